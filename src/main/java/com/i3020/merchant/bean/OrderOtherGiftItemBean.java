package com.i3020.merchant.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the wrongly-sent-gifts form: count, description and its photos (picked paths,
 * compressed paths with their ratios, and the uploaded object names).
 */
public class OrderOtherGiftItemBean {

    public int giftCount;
    public String des_info;
    public int MAX_SEL_PHOTOS;
    public int NEED_PHOTOS_COUNT;
    public List<String> imgList = new ArrayList<>();
    public List<String> imgComList = new ArrayList<>();
    public List<Integer> ratioList = new ArrayList<>();
    public List<String> nameList = new ArrayList<>();
}
