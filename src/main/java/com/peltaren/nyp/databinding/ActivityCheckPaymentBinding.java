/*
 * Binds a layout whose ImageView shows the image that CheckPaymentActivity's paymentImage
 * observable string points to, passing it to the project's ViewBindingAdapter.url. It uses the
 * same dirty-bit cycle: a field change sets 0x1, a new view model 0x2 and invalidateAll 0x4, and
 * executeBindings takes and clears these bits before re-reading the field and updating the image.
 * The actionbarTitle TextView is located by id and exposed as a public field, but no value is
 * bound to it.
 */
package com.peltaren.nyp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.personal.sell.CheckPaymentActivity;

public class ActivityCheckPaymentBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // actionbarTitle has no binding expression, so it is found by resource id and placed at
        // index 2 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbarTitle, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView actionbarTitle;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView paymentImageView;
    // variables
    @Nullable
    private CheckPaymentActivity mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityCheckPaymentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot (paymentImage) is registered, but mapBindings must size the array
        // for three views: root, image and title.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // This view was located by id rather than by binding tag, so its tag is not cleared like
        // the other two.
        this.actionbarTitle = (android.widget.TextView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paymentImageView = (android.widget.ImageView) bindings[1];
        this.paymentImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and the single mask 0x7 in executeBindings includes
                // it.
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
        // Variable id 1 is the only one accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((CheckPaymentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CheckPaymentActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read paymentImage from the new view model and move
            // the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public CheckPaymentActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentImage(android.databinding.ObservableField<java.lang.String> ViewModelPaymentImage, int fieldId) {
        // Only fieldId 0 counts as a change, and it sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset under the lock so a change made during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaymentImageGet = null;
        CheckPaymentActivity viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPaymentImage = null;

        // All three bits share one mask, so any of them re-reads and re-registers paymentImage.
        // For example, setViewModel alone gives 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.paymentImage
                viewModelPaymentImage = viewModel.paymentImage;
            }
            // With no view model this registers null in slot 0, so no earlier field keeps marking
            // this binding dirty.
            updateRegistration(0, viewModelPaymentImage);


            if (viewModelPaymentImage != null) {
                // read viewModel.paymentImage.get()
                viewModelPaymentImageGet = viewModelPaymentImage.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or null field passes a null string to url.
            com.peltaren.nyp.base.mvvm.imageview.ViewBindingAdapter.url(this.paymentImageView, viewModelPaymentImageGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ActivityCheckPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCheckPaymentBinding)android.databinding.DataBindingUtil.<ActivityCheckPaymentBinding>inflate(inflater, com.peltaren.nyp.R.layout.activity_check_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCheckPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.peltaren.nyp.R.layout.activity_check_payment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCheckPaymentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCheckPaymentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged "layout/activity_check_payment_0", including an untagged
        // one, with a RuntimeException that shows the tag found.
        if (!"layout/activity_check_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCheckPaymentBinding(bindingComponent, view);
    }
}
