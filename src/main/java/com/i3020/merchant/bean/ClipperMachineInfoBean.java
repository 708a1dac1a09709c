/*
 * Flat holder of six Strings for gift, hole, type, drop and award values. Unlike the reply classes
 * beside it, it has no return_code or msg. Each getter returns exactly what its setter stored, or
 * null if unset. is_drop, type and award_count are text, so any yes/no or numeric reading happens
 * in caller code.
 */
package com.i3020.merchant.bean;

public class ClipperMachineInfoBean {

    private String gift_id;
    private String hole_no;
    private String type;
    private String is_drop;
    private String award_count;
    private String hole_id;

    public String getGift_id() {
        return gift_id;
    }

    public String getHole_no() {
        return hole_no;
    }

    public String getType() {
        return type;
    }

    public String getIs_drop() {
        return is_drop;
    }

    public String getAward_count() {
        return award_count;
    }

    public String getHole_id() {
        return hole_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setHole_no(String hole_no) {
        this.hole_no = hole_no;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIs_drop(String is_drop) {
        this.is_drop = is_drop;
    }

    public void setAward_count(String award_count) {
        this.award_count = award_count;
    }

    public void setHole_id(String hole_id) {
        this.hole_id = hole_id;
    }
}
