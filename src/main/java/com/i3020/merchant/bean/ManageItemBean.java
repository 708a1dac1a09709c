/*
 * Holds one entry with an id, name, category, icon, order position, status and url, all as Strings
 * read and written through plain accessors.
 */
package com.i3020.merchant.bean;

public class ManageItemBean{

    private String auth_id;
    private String auth_name;
    private String category_id;
    private String icon;
    /**
     * order_num is text, so sorting entries by it as a String puts "10" before "2"; parse it to an
     * int for numeric order.
     */
    private String order_num;
    /**
     * status is compared as text, and this class defines no allowed values for it.
     */
    private String status;
    private String url;

    public String getAuth_id() {
        return auth_id;
    }

    public String getAuth_name() {
        return auth_name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setAuth_id(String auth_id) {
        this.auth_id = auth_id;
    }

    public void setAuth_name(String auth_name) {
        this.auth_name = auth_name;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
