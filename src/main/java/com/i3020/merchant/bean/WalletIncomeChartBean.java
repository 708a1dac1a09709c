/*
 * Carries the response for a wallet chart view in the same envelope of data, msg, return_code and
 * sys_time. Its DataBean groups a bydays value, income and outcome series, a period, and a
 * TotalBean of summary amounts. income and outcome share the type LineChartInfoBean, so code
 * written to read one series can read the other. TotalBean keeps fifteen amounts as independent
 * Strings, and none is derived from another here. Any check that some of them add up to
 * total_money therefore has to be done by the caller after parsing.
 */
package com.i3020.merchant.bean;

/**
 * Shares field names with the other response classes in this package but no supertype. A helper
 * that reads return_code must be written per class or be passed the value directly.
 */
public class WalletIncomeChartBean {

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

        /**
         * Stored as a String, so a day count or range must be parsed by the caller. The class
         * gives it no meaning of its own.
         */
        private String bydays;
        /**
         * income and outcome are independent references. Setting both to the same object makes
         * both getters return that one instance, so a change through one is seen through the
         * other.
         */
        private LineChartInfoBean income;
        private LineChartInfoBean outcome;
        /**
         * Null until setPeriod runs, like every other reference in this class, so read it only
         * after a null check.
         */
        private PeriodBean period;
        private TotalBean total;

        public String getBydays() {
            return bydays;
        }

        public LineChartInfoBean getIncome() {
            return income;
        }

        public LineChartInfoBean getOutcome() {
            return outcome;
        }

        public PeriodBean getPeriod() {
            return period;
        }

        public TotalBean getTotal() {
            return total;
        }

        public void setBydays(String bydays) {
            this.bydays = bydays;
        }

        public void setIncome(LineChartInfoBean income) {
            this.income = income;
        }

        public void setOutcome(LineChartInfoBean outcome) {
            this.outcome = outcome;
        }

        public void setPeriod(PeriodBean period) {
            this.period = period;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        /**
         * Holds fifteen amounts that only meet here. Each setter touches one field and no total is
         * recalculated.
         */
        public static class TotalBean {

            private String alipay_money;
            private String bank_money;
            private String cash_money;
            private String deduct_money;
            private String gift_money;
            private String operate_income;
            private String operate_money;
            private String out_money;
            private String platform_money;
            /**
             * Income and outcome of pre-recharge are two separate Strings rather than one signed
             * figure. A difference such as "10.00" minus "4.00" = 6.00 has to be worked out by the
             * caller after parsing both.
             */
            private String pre_recharge_income;
            private String pre_recharge_outcome;
            private String rest_money;
            private String reward_money;
            /**
             * Not computed from the other fourteen amounts. If wx_money is "3.00" and alipay_money
             * is "2.00", total_money still holds whatever was set last, and nothing here makes it
             * read "5.00".
             */
            private String total_money;
            private String wx_money;

            public String getAlipay_money() {
                return alipay_money;
            }

            public String getBank_money() {
                return bank_money;
            }

            public String getCash_money() {
                return cash_money;
            }

            public String getDeduct_money() {
                return deduct_money;
            }

            public String getGift_money() {
                return gift_money;
            }

            public String getOperate_income() {
                return operate_income;
            }

            public String getOperate_money() {
                return operate_money;
            }

            public String getOut_money() {
                return out_money;
            }

            public String getPlatform_money() {
                return platform_money;
            }

            public String getPre_recharge_income() {
                return pre_recharge_income;
            }

            public String getPre_recharge_outcome() {
                return pre_recharge_outcome;
            }

            public String getRest_money() {
                return rest_money;
            }

            public String getReward_money() {
                return reward_money;
            }

            public String getTotal_money() {
                return total_money;
            }

            public String getWx_money() {
                return wx_money;
            }

            public void setAlipay_money(String alipay_money) {
                this.alipay_money = alipay_money;
            }

            public void setBank_money(String bank_money) {
                this.bank_money = bank_money;
            }

            public void setCash_money(String cash_money) {
                this.cash_money = cash_money;
            }

            public void setDeduct_money(String deduct_money) {
                this.deduct_money = deduct_money;
            }

            public void setGift_money(String gift_money) {
                this.gift_money = gift_money;
            }

            public void setOperate_income(String operate_income) {
                this.operate_income = operate_income;
            }

            public void setOperate_money(String operate_money) {
                this.operate_money = operate_money;
            }

            public void setOut_money(String out_money) {
                this.out_money = out_money;
            }

            public void setPlatform_money(String platform_money) {
                this.platform_money = platform_money;
            }

            public void setPre_recharge_income(String pre_recharge_income) {
                this.pre_recharge_income = pre_recharge_income;
            }

            public void setPre_recharge_outcome(String pre_recharge_outcome) {
                this.pre_recharge_outcome = pre_recharge_outcome;
            }

            public void setRest_money(String rest_money) {
                this.rest_money = rest_money;
            }

            public void setReward_money(String reward_money) {
                this.reward_money = reward_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public void setWx_money(String wx_money) {
                this.wx_money = wx_money;
            }
        }
    }
}
