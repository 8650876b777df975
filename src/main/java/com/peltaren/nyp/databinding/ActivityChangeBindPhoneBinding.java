/*
 * Binds a layout made of a root LinearLayout, two EditTexts and two Buttons to observable fields
 * on a ChangeBindPhoneActivity used as the view model, in both directions. A change to a watched
 * field sets a bit in mDirtyFlags through onFieldChange and schedules executeBindings. That method
 * takes and clears the bits, re-reads only the affected fields, re-registers their observers and
 * writes the values to the views. Text typed into the two EditTexts flows back through the inverse
 * listeners into newPhoneNo and verificationCode. The constructor ends with invalidateAll, so the
 * first pass fills every view and attaches the text watchers, and bind checks the root view's tag
 * before constructing anything.
 */
package com.peltaren.nyp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.personal.ChangeBindPhoneActivity;

public class ActivityChangeBindPhoneBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because no layout is included and no view is looked up by id, so
        // mapBindings reaches all five views only through their binding index.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button sendCodeButton;
    @NonNull
    private final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.EditText newPhoneNoView;
    @NonNull
    public final android.widget.EditText verificationCodeView;
    // variables
    @Nullable
    private ChangeBindPhoneActivity mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener newPhoneNoTextChanged = new android.databinding.InverseBindingListener() {
        // Runs when the phone EditText's text changes: it reads the current text and writes it
        // into viewModel.newPhoneNo, the reverse direction of the setText call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPhoneNo.get()
            //         is viewModel.newPhoneNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPhoneNoView);
            // localize variables for thread safety
            // viewModel
            ChangeBindPhoneActivity viewModel = mViewModel;
            // viewModel.newPhoneNo != null
            boolean viewModelNewPhoneNoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPhoneNo
            android.databinding.ObservableField<java.lang.String> viewModelNewPhoneNo1 = null;

            // If the view model or its newPhoneNo field is null, the typed text is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPhoneNo1 = viewModel.newPhoneNo;

                viewModelNewPhoneNoJavaLangObjectNull = (viewModelNewPhoneNo1) != (null);
                if (viewModelNewPhoneNoJavaLangObjectNull) {

                    // Setting the field notifies the observer registered in slot 4, which sets
                    // dirty bit 0x10 and causes a rebind that writes this same text back to
                    // newPhoneNoView.
                    viewModelNewPhoneNo1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener verificationCodeTextChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the phone listener, for the verification code EditText and
        // viewModel.verificationCode, which is observed in slot 2 with dirty bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(verificationCodeView);
            // localize variables for thread safety
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangeBindPhoneActivity viewModel = mViewModel;
            // viewModel.verificationCode
            android.databinding.ObservableField<java.lang.String> viewModelVerificationCode1 = null;

            // A null view model or a null verificationCode field makes the edit a no-op.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerificationCode1 = viewModel.verificationCode;

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode1) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {

                    viewModelVerificationCode1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * The 5 passed to super is the number of observable slots, ids 0 to 4, that onFieldChange and
     * updateRegistration use.
     */
    public ActivityChangeBindPhoneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        // The array is indexed by binding tag: 0 root, 1 phone EditText, 2 code EditText, 3 send
        // button, 4 confirm button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been located, since it was only needed by
        // mapBindings.
        this.rootLayout.setTag(null);
        this.sendCodeButton = (android.widget.Button) bindings[3];
        this.sendCodeButton.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[4];
        this.confirmButton.setTag(null);
        this.newPhoneNoView = (android.widget.EditText) bindings[1];
        this.newPhoneNoView.setTag(null);
        this.verificationCodeView = (android.widget.EditText) bindings[2];
        this.verificationCodeView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views and attaches the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x40 alone is enough: every mask tested in
                // executeBindings includes 0x40, so this bit forces a full pass. It is also the
                // only bit that attaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setViewModel; any other id leaves the
        // binding unchanged and returns false.
        if (1 == variableId) {
            setViewModel((ChangeBindPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChangeBindPhoneActivity ViewModel) {
        // The reference is stored before the bit is set, so the pass triggered below already sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
            // model re-reads all five fields and moves the observers to its fields. It does not
            // include 0x40, so the watchers are not attached again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ChangeBindPhoneActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration in executeBindings: 0
        // canClick, 1 canSend, 2 verificationCode, 3 verificationCodeText, 4 newPhoneNo. An
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanClick((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanSend((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVerificationCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerificationCodeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPhoneNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanClick(android.databinding.ObservableField<java.lang.Boolean> ViewModelCanClick, int fieldId) {
        // Only fieldId 0 is treated as a change; it sets the single dirty bit for this field, here
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSend(android.databinding.ObservableField<java.lang.Boolean> ViewModelCanSend, int fieldId) {
        // canSend maps to bit 0x2, which the 0x62 mask picks up for the send button's enabled
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(android.databinding.ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        // verificationCode maps to bit 0x4, which the 0x64 mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeText(android.databinding.ObservableField<java.lang.String> ViewModelVerificationCodeText, int fieldId) {
        // verificationCodeText maps to bit 0x8, which drives the send button's label through the
        // 0x68 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPhoneNo(android.databinding.ObservableField<java.lang.String> ViewModelNewPhoneNo, int fieldId) {
        // newPhoneNo maps to bit 0x10, which the 0x70 mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset inside the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerificationCodeGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelCanSend = null;
        boolean viewModelCanSendGet = false;
        java.lang.String viewModelVerificationCodeTextGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelCanClick = null;
        boolean viewModelCanClickGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelVerificationCodeText = null;
        java.lang.String viewModelNewPhoneNoGet = null;
        // The view model is read once into a local, so one pass uses a single instance even if
        // setViewModel runs in between.
        ChangeBindPhoneActivity viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
        android.graphics.drawable.Drawable confirmButtonViewConfirmButtonJavaLangObjectNullDrawableBackgroundBgThemeColorCorner4ConfirmButtonViewConfirmButtonJavaLangObjectNullDrawableBackgroundBgGrayCorner4 = null;
        android.databinding.ObservableField<java.lang.String> viewModelNewPhoneNo = null;

        // 0x7f covers flags 0 to 6. For example, a change to canSend alone gives dirtyFlags 0x2,
        // so only the 0x62 block below runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for a canClick change (0x1), a new view model (0x20) or a full invalidation
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canClick
                        viewModelCanClick = viewModel.canClick;
                    }
                    // Points slot 0 at the current canClick field, or at null if there is no view
                    // model, so later changes to that field mark bit 0x1.
                    updateRegistration(0, viewModelCanClick);


                    // safeUnbox turns a null Boolean into false, so a missing view model or field
                    // gives the grey background and a non-clickable confirm button.
                    if (viewModelCanClick != null) {
                        // read viewModel.canClick.get()
                        viewModelCanClickGet = android.databinding.ViewDataBinding.safeUnbox(viewModelCanClick.get());
                    }

                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelCanClickGet) {
                            // The chosen branch is recorded in bit 0x100 for true or 0x80 for
                            // false.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.canClick.get() ? @drawable/bg_theme_color_corner_4 : @drawable/bg_gray_corner_4
                    confirmButtonViewConfirmButtonJavaLangObjectNullDrawableBackgroundBgThemeColorCorner4ConfirmButtonViewConfirmButtonJavaLangObjectNullDrawableBackgroundBgGrayCorner4 = viewModelCanClickGet ? getDrawableFromResource(confirmButton, R.drawable.bg_theme_color_corner_4) : getDrawableFromResource(confirmButton, R.drawable.bg_gray_corner_4);
            }
            // Same read-and-register steps for canSend in slot 1. A null value leaves
            // viewModelCanSendGet false.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSend
                        viewModelCanSend = viewModel.canSend;
                    }
                    updateRegistration(1, viewModelCanSend);


                    if (viewModelCanSend != null) {
                        // read viewModel.canSend.get()
                        viewModelCanSendGet = android.databinding.ViewDataBinding.safeUnbox(viewModelCanSend.get());
                    }
            }
            // verificationCode is registered in slot 2. A null view model or field leaves the
            // value null for setText.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelVerificationCode = viewModel.verificationCode;
                    }
                    updateRegistration(2, viewModelVerificationCode);


                    if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.get()
                        viewModelVerificationCodeGet = viewModelVerificationCode.get();
                    }
            }
            // verificationCodeText, slot 3, holds the text shown on the send button, not in an
            // EditText.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCodeText
                        viewModelVerificationCodeText = viewModel.verificationCodeText;
                    }
                    updateRegistration(3, viewModelVerificationCodeText);


                    if (viewModelVerificationCodeText != null) {
                        // read viewModel.verificationCodeText.get()
                        viewModelVerificationCodeTextGet = viewModelVerificationCodeText.get();
                    }
            }
            // newPhoneNo, slot 4, is the forward half of the two-way binding whose reverse is
            // newPhoneNoTextChanged.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPhoneNo
                        viewModelNewPhoneNo = viewModel.newPhoneNo;
                    }
                    updateRegistration(4, viewModelNewPhoneNo);


                    if (viewModelNewPhoneNo != null) {
                        // read viewModel.newPhoneNo.get()
                        viewModelNewPhoneNoGet = viewModelNewPhoneNo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Without a view model the send button ends up disabled, because viewModelCanSendGet
            // stays false.
            this.sendCodeButton.setEnabled(viewModelCanSendGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeButton, viewModelVerificationCodeTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Background and clickability follow the same canClick value. The button is made
            // non-clickable but not disabled, unlike the send button.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonViewConfirmButtonJavaLangObjectNullDrawableBackgroundBgThemeColorCorner4ConfirmButtonViewConfirmButtonJavaLangObjectNullDrawableBackgroundBgGrayCorner4);
            this.confirmButton.setClickable(viewModelCanClickGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPhoneNoView, viewModelNewPhoneNoGet);
        }
        // The watchers that feed the inverse listeners are attached only when bit 0x40 is set,
        // which only invalidateAll does.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPhoneNoView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPhoneNoTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationCodeView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationCodeTextChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Written after the watchers are in place, so on the first pass this setText reaches
            // verificationCodeTextChanged, which copies the value back into the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.verificationCodeView, viewModelVerificationCodeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.canClick
        flag 1 (0x2L): viewModel.canSend
        flag 2 (0x4L): viewModel.verificationCode
        flag 3 (0x8L): viewModel.verificationCodeText
        flag 4 (0x10L): viewModel.newPhoneNo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.canClick.get() ? @drawable/bg_theme_color_corner_4 : @drawable/bg_gray_corner_4 (false)
        flag 8 (0x100L): viewModel.canClick.get() ? @drawable/bg_theme_color_corner_4 : @drawable/bg_gray_corner_4 (true)
    flag mapping end*/
    @NonNull
    public static ActivityChangeBindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeBindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding through the generated
        // mapper, which ends in this class's constructor.
        return (ActivityChangeBindPhoneBinding)android.databinding.DataBindingUtil.<ActivityChangeBindPhoneBinding>inflate(inflater, com.peltaren.nyp.R.layout.activity_change_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangeBindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeBindPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind for the tag
        // check.
        return bind(inflater.inflate(com.peltaren.nyp.R.layout.activity_change_bind_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangeBindPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeBindPhoneBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag is exactly "layout/activity_change_bind_phone_0" is accepted. Any
        // other tag, including null, throws a RuntimeException that names the tag found.
        if (!"layout/activity_change_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeBindPhoneBinding(bindingComponent, view);
    }
}
