/*
 * Hosts two trade list fragments in a pager and keeps isBuy and releaseText matching the page on
 * screen. The tab click listeners and the pager's page-change listener each set both fields, so
 * the two ways of switching pages leave them consistent. The release click goes to whichever list
 * fragment isBuy selects. It passes -1, so the dialog opens with no goods name filled in.
 */
package com.peltaren.nyp.ui.trade;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.CommonViewPagerAdapter;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.databinding.FragmentTradeBinding;

@Layout(R.layout.fragment_trade)
public class TradeFragment extends BaseFragment<FragmentTradeBinding> {

    /**
     * Selects which list fragment gets release clicks. onBuyClicked, onSellClick and a swipe of
     * the pager keep it in step with the pager page.
     */
    public ObservableField<Boolean> isBuy = new ObservableField<>(true);
    /**
     * Button label that goes with isBuy; every place that sets isBuy also sets this to the
     * matching text.
     */
    public ObservableField<String> releaseText = new ObservableField<>("我要采购");

    /**
     * Built along with this fragment, so the adapter pages and the release routing use these same
     * two instances; status 1 is the buy list.
     */
    public TradeListFragment buyListFragment = TradeListFragment.newInstance(1);
    public TradeListFragment sellListFragment = TradeListFragment.newInstance(2);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getChildFragmentManager(), buyListFragment, sellListFragment);
        getDataBinding().viewPage.setAdapter(adapter);
        getDataBinding().viewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 is buyListFragment because it was handed to the adapter first.
                isBuy.set(position == 0);
                releaseText.set(position == 0 ? "我要采购" : "我要卖货");
            }
        });
    }

    public View.OnClickListener onBuyClicked = view -> {
        isBuy.set(true);
        releaseText.set("我要采购");
        // Moves the pager so the page matches the tab; if the page changes, onPageSelected sets
        // the same values again.
        getDataBinding().viewPage.setCurrentItem(0);
    };
    public View.OnClickListener onSellClick = view -> {
        isBuy.set(false);
        releaseText.set("我要卖货");
        getDataBinding().viewPage.setCurrentItem(1);
    };
    public View.OnClickListener onReleaseClicked = view -> {
        if (isBuy.get()) buyListFragment.showReleaseDialog(-1);
        else sellListFragment.showReleaseDialog(-1);
    };
}
