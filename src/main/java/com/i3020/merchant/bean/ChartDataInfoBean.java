/*
 * One chart point: a creation time and an amount, both held as strings.
 */
package com.i3020.merchant.bean;

public class ChartDataInfoBean {

    private String create_time;
    private String money;

    public String getCreate_time() {
        return create_time;
    }

    public String getMoney() {
        return money;
    }
}
