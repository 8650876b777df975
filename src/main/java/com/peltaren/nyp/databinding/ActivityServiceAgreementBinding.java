/*
 * Wraps the inflated service agreement layout, whose only mapped view is its root LinearLayout,
 * and stores one optional viewModel reference that no binding expression reads. Every static
 * inflate and bind path ends in the constructor. The constructor maps the root, marks the binding
 * dirty and requests a first rebind. executeBindings then only clears the dirty bits, and
 * hasPendingBindings reports true while any bit is still set.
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

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.personal.set.ServiceAgreementActivity;

/**
 * Binding for activity_service_agreement: holds only the root LinearLayout and one viewModel
 * variable. The agreement text is static in the layout.
 */
public class ActivityServiceAgreementBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ServiceAgreementActivity mViewModel;

    /**
     * Starts with every bit set, so pending bindings are reported even before the constructor's
     * invalidateAll narrows this to the single bit 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityServiceAgreementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the library that no observable fields will be registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Walks root for one mapped view; with no includes and no id map, slot 0 is the root
        // itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that mapping has read it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the mapping's catch-all flag; it overwrites rather than ORs, because
                // it already covers any earlier pending work.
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
        // Only variable id 1 is known; any other id returns false so the caller learns nothing was
        // stored. A value of the wrong class for id 1 throws ClassCastException from the cast.
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((ServiceAgreementActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ServiceAgreementActivity ViewModel) {
        // No expression reads the view model, so this only stores the reference.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public ServiceAgreementActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero registered fields no change notification can reach here, so nothing is ever
        // marked dirty this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the dirty bits under the lock; no view depends on them, so the method
        // does nothing else.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityServiceAgreementBinding)DataBindingUtil.<ActivityServiceAgreementBinding>inflate(inflater, R.layout.activity_service_agreement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout params are not applied, and relies on
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_service_agreement, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityServiceAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServiceAgreementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view, or a root whose
        // plain tag was already cleared by an earlier binding's constructor, makes this throw.
        if (!"layout/activity_service_agreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceAgreementBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
