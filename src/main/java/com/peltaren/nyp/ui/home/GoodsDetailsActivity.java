/*
 * Shows one goods item fetched by the id in the intent. onCreate reads that id, sets up the image
 * banner and starts the details request; the success callback fills the observable fields the
 * layout binds to and keeps the Goods object and the shop phone for the click handlers. Those
 * handlers open the shop page, call the shop, toggle the favourite flag through the server, reopen
 * this same screen for one of up to three suggested items, or pass the loaded Goods to
 * CreateOrderActivity. Until the request succeeds, goodsDetails is null, so the shop and purchase
 * actions do nothing.
 */
package com.peltaren.nyp.ui.home;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.Banner;
import com.peltaren.nyp.bean.Goods;
import com.peltaren.nyp.bean.GoodsDetails;
import com.peltaren.nyp.databinding.ActivityGoodsDetailsBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.login.LoginActivity;
import com.peltaren.nyp.utils.AppUtil;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Layout(value = R.layout.activity_goods_details, title = "商品详情")
public class GoodsDetailsActivity extends BaseActivity<ActivityGoodsDetailsBinding> {
    /**
     * Extra key for the int goods id; also used when reopening this activity for a suggested item.
     */
    public static final String GOODS_ID = "goods_id";

    private int goodsId;
    /**
     * Null until loadData succeeds; onToShopClick and onProcurementClick return early while it is
     * null.
     */
    private Goods goodsDetails;
    /**
     * Shop phone taken from the details response and dialled by onCallClick.
     */
    private String tel;

    public ObservableField<String> collectText = new ObservableField<>("收藏");
    public ObservableField<String> buyText = new ObservableField<>("立即采购");
    /**
     * Recomputed on load as stock ≥ minimum order; it also drives the text in buyText.
     */
    public ObservableField<Boolean> canBuy = new ObservableField<>(true);
    public ObservableField<Boolean> hasCollected = new ObservableField<>(false);    // 是否被收藏过

    public ObservableField<String> goodsTitle = new ObservableField<>();            // 商品标题
    public ObservableField<String> marketName = new ObservableField<>();            // 市场名称
    public ObservableField<String> singlePrice = new ObservableField<>();           // 单价
    public ObservableField<String> priceAndUnit = new ObservableField<>();          // 单价+单位
    public ObservableField<String> passTime = new ObservableField<>();              // 过审时间
    public ObservableField<String> minBuyCount = new ObservableField<>();           // 起批数量
    public ObservableField<String> storeCount = new ObservableField<>();            // 库存

    public ObservableField<String> goodsName = new ObservableField<>();             // 品名
    public ObservableField<String> goodsDescribe = new ObservableField<>();         // 商品描述

    public ObservableField<String> shopImage = new ObservableField<>();             // 店铺头像
    public ObservableField<String> shopName = new ObservableField<>();              // 店铺名字
    public ObservableField<String> mainGoods = new ObservableField<>();             // 主营商品

    /**
     * Number of suggested items received; only the first three get an image field.
     */
    public ObservableField<Integer> otherGoodsCount = new ObservableField<>(0);     // 猜你喜欢数量
    /**
     * Holds the suggested items so onOther1Click to onOther3Click can look them up by index 0, 1
     * and 2.
     */
    private List<Goods> otherGoods = new ArrayList<>();
    public ObservableField<String> otherGoodsImage1 = new ObservableField<>();
    public ObservableField<String> otherGoodsImage2 = new ObservableField<>();
    public ObservableField<String> otherGoodsImage3 = new ObservableField<>();

    /**
     * Reused for every banner refresh; it is cleared before being filled again.
     */
    private List<String> bannerUrls = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getIntExtra falls back to 0 when the extra is absent, and that 0 is what gets requested.
        goodsId = getIntent().getIntExtra(GOODS_ID, 0);

        // The banner's image loader is set up here before loadData can call refreshBanner.
        initBanner();
        loadData();
    }

    private void loadData() {
        NYPDataTransport.create(NYPConstants.GOODS_DETAILS).addParam("goods_id", goodsId).execute(new NYPDataListener<GoodsDetails>() {
            @Override
            public void onSuccess(GoodsDetails goodsInfo) {
                // 刷新Banner
                if (goodsInfo.detail.img != null && goodsInfo.detail.img.size() > 0) {
                    refreshBanner(goodsInfo.detail.img);
                }

                // 刷新商品信息
                goodsDetails = goodsInfo.detail;
                // The shop name is copied into the Goods object because CreateOrderActivity reads
                // goodsDetails.shopName when this object is passed on.
                goodsDetails.shopName = goodsInfo.location.name;
                tel = goodsInfo.location.tel;
                // Only the value 1 counts as already collected; any other value shows the item as
                // not collected.
                hasCollected.set(goodsDetails.isCollection == 1);
                collectText.set(hasCollected.get() ? "已收藏" : "收藏");
                // Both strings are parsed as BigDecimal, e.g. stock "200" with minimum "250" gives
                // false and the button shows the out-of-stock text.
                canBuy.set(new BigDecimal(goodsDetails.storeCount).compareTo(new BigDecimal(goodsDetails.minBuy)) >= 0);
                buyText.set(canBuy.get() ? "立即采购" : "库存不足");

                goodsTitle.set(goodsDetails.name);
                marketName.set(goodsDetails.marketName);
                singlePrice.set(goodsDetails.shopPrice);
                priceAndUnit.set(goodsDetails.getSinglePriceUnit());
                passTime.set(goodsDetails.getPassTime());
                minBuyCount.set(goodsDetails.getStartBuyCount());
                storeCount.set(goodsDetails.getStore());

                goodsName.set(goodsDetails.categoryName);
                goodsDescribe.set(goodsDetails.goodsContent);

                shopImage.set(goodsInfo.location.avatar);
                shopName.set(goodsInfo.location.name);
                mainGoods.set(goodsInfo.location.mainGoods);

                // 刷新猜你喜欢
                if (goodsInfo.goodsList != null) {
                    // Cleared first so that a repeated load replaces the list instead of adding to
                    // it.
                    otherGoods.clear();
                    otherGoods.addAll(goodsInfo.goodsList);
                    otherGoodsCount.set(goodsInfo.goodsList.size());
                    // Each image is set only when that position exists; with two items the third
                    // image field keeps whatever it held before.
                    if (goodsInfo.goodsList.size() > 0) {
                        otherGoodsImage1.set(goodsInfo.goodsList.get(0).originalImg);
                    }
                    if (goodsInfo.goodsList.size() > 1) {
                        otherGoodsImage2.set(goodsInfo.goodsList.get(1).originalImg);
                    }
                    if (goodsInfo.goodsList.size() > 2) {
                        otherGoodsImage3.set(goodsInfo.goodsList.get(2).originalImg);
                    }
                }
            }
        }, GoodsDetails.class);
    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        // Configures the banner once; its image loader receives the URL strings that refreshBanner
        // passes to setImages.
        getDataBinding().banner.setBannerStyle(2)
                .setBannerAnimation(Transformer.Accordion)
                .setIndicatorGravity(7)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // The cast to String holds because bannerUrls only ever contains strings.
                        Glide.with(context).load((String) path).into(imageView);
                    }
                }).setOnBannerListener(position -> {
        });
    }

    /**
     * Collects each Banner's imageUrl into bannerUrls and restarts the banner with the new list.
     */
    public void refreshBanner(List<Banner> data) {
        bannerUrls.clear();
        for (Banner banner : data) {
            bannerUrls.add(banner.imageUrl);
        }
        getDataBinding().banner.setImages(bannerUrls).start();
    }

    public void onCollectClick(View view) {
        // Sends type 1 with this screen's goods id; the same call is used both to collect and to
        // uncollect.
        NYPDataTransport.create(NYPConstants.SET_COLLECTION).addParam("type", 1).addParam("id", goodsId)
                .execute(new NYPDataListener() {
                    @Override
                    public void onSuccess(Object data) {
                        // The local flag is flipped on success rather than read back from the
                        // response, so it assumes the server toggled the state.
                        hasCollected.set(!hasCollected.get());
                        collectText.set(hasCollected.get() ? "已收藏" : "收藏");
                        showToast(hasCollected.get() ? "商品收藏成功！" : "已取消收藏");
                    }
                });
    }

    /**
     * Opens the shop page for the item's locationId.
     */
    public void onToShopClick(View view) {
        // The shop is known only once the details have come.
        if (goodsDetails == null) {
            return;
        }
        Intent intent = new Intent(this, ShopDetailsActivity.class);
        intent.putExtra("shop_id", goodsDetails.locationId);
        // Shared-element scene transitions need API 21 (Lollipop); older devices get a plain
        // start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this,
                    findViewById(R.id.sharedView), "sharedView").toBundle());
        } else {
            startActivity(intent);
        }
    }


    public void onCallClick(View view) {
        // Calling needs a logged-in user; otherwise a toast is shown and the login screen opens.
        if (getLoginUser() == null) {
            showSingleToast("请先登录！");
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            AppUtil.callPhone(this, tel);
        }
    }

    public void onOther1Click(View view) {
        // Acts only while the tapped view is visible; index 0 matches otherGoodsImage1.
        if (view.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent(this, GoodsDetailsActivity.class);
            intent.putExtra(GOODS_ID, otherGoods.get(0).id);
            startActivity(intent);
        }

    }

    public void onOther2Click(View view) {
        // Same as onOther1Click for the second suggested item, shown by otherGoodsImage2.
        if (view.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent(this, GoodsDetailsActivity.class);
            intent.putExtra(GOODS_ID, otherGoods.get(1).id);
            startActivity(intent);
        }
    }

    public void onOther3Click(View view) {
        // Same as onOther1Click for the third suggested item, shown by otherGoodsImage3.
        if (view.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent(this, GoodsDetailsActivity.class);
            intent.putExtra(GOODS_ID, otherGoods.get(2).id);
            startActivity(intent);
        }
    }

    public void onProcurementClick(View view) {
        // Login is checked here through the application instance, not through getLoginUser as
        // onCallClick does.
        if (NYPApplication.getInstance().isLogin()) {
            Intent intent = new Intent(this, CreateOrderActivity.class);
            // CreateOrderActivity needs this to be non-null, which holds only after loadData has
            // succeeded; until then nothing opens.
            if (goodsDetails == null) {
                return;
            }
            // Goods is passed as a serializable extra, which CreateOrderActivity reads back with
            // getSerializableExtra.
            intent.putExtra(CreateOrderActivity.GOODS_DETAILS, goodsDetails);
            startActivity(intent);
        } else {
            // Without a login the purchase form is not opened; a toast is shown and the login
            // screen starts instead.
            showSingleToast("请先登录");
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
}
