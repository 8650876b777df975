/*
 * Holds the views of one favourite-goods row and copies a Goods into its image and three texts.
 * The price text joins shopPrice and getSinglePriceUnit(). setViewModel sets dirty bit 1 and
 * invalidateAll sets bit 2, and each requests a rebind. That rebind runs executeBindings, which
 * takes and clears the bits under the lock and writes all four views together. Every static
 * inflate and bind method ends in the constructor, which maps the views and schedules the first
 * bind.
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
 * Binds one favourited Goods to a row: originalImg, name, the price per unit and the shop
 * name. itemView, contactBtn and createOrderBtn only get their clicks from the host.
 */
public class ItemGoodsCollectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // itemView, contactBtn and createOrderBtn have no expressions, so they are found by id in
        // slots 5 to 7.
        sViewsWithIds.put(R.id.itemView, 5);
        sViewsWithIds.put(R.id.contactBtn, 6);
        sViewsWithIds.put(R.id.createOrderBtn, 7);
    }

    @NonNull
    public final TextView contactBtn;
    @NonNull
    public final TextView createOrderBtn;
    @NonNull
    public final LinearLayout itemView;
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
    /**
     * Null until setViewModel is called. A null model clears all three texts and passes a null
     * image.
     */
    @Nullable
    private Goods mViewModel;
    /**
     * Bit 1 marks a new model and bit 2 a full refresh. The constructor's invalidateAll replaces
     * the starting -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemGoodsCollectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);


        // Eight slots, indexes 0 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The three views found by id keep their tags. Only views found by binding tag have their
        // tags cleared below.
        this.contactBtn = (TextView) bindings[6];
        this.createOrderBtn = (TextView) bindings[7];
        this.itemView = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it later from that
        // view.
        this.setRootTag(root);

        // Schedules the first bind, so the row starts in the state a null model gives.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning here drops bit 1. That does no harm, because executeBindings tests both
            // bits together.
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
        // Only variable id 1 is accepted. A value that is not a Goods fails the cast.
        if (1 == variableId) {
            this.setViewModel((Goods) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable Goods ViewModel) {
        // Accepts null. The field is read only when the rebind runs, so two calls before that pass
        // bind only the later Goods.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Id 1 is the same id setVariable accepts.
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
            // Copying and clearing under the lock means a setViewModel that arrives during the
            // pass is not lost, because it sets bit 1 again and requests another rebind.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String nameModel = null;
        String priceUnitModel = null;
        String shopNameModel = null;
        String originalImgModel = null;
        final Goods model = mViewModel;

        // With a null model every value stays null and is still passed on, which clears the views.
        if ((mDirtyFlags & 3L) != 0 && model != null) {
            nameModel = model.name;
            // The result is a String, so + concatenates here. For example, shopPrice 12.5 with
            // unit "/kg" gives "12.5/kg". A null reference part prints as "null".
            priceUnitModel = model.shopPrice + model.getSinglePriceUnit();
            shopNameModel = model.shopName;
            originalImgModel = model.originalImg;
        }
        if ((mDirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, nameModel);
            TextViewBindingAdapter.setText(this.mboundView3, priceUnitModel);
            TextViewBindingAdapter.setText(this.mboundView4, shopNameModel);
            ViewBindingAdapter.url(this.mboundView1, originalImgModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so editing the held Goods does not rebind. Call setViewModel
        // again after changing it.
        return false;
    }

    @NonNull
    public static ItemGoodsCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_goods_collection under root and returns this binding for
        // it.
        return DataBindingUtil.<ItemGoodsCollectionBinding>inflate(inflater, R.layout.item_goods_collection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout parameters a parent would apply to the root are
        // ignored. The result then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_goods_collection, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_goods_collection passes this check; any other view throws.
        if (!"layout/item_goods_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsCollectionBinding(bindingComponent, view);
    }
}
