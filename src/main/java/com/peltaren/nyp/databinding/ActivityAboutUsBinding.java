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

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.personal.set.AboutUsActivity;

/**
 * Binding for activity_about_us: holds only the root LinearLayout and one viewModel variable.
 */
public class ActivityAboutUsBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private AboutUsActivity mViewModel;

    /**
     * All bits set so the binding reads as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is mapped, and slot 0 is the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that bind() checked, now that mapping is done.
        this.mboundView0.setTag(null);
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
            setViewModel((AboutUsActivity) variable);
        }
        else {
            // Unknown ids are reported back as false, not thrown.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AboutUsActivity ViewModel) {
        // Only stores the value: no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public AboutUsActivity getViewModel() {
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
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAboutUsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view hierarchy rooted at root using layoutInflater
     * and binds to it.
     *
     * @param layoutInflater LayoutInflater to inflate the hierarchy
     * @return The bound view
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_* params are not applied.
        return bind(layoutInflater.inflate(R.layout.activity_about_us, null, false), bindingComponent);
    }
    /**
     * Inflates and binds to a view rooted with the given view.
     *
     * @param view View to bind with
     * @return The bound view
     */
    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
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
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from activity_about_us; a null tag fails too.
        if (!"layout/activity_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutUsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
