/*
 * Models a reply envelope whose data part is a single draw record rather than a list, alongside
 * return_code and msg strings. The record's fields mirror most of DrawItemInfoBean but are
 * declared again in a nested DataBean. The two types therefore cannot stand in for each other, and
 * a change to one is not carried to the other. All values are Strings, and any of them, including
 * the list, stays null until set.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class DrawReportSingleInfoBean {

    private String return_code;
    private String msg;
    /**
     * Null until setData is called, so a reader must check it before calling any DataBean getter.
     */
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

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Lacks the is_spread and real_info members that DrawItemInfoBean has, so code converting
     * between the two finds no source for them here.
     */
    public static class DataBean {

        private String id;
        private String order_id;
        private String machine_id;
        private String machine_no;
        private String area_name;
        /**
         * total_money and real_total_money are text, so any arithmetic or comparison needs parsing
         * and a plan for null or non-numeric values.
         */
        private String total_money;
        private String real_total_money;
        private String is_report;
        private String create_time;
        private String update_time;
        private String store_id;
        /**
         * The getter returns this same list instance, so adding or removing through it changes the
         * record. It may be null or empty.
         */
        private List<ReportInfoBean> report_info;

        public String getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public String getMachine_no() {
            return machine_no;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getReal_total_money() {
            return real_total_money;
        }

        public String getIs_report() {
            return is_report;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getStore_id() {
            return store_id;
        }

        public List<ReportInfoBean> getReport_info() {
            return report_info;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public void setMachine_no(String machine_no) {
            this.machine_no = machine_no;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public void setReal_total_money(String real_total_money) {
            this.real_total_money = real_total_money;
        }

        public void setIs_report(String is_report) {
            this.is_report = is_report;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public void setReport_info(List<ReportInfoBean> report_info) {
            this.report_info = report_info;
        }

        /**
         * A count and money pair declared separately from DrawItemInfoBean.ReportInfoBean, so
         * copying between the two means copying count and money field by field.
         */
        public static class ReportInfoBean {

            private String count;
            private String money;

            public String getCount() {
                return count;
            }

            public String getMoney() {
                return money;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
