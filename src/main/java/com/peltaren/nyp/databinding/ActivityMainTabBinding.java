/*
 * Connects the main tab layout's views to a MainTabActivity and keeps the unread dot's visibility
 * in step with viewModel.hasUnreadMsg; the pager and indicator are only exposed, never written.
 * setViewModel, invalidateAll and the hasUnreadMsg listener each only set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * re-reads the field, moves its change listener and writes the visibility. The static bind methods
 * check the root's tag before building the binding, and the constructor starts the first full
 * bind.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.MainTabActivity;
import com.peltaren.nyp.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the main tab layout to a MainTabActivity. The only observable, viewModel.hasUnreadMsg,
 * shows or hides the red dot over the fourth tab.
 */
public class ActivityMainTabBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that carry no binding tag; the static block
     * fills it with slots 2 and 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MagicIndicator mainTabIndicator;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View unreadCountView;
    @NonNull
    public final CustomViewPager vpMain;
    /**
     * May be null; executeBindings then treats hasUnreadMsg as false and hides the dot.
     */
    @Nullable
    private MainTabActivity mViewModel;
    /**
     * Bit set of pending work, read and written only under the object's lock; starts as all ones
     * and is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityMainTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field (hasUnreadMsg, local id 0).
        super(bindingComponent, root, 1);
        // Four views: [0] root and [1] the dot are found by tag, [2] pager and [3] indicator by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mainTabIndicator = (MagicIndicator) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the tag is free for other use.
        this.mboundView0.setTag(null);
        this.unreadCountView = (View) bindings[1];
        this.unreadCountView.setTag(null);
        this.vpMain = (CustomViewPager) bindings[2];
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first bind so the dot reflects the view model before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes every check against 0x7
                // in executeBindings true.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later instead of running it now, so several changes in a
        // row cost one bind.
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
            setViewModel((com.peltaren.nyp.ui.MainTabActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x2 makes the next bind re-read hasUnreadMsg from the new model and move the
     * listener off the old one's field.
     */
    public void setViewModel(@Nullable com.peltaren.nyp.ui.MainTabActivity viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property (id 1) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.peltaren.nyp.ui.MainTabActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasUnreadMsg((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasUnreadMsg(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasUnreadMsg, int fieldId) {
        // ObservableField.set reports field id 0, so that is the only report that marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives mid-bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasUnreadMsgGet = false;
        // viewModel.hasUnreadMsg.get() ? View.VISIBLE : View.GONE
        int viewModelHasUnreadMsgViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.Boolean> viewModelHasUnreadMsg = null;
        // localize variables for thread safety
        // viewModel
        com.peltaren.nyp.ui.MainTabActivity viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is non-zero, so the dot is
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasUnreadMsg
                    viewModelHasUnreadMsg = viewModel.hasUnreadMsg;
                }
                // Points listener slot 0 at the current field; with a null view model it
                // unregisters, so an old model's field stops triggering rebinds.
                updateRegistration(0, viewModelHasUnreadMsg);
                // read viewModel.hasUnreadMsg.get()
                viewModelHasUnreadMsgGet = ViewDataBinding.safeUnbox(viewModelHasUnreadMsg != null ? viewModelHasUnreadMsg.get() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelHasUnreadMsgGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read viewModel.hasUnreadMsg.get() ? View.VISIBLE : View.GONE
                viewModelHasUnreadMsgViewVISIBLEViewGONE = ((viewModelHasUnreadMsgGet) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Skipped when no bit in 0x7 was set, leaving the view as the last bind wrote it.
            this.unreadCountView.setVisibility(viewModelHasUnreadMsgViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets layout params be taken from it; attachToRoot decides whether the
        // view is added to it.
        return (ActivityMainTabBinding)DataBindingUtil.<ActivityMainTabBinding>inflate(inflater, R.layout.activity_main_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_main_tab, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries exactly this tag; handing in any other view throws
        // instead of building a binding over the wrong views.
        if (!"layout/activity_main_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainTabBinding(bindingComponent, view);
    }
    static {
        sIncludes = null;
        // Slot 2 is the pager and slot 3 the indicator; slots 0 and 1 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpMain, 2);
        sViewsWithIds.put(R.id.mainTabIndicator, 3);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasUnreadMsg
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hasUnreadMsg.get() ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): viewModel.hasUnreadMsg.get() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
