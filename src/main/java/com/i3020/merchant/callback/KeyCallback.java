/*
 * Single-method listener that passes one String to whoever implements it.
 */
package com.i3020.merchant.callback;

/**
 * 自定义消息回调
 */
public interface KeyCallback {

    void onKeyChanged(String key);
}
