/*
 * Models a reply that carries the user's profile and a list of provinces: a return code and a
 * message, then data holding a UserBean and the province entries. The address is stored as three
 * region ids plus a free-text address line. Every field is read-only once the reply is filled.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class UserInfoBean {

    private String return_code;
    private String msg;
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private UserBean user;
        /**
         * The province list sits beside the user, not inside it, so the user's province_id has to
         * be looked up among these entries by the caller.
         */
        private List<AddressBean> province;

        public UserBean getUser() {
            return user;
        }

        public List<AddressBean> getProvince() {
            return province;
        }

        public static class UserBean {

            private String portrait;
            private String name;
            /**
             * sex is kept as text, not as a number or an enum.
             */
            private String sex;
            private String phone;
            private String email;
            /**
             * The province, city and county ids are held as strings, so any match against other
             * ids is a string comparison.
             */
            private String province_id;
            private String city_id;
            private String county_id;
            private String address;

            public String getPortrait() {
                return portrait;
            }

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }

            public String getPhone() {
                return phone;
            }

            public String getEmail() {
                return email;
            }

            public String getProvince_id() {
                return province_id;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getCounty_id() {
                return county_id;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
