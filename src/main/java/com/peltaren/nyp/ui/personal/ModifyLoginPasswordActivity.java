/*
 * Lets the user set a new login password by typing it twice. Two text watchers keep canClick true
 * only while both fields are non-empty. onConfirmClick checks, in order, that neither field is
 * empty, that they match, and StringUtils.checkPassword, stopping at the first failure with a
 * toast. Both values are MD5-encoded with Md5Util and posted to USER_MODIFY_PWD. On success the
 * stack unwinds to PersonalInfoActivity.
 */
package com.peltaren.nyp.ui.personal;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.base.core.ActivityManager;
import com.peltaren.nyp.databinding.ActivityModifyLoginPasswordBinding;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.utils.Md5Util;
import com.peltaren.nyp.utils.StringUtils;

@Layout(title = "修改登录密码", value = R.layout.activity_modify_login_password)
public class ModifyLoginPasswordActivity extends BaseActivity<ActivityModifyLoginPasswordBinding> {
    public ObservableField<String> newPassword1 = new ObservableField<>();
    public ObservableField<String> newPassword2 = new ObservableField<>();
    /**
     * Starts false, so confirm stays disabled until both fields hold text.
     */
    public ObservableField<Boolean> canClick = new ObservableField<>(false);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The watchers on the two views compute the same expression, so typing in either field
        // refreshes the one flag.
        getDataBinding().newPassword1View.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads both bound fields rather than the Editable, so the result depends on the
                // other field too.
                canClick.set(!TextUtils.isEmpty(newPassword1.get()) && !TextUtils.isEmpty(newPassword2.get()));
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
                canClick.set(!TextUtils.isEmpty(newPassword1.get()) && !TextUtils.isEmpty(newPassword2.get()));
            }
        });
    }

    public void onConfirmClick(View view) {
        if (TextUtils.isEmpty(newPassword1.get())) {
            showSingleToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(newPassword2.get())) {
            showSingleToast("请确认新密码");
            return;
        }
        // TextUtils.equals compares the two strings. Both are already known to be non-empty here.
        if (!TextUtils.equals(newPassword1.get(), newPassword2.get())) {
            showSingleToast("两次输入的密码不一致");
            return;
        }
        // Only the first password is tested, since equality is already established. The toast
        // states the rule, but the check itself is StringUtils.checkPassword.
        if (!StringUtils.checkPassword(newPassword1.get())) {
            showToast("密码必须6~14位数字、字母或下划线");
            return;
        }
        // Each field is encoded separately, so the server receives two identical hashes for
        // matching input.
        NYPDataTransport.create(NYPConstants.USER_MODIFY_PWD)
                .addParam("new_password", Md5Util.encode(newPassword1.get()))
                .addParam("confirm_password", Md5Util.encode(newPassword2.get()))
                .execute(new NYPDataListener() {
                     @Override
                    public void onSuccess(Object data) {
                        showToast("修改成功！");
                        // Unlike the phone change, no cached user field is updated here before
                        // unwinding.
                        ActivityManager.finishActivitiesUntil(PersonalInfoActivity.class);
                        finish();
                     }
                });
    }
}
