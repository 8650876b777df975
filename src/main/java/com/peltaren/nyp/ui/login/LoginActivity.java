/*
 * Signs a user in with an account name and a password. onLoginClick checks that both are
 * non-empty, then sends the password MD5-encoded while a progress indicator shows. The returned
 * User is stored in the application and its lastMarketId in AppPreferences before navigating.
 * Links lead to registration and password reset.
 */
package com.peltaren.nyp.ui.login;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.base.core.ActivityManager;
import com.peltaren.nyp.bean.User;
import com.peltaren.nyp.databinding.ActivityLoginBinding;
import com.peltaren.nyp.helper.AppPreferences;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.MainTabActivity;
import com.peltaren.nyp.utils.Md5Util;

@Layout(value = R.layout.activity_login)
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    public ObservableField<String> account = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onLoginClick(View view) {
        // Empty fields stop the request with a toast, and the account is checked first.
        if (TextUtils.isEmpty(account.get())) {
            showSingleToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            showSingleToast("请输入密码");
            return;
        }
        // The platform is sent as the fixed value "android".
        NYPDataTransport.create(NYPConstants.USER_LOGIN)
                .addParam("username", account.get())
                .addParam("password", Md5Util.encode(password.get()))
                .addParam("platform", "android")
                .addProgressing(this, "正在登陆中...")
                .execute(new NYPDataListener<User>() {

                    @Override
                    public void onSuccess(User user) {
                        // The user is set on the application first, then its lastMarketId is
                        // copied into AppPreferences.
                        getMyApplication().setUser(user);
                        AppPreferences.setLastMarketId(user.lastMarketId);
                        // If ActivityManager reports MainTabActivity as open, this screen just
                        // finishes; otherwise the main tabs are started.
                        if (ActivityManager.containsActivity(MainTabActivity.class)) {
                            finish();
                        } else {
                            startActivity(MainTabActivity.class, true);
                        }
                    }
                }, User.class);
    }

    public void onRegisterClick(View view) {
        startActivity(RegisterActivity.class);
    }

    public void onForgetPasswordClick(View view) {
        startActivity(ForgetPasswordActivity.class);
    }
}
