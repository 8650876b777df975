/*
 * Holds references to the views of the activity_search_result layout (the action bar title, the
 * view pager and the tab indicator) for a SearchResultActivity view model. The layout has no bound
 * expressions, so no field is observed and executeBindings only clears the pending flags. Callers
 * work with the public view fields directly, and storing the view model never triggers a rebind.
 * The static inflate and bind methods create an instance after checking the layout tag.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.search.SearchResultActivity;
import com.peltaren.nyp.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivitySearchResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the title, view pager and indicator ids to slots 1, 2 and 3 of the bindings array; slot
     * 0 is the root, found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView actionbarTitle;
    @NonNull
    public final MagicIndicator mainTabIndicator;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final CustomViewPager vpMain;
    @Nullable
    private SearchResultActivity mViewModel;

    /**
     * Only bit 2 is used, set by invalidateAll. executeBindings resets it to zero, so
     * hasPendingBindings reports false afterwards.
     */
    private long mDirtyFlags;

    public ActivitySearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.actionbarTitle = (TextView) bindings[1];
        this.mainTabIndicator = (MagicIndicator) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vpMain = (CustomViewPager) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setViewModel((SearchResultActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, since nothing in
     * the layout reads the view model.
     */
    public void setViewModel(@Nullable SearchResultActivity ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public SearchResultActivity getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Reads and clears the flags under the lock; there are no views to update.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_search_result, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout with a RuntimeException naming the tag it
        // found.
        if (!"layout/activity_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivitySearchResultBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbarTitle, 1);
        sViewsWithIds.put(R.id.vpMain, 2);
        sViewsWithIds.put(R.id.mainTabIndicator, 3);
    }
}
