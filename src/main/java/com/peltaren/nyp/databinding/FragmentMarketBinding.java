/*
 * Binds a market screen to a MarketFragment. The bindings are a grid with its adapter and
 * item-click listener, a search TextView's click handler, and a swipe-to-refresh listener. None of
 * the view model's members are observable, so the views are set only after setViewModel or
 * invalidateAll marks a bit and executeBindings runs. A view model that later reassigns these
 * members is not picked up until one of those calls is made again. The spinner, banner and marquee
 * are found by id only and exposed for other code to drive directly.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Spinner;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.home.MarketFragment;
import com.peltaren.nyp.widget.MarqueeTextView;
import com.youth.banner.Banner;

public class FragmentMarketBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 4 to 6. These are views with no bound expressions and
        // therefore no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.marquee, 6);
    }
    // views
    @NonNull
    public final Banner banner;
    @NonNull
    public final GridView gridView;
    @NonNull
    public final MarqueeTextView marquee;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final SwipeRefreshLayout swipeView;
    // variables
    @Nullable
    private MarketFragment mViewModel;

    public FragmentMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing here calls updateRegistration.
        super(bindingComponent, root, 0);
        // An array size of 7 covers slots 0 to 3 from binding tags and slots 4 to 6 from the id
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Views found by id keep their own tags, so only the tagged views get setTag(null).
        this.banner = (Banner) bindings[5];
        this.gridView = (GridView) bindings[3];
        this.gridView.setTag(null);
        this.marquee = (MarqueeTextView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.spinner = (Spinner) bindings[4];
        this.swipeView = (SwipeRefreshLayout) bindings[2];
        this.swipeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Together with 0x1 it forms the single 0x3 mask,
                // so either bit rebinds all four handlers.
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
        // Only variable id 1 is accepted, and other ids return false.
        if (1 == variableId) {
            setViewModel((MarketFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MarketFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. A null one leaves every handler null on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public MarketFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setViewModel during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.AdapterView.OnItemClickListener viewModelOnItemClick = null;
        android.view.View.OnClickListener viewModelOnSearchClicked = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.peltaren.nyp.ui.home.MarketFragment viewModel = mViewModel;
        com.peltaren.nyp.adapter.NYPBaseAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All four members are read together from the same view model. With a null view
                // model all four stay null.
                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                    // read viewModel.onSearchClicked
                    viewModelOnSearchClicked = viewModel.onSearchClicked;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes happen only when a bit was set, so a pass with nothing marked leaves the
            // grid's adapter and listeners as they are.
            com.peltaren.nyp.base.mvvm.gridview.GridViewBindingAdapter.adapter(this.gridView, viewModelAdapter);
            com.peltaren.nyp.base.mvvm.gridview.GridViewBindingAdapter.onItemClick(this.gridView, viewModelOnItemClick);
            com.peltaren.nyp.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnSearchClicked);
            com.peltaren.nyp.base.mvvm.SwipeRefreshLayout.SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument inflate below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_market and returns the binding built for it.
        return (FragmentMarketBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_market, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; the new tree is bound directly.
        return bind(inflater.inflate(R.layout.fragment_market, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one the root of fragment_market carries.
        if (!"layout/fragment_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarketBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
