package com.i3020.merchant.bean;

/**
 * One inspected gift in check_data of order/check_order: its id and the counted arrivals.
 */
public class OrderTestCommitInfoBean {

    private String gift_id;
    private String arrive_num;

    public OrderTestCommitInfoBean(String gift_id, String arrive_num) {
        this.gift_id = gift_id;
        this.arrive_num = arrive_num;
    }
}
