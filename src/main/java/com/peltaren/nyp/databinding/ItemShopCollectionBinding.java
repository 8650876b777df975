/*
 * Binds one Shop to the item_shop_collection layout. Name, market name and main goods go into
 * three text views, and the head image string goes to sharedView through ViewBindingAdapter.url.
 * Callers inflate or bind, then hand in the Shop through setViewModel or setVariable(1, ...),
 * which marks dirty bit 1 and requests a rebind. executeBindings copies and clears the flags under
 * the lock and pushes all four values when bit 1 or 2 is set. itemView and shopCall are exposed to
 * callers but receive nothing from the model.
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
import com.peltaren.nyp.bean.Shop;

public class ItemShopCollectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemView, 5);
        // itemView and shopCall have ids but no binding tags, so they are located by id into slots
        // 5 and 6. Unlike the bound views, they keep their tags.
        sViewsWithIds.put(R.id.shopCall, 6);
    }

    @NonNull
    public final LinearLayout itemView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final ImageView sharedView;
    @NonNull
    public final ImageView shopCall;
    @Nullable
    private Shop mViewModel;
    /**
     * Bit 1 marks a new model and bit 2 a full refresh. The -1 start value is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemShopCollectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);


        // The array has seven slots: the root at 0, sharedView at 1, the three text views at 2 to
        // 4, and the two id-found views at 5 and 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.itemView = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sharedView = (ImageView) bindings[1];
        this.sharedView.setTag(null);
        this.shopCall = (ImageView) bindings[6];
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. A pending bit 1 loses nothing, because both bits
            // lead to the same full update.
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
        // Id 1 is the only variable this layout accepts; other ids return false and leave the
        // model unchanged.
        if (1 == variableId) {
            this.setViewModel((Shop) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable Shop ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Shop getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Resetting the flags inside the lock lets a model set during the update schedule
            // another pass.
            this.mDirtyFlags = 0L;
        }

        String typeModel = null;
        String nameModel = null;
        String positionModel = null;
        String picModel = null;
        final Shop model = mViewModel;

        // The local names differ from the fields they hold: typeModel gets mainGoods,
        // positionModel gets marketName, and picModel gets headImg.
        if ((mDirtyFlags & 3L) != 0 && model != null) {
            typeModel = model.mainGoods;
            nameModel = model.name;
            positionModel = model.marketName;
            picModel = model.headImg;
        }
        // With a null model all four values stay null, so the texts are cleared and url receives
        // null.
        if ((mDirtyFlags & 3L) != 0) {

            // Mapping: name goes to mboundView2, marketName to mboundView3, and mainGoods to
            // mboundView4.
            TextViewBindingAdapter.setText(this.mboundView2, nameModel);
            TextViewBindingAdapter.setText(this.mboundView3, positionModel);
            TextViewBindingAdapter.setText(this.mboundView4, typeModel);
            ViewBindingAdapter.url(this.sharedView, picModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false because the constructor registered no observable fields (it passes
        // 0), so changes inside a Shop do not trigger a rebind on their own.
        return false;
    }

    @NonNull
    public static ItemShopCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemShopCollectionBinding>inflate(inflater, R.layout.item_shop_collection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_shop_collection, null, false), bindingComponent);
    }

    @NonNull
    public static ItemShopCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from a different layout fails here, with its tag in the message, instead of
        // failing later on a cast.
        if (!"layout/item_shop_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShopCollectionBinding(bindingComponent, view);
    }
}
