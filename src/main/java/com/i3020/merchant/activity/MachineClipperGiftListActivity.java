/*
 * Lists the gifts of one machine and opens a gift's full image when it is tapped. initData reads
 * the machine id, area name and machine number from the intent, sets the title, builds the list
 * and calls requestGifts, which posts the machine id to machine_operate/get_shears_gifts.
 * onRequestSuccess replaces the whole list with the returned data or toasts the server message,
 * and onRequestFinish hides the loading dialog. The adapter reports taps back through onGiftClick
 * with the row position, which indexes the same giftList that the adapter displays.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.ClipperGiftAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.ClipperMachineGiftListBean;
import com.i3020.merchant.util.ApiClient;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.JsonUtils;
import com.i3020.merchant.util.LogUtils;
import com.squareup.okhttp.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 剪刀机礼品列表界面
 */
public class MachineClipperGiftListActivity extends BaseActivity implements ClipperGiftAdapter.OnGiftClickListener {

    @Bind(R.id.rcv_machine)
    RecyclerView rcv_machine;

    /**
     * Shared with the adapter and refilled in place on each successful response.
     */
    private List<ClipperMachineGiftListBean.DataBean> giftList;
    private ClipperGiftAdapter adapter;

    private String machineId;


    @Override
    public int getLayoutId() {
        setStatusBarStyle(false, true);
        return 2131427419;
    }

    @Override
    public void initEvent() {}

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        machineId = intent.getStringExtra("mid");//机器ID
        String areaName = intent.getStringExtra("area_name");//场地名称
        String machineNo = intent.getStringExtra("machine_no");//机台编号
        // A missing extra is null, which string concatenation puts into the title as the text
        // "null".
        setTitleText(areaName + machineNo);
        initRecyclerView();// 初始化布局
        requestGifts();// 请求接口获取礼品数据
    }

    /**
     * 初始化Recyclerview控件
     */
    private void initRecyclerView() {
        giftList = new ArrayList<>();
        // The cast holds only because giftList was just created as an ArrayList.
        adapter = new ClipperGiftAdapter(context, (ArrayList<ClipperMachineGiftListBean.DataBean>) giftList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_machine.setLayoutManager(layoutManager);
        rcv_machine.setAdapter(adapter);
        // Registering this activity makes gift taps arrive in onGiftClick.
        adapter.setOnGiftClickListener(this);
    }

    @Override
    public void onRequestFinish(String action, boolean hasResult) {
        super.onRequestFinish(action, hasResult);
        switch (action) {
            case "machine_operate/get_shears_gifts":
                // Hides the dialog shown by requestGifts whether the request succeeded or failed.
                hideLoading();
                break;
        }
    }

    @Override
    public void onRequestSuccess(String action, Response response, String responseStr) {
        super.onRequestSuccess(action, response, responseStr);
        switch (action) {
            case "machine_operate/get_shears_gifts":
                LogUtils.logInfoTagged("剪刀机礼品数据--->", responseStr);
                ClipperMachineGiftListBean giftListBean = JsonUtils.getInstance().fromJson2(responseStr, ClipperMachineGiftListBean.class);
                if (giftListBean != null) {
                    // On code "0" the list is cleared and refilled, so a null data field leaves it
                    // empty; any other code keeps the old list and toasts the message if there is
                    // one.
                    if ("0".equals(giftListBean.getReturn_code())) {
                        List<ClipperMachineGiftListBean.DataBean> giftListData = giftListBean.getData();
                        giftList.clear();
                        if (giftListData != null) {
                            giftList.addAll(giftListData);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        String msg = giftListBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            AppUtils.showToast(context, msg);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 请求礼品数据
     */
    public void requestGifts() {
        // Without a machine id nothing is sent and no loading dialog appears, so the list stays
        // empty.
        if (!TextUtils.isEmpty(machineId)) {
            Map<String, String> map = new HashMap<>();
            map.put("machine_id", machineId);
            ApiClient.getInstance().postAsyncWithParams("machine_operate/get_shears_gifts", map, this);
            showLoading();
        }
    }

    /**
     * 点击礼品查看大图
     *
     * @param position 点击的礼品位置
     */
    @Override
    public void onGiftClick(int position) {
        // position indexes giftList directly, so it must come from the adapter backed by this same
        // list; a gift with no image URL does nothing when tapped.
        String imgUrl = giftList.get(position).getImg();
        if (!TextUtils.isEmpty(imgUrl)) {
            Intent intent = new Intent(context, ImgBrowseActivity.class);
            intent.putExtra("urlStr", imgUrl);
            startActivity(intent);
        }
    }


    @OnClick(R.id.ib_back)
    public void onBindClick(View view) {
        // Only the back button is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.ib_back: {
                finish();
            }
            break;
        }
    }
}
