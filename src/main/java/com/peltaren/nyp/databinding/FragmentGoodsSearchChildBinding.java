/*
 * Binds a goods-search child page layout to a GoodsSearchChildFragment view model: a FrameLayout
 * root around a SwipeRefreshLayout and a LoadMoreListView. No observable fields are watched, so
 * only setViewModel and invalidateAll mark it dirty. executeBindings then gives the view model's
 * adapter, item click listener and refresh listener to the list and swipe views. On a full rebind
 * it also sets the list's empty-state image and tip.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.NYPBaseAdapter;
import com.peltaren.nyp.base.mvvm.SwipeRefreshLayout.SwipeRefreshLayoutBindingAdapter;
import com.peltaren.nyp.base.mvvm.listview.ListViewBindingAdapter;
import com.peltaren.nyp.ui.search.GoodsSearchChildFragment;
import com.peltaren.nyp.widget.LoadMoreListView;

public class FragmentGoodsSearchChildBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final LoadMoreListView listView;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout swipeView;
    /**
     * Bits: 0x1 view model replaced, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GoodsSearchChildFragment mViewModel;

    public FragmentGoodsSearchChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // Three views are collected, and the casts below depend on their fixed indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (LoadMoreListView) bindings[2];
        this.listView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeView = (SwipeRefreshLayout) bindings[1];
        this.swipeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 also wipes a pending 0x1, which is harmless because 0x2 lies inside
            // every mask tested.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((GoodsSearchChildFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted; the next pass then binds a null adapter and null listeners.
     */
    public void setViewModel(@Nullable GoodsSearchChildFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public GoodsSearchChildFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock. Either bit (mask 0x3) rebinds the adapter and
     * both listeners, but only 0x2 sets the empty state. Example: swapping the view model sets
     * 0x1. 0x1 & 0x3 rebinds the adapter, click and refresh listeners, while 0x1 & 0x2 is zero, so
     * the empty-state image and tip stay as first set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        NYPBaseAdapter viewModelAdapter = null;
        GoodsSearchChildFragment viewModel = mViewModel;
        AdapterView.OnItemClickListener viewModelOnItemClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.onRefreshListener
                viewModelOnRefreshListener = viewModel.onRefreshListener;
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read viewModel.onItemClick
                viewModelOnItemClick = viewModel.onItemClick;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            ListViewBindingAdapter.onItemClick(this.listView, viewModelOnItemClick);
            SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Uses the goods-specific empty-state image and tip text, applied once per full
            // rebind.
            ListViewBindingAdapter.noDataSrc(this.listView, getDrawableFromResource(this.listView, R.drawable.bg_no_goods_data), this.listView.getResources().getString(R.string.goods_no_data_tip));
        }
    }

    @NonNull
    public static FragmentGoodsSearchChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsSearchChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its root.
        return (FragmentGoodsSearchChildBinding) DataBindingUtil.<FragmentGoodsSearchChildBinding>inflate(inflater, R.layout.fragment_goods_search_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGoodsSearchChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsSearchChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.fragment_goods_search_child, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGoodsSearchChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsSearchChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag fails with a RuntimeException rather than a bad
        // cast in the constructor.
        if (!"layout/fragment_goods_search_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodsSearchChildBinding(bindingComponent, view);
    }
}
