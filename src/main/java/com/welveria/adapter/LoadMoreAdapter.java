/*
 * Adds a load-more row to the header and footer adapter. A LoadMoreView inflates that row under
 * footer key -40002, and the adapter shows it only while there is data. Setting or appending data
 * restarts a delayed load request, and the view calls back into this adapter's onLoadMore, which
 * subclasses supply.
 */
package com.welveria.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.welveria.adapter.listener.LoadMoreListener;
import com.welveria.adapter.loadmore.DefaultLoadMoreView;
import com.welveria.adapter.loadmore.LoadMoreView;

import java.util.List;

public abstract class LoadMoreAdapter<T> extends HeaderFooterAdapter<T> implements LoadMoreListener {
    private LoadMoreView loadMoreView;
    private ViewGroup parent;

    public LoadMoreAdapter(List<T> data, ViewGroup parent) {
        super(data);
        this.parent = parent;
        loadMoreView = createLoadMoreView();
        // Inflating here also gives the LoadMoreView its root view before any scheduleLoadMore
        // call.
        addLoadMoreFooter(loadMoreView.createView(parent));
    }

    private void addLoadMoreFooter(View view) {
        footers.put(-40002, view);
    }

    /**
     * state is one of LoadMoreView's STATE_ constants.
     */
    public void setLoadMoreState(int state) {
        loadMoreView.setState(state);
    }

    @Override
    public void appendData(List<T> data) {
        super.appendData(data);
        loadMoreView.scheduleLoadMore();
    }

    @Override
    public int getItemCount() {
        // the load-more footer is only shown while there is data
        int dataCount = getData() == null ? 0 : getData().size();
        if (dataCount == 0) {
            if (footers.get(-40002) != null) {
                footers.remove(-40002);
            }
        } else {
            if (footers.get(-40002) == null) {
                if (loadMoreView != null) {
                    // When data returns after being empty, a fresh view is inflated, and
                    // onViewCreated points the LoadMoreView at that new view.
                    footers.put(-40002, loadMoreView.createView(parent));
                }
            }
        }
        return super.getItemCount();
    }

    @Override
    public void setData(List<T> data) {
        super.setData(data);
        loadMoreView.scheduleLoadMore();
    }

    protected LoadMoreView createLoadMoreView() {
        return new DefaultLoadMoreView(this);
    }

}
