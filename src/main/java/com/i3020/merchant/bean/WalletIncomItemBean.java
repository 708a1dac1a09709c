package com.i3020.merchant.bean;

/**
 * One row of the income or outcome breakdown: a label and its amount.
 */
public class WalletIncomItemBean {

    private String name;
    private String count;

    public WalletIncomItemBean(String name, String count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }
}
