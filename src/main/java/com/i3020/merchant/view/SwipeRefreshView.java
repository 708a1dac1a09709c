/*
 * Wraps a pull-to-refresh layout so that a child ListView or RecyclerView can also trigger a
 * load-more request when the user drags upward at the last item. onLayout finds the first child of
 * each list type and attaches a scroll listener. The scroll listeners and dispatchTouchEvent all
 * ask canLoadMore, which combines the recorded touch positions, the position of the last visible
 * item, and the loading and has-more flags. loadMore raises the loading flag and calls the
 * registered listener. The view is registered as the HTTP callback of an activity or fragment, so
 * onSuccess or onFailure clears the flag and decides from the response whether further pages
 * exist.
 */
package com.i3020.merchant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.i3020.merchant.R;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.callback.HttpCallback;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支持 ListView 和 RecyclerView 上拉加载更多的下拉刷新控件
 */
public class SwipeRefreshView extends SwipeRefreshLayout implements HttpCallback {
    // 实际的 ListView
    private ListView listView;

    /**
     * Found and bound once in onLayout, like the ListView; either one may stay null.
     */
    private RecyclerView recyclerView;
    // 底部加载布局
    private final View footerView;

    // 开始 Y
    private float downY;

    // 结束 Y
    private float upY;

    // 每页可见最小条目
    private int pageSize;

    // 上拉监听器, 到了最底部的上拉加载操作
    private OnLoadMoreListener loadMoreListener;

    /**
     * Minimum upward drag, in pixels, that canLoadMore treats as a pull.
     */
    private int touchSlop;

    /**
     * True from loadMore until an HTTP callback arrives, which blocks repeated requests meanwhile.
     */
    private boolean loading;

    /**
     * Cleared when a response reports no more pages or fails, and set again by
     * setRefreshing(true).
     */
    private boolean hasMoreData = true;

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 填充底部加载布局
        footerView = View.inflate(context, R.layout.empty_footar, null);
        // 表示控件移动的最小距离，手移动的距离大于这个距离才能拖动控件
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        hasMoreData = true;
    }


    /**
     * 加载更多
     *
     */
    private void loadMore() {
        // 设置正在加载
        if (loadMoreListener != null) {
            // Setting the flag before calling the listener means touch and scroll events during
            // the request fail the loading check in canLoadMore.
            setLoading(true);
            LogUtils.logInfo("加载更多数据");
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * 给ListView绑定滑动监听事件
     */
    private void bindListScroll() {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Checked only when the scroll state changes, such as starting, flinging or stopping,
            // not on every scrolled frame.
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 滚动状态变化时判断
                if (canLoadMore()) {
                    // 加载更多
                    loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 设置 recyclerView 滚动监听
     */
    private void bindRecyclerScroll() {
        // Unlike the ListView's single listener slot, this adds to any scroll listeners already on
        // the RecyclerView.
        recyclerView.addOnScrollListener( new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (canLoadMore()) {
                    // 加载更多
                    loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 设置数据是否全部加载完
     */
    private void setFinishAllData(boolean isFinishAll) {
        // For example, setFinishAllData(true) sets hasMoreData to false, so canLoadMore returns
        // false until a refresh starts.
        hasMoreData = !isFinishAll;
    }

    private void setLoadEnable(boolean loadMoreEnable) {
        this.hasMoreData = loadMoreEnable;
    }

    /**
     * 设置是否加载中
     */
    private void setLoading(boolean loading) {
        // 修改当前的状态
        this.loading = loading;
        // The footer is only shown for a ListView; a RecyclerView gets no footer here.
        if (loading) {
            //添加底部加载
            if (listView != null) {
                listView.addFooterView(footerView);
            }
        } else {
            //移除底部加载
            if (listView != null) {
                listView.removeFooterView(footerView);
            }
            // Both stored positions are cleared so the next drag distance is not measured against
            // the old gesture.
            downY = 0;
            upY = 0;
            // Also stops the refresh spinner, so a finished load-more ends a pull-to-refresh too;
            // setRefreshing(false) leaves hasMoreData unchanged.
            setRefreshing(false);
        }
    }

    /**
     * 判断是否满足加载更多条件
     */
    private boolean canLoadMore() {
        // When no more data is expected, the method returns false at the end without looking at
        // the lists.
        if (hasMoreData) {
            // 是否上拉
            boolean isPulling = (downY - upY) >= touchSlop;
            // 是否到了最后一条可看数据
            boolean isLastItem = false;
            if (listView != null && listView.getAdapter() != null) {
                // With a page size set, a list holding fewer items than one page is treated as
                // complete; e.g. 7 items with pageSize 10 never count as being at the end.
                if (pageSize > 0) {
                    // 如果小于pagesize 即没有更多数据
                    if ((listView.getAdapter()).getCount() >= pageSize) {
                        isLastItem = listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1;
                    }
                } else {
                    // 不设置pagesize时的判断 可能存在加载无效
                    // 滑动到最后一条数据时，即滑倒底的效果
                    isLastItem = listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1;
                }
            }

            // The RecyclerView is checked only when a page size is set; with no page size, or a
            // layout manager that is not a LinearLayoutManager, isLastItem keeps its earlier
            // value.
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                if (pageSize > 0) {
                    // 如果小于pagesize 即没有更多数据
                    if (recyclerView.getAdapter().getItemCount() >= pageSize) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            // GridLayoutManager extends LinearLayoutManager, so grids pass the
                            // check above as well.
                            int lastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                            int itemCount = recyclerView.getAdapter().getItemCount();
                            LogUtils.logInfo("可见的item下标：" + lastItemPosition + "         总数目：" + itemCount);
                            // For example, a last visible position of 19 with 20 items counts as
                            // the end.
                            isLastItem = lastItemPosition == recyclerView.getAdapter().getItemCount() - 1;
                        }
                    } else {
                        isLastItem = false;
                    }
                }
            }
            // 检查正在加载的开关，防止连续加载多次
            boolean isLoading = !loading;
            // All three must hold: enough upward drag, the last item visible, and no load already
            // running.
            return isPulling && isLastItem && isLoading;
        }
        return hasMoreData;
    }

    @Override
    public void onSuccess(String url, Response response, String res) {
        try {
            JSONObject data = new JSONObject(res);
            // Only a return_code equal to the string "0" keeps load-more enabled; any other value,
            // including a numeric 0, marks the data as complete.
            if (!"0".equals(data.get("return_code"))) {
                setFinishAllData(true);
            } else {
                setFinishAllData(false);
            }
        } catch (JSONException e) {
            // A body that is not JSON, or that lacks return_code, ends up here and also stops
            // further loading.
            LogUtils.logError(e.toString());
            e.printStackTrace();
            setFinishAllData(true);
        }
        // 隐藏加载更多
        setLoading(false);
    }

    @Override
    public void onFailure(String url, Request request, IOException e) {
        // 隐藏加载更多
        setLoading(false);
        // A failed request stops further load-more attempts until a refresh starts.
        setFinishAllData(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // 按下
            case MotionEvent.ACTION_DOWN:
                // 开始Y
                downY = ev.getY();
                break;
            // 移动
            case MotionEvent.ACTION_MOVE:
                // Moves are checked on each event, so loading can start mid-drag; the loading flag
                // then stops repeats.
                if (canLoadMore()) {
                    // 加载更多
                    loadMore();
                }
                break;
            // 松开
            case MotionEvent.ACTION_UP:
                // 结束Y
                upY = ev.getY();
                break;
        }
        // The event is always passed on afterwards, so the refresh gesture and child scrolling
        // still work.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 获取 listView 对象和 recyclerView对象
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Once both list types have been found, later layouts skip the search.
        if (listView != null && recyclerView != null) {
            return;
        }
        int childCount = getChildCount();
        if (childCount > 0) {
            // 如果列表对象为空
            if (listView == null) {
                // Only the first matching direct child is used; lists nested deeper are not found.
                for (int i = 0; i < childCount; ++i) {
                    if (getChildAt(i) instanceof ListView) {
                        listView = (ListView) getChildAt(i);
                        bindListScroll();
                        break;
                    }
                }
            }

            if (recyclerView == null) {
                for (int i = 0; i < childCount; ++i) {
                    if (getChildAt(i) instanceof RecyclerView) {
                        recyclerView = (RecyclerView) getChildAt(i);
                        bindRecyclerScroll();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 设置回调函数,此处保存当前对象
     */
    public void setCallBack(BaseActivity activity) {
        // Routes the activity's HTTP responses into onSuccess and onFailure here, which is what
        // ends each load.
        activity.setHttpCallback(this);
    }

    /**
     * 设置每页数据条数
     */
    public void setItemCount(int size) {
        // Zero or less turns off the page-size rule in canLoadMore.
        this.pageSize = size;
    }

    /**
     * 上拉监听器, 到了最底部的上拉加载操作
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * 设置加载更多监听器
     *
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * 设置刷新状态，开始刷新时重新允许加载更多
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        if (refreshing) {
            // Starting a refresh reloads from the beginning, so load-more is allowed again.
            hasMoreData = true;
        }
    }

    /**
     * 设置回调函数,此处保存当前对象
     */
    public void setCallBack(BaseFragment fragment) {
        fragment.setCallback(this);
    }

}
