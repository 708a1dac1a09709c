/*
 * Holds a parsed reply with a return code, a message and one data object, whose four string fields
 * pair a submitted content with its reply.
 */
package com.i3020.merchant.bean;

public class AdviceReplyBean {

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

    /**
     * Holds content and revert, each with its own time string; any unset field is null.
     */
    public static class DataBean {

        private String revert;
        private String answer_time;
        private String content;
        private String create_time;

        public String getRevert() {
            return revert;
        }

        public String getAnswer_time() {
            return answer_time;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
