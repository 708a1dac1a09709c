/*
 * Holds one response as a tree of plain value objects: an envelope of msg, return_code and
 * sys_time around a single DataBean, which points to nested beans for messages, machines, income
 * figures, stores, message rows and manage sections. No class here computes or validates anything.
 * Every getter hands back the field as stored and every setter overwrites it, so the tree is only
 * as complete as whatever filled it. A field never set reads as null for objects, Strings and
 * lists, or false for booleans. Counts, flags and amounts are mostly Strings, which leaves parsing
 * and null checks to the reader.
 */
package com.i3020.merchant.bean;

import java.io.Serializable;
import java.util.List;

public class HomeInfoBean {

    /**
     * The single payload object, null until setData is called, so every path into the tree needs a
     * null check here first.
     */
    private DataBean data;
    private String msg;
    /**
     * Kept as a String. Code that treats it as a numeric status has to parse it and handle null
     * itself.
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
     * Static nested, so a DataBean holds no hidden reference to a HomeInfoBean and can be created
     * and passed around on its own. Its accessors follow the nested class declarations.
     */
    public static class DataBean {

        private MessageBean message;
        /**
         * The four boolean fields (bundle_account, setted_pwd, store_operate_limit,
         * store_person_limit) are primitives. An unset flag reads as false and cannot be told
         * apart from an explicit false.
         */
        private boolean bundle_account;
        private MachineInfoBeanX machine_info;
        private InoutcomeBean inoutcome;
        /**
         * Ids here are Strings, so comparisons must use equals rather than ==, and null means
         * unset.
         */
        private String prev_store_id;
        private boolean setted_pwd;
        /**
         * A count held as text. Parse it before comparing it with any limit, and expect null when
         * it was never set.
         */
        private String withdraw_num_within_the_week;
        private NewUserGuide newuser_guide;
        private boolean store_operate_limit;
        private boolean store_person_limit;
        /**
         * The four lists are stored by reference, not copied. A caller that changes a list it
         * passed to a setter, or got from a getter, changes this bean's contents as well.
         */
        private List<StoreListBean> store_list;
        private List<String> imgs;
        private List<MessageInfoBean> message_info;
        private List<ManageListBean> manage_list;

        /**
         * Pairs an image string with a url string. Both are null until set, and nothing ties one
         * to the other.
         */
        public static class NewUserGuide {

            private String img;
            private String url;

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Groups an order snapshot, the per-area machine listing and four display strings. The
         * name machine_info appears at two levels with different types: DataBean.getMachine_info()
         * returns this class, while getMachines_info().getMachine_info() returns
         * List<MachineInfoBean>.
         */
        public static class MachineInfoBeanX {

            private OrderBean order_info;
            private MachinesInfoBean machines_info;
            private String title;
            private String url;
            /**
             * is_first and is_add are flags kept as Strings, not booleans. A test needs string
             * comparison with equals plus a null check, and an unset value is null rather than
             * false.
             */
            private String is_first;
            private String is_add;

            public OrderBean getOrder_info() {
                return order_info;
            }

            public MachinesInfoBean getMachines_info() {
                return machines_info;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getIs_first() {
                return is_first;
            }

            public String getIs_add() {
                return is_add;
            }

            public void setOrder_info(OrderBean order_info) {
                this.order_info = order_info;
            }

            public void setMachines_info(MachinesInfoBean machines_info) {
                this.machines_info = machines_info;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setIs_first(String is_first) {
                this.is_first = is_first;
            }

            public void setIs_add(String is_add) {
                this.is_add = is_add;
            }

            /**
             * Holds a wait-confirm flag and the per-area list. Reaching one machine detail walks
             * data, machine_info, machines_info, machine_info.get(i) and then items.get(j). For
             * example, the second detail of the first area is
             * getMachine_info().get(0).getItems().get(1), and any null or short list on the way
             * throws.
             */
            public static class MachinesInfoBean {

                private String is_wait_confirm;
                private List<MachineInfoBean> machine_info;

                public String getIs_wait_confirm() {
                    return is_wait_confirm;
                }

                /**
                 * Returns null, not an empty list, when setMachine_info was never called.
                 */
                public List<MachineInfoBean> getMachine_info() {
                    return machine_info;
                }

                public void setIs_wait_confirm(String is_wait_confirm) {
                    this.is_wait_confirm = is_wait_confirm;
                }

                public void setMachine_info(List<MachineInfoBean> machine_info) {
                    this.machine_info = machine_info;
                }

                /**
                 * The only Serializable class in this tree. Being static nested, it carries no
                 * reference to an outer instance, so it can be serialized alone. Java
                 * serialization also writes the items list, so it succeeds only if that list
                 * object and every MachineDetailInfoBean in it are serializable.
                 */
                public static class MachineInfoBean implements Serializable {

                    private String area_name;
                    private String intro;
                    /**
                     * items holds the details for this area_name. getItems returns null when
                     * nothing was set.
                     */
                    private List<MachineDetailInfoBean> items;

                    public String getArea_name() {
                        return area_name;
                    }

                    public String getIntro() {
                        return intro;
                    }

                    public List<MachineDetailInfoBean> getItems() {
                        return items;
                    }

                    public void setArea_name(String area_name) {
                        this.area_name = area_name;
                    }

                    public void setIntro(String intro) {
                        this.intro = intro;
                    }

                    public void setItems(List<MachineDetailInfoBean> items) {
                        this.items = items;
                    }

                }
            }

            /**
             * The fields have package access instead of private. Other code in
             * com.i3020.merchant.bean can read or write order_id and status directly, bypassing
             * the accessors.
             */
            public static class OrderBean {

                String order_id;
                /**
                 * status is a String, so callers compare it by value with equals and must allow
                 * for null.
                 */
                String status;

                public String getOrder_id() {
                    return order_id;
                }

                public String getStatus() {
                    return status;
                }

                public void setOrder_id(String order_id) {
                    this.order_id = order_id;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

            }
        }

        /**
         * Wraps one unread count as a String. It can be shown as-is, but it must be parsed before
         * comparing with zero, and null means it was never set.
         */
        public static class MessageBean {

            private String unread_num;

            public String getUnread_num() {
                return unread_num;
            }

            public void setUnread_num(String unread_num) {
                this.unread_num = unread_num;
            }
        }

        /**
         * Combines a title with two sub-objects: ItemsBean with auth and category ids, and
         * DetailsBean with the day and history figures. Each can be null independently of the
         * other.
         */
        public static class InoutcomeBean {

            private String title;
            private ItemsBean items;
            private DetailsBean details;

            public String getTitle() {
                return title;
            }

            public ItemsBean getItems() {
                return items;
            }

            public DetailsBean getDetails() {
                return details;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setItems(ItemsBean items) {
                this.items = items;
            }

            public void setDetails(DetailsBean details) {
                this.details = details;
            }

            /**
             * Despite the plural name this is one object, not a list. InoutcomeBean.getItems
             * returns a single ItemsBean.
             */
            public static class ItemsBean {

                private String auth_id;
                private String category_id;
                private String auth_name;

                public String getAuth_id() {
                    return auth_id;
                }

                public String getCategory_id() {
                    return category_id;
                }

                public String getAuth_name() {
                    return auth_name;
                }

                public void setAuth_id(String auth_id) {
                    this.auth_id = auth_id;
                }

                public void setCategory_id(String category_id) {
                    this.category_id = category_id;
                }

                public void setAuth_name(String auth_name) {
                    this.auth_name = auth_name;
                }
            }

            /**
             * All five figures are Strings, and nothing here checks that they are numeric or
             * consistent. To add today and yesterday, a caller parses each one and decides how to
             * treat null.
             */
            public static class DetailsBean {

                private String today_income;
                private String yesterday_income;
                private String history_income;
                private String today_play_num;
                private String today_gift_clawed_num;

                public String getToday_income() {
                    return today_income;
                }

                public String getYesterday_income() {
                    return yesterday_income;
                }

                public String getHistory_income() {
                    return history_income;
                }

                public String getToday_play_num() {
                    return today_play_num;
                }

                public String getToday_gift_clawed_num() {
                    return today_gift_clawed_num;
                }

                public void setToday_income(String today_income) {
                    this.today_income = today_income;
                }

                public void setYesterday_income(String yesterday_income) {
                    this.yesterday_income = yesterday_income;
                }

                public void setHistory_income(String history_income) {
                    this.history_income = history_income;
                }

                public void setToday_play_num(String today_play_num) {
                    this.today_play_num = today_play_num;
                }

                public void setToday_gift_clawed_num(String today_gift_clawed_num) {
                    this.today_gift_clawed_num = today_gift_clawed_num;
                }
            }
        }

        /**
         * One entry of store_list, holding only an id and a display name.
         */
        public static class StoreListBean {
            private String store_id;
            private String store_name;

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }
        }

        /**
         * One message row with store, message and operation ids, its text, and an ExtraBean with
         * further details. opt_id is a String here but an int inside ExtraBean, so an unset value
         * reads as null at this level and 0 at the nested one.
         */
        public static class MessageInfoBean {

            private String store_id;
            private String store_name;
            private String msg_id;
            private String opt_id;
            private String content;
            private ExtraBean extra;

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getMsg_id() {
                return msg_id;
            }

            public String getOpt_id() {
                return opt_id;
            }

            public String getContent() {
                return content;
            }

            /**
             * May return null, so reading any extra detail needs a null check on this result
             * first.
             */
            public ExtraBean getExtra() {
                return extra;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public void setMsg_id(String msg_id) {
                this.msg_id = msg_id;
            }

            public void setOpt_id(String opt_id) {
                this.opt_id = opt_id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setExtra(ExtraBean extra) {
                this.extra = extra;
            }

            /**
             * Every field is optional as far as this class goes. The String getters return null
             * and the two int getters return 0 for anything not set, and none of the sixteen
             * fields depends on another.
             */
            public static class ExtraBean {

                private String id;
                private String type;
                private String feedback_id;
                private String gift_name;
                private String just_id;
                private String feed_id;
                private String title;
                private String store_id;
                /**
                 * opt_id and opt_type are ints, so an unset value reads as 0, and a real 0 cannot
                 * be told apart from a missing one.
                 */
                private int opt_id;
                private int opt_type;
                private String order_id;
                private String order_no;
                private String action;
                private String outcome_id;
                private String machine_id;
                private String machine_type;

                public String getId() {
                    return id;
                }

                public String getType() {
                    return type;
                }

                public String getFeedback_id() {
                    return feedback_id;
                }

                public String getGift_name() {
                    return gift_name;
                }

                public String getJust_id() {
                    return just_id;
                }

                public String getFeed_id() {
                    return feed_id;
                }

                public String getTitle() {
                    return title;
                }

                public String getStore_id() {
                    return store_id;
                }

                public int getOpt_id() {
                    return opt_id;
                }

                public int getOpt_type() {
                    return opt_type;
                }

                public String getOrder_id() {
                    return order_id;
                }

                public String getOrder_no() {
                    return order_no;
                }

                public String getAction() {
                    return action;
                }

                public String getOutcome_id() {
                    return outcome_id;
                }

                public String getMachine_id() {
                    return machine_id;
                }

                public String getMachine_type() {
                    return machine_type;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setFeedback_id(String feedback_id) {
                    this.feedback_id = feedback_id;
                }

                public void setGift_name(String gift_name) {
                    this.gift_name = gift_name;
                }

                public void setJust_id(String just_id) {
                    this.just_id = just_id;
                }

                public void setFeed_id(String feed_id) {
                    this.feed_id = feed_id;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setStore_id(String store_id) {
                    this.store_id = store_id;
                }

                public void setOpt_id(int opt_id) {
                    this.opt_id = opt_id;
                }

                public void setOpt_type(int opt_type) {
                    this.opt_type = opt_type;
                }

                public void setOrder_id(String order_id) {
                    this.order_id = order_id;
                }

                public void setOrder_no(String order_no) {
                    this.order_no = order_no;
                }

                public void setAction(String action) {
                    this.action = action;
                }

                public void setOutcome_id(String outcome_id) {
                    this.outcome_id = outcome_id;
                }

                public void setMachine_id(String machine_id) {
                    this.machine_id = machine_id;
                }

                public void setMachine_type(String machine_type) {
                    this.machine_type = machine_type;
                }


            }
        }

        /**
         * A titled section whose items form a list of lists. items.get(r).get(c) picks the c-th
         * ManageItemBean of the r-th inner list, and nothing here requires the inner lists to
         * share a length.
         */
        public static class ManageListBean {

            private String title;
            private List<List<ManageItemBean>> items;

            public String getTitle() {
                return title;
            }

            public List<List<ManageItemBean>> getItems() {
                return items;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setItems(List<List<ManageItemBean>> items) {
                this.items = items;
            }
        }

        public String getPrev_store_id() {
            return prev_store_id;
        }

        public MessageBean getMessage() {
            return message;
        }

        /**
         * The boolean accessors use the is- prefix, so JavaBeans-style tools see properties named
         * bundle_account, setted_pwd, store_operate_limit and store_person_limit.
         */
        public boolean isBundle_account() {
            return bundle_account;
        }

        public MachineInfoBeanX getMachine_info() {
            return machine_info;
        }

        public InoutcomeBean getInoutcome() {
            return inoutcome;
        }

        public boolean isSetted_pwd() {
            return setted_pwd;
        }

        public String getWithdraw_num_within_the_week() {
            return withdraw_num_within_the_week;
        }

        public NewUserGuide getNewuser_guide() {
            return newuser_guide;
        }

        public boolean isStore_operate_limit() {
            return store_operate_limit;
        }

        public boolean isStore_person_limit() {
            return store_person_limit;
        }

        /**
         * Returns the stored list itself, or null if setStore_list was never called.
         */
        public List<StoreListBean> getStore_list() {
            return store_list;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public List<MessageInfoBean> getMessage_info() {
            return message_info;
        }

        /**
         * Returns null when unset. Callers iterating sections and then their inner lists need a
         * null check at each of the three levels.
         */
        public List<ManageListBean> getManage_list() {
            return manage_list;
        }

        public void setPrev_store_id(String prev_store_id) {
            this.prev_store_id = prev_store_id;
        }

        public void setMessage(MessageBean message) {
            this.message = message;
        }

        public void setBundle_account(boolean bundle_account) {
            this.bundle_account = bundle_account;
        }

        public void setMachine_info(MachineInfoBeanX machine_info) {
            this.machine_info = machine_info;
        }

        public void setInoutcome(InoutcomeBean inoutcome) {
            this.inoutcome = inoutcome;
        }

        public void setSetted_pwd(boolean setted_pwd) {
            this.setted_pwd = setted_pwd;
        }

        public void setWithdraw_num_within_the_week(String withdraw_num_within_the_week) {
            this.withdraw_num_within_the_week = withdraw_num_within_the_week;
        }

        public void setNewuser_guide(NewUserGuide newuser_guide) {
            this.newuser_guide = newuser_guide;
        }

        public void setStore_operate_limit(boolean store_operate_limit) {
            this.store_operate_limit = store_operate_limit;
        }

        public void setStore_person_limit(boolean store_person_limit) {
            this.store_person_limit = store_person_limit;
        }

        public void setStore_list(List<StoreListBean> store_list) {
            this.store_list = store_list;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public void setMessage_info(List<MessageInfoBean> message_info) {
            this.message_info = message_info;
        }

        public void setManage_list(List<ManageListBean> manage_list) {
            this.manage_list = manage_list;
        }


    }
}
