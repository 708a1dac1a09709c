/*
 * Builds a tabbed order-management screen from the fragment arguments: "tag" chooses between four
 * order tabs (tag 0) and three service tabs (any other tag), and "type" chooses the tab shown
 * first. setupTabs creates one child fragment per title, passes each its tab index as "type", and
 * hands the children and titles to a pager adapter and the sliding tab strip. The views bound in
 * createLayoutView must exist before initViews runs. initData adds this as a page listener, but
 * its page callbacks do nothing.
 */
package com.i3020.merchant.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.i3020.merchant.R;
import com.i3020.merchant.adapter.HomeFragmentPagerAdapter;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.config.AppConfig;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订单管理——父Fragment
 */

public class OrderManagerFragment1 extends BaseFragment
        implements ViewPager.OnPageChangeListener {
    @Bind(R.id.tab_layout)
    SlidingTabLayout tab_layout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    private int tag;
    private int initialTab; //初始进入对应的tab
    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        // getArguments must not be null here; a missing key reads as 0, so without a "tag" the
        // screen shows the order tabs.
        tag = arguments.getInt("tag");
        initialTab = arguments.getInt("type");
        setupTabs();
    }

    private void setupTabs() {
        String[] titles;
        if (tag == 0) {
            titles = new String[]{"全部", "待收货", "待验货", "已完成"};
        } else {
            titles = new String[]{"全部", "待处理", "已处理"};
        }
        List<String> tabs = Arrays.asList(titles);
        List<Fragment> fgts = new ArrayList<>();
        // Each child gets its title's index as "type", so child and title line up; for example,
        // index 2 under tag 0 is titled "待验货".
        if (tag == 0) {
            for (int i = 0; i < tabs.size(); i++) {
                OrderManagerOrderFragment tempFgt = new OrderManagerOrderFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", i);
                tempFgt.setArguments(bundle);
                fgts.add(tempFgt);
            }
        } else {
            for (int i = 0; i < tabs.size(); i++) {
                OrderManagerServiceFragment tempFgt = new OrderManagerServiceFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", i);
                tempFgt.setArguments(bundle);
                fgts.add(tempFgt);
            }
        }
        // Either tab set has at most four pages, so a limit of 3 keeps every page alive off screen
        // and switching tabs does not rebuild the children.
        viewpager.setOffscreenPageLimit(3);
        HomeFragmentPagerAdapter vpAdapter = new HomeFragmentPagerAdapter(getChildFragmentManager(), fgts, tabs);// 设置适配器
        viewpager.setAdapter(vpAdapter);
        tab_layout.setViewPager(viewpager, titles);
        // Skips a "type" past the last tab; for example, type 3 with the three service tabs leaves
        // the strip on its default tab.
        if (initialTab < fgts.size()) {
            tab_layout.setCurrentTab(initialTab);
        }
    }

    @Override
    public void initData() {
        viewpager.addOnPageChangeListener(this);

    }

    @Override
    public View createLayoutView() {
        View view = View.inflate(context, R.layout.fragment_order_manager_layout1, null);
        ButterKnife.bind(this, view);
        return view;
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
    public void onResume() {
        super.onResume();
        // Only the order tab set (tag 0) is counted, and only while analytics are enabled.
        if (tag == 0 && AppConfig.analyticsEnabled) {
            // 入口计数
            MobclickAgent.onEvent(context, "gift_order");
        }
    }

}
