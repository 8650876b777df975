/*
 * Hosts the goods and shop collection fragments as two swipeable pages under a tab indicator. The
 * fragments are built in the constructor and added to the page list in initView in the same order
 * as the labels, so tab index 0 selects goods and 1 selects shops. Page swipes update the
 * indicator through MagicIndicatorPageListener, and tab taps move the pager to that index with
 * smooth scrolling.
 */
package com.peltaren.nyp.ui.personal.collection;

import android.os.Bundle;

import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.CommonViewPagerAdapter;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.BaseFragmentActivity;
import com.peltaren.nyp.base.MagicIndicatorBuilder;
import com.peltaren.nyp.base.MagicIndicatorPageListener;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.databinding.ActivityMyCollectionBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的收藏
 */
@Layout(title = "我的收藏", value = R.layout.activity_my_collection)
public class MyCollectionActivity extends BaseFragmentActivity<ActivityMyCollectionBinding> {

    private List<BaseFragment> fragments = new ArrayList<>();
    private GoodsCollectionFragment goodsCollectionFragment;
    private ShopCollectionFragment shopCollectionFragment;

    public MyCollectionActivity() {
        goodsCollectionFragment = new GoodsCollectionFragment();
        shopCollectionFragment = new ShopCollectionFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        fragments.add(goodsCollectionFragment);
        fragments.add(shopCollectionFragment);
        MagicIndicatorBuilder.MagicIndicatorConfiguration mainTitleConfigure = new MagicIndicatorBuilder.MagicIndicatorConfiguration(this);
        mainTitleConfigure.labels = new String[]{"商品", "商铺"};
        // Keeps one page on each side alive, which with only two pages keeps both fragments
        // created.
        getDataBinding().vpMain.setOffscreenPageLimit(1);
        getDataBinding().vpMain.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), fragments));
        getDataBinding().vpMain.addOnPageChangeListener(new MagicIndicatorPageListener(getDataBinding().mainTabIndicator));
        CommonNavigator mainTitleNavigator = MagicIndicatorBuilder.buildCommonNavigator(this, mainTitleConfigure, index -> getDataBinding().vpMain.setCurrentItem(index, true));
        getDataBinding().mainTabIndicator.setNavigator(mainTitleNavigator);
    }
}
