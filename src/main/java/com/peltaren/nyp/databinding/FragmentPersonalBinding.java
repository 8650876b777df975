/*
 * Connects the personal-page layout to a PersonalFragment. The constructor picks 15 views out of
 * the inflated hierarchy. executeBindings then copies the fragment's observable login state, head
 * image URL, nickname, auth tag, phone number and unread flag, plus eight click listeners, onto
 * those views. A single long, mDirtyFlags, records what must be redone: bits 0x1 to 0x20 are set
 * when one of six watched ObservableFields fires, 0x40 by setViewModel and 0x80 by invalidateAll.
 * Each pass takes and clears that mask under the object lock and reapplies only the groups whose
 * bits are set. The static inflate and bind methods create instances, and bind checks the root
 * view's tag first.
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
import com.peltaren.nyp.ui.personal.PersonalFragment;

public class FragmentPersonalBinding extends ViewDataBinding {

    /**
     * Both are null: the layout has no included layouts and no views looked up only by id, so
     * every view field below is found through its tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Receives the head image URL through ViewBindingAdapter.headUrl whenever the 0xc2 group is
     * dirty.
     */
    @NonNull
    public final ImageView headImage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * mboundView10 to mboundView13 carry the sell, buy, collection and system-message click
     * listeners, while mboundView1, mboundView3 and mboundView8 carry the settings, personal-info
     * and shop ones.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Shown only while isLogin is true.
     */
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * mboundView5, mboundView6 and mboundView9 show nickname, phone number and auth tag
     * respectively.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Login prompt: visible only while isLogin is false, and it also carries the to-login click
     * listener.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Visible only while hasUnreadMsg is true, otherwise GONE.
     */
    @NonNull
    public final View unreadCountView;
    @Nullable
    private PersonalFragment mViewModel;
    /**
     * Starts with every bit set so nothing reads as clean before the constructor's invalidateAll
     * narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentPersonalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots this binding can watch, matching local ids 0 to
        // 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // Returns an array of 15 slots indexed by each view's tag number, which is why the casts
        // below use fixed indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.headImage = (ImageView) bindings[2];
        // Each view's tag served only to find it, and it is cleared once the field holds the
        // reference.
        this.headImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.unreadCountView = (View) bindings[14];
        this.unreadCountView.setTag(null);
        // Stores this binding on the root so later binding lookups for that view return this
        // instance.
        setRootTag(root);
        // The pass that follows runs with mViewModel still null, so texts become null, clicks are
        // cleared, the login prompt is VISIBLE and both the logged-in block and the unread
        // indicator are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone triggers every group, because each group mask (0xc0, 0xc1, 0xc2, 0xc4,
            // 0xc8, 0xd0, 0xe0) includes it, so assigning rather than OR-ing loses nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a change not yet written to the views, and executeBindings
            // zeroes the field when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 exists in this layout, and any other id returns false so the caller
        // knows it was not applied.
        if (1 == variableId) {
            setViewModel((com.peltaren.nyp.ui.personal.PersonalFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PersonalFragment ViewModel) {
        // Assigned before the dirty bit is set so the next pass reads the new object. Bit 0x40 is
        // in every group mask, so a new view model rereads all fields and listeners and moves
        // every registration.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public PersonalFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to dirty bit 1 <<
        // n. Returning true asks the base class for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLogin((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelHeadImage((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelNickname((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelAuthTag((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelPhoneNo((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelHasUnreadMsg((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLogin(ObservableField<Boolean> ViewModelIsLogin, int fieldId) {
        // ObservableField.set notifies with field id 0, the whole-object change, so only that id
        // marks the slot dirty and any other id is ignored without a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadImage(ObservableField<String> ViewModelHeadImage, int fieldId) {
        // Slot 1 maps to bit 0x2, which is read by the 0xc2 group that feeds headImage.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNickname(ObservableField<String> ViewModelNickname, int fieldId) {
        // Slot 2 maps to bit 0x4, which drives the nickname text in mboundView5.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAuthTag(ObservableField<String> ViewModelAuthTag, int fieldId) {
        // Slot 3 maps to bit 0x8, which drives the auth tag text in mboundView9.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNo(ObservableField<String> ViewModelPhoneNo, int fieldId) {
        // Slot 4 maps to bit 0x10, which drives the phone text in mboundView6.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasUnreadMsg(ObservableField<Boolean> ViewModelHasUnreadMsg, int fieldId) {
        // Slot 5 maps to bit 0x20, which drives unreadCountView's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelHeadImageGet = null;
        boolean viewModelIsLoginGet = false;
        android.view.View.OnClickListener viewModelOnMyBuyClicked = null;
        android.view.View.OnClickListener viewModelOnMyShopClicked = null;
        android.view.View.OnClickListener viewModelOnPersonalInfoClicked = null;
        String viewModelNicknameGet = null;
        String viewModelAuthTagGet = null;
        boolean viewModelHasUnreadMsgGet = false;
        String viewModelPhoneNoGet = null;
        int viewModelIsLoginViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnMySellClicked = null;
        android.view.View.OnClickListener viewModelOnSystemMsgClicked = null;
        int viewModelIsLoginViewGONEViewVISIBLE2 = 0;
        android.view.View.OnClickListener viewModelOnSetClicked = null;
        android.view.View.OnClickListener viewModelOnMyCollectionClicked = null;
        android.view.View.OnClickListener viewModelOnToLoginClicked = null;
        PersonalFragment viewModel = mViewModel;
        ObservableField<String> viewModelHeadImage = null;
        int viewModelHasUnreadMsgViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelIsLogin = null;
        ObservableField<String> viewModelNickname = null;
        ObservableField<String> viewModelAuthTag = null;
        ObservableField<String> viewModelPhoneNo = null;
        ObservableField<Boolean> viewModelHasUnreadMsg = null;

        // 0xff covers the eight input bits; the higher bits are only ever set locally below.
        if ((dirtyFlags & 0xffL) != 0) {


                // Listeners are reread only when the view model is replaced or everything is
                // invalidated. With no view model they all stay null, which clears the views'
                // click handling.
                if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    // read viewModel::onMyShopClicked
                    viewModelOnMyShopClicked = viewModel.onMyShopClicked;
                    // read viewModel::onMyBuyClicked
                    viewModelOnMyBuyClicked = viewModel.onMyBuyClicked;
                    // read viewModel::onPersonalInfoClicked
                    viewModelOnPersonalInfoClicked = viewModel.onPersonalInfoClicked;
                    // read viewModel::onMySellClicked
                    viewModelOnMySellClicked = viewModel.onMySellClicked;
                    // read viewModel::onSystemMsgClicked
                    viewModelOnSystemMsgClicked = viewModel.onSystemMsgClicked;
                    // read viewModel::onSetClicked
                    viewModelOnSetClicked = viewModel.onSetClicked;
                    // read viewModel::onMyCollectionClicked
                    viewModelOnMyCollectionClicked = viewModel.onMyCollectionClicked;
                    // read viewModel::onToLoginClicked
                    viewModelOnToLoginClicked = viewModel.onToLoginClicked;
                }
            if ((dirtyFlags & 0xc1L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isLogin
                            viewModelIsLogin = viewModel.isLogin;
                        }
                        // Keeps slot 0 watching whatever viewModel.isLogin currently is, possibly
                        // null, so later set() calls on it reach onChangeViewModelIsLogin.
                        updateRegistration(0, viewModelIsLogin);


                        // read viewModel.isLogin.get()
                        viewModelIsLoginGet = ViewDataBinding.safeUnbox(viewModelIsLogin != null ? viewModelIsLogin.get() : null);
                        if((dirtyFlags & 0xc1L) != 0) {
                            if(viewModelIsLoginGet) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                            }
                        }
                    // read viewModel.isLogin.get() ? View.GONE : View.VISIBLE
                    viewModelIsLoginViewGONEViewVISIBLE = ((viewModelIsLoginGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isLogin.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoginViewGONEViewVISIBLE2 = ((viewModelIsLoginGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.headImage
                            viewModelHeadImage = viewModel.headImage;
                        }
                        // Slot 1 follows viewModel.headImage the same way slot 0 follows isLogin.
                        updateRegistration(1, viewModelHeadImage);


                        // A missing field leaves the URL null, and headUrl still receives it.
                        if (viewModelHeadImage != null) {
                            // read viewModel.headImage.get()
                            viewModelHeadImageGet = viewModelHeadImage.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.nickname
                            viewModelNickname = viewModel.nickname;
                        }
                        updateRegistration(2, viewModelNickname);


                        if (viewModelNickname != null) {
                            // read viewModel.nickname.get()
                            viewModelNicknameGet = viewModelNickname.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.authTag
                            viewModelAuthTag = viewModel.authTag;
                        }
                        updateRegistration(3, viewModelAuthTag);


                        if (viewModelAuthTag != null) {
                            // read viewModel.authTag.get()
                            viewModelAuthTagGet = viewModelAuthTag.get();
                        }
            }
            // 0xd0 is phoneNo's 0x10 plus the 0x40 and 0x80 bits shared by every group.
            if ((dirtyFlags & 0xd0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.phoneNo
                            viewModelPhoneNo = viewModel.phoneNo;
                        }
                        updateRegistration(4, viewModelPhoneNo);


                        if (viewModelPhoneNo != null) {
                            // read viewModel.phoneNo.get()
                            viewModelPhoneNoGet = viewModelPhoneNo.get();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.hasUnreadMsg
                            viewModelHasUnreadMsg = viewModel.hasUnreadMsg;
                        }
                        // Slot 5 follows hasUnreadMsg; its null value unboxes to false, hiding the
                        // indicator.
                        updateRegistration(5, viewModelHasUnreadMsg);


                        // read viewModel.hasUnreadMsg.get()
                        viewModelHasUnreadMsgGet = ViewDataBinding.safeUnbox(viewModelHasUnreadMsg != null ? viewModelHasUnreadMsg.get() : null);
                        if((dirtyFlags & 0xe0L) != 0) {
                            if(viewModelHasUnreadMsgGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                    // read viewModel.hasUnreadMsg.get() ? View.VISIBLE : View.GONE
                    viewModelHasUnreadMsgViewVISIBLEViewGONE = ((viewModelHasUnreadMsgGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written only for dirty groups. Example: nickname.set sets just 0x4, and 0x4 &
        // 0xc2 is 0, so headImage is untouched and only mboundView5 gets new text.
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewBindingAdapter.headUrl(this.headImage, viewModelHeadImageGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Each target view receives its listener through clickCommand, which is passed null
            // when there is no view model.
            com.peltaren.nyp.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnSetClicked);
            com.peltaren.nyp.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView10, viewModelOnMySellClicked);
            com.peltaren.nyp.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView11, viewModelOnMyBuyClicked);
            com.peltaren.nyp.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView12, viewModelOnMyCollectionClicked);
            com.peltaren.nyp.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView13, viewModelOnSystemMsgClicked);
            com.peltaren.nyp.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnPersonalInfoClicked);
            com.peltaren.nyp.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnToLoginClicked);
            com.peltaren.nyp.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOnMyShopClicked);
        }
        // Both visibilities come from the same isLogin value, so exactly one of the logged-in
        // block and the login prompt is VISIBLE.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView4.setVisibility(viewModelIsLoginViewGONEViewVISIBLE2);
            this.mboundView7.setVisibility(viewModelIsLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelPhoneNoGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelAuthTagGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.unreadCountView.setVisibility(viewModelHasUnreadMsgViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only if attachToRoot, and
        // returns the binding it creates for that layout.
        return DataBindingUtil.<FragmentPersonalBinding>inflate(inflater, R.layout.fragment_personal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root through bind.
        return bind(inflater.inflate(R.layout.fragment_personal, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/fragment_personal_0", and any other view
        // is rejected with a RuntimeException naming the tag it found.
        if (!"layout/fragment_personal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalBinding(bindingComponent, view);
    }
}
