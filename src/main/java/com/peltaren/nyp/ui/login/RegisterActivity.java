/*
 * Registers a new account with a phone number, a password and an SMS code. onSendCodeClick
 * validates the phone, requests a code and starts a 60-second countdown that disables resending.
 * onRegisterClick validates every field and the agreement checkbox, then submits with the password
 * MD5-encoded. On success, the returned User takes the market id stored in AppPreferences, is set
 * on the application, and the main tabs open.
 */
package com.peltaren.nyp.ui.login;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.bean.User;
import com.peltaren.nyp.databinding.ActivityRegisterBinding;
import com.peltaren.nyp.helper.AppPreferences;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.MainTabActivity;
import com.peltaren.nyp.ui.personal.set.ServiceAgreementActivity;
import com.peltaren.nyp.utils.Md5Util;
import com.peltaren.nyp.utils.StringUtils;

@Layout(value = R.layout.activity_register)
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    public ObservableField<String> verificationCodeText = new ObservableField<>("获取验证码");
    public ObservableField<Boolean> canSend = new ObservableField<>(true);
    /**
     * Agreement checkbox state; it starts checked and onAgreeClick flips it.
     */
    public ObservableField<Boolean> isChecked = new ObservableField<>(true);

    public ObservableField<String> phoneNo = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> verificationCode = new ObservableField<>();

    /**
     * The running countdown, cancelled by the next one and when the screen is destroyed.
     */
    private MyCountDownTimer countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onSendCodeClick(View view) {
        // A code is requested only for a non-empty phone that passes StringUtils.isMobilePhone.
        if (TextUtils.isEmpty(phoneNo.get())) {
            showSingleToast("请输入手机号");
            return;
        }
        if (!StringUtils.isMobilePhone(phoneNo.get())) {
            showToast("请输入正确的手机号码");
            return;
        }

        NYPDataTransport.create(NYPConstants.USER_MSG_SEND)
                .addParam("scene", 1)
                .addParam("mobile", phoneNo.get())
                .execute(new NYPDataListener() {

                    @Override
                    public void onSuccess(Object obj) {
                        showToast("发送成功");
                        // Cancels any earlier countdown so that only one timer drives the button
                        // text.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // 60000 ms with 1000 ms ticks keeps sending disabled for about a minute.
                        countDownTimer = new MyCountDownTimer("重新发送", 60000, 1000);
                        countDownTimer.start();
                    }
                });
    }

    public void onAgreementClick(View view) {
        startActivity(ServiceAgreementActivity.class);
    }

    public void onAgreeClick(View view) {
        isChecked.set(!isChecked.get());
    }

    public void onRegisterClick(View view) {
        // Checks run in this order: phone present and valid, password present and passing
        // StringUtils.checkPassword, code present, agreement checked. The first failure shows a
        // toast and stops.
        if (TextUtils.isEmpty(phoneNo.get())) {
            showSingleToast("请输入手机号");
            return;
        }
        if (!StringUtils.isMobilePhone(phoneNo.get())) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            showSingleToast("请输入密码");
            return;
        }
        if (!StringUtils.checkPassword(password.get())) {
            showToast("密码必须6~14位数字、字母或下划线");
            return;
        }
        if (TextUtils.isEmpty(verificationCode.get())) {
            showSingleToast("请输入验证码");
            return;
        }
        if (!isChecked.get()) {
            showSingleToast("请先同意注册协议");
            return;
        }
        // The phone number doubles as the username, and the code is sent as mobile_code.
        NYPDataTransport.create(NYPConstants.USER_REGISTER)
                .addParam("username", phoneNo.get())
                .addParam("password", Md5Util.encode(password.get()))
                .addParam("mobile_code", verificationCode.get())
                .execute(new NYPDataListener<User>() {

                    @Override
                    public void onSuccess(User user) {
                        showToast("注册成功！");
                        // The locally saved market id is copied onto the new user before the user
                        // is set on the application. This is the reverse of the login flow, which
                        // saves the server's value locally.
                        user.lastMarketId = AppPreferences.getLastMarketId();
                        getMyApplication().setUser(user);
                        startActivity(MainTabActivity.class, true);
                    }
                }, User.class);
    }

    public void onLoginClick(View view) {
        // Login is reached by closing this screen, not by starting a new one.
        finish();
    }

    public void onForgetPasswordClick(View view) {
        startActivity(ForgetPasswordActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the fields once the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Same countdown as the reset screen: it disables sending, shows the whole seconds left, then
     * restores sending and shows finishText.
     */
    class MyCountDownTimer extends CountDownTimer {

        private String finishText;

        public MyCountDownTimer(String finishText, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.finishText = finishText;
        }

        @Override
        public void onTick(long leftMillis) {
            canSend.set(false);
            // Integer division truncates; for example, 30900 ms left shows "30s重发".
            verificationCodeText.set((leftMillis / 1000) + "s重发");
        }

        @Override
        public void onFinish() {
            canSend.set(true);
            verificationCodeText.set(finishText);
        }
    }
}
