/*
 * Fills a shop search row from one Shop: name, marketName and mainGoods go into three private text
 * views, and headImg is handed with sharedView to ViewBindingAdapter.url. sharedView and shopCall
 * are public; sharedView is written here and is also open to callers, while shopCall is only
 * located by id and never written. Views change only in executeBindings, which runs after
 * setViewModel or invalidateAll raise a dirty bit and request a rebind. The bits live in
 * mDirtyFlags and are read and cleared under synchronized(this).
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

/**
 * Binds one Shop to a search-result row. name, marketName and mainGoods go in as text, and
 * headImg goes through ViewBindingAdapter.url into sharedView, the view the host's scene
 * transition starts from.
 */
public class ItemShopSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the id-to-slot map for views that have an id but no expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // shopCall has no expression, so it is found by id and put in slot 5.
        sViewsWithIds.put(R.id.shopCall, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Slot 1 is bound and public: each pass sends headImg to it, and callers can still use it as a
     * view.
     */
    @NonNull
    public final ImageView sharedView;
    /**
     * Found by id only; this binding never touches its image or listeners.
     */
    @NonNull
    public final ImageView shopCall;
    @Nullable
    private Shop mViewModel;
    /**
     * Starts at -1 so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemShopSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are registered, so nothing outside setViewModel or
        // invalidateAll triggers a rebind.
        super(bindingComponent, root, 0);


        // Six slots, indexes 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Its binding tag is cleared like slots 0, 2, 3 and 4, because it was found by tag.
        this.sharedView = (ImageView) bindings[1];
        this.sharedView.setTag(null);
        // No setTag(null): shopCall was placed by id.
        this.shopCall = (ImageView) bindings[5];
        this.setRootTag(root);

        // Queues the first pass, so all four bound views are written once, even with no model.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; mask 3 treats this full refresh like a model change.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass resets the flags, and again after any
            // setViewModel or invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted: other ids return false, and a non-Shop value fails the
        // cast.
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
            // Example: the 2 left by construction becomes 3; the next pass sees 3 & 3 != 0, writes
            // every bound view and leaves 0.
            this.mDirtyFlags |= 1L;
        }
        // Property id 1 matches the id setVariable accepts.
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
            // Snapshot and reset are one locked step, so a setViewModel arriving mid-write raises
            // bit 1 again and schedules another pass.
            this.mDirtyFlags = 0L;
        }

        String nameModel = null;
        String marketNameModel = null;
        String mainGoodsModel = null;
        String headImgModel = null;
        // A local copy keeps all four reads on the same Shop.
        final Shop model = mViewModel;

        // With a null model every value stays null and is still passed on, which clears the views.
        if ((mDirtyFlags & 3L) != 0 && model != null) {
            nameModel = model.name;
            marketNameModel = model.marketName;
            mainGoodsModel = model.mainGoods;
            // Passed on as it is; with no model, ViewBindingAdapter.url gets null for sharedView.
            headImgModel = model.headImg;
        }
        // Shop fields are plain values with no dirty bit of their own, so editing one shows only
        // after setViewModel or invalidateAll.
        if ((mDirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, nameModel);
            TextViewBindingAdapter.setText(this.mboundView3, marketNameModel);
            TextViewBindingAdapter.setText(this.mboundView4, mainGoodsModel);
            ViewBindingAdapter.url(this.sharedView, headImgModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields.
        return false;
    }

    @NonNull
    public static ItemShopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil.inflate builds the row; attachToRoot decides whether it
        // is added to that parent.
        return DataBindingUtil.<ItemShopSearchBinding>inflate(inflater, R.layout.item_shop_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflated root goes straight to bind and its tag check.
        return bind(inflater.inflate(R.layout.item_shop_search, null, false), bindingComponent);
    }

    @NonNull
    public static ItemShopSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShopSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_shop_search passes this check; any other view throws.
        if (!"layout/item_shop_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only when the tag matched, so the constructor's casts meet the view types this
        // layout declares.
        return new ItemShopSearchBinding(bindingComponent, view);
    }
}
