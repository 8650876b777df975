/*
 * A ViewPager that never intercepts or consumes touches, so pages change only from code, while
 * child views still get their own touch events.
 */
package com.peltaren.nyp.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁止手势滑动的ViewPager，只能通过setCurrentItem切换页面
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves clicks on child views working.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false hands unconsumed touches back to the parent.
        return false;
    }
}
