/*
 * Provides a general RecyclerView adapter whose rows are data-binding layouts. init must run
 * before the adapter is used, since the inflation code reads context and layoutId. Each row's
 * binding gets its list item as variable 1 and is refreshed at once. The list is held by
 * reference, so addData and removeData change the caller's list and send matching notifications.
 */
package com.peltaren.nyp.ui.test;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView通用适配器：每项用数据绑定布局，列表项绑定到布局的viewModel变量
 */
public class BaseRecycleAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    private Context context;
    private int layoutId;
    private List<T> list;
    private OnItemClickListener onItemClickListener;

    /**
     * 初始化
     *
     * @param context  上下文
     * @param layoutId 列表项布局
     * @param list     数据列表
     */
    public void init(Context context, @LayoutRes int layoutId, List<T> list) {
        this.context = context;
        this.layoutId = layoutId;
        // The caller's list is stored as-is, so changes made to it outside the adapter also need a
        // notify call.
        this.list = list;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        SuperViewHolder holder = new SuperViewHolder(binding.getRoot());
        // 点击时取当前位置，插入或删除后位置会变化
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // 变量id 1 为viewModel
        binding.setVariable(1, list.get(position));
        // Binding runs now rather than on the next frame, so the row is measured with its new
        // data.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Before init the list is null, so the adapter reports zero items.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 在position处插入一项
     */
    public void addData(int position, T data) {
        // For a list of three, addData(1, x) moves the old items 1 and 2 to 2 and 3; a position
        // above the size throws from the list.
        list.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * 删除position处的一项
     */
    public void removeData(int position) {
        // The int overload removes by index, so with Integer items this never removes by value.
        list.remove(position);
        notifyItemRemoved(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
