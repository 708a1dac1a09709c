/*
 * Holds everything a line chart is drawn from: the point list, an integer x range, the x-axis
 * marks, and the y-axis top, step and step count. No setter derives or checks another field, so
 * whoever fills it must keep xMin, xMax, yMax, yMarkValue and yMarkCount consistent.
 */
package com.i3020.merchant.bean;

import java.util.List;

/**
 * 统计图表的hepler类
 */
public class LineChartBean {
    /**
     * 需要显示的数据坐标数组
     */
    private List<ChartDataInfoBean> dataList;

    /**
     * 当前x轴的最大区间、最小区间
     */
    private int xMin, xMax;

    /**
     * Marks for the x axis, kept apart from dataList; stays null until setxMarkInfoList is called.
     */
    private List<XMarkBean> xMarkInfoList;
    /**
     * 当前y轴的最大数值、间隔数值、间隔数量的变化(默认为5分区间)
     */
    private float yMax,yMarkValue;
    /**
     * Unlike this count, yMax and yMarkValue have no initializer and start at 0.0.
     */
    private int yMarkCount=5;

    /**
     * An int that starts at 0 and is only stored and returned here.
     */
    private int tag;

    public List<ChartDataInfoBean> getDataList() {
        return dataList;
    }

    public int getTag() {
        return tag;
    }

    public List<XMarkBean> getxMarkInfoList() {
        return xMarkInfoList;
    }

    public int getxMax() {
        return xMax;
    }

    public int getxMin() {
        return xMin;
    }

    public int getyMarkCount() {
        return yMarkCount;
    }

    public float getyMarkValue() {
        return yMarkValue;
    }

    public float getyMax() {
        return yMax;
    }

    public void setDataList(List<ChartDataInfoBean> dataList) {
        this.dataList = dataList;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setxMarkInfoList(List<XMarkBean> xMarkInfoList) {
        this.xMarkInfoList = xMarkInfoList;
    }

    public void setxMax(int xMax) {
        this.xMax = xMax;
    }

    public void setxMin(int xMin) {
        this.xMin = xMin;
    }

    public void setyMarkCount(int yMarkCount) {
        this.yMarkCount = yMarkCount;
    }

    public void setyMarkValue(float yMarkValue) {
        this.yMarkValue = yMarkValue;
    }

    public void setyMax(float yMax) {
        this.yMax = yMax;
    }
}
