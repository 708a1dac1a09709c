/*
 * Holds a stock balance reply whose data contains a list of named rows and one statistics block.
 * Each row and the block give begin, in, out and result counts. Nothing in the class relates the
 * four counts to one another or sums the rows into the statistics; every value is returned as the
 * string received.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class DepotOutInExistBean {

    private String return_code;
    private String msg;
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * Here statistics sit inside data, whereas in DepotCurrentBean they sit beside data, so
         * the path is getData().getStatistics().
         */
        private StatisticsBean statistics;

        public List<ListBean> getList() {
            return list;
        }

        public StatisticsBean getStatistics() {
            return statistics;
        }

        public static class ListBean {

            private String name;
            private String begin_num;
            private String in_num;
            private String out_num;
            private String result_num;

            public String getName() {
                return name;
            }

            public String getBegin_num() {
                return begin_num;
            }

            public String getIn_num() {
                return in_num;
            }

            public String getOut_num() {
                return out_num;
            }

            public String getResult_num() {
                return result_num;
            }
        }

        public static class StatisticsBean {

            private String begin_num;
            private String in_num;
            private String out_num;
            private String result_num;

            public String getBegin_num() {
                return begin_num;
            }

            public String getIn_num() {
                return in_num;
            }

            public String getOut_num() {
                return out_num;
            }

            public String getResult_num() {
                return result_num;
            }
        }
    }
}
