/*
 * Carries one chart data set: a list of detail points plus summary values. The money figures,
 * bydays and x_amount are kept as strings, so a caller must parse them before scaling a chart and
 * must handle null for any field that was never set.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class LineChartInfoBean {
    private String bydays;

    /**
     * Same element type as LineChartBean.dataList, so this list can be passed to
     * LineChartBean.setDataList unchanged.
     */
    private List<ChartDataInfoBean> details;

    private String max_money;

    private String min_money;

    private String total_money;

    private String x_amount;

    public String getBydays() {
        return bydays;
    }

    public List<ChartDataInfoBean> getDetails() {
        return details;
    }

    public String getMax_money() {
        return max_money;
    }

    public String getMin_money() {
        return min_money;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getX_amount() {
        return x_amount;
    }

    public void setBydays(String bydays) {
        this.bydays = bydays;
    }

    public void setDetails(List<ChartDataInfoBean> details) {
        this.details = details;
    }

    public void setMax_money(String max_money) {
        this.max_money = max_money;
    }

    public void setMin_money(String min_money) {
        this.min_money = min_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public void setX_amount(String x_amount) {
        this.x_amount = x_amount;
    }
}
