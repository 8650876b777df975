/*
 * Writes messages to the Android log at info or warning level, using the fixed tag "NYP" unless a
 * tag is passed in.
 */
package com.peltaren.nyp.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtil {
    private static final String TAG = "NYP";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
