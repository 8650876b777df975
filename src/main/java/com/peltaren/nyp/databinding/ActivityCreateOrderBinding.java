/*
 * Keeps the create-order screen's views in step with eleven ObservableField<String> values held by
 * a CreateOrderActivity used as the view model, and copies typed text from three EditTexts back
 * into that model. Changes come in through setViewModel or onFieldChange, and each of these only
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, re-reads just the fields whose bits are set, and pushes the values to their views. Bits 0
 * to 10 stand for the individual fields, bit 11 for the view model reference and bit 12 for a full
 * refresh, so every field's mask also contains bits 11 and 12.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.base.mvvm.imageview.ViewBindingAdapter;
import com.peltaren.nyp.ui.home.CreateOrderActivity;

/**
 * The static inflate and bind methods are the entry points. The public constructor does not check
 * the root's layout tag itself; only bind does.
 */
public class ActivityCreateOrderBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings locates all twelve views only through their binding tags and never by
     * id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Two-way bound to the view model's address field; unlike the other bound views, it is public.
     */
    @NonNull
    public final EditText addressEdit;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Two-way bound to phoneNo through mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView1;
    /**
     * Two-way bound to remark through mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView10;
    /**
     * One-way display of totalMoney.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Receives the goodsImage string through ViewBindingAdapter.url.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * One-way display of goodsTitle; the views up to mboundView9 show singlePrice, priceAndUnit,
     * shopName, storeCount and buyCount, in that order.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Fired by the watcher that executeBindings attaches to addressEdit, and copies the view's
     * current text into viewModel.address.
     */
    private InverseBindingListener addressEditandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(ActivityCreateOrderBinding.this.addressEdit);
            CreateOrderActivity createOrderActivity = ActivityCreateOrderBinding.this.mViewModel;
            int i = 0;
            // With no view model, or a null address field, the typed text is dropped and the model
            // is left unchanged.
            if ((createOrderActivity != null ? 1 : 0) != 0) {
                ObservableField<String> observableField = createOrderActivity.address;
                if ((observableField != null ? 1 : i) != 0) {
                    // Setting the field notifies its observers, and through slot 0 that reaches
                    // onChangeViewModelAddress, which sets bit 0 for the next pass.
                    observableField.set(str);
                }
            }
        }
    };
    /**
     * Starts as -1 (every bit set), but the constructor's invalidateAll replaces it with 4096
     * before any pass runs. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * Same pattern as the address listener, writing remark text from mboundView10 into
     * viewModel.remark.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(ActivityCreateOrderBinding.this.mboundView10);
            CreateOrderActivity createOrderActivity = ActivityCreateOrderBinding.this.mViewModel;
            int i = 0;
            if ((createOrderActivity != null ? 1 : 0) != 0) {
                ObservableField<String> observableField = createOrderActivity.remark;
                if ((observableField != null ? 1 : i) != 0) {
                    observableField.set(str);
                }
            }
        }
    };
    /**
     * Same pattern, writing mboundView1's text into viewModel.phoneNo.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(ActivityCreateOrderBinding.this.mboundView1);
            CreateOrderActivity createOrderActivity = ActivityCreateOrderBinding.this.mViewModel;
            int i = 0;
            if ((createOrderActivity != null ? 1 : 0) != 0) {
                ObservableField<String> observableField = createOrderActivity.phoneNo;
                if ((observableField != null ? 1 : i) != 0) {
                    observableField.set(str);
                }
            }
        }
    };
    /**
     * Not guarded by the lock. setViewModel writes it before raising bit 11, so the next
     * executeBindings reads the new reference.
     */
    @Nullable
    private CreateOrderActivity mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The 11 passed to super matches the observable slots 0 to 10 used by updateRegistration and
     * onFieldChange.
     */
    public ActivityCreateOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 11);
        // The 12 matches view indices 0 to 11; bindings[2] is addressEdit, and every other index
        // maps to the mboundView with the same number.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addressEdit = (EditText) bindings[2];
        // Clears the binding tag each view carried from the layout, which mapBindings needed only
        // to find the view.
        this.addressEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view before the first pass is queued.
        setRootTag(root);
        // Queues the first full pass, which fills every view and attaches the text watchers.
        invalidateAll();
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes the caller's parent and attach choice on
        // to DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCreateOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_create_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then checks and wraps the result through bind.
        return bind(inflater.inflate(R.layout.activity_create_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCreateOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException that quotes the tag it found.
        if ("layout/activity_create_order_0".equals(view.getTag())) {
            return new ActivityCreateOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Assigns 4096 instead of OR-ing it in, so pending field bits are discarded. Nothing is lost,
     * because every field mask contains 4096: for example, 4096 & 6145 is non-zero, so address is
     * still re-read.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; only executeBindings resets the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 (the view model) is handled. Any other id returns false and changes
        // nothing.
        if (1 != variableId) {
            return false;
        }
        // Throws ClassCastException if the object is not a CreateOrderActivity; null passes
        // through and clears the model.
        setViewModel((CreateOrderActivity) variable);
        return true;
    }

    /**
     * Bit 2048 is in all eleven field masks, so the next pass re-reads every field from the new
     * model and moves each registration to it. A null model shows null in every view.
     */
    public void setViewModel(@Nullable CreateOrderActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        // Tells property listeners that variable 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CreateOrderActivity getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the slot index that executeBindings passed to updateRegistration, so 0 is
     * address through 10 storeCount. Any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelAddress((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelGoodsTitle((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelTotalMoney((ObservableField) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelPriceAndUnit((ObservableField) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeViewModelRemark((ObservableField) object, fieldId);
        }
        if (localFieldId == 5) {
            return onChangeViewModelShopName((ObservableField) object, fieldId);
        }
        if (localFieldId == 6) {
            return onChangeViewModelSinglePrice((ObservableField) object, fieldId);
        }
        if (localFieldId == 7) {
            return onChangeViewModelBuyCount((ObservableField) object, fieldId);
        }
        if (localFieldId == 8) {
            return onChangeViewModelGoodsImage((ObservableField) object, fieldId);
        }
        if (localFieldId == 9) {
            return onChangeViewModelPhoneNo((ObservableField) object, fieldId);
        }
        if (localFieldId != 10) {
            return false;
        }
        return onChangeViewModelStoreCount((ObservableField) object, fieldId);
    }

    /**
     * Only fieldId 0, the id ObservableField.set reports for a whole-value change, marks address
     * (bit 0, value 1) dirty. Other ids return false and leave the flags alone.
     */
    private boolean onChangeViewModelAddress(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * goodsTitle owns bit 1 (value 2), which is tested by mask 6146.
     */
    private boolean onChangeViewModelGoodsTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * totalMoney owns bit 2 (value 4), mask 6148.
     */
    private boolean onChangeViewModelTotalMoney(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * priceAndUnit owns bit 3 (value 8), mask 6152.
     */
    private boolean onChangeViewModelPriceAndUnit(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * remark owns bit 4 (value 16), mask 6160.
     */
    private boolean onChangeViewModelRemark(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * shopName owns bit 5 (value 32), mask 6176.
     */
    private boolean onChangeViewModelShopName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * singlePrice owns bit 6 (value 64), mask 6208.
     */
    private boolean onChangeViewModelSinglePrice(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * buyCount owns bit 7 (value 128), mask 6272.
     */
    private boolean onChangeViewModelBuyCount(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * goodsImage owns bit 8 (value 256), mask 6400.
     */
    private boolean onChangeViewModelGoodsImage(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * phoneNo owns bit 9 (value 512), mask 6656.
     */
    private boolean onChangeViewModelPhoneNo(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * storeCount owns bit 10 (value 1024), mask 7168.
     */
    private boolean onChangeViewModelStoreCount(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        ObservableField<String> goodsImage;
        ObservableField<String> storeCount;
        ObservableField<String> singlePrice;
        ObservableField<String> phoneNo;
        ObservableField<String> goodsTitle;
        ObservableField<String> buyCount;
        ObservableField<String> total;
        ObservableField<String> address;
        ObservableField<String> priceAndUnit;
        ObservableField<String> shopName;
        ObservableField<String> remark;
        String viewModelAddressGet;
        String viewModelBuyCountGet;
        String viewModelGoodsImageGet;
        String viewModelGoodsTitleGet;
        String viewModelTotalMoneyGet;
        String viewModelStoreCountGet;
        String viewModelPriceAndUnitGet;
        String viewModelPhoneNoGet;
        String viewModelSinglePriceGet;
        String viewModelShopNameGet;
        String viewModelRemarkGet;
        // Taking and zeroing the flags in one locked step means a change that arrives while this
        // pass runs sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once outside the lock, so the whole pass works from the same model reference.
        CreateOrderActivity viewModel = this.mViewModel;
        // 8191 covers bits 0 to 12. When none is set, every value is null and no view setter below
        // runs, because each one needs one of those bits.
        if ((dirtyFlags & 8191) != 0) {
            // 6145 = 4096 + 2048 + 1, so address is re-read on a full refresh, a new view model,
            // or an address change.
            if ((dirtyFlags & 6145) != 0) {
                if (viewModel != null) {
                    address = viewModel.address;
                } else {
                    address = null;
                }
                // Points slot 0 at whichever field is current, so after a model swap, changes to
                // the old model's field no longer dirty this binding.
                updateRegistration(0, address);
                if (address != null) {
                    viewModelAddressGet = address.get();
                } else {
                    viewModelAddressGet = null;
                }
            } else {
                viewModelAddressGet = null;
            }
            // 6146 = 4096 + 2048 + 2 (goodsTitle).
            if ((dirtyFlags & 6146) != 0) {
                if (viewModel != null) {
                    goodsTitle = viewModel.goodsTitle;
                } else {
                    goodsTitle = null;
                }
                updateRegistration(1, goodsTitle);
                if (goodsTitle != null) {
                    viewModelGoodsTitleGet = goodsTitle.get();
                } else {
                    viewModelGoodsTitleGet = null;
                }
            } else {
                viewModelGoodsTitleGet = null;
            }
            // 6148 adds bit 2 for totalMoney.
            if ((dirtyFlags & 6148) != 0) {
                if (viewModel != null) {
                    total = viewModel.totalMoney;
                } else {
                    total = null;
                }
                updateRegistration(2, total);
                if (total != null) {
                    viewModelTotalMoneyGet = total.get();
                } else {
                    viewModelTotalMoneyGet = null;
                }
            } else {
                viewModelTotalMoneyGet = null;
            }
            // 6152 adds bit 3 for priceAndUnit.
            if ((dirtyFlags & 6152) != 0) {
                if (viewModel != null) {
                    priceAndUnit = viewModel.priceAndUnit;
                } else {
                    priceAndUnit = null;
                }
                updateRegistration(3, priceAndUnit);
                if (priceAndUnit != null) {
                    viewModelPriceAndUnitGet = priceAndUnit.get();
                } else {
                    viewModelPriceAndUnitGet = null;
                }
            } else {
                viewModelPriceAndUnitGet = null;
            }
            // 6160 adds bit 4 for remark.
            if ((dirtyFlags & 6160) != 0) {
                if (viewModel != null) {
                    remark = viewModel.remark;
                } else {
                    remark = null;
                }
                updateRegistration(4, remark);
                if (remark != null) {
                    viewModelRemarkGet = remark.get();
                } else {
                    viewModelRemarkGet = null;
                }
            } else {
                viewModelRemarkGet = null;
            }
            // 6176 adds bit 5 for shopName.
            if ((dirtyFlags & 6176) != 0) {
                if (viewModel != null) {
                    shopName = viewModel.shopName;
                } else {
                    shopName = null;
                }
                updateRegistration(5, shopName);
                if (shopName != null) {
                    viewModelShopNameGet = shopName.get();
                } else {
                    viewModelShopNameGet = null;
                }
            } else {
                viewModelShopNameGet = null;
            }
            // 6208 adds bit 6 for singlePrice.
            if ((dirtyFlags & 6208) != 0) {
                if (viewModel != null) {
                    singlePrice = viewModel.singlePrice;
                } else {
                    singlePrice = null;
                }
                updateRegistration(6, singlePrice);
                if (singlePrice != null) {
                    viewModelSinglePriceGet = singlePrice.get();
                } else {
                    viewModelSinglePriceGet = null;
                }
            } else {
                viewModelSinglePriceGet = null;
            }
            // 6272 adds bit 7 for buyCount.
            if ((dirtyFlags & 6272) != 0) {
                if (viewModel != null) {
                    buyCount = viewModel.buyCount;
                } else {
                    buyCount = null;
                }
                updateRegistration(7, buyCount);
                if (buyCount != null) {
                    viewModelBuyCountGet = buyCount.get();
                } else {
                    viewModelBuyCountGet = null;
                }
            } else {
                viewModelBuyCountGet = null;
            }
            // 6400 adds bit 8 for goodsImage.
            if ((dirtyFlags & 6400) != 0) {
                if (viewModel != null) {
                    goodsImage = viewModel.goodsImage;
                } else {
                    goodsImage = null;
                }
                updateRegistration(8, goodsImage);
                if (goodsImage != null) {
                    viewModelGoodsImageGet = goodsImage.get();
                } else {
                    viewModelGoodsImageGet = null;
                }
            } else {
                viewModelGoodsImageGet = null;
            }
            // 6656 = 4096 + 2048 + 512. If only phoneNo changed (flags 512), this is the only
            // block that reads a field, and mboundView1 is the only view updated.
            if ((dirtyFlags & 6656) != 0) {
                if (viewModel != null) {
                    phoneNo = viewModel.phoneNo;
                } else {
                    phoneNo = null;
                }
                updateRegistration(9, phoneNo);
                if (phoneNo != null) {
                    viewModelPhoneNoGet = phoneNo.get();
                } else {
                    viewModelPhoneNoGet = null;
                }
            } else {
                viewModelPhoneNoGet = null;
            }
            // 7168 = 4096 + 2048 + 1024 (storeCount).
            if ((dirtyFlags & 7168) != 0) {
                if (viewModel != null) {
                    storeCount = viewModel.storeCount;
                } else {
                    storeCount = null;
                }
                updateRegistration(10, storeCount);
                if (storeCount != null) {
                    viewModelStoreCountGet = storeCount.get();
                } else {
                    viewModelStoreCountGet = null;
                }
            } else {
                viewModelStoreCountGet = null;
            }
        } else {
            // Only reached when no bit is set; the nulls keep the locals assigned, and the setters
            // below skip them all.
            viewModelBuyCountGet = null;
            viewModelGoodsImageGet = null;
            viewModelGoodsTitleGet = null;
            viewModelTotalMoneyGet = null;
            viewModelPriceAndUnitGet = null;
            viewModelRemarkGet = null;
            viewModelShopNameGet = null;
            viewModelSinglePriceGet = null;
            viewModelStoreCountGet = null;
            viewModelPhoneNoGet = null;
            viewModelAddressGet = null;
        }
        if ((dirtyFlags & 6145) != 0) {
            // Runs under the same mask as the address read above, so a value that was not re-read
            // is never written.
            TextViewBindingAdapter.setText(this.addressEdit, viewModelAddressGet);
        }
        // Text watchers for two-way binding are attached only on a full rebind
        if ((dirtyFlags & 4096) != 0) {
            // Each watcher supplies only the after-change inverse listener; the before-change and
            // on-change callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.addressEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView10androidTextAttrChanged);
        }
        if ((dirtyFlags & 6656) != 0) {
            // Same mask as the phoneNo read, so mboundView1 shows viewModelPhoneNoGet only when it
            // was fetched in this pass.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneNoGet);
        }
        if ((dirtyFlags & 6160) != 0) {
            // Remark text goes into mboundView10, whose watcher writes edits back to remark.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelRemarkGet);
        }
        if ((dirtyFlags & 6148) != 0) {
            // Displays totalMoney in mboundView11 whenever bit 2, 11 or 12 is set.
            TextViewBindingAdapter.setText(this.mboundView11, viewModelTotalMoneyGet);
        }
        if ((dirtyFlags & 6400) != 0) {
            // The image view gets the goodsImage string only when bit 8, 11 or 12 is set.
            ViewBindingAdapter.url(this.mboundView3, viewModelGoodsImageGet);
        }
        if ((dirtyFlags & 6146) != 0) {
            // Each remaining setter uses the same mask as its field's read above, so the views
            // left out of this pass keep their current text.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelGoodsTitleGet);
        }
        if ((dirtyFlags & 6208) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSinglePriceGet);
        }
        if ((dirtyFlags & 6152) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelPriceAndUnitGet);
        }
        if ((dirtyFlags & 6176) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelShopNameGet);
        }
        if ((dirtyFlags & 7168) != 0) {
            // storeCount goes into mboundView8 under mask 7168.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelStoreCountGet);
        }
        if ((dirtyFlags & 6272) != 0) {
            // buyCount goes into mboundView9 under mask 6272, the last of the eleven view updates.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelBuyCountGet);
        }
    }
}
