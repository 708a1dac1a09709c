/*
 * Data holder that pairs return code, system time and message strings with a DataBean of
 * withdrawal statistics. The DataBean keeps most amounts and labels as Strings with getters and
 * setters. It also has two int fields, one boolean and five public String fields with no
 * accessors. Its one piece of logic, isPartialWithdraw, turns the int partial_withdraw into a
 * boolean by testing for exactly 1.
 */
package com.i3020.merchant.bean;

public class WithdrawStatisticsBean {

    private String return_code;
    private String sys_time;
    private String msg;
    /**
     * data stays null until setData is called, so callers must check it before reading any
     * statistic.
     */
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getSys_time() {
        return sys_time;
    }

    public void setSys_time(String sys_time) {
        this.sys_time = sys_time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The amount fields here are Strings, so totals such as can_withdraw_balance must be
         * parsed by the reader, and null means the field was never set.
         */
        private String deposit_name;
        private String deposit_money;
        private String withdraw_balance;
        private String can_withdraw_balance;
        private String frozen_money;
        private String deduct_balance;
        private String withdraw_count;
        private String operate_balance;
        private String wait_pay_amount;
        private String withdraw_string;
        private String pre_recharge_amount;
        /**
         * An int with its own getter and setter. It is 0 when never set, and nothing here gives
         * meaning to its values.
         */
        private int check_money;
        /**
         * false when never set, so a missing value reads the same as an explicit false.
         */
        private boolean bank_account;
        /**
         * This class gives it no setter. isPartialWithdraw is its only reader, and it stays 0
         * unless something writes the private field directly.
         */
        private int partial_withdraw;
        /**
         * These five are public fields with no accessors, read and written directly and null until
         * assigned.
         */
        public String instruction_string;
        public String instruction_string_popup;
        public String note_url;
        public String refund_string;
        public String refund_return;


        public String getDeposit_name() {
            return deposit_name;
        }

        public void setDeposit_name(String deposit_name) {
            this.deposit_name = deposit_name;
        }

        public String getDeposit_money() {
            return deposit_money;
        }

        public void setDeposit_money(String deposit_money) {
            this.deposit_money = deposit_money;
        }

        public String getWithdraw_balance() {
            return withdraw_balance;
        }

        public void setWithdraw_balance(String withdraw_balance) {
            this.withdraw_balance = withdraw_balance;
        }

        public String getCan_withdraw_balance() {
            return can_withdraw_balance;
        }

        public void setCan_withdraw_balance(String can_withdraw_balance) {
            this.can_withdraw_balance = can_withdraw_balance;
        }

        public String getFrozen_money() {
            return frozen_money;
        }

        public void setFrozen_money(String frozen_money) {
            this.frozen_money = frozen_money;
        }

        public String getDeduct_balance() {
            return deduct_balance;
        }

        public void setDeduct_balance(String deduct_balance) {
            this.deduct_balance = deduct_balance;
        }

        public String getWithdraw_count() {
            return withdraw_count;
        }

        public void setWithdraw_count(String withdraw_count) {
            this.withdraw_count = withdraw_count;
        }

        public String getOperate_balance() {
            return operate_balance;
        }

        public void setOperate_balance(String operate_balance) {
            this.operate_balance = operate_balance;
        }

        public String getWait_pay_amount() {
            return wait_pay_amount;
        }

        public void setWait_pay_amount(String wait_pay_amount) {
            this.wait_pay_amount = wait_pay_amount;
        }

        public String getWithdraw_string() {
            return withdraw_string;
        }

        public void setWithdraw_string(String withdraw_string) {
            this.withdraw_string = withdraw_string;
        }

        public String getPre_recharge_amount() {
            return pre_recharge_amount;
        }

        public void setPre_recharge_amount(String pre_recharge_amount) {
            this.pre_recharge_amount = pre_recharge_amount;
        }

        public int getCheck_money() {
            return check_money;
        }

        public void setCheck_money(int check_money) {
            this.check_money = check_money;
        }

        public boolean isBank_account() {
            return bank_account;
        }

        public void setBank_account(boolean bank_account) {
            this.bank_account = bank_account;
        }

        /**
         * Returns true only for the value 1. The default 0, and any other number such as 2 or -1,
         * gives false.
         */
        public boolean isPartialWithdraw() {
            return partial_withdraw == 1;
        }
    }
}
