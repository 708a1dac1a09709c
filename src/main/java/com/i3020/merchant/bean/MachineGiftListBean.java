/*
 * Holds a gift-configuration reply as a tree of plain value objects. The top level keeps a
 * message, a return code, a server time string and one DataBean. That DataBean groups one
 * MachineConfBean, one NewGiftInfosBean and a list of StoreGiftsBean entries. Every value,
 * including counts and limits, is kept as a String with no parsing or checking, so callers convert
 * and validate numbers themselves. The only logic is in the two stockByStore methods, each of
 * which compares its own stock_from field with the literal "1"; setters may be called in any
 * order.
 */
package com.i3020.merchant.bean;

import java.util.List;

/**
 * Outer holder; data stays null until setData is called, so callers must check it before reading
 * the nested parts.
 */
public class MachineGiftListBean {

    private DataBean data;
    private String msg;
    private String return_code;
    /**
     * Kept as raw text; no date or number parsing happens anywhere in this class.
     */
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

    /**
     * Groups the machine's current settings, the new gift record and the per-store gift entries;
     * the nested types are static, so each can be created without an outer instance.
     */
    public static class DataBean {

        /**
         * enable_redeploy and is_setting_lock are stored verbatim as Strings; no method here
         * interprets them, so any reading of their values happens in the calling code.
         */
        private String enable_redeploy;
        private String is_setting_lock;

        private MachineConfBean machine_conf;

        private NewGiftInfosBean new_gift_info;
        /**
         * Has neither getter nor setter in this class; its only reader is stockByStore below, and
         * on a fresh instance it is null.
         */
        private String stock_from;

        /**
         * May be null rather than empty when never set; the setter stores the given list reference
         * and the getter returns that same reference, with no copy.
         */
        private List<StoreGiftsBean> store_gifts;

        public String getEnable_redeploy() {
            return enable_redeploy;
        }

        public String getIs_setting_lock() {
            return is_setting_lock;
        }

        public MachineConfBean getMachine_conf() {
            return machine_conf;
        }

        public NewGiftInfosBean getNew_gift_info() {
            return new_gift_info;
        }

        public List<StoreGiftsBean> getStore_gifts() {
            return store_gifts;
        }

        public void setEnable_redeploy(String enable_redeploy) {
            this.enable_redeploy = enable_redeploy;
        }

        public void setIs_setting_lock(String is_setting_lock) {
            this.is_setting_lock = is_setting_lock;
        }

        public void setMachine_conf(MachineConfBean machine_conf) {
            this.machine_conf = machine_conf;
        }

        public void setNew_gift_info(NewGiftInfosBean new_gift_info) {
            this.new_gift_info = new_gift_info;
        }

        public void setStore_gifts(List<StoreGiftsBean> store_gifts) {
            this.store_gifts = store_gifts;
        }

        /**
         * True only when stock_from equals "1" exactly: "1" gives true, while null, "0", " 1" or
         * "01" give false. Calling equals on the literal keeps a null field from throwing.
         */
        public boolean stockByStore() {
            return "1".equals(stock_from);
        }

        /**
         * One new-gift record held by DataBean.new_gift_info; all five values, including the
         * counts and the is_choose marker, are raw Strings that no method here reads.
         */
        public static class NewGiftInfosBean {
            private String claw_sleeve_count;
            private String exchange_num;
            private String is_choose;
            private String new_gift_id;
            private String new_gift_name;

            public String getClaw_sleeve_count() {
                return claw_sleeve_count;
            }

            public String getExchange_num() {
                return exchange_num;
            }

            public String getIs_choose() {
                return is_choose;
            }

            public String getNew_gift_id() {
                return new_gift_id;
            }

            public String getNew_gift_name() {
                return new_gift_name;
            }

            public void setClaw_sleeve_count(String claw_sleeve_count) {
                this.claw_sleeve_count = claw_sleeve_count;
            }

            public void setExchange_num(String exchange_num) {
                this.exchange_num = exchange_num;
            }

            public void setIs_choose(String is_choose) {
                this.is_choose = is_choose;
            }

            public void setNew_gift_id(String new_gift_id) {
                this.new_gift_id = new_gift_id;
            }

            public void setNew_gift_name(String new_gift_name) {
                this.new_gift_name = new_gift_name;
            }
        }

        /**
         * One entry of DataBean.store_gifts; max_gift_num, min_gift_num and stock are Strings, so
         * numeric comparisons among them require parsing, and nothing here enforces that min is
         * not above max.
         */
        public static class StoreGiftsBean {
            private String claw_sleeve_count;
            private String gift_id;
            private String gift_name;
            private String house_id;
            private String machine_type;
            private String max_gift_num;
            private String min_gift_num;
            private String stock;
            private String store_id;

            public String getClaw_sleeve_count() {
                return claw_sleeve_count;
            }

            public String getGift_id() {
                return gift_id;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getHouse_id() {
                return house_id;
            }

            public String getMachine_type() {
                return machine_type;
            }

            public String getMax_gift_num() {
                return max_gift_num;
            }

            public String getMin_gift_num() {
                return min_gift_num;
            }

            public String getStock() {
                return stock;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setClaw_sleeve_count(String claw_sleeve_count) {
                this.claw_sleeve_count = claw_sleeve_count;
            }

            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            public void setMachine_type(String machine_type) {
                this.machine_type = machine_type;
            }

            public void setMax_gift_num(String max_gift_num) {
                this.max_gift_num = max_gift_num;
            }

            public void setMin_gift_num(String min_gift_num) {
                this.min_gift_num = min_gift_num;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }
        }

        /**
         * The machine's own configuration; it carries its own stock_from, separate from
         * DataBean.stock_from, so the two stockByStore methods can return different answers.
         */
        public static class MachineConfBean {
            private String claw_sleeve_count;
            private String crawled_num;
            private String gift_id;
            private String gift_name;
            private String machine_id;
            private String max_gift_num;
            private String min_gift_num;
            /**
             * No getter or setter exists for it; stockByStore in this class is its only reader
             * here.
             */
            private String stock_from;
            /**
             * Public and without accessors, unlike the other fields, so code reads and writes it
             * directly as an attribute.
             */
            public String stock_num;
            private String type_id;

            public String getClaw_sleeve_count() {
                return claw_sleeve_count;
            }

            public String getCrawled_num() {
                return crawled_num;
            }

            public String getGift_id() {
                return gift_id;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getMachine_id() {
                return machine_id;
            }

            public String getMax_gift_num() {
                return max_gift_num;
            }

            public String getMin_gift_num() {
                return min_gift_num;
            }

            public String getType_id() {
                return type_id;
            }

            public void setClaw_sleeve_count(String claw_sleeve_count) {
                this.claw_sleeve_count = claw_sleeve_count;
            }

            public void setCrawled_num(String crawled_num) {
                this.crawled_num = crawled_num;
            }

            public void setGift_id(String gift_id) {
                this.gift_id = gift_id;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setMachine_id(String machine_id) {
                this.machine_id = machine_id;
            }

            public void setMax_gift_num(String max_gift_num) {
                this.max_gift_num = max_gift_num;
            }

            public void setMin_gift_num(String min_gift_num) {
                this.min_gift_num = min_gift_num;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            /**
             * Same rule as DataBean.stockByStore, applied to this object's stock_from: true only
             * for the exact string "1", false for null or anything else.
             */
            public boolean stockByStore() {
                return "1".equals(stock_from);
            }
        }
    }
}
