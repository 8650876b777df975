/*
 * Reads the installed package's version data through the PackageManager and launches two system
 * intents, the dialer and the package installer. The version lookups return a fallback value
 * instead of throwing when the app's own package cannot be found.
 */
package com.peltaren.nyp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 应用相关工具
 */
public class AppUtil {

    /**
     * 获取应用版本号
     */
    public static int getAppVersionCode(Context context) {
        try {
            // Flags 0 requests no extra package details, since only the version fields are read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 when the lookup fails.
            return 0;
        }
    }

    /**
     * 获取应用版本名称
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string rather than null on lookup failure, so callers can show it
            // directly.
            return "";
        }
    }

    /**
     * 打开拨号页面
     *
     * @param tel 电话号码，为空时不处理
     */
    public static void callPhone(Context context, String tel) {
        if (TextUtils.isEmpty(tel)) {
            return;
        }
        // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        context.startActivity(intent);
    }

    /**
     * 安装APK
     */
    public static void installApk(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open a content Uri it does not own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
