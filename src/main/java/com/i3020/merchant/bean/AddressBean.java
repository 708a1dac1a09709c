/*
 * Pairs a district id with its display name, both kept as strings.
 */
package com.i3020.merchant.bean;

public class AddressBean {

    private String district_id;
    private String district_name;

    public String getDistrict_id() {
        return district_id;
    }

    public String getDistrict_name() {
        return district_name;
    }
}
