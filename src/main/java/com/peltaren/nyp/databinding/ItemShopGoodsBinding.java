/*
 * Turns one Goods into the text and image of a list row. A caller gets a binding from one of the
 * static inflate or bind factories, then passes a Goods to setViewModel, or to setVariable with id
 * 1. That sets the model bit in mDirtyFlags and requests a rebind. The framework later calls
 * executeBindings, which takes the flags under the lock, builds four strings from the model and
 * writes them into the bound views. mDirtyFlags is the only state the setters and executeBindings
 * share, and every access to it synchronizes on this.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.base.mvvm.imageview.ViewBindingAdapter;
import com.peltaren.nyp.bean.Goods;

/**
 * Binds one Goods to a row of the shop's goods list: originalImg, name, the price per unit
 * and the minimum purchase.
 */
public class ItemShopGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; mapBindings fills all five slots from the binding tags in the
     * layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private Goods mViewModel;
    /**
     * Bit 1 means the view model changed and bit 2 means a full rebind. Starting at -1 sets every
     * bit, so the first pass always runs.
     */
    private long mDirtyFlags = -1L;

    public ItemShopGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);


        // Five slots, indexes 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, which leaves the tag
        // free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.setRootTag(root);

        // Sets the full-rebind bit, so the first pass writes the views even if no model is ever
        // set, all with null values.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending model bit, but the mask 3 in executeBindings covers
            // both bits, so the next pass still writes every view.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, and again after each
            // setViewModel until its pass runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. A value that is not a Goods fails the cast.
        if (1 == variableId) {
            this.setViewModel((Goods) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable Goods ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // The flag is set before this call, so a pass triggered by it already sees the new model.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Goods getViewModel() {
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

        String nameModel = null;
        String priceUnitModel = null;
        String startBuyCountModel = null;
        String originalImgModel = null;
        final Goods model = mViewModel;

        // With a null model every value stays null and is still passed on, which clears the views.
        if ((mDirtyFlags & 3L) != 0 && model != null) {
            nameModel = model.name;
            // String concatenation: with a shopPrice of 12 and a unit of "/box", the text is
            // "12/box".
            priceUnitModel = model.shopPrice + model.getSinglePriceUnit();
            startBuyCountModel = model.getStartBuyCount();
            originalImgModel = model.originalImg;
        }
        // Views are written only when bit 1 or bit 2 was set; a pass with neither bit set leaves
        // them as they are.
        if ((mDirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, nameModel);
            TextViewBindingAdapter.setText(this.mboundView3, priceUnitModel);
            TextViewBindingAdapter.setText(this.mboundView4, startBuyCountModel);
            // Unlike the text views, the image goes through the app's ViewBindingAdapter.url, with
            // originalImg as the address.
            ViewBindingAdapter.url(this.mboundView1, originalImgModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a Goods changed in place shows only after
        // setViewModel or invalidateAll.
        return false;
    }

    @NonNull
    public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_shop_goods and creates this binding for it, attaching to
        // root only when attachToRoot is true.
        return DataBindingUtil.<ItemShopGoodsBinding>inflate(inflater, R.layout.item_shop_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then lets bind check the root's layout tag.
        return bind(inflater.inflate(R.layout.item_shop_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemShopGoodsBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent, the same one the other no-component overloads
        // use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_shop_goods passes this check; any other view throws.
        if (!"layout/item_shop_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopGoodsBinding(bindingComponent, view);
    }
}
