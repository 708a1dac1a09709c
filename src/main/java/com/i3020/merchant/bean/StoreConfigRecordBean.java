/*
 * Holds msg, return_code and sys_time as text, plus a DataBean that groups one TotalBean of five
 * summary values with a list of ListBean rows. Each row carries seven values, including
 * create_time and date. Data moves only by assignment: setters store references, getters hand the
 * same references back, and no totals are computed from the rows. Readers walk getData(), then
 * getTotal() or getList(), and any level may be null if it was never set.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class StoreConfigRecordBean {

    /**
     * Null until setData is called. getTotal and getList both sit behind it, so a null check here
     * guards the whole nested tree.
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
     * Static nested with its own static nested types, so each level can be instantiated without
     * its parent.
     */
    public static class DataBean {

        /**
         * total and list are independent; nothing here keeps the TotalBean values consistent with
         * sums over the list rows.
         */
        private TotalBean total;
        /**
         * List reference exactly as supplied to setList; null if unset, and shared rather than
         * copied with whoever passed it in.
         */
        private List<ListBean> list;

        public TotalBean getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Five summary values, all strings, so parse before any arithmetic.
         */
        public static class TotalBean {

            /**
             * Names here differ from the ListBean ones: gifts_num versus gift_num, and
             * warning_replenish_times or active_replenish_times versus the gift_times forms. Code
             * that maps between the two types must pair these names by hand.
             */
            private String warning_replenish_gifts_num;
            private String warning_replenish_times;
            private String active_replenish_gifts_num;
            private String replenish_un_standard_times;
            private String active_replenish_times;

            public String getWarning_replenish_gifts_num() {
                return warning_replenish_gifts_num;
            }

            public String getWarning_replenish_times() {
                return warning_replenish_times;
            }

            public String getActive_replenish_gifts_num() {
                return active_replenish_gifts_num;
            }

            public String getReplenish_un_standard_times() {
                return replenish_un_standard_times;
            }

            public String getActive_replenish_times() {
                return active_replenish_times;
            }

            public void setWarning_replenish_gifts_num(String warning_replenish_gifts_num) {
                this.warning_replenish_gifts_num = warning_replenish_gifts_num;
            }

            public void setWarning_replenish_times(String warning_replenish_times) {
                this.warning_replenish_times = warning_replenish_times;
            }

            public void setActive_replenish_gifts_num(String active_replenish_gifts_num) {
                this.active_replenish_gifts_num = active_replenish_gifts_num;
            }

            public void setReplenish_un_standard_times(String replenish_un_standard_times) {
                this.replenish_un_standard_times = replenish_un_standard_times;
            }

            public void setActive_replenish_times(String active_replenish_times) {
                this.active_replenish_times = active_replenish_times;
            }
        }

        public static class ListBean {

            private String warning_replenish_gift_num;
            private String warning_replenish_gift_times;
            private String active_replenish_gift_num;
            /**
             * replenish_un_standard_times is the one field whose name is the same in TotalBean and
             * ListBean.
             */
            private String replenish_un_standard_times;
            private String active_replenish_gift_times;
            /**
             * create_time and date are plain strings with no format enforced; any parsing or
             * ordering by them is left to callers.
             */
            private String create_time;
            private String date;

            public String getWarning_replenish_gift_num() {
                return warning_replenish_gift_num;
            }

            public String getWarning_replenish_gift_times() {
                return warning_replenish_gift_times;
            }

            public String getActive_replenish_gift_num() {
                return active_replenish_gift_num;
            }

            public String getReplenish_un_standard_times() {
                return replenish_un_standard_times;
            }

            public String getActive_replenish_gift_times() {
                return active_replenish_gift_times;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDate() {
                return date;
            }

            public void setWarning_replenish_gift_num(String warning_replenish_gift_num) {
                this.warning_replenish_gift_num = warning_replenish_gift_num;
            }

            public void setWarning_replenish_gift_times(String warning_replenish_gift_times) {
                this.warning_replenish_gift_times = warning_replenish_gift_times;
            }

            public void setActive_replenish_gift_num(String active_replenish_gift_num) {
                this.active_replenish_gift_num = active_replenish_gift_num;
            }

            public void setReplenish_un_standard_times(String replenish_un_standard_times) {
                this.replenish_un_standard_times = replenish_un_standard_times;
            }

            public void setActive_replenish_gift_times(String active_replenish_gift_times) {
                this.active_replenish_gift_times = active_replenish_gift_times;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}
