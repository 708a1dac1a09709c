/*
 * Carries the reply to a transfer-permission check: a message, return code and system time around
 * a DataBean holding two boolean permission flags.
 */
package com.i3020.merchant.bean;

/**
 * 判断转单权限返回数据
 */

public class OrderTransferAuthBean {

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

        //判断是否机选转单权限  true 有权限 使用选择机选转单跳转，false  使用机器扫码转单界面跳转
        private boolean machine_transfer;
        //判断是否有补货转单权限  true 有权限  添加转单界面使用全部补货转单，false 没有补货转单权限  添加转单界面 不使用全部补货转单
        private boolean gift_transfer;

        /**
         * The boolean getters use the is- prefix, so the JavaBeans property names are
         * gift_transfer and machine_transfer. Both flags are primitives and read false when never
         * set, which is the no-permission branch in the field comments.
         */
        public boolean isGift_transfer() {
            return gift_transfer;
        }

        public boolean isMachine_transfer() {
            return machine_transfer;
        }

        public void setGift_transfer(boolean gift_transfer) {
            this.gift_transfer = gift_transfer;
        }

        public void setMachine_transfer(boolean machine_transfer) {
            this.machine_transfer = machine_transfer;
        }
    }
}
