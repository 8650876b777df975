/*
 * Lets a logged-in user bind a new mobile number in three steps: enter the number, request an SMS
 * code, then submit the code. onSendCodeClick checks the number, posts it to USER_MSG_SEND with
 * scene 7, and on success starts a 60-second countdown. While the countdown runs, the bound fields
 * canSend and verificationCodeText keep the send button disabled. onCommitClick posts the code and
 * number to USER_CHANGE_MOBILE, writes the number into the cached login user, saves it and unwinds
 * the stack to PersonalInfoActivity. onDestroy cancels the countdown held in countDownTimer.
 */
package com.peltaren.nyp.ui.personal;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.base.core.ActivityManager;
import com.peltaren.nyp.databinding.ActivityChangeBindPhoneBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.utils.StringUtils;

@Layout(title = "换绑手机号码", value = R.layout.activity_change_bind_phone)
public class ChangeBindPhoneActivity extends BaseActivity<ActivityChangeBindPhoneBinding> {
    public ObservableField<String> newPhoneNo = new ObservableField<>();
    public ObservableField<String> verificationCode = new ObservableField<>();
    /**
     * Starts true so the send button works until the first countdown tick turns it off.
     */
    public ObservableField<Boolean> canSend = new ObservableField<>(true);
    public ObservableField<String> verificationCodeText = new ObservableField<>("获取验证码");
    /**
     * Gates the commit button and follows only the code field, not the phone field.
     */
    public ObservableField<Boolean> canClick = new ObservableField<>(false);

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
        // Only the code view is watched, so canClick changes as the code is typed.
        getDataBinding().verificationCodeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the bound verificationCode field rather than the Editable passed in.
                canClick.set(!TextUtils.isEmpty(verificationCode.get()));
            }
        });
    }

    public void onSendCodeClick(View view) {
        // The empty case is reported with showSingleToast and a bad format with showToast. The
        // format test itself is StringUtils.isMobilePhone.
        if (TextUtils.isEmpty(newPhoneNo.get())) {
            showSingleToast("请输入手机号");
            return;
        }
        if (!StringUtils.isMobilePhone(newPhoneNo.get())) {
            showToast("请输入正确的手机号码");
            return;
        }
        NYPDataTransport.create(NYPConstants.USER_MSG_SEND)
                .addParam("scene", 7)
                .addParam("mobile", newPhoneNo.get())
                .execute(new NYPDataListener() {
                    @Override
                    public void onSuccess(Object data) {
                        showToast("发送成功");
                        // Cancels any earlier timer before replacing it, so a resend never leaves
                        // two timers writing the same label.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // Runs 60000 ms with a tick each 1000 ms. The label uses integer seconds,
                        // so 59999 ms remaining shows "59s重发".
                        countDownTimer = new MyCountDownTimer("重新发送", 60000, 1000);
                        countDownTimer.start();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from writing bound fields once the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * An inner, non-static class, because its callbacks write the outer activity's observable
     * fields.
     */
    class MyCountDownTimer extends CountDownTimer {
        private String finishText;
        /**
         * @param millisInFuture    倒计时总时长，毫秒
         * @param countDownInterval 表示间隔 毫秒
         */
        public MyCountDownTimer(String finishText, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.finishText = finishText;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // canSend is cleared on each tick, not at start, so the button is disabled from the
            // first tick onward.
            canSend.set(false);
            verificationCodeText.set(millisUntilFinished / 1000 + "s重发");
        }

        @Override
        public void onFinish() {
            canSend.set(true);
            // Shows finishText, which differs from the initial "获取验证码" label.
            verificationCodeText.set(finishText);
        }
    }

    public void onCommitClick(View view) {
        // Only the code is checked here. The number sent is whatever newPhoneNo holds at commit
        // time.
        if (TextUtils.isEmpty(verificationCode.get())) {
            showSingleToast("请输入验证码");
            return;
        }
        NYPDataTransport.create(NYPConstants.USER_CHANGE_MOBILE)
                .addParam("step", 2)
                .addParam("code", verificationCode.get())
                .addParam("mobile", newPhoneNo.get())
                .execute(new NYPDataListener() {
                     @Override
                    public void onSuccess(Object data) {
                        showToast("修改成功！");
                        // userName and mobile both take the new number. reSaveUser then persists
                        // the cached user, so other screens read the new value.
                        getLoginUser().userName = newPhoneNo.get();
                        getLoginUser().mobile = newPhoneNo.get();
                        NYPApplication.getInstance().reSaveUser();
                        // Unwinds the activity stack toward PersonalInfoActivity, then finish()
                        // closes this screen as well.
                        ActivityManager.finishActivitiesUntil(PersonalInfoActivity.class);
                        finish();
                     }
                });
    }
}
