/*
 * Callback that asks for the next batch of items when the load-more row triggers.
 */
package com.welveria.adapter.listener;

public interface LoadMoreListener {
    void onLoadMore();
}
