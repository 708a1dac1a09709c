/*
 * Holds an in/out stock history reply in which data carries in and out totals plus one row per
 * change. area_machine lists areas, each with the machines in it. Rows name their area and machine
 * only by area_name and machine_no, while the area list also gives ids, so finding a row's ids
 * means looking them up in that list by those values. All values are strings set only by
 * reflection, so null checks are needed at every level.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class DepotOutInDetailBean {

    private String return_code;
    private String msg;
    private DataBean data;
    /**
     * area_machine is read through its own getter at the top level, independent of data.
     */
    private List<AreaMachineBean> area_machine;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public List<AreaMachineBean> getArea_machine() {
        return area_machine;
    }

    public static class DataBean {

        private String in_total;
        private String out_total;
        private List<ListBean> list;

        public String getIn_total() {
            return in_total;
        }

        public String getOut_total() {
            return out_total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String gift_name;
            private String gift_id;
            private String create_time;
            /**
             * change_stock is text, and nothing here checks its sign or format, so callers parse
             * it before using it as a number.
             */
            private String change_stock;
            private String order_sn;
            private String order_type;
            private String order_id;
            private String area_name;
            private String machine_no;

            public String getGift_name() {
                return gift_name;
            }

            public String getGift_id() {
                return gift_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getChange_stock() {
                return change_stock;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getOrder_type() {
                return order_type;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getMachine_no() {
                return machine_no;
            }
        }
    }

    public static class AreaMachineBean {

        private String area_id;
        private String area_name;
        /**
         * Despite its singular name, machine is a list holding the area's machines, each with its
         * id and number.
         */
        private List<MachineBean> machine;

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public List<MachineBean> getMachine() {
            return machine;
        }

        public static class MachineBean {

            private String machine_id;
            private String machine_no;

            public String getMachine_id() {
                return machine_id;
            }

            public String getMachine_no() {
                return machine_no;
            }
        }
    }
}
