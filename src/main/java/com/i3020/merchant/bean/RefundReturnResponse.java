/*
 * Holds a refund-record response with public fields and no accessors: return_code as an int, a
 * Data block of total Strings, and a list of Item entries.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class RefundReturnResponse {


    /**
     * return_code is an int here, unlike the String codes in the other beans, so it reads 0 when
     * absent.
     */
    public int return_code;
    public String msg;
    public Data data;
    public String sys_time;

    public static class Data {
        public String total;
        public String total_string;
        public List<Item> list;
    }

    public static class Item {
        public String name;

        public String create_time;
        public String type_name;
        public String t_name;
        public String type;
        public String trade_money;
    }
}
