/*
 * Holds a response that lists wallet entries, in the usual envelope of data, msg, return_code and
 * sys_time. Its DataBean pairs a list of ListBean rows with two summary Strings, total and
 * total_money, which are stored apart from the rows and never recomputed from them. Each row
 * carries both an income_id and an outcome_id, with type, expend_type and status as text, so rows
 * are told apart by reading those values. The list is kept and returned by reference without
 * copying.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class WalletIncomeListBean {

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

    public static class DataBean {

        /**
         * Set independently of list, so total may differ from list.size(). For example, total "25"
         * with ten rows held is possible, and nothing here checks it.
         */
        private String total;
        /**
         * Not summed from the rows' money values. Any check that they agree must parse each row's
         * money and the total.
         */
        private String total_money;
        private List<ListBean> list;

        /**
         * Returns the stored list object itself, or null when unset. Callers should guard before
         * iterating, and editing the returned list changes this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public String getTotal() {
            return total;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        /**
         * Has both income_id and outcome_id fields, and nothing here requires exactly one of them
         * to be set. Readers must handle rows where either or both are null.
         */
        public static class ListBean {

            private String create_time;
            /**
             * Stored next to type as separate text, and no code links the two.
             */
            private String expend_type;
            private String gift_name;
            private String income_id;
            private String item_id;
            /**
             * Text like every other amount, so a sum over rows needs each value parsed first. A
             * row with a null money has to be skipped or treated as zero by the caller.
             */
            private String money;
            private String order_no;
            private String outcome_id;
            private String status;
            private String type;

            public String getCreate_time() {
                return create_time;
            }

            public String getExpend_type() {
                return expend_type;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getIncome_id() {
                return income_id;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getMoney() {
                return money;
            }

            public String getOrder_no() {
                return order_no;
            }

            public String getOutcome_id() {
                return outcome_id;
            }

            public String getStatus() {
                return status;
            }

            public String getType() {
                return type;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setExpend_type(String expend_type) {
                this.expend_type = expend_type;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setIncome_id(String income_id) {
                this.income_id = income_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public void setOutcome_id(String outcome_id) {
                this.outcome_id = outcome_id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
