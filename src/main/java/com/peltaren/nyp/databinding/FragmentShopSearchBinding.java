/*
 * Binds the fragment_shop_search layout, a LinearLayout root holding a SwipeRefreshLayout and a
 * LoadMoreListView, to a ShopSearchFragment view model. It also watches the view model's noDataTip
 * ObservableField. Three dirty bits drive the binding pass: 0x1 when the observed tip changes, 0x2
 * when setViewModel runs and 0x4 from invalidateAll. executeBindings takes and clears the bits
 * under the lock. It re-reads the adapter and listeners only for bits 0x2 or 0x4. It re-registers
 * the tip field and refreshes the empty-list drawable and text for any bit. A change to the tip
 * text therefore updates the empty-list state without touching the adapter or listeners.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltaren.nyp.R;
import com.peltaren.nyp.base.mvvm.SwipeRefreshLayout.SwipeRefreshLayoutBindingAdapter;
import com.peltaren.nyp.base.mvvm.listview.ListViewBindingAdapter;
import com.peltaren.nyp.ui.search.ShopSearchFragment;

public class FragmentShopSearchBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final com.peltaren.nyp.widget.LoadMoreListView listView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeView;
    // variables
    @android.support.annotation.Nullable
    private ShopSearchFragment mViewModel;

    public FragmentShopSearchBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable field, noDataTip, is watched, in registration slot 0.
        super(bindingComponent, root, 1);
        // Tag indices: 0 is the root LinearLayout, 1 the swipe layout, 2 the list. No views are
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (com.peltaren.nyp.widget.LoadMoreListView) bindings[2];
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeView = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.swipeView.setTag(null);
        // Links this binding to the root view, then forces a full first pass through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the "everything" bit. Together with 0x1 for the tip and 0x2 for the view
            // model, the mask 0x7 covers all work. Assigning also replaces the all-ones starting
            // value.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Id 1 is the only variable. Other ids return false, and a value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.peltaren.nyp.ui.search.ShopSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable ShopSearchFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the listeners and adapter and re-register
            // noDataTip from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ShopSearchFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot used by updateRegistration(0, ...) in executeBindings, so its
        // callbacks arrive here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoDataTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoDataTip(android.databinding.ObservableField<java.lang.String> ViewModelNoDataTip, int fieldId) {
        // 0 stands for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change during the pass sets new bits for
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoDataTipGet = null;
        // localize variables for thread safety
        // ViewModel.noDataTip
        android.databinding.ObservableField<java.lang.String> viewModelNoDataTip = null;
        // ViewModel.onRefreshListener
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        // ViewModel.adapter
        com.peltaren.nyp.adapter.NYPBaseAdapter viewModelAdapter = null;
        // ViewModel
        final ShopSearchFragment viewModel = mViewModel;
        // ViewModel.onItemClick
        android.widget.AdapterView.OnItemClickListener viewModelOnItemClick = null;

        // Example: noDataTip.set(...) alone gives dirtyFlags 0x1. This block runs, but the 0x6
        // test below fails, so the listener locals stay null. The 0x6 block that would push them
        // is skipped too, so the views keep their current listeners.
        if ((dirtyFlags & 0x7L) != 0) {




            // The listeners are read under the same 0x6 condition that later applies them. The two
            // must stay in step, or nulls would overwrite live listeners.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read ViewModel.onRefreshListener
                viewModelOnRefreshListener = viewModel.onRefreshListener;
                // read ViewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read ViewModel.onItemClick
                viewModelOnItemClick = viewModel.onItemClick;
            }
            // The tip field is read on every pass, so the registration follows whichever view
            // model is current.
            if (viewModel != null) {
                // read ViewModel.noDataTip
                viewModelNoDataTip = viewModel.noDataTip;
            }

            // Moves the slot-0 listener onto the current field. A null field leaves slot 0
            // watching nothing.
            updateRegistration(0, viewModelNoDataTip);


            // A missing view model or field leaves the tip text null when it is handed to
            // noDataSrc.
            if (viewModelNoDataTip != null) {
                // read ViewModel.noDataTip.get()
                viewModelNoDataTipGet = viewModelNoDataTip.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter, item click and refresh listener are applied together only when the view
            // model changed or all was invalidated.
            ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            ListViewBindingAdapter.onItemClick(this.listView, viewModelOnItemClick);
            SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit, since the tip text can change independently of the view model. The
            // drawable is resolved from the list view's resources.
            ListViewBindingAdapter.noDataSrc(this.listView, getDrawableFromResource(this.listView, R.drawable.bg_no_search_shop_data), viewModelNoDataTipGet);
        }
    }

    @android.support.annotation.NonNull
    public static FragmentShopSearchBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentShopSearchBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates under the optional parent and returns the binding for the fragment_shop_search
        // root.
        return DataBindingUtil.<FragmentShopSearchBinding>inflate(inflater, R.layout.fragment_shop_search, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentShopSearchBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentShopSearchBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then binds through the tag-checked path.
        return bind(inflater.inflate(R.layout.fragment_shop_search, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentShopSearchBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentShopSearchBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag is rejected with a RuntimeException that shows
        // the tag it did have.
        if (!"layout/fragment_shop_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopSearchBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
