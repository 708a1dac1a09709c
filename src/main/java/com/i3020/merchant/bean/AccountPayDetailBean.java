/*
 * Holds a parsed reply: a return code, a message and one data object. The data carries money,
 * type, status, order number and update time as strings, plus an extra block with phone, nick and
 * its own money. Only getters are defined, so each value comes back as stored, and an unset field
 * is null.
 */
package com.i3020.merchant.bean;

public class AccountPayDetailBean {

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

        private String money;
        private String type;
        private String status;
        private String order_no;
        private String update_time;
        /**
         * Nested object, null when the reply has none.
         */
        private ExtraBean extra;

        public String getMoney() {
            return money;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        /**
         * Its money field is separate from the money in DataBean.
         */
        public static class ExtraBean {

            private String phone;
            private String nick;
            private String money;

            public String getPhone() {
                return phone;
            }

            public String getNick() {
                return nick;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
