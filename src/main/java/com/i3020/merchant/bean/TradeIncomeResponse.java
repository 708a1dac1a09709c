/*
 * Carries a total and a list of income items in public fields read and written directly, with no
 * accessors; return_code here is an int, so it is 0 when unset.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class TradeIncomeResponse {

    public Data data;
    public String msg;
    public int return_code;
    public String sys_time;

    public static class Data {

        public List<Item> list;
        public String total;
    }

    public static class Item {

        public String date;
        public String name;
        public String trade_money;
        public String money;
        public boolean show_money;
        public String t_name;
    }
}
