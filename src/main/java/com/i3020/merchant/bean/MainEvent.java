package com.i3020.merchant.bean;

/**
 * EventBus message: what is the event code, obj an optional payload.
 */
public class MainEvent {

    public int what;
    private Object obj;
    private String tag;

    public MainEvent(int what) {
        this.what = what;
    }

    public MainEvent(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public String getTag() {
        return tag;
    }
}
