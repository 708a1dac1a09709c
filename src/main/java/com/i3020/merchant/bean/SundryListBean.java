/*
 * The outer class has no fields of its own. DataBean holds one row with its id, creation date,
 * payment way and money, each kept as text, so the amount needs parsing before any arithmetic.
 */
package com.i3020.merchant.bean;

/**
 * Only the row type is read (SundryInfoAdapter).
 */
public class SundryListBean {

    public static class DataBean {

        private String sundry_id;
        private String date_create;
        private String payment_way;
        private String money;

        public String getSundry_id() {
            return sundry_id;
        }

        public String getDate_create() {
            return date_create;
        }

        public String getPayment_way() {
            return payment_way;
        }

        public String getMoney() {
            return money;
        }
    }
}
