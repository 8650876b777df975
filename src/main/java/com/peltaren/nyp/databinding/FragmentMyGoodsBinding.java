/*
 * Connects a goods layout's list and swipe-refresh container to a MyGoodsFragment view model.
 * Setting the view model sets bit 0x1, and invalidateAll sets bit 0x2. Either bit makes
 * executeBindings re-read the adapter, item-click listener and refresh listener and pass them to
 * the binding adapters. No observable fields are watched, so only those two calls cause a rebind.
 * The static inflate and bind methods create instances after checking the root view's tag.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltaren.nyp.R;

public class FragmentMyGoodsBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.peltaren.nyp.widget.LoadMoreListView listView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeView;
    // variables
    @Nullable
    private com.peltaren.nyp.ui.personal.shop.MyGoodsFragment mViewModel;

    public FragmentMyGoodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots are used, so no field change can mark this binding
        // dirty.
        super(bindingComponent, root, 0);
        // All 3 views come from layout tags, because no views are registered by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (com.peltaren.nyp.widget.LoadMoreListView) bindings[2];
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeView = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.swipeView.setTag(null);
        setRootTag(root);
        // The first rebind applies the adapter and listeners, even when they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside mask 0x3, so a full invalidation re-reads and re-applies
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is handled; any other id returns false without changing state.
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((com.peltaren.nyp.ui.personal.shop.MyGoodsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltaren.nyp.ui.personal.shop.MyGoodsFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is also inside mask 0x3, so a new view model, or null, re-applies all three
            // bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.peltaren.nyp.ui.personal.shop.MyGoodsFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so changes made during this pass set
            // new bits and lead to another rebind.
            mDirtyFlags = 0;
        }
        com.peltaren.nyp.adapter.NYPBaseAdapter viewModelAdapter = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.peltaren.nyp.ui.personal.shop.MyGoodsFragment viewModel = mViewModel;
        android.widget.AdapterView.OnItemClickListener viewModelOnItemClick = null;

        // Example: after setViewModel alone, dirty is 0x1 and 0x1 & 0x3 is non-zero, so the
        // adapter and listeners are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all three values null, and those nulls are passed on to
                // the views below.
                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
        }
        // The same mask as the read step, so values are pushed whenever they were re-read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.peltaren.nyp.base.mvvm.listview.ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            com.peltaren.nyp.base.mvvm.listview.ListViewBindingAdapter.onItemClick(this.listView, viewModelOnItemClick);
            com.peltaren.nyp.base.mvvm.SwipeRefreshLayout.SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
    }

    @NonNull
    public static FragmentMyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.fragment_my_goods, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag, including null, throws a RuntimeException.
        if (!"layout/fragment_my_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyGoodsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
