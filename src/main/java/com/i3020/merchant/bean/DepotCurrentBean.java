/*
 * Carries the current stock reply: a return code and message, two boolean switches, a data wrapper
 * holding the per-gift rows, and aggregate statistics. Four public auth_* booleans sit beside the
 * private fields and can be read or changed without getters. Each row mixes getter-only private
 * fields with public haiwa_* and claws fields. gift_num is the only private row field with a
 * setter, so it is the only one a caller can change after parsing.
 */
package com.i3020.merchant.bean;

import java.util.List;

/**
 * Reply of store_app/instance_house. The auth_* flags and the haiwa/claws row fields are read
 * directly by the adapter and the exchange dialogs.
 */
public class DepotCurrentBean {

    private String return_code;
    private String msg;
    /**
     * A primitive boolean cannot be null, so an absent value reads as false, both here and in the
     * auth_* fields.
     */
    private boolean invoicingIsShow;
    private boolean exchangeMode;
    private DataBean data;
    private StatisticsBean statistics;
    public boolean auth_set_stock_location;
    public boolean auth_edit_stock_is_show;
    public boolean auth_set_duihuan_is_show;
    public boolean auth_set_haiwa_is_show;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean getInvoicingIsShow() {
        return invoicingIsShow;
    }

    public boolean isExchangeMode() {
        return exchangeMode;
    }

    public DataBean getData() {
        return data;
    }

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public static class DataBean {

        /**
         * The row list sits one level down under data, so readers go through getData().getList()
         * and must null-check both steps.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String gift_id;
            private String gift_name;
            private String thumb;
            private String img;
            private String gift_num;
            private String gift_rest_num;
            private String location_info;
            private String area_name;
            private String machine_no;
            private String machine_id;
            /**
             * Unlike the string counts above, haiwa_exchange_num and haiwa_value_num are ints and
             * hold 0 when never filled.
             */
            public int haiwa_exchange_num;
            public int haiwa_value_num;
            public String haiwa_value;
            public String money_cost;
            public String claws_type_name;

            public String getGift_id() {
                return gift_id;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getThumb() {
                return thumb;
            }

            public String getImg() {
                return img;
            }

            public String getGift_num() {
                return gift_num;
            }

            public String getGift_rest_num() {
                return gift_rest_num;
            }

            public String getLocation_info() {
                return location_info;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getMachine_no() {
                return machine_no;
            }

            public String getMachine_id() {
                return machine_id;
            }

            /**
             * Overwrites this row object's count in place, so later getGift_num calls on it return
             * the new text rather than the parsed value.
             */
            public void setGift_num(String gift_num) {
                this.gift_num = gift_num;
            }
        }
    }

    public static class StatisticsBean {

        /**
         * These totals are stored as received, and nothing in the class derives them from the rows
         * in data.
         */
        private String total_on_stock;
        private String rest_num;
        private String total_stock;

        public String getTotal_on_stock() {
            return total_on_stock;
        }

        public String getRest_num() {
            return rest_num;
        }

        public String getTotal_stock() {
            return total_stock;
        }
    }
}
