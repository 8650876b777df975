/*
 * Adds a Handler on the main looper to the generic binding activity; all of that Handler's queued
 * callbacks and messages are dropped when the activity is destroyed.
 */
package com.peltaren.nyp.base;

import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Looper;

/**
 * Activity 基类，在BaseFragmentActivity的基础上提供主线程Handler
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends BaseFragmentActivity<B> {
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return mHandler;
    }

    @Override
    protected void onDestroy() {
        // 页面销毁后不再执行延时任务
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
