/*
 * Holds a reply of return_code, msg and sys_time plus a DataBean that pairs an allCoins String
 * with a list of ListBean entries. Each entry holds coins, id, store_id and time, all as Strings.
 * The classes only store and return what they are given, so a reader null-checks getData() and
 * getList() before iterating.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class CompensateDetailBean {

    private DataBean data;
    private String msg;
    private String return_code;
    private String sys_time;

    public DataBean getData() {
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

    public void setData(DataBean data) {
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

    public static class DataBean {
        /**
         * Set directly through its setter and never computed from the coins of the list entries,
         * so it shows whatever value was stored, whatever the list holds.
         */
        private String allCoins;
        private List<ListBean> list;

        public String getAllCoins() {
            return allCoins;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setAllCoins(String allCoins) {
            this.allCoins = allCoins;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of four Strings; coins and time stay text and are parsed by whoever sums or
         * sorts the entries.
         */
        public static class ListBean {
            private String coins;
            private String id;
            private String store_id;
            private String time;

            public String getCoins() {
                return coins;
            }

            public String getId() {
                return id;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getTime() {
                return time;
            }

            public void setCoins(String coins) {
                this.coins = coins;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
