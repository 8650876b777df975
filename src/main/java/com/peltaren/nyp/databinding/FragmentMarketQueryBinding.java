/*
 * Connects a market-query layout's list, swipe-refresh container, title text and spinner to a
 * MarketQueryFragment view model. Setting the view model, or a change in its observable quotation
 * title, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock and pushes only the parts whose bits were set. Bit 0x4 is set only by
 * invalidateAll, so the no-data image and tip are applied once per full invalidation. The static
 * inflate and bind methods create instances, and bind first checks the root view's tag.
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

public class FragmentMarketQueryBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The spinner is found by its id as index 4 rather than by a tag, and, unlike the other
        // views, its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.spinner, 4);
    }
    // views
    @NonNull
    public final com.peltaren.nyp.widget.LoadMoreListView listView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.Spinner spinner;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeView;
    // variables
    @Nullable
    private com.peltaren.nyp.ui.marketinfo.MarketQueryFragment mViewModel;

    public FragmentMarketQueryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local id 0, which executeBindings fills with the
        // view model's quotation title.
        super(bindingComponent, root, 1);
        // Walks the view tree for 5 views: indices 0 to 3 come from layout tags, and index 4 comes
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listView = (com.peltaren.nyp.widget.LoadMoreListView) bindings[3];
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.spinner = (android.widget.Spinner) bindings[4];
        this.swipeView = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.swipeView.setTag(null);
        setRootTag(root);
        // Setting bit 0x4 and requesting a rebind makes the first binding pass apply every part.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 alone is enough: 0x4 & 0x6 and 0x4 & 0x7
                // are both non-zero, so every section of executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Only variable id 1 is handled; any other id returns false without changing state.
        boolean variableSet = true;
        // variable id 1: viewModel
        if (1 == variableId) {
            setViewModel((com.peltaren.nyp.ui.marketinfo.MarketQueryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltaren.nyp.ui.marketinfo.MarketQueryFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes the adapter and listeners to be re-read under mask 0x6, and the title
            // under mask 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.peltaren.nyp.ui.marketinfo.MarketQueryFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the title registered by updateRegistration, is watched; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuotationTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuotationTitle(android.databinding.ObservableField<java.lang.String> ViewModelQuotationTitle, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside mask 0x6, so a title change only re-reads and re-sets
                    // the text, leaving the adapter and listeners alone.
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together, so a change that arrives during this pass
            // sets new bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.peltaren.nyp.adapter.NYPBaseAdapter viewModelAdapter = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.peltaren.nyp.ui.marketinfo.MarketQueryFragment viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelQuotationTitle = null;
        android.widget.AdapterView.OnItemClickListener viewModelOnItemClick = null;
        java.lang.String viewModelQuotationTitleGet = null;

        // Example: after a title change alone, dirty is 0x1, so 0x1 & 0x7 reads the title while
        // 0x1 & 0x6 skips the listeners.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                    }
                    // read viewModel.quotationTitle
                    viewModelQuotationTitle = viewModel.quotationTitle;
                }

                // Moves the observable watch to the current title field, or drops it when the view
                // model or its title is null.
                updateRegistration(0, viewModelQuotationTitle);


                if (viewModelQuotationTitle != null) {
                    // read viewModel.quotationTitle.get()
                    viewModelQuotationTitleGet = viewModelQuotationTitle.get();
                }
        }
        // A null view model passes null adapter and listeners to the binding adapters.
        if ((dirtyFlags & 0x6L) != 0) {

            com.peltaren.nyp.base.mvvm.listview.ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            com.peltaren.nyp.base.mvvm.listview.ListViewBindingAdapter.onItemClick(this.listView, viewModelOnItemClick);
            com.peltaren.nyp.base.mvvm.SwipeRefreshLayout.SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under bit 0x4, so the no-data drawable and string are set once per full
            // invalidation, not on each view model change.
            com.peltaren.nyp.base.mvvm.listview.ListViewBindingAdapter.noDataSrc(this.listView, getDrawableFromResource(this.listView, R.drawable.bg_no_market_data), this.listView.getResources().getString(R.string.market_no_data_tip));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no title, the text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQuotationTitleGet);
        }
    }

    @NonNull
    public static FragmentMarketQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMarketQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMarketQueryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_market_query, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMarketQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMarketQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.fragment_market_query, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMarketQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMarketQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag, including null, throws a RuntimeException.
        if (!"layout/fragment_market_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarketQueryBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quotationTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
