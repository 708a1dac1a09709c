/*
 * Holds one machine-information reply: a message, a return code and a single DataEntity with area,
 * machine_id, no, store and tname. All are Strings that pass through the setters and getters
 * unchanged.
 */
package com.i3020.merchant.bean;

/**
 * data is null until setData is called, so getData can return null.
 */
public class MachineInfoBean {

    private DataEntity data;
    private String msg;
    private String return_code;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getReturn_code() {
        return return_code;
    }

    /**
     * Static nested type, so it can be built without a MachineInfoBean; no field is parsed or
     * checked.
     */
    public static class DataEntity {

        private String area;
        private String machine_id;
        private String no;
        private String store;
        private String tname;

        public void setArea(String area) {
            this.area = area;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public void setTname(String tname) {
            this.tname = tname;
        }

        public String getArea() {
            return area;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public String getNo() {
            return no;
        }

        public String getStore() {
            return store;
        }

        public String getTname() {
            return tname;
        }
    }
}
