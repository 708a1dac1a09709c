/*
 * Holds a reply listing locations, each with a site id, a name and two selection markers. Unlike
 * the other fields, the two markers have setters, so a caller can change them on the parsed
 * objects.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class GiftLocationInfo {

    private String return_code;
    private String msg;
    private List<DataBean> data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String site_id;
        private String name;
        /**
         * is_select and order_select are strings, not booleans, so a caller that toggles them must
         * write the exact text its readers compare against.
         */
        private String is_select;
        private String order_select;

        public String getSite_id() {
            return site_id;
        }

        public String getName() {
            return name;
        }

        public String getIs_select() {
            return is_select;
        }

        public String getOrder_select() {
            return order_select;
        }

        public void setIs_select(String is_select) {
            this.is_select = is_select;
        }

        public void setOrder_select(String order_select) {
            this.order_select = order_select;
        }
    }
}
