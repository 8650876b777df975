/*
 * Writes a Category's name into nameView on a LinearLayout row, and also exposes lineView, which
 * this binding never writes. setViewModel stores the model, raises dirty bit value 1, notifies
 * property id 1 and requests a rebind; invalidateAll sets bit value 2. executeBindings takes and
 * clears the bits under synchronized(this) and writes nameView when either bit was set.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.bean.Category;

/**
 * Binds one Category to a row of the category picker. Its name goes into nameView, while
 * lineView is only looked up: the host hides it and sets nameView's background itself.
 */
public class ItemPickCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * lineView is the only id-only view; nameView has an expression, so it is found by its binding
     * tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // lineView has no expression, so it is found by id and put in slot 2.
        sViewsWithIds.put(R.id.lineView, 2);
    }

    /**
     * Public, typed as plain View, and never written here, so anything done to it is the caller's.
     */
    @NonNull
    public final View lineView;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Public and bound: callers can reach it, but each pass overwrites its text with the model's
     * name.
     */
    @NonNull
    public final TextView nameView;
    @Nullable
    private Category mViewModel;
    /**
     * Starts at -1 so hasPendingBindings reports true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemPickCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);


        // Three slots, indexes 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // No setTag(null) here: the slot was filled by id, not by a binding tag.
        this.lineView = (View) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[1];
        // Clearing the binding tags after mapping leaves the views free for the caller's own tags;
        // setRootTag then ties this binding to the root.
        this.nameView.setTag(null);
        this.setRootTag(root);

        // Queues the first pass, so nameView is written once even if no model is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; mask 3 later handles bit 1 and bit 2 the same way.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. A value that is not a Category fails the cast.
        if (1 == variableId) {
            this.setViewModel((Category) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable Category ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: the 2 left by construction becomes 3; the next pass sees 3 & 3 != 0, writes
            // the name and resets the flags to 0.
            this.mDirtyFlags |= 1L;
        }
        // Property id 1 is the id setVariable accepts, so a listener on that id learns the model
        // was replaced.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Category getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a model set during the write
            // raises bit 1 again and triggers another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String nameModel = null;
        // A local copy keeps the pass on one model even if setViewModel runs meanwhile.
        final Category model = mViewModel;

        // With a null model every value stays null and is still passed on, which clears the views.
        if ((mDirtyFlags & 3L) != 0 && model != null) {
            nameModel = model.name;
        }
        // Category fields are not observed, so a renamed category shows only after setViewModel or
        // invalidateAll.
        if ((mDirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, nameModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemPickCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPickCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil.inflate builds the row; attachToRoot decides whether it
        // is added to that parent.
        return DataBindingUtil.<ItemPickCategoryBinding>inflate(inflater, R.layout.item_pick_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPickCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPickCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the root goes directly to bind, whose tag check must pass before the
        // constructor runs.
        return bind(inflater.inflate(R.layout.item_pick_category, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPickCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPickCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_pick_category passes this check; any other view throws.
        if (!"layout/item_pick_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only after the tag matched, so the constructor's casts find the view types this
        // layout declares.
        return new ItemPickCategoryBinding(bindingComponent, view);
    }
}
