/*
 * Adapts a list owned by the caller to a ListView whose rows are data-binding layouts: init
 * supplies the context, the row layout and the list, and getView binds the item at each position
 * to variable id 1 of the row binding. init must run before the view asks for rows; until then the
 * count is zero.
 */
package com.peltaren.nyp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用列表适配器：每行用数据绑定布局，列表项绑定到布局的viewModel变量。
 * 使用调用方传入的列表对象，调用方修改列表后notifyDataSetChanged即可
 */
public class NYPBaseAdapter extends BaseAdapter {
    private Context context;
    private int itemLayoutId;
    private List<?> list;

    /**
     * 初始化
     *
     * @param context      上下文
     * @param itemLayoutId 行布局
     * @param list         数据列表
     */
    public void init(Context context, int itemLayoutId, List<?> list) {
        this.context = context;
        this.itemLayoutId = itemLayoutId;
        this.list = list;
    }

    @Override
    public int getCount() {
        // 未初始化时没有数据
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay attached to an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row carries its binding; when convertView has none, a fresh row is inflated
        // without attaching it, because the ListView adds the returned root itself.
        ViewDataBinding binding = DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), itemLayoutId, parent, false);
        }
        // 变量id 1 为viewModel，立即绑定，子类在super.getView之后对控件的修改不会被覆盖
        binding.setVariable(1, list.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
