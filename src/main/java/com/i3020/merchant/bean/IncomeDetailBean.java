/*
 * Holds one page of detail rows plus side data. The outer object carries the envelope,
 * total_money, total_play_num and an area_machine list. DataBean carries the paging fields and the
 * rows themselves. A caller reads row i as getData().getList().get(i), but reads the area list
 * straight off the outer object, not off data. Paging and amount values are all Strings, so any
 * arithmetic on them starts with parsing.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class IncomeDetailBean {

    private DataBean data;
    /**
     * total_money and total_play_num sit beside data, not inside it, so they stay reachable even
     * when data is null.
     */
    private String total_money;
    private String total_play_num;
    private String sys_time;
    private String return_code;
    private String msg;
    /**
     * area_machine lists areas, each with its machines, separately from the rows. Each ListBean
     * repeats area_id, area_name, machine_id and machine_no on its own.
     */
    private List<AreaMachineBean> area_machine;

    public DataBean getData() {
        return data;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getTotal_play_num() {
        return total_play_num;
    }

    public String getSys_time() {
        return sys_time;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public List<AreaMachineBean> getArea_machine() {
        return area_machine;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public void setTotal_play_num(String total_play_num) {
        this.total_play_num = total_play_num;
    }

    public void setSys_time(String sys_time) {
        this.sys_time = sys_time;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setArea_machine(List<AreaMachineBean> area_machine) {
        this.area_machine = area_machine;
    }

    /**
     * Paging block where cur_page, total_page, total, prev_page and next_page are all Strings. For
     * example, with cur_page "2" and total_page "2", a caller that parses both can see it is on
     * the last page; nothing here computes or checks that.
     */
    public static class DataBean {

        private String cur_page;
        private String total_page;
        private String total;
        private String prev_page;
        private String next_page;
        /**
         * Returns null rather than an empty list if setList was never called.
         */
        private List<ListBean> list;

        public String getCur_page() {
            return cur_page;
        }

        public String getTotal_page() {
            return total_page;
        }

        public String getTotal() {
            return total;
        }

        public String getPrev_page() {
            return prev_page;
        }

        public String getNext_page() {
            return next_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCur_page(String cur_page) {
            this.cur_page = cur_page;
        }

        public void setTotal_page(String total_page) {
            this.total_page = total_page;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setPrev_page(String prev_page) {
            this.prev_page = prev_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One detail row with fifteen String fields, none typed as a number or date. money,
         * play_num, play_time, creat_time and deal_time need parsing and a null check before
         * arithmetic or sorting.
         */
        public static class ListBean {

            private String status;
            private String refund_id;
            private String money;
            private String is_first;
            private String play_num;
            private String gift_id;
            private String row_id;
            private String play_time;
            private String machine_no;
            /**
             * Spelled creat_time in the field and both accessors. Renaming one of them alone
             * breaks the pairing with the others.
             */
            private String creat_time;
            private String order_no;
            private String deal_time;
            private String area_name;
            private String machine_id;
            private String area_id;

            public String getStatus() {
                return status;
            }

            public String getRefund_id() {
                return refund_id;
            }

            public String getMoney() {
                return money;
            }

            public String getIs_first() {
                return is_first;
            }

            public void setIs_first(String is_first) {
                this.is_first = is_first;
            }

            public String getPlay_num() {
                return play_num;
            }

            public String getGift_id() {
                return gift_id;
            }

            public String getRow_id() {
                return row_id;
            }

            public String getPlay_time() {
                return play_time;
            }

            public String getMachine_no() {
                return machine_no;
            }

            public String getCreat_time() {
                return creat_time;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getDeal_time() {
                return deal_time;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getMachine_id() {
                return machine_id;
            }

            public String getArea_id() {
                return area_id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setRefund_id(String refund_id) {
                this.refund_id = refund_id;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setPlay_num(String play_num) {
                this.play_num = play_num;
            }

            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            public void setRow_id(String row_id) {
                this.row_id = row_id;
            }

            public void setPlay_time(String play_time) {
                this.play_time = play_time;
            }

            public void setMachine_no(String machine_no) {
                this.machine_no = machine_no;
            }

            public void setCreat_time(String creat_time) {
                this.creat_time = creat_time;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public void setDeal_time(String deal_time) {
                this.deal_time = deal_time;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setMachine_id(String machine_id) {
                this.machine_id = machine_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }
        }
    }

    /**
     * An area id and name with its machines. getMachine returns a List despite the singular name,
     * and null when unset.
     */
    public static class AreaMachineBean {

        private String area_id;
        private String area_name;
        private List<MachineBean> machine;

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public List<MachineBean> getMachine() {
            return machine;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setMachine(List<MachineBean> machine) {
            this.machine = machine;
        }

        /**
         * Holds only a machine id and number, the same two machine fields each ListBean row
         * carries.
         */
        public static class MachineBean {

            private String machine_id;
            private String machine_no;

            public String getMachine_id() {
                return machine_id;
            }

            public String getMachine_no() {
                return machine_no;
            }

            public void setMachine_id(String machine_id) {
                this.machine_id = machine_id;
            }

            public void setMachine_no(String machine_no) {
                this.machine_no = machine_no;
            }
        }
    }
}
