/*
 * Reads the current display width in pixels from the context's display metrics.
 */
package com.peltaren.nyp.utils;

import android.content.Context;

/**
 * 屏幕信息
 */
public class ScreenUtil {

    /**
     * @return 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
