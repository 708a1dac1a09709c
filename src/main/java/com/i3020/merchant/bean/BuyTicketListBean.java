/*
 * Holds a paged ticket list response: status strings around a DataBean with string paging fields
 * and a list of ListBean rows. Each row describes one machine with its area, store, type and
 * ticket count. Unlike BuyTicketDetailBean, this DataBean has no summary object. The accessors
 * only store and return references, so paging and filtering are left to callers.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class BuyTicketListBean {
    /**
     * The accessors precede the field declarations here, which Java allows; the order has no
     * effect.
     */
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
     * Null until setData runs, so chained calls through getData() need a null check first.
     */
    private DataBean data;
    private String return_code;
    private String msg;
    private String sys_time;

    public static class DataBean {

        private String cur_page;
        private String next_page;
        private String prev_page;
        /**
         * total and total_page are separate strings. For example, with total "25" and ten rows per
         * page a caller would expect total_page "3", but this class neither computes nor checks
         * it.
         */
        private String total;
        private String total_page;
        /**
         * The stored list is returned as-is. A null list means the rows were never set, which is
         * distinct from an empty list.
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

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String area_id;
            private String area_name;
            private String house_id;
            private String id;
            private String img;
            private String machine_no;
            /**
             * on_line is the only int in the row. Unset, it reads 0, and this class gives its
             * values no meaning.
             */
            private int on_line;
            private String store_id;
            /**
             * ticket_num is a string, so counts must be parsed: Integer.parseInt("15") gives 15,
             * and a blank value throws NumberFormatException.
             */
            private String ticket_num;
            private String type_id;
            private String type_name;

            public String getArea_id() {
                return area_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getHouse_id() {
                return house_id;
            }

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getMachine_no() {
                return machine_no;
            }

            public int getOn_line() {
                return on_line;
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

            public String getType_name() {
                return type_name;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setMachine_no(String machine_no) {
                this.machine_no = machine_no;
            }

            public void setOn_line(int on_line) {
                this.on_line = on_line;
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

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }
    }
}
