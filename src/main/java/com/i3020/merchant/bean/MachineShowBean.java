/*
 * Holds one paged response that lists machines together with the gift each machine holds. The
 * outer object carries msg, return_code and sys_time beside data, and data holds the paging
 * counters and the ListBean rows. Every value is kept as a String, including counts and page
 * numbers, so callers convert them before any arithmetic or comparison. Nothing here validates or
 * derives values: each setter stores exactly the reference it is given, and each getter hands back
 * that same reference.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class MachineShowBean {

    /**
     * Stays null until setData is called, so a reader of getData().getList() has to check both
     * levels for null.
     */
    private DataBean data;
    private String msg;
    /**
     * Kept as text rather than a number, so any check against it is a string comparison made with
     * equals; this class defines no success value.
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
     * Paging wrapper whose five counters are all text. For example, to step from cur_page "2" to
     * the next page a caller must run Integer.parseInt on it, which throws NumberFormatException
     * on null or non-numeric text.
     */
    public static class DataBean {

        private String cur_page;
        private String next_page;
        private String prev_page;
        private String total;
        private String total_page;
        /**
         * Null until setList runs; getList returns this same list object, so changes made through
         * it alter this bean.
         */
        private List<ListBean> list;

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

        /**
         * Stores the caller's list itself rather than a copy, so later edits to that list show
         * through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One machine row: ids for the machine, its area, its gift and its type sit beside the
         * gift's name, image and thumbnail strings and a state value, all as Strings with no
         * format enforced.
         */
        public static class ListBean {

            private String area_id;
            private String area_name;
            private String gift_id;
            private String gift_img;
            private String gift_name;
            /**
             * gift_rest_num, max_gift_num and min_gift_num are text, and compared as Strings "10"
             * sorts before "9", so parse them to integers before comparing them.
             */
            private String gift_rest_num;
            private String gift_thumb;
            private String machine_id;
            private String machine_no;
            private String max_gift_num;
            private String min_gift_num;
            private String state;
            private String type_id;
            private String type_name;

            public String getArea_id() {
                return area_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getGift_id() {
                return gift_id;
            }

            public String getGift_img() {
                return gift_img;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getGift_rest_num() {
                return gift_rest_num;
            }

            public String getGift_thumb() {
                return gift_thumb;
            }

            public String getMachine_id() {
                return machine_id;
            }

            public String getMachine_no() {
                return machine_no;
            }

            public String getMax_gift_num() {
                return max_gift_num;
            }

            public String getMin_gift_num() {
                return min_gift_num;
            }

            public String getState() {
                return state;
            }

            public String getType_id() {
                return type_id;
            }

            public String getType_name() {
                return type_name;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            public void setGift_img(String gift_img) {
                this.gift_img = gift_img;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setGift_rest_num(String gift_rest_num) {
                this.gift_rest_num = gift_rest_num;
            }

            public void setGift_thumb(String gift_thumb) {
                this.gift_thumb = gift_thumb;
            }

            public void setMachine_id(String machine_id) {
                this.machine_id = machine_id;
            }

            public void setMachine_no(String machine_no) {
                this.machine_no = machine_no;
            }

            public void setMax_gift_num(String max_gift_num) {
                this.max_gift_num = max_gift_num;
            }

            public void setMin_gift_num(String min_gift_num) {
                this.min_gift_num = min_gift_num;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }
    }
}
