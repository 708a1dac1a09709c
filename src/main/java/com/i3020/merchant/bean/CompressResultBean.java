/*
 * Holds a boolean success flag and an int ratio. Both are primitives, so they read false and 0
 * until their setters are called.
 */
package com.i3020.merchant.bean;

public class CompressResultBean {

    private boolean isComSuccess;
    private int ratio;

    public boolean getComSuccess() {
        return isComSuccess;
    }

    public int getRatio() {
        return ratio;
    }

    public void setComSuccess(boolean comSuccess) {
        isComSuccess = comSuccess;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }
}
