/*
 * Holds a simple machine list reply: a message, a return code and a list of DataBean entries. Each
 * entry carries only a mid and a no String, stored and returned unchanged.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class MachineListBean {

    /**
     * Null when never set; the list is kept by reference, not copied.
     */
    private List<DataBean> data;
    private String msg;
    private String return_code;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getReturn_code() {
        return return_code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public static class DataBean {

        private String mid;
        private String no;

        public String getMid() {
            return mid;
        }

        public String getNo() {
            return no;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setNo(String no) {
            this.no = no;
        }
    }
}
