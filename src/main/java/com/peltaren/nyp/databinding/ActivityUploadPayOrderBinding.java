/*
 * Puts the value of the view model's payOrderImage observable into an ImageView and refreshes it
 * whenever that observable changes. Three bits in mDirtyFlags drive a pass: bit 0 comes through
 * onFieldChange when the observable reports a change, bit 1 from setViewModel, and bit 2 from
 * invalidateAll. On any of them, executeBindings reads the field again from the current view model
 * and re-registers it under local id 0, so later changes reach onFieldChange. It then hands get()
 * to ViewBindingAdapter.url. Every read and write of mDirtyFlags holds the binding's monitor.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltaren.nyp.R;
import com.peltaren.nyp.base.mvvm.imageview.ViewBindingAdapter;
import com.peltaren.nyp.ui.home.UploadPayOrderActivity;

/**
 * Binds the upload-pay-order layout. Its one observable, viewModel.payOrderImage (the picked
 * Uri), is passed to the project's url adapter for the voucher image.
 */
public class ActivityUploadPayOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private UploadPayOrderActivity mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * The constructor's invalidateAll call overwrites this -1 with 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityUploadPayOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field (payOrderImage, local id 0); two views: [0] root, [1] image.
        super(bindingComponent, root, 1);
        // Both views are found by binding tag, since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops bits 0 and 1; 0x4 alone still passes the 0x7 mask, so the pass
                // does the same work.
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
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((com.peltaren.nyp.ui.home.UploadPayOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltaren.nyp.ui.home.UploadPayOrderActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Only marks the change; the observable itself is re-read and re-registered on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.peltaren.nyp.ui.home.UploadPayOrderActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only id passed to updateRegistration, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; the object is whatever observable was registered under id
                // 0.
                return onChangeViewModelPayOrderImage((android.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayOrderImage(android.databinding.ObservableField<java.lang.Object> ViewModelPayOrderImage, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Any other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class this binding needs a rebind, so it schedules
            // executeBindings.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null if the view model or its payOrderImage is null, so url receives null.
        java.lang.Object viewModelPayOrderImageGet = null;
        ObservableField<java.lang.Object> viewModelPayOrderImage = null;
        // localize variables for thread safety
        // viewModel
        com.peltaren.nyp.ui.home.UploadPayOrderActivity viewModel = mViewModel;

        // Example: a new image alone leaves the flags at 0x1, which is non-zero against 0x7, so
        // the field is read again from the same view model.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.payOrderImage
                    viewModelPayOrderImage = viewModel.payOrderImage;
                }
                // Runs even with a null field, so a field observed before is dropped once the view
                // model is cleared or its field replaced.
                updateRegistration(0, viewModelPayOrderImage);
                if (viewModelPayOrderImage != null) {
                    // read viewModel.payOrderImage.get()
                    viewModelPayOrderImageGet = viewModelPayOrderImage.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The raw Object is passed on; how null or a non-string value is shown is up to
            // ViewBindingAdapter.url.
            ViewBindingAdapter.url(this.mboundView1, viewModelPayOrderImageGet);
        }
    }
    @NonNull
    public static ActivityUploadPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUploadPayOrderBinding)DataBindingUtil.<ActivityUploadPayOrderBinding>inflate(inflater, R.layout.activity_upload_pay_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUploadPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadPayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_upload_pay_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUploadPayOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadPayOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears the root's tag, so binding an already bound root throws here.
        if (!"layout/activity_upload_pay_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUploadPayOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.payOrderImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
