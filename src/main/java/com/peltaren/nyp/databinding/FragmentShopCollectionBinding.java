/*
 * Binds the fragment_shop_collection layout, a LinearLayout root holding a SwipeRefreshLayout and
 * a LoadMoreListView, to a ShopCollectionFragment view model. The constructor finds the three
 * views and marks everything dirty. setViewModel sets a dirty bit and schedules a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes the view model's
 * adapter, item-click listener and refresh listener into the views. The empty-list drawable and
 * tip string come from resources and are applied only on a full invalidation. The mDirtyFlags
 * field is the only state shared between the setters and the binding pass, and every access to it
 * synchronizes on this.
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
import com.peltaren.nyp.ui.personal.collection.ShopCollectionFragment;

public class FragmentShopCollectionBinding extends ViewDataBinding {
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
    private ShopCollectionFragment mViewModel;

    /**
     * The third argument 0 is the count of observable fields this binding watches, so nothing is
     * ever registered and onFieldChange has nothing to handle.
     */
    public FragmentShopCollectionBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 3 views by their binding tag index: 0 is the root LinearLayout, 1 the swipe
        // layout, 2 the list. No views are looked up by id here, since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (com.peltaren.nyp.widget.LoadMoreListView) bindings[2];
        // The tag only served to find the view during mapBindings, so it is cleared afterwards.
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeView = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.swipeView.setTag(null);
        // Ties this binding to the root view so the root can be mapped back to it.
        setRootTag(root);
        // Ensures the first binding pass applies every expression, including the resource-only
        // empty-list state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "rebind everything" and bit 0x1 means "view model changed", so 0x3
            // covers all work. Assigning rather than OR-ing also discards the all-ones starting
            // value.
            mDirtyFlags = 0x2L;
        }
        // Schedules a later binding pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, set by invalidateAll or setViewModel, means executeBindings has
            // work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted. Any other id returns false so the caller can tell the variable does
     * not belong to this layout. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.peltaren.nyp.ui.personal.collection.ShopCollectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted; the next pass then hands null adapter and listeners to the
     * views.
     */
    public void setViewModel(@android.support.annotation.Nullable ShopCollectionFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 changed, before the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public ShopCollectionFragment getViewModel() {
        return mViewModel;
    }

    /**
     * No observable fields are registered here, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A setViewModel call that
        // arrives during the pass sets fresh bits and triggers another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ViewModel
        final ShopCollectionFragment viewModel = mViewModel;
        // ViewModel.onRefreshListener
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        // ViewModel.adapter
        com.peltaren.nyp.adapter.NYPBaseAdapter viewModelAdapter = null;
        // ViewModel.onItemClick
        android.widget.AdapterView.OnItemClickListener viewModelOnItemClick = null;

        // Example: after only setViewModel, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so the fields
        // are re-read here. 0x1 & 0x2 is zero, so the empty-list resources below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, all three locals stay null and are pushed as null.
                if (viewModel != null) {
                    // read ViewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                    // read ViewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read ViewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            ListViewBindingAdapter.onItemClick(this.listView, viewModelOnItemClick);
            SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
        // The drawable and tip text depend only on resources, so they are re-applied only when bit
        // 0x2 from invalidateAll is set.
        if ((dirtyFlags & 0x2L) != 0) {

            // Both the drawable and the string are resolved through the list view's own context
            // and resources.
            ListViewBindingAdapter.noDataSrc(this.listView, getDrawableFromResource(this.listView, R.drawable.bg_no_collect_shop_data), this.listView.getResources().getString(R.string.collection_shop_no_data_tip));
        }
    }

    @android.support.annotation.NonNull
    public static FragmentShopCollectionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentShopCollectionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent, attaching only when attachToRoot is true, and returns
        // the binding for the inflated root.
        return DataBindingUtil.<FragmentShopCollectionBinding>inflate(inflater, R.layout.fragment_shop_collection, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentShopCollectionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentShopCollectionBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root.
        return bind(inflater.inflate(R.layout.fragment_shop_collection, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentShopCollectionBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentShopCollectionBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Binding is refused unless the root carries this layout's marker tag. A view from another
        // layout fails here with a RuntimeException naming the actual tag.
        if (!"layout/fragment_shop_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopCollectionBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
