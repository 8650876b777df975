/*
 * Drives the shop-auth layout from three observable fields of a ShopAuthActivity: an Integer
 * status, an Object image and a String reason. A field change or a viewModel replacement ORs one
 * of the bits 0x1 to 0x8 into mDirtyFlags, and a full invalidate uses 0x10. executeBindings
 * snapshots those bits, re-registers one listener per field and recomputes only the groups whose
 * masks match. From the status it derives three visibilities and a status text and applies all
 * four together. The reason feeds one TextView, and the image goes to the app's
 * ViewBindingAdapter.url.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.base.mvvm.imageview.ViewBindingAdapter;
import com.peltaren.nyp.ui.personal.shop.ShopAuthActivity;

/**
 * Binds the shop-auth layout to a ShopAuthActivity. viewModel.authStatus picks the group shown:
 * 0 or more the status group (2 adds the fail reason and the "auth again" button), -1 the
 * licence upload form, whose image follows viewModel.licenseImage.
 */
public class ActivityShopAuthBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private ShopAuthActivity mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final ImageView mboundView6;
    /**
     * -1 sets every bit, so pending bindings are reported before invalidateAll narrows this to
     * 0x10.
     */
    private long mDirtyFlags = -1;

    public ActivityShopAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable fields: authStatus (0), licenseImage (1) and authFailReason (2).
        super(bindingComponent, root, 3);
        // Seven views are bound: [0] root, [1] status group, [2] status text, [3] fail group,
        // [4] fail reason, [5] upload form, [6] licence image.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in each of the 0x19, 0x1a and 0x1c masks, so the first pass computes and
                // applies every bound view.
                mDirtyFlags = 0x10L;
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
        // Only id 1 is accepted; other ids return false, and a value of the wrong class throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((com.peltaren.nyp.ui.personal.shop.ShopAuthActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltaren.nyp.ui.personal.shop.ShopAuthActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so swapping the viewModel rereads all three fields and
            // re-points their listeners.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.peltaren.nyp.ui.personal.shop.ShopAuthActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 status, 1 image, 2 fail reason. The casts
        // trust that each slot only ever holds that field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLicenseImage((android.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelAuthFailReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelAuthStatus, int fieldId) {
        // fieldId 0 is the whole-value change sent by ObservableField.set; other ids return false
        // and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLicenseImage(android.databinding.ObservableField<java.lang.Object> ViewModelLicenseImage, int fieldId) {
        // Only the image bit 0x2 is set here, so the next pass leaves the status views and the
        // reason text untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthFailReason(android.databinding.ObservableField<java.lang.String> ViewModelAuthFailReason, int fieldId) {
        // Sets only 0x4, which matches only the 0x1c mask, so just the reason TextView is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock, so changes made during this pass set new bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ViewDataBinding.safeUnbox(viewModel.authStatus.get())
        int viewModelAuthStatusGet = 0;
        // viewModel.authStatus.get() >= 0 ? View.VISIBLE : View.GONE
        int viewModelAuthStatusInt0ViewVISIBLEViewGONE = 0;
        // viewModel.authStatus.get() == 2 ? "认证未通过" : "资料审核中，请耐心等待"
        java.lang.String viewModelAuthStatusInt2StatusText = null;
        // viewModel.authStatus.get() == 2 ? View.VISIBLE : View.GONE
        int viewModelAuthStatusInt2ViewVISIBLEViewGONE = 0;
        // viewModel.authStatus.get() == -1 ? View.VISIBLE : View.GONE
        int viewModelAuthStatusIntMinus1ViewVISIBLEViewGONE = 0;
        // These stay null when their block is skipped, and the matching apply step below is
        // skipped by the same mask, so a default null is never written over a view.
        java.lang.Object viewModelLicenseImageGet = null;
        java.lang.String viewModelAuthFailReasonGet = null;
        // localize variables for thread safety
        // viewModel
        com.peltaren.nyp.ui.personal.shop.ShopAuthActivity viewModel = mViewModel;

        // 0x1f is the union of the five input bits; when none is set, nothing is read or applied.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x1 | 0x8 | 0x10: status changed, viewModel replaced, or full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {
                    // viewModel.authStatus
                    ObservableField<java.lang.Integer> viewModelAuthStatus = null;
                    if (viewModel != null) {
                        viewModelAuthStatus = viewModel.authStatus;
                    }
                    // Re-points slot 0's listener at the current status field, or only unregisters
                    // when it is null.
                    updateRegistration(0, viewModelAuthStatus);
                    // A null viewModel, field or value unboxes to 0, which shows the status group.
                    viewModelAuthStatusGet = ViewDataBinding.safeUnbox(viewModelAuthStatus != null ? viewModelAuthStatus.get() : null);
                    // Worked values: status 2 makes the first two tests true and the third false,
                    // so the status group and fail group show and the upload form hides. Status -1
                    // hides those two groups and shows only the upload form. Status -2 matches
                    // none of the tests, so all three groups are GONE.
                    boolean viewModelAuthStatusInt0 = (viewModelAuthStatusGet) >= (0);
                    boolean viewModelAuthStatusInt2 = (viewModelAuthStatusGet) == (2);
                    boolean viewModelAuthStatusIntMinus1 = (viewModelAuthStatusGet) == (-1);
                    // These bits, flags 5 to 12 in the mapping, record in the local copy which arm
                    // each conditional took; the values below are still chosen from the three
                    // booleans themselves.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelAuthStatusInt0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                        if(viewModelAuthStatusInt2) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        if(viewModelAuthStatusIntMinus1) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read viewModel.authStatus.get() >= 0 ? View.VISIBLE : View.GONE
                    viewModelAuthStatusInt0ViewVISIBLEViewGONE = ((viewModelAuthStatusInt0) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.authStatus.get() == 2 ? "认证未通过" : "资料审核中，请耐心等待"
                    viewModelAuthStatusInt2StatusText = ((viewModelAuthStatusInt2) ? ("认证未通过") : ("资料审核中，请耐心等待"));
                    // read viewModel.authStatus.get() == 2 ? View.VISIBLE : View.GONE
                    viewModelAuthStatusInt2ViewVISIBLEViewGONE = ((viewModelAuthStatusInt2) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.authStatus.get() == -1 ? View.VISIBLE : View.GONE
                    viewModelAuthStatusIntMinus1ViewVISIBLEViewGONE = ((viewModelAuthStatusIntMinus1) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a is 0x2 | 0x8 | 0x10: image changed, viewModel replaced, or full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // viewModel.licenseImage
                    ObservableField<java.lang.Object> viewModelLicenseImage = null;
                    if (viewModel != null) {
                        viewModelLicenseImage = viewModel.licenseImage;
                    }
                    // Re-points slot 1's listener at the current image field, or only unregisters
                    // when there is no viewModel.
                    updateRegistration(1, viewModelLicenseImage);
                    if (viewModelLicenseImage != null) {
                        // read viewModel.licenseImage.get()
                        viewModelLicenseImageGet = viewModelLicenseImage.get();
                    }
            }
            // 0x1c is 0x4 | 0x8 | 0x10: reason changed, viewModel replaced, or full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // viewModel.authFailReason
                    ObservableField<java.lang.String> viewModelAuthFailReason = null;
                    if (viewModel != null) {
                        viewModelAuthFailReason = viewModel.authFailReason;
                    }
                    // Re-points slot 2's listener at the current reason field, or only unregisters
                    // when it is null.
                    updateRegistration(2, viewModelAuthFailReason);
                    if (viewModelAuthFailReason != null) {
                        // read viewModel.authFailReason.get()
                        viewModelAuthFailReasonGet = viewModelAuthFailReason.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // All four status-derived values are written under one mask, so after a pass the group
            // visibilities and the status text come from the same status value.
            this.mboundView1.setVisibility(viewModelAuthStatusInt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAuthStatusInt2StatusText);
            this.mboundView3.setVisibility(viewModelAuthStatusInt2ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelAuthStatusIntMinus1ViewVISIBLEViewGONE);
        }
        // The reason is written whenever its bits are set, even while the fail group is GONE, so
        // it is already in place if the status later becomes 2.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelAuthFailReasonGet);
        }
        // The value is passed as a plain Object, null included; how that value is turned into an
        // image is left to ViewBindingAdapter.url.
        if ((dirtyFlags & 0x1aL) != 0) {
            // The picked Uri is shown at once, before the upload finishes.
            ViewBindingAdapter.url(this.mboundView6, viewModelLicenseImageGet);
        }
    }
    @NonNull
    public static ActivityShopAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through the library with the given parent, which performs the tag check and
        // construction.
        return (ActivityShopAuthBinding)DataBindingUtil.<ActivityShopAuthBinding>inflate(inflater, R.layout.activity_shop_auth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent or attachment and relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_shop_auth, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityShopAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_shop_auth carries this tag. Any other view, or a root
        // whose tag an earlier binding already cleared, throws.
        if (!"layout/activity_shop_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopAuthBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.authStatus
        flag 1 (0x2L): viewModel.licenseImage
        flag 2 (0x4L): viewModel.authFailReason
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.authStatus.get() >= 0 ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): viewModel.authStatus.get() >= 0 ? View.VISIBLE : View.GONE (true)
        flag 7 (0x80L): viewModel.authStatus.get() == 2 ? "认证未通过" : "资料审核中，请耐心等待" (false)
        flag 8 (0x100L): viewModel.authStatus.get() == 2 ? "认证未通过" : "资料审核中，请耐心等待" (true)
        flag 9 (0x200L): viewModel.authStatus.get() == 2 ? View.VISIBLE : View.GONE (false)
        flag 10 (0x400L): viewModel.authStatus.get() == 2 ? View.VISIBLE : View.GONE (true)
        flag 11 (0x800L): viewModel.authStatus.get() == -1 ? View.VISIBLE : View.GONE (false)
        flag 12 (0x1000L): viewModel.authStatus.get() == -1 ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
