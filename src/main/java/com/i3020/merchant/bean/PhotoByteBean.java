package com.i3020.merchant.bean;

/**
 * The edited user name, and the cropped avatar bytes when there are any.
 */
public class PhotoByteBean {

    private String name;
    private byte[] bytes;

    public PhotoByteBean(String name) {
        this.name = name;
    }

    public PhotoByteBean(String name, byte[] bytes) {
        this.name = name;
        this.bytes = bytes;
    }

    public String getName() {
        return name;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
