/*
 * Shows a paged list of warehouse inbound or outbound detail records with a running total and a
 * filter screen. The int extra "tag" picks the direction: 2 means inbound and anything else
 * outbound. Each load goes through loadData, which builds request parameters from the current page
 * and filter fields and posts to one of two endpoints with this activity as callback.
 * onRequestSucceed and onRequestFailed then update dataList, the shared adapter, the total and
 * which of the list or empty-state layouts is visible. Pull-to-refresh, load-more, reload and a
 * return from FilterActivity all re-enter loadData, and row taps arrive through onIndexChanged,
 * which opens a detail screen by order type.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.DepotOutInListAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.DepotOutInDetailBean;
import com.i3020.merchant.bean.MachineBean;
import com.i3020.merchant.callback.IndexCallback;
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

/**
 * Serves as refresh and load-more listener for the swipe views and as the IndexCallback the list
 * adapter reports row taps to. Request results come back through the base class callbacks, keyed
 * by endpoint path.
 */
public class DepotOutInActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadMoreListener, IndexCallback {

    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.tv_function_name)
    TextView tv_function_name;

    @Bind(R.id.view_function)
    View view_function;

    @Bind(R.id.srf_no_content)
    SwipeRefreshLayout srf_no_content;

    @Bind(R.id.srf_no_filter_content)
    SwipeRefreshLayout srf_no_filter_content;

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_out_in_type)
    TextView tv_out_in_type;

    @Bind(R.id.tv_count)
    TextView tv_count;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;
    @Bind(R.id.srf_contennt)
    SwipeRefreshView srf_contennt;

    @Bind(R.id.rl_total_count)
    RelativeLayout rl_total_count;

    @Bind(R.id.view_bg)
    View view_bg;

    @Bind(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Page last requested. Initial and filter loads set it to 0 and call loadData(false), which
     * raises it to 1; a refresh sets it to 1 directly, and each load-more adds 1. Responses treat
     * page 1 as a fresh list.
     */
    private int page = 1;
    /**
     * While true, loadData sends nothing; it is set when a request is posted and cleared by
     * onRequestFailed for the two detail paths.
     */
    private boolean loading = false;
    /**
     * 2 selects the inbound endpoint, texts, total field and storage filter; every other value is
     * treated as outbound.
     */
    private int storageType;
    /**
     * The adapter holds this same list instance, so changes here only show after
     * notifyDataSetChanged.
     */
    List<DepotOutInDetailBean.DataBean.ListBean> dataList;
    private DepotOutInListAdapter listAdapter;
    /**
     * Filter values: each is sent as a request parameter only when non-empty, and any non-empty
     * one counts as an active filter for the filter icon and for the choice of empty state.
     */
    private String period;//时间
    private String machineId;//机器id
    private String giftId;//货道商品id
    /**
     * outStorage feeds the "type" parameter for outbound lists and inStorage for inbound ones;
     * only the one matching storageType is passed to the filter screen.
     */
    private String outStorage;
    private String inStorage;
    /**
     * Machines offered by the filter screen, built once from the first parsed response; while it
     * is null, the outbound filter screen refuses to open.
     */
    private ArrayList<MachineBean> machineList;
    /**
     * Passed to and returned from the filter screen only; never sent in requests.
     */
    private String giftName;

    @Override
    public int getLayoutId() {
        initWindowStyle(false, true);
        return R.layout.activity_depots_out_in;
    }

    /**
     * initTitleAndType must run before initRecyclerView because the adapter is built with
     * storageType. Only the period and outbound storage filter come from the launching intent; the
     * other filters start null.
     */
    @Override
    public void initData() {
        initTitleAndType();
        initRefreshViews();
        initRecyclerView();
        Intent intent = getIntent();
        period = intent.getStringExtra("selPeriod");
        outStorage = intent.getStringExtra("selOutStorage");
        // Set to 0 so the increment inside loadData(false) requests page 1 and shows the loading
        // dialog.
        page = 0;
        loadData(false);
        updateFilterBackground();
    }

    /**
     * Switches the filter icon between its normal and selected image; it is normal only when all
     * five filter values are empty.
     */
    private void updateFilterBackground() {
        if(TextUtils.isEmpty(period) &&
                TextUtils.isEmpty(machineId) &&
                TextUtils.isEmpty(giftId) &&
                TextUtils.isEmpty(outStorage) &&
                TextUtils.isEmpty(inStorage)){
            view_function.setBackgroundResource(R.mipmap.gift_allot_filter_n);
        }else {
            view_function.setBackgroundResource(R.mipmap.gift_allot_filter_s);
        }
    }

    /**
     * Flattens the response's area-to-machine tree into one MachineBean per machine, copying the
     * area id and name onto each. Areas with an empty id or name are skipped whole, as are
     * machines with an empty id or number. For example, an area holding machines numbered "01" and
     * "" yields one entry. With no areas the list stays empty but non-null, which still unlocks
     * the filter screen.
     */
    private void buildMachineList(DepotOutInDetailBean mainBean){
        machineList = new ArrayList<>();
        List<DepotOutInDetailBean.AreaMachineBean> area_machine = mainBean.getArea_machine();
        if(area_machine!=null && area_machine.size()>0){
            for (DepotOutInDetailBean.AreaMachineBean areaMachineBean : area_machine) {
                String area_id = areaMachineBean.getArea_id();
                String area_name = areaMachineBean.getArea_name();
                if(TextUtils.isEmpty(area_id) || TextUtils.isEmpty(area_name)){
                }else {
                    List<DepotOutInDetailBean.AreaMachineBean.MachineBean> machine = areaMachineBean.getMachine();
                    for (DepotOutInDetailBean.AreaMachineBean.MachineBean machineBean1 : machine) {
                        String machine_id = machineBean1.getMachine_id();
                        String machine_no = machineBean1.getMachine_no();
                        if(TextUtils.isEmpty(machine_id) || TextUtils.isEmpty(machine_no)){
                        }else {
                            MachineBean machineBean = new MachineBean(area_id,area_name,machine_id,machine_no);
                            machineList.add(machineBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends one page request unless one is already pending. A refresh restarts at page 1 without
     * the loading dialog, since the swipe view shows its own indicator; any other call moves to
     * the next page and shows the dialog. For example, with storageType 1, page 1 and outStorage
     * "3", a load-more posts p=2 and type=3 to the outbound path.
     */
    private void loadData(boolean isRefresh) {
        if(!loading) {
            loading = true;
            if (isRefresh) {
                page = 1;
            } else {
                page++;
                showLoading();
            }
            Map<String,String>paramsMap = new HashMap<>();
            paramsMap.put("p",String.valueOf(page));
            if(!TextUtils.isEmpty(period)){
                paramsMap.put("period",period);
            }
            if(!TextUtils.isEmpty(machineId)){
                paramsMap.put("machine_id",machineId);
            }
            if(!TextUtils.isEmpty(giftId)){
                paramsMap.put("gift_id",giftId);
            }

            // Only the storage filter matching the list direction is sent as "type"; the other one
            // is left out.
            if(storageType == 2){//入库明细
                if(!TextUtils.isEmpty(inStorage)){
                    paramsMap.put("type",inStorage);
                }
                // The response comes back to onRequestSucceed or onRequestFailed with this path,
                // which both methods switch on.
                ApiClient.getInstance().postAsyncWithParams("store_app/get_inhouse_details", paramsMap, this);
            }else {//出库明细
                if(!TextUtils.isEmpty(outStorage)){
                    paramsMap.put("type",outStorage);
                }
                ApiClient.getInstance().postAsyncWithParams("store_app/get_outhouse_details", paramsMap, this);
            }
        }
    }

    /**
     * Starts with the list visible and the total bar hidden until a successful response shows it.
     */
    private void showContentView() {
        rl_total_count.setVisibility(View.GONE);
        srf_contennt.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        // The adapter is given storageType and the same dataList instance this activity later
        // fills.
        listAdapter = new DepotOutInListAdapter(context,dataList,storageType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rcv_content. setLayoutManager(linearLayoutManager);
        rcv_content.setAdapter(listAdapter);
        // Row taps on the list come back through onIndexChanged.
        listAdapter.setListener(this);
    }

    private void initRefreshViews(){
        // The list's swipe view drives both onRefresh and onLoadMore.
        srf_contennt.setOnRefreshListener(this);
        srf_contennt.setOnLoadMoreListener(this);
        srf_contennt.setColorSchemeResources(R.color.sub_red);
        srf_contennt.setItemCount(15);
        srf_contennt.measure(0,0);
        srf_contennt.setCallBack(this);

        // The two empty-state views only support pull-to-refresh, so either of them reloads page
        // 1.
        srf_no_content.setOnRefreshListener(this);
        srf_no_content.setColorSchemeResources(R.color.sub_red);
        srf_no_content.measure(0,0);

        srf_no_filter_content.setOnRefreshListener(this);
        srf_no_filter_content.setColorSchemeResources(R.color.sub_red);
        srf_no_filter_content.measure(0,0);
    }

    private void initTitleAndType(){
        // Defaults to 1, so a launch without "tag" shows outbound details.
        storageType = getIntent().getIntExtra("tag", 1);
        if(storageType == 2){
            setTitleText("入库明细");
            tv_out_in_type.setText("累计入库");
            tv_no_data.setText("暂无入库明细");
            view_bg.setBackgroundResource(R.mipmap.in_bg);
        }else {
            setTitleText("出库明细");
            tv_out_in_type.setText("累计出库");
            tv_no_data.setText("暂无出库明细");
            view_bg.setBackgroundResource(R.mipmap.out_bg);
        }
        // The function bar shows a text label; the view_function icon starts hidden, though
        // updateFilterBackground still sets its image.
        rl_function.setVisibility(View.VISIBLE);
        view_function.setVisibility(View.GONE);
        tv_function_name.setVisibility(View.VISIBLE);
        tv_function_name.setText(getString(R.string.type_screening_title));
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        showContentView();
    }

    @Override
    public void onPageCreated() {

    }

    @Override
    public void onRequestFailed(String path, boolean hasResult) {
        // Both detail paths are handled alike: clearing loading lets the next loadData run, and
        // the loading dialog and both empty-state refresh indicators are stopped so the user can
        // retry.
        super.onRequestFailed(path, hasResult);
        switch (path){
            case "store_app/get_outhouse_details":
            case "store_app/get_inhouse_details":
                loading = false;
                dismissLoading();
                srf_no_content.setRefreshing(false);
                srf_no_filter_content.setRefreshing(false);
                break;
        }
    }

    @Override
    protected void onReload() {
        // Reloads from page 1 using the same page 0 reset as initData.
        super.onReload();
        page = 0;
        loadData(false);
    }

    @Override
    public void onRequestSucceed(String path, Response response, String responseString) {
        // A response that fails to parse into a bean is ignored. The machine list is built from
        // the first parsed response, whatever its return code.
        super.onRequestSucceed(path, response, responseString);
        switch (path){
            case "store_app/get_outhouse_details":
            case "store_app/get_inhouse_details":
                LogUtils.logInfoTagged("出入库明细-->",responseString);
                DepotOutInDetailBean mainBean = JsonUtils.getInstance().fromJson2(responseString,DepotOutInDetailBean.class);
                if(mainBean!=null){
                    if(machineList==null){
                        buildMachineList(mainBean);
                    }
                    // A return code of "0" means success: the list, total bar and filter bar are
                    // shown and both empty states hidden.
                    if("0".equals(mainBean.getReturn_code())){
                        srf_contennt.setVisibility(View.VISIBLE);
                        rl_total_count.setVisibility(View.VISIBLE);
                        rl_function.setVisibility(View.VISIBLE);
                        srf_no_content.setVisibility(View.GONE);
                        srf_no_filter_content.setVisibility(View.GONE);
                        DepotOutInDetailBean.DataBean data = mainBean.getData();
                        if(data!=null){
                            // The total comes from in_total or out_total by direction; an empty
                            // value leaves the previous text in place.
                            if(storageType == 2){//入库明细
                                String in_total = data.getIn_total();
                                if(!TextUtils.isEmpty(in_total)){
                                    tv_count.setText(in_total);
                                }
                            }else {
                                String out_total = data.getOut_total();
                                if(!TextUtils.isEmpty(out_total)){
                                    tv_count.setText(out_total);
                                }
                            }
                            // On page 1 the old rows are dropped so that a refresh or new filter
                            // replaces the list; later pages append to it.
                            if(page == 1){
                                dataList.clear();
                            }
                            List<DepotOutInDetailBean.DataBean.ListBean> list = data.getList();
                            if(list!=null && list.size() > 0){
                                dataList.addAll(list);
                            }
                            listAdapter.notifyDataSetChanged();
                        }
                    }else {
                        // A non-zero code on page 1 means there is nothing to show. With no filter
                        // set, the plain empty view is shown and the filter bar hidden; with any
                        // filter set, the filtered empty view is shown and the filter bar kept so
                        // the filter can be changed. Rows and total are cleared either way.
                        if(page==1){
                            srf_contennt.setVisibility(View.GONE);
                            rl_total_count.setVisibility(View.GONE);
                            if(TextUtils.isEmpty(period) &&
                                    TextUtils.isEmpty(machineId) &&
                                    TextUtils.isEmpty(giftId)&&
                                    TextUtils.isEmpty(outStorage)&&
                                    TextUtils.isEmpty(inStorage)){
                                srf_no_content.setVisibility(View.VISIBLE);
                                rl_function.setVisibility(View.GONE);
                                srf_no_filter_content.setVisibility(View.GONE);
                            }else {
                                srf_no_content.setVisibility(View.GONE);
                                rl_function.setVisibility(View.VISIBLE);
                                srf_no_filter_content.setVisibility(View.VISIBLE);
                            }
                            dataList.clear();
                            listAdapter.notifyDataSetChanged();
                            tv_count.setText("");
                        }else {
                            // On a later page the rows already loaded stay, and only the server
                            // message, if any, is toasted.
                            String msg = mainBean.getMsg();
                            if(!TextUtils.isEmpty(msg)){
                                AppUtils.showToast(context,msg);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base teardown.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_back,R.id.tv_function_name})
    public void onBindClick(View view) {
        // Clicks within 500 ms of the last accepted one are dropped. For example, with
        // lastClickTime at 1000, a click at 1300 gives 300, which is not over 500, so it is
        // ignored and lastClickTime stays 1000. Both time fields belong to the base class.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        currentClickTime = currentTime;
        if (currentClickTime - lastClickTime > 500L) { // 判断点击事件时间，防止重复点击
            lastClickTime = currentTime;
            switch (view.getId()){
                case R.id.ll_back:
                    finish();
                    break;
                case R.id.tv_function_name:
                    // The outbound filter screen needs the machine list, which exists only after a
                    // response has been parsed.
                    if(storageType == 1 && machineList==null){
                        AppUtils.showToast(context,"没有数据");
                        return;
                    }
                    // The current filters are passed so the filter screen opens with them
                    // preselected; only the storage filter for this direction is included.
                    Intent intent = new Intent(context, FilterActivity.class);
                    intent.putExtra("tag", storageType);
                    intent.putExtra("machineInfoList", machineList);
                    intent.putExtra("selPeriod",period);
                    intent.putExtra("selMid",machineId);
                    intent.putExtra("selGiftId",giftId);
                    intent.putExtra("selGiftName",giftName);
                    if(storageType == 1){//出库
                        intent.putExtra("selOutStorage",outStorage);
                    }else {
                        intent.putExtra("selInStorage",inStorage);
                    }
                    // Request code 10032 is matched in onActivityResult together with result code
                    // 10026.
                    startActivityForResult(intent,10032);
                    break;
            }
        }
    }


    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void onLoadMore() {
        // Requests the next page; nothing is sent while a request is pending.
        loadData(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with code 10026 from the filter screen is applied. All six filter fields
        // are replaced, so any extra the filter screen leaves out becomes null and clears that
        // filter. Page 1 is then reloaded and the icon updated.
        if(requestCode==10032 && resultCode==10026){
            period = data.getStringExtra("selPeriod");
            machineId = data.getStringExtra("selMid");
            giftId = data.getStringExtra("selGiftId");
            giftName = data.getStringExtra("selGiftName");
            outStorage = data.getStringExtra("selOutStorage");
            inStorage = data.getStringExtra("selInStorage");
            page = 0;
            loadData(false);
            updateFilterBackground();
        }
    }

    @Override
    public void onIndexChanged(int position) {
        // Positions at or beyond the current row count are ignored.
        if(dataList.size() > position){
            DepotOutInDetailBean.DataBean.ListBean listBean = dataList.get(position);
            String order_type = listBean.getOrder_type();
            String order_id = listBean.getOrder_id();
            if(!TextUtils.isEmpty(order_type)){
                Intent intent;
                // The order type picks the detail screen, and rows with an empty order id or an
                // unlisted type open nothing. Types "2" and "8" open the same screen and differ
                // only in the tag passed, 1 versus 0.
                switch (order_type){
                    case "2":
                        if(!TextUtils.isEmpty(order_id)){
                            intent = new Intent(context, OrderGiftAllotDetailActivity.class);
                            intent.putExtra("order_id", order_id);
                            intent.putExtra("tag", 1);
                            startActivity(intent);
                        }
                        break;
                    case "3":
                        if(!TextUtils.isEmpty(order_id)){
                            intent = new Intent(context, OrderServiceOrderActivity.class);
                            intent.putExtra("order_id", order_id);
                            intent.putExtra("tag", 1);
                            startActivity(intent);
                        }
                        break;
                    case "5":
                        if(!TextUtils.isEmpty(order_id)){
                            intent = new Intent(context, DepotChangeRecordActivity.class);
                            // This screen takes the id under "just_id" rather than "order_id".
                            intent.putExtra("just_id", order_id);
                            startActivity(intent);
                        }
                        break;
                    case "6":
                    // Types 6, 7 and 9 all open the after-service screen, with no tag.
                    case "7":
                    case "9":
                        if(!TextUtils.isEmpty(order_id)){
                            intent = new Intent(context, OrderAfterServiceActivity.class);
                            intent.putExtra("order_id", order_id);
                            startActivity(intent);
                        }
                        break;
                    case "8":
                        if(!TextUtils.isEmpty(order_id)){
                            intent = new Intent(context, OrderGiftAllotDetailActivity.class);
                            intent.putExtra("order_id", order_id);
                            intent.putExtra("tag", 0);
                            startActivity(intent);
                        }
                        break;
                }
            }
        }
    }
}
