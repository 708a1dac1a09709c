/*
 * Holds one record of a draw report as plain String values plus two lists of count and money
 * pairs, with no logic beyond reading and writing fields. Every value, including money amounts,
 * counts and times, is kept as text, so callers must parse it themselves and handle null for
 * anything never set. DrawReportInfoBean.DataBean holds a list of these records.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class DrawItemInfoBean {

    private String order_id;
    private String machine_id;
    private String machine_no;
    private String area_name;
    /**
     * Nothing here ties total_money or real_total_money to the money values inside report_info or
     * real_info, so any such sum is left to callers.
     */
    private String total_money;
    private String real_total_money;
    private String is_report;
    private String create_time;
    private String update_time;
    private String store_id;
    private String is_spread;
    private String id;
    /**
     * report_info and real_info share the nested ReportInfoBean type. The getters hand back the
     * stored list itself, so changes made through a returned list show in this object, and either
     * list may be null.
     */
    private List<ReportInfoBean> report_info;
    private List<ReportInfoBean> real_info;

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

    public String getIs_spread() {
        return is_spread;
    }

    public String getId() {
        return id;
    }

    public List<ReportInfoBean> getReport_info() {
        return report_info;
    }

    public List<ReportInfoBean> getReal_info() {
        return real_info;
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

    public void setIs_spread(String is_spread) {
        this.is_spread = is_spread;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReport_info(List<ReportInfoBean> report_info) {
        this.report_info = report_info;
    }

    public void setReal_info(List<ReportInfoBean> real_info) {
        this.real_info = real_info;
    }

    /**
     * A count and money pair used by both lists. It is a separate type from
     * DrawReportSingleInfoBean.DataBean.ReportInfoBean even though the fields match, so a value of
     * one cannot be assigned to the other.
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
