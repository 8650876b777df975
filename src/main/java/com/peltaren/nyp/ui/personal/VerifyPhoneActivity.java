/*
 * Checks the logged-in user's phone with an SMS code before opening either the change-bound-phone
 * screen or the change-login-password screen. The VERIFY_TYPE intent extra picks the title and the
 * next screen: 1 leads to ChangeBindPhoneActivity and 2 to ModifyLoginPasswordActivity.
 * onSendCodeClick asks for a code to be sent to the bound number. On success it starts a
 * MyCountDownTimer, which drives canSend and the button text. onNextClick sends the entered code
 * as step 1 of the mobile-change call and opens the next screen on success. The public
 * ObservableField members hold the screen's state; verificationCode is read in this class but
 * never set here.
 */
package com.peltaren.nyp.ui.personal;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.databinding.ActivityVerifyPhoneBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;

@Layout(R.layout.activity_verify_phone)
public class VerifyPhoneActivity extends BaseActivity<ActivityVerifyPhoneBinding> {
    /**
     * Intent extra key. It is read with a default of 0, which matches neither 1 nor 2, so the
     * title falls to the password one and a successful Next opens no screen.
     */
    public static final String VERIFY_TYPE = "verify_type";
    public ObservableField<String> bindPhoneNo = new ObservableField<>();
    public ObservableField<String> verificationCode = new ObservableField<>();
    /**
     * Starts true, and only the timer changes it: false on every tick, true on finish.
     */
    public ObservableField<Boolean> canSend = new ObservableField<>(true);
    public ObservableField<String> verificationCodeText = new ObservableField<>("获取验证码");
    /**
     * Tracks whether a code has been entered and is updated after each text change; it starts
     * false.
     */
    public ObservableField<Boolean> canClick = new ObservableField<>(false);

    private int verifyType;

    /**
     * The running countdown, cancelled by the next one and when the screen is destroyed.
     */
    private MyCountDownTimer countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyType = getIntent().getIntExtra(VERIFY_TYPE, 0);
        initView();
    }

    private void initView() {
        setTitleView(verifyType == 1 ? "换绑手机号码" : "修改登录密码");
        // getLoginUser() is used without a null check, so this screen needs a logged-in user.
        bindPhoneNo.set(getLoginUser().mobile);

        getDataBinding().verificationCodeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                canClick.set(!TextUtils.isEmpty(verificationCode.get()));
            }
        });
    }

    public void onNextClick(View v) {
        // A null or empty code stops here with a toast, before any request is sent.
        if (TextUtils.isEmpty(verificationCode.get())) {
            showSingleToast("请输入验证码");
            return;
        }
        NYPDataTransport.create(NYPConstants.USER_CHANGE_MOBILE)
                .addParam("step", 1)
                .addParam("code", verificationCode.get())
                .execute(new NYPDataListener() {
                    @Override
                    public void onSuccess(Object result) {
                        // The two types are checked separately; any other value does nothing. This
                        // screen stays open in both cases, since finish is not called.
                        if (verifyType == 1) {
                            Intent intent = new Intent(VerifyPhoneActivity.this, ChangeBindPhoneActivity.class);
                            startActivity(intent);
                        }
                        if (verifyType == 2) {
                            Intent intent = new Intent(VerifyPhoneActivity.this, ModifyLoginPasswordActivity.class);
                            startActivity(intent);
                        }
                    }
                });
    }

    public void onSendCodeClick(View v) {
        // The number sent is the bound number set in initView, not anything the user typed.
        NYPDataTransport.create(NYPConstants.USER_MSG_SEND)
                .addParam("scene", 6)
                .addParam("mobile", this.bindPhoneNo.get())
                .execute(new NYPDataListener() {
                    @Override
                    public void onSuccess(Object result) {
                        showToast("发送成功");
                        // Starts only after a successful send, so sending stays enabled until the
                        // first tick. The timer runs 60000 ms in 1000 ms ticks, and each
                        // successful send starts a new timer in place of the running one.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        countDownTimer = new MyCountDownTimer("重新发送", 60000, 1000);
                        countDownTimer.start();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * An inner, non-static class, so its callbacks can write the activity's canSend and
     * verificationCodeText fields.
     */
    class MyCountDownTimer extends CountDownTimer {
        private String finishText;

        public MyCountDownTimer(String finishText, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.finishText = finishText;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            canSend.set(false);
            // Integer division drops the fraction. For example, 59400 ms left shows "59s重发".
            verificationCodeText.set(millisUntilFinished / 1000 + "s重发");
        }

        @Override
        public void onFinish() {
            canSend.set(true);
            // finishText replaces the initial "获取验证码" once the first countdown ends.
            verificationCodeText.set(finishText);
        }

    }

}
