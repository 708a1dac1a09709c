/*
 * Holds the response for one machine: its gift stock, income totals, machine record, three
 * permission flags and a list of operate_auth entries. The outer object carries msg, return_code
 * and sys_time beside data, and data groups four nested holders plus three booleans. Unlike the
 * String fields, the booleans cannot be null and read false until set, so an absent flag and an
 * explicit false look the same. MachineBean adds the one derived value, stockByStore, which is
 * computed from stock_from on each call.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class MachineStatisticsBean {

    /**
     * Null until setData runs, so getData().getMachine().stockByStore() needs a null check at both
     * levels before the call.
     */
    private DataBean data;
    private String msg;
    /**
     * Held as a String, so comparing it needs equals rather than ==, since two equal Strings can
     * be distinct objects.
     */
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
     * Three primitive flags use is-prefixed getters, and the other four fields are object
     * references that stay null until their setters run.
     */
    public static class DataBean {

        /**
         * These flag setters take a primitive boolean, so passing a Boolean that is null throws
         * NullPointerException on unboxing.
         */
        private boolean change_paper_limit;
        private GiftInfoBean gift_info;
        private IncomeBean income;
        private boolean income_limit;
        private MachineBean machine;
        private boolean machine_add;
        /**
         * getOperate_auth returns this same list object, so edits through it change this bean; the
         * field is null until set.
         */
        private List<OperateAuthBean> operate_auth;

        public boolean isChange_paper_limit() {
            return change_paper_limit;
        }

        public void setChange_paper_limit(boolean change_paper_limit) {
            this.change_paper_limit = change_paper_limit;
        }

        public boolean isIncome_limit() {
            return income_limit;
        }

        public void setIncome_limit(boolean income_limit) {
            this.income_limit = income_limit;
        }

        public boolean isMachine_add() {
            return machine_add;
        }

        public void setMachine_add(boolean machine_add) {
            this.machine_add = machine_add;
        }

        public GiftInfoBean getGift_info() {
            return gift_info;
        }

        public IncomeBean getIncome() {
            return income;
        }

        public MachineBean getMachine() {
            return machine;
        }

        public List<OperateAuthBean> getOperate_auth() {
            return operate_auth;
        }

        public void setGift_info(GiftInfoBean gift_info) {
            this.gift_info = gift_info;
        }

        public void setIncome(IncomeBean income) {
            this.income = income;
        }

        public void setMachine(MachineBean machine) {
            this.machine = machine;
        }

        public void setOperate_auth(List<OperateAuthBean> operate_auth) {
            this.operate_auth = operate_auth;
        }


        /**
         * Gift stock summary. gift_num is text, so totalling several values means parsing each
         * first, since "3" and "12" joined as Strings give "312".
         */
        public static class GiftInfoBean {

            private String gift_num;
            private String img;
            private String name;
            private String thumb;

            public String getGift_num() {
                return gift_num;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getThumb() {
                return thumb;
            }

            public void setGift_num(String gift_num) {
                this.gift_num = gift_num;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }
        }

        /**
         * Holds three period totals as Strings; nothing here parses them, so formatting such as
         * decimal places is whatever was stored.
         */
        public static class IncomeBean {

            private String month;
            private String today;
            private String week;

            public String getMonth() {
                return month;
            }

            public String getToday() {
                return today;
            }

            public String getWeek() {
                return week;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setToday(String today) {
                this.today = today;
            }

            public void setWeek(String week) {
                this.week = week;
            }
        }

        /**
         * Machine record of ids, status codes and display text, all Strings; machine_status,
         * repair_status and status are separate values with no relation enforced between them.
         */
        public static class MachineBean {

            private String area_name;
            /**
             * btn_list is a single String, not a list; any splitting into parts is left to the
             * caller.
             */
            private String btn_list;
            private String gift_id;
            private String gift_num;
            private String house_id;
            private String img;
            private String machine_id;
            private String machine_no;
            private String machine_sort;
            private String machine_status;
            private String machine_type;
            private String repair_status;
            private String status;
            /**
             * stock_from has no getter or setter; its only reader is stockByStore, and no code in
             * this class assigns it.
             */
            private String stock_from;
            private String store_id;
            /**
             * ticket_num and gift_num are counts held as text, so "9".compareTo("10") is positive;
             * parse them before comparing.
             */
            private String ticket_num;
            private String type_id;


            public String getArea_name() {
                return area_name;
            }

            public String getBtn_list() {
                return btn_list;
            }

            public String getGift_id() {
                return gift_id;
            }

            public String getGift_num() {
                return gift_num;
            }

            public String getHouse_id() {
                return house_id;
            }

            public String getImg() {
                return img;
            }

            public String getMachine_id() {
                return machine_id;
            }

            public String getMachine_no() {
                return machine_no;
            }

            public String getMachine_sort() {
                return machine_sort;
            }

            public String getMachine_status() {
                return machine_status;
            }

            public String getMachine_type() {
                return machine_type;
            }

            public String getRepair_status() {
                return repair_status;
            }

            public String getStatus() {
                return status;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getTicket_num() {
                return ticket_num;
            }

            public String getType_id() {
                return type_id;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setBtn_list(String btn_list) {
                this.btn_list = btn_list;
            }

            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            public void setGift_num(String gift_num) {
                this.gift_num = gift_num;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setMachine_id(String machine_id) {
                this.machine_id = machine_id;
            }

            public void setMachine_no(String machine_no) {
                this.machine_no = machine_no;
            }

            public void setMachine_sort(String machine_sort) {
                this.machine_sort = machine_sort;
            }

            public void setMachine_status(String machine_status) {
                this.machine_status = machine_status;
            }

            public void setMachine_type(String machine_type) {
                this.machine_type = machine_type;
            }

            public void setRepair_status(String repair_status) {
                this.repair_status = repair_status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public void setTicket_num(String ticket_num) {
                this.ticket_num = ticket_num;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }


            /**
             * Returns true only when stock_from is exactly "1". Calling equals on the literal
             * keeps a null stock_from from throwing and yields false. Values such as " 1", "01" or
             * "2" also give false, and the result is recomputed on each call rather than cached.
             */
            public boolean stockByStore() {
                return "1".equals(stock_from);
            }
        }

    }
}
