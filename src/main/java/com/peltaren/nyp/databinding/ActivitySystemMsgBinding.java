/*
 * Connects the system message layout to a SystemMsgActivity by copying three of the activity's
 * fields onto two views. The constructor finds the root LinearLayout, the SwipeRefreshLayout and
 * the LoadMoreListView, then schedules a first pass. setViewModel and invalidateAll each set a bit
 * in mDirtyFlags and ask for a rebind. executeBindings then takes the activity's adapter,
 * item-click listener and refresh listener and hands them to the project's list and swipe-layout
 * binding adapters. mDirtyFlags is the only shared state, and every access to it holds the
 * binding's monitor. The static inflate and bind methods create instances, and bind checks the
 * root tag first.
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
import android.widget.LinearLayout;

import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.NYPBaseAdapter;
import com.peltaren.nyp.base.mvvm.SwipeRefreshLayout.SwipeRefreshLayoutBindingAdapter;
import com.peltaren.nyp.base.mvvm.listview.ListViewBindingAdapter;
import com.peltaren.nyp.ui.personal.SystemMsgActivity;
import com.peltaren.nyp.widget.LoadMoreListView;

/**
 * Binds the system message list. There are no observable fields: bit 0 marks a new viewModel
 * and bit 1 a full refresh.
 */
public class ActivitySystemMsgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private SystemMsgActivity mViewModel;
    @NonNull
    public final LoadMoreListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout swipeView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = -1;

    public ActivitySystemMsgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three views are bound: [0] root, [1] swipe layout, [2] list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (LoadMoreListView) bindings[2];
        // Clears the binding tag the layout put on the view, once mapBindings has used it to place
        // the view in its slot.
        this.listView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeView = (SwipeRefreshLayout) bindings[1];
        this.swipeView.setTag(null);
        // Tags the root so the root view can be traced back to this binding instance.
        setRootTag(root);
        // Without this the views would get nothing until setViewModel is called. With no view
        // model, the first pass hands all three adapters null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped; 0x2 alone still passes
                // the 0x3 mask in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((com.peltaren.nyp.ui.personal.SystemMsgActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltaren.nyp.ui.personal.SystemMsgActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that variable 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.peltaren.nyp.ui.personal.SystemMsgActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while still holding the lock means a setViewModel that arrives mid-pass
            // sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // field names
        NYPBaseAdapter viewModelAdapter = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        AdapterView.OnItemClickListener viewModelOnItemClick = null;

        // localize variables for thread safety
        // viewModel
        com.peltaren.nyp.ui.personal.SystemMsgActivity viewModel = mViewModel;

        // adapter, onRefreshListener and onItemClick are plain fields, read only on setViewModel
        // or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // With a null view model this block is skipped and all three locals stay null.
                viewModelOnRefreshListener = viewModel.onRefreshListener;
                viewModelAdapter = viewModel.adapter;
                viewModelOnItemClick = viewModel.onItemClick;
        }
        // Example: after setViewModel the flags are 0x1, after invalidateAll 0x2; both give a
        // non-zero result against 0x3, so either cause rewrites all three bindings.
        if ((dirtyFlags & 0x3L) != 0) {
            // The list gets the adapter and click listener, the swipe layout the refresh listener;
            // what a null does is decided inside those binding adapters.
            ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            ListViewBindingAdapter.onItemClick(this.listView, viewModelOnItemClick);
            SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
    }
    @NonNull
    public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which is null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySystemMsgBinding)DataBindingUtil.<ActivitySystemMsgBinding>inflate(inflater, R.layout.activity_system_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.activity_system_msg, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySystemMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySystemMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Because the constructor clears it on
        // mboundView0, binding the same root view a second time also throws.
        if (!"layout/activity_system_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySystemMsgBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
