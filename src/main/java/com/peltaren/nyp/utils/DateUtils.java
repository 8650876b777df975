/*
 * Turns a time string into a relative Chinese label. It first converts the input to epoch
 * milliseconds, then sorts the elapsed seconds into minute, hour or day buckets.
 */
package com.peltaren.nyp.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间处理
 */
public class DateUtils {

    /**
     * 距今过去的时间，如 刚刚、5分钟前、3小时前、2天前
     *
     * @param time "yyyy-MM-dd HH:mm:ss" 格式时间或秒级时间戳
     */
    public static String getPassTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        long millis;
        if (time.matches("\\d+")) {
            // An all-digit input is read as seconds, so "1700000000" becomes 1700000000000 ms.
            millis = Long.parseLong(time) * 1000;
        } else {
            try {
                // The text is parsed in the device's default time zone, and unparsable text is
                // returned unchanged.
                millis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
            } catch (ParseException e) {
                return time;
            }
        }
        // A time in the future gives negative seconds and falls into the first bucket. Integer
        // division truncates, so 7200 s gives 2 hours and 90000 s gives 1 day.
        long seconds = (System.currentTimeMillis() - millis) / 1000;
        if (seconds < 60) {
            return "刚刚";
        } else if (seconds < 60 * 60) {
            return seconds / 60 + "分钟前";
        } else if (seconds < 24 * 60 * 60) {
            return seconds / (60 * 60) + "小时前";
        }
        return seconds / (24 * 60 * 60) + "天前";
    }
}
