/*
 * Hosts two AllotGiftManagerFragment pages in a ViewPager driven by a sliding tab strip; the tab
 * titles read transfer out and transfer in. The two fragments differ only by their int argument
 * "tag", which is 0 for the first tab and 1 for the second. initData sets the screen title and
 * builds the tabs, and the back icon closes the screen.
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
import com.i3020.merchant.fragment.AllotGiftManagerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderGiftAllotManagerActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tab_layout)
    SlidingTabLayout tab_layout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Override
    public void initListener() {
        // The activity is registered for page changes, but all three callbacks below are empty.
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public int getLayoutId() {
        setupWindowStyle(false, true);
        return R.layout.activity_gift_allot_manager;
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        setTitleText("礼品调拨");
        initTabs();
    }
    
    private void initTabs() {
        String[] mTitles = new String[]{"调拨出库", "调拨入库"};
        List<String> titleList = Arrays.asList(mTitles);
        List<Fragment> mFragments = new ArrayList<>();
        Fragment allotGiftManagerFragment;
        Bundle bundle;
        // The loop index becomes the fragment's "tag" argument, and the index order matches
        // mTitles, so tag 0 sits under the first title.
        for (int i = 0; i < 2; i++) {
            allotGiftManagerFragment = new AllotGiftManagerFragment();
            bundle = new Bundle();
            bundle.putInt("tag", i);
            allotGiftManagerFragment.setArguments(bundle);
            mFragments.add(allotGiftManagerFragment);
        }
        // A limit of 2 exceeds the single other page, so both fragments stay alive while switching
        // tabs.
        viewpager.setOffscreenPageLimit(2);
        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titleList);
        viewpager.setAdapter(adapter);
        // The strip is given mTitles, the same array behind titleList, so the strip and the
        // adapter show matching titles.
        tab_layout.setViewPager(viewpager, mTitles);
        tab_layout.setCurrentTab(0);
    }

    @OnClick({R.id.iv_back})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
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
}
