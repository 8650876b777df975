/*
 * Connects the registration form to a RegisterActivity. Three EditTexts mirror phoneNo,
 * verificationCode and password both ways, a Button takes its enabled state and label from canSend
 * and verificationCodeText, and a CheckBox shows isChecked. Changes reach the binding through
 * onFieldChange or setViewModel as bits in mDirtyFlags. executeBindings re-reads only the fields
 * whose own bit, the view-model bit or the refresh bit is set, then writes the views. The inflate
 * and bind factories all end in the constructor, whose invalidateAll makes the first pass fill
 * every view and attach the three watchers.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.login.RegisterActivity;

/**
 * Binds the register layout to a RegisterActivity. The phone, code and password inputs are
 * bound two ways; the send button follows canSend and verificationCodeText, and the agreement
 * box follows isChecked. Bits 0-5 of mDirtyFlags track the six observable fields, bit 6 the
 * viewModel itself and bit 7 a full refresh.
 */
public class ActivityRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private RegisterActivity mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final CheckBox mboundView5;
    /**
     * Copies the phone input into viewModel.phoneNo. Edits are dropped while the viewModel or
     * that field is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNo.get()
            //         is viewModel.phoneNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.peltaren.nyp.ui.login.RegisterActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNo != null
            boolean viewModelPhoneNoJavaLangObjectNull = false;
            // viewModel.phoneNo
            ObservableField<java.lang.String> viewModelPhoneNo = null;

            // The view model is read once into a local, so a concurrent setViewModel can't swap it
            // between the null check and the set.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNo = viewModel.phoneNo;

                viewModelPhoneNoJavaLangObjectNull = (viewModelPhoneNo) != (null);
                if (viewModelPhoneNoJavaLangObjectNull) {

                    // Setting the field fires onChangeViewModelPhoneNo, which marks 0x8, so the
                    // next pass writes this same text back into mboundView1; setText leaves an
                    // unchanged text alone, so typing is not disturbed.
                    viewModelPhoneNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above, for the code input and viewModel.verificationCode.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.peltaren.nyp.ui.login.RegisterActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel.verificationCode
            ObservableField<java.lang.String> viewModelVerificationCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerificationCode = viewModel.verificationCode;

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {

                    // The echo comes back under mask 0xe0 as a write of the same text to
                    // mboundView2.
                    viewModelVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above, for the password input and viewModel.password.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.peltaren.nyp.ui.login.RegisterActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // The echo comes back under mask 0xd0 as a write of the same text to
                    // mboundView4.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * -1 sets every bit; the constructor's invalidateAll narrows it to 0x80 before the first pass.
     */
    private long mDirtyFlags = -1;

    /**
     * The superclass is given 6, the number of registration slots used by updateRegistration and
     * onFieldChange.
     */
    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observable fields, local ids 0-5 in onFieldChange.
        super(bindingComponent, root, 6);
        // Six views are bound: [0] root, [1] phone, [2] code, [3] send button, [4] password,
        // [5] agreement box.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once mapBindings has found it; for the root this also
        // makes a later bind on the same view fail its tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass fills all five inputs and controls and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is left; each mask in executeBindings (0xff, 0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xe0) contains 0x80, so a refresh rewrites every view.
                mDirtyFlags = 0x80L;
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
            // A non-null value of another type throws ClassCastException here.
            setViewModel((com.peltaren.nyp.ui.login.RegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltaren.nyp.ui.login.RegisterActivity viewModel) {
        // The reference is stored before 0x40 is set; 0x40 is part of every per-field mask, so the
        // next pass re-reads all six fields of the new view model and moves each listener off the
        // old one.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells callbacks added to this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.peltaren.nyp.ui.login.RegisterActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the order of reads in executeBindings, not the order of views: 0
        // verificationCodeText, 1 canSend, 2 isChecked, 3 phoneNo, 4 password, 5 verificationCode.
        // The casts are unchecked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerificationCodeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanSend((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVerificationCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeText(android.databinding.ObservableField<java.lang.String> ViewModelVerificationCodeText, int fieldId) {
        // ObservableField.set notifies with field id 0, which sets bit 0x1 and, through the 0xc1
        // mask, relabels the button; true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSend(android.databinding.ObservableField<java.lang.Boolean> ViewModelCanSend, int fieldId) {
        // Bit 0x2 reaches only mask 0xc2, which sets the button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        // Bit 0x4 reaches only mask 0xc4, which sets the check box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNo(android.databinding.ObservableField<java.lang.String> ViewModelPhoneNo, int fieldId) {
        // Bit 0x8 reaches only mask 0xc8, which rewrites the phone input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Bit 0x10 reaches only mask 0xd0, which rewrites the password input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(android.databinding.ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        // Bit 0x20 reaches only mask 0xe0, which rewrites the code input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock, so a field that fires during this pass sets a
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerificationCodeTextGet = null;
        // The booleans start false and are only written to views under the same mask that computes
        // them.
        boolean viewModelCanSendGet = false;
        boolean viewModelIsCheckedGet = false;
        java.lang.String viewModelPhoneNoGet = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelVerificationCodeGet = null;
        // localize variables for thread safety
        // viewModel
        com.peltaren.nyp.ui.login.RegisterActivity viewModel = mViewModel;

        // 0xff covers all eight bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 = verificationCodeText 0x1 | viewModel 0x40 | refresh 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // viewModel.verificationCodeText
                    ObservableField<java.lang.String> viewModelVerificationCodeText = null;
                    if (viewModel != null) {
                        viewModelVerificationCodeText = viewModel.verificationCodeText;
                    }
                    // Moves slot 0's listener to the current field, or unregisters it when the
                    // view model or field is null, so an old view model's field no longer marks
                    // this binding dirty.
                    updateRegistration(0, viewModelVerificationCodeText);
                    if (viewModelVerificationCodeText != null) {
                        // read viewModel.verificationCodeText.get()
                        viewModelVerificationCodeTextGet = viewModelVerificationCodeText.get();
                    }
            }
            // 0xc2 = canSend 0x2 | 0x40 | 0x80.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // viewModel.canSend
                    ObservableField<java.lang.Boolean> viewModelCanSend = null;
                    if (viewModel != null) {
                        viewModelCanSend = viewModel.canSend;
                    }
                    updateRegistration(1, viewModelCanSend);
                    // read viewModel.canSend.get()
                    viewModelCanSendGet = ViewDataBinding.safeUnbox(viewModelCanSend != null ? viewModelCanSend.get() : null);
            }
            // 0xc4 = isChecked 0x4 | 0x40 | 0x80.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // viewModel.isChecked
                    ObservableField<java.lang.Boolean> viewModelIsChecked = null;
                    if (viewModel != null) {
                        viewModelIsChecked = viewModel.isChecked;
                    }
                    updateRegistration(2, viewModelIsChecked);
                    // read viewModel.isChecked.get()
                    viewModelIsCheckedGet = ViewDataBinding.safeUnbox(viewModelIsChecked != null ? viewModelIsChecked.get() : null);
            }
            // 0xc8 = phoneNo 0x8 | 0x40 | 0x80. Example: an edit in the phone input sets phoneNo,
            // bit 0x8 is set, and among the masks only 0xc8 matches 0x8, so only this read and
            // mboundView1's write run.
            if ((dirtyFlags & 0xc8L) != 0) {
                    // viewModel.phoneNo
                    ObservableField<java.lang.String> viewModelPhoneNo = null;
                    if (viewModel != null) {
                        viewModelPhoneNo = viewModel.phoneNo;
                    }
                    updateRegistration(3, viewModelPhoneNo);
                    if (viewModelPhoneNo != null) {
                        // read viewModel.phoneNo.get()
                        viewModelPhoneNoGet = viewModelPhoneNo.get();
                    }
            }
            // 0xd0 = password 0x10 | 0x40 | 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // viewModel.password
                    ObservableField<java.lang.String> viewModelPassword = null;
                    if (viewModel != null) {
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(4, viewModelPassword);
                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // 0xe0 = verificationCode 0x20 | 0x40 | 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {
                    // viewModel.verificationCode
                    ObservableField<java.lang.String> viewModelVerificationCode = null;
                    if (viewModel != null) {
                        viewModelVerificationCode = viewModel.verificationCode;
                    }
                    updateRegistration(5, viewModelVerificationCode);
                    if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.get()
                        viewModelVerificationCodeGet = viewModelVerificationCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {
            // A null view model or field writes null to the phone input.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneNoGet);
        }
        // The watchers are attached only on a full refresh; they read mViewModel each time the
        // text changes.
        if ((dirtyFlags & 0x80L) != 0) {
            // Each watcher runs its InverseBindingListener on every text change; the check box
            // gets no such listener, so ticking it is not copied into isChecked by this binding.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A null view model or field writes null to the code input.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // A null canSend, field or view model unboxes to false and disables the button.
            this.mboundView3.setEnabled(viewModelCanSendGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The button's label changes only with verificationCodeText, a new view model or a
            // refresh, independently of its enabled state under 0xc2.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelVerificationCodeTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // A null view model or field writes null to the password input.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // CompoundButtonBindingAdapter calls setChecked only when the state differs, so an
            // unchanged isChecked doesn't fire the box's change listeners.
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelIsCheckedGet);
        }
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding, attaching to root only
        // when attachToRoot is true.
        return (ActivityRegisterBinding)DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind on the new root.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry "layout/activity_register_0"; a view from another layout, or a root
        // whose tag the constructor already cleared, throws here.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.verificationCodeText
        flag 1 (0x2L): viewModel.canSend
        flag 2 (0x4L): viewModel.isChecked
        flag 3 (0x8L): viewModel.phoneNo
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.verificationCode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
