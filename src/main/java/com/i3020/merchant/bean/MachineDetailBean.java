/*
 * Maps a machine detail response in two layers: top-level status fields and totals, and a DataBean
 * page that holds paging values and a list of records. Every value is a String, so page numbers,
 * counts and money must be parsed before any comparison or sum, and each may be null when absent.
 * The totals live outside the page object, so swapping in another DataBean leaves them as they
 * were; nothing here checks that they match the listed records.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class MachineDetailBean {
    private DataBean data;
    private String msg;
    /**
     * Response code kept as text; compare it with equals.
     */
    private String return_code;
    private String sys_time;
    /**
     * total_clawd_num, total_money and total_play_num are whole-response totals held as strings,
     * not derived from the list.
     */
    private String total_clawd_num;
    private String total_money;
    private String total_play_num;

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

    public String getTotal_clawd_num() {
        return total_clawd_num;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getTotal_play_num() {
        return total_play_num;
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

    public void setTotal_clawd_num(String total_clawd_num) {
        this.total_clawd_num = total_clawd_num;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public void setTotal_play_num(String total_play_num) {
        this.total_play_num = total_play_num;
    }

    /**
     * One page: cur_page, next_page, prev_page, total and total_page are strings, so paging logic
     * must parse them; compared as text, "10" sorts before "3".
     */
    public static class DataBean {
        private String cur_page;
        /**
         * Records on this page; null when never set, so check before iterating.
         */
        private List<ListBean> list;
        /**
         * next_page and prev_page are stored as received; nothing here checks them against
         * cur_page or total_page.
         */
        private String next_page;
        private String prev_page;
        private String total;
        private String total_page;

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
         * One record on a page, all raw strings: times, money and counts are not parsed here.
         */
        public static class ListBean {
            private String area_id;
            /**
             * creat_time, deal_time and play_time stay as strings; ordering records by them needs
             * parsing first.
             */
            private String creat_time;
            private String deal_time;
            /**
             * gift_clawd_num belongs to one record; the top-level total_clawd_num is a separate
             * field and is not updated from it.
             */
            private String gift_clawd_num;
            private String gift_id;
            /**
             * is_first is a string flag; its allowed values are not checked here.
             */
            private String is_first;
            private String machine_id;
            private String money;
            private String order_no;
            private String play_num;
            private String play_time;
            /**
             * status is the raw string only; unlike MachineAllotListBean there is no status_text
             * beside it.
             */
            private String status;

            public String getArea_id() {
                return area_id;
            }

            public String getCreat_time() {
                return creat_time;
            }

            public String getDeal_time() {
                return deal_time;
            }

            public String getGift_clawd_num() {
                return gift_clawd_num;
            }

            public String getGift_id() {
                return gift_id;
            }

            public String getIs_first() {
                return is_first;
            }

            public String getMachine_id() {
                return machine_id;
            }

            public String getMoney() {
                return money;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getPlay_num() {
                return play_num;
            }

            public String getPlay_time() {
                return play_time;
            }

            public String getStatus() {
                return status;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public void setCreat_time(String creat_time) {
                this.creat_time = creat_time;
            }

            public void setDeal_time(String deal_time) {
                this.deal_time = deal_time;
            }

            public void setGift_clawd_num(String gift_clawd_num) {
                this.gift_clawd_num = gift_clawd_num;
            }

            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            public void setIs_first(String is_first) {
                this.is_first = is_first;
            }

            public void setMachine_id(String machine_id) {
                this.machine_id = machine_id;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public void setPlay_num(String play_num) {
                this.play_num = play_num;
            }

            public void setPlay_time(String play_time) {
                this.play_time = play_time;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
