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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peltaren.nyp.R;

/**
 * Holds one picture tile of the release form. The item is the image path, or "" for the
 * add tile; the host loads goodsImage and sets up deleteView itself, so nothing is bound.
 */
public class ItemPicPickBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // goodsImage and deleteView have no expressions, so they are found by id in slots 1 and 2.
        sViewsWithIds.put(R.id.goodsImage, 1);
        sViewsWithIds.put(R.id.deleteView, 2);
    }

    @NonNull
    public final ImageView deleteView;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private String mViewModel;
    /**
     * Only bit 2 (full rebind) is used. Starting at -1 makes the binding read as pending until
     * the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemPicPickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);


        // Three slots, indexes 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.deleteView = (ImageView) bindings[2];
        this.goodsImage = (ImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 1 is accepted. A value that is not a String fails the cast.
        if (1 == variableId) {
            this.setViewModel((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable String ViewModel) {
        // No expression reads the model, so it is only stored: no flag is set and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public String getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change during binding
            // schedules another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // No expression reads the model, so no view is written here.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemPicPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPicPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPicPickBinding>inflate(inflater, R.layout.item_pic_pick, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPicPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPicPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_pic_pick, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPicPickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPicPickBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_pic_pick passes this check; any other view throws.
        if (!"layout/item_pic_pick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPicPickBinding(bindingComponent, view);
    }
}
