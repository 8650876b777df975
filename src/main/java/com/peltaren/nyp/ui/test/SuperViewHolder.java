/*
 * RecyclerView holder that caches child view lookups by id. Each id is searched in the row once,
 * and later calls reuse the stored view.
 */
package com.peltaren.nyp.ui.test;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class SuperViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;
    public View item;

    public SuperViewHolder(View itemView) {
        super(itemView);
        this.item = itemView;
        this.views = new SparseArray<>();
    }

    /**
     * 获取控件
     *
     * @param id id
     * @param <T> T
     * @return 控件
     */
    public <T extends View> T getView(int id) {
        // The cast is unchecked, so asking for the wrong view type fails where the caller uses the
        // result. An id not in the row stores null and is searched again on the next call.
        T view = (T) this.views.get(id);
        if (view == null) {
            view = (T) itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
