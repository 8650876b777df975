/*
 * Wraps an inflated activity_my_goods view tree and exposes its tab indicator and view pager as
 * public fields, which the constructor finds once through the id table filled in the static block.
 * Every inflate and bind overload ends in the constructor, and bind rejects any view whose tag
 * doesn't name this layout. The view model is only stored: invalidateAll sets bit 0x2 and
 * executeBindings clears the flags, but neither reads the view model.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.personal.shop.MyGoodsActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of activity_my_goods. None of them depends on the view model, so
 * executeBindings never writes to a view.
 */
public class ActivityMyGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MagicIndicator mainTabIndicator;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ViewPager vpMain;
    @Nullable
    private MyGoodsActivity mViewModel;

    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityMyGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observable fields this binding can register; zero
        // matches onFieldChange, which handles none.
        super(bindingComponent, root, 0);
        // Three views: the root at index 0 is found by its tag, indices 1 and 2 by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mainTabIndicator = (MagicIndicator) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once the views are found, and setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.vpMain = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing replaces any pending bits with the single refresh bit 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted; any other id returns false, so the caller can tell the variable
        // doesn't belong to this layout.
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((MyGoodsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit is set and no rebind is requested, so a new view model has no effect on the
     * views.
     */
    public void setViewModel(@Nullable MyGoodsActivity ViewModel) {
        // No expression reads the view model, so this only stores the reference.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public MyGoodsActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered, so every change callback is reported as not handled and no
        // rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the same lock that invalidateAll uses, so a bit set
        // during a pass lands in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityMyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; the root is a parent only
        // when attachToRoot is true.
        return (ActivityMyGoodsBinding)DataBindingUtil.<ActivityMyGoodsBinding>inflate(inflater, R.layout.activity_my_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind on the
        // new root.
        return bind(inflater.inflate(R.layout.activity_my_goods, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_my_goods_0"; a view from another layout, or
        // a root already bound (its tag was set to null in the constructor), throws here.
        if (!"layout/activity_my_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyGoodsBinding(bindingComponent, view);
    }
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: mainTabIndicator to 1, vpMain to 2,
        // while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainTabIndicator, 1);
        sViewsWithIds.put(R.id.vpMain, 2);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
