/*
 * Hosts an income tab and an expense tab, each a WalletIncomeListFragment, in a ViewPager driven
 * by a sliding tab strip. initData reads the starting tab and filter values from the Intent and
 * builds both pages from them. The filter button opens FilterActivity with the current tab's
 * filters, read from its fragment. The returned choice is posted on EventBus under a code chosen
 * by currentPage, and the filter icon turns red while any filter is set. onPageSelected keeps
 * currentPage and the icon in step with the visible tab.
 */
package com.i3020.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.i3020.merchant.R;
import com.i3020.merchant.adapter.HomeFragmentPagerAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.bean.IncomeFilterBean;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.fragment.WalletIncomeListFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class WalletIncomeListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    //ui
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tab_layout)
    SlidingTabLayout tab_layout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.rl_function)
    RelativeLayout rl_function;
    @Bind(R.id.view_function)
    View view_function;

    //data
    private int currentPage = 0;
    /**
     * Tab index from the "type" extra, defaulting to 0, applied once through setCurrentTab after
     * the adapter is set.
     */
    private int initialTab;
    private String selPeriod;
    private String selEarningType;
    private WalletIncomeListFragment incomeFragment;
    private WalletIncomeListFragment expenseFragment;
    /**
     * The plain icon shows only when both values are null or empty; either one being set switches
     * to the red variant.
     */
    private void updateFilterBackground(String period, String type) {
        boolean isNoFilter = TextUtils.isEmpty(period) && TextUtils.isEmpty(type);
        if (isNoFilter) {
            view_function.setBackgroundResource(R.drawable.order_filter_icon);
        } else {
            view_function.setBackgroundResource(R.drawable.order_filter_icon_red);
        }
    }

    private void initTitleBar() {
        setTitleText("往来明细");
        rl_function.setVisibility(View.VISIBLE);
        view_function.setVisibility(View.VISIBLE);
    }

    private void setupViewPager() {
        String[] tabs = {"收入", "支出"};
        List<String> mTitles = Arrays.asList(tabs);
        List<BaseFragment> fragmentList = new ArrayList();

        // Fragment 1 - 收入
        incomeFragment = new WalletIncomeListFragment();
        Bundle incomeBundle = new Bundle();
        // Tag 0 marks the income page, and only this bundle carries selEarningType; the expense
        // bundle below gets just tag 1 and the period.
        incomeBundle.putInt("tag", 0);
        incomeBundle.putString("selPeriod", selPeriod);
        incomeBundle.putString("selEarningType", selEarningType);
        incomeFragment.setArguments(incomeBundle);
        fragmentList.add(incomeFragment);

        // Fragment 2 - 支出
        expenseFragment = new WalletIncomeListFragment();
        Bundle expenseBundle = new Bundle();
        expenseBundle.putInt("tag", 1);
        expenseBundle.putString("selPeriod", selPeriod);
        expenseFragment.setArguments(expenseBundle);
        fragmentList.add(expenseFragment);

        // With two pages, a limit of 2 keeps both pages retained off screen, so this activity can
        // read their period, earningType and payType fields at any time.
        viewpager.setOffscreenPageLimit(2);
        HomeFragmentPagerAdapter mAdapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        viewpager.setAdapter(mAdapter);
        tab_layout.setViewPager(viewpager, tabs);
        // Must come after setViewPager, which attaches the strip to the adapter's pages.
        tab_layout.setCurrentTab(initialTab);

        // 收到篩選條件後，立即更新 filter icon 狀態
        updateFilterBackground(selPeriod, selEarningType);
    }

    @Override
    public int getLayoutId() {
        initWindowStyle(false, true);
        return R.layout.activity_can_no_time;
    }


    @Override
    public void initData() {
        initTitleBar();
        // 接收從調用Activity傳遞的參數
        Intent intent = getIntent();
        initialTab = intent.getIntExtra("type", 0);
        selPeriod = intent.getStringExtra("selPeriod");
        selEarningType = intent.getStringExtra("selEarningType");

        setupViewPager();
    }

    @Override
    public void setListeners() {
        viewpager.addOnPageChangeListener(this);
    }

    @Override
    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code that onBindClick uses, paired with result code 10026, is handled;
        // every other result is ignored.
        if (requestCode == 10032 && resultCode == 10026) {
            String result_period = data.getStringExtra("selPeriod");
            String result_payType = data.getStringExtra("selPayType");
            String result_earningType = data.getStringExtra("selEarningType");

            // currentPage picks the event code and the bean shape: the income tab sends period,
            // earning type and pay type, while the expense tab sends only period and pay type.
            if (currentPage == 0) {
                EventBus.getDefault().post(new MainEvent(10028, new IncomeFilterBean(result_period, result_earningType, result_payType)));
                updateFilterBackground(result_period, result_earningType);
            } else {
                EventBus.getDefault().post(new MainEvent(10029, new IncomeFilterBean(result_period, result_payType)));
                // For the expense tab the pay type fills the second slot of
                // updateFilterBackground, so a pay-type filter alone also turns the icon red.
                updateFilterBackground(result_period, result_payType);
            }
        }
    }


    @OnClick({R.id.rl_back, R.id.rl_function})
    public void onBindClick(View view) {
        // Clicks up to 500 ms after the last accepted click are dropped, and lastClickTime only
        // advances when a click gets through.
        long currentClickTime = Calendar.getInstance().getTimeInMillis();
        this.currentClickTime = currentClickTime;
        if (currentClickTime - lastClickTime > 500) {
            lastClickTime = currentClickTime;
            switch (view.getId()) {
                case R.id.rl_back:
                    finish();
                    break;
                case R.id.rl_function:
                    // The filter screen is seeded from the fragment's current fields, not from the
                    // Intent extras, so it opens with whatever filters that tab holds now; the tag
                    // extra is 6 for income and 7 for expense.
                    if (currentPage == 0) {
                        Intent intent = new Intent(context, FilterActivity.class);
                        intent.putExtra("tag", 6);
                        intent.putExtra("selPeriod", incomeFragment.period);
                        intent.putExtra("selEarningType", incomeFragment.earningType);
                        startActivityForResult(intent, 10032);
                    } else {
                        Intent intent = new Intent(context, FilterActivity.class);
                        intent.putExtra("tag", 7);
                        intent.putExtra("selPeriod", expenseFragment.period);
                        intent.putExtra("selPayType", expenseFragment.payType);
                        startActivityForResult(intent, 10032);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super clears the view fields set by the generated binder.
        ButterKnife.unbind(this);
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    @Override
    public void onPageSelected(int position) {
        // currentPage is updated before the icon refresh, so a later filter click or result
        // applies to the tab now visible.
        currentPage = position;
        if (position == 0) {
            updateFilterBackground(incomeFragment.period, incomeFragment.earningType);
        } else {
            updateFilterBackground(expenseFragment.period, expenseFragment.payType);
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
