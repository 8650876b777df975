/*
 * Connects the modify-login-password layout to a ModifyLoginPasswordActivity, keeping both
 * password inputs and the confirm button in step with three observable fields. Model-to-view
 * updates run through dirty bits: the field listeners and setViewModel set bits and request a
 * rebind, and executeBindings takes and clears them under the object's lock and redraws only the
 * views whose mask they hit. View-to-model updates run through the two InverseBindingListener
 * fields, which executeBindings attaches as text watchers on a full refresh. A user edit therefore
 * sets a field, which marks its bit, and the following bind writes that text back to the same
 * input.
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

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.personal.ModifyLoginPasswordActivity;

/**
 * Binds the modify-login-password layout to a ModifyLoginPasswordActivity. The two password
 * inputs are bound two ways; viewModel.canClick drives the confirm button's background and
 * clickable state.
 */
public class ActivityModifyLoginPasswordBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings finds each bound view by its binding tag only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Read by both text listeners and by executeBindings; when null, typed text goes nowhere and
     * the button falls back to gray.
     */
    @Nullable
    private ModifyLoginPasswordActivity mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView3;
    @NonNull
    public final EditText newPassword1View;
    @NonNull
    public final EditText newPassword2View;
    /**
     * Copies the first input into viewModel.newPassword1. Edits are dropped while the viewModel
     * or that field is null.
     */
    private InverseBindingListener newPassword1ViewandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the first input, reading its current text as a String.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword1.get()
            //         is viewModel.newPassword1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPassword1View);
            // localize variables for thread safety
            // viewModel
            com.peltaren.nyp.ui.personal.ModifyLoginPasswordActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword1 != null
            boolean viewModelNewPassword1JavaLangObjectNull = false;
            // viewModel.newPassword1
            ObservableField<java.lang.String> viewModelNewPassword1 = null;

            // Guards each step, so a missing model or field silently drops the edit rather than
            // throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPassword1 = viewModel.newPassword1;

                viewModelNewPassword1JavaLangObjectNull = (viewModelNewPassword1) != (null);
                if (viewModelNewPassword1JavaLangObjectNull) {

                    // Setting the field notifies the listener in slot 0, so onFieldChange marks
                    // bit 0x1 and a later bind writes this text back to the input.
                    viewModelNewPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above, for the second input and viewModel.newPassword2.
     */
    private InverseBindingListener newPassword2ViewandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the second input; it feeds slot 1 and bit 0x2 the same way.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword2.get()
            //         is viewModel.newPassword2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPassword2View);
            // localize variables for thread safety
            // viewModel
            com.peltaren.nyp.ui.personal.ModifyLoginPasswordActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword2 != null
            boolean viewModelNewPassword2JavaLangObjectNull = false;
            // viewModel.newPassword2
            ObservableField<java.lang.String> viewModelNewPassword2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPassword2 = viewModel.newPassword2;

                viewModelNewPassword2JavaLangObjectNull = (viewModelNewPassword2) != (null);
                if (viewModelNewPassword2JavaLangObjectNull) {

                    // Marks bit 0x2 through onFieldChange, so the next bind writes this value back
                    // to the second input.
                    viewModelNewPassword2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x4 are the three fields, 0x8 the view model and 0x10 a full refresh; all ones
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityModifyLoginPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable fields: newPassword1 (0), newPassword2 (1) and canClick (2).
        super(bindingComponent, root, 3);
        // Four views are bound: [0] root, [1] and [2] the inputs, [3] confirm button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.newPassword1View = (EditText) bindings[1];
        this.newPassword1View.setTag(null);
        this.newPassword2View = (EditText) bindings[2];
        this.newPassword2View.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first bind, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 attaches the watchers, and every mask in executeBindings includes it,
                // so this redraws all views.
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
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((com.peltaren.nyp.ui.personal.ModifyLoginPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model refreshes both inputs and the
     * button, and moves all three listeners to its fields.
     */
    public void setViewModel(@Nullable com.peltaren.nyp.ui.personal.ModifyLoginPasswordActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the viewModel property (id 1) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.peltaren.nyp.ui.personal.ModifyLoginPasswordActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPassword1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPassword2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanClick((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword1(android.databinding.ObservableField<java.lang.String> ViewModelNewPassword1, int fieldId) {
        // ObservableField.set reports field id 0, so only that report marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword2(android.databinding.ObservableField<java.lang.String> ViewModelNewPassword2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanClick(android.databinding.ObservableField<java.lang.Boolean> ViewModelCanClick, int fieldId) {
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
        // Taking and zeroing the flags in one locked step means changes during the bind set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stay null when the model or its field is null; the inputs are then given null text.
        java.lang.String viewModelNewPassword1Get = null;
        java.lang.String viewModelNewPassword2Get = null;
        // viewModel.canClick.get()
        boolean viewModelCanClickGet = false;
        // viewModel.canClick.get() ? @drawable/bg_theme_color_corner_4 : @drawable/bg_gray_corner_4
        Drawable viewModelCanClickBgThemeColorCorner4BgGrayCorner4 = null;
        // localize variables for thread safety
        // viewModel
        com.peltaren.nyp.ui.personal.ModifyLoginPasswordActivity viewModel = mViewModel;

        // Any of the five input bits means at least one expression must be re-read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a canClick change leaves flags at 0x4; 0x4 & 0x19 and 0x4 & 0x1a are zero,
            // so the inputs keep their text and only the button is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                    // viewModel.newPassword1
                    ObservableField<java.lang.String> viewModelNewPassword1 = null;
                    if (viewModel != null) {
                        viewModelNewPassword1 = viewModel.newPassword1;
                    }
                    // Moves listener slot 0 to the current field, or unregisters it when the model
                    // is null, so an old model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelNewPassword1);
                    if (viewModelNewPassword1 != null) {
                        // read viewModel.newPassword1.get()
                        viewModelNewPassword1Get = viewModelNewPassword1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // viewModel.newPassword2
                    ObservableField<java.lang.String> viewModelNewPassword2 = null;
                    if (viewModel != null) {
                        viewModelNewPassword2 = viewModel.newPassword2;
                    }
                    // Same for slot 1, which then marks bit 0x2 on changes.
                    updateRegistration(1, viewModelNewPassword2);
                    if (viewModelNewPassword2 != null) {
                        // read viewModel.newPassword2.get()
                        viewModelNewPassword2Get = viewModelNewPassword2.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // viewModel.canClick
                    ObservableField<java.lang.Boolean> viewModelCanClick = null;
                    if (viewModel != null) {
                        viewModelCanClick = viewModel.canClick;
                    }
                    // Slot 2 reports canClick changes, which onFieldChange turns into bit 0x4.
                    updateRegistration(2, viewModelCanClick);
                    // A null viewModel, field or value unboxes to false: gray and not clickable.
                    viewModelCanClickGet = ViewDataBinding.safeUnbox(viewModelCanClick != null ? viewModelCanClick.get() : null);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelCanClickGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read viewModel.canClick.get() ? @drawable/bg_theme_color_corner_4 : @drawable/bg_gray_corner_4
                    viewModelCanClickBgThemeColorCorner4BgGrayCorner4 = ((viewModelCanClickGet) ? (getDrawableFromResource(mboundView3, R.drawable.bg_theme_color_corner_4)) : (getDrawableFromResource(mboundView3, R.drawable.bg_gray_corner_4)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // Background and clickable state are written together, so a gray button is never
            // clickable and a themed one always is.
            ViewBindingAdapter.setBackground(this.mboundView3, viewModelCanClickBgThemeColorCorner4BgGrayCorner4);
            this.mboundView3.setClickable(viewModelCanClickGet);
        }
        // Mask 0x19 is the first input's own bit plus the model and full-refresh bits.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.newPassword1View, viewModelNewPassword1Get);
        }
        // The watchers are attached only on a full refresh; they read mViewModel each time the
        // text changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // Null before, on and after callbacks mean only the inverse listener reacts to typing.
            TextViewBindingAdapter.setTextWatcher(this.newPassword1View, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPassword1ViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPassword2View, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPassword2ViewandroidTextAttrChanged);
        }
        // Mask 0x1a is the second input's own bit plus the model and full-refresh bits.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.newPassword2View, viewModelNewPassword2Get);
        }
    }
    @NonNull
    public static ActivityModifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets layout params be taken from it; attachToRoot decides whether the
        // view is added to it.
        return (ActivityModifyLoginPasswordBinding)DataBindingUtil.<ActivityModifyLoginPasswordBinding>inflate(inflater, R.layout.activity_modify_login_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_modify_login_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModifyLoginPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyLoginPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries exactly this tag; any other view throws instead of being
        // bound to the wrong children.
        if (!"layout/activity_modify_login_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyLoginPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.newPassword1
        flag 1 (0x2L): viewModel.newPassword2
        flag 2 (0x4L): viewModel.canClick
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.canClick.get() ? @drawable/bg_theme_color_corner_4 : @drawable/bg_gray_corner_4 (false)
        flag 6 (0x40L): viewModel.canClick.get() ? @drawable/bg_theme_color_corner_4 : @drawable/bg_gray_corner_4 (true)
    flag mapping end*/
}
