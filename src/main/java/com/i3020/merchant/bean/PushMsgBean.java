/*
 * Carries one push message: two ids, a type, an opt code, a title and the content, each set
 * through its own setter.
 */
package com.i3020.merchant.bean;

public class PushMsgBean {

    /**
     * Both ids are plain ints, so an id that is never set reads as 0, not null.
     */
    private int pushMsgId;
    private int msgId;
    private int type;
    private int opt;
    private String title;
    private String content;

    public int getPushMsgId() {
        return pushMsgId;
    }

    public int getMsgId() {
        return msgId;
    }

    public int getOpt() {
        return opt;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setPushMsgId(int pushMsgId) {
        this.pushMsgId = pushMsgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
