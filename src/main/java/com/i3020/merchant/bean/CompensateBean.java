package com.i3020.merchant.bean;

import java.util.List;

/**
 * Holds a reply of return_code, msg and sys_time plus a DataBean. The DataBean carries two coin
 * totals as Strings, a TcpBean with an ip and a port, and a list of LossListBean records. A caller
 * reaches the TcpBean and the list through getData(), and each step of that chain may return null.
 * No class here computes, validates or copies anything; setters store references and getters
 * return them.
 */
public class CompensateBean {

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
         * Both coin values are text and are stored independently; nothing here derives one from
         * the other or from the coins of the loss_list entries.
         */
        private String loss_coins;
        private String loss_coins_all;
        /**
         * Null until setTcp is called, so getTcp().getPort() throws a NullPointerException when no
         * TcpBean was stored.
         */
        private TcpBean tcp;
        /**
         * The same reference the setter received; later changes to that list show through
         * getLoss_list.
         */
        private List<LossListBean> loss_list;

        public String getLoss_coins() {
            return loss_coins;
        }

        public String getLoss_coins_all() {
            return loss_coins_all;
        }

        public TcpBean getTcp() {
            return tcp;
        }

        public List<LossListBean> getLoss_list() {
            return loss_list;
        }

        public void setLoss_coins(String loss_coins) {
            this.loss_coins = loss_coins;
        }

        public void setLoss_coins_all(String loss_coins_all) {
            this.loss_coins_all = loss_coins_all;
        }

        public void setTcp(TcpBean tcp) {
            this.tcp = tcp;
        }

        public void setLoss_list(List<LossListBean> loss_list) {
            this.loss_list = loss_list;
        }

        /**
         * Pairs an ip String with an int port. port reads 0 when never set, and because no range
         * check is made, any int, including a negative one or one above 65535, is stored as given.
         */
        public static class TcpBean {
            private String ip;
            private int port;

            public String getIp() {
                return ip;
            }

            public int getPort() {
                return port;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            public void setPort(int port) {
                this.port = port;
            }
        }

        /**
         * One record of eight Strings, each null when unset. coins must be parsed before it can be
         * summed against loss_coins or loss_coins_all.
         */
        public static class LossListBean {
            private String area_id;
            private String coins;
            private String create_time;
            private String machine_id;
            private String order_id;
            private String store_id;
            private String uid;
            private String user;

            public String getArea_id() {
                return area_id;
            }

            public String getCoins() {
                return coins;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getMachine_id() {
                return machine_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getUid() {
                return uid;
            }

            public String getUser() {
                return user;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public void setCoins(String coins) {
                this.coins = coins;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setMachine_id(String machine_id) {
                this.machine_id = machine_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUser(String user) {
                this.user = user;
            }
        }
    }
}
