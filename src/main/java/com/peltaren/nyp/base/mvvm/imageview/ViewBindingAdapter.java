/*
 * Binding adapters that load images into an ImageView through Glide. url accepts any object Glide
 * can load and uses separate loading and error drawables. headUrl takes a string and shows the
 * default head image in both of those states.
 */
package com.peltaren.nyp.base.mvvm.imageview;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peltaren.nyp.R;

public class ViewBindingAdapter {
    @BindingAdapter("url")
    public static void url(ImageView imageView, Object url) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(R.drawable.bg_load_default)
                .error(R.drawable.bg_load_error)
                .into(imageView);
    }

    @BindingAdapter("headUrl")
    public static void headUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(R.drawable.default_head_image)
                .error(R.drawable.default_head_image)
                .into(imageView);
    }
}
