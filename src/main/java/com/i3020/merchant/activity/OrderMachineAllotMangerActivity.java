/*
 * Shows a titled screen with two tabs, each backed by an AllotMachineManagerFragment that tells
 * its page apart by the integer "tag" argument: 0 for the first tab and 1 for the second. initData
 * and setListeners use the bound view fields, so they work only after bindViews has run
 * ButterKnife.bind. onDestroy releases those bindings, and a tap on the back control finishes the
 * activity.
 */
package com.i3020.merchant.activity;

import android.os.Bundle;
import android.view.View;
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
import com.i3020.merchant.fragment.AllotMachineManagerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderMachineAllotMangerActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tab_layout)
    SlidingTabLayout tab_layout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public int getLayoutId() {
        configureWindow(false, true);
        return R.layout.activity_machineallotmanger;
    }

    @Override
    public void initData() {
        setTitleText("\u673a\u53f0\u8c03\u62e8");
        initTabs();
    }

    @Override
    public void setListeners() {
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }


    @OnClick({R.id.rl_back})
    public void onBindClick(View view) {
        // Only rl_back is handled; any other id falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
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
        // Unbinding after super.onDestroy nulls the view fields, so the finished activity no
        // longer references its views.
        ButterKnife.unbind(this);
    }

    /**
     * 初始化Tabs
     */
    private void initTabs() {
        String[] tabTitle = {"\u8c03\u62e8\u51fa\u5e93", "\u8c03\u62e8\u5165\u5e93"};
        List<String> mTabTitle = Arrays.asList(tabTitle);
        List<Fragment> mFragments = new ArrayList<Fragment>();
        // The loop count of 2 matches the two titles. Each fragment receives its index as "tag";
        // for example, i = 1 gives the page shown under the second title.
        for (int i = 0; i < 2; i++) {
            AllotMachineManagerFragment kamiTypeFragment = new AllotMachineManagerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("tag", i);
            kamiTypeFragment.setArguments(bundle);
            mFragments.add(kamiTypeFragment);
        }
        // A limit of 2 keeps up to two pages on either side of the current one alive, so with only
        // two pages neither fragment is torn down while swiping.
        viewpager.setOffscreenPageLimit(2);
        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTabTitle);
        viewpager.setAdapter(adapter);
        // The adapter is attached before this call so that the tab layout can pair each entry of
        // tabTitle with a page of the pager.
        tab_layout.setViewPager(viewpager, tabTitle);
        tab_layout.setCurrentTab(0);
    }
}
