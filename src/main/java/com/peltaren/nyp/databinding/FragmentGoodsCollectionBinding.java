/*
 * Binds the saved-goods list screen to a GoodsCollectionFragment model. A pass hands the model's
 * adapter and item-click listener to the list, and its refresh listener to the swipe container. A
 * full pass also sets the empty-state image and tip text for an empty collection. Nothing is
 * observed, so the views change only when setViewModel or invalidateAll sets bits in mDirtyFlags
 * and a later executeBindings consumes them.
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
import com.peltaren.nyp.ui.personal.collection.GoodsCollectionFragment;
import com.peltaren.nyp.widget.LoadMoreListView;

/**
 * The superclass gets zero observable slots, so no field of the model can trigger a rebind by
 * itself.
 */
public class FragmentGoodsCollectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private GoodsCollectionFragment mViewModel;
    @NonNull
    public final LoadMoreListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout swipeView;
    /**
     * 0x1 means the model changed and 0x2 means everything must be rebound. The value starts at -1
     * so a pending binding is reported before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public FragmentGoodsCollectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns three views by tag index: 0 the root LinearLayout, 1 the
        // SwipeRefreshLayout, 2 the LoadMoreListView.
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
                // Setting just 0x2 is enough for a full pass, because it matches both the 0x3 and
                // the 0x2 checks in executeBindings.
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
            setViewModel((com.peltaren.nyp.ui.personal.collection.GoodsCollectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltaren.nyp.ui.personal.collection.GoodsCollectionFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only the 0x3 block runs for this bit. After the first pass, a new model swaps the
            // adapter and listeners but leaves the empty-state settings as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.peltaren.nyp.ui.personal.collection.GoodsCollectionFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered fields, so every callback is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a model set during this pass is handled by
            // a new pass.
            mDirtyFlags = 0;
        }
        // field names
        NYPBaseAdapter viewModelAdapter = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        AdapterView.OnItemClickListener viewModelOnItemClick = null;

        // localize variables for thread safety
        // viewModel
        com.peltaren.nyp.ui.personal.collection.GoodsCollectionFragment viewModel = mViewModel;

        // The three model fields are read only at pass time. Assigning new values to them later is
        // not noticed until the model is set again or all bindings are invalidated.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                viewModelOnRefreshListener = viewModel.onRefreshListener;
                viewModelAdapter = viewModel.adapter;
                viewModelOnItemClick = viewModel.onItemClick;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model passes null for the adapter and both listeners, detaching whatever was
            // bound before.
            ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            ListViewBindingAdapter.onItemClick(this.listView, viewModelOnItemClick);
            SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Full passes only. The drawable and the tip string are looked up through the list
            // view's resources.
            ListViewBindingAdapter.noDataSrc(this.listView, getDrawableFromResource(this.listView, R.drawable.bg_no_collection_goods_data), this.listView.getResources().getString(R.string.collection_goods_no_data_tip));
        }
    }
    @NonNull
    public static FragmentGoodsCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoodsCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates fragment_goods_collection and returns this
        // binding, attached to root when asked.
        return (FragmentGoodsCollectionBinding)DataBindingUtil.<FragmentGoodsCollectionBinding>inflate(inflater, R.layout.fragment_goods_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGoodsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoodsCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then checked and bound by bind.
        return bind(inflater.inflate(R.layout.fragment_goods_collection, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGoodsCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGoodsCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding fails with a RuntimeException if the root does not carry this layout's tag, and
        // the message shows the tag that was found.
        if (!"layout/fragment_goods_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodsCollectionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
