/*
 * Holds a response made of status values (return_code, msg, sys_time) and a DataBean payload,
 * which in turn carries paging values and a list of ListBean records. Every class here only stores
 * what its setters receive and returns it from its getters, with no checks, conversion or copying.
 * A caller fills the tree from the top down (the outer object, then DataBean, then each ListBean)
 * and reads it back the same way. Object fields that were never set stay null and int fields stay
 * 0, so readers must test getData() and getList() for null before walking into them.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class CashIncomeBean {
    /**
     * Null until setData is called, and the paging values and records can only be reached through
     * it.
     */
    private DataBean data;
    private String msg;
    /**
     * Kept as text; nothing here compares or parses it, so any success test is left to the caller.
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
     * Paging block: all is an int, while the page markers and totals are Strings. Arithmetic on
     * cur_page, total or total_page therefore needs parsing by the caller, and a non-numeric value
     * fails there rather than here.
     */
    public static class DataBean {
        /**
         * Primitive, so it reads 0 when never set, which cannot be told apart from a real zero.
         */
        private int all;
        private String cur_page;
        private String next_page;
        private String prev_page;
        private String total;
        private String total_page;
        /**
         * Holds the same reference the setter receives, so changes made to that list after setList
         * also show through getList.
         */
        private List<ListBean> list;

        public int getAll() {
            return all;
        }

        public String getCur_page() {
            return cur_page;
        }

        public List<ListBean> getList() {
            return list;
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

        public void setAll(int all) {
            this.all = all;
        }

        public void setCur_page(String cur_page) {
            this.cur_page = cur_page;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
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

        /**
         * One record of the list. Every field is a String except money, which is an int, so money
         * defaults to 0 while the others default to null.
         */
        public static class ListBean {
            private String area_id;
            private String area_name;
            private String coins;
            private String create_time;
            private String id;
            /**
             * The only numeric field of the record; coins stays a String and must be parsed before
             * it can be summed.
             */
            private int money;
            private String machine_no;
            private String mid;
            private String source;
            private String status;
            private String store_id;
            private String trade_no;

            public String getArea_id() {
                return area_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getCoins() {
                return coins;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getId() {
                return id;
            }

            public String getMachine_no() {
                return machine_no;
            }

            public String getMid() {
                return mid;
            }

            public int getMoney() {
                return money;
            }

            public String getSource() {
                return source;
            }

            public String getStatus() {
                return status;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getTrade_no() {
                return trade_no;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setCoins(String coins) {
                this.coins = coins;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMachine_no(String machine_no) {
                this.machine_no = machine_no;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public void setTrade_no(String trade_no) {
                this.trade_no = trade_no;
            }
        }
    }
}
