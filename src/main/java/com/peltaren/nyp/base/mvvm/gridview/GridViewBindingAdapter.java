/*
 * Data-binding adapters that let GridView layouts set their adapter and item-click listener from
 * XML attributes. Each value goes unchanged to the matching setter.
 */
package com.peltaren.nyp.base.mvvm.gridview;

import android.databinding.BindingAdapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class GridViewBindingAdapter {

    @BindingAdapter("adapter")
    public static void adapter(GridView gridView, BaseAdapter adapter) {
        gridView.setAdapter(adapter);
    }

    @BindingAdapter("onItemClick")
    public static void onItemClick(GridView gridView, AdapterView.OnItemClickListener listener) {
        gridView.setOnItemClickListener(listener);
    }
}
