/*
 * Binding adapters for ListView. adapter and onItemClick pass straight to the view's setters, and
 * the noDataSrc/noDataTip pair sets the empty-state drawable and text on a LoadMoreListView.
 */
package com.peltaren.nyp.base.mvvm.listview;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.peltaren.nyp.widget.LoadMoreListView;

public class ListViewBindingAdapter {

    @BindingAdapter("adapter")
    public static void adapter(ListView listView, BaseAdapter adapter) {
        listView.setAdapter(adapter);
    }

    @BindingAdapter("onItemClick")
    public static void onItemClick(ListView listView, AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * requireAll = false lets a layout set either attribute alone. The missing one arrives as
     * null, and the checks below skip it so the view keeps its current value.
     */
    @BindingAdapter(value = {"noDataSrc", "noDataTip"}, requireAll = false)
    public static void noDataSrc(LoadMoreListView listView, Drawable drawable, String tip) {
        if (null != drawable) {
            listView.setNoDataDrawable(drawable);
        }
        // Empty strings are skipped as well as null, so an empty tip never blanks the current
        // text.
        if (!TextUtils.isEmpty(tip)) {
            listView.setNoDataText(tip);
        }
    }
}
