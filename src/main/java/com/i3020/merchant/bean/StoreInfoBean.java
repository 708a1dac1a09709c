/*
 * Holds msg, return_code and sys_time as text around a DataBean. Its fields cover address parts,
 * opening and working times, contact details, status, two boolean flags and an optional
 * CloseInfoBean with a description and a reason. Most DataBean values are private with get and set
 * methods, but seven are public fields with no accessors, so code reaches them by direct reads and
 * writes. Every value starts null or false until set, and nothing here derives one value from
 * another.
 */
package com.i3020.merchant.bean;

public class StoreInfoBean {
    /**
     * Null until setData is called; check it before reading any nested value.
     */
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

    /**
     * Static nested, so it can be built without an outer StoreInfoBean.
     */
    public static class DataBean {
        private String address;
        private String city_name;
        /**
         * Reference to a nested CloseInfoBean, null unless set. It is not tied to store_is_close,
         * so a true flag with a null close_info, or the reverse, is not prevented here.
         */
        private CloseInfoBean close_info;
        private String dist_name;
        /**
         * start_time, end_time, working_start_time and working_end_time are plain strings; no
         * format is checked, and no start is checked against its end.
         */
        private String end_time;
        /**
         * Primitive boolean, so it reads false when never set rather than null. Its getter uses
         * the get prefix instead of is.
         */
        private boolean has_machine_display_auth;
        private String machine_num;
        private String principal_mobile;
        private String principal_name;
        private String prov_name;
        private String service_mobile;
        private String start_time;
        private String status;
        private String store_id;
        private String store_img;
        /**
         * Also primitive and defaulting to false; getStore_is_close returns it directly.
         */
        private boolean store_is_close;
        private String store_name;
        private String working_end_time;
        private String working_start_time;
        /**
         * These seven public fields have no getters or setters. Code that reads values only
         * through get methods will miss them, so they must be read and written by field access.
         */
        public String account;
        public String merchant_divided_title;
        /**
         * merchant_divided_rate is text, so a rate such as "0.05" must be parsed before it can be
         * applied to an amount.
         */
        public String merchant_divided_rate;
        public String store_business_type;
        public String store_business_title;
        public String account_name;
        public String bank_name;

        public String getAddress() {
            return address;
        }

        public String getCity_name() {
            return city_name;
        }

        public CloseInfoBean getClose_info() {
            return close_info;
        }

        public String getDist_name() {
            return dist_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public boolean getHas_machine_display_auth() {
            return has_machine_display_auth;
        }

        public String getMachine_num() {
            return machine_num;
        }

        public String getPrincipal_mobile() {
            return principal_mobile;
        }

        public String getPrincipal_name() {
            return principal_name;
        }

        public String getProv_name() {
            return prov_name;
        }

        public String getService_mobile() {
            return service_mobile;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_img() {
            return store_img;
        }

        public boolean getStore_is_close() {
            return store_is_close;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getWorking_end_time() {
            return working_end_time;
        }

        public String getWorking_start_time() {
            return working_start_time;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setClose_info(CloseInfoBean close_info) {
            this.close_info = close_info;
        }

        public void setDist_name(String dist_name) {
            this.dist_name = dist_name;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setHas_machine_display_auth(boolean has_machine_display_auth) {
            this.has_machine_display_auth = has_machine_display_auth;
        }

        public void setMachine_num(String machine_num) {
            this.machine_num = machine_num;
        }

        public void setPrincipal_mobile(String principal_mobile) {
            this.principal_mobile = principal_mobile;
        }

        public void setPrincipal_name(String principal_name) {
            this.principal_name = principal_name;
        }

        public void setProv_name(String prov_name) {
            this.prov_name = prov_name;
        }

        public void setService_mobile(String service_mobile) {
            this.service_mobile = service_mobile;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public void setStore_img(String store_img) {
            this.store_img = store_img;
        }

        public void setStore_is_close(boolean store_is_close) {
            this.store_is_close = store_is_close;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setWorking_end_time(String working_end_time) {
            this.working_end_time = working_end_time;
        }

        public void setWorking_start_time(String working_start_time) {
            this.working_start_time = working_start_time;
        }

        /**
         * Static nested inside DataBean, holding two independent strings; either may be null.
         */
        public static class CloseInfoBean {
            private String description;
            private String reason;

            public String getDescription() {
                return description;
            }

            public String getReason() {
                return reason;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }
        }
    }
}
