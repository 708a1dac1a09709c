/*
 * Shows the store's ticket machines in a three-column grid and hands the chosen one back to the
 * caller. initData builds the list and adapter, then requests cash_manage/get_tkt_list, and
 * onRequestSuccess refills the list from the reply. A tap passed in through onItemClick finishes
 * the screen with RESULT_OK and an intent whose machine_id extra holds the chosen id.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.MachineManageAdapter;
import com.i3020.merchant.adapter.MachineTicketManagerAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.TicketListBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 选择售票机列表
 */
public class MachineDrawSelectMachineActivity extends BaseActivity implements MachineManageAdapter.OnMachineClickListener {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;

    private MachineTicketManagerAdapter adapter;
    /**
     * Created once in initRecyclerView and handed to the adapter; later replies refill this same
     * list instead of replacing it.
     */
    private List<TicketListBean.DataBean> tickets;

    @Override
    public int getLayoutId() {
        setStatusBar(false, true);
        return R.layout.activity_machine_draw_select_machine;
    }

    private void initRecyclerView() {
        tickets = new ArrayList<>();
        adapter = new MachineTicketManagerAdapter(context, tickets);
        adapter.setListener(this);
        // Three spans per row, orientation 1 (vertical in GridLayoutManager), not reversed.
        GridLayoutManager manager = new GridLayoutManager(context, 3, 1, false);
        rcv_content.setLayoutManager(manager);
        rcv_content.setAdapter(adapter);
    }

    @Override
    public void initData() {
        setTitle("");
        initRecyclerView();
        //查询售票机信息
        ApiClient.getInstance().postAsync("cash_manage/get_tkt_list", this);
        showLoading();
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestError(String tag, boolean hasResult) {
        super.onRequestError(tag, hasResult);
        hideLoading();
    }

    @Override
    public void onRequestSuccess(String tag, Response response, String netString) {
        super.onRequestSuccess(tag, response, netString);
        LogUtils.logInfoTagged("", netString);
        TicketListBean infoBean = JsonUtils.getInstance().fromJson2(netString, TicketListBean.class);
        if (infoBean != null) {
            if ("0".equals(infoBean.getReturn_code())) {
                List<TicketListBean.DataBean> data = infoBean.getData();
                // Existing items are cleared before the new ones are added, so a repeat reply
                // replaces the list instead of appending to it; the adapter is then told to
                // redraw.
                if (tickets != null) {
                    tickets.clear();
                    tickets.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            } else {
                String msg = infoBean.getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    AppUtils.showToast(context, msg);
                }
            }
        }
    }


    /**
     * 返回键
     */
    @OnClick(2131231506)
    public void onBindClick(View view) {
        switch (view.getId()) {
            case 2131231506:
                finish();
                break;
        }
    }

    @Override
    public void onMachineSelected(String deviceId) {

    }

    /**
     * Taps within 500 ms of the last accepted tap are ignored. After an accepted tap at 1000 ms, a
     * tap at 1300 ms gives 300, is dropped and leaves lastClickTime unchanged, while a tap at 1600
     * ms gives 600 and goes through. An empty machine id leaves the screen open. The
     * MachineActivity named in the result intent is not started; setResult only passes the intent
     * back to the screen that started this one.
     */
    @Override
    public void onItemClick(int position) {

        clickTime = Calendar.getInstance().getTimeInMillis();
        if (clickTime - lastClickTime > 500L) {
            lastClickTime = clickTime;
            String deviceId = tickets.get(position).getMachine_id();
            if (!TextUtils.isEmpty(deviceId)) {
                Intent intent = new Intent(context, MachineActivity.class);
                intent.putExtra("machine_id", deviceId);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void registerEventBus() {

    }
}
