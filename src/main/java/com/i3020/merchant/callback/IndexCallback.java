/*
 * Single-method listener that passes an int position to whoever implements it.
 */
package com.i3020.merchant.callback;

/**
 * 列表条目点击回调，传出条目位置
 */
public interface IndexCallback {

    void onIndexChanged(int position);
}
