/*
 * Holds a response whose data is a list of category rows rather than a single object, with an
 * unread_num count beside msg, return_code and sys_time. Each DataBean row carries a category id,
 * name, icon, last message, count, send time and send type, all as Strings.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class NoticeTypeInfoBean {

    private String msg;
    private String return_code;
    private String sys_time;
    /**
     * unread_num is text, and nothing here ties it to the per-row num values; parse it before
     * comparing, since "12" sorts before "9" as a String.
     */
    private String unread_num;
    /**
     * Null until setData runs; getData returns this same list, so edits through it change this
     * bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getSys_time() {
        return sys_time;
    }

    public String getUnread_num() {
        return unread_num;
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

    public void setSys_time(String sys_time) {
        this.sys_time = sys_time;
    }

    public void setUnread_num(String unread_num) {
        this.unread_num = unread_num;
    }

    public static class DataBean {

        private String category_id;
        private String icon;
        private String last_msg;
        private String name;
        /**
         * num is text, so adding two rows' values as Strings gives "3" + "4" = "34"; parse each
         * first.
         */
        private String num;
        private String send_time;
        private String send_type;

        public String getCategory_id() {
            return category_id;
        }

        public String getIcon() {
            return icon;
        }

        public String getLast_msg() {
            return last_msg;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getSend_type() {
            return send_type;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLast_msg(String last_msg) {
            this.last_msg = last_msg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        public void setSend_type(String send_type) {
            this.send_type = send_type;
        }
    }
}
