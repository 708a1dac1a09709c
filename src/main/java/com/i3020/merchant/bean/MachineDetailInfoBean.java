/*
 * Holds one machine's descriptive data as plain strings: ids linking it to an area, house and
 * parent, gift fields, image, intro and status values. It implements Serializable, so the whole
 * object with all seventeen fields can be written and read back. Getters and setters only copy
 * values; no field is checked, parsed or derived from another, and every field starts null.
 */
package com.i3020.merchant.bean;

import java.io.Serializable;

public class MachineDetailInfoBean implements Serializable{

    private String area_id;
    private String gift_id;
    /**
     * gift_id_bak is a separate field from gift_id; setting either leaves the other untouched.
     */
    private String gift_id_bak;
    /**
     * gift_num, gift_num_bak and gift_num_main are three independent strings; no setter keeps a
     * sum or any other relation among them.
     */
    private String gift_num;
    private String gift_num_bak;
    private String gift_num_main;
    /**
     * hole_num is a string count; parse it before using it as a number.
     */
    private String hole_num;
    private String house_id;
    private String img;
    private String intro;
    /**
     * lack_type and status_type are raw codes; their values are not checked here.
     */
    private String lack_type;
    private String machine_id;
    private String machine_type;
    private String name;
    private String no;
    /**
     * parent_id is only an id string; no parent object is loaded or held.
     */
    private String parent_id;
    private String status_type;

    public String getArea_id() {
        return area_id;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_id_bak() {
        return gift_id_bak;
    }

    public String getGift_num() {
        return gift_num;
    }

    public String getGift_num_bak() {
        return gift_num_bak;
    }

    public String getGift_num_main() {
        return gift_num_main;
    }

    public String getHole_num() {
        return hole_num;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getImg() {
        return img;
    }

    public String getIntro() {
        return intro;
    }

    public String getLack_type() {
        return lack_type;
    }

    public String getMachine_id() {
        return machine_id;
    }

    public String getMachine_type() {
        return machine_type;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getStatus_type() {
        return status_type;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_id_bak(String gift_id_bak) {
        this.gift_id_bak = gift_id_bak;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public void setGift_num_bak(String gift_num_bak) {
        this.gift_num_bak = gift_num_bak;
    }

    public void setGift_num_main(String gift_num_main) {
        this.gift_num_main = gift_num_main;
    }

    public void setHole_num(String hole_num) {
        this.hole_num = hole_num;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLack_type(String lack_type) {
        this.lack_type = lack_type;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public void setMachine_type(String machine_type) {
        this.machine_type = machine_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setStatus_type(String status_type) {
        this.status_type = status_type;
    }
}
