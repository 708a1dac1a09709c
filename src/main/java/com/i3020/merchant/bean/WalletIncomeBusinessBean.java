/*
 * Holds one response for a single wallet income record. An envelope of data, msg, return_code and
 * sys_time wraps a DataBean, and the DataBean carries an ExtraBean of figures and a list of
 * IncomeRemarkBean entries. Every value is kept as a String, including amounts, rates, counts and
 * times, so any arithmetic or comparison happens in the caller after parsing. No class declares a
 * constructor, so each gets the implicit public no-argument one, and every field starts as null
 * until its setter runs. No method validates or converts input, and getters hand back exactly what
 * setters stored.
 */
package com.i3020.merchant.bean;

import java.util.List;

/**
 * The same four envelope fields appear in every response class in this package, so code that
 * checks return_code or msg can treat them alike. The classes share no common supertype, though,
 * so such code cannot take them through one type.
 */
public class WalletIncomeBusinessBean {

    /**
     * Stays null when the response carried no data object, so callers must check it before calling
     * getExtra or getIncome_remark on it.
     */
    private DataBean data;
    private String msg;
    /**
     * Kept as a String, not a number, so any success test must compare text. The class itself
     * never inspects this value.
     */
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
     * Static nested, so it can be created without an enclosing WalletIncomeBusinessBean.
     * WalletIncomeInDetailBean.DataBean has the same eight scalar fields and an extra block of the
     * same shape, but it has no income_remark and is a separate type.
     */
    public static class DataBean {

        private String create_time;
        private ExtraBean extra;
        private String id;
        /**
         * Stays text, so a value such as "12.50" must be parsed by the caller before any sum or
         * comparison. The class does no rounding or checking of format.
         */
        private String money;
        private String order_no;
        private String status;
        private String store_id;
        private String type;
        /**
         * Null when unset, which is not the same as an empty list, so code that iterates it needs
         * a null check as well as a size check.
         */
        private List<IncomeRemarkBean> income_remark;

        public String getCreate_time() {
            return create_time;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getStatus() {
            return status;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getType() {
            return type;
        }

        /**
         * Returns the stored list object itself, not a copy, so any change a caller makes to it is
         * seen by every later reader of this DataBean.
         */
        public List<IncomeRemarkBean> getIncome_remark() {
            return income_remark;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Keeps the given reference without copying it, so later changes to the caller's list show
         * up here too.
         */
        public void setIncome_remark(List<IncomeRemarkBean> income_remark) {
            this.income_remark = income_remark;
        }

        /**
         * Every figure from daily_income to total_reward is a separate String, and none is
         * computed from another here. Setting machine_count, for example, leaves
         * single_machine_income and month_income as they were.
         */
        public static class ExtraBean {

            private String daily_income;
            private String machine_count;
            private String month_income;
            private String rate;
            private String real_daily_income;
            private String reward_range;
            private String reward_rate;
            private String reward_type;
            private String single_machine_income;
            private String total_reward;

            public String getDaily_income() {
                return daily_income;
            }

            public String getMachine_count() {
                return machine_count;
            }

            public String getMonth_income() {
                return month_income;
            }

            public String getRate() {
                return rate;
            }

            public String getReal_daily_income() {
                return real_daily_income;
            }

            public String getReward_range() {
                return reward_range;
            }

            public String getReward_rate() {
                return reward_rate;
            }

            public String getReward_type() {
                return reward_type;
            }

            public String getSingle_machine_income() {
                return single_machine_income;
            }

            public String getTotal_reward() {
                return total_reward;
            }

            public void setDaily_income(String daily_income) {
                this.daily_income = daily_income;
            }

            public void setMachine_count(String machine_count) {
                this.machine_count = machine_count;
            }

            public void setMonth_income(String month_income) {
                this.month_income = month_income;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public void setReal_daily_income(String real_daily_income) {
                this.real_daily_income = real_daily_income;
            }

            public void setReward_range(String reward_range) {
                this.reward_range = reward_range;
            }

            public void setReward_rate(String reward_rate) {
                this.reward_rate = reward_rate;
            }

            public void setReward_type(String reward_type) {
                this.reward_type = reward_type;
            }

            public void setSingle_machine_income(String single_machine_income) {
                this.single_machine_income = single_machine_income;
            }

            public void setTotal_reward(String total_reward) {
                this.total_reward = total_reward;
            }
        }

        /**
         * Each entry pairs an amount, a rate and a source_type. Nothing here ties the entries'
         * money values to DataBean.money, so any agreement between them depends on whoever filled
         * the data.
         */
        public static class IncomeRemarkBean {

            private String money;
            private String rate;
            private String source_type;

            public String getMoney() {
                return money;
            }

            public String getRate() {
                return rate;
            }

            public String getSource_type() {
                return source_type;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public void setSource_type(String source_type) {
                this.source_type = source_type;
            }
        }
    }
}
