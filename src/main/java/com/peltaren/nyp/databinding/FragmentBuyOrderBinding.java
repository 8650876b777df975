/*
 * Connects the buy-order list screen to a BuyOrderFragment model. On a pass, it gives the list the
 * model's adapter and item-click listener, and the swipe container its refresh listener. On a full
 * pass it also sets the list's empty-state image and tip text. No observable fields are watched,
 * so views change only after setViewModel or invalidateAll sets bits in mDirtyFlags and
 * executeBindings consumes them.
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
import com.peltaren.nyp.ui.personal.buy.BuyOrderFragment;
import com.peltaren.nyp.widget.LoadMoreListView;

/**
 * Constructed with zero observable slots, which is why onFieldChange always returns false.
 */
public class FragmentBuyOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private BuyOrderFragment mViewModel;
    @NonNull
    public final LoadMoreListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout swipeView;
    /**
     * Bit 0x1 marks a new model and 0x2 a full pass. The starting value of -1 keeps
     * hasPendingBindings true until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1;

    public FragmentBuyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three tagged views are collected: index 0 is the root LinearLayout, 1 the swipe
        // container, 2 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (LoadMoreListView) bindings[2];
        this.listView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeView = (SwipeRefreshLayout) bindings[1];
        this.swipeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overlaps both the 0x3 mask and the 0x2 mask in executeBindings, so the first
                // pass binds everything.
                mDirtyFlags = 0x2L;
        }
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
            setViewModel((com.peltaren.nyp.ui.personal.buy.BuyOrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltaren.nyp.ui.personal.buy.BuyOrderFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: setViewModel right after construction gives 0x2 | 0x1 = 0x3, and the pass
            // runs both blocks. A later setViewModel gives just 0x1, so only the adapter and
            // listeners are rebound, not the empty-state image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.peltaren.nyp.ui.personal.buy.BuyOrderFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setViewModel during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        NYPBaseAdapter viewModelAdapter = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        AdapterView.OnItemClickListener viewModelOnItemClick = null;

        // localize variables for thread safety
        // viewModel
        com.peltaren.nyp.ui.personal.buy.BuyOrderFragment viewModel = mViewModel;

        // The model's fields are read once per pass. Later changes to those fields are not seen
        // until the next setViewModel or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                viewModelOnRefreshListener = viewModel.onRefreshListener;
                viewModelAdapter = viewModel.adapter;
                viewModelOnItemClick = viewModel.onItemClick;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, null adapter and listener values are passed on, which clears what
            // the list and swipe view had.
            ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            ListViewBindingAdapter.onItemClick(this.listView, viewModelOnItemClick);
            SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on full passes. The image and the tip string come from the list's own
            // resources.
            ListViewBindingAdapter.noDataSrc(this.listView, getDrawableFromResource(this.listView, R.drawable.bg_no_order_data), this.listView.getResources().getString(R.string.order_no_data_tip));
        }
    }
    @NonNull
    public static FragmentBuyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns this
        // binding type.
        return (FragmentBuyOrderBinding)DataBindingUtil.<FragmentBuyOrderBinding>inflate(inflater, R.layout.fragment_buy_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_buy_order, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBuyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's is rejected with a RuntimeException that names the
        // tag found.
        if (!"layout/fragment_buy_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBuyOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
