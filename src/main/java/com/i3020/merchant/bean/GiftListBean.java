/*
 * Holds a gift's id and name as two Strings, and implements Serializable so instances can pass
 * through Java object serialization.
 */
package com.i3020.merchant.bean;

import java.io.Serializable;

public class GiftListBean implements Serializable {

    private String gift_id;
    private String gift_name;

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }
}
