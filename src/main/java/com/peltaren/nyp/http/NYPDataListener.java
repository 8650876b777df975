/*
 * Splits a response Message by status. Status 1 passes the payload to onSuccess, and any other
 * status goes to onFail, which shows a toast for a non-empty message. Subclasses override
 * onSuccess to use the data.
 */
package com.peltaren.nyp.http;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.base.core.ActivityManager;
import com.peltaren.nyp.bean.base.Message;
import com.peltaren.nyp.helper.ToastHelper;
import com.peltaren.nyp.ui.login.LoginActivity;

public class NYPDataListener<T> implements DataListener<T> {

    public void onSuccess(T data) {

    }

    public void onFail(int status, String msg) {
        if (!TextUtils.isEmpty(msg)) ToastHelper.showToast(NYPApplication.getInstance().getApplicationContext(), msg);
    }

    @Override
    public void onMessage(Message<T> msg) {
        if (msg.status == 1) {
            onSuccess(msg.data);
        } else {
            // onFail runs first, so the server's message is shown even when the logout handling
            // below follows.
            onFail(msg.status, msg.msg);
            //100 为用户登录失效
            if (msg.status == 100) {
                // Clears the stored user, then replaces the top activity with the login screen. If
                // no activity is on top, only the user is cleared.
                NYPApplication.getInstance().setUser(null);
                Activity currentActivity = ActivityManager.getTopActivity();
                if (currentActivity != null) {
                    currentActivity.startActivity(new Intent(currentActivity, LoginActivity.class));
                    currentActivity.finish();
                }
            }
        }
    }

}
