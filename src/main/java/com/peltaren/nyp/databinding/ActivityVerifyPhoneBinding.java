/*
 * Keeps the phone-verification screen's views in step with a VerifyPhoneActivity model: a
 * phone-number label, a send button, a second button, and a code field that is bound both ways.
 * Changes are recorded as bits in mDirtyFlags. setViewModel, invalidateAll and the observable
 * callbacks routed through onFieldChange set those bits and ask for a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views that the set bits cover.
 * Text typed into the code field flows back into the model through an inverse listener, which
 * executeBindings attaches on a full pass.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.personal.VerifyPhoneActivity;

/**
 * Five observable fields are tracked, matching the 5 passed to the superclass. The slot numbers 0
 * to 4 used by updateRegistration in executeBindings must match the cases in onFieldChange, or
 * change callbacks would mark the wrong bits.
 */
public class ActivityVerifyPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private VerifyPhoneActivity mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    public final EditText verificationCodeView;
    /**
     * Attached to verificationCodeView by executeBindings. On each text change it reads the
     * field's current text and stores it in viewModel.verificationCode. It does nothing if the
     * model or that field is null at that moment.
     */
    private InverseBindingListener verificationCodeViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(verificationCodeView);
            // localize variables for thread safety
            // viewModel
            com.peltaren.nyp.ui.personal.VerifyPhoneActivity viewModel = mViewModel;
            // viewModel != null, then viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel.verificationCode
            ObservableField<java.lang.String> viewModelVerificationCode = null;



            // One boolean serves both null checks, so the set call runs only when both the model
            // and its verificationCode field are non-null.
            viewModelVerificationCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVerificationCodeJavaLangObjectNull) {



                viewModelVerificationCode = viewModel.verificationCode;

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {




                    // Setting the field notifies its observers, which marks bit 0x8 through
                    // onFieldChange case 3, and the next pass writes the same text back into the
                    // view.
                    viewModelVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x40. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    public ActivityVerifyPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        // The indices follow the layout's binding tags: 0 is the root LinearLayout, 1 the phone
        // label, 2 the code field, 3 and 4 the buttons. With null includes and a null id map, only
        // tagged views are collected.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapBindings has found the views, their binding tags have served their purpose, so
        // each one is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.verificationCodeView = (EditText) bindings[2];
        this.verificationCodeView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Queues the first full pass, so nothing is written to the views inside the constructor
        // itself.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone gives a full pass: it overlaps every mask in executeBindings (0x7f,
                // 0x61, 0x62, 0x64, 0x68, 0x70), and it is the only bit that attaches the text
                // watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the model. Any other id is ignored and reported as false. A value of
        // the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((com.peltaren.nyp.ui.personal.VerifyPhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltaren.nyp.ui.personal.VerifyPhoneActivity viewModel) {
        // The field is assigned before the bit is set, so the pass that follows reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 lies in every per-field mask, so a new model makes the next pass re-read
            // and re-register all five fields. It is not in 0x40, so the text watcher is not
            // attached again.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.peltaren.nyp.ui.personal.VerifyPhoneActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. Case n handles the field
        // registered with slot n in executeBindings. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanClick((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanSend((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBindPhoneNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerificationCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVerificationCodeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties of the field changed
    private boolean onChangeViewModelCanClick(android.databinding.ObservableField<java.lang.Boolean> ViewModelCanClick, int fieldId) {
        // Only a whole-field change (fieldId 0) marks bit 0x1. Returning true makes the base class
        // request a rebind; false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSend(android.databinding.ObservableField<java.lang.Boolean> ViewModelCanSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects only the canSend block and the send button's enabled state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindPhoneNo(android.databinding.ObservableField<java.lang.String> ViewModelBindPhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects only the phone-label update.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(android.databinding.ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects only the write of text into the code field.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeText(android.databinding.ObservableField<java.lang.String> ViewModelVerificationCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 selects only the send button's label.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change arriving during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelBindPhoneNoValue = null;
        java.lang.String viewModelVerificationCodeText = null;
        boolean viewModelCanSendValueInt = false;
        java.lang.String viewModelVerificationCodeVerificationCode = null;
        // viewModel.canClick.value
        boolean viewModelCanClickValueInt0 = false;
        // viewModel.canClick.value ? @drawable/bg_theme_color_corner_4 : @drawable/bg_gray_corner_4
        Drawable viewModelCanClickBgThemeColorCornerC = null;

        // localize variables for thread safety
        // viewModel
        com.peltaren.nyp.ui.personal.VerifyPhoneActivity viewModel = mViewModel;

        // Example: a lone canSend change gives 0x2. 0x2 & 0x7f is non-zero, but of the inner masks
        // only 0x62 matches, so only canSend is read and only setEnabled runs below.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // viewModel.canClick
                ObservableField<java.lang.Boolean> viewModelCanClick = null;
                if (viewModel != null) {
                    viewModelCanClick = viewModel.canClick;
                }
                // Registers canClick in slot 0, replacing any earlier registration, so its later
                // changes come back through onFieldChange case 0. With a null model, null is
                // passed and no field is watched in that slot.
                updateRegistration(0, viewModelCanClick);
                // safeUnbox turns a null model, null field or null value into false. That leaves
                // the button unclickable and picks the gray background.
                viewModelCanClickValueInt0 = ViewDataBinding.safeUnbox(viewModelCanClick != null ? viewModelCanClick.get() : null);
                if(viewModelCanClickValueInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // The background drawable is loaded from the resources of the button it will be
                // set on.
                viewModelCanClickBgThemeColorCornerC = ((viewModelCanClickValueInt0) ? (getDrawableFromResource(mboundView4, R.drawable.bg_theme_color_corner_4)) : (getDrawableFromResource(mboundView4, R.drawable.bg_gray_corner_4)));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // viewModel.canSend
                ObservableField<java.lang.Boolean> viewModelCanSend = null;
                if (viewModel != null) {
                    viewModelCanSend = viewModel.canSend;
                }
                // Slot 1 keeps the send button's enabled state tied to canSend.
                updateRegistration(1, viewModelCanSend);
                viewModelCanSendValueInt = ViewDataBinding.safeUnbox(viewModelCanSend != null ? viewModelCanSend.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // viewModel.bindPhoneNo
                ObservableField<java.lang.String> viewModelBindPhoneNo = null;
                if (viewModel != null) {
                    viewModelBindPhoneNo = viewModel.bindPhoneNo;
                }
                // Slot 2 feeds the phone label. A null field leaves the text null.
                updateRegistration(2, viewModelBindPhoneNo);
                if (viewModelBindPhoneNo != null) {
                    viewModelBindPhoneNoValue = viewModelBindPhoneNo.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // viewModel.verificationCode
                ObservableField<java.lang.String> viewModelVerificationCode = null;
                if (viewModel != null) {
                    viewModelVerificationCode = viewModel.verificationCode;
                }
                // Slot 3 is also the field that the inverse listener writes into.
                updateRegistration(3, viewModelVerificationCode);
                if (viewModelVerificationCode != null) {
                    viewModelVerificationCodeVerificationCode = viewModelVerificationCode.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // viewModel.verificationCodeText
                ObservableField<java.lang.String> viewModelVerificationCodeText1 = null;
                if (viewModel != null) {
                    viewModelVerificationCodeText1 = viewModel.verificationCodeText;
                }
                // Slot 4 feeds the send button's label.
                updateRegistration(4, viewModelVerificationCodeText1);
                if (viewModelVerificationCodeText1 != null) {
                    viewModelVerificationCodeText = viewModelVerificationCodeText1.get();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // With no model these values stay null or false, so views are cleared instead of
            // keeping text from an earlier model.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBindPhoneNoValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The send button (index 3) takes its enabled state from canSend and its label from
            // verificationCodeText, under separate masks, so either can change without the other.
            this.mboundView3.setEnabled(viewModelCanSendValueInt);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelVerificationCodeText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The other button (index 4) takes both its clickability and its background from the
            // single canClick value.
            this.mboundView4.setClickable(viewModelCanClickValueInt0);
            ViewBindingAdapter.setBackground(this.mboundView4, viewModelCanClickBgThemeColorCornerC);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Model text flows into the code field here. Together with the inverse listener, this
            // makes the field two-way.
            TextViewBindingAdapter.setText(this.verificationCodeView, viewModelVerificationCodeVerificationCode);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watcher is attached only on a full pass. No before, on or after callbacks are
            // given, only the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.verificationCodeView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationCodeViewandroidTextAttrChanged);
        }
    }
    @NonNull
    public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root if asked, and returns a binding
        // of this type.
        return (ActivityVerifyPhoneBinding)DataBindingUtil.<ActivityVerifyPhoneBinding>inflate(inflater, R.layout.activity_verify_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag and builds the binding through bind.
        return bind(inflater.inflate(R.layout.activity_verify_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVerifyPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view fails with a RuntimeException that
        // shows the tag it found.
        if (!"layout/activity_verify_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerifyPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.canClick
        flag 1 (0x2L): viewModel.canSend
        flag 2 (0x4L): viewModel.bindPhoneNo
        flag 3 (0x8L): viewModel.verificationCode
        flag 4 (0x10L): viewModel.verificationCodeText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.canClick.value is false
        flag 8 (0x100L): viewModel.canClick.value is true
    flag mapping end*/
}
