/*
 * Holds a reply with a return code, a message and a list of withdrawal records, each giving an id,
 * order number, paid amount, nickname and creation time.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class DrawHistoryListBean {

    private String return_code;
    private String msg;
    private List<DataBean> data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String withdraw_id;
        private String order_no;
        /**
         * pay_amount is kept as text, so showing it needs no parsing, but summing it does, with
         * null and non-numeric values handled.
         */
        private String pay_amount;
        private String nick;
        private String create_time;

        public String getWithdraw_id() {
            return withdraw_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getNick() {
            return nick;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
