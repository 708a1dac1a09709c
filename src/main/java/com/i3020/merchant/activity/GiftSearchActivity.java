/*
 * Lets the user search gifts by keyword, page through the results and pick one to hand back to the
 * caller. The keyboard action or the search button resets page to 1 and calls requestSearch, which
 * increments searchSeq for a new search and sends the request. The response callback parses the
 * JSON and posts a message with the requested page and sequence to handler. handler drops messages
 * from an older search, then replaces or appends rows in gifts and refreshes the adapter.
 * onLoadMore asks for the next page, and a failure steps page back so it can be retried.
 */
package com.i3020.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.i3020.merchant.R;
import com.i3020.merchant.adapter.SearchGiftAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.SearchDataBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.LoginRedirectCallback;
import com.i3020.merchant.view.pullrefreshrcv.PTRRecyclerView;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftSearchActivity extends BaseActivity
        implements PTRRecyclerView.LFRecyclerViewListener,
        SearchGiftAdapter.OnItemClickListener {

    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.rcv_content)
    PTRRecyclerView rcv_content;

    /**
     * Trimmed text of the last submitted search. onLoadMore reuses it, so edits to the field do
     * not affect paging until a new search is submitted.
     */
    private String keyword;

    /**
     * Page number of the next request, starting at 1. A new search sets it to 1, onLoadMore
     * increments it and onSearchFailed may step it back.
     */
    private int page = 1;

    /**
     * Counts new searches. A response is only applied when it carries the current count.
     */
    private int searchSeq;

    /**
     * Number passed in by the caller; a result with the same number is refused in onItemClick.
     */
    private String oldNo;

    /**
     * Passed to the adapter once, when the adapter is created; later changes are made in place on
     * this list and announced with notifyDataSetChanged.
     */
    private List<SearchDataBean.DataBean.GiftBean> gifts;
    /**
     * Stays null until the first non-empty batch of results arrives, which is when it is created
     * and attached.
     */
    private SearchGiftAdapter adapter;

    /**
     * 线程通信，用于处理搜索结果
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://搜索礼品：
                    // arg1 is the page of the request and arg2 its search count; results of an
                    // earlier search are dropped.
                    if (msg.arg2 != searchSeq) {
                        break;
                    }
                    SearchDataBean bean = (SearchDataBean) msg.obj;
                    if (null != bean) {
                        String return_code = bean.getReturn_code();
                        if ("0".equals(return_code)) {
                            SearchDataBean.DataBean data = bean.getData();
                            if (null != data) {
                                List<SearchDataBean.DataBean.GiftBean> list = data.getList();
                                if (null != list && list.size() > 0) {
                                    // Only a first-page response clears the old rows and decides
                                    // whether more pages exist, so a later page just appends.
                                    // Fewer than 10 items means the last page: for example, 7
                                    // items on page 1 clears the list, adds 7 and turns load-more
                                    // off.
                                    if (msg.arg1 == 1) {
                                        gifts.clear();

                                        if (list.size() < 10) {
                                            rcv_content.setLoadMore(false);
                                        } else {
                                            rcv_content.setLoadMore(true);
                                        }
                                    }
                                    gifts.addAll(list);

                                    // The adapter and its item listener are set up on the first
                                    // batch; after that only a change notice is needed.
                                    if (adapter == null) {
                                        adapter = new SearchGiftAdapter(context, gifts);
                                        adapter.setListener(GiftSearchActivity.this);
                                        rcv_content.setAdapter(adapter);
                                    } else {
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // An empty first page means nothing matched and shows a toast;
                                    // an empty later page just ends paging without a message.
                                    if (msg.arg1 == 1) {
                                        AppUtils.showToast(context, "没有查找到你要搜的礼品");
                                    }

                                    rcv_content.setLoadMore(false);
                                }

                                rcv_content.stopLoading();
                            }
                        } else {
                            String msg1 = bean.getMsg();
                            if (!TextUtils.isEmpty(msg1)) {
                                AppUtils.showToast(context, msg1);
                            }

                            onSearchFailed(msg.arg1);
                        }
                    } else {
                        // A null bean comes from the exception and network-failure paths in
                        // requestSearch, which send the message with no object.
                        onSearchFailed(msg.arg1);
                    }
                    break;
            }
        }
    };

    /**
     * Pull-to-refresh stays off and load-more starts off. The first-page response in handler turns
     * load-more on when a full page arrives.
     */
    private void initRecyclerView() {
        rcv_content.setLoadMore(false);
        rcv_content.setRefresh(false);
        rcv_content.resetState();
        rcv_content.setAutoLoadMore(true);
        rcv_content.setLFRecyclerViewListener(this);
        rcv_content.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Steps page back so the next load-more asks for the failed page again. It only does so when
     * page still equals the failed page, and never for page 1. For example, if page 3 fails while
     * page is 3, page becomes 2 and the next onLoadMore requests 3 again.
     */
    private void onSearchFailed(int reqPage) {
        if (reqPage > 1 && page == reqPage) {
            page = reqPage - 1;
        }
        rcv_content.loadFailed();
    }

    /**
     * Only a page-1 request starts a new search sequence, so load-more responses share the current
     * sequence and are still accepted. The page and sequence are copied into finals because the
     * fields can change before the response arrives.
     */
    private void requestSearch() {
        if (page == 1) {
            searchSeq++;
        }
        final int reqPage = page;
        final int reqSeq = searchSeq;
        Map<String, String> params = new HashMap<>();
        params.put("no", keyword);
        params.put("p", String.valueOf(page));
        Call call = ApiClient.newSignedCall("gift/search_gifts", params);
        call.enqueue(new LoginRedirectCallback((Activity) context) {
            @Override
            public void handleResponse(Response response, String body) {
                super.handleResponse(response, body);
                LogUtils.logErrorTagged("搜索礼品---->", body);
                // A parse error still sends a message for the same page and sequence, but with no
                // object, so handleMessage treats it as a failed search.
                try {
                    Gson gson = new Gson();
                    SearchDataBean bean = gson.fromJson(body, SearchDataBean.class);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = reqPage;
                    msg.arg2 = reqSeq;
                    msg.obj = bean;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    String s = e.toString();
                    LogUtils.logError(s);
                    e.printStackTrace();
                    handler.obtainMessage(1, reqPage, reqSeq).sendToTarget();
                }
            }

            @Override
            public void onFailure(Request request, IOException throwable) {
                super.onFailure(request, throwable);
                // A network failure takes the same path as a parse error: a message with no
                // object, which ends in onSearchFailed.
                handler.obtainMessage(1, reqPage, reqSeq).sendToTarget();
            }
        });
    }


    @Override
    public int getLayoutId() {
        setWindowStyle(false, true);

        return R.layout.activity_gift_search;
    }

    @Override
    public void initData() {
        // Uses rcv_content, so the views must already be bound by initView before this runs.
        initRecyclerView();

        Intent intent = getIntent();
        oldNo = intent.getStringExtra("oldNo");

        gifts = new ArrayList<>();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Shares lastClickTime with onClick, so a keyboard search and a button tap within
                // 500 ms of each other count as a single action.
                currentClickTime = Calendar.getInstance().getTimeInMillis();
                if (currentClickTime - lastClickTime > 500) {
                    lastClickTime = currentClickTime;

                    keyword = et_content.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        AppUtils.showToast(context, "请输入礼品名称或编号");
                        // Returning false here and at the end does not consume the editor action,
                        // so the default handling still runs.
                        return false;
                    }

                    page = 1;

                    // Old results are cleared at once so the list is empty while the new search is
                    // in flight. Rows and the adapter appear together in handler, so gifts is
                    // already empty while adapter is null.
                    if (adapter != null) {
                        gifts.clear();
                        adapter.notifyDataSetChanged();
                    }

                    requestSearch();
                }

                return false;
            }
        });

    }

    /**
     * Left empty because pull-to-refresh is turned off in initRecyclerView.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore(int position) {
        // Requests the next page for the keyword of the current search. If that request fails,
        // onSearchFailed undoes this increment.
        page += 1;
        requestSearch();
    }

    @Override
    public void onItemClick(int position) {
        // Skips a position outside the current list, for example after a new search has cleared
        // it.
        if (position < gifts.size()) {
            SearchDataBean.DataBean.GiftBean giftBean = gifts.get(position);
            String cover = giftBean.getImg();
            String gid = giftBean.getGid();
            String name = giftBean.getName();
            String no = giftBean.getNo();
            String gift_num = giftBean.getGift_num();
            // A result whose number equals the caller's oldNo is refused with a toast and the
            // screen stays open.
            if (!TextUtils.isEmpty(oldNo)) {
                if (oldNo.equals(no)) {
                    AppUtils.showToast(context, "礼品编号重复");
                    return;
                }
            }

            // Only non-empty fields are put into the result, so the caller has to treat every
            // extra as optional.
            Intent data = new Intent();
            if (!TextUtils.isEmpty(cover)) {
                data.putExtra("img", cover);
            }
            if (!TextUtils.isEmpty(gid)) {
                data.putExtra("gid", gid);
            }
            if (!TextUtils.isEmpty(name)) {
                data.putExtra("name", name);
            }
            if (!TextUtils.isEmpty(no)) {
                data.putExtra("no", no);
            }
            if (!TextUtils.isEmpty(gift_num)) {
                data.putExtra("gift_num", gift_num);
            }
            // The caller receives result code 10019 together with these extras, and this screen
            // closes.
            setResult(10019, data);
            finish();
        }
    }

    @Override
    public void onImageClick(int position, View view) {
        // Opens the image viewer only for gifts that have an image, passing it as urlStr, which
        // ImgBrowseActivity loads as a URL.
        if (position < gifts.size()) {
            String cover = gifts.get(position).getImg();
            if (!TextUtils.isEmpty(cover)) {
                Intent intent = new Intent(context, ImgBrowseActivity.class);
                intent.putExtra("urlStr", cover);
                startActivity(intent);
            }
        }
    }

    /**
     * The view binder already routes both ids here through debounced listeners. The 500 ms check
     * is a second guard, shared with the keyboard action.
     */
    @OnClick({R.id.rl_back, R.id.rl_search})
    @Override
    public void onClick(View v) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500) {
            lastClickTime = currentClickTime;

            switch (v.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.rl_search:
                    keyword = et_content.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        AppUtils.showToast(context, "请输入礼品名称或编号");
                        return;
                    }

                    page = 1;

                    if (adapter != null) {
                        gifts.clear();
                        adapter.notifyDataSetChanged();
                    }

                    requestSearch();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes search-result messages still queued so they are not handled after the screen is
        // destroyed.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
