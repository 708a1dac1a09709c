/*
 * Holds a parsed reply with a return code and one data object describing a store application: its
 * progress and status, the applicant's contact details, the location split into province, city and
 * county, and the site details. Only getters are defined, so an unset field reads as null.
 */
package com.i3020.merchant.bean;

public class ApplyStoreInfoBean {

    /**
     * Unlike AccountPayDetailBean and AdviceReplyBean, there is no msg field, so a server message
     * cannot be read through this bean.
     */
    private String return_code;
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Every field is a String, including area_size, so any numeric use needs parsing.
     */
    public static class DataBean {

        private String procedure;
        private String status;
        private String type;
        private String company_name;
        private String contact_name;
        private String title;
        private String email;
        private String province;
        private String city;
        private String county;
        private String area_size;
        private String remark;
        private String surrounding;

        public String getProcedure() {
            return procedure;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getTitle() {
            return title;
        }

        public String getEmail() {
            return email;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getArea_size() {
            return area_size;
        }

        public String getRemark() {
            return remark;
        }

        public String getSurrounding() {
            return surrounding;
        }
    }
}
