/*
 * Relays each ViewPager page callback unchanged to one MagicIndicator, so the indicator's
 * selection and scroll offset follow both swipes and page changes made in code.
 */
package com.peltaren.nyp.base;

import android.support.v4.view.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * ViewPager页面变化转发给MagicIndicator，使指示器跟随页面滑动
 */
public class MagicIndicatorPageListener implements ViewPager.OnPageChangeListener {
    /**
     * Set once in the constructor; register this listener on the pager whose pages the indicator's
     * tabs stand for.
     */
    private MagicIndicator magicIndicator;

    public MagicIndicatorPageListener(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        magicIndicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        magicIndicator.onPageScrollStateChanged(state);
    }
}
