/*
 * Shows the first-launch guide as three swipeable pages, with a dot indicator built from two rows
 * of dots. The plain row is always visible, while in the checked row only the dot of the current
 * page is shown. A page-change listener keeps the dots in step with swiping, and enterApp, called
 * from the last page, records that the guide was seen and opens the main screen.
 */
package com.peltaren.nyp.ui.launcher;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.CommonViewPagerAdapter;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.databinding.ActivityGuideBinding;
import com.peltaren.nyp.helper.AppPreferences;
import com.peltaren.nyp.ui.MainTabActivity;
import com.peltaren.nyp.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次打开应用的引导页
 */
@Layout(R.layout.activity_guide)
public class GuideActivity extends BaseActivity<ActivityGuideBinding> {
    private List<GuideFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the third page is created with isLast true, so only that page offers the way into
        // the app.
        fragments.add(GuideFragment.newInstance(0xFF2DB36A, "农产品市场", "各地农贸市场的好货，一手掌握",
                R.drawable.icon_market_normal, false));
        fragments.add(GuideFragment.newInstance(0xFFFF9800, "买卖供求", "发布采购和供应信息，轻松找到买家卖家",
                R.drawable.icon_trade_normal, false));
        fragments.add(GuideFragment.newInstance(0xFF2196F3, "行情报价", "每日市场行情，价格走势一目了然",
                R.drawable.icon_market_info_normal, true));
        getDataBinding().vpGuide.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Without this listener the highlighted dot would stay on the first page after a swipe.
        getDataBinding().vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                checkDot(position);
            }
        });
        // This runs after the fragments are added, because the number of dots is taken from the
        // fragment list.
        initDots();
    }

    /**
     * 生成页面指示点：layout放普通点，checkedLayout放选中点（只显示当前页的那个）
     */
    private void initDots() {
        // Both rows are cleared first, so calling initDots again does not add duplicate dots.
        getDataBinding().layout.removeAllViews();
        getDataBinding().checkedLayout.removeAllViews();
        for (int i = 0; i < fragments.size(); i++) {
            // Both rows get the same number of dots with equal size and margins, so the i-th
            // highlighted dot matches the i-th plain dot.
            getDataBinding().layout.addView(createDot(0x80FFFFFF));
            getDataBinding().checkedLayout.addView(createDot(Color.WHITE));
        }
        // onPageSelected does not fire for the starting page, so page 0 is marked here.
        checkDot(0);
    }

    private View createDot(int color) {
        // Each dot is 8dp wide with 5dp on either side, so neighbouring dots are 18dp apart centre
        // to centre.
        int size = DensityUtil.dip2px(this, 8);
        int margin = DensityUtil.dip2px(this, 5);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        View dot = new View(this);
        dot.setBackground(drawable);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(margin, 0, margin, 0);
        dot.setLayoutParams(params);
        return dot;
    }

    private void checkDot(int position) {
        LinearLayout checkedLayout = getDataBinding().checkedLayout;
        for (int i = 0; i < checkedLayout.getChildCount(); i++) {
            // INVISIBLE keeps the hidden dots' space, so the visible dot stays at its page's
            // position instead of sliding left.
            checkedLayout.getChildAt(i).setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 结束引导进入首页，以后启动不再显示引导页
     */
    public void enterApp() {
        // The flag is saved before the guide is left, so later launches skip the guide.
        AppPreferences.finishFirstOpenApp();
        startActivity(new Intent(this, MainTabActivity.class));
        // The transition is set right after startActivity so that it applies to this switch.
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        finish();
    }
}
