/*
 * Shows the built-in load-more row. It finds three containers in its layout and makes visible only
 * the one that matches the state, so in STATE_INIT all three are hidden. A tap on the error
 * container retries through loadMore, which switches the row to loading.
 */
package com.welveria.adapter.loadmore;

import android.view.View;

import com.welveria.adapter.R;
import com.welveria.adapter.listener.LoadMoreListener;

public final class DefaultLoadMoreView extends LoadMoreView implements View.OnClickListener{
    private View loadingView;
    private View noMoreView;
    private View errorView;

    public DefaultLoadMoreView(LoadMoreListener listener) {
        super(listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_load_more_layout;
    }

    @Override
    public void initViews(View v) {
        // The layout must contain all three ids, because updateState uses each view without a null
        // check.
        loadingView = v.findViewById(R.id.container_loading);
        noMoreView = v.findViewById(R.id.container_no_more);
        errorView = v.findViewById(R.id.container_error);
        errorView.setOnClickListener(this);
    }

    @Override
    public void updateState(int state) {
        loadingView.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        noMoreView.setVisibility(state == STATE_NO_MORE ? View.VISIBLE : View.GONE);
        errorView.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.container_error){
            loadMore();
        }
    }
}
