package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for youth Banner's image loader (com.youth.banner, not served here):
 * the app subclasses it to show one page's image; Banner calls displayImage with its own context
 * (the hosting Activity), the list entry and the page's ImageView.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
