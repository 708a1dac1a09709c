/*
 * Shows one block of machines passed in through the intent: the area name, a bracketed description
 * and the block's machines in a three-column grid. Tapping a machine opens MachineActivity with
 * that machine's details, and repeat taps that come too soon are dropped. The activity listens on
 * the default EventBus from addListeners until onDestroy and closes itself when an event with a
 * particular code arrives.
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
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.bean.kt.MachineManageResponse;
import com.i3020.merchant.config.AppConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachineManagerActivity2 extends BaseActivity implements MachineManageAdapter.OnMachineClickListener {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_area_no)
    TextView tv_area_no;
    @Bind(R.id.tv_address_desc)
    TextView tv_address_desc;
    @Bind(R.id.rcv_content)
    RecyclerView rcv_content;

    private MachineManageResponse.MachineBlock machineBlock;

    @Override
    public int getLayout() {
        initToolbar(false, true);
        return R.layout.activity_machine_manager2;
    }

    @Override
    public void initData() {
        setTitleText("机台管理");

        // The block comes from the "content" serializable extra; if it is absent, no text or grid
        // is set up and the screen stays empty.
        machineBlock = (MachineManageResponse.MachineBlock) getIntent().getSerializableExtra("content");
        if (machineBlock != null) {
            String area_name = machineBlock.getArea_name();
            String intro = machineBlock.getIntro();
            // Empty or null values clear the text; a non-empty intro such as "North hall" is shown
            // as "（North hall）" with full-width brackets.
            if (!TextUtils.isEmpty(area_name)) {
                tv_area_no.setText(area_name);
            } else {
                tv_area_no.setText("");
            }
            if (!TextUtils.isEmpty(intro)) {
                tv_address_desc.setText("（" + intro + "）");
            } else {
                tv_address_desc.setText("");
            }

            List<MachineManageResponse.MachineEntity> items = machineBlock.getItems();
            // The adapter gets the same items list that onItemClick later reads from machineBlock,
            // so the position it reports indexes that list directly.
            MachineManageAdapter adapter = new MachineManageAdapter(context, items);
            adapter.setListener(this);

            // Three cells per row, scrolling vertically and not reversed.
            GridLayoutManager manager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
            rcv_content.setLayoutManager(manager);
            rcv_content.setAdapter(adapter);
        }
    }

    @Override
    public void addListeners() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onMachineSelected(String machine_id) {

    }

    @Override
    public void onItemClick(int position) {

        currentClickTime = Calendar.getInstance().getTimeInMillis();
        // ignore clicks within 500 ms of the previous one
        if (currentClickTime - lastClickTime > 500) {
            lastClickTime = currentClickTime;

            if (AppConfig.analyticsEnabled) {
                MobclickAgent.onEvent(context, "machine_list_select_machine");
            }

            MachineManageResponse.MachineEntity me = machineBlock.getItems().get(position);
            String machine_id = me.getMachine_id();
            String machine_type = me.getMachine_type();
            String name = me.getName();
            String no = me.getNo();
            // A machine without an id or a type opens nothing; name and no are passed along even
            // when they are empty or null.
            if (!TextUtils.isEmpty(machine_id) && !TextUtils.isEmpty(machine_type)) {
                Intent intent = new Intent(context, MachineActivity.class);
                intent.putExtra("machine_id", machine_id);
                intent.putExtra("machine_type", machine_type);
                intent.putExtra("name", name);
                intent.putExtra("no", no);
                startActivity(intent);
            }
        }
    }

    @OnClick({R.id.iv_back})
    public void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the superclass teardown stops events from reaching this activity
        // while it is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        // Only events with this what code close the screen; every other MainEvent is ignored.
        if (event.what == 10036) {
            finish();
        }
    }
}
