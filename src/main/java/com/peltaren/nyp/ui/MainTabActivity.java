/*
 * Hosts the four-tab main screen and feeds data to its fragments. onCreate clears the activities
 * below this one and asks for permissions. It then builds the tab items and fragments, wires the
 * view pager to the bottom indicator, sends a step-0 user to category picking, starts a location
 * request and loads home data. Home data loads once without coordinates and again whenever a
 * location arrives; the response refreshes the market, trade and market-info fragments. Each
 * resume re-queries the unread message count for a logged-in user and sets the unread flags here
 * and in the personal fragment.
 */
package com.peltaren.nyp.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.CommonViewPagerAdapter;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.BaseFragmentActivity;
import com.peltaren.nyp.base.MagicIndicatorBuilder;
import com.peltaren.nyp.base.MagicIndicatorPageListener;
import com.peltaren.nyp.base.MainTabItem;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.base.core.ActivityManager;
import com.peltaren.nyp.bean.HomeInfo;
import com.peltaren.nyp.bean.Msg;
import com.peltaren.nyp.bean.User;
import com.peltaren.nyp.databinding.ActivityMainTabBinding;
import com.peltaren.nyp.helper.AppPreferences;
import com.peltaren.nyp.helper.location.LocationHelper;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.home.MarketFragment;
import com.peltaren.nyp.ui.login.CategoryPickActivity;
import com.peltaren.nyp.ui.marketinfo.MarketInfoFragment;
import com.peltaren.nyp.ui.personal.PersonalFragment;
import com.peltaren.nyp.ui.trade.TradeFragment;
import com.peltaren.nyp.utils.DensityUtil;
import com.peltaren.nyp.utils.LogUtil;
import com.peltaren.nyp.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Layout(R.layout.activity_main_tab)
public class MainTabActivity extends BaseFragmentActivity<ActivityMainTabBinding> {

    /**
     * The tab items and fragments are two lists in the same order, so index i of one matches index
     * i of the other.
     */
    private List<MainTabItem> mainTabItems = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    private MarketFragment marketFragment = new MarketFragment();
    private TradeFragment tradeFragment = new TradeFragment();
    private MarketInfoFragment marketInfoFragment = new MarketInfoFragment();
    private PersonalFragment personalFragment = new PersonalFragment();
    /**
     * Observable so that anything bound to it updates when onSuccess sets it.
     */
    public ObservableField<Boolean> hasUnreadMsg = new ObservableField<>(false);
    /**
     * Both stay null until the first usable fix and are sent to the server as they are.
     */
    private String lat, lng;
    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long pressBackButtonTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.clearBottomActivitiesUntil(this);
        permissionCheck();
        // Must come before initView, which reads both lists to build the adapter and navigator.
        initData();
        initView();
        checkCategory();
        // This request may replace one already started from the permission callback, because the
        // helper keeps only one client.
        getLocation();
        // The first load goes out without coordinates; getLocation reloads with them once a fix
        // arrives.
        loadData(AppPreferences.getLastMarketId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (NYPApplication.getInstance().getLoginUser() != null) queryUnreadMsgCount();
    }

    private void checkCategory() {
        User user = getMyApplication().getLoginUser();
        // Only a logged-in user whose step is 0 is sent to category picking; this screen stays
        // underneath.
        if (user != null && user.step == 0) {
            startActivity(CategoryPickActivity.class);
        }
    }

    private void permissionCheck() {
        RxPermissions permissions = new RxPermissions(this);
        // requestEach emits one result per permission; only a grant of coarse location triggers a
        // new location request.
        permissions.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        LogUtil.i("RxPermissions", "允许：" + permission.name);
                        if (TextUtils.equals(Manifest.permission.ACCESS_COARSE_LOCATION, permission.name))
                            getLocation();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        LogUtil.i("RxPermissions", "权限拒绝，等待下次询问：" + permission.name);
                    } else {
                        LogUtil.i("RxPermissions", "拒绝权限，不再弹出询问框：" + permission.name);
                    }
                });
    }

    private void initView() {
        // A limit of 3 with four pages keeps every page alive once it is created.
        getDataBinding().vpMain.setOffscreenPageLimit(3);
        getDataBinding().vpMain.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), fragments));
        getDataBinding().vpMain.addOnPageChangeListener(new MagicIndicatorPageListener(getDataBinding().mainTabIndicator));
        CommonNavigator commonNavigator = MagicIndicatorBuilder.buildCommonBottomTabNavigator(MainTabActivity.this,
                mainTabItems.toArray(new MainTabItem[mainTabItems.size()]), position -> {
                    getDataBinding().vpMain.setCurrentItem(position, false);
                });
        getDataBinding().mainTabIndicator.setNavigator(commonNavigator);

        int screenWidth = ScreenUtil.getScreenWidth(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        //左上右下
        layoutParams.setMargins(screenWidth * 57 / 64, DensityUtil.dip2px(this, 2), screenWidth * 7 / 64 - DensityUtil.dip2px(this, 6), DensityUtil.dip2px(this, 40));
        getDataBinding().unreadCountView.setLayoutParams(layoutParams);
    }

    private void initData() {
        mainTabItems.add(new MainTabItem("市场", R.drawable.icon_market_selected, R.drawable.icon_market_normal));
        mainTabItems.add(new MainTabItem("买卖", R.drawable.icon_trade_selected, R.drawable.icon_trade_normal));
        mainTabItems.add(new MainTabItem("行情", R.drawable.icon_market_info_selected, R.drawable.icon_market_info_normal));
        mainTabItems.add(new MainTabItem("我的", R.drawable.icon_personal_selected, R.drawable.icon_personal_normal));
        fragments.add(marketFragment);
        fragments.add(tradeFragment);
        fragments.add(marketInfoFragment);
        fragments.add(personalFragment);

    }

    private void getLocation() {
        // A null result is ignored, so lat and lng keep their previous values and no reload
        // happens.
        LocationHelper.requiredLocationOnce(this, location -> {
            if (location != null) {
                lat = String.valueOf(location.lat);
                lng = String.valueOf(location.lng);
                loadData(AppPreferences.getLastMarketId());
            }
        });
    }

    /**
     * A marketId of 0 means the dependent lists use the first market in the response. For example,
     * with 0 and markets [id 5, ...], the goods query and trade lists load market 5.
     */
    public void loadData(int marketId) {
            NYPDataTransport.create(NYPConstants.HOME_INFO)
                    .addParam("lat", lat)
                    .addParam("lng", lng)
                    .addParam("market_id", marketId)
                    .execute(new NYPDataListener<HomeInfo>() {
                        @Override
                        public void onSuccess(HomeInfo homeInfo) {
                            // Null or empty parts skip their refresh, so the fragments keep what
                            // they last showed.
                            if (homeInfo.banner != null && homeInfo.banner.size() > 0) {
                                marketFragment.refreshBanner(homeInfo.banner);
                            }
                            if (homeInfo.category != null) {
                                marketFragment.refreshCategory(homeInfo.category);
                            }
                            if (homeInfo.market != null && homeInfo.market.size() > 0) {
                                marketFragment.refreshMarketSpinner(homeInfo.market);
                                marketInfoFragment.marketQueryFragment.refreshSpinner(homeInfo.market);
                                refreshGoodsQuery(marketId == 0 ? homeInfo.market.get(0).id : marketId);
                                refreshTradeList(marketId == 0 ? homeInfo.market.get(0).id : marketId);
                                // Saves the market list only when it is non-empty, so an empty
                                // response keeps the earlier saved list.
                                AppPreferences.setMarketList(homeInfo.market);
                            }
                        }
                    }, HomeInfo.class);
    }


    public void refreshGoodsQuery(int marketId) {
        marketInfoFragment.goodsQueryFragment.loadData(marketId);
    }

    /**
     * The buy list and the sell list both reload for the same market.
     */
    public void refreshTradeList(int marketId) {
        tradeFragment.buyListFragment.loadData(marketId);
        tradeFragment.sellListFragment.loadData(marketId);
    }


    public void queryUnreadMsgCount() {
        NYPDataTransport.create(NYPConstants.USER_UNREAD_MSG_COUNT).execute(new NYPDataListener<Msg>() {
            @Override
            public void onSuccess(Msg msg) {
                // Any count above zero sets both flags and zero clears them, so the two flags
                // always agree.
                hasUnreadMsg.set(msg.unreadMsgCount > 0);
                personalFragment.hasUnreadMsg.set(msg.unreadMsgCount > 0);
            }
        }, Msg.class);
    }

    /**
     * Because super is not called, no view or fragment state is saved, and a recreated activity
     * starts only with the fragments created in its own fields.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不保存页面状态
    }

    @Override
    public void onBackPressed() {
        // A press more than 2000 ms after the recorded one only shows the toast and records the
        // time. For example, presses at 0 and 1500 ms exit, while presses at 0 and 2500 ms show
        // the toast again.
        if (System.currentTimeMillis() - pressBackButtonTime > 2000) {
            showToast("再按一次退出程序");
            pressBackButtonTime = System.currentTimeMillis();
            return;
        }
        finish();
    }

}
