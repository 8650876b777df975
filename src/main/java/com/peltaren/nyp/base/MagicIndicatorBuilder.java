/*
 * Builds the two CommonNavigator styles used with MagicIndicator: a bottom tab bar where each tab
 * shows an icon above a label, and a strip of text tabs with an underline indicator. Both adapters
 * create their title views on demand from the arrays they were given. A click reports only the tab
 * index to the caller's listener and does not change the page, so the listener has to move the
 * pager itself. Each title view's look is changed by the selection callbacks the navigator sends
 * to it.
 */
package com.peltaren.nyp.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.utils.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * MagicIndicator导航构建
 */
public class MagicIndicatorBuilder {

    /**
     * 底部导航：图标加文字，选中时切换图标和文字颜色，标签平分宽度
     *
     * @param items    标签
     * @param listener 标签点击
     */
    public static CommonNavigator buildCommonBottomTabNavigator(Context context, MainTabItem[] items, OnNavigatorClickListener listener) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the tabs over the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return items.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER);
                ImageView iconView = new ImageView(context);
                // The icon box is 24dp square, converted to pixels; its image is set only in the
                // selection callbacks below, so a tab shows no icon until the navigator first
                // marks it selected or deselected.
                layout.addView(iconView, new LinearLayout.LayoutParams(DensityUtil.dip2px(context, 24), DensityUtil.dip2px(context, 24)));
                TextView titleText = new TextView(context);
                titleText.setText(items[index].title);
                titleText.setTextSize(12);
                layout.addView(titleText);
                titleView.setContentView(layout);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int position) {
                        iconView.setImageResource(items[position].selectedIconRes);
                        titleText.setTextColor(ContextCompat.getColor(context, R.color.nyp_theme_color));
                    }

                    @Override
                    public void onDeselected(int position) {
                        iconView.setImageResource(items[position].normalIconRes);
                        titleText.setTextColor(ContextCompat.getColor(context, R.color.nyp_text_gray));
                    }
                });
                // A click only reports this tab's index; switching the pager is left to the
                // listener.
                titleView.setOnClickListener(v -> listener.onNavigatorClickListener(index));
                return titleView;
            }

            @Override
            public LinePagerIndicator getIndicator(Context context) {
                // 底部导航没有指示线
                return null;
            }
        });
        return commonNavigator;
    }

    /**
     * 文字标签导航，下方带指示线
     *
     * @param configuration 标签和指示线配置
     * @param listener      标签点击
     */
    public static CommonNavigator buildCommonNavigator(Context context, MagicIndicatorConfiguration configuration, OnNavigatorClickListener listener) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Unlike the bottom bar, adjust mode comes from the configuration, so when it is false a
        // long set of labels can scroll.
        commonNavigator.setAdjustMode(configuration.isAdjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return configuration.labels.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(configuration.labels[index]);
                // Labels are 15sp with 10dp of horizontal padding, and their colour switches
                // between dark grey and the theme colour as the navigator reports selection.
                titleView.setTextSize(15);
                titleView.setPadding(DensityUtil.dip2px(context, 10), 0, DensityUtil.dip2px(context, 10), 0);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.nyp_text_dark_gray));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.nyp_theme_color));
                titleView.setOnClickListener(v -> listener.onNavigatorClickListener(index));
                return titleView;
            }

            @Override
            public LinePagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line width comes from the configuration in pixels, while the height is fixed
                // at 2dp, converted to pixels.
                indicator.setMode(configuration.lineMode);
                indicator.setLineWidth(configuration.lineWidth);
                indicator.setLineHeight(DensityUtil.dip2px(context, 2));
                indicator.setColor(ContextCompat.getColor(context, R.color.nyp_theme_color));
                return indicator;
            }
        });
        return commonNavigator;
    }

    /**
     * 文字标签导航配置
     */
    public static class MagicIndicatorConfiguration {
        /**
         * Must be filled before the navigator is built into a view, because the count and every
         * title are read from it.
         */
        public String[] labels;
        public int lineWidth;// 指示线宽度，lineMode为LinePagerIndicator.MODE_EXACTLY时有效
        public boolean isAdjustMode = true;// 是否adjust模式（标签平分宽度，不滚动）
        public int lineMode = LinePagerIndicator.MODE_EXACTLY;// 指示线宽度模式，0为与标签同宽

        /**
         * A context is needed only to turn the 30dp default line width into pixels; assign
         * lineWidth afterwards to override it.
         */
        public MagicIndicatorConfiguration(Context context) {
            lineWidth = DensityUtil.dip2px(context, 30);
        }
    }

    /**
     * 标签点击
     */
    public interface OnNavigatorClickListener {
        /**
         * Receives the zero-based position of the tapped tab.
         */
        void onNavigatorClickListener(int index);
    }
}
