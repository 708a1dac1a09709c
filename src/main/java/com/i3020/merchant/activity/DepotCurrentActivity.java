/*
 * Shows the merchant's live gift stock as a paged list with three totals. The list reloads on
 * pull-to-refresh, load-more, a keyword search, stock and area filters from DepotFilterActivity,
 * and an EventBus event. Every load goes through requestList, which builds the POST parameters
 * from the current page and the searchText, minStock, maxStock and areaId fields, and which is
 * ignored while the loading flag is set. The reply arrives in onRequestSuccess or onRequestFailed,
 * and the page counter decides whether it replaces the rows (page 1) or appends to them, so
 * callers set page to 0 before requestList(false) to start over with the loading dialog. Row
 * actions from DepotCurrentAdapter open other screens or dialogs, and any edits they report back
 * are patched into the matching row instead of reloading the list.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.activity.kt.DepotFilterActivity;
import com.i3020.merchant.adapter.DepotCurrentAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.DepotCurrentBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.util.PrefsUtils;
import com.i3020.merchant.view.SwipeRefreshView;
import com.i3020.merchant.widget.dialog.GiftExchangeNumDialog;
import com.i3020.merchant.widget.dialog.GiftExchangeValueDialog;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商户后台端-实时库存
 */
public class DepotCurrentActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        SwipeRefreshView.OnLoadMoreListener,
        DepotCurrentAdapter.ItemActionListener {
    /**
     * Number of the last page requested; requestList(false) increments it before sending, so 0
     * means the next load asks for page 1.
     */
    private int page = 1;
    /**
     * Set when a list request is sent; while it is true, requestList returns at once without
     * touching page. onRequestFailed clears it.
     */
    private boolean loading = false;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;
    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;
    @Bind(R.id.srf_no_filter_content)
    SwipeRefreshLayout srf_no_filter_content;
    @Bind(R.id.tv_total_depot_count)
    TextView tv_total_depot_count;
    @Bind(R.id.tv_total_grab_count)
    TextView tv_total_grab_count;
    @Bind(R.id.tv_total_count)
    TextView tv_total_count;
    @Bind(R.id.view_line)
    View view_line;
    @Bind(R.id.rl_total_count)
    RelativeLayout rl_total_count;
    @Bind(R.id.view_bg)
    View view_bg;
    @Bind(R.id.tv_no_data)
    TextView tv_no_data;
    @Bind(R.id.rl_out_in_exist)
    RelativeLayout rl_out_in_exist;
    private DepotCurrentAdapter adapter;
    /**
     * Rows shown by the adapter, built in initRecyclerView; cleared when page 1 arrives and
     * appended to for later pages.
     */
    private List<DepotCurrentBean.DataBean.ListBean> beans;
    @Bind(R.id.search_input)
    EditText search_input;
    @Bind(R.id.btn_clear)
    View btn_clear;
    /**
     * Search text, sent as gift_id when not empty; it is updated on every text change but only
     * sent with the next request.
     */
    private String searchText;
    /**
     * Filter values from DepotFilterActivity, each sent only when not empty, and passed back to
     * the filter screen so it opens with them.
     */
    private String minStock;
    private String maxStock;
    private String areaId;

    @Override
    public int getLayoutId() {
        configureWindow(false, true);
        return 2131427385;
    }

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Views, refresh layouts and the adapter are set up before the first request so the reply
        // has an adapter and beans list to fill.
        initViews();
        initRefreshViews();
        initRecyclerView();
        // 刷新一下服务器数据
        page = 0;
        // With page at 0, this sends p=1 and shows the loading dialog.
        requestList(false);
    }

    /**
     * 请求实时库存列表
     */
    private void requestList(boolean isRefresh) {
        // A call made while a request is outstanding is dropped, not queued; for example, a
        // load-more during the first load leaves page at 1.
        if (loading)
            return;
        loading = true;
        // A pull-to-refresh jumps straight to page 1 without the loading dialog; any other call
        // advances one page, e.g. from 2 to 3, and shows the dialog.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
            showLoading();
        }
        // Only non-empty filters are sent, so clearing one removes it from the request instead of
        // sending an empty value.
        Map<String, String> params = new HashMap<>();
        params.put("p", String.valueOf(page));
        if (!TextUtils.isEmpty(searchText)) {
            params.put("gift_id", searchText);
        }
        if (!TextUtils.isEmpty(minStock)) {
            params.put("min_stock", minStock);
        }
        if (!TextUtils.isEmpty(maxStock)) {
            params.put("max_stock", maxStock);
        }
        if (!TextUtils.isEmpty(areaId)) {
            params.put("area_id", areaId);
        }
        // The reply comes back through this activity's onRequestSuccess or onRequestFailed,
        // matched on this same path string.
        ApiClient.getInstance().postAsyncWithParams("store_app/instance_house", params, this);
    }

    private void initRecyclerView() {
        beans = new ArrayList<>();
        // The adapter gets the same list object, so adding to or clearing beans and then calling a
        // notify method updates what is shown.
        adapter = new DepotCurrentAdapter(context, beans);
        // Row actions come back to this activity through the ItemActionListener methods below.
        adapter.setListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rcv_content.setLayoutManager(manager);
        rcv_content.setAdapter(adapter);
    }

    @Override
    public void bindEvents() {
        ButterKnife.bind(this);
        // 搜索输入框监听
        search_input.removeTextChangedListener(textWatcher);
        search_input.addTextChangedListener(textWatcher);
        search_input.setOnEditorActionListener(editorActionListener);
    }

    private void initRefreshViews() {
        // Only the main list layout also loads more pages; the two empty-state layouts below
        // support pull-to-refresh only.
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setOnLoadMoreListener(this);
        srf_contennt.setColorSchemeResources(2131034331);
        srf_contennt.setItemCount(15);
        srf_contennt.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        srf_contennt.setCallBack(this);
        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(2131034331);
        srf_no_content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        srf_no_filter_content.setOnRefreshListener(this);
        srf_no_filter_content.setColorSchemeResources(2131034331);
        srf_no_filter_content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    public void initViews() {
        setTitleText("礼品库存");
        tv_no_data.setText("暂无礼品信息");
        view_bg.setBackgroundResource(2131558604);
        // Stays hidden until a successful reply says the stock in/out entry should be shown.
        rl_out_in_exist.setVisibility(View.GONE);
    }

    @OnClick({
            R.id.iv_back,
            R.id.btn_filter,
            R.id.rl_out_in_exist,
            R.id.btn_clear})
    public void onBindClick(View view) {
        // currentClickTime and lastClickTime are shared with onCountErrorClick, so a tap here
        // within 500 ms of a handled tap there is ignored too.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.btn_filter: { // 筛选条件
                    Intent intent = new Intent(context, DepotFilterActivity.class);
                    intent.putExtra("low", minStock);
                    intent.putExtra("high", maxStock);
                    intent.putExtra("areaId", areaId);
                    // Request code 10032 ties the result to the filter branch of onActivityResult,
                    // which reads back the same low, high and areaId keys.
                    startActivityForResult(intent, 10032);
                    break;
                }
                case R.id.rl_out_in_exist: // 出入库存
                    startActivity(new Intent(context, DepotOutInExistActivity.class));
                    break;
                case R.id.btn_clear:
                    // Clearing the text fires afterTextChanged, which hides this button and
                    // reloads the unfiltered list.
                    search_input.setText("");
                    break;
            }
        }
    }

    /*
     * ----------------------------------处理编辑框内容改变事件------------------------------------------
     */
    private final TextView.OnEditorActionListener editorActionListener = (textView, i, keyEvent) -> {
        // Only the search action reloads; the typed text is already in searchText from the
        // watcher.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            //搜索
            Log.i("TAG", "keyboard search");
            // Page is reset only when no request is running; if one is, the requestList call below
            // returns without sending, so the search is dropped.
            if (!loading) page = 0;
            requestList(false);
        }
        // Returning false leaves the key event to the editor's default handling as well.
        return false;
    };

    /**
     * 用于为EditText组件提供内容改变的监听器
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit updates searchText, but typing alone sends nothing; the new text is used
            // by the next request.
            searchText = editable.toString();
            btn_clear.setVisibility(searchText.isEmpty() ? View.GONE : View.VISIBLE);
            // 清空时加载列表
            if (searchText.isEmpty()) {
                if (!loading) page = 0;
                requestList(false);
            }
        }
    };

    @Override
    public void onRequestFailed(String url, boolean hasResult) {
        // Only the stock list path is handled here; other paths are left to the base class.
        super.onRequestFailed(url, hasResult);
        switch (url) {
            case "store_app/instance_house": {
                // Clearing loading lets the next refresh, search or scroll send again.
                loading = false;
                dismissLoading();
                srf_no_content.setRefreshing(false);// 结束刷新
                srf_no_filter_content.setRefreshing(false);// 结束刷新
            }
            break;
        }
    }

    @Override
    protected void onReload() {
        super.onReload();
        // Restarts from page 1 with the loading dialog, unless a request is still running.
        page = 0;
        requestList(false);
    }

    @Override
    public void onRequestSuccess(String url, Response response, String resultJson) {
        super.onRequestSuccess(url, response, resultJson);
        switch (url) {
            case "store_app/instance_house": {
                LogUtils.logInfoTagged("实时库存-->", resultJson);
                // A reply that cannot be parsed into DepotCurrentBean ends handling here, leaving
                // the list and totals as they were.
                DepotCurrentBean bean = JsonUtils.getInstance()
                        .fromJson2(resultJson, DepotCurrentBean.class);
                if (bean == null)
                    return;
                // The adapter receives the whole reply before any rows change, even when
                // return_code reports an error.
                adapter.setDepotBean(bean);
                String return_code = bean.getReturn_code();
                // "0" is the only return code treated as success; any other code goes to the
                // empty-state or toast branch.
                if ("0".equals(return_code)) {
                    if (bean.getInvoicingIsShow()) {
                        rl_out_in_exist.setVisibility(View.VISIBLE);
                    } else {
                        rl_out_in_exist.setVisibility(View.GONE);
                    }
                    // Within the success branch, the list and totals are shown and both
                    // empty-state layouts are hidden, even if the returned list is empty.
                    srf_contennt.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                    rl_total_count.setVisibility(View.VISIBLE);
                    srf_no_content.setVisibility(View.GONE);
                    srf_no_filter_content.setVisibility(View.GONE);
                    DepotCurrentBean.DataBean data = bean.getData();
                    if (data != null) {
                        // With page at 1 the reply replaces the rows; at any higher page it is
                        // appended, e.g. 10 rows already shown plus 10 new ones gives 20.
                        if (page == 1) {
                            beans.clear();
                        }
                        List<DepotCurrentBean.DataBean.ListBean> list = data.getList();
                        if (list != null && list.size() > 0) {
                            beans.addAll(list);
                        }
                        // The adapter is notified even when the list came back empty, so a cleared
                        // page 1 shows no rows.
                        adapter.notifyDataSetChanged();
                    }
                    DepotCurrentBean.StatisticsBean statisticsBean = bean.getStatistics();
                    if (statisticsBean != null) {
                        String total_on_stock = statisticsBean.getTotal_on_stock();
                        // An empty total keeps the text already shown rather than blanking it.
                        if (!TextUtils.isEmpty(total_on_stock)) {
                            tv_total_depot_count.setText(total_on_stock);
                        }
                        String rest_num = statisticsBean.getRest_num();
                        if (!TextUtils.isEmpty(rest_num)) {
                            tv_total_grab_count.setText(rest_num);
                        }
                        String total_stock = statisticsBean.getTotal_stock();
                        if (!TextUtils.isEmpty(total_stock)) {
                            tv_total_count.setText(total_stock);
                        }
                    }
                } else {
                    // An error on page 1 switches to the no-content layout and blanks the list and
                    // totals; on a later page the rows already loaded stay, and only the server
                    // message, if any, is shown as a toast.
                    if (page == 1) {
                        srf_contennt.setVisibility(View.GONE);
                        view_line.setVisibility(View.GONE);
                        rl_total_count.setVisibility(View.GONE);
                        srf_no_content.setVisibility(View.VISIBLE);
                        srf_no_filter_content.setVisibility(View.GONE);
                        beans.clear();
                        adapter.notifyDataSetChanged();

                        tv_total_depot_count.setText("");
                        tv_total_grab_count.setText("");
                        tv_total_count.setText("");
                    } else {
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh from any of the three refresh layouts lands here.
        requestList(true);
    }

    @Override
    public void onLoadMore() {
        // Fetches the page after the current one and appends it on success.
        requestList(false);
    }

    @Override
    public void onEditLocationClick(int position) {
        // Taps closer together than AppUtils.isRapidClick allows are dropped.
        if (AppUtils.isRapidClick()) {
            return;
        }
        if (position >= 0 && position < beans.size()) {
            // The "depot" new flag is cleared on the first such tap, and every row is then
            // redrawn.
            if (PrefsUtils.isNew(context, "depot")) {
                PrefsUtils.setNew(context, "depot", false);
                adapter.notifyDataSetChanged();
            }
            DepotCurrentBean.DataBean.ListBean bean = beans.get(position);
            String gift_id = bean.getGift_id();
            Intent intent = new Intent(context, GiftEditLocationActivity.class);
            intent.putExtra("gift_id", gift_id);
            intent.putExtra("tag", "2");
            startActivity(intent);
        }
    }

    @Override
    public void onHaiwaClick(DepotCurrentBean.DataBean.ListBean bean) {
        GiftExchangeValueDialog dialog = new GiftExchangeValueDialog(this, bean);
        // The dialog hands back an edited row; only its haiwa_value_num is copied into the row
        // that opened the dialog.
        dialog.setListener(newBean -> {
            // 修改成功后数据刷新
            updateValueNum(bean, newBean);
        });
        dialog.show();
    }

    @Override
    public void onExchangeClick(DepotCurrentBean.DataBean.ListBean bean) {
        GiftExchangeNumDialog dialog = new GiftExchangeNumDialog(this, bean);
        // Same pattern as onHaiwaClick, but only haiwa_exchange_num is copied.
        dialog.setListener(newBean -> {
            // 修改成功后数据刷新
            updateExchangeNum(bean, newBean);
        });
        dialog.show();
    }

    @Override
    public void onImageClick(int position) {
        if (AppUtils.isRapidClick()) {
            return;
        }
        if (position < 0) {
            return;
        }
        DepotCurrentBean.DataBean.ListBean bean = beans.get(position);
        // Without an image URL the tap does nothing.
        String img = bean.getImg();
        if (!TextUtils.isEmpty(img)) {
            Intent intent = new Intent(context, ImgBrowseActivity.class);
            intent.putExtra("urlStr", img);
            startActivity(intent);
        }
    }

    @Override
    public void onCountErrorClick(int position) {
        // Uses the same click timestamps as onBindClick, so both share one 500 ms window.
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        // 过滤连续点击
        if (currentClickTime - lastClickTime > 500L) {
            lastClickTime = currentClickTime;
            if (position >= 0 && position < beans.size()) {
                DepotCurrentBean.DataBean.ListBean bean = beans.get(position);
                String gift_id = bean.getGift_id();
                String machine_id = bean.getMachine_id();
                Intent intent = new Intent(context, DepotChangeActivity.class);
                intent.putExtra("gift_id", gift_id);
                intent.putExtra("machine_id", machine_id);
                // Request code 10028 routes the edited count back to onActivityResult, keyed by
                // gift_id.
                startActivityForResult(intent, 10028);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10028) { // 货道数量修改成功回调
            // Only result code 10021 carries an update; the row is found by gift_id and its
            // gift_num is set to the returned number.
            if (resultCode == 10021) {
                String gift_id = data.getStringExtra("gift_id");
                String gift_number = data.getStringExtra("gift_number");
                if (TextUtils.isEmpty(gift_id) || TextUtils.isEmpty(gift_number)) {
                    return;
                }
                if (adapter == null || adapter.getDataList() == null)
                    return;
                List<DepotCurrentBean.DataBean.ListBean> list = adapter.getDataList();
                int position = -1;
                // The loop stops at the first row with a matching gift_id, so only that one row
                // changes even if the id appears more than once.
                for (DepotCurrentBean.DataBean.ListBean bean : list) {
                    if (TextUtils.equals(gift_id, bean.getGift_id())) {
                        bean.setGift_num(gift_number);
                        position = list.indexOf(bean);
                        break;
                    }
                }
                // If no row matched, position stays -1 and nothing is redrawn.
                if (position >= 0) {
                    adapter.notifyItemChanged(position);
                }
            }
        } else if (requestCode == 10032) { // 货量过滤条件设置回调
            if (resultCode == 10026) {
                // Filters are replaced from the result, including cleared ones. The list then
                // reloads from page 1 with the loading dialog; while a load runs it is refused.
                if (loading) {
                    AppUtils.showToast(context, "网络状态差，请稍后重试！");
                    return;
                }
                minStock = data.getStringExtra("low");
                maxStock = data.getStringExtra("high");
                areaId = data.getStringExtra("areaId");
                page = 0;
                requestList(false);
            }
        }
    }

    // 修改换礼数量
    private void updateExchangeNum(DepotCurrentBean.DataBean.ListBean oldBean, DepotCurrentBean.DataBean.ListBean newBean) {
        if (adapter == null || adapter.getDataList() == null)
            return;
        List<DepotCurrentBean.DataBean.ListBean> list = adapter.getDataList();
        // When oldBean is not found, indexOf gives -1 and the edit is not shown.
        int index = list.indexOf(oldBean);
        if (index >= 0) {
            list.get(index).haiwa_exchange_num = newBean.haiwa_exchange_num;
            adapter.notifyItemChanged(index);
        }
    }

    // 修改海娃价值
    private void updateValueNum(DepotCurrentBean.DataBean.ListBean oldBean, DepotCurrentBean.DataBean.ListBean newBean) {
        if (adapter == null || adapter.getDataList() == null)
            return;
        List<DepotCurrentBean.DataBean.ListBean> list = adapter.getDataList();
        // Mirrors updateExchangeNum, but copies haiwa_value_num instead.
        int index = list.indexOf(oldBean);
        if (index >= 0) {
            list.get(index).haiwa_value_num = newBean.haiwa_value_num;
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding and unregistering here pair with the bind call in bindEvents and the register
        // call in registerEventBus.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread, so requestList can touch views and state directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        int what = event.what;
        // Only event code 10039 triggers a reload, which works like a pull-to-refresh to page 1.
        if (what == 10039) {
            // 刷新礼品列表
            requestList(true);
        }
    }
}
