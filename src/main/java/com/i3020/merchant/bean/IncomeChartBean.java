/*
 * Holds a chart response: the same msg, return_code and sys_time envelope around a DataBean that
 * groups totals, a period, working hours and two line-chart series. Income and outcome share the
 * LineChartInfoBean type, so one reading path can handle either series. Every amount is a String,
 * and nothing is derived or cross-checked here.
 */
package com.i3020.merchant.bean;

public class IncomeChartBean {

    /**
     * Null until setData is called, so the totals, period and series are reached only after a null
     * check.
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

    public static class DataBean {

        private TotalBean total;
        private PeriodBean period;
        /**
         * The type is spelled WrokingTimeBean, as declared below, while the field and accessors
         * say working_time. Renaming the class means updating this field and both accessors
         * together.
         */
        private WrokingTimeBean working_time;
        private LineChartInfoBean income;
        private LineChartInfoBean outcome;
        /**
         * bydays is a String rather than a boolean or number, so it reads as null when unset.
         */
        private String bydays;

        public TotalBean getTotal() {
            return total;
        }

        public PeriodBean getPeriod() {
            return period;
        }

        public WrokingTimeBean getWorking_time() {
            return working_time;
        }

        public LineChartInfoBean getIncome() {
            return income;
        }

        public LineChartInfoBean getOutcome() {
            return outcome;
        }

        public String getBydays() {
            return bydays;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public void setPeriod(PeriodBean period) {
            this.period = period;
        }

        public void setWorking_time(WrokingTimeBean working_time) {
            this.working_time = working_time;
        }

        public void setIncome(LineChartInfoBean income) {
            this.income = income;
        }

        public void setOutcome(LineChartInfoBean outcome) {
            this.outcome = outcome;
        }

        public void setBydays(String bydays) {
            this.bydays = bydays;
        }

        /**
         * Twelve amounts as Strings: a total, five per-channel amounts, refund_money, income_money
         * and four per-channel refunds, with no refund field for cash. Combining them means
         * parsing each one. For example, 0.10 plus 0.20 as doubles gives 0.30000000000000004,
         * while BigDecimal gives exactly 0.30.
         */
        public static class TotalBean {

            private String total_money;
            private String alipay_money;
            private String wechat_money;
            private String cash_money;
            private String epay_money;
            private String haipi_money;
            private String refund_money;
            private String income_money;
            private String refund_alipay;
            private String refund_wechat;
            private String refund_epay;
            private String refund_haipi;

            public String getTotal_money() {
                return total_money;
            }

            public String getAlipay_money() {
                return alipay_money;
            }

            public String getWechat_money() {
                return wechat_money;
            }

            public String getCash_money() {
                return cash_money;
            }

            public String getEpay_money() {
                return epay_money;
            }

            public String getHaipi_money() {
                return haipi_money;
            }

            public String getRefund_money() {
                return refund_money;
            }

            public String getIncome_money() {
                return income_money;
            }

            public String getRefund_alipay() {
                return refund_alipay;
            }

            public String getRefund_wechat() {
                return refund_wechat;
            }

            public String getRefund_epay() {
                return refund_epay;
            }

            public String getRefund_haipi() {
                return refund_haipi;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public void setAlipay_money(String alipay_money) {
                this.alipay_money = alipay_money;
            }

            public void setWechat_money(String wechat_money) {
                this.wechat_money = wechat_money;
            }

            public void setCash_money(String cash_money) {
                this.cash_money = cash_money;
            }

            public void setEpay_money(String epay_money) {
                this.epay_money = epay_money;
            }

            public void setHaipi_money(String haipi_money) {
                this.haipi_money = haipi_money;
            }

            public void setRefund_money(String refund_money) {
                this.refund_money = refund_money;
            }

            public void setIncome_money(String income_money) {
                this.income_money = income_money;
            }

            public void setRefund_alipay(String refund_alipay) {
                this.refund_alipay = refund_alipay;
            }

            public void setRefund_wechat(String refund_wechat) {
                this.refund_wechat = refund_wechat;
            }

            public void setRefund_epay(String refund_epay) {
                this.refund_epay = refund_epay;
            }

            public void setRefund_haipi(String refund_haipi) {
                this.refund_haipi = refund_haipi;
            }
        }

        /**
         * Start and end times as raw Strings with no format enforced. Comparing or subtracting
         * them needs parsing first, and an end earlier than the start is not rejected.
         */
        public static class WrokingTimeBean {

            private String working_start_time;
            private String working_end_time;

            public String getWorking_start_time() {
                return working_start_time;
            }

            public String getWorking_end_time() {
                return working_end_time;
            }

            public void setWorking_start_time(String working_start_time) {
                this.working_start_time = working_start_time;
            }

            public void setWorking_end_time(String working_end_time) {
                this.working_end_time = working_end_time;
            }
        }
    }
}
