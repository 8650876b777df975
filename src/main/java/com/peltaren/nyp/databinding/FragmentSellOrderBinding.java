/*
 * Connects the sell-order list layout to a SellOrderFragment. The constructor finds the root
 * LinearLayout, the SwipeRefreshLayout and the LoadMoreListView. executeBindings hands the
 * fragment's adapter, item-click listener and refresh listener to the list and swipe view, and
 * sets the list's empty-state drawable and tip text from resources. No observable fields are
 * watched, so only two dirty bits exist: 0x1 from setViewModel and 0x2 from invalidateAll.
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
import com.peltaren.nyp.ui.personal.sell.SellOrderFragment;
import com.peltaren.nyp.widget.LoadMoreListView;

public class FragmentSellOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LoadMoreListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout swipeView;
    @Nullable
    private SellOrderFragment mViewModel;
    private long mDirtyFlags = -1L;

    public FragmentSellOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange never requests a rebind.
        super(bindingComponent, root, 0);
        // Three tagged views fill slots 0 to 2 of the returned array.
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
        synchronized (this) {
            // 0x2 passes both the 0x3 test for the view-model values and the 0x2 test for the
            // resource-based empty state, so it redoes everything.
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
        if (1 == variableId) {
            setViewModel((com.peltaren.nyp.ui.personal.sell.SellOrderFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SellOrderFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only 0x1 is set here, so a new view model rebinds the adapter and listeners without
            // reloading the empty-state resources.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public SellOrderFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock so a change made during the pass triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        NYPBaseAdapter viewModelAdapter = null;
        AdapterView.OnItemClickListener viewModelOnItemClick = null;
        android.graphics.drawable.Drawable listViewAndroidDrawableBgNoOrderDat = null;
        SellOrderFragment viewModel = mViewModel;
        String listViewResourcesGetStringRStringOrder_no_data_tip = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model all three values stay null and are still passed on, detaching
                // adapter and listeners from the views.
                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.peltaren.nyp.base.mvvm.listview.ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            com.peltaren.nyp.base.mvvm.listview.ListViewBindingAdapter.onItemClick(this.listView, viewModelOnItemClick);
            com.peltaren.nyp.base.mvvm.SwipeRefreshLayout.SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
        // The empty state depends only on resources, so it is loaded only on a full invalidate.
        // Example: a later setViewModel sets 0x1, 0x1 & 0x2 is 0, and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

                // read @drawable/bg_no_order_data
                listViewAndroidDrawableBgNoOrderDat = getDrawableFromResource(listView, R.drawable.bg_no_order_data);
                // read @string/order_no_data_tip
                listViewResourcesGetStringRStringOrder_no_data_tip = listView.getResources().getString(R.string.order_no_data_tip);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes the empty-state drawable and tip text to the list together in one call.
            ListViewBindingAdapter.noDataSrc(this.listView, listViewAndroidDrawableBgNoOrderDat, listViewResourcesGetStringRStringOrder_no_data_tip);
        }
    }
    @NonNull
    public static FragmentSellOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSellOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSellOrderBinding>inflate(inflater, R.layout.fragment_sell_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSellOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSellOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_sell_order, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSellOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSellOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_sell_order_0" belongs to this layout, and any other
        // view throws with the tag found.
        if (!"layout/fragment_sell_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSellOrderBinding(bindingComponent, view);
    }
}
