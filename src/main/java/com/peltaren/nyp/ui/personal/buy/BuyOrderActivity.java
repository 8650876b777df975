/*
 * Hosts four buy-order list tabs in a ViewPager, with a MagicIndicator tab bar above it. Each tab
 * is a BuyOrderFragment built with index 0 to 3, in the same order as the labels "全部", "待付款",
 * "待发货", "待收货", so list position, page index and label all line up. Page changes are passed to the
 * indicator through MagicIndicatorPageListener, and tab taps move the pager with setCurrentItem,
 * so the two stay in step in both directions.
 */
package com.peltaren.nyp.ui.personal.buy;

import android.os.Bundle;

import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.CommonViewPagerAdapter;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.BaseFragmentActivity;
import com.peltaren.nyp.base.MagicIndicatorBuilder;
import com.peltaren.nyp.base.MagicIndicatorPageListener;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.databinding.ActivityBuyOrderBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Layout(value = R.layout.activity_buy_order, title = "买入订单")
public class BuyOrderActivity extends BaseFragmentActivity<ActivityBuyOrderBinding> {
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * The fragments are built when the fields are set up, before onCreate runs. Each newInstance
     * argument equals the index of its label.
     */
    private BuyOrderFragment allBuyOrderFragment = BuyOrderFragment.newInstance(0);
    private BuyOrderFragment waitPayBuyOrderFragment = BuyOrderFragment.newInstance(1);
    private BuyOrderFragment waitSendBuyOrderFragment = BuyOrderFragment.newInstance(2);
    private BuyOrderFragment waitReceiveOrderFragment = BuyOrderFragment.newInstance(3);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The order these are added in must match the order of the labels array, or a tab would
        // show a different filter from its label.
        fragments.add(allBuyOrderFragment);
        fragments.add(waitPayBuyOrderFragment);
        fragments.add(waitSendBuyOrderFragment);
        fragments.add(waitReceiveOrderFragment);

        MagicIndicatorBuilder.MagicIndicatorConfiguration configuration =
                new MagicIndicatorBuilder.MagicIndicatorConfiguration(this);
        configuration.labels = new String[]{"全部", "待付款", "待发货", "待收货"};

        // Keeps one page on each side of the current one alive, so switching to a neighbouring tab
        // reuses its existing fragment view.
        getDataBinding().vpMain.setOffscreenPageLimit(1);
        getDataBinding().vpMain.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), fragments));
        getDataBinding().vpMain.addOnPageChangeListener(new MagicIndicatorPageListener(getDataBinding().mainTabIndicator));

        // The navigator reports the tapped tab's index, which is used directly as the pager
        // position.
        CommonNavigator commonNavigator = MagicIndicatorBuilder.buildCommonNavigator(this, configuration, position -> {
            getDataBinding().vpMain.setCurrentItem(position, true);
        });
        getDataBinding().mainTabIndicator.setNavigator(commonNavigator);
    }
}
