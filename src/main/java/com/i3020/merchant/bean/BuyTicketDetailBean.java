/*
 * Holds a paged ticket-purchase detail response: status strings around a DataBean that carries
 * paging fields, an AllBean summary and a list of ListBean rows. Callers read cur_page, next_page,
 * prev_page and total_page as strings to drive paging. They pair the AllBean totals with the rows
 * of the list. No arithmetic happens here; the classes only store what is set.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class BuyTicketDetailBean {

    private DataBean data;
    private String return_code;
    private String msg;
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
         * Summary object kept apart from list. Nothing here recomputes it from the rows, so it
         * need not equal the sum of the listed entries.
         */
        private AllBean all;
        /**
         * Paging values are strings. For example, cur_page "2" with total_page "2" shows there is
         * no later page only after both are parsed and compared.
         */
        private String cur_page;
        private String next_page;
        private String prev_page;
        private String total;
        private String total_page;
        private List<ListBean> list;

        public AllBean getAll() {
            return all;
        }

        public String getCur_page() {
            return cur_page;
        }

        public String getNext_page() {
            return next_page;
        }

        public String getPrev_page() {
            return prev_page;
        }

        public String getTotal() {
            return total;
        }

        public String getTotal_page() {
            return total_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setAll(AllBean all) {
            this.all = all;
        }

        public void setCur_page(String cur_page) {
            this.cur_page = cur_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public void setPrev_page(String prev_page) {
            this.prev_page = prev_page;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTotal_page(String total_page) {
            this.total_page = total_page;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class AllBean {

            /**
             * cash_in is an int and online_in a double, so an amount like 12.5 fits online_in but
             * not cash_in. Summing online_in values may carry binary rounding: 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private int cash_in;
            private double online_in;
            /**
             * pay_count is an int here but a String in ListBean, so a row's count must be parsed
             * before it is compared with this one.
             */
            private int pay_count;

            public int getCash_in() {
                return cash_in;
            }

            public double getOnline_in() {
                return online_in;
            }

            public int getPay_count() {
                return pay_count;
            }

            public void setCash_in(int cash_in) {
                this.cash_in = cash_in;
            }

            public void setOnline_in(double online_in) {
                this.online_in = online_in;
            }

            public void setPay_count(int pay_count) {
                this.pay_count = pay_count;
            }
        }

        /**
         * One row per record. The numeric cash_in and online_in read 0 when unset, while the
         * string ids and time read null.
         */
        public static class ListBean {

            private int cash_in;
            private String id;
            private String mid;
            private double online_in;
            private String pay_count;
            private String store_id;
            private String time;

            public int getCash_in() {
                return cash_in;
            }

            public String getId() {
                return id;
            }

            public String getMid() {
                return mid;
            }

            public double getOnline_in() {
                return online_in;
            }

            public String getPay_count() {
                return pay_count;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getTime() {
                return time;
            }

            public void setCash_in(int cash_in) {
                this.cash_in = cash_in;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public void setOnline_in(double online_in) {
                this.online_in = online_in;
            }

            public void setPay_count(String pay_count) {
                this.pay_count = pay_count;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
