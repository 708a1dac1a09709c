/*
 * Holds a paged search response: message and return code around a DataBean with paging values, an
 * id and a list of GiftBean entries. Paging values are Strings, so a caller working out whether
 * another page exists must parse cur_page and total_page first.
 */
package com.i3020.merchant.bean;

import java.util.List;

/**
 * 搜索 历史 （ 传递给 设备页面）
 */

public class SearchDataBean {

    private DataBean data;
    private String msg;
    private String return_code;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getReturn_code() {
        return return_code;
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

    public static class DataBean {

        private String total;
        /**
         * For example, cur_page "2" and total_page "10" compare wrongly as text, because "2" sorts
         * after "10", so parse both to ints before comparing.
         */
        private String cur_page;
        /**
         * next_page and prev_page are stored as given; nothing in this class derives them from
         * cur_page or total_page, and both are null until set.
         */
        private String next_page;
        private String prev_page;
        private String total_page;
        /**
         * This id sits at the data level and is separate from each GiftBean's gid.
         */
        private String id;
        /**
         * Null until setList runs; it then holds the passed list by reference.
         */
        private List<GiftBean> list;

        public String getTotal() {
            return total;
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

        public String getTotal_page() {
            return total_page;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<GiftBean> getList() {
            return list;
        }

        public void setTotal(String total) {
            this.total = total;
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

        public void setTotal_page(String total_page) {
            this.total_page = total_page;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setList(List<GiftBean> list) {
            this.list = list;
        }

        /**
         * GiftBean holds five String fields; gift_num is text, so counting or summing it requires
         * parsing, and null must be handled.
         */
        public static class GiftBean {

            private String no;
            private String gift_num;
            private String gid;
            private String img;
            private String name;

            public String getNo() {
                return no;
            }

            public String getGift_num() {
                return gift_num;
            }

            public String getGid() {
                return gid;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setGift_num(String gift_num) {
                this.gift_num = gift_num;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
