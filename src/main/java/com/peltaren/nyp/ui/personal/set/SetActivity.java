/*
 * Drives the settings screen, whose layout binds to the two public observable fields and calls the
 * public click handlers. onCreate fills in the app version and a login or logout label once. The
 * handlers open the about-us and service agreement screens, run an update check, or switch on the
 * login state: with no user they open the login screen, and with a user they confirm first, then
 * clear the application-wide user and close the screen.
 */
package com.peltaren.nyp.ui.personal.set;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.animation.Attention.Swing;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.databinding.ActivitySetBinding;
import com.peltaren.nyp.helper.UpdateHelper;
import com.peltaren.nyp.ui.login.LoginActivity;
import com.peltaren.nyp.utils.AppUtil;
import com.peltaren.nyp.utils.DialogUtil;
import com.peltaren.nyp.widget.SimpleDialog;

@Layout(value = R.layout.activity_set, title = "设置")
public class SetActivity extends BaseActivity<ActivitySetBinding> {

    /**
     * Bound by the layout, so values set here show up without touching views.
     */
    public ObservableField<String> appVersion = new ObservableField<>();
    public ObservableField<String> logText = new ObservableField<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appVersion.set(AppUtil.getAppVersionName(this));
        // The label is chosen only here, from the login state at the moment the screen is created.
        logText.set(getLoginUser() == null ? "登录" : "退出登录");
    }

    public void onAboutUsClick(View view) {
        startActivity(AboutUsActivity.class);
    }

    public void onServiceAgreementClick(View view) {
        startActivity(ServiceAgreementActivity.class);
    }

    public void onVersionCheckClick(View view) {
        UpdateHelper.checkUpdate(this, true, false);
    }

    public void onLogoutClick(View view) {
        // The same button serves both states, so the branch follows getLoginUser rather than the
        // label text.
        if (getLoginUser() == null) {
            startActivity(LoginActivity.class, true);
        } else {
            // Logging out needs confirmation; cancelling only dismisses the dialog and leaves the
            // user set.
            DialogUtil.showSimpleAnimDialog(this, "温馨提示", "是否确认退出登录？", "退出", new Swing(500), null, new SimpleDialog.OnSimpleClickListener() {
                @Override
                public void OnCancelClickListener(SimpleDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void OnConfirmClickListener(SimpleDialog dialog) {
                    // The user is cleared before finish(), so the screen closes with no one logged
                    // in.
                    NYPApplication.getInstance().setUser(null);
                    finish();
                    dialog.dismiss();
                }
            });
        }
    }

    public void onContactUsClick(View view) {
    }
}
