/*
 * Holds one allot detail response as a tree of plain objects. The outer object carries msg,
 * return_code and sys_time as strings plus one DataBean. DataBean groups five sub-objects: line
 * items, logistics, order info, receiving info and feedback. Nothing here computes or validates:
 * each getter returns the stored reference and each setter replaces it. Callers walk data, then
 * details, then list to reach single gift rows, and because unset object fields read as null, any
 * step of that walk can yield null.
 */
package com.i3020.merchant.bean;

import java.util.List;

public class AllotDetailBean {

    /**
     * The whole payload sits behind this one reference. It stays null until setData runs, so
     * getData().getDetails() on a fresh instance throws NullPointerException.
     */
    private DataBean data;
    private String msg;
    /**
     * return_code is text here, so a check against a numeric code must compare strings or parse
     * the value first; BaseResponse in this package types the same name as int.
     */
    private String return_code;
    /**
     * sys_time is kept as the raw text; this class never converts it to a time value.
     */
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
     * Static nested, so a DataBean can be built or held without an AllotDetailBean instance. The
     * five sections are independent and any of them may be null.
     */
    public static class DataBean {

        private DetailsBean details;
        private LogisticsBean logistics;
        private OrderInfoBean order_info;
        private ReceiveInfoBean receive_info;
        private FeedbackBean feedback;

        public DetailsBean getDetails() {
            return details;
        }

        public LogisticsBean getLogistics() {
            return logistics;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public ReceiveInfoBean getReceive_info() {
            return receive_info;
        }

        public FeedbackBean getFeedback() {
            return feedback;
        }

        public void setDetails(DetailsBean details) {
            this.details = details;
        }

        public void setLogistics(LogisticsBean logistics) {
            this.logistics = logistics;
        }

        public void setOrder_info(OrderInfoBean order_info) {
            this.order_info = order_info;
        }

        public void setReceive_info(ReceiveInfoBean receive_info) {
            this.receive_info = receive_info;
        }

        public void setFeedback(FeedbackBean feedback) {
            this.feedback = feedback;
        }

        /**
         * Line-item section. total_num and totle_money_cost are aggregate strings stored beside
         * the per-row list, and nothing here keeps them consistent with the rows.
         */
        public static class DetailsBean {

            private String total_num;
            /**
             * Spelled totle_ as written. Any binding or lookup that goes by field name sees this
             * exact spelling, so a rename changes that name.
             */
            private String totle_money_cost;
            /**
             * The list reference is shared with whoever set it. getList hands back the same
             * object, so adding to the returned list changes this bean's contents.
             */
            private List<ListBean> list;

            public String getTotal_num() {
                return total_num;
            }

            public String getTotle_money_cost() {
                return totle_money_cost;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setTotal_num(String total_num) {
                this.total_num = total_num;
            }

            public void setTotle_money_cost(String totle_money_cost) {
                this.totle_money_cost = totle_money_cost;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One row per gift in the allot. Ids, counts, image and cost are all strings, so
             * totalling two rows with money_cost "1.50" and "2.00" needs new BigDecimal on each
             * before adding, which gives 3.50.
             */
            public static class ListBean {

                private String detail_id;
                private String scfy_gift_no;
                private String gift_name;
                private String gift_no;
                private String order_num;
                private String gift_img;
                private String money_cost;
                private String machine_type;
                private String gift_id;

                public String getDetail_id() {
                    return detail_id;
                }

                public String getScfy_gift_no() {
                    return scfy_gift_no;
                }

                public String getGift_name() {
                    return gift_name;
                }

                public String getGift_no() {
                    return gift_no;
                }

                public String getOrder_num() {
                    return order_num;
                }

                public String getGift_img() {
                    return gift_img;
                }

                public String getMoney_cost() {
                    return money_cost;
                }

                public String getMachine_type() {
                    return machine_type;
                }

                public String getGift_id() {
                    return gift_id;
                }

                public void setDetail_id(String detail_id) {
                    this.detail_id = detail_id;
                }

                public void setScfy_gift_no(String scfy_gift_no) {
                    this.scfy_gift_no = scfy_gift_no;
                }

                public void setGift_name(String gift_name) {
                    this.gift_name = gift_name;
                }

                public void setGift_no(String gift_no) {
                    this.gift_no = gift_no;
                }

                public void setOrder_num(String order_num) {
                    this.order_num = order_num;
                }

                public void setGift_img(String gift_img) {
                    this.gift_img = gift_img;
                }

                public void setMoney_cost(String money_cost) {
                    this.money_cost = money_cost;
                }

                public void setMachine_type(String machine_type) {
                    this.machine_type = machine_type;
                }

                public void setGift_id(String gift_id) {
                    this.gift_id = gift_id;
                }
            }
        }

        /**
         * Shipping section. It uses deliver_time, while the logistics class in
         * AllotMachineDetailBean uses delivery_time, so the two can't share one accessor name.
         */
        public static class LogisticsBean {

            private String company;
            private String company_order_no;
            private String deliver_time;
            private String delivery_remark;

            public String getCompany() {
                return company;
            }

            public String getCompany_order_no() {
                return company_order_no;
            }

            public String getDeliver_time() {
                return deliver_time;
            }

            public String getDelivery_remark() {
                return delivery_remark;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public void setCompany_order_no(String company_order_no) {
                this.company_order_no = company_order_no;
            }

            public void setDeliver_time(String deliver_time) {
                this.deliver_time = deliver_time;
            }

            public void setDelivery_remark(String delivery_remark) {
                this.delivery_remark = delivery_remark;
            }
        }

        /**
         * Order header. status is a raw string with no mapping to display text in this class,
         * unlike AllotMachineDetailBean, which also carries status_text.
         */
        public static class OrderInfoBean {

            private String order_no;
            private String order_id;
            private String status;
            private String create_time;

            public String getOrder_no() {
                return order_no;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getStatus() {
                return status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }

        /**
         * Recipient contact fields, stored exactly as given with no format checks on phone or
         * address.
         */
        public static class ReceiveInfoBean {

            private String linkman;
            private String phone;
            private String address;

            public String getLinkman() {
                return linkman;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }

            public void setLinkman(String linkman) {
                this.linkman = linkman;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Feedback section holding the problem text and its time string; both read null when
         * unset.
         */
        public static class FeedbackBean {

            private String problem;
            private String feedback_time;

            public String getProblem() {
                return problem;
            }

            public String getFeedback_time() {
                return feedback_time;
            }

            public void setProblem(String problem) {
                this.problem = problem;
            }

            public void setFeedback_time(String feedback_time) {
                this.feedback_time = feedback_time;
            }
        }
    }
}
