/*
 * Serves a fixed set of fragment instances to a ViewPager in list order: page i is
 * fragments.get(i), and the page count is the list size. The list is kept by reference, not
 * copied.
 */
package com.peltaren.nyp.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 通用Fragment页面适配器，页面顺序与传入顺序一致，使用传入的Fragment实例
 */
public class CommonViewPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;

    public CommonViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public CommonViewPagerAdapter(FragmentManager fm, Fragment... fragments) {
        // Arrays.asList gives a fixed-size view over the varargs array, so no pages can be added
        // later through this list.
        this(fm, Arrays.asList(fragments));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
