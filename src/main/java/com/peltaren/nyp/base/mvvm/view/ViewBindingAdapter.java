/*
 * Maps the clickCommand binding attribute on any View to a plain OnClickListener set on that view.
 */
package com.peltaren.nyp.base.mvvm.view;

import android.databinding.BindingAdapter;
import android.view.View;

public class ViewBindingAdapter {

    @BindingAdapter("clickCommand")
    public static void clickCommand(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
