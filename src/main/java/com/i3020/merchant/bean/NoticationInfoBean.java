/*
 * Holds just_id, order_id, order_no, gift_name and an int tag through plain accessors, with no
 * logic of its own.
 */
package com.i3020.merchant.bean;

public class NoticationInfoBean {

    private String just_id;
    private String order_id;
    private String order_no;
    /**
     * tag is a primitive int, so it reads 0 until setTag runs and cannot signal absence the way
     * the null String fields can.
     */
    private int tag;
    private String gift_name;

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getJust_id() {
        return just_id;
    }

    public void setJust_id(String just_id) {
        this.just_id = just_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
