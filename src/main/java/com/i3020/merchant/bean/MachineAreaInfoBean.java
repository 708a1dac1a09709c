/*
 * Holds a reply whose data pairs one area record, which carries only an intro text, with a list of
 * machine number records.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class MachineAreaInfoBean {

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

    public static class DataBean {

        private AreaInfoBean area_info;
        /**
         * machine_no is a list of wrapper objects, each holding one machine_no string, so reading
         * a number takes getMachine_no() on data and then getMachine_no() on each element.
         */
        private List<MachineNoBean> machine_no;

        public AreaInfoBean getArea_info() {
            return area_info;
        }

        public List<MachineNoBean> getMachine_no() {
            return machine_no;
        }

        public static class AreaInfoBean {

            private String intro;

            public String getIntro() {
                return intro;
            }
        }

        public static class MachineNoBean {

            private String machine_no;

            public String getMachine_no() {
                return machine_no;
            }
        }
    }
}
