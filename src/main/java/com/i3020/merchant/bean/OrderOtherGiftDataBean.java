/*
 * Holds submit_num, remark and img_url, set through setters only. No method reads them back, so
 * outside the class they can be reached only by reflection.
 */
package com.i3020.merchant.bean;

public class OrderOtherGiftDataBean {

    private String submit_num;
    private String remark;
    private String img_url;

    public void setSubmit_num(String submit_num) {
        this.submit_num = submit_num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
