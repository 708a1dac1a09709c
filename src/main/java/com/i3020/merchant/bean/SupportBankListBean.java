/*
 * Models a reply that lists banks: a return code and a message, then a data list in which each
 * entry has a bank id, a bank name and an icon string.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class SupportBankListBean {

    private String return_code;
    private String msg;
    private List<DataBean> data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every entry field is text, including bank_id, and none can be changed after the reply is
     * filled.
     */
    public static class DataBean {

        private String bank_id;
        private String bank_name;
        private String icon;

        public String getBank_id() {
            return bank_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
