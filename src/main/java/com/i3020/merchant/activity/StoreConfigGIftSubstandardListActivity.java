/*
 * Shows a paged list of replacement entries for one period and type, loaded from the
 * store_operate/replace_list endpoint. initView reads the period, type and oid extras, wires both
 * refresh layouts and the adapter, then asks for the first page. After that, pull-to-refresh
 * restarts at page 1 and load-more asks for the next page. All these paths share the isLoading
 * flag, which blocks a new request while set. Responses arrive in onRequestSuccess or
 * onRequestFailed keyed by the endpoint string; a success either fills dataList, which the adapter
 * shows, or swaps to the empty-state layout, and tapping a row opens its image.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.StoreConfigSubstandardAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.StoreConfigSubstandardListBean;
import com.i3020.merchant.callback.IndexCallback;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.i3020.merchant.view.SwipeRefreshView;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreConfigGIftSubstandardListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener, IndexCallback {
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

	private String period;//补换货日期
	/**
	 * Sent as the type parameter and handed to the adapter; the value "2" also enables the
	 * operate_uid parameter.
	 */
	private String type;
	private String oid;//操作者ID

	/**
	 * The adapter holds this same list, so it is only changed in place and followed by
	 * notifyDataSetChanged; reassigning it would leave the adapter showing the old list.
	 */
	private List<StoreConfigSubstandardListBean.DataBean> dataList;
	private StoreConfigSubstandardAdapter adapter;

	/**
	 * Page number of the last request; it is set to 0 before a fresh load so that the next
	 * requestList(false) makes it 1.
	 */
	private int page;
	private boolean isLoading = false;


	@Override
	public void onReady() {

	}

	@Override
	public int getLayoutId() {
		setStatusTxtColor(false, true);
		return 2131427463;
	}

	@Override
	public void initView() {
		initToolbar();
		// Extras are read before initAdapter because the adapter is built with type.
		Intent intent = getIntent();
		period = intent.getStringExtra("period");
		type = intent.getStringExtra("type");
		oid = intent.getStringExtra("oid");
		tv_no_data.setText("暂无补换货明细");
		initRefresh();
		initAdapter();
		// Starting at 0 lets the next-page branch of requestList turn the first load into page 1
		// and show the loading indicator.
		page = 0;
		requestList(false);
	}

	@Override
	public void bindViews() {
		ButterKnife.bind(this);
	}


	private void initRefresh() {
		srf_contennt.setOnRefreshListener(this);
		srf_contennt.setOnLoadMoreListener(this);
		srf_contennt.setColorSchemeResources(2131034331);
		srf_contennt.setItemCount(10);
		srf_contennt.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		srf_contennt.setCallBack(this);

		srf_no_content.setOnRefreshListener(this);
		srf_no_content.setColorSchemeResources(2131034331);
		srf_no_content.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
	}

	private void initAdapter() {
		dataList = new ArrayList<>();
		adapter = new StoreConfigSubstandardAdapter(context, dataList, type);
		adapter.setItemClickListener(this);
		LinearLayoutManager manager = new LinearLayoutManager(context);
		rcv_content.setLayoutManager(manager);
		rcv_content.setAdapter(adapter);
	}


	private void initToolbar() {
		setun_ToolBar("补换货明细");
	}


	// canLoad: true restarts at the first page, false loads the next page with the loading indicator
	private void requestList(boolean canLoad) {
		// A call made while a request is in flight is dropped, not queued.
		if (!isLoading) {
			isLoading = true;
			if (canLoad) {
				// For example, a refresh always asks for p=1, while load-more after page 2 asks
				// for p=3.
				page = 1;
			} else {
				page += 1;
				showLoading();
			}
			Map<String, String> map = new HashMap<>();
			map.put("p", String.valueOf(page));
			map.put("period", period);
			map.put("type", type);
			// operate_uid is only sent for type "2" with a non-empty oid;
			// StoreConfigRecordActivity opens this screen with type "3" and no oid, so that path
			// sends no operate_uid.
			if ("2".equals(type) && !TextUtils.isEmpty(oid)) {
				map.put("operate_uid", oid);
			}
			// The endpoint string is also the tag the callbacks switch on, so both case labels
			// must change with it.
			ApiClient.getInstance().postAsyncWithParams("store_operate/replace_list", map, this);
		}
	}


	@Override
	public void onRequestFailed(String tag, boolean hasResult) {
		super.onRequestFailed(tag, hasResult);
		switch (tag) {
			case "store_operate/replace_list":
				if (null != srf_no_content) {
					srf_no_content.setRefreshing(false);
				}
				// Clearing the flag lets the next refresh or load-more send again.
				isLoading = false;
				hideLoading();
				break;
		}
	}


	@Override
	protected void onReload() {
		super.onReload();
		page = 0;
		requestList(false);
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
			case "store_operate/replace_list":
				LogUtils.logInfoTagged("补换货明细--->", result);
				StoreConfigSubstandardListBean listBean = JsonUtils.getInstance().fromJson2(result, StoreConfigSubstandardListBean.class);
				if (null != listBean) {
					String returnCode = listBean.getReturn_code();
					if ("0".equals(returnCode)) {
						srf_contennt.setVisibility(View.VISIBLE);
						srf_no_content.setVisibility(View.GONE);
						List<StoreConfigSubstandardListBean.DataBean> data = listBean.getData();
						// An empty or missing data list changes nothing, so the rows already shown
						// stay.
						if (null != data && data.size() > 0) {
							// Page 1 replaces the rows; later pages append to them.
							if (page == 1) {
								dataList.clear();
							}
							if (null != data) {
								dataList.addAll(data);
							}
							adapter.notifyDataSetChanged();
						}

					} else {
						// A non-zero return code on the first page shows the empty-state layout;
						// on later pages the list stays and the server message, if any, is
						// toasted.
						if (page == 1) {
							srf_contennt.setVisibility(View.GONE);
							srf_no_content.setVisibility(View.VISIBLE);
						} else {
							String msg = listBean.getMsg();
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
			// position indexes dataList, the same list the adapter draws from.
			String image = dataList.get(position).getImg_url();
			if (!TextUtils.isEmpty(image)) {
				Intent intent = new Intent(context, ImgBrowseActivity.class);
				intent.putExtra("urlStr", image);
				startActivity(intent);
			}
		}
	}


	@Override
	public void onRefresh() {
		// Both refresh layouts call this, so pulling on the empty-state layout also restarts at
		// page 1.
		requestList(true);
	}

	@Override
	public void onLoadMore() {
		requestList(false);
	}


	@OnClick(R.id.rl_back)
	public void onBindClick() {
		finish();
	}
}
