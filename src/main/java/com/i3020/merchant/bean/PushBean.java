/*
 * Models a push message. The top level holds display type, message id and an int random_min, a
 * BodyBean holds the text and playback settings, and an ExtraBean holds a flat set of identifier
 * and type Strings. All nested values are Strings. random_min is the one exception: it is a
 * primitive int and reads 0 when absent.
 */
package com.i3020.merchant.bean;

/**
 * 如何实体位空时请检查是否混淆
 */
public class PushBean {

    /**
     * body and extra are null until set, so reading a nested value needs a null check on its
     * holder first.
     */
    private BodyBean body;
    private ExtraBean extra;
    private String display_type;
    /**
     * msg_id appears both here and in ExtraBean; they are separate fields, and either may be set
     * without the other.
     */
    private String msg_id;
    /**
     * random_min is an int, so it defaults to 0 and can never be null, unlike the other fields.
     */
    private int random_min;

    public BodyBean getBody() {
        return body;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public int getRandom_min() {
        return random_min;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setRandom_min(int random_min) {
        this.random_min = random_min;
    }

    /**
     * Every BodyBean field is a String, including the play_vibrate, play_lights and play_sound
     * switches, so a caller testing them must compare text, not booleans.
     */
    public static class BodyBean {

        private String text;
        private String title;
        private String ticker;
        private String play_vibrate;
        private String play_lights;
        private String play_sound;
        /**
         * after_open is a String; code deciding what to do when the message is opened compares its
         * text.
         */
        private String after_open;

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public String getTicker() {
            return ticker;
        }

        public String getPlay_vibrate() {
            return play_vibrate;
        }

        public String getPlay_lights() {
            return play_lights;
        }

        public String getPlay_sound() {
            return play_sound;
        }

        public String getAfter_open() {
            return after_open;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTicker(String ticker) {
            this.ticker = ticker;
        }

        public void setPlay_vibrate(String play_vibrate) {
            this.play_vibrate = play_vibrate;
        }

        public void setPlay_lights(String play_lights) {
            this.play_lights = play_lights;
        }

        public void setPlay_sound(String play_sound) {
            this.play_sound = play_sound;
        }

        public void setAfter_open(String after_open) {
            this.after_open = after_open;
        }
    }

    /**
     * ExtraBean holds fifteen String fields, each with exactly one getter and one setter; any of
     * them may be null when not set.
     */
    public static class ExtraBean {

        private String order_no;
        private String type;
        private String order_id;
        private String id;
        private String machine_id;
        private String just_id;
        private String outcome_id;
        private String store_id;
        /**
         * feed_id and feedback_id are two distinct fields; setting one leaves the other null.
         */
        private String feed_id;
        private String feedback_id;
        private String machine_type;
        /**
         * unread_num is a String, so it must be parsed before use as a count; a null or
         * non-numeric value needs handling at that point.
         */
        private String unread_num;
        private String opt_type;
        private String msg_id;
        private String gift_name;

        /**
         * The accessors are grouped in a different order from the fields, but each field still has
         * its own getter and setter.
         */
        public String getFeed_id() {
            return feed_id;
        }

        public void setFeed_id(String feed_id) {
            this.feed_id = feed_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getMachine_type() {
            return machine_type;
        }

        public void setMachine_type(String machine_type) {
            this.machine_type = machine_type;
        }

        public String getUnread_num() {
            return unread_num;
        }

        public void setUnread_num(String unread_num) {
            this.unread_num = unread_num;
        }

        public String getOpt_type() {
            return opt_type;
        }

        public void setOpt_type(String opt_type) {
            this.opt_type = opt_type;
        }

        public String getMsg_id() {
            return msg_id;
        }

        public void setMsg_id(String msg_id) {
            this.msg_id = msg_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getType() {
            return type;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getId() {
            return id;
        }

        public String getMachine_id() {
            return machine_id;
        }

        public String getJust_id() {
            return just_id;
        }

        public String getOutcome_id() {
            return outcome_id;
        }

        public String getFeedback_id() {
            return feedback_id;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMachine_id(String machine_id) {
            this.machine_id = machine_id;
        }

        public void setJust_id(String just_id) {
            this.just_id = just_id;
        }

        public void setOutcome_id(String outcome_id) {
            this.outcome_id = outcome_id;
        }

        public void setFeedback_id(String feedback_id) {
            this.feedback_id = feedback_id;
        }
    }
}
