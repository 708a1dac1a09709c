/*
 * Models a reply that lists a store's machines in three groups, each a list of the shared ListBean
 * rows. Two of the groups also carry a list of error types. ErrorTypeBean is the only type with a
 * setter, so its selected value can be changed in place after the reply is read. Every other field
 * is read-only.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class StoreMachineListBean {

    private String return_code;
    private String msg;
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Nothing in the class gives these fields a default, so a group that a reply leaves out stays
     * null and its getter returns null.
     */
    public static class DataBean {

        private GrabMachineBean grab_machine;
        private ScissorMachineBean scissor_machine;
        private TktMachineBean tkt_machine;

        public GrabMachineBean getGrab_machine() {
            return grab_machine;
        }

        public ScissorMachineBean getScissor_machine() {
            return scissor_machine;
        }

        public TktMachineBean getTkt_machine() {
            return tkt_machine;
        }

        /**
         * The grab group has machine rows only, unlike the other two groups, which also list error
         * types.
         */
        public static class GrabMachineBean {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }
        }

        /**
         * The scissor and ticket groups share one shape: machine rows plus the error types that
         * can be chosen for them.
         */
        public static class ScissorMachineBean {

            private List<ListBean> list;
            private List<ErrorTypeBean> error_type;

            public List<ListBean> getList() {
                return list;
            }

            public List<ErrorTypeBean> getError_type() {
                return error_type;
            }
        }

        public static class TktMachineBean {

            private List<ListBean> list;
            private List<ErrorTypeBean> error_type;

            public List<ListBean> getList() {
                return list;
            }

            public List<ErrorTypeBean> getError_type() {
                return error_type;
            }
        }
    }

    /**
     * One machine row, used by all three groups; every field is kept as text, including the ids
     * and the machine number.
     */
    public static class ListBean {

        private String mid;
        private String scfy_mid;
        private String area_id;
        private String area_name;
        private String machine_no;

        public String getMid() {
            return mid;
        }

        public String getScfy_mid() {
            return scfy_mid;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getMachine_no() {
            return machine_no;
        }
    }

    /**
     * One error choice; selected is held as text, not as a boolean, and it is the only field that
     * callers can rewrite, through setSelected.
     */
    public static class ErrorTypeBean {

        private String error_id;
        private String name;
        private String selected;

        public String getError_id() {
            return error_id;
        }

        public String getName() {
            return name;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }
    }
}
