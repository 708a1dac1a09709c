/*
 * Hosts a two-tab pager of MachineManagerFragment pages under a fixed title, with the tab to open
 * first taken from the launching intent. getLayout, bindViews, initData and addListeners are
 * BaseActivity overrides. The pager code in initData and addListeners reads the fields that
 * bindViews fills, so binding must come before them. The back button finishes the screen, and
 * onDestroy releases the bound views.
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
import com.i3020.merchant.fragment.MachineManagerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MachineManagerActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tab_layout)
    SlidingTabLayout tab_layout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public int getLayout() {
        initToolbar(false, true);
        return R.layout.activity_order_list_and_operation_statistics;
    }

    @Override
    public void initData() {
        setTitleText("机台管理");
        initViewPager();
    }
    private void initViewPager() {
        // Index of the tab to show first, 0 when the intent has no "tag" extra; it is not checked
        // against the two tabs.
        int tag = getIntent().getIntExtra("tag", 0);
        String[] titles = { "礼品机", "售票机" };
        final List<String> titleList = Arrays.asList(titles);
        final List<Fragment> fragments = new ArrayList<>();

        // The loop count must match the number of titles; page i gets i as its own "tag" argument,
        // so page 0 gets 0 and page 1 gets 1, in the same order as titles.
        for (int i = 0; i < 2; i++) {
            Fragment f = new MachineManagerFragment();
            Bundle data = new Bundle();
            data.putInt("tag", i);
            f.setArguments(data);
            fragments.add(f);
        }

        // With only two pages, a limit of 2 keeps both alive whichever one is shown, so switching
        // tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(2);

        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(),
                fragments, titleList);
        viewpager.setAdapter(adapter);

        // The tab strip is linked only after the adapter is set, and it is given the same titles
        // array used for the adapter.
        tab_layout.setViewPager(viewpager, titles);

        // Selecting a tab moves the linked pager as well; a tag of 1 opens the second page.
        tab_layout.setCurrentTab(tag);
    }

    @Override
    public void addListeners() {
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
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
        super.onDestroy();
        // Runs after the superclass teardown and clears the bound view fields so the finished
        // activity keeps no references to its views.
        ButterKnife.unbind(this);
    }
}
