package com.zhihu.matisse.internal.ui;

import android.app.Activity;

/**
 * Stand-in for Matisse's full-screen preview (com.zhihu.matisse, not served here): the stand-in
 * picker has no preview, so this screen is never opened; the class exists because the app looks
 * it up by class in its ActivityManager.
 */
public class AlbumPreviewActivity extends Activity {
}
