/*
 * Models a reply envelope with return_code and msg strings and a list of machine entries, each a
 * set of seven Strings. The list and its entries carry no logic, so callers read them through
 * getters and must handle null for any value never set.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class GiftMachineListBean {

    private String return_code;
    private String msg;
    /**
     * Returned as stored rather than copied, so edits made through the returned list change this
     * object.
     */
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

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * machine_id, machine_no and no_alias are three separate strings, and nothing here keeps
         * them in step or chooses which one to show.
         */
        private String machine_id;
        private String machine_no;
        private String area_id;
        private String area_name;
        private String no_alias;
        /**
         * machine_type and coins_sell are text with no values defined here, so any numeric or flag
         * reading of them needs parsing by the caller.
         */
        private String machine_type;
        private String coins_sell;

        public String getMachine_id() {
            return machine_id;
        }

        public String getMachine_no() {
            return machine_no;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getNo_alias() {
            return no_alias;
        }

        public String getMachine_type() {
            return machine_type;
        }

        public String getCoins_sell() {
            return coins_sell;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public void setMachine_no(String machine_no) {
            this.machine_no = machine_no;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setNo_alias(String no_alias) {
            this.no_alias = no_alias;
        }

        public void setMachine_type(String machine_type) {
            this.machine_type = machine_type;
        }

        public void setCoins_sell(String coins_sell) {
            this.coins_sell = coins_sell;
        }
    }
}
