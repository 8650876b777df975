/*
 * Holds the views of one buy-order row and copies an Order into them. setViewModel stores the
 * model and sets dirty bit 1, invalidateAll sets bit 2, and either one asks the base class for a
 * rebind. executeBindings then takes and clears those bits under the lock and writes every text,
 * the image and four button visibilities in a single pass. Which of toPayBtn, confirmReceiveBtn,
 * buyAgainBtn and deleteOrderBtn shows depends only on the one value getCombineOrderStatus()
 * returns. Every static inflate and bind method ends in the constructor, which maps the views and
 * schedules the first bind.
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
import com.peltaren.nyp.bean.Order;

/**
 * Binds one Order to a buy-order row. It sets the text fields and the goods image, and
 * getCombineOrderStatus() decides which action buttons show.
 */
public class ItemBuyOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots for views that carry no binding expression. mapBindings finds the
     * bound views through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // contactSellerBtn has no expression, so it is found by id and put in slot 11.
        sViewsWithIds.put(R.id.contactSellerBtn, 11);
    }

    @NonNull
    public final TextView buyAgainBtn;
    @NonNull
    public final TextView confirmReceiveBtn;
    @NonNull
    public final TextView contactSellerBtn;
    @NonNull
    public final TextView deleteOrderBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final TextView toPayBtn;
    /**
     * Holds the Order last passed to setViewModel. It is null until then, and a null model clears
     * the row on the next bind.
     */
    @Nullable
    private Order mViewModel;
    /**
     * Bit 1 means the model changed and bit 2 means a full refresh, and executeBindings acts when
     * either is set. The constructor's call to invalidateAll replaces the starting -1 with 2, so
     * only those bits ever reach this field.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects the root of an item_buy_order view. The casts below throw ClassCastException if a
     * slot holds a view of another type.
     */
    public ItemBuyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);


        // Twelve slots, indexes 0 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Each view found by binding tag has that tag cleared once its slot is read, which frees
        // the tag for other uses. contactSellerBtn was found by id, so it keeps its tag.
        this.buyAgainBtn = (TextView) bindings[8];
        this.buyAgainBtn.setTag(null);
        this.confirmReceiveBtn = (TextView) bindings[9];
        this.confirmReceiveBtn.setTag(null);
        this.contactSellerBtn = (TextView) bindings[11];
        this.deleteOrderBtn = (TextView) bindings[10];
        this.deleteOrderBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.toPayBtn = (TextView) bindings[7];
        this.toPayBtn.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it later from that
        // view.
        this.setRootTag(root);

        // Schedules the first executeBindings, so the row starts in the state a null model gives.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it drops bit 1. That does no harm, because
            // executeBindings tests the two bits together.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, and after any setViewModel, until executeBindings
            // clears the field.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and any other id returns false without changing
        // anything. A value that is not an Order fails the cast.
        if (1 == variableId) {
            this.setViewModel((Order) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable Order ViewModel) {
        // Accepts null. The field is only read when the rebind runs, so two calls before that pass
        // bind only the later Order.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Id 1 is the same id setVariable accepts, so listeners on this binding hear that the
        // model changed.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Order getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setViewModel that arrives
            // during this pass sets bit 1 again and requests another rebind, so the change is not
            // lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String updateTimeModel = null;
        String buyOrderStatusModel = null;
        String goodsImgModel = null;
        String goodsNameModel = null;
        String countAndUnitModel = null;
        String totalPriceModel = null;
        // This stays 0 when the model is null. That matches no case below, so every action button
        // except contactSellerBtn ends GONE and all texts are cleared.
        int combineOrderStatus = 0;
        boolean combineOrderStatusInt1 = false;
        boolean combineOrderStatusInt4 = false;
        boolean combineOrderStatusInt5 = false;
        boolean combineOrderStatusInt6 = false;
        int toPayVisibility = 0;
        int confirmReceiveVisibility = 0;
        int buyAgainVisibility = 0;
        int deleteOrderVisibility = 0;
        final Order model = mViewModel;

        if ((mDirtyFlags & 3L) != 0) {
            if (model != null) {
                updateTimeModel = model.updateTime;
                combineOrderStatus = model.getCombineOrderStatus();
                buyOrderStatusModel = model.getBuyOrderStatus();
                goodsImgModel = model.goodsImg;
                goodsNameModel = model.goodsName;
                countAndUnitModel = model.getCountAndUnit();
                totalPriceModel = model.totalPrice;
            }

            // Example: model set with status 4 gives local flags 1|4|32|64|256 = 357, so
            // confirmReceiveBtn is VISIBLE and the other three buttons are GONE.
            combineOrderStatusInt1 = combineOrderStatus == 1;
            combineOrderStatusInt4 = combineOrderStatus == 4;
            combineOrderStatusInt5 = combineOrderStatus == 5;
            combineOrderStatusInt6 = combineOrderStatus == 6;
            // Bits 4 to 512 exist only in this local copy and record which branch each test took.
            // They never reach the field, so hasPendingBindings sees only bits 1 and 2.
            if ((mDirtyFlags & 3L) != 0) {
                if (combineOrderStatusInt1) {
                    mDirtyFlags |= 8L;
                } else {
                    mDirtyFlags |= 4L;
                }
            }

            if ((mDirtyFlags & 3L) != 0) {
                if (combineOrderStatusInt4) {
                    mDirtyFlags |= 32L;
                } else {
                    mDirtyFlags |= 16L;
                }
            }

            if ((mDirtyFlags & 3L) != 0) {
                if (combineOrderStatusInt5) {
                    mDirtyFlags |= 128L;
                } else {
                    mDirtyFlags |= 64L;
                }
            }

            if ((mDirtyFlags & 3L) != 0) {
                if (combineOrderStatusInt6) {
                    mDirtyFlags |= 512L;
                } else {
                    mDirtyFlags |= 256L;
                }
            }

            // Status 1 (待付款) shows toPayBtn, 4 (待收货) confirmReceiveBtn, 5 (已完成) buyAgainBtn
            // and 6 (已失效) deleteOrderBtn. Statuses 2 and 3 (待发货) show only contactSellerBtn,
            // which has no expression and always shows.
            toPayVisibility = combineOrderStatusInt1 ? View.VISIBLE : View.GONE;
            confirmReceiveVisibility = combineOrderStatusInt4 ? View.VISIBLE : View.GONE;
            buyAgainVisibility = combineOrderStatusInt5 ? View.VISIBLE : View.GONE;
            deleteOrderVisibility = combineOrderStatusInt6 ? View.VISIBLE : View.GONE;
        }
        // Visibilities and texts are written only when bit 1 or 2 was set. A null model still goes
        // through this block, clearing the texts and passing a null image.
        if ((mDirtyFlags & 3L) != 0) {

            this.buyAgainBtn.setVisibility(buyAgainVisibility);
            this.confirmReceiveBtn.setVisibility(confirmReceiveVisibility);
            this.deleteOrderBtn.setVisibility(deleteOrderVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, updateTimeModel);
            TextViewBindingAdapter.setText(this.mboundView2, buyOrderStatusModel);
            ViewBindingAdapter.url(this.mboundView3, goodsImgModel);
            TextViewBindingAdapter.setText(this.mboundView4, goodsNameModel);
            TextViewBindingAdapter.setText(this.mboundView5, countAndUnitModel);
            TextViewBindingAdapter.setText(this.mboundView6, totalPriceModel);
            this.toPayBtn.setVisibility(toPayVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so editing fields inside the held Order does not
        // rebind. Call setViewModel again after changing it.
        return false;
    }

    @NonNull
    public static ItemBuyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBuyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_buy_order under root and returns this binding type for it.
        return DataBindingUtil.<ItemBuyOrderBinding>inflate(inflater, R.layout.item_buy_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBuyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout parameters a parent would apply to the root are
        // ignored. The result then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_buy_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBuyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBuyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_buy_order passes this check; any other view throws.
        if (!"layout/item_buy_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBuyOrderBinding(bindingComponent, view);
    }
}
