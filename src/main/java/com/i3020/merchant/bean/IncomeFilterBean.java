/*
 * Holds three filter choices as plain Strings: period, earning type and pay type. The
 * three-argument constructor sets all of them, while the two-argument one leaves selEarningType
 * null. There is no no-argument constructor, so every instance starts from one of these two.
 */
package com.i3020.merchant.bean;

public class IncomeFilterBean
{
    private String selPeriod;
    private String selEarningType;
    private String selPayType;

    public IncomeFilterBean(String selPeriod, String selEarningType, String selPayType)
    {
        this.selPeriod = selPeriod;
        this.selEarningType = selEarningType;
        this.selPayType = selPayType;
    }

    public String getSelEarningType()
    {
        return selEarningType;
    }

    public String getSelPayType()
    {
        return selPayType;
    }

    public String getSelPeriod()
    {
        return selPeriod;
    }

    public void setSelEarningType(String selEarningType)
    {
        this.selEarningType = selEarningType;
    }

    public void setSelPayType(String selPayType)
    {
        this.selPayType = selPayType;
    }

    public void setSelPeriod(String selPeriod)
    {
        this.selPeriod = selPeriod;
    }

    /**
     * Argument order is period, then pay type. An earning type passed second would land in
     * selPayType.
     */
    public IncomeFilterBean(String selPeriod, String selPayType)
    {
        this.selPeriod = selPeriod;
        this.selPayType = selPayType;
    }
}
