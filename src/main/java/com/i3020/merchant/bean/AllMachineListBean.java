/*
 * Response model listing areas and machines. The envelope holds return_code, msg and sys_time, and
 * isSuccessful treats return_code "0" as success. DataBean holds two independent lists, area_info
 * and machine_info. Each machine carries its own area_id and area_name, but no code here joins
 * machines to areas, so any grouping is left to the caller.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class AllMachineListBean {

    private DataBean data;
    private String return_code;
    private String msg;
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

    /**
     * The constant comes first, so a null return_code yields false instead of a
     * NullPointerException; only the exact String "0" counts as success.
     */
    public boolean isSuccessful() {
        return "0".equals(this.return_code);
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
         * Either list may be null when it is not set, so check for null before iterating.
         */
        private List<AreaInfoBean> area_info;
        private List<MachineInfoBean> machine_info;

        public List<AreaInfoBean> getArea_info() {
            return area_info;
        }

        public List<MachineInfoBean> getMachine_info() {
            return machine_info;
        }

        public void setArea_info(List<AreaInfoBean> area_info) {
            this.area_info = area_info;
        }

        public void setMachine_info(List<MachineInfoBean> machine_info) {
            this.machine_info = machine_info;
        }

        /**
         * One area, with its id, name and description.
         */
        public static class AreaInfoBean {

            private String area_id;
            private String name;
            private String intro;

            public String getArea_id() {
                return area_id;
            }

            public String getIntro() {
                return intro;
            }

            public String getName() {
                return name;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One machine: its number, id, name, description, type id, machine type, and the id and
         * name of its area.
         */
        public static class MachineInfoBean {

            private String no;
            private String machine_id;
            private String name;
            private String intro;
            private String type_id;
            /**
             * The area id and area name are stored per machine, so they can differ from the
             * matching AreaInfoBean entry; nothing here keeps them in sync.
             */
            private String area_id;
            private String machine_type;
            private String area_name;

            public String getArea_id() {
                return area_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getIntro() {
                return intro;
            }

            public String getMachine_id() {
                return machine_id;
            }

            public String getMachine_type() {
                return machine_type;
            }

            public String getName() {
                return name;
            }

            public String getNo() {
                return no;
            }

            public String getType_id() {
                return type_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setMachine_id(String machine_id) {
                this.machine_id = machine_id;
            }

            public void setMachine_type(String machine_type) {
                this.machine_type = machine_type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }
        }
    }
}
