/*
 * Carries a flat reply of six String values, including return_code and msg, with plain getters and
 * setters and no nested parts. Nothing is validated or converted, so each getter returns exactly
 * what its setter stored, or null if that setter was never called. Values such as daily, board and
 * change_gift remain text that the caller must compare or parse itself.
 */
package com.i3020.merchant.bean;

public class CheckLoginBean {
    private String daily;
    private String change_gift;
    private String board;
    private String return_code;
    private String msg;
    private String gift_img;

    public String getDaily() {
        return daily;
    }

    public String getChange_gift() {
        return change_gift;
    }

    public String getBoard() {
        return board;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public String getGift_img() {
        return gift_img;
    }

    public void setDaily(String daily) {
        this.daily = daily;
    }

    public void setChange_gift(String change_gift) {
        this.change_gift = change_gift;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setGift_img(String gift_img) {
        this.gift_img = gift_img;
    }
}
