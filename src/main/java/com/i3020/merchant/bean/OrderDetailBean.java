/*
 * Holds an order detail reply in which order and data are sibling objects. order carries the
 * header: ids, creation time, status, diff_num, inspection id, logistics and delivery details, and
 * remark. data carries the count and money totals plus one line per gift, and each line has its
 * own inspection_id and inspection_status beside the header's inspection_id. Every field is a
 * string filled only by reflection, with getters and no setters, so callers cannot change the
 * parsed object through its methods.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class OrderDetailBean {

    private String return_code;
    private String msg;
    /**
     * order sits beside data rather than inside it, so it is read with getOrder() on the top-level
     * object.
     */
    private OrderBean order;
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public OrderBean getOrder() {
        return order;
    }

    public DataBean getData() {
        return data;
    }

    public static class OrderBean {

        private String order_id;
        private String oid;
        /**
         * The field is spelled creat_time, unlike create_time in the other beans, and its getter
         * keeps that same spelling.
         */
        private String creat_time;
        private String status;
        private String diff_num;
        private String inspection_id;
        private String logistics_company;
        private String log_order;
        private String delivery_time;
        private String remark;

        public String getOrder_id() {
            return order_id;
        }

        public String getOid() {
            return oid;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public String getStatus() {
            return status;
        }

        public String getDiff_num() {
            return diff_num;
        }

        public String getInspection_id() {
            return inspection_id;
        }

        public String getLogistics_company() {
            return logistics_company;
        }

        public String getLog_order() {
            return log_order;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getRemark() {
            return remark;
        }
    }

    public static class DataBean {

        /**
         * These count and money totals are stored as the strings received; nothing in the class
         * derives them from the lines in list.
         */
        private String total;
        private String total_storage_num;
        private String total_money;
        private String total_storage_money;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public String getTotal_storage_num() {
            return total_storage_num;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getTotal_storage_money() {
            return total_storage_money;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String img;
            private String thumb;
            private String name;
            private String gift_no;
            /**
             * Each line carries two gift numbers, gift_no and scfy_gift_no, returned separately;
             * neither is derived from the other.
             */
            private String scfy_gift_no;
            private String store_pay_money;
            private String machine_type;
            /**
             * purchase_num and storage_num are separate counts for each line, so comparing them
             * requires parsing both strings.
             */
            private String purchase_num;
            private String storage_num;
            private String inspection_id;
            private String inspection_status;

            public String getImg() {
                return img;
            }

            public String getThumb() {
                return thumb;
            }

            public String getName() {
                return name;
            }

            public String getGift_no() {
                return gift_no;
            }

            public String getScfy_gift_no() {
                return scfy_gift_no;
            }

            public String getStore_pay_money() {
                return store_pay_money;
            }

            public String getMachine_type() {
                return machine_type;
            }

            public String getPurchase_num() {
                return purchase_num;
            }

            public String getStorage_num() {
                return storage_num;
            }

            public String getInspection_id() {
                return inspection_id;
            }

            public String getInspection_status() {
                return inspection_status;
            }
        }
    }
}
