package com.welveria.network.loading;

import com.welveria.network.request2.RequestBuilder;

/**
 * 请求状态处理
 */

public interface LoadingStateHandler {
    /**
     * 加载失败
     */
    void showContent();

    /**
     * 设置回调（提供重试功能）
     * @param callback 当前请求
     */
    void setCallback(RequestBuilder callback);

    /**
     * 加载成功
     */
    void onSuccess();

}
