/*
 * Supplies a fixed list of fragments and their tab titles to a ViewPager through
 * FragmentPagerAdapter. The page count comes from the fragment list alone.
 */
package com.i3020.merchant.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.i3020.merchant.base.BaseFragment;

import java.util.List;

/**
 * Fragment分页适配器
 */
public class HomeFragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public HomeFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // 标题序号
        int idx = position % titles.size();
        return titles.get(idx);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
