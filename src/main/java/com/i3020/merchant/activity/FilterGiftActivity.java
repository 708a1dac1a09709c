/*
 * Lets the user search a paged gift list for one machine and pick a gift, whose details go back to
 * the caller. requestGifts posts common/get_search_gift with this activity as callback, and the
 * reply returns through onRequestSuccess or onRequestFailed, matched on that API string. The page
 * and loading fields link the steps: page 1 replaces the list, and a higher page appends to it.
 * gifts is the list the adapter shows, so it is changed in place and then notifyDataSetChanged is
 * called.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.GiftSearchAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.GiftSearchBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterGiftActivity extends BaseActivity implements GiftSearchAdapter.OnGiftSearchActionListener, SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener {
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.et_search)
    EditText et_search;
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    @Bind(R.id.tv_search)
    TextView tv_search;
    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;

    private String machineId;
    private String giftName;
    /**
     * type and tag come from the launch intent and only affect the type parameter sent by
     * requestGifts.
     */
    private String type;
    /**
     * Read from the index extra and passed back unchanged in the result of onItemClicked.
     */
    private int index;
    private int tag;
    /**
     * Page to request; when a response arrives with page 1 the list is cleared first, and any
     * higher page is appended.
     */
    private int page = 1;
    /**
     * Set when a request starts and cleared on failure; while it is set, requestGifts does
     * nothing.
     */
    private boolean loading = false;
    private GiftSearchAdapter adapter;
    List<GiftSearchBean.DataBean> gifts;

    /**
     * Sends one page request: isRefresh true goes back to page 1 without the loading indicator,
     * while false advances page by one and shows the indicator.
     */
    private void requestGifts(boolean isRefresh) {
        if (loading) return;
        loading = true;
        if (isRefresh) {
            page = 1;
        } else {
            page++;
            showLoading();
        }
        Map<String, String> params = new HashMap<>();
        params.put("p", String.valueOf(page));
        if (!TextUtils.isEmpty(giftName)) {
            params.put("gift_name", giftName);
        }
        // Checked in order: type "2" sends "2", else tag 3 sends "1", else type "3" sends "3",
        // else no type is sent; type "3" with tag 3 therefore sends "1".
        if ("2".equals(type)) {
            params.put("type", "2");
        } else if (tag == 3){
            params.put("type", "1");
        } else if("3".equals(type)){
            params.put("type", "3");
        }
        params.put("machine_id", machineId);
        // This API string must match the case labels in both callbacks for the reply to be
        // handled.
        ApiClient.getInstance().postAsyncWithParams("common/get_search_gift", params, this);
    }

    /**
     * gifts must exist before the first response, which clears or fills it.
     */
    private void initList() {
        gifts = new ArrayList<>();
        adapter = new GiftSearchAdapter(context, gifts);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(lm);
        rcv_content.setAdapter(adapter);
        adapter.setListener(this);
    }

    /**
     * Both swipe layouts call onRefresh, so pulling the empty-state view also reloads page 1; only
     * srf_contennt reports load-more.
     */
    private void initRefresh() {
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setOnLoadMoreListener(this);
        srf_contennt.setColorSchemeResources(2131034331);
        srf_contennt.setItemCount(15);
        srf_contennt.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        srf_contennt.setCallBack(this);
        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(2131034331);
        srf_no_content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    public int getLayoutId() {
        // Besides giving the layout ID, this calls showLoading(false, true) each time it runs.
        showLoading(false, true);
        return 2131427398;
    }

    /**
     * Extras are read before requestGifts, which uses type, tag and machineId.
     */
    @Override
    public void initData() {
        setTitle("选择礼品");
        tv_no_data.setText("暂无可选择礼品");
        tv_search.setFocusable(true);
        tv_search.setFocusableInTouchMode(true);
        tv_search.requestFocus();
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        tag = intent.getIntExtra("tag", 0);
        index = intent.getIntExtra("index", 0);
        machineId = intent.getStringExtra("mid");
        initRefresh();
        initList();
        // Page 0 plus the increment in requestGifts(false) asks for page 1 and shows the loading
        // indicator.
        page = 0;
        requestGifts(false);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onAfterInit() {

    }

    @Override
    public void onRequestFailed(String api, boolean hasResult) {
        super.onRequestFailed(api, hasResult);
        switch (api) {
            case "common/get_search_gift":
                // Stops the empty view's spinner and clears loading, so the next refresh,
                // load-more or search can send a request.
                if (srf_no_content != null) {
                    srf_no_content.setRefreshing(false);
                }
                loading = false;
                hideLoading();
                break;
        }
    }

    @Override
    public void onRequestSuccess(String api, Response response, String decryptedResponse) {
        super.onRequestSuccess(api, response, decryptedResponse);
        switch (api) {
            case "common/get_search_gift":
                LogUtils.logInfoTagged("搜索礼品", decryptedResponse);
                GiftSearchBean info = JsonUtils.getInstance().fromJson2(decryptedResponse, GiftSearchBean.class);
                if (info != null) {
                    if ("0".equals(info.getReturn_code())) {
                        srf_contennt.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        // Page 1 covers the first load, a refresh and a new search, so old items
                        // are removed first; a null data list then leaves the list empty.
                        if (page == 1) {
                            gifts.clear();
                        }
                        List<GiftSearchBean.DataBean> data = info.getData();
                        if (data != null) {
                            gifts.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // A non-zero code on page 1 empties the list and shows the no-content
                        // view; later pages keep the list and toast any message.
                        if (page == 1) {
                            gifts.clear();
                            adapter.notifyDataSetChanged();
                            srf_contennt.setVisibility(View.GONE);
                            srf_no_content.setVisibility(View.VISIBLE);
                        } else {
                            String msg = info.getMsg();
                            if (!TextUtils.isEmpty(msg)) {
                                AppUtils.showToast(context, msg);
                            }
                        }
                    }
                }
                break;
        }
    }

    @OnClick({R.id.tv_search, R.id.rl_back})
    public void onBindClick(View view) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();//避免快速点击事件
        // Clicks within 300 ms of the last recorded click time, which onItemImageClicked also
        // uses, are ignored.
        if (currentClickTime - lastClickTime <= 300) {
            return;
        }
        lastClickTime = currentClickTime;
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_search:
                // An empty trimmed text is left out of the parameters, so no gift_name is sent.
                String trim = et_search.getText().toString().trim();
                giftName = trim;
                // Reset to 0 so the search starts again at page 1, unless a load is still running.
                if (!loading) page = 0;
                // While a request runs this returns at once; giftName stays set for the next
                // request.
                requestGifts(false);
                break;
        }
    }

    /**
     * Opens the image in ImgBrowseActivity behind a 500 ms guard on the shared click time; an
     * empty URL does nothing.
     */
    @Override
    public void onItemImageClicked(int position) {
        currentClickTime = Calendar.getInstance().getTimeInMillis();//避免快速点击事件
        if (currentClickTime - lastClickTime > 500) {
            lastClickTime = currentClickTime;
            String url = gifts.get(position).getImg();
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(context, ImgBrowseActivity.class);
                intent.putExtra("urlStr", url);
                startActivity(intent);
            }
        }
    }

    /**
     * Returns the gift under result code 10028 and closes; the claw_sleeve_count value goes out
     * under the claw_sleeve_count_new key.
     */
    @Override
    public void onItemClicked(int position) {
        GiftSearchBean.DataBean bean = gifts.get(position);
        String gift_id = bean.getGift_id();
        String gift_name = bean.getGift_name();
        String max_gift_num = bean.getMax_gift_num();
        String claw_sleeve_count_new = bean.getClaw_sleeve_count();
        String img = bean.getImg();
        String award_count = bean.getAward_count();
        String exchange_num = bean.getExchange_num();
        String stock = bean.getStock();
        Intent intent = new Intent();
        intent.putExtra("selGiftId", gift_id);
        intent.putExtra("selGiftName", gift_name);
        intent.putExtra("max_gift_num", max_gift_num);
        intent.putExtra("exchange_num", exchange_num);
        intent.putExtra("claw_sleeve_count_new", claw_sleeve_count_new);
        intent.putExtra("img", img);
        intent.putExtra("award_count", award_count);
        intent.putExtra("index", index);
        intent.putExtra("stock", stock);
        setResult(10028, intent);
        finish();
    }

    @Override
    public void onRefresh() {
        requestGifts(true);
    }

    @Override
    public void onLoadMore() {
        requestGifts(false);
    }
}
