/*
 * Binds one Order to the item_sell_order layout: price, status text, image, goods name, count with
 * unit and update time, plus which action buttons are shown. The model arrives through
 * setViewModel or setVariable(1, ...), which set dirty bit 1 and request a rebind. executeBindings
 * reads combineOrderStatus once and derives four visibilities from it. Status 1 shows
 * modifyPriceBtn. Status 2 shows checkPaymentBtn, mboundView2 and confirmSendBtn. Status 3 shows
 * confirmSendBtn, and status 6 shows deleteOrderBtn. Any other status, including a null model read
 * as 0, hides all four.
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

public class ItemSellOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // contactBuyerBtn has no binding tag, so it is found by id and put in slot 12. It gets no
        // data from the model and keeps its tag.
        sViewsWithIds.put(R.id.contactBuyerBtn, 12);
    }

    @NonNull
    public final TextView checkPaymentBtn;
    @NonNull
    public final TextView confirmSendBtn;
    @NonNull
    public final TextView contactBuyerBtn;
    @NonNull
    public final TextView deleteOrderBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView modifyPriceBtn;
    @Nullable
    private Order mViewModel;
    /**
     * Only bit 1 (model replaced) and bit 2 (full refresh) are ever stored here. Bits 4 to 2048
     * are set only on the local copy inside executeBindings, to record which branch each status
     * test took.
     */
    private long mDirtyFlags = -1L;

    public ItemSellOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);


        // The array has 13 slots: the root at 0 and the twelve other views at 1 to 12, as assigned
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.checkPaymentBtn = (TextView) bindings[9];
        this.checkPaymentBtn.setTag(null);
        this.confirmSendBtn = (TextView) bindings[10];
        this.confirmSendBtn.setTag(null);
        this.contactBuyerBtn = (TextView) bindings[12];
        this.deleteOrderBtn = (TextView) bindings[11];
        this.deleteOrderBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.modifyPriceBtn = (TextView) bindings[8];
        this.modifyPriceBtn.setTag(null);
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
        if (1 == variableId) {
            this.setViewModel((Order) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable Order ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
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
            mDirtyFlags = this.mDirtyFlags;
            // The flags are copied and reset under the lock, so a setViewModel call made meanwhile
            // starts a new pass rather than being erased.
            this.mDirtyFlags = 0L;
        }

        String goodsNameModel = null;
        String totalPriceModel = null;
        String updateTimeModel = null;
        String goodsImgModel = null;
        String buyOrderStatusModel = null;
        String countAndUnitModel = null;
        // These defaults stand for a missing model. Status 0 matches none of 1, 2, 3 or 6, so
        // every action button ends up GONE and every text is cleared.
        int combineOrderStatus = 0;
        boolean combineOrderStatusInt2 = false;
        boolean combineOrderStatusInt1 = false;
        boolean combineOrderStatusInt6 = false;
        boolean combineOrderStatusInt2OrInt3 = false;
        int checkPaymentVisibility = 0;
        int deleteOrderVisibility = 0;
        int modifyPriceVisibility = 0;
        int confirmSendVisibility = 0;
        final Order model = mViewModel;

        if ((mDirtyFlags & 3L) != 0) {
            if (model != null) {
                goodsNameModel = model.goodsName;
                // The status is read once and reused for every comparison below.
                combineOrderStatus = model.getCombineOrderStatus();
                totalPriceModel = model.totalPrice;
                updateTimeModel = model.updateTime;
                goodsImgModel = model.goodsImg;
                buyOrderStatusModel = model.getBuyOrderStatus();
                countAndUnitModel = model.getCountAndUnit();
            }

            combineOrderStatusInt2 = combineOrderStatus == 2;
            combineOrderStatusInt1 = combineOrderStatus == 1;
            combineOrderStatusInt6 = combineOrderStatus == 6;
            if ((mDirtyFlags & 3L) != 0) {
                if (combineOrderStatusInt2) {
                    // Of these bits, only 64 is read again, at the status-3 test below. Bits 4, 8
                    // and 128 are recorded but never consulted in this method.
                    mDirtyFlags |= 8L | 128L;
                } else {
                    mDirtyFlags |= 4L | 64L;
                }
            }

            if ((mDirtyFlags & 3L) != 0) {
                if (combineOrderStatusInt1) {
                    // Bits 512 and 256 here, and 32 and 16 below, record the status-1 and status-6
                    // outcomes. Nothing later in this method reads them.
                    mDirtyFlags |= 512L;
                } else {
                    mDirtyFlags |= 256L;
                }
            }

            if ((mDirtyFlags & 3L) != 0) {
                if (combineOrderStatusInt6) {
                    mDirtyFlags |= 32L;
                } else {
                    mDirtyFlags |= 16L;
                }
            }

            // Worked case: status 2 gives checkPayment VISIBLE, deleteOrder GONE and modifyPrice
            // GONE, while status 6 makes only deleteOrder VISIBLE.
            checkPaymentVisibility = combineOrderStatusInt2 ? View.VISIBLE : View.GONE;
            deleteOrderVisibility = combineOrderStatusInt6 ? View.VISIBLE : View.GONE;
            modifyPriceVisibility = combineOrderStatusInt1 ? View.VISIBLE : View.GONE;
        }
        // status 3 is only looked at when the status isn't 2
        if ((mDirtyFlags & 64L) != 0 && combineOrderStatus == 3) {
            // Example: status 3 takes the else branch above and gets bit 64, so it lands here.
            // confirmSendBtn becomes VISIBLE while the other three buttons stay GONE.
            combineOrderStatusInt2OrInt3 = true;
        }
        if ((mDirtyFlags & 3L) != 0) {
            if (combineOrderStatusInt2) {
                // Status 2 reaches the same result directly, since bit 64 was not set for it.
                combineOrderStatusInt2OrInt3 = true;
            }

            if ((mDirtyFlags & 3L) != 0) {
                if (combineOrderStatusInt2OrInt3) {
                    // Bits 2048 and 1024 record the combined outcome and are not read again.
                    mDirtyFlags |= 2048L;
                } else {
                    mDirtyFlags |= 1024L;
                }
            }

            // Statuses 1 and 6 leave this false, so confirmSendBtn is GONE for them.
            confirmSendVisibility = combineOrderStatusInt2OrInt3 ? View.VISIBLE : View.GONE;
        }
        if ((mDirtyFlags & 3L) != 0) {

            this.checkPaymentBtn.setVisibility(checkPaymentVisibility);
            this.confirmSendBtn.setVisibility(confirmSendVisibility);
            this.deleteOrderBtn.setVisibility(deleteOrderVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, totalPriceModel);
            // mboundView2 shares checkPaymentBtn's visibility, so it appears only for status 2.
            this.mboundView2.setVisibility(checkPaymentVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, buyOrderStatusModel);
            // The image string, which may be null, goes to ViewBindingAdapter.url together with
            // the ImageView; how null is treated is decided there.
            ViewBindingAdapter.url(this.mboundView4, goodsImgModel);
            TextViewBindingAdapter.setText(this.mboundView5, goodsNameModel);
            TextViewBindingAdapter.setText(this.mboundView6, countAndUnitModel);
            TextViewBindingAdapter.setText(this.mboundView7, updateTimeModel);
            this.modifyPriceBtn.setVisibility(modifyPriceVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemSellOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSellOrderBinding>inflate(inflater, R.layout.item_sell_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSellOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, so the caller must add the
        // returned root to a container.
        return bind(inflater.inflate(R.layout.item_sell_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSellOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This check guards the casts in the constructor: a view from another layout is rejected,
        // with its actual tag in the message.
        if (!"layout/item_sell_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSellOrderBinding(bindingComponent, view);
    }
}
