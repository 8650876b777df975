/*
 * Personal center tab: shows the user's avatar, nickname and masked phone, and routes taps to
 * order, collection, shop, message and settings screens. Each onResume, initView copies login
 * state from NYPApplication into the bound fields. When a user is logged in, queryShopStatus
 * fetches the shop certification state. That query also runs when the tab becomes visible,
 * together with the host's unread-message count. The response is kept in shopAuthStatus and
 * shopAuthFailReason, which onMyShopClicked reads to choose between MyGoodsActivity and
 * ShopAuthActivity.
 */
package com.peltaren.nyp.ui.personal;

import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseFragment;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.User;
import com.peltaren.nyp.bean.base.Message;
import com.peltaren.nyp.databinding.FragmentPersonalBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.MainTabActivity;
import com.peltaren.nyp.ui.login.LoginActivity;
import com.peltaren.nyp.ui.personal.buy.BuyOrderActivity;
import com.peltaren.nyp.ui.personal.collection.MyCollectionActivity;
import com.peltaren.nyp.ui.personal.sell.SellOrderActivity;
import com.peltaren.nyp.ui.personal.set.SetActivity;
import com.peltaren.nyp.ui.personal.shop.MyGoodsActivity;
import com.peltaren.nyp.ui.personal.shop.ShopAuthActivity;
import com.peltaren.nyp.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心
 */
@Layout(R.layout.fragment_personal)
public class PersonalFragment extends BaseFragment<FragmentPersonalBinding> {
    public ObservableField<String> headImage = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> phoneNo = new ObservableField<>();
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    /**
     * Holds the prompt shown next to the shop entry: non-empty only for state -1.
     */
    public ObservableField<String> authTag = new ObservableField<>();
    public ObservableField<Boolean> hasUnreadMsg = new ObservableField<>(false);

    /**
     * Last state from USER_APPLY_QUERY. It stays 0 until a response arrives, and any value other
     * than 1 opens ShopAuthActivity.
     */
    private int shopAuthStatus;
    /**
     * The msg of the same response, passed to ShopAuthActivity as the failure reason.
     */
    private String shopAuthFailReason;

    @Override
    public void onResume() {
        super.onResume();
        initView();

        // The query runs only with a cached login user, since the response handler writes to that
        // user.
        if (NYPApplication.getInstance().getLoginUser() != null) {
            queryShopStatus();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Refreshes shop state and unread count on tab switches. The cast requires the host
        // activity to be MainTabActivity.
        if (isVisibleToUser && NYPApplication.getInstance().getLoginUser() != null) {
            queryShopStatus();
            ((MainTabActivity) getActivity()).queryUnreadMsgCount();
        }
    }

    private void initView() {
        isLogin.set(NYPApplication.getInstance().isLogin());
        // When logged in, the user is read from NYPApplication, and the phone is passed through
        // StringUtils.hideNumber with 3 and 4 before display.
        if (isLogin.get()) {
            User user = NYPApplication.getInstance().getLoginUser();
            headImage.set(user.avatar);
            nickname.set(user.nickname);
            phoneNo.set(StringUtils.hideNumber(user.mobile, 3, 4));
        } else {
            // Only the avatar is cleared when logged out; nickname and phoneNo keep their earlier
            // values.
            headImage.set(null);
        }
    }

    private void queryShopStatus() {
        NYPDataTransport.create(NYPConstants.USER_APPLY_QUERY)
                .execute(new NYPDataListener() {
                    @Override
                    public void onMessage(Message message) {
                        super.onMessage(message);
                        try {
                            // A null payload leaves the previous status and reason untouched.
                            if (message.data == null) {
                                return;
                            }
                            // The payload is turned back into a string and parsed. If "state" is
                            // missing, getInt throws before the fields change, and the catch only
                            // logs it.
                            JSONObject object = new JSONObject(message.data.toString());
                            shopAuthStatus = object.getInt("state");
                            shopAuthFailReason = message.msg;
                            // -1 表示未认证
                            authTag.set(shopAuthStatus == -1 ? "未认证，去认证" : "");
                            // State 1 is copied into the cached user as authStatus 3 and
                            // persisted. Other states leave authStatus as it was.
                            if (shopAuthStatus == 1) {
                                NYPApplication.getInstance().getLoginUser().authStatus = 3;
                                NYPApplication.getInstance().reSaveUser();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 查看用户信息
     */
    public View.OnClickListener onPersonalInfoClicked = view -> {
        // Uses isLogin(), while the shop handler tests getLoginUser() for null instead.
        if (NYPApplication.getInstance().isLogin()) {
            startActivity(new Intent(getSupportedActivity(), PersonalInfoActivity.class));
        } else {
            showSingleToast("请先登录");
            startActivity(new Intent(getSupportedActivity(), LoginActivity.class));
        }
    };

    /**
     * 登录
     */
    public View.OnClickListener onToLoginClicked = view -> startActivity(new Intent(getSupportedActivity(), LoginActivity.class));

    /**
     * 我的店铺
     */
    public View.OnClickListener onMyShopClicked = view -> {
        if (NYPApplication.getInstance().getLoginUser() == null) {
            showSingleToast("请先登录");
            startActivity(new Intent(getSupportedActivity(), LoginActivity.class));
        } else {
            // Only state 1 reaches the goods list. Every other value, including the default 0,
            // opens the certification screen with the stored status and reason.
            if (shopAuthStatus == 1) {
                startActivity(new Intent(getSupportedActivity(), MyGoodsActivity.class));
            } else {
                Intent intent = new Intent(getSupportedActivity(), ShopAuthActivity.class);
                intent.putExtra("auth_status", shopAuthStatus);
                intent.putExtra("auth_fail_reason", shopAuthFailReason);
                startActivity(intent);
            }
        }
    };

    /**
     * 我卖出去的
     */
    public View.OnClickListener onMySellClicked = view -> {
        // The sell and buy entries open without a login check.
        startActivity(new Intent(getSupportedActivity(), SellOrderActivity.class));
    };

    /**
     * 我买回来的
     */
    public View.OnClickListener onMyBuyClicked = view -> {
        startActivity(new Intent(getSupportedActivity(), BuyOrderActivity.class));
    };

    /**
     * 我的收藏
     */
    public View.OnClickListener onMyCollectionClicked = view ->
            startActivity(new Intent(getSupportedActivity(), MyCollectionActivity.class));


    public View.OnClickListener onSystemMsgClicked = view ->
            startActivity(new Intent(getSupportedActivity(), SystemMsgActivity.class));

    /**
     * 设置
     */
    public View.OnClickListener onSetClicked = view ->
            startActivity(new Intent(getSupportedActivity(), SetActivity.class));
}
