/*
 * Holds a list of per-machine records alongside the msg, return_code and sys_time strings. data is
 * one list of DataBean entries that the setter stores by reference, and each entry keeps every
 * value, counts included, as a String with no parsing or checking.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class TicketListBean {

    private String msg;
    private String return_code;
    private String sys_time;
    /**
     * Null until setData runs; an empty list and a null list are different states, so callers
     * iterating it should check for null first.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getSys_time() {
        return sys_time;
    }

    public List<DataBean> getData() {
        return data;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the list; all ten fields start as null and each getter returns exactly what
     * its setter last stored.
     */
    public static class DataBean {

        private String area_id;
        private String area_name;
        private String img;
        private String intro;
        private String machine_id;
        private String machine_no;
        /**
         * state, status_type and lock_states are three independent strings; none is derived from
         * another, so a change to one leaves the others as they were.
         */
        private String state;
        private String status_type;
        /**
         * ticket_num is text, so a count needs parsing by the caller, who must also handle null or
         * non-numeric values.
         */
        private String ticket_num;
        private String lock_states;

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getImg() {
            return img;
        }

        public String getIntro() {
            return intro;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public String getMachine_no() {
            return machine_no;
        }

        public String getState() {
            return state;
        }

        public String getStatus_type() {
            return status_type;
        }

        public String getTicket_num() {
            return ticket_num;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public void setMachine_no(String machine_no) {
            this.machine_no = machine_no;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStatus_type(String status_type) {
            this.status_type = status_type;
        }

        public void setTicket_num(String ticket_num) {
            this.ticket_num = ticket_num;
        }

        /**
         * lock_states has its accessors here, after the other setters, but behaves like every
         * other field of the record.
         */
        public String getLock_states() {
            return lock_states;
        }

        public void setLock_states(String lock_states) {
            this.lock_states = lock_states;
        }
    }
}
