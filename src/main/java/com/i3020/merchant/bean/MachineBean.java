/*
 * Holds one machine's id and number with the id and name of the area it sits in. It implements
 * Serializable, so an instance with its four String fields can be written and read back whole.
 */
package com.i3020.merchant.bean;

import java.io.Serializable;

public class MachineBean implements Serializable{
    private String area_id;
    private String area_name;
    private String machine_id;
    private String machine_no;

    /**
     * The only constructor requires all four values, so there is no empty instance to fill in
     * later.
     */
    public MachineBean(String area_id, String area_name, String machine_id, String machine_no) {
        this.area_id = area_id;
        this.area_name = area_name;
        this.machine_id = machine_id;
        this.machine_no = machine_no;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getMachine_id() {
        return machine_id;
    }

    public String getMachine_no() {
        return machine_no;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public void setMachine_no(String machine_no) {
        this.machine_no = machine_no;
    }
}
