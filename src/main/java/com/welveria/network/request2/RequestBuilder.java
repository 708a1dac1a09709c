/*
 * Contract for a request that can be started again by calling execute.
 */
package com.welveria.network.request2;

/**
 * 可以重复执行的请求
 */
public interface RequestBuilder {
    void execute();
}
