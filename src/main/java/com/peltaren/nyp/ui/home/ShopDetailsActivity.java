/*
 * Shows one shop: its header (image, name, address, collect state) from SHOP_DETAILS and a paged
 * goods list from SHOP_GOODS_LIST. The shopId from the intent drives every request. currentPage
 * and isLoading are shared by the load-more listener, the refresh listener and the loadData
 * callbacks, so stale replies are ignored. The collect button toggles the saved state through
 * SET_COLLECTION, and the call button requires a logged-in user.
 */
package com.peltaren.nyp.ui.home;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.NYPBaseAdapter;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.Goods;
import com.peltaren.nyp.bean.Shop;
import com.peltaren.nyp.bean.ShopDetails;
import com.peltaren.nyp.databinding.ActivityShopDetailsBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.login.LoginActivity;
import com.peltaren.nyp.utils.AppUtil;
import com.peltaren.nyp.utils.glide.BlurTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * 商铺详情
 */
@Layout(R.layout.activity_shop_details)
public class ShopDetailsActivity extends BaseActivity<ActivityShopDetailsBinding> {
    /**
     * Intent extra key. Its value is read as a String.
     */
    public static final String SHOP_ID = "shop_id";
    /**
     * Bound by the layout and kept in step with collectText.
     */
    public ObservableField<Boolean> hasCollected = new ObservableField<Boolean>(false);
    public ObservableField<String> collectText = new ObservableField<>("收藏");

    public ObservableField<String> shopImage = new ObservableField<String>();
    public ObservableField<String> shopName = new ObservableField<String>();
    public ObservableField<String> address = new ObservableField<String>();

    /*下列为商铺内的商品列表*/
    private String shopId; //商铺id
    /**
     * Page numbers start at 1. Refresh resets the page to 1 and load-more increments it.
     */
    private int currentPage = 1; //列表的页数
    private List<Goods> list = new ArrayList<>(); //商品列表
    public NYPBaseAdapter adapter = new NYPBaseAdapter();

    private String tel;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopId = getIntent().getStringExtra(SHOP_ID);

        adapter.init(this, R.layout.item_shop_goods, list);
        getDataBinding().listView.setOnLoadMoreListener(() -> {
            // A load-more starts only when none is in flight and no refresh is showing.
            if (!isLoading && !getDataBinding().swipeView.isRefreshing()) {
                isLoading = true;
                // Incremented before loadData because loadData reads currentPage when building the
                // request.
                currentPage++;
                loadData();
            }
        });

        // Shop info and the first goods page are requested at the same time.
        loadShopInfo();
        loadData();
    }

    private void loadShopInfo() {
        NYPDataTransport.create(NYPConstants.SHOP_DETAILS)
            .addParam("id", shopId)
            .execute(new NYPDataListener<ShopDetails>() {
                @Override
                public void onSuccess(ShopDetails shopDetails) {
                    Shop shop = shopDetails.info;
                    // Without info, the fields keep their defaults.
                    if (shop == null) return;

                    tel = shop.tel;
                    // Only the value 1 counts as collected.
                    hasCollected.set(shop.isCollection == 1);
                    collectText.set(hasCollected.get() ? "已收藏" : "收藏");

                    shopImage.set(shop.avatar);
                    shopName.set(shop.name);
                    address.set(shop.address);

                    // The header background uses the same avatar, blurred.
                    Glide.with(ShopDetailsActivity.this)
                        .load(shop.avatar)
                        .placeholder(R.drawable.bg_load_default)
                        .error(R.drawable.bg_load_error)
                        .transform(new BlurTransformation(ShopDetailsActivity.this, 20.0F))
                        .crossFade()
                        .into(getDataBinding().shopBg);
                }
            }, ShopDetails.class);

    }

    /**
     * True from a load-more request until its own reply, success or failure.
     */
    private boolean isLoading;

    public void loadData() {
        // Captures the page at request time so the reply can be compared with the page current by
        // then.
        final int page = currentPage;
        NYPDataTransport.create(NYPConstants.SHOP_GOODS_LIST)
            .addParam("id", shopId)
            .addParam("p", currentPage)
            .execute(new NYPDataListener<List<Goods>>() {
                @Override
                public void onSuccess(List<Goods> shopList) {
                    // Only a load-more's own reply ends isLoading, so that no other
                    // load-more starts before it. A page asked before a refresh reset the page
                    // number is dropped.
                    if (page > 1) {
                        isLoading = false;
                    }
                    if (page != currentPage) {
                        return;
                    }
                    // Page 1 replaces the list, and later pages append to it.
                    if (currentPage == 1) {
                        list.clear();
                    }

                    if (shopList != null) {
                        list.addAll(shopList);
                    }
                    adapter.notifyDataSetChanged();
                    getDataBinding().swipeView.setRefreshing(false);
                    // More pages are offered only when a full page of 20 came back. For example,
                    // 20 items allows load-more and 13 stops it.
                    getDataBinding().listView.setCanLoadMore(shopList != null && shopList.size() == 20);
                }

                @Override
                public void onFail(int code, String message) {
                    // A failure stops the indicator and disables load-more.
                    super.onFail(code, message);
                    getDataBinding().swipeView.setRefreshing(false);
                    getDataBinding().listView.setCanLoadMore(false);
                    if (page > 1) {
                        isLoading = false;
                    }
                }
            }, new TypeToken<List<Goods>>() {
            });
    }

    /**
     * Resetting to 1 means a load-more reply still in flight, say for page 3, is dropped when it
     * arrives.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        if (getDataBinding() != null) {
            currentPage = 1;
            getDataBinding().swipeView.setRefreshing(true);
            loadData();
        }
    };

    public AdapterView.OnItemClickListener onItemClick = (parent, view, position, id) -> {
        // The position indexes list, which is the adapter's backing list.
        Intent intent = new Intent(this, GoodsDetailsActivity.class);
        intent.putExtra("goods_id", list.get(position).id);
        startActivity(intent);
    };

    /**
     * 收藏按钮事件
     */
    public void onCollectClick(View view) {
        // The request carries no target state. On success the local flag is just flipped, along
        // with its text and toast.
        NYPDataTransport.create(NYPConstants.SET_COLLECTION)
            .addParam("type", 2)
            .addParam("id", shopId)
            .execute(new NYPDataListener() {
                @Override
                public void onSuccess(Object o) {
                    hasCollected.set(!hasCollected.get());
                    collectText.set(hasCollected.get() ? "已收藏" : "收藏");
                    showToast(hasCollected.get() ? "商铺收藏成功！" : "已取消收藏");
                }
            });
    }

    /**
     * 打电话按钮事件
     */
    public void onCallClick(View view) {
        // tel is null until loadShopInfo succeeds. Login is checked before any call is placed.
        if (getLoginUser() == null) {
            showSingleToast("请先登录！");
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            AppUtil.callPhone(this, tel);
        }
    }
}
