/*
 * Binds the login layout to a LoginActivity: it finds the root and the two EditTexts by their
 * binding tags, tracks pending work as bits in a set of dirty flags, and copies values between the
 * viewModel's account and password ObservableFields and the inputs. A change to the viewModel or
 * to either field sets a flag and requests a rebind. executeBindings then takes and clears the
 * flags, re-registers observation on the current fields, and writes only the inputs that are
 * affected. User edits flow back through the two inverse listeners, which a full refresh attaches
 * as text watchers.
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
import android.widget.LinearLayout;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.login.LoginActivity;

/**
 * Binds the login layout to a LoginActivity. The account and password inputs are bound two ways
 * to viewModel.account and viewModel.password, which onLoginClick reads.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no views located by id, so mapBindings fills the array
     * only from views that carry binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Read on every binding pass and by the inverse listeners; while it is null, executeBindings
     * passes null text to both inputs and user edits are dropped.
     */
    @Nullable
    private LoginActivity mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    /**
     * Copies the account input into viewModel.account. Edits are dropped while the viewModel or
     * that field is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.peltaren.nyp.ui.login.LoginActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account
            ObservableField<java.lang.String> viewModelAccount = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccount = viewModel.account;

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {

                    // Setting the field notifies this binding through the registration made in
                    // executeBindings, so flag 0x1 is set and the same text is written back on the
                    // next pass; the library's setText leaves the view alone when the text has not
                    // changed.
                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as above, for the password input and viewModel.password.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.peltaren.nyp.ui.login.LoginActivity viewModel = mViewModel;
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

                    // The same round trip happens here through flag 0x2, for the password input.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to the full-refresh
     * flag; the meaning of each bit is listed at the end of the class.
     */
    private long mDirtyFlags = -1;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable fields: account (local id 0) and password (local id 1).
        super(bindingComponent, root, 2);
        // Three views are bound: [0] root, [1] account input, [2] password input.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's layout tag is cleared once the view is captured; setRootTag then
        // attaches this binding to the root view, which is how DataBindingUtil.getBinding finds it
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass rather than binding right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: flag 3 is part of every mask checked in
                // executeBindings, because both 0xd and 0xe contain 0x8. So this flag alone makes
                // the next pass re-read and rewrite everything and attach the watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, from a change notification until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the layout's viewModel variable; any other id returns false, so callers can tell
        // the variable does not exist in this layout. A value that is not a LoginActivity fails
        // the cast with a ClassCastException.
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((com.peltaren.nyp.ui.login.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.peltaren.nyp.ui.login.LoginActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Flag 0x4 is inside both masks, so a new viewModel makes the next pass re-read and
            // re-register both fields; notifyPropertyChanged(1) tells anything observing this
            // binding itself that the variable changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.peltaren.nyp.ui.login.LoginActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 is the account field and 1 is the
        // password field. A true result tells the base class that the binding has become dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(android.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        // An ObservableField reports a new value with field id 0; any other id is ignored and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being written sets its flag again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountGet = null;
        java.lang.String viewModelPasswordGet = null;
        // localize variables for thread safety
        // viewModel
        com.peltaren.nyp.ui.login.LoginActivity viewModel = mViewModel;

        // Example: if only the password field changed, the flags are 0x2. Then 0xd & 0x2 is zero,
        // so the account branch and its setText are skipped, while 0xe & 0x2 is nonzero, so the
        // password is re-read and written to its input.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    // viewModel.account
                    ObservableField<java.lang.String> viewModelAccount = null;
                    if (viewModel != null) {
                        viewModelAccount = viewModel.account;
                    }
                    // Pointing registration 0 at the current field drops the listener on a field
                    // left from an earlier viewModel; passing null simply removes it.
                    updateRegistration(0, viewModelAccount);
                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // viewModel.password
                    ObservableField<java.lang.String> viewModelPassword = null;
                    if (viewModel != null) {
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(1, viewModelPassword);
                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelAccountGet);
        }
        // The watchers are attached only on a full refresh; they read mViewModel each time the
        // text changes.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Unlike the account text, this is written after the watchers are attached, so on a full
        // refresh a change here also goes through the password's inverse listener.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGet);
        }
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads pass DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks this layout id up in the mapper to construct the binding, which is
        // why the cast to this class holds for R.layout.activity_login.
        return (ActivityLoginBinding)DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, without going through the mapper; bind
        // then checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag, and any other view is rejected
        // with a RuntimeException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
