/*
 * Holds msg, return_code and sys_time strings and one DataBean with four string values, a boolean,
 * and a nested ConfigBean reached through replenish_data. Every value is stored as given with no
 * parsing or checking.
 */
package com.i3020.merchant.bean;

public class UserAuthortyBean {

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

    public static class DataBean {

        /**
         * wallet, store, replenish and transfer are plain strings read as text; none is converted
         * to a number or boolean here.
         */
        private String wallet;
        private String store;
        private String replenish;
        private String transfer;
        /**
         * ConfigBean is declared without static, so it is an inner class: each instance belongs to
         * an enclosing DataBean, and code outside DataBean creates one through an instance, as in
         * dataBean.new ConfigBean(). Its three values are strings, so replenish_times and
         * replenish_gift_num need parsing before arithmetic.
         */
        public class ConfigBean{
            private String replenish_times;
            private String replenish_effect;
            private String replenish_gift_num;

            public String getReplenish_times() {
                return replenish_times;
            }

            public String getReplenish_effect() {
                return replenish_effect;
            }

            public String getReplenish_gift_num() {
                return replenish_gift_num;
            }

            public void setReplenish_times(String replenish_times) {
                this.replenish_times = replenish_times;
            }

            public void setReplenish_effect(String replenish_effect) {
                this.replenish_effect = replenish_effect;
            }

            public void setReplenish_gift_num(String replenish_gift_num) {
                this.replenish_gift_num = replenish_gift_num;
            }
        }
        /**
         * Null until setReplenish_data runs, so callers must check it before reading any replenish
         * value.
         */
        private ConfigBean replenish_data;
        /**
         * A primitive boolean, so it reads false until set and cannot hold a null; its getter uses
         * the get prefix rather than is.
         */
        private boolean setted_pwd;

        public String getWallet() {
            return wallet;
        }

        public String getStore() {
            return store;
        }

        public String getReplenish() {
            return replenish;
        }

        public String getTransfer() {
            return transfer;
        }

        public ConfigBean getReplenish_data() {
            return replenish_data;
        }

        public boolean getSetted_pwd() {
            return setted_pwd;
        }

        public void setWallet(String wallet) {
            this.wallet = wallet;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public void setReplenish(String replenish) {
            this.replenish = replenish;
        }

        public void setTransfer(String transfer) {
            this.transfer = transfer;
        }

        public void setReplenish_data(ConfigBean replenish_data) {
            this.replenish_data = replenish_data;
        }

        public void setSetted_pwd(boolean setted_pwd) {
            this.setted_pwd = setted_pwd;
        }


    }
}
