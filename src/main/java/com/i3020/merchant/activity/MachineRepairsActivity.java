/*
 * Shows a two-tab pager of MachineRepairFragment pages under a title bar whose function button
 * opens MachineRepair1Activity. The bound views are usable only after initBinding has run, and
 * initData and initListener both use them. initListener also registers the activity with the
 * default EventBus, and onDestroy unregisters it. While it is registered, a MainEvent whose what
 * is 10002 switches the tabs back to the first one.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.i3020.merchant.R;
import com.i3020.merchant.adapter.HomeFragmentPagerAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.fragment.MachineRepairFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachineRepairsActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tab_layout)
    SlidingTabLayout tab_layout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.tv_function_name)
    TextView tv_function_name;
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;

    private void initTitleBar() {
        setTitleText("机台报修");
        tv_function_name.setText("报修");
        rl_function.setVisibility(View.VISIBLE);
    }

    /**
     * Each fragment gets its tab index under "tag" in its arguments: 0 for the first title and 1
     * for the second. This lets one fragment class tell its two pages apart.
     */
    private void initViewPager() {
        //tab
        String[] titles = {"待处理","已处理"};
        List<String> mTitles = Arrays.asList(titles);
        //fragment
        List<Fragment> mFragments = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            MachineRepairFragment fragment = new MachineRepairFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("tag",i);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }

        //viewpager 保留多少个界面，没到该页面就会加载
        viewpager.setOffscreenPageLimit(2);
        HomeFragmentPagerAdapter mAdapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewpager.setAdapter(mAdapter);
        // The same titles go to both the adapter and the tab layout, so the tab labels and the
        // pages stay in step only while the two lists match.
        tab_layout.setViewPager(viewpager, titles);
    }

    @Override
    public int getLayoutId() {
        // Besides returning the layout, this sets the window options as a side effect, with the
        // arguments false and true.
        setWindowOptions(false, true);
        return R.layout.activity_machine_repair;
    }

    @Override
    public void initData() {
        initTitleBar();
        initViewPager();
    }

    @Override
    public void initListener() {
        // The page-change callbacks below are all empty, so this registration currently triggers
        // nothing.
        viewpager.addOnPageChangeListener(this);

        // Register EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void initBinding() {
        ButterKnife.bind(this);
    }

    /**
     * Both the back button and the function button land here. lastClickTime is updated only when a
     * click is accepted, so a dropped tap does not move the window. For example, with taps at 1000
     * ms and 1400 ms the difference is 400, which is not over 500, so the second tap is ignored.
     */
    @OnClick({R.id.rl_back,R.id.rl_function})
    public void onBindClick(View view) {
        // ignore clicks within 500 ms of the previous one
        currentClickTime = Calendar.getInstance().getTimeInMillis();
        if ((currentClickTime - lastClickTime) > 500L) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.rl_function:
                    Intent intent = new Intent(context,MachineRepair1Activity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the register call in initListener, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * This runs on the main thread because it changes the tab layout. Any what value other than
     * 10002 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventResult(MainEvent event) {
        switch (event.what) {
            case 10002:
                tab_layout.setCurrentTab(0);
                break;
        }
    }
}
