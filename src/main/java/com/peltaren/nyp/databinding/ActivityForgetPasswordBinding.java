/*
 * Connects a forget-password screen's views to the observable fields of a ForgetPasswordActivity
 * and updates those views whenever the fields change. Each of the nine observed fields has its own
 * bit in mDirtyFlags. Setting the view model adds one more bit, and a full invalidation adds
 * another. executeBindings takes and clears those bits, reads only the fields whose sections are
 * marked and pushes their values into the views. Text flows back the other way too: four
 * InverseBindingListeners copy what the user types in the EditTexts into the matching fields.
 * Those listeners are attached only on a full invalidation, which the constructor performs.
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
import com.peltaren.nyp.ui.login.ForgetPasswordActivity;

public class ActivityForgetPasswordBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Views found by their index in the bindings array that mapBindings returns; they have no ids
     * of their own here, so they are private and only executeBindings writes to them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final Button mboundView8;
    @NonNull
    public final EditText newPassword1View;
    /**
     * Copies the phone-free first password box back into viewModel.newPassword1 whenever its text
     * changes. It reads mViewModel once into a local, so a concurrent setViewModel cannot swap the
     * object between the null check and the set.
     */
    private InverseBindingListener newPassword1ViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            
            String newPassword1ViewtextString = TextViewBindingAdapter.getTextString(newPassword1View);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelNewPassword1JavaLangObjectNull = false;
            // viewModel.newPassword1
            ObservableField<java.lang.String> viewModelNewPassword1 = null;
            // viewModel
            ForgetPasswordActivity viewModel = mViewModel;
            // viewModel.newPassword1 != null
            boolean viewModelNewPassword1JavaLangObjectNotNull = false;
            // If there is no view model, or its newPassword1 field is null, the typed text is
            // silently dropped and nothing is stored.
            viewModelNewPassword1JavaLangObjectNull = (viewModel) != (null);
            if (viewModelNewPassword1JavaLangObjectNull) {


                viewModelNewPassword1 = viewModel.newPassword1;

                viewModelNewPassword1JavaLangObjectNotNull = (viewModelNewPassword1) != (null);
                if (viewModelNewPassword1JavaLangObjectNotNull) {

                    viewModelNewPassword1.set((java.lang.String) (newPassword1ViewtextString));
                }
            }
        }
    };
    @NonNull
    public final EditText newPassword2View;
    /**
     * Same reverse path as above, but for the second password box into viewModel.newPassword2;
     * nulls along the way again drop the edit.
     */
    private InverseBindingListener newPassword2ViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            
            String newPassword2Viewandroidx9constTextString = TextViewBindingAdapter.getTextString(newPassword2View);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelNewPassword2JavaLangObjectNull = false;
            // viewModel.newPassword2
            ObservableField<java.lang.String> viewModelNewPassword2 = null;
            // viewModel
            ForgetPasswordActivity viewModel = mViewModel;
            // viewModel.newPassword2 != null
            boolean viewModelNewPassword2JavaLangObjectNotNull = false;
            viewModelNewPassword2JavaLangObjectNull = (viewModel) != (null);
            if (viewModelNewPassword2JavaLangObjectNull) {


                viewModelNewPassword2 = viewModel.newPassword2;

                viewModelNewPassword2JavaLangObjectNotNull = (viewModelNewPassword2) != (null);
                if (viewModelNewPassword2JavaLangObjectNotNull) {

                    viewModelNewPassword2.set((java.lang.String) (newPassword2Viewandroidx9constTextString));
                }
            }
        }
    };
    @NonNull
    public final EditText phoneNoView;
    /**
     * Same reverse path for the phone number box into viewModel.phoneNo. Setting that field makes
     * it notify slot 7, so the dirty bit 0x80 is raised and the box is re-bound with the string it
     * already shows.
     */
    private InverseBindingListener phoneNoViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            
            String phoneNoViewtextString = TextViewBindingAdapter.getTextString(phoneNoView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelPhoneNoJavaLangObjectNull = false;
            // viewModel.phoneNo
            ObservableField<java.lang.String> viewModelPhoneNo = null;
            // viewModel
            ForgetPasswordActivity viewModel = mViewModel;
            // viewModel.phoneNo != null
            boolean viewModelPhoneNoJavaLangObjectNotNull = false;
            viewModelPhoneNoJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneNoJavaLangObjectNull) {


                viewModelPhoneNo = viewModel.phoneNo;

                viewModelPhoneNoJavaLangObjectNotNull = (viewModelPhoneNo) != (null);
                if (viewModelPhoneNoJavaLangObjectNotNull) {

                    viewModelPhoneNo.set((java.lang.String) (phoneNoViewtextString));
                }
            }
        }
    };
    @NonNull
    public final EditText verificationCodeView;
    /**
     * Same reverse path for the verification-code box into viewModel.verificationCode; a null view
     * model or field drops the text.
     */
    private InverseBindingListener verificationCodeViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            
            String verificationCodeViewtextString = TextViewBindingAdapter.getTextString(verificationCodeView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel.verificationCode
            ObservableField<java.lang.String> viewModelVerificationCode = null;
            // viewModel
            ForgetPasswordActivity viewModel = mViewModel;
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNotNull = false;
            viewModelVerificationCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVerificationCodeJavaLangObjectNull) {


                viewModelVerificationCode = viewModel.verificationCode;

                viewModelVerificationCodeJavaLangObjectNotNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNotNull) {

                    viewModelVerificationCode.set((java.lang.String) (verificationCodeViewtextString));
                }
            }
        }
    };
    /**
     * The single binding variable, with variable id 1. Every observed field is read through it, so
     * replacing it forces every section of executeBindings to run again.
     */
    @Nullable
    private ForgetPasswordActivity mViewModel;
    /**
     * Bits 0x1 to 0x100 mark observed fields 0 to 8 (buttonText, newPassword1, canClick, canSend,
     * newPassword2, verificationCode, verificationCodeText, phoneNo, step). 0x200 marks a new view
     * model and 0x400 marks a full invalidation. It starts at -1 so that every bit is set before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 tells the base class how many observable slots to keep; it must match the
        // localFieldId values 0 to 8 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 9);
        // Collects the nine tagged views of the layout into an array by the index encoded in each
        // tag; the casts below depend on that index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag after lookup removes the binding markers, so the tags are free for
        // other use and the views are not matched again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.newPassword1View = (EditText) bindings[6];
        this.newPassword1View.setTag(null);
        this.newPassword2View = (EditText) bindings[7];
        this.newPassword2View.setTag(null);
        this.phoneNoView = (EditText) bindings[2];
        this.phoneNoView.setTag(null);
        this.verificationCodeView = (EditText) bindings[4];
        this.verificationCodeView.setTag(null);
        setRootTag(root);
        // Raises the 0x400 bit so the first executeBindings both fills every view and attaches the
        // four text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because every section mask in
            // executeBindings includes 0x400.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bit for a field whose section would write nothing, counts
            // as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted; any other id returns false so the caller can tell the variable is
        // unknown. A value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((ForgetPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ForgetPasswordActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 belongs to every section mask (0x601 through 0x700), so a new view model makes
            // each field be re-read and re-registered against the new object.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding about property id 1, then schedules a rebind instead
        // of running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ForgetPasswordActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in observable slot n to the handler that sets bit 1 << n. Unknown slots
        // return false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPassword1((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanClick((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCanSend((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPassword2((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVerificationCode((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVerificationCodeText((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneNo((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStep((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        // Only a change reported with fieldId 0 marks the bit. Any other id returns false and is
        // ignored, so the view is not refreshed for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword1(ObservableField<java.lang.String> ViewModelNewPassword1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanClick(ObservableField<java.lang.Boolean> ViewModelCanClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanSend(ObservableField<java.lang.Boolean> ViewModelCanSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword2(ObservableField<java.lang.String> ViewModelNewPassword2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCodeText(ObservableField<java.lang.String> ViewModelVerificationCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNo(ObservableField<java.lang.String> ViewModelPhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep(ObservableField<java.lang.Integer> ViewModelStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock. Changes that arrive while views are
        // being updated set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonTextJavaLangStringViewModelButtonText = null;
        ForgetPasswordActivity viewModel = mViewModel;
        java.lang.String viewModelNewPassword1JavaLangStringViewModelNewPassword1 = null;
        java.lang.String viewModelPhoneNoJavaLangStringViewModelPhoneNo = null;
        Drawable viewModelCanClickBgThemeColorCorner4MboundView8AndroidDrawableViewModelCanClickBgGrayCorner4 = null;
        java.lang.Integer viewModelStepJavaLangInteger = null;
        java.lang.String viewModelVerificationCodeJavaLangStringViewModelVerificationCode = null;
        java.lang.Boolean viewModelCanSendJavaLangBoolean = null;
        java.lang.String viewModelVerificationCodeTextJavaLangStringViewModelVerificationCodeText = null;
        java.lang.String viewModelNewPassword2JavaLangStringViewModelNewPassword2 = null;
        int viewModelStepInt1Integer0ViewBindingActivityForgetPasswordMboundView5Int8 = 0;
        java.lang.Boolean viewModelCanClickJavaLangBoolean = null;
        boolean viewModelStepInt2Int0 = false;
        boolean viewModelCanClickJavaLangObjectNull = false;
        int viewModelStepInt1Integer0JavaLangObjectNull = 0;
        boolean viewModelStepInt1Integer0 = false;
        boolean viewModelCanSendJavaLangObjectNull = false;
        ObservableField<java.lang.String> viewModelButtonText = null;
        ObservableField<java.lang.String> viewModelNewPassword1 = null;
        ObservableField<java.lang.Boolean> viewModelCanClick = null;
        ObservableField<java.lang.Boolean> viewModelCanSend = null;
        ObservableField<java.lang.String> viewModelNewPassword2 = null;
        ObservableField<java.lang.String> viewModelVerificationCode = null;
        int viewModelStepInt2Int0ViewBindingActivityForgetPasswordMboundView1Int8 = 0;
        ObservableField<java.lang.String> viewModelVerificationCodeText = null;
        ObservableField<java.lang.String> viewModelPhoneNo = null;
        ObservableField<java.lang.Integer> viewModelStep = null;

        // 0x7ff is the union of all eleven flag bits, so with no flags set the reading phase is
        // skipped entirely.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each section runs when its own field bit or either of 0x200 and 0x400 is set. For
            // example, when only phoneNo changes, the flags are 0x80, so only the 0x680 section
            // reads anything. 0x80 & 0x601 is 0, so the buttonText section is skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.buttonText;
                    }
                    // Re-points slot 0 at whichever buttonText object the current view model
                    // holds, so later set calls on it reach onFieldChange; passing null drops the
                    // subscription.
                    updateRegistration(0, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextJavaLangStringViewModelButtonText = viewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword1
                        viewModelNewPassword1 = viewModel.newPassword1;
                    }
                    updateRegistration(1, viewModelNewPassword1);


                    if (viewModelNewPassword1 != null) {
                        // read viewModel.newPassword1.get()
                        viewModelNewPassword1JavaLangStringViewModelNewPassword1 = viewModelNewPassword1.get();
                    }
            }
            // canClick chooses the background of the second button. safeUnbox turns a null view
            // model, null field or null value into false, which picks the gray drawable.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canClick
                        viewModelCanClick = viewModel.canClick;
                    }
                    updateRegistration(2, viewModelCanClick);


                    if (viewModelCanClick != null) {
                        // read viewModel.canClick.get()
                        viewModelCanClickJavaLangBoolean = viewModelCanClick.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.canClick.get())
                    viewModelCanClickJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelCanClickJavaLangBoolean);
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelCanClickJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.canClick.get()) ? @drawable/bg_theme_color_corner_4 : @drawable/bg_gray_corner_4
                    viewModelCanClickBgThemeColorCorner4MboundView8AndroidDrawableViewModelCanClickBgGrayCorner4 = viewModelCanClickJavaLangObjectNull ? (getDrawableFromResource(mboundView8, R.drawable.bg_theme_color_corner_4)) : (getDrawableFromResource(mboundView8, R.drawable.bg_gray_corner_4));
            }
            // canSend only enables or disables the first button; a null anywhere on the path gives
            // false, so that button is disabled.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canSend
                        viewModelCanSend = viewModel.canSend;
                    }
                    updateRegistration(3, viewModelCanSend);


                    if (viewModelCanSend != null) {
                        // read viewModel.canSend.get()
                        viewModelCanSendJavaLangBoolean = viewModelCanSend.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.canSend.get())
                    viewModelCanSendJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelCanSendJavaLangBoolean);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword2
                        viewModelNewPassword2 = viewModel.newPassword2;
                    }
                    updateRegistration(4, viewModelNewPassword2);


                    if (viewModelNewPassword2 != null) {
                        // read viewModel.newPassword2.get()
                        viewModelNewPassword2JavaLangStringViewModelNewPassword2 = viewModelNewPassword2.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelVerificationCode = viewModel.verificationCode;
                    }
                    updateRegistration(5, viewModelVerificationCode);


                    if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.get()
                        viewModelVerificationCodeJavaLangStringViewModelVerificationCode = viewModelVerificationCode.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCodeText
                        viewModelVerificationCodeText = viewModel.verificationCodeText;
                    }
                    updateRegistration(6, viewModelVerificationCodeText);


                    if (viewModelVerificationCodeText != null) {
                        // read viewModel.verificationCodeText.get()
                        viewModelVerificationCodeTextJavaLangStringViewModelVerificationCodeText = viewModelVerificationCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNo
                        viewModelPhoneNo = viewModel.phoneNo;
                    }
                    updateRegistration(7, viewModelPhoneNo);


                    if (viewModelPhoneNo != null) {
                        // read viewModel.phoneNo.get()
                        viewModelPhoneNoJavaLangStringViewModelPhoneNo = viewModelPhoneNo.get();
                    }
            }
            // step picks which of the two LinearLayout groups is shown. A null step unboxes to 0,
            // and so does any value other than 1 or 2, which hides both groups.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.step
                        viewModelStep = viewModel.step;
                    }
                    updateRegistration(8, viewModelStep);


                    if (viewModelStep != null) {
                        // read viewModel.step.get()
                        viewModelStepJavaLangInteger = viewModelStep.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.step.get())
                    viewModelStepInt1Integer0JavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelStepJavaLangInteger);


                    // read ViewDataBinding.safeUnbox(viewModel.step.get()) == 1
                    viewModelStepInt1Integer0 = (viewModelStepInt1Integer0JavaLangObjectNull) == (1);
                    // read ViewDataBinding.safeUnbox(viewModel.step.get()) == 2
                    viewModelStepInt2Int0 = (viewModelStepInt1Integer0JavaLangObjectNull) == (2);
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelStepInt1Integer0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelStepInt2Int0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.step.get()) == 1 ? View.VISIBLE : View.GONE
                    viewModelStepInt1Integer0ViewBindingActivityForgetPasswordMboundView5Int8 = viewModelStepInt1Integer0 ? (View.VISIBLE) : (View.GONE);


                    // read ViewDataBinding.safeUnbox(viewModel.step.get()) == 2 ? View.VISIBLE : View.GONE
                    viewModelStepInt2Int0ViewBindingActivityForgetPasswordMboundView1Int8 = viewModelStepInt2Int0 ? (View.VISIBLE) : (View.GONE);
            }
        }

        // mboundView1 is shown only when step is 1 and mboundView5 only when step is 2. For
        // example, step 2 gives mboundView1 GONE and mboundView5 VISIBLE; step 3 gives both GONE.
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView1.setVisibility((viewModelStepInt1Integer0ViewBindingActivityForgetPasswordMboundView5Int8));
            this.mboundView5.setVisibility((viewModelStepInt2Int0ViewBindingActivityForgetPasswordMboundView1Int8));
        }
        // The same button takes its enabled state from canSend and, in the next block, its label
        // from verificationCodeText. The two update independently under different bits.
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView3.setEnabled(viewModelCanSendJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelVerificationCodeTextJavaLangStringViewModelVerificationCodeText);
        }
        // Background and label of mboundView8 come from canClick and buttonText; canClick only
        // changes the drawable and does not touch the enabled state.
        if ((dirtyFlags & 0x604L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView8, viewModelCanClickBgThemeColorCorner4MboundView8AndroidDrawableViewModelCanClickBgGrayCorner4);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelButtonTextJavaLangStringViewModelButtonText);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.newPassword1View, viewModelNewPassword1JavaLangStringViewModelNewPassword1);
        }
        // The watchers are attached only on a full invalidation. A plain setViewModel leaves the
        // existing watchers in place, and they keep working because each listener reads mViewModel
        // at the moment of the change.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.newPassword1View, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPassword1ViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPassword2View, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPassword2ViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneNoView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneNoViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.verificationCodeView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verificationCodeViewandroidTextAttrChanged);
        }
        // The remaining text boxes are filled from their fields; null strings from a missing view
        // model or field are passed on to setText as they are.
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.newPassword2View, viewModelNewPassword2JavaLangStringViewModelNewPassword2);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.phoneNoView, viewModelPhoneNoJavaLangStringViewModelPhoneNo);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.verificationCodeView, viewModelVerificationCodeJavaLangStringViewModelVerificationCode);
        }
    }

    /**
     * Inflates with the default binding component; the four-argument overload does the real work.
     */
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and returns the binding it creates for it, attached to
     * root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates and binds the result through bind.
        return bind(inflater.inflate(R.layout.activity_forget_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any view whose root tag does not name this layout, so a binding is never built
        // over views in an unexpected order.
        if (!"layout/activity_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPasswordBinding(bindingComponent, view);
    }
}
