/*
 * Holds a reply with a return code and one data record naming a machine's area and machine number;
 * unlike most replies here, it has no message field.
 */
package com.i3020.merchant.bean;

public class DrawMachineInfoBean {

    private String return_code;
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String area_name;
        private String machine_no;

        public String getArea_name() {
            return area_name;
        }

        public String getMachine_no() {
            return machine_no;
        }
    }
}
