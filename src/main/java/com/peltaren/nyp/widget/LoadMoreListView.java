/*
 * A ListView with a non-selectable footer that shows one of three states: loading, no more, or
 * empty. refreshFooter picks the state from canLoadMore and whether the adapter is empty. It runs
 * on construction, when the adapter is replaced, on each data change reported by the observer, and
 * when canLoadMore is set. The view is its own scroll listener and calls onLoadMore whenever the
 * footer row comes into view while loading is allowed.
 */
package com.peltaren.nyp.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.peltaren.nyp.databinding.ViewLoadMoreBinding;

/**
 * 可加载更多的ListView，底部加载view_load_more：
 * 可加载更多时显示“加载中”，滑到最后一行时回调onLoadMore；
 * 不可加载更多时显示“没有更多”，列表为空时显示无数据图片和文字（默认图片和文字在布局中）。
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    private ViewLoadMoreBinding footerBinding;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean canLoadMore;
    /**
     * Holds the caller's adapter for the emptiness check and for removing the observer, since
     * ListView may wrap it to add the footer.
     */
    private ListAdapter adapter;

    // 数据变化时刷新底部状态
    private DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshFooter();
        }

        @Override
        public void onInvalidated() {
            refreshFooter();
        }
    };

    public LoadMoreListView(Context context) {
        this(context, null);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        // Passes the default list style so theme attributes still apply.
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        footerBinding = ViewLoadMoreBinding.inflate(LayoutInflater.from(context), this, false);
        // The footer is added in the constructor, before any adapter is set. Null data and false
        // for isSelectable keep it from being clicked.
        addFooterView(footerBinding.getRoot(), null, false);
        // If another scroll listener is set later, this one is replaced and onLoadMore stops
        // firing.
        setOnScrollListener(this);
        refreshFooter();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Stops the previous adapter from refreshing this footer.
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        super.setAdapter(adapter);
        refreshFooter();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * 设置是否还可以加载更多
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        refreshFooter();
    }

    /**
     * 设置无数据时的图片
     */
    public void setNoDataDrawable(Drawable drawable) {
        footerBinding.noDataImage.setImageDrawable(drawable);
    }

    /**
     * 设置无数据时的提示文字
     */
    public void setNoDataText(String text) {
        footerBinding.noDataText.setText(text);
    }

    private void refreshFooter() {
        // A null adapter counts as empty; emptiness is judged on the caller's adapter, which does
        // not include the footer.
        boolean isEmpty = adapter == null || adapter.isEmpty();
        // If loading is allowed, only the loading state shows. Otherwise "no more" shows when
        // there are items and the empty view shows when there are none.
        footerBinding.loadMoreFrame.setVisibility(canLoadMore ? VISIBLE : GONE);
        footerBinding.noMoreFrame.setVisibility(!canLoadMore && !isEmpty ? VISIBLE : GONE);
        footerBinding.noDataView.setVisibility(!canLoadMore && isEmpty ? VISIBLE : GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 最后一行（底部加载view）可见时加载更多，是否正在加载由调用方判断
        if (canLoadMore && onLoadMoreListener != null && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // totalItemCount includes the footer, so with 10 items it is 11 and the call fires
            // once the eleventh row is visible; onScroll repeats during scrolling, so this can
            // fire more than once.
            onLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Called from onScroll on the UI thread.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
