/*
 * Builds the tabbed pager of goods search results inside SearchResultActivity, reading its
 * keyword, market and category. With a keyword it shows a single "all" tab at once. Without one,
 * it first asks the server for the subcategories of the host's category in the chosen market, then
 * adds one GoodsSearchChildFragment tab per subcategory after the "all" tab. It also gates the
 * release-goods button on login and shop certification status.
 */
package com.peltaren.nyp.ui.search;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.CommonViewPagerAdapter;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.MagicIndicatorBuilder;
import com.peltaren.nyp.base.MagicIndicatorPageListener;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.Category;
import com.peltaren.nyp.bean.Market;
import com.peltaren.nyp.bean.User;
import com.peltaren.nyp.databinding.FragmentGoodsSearchBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Layout(R.layout.fragment_goods_search)
public class GoodsSearchFragment extends BaseFragment<FragmentGoodsSearchBinding> {
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Starts true and is set false only when there is no keyword, the category-browsing case.
     */
    public ObservableField<Boolean> isKeywordSearch = new ObservableField<>(true);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!TextUtils.isEmpty(((SearchResultActivity)(getActivity())).searchContent)) {
            // A keyword search builds no subcategory tabs, so the pager is built right away with
            // the single "all" tab.
            refreshView(null);
        } else {
            loadData();
            isKeywordSearch.set(false);
        }
    }

    public View.OnClickListener onReleaseClicked = view -> {
            User user = NYPApplication.getInstance().getLoginUser();

            if (user == null) {
                startActivity(new Intent(getSupportedActivity(), LoginActivity.class));
                showSingleToast("请先登录");
                return;
            }
            // Only status 3 opens the release screen; the status 2 that ShopInfoActivity sets
            // after a submission is still refused here.
            if (user.authStatus != 3) {
                showSingleToast("请先通过店铺认证");
                return;
            }
            startActivity(new Intent(getSupportedActivity(), ReleaseGoodsActivity.class));
    };

    @SuppressWarnings("rawtypes")
    private void refreshView(List<Category> list) {
        MagicIndicatorBuilder.MagicIndicatorConfiguration configuration = new MagicIndicatorBuilder.MagicIndicatorConfiguration(getSupportedActivity());
        configuration.isAdjustMode = false;// 是否adjust模式
        configuration.lineMode = LinePagerIndicator.MODE_MATCH_EDGE;// 指示器宽度
        List<String> labels = new ArrayList<>();
        // The first tab is built from the host's own category id and is always present.
        this.fragments.add(GoodsSearchChildFragment.newInstance(((SearchResultActivity)(getActivity())).categoryId));
        labels.add("全部");
        if (list != null) {
            for (Category category : list) {
                this.fragments.add(GoodsSearchChildFragment.newInstance(category.id));
                labels.add(category.name);
            }
        }
        // labels and fragments are filled in the same order, so tab i shows page i; for example
        // two subcategories A and B give the tabs "全部", A, B over three pages.
        configuration.labels = labels.toArray(new String[]{});
        // Keeps one page on each side of the current one alive, so neighbouring tabs keep their
        // loaded lists.
        getDataBinding().vpMain.setOffscreenPageLimit(1);
        getDataBinding().vpMain.setAdapter(new CommonViewPagerAdapter(getChildFragmentManager(), this.fragments));
        // Page swipes move the tab indicator, and the tab click callback below moves the pager,
        // which keeps the two in step.
        getDataBinding().vpMain.addOnPageChangeListener(new MagicIndicatorPageListener(getDataBinding().mainTabIndicator));
        CommonNavigator commonNavigator = MagicIndicatorBuilder.buildCommonNavigator(getSupportedActivity(), configuration, position -> {
            getDataBinding().vpMain.setCurrentItem(position, true);
        });

        getDataBinding().mainTabIndicator.setNavigator(commonNavigator);
    }

    private void loadData() {
        Market searchMarket = ((SearchResultActivity)(getActivity())).searchMarket;
        // Without a market no request is sent and no tabs are built.
        if (searchMarket != null) {
            NYPDataTransport.create(NYPConstants.GOODS_SON_CATEGORY)
                    .addParam("market_id", searchMarket.id)
                    .addParam("category_id", ((SearchResultActivity)(getActivity())).categoryId)
                    .execute(new NYPDataListener<List<Category>>() {
                        @Override
                        public void onSuccess(List<Category> data) {
                            refreshView(data);
                        }
                    }, new TypeToken<List<Category>>() {
                    });
        }
    }
}
