/*
 * Holds msg, return_code and sys_time strings plus data, which is a single DataBean rather than a
 * list, so each instance carries at most one account record. That record keeps all thirteen values
 * as strings, stored and returned unchanged.
 */
package com.i3020.merchant.bean;

public class WalletAccountListBean {

    /**
     * Null until setData runs, so getData().getAccount() and similar chains need a null check
     * first.
     */
    private DataBean data;
    private String msg;
    private String return_code;
    private String sys_time;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getSys_time() {
        return sys_time;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setSys_time(String sys_time) {
        this.sys_time = sys_time;
    }

    /**
     * Account record; the accessors for its first five fields come first and the rest follow in
     * field order, getter then setter, with no behaviour beyond storing and returning.
     */
    public static class DataBean {

        private String bank_name;
        private String account;
        /**
         * status is kept as text; any test against it is a string comparison made by the caller.
         */
        private String status;
        private String account_id;
        private String branch_name;

        /**
         * icon, big_icon and bg_img are three separate strings with no link enforced between them.
         */
        private String icon;
        private String big_icon;
        private String account_type;
        /**
         * mobile is stored exactly as given, with no format check.
         */
        private String mobile;
        private String bg_img;
        /**
         * store_id and wallet_id are independent identifiers; setting one never changes the other.
         */
        private String store_id;
        private String wallet_id;
        /**
         * create_time is a plain string, so sorting or comparing records by it depends on the text
         * format the caller supplies.
         */
        private String create_time;

        public String getBank_name() {
            return bank_name;
        }

        public String getAccount() {
            return account;
        }

        public String getStatus() {
            return status;
        }

        public String getAccount_id() {
            return account_id;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getBig_icon() {
            return big_icon;
        }

        public void setBig_icon(String big_icon) {
            this.big_icon = big_icon;
        }

        public String getAccount_type() {
            return account_type;
        }

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getWallet_id() {
            return wallet_id;
        }

        public void setWallet_id(String wallet_id) {
            this.wallet_id = wallet_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
