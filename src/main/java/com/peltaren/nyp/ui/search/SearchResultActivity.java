/*
 * Shows search results on two pages, shops and goods, held in a ViewPager and switched by a bottom
 * tab indicator. onCreate reads the intent extras into public fields and then builds the views.
 * The child fragments read those fields back by casting their host activity, so initData has to
 * run before the pager is set up. The search type extra decides whether both tabs show, or only
 * one page shows with the indicator hidden.
 */
package com.peltaren.nyp.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.CommonViewPagerAdapter;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.BaseFragmentActivity;
import com.peltaren.nyp.base.MagicIndicatorBuilder;
import com.peltaren.nyp.base.MagicIndicatorPageListener;
import com.peltaren.nyp.base.MainTabItem;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.base.core.ActivityManager;
import com.peltaren.nyp.bean.Market;
import com.peltaren.nyp.databinding.ActivitySearchResultBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 搜索结果页面
 */
@Layout(R.layout.activity_search_result)
public class SearchResultActivity extends BaseFragmentActivity<ActivitySearchResultBinding> {
    /**
     * Intent extra keys. Callers put values under these and initData reads them back; a missing
     * int is read as 0.
     */
    public static final String SEARCH_MARKET = "search_market";
    public static final String SEARCH_CATEGORY_ID = "search_category_id";
    public static final String SEARCH_CONTENT = "search_content";
    public static final String SEARCH_TYPE = "search_type";//1.商品 2 .商铺

    /**
     * These are public so the child fragments can read the query, category, type and market from
     * their host.
     */
    public String searchContent;
    public int categoryId;
    public int searchType;
    public Market searchMarket;

    private List<MainTabItem> mainTabItems = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Created along with the activity, so these same instances go into the pager list in initData.
     */
    ShopSearchFragment shopSearchFragment = new ShopSearchFragment();
    GoodsSearchFragment goodsSearchFragment = new GoodsSearchFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    private void initData() {
        searchMarket = (Market) getIntent().getSerializableExtra(SEARCH_MARKET);
        categoryId = getIntent().getIntExtra(SEARCH_CATEGORY_ID, 0);
        // The title is set only when a market was passed; otherwise setTitleView is not called.
        if (searchMarket != null) {
            setTitleView(searchMarket.name);
        }

        searchContent = getIntent().getStringExtra(SEARCH_CONTENT);
        searchType = getIntent().getIntExtra(SEARCH_TYPE, 0);
        // Tabs and fragments are added in the same order, shops at index 0 and goods at index 1,
        // so a tab index is also the pager page index.
        mainTabItems.add(new MainTabItem("商铺", R.drawable.icon_shop_selected, R.drawable.icon_shop_normal));
        mainTabItems.add(new MainTabItem("商品", R.drawable.icon_goods_selected, R.drawable.icon_goods_normal));
        fragments.add(shopSearchFragment);
        fragments.add(goodsSearchFragment);
    }

    private void initView() {
        // With two pages, a limit of one keeps both fragments alive while switching.
        getDataBinding().vpMain.setOffscreenPageLimit(1);
        getDataBinding().vpMain.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), fragments));
        getDataBinding().vpMain.addOnPageChangeListener(new MagicIndicatorPageListener(getDataBinding().mainTabIndicator));
        CommonNavigator navigator = MagicIndicatorBuilder.buildCommonBottomTabNavigator(this, mainTabItems.toArray(new MainTabItem[mainTabItems.size()]), new MagicIndicatorBuilder.OnNavigatorClickListener() {
            @Override
            public void onNavigatorClickListener(int index) {
                // Passing false jumps to the page without the swipe animation.
                getDataBinding().vpMain.setCurrentItem(index, false);
            }
        });

        getDataBinding().mainTabIndicator.setNavigator(navigator);
        // Type 1 opens on the goods page and type 2 on the shop page, and both hide the tab
        // indicator. Type 0, or any other value, leaves both tabs showing on page 0.
        if (searchType == 1) {
            getDataBinding().vpMain.setCurrentItem(1);
            getDataBinding().mainTabIndicator.setVisibility(View.GONE);
        }
        if (searchType == 2) {
            getDataBinding().vpMain.setCurrentItem(0);
            getDataBinding().mainTabIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * A new SearchActivity with the same market starts only when the previous activity is not
     * already one. This page finishes in both cases, so the user goes back to a single search
     * screen.
     */
    public void onSearchClick(View view) {
        if (!ActivityManager.getPreviousActivity().getClass().equals(SearchActivity.class)) {
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra(SEARCH_MARKET, searchMarket);
            startActivity(intent);
        }
        finish();
    }
}
