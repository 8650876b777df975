/*
 * Starts a uCrop session that writes into a fresh temp file in the cache directory. The file's
 * path is kept in a static field so the result handler can read it through getCropPath after the
 * crop activity returns.
 */
package com.peltaren.nyp.utils;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;

/**
 * 图片裁剪
 */
public class CropUtils {
    /**
     * Shared by all callers and holds only the latest output path; it is null until the first
     * successful start.
     */
    private static String cropPath;

    /**
     * 启动裁剪，结果在onActivityResult中以UCrop.REQUEST_CROP返回，裁剪后的图片路径由getCropPath获取
     *
     * @param source  原图
     * @param aspectX 宽高比的宽
     * @param aspectY 宽高比的高
     */
    public static void startUCrop(Activity activity, Uri source, float aspectX, float aspectY) {
        // 每次裁剪输出到新文件，之前裁剪的图片不会被覆盖
        File cropFile;
        try {
            cropFile = File.createTempFile("crop_", ".jpg", activity.getCacheDir());
        } catch (IOException e) {
            // If the temp file cannot be created, no crop starts and cropPath keeps its previous
            // value.
            return;
        }
        cropPath = cropFile.getAbsolutePath();
        UCrop.of(source, Uri.fromFile(cropFile))
                .withAspectRatio(aspectX, aspectY)
                .start(activity);
    }

    /**
     * 最近一次裁剪的图片路径
     */
    public static String getCropPath() {
        return cropPath;
    }
}
