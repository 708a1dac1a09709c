/*
 * Builds a two-tab screen in which each tab holds an OrderManagerOrderFragment, and each fragment
 * is told apart only by a "tag" argument of "0" or "1". A ViewPager pages the fragments and a
 * SlidingTabLayout labels them from titles. initData reads tabLayout and viewPager, so initView
 * must already have assigned them or those calls hit null.
 */
package com.i3020.merchant.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.i3020.merchant.R;
import com.i3020.merchant.adapter.HomeFragmentPagerAdapter;
import com.i3020.merchant.base.BaseActivity;
import com.i3020.merchant.base.BaseFragment;
import com.i3020.merchant.fragment.OrderManagerOrderFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DemoActivity extends BaseActivity {
	
	private SlidingTabLayout tabLayout;
	private ViewPager viewPager;
	private   HomeFragmentPagerAdapter adapter;
    /** fragment 容器 */
	private List<BaseFragment> fragments;
	/**
	 * The tab labels are taken by position, so "全部" sits over the fragment tagged "0" and "待发货"
	 * over the one tagged "1".
	 */
	String[] titles = {"全部","待发货"};
	@Override
	public int getLayoutId() {
		configureWindow(false,true);
		return R.layout.activity_demo;
	}

	@Override
	public void initData() {
		// Arrays.asList gives a fixed-size list backed by the titles array, so the adapter
		// receives the same labels in the same order.
		List titleList = Arrays.asList(titles);
		fragments = new ArrayList<>();
		// The bound of 2 is written separately from titles.length, so adding a tab means changing
		// both.
		for(int i = 0 ; i < 2 ; i++){
			BaseFragment fragment = new OrderManagerOrderFragment();
			Bundle bundle = new Bundle();
			bundle.putString("tag", String.valueOf(i));
			fragment.setArguments(bundle);
			fragments.add(fragment);
		}
		//预加载fragment
		viewPager.setOffscreenPageLimit(2);
		// The adapter receives the fragment list and title list together and pairs them by index.
		adapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), fragments, titleList);
		
		//添加fragment
		viewPager.setAdapter(adapter);
		//TabLayout的数据设置
		tabLayout.setViewPager(viewPager, titles);
		 
		// Every callback is empty, so this listener has no effect on paging.
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {  
            @Override  
            public void onPageSelected(int position) {  
            }  
              
            @Override  
            public void onPageScrolled(int arg0, float arg1, int arg2) {  
                  
            }  
              
            @Override  
            public void onPageScrollStateChanged(int arg0) {  
                  
            }  
        });  

	}

	@Override
	public void initView() {
		tabLayout= (SlidingTabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.main_viewpager);
	}

	@Override
	public void initListener() {
	}

}
