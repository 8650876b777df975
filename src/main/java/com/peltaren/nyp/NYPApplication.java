/*
 * Holds the process-wide application instance and the logged-in user, and feeds each activity's
 * create and destroy events into ActivityManager's stack. The user is read from AppPreferences as
 * JSON the first time it is asked for, then cached in the user field. setUser updates both the
 * cache and the stored JSON, so the two stay in step as long as every write goes through setUser
 * or reSaveUser.
 */
package com.peltaren.nyp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.peltaren.nyp.base.core.ActivityManager;
import com.peltaren.nyp.bean.User;
import com.peltaren.nyp.helper.AppPreferences;
import com.peltaren.nyp.utils.JsonUtil;

/**
 * 应用Application，保存登录用户信息
 */
public class NYPApplication extends Application {
    private static NYPApplication instance;
    private User user;

    @Override
    public void onCreate() {
        // 必须最先设置，BasePreferences静态初始化时需要使用
        instance = this;
        super.onCreate();
        // 所有Activity(包括图片选择、裁剪等第三方页面)都加入Activity栈
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityManager.addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityManager.removeActivity(activity);
            }
        });
    }

    public static NYPApplication getInstance() {
        return instance;
    }

    /**
     * 获取登录用户信息，未登录返回null
     * 首次调用时从本地读取，之后一直返回同一个对象
     *
     * @return User
     */
    public User getLoginUser() {
        // While no user is cached, every call reads preferences again, so a user info string
        // stored later becomes visible on the next call.
        if (user == null) {
            String info = AppPreferences.getUserInfo();
            if (!TextUtils.isEmpty(info)) {
                user = JsonUtil.fromJson(info, User.class);
            }
        }
        return user;
    }

    /**
     * 保存登录用户信息，传入null表示退出登录
     *
     * @param user 用户信息
     */
    public void setUser(User user) {
        this.user = user;
        if (user == null) {
            AppPreferences.clearUserInfo();
        } else {
            AppPreferences.setUserInfo(JsonUtil.toJson(user));
        }
    }

    /**
     * 修改用户信息后重新保存
     */
    public void reSaveUser() {
        // Writes the cached object back after its fields were edited in place; when nobody is
        // logged in this passes null and clears the stored info.
        setUser(getLoginUser());
    }

    public boolean isLogin() {
        return getLoginUser() != null;
    }
}
