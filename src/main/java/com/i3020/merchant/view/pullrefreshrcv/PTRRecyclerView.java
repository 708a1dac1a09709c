/*
 * Wraps the caller's adapter in a HeaderFooterAdapter that adds the pull header and load-more
 * footer, and relays every change of the inner adapter to the wrapper. onTouchEvent grows the
 * header as the finger drags down at the top and starts a refresh on release past refreshHeight;
 * footer taps and scrolls that reach the last position start a load. refreshing blocks both new
 * pulls and load-more, while loadingMore blocks only another load-more. stopLoading and loadFailed
 * clear both flags, and a finished refresh keeps its result state for RESULT_SHOW_MS before
 * collapseHeader hides the header.
 */
package com.i3020.merchant.view.pullrefreshrcv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list with pull-to-refresh at the top and a load-more footer at the bottom. The footer
 * loads the next page when tapped, or, with auto load-more on, when the list is scrolled to its end.
 * The caller ends a load with stopLoading or loadFailed.
 */
public class PTRRecyclerView extends RecyclerView {

    public interface LFRecyclerViewListener {
        void onRefresh();

        /**
         * @param position the number of items already loaded
         */
        void onLoadMore(int position);
    }

    /** The header follows the finger at half its speed. */
    private static final float DRAG_RATE = 2f;
    /**
     * How long the header keeps its success (3) or failure (4) state before collapseHeader runs.
     */
    private static final long RESULT_SHOW_MS = 500L;

    private final PTRRecyclerViewHeader header;
    private final PTRRecyclerViewFooter footer;
    /**
     * The pull distance past which a release refreshes, and also the height the header holds while
     * refreshing.
     */
    private final int refreshHeight;
    private HeaderFooterAdapter wrapper;
    private Adapter<?> dataAdapter;
    private LFRecyclerViewListener listener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean autoLoadMore;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * -1 means no drag is being tracked; it is set back on up or cancel.
     */
    private float lastY = -1;

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Every kind of change is relayed as a full reload, so the wrapper is never handed
            // positions of the inner adapter.
            wrapper.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrapper.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            wrapper.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapper.notifyDataSetChanged();
        }
    };

    /**
     * Removed when a new drag starts or state is reset, so a pending collapse cannot hide the
     * header mid-pull.
     */
    private final Runnable collapseHeader = new Runnable() {
        @Override
        public void run() {
            header.setVisiableHeight(0);
            header.setState(0);
        }
    };

    public PTRRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new PTRRecyclerViewHeader(context);
        footer = new PTRRecyclerViewFooter(context);
        header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // 60 dp in pixels, for example 180 px at density 3.
        refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
        setLayoutManager(new LinearLayoutManager(context));
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires only on downward scrolls (dy > 0), when the wrapper's last position is
                // visible.
                if (autoLoadMore && dy > 0 && wrapper != null
                        && getLayoutManager() instanceof LinearLayoutManager
                        && ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition()
                        == wrapper.getItemCount() - 1) {
                    startLoadMore();
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregisters from the old adapter so its changes no longer reach the new wrapper.
        if (dataAdapter != null) {
            dataAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        dataAdapter = adapter;
        wrapper = new HeaderFooterAdapter(getContext(), adapter, 0);
        wrapper.setHeaderView(header);
        wrapper.setFooterView(footer);
        // Carries over a setRefresh call made before any adapter was set.
        wrapper.setHeaderEnabled(refreshEnabled);
        adapter.registerAdapterDataObserver(dataObserver);
        super.setAdapter(wrapper);
    }

    public void setLFRecyclerViewListener(LFRecyclerViewListener listener) {
        this.listener = listener;
    }

    public void setRefresh(boolean enabled) {
        refreshEnabled = enabled;
        if (wrapper != null) {
            wrapper.setHeaderEnabled(enabled);
            wrapper.notifyDataSetChanged();
        }
    }

    /**
     * Off shows "已经到底了！" in the footer and loads no more pages.
     */
    public void setLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
        // While a load runs, the footer keeps its loading state; stopLoading or loadFailed then
        // apply the new setting.
        if (!loadingMore) {
            footer.setState(enabled ? 0 : 3);
        }
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void resetState() {
        refreshing = false;
        loadingMore = false;
        // Drops a pending collapse so it cannot fire after this reset.
        removeCallbacks(collapseHeader);
        header.setVisiableHeight(0);
        header.setState(0);
        footer.setState(loadMoreEnabled ? 0 : 3);
    }

    /**
     * Ends a refresh or load with success.
     */
    public void stopLoading() {
        if (refreshing) {
            refreshing = false;
            header.setState(3);
            // The header keeps its result state until collapseHeader runs.
            postDelayed(collapseHeader, RESULT_SHOW_MS);
        }
        loadingMore = false;
        // Also runs after a refresh, so the footer returns to state 0, or to the end message (3)
        // when load-more is off.
        footer.setState(loadMoreEnabled ? 0 : 3);
    }

    /**
     * Ends a refresh or load with failure; the footer offers the same page again.
     */
    public void loadFailed() {
        if (refreshing) {
            refreshing = false;
            header.setState(4);
            postDelayed(collapseHeader, RESULT_SHOW_MS);
        }
        loadingMore = false;
        // Back to state 0, so a footer tap retries with the same item count, since nothing was
        // added.
        footer.setState(loadMoreEnabled ? 0 : 3);
    }

    private void startLoadMore() {
        // Prevents overlapping loads and loading during a refresh; with no listener or adapter the
        // call does nothing.
        if (loadMoreEnabled && !loadingMore && !refreshing && listener != null && dataAdapter != null) {
            loadingMore = true;
            footer.setState(2);
            // Passes the inner adapter's count, without the header and footer, as the offset of
            // the next page.
            listener.onLoadMore(dataAdapter.getItemCount());
        }
    }

    private boolean atTop() {
        // A pull counts only when the header is attached, not scrolled above the top, and position
        // 0 is the first visible.
        return header.getParent() != null && header.getTop() >= 0
                && getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition() == 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // While refreshing, with pull off or with no adapter, the list scrolls as normal.
        if (!refreshEnabled || refreshing || wrapper == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move that arrives with no recorded down event starts tracking from this point.
                if (lastY < 0) {
                    lastY = e.getRawY();
                }
                float delta = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (atTop() && (delta > 0 || header.getVisiableHeight() > 0)) {
                    removeCallbacks(collapseHeader);
                    // The drag is halved: a 40 px move adds 20 px, so a 180 px threshold needs 360
                    // px of finger travel; dragging back up shrinks the header while it shows.
                    int height = (int) (header.getVisiableHeight() + delta / DRAG_RATE);
                    header.setVisiableHeight(height);
                    header.setState(height > refreshHeight ? 1 : 0);
                    // Consumed so the list doesn't scroll while the header moves.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                // Past the threshold the header snaps to refreshHeight and the refresh starts;
                // with no listener it simply collapses.
                if (header.getVisiableHeight() > refreshHeight && listener != null) {
                    refreshing = true;
                    header.setVisiableHeight(refreshHeight);
                    header.setState(2);
                    listener.onRefresh();
                } else if (header.getVisiableHeight() > 0) {
                    header.setVisiableHeight(0);
                    header.setState(0);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }
}
