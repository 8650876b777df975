/*
 * Keeps the settings layout's version TextView and login/logout Button in step with two
 * ObservableField<String> members of a SetActivity. Replacing the viewModel or a change on either
 * field ORs a bit into mDirtyFlags and requests a rebind. executeBindings later snapshots those
 * bits, re-points a listener at each current field and rewrites only the views whose bits are set.
 * The trailing flag mapping names each bit: 0x1 appVersion, 0x2 logText, 0x4 viewModel, 0x8 full
 * invalidate.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.personal.set.SetActivity;

/**
 * Binds the settings layout to a SetActivity: the version name and the login/logout button's
 * text, both one way.
 */
public class ActivitySetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private SetActivity mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    /**
     * -1 sets every bit, so pending bindings are reported even before invalidateAll narrows this
     * to 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivitySetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable fields: appVersion (0) and logText (1).
        super(bindingComponent, root, 2);
        // Three views are bound: [0] root, [1] version text, [2] login/logout button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both the 0xd and 0xe masks of executeBindings, so the next pass
                // refreshes both views.
                mDirtyFlags = 0x8L;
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
        // Only id 1 is accepted; other ids return false, and a non-SetActivity value for id 1
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((com.peltaren.nyp.ui.personal.set.SetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltaren.nyp.ui.personal.set.SetActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new or null viewModel rereads both fields and moves
            // both listeners.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.peltaren.nyp.ui.personal.set.SetActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // appVersion, 1 for logText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLogText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(android.databinding.ObservableField<java.lang.String> ViewModelAppVersion, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set sends. Any other id returns
        // false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogText(android.databinding.ObservableField<java.lang.String> ViewModelLogText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock, so a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppVersionGet = null;
        java.lang.String viewModelLogTextGet = null;
        // localize variables for thread safety
        // viewModel
        com.peltaren.nyp.ui.personal.set.SetActivity viewModel = mViewModel;

        // 0xf is the union of all four bits; when none is set, neither field is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: appVersion changed, viewModel replaced, or full invalidate.
            // For example, a logText change sets only 0x2, and 0x2 & 0xd is 0, so appVersion is
            // neither reread nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                    // viewModel.appVersion
                    ObservableField<java.lang.String> viewModelAppVersion = null;
                    if (viewModel != null) {
                        viewModelAppVersion = viewModel.appVersion;
                    }
                    // Moves slot 0's listener to the current field and drops the previous one;
                    // with a null viewModel it only unregisters, so an old activity's field stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelAppVersion);
                    if (viewModelAppVersion != null) {
                        // read viewModel.appVersion.get()
                        viewModelAppVersionGet = viewModelAppVersion.get();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same test applied to logText.
            if ((dirtyFlags & 0xeL) != 0) {
                    // viewModel.logText
                    ObservableField<java.lang.String> viewModelLogText = null;
                    if (viewModel != null) {
                        viewModelLogText = viewModel.logText;
                    }
                    updateRegistration(1, viewModelLogText);
                    if (viewModelLogText != null) {
                        // read viewModel.logText.get()
                        viewModelLogTextGet = viewModelLogText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // A null viewModel, field or value leaves this null, and the adapter then clears any
            // text already shown.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelAppVersionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Guarded by the same mask that chose whether logText was read, so the button never
            // receives the default null from a skipped read.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLogTextGet);
        }
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through the library with the given parent, which handles tag checking and
        // construction.
        return (ActivitySetBinding)DataBindingUtil.<ActivitySetBinding>inflate(inflater, R.layout.activity_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_set, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_set carries this tag; any other view throws.
        if (!"layout/activity_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.appVersion
        flag 1 (0x2L): viewModel.logText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
