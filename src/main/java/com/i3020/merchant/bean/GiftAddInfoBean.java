/*
 * Holds a flat set of ten String values with matching getters and setters and no further logic,
 * and every field starts as null.
 */
package com.i3020.merchant.bean;

public class GiftAddInfoBean {

    private String gid;
    private String name;
    private String no;
    /**
     * no and no_obsolete are separate fields, and setting one leaves the other unchanged.
     */
    private String no_obsolete;
    private String num;
    private String record_id;
    /**
     * code_val_1 and code_val_2 are two independent strings, and nothing here links them to each
     * other or to the status field.
     */
    private String code_val_1;
    private String code_val_2;
    /**
     * Read and written only through getCode_tag_status and setCode_tag_status. Their names differ
     * from this field's name by one letter, so a search for either spelling alone finds only part
     * of the uses.
     */
    private String code_tab_status;
    private String mid;

    public String getGid() {
        return gid;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public String getNo_obsolete() {
        return no_obsolete;
    }

    public String getNum() {
        return num;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getCode_val_1() {
        return code_val_1;
    }

    public String getCode_val_2() {
        return code_val_2;
    }

    public String getCode_tag_status() {
        return code_tab_status;
    }

    public String getMid() {
        return mid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setNo_obsolete(String no_obsolete) {
        this.no_obsolete = no_obsolete;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setCode_val_1(String code_val_1) {
        this.code_val_1 = code_val_1;
    }

    public void setCode_val_2(String code_val_2) {
        this.code_val_2 = code_val_2;
    }

    public void setCode_tag_status(String code_tag_status) {
        this.code_tab_status = code_tag_status;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
