/*
 * Pairs a String tag with a boolean result, set either through the two-argument constructor or
 * through the setters.
 */
package com.i3020.merchant.bean;

public class PostCommonBean {

    /**
     * With the no-argument constructor, strUrlCut is null and result is false.
     */
    private String strUrlCut;
    private boolean result;

    public PostCommonBean() {
        super();
    }

    public boolean getResult() {
        return result;
    }

    public String getStrUrlCut() {
        return strUrlCut;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setStrUrlCut(String strUrlCut) {
        this.strUrlCut = strUrlCut;
    }

    public PostCommonBean(String strUrlCut, boolean result) {
        super();
        this.strUrlCut = strUrlCut;
        this.result = result;
    }
}
