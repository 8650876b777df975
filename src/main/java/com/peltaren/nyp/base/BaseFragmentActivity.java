/*
 * Base activity that adds itself to ActivityManager on creation and removes itself on destruction.
 * When the subclass carries @Layout, onCreate inflates that layout through data binding and fills
 * an optional title view and right text button. It then uses reflection to put the activity into
 * the binding field whose type is the activity's own class. Finally it styles the status bar
 * according to @Translucent. Subclasses get the binding, navigation and toast helpers, and the
 * login user through the application object.
 */
package com.peltaren.nyp.base;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.R;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.base.annotation.Translucent;
import com.peltaren.nyp.base.core.ActivityManager;
import com.peltaren.nyp.bean.User;
import com.peltaren.nyp.helper.ToastHelper;
import com.peltaren.nyp.utils.LogUtil;
import com.peltaren.nyp.utils.statusbar.StatusBarUtil;

import java.lang.reflect.Field;

/**
 * FragmentActivity 基类，如果是要使用数据绑定功能必须使用@Layout注解，
 * 也可以使用@Layout注解注入布局功能
 * 使用@Translucent注解设置是否要后动状态栏改变功能。
 */
public abstract class BaseFragmentActivity<DataBinding extends ViewDataBinding> extends FragmentActivity {
    private DataBinding mDataBinding;
    public TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration happens before super.onCreate; onDestroy removes the activity only after
        // super.onDestroy.
        ActivityManager.addActivity(this);
        super.onCreate(savedInstanceState);
        Layout layoutAnnotation = getClass().getAnnotation(Layout.class);
        if (layoutAnnotation != null) {
            mDataBinding = DataBindingUtil.setContentView(this, layoutAnnotation.value());
            // Both the title view and the right button are optional: text is set only when the
            // inflated layout contains these ids.
            titleView = (TextView) findViewById(R.id.actionbarTitle);
            if (titleView != null) {
                titleView.setText(layoutAnnotation.title());
            }
            TextView rightButton = (TextView) findViewById(R.id.textButton);
            if (rightButton != null) {
                rightButton.setText(layoutAnnotation.rightButton());
                // Clicks go to the overridable onRightButtonClick, which does nothing by default.
                rightButton.setOnClickListener(v -> onRightButtonClick());
            }
        } else {
            LogUtil.w("DataBinding警告->需要使用数据绑定功能必须使用@Layout注解注入布局");
        }
        // Must run after setContentView because it reads mDataBinding; without @Layout it returns
        // at once.
        bindViewModelToUI();
        Translucent translucentAnnotation = getClass().getAnnotation(Translucent.class);
        // If the annotation is missing or its value is false, the status bar becomes white with
        // immersive mode turned on.
        if (translucentAnnotation != null && translucentAnnotation.value()) {
            StatusBarUtil.setTranslucentStatus(this);
        } else {
            StatusBarUtil.setStatusBarColor(this, R.color.nyp_bg_white);
            StatusBarUtil.setImmersiveStatusBar(this, true);
        }
    }

    public void setTitleView(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.removeActivity(this);
    }

    public DataBinding getDataBinding() {
        return mDataBinding;
    }

    public void startActivity(Class<? extends Activity> target) {
        startActivity(target, false);
    }

    public void startActivity(Class<? extends Activity> target, boolean finishSelf) {
        startActivity(new Intent(this, target));
        // finish runs after the new activity is started, so the current one leaves the back stack.
        if (finishSelf) finish();
    }

    /**
     * 绑定当前对象到UI
     */
    private void bindViewModelToUI() {
        if (mDataBinding != null) {
            Field[] fields = mDataBinding.getClass().getDeclaredFields();
            for (Field field : fields) {
                // Compares with the exact runtime class, so a binding variable typed as a
                // superclass of the concrete activity is not matched. Only the first matching
                // field is set, because return ends the loop.
                if (field.getType().equals(getClass())) {
                    field.setAccessible(true);
                    try {
                        field.set(mDataBinding, this);
                    } catch (IllegalAccessException e) {
                    }
                    // The accessible flag is reset whether or not the set call threw.
                    field.setAccessible(false);
                    return;
                }
            }
        }
    }

    /**
     * 获取登录用户信息
     *
     * @return User
     */
    public User getLoginUser() {
        return getMyApplication().getLoginUser();
    }

    public void onBackButtonClick(View view) {
        finish();
    }

    /**
     * 获取Application实例
     *
     * @return NYPApplication
     */
    public NYPApplication getMyApplication() {
        // Throws ClassCastException if the application object is not an NYPApplication.
        return (NYPApplication) getApplication();
    }

    public void showToast(String message) {
        ToastHelper.showToast(this, message);
    }

    public void showSingleToast(String message) {
        ToastHelper.showSingleToast(this, message);
    }

    /**
     * 如果需要使用文字按钮功能，必须重写此方法
     */
    public void onRightButtonClick() {

    }

    /**
     * Gives anonymous inner classes a way to reach the activity, since this inside them denotes
     * the inner object.
     */
    public Activity self() {
        return this;
    }
}
