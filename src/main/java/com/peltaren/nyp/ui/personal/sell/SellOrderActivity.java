/*
 * Hosts four SellOrderFragment tabs in a ViewPager with a MagicIndicator tab strip. Each fragment
 * is built with a status from 0 to 3. The label array must keep the same order as the fragment
 * list, since a tab's index selects the page at that index. Page swipes are fed to the indicator
 * and tab clicks move the pager, so both stay in step.
 */
package com.peltaren.nyp.ui.personal.sell;

import android.os.Bundle;

import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.CommonViewPagerAdapter;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.BaseFragmentActivity;
import com.peltaren.nyp.base.MagicIndicatorBuilder;
import com.peltaren.nyp.base.MagicIndicatorPageListener;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.databinding.ActivitySellOrderBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 卖出订单
 */
@Layout(title = "卖出订单", value = R.layout.activity_sell_order)
public class SellOrderActivity extends BaseFragmentActivity<ActivitySellOrderBinding> {

    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Created as the activity is constructed; the number passed is the status the fragment sends
     * with every list request.
     */
    private SellOrderFragment allSellOrderFragment = SellOrderFragment.newInstance(0);
    private SellOrderFragment waitPaySellOrderFragment = SellOrderFragment.newInstance(1);
    private SellOrderFragment waitSendSellOrderFragment = SellOrderFragment.newInstance(2);
    /**
     * Public so the fragments can reach it and reload this tab after the detail screen reports a
     * change.
     */
    public SellOrderFragment waitReceiveOrderFragment = SellOrderFragment.newInstance(3);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        fragments.add(allSellOrderFragment);
        fragments.add(waitPaySellOrderFragment);
        fragments.add(waitSendSellOrderFragment);
        fragments.add(waitReceiveOrderFragment);

        MagicIndicatorBuilder.MagicIndicatorConfiguration configuration = new MagicIndicatorBuilder.MagicIndicatorConfiguration(this);
        configuration.labels = new String[]{
                "全部",
                "待付款",
                "待发货",
                "待收货",
        };

        // Keeps one page on each side of the current one alive, so moving to a neighbouring tab
        // does not rebuild it.
        getDataBinding().vpMain.setOffscreenPageLimit(1);
        getDataBinding().vpMain.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), fragments));

        getDataBinding().vpMain.addOnPageChangeListener(new MagicIndicatorPageListener(getDataBinding().mainTabIndicator));
        CommonNavigator commonNavigator =
                MagicIndicatorBuilder.buildCommonNavigator(SellOrderActivity.this, configuration, index -> {
                    getDataBinding().vpMain.setCurrentItem(index, true);
                });
        getDataBinding().mainTabIndicator.setNavigator(commonNavigator);
    }

}
