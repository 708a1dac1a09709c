/*
 * Runs a small state machine for the load-more row. loadMore switches to STATE_LOADING and asks
 * the listener for more. It fires when the row attaches while in STATE_INIT, or 500 ms after
 * scheduleLoadMore if the state is still STATE_INIT then. createView must run before
 * scheduleLoadMore, since both use the rootView set in onViewCreated.
 */
package com.welveria.adapter.loadmore;

import android.view.View;

import com.welveria.adapter.layout.LayoutViewCreator;
import com.welveria.adapter.listener.LoadMoreListener;

public abstract class LoadMoreView extends LayoutViewCreator implements View.OnAttachStateChangeListener{
    private final LoadMoreListener listener;
    public final static int STATE_INIT = 0;
    public final static int STATE_LOADING = 1;
    public final static int STATE_NO_MORE = 2;
    public final static int STATE_ERROR = 3;
    private int state = STATE_INIT;
    private View rootView;

    public LoadMoreView(LoadMoreListener listener) {
        this.listener = listener;
    }

    public abstract void initViews(View rootView);

    public abstract void updateState(int state);

    @Override
    public void onViewCreated(View rootView) {
        this.rootView = rootView;
        rootView.addOnAttachStateChangeListener(this);
        initViews(rootView);
    }

    protected void loadMore() {
        setState(STATE_LOADING);
        if(listener != null){
            listener.onLoadMore();
        }
    }

    public void scheduleLoadMore() {
        // Sets the field without calling updateState, so the shown containers stay as they were
        // until the next setState.
        state = STATE_INIT;
        // Removing first keeps a single pending request, so repeated calls restart the 500 ms
        // wait.
        rootView.removeCallbacks(loadMoreRunnable);
        rootView.postDelayed(loadMoreRunnable, 500);
    }

    private final Runnable loadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            // Skipped if a setState since scheduling moved the state away from STATE_INIT.
            if (state == STATE_INIT) {
                loadMore();
            }
        }
    };

    public void setState(int state) {
        this.state = state;
        updateState(state);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (state == STATE_INIT) {
            loadMore();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Drops a pending request once the row leaves the window; attaching again in STATE_INIT
        // loads at once.
        rootView.removeCallbacks(loadMoreRunnable);
    }

}
