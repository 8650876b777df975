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
import com.peltaren.nyp.ui.personal.buy.BuyOrderActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for activity_buy_order: exposes the title, tab indicator and pager, plus one viewModel
 * variable.
 */
public class ActivityBuyOrderBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 stays reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionbarTitle, 1);
        sViewsWithIds.put(R.id.mainTabIndicator, 2);
        sViewsWithIds.put(R.id.vpMain, 3);
    }
    // views
    @NonNull
    public final TextView actionbarTitle;
    @NonNull
    public final MagicIndicator mainTabIndicator;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ViewPager vpMain;
    // variables
    @Nullable
    private BuyOrderActivity mViewModel;

    /**
     * All bits set so the binding reads as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBuyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root plus the three views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.actionbarTitle = (TextView) bindings[1];
        this.mainTabIndicator = (MagicIndicator) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's plain tag is cleared; the three id'd views keep their tags.
        this.mboundView0.setTag(null);
        this.vpMain = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means work is pending, because hasPendingBindings only tests for
            // zero.
            mDirtyFlags = 0x2L;
        }
        // Rebind is requested after the flags are set, so executeBindings sees them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the viewModel variable
        if (1 == variableId) {
            // A wrong type throws ClassCastException; null is accepted.
            setViewModel((BuyOrderActivity) variable);
        }
        else {
            // Unknown ids are reported back as false, not thrown.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BuyOrderActivity ViewModel) {
        // Only stores the value: no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public BuyOrderActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so an invalidateAll arriving later sets fresh flags
            // and is not lost. No view is written here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates the view hierarchy into the given parent using layoutInflater
     * and binds to it.
     *
     * @param layoutInflater LayoutInflater to inflate the hierarchy
     * @param root The parent of the inflated hierarchy
     * @param attachToRoot Whether the hierarchy is attached to root
     * @return The bound view
     */
    @NonNull
    public static ActivityBuyOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy into the given parent using layoutInflater
     * and binds to it.
     *
     * @param layoutInflater LayoutInflater to inflate the hierarchy
     * @param root The parent of the inflated hierarchy
     * @param attachToRoot Whether the hierarchy is attached to root
     * @param bindingComponent The DataBindingComponent.
     * @return The bound view
     */
    @NonNull
    public static ActivityBuyOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBuyOrderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_buy_order, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view hierarchy rooted at root using layoutInflater
     * and binds to it.
     *
     * @param layoutInflater LayoutInflater to inflate the hierarchy
     * @return The bound view
     */
    @NonNull
    public static ActivityBuyOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy rooted at root using layoutInflater
     * and binds to it.
     *
     * @param layoutInflater LayoutInflater to inflate the hierarchy
     * @param bindingComponent The DataBindingComponent.
     * @return The bound view
     */
    @NonNull
    public static ActivityBuyOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_* params are not applied.
        return bind(layoutInflater.inflate(R.layout.activity_buy_order, null, false), bindingComponent);
    }
    /**
     * Inflates and binds to a view rooted with the given view.
     *
     * @param view View to bind with
     * @return The bound view
     */
    @NonNull
    public static ActivityBuyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds to a view rooted with the given view.
     *
     * @param view View to bind with
     * @param bindingComponent The DataBindingComponent.
     * @return The bound view
     */
    @NonNull
    public static ActivityBuyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from activity_buy_order; a null tag fails too.
        if (!"layout/activity_buy_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuyOrderBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
