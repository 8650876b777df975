/*
 * Puts the market-quote and goods-quote pages in a ViewPager and switches between them from two
 * tab buttons. isMarketSelected is set by each click handler and is bound for the layout to show
 * which tab is active. Both child fragments are created with this fragment and exposed as public
 * fields.
 */
package com.peltaren.nyp.ui.marketinfo;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.CommonViewPagerAdapter;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.databinding.FragmentMarketInfoBinding;

@Layout(R.layout.fragment_market_info)
public class MarketInfoFragment extends BaseFragment<FragmentMarketInfoBinding> {
    public ObservableField<Boolean> isMarketSelected = new ObservableField<>(true);
    public MarketQueryFragment marketQueryFragment = new MarketQueryFragment();
    public GoodsQueryFragment goodsQueryFragment = new GoodsQueryFragment();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child fragment manager keeps both pages inside this fragment. Argument order fixes
        // the page indexes: 0 is markets and 1 is goods, matching the setCurrentItem calls below.
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getChildFragmentManager(), marketQueryFragment, goodsQueryFragment);
        getDataBinding().viewPager.setAdapter(adapter);
    }

    public View.OnClickListener onMarketQueryClicked = (View view) -> {
        isMarketSelected.set(true);
        getDataBinding().viewPager.setCurrentItem(0);
    };
    public View.OnClickListener onGoodsQueryClicked = (View view) -> {
        isMarketSelected.set(false);
        getDataBinding().viewPager.setCurrentItem(1);
    };
}
