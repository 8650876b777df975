/*
 * Keeps the personal-info screen's avatar, nickname input and phone text in step with three
 * ObservableField<String> members of a PersonalInfoActivity. A new view model, or one of its
 * fields firing, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes the
 * flags, re-reads and re-registers only the fields whose own bit, the view-model bit or the
 * refresh bit is set, and writes the matching views. Typing in the nickname input flows back
 * through an InverseBindingListener that the first full pass attaches as a text watcher. Bits 0-2
 * track the fields, bit 3 the view model and bit 4 a full refresh.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.base.mvvm.imageview.ViewBindingAdapter;
import com.peltaren.nyp.ui.personal.PersonalInfoActivity;

/**
 * Binds the personal-info layout to a PersonalInfoActivity: the avatar through the headUrl
 * adapter, the nickname two ways, and the phone number one way.
 */
public class ActivityPersonalInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private PersonalInfoActivity mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Copies the nickname input into viewModel.nickname. Edits are dropped while the viewModel or
     * that field is null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.get()
            //         is viewModel.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.peltaren.nyp.ui.personal.PersonalInfoActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;
            // viewModel.nickname
            ObservableField<java.lang.String> viewModelNickname = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNickname = viewModel.nickname;

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {

                    // Setting the field fires onChangeViewModelNickname, which marks 0x2, so the
                    // next pass writes the same text back into the input; setText leaves an
                    // unchanged text alone, so the cursor stays put.
                    viewModelNickname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * -1 sets every bit; invalidateAll in the constructor narrows it to 0x10, which every mask in
     * executeBindings still matches.
     */
    private long mDirtyFlags = -1;

    public ActivityPersonalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable fields: headImage (0), nickname (1) and phoneNo (2).
        super(bindingComponent, root, 3);
        // Four views are bound: [0] root, [1] avatar, [2] nickname input, [3] phone number.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass fills all three views and attaches the nickname watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit remains; 0x19, 0x1a and 0x1c all contain 0x10, so all three
                // views are rewritten.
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
            // A non-null value of another type throws ClassCastException here.
            setViewModel((com.peltaren.nyp.ui.personal.PersonalInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltaren.nyp.ui.personal.PersonalInfoActivity viewModel) {
        // The reference is stored before bit 0x8 is set, so the rebind reads the new view model's
        // fields and moves the listeners off the old ones.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells callbacks added to this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.peltaren.nyp.ui.personal.PersonalInfoActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 headImage, 1
        // nickname, 2 phoneNo. The casts are unchecked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadImage(android.databinding.ObservableField<java.lang.String> ViewModelHeadImage, int fieldId) {
        // ObservableField.set notifies with field id 0; other ids are ignored. Returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(android.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        // Marks 0x2, which only the 0x1a mask (the nickname input) picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNo(android.databinding.ObservableField<java.lang.String> ViewModelPhoneNo, int fieldId) {
        // Marks 0x4, which only the 0x1c mask (the phone text) picks up.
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
            // Flags are swapped out under the lock, so a field that fires mid-pass sets a bit for
            // the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadImageGet = null;
        java.lang.String viewModelNicknameGet = null;
        java.lang.String viewModelPhoneNoGet = null;
        // localize variables for thread safety
        // viewModel
        com.peltaren.nyp.ui.personal.PersonalInfoActivity viewModel = mViewModel;

        // 0x1f is the union of all five bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = headImage 0x1 | viewModel 0x8 | refresh 0x10: the avatar is reloaded when its
            // field fires, the view model is replaced, or everything is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                    // viewModel.headImage
                    ObservableField<java.lang.String> viewModelHeadImage = null;
                    if (viewModel != null) {
                        viewModelHeadImage = viewModel.headImage;
                    }
                    // Moves slot 0's listener to the current field, or unregisters it when the
                    // view model or field is null, so an old view model's field no longer marks
                    // this binding dirty.
                    updateRegistration(0, viewModelHeadImage);
                    if (viewModelHeadImage != null) {
                        // read viewModel.headImage.get()
                        viewModelHeadImageGet = viewModelHeadImage.get();
                    }
            }
            // 0x1a = nickname 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // viewModel.nickname
                    ObservableField<java.lang.String> viewModelNickname = null;
                    if (viewModel != null) {
                        viewModelNickname = viewModel.nickname;
                    }
                    updateRegistration(1, viewModelNickname);
                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
            // 0x1c = phoneNo 0x4 | 0x8 | 0x10. Example: phoneNo.set fires, flag 0x4 is set, and
            // 0x4 & 0x19 and 0x4 & 0x1a are both zero, so only this read and the phone text write
            // run.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // viewModel.phoneNo
                    ObservableField<java.lang.String> viewModelPhoneNo = null;
                    if (viewModel != null) {
                        viewModelPhoneNo = viewModel.phoneNo;
                    }
                    updateRegistration(2, viewModelPhoneNo);
                    if (viewModelPhoneNo != null) {
                        // read viewModel.phoneNo.get()
                        viewModelPhoneNoGet = viewModelPhoneNo.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // A server URL or, after cropping, a local file path.
            ViewBindingAdapter.headUrl(this.mboundView1, viewModelHeadImageGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null view model or field leaves viewModelNicknameGet null, and null is written to
            // the input.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNicknameGet);
        }
        // The watcher is attached only on a full refresh; it reads mViewModel each time the text
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // One way only: no listener copies edits from this view back into phoneNo.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneNoGet);
        }
    }
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding, attaching to root only
        // when attachToRoot is true.
        return (ActivityPersonalInfoBinding)DataBindingUtil.<ActivityPersonalInfoBinding>inflate(inflater, R.layout.activity_personal_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind on the new root.
        return bind(inflater.inflate(R.layout.activity_personal_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry "layout/activity_personal_info_0"; a view from another layout, or a
        // root whose tag the constructor already cleared, throws here.
        if (!"layout/activity_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.headImage
        flag 1 (0x2L): viewModel.nickname
        flag 2 (0x4L): viewModel.phoneNo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
