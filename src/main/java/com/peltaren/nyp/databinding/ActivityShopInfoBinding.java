/*
 * Keeps the views of the shop-info layout in step with eight observable fields of a
 * ShopInfoActivity view model, in both directions. A change to a field reaches onFieldChange,
 * which sets that field's bit in mDirtyFlags, while setViewModel and invalidateAll set wider bits.
 * executeBindings takes and clears the bits under the lock and refreshes only the views whose bits
 * were set. Four EditTexts send user edits back into the view model through InverseBindingListener
 * objects, whose text watchers are attached only on a full pass. The static inflate and bind
 * methods create an instance after checking that the root view carries this layout's tag.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltaren.nyp.R;

public class ActivityShopInfoBinding extends ViewDataBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            // Both are null: there are no included layouts and no views looked up by id, so
            // mapBindings finds every view by its binding tag, the spinner included.
            sIncludes = null;
            sViewsWithIds = null;
        }
        // views
        @NonNull
        private final android.widget.LinearLayout mboundView0;
        /**
         * Two-way bound to viewModel.name: executeBindings writes the field into it, and
         * mboundView1androidTextAttrChanged writes typed text back.
         */
        @NonNull
        private final android.widget.EditText mboundView1;
        /**
         * Public so callers can reach it directly; the binding only changes its visibility, hiding
         * it while isModify is true.
         */
        @NonNull
        public final android.widget.Spinner spinner;
        @NonNull
        private final android.widget.LinearLayout mboundView10;
        @NonNull
        private final android.widget.TextView mboundView2;
        @NonNull
        private final android.widget.ImageView mboundView3;
        @NonNull
        private final android.widget.TextView mboundView4;
        @NonNull
        private final android.widget.ImageView mboundView6;
        /**
         * mboundView7, mboundView8 and mboundView9 are two-way bound to address, contactName and
         * phoneNo, in that order.
         */
        @NonNull
        private final android.widget.EditText mboundView7;
        @NonNull
        private final android.widget.EditText mboundView8;
        @NonNull
        private final android.widget.EditText mboundView9;
        // variables
        @Nullable
        private com.peltaren.nyp.ui.personal.shop.ShopInfoActivity mViewModel;
        // listeners
        private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
            // Runs when the watcher attached in executeBindings sees mboundView1's text change,
            // and copies that text into viewModel.name.
            @Override
            public void onChange() {
                // Inverse of viewModel.name.get()
                //         is viewModel.name.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.peltaren.nyp.ui.personal.shop.ShopInfoActivity viewModel = mViewModel;
                // viewModel.name != null
                boolean viewModelNameJavaLangObjectNull = false;



                // Both checks must pass; if the view model or its name field is null, the typed
                // text is not stored anywhere and the view model keeps its old value.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelNameJavaLangObjectNull = (viewModel.name) != (null);
                    if (viewModelNameJavaLangObjectNull) {




                        viewModel.name.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
            // Same as the name listener, but moves mboundView7's text into viewModel.address;
            // nothing is stored while the view model or address is null.
            @Override
            public void onChange() {
                // Inverse of viewModel.address.get()
                //         is viewModel.address.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.peltaren.nyp.ui.personal.shop.ShopInfoActivity viewModel = mViewModel;
                // viewModel.address != null
                boolean viewModelAddressJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAddressJavaLangObjectNull = (viewModel.address) != (null);
                    if (viewModelAddressJavaLangObjectNull) {




                        viewModel.address.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
            // Moves mboundView8's text into viewModel.contactName, with the same two null checks
            // guarding the write.
            @Override
            public void onChange() {
                // Inverse of viewModel.contactName.get()
                //         is viewModel.contactName.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.peltaren.nyp.ui.personal.shop.ShopInfoActivity viewModel = mViewModel;
                // viewModel.contactName != null
                boolean viewModelContactNameJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelContactNameJavaLangObjectNull = (viewModel.contactName) != (null);
                    if (viewModelContactNameJavaLangObjectNull) {




                        viewModel.contactName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
            // Moves mboundView9's text into viewModel.phoneNo; as with the other listeners, a null
            // view model or field means the edit is kept only in the view.
            @Override
            public void onChange() {
                // Inverse of viewModel.phoneNo.get()
                //         is viewModel.phoneNo.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.peltaren.nyp.ui.personal.shop.ShopInfoActivity viewModel = mViewModel;
                // viewModel.phoneNo != null
                boolean viewModelPhoneNoJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelPhoneNoJavaLangObjectNull = (viewModel.phoneNo) != (null);
                    if (viewModelPhoneNoJavaLangObjectNull) {




                        viewModel.phoneNo.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };

    /**
     * The 8 passed to the base class is the number of observable slots, one per field that
     * executeBindings registers with ids 0 to 7. mapBindings returns 11 views whose array
     * positions match the casts below; position 5 holds the spinner.
     */
    public ActivityShopInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        // Each view's tag is cleared once mapBindings has found it, so the binding tag is not left
        // on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.EditText) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((android.widget.LinearLayout) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView2 = ((android.widget.TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((android.widget.ImageView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((android.widget.TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView6 = ((android.widget.ImageView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((android.widget.EditText) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((android.widget.EditText) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((android.widget.EditText) bindings[9]);
        this.mboundView9.setTag(null);
        this.spinner = ((android.widget.Spinner) bindings[5]);
        this.spinner.setTag(null);
        // The root is tagged so that it can be mapped back to this binding; invalidateAll then
        // queues the first full pass, which fills every view and attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings contains
                // 0x200, so a pass that sees only this bit still reads all eight fields and writes
                // every view. It also replaces the all-ones value the field starts with.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a refresh was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it becomes the view model. A value of another type
        // fails at the cast with a ClassCastException, null passes through, and any other id
        // returns false without changing anything.
        if (1 == variableId) {
            setViewModel((com.peltaren.nyp.ui.personal.shop.ShopInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltaren.nyp.ui.personal.shop.ShopInfoActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every field mask, so the next pass reads all eight fields from the
            // new view model and moves each listener registration onto them. With a null view
            // model every field reads as null, so text views get null text and both flags act as
            // false.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.peltaren.nyp.ui.personal.shop.ShopInfoActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings (0 to 7),
        // and each slot maps to one handler and one dirty bit. An unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMarketName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAuth((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelContactName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelManageCategory((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsModify((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField reports when set is called.
        // Only that id sets bit 0x1 and returns true, which makes the base class schedule a pass;
        // any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only mboundView4's text from marketName.
     */
    private boolean onChangeViewModelMarketName(android.databinding.ObservableField<java.lang.String> ViewModelMarketName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the visibility of mboundView10.
     */
    private boolean onChangeViewModelIsAuth(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsAuth, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelContactName(android.databinding.ObservableField<java.lang.String> ViewModelContactName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes mboundView2's text from manageCategory.
     */
    private boolean onChangeViewModelManageCategory(android.databinding.ObservableField<java.lang.String> ViewModelManageCategory, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 drives five views at once: the clickability of mboundView2 and the visibility of
     * mboundView3, mboundView4, mboundView6 and the spinner.
     */
    private boolean onChangeViewModelIsModify(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsModify, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes mboundView9's text from phoneNo.
     */
    private boolean onChangeViewModelPhoneNo(android.databinding.ObservableField<java.lang.String> ViewModelPhoneNo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A notification that arrives while this
        // pass runs sets a bit in the now-cleared field and so causes a later pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.peltaren.nyp.ui.personal.shop.ShopInfoActivity viewModel = mViewModel;
        // viewModel.address
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        // viewModel.address.get()
        java.lang.String viewModelAddressGet = null;
        // viewModel.name
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel.name.get()
        java.lang.String viewModelNameGet = null;
        // viewModel.marketName
        android.databinding.ObservableField<java.lang.String> viewModelMarketName = null;
        // viewModel.marketName.get()
        java.lang.String viewModelMarketNameGet = null;
        // viewModel.isAuth
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsAuth = null;
        // viewModel.isAuth.get()
        boolean viewModelIsAuthGet = false;
        // viewModel.isAuth.get() ? View.GONE : View.VISIBLE
        int viewModelIsAuthViewGONEViewVISIBLE = 0;
        // viewModel.contactName
        android.databinding.ObservableField<java.lang.String> viewModelContactName = null;
        // viewModel.contactName.get()
        java.lang.String viewModelContactNameGet = null;
        // viewModel.manageCategory
        android.databinding.ObservableField<java.lang.String> viewModelManageCategory = null;
        // viewModel.manageCategory.get()
        java.lang.String viewModelManageCategoryGet = null;
        // viewModel.isModify
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsModify = null;
        // viewModel.isModify.get()
        boolean viewModelIsModifyGet = false;
        // viewModel.isModify.get() ? View.VISIBLE : View.GONE
        int viewModelIsModifyViewVISIBLEViewGONE = 0;
        // viewModel.isModify.get() ? View.GONE : View.VISIBLE
        int viewModelIsModifyViewGONEViewVISIBLE = 0;
        // !viewModel.isModify.get()
        boolean viewModelIsModifyBooleanFalseViewTRUE = false;
        // viewModel.phoneNo
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNo = null;
        // viewModel.phoneNo.get()
        java.lang.String viewModelPhoneNoGet = null;

        // 0x3ff covers bits 0 to 9. If none of them is set, no field is read and every local below
        // keeps its null or false default.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Each field block runs when its own bit, the view-model bit 0x100 or the
                // full-pass bit 0x200 is set. For example, after name.set only 0x2 is set, and 0x2
                // & 0x302 is nonzero, so only the name block and the name setText run.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.address;
                        }
                        // updateRegistration moves slot 0's listener from the previously observed
                        // address field to this one. Passing null removes it, so once a view model
                        // is replaced, edits to the old view model's fields stop reaching this
                        // binding.
                        updateRegistration(0, viewModelAddress);


                        if (viewModelAddress != null) {
                            // read viewModel.address.get()
                            viewModelAddressGet = viewModelAddress.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        updateRegistration(1, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.marketName
                            viewModelMarketName = viewModel.marketName;
                        }
                        updateRegistration(2, viewModelMarketName);


                        if (viewModelMarketName != null) {
                            // read viewModel.marketName.get()
                            viewModelMarketNameGet = viewModelMarketName.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isAuth
                            viewModelIsAuth = viewModel.isAuth;
                        }
                        updateRegistration(3, viewModelIsAuth);


                        // safeUnbox maps a null Boolean to false. As a result, a true isAuth hides
                        // mboundView10 (GONE), while false, a null value or a missing field shows
                        // it (VISIBLE).
                        if (viewModelIsAuth != null) {
                            // read viewModel.isAuth.get()
                            viewModelIsAuthGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsAuth.get());
                        }
                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelIsAuthGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read viewModel.isAuth.get() ? View.GONE : View.VISIBLE
                        viewModelIsAuthViewGONEViewVISIBLE = ((viewModelIsAuthGet) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.contactName
                            viewModelContactName = viewModel.contactName;
                        }
                        updateRegistration(4, viewModelContactName);


                        if (viewModelContactName != null) {
                            // read viewModel.contactName.get()
                            viewModelContactNameGet = viewModelContactName.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.manageCategory
                            viewModelManageCategory = viewModel.manageCategory;
                        }
                        updateRegistration(5, viewModelManageCategory);


                        if (viewModelManageCategory != null) {
                            // read viewModel.manageCategory.get()
                            viewModelManageCategoryGet = viewModelManageCategory.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isModify
                            viewModelIsModify = viewModel.isModify;
                        }
                        updateRegistration(6, viewModelIsModify);


                        // A true isModify shows mboundView4, hides mboundView3, mboundView6 and
                        // the spinner, and makes mboundView2 not clickable. False or null does the
                        // reverse, and mboundView2 becomes clickable.
                        if (viewModelIsModify != null) {
                            // read viewModel.isModify.get()
                            viewModelIsModifyGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsModify.get());
                        }
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelIsModifyGet) {
                                dirtyFlags |= 0x800L | 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L | 0x4000L;
                        }
                    }
                        // read viewModel.isModify.get() ? View.VISIBLE : View.GONE
                        viewModelIsModifyViewVISIBLEViewGONE = ((viewModelIsModifyGet) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.isModify.get() ? View.GONE : View.VISIBLE
                        viewModelIsModifyViewGONEViewVISIBLE = ((viewModelIsModifyGet) ? (View.GONE) : (View.VISIBLE));
                        // read !viewModel.isModify.get()
                        viewModelIsModifyBooleanFalseViewTRUE = android.databinding.ViewDataBinding.safeUnbox(!viewModelIsModifyGet);
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phoneNo
                            viewModelPhoneNo = viewModel.phoneNo;
                        }
                        updateRegistration(7, viewModelPhoneNo);


                        if (viewModelPhoneNo != null) {
                            // read viewModel.phoneNo.get()
                            viewModelPhoneNoGet = viewModelPhoneNo.get();
                        }
                }
        }
        // All reads come before any write, and each write is guarded by the same mask as its read.
        // A view is therefore never set from a local whose block was skipped and still holds its
        // null or false default.
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        // Only a full pass (bit 0x200) attaches the watchers that feed the four inverse listeners.
        // A field or view-model change alone never reattaches them.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Shown or hidden by isAuth, using the value worked out in the 0x308 block.
            this.mboundView10.setVisibility(viewModelIsAuthViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Clickable only while isModify is false or missing. The three views set to GONE here
            // and the spinner share one value, opposite to mboundView4.
            this.mboundView2.setClickable(viewModelIsModifyBooleanFalseViewTRUE);
            this.mboundView3.setVisibility(viewModelIsModifyViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelIsModifyViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsModifyViewGONEViewVISIBLE);
            this.spinner.setVisibility(viewModelIsModifyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // mboundView2 shows manageCategory. It is the same view whose clickability isModify
            // controls.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelManageCategoryGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // mboundView4 shows marketName, and it is visible only while isModify is true.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMarketNameGet);
        }
        // The remaining three writes put address, contactName and phoneNo into the EditTexts whose
        // watchers send edits back to the same fields.
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelContactNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPhoneNoGet);
        }
    }

    @NonNull
    public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_shop_info into root and, if attachToRoot is true, attaches it
        // there, as LayoutInflater does, then returns the binding for it.
        return DataBindingUtil.<ActivityShopInfoBinding>inflate(inflater, R.layout.activity_shop_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which checks its layout tag.
        return bind(inflater.inflate(R.layout.activity_shop_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShopInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or none, throws a RuntimeException
        // that includes the tag it found.
        if (!"layout/activity_shop_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopInfoBinding(bindingComponent, view);
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.marketName
        flag 3 (0x8L): viewModel.isAuth
        flag 4 (0x10L): viewModel.contactName
        flag 5 (0x20L): viewModel.manageCategory
        flag 6 (0x40L): viewModel.isModify
        flag 7 (0x80L): viewModel.phoneNo
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
