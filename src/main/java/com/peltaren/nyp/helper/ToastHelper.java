/*
 * Shows short toasts; showSingleToast keeps one static Toast and rewrites its text, so rapid calls
 * replace the message shown instead of queueing a new toast for each call.
 */
package com.peltaren.nyp.helper;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast提示
 */
public class ToastHelper {
    private static Toast singleToast;

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 只使用一个Toast，连续提示时直接替换文字
     */
    public static void showSingleToast(Context context, String message) {
        if (singleToast == null) {
            // The application context is used because this toast outlives any single caller, so
            // the cached instance does not keep an activity alive.
            singleToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        } else {
            singleToast.setText(message);
        }
        singleToast.show();
    }
}
