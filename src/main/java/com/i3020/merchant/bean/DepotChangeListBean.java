/*
 * Holds a reply with a return code and a list of change records. Each record has a creation time,
 * three stock counts, the submitter's username and mobile, an explanation and up to three images.
 * Nothing in the class fills data, so it may be null, and callers check it before iterating.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class DepotChangeListBean {

    private String return_code;
    private List<DataBean> data;

    public String getReturn_code() {
        return return_code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String create_time;
        /**
         * stock_num, correct_num and apply_num are strings, so comparing or adding them needs
         * parsing that tolerates null.
         */
        private String stock_num;
        private String correct_num;
        private String apply_num;
        private String username;
        private String mobile;
        private String explain;
        private String img1;
        private String img2;
        private String img3;

        public String getCreate_time() {
            return create_time;
        }

        public String getStock_num() {
            return stock_num;
        }

        public String getCorrect_num() {
            return correct_num;
        }

        public String getApply_num() {
            return apply_num;
        }

        public String getUsername() {
            return username;
        }

        public String getMobile() {
            return mobile;
        }

        public String getExplain() {
            return explain;
        }

        public String getImg1() {
            return img1;
        }

        public String getImg2() {
            return img2;
        }

        public String getImg3() {
            return img3;
        }
    }
}
