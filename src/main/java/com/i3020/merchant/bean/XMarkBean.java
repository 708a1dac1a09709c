/*
 * Pairs a name string with an int timestamp. The constructor requires both, and setters can
 * replace either one later without validation.
 */
package com.i3020.merchant.bean;

public class XMarkBean {
    private String xMarkName;
    private int timeStamp;

    public XMarkBean(String xMarkName, int timeStamp) {
        this.xMarkName = xMarkName;
        this.timeStamp = timeStamp;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public String getxMarkName() {
        return xMarkName;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setxMarkName(String xMarkName) {
        this.xMarkName = xMarkName;
    }
}
