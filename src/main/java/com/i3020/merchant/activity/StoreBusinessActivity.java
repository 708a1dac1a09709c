/*
 * Hosts store-operations pages in a ViewPager and picks which pages to show from two boolean
 * permission extras. setupViewPager builds one or two fragments with matching titles and hands
 * them to HomeFragmentPagerAdapter. The header holding the two tab labels is shown only when both
 * pages exist. Tab taps and page swipes both go through updateTabStyle, which marks one label as
 * checked and the other as unchecked, and the explain icon opens StoreBusinessExplainActivity.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.i3020.merchant.R;
import com.i3020.merchant.adapter.HomeFragmentPagerAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.fragment.StoreAreaBusinessFragment;
import com.i3020.merchant.fragment.StoreClerkManagerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * description: 门店运营
 */
public class StoreBusinessActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @Bind(R.id.tv_area_business)
    TextView tv_area_business;

    @Bind(R.id.tv_clerk_manage)
    TextView tv_clerk_manage;

    @Bind(R.id.viewpager)
    ViewPager viewpager;

    @Bind(R.id.ll_list_title)
    LinearLayout ll_list_title;

    /**
     * Both flags come from intent extras and are false when an extra is missing.
     */
    private boolean storeOperateLimit; // 是否有场地运营权限
    private boolean storePersonLimit; // 是否有人员管理权限


    @Override
    public int getLayoutId() {
        setWindowStyle(false, false);
        return R.layout.activity_store_business;
    }

    @Override
    public void initData() {

        // 添加view
        Intent intent = getIntent();
        storeOperateLimit = intent.getBooleanExtra("store_operate_limit", false);
        storePersonLimit = intent.getBooleanExtra("store_person_limit", false);

        // 设置pager
        setupViewPager();
    }


    // 设置View pager
    private void setupViewPager() {
        String titleArr[];
        List<BaseFragment> fragments = new ArrayList<>();

        // There are three outcomes. Both flags give two pages with visible tabs; only the operate
        // flag gives the area page alone; anything else, including neither flag, gives the
        // personnel page alone.
        if (storeOperateLimit && storePersonLimit) { //同时有两个权限

            setToolbarTitle("门店运营");
            ll_list_title.setVisibility(View.VISIBLE);

            // Titles and fragments are added in the same order, so index 0 is the area page and
            // index 1 is the personnel page. These are the indices that onViewClicked and
            // updateTabStyle use.
            titleArr = new String[]{"场地运营", "人员管理"};
            fragments.add(new StoreAreaBusinessFragment()); // 添加第一个场地运营
            fragments.add(new StoreClerkManagerFragment());// 添加第二个人员管理

        } else {
            if (storeOperateLimit) { //只有第一个场地运营权限

                setToolbarTitle("场地运营");
                // A single page needs no tab header, so the header is hidden and the toolbar title
                // names that page instead.
                ll_list_title.setVisibility(View.GONE);

                titleArr = new String[]{"场地运营"};
                fragments.add(new StoreAreaBusinessFragment()); // 添加第一个
            } else { //只有第二个人员管理权限

                setToolbarTitle("人员管理");
                ll_list_title.setVisibility(View.GONE);

                titleArr = new String[]{"人员管理"};
                fragments.add(new StoreClerkManagerFragment()); // 添加第二个
            }

        }
        // Arrays.asList gives a fixed-size list backed by titleArr.
        List<String> titles = Arrays.asList(titleArr);

        // With a limit of 2, neither of the at most two pages is dropped as off-screen, so a
        // fragment keeps its state when the user swipes away and back.
        viewpager.setOffscreenPageLimit(2);
        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(adapter);

    }



    @Override
    public void initListener() {
        // Swipes report through onPageSelected, which restyles the tabs.
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the tab styling in step with swipes; tab taps also restyle directly.
        updateTabStyle(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @OnClick({R.id.iv_toolbar_back, R.id.iv_explain, R.id.tv_area_business, R.id.tv_clerk_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:  //退出当前页面
                finish();
                break;
            case R.id.iv_explain: // 说明
                startActivity(new Intent(context, StoreBusinessExplainActivity.class));
                break;
            case R.id.tv_area_business: //场地运营
                // Moves the pager and restyles at once instead of waiting for the page-change
                // callback. Applying the same style twice changes nothing.
                viewpager.setCurrentItem(0);
                updateTabStyle(0);
                break;
            case R.id.tv_clerk_manage: //人员管理
                viewpager.setCurrentItem(1);
                updateTabStyle(1);
                break;
        }
    }

    /**
     * 更新tab样式
     *
     * @param pagerIndex
     */
    private void updateTabStyle(int pagerIndex) {
        // Only indices 0 and 1 change anything; any other value leaves the tabs as they are.
        switch (pagerIndex) {
            case 0:
                tv_area_business.setBackgroundResource(R.drawable.shape_tab_bg_left_checked);
                tv_area_business.setTextColor(getResources().getColor(R.color.color_white_ffffff));

                tv_clerk_manage.setBackgroundResource(R.drawable.shape_tab_bg_right_unchecked);
                tv_clerk_manage.setTextColor(getResources().getColor(R.color.color_theme));
                break;
            case 1:
                tv_area_business.setBackgroundResource(R.drawable.shape_tab_bg_left_unchecked);
                tv_area_business.setTextColor(getResources().getColor(R.color.color_theme));

                tv_clerk_manage.setBackgroundResource(R.drawable.shape_tab_bg_right_checked);
                tv_clerk_manage.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                break;
        }
    }
}
