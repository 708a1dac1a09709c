/*
 * Shows the paged replacement records from store_operate/replace_record, optionally limited to the
 * period in the selPeriod extra, with summary counts above the list. initView builds the toolbar,
 * refresh layouts and adapter, reads the period and asks for the first page. Refresh, load-more,
 * reload and a returned filter all go through requestRecordList, which the isLoading flag blocks
 * while set. A success fills recordList and the counters, while an error on the first page picks
 * one of two empty layouts depending on whether a period is set. The filter button opens
 * FilterActivity for a result, and tapping a record opens its detail list for that day.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.StoreConfigRecordAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.StoreConfigRecordBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.DateUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreConfigRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener, IndexCallback {
	@Bind(R.id.rl_back)
	RelativeLayout rl_back;
	@Bind(R.id.tv_function_name)
	TextView tv_function_name;
	@Bind(R.id.view_function)
	View view_function;
	@Bind(R.id.rl_function)
	RelativeLayout rl_function;
	@Bind(R.id.tv_waring_gift_count)
	TextView tv_waring_gift_count;
	@Bind(R.id.tv_active_gift_count)
	TextView tv_active_gift_count;
	@Bind(R.id.tv_Substandard_count)
	TextView tv_Substandard_count;
	@Bind(R.id.rcv_content)
	RecyclerView rcv_content;
	@Bind(R.id.srf_contennt)
	SwipeRefreshView srf_contennt;
	@Bind(R.id.view_bg)
	View view_bg;
	@Bind(R.id.tv_no_data)
	TextView tv_no_data;
	@Bind(R.id.srf_no_content)
	SwipeRefreshLayout srf_no_content;
	@Bind(R.id.srf_no_filter_content)
	SwipeRefreshLayout srf_no_filter_content;
	@Bind(R.id.ll_net_connect)
	LinearLayout ll_net_connect;
	@Bind(R.id.ll_info_preview)
	LinearLayout ll_info_preview;

	/**
	 * The adapter holds this same list, so it is only cleared or appended in place and then
	 * notified.
	 */
	private List<StoreConfigRecordBean.DataBean.ListBean> recordList;
	private StoreConfigRecordAdapter adapter;
	/**
	 * Optional period filter; when empty or null no period parameter is sent and the unfiltered
	 * empty layout is used.
	 */
	private String period;
	private boolean isLoading = false;
	/**
	 * Overwritten with 0 in initView before the first request, so the initial 1 is not what the
	 * first load uses.
	 */
	private int page = 1;

	@Override
	public void onReady() {

	}

	@Override
	public int getLayoutId() {
		setStatusTxtColor(false, true);
		return 2131427464;
	}

	@Override
	public void initView() {
		initToolbar();
		initRefresh();
		initAdapter();
		Intent intent = getIntent();
		period = intent.getStringExtra("selPeriod");
		// With page at 0 the next-page branch of requestRecordList turns the first load into page
		// 1 and shows the loading indicator.
		page = 0;
		requestRecordList(false);
		// Runs after period is read so the filter button matches the filter just loaded.
		updateFunctionBackground();
	}

	@Override
	public void bindViews() {
		ButterKnife.bind(this);
	}


	private void initRefresh() {
		srf_contennt.setOnRefreshListener(this);
		srf_contennt.setOnLoadMoreListener(this);
		srf_contennt.setColorSchemeResources(2131034331);
		srf_contennt.setItemCount(15);
		srf_contennt.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		srf_contennt.setCallBack(this);

		srf_no_content.setOnRefreshListener(this);
		srf_no_content.setColorSchemeResources(2131034331);
		srf_no_content.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

		// Both empty layouts accept pull-to-refresh, which restarts at page 1.
		srf_no_filter_content.setOnRefreshListener(this);
		srf_no_filter_content.setColorSchemeResources(2131034331);
		srf_no_filter_content.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
	}

	private void initAdapter() {
		recordList = new ArrayList<>();
		adapter = new StoreConfigRecordAdapter(context, recordList);
		LinearLayoutManager manager = new LinearLayoutManager(context);
		rcv_content.setLayoutManager(manager);
		rcv_content.setAdapter(adapter);
		adapter.setListener(this);
	}


	private void initToolbar() {
		setun_ToolBar("补换货记录");
		rl_function.setVisibility(View.VISIBLE);
		view_function.setVisibility(View.GONE);
		tv_function_name.setVisibility(View.VISIBLE);
		tv_function_name.setText(getString(2131689576));
		tv_no_data.setText("暂无补换货记录");
	}


	// canLoad: true restarts at the first page, false loads the next page with the loading indicator
	private void requestRecordList(boolean canLoad) {
		LogUtils.logError("走了一遍");
		// Calls made while a request is in flight are dropped.
		if (!isLoading) {
			isLoading = true;
			if (canLoad) {
				page = 1;
			} else {
				// For example, load-more after page 2 sends p=3, while a refresh always sends p=1.
				page += 1;
				showLoading();
			}
			Map<String, String> map = new HashMap<>();
			map.put("p", String.valueOf(page));
			// The period is left out when no filter is set.
			if (!TextUtils.isEmpty(period)) {
				map.put("period", period);
			}
			ApiClient.getInstance().postAsyncWithParams("store_operate/replace_record", map, this);
		}
	}


	@Override
	public void onRequestFailed(String tag, boolean hasResult) {
		super.onRequestFailed(tag, hasResult);
		switch (tag) {
			case "store_operate/replace_record":
				hideLoading();
				// Both empty layouts stop their spinners, since either may be the one shown.
				srf_no_content.setRefreshing(false);
				srf_no_filter_content.setRefreshing(false);
				isLoading = false;
				break;
		}
	}


	@Override
	protected void onReload() {
		super.onReload();
		page = 0;
		requestRecordList(false);
	}


	/**
	 * 接口请求成功
	 *
	 * @param tag      请求标识
	 * @param result   返回的json
	 */
	@Override
	public void onRequestSuccess(String tag, Response response, String result) {
		super.onRequestSuccess(tag, response, result);
		switch (tag) {
			case "store_operate/replace_record":
				LogUtils.logInfoTagged("补换货记录-->", result);
				StoreConfigRecordBean recordBean = JsonUtils.getInstance().fromJson2(result, StoreConfigRecordBean.class);
				if (null != recordBean) {
					String returnCode = recordBean.getReturn_code();
					if ("0".equals(returnCode)) {
						srf_contennt.setVisibility(View.VISIBLE);
						ll_info_preview.setVisibility(View.VISIBLE);
						srf_no_content.setVisibility(View.GONE);
						srf_no_filter_content.setVisibility(View.GONE);
						StoreConfigRecordBean.DataBean data = recordBean.getData();
						if (null != data) {
							// Page 1 clears the rows even when the new list is empty, so a refresh
							// that returns nothing empties the list.
							if (page == 1) {
								recordList.clear();
							}
							List<StoreConfigRecordBean.DataBean.ListBean> list = data.getList();
							if (null != list && list.size() > 0) {
								recordList.addAll(list);
							}
							adapter.notifyDataSetChanged();
							StoreConfigRecordBean.DataBean.TotalBean total = data.getTotal();
							String warning_replenish_times = total.getWarning_replenish_times();
							String warning_replenish_gifts_num = total.getWarning_replenish_gifts_num();
							// Each counter pairs a count of times with a gift count, so 3 times
							// and 12 gifts show as "3/12".
							tv_waring_gift_count.setText(warning_replenish_times + "/" + warning_replenish_gifts_num);

							String active_replenish_times = total.getActive_replenish_times();
							String active_replenish_gifts_num = total.getActive_replenish_gifts_num();
							tv_active_gift_count.setText(active_replenish_times + "/" + active_replenish_gifts_num);

							String replenish_un_standard_times = total.getReplenish_un_standard_times();
							tv_Substandard_count.setText(replenish_un_standard_times);
						}

					} else {
						// On the first page an error means no records. With a period set the
						// filter-specific empty layout is shown, otherwise the general one, and
						// stale rows are cleared.
						if (page == 1) {
							srf_contennt.setVisibility(View.GONE);
							ll_info_preview.setVisibility(View.GONE);
							if (!TextUtils.isEmpty(period)) {
								srf_no_content.setVisibility(View.GONE);
								srf_no_filter_content.setVisibility(View.VISIBLE);
							} else {
								srf_no_content.setVisibility(View.VISIBLE);
								srf_no_filter_content.setVisibility(View.GONE);
							}
							recordList.clear();
							adapter.notifyDataSetChanged();
						} else {
							// On later pages the rows stay and only the server message, if any, is
							// toasted.
							String msg = recordBean.getMsg();
							if (!TextUtils.isEmpty(msg)) {
								AppUtils.showToast(context, msg);
							}
						}
					}
				}
				break;
		}
	}


	/**
	 * 点击某个item的回调函数
	 *
	 * @param position item的position
	 */
	@Override
	public void onIndexChanged(int position) {
		if (!AppUtils.isRapidClick()) {
			String createTime = recordList.get(position).getCreate_time();
			if (!TextUtils.isEmpty(createTime)) {
				Intent intent = new Intent(context, StoreConfigGIftSubstandardListActivity.class);
				// The record's create_time is formatted as a yyyy-MM-dd day and passed as the
				// detail screen's period, with type "3" and no oid.
				intent.putExtra("period", DateUtils.formatTimestamp(createTime, "yyyy-MM-dd"));
				intent.putExtra("type", "3");
				startActivity(intent);
			}
		}
	}


	@Override
	public void onRefresh() {
		requestRecordList(true);
	}

	@Override
	public void onLoadMore() {
		requestRecordList(false);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 10032 is the request code used when opening FilterActivity below, and only a result with
		// code 10026 reloads. The returned selPeriod replaces the filter, and page is reset to 0
		// so the reload fetches page 1.
		if (requestCode == 10032 && resultCode == 10026) {
			period = data.getStringExtra("selPeriod");
			page = 0;
			requestRecordList(false);
			updateFunctionBackground();
		}
	}

	@OnClick({R.id.rl_back, R.id.rl_function})
	public void onViewClicked(View view) {
		// Taps too close together are ignored for both buttons.
		if (AppUtils.isRapidClick()) {
			return;
		}
		switch (view.getId()) {
			case R.id.rl_back:
				finish();
				break;
			case R.id.rl_function:
				if (null == recordList) {
					AppUtils.showToast(context, "没有数据");
				} else {
					Intent intent = new Intent(context, FilterActivity.class);
					intent.putExtra("tag", 10);
					// The current period goes out under the same selPeriod key that
					// onActivityResult reads back.
					intent.putExtra("selPeriod", period);
					startActivityForResult(intent, 10032);
				}
				break;
		}
	}

	// marks the filter button while a period filter is set
	private void updateFunctionBackground() {
		if (!TextUtils.isEmpty(period)) {
			view_function.setBackgroundResource(2131558658);
		} else {
			view_function.setBackgroundResource(2131558656);
		}
	}
}
