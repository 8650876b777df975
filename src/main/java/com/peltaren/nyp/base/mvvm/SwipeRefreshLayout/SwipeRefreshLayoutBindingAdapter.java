/*
 * Data-binding adapters for SwipeRefreshLayout: one binds the refresh listener from XML, the other
 * drives the spinner from a bound value.
 */
package com.peltaren.nyp.base.mvvm.SwipeRefreshLayout;

import android.databinding.BindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;

import com.peltaren.nyp.R;

public class SwipeRefreshLayoutBindingAdapter {
    @BindingAdapter("onRefreshListener")
    public static void onRefreshListener(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {
        // The four-color scheme is applied only when onRefreshListener is bound, so layouts that
        // omit that attribute keep the widget's default colors.
        swipeRefreshLayout.setColorSchemeResources(R.color.nyp_theme_color, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    @BindingAdapter("refreshing")
    public static void refreshing(SwipeRefreshLayout swipeRefreshLayout, Boolean refreshing) {
        // The Boolean is unboxed for setRefreshing(boolean), so the bound value must be non-null.
        swipeRefreshLayout.setRefreshing(refreshing);
    }
}
