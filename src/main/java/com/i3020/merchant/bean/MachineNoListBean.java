/*
 * Holds a reply listing machine numbers: a message, a return code, a server time and a list of
 * DataBean entries. Each entry has area, coins_sell, type and id Strings for one machine. Only
 * DataBean implements Serializable, so single entries can be written with Java serialization or
 * passed wherever a Serializable is required, while the outer holder cannot.
 */
package com.i3020.merchant.bean;

import java.io.Serializable;
import java.util.List;

public class MachineNoListBean {

    /**
     * Null when never set; stored by reference with no copy.
     */
    private List<DataBean> data;
    private String msg;
    private String return_code;
    private String sys_time;

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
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
     * Serializable works here because every field is a String. The class declares no
     * serialVersionUID, so the JVM computes one from the class shape, and adding or removing a
     * field changes it.
     */
    public static class DataBean implements Serializable{

        private String area_id;
        private String area_name;
        private String coins_sell;
        private String machine_no;
        private String machine_type;
        private String mid;
        private String no_alias;
        /**
         * scfy_mid is kept separately from mid; no method here links or compares the two.
         */
        private String scfy_mid;

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getCoins_sell() {
            return coins_sell;
        }

        public String getMachine_no() {
            return machine_no;
        }

        public String getMachine_type() {
            return machine_type;
        }

        public String getMid() {
            return mid;
        }

        public String getNo_alias() {
            return no_alias;
        }

        public String getScfy_mid() {
            return scfy_mid;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setCoins_sell(String coins_sell) {
            this.coins_sell = coins_sell;
        }

        public void setMachine_no(String machine_no) {
            this.machine_no = machine_no;
        }

        public void setMachine_type(String machine_type) {
            this.machine_type = machine_type;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setNo_alias(String no_alias) {
            this.no_alias = no_alias;
        }

        public void setScfy_mid(String scfy_mid) {
            this.scfy_mid = scfy_mid;
        }
    }
}
