/*
 * Hosts two allotment list pages behind a tab strip, choosing gift or machine list fragments by
 * the "tag" argument and opening on the tab that matches the "type" argument. initViews reads both
 * arguments and calls setupTabs, which builds the child fragments, attaches them through
 * HomeFragmentPagerAdapter and selects the starting tab. initData then registers the page
 * listener, whose callbacks do nothing.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderAllotManagerFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @Bind(R.id.tab_layout)
    SlidingTabLayout tab_layout;        // Tab
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    private int tag;
    private int type;// 0：调出，1：调入

    private void setupTabs() {
        String[] tabNames = {"调拨入库", "调拨出库"};
        List<String> tabTitles = Arrays.asList(tabNames);
        List<Fragment> fragmentList = new ArrayList<>();
        // Tab i passes 1 - i to its child, so the first tab gets 1 and the second gets 0; tag 0
        // builds gift lists, and any other tag builds machine lists.
        for (int i = 0; i < 2; i++) {
            if (tag == 0) {
                Fragment fragent = new AllotGiftManagerFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("tag", 1 - i);//0：调出；1：调入
                fragent.setArguments(bundle);
                fragmentList.add(fragent);
            } else {
                Fragment fragent = new AllotMachineManagerFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("tag", 1 - i);
                fragent.setArguments(bundle);
                fragmentList.add(fragent);
            }
        }

        // A limit of 2 keeps both pages alive while the user switches tabs.
        viewpager.setOffscreenPageLimit(2);
        HomeFragmentPagerAdapter mAdapter = new HomeFragmentPagerAdapter(getChildFragmentManager(), fragmentList, tabTitles);
        viewpager.setAdapter(mAdapter);
        tab_layout.setViewPager(viewpager, tabNames);
        // 1 - type selects the tab whose child received tag equal to type, e.g. type 0 selects the
        // second tab.
        if (type < fragmentList.size()) {
            tab_layout.setCurrentTab(1 - type);
        }
    }


    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        tag = bundle.getInt("tag");
        type = bundle.getInt("type");
        setupTabs();
    }

    @Override
    public void initData() {
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public View createLayoutView() {
        View view = View.inflate(context, R.layout.fragment_order_allot_manager, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
