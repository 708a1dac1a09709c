package com.i3020.merchant.bean;

/**
 * The period block of the income chart replies; no caller reads its fields.
 */
public class PeriodBean {
}
