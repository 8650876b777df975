/*
 * Runs a two-step password reset for a phone number. Step 1 collects the phone and SMS code;
 * onSendCodeClick requests the code and starts a 60-second resend countdown. Step 2 collects the
 * new password twice. The step field decides which inputs judgeClickable checks, what onNextClick
 * does, and whether back closes the screen or returns to step 1. Only the final submit sends the
 * code, the phone and both MD5-encoded passwords to the server.
 */
package com.peltaren.nyp.ui.login;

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
import com.peltaren.nyp.databinding.ActivityForgetPasswordBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.utils.Md5Util;
import com.peltaren.nyp.utils.StringUtils;

@Layout(title = "忘记密码", value = R.layout.activity_forget_password)
public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding> {

    public ObservableField<String> phoneNo = new ObservableField<>();
    public ObservableField<String> verificationCode = new ObservableField<>();
    public ObservableField<String> newPassword1 = new ObservableField<>();
    public ObservableField<String> newPassword2 = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>("下一步");
    public ObservableField<String> verificationCodeText = new ObservableField<>("获取验证码");

    public ObservableField<Boolean> canSend = new ObservableField<>(true);
    public ObservableField<Boolean> canClick = new ObservableField<>(false);

    /**
     * Current step, 1 or 2; it drives the button label, whether the button is clickable, and what
     * back does.
     */
    public ObservableField<Integer> step = new ObservableField<>(1);

    /**
     * The running countdown, cancelled by the next one and when the screen is destroyed.
     */
    private MyCountDownTimer countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Each watcher re-runs judgeClickable after any edit in its field, so canClick follows the
        // inputs of the current step.
        getDataBinding().phoneNoView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeClickable();
            }
        });
        getDataBinding().verificationCodeView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeClickable();
            }
        });
        getDataBinding().newPassword1View.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeClickable();
            }
        });
        getDataBinding().newPassword2View.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeClickable();
            }
        });
    }

    /**
     * Enables the button only when both fields of the current step are non-empty; the other step's
     * fields are ignored.
     */
    private void judgeClickable() {
        if (step.get() == 1) {
            canClick.set(!TextUtils.isEmpty(phoneNo.get()) && !TextUtils.isEmpty(verificationCode.get()));
        }
        if (step.get() == 2) {
            canClick.set(!TextUtils.isEmpty(newPassword1.get()) && !TextUtils.isEmpty(newPassword2.get()));
        }
    }

    public void onNextClick(View view) {
        // Moving to step 2 changes only local state. The code typed in step 1 is kept and sent
        // later together with the new password.
        if (step.get() == 1 && canClick.get()) {
            step.set(2);
            buttonText.set("确定");
            // Re-evaluated because step 2's password fields may still be empty, which turns the
            // button off again.
            judgeClickable();
        } else if (step.get() == 2 && canClick.get()) {
            // Checks run in this order: both fields filled, both equal, then the rule in
            // StringUtils.checkPassword. The first failure shows a toast and stops.
            if (TextUtils.isEmpty(newPassword1.get())) {
                showSingleToast("请输入新密码");
                return;
            }
            if (TextUtils.isEmpty(newPassword2.get())) {
                showSingleToast("请确认新密码");
                return;
            }
            if (!TextUtils.equals(newPassword1.get(), newPassword2.get())) {
                showSingleToast("两次输入的密码不一致");
                return;
            }
            if (!StringUtils.checkPassword(newPassword1.get())) {
                showToast("密码必须6~14位数字、字母或下划线");
                return;
            }
            // Both entries are encoded with Md5Util before sending; on success the screen closes.
            NYPDataTransport.create(NYPConstants.USER_RESET_PWD)
                    .addParam("code", verificationCode.get())
                    .addParam("mobile", phoneNo.get())
                    .addParam("new_password", Md5Util.encode(newPassword1.get()))
                    .addParam("confirm_password", Md5Util.encode(newPassword2.get()))
                    .execute(new NYPDataListener() {

                        @Override
                        public void onSuccess(Object obj) {
                            showToast("修改成功！");
                            finish();
                        }
                    });
        }
    }

    @Override
    public void onBackButtonClick(View view) {
        // From step 1, back closes the screen. From step 2, it restores the step 1 label and
        // clickability without clearing any field.
        if (step.get() == 1) {
            finish();
        }
        if (step.get() == 2) {
            step.set(1);
            buttonText.set("下一步");
            judgeClickable();
        }
    }

    public void onSendCodeClick(View view) {
        // The phone must be non-empty and pass StringUtils.isMobilePhone before a code is
        // requested.
        if (TextUtils.isEmpty(phoneNo.get())) {
            showSingleToast("请输入手机号");
            return;
        }
        if (!StringUtils.isMobilePhone(phoneNo.get())) {
            showToast("请输入正确的手机号码");
            return;
        }

        NYPDataTransport.create(NYPConstants.USER_MSG_SEND)
                .addParam("scene", 2)
                .addParam("mobile", phoneNo.get())
                .execute(new NYPDataListener() {

                    @Override
                    public void onSuccess(Object obj) {
                        showToast("发送成功");
                        // Any earlier countdown is cancelled first, so two timers never write the
                        // button text at once.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // 60000 ms in total with 1000 ms ticks, so sending stays disabled for
                        // about a minute.
                        countDownTimer = new MyCountDownTimer("重新发送", 60000, 1000);
                        countDownTimer.start();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same step logic as the on-screen back button.
        onBackButtonClick(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the fields after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * While running, it disables sending and shows the whole seconds left; when done, it
     * re-enables sending and shows finishText.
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
            // Integer division truncates; for example, 59400 ms left shows "59s重发".
            verificationCodeText.set((leftMillis / 1000) + "s重发");
        }

        @Override
        public void onFinish() {
            canSend.set(true);
            verificationCodeText.set(finishText);
        }
    }
}
