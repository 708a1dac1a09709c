package com.i3020.merchant.callback;

/**
 * 结果回调，T 为结果类型
 */
public interface ResultCallback<T> {
}
