package com.i3020.merchant.callback;

import com.baidu.location.BDLocation;

/**
 * 定位结果回调
 */
public interface LocationCallback {

    /**
     * @param location  定位结果，没有定位时经纬度为 Double.MIN_VALUE
     * @param errorCode 0 表示已定位
     */
    void onReceiveLocation(BDLocation location, int errorCode);
}
