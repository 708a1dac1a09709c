/*
 * Holds one paged response of messages. The outer object carries msg, return_code and sys_time
 * beside data; data carries String paging counters and the list of ListBean rows, and each row may
 * point to one ExtraBean. ExtraBean declares eleven String fields and any of them can be null, so
 * readers check the ones they use. No method parses, checks or copies anything: setters store
 * references and getters return them.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class NoticeListBean {

    /**
     * Null until setData runs. In getData().getList().get(0).getExtra() the data, the list and the
     * extra can each be null, and an empty list makes get(0) throw IndexOutOfBoundsException.
     */
    private DataBean data;
    private String msg;
    /**
     * return_code is text, so test it with equals, since == compares object identity.
     */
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

    /**
     * cur_page and total_page are both text. Checking whether "3" equals "3" works with equals,
     * but a greater-than test such as "10" against "9" needs parsing first, and nothing here does
     * it.
     */
    public static class DataBean {

        private String cur_page;
        private String next_page;
        private String prev_page;
        private String total;
        private String total_page;
        /**
         * getList returns this same list object, so adding or removing rows through it changes
         * this bean.
         */
        private List<ListBean> list;

        public String getCur_page() {
            return cur_page;
        }

        public String getNext_page() {
            return next_page;
        }

        public String getPrev_page() {
            return prev_page;
        }

        public String getTotal() {
            return total;
        }

        public String getTotal_page() {
            return total_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCur_page(String cur_page) {
            this.cur_page = cur_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public void setPrev_page(String prev_page) {
            this.prev_page = prev_page;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTotal_page(String total_page) {
            this.total_page = total_page;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later edits to that list show
         * through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One message row; send_time, status and the type and category fields are plain Strings
         * with no format or allowed values enforced here.
         */
        public static class ListBean {

            private String auth_category_id;
            private String channel;
            /**
             * content and title are independent Strings; nothing here limits title's length or
             * derives one from the other.
             */
            private String content;
            /**
             * extra is the only nested object in a row and may be null, so check it before reading
             * any of its fields.
             */
            private ExtraBean extra;
            private String img;
            private String msg_category;
            private String msg_id;
            private String msg_type;
            private String opt_name;
            private String opt_type;
            /**
             * send_time is text, so ordering rows by it as a String is chronological only if every
             * value has the same fixed-width format.
             */
            private String send_time;
            /**
             * status is stored as given, and a change made with setStatus stays in this object
             * only.
             */
            private String status;
            /**
             * store_id and store_name are set separately, so nothing ties a name to its id.
             */
            private String store_id;
            private String store_name;
            private String title;

            public String getAuth_category_id() {
                return auth_category_id;
            }

            public String getChannel() {
                return channel;
            }

            public String getContent() {
                return content;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            public String getImg() {
                return img;
            }

            public String getMsg_category() {
                return msg_category;
            }

            public String getMsg_id() {
                return msg_id;
            }

            public String getMsg_type() {
                return msg_type;
            }

            public String getOpt_name() {
                return opt_name;
            }

            public String getOpt_type() {
                return opt_type;
            }

            public String getSend_time() {
                return send_time;
            }

            public String getStatus() {
                return status;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getTitle() {
                return title;
            }

            public void setAuth_category_id(String auth_category_id) {
                this.auth_category_id = auth_category_id;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setExtra(ExtraBean extra) {
                this.extra = extra;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setMsg_category(String msg_category) {
                this.msg_category = msg_category;
            }

            public void setMsg_id(String msg_id) {
                this.msg_id = msg_id;
            }

            public void setMsg_type(String msg_type) {
                this.msg_type = msg_type;
            }

            public void setOpt_name(String opt_name) {
                this.opt_name = opt_name;
            }

            public void setOpt_type(String opt_type) {
                this.opt_type = opt_type;
            }

            public void setSend_time(String send_time) {
                this.send_time = send_time;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Holds the ids that go with one message. Each is a String, so an order_id of "42" and
             * one of "042" are different values to equals.
             */
            public static class ExtraBean {

                private String id;
                private String just_id;
                private String machine_id;
                /**
                 * machine_type here is a plain String with no link kept to any machine record.
                 */
                private String machine_type;
                private String order_id;
                private String order_no;
                private String outcome_id;
                /**
                 * type is a free String with no allowed values defined here.
                 */
                private String type;
                private String gift_name;
                /**
                 * feed_id and feedback_id are two separate fields; setting one never fills the
                 * other.
                 */
                private String feed_id;
                private String feedback_id;

                public String getId() {
                    return id;
                }

                public String getJust_id() {
                    return just_id;
                }

                public String getMachine_id() {
                    return machine_id;
                }

                public String getMachine_type() {
                    return machine_type;
                }

                public String getOrder_id() {
                    return order_id;
                }

                public String getOrder_no() {
                    return order_no;
                }

                public String getOutcome_id() {
                    return outcome_id;
                }

                public String getType() {
                    return type;
                }

                public String getGift_name() {
                    return gift_name;
                }

                public String getFeed_id() {
                    return feed_id;
                }

                public String getFeedback_id() {
                    return feedback_id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setJust_id(String just_id) {
                    this.just_id = just_id;
                }

                public void setMachine_id(String machine_id) {
                    this.machine_id = machine_id;
                }

                public void setMachine_type(String machine_type) {
                    this.machine_type = machine_type;
                }

                public void setOrder_id(String order_id) {
                    this.order_id = order_id;
                }

                public void setOrder_no(String order_no) {
                    this.order_no = order_no;
                }

                public void setOutcome_id(String outcome_id) {
                    this.outcome_id = outcome_id;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setGift_name(String gift_name) {
                    this.gift_name = gift_name;
                }

                public void setFeed_id(String feed_id) {
                    this.feed_id = feed_id;
                }

                public void setFeedback_id(String feedback_id) {
                    this.feedback_id = feedback_id;
                }
            }
        }
    }
}
