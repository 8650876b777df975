/*
 * Holds references to the views of the activity_sell_order layout (the action bar title, the tab
 * indicator and a support ViewPager) for a SellOrderActivity view model. Nothing in the layout is
 * bound to an expression, so executeBindings has no views to update and only resets the pending
 * flags. The view model is kept for callers but never observed, and the public view fields are
 * meant to be used directly. The static inflate and bind methods produce an instance only for a
 * root carrying this layout's tag.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.personal.sell.SellOrderActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivitySellOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot order here is title 1, indicator 2, view pager 3, which differs from the search result
     * binding. The constructor casts by these slots, so the table and the casts must change
     * together.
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
    public final ViewPager vpMain;

    @Nullable
    private SellOrderActivity mViewModel;

    /**
     * Only bit 2 is ever set, by invalidateAll; the initial -1 just marks the binding pending
     * until then.
     */
    private long mDirtyFlags;

    public ActivitySellOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed-field slots, since onFieldChange handles none.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.actionbarTitle = (TextView) bindings[1];
        this.mainTabIndicator = (MagicIndicator) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vpMain = (ViewPager) bindings[3];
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
            this.setViewModel((SellOrderActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Assigning the model sets no dirty bit and requests no rebind, because no view reads it.
     */
    public void setViewModel(@Nullable SellOrderActivity ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public SellOrderActivity getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Taking and clearing the flags under the lock is the whole update: with no bound expressions,
     * nothing else runs.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivitySellOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySellOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySellOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sell_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySellOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySellOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_sell_order, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySellOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySellOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the "layout/activity_sell_order_0" tag is refused with a RuntimeException
        // rather than bound to the wrong views.
        if (!"layout/activity_sell_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivitySellOrderBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbarTitle, 1);
        sViewsWithIds.put(R.id.mainTabIndicator, 2);
        sViewsWithIds.put(R.id.vpMain, 3);
    }
}
