/*
 * Binds one order-details layout to a SellOrderDetailsActivity view model, copying sixteen
 * observable fields into fifteen views. Each observable field owns one bit of a shared dirty mask:
 * a change sets that bit, and a later executeBindings pass clears the whole mask under the object
 * lock, re-reads only the fields whose bit or a view-model-wide bit is set, and pushes the values
 * into the matching views. Two fields also choose styling: canOperate picks the clickability and
 * text colour of one text view, and orderStatus picks the background of one container. The static
 * inflate and bind methods are the ways to get an instance, and bind rejects a root view that
 * lacks the layout's tag.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.personal.sell.SellOrderDetailsActivity;

/**
 * Holds final references to every bound view plus the current view model; the view-model-wide bits
 * and the per-field bits together decide which views a rebind touches.
 */
public class ActivitySellOrderDetailsBinding extends ViewDataBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // actionbarTitle takes slot 16, after the tagged views in slots 0 to 15, which is why the
        // constructor asks mapBindings for 17 slots.
        sViewsWithIds.put(R.id.actionbarTitle, 16);
    }

    // views
    @NonNull
    public final android.widget.TextView actionbarTitle;
    /**
     * Each mboundViewN field holds the view that mapBindings puts at index N, so mboundView7 is
     * bindings[7]; index 7 is the ImageView, and 0 and 1 are LinearLayouts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private SellOrderDetailsActivity mViewModel;

    /**
     * Bits 0x1 to 0x8000 each mark one observable field as changed, and the bit index equals its
     * localFieldId in onFieldChange (contact is 0x1, orderStatus 0x8000). 0x10000 marks a new view
     * model and 0x20000 a full invalidate. The start value -1L has every bit set, so a binding
     * counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Looks up every view once, clears binding tags, tags the root with this binding and schedules
     * the first bind.
     */
    public ActivitySellOrderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of observable slots that updateRegistration may use, matching cases 0
        // to 15 in onFieldChange.
        super(bindingComponent, root, 16);
        // The returned array is indexed by slot, holding the tagged views at 0 to 15 and the
        // id-mapped actionbarTitle at 16.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.actionbarTitle = (android.widget.TextView) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to find the view during mapping; clearing it leaves the tag free
        // for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later lookup from that view can find it.
        setRootTag(root);
        // Without this call no values would reach the views until some field or the view model
        // changed.
        invalidateAll();
    }

    /**
     * Assigns 0x20000 rather than OR-ing it in, which drops any per-field bits; nothing is lost
     * because every mask in executeBindings includes 0x20000, so the next pass re-reads all
     * sixteen fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a change or invalidate and the
     * executeBindings pass that clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and routed to setViewModel; any other id leaves the binding
     * unchanged and returns false. The cast throws ClassCastException if id 1 arrives with an
     * object of another type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((SellOrderDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; executeBindings then reads every field as null, which writes null text,
     * default colour and background, and drops all field listeners.
     */
    public void setViewModel(@Nullable SellOrderDetailsActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x10000 is enough to rebind everything, because every field mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies listeners of this binding that property 1, the same id setVariable accepts, has
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SellOrderDetailsActivity getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration, which picks the handler and the cast type. A slot outside 0 to 15
     * returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTipTitle2((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelGoodsName((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelOperationName((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPriceAndUnit((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTipTitle1((android.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelRemark((android.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelPayMoney2((android.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelBuyCount((android.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelGoodsImage((android.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelOrderNo((android.databinding.ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelCreateTime((android.databinding.ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelPayMoney((android.databinding.ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelCanOperate((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelOrderStatus((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is 0 and then sets dirty bit 0x1; any other property id returns
     * false and marks nothing. The next fifteen handlers follow the same pattern for their own
     * bits.
     */
    private boolean onChangeViewModelContact(android.databinding.ObservableField<String> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; only mboundView3 depends on it.
     */
    private boolean onChangeViewModelTipTitle2(android.databinding.ObservableField<String> ViewModelTipTitle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, which feeds mboundView6.
     */
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, which feeds mboundView8.
     */
    private boolean onChangeViewModelGoodsName(android.databinding.ObservableField<String> ViewModelGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, which feeds only the text of mboundView15, not its colour or clickability.
     */
    private boolean onChangeViewModelOperationName(android.databinding.ObservableField<String> ViewModelOperationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, which feeds mboundView9.
     */
    private boolean onChangeViewModelPriceAndUnit(android.databinding.ObservableField<String> ViewModelPriceAndUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, which feeds mboundView2.
     */
    private boolean onChangeViewModelTipTitle1(android.databinding.ObservableField<String> ViewModelTipTitle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, which feeds mboundView14.
     */
    private boolean onChangeViewModelRemark(android.databinding.ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, which feeds mboundView11, a different view from the one payMoney feeds.
     */
    private boolean onChangeViewModelPayMoney2(android.databinding.ObservableField<String> ViewModelPayMoney2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, which feeds mboundView10.
     */
    private boolean onChangeViewModelBuyCount(android.databinding.ObservableField<String> ViewModelBuyCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, which feeds the image view mboundView7.
     */
    private boolean onChangeViewModelGoodsImage(android.databinding.ObservableField<String> ViewModelGoodsImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, which feeds mboundView12.
     */
    private boolean onChangeViewModelOrderNo(android.databinding.ObservableField<String> ViewModelOrderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, which feeds mboundView13.
     */
    private boolean onChangeViewModelCreateTime(android.databinding.ObservableField<String> ViewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, which feeds mboundView4.
     */
    private boolean onChangeViewModelPayMoney(android.databinding.ObservableField<String> ViewModelPayMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000; a change here restyles mboundView15 but leaves its text alone.
     */
    private boolean onChangeViewModelCanOperate(android.databinding.ObservableField<Boolean> ViewModelCanOperate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000; a change here re-picks the background of mboundView1.
     */
    private boolean onChangeViewModelOrderStatus(android.databinding.ObservableField<Integer> ViewModelOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads and derives every value whose bits are dirty, then writes
     * only those views whose mask matches. A field whose bit is clear keeps its local null, false
     * or 0, and the matching write is skipped as well, so a skipped view keeps its old value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the mask and clears it inside the lock, so a field change that arrives during
        // this pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once so every field in this pass comes from the same object, even
        // if setViewModel runs on another thread meanwhile.
        SellOrderDetailsActivity viewModel = mViewModel;
        java.lang.String viewModelContactGet = null;
        java.lang.String viewModelTipTitle2Get = null;
        java.lang.String viewModelAddressGet = null;
        android.graphics.drawable.Drawable viewModelOrderStatusBackground = null;
        android.databinding.ObservableField<java.lang.String> viewModelContact = null;
        java.lang.String viewModelGoodsNameGet = null;
        java.lang.String viewModelOperationNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTipTitle2 = null;
        java.lang.String viewModelPriceAndUnitGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelTipTitle1Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsName = null;
        int viewModelCanOperateTextColor = 0;
        java.lang.String viewModelRemarkGet = null;
        boolean viewModelCanOperateGetBoolean = false;
        android.databinding.ObservableField<java.lang.String> viewModelOperationName = null;
        android.databinding.ObservableField<java.lang.String> viewModelPriceAndUnit = null;
        java.lang.String viewModelPayMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTipTitle1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        android.databinding.ObservableField<java.lang.String> viewModelPayMoney2 = null;
        android.databinding.ObservableField<java.lang.String> viewModelBuyCount = null;
        java.lang.String viewModelBuyCountGet = null;
        java.lang.String viewModelPayMoney2Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsImage = null;
        java.lang.String viewModelOrderNoGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderNo = null;
        java.lang.String viewModelCreateTimeGet = null;
        boolean viewModelOrderStatusIsClosed = false;
        java.lang.String viewModelGoodsImageGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCreateTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelPayMoney = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelCanOperate = null;
        java.lang.Boolean viewModelCanOperateGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelOrderStatus = null;
        java.lang.Integer viewModelOrderStatusGet = null;

        // 0x3ffff covers all eighteen bits from 0x1 to 0x20000; with none set, no field is read
        // and no view written.
        if ((dirtyFlags & 0x3ffffL) != 0) {


                // Each mask is the field's own bit plus 0x30000. For example, if only contact
                // changed, dirtyFlags is 0x1: 0x1 & 0x30001 is non-zero, so contact is re-read,
                // while 0x1 & 0x30002 is 0, so tipTitle2 is skipped.
                if ((dirtyFlags & 0x30001L) != 0) {
                    // With a null view model the observable stays null, so the text written below
                    // is null as well.
                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.contact;
                    }
                    // Moves slot 0's listener onto the observable just read; a null field clears
                    // the slot, and a replaced view model stops notifying from its old field.
                    updateRegistration(0, viewModelContact);

                    if (viewModelContact != null) {
                        // read viewModel.contact.get()
                        viewModelContactGet = viewModelContact.get();
                    }
                }
                if ((dirtyFlags & 0x30002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tipTitle2
                        viewModelTipTitle2 = viewModel.tipTitle2;
                    }
                    // Same register, then read, order as slot 0: the listener must sit on the
                    // current observable before its value is taken.
                    updateRegistration(1, viewModelTipTitle2);

                    if (viewModelTipTitle2 != null) {
                        // read viewModel.tipTitle2.get()
                        viewModelTipTitle2Get = viewModelTipTitle2.get();
                    }
                }
                if ((dirtyFlags & 0x30004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(2, viewModelAddress);

                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
                }
                if ((dirtyFlags & 0x30008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.goodsName
                        viewModelGoodsName = viewModel.goodsName;
                    }
                    updateRegistration(3, viewModelGoodsName);

                    if (viewModelGoodsName != null) {
                        // read viewModel.goodsName.get()
                        viewModelGoodsNameGet = viewModelGoodsName.get();
                    }
                }
                if ((dirtyFlags & 0x30010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.operationName
                        viewModelOperationName = viewModel.operationName;
                    }
                    updateRegistration(4, viewModelOperationName);

                    if (viewModelOperationName != null) {
                        // read viewModel.operationName.get()
                        viewModelOperationNameGet = viewModelOperationName.get();
                    }
                }
                if ((dirtyFlags & 0x30020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceAndUnit
                        viewModelPriceAndUnit = viewModel.priceAndUnit;
                    }
                    updateRegistration(5, viewModelPriceAndUnit);

                    if (viewModelPriceAndUnit != null) {
                        // read viewModel.priceAndUnit.get()
                        viewModelPriceAndUnitGet = viewModelPriceAndUnit.get();
                    }
                }
                if ((dirtyFlags & 0x30040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tipTitle1
                        viewModelTipTitle1 = viewModel.tipTitle1;
                    }
                    updateRegistration(6, viewModelTipTitle1);

                    if (viewModelTipTitle1 != null) {
                        // read viewModel.tipTitle1.get()
                        viewModelTipTitle1Get = viewModelTipTitle1.get();
                    }
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateRegistration(7, viewModelRemark);

                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
                }
                if ((dirtyFlags & 0x30100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payMoney2
                        viewModelPayMoney2 = viewModel.payMoney2;
                    }
                    updateRegistration(8, viewModelPayMoney2);

                    if (viewModelPayMoney2 != null) {
                        // read viewModel.payMoney2.get()
                        viewModelPayMoney2Get = viewModelPayMoney2.get();
                    }
                }
                if ((dirtyFlags & 0x30200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buyCount
                        viewModelBuyCount = viewModel.buyCount;
                    }
                    updateRegistration(9, viewModelBuyCount);

                    if (viewModelBuyCount != null) {
                        // read viewModel.buyCount.get()
                        viewModelBuyCountGet = viewModelBuyCount.get();
                    }
                }
                if ((dirtyFlags & 0x30400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.goodsImage
                        viewModelGoodsImage = viewModel.goodsImage;
                    }
                    // The URL string stays null when the view model or the field is null, and that
                    // null is passed to the image adapter below.
                    updateRegistration(10, viewModelGoodsImage);

                    if (viewModelGoodsImage != null) {
                        // read viewModel.goodsImage.get()
                        viewModelGoodsImageGet = viewModelGoodsImage.get();
                    }
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderNo
                        viewModelOrderNo = viewModel.orderNo;
                    }
                    updateRegistration(11, viewModelOrderNo);

                    if (viewModelOrderNo != null) {
                        // read viewModel.orderNo.get()
                        viewModelOrderNoGet = viewModelOrderNo.get();
                    }
                }
                if ((dirtyFlags & 0x31000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.createTime
                        viewModelCreateTime = viewModel.createTime;
                    }
                    updateRegistration(12, viewModelCreateTime);

                    if (viewModelCreateTime != null) {
                        // read viewModel.createTime.get()
                        viewModelCreateTimeGet = viewModelCreateTime.get();
                    }
                }
                if ((dirtyFlags & 0x32000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payMoney
                        viewModelPayMoney = viewModel.payMoney;
                    }
                    updateRegistration(13, viewModelPayMoney);

                    if (viewModelPayMoney != null) {
                        // read viewModel.payMoney.get()
                        viewModelPayMoneyGet = viewModelPayMoney.get();
                    }
                }
                // Reads canOperate and derives both the clickable flag and the text colour of
                // mboundView15 from it.
                if ((dirtyFlags & 0x34000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canOperate
                        viewModelCanOperate = viewModel.canOperate;
                    }
                    updateRegistration(14, viewModelCanOperate);

                    if (viewModelCanOperate != null) {
                        // read viewModel.canOperate.get()
                        viewModelCanOperateGet = viewModelCanOperate.get();
                    }
                    // A null view model, a null field or a null Boolean all unbox to false, which
                    // yields a non-clickable view with gray text.
                    viewModelCanOperateGetBoolean = ViewDataBinding.safeUnbox(viewModelCanOperateGet);
                if((dirtyFlags & 0x34000L) != 0) {
                    if(viewModelCanOperateGetBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                        // The colour is resolved through mboundView15's own resources: true gives
                        // nyp_text_black and false gives nyp_text_gray.
                        viewModelCanOperateTextColor = viewModelCanOperateGetBoolean ? getColorFromResource(mboundView15, R.color.nyp_text_black)
                            : getColorFromResource(mboundView15, R.color.nyp_text_gray);
                }
                // Reads orderStatus and derives the background drawable for mboundView1.
                if ((dirtyFlags & 0x38000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderStatus
                        viewModelOrderStatus = viewModel.orderStatus;
                    }
                    // Slot 15 holds the only Integer field.
                    updateRegistration(15, viewModelOrderStatus);

                    if (viewModelOrderStatus != null) {
                        // read viewModel.orderStatus.get()
                        viewModelOrderStatusGet = viewModelOrderStatus.get();
                    }
                    // status 6 shows the gray background
                    viewModelOrderStatusIsClosed = ViewDataBinding.safeUnbox(viewModelOrderStatusGet) == 6;
                if((dirtyFlags & 0x38000L) != 0) {
                    if(viewModelOrderStatusIsClosed) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                        // For example, a status of 6 selects bg_order_details_gray, while 3, or a
                        // null that unboxes to 0, selects bg_order_details; the drawable is loaded
                        // through mboundView1's resources.
                        viewModelOrderStatusBackground = viewModelOrderStatusIsClosed ? getDrawableFromResource(mboundView1, R.drawable.bg_order_details_gray)
                            : getDrawableFromResource(mboundView1, R.drawable.bg_order_details);
                }
        }

        // Write phase: each view is written only under the same mask that computed its value, so a
        // value left at its default from a skipped read never reaches a view.
        if ((dirtyFlags & 0x38000L) != 0) {

            // Uses the library's background adapter to set the drawable chosen for the current
            // status.
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelOrderStatusBackground);
        }
        // Each setText call passes the possibly null value from the read phase straight to the
        // library text adapter.
        if ((dirtyFlags & 0x30200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelBuyCountGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelPayMoney2Get);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelCreateTimeGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelRemarkGet);
        }
        // mboundView15 is written by two independent blocks: this one sets clickability and colour
        // from canOperate, and the next sets its text from operationName, so one can change
        // without the other.
        if ((dirtyFlags & 0x34000L) != 0) {

            // The view is not clickable unless canOperate holds true.
            this.mboundView15.setClickable(viewModelCanOperateGetBoolean);
            this.mboundView15.setTextColor(viewModelCanOperateTextColor);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelOperationNameGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTipTitle1Get);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTipTitle2Get);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPayMoneyGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelContactGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // The image view goes through the project's own url adapter, which receives the
            // goodsImage string and may receive null.
            com.peltaren.nyp.base.mvvm.imageview.ViewBindingAdapter.url(this.mboundView7, viewModelGoodsImageGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGoodsNameGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPriceAndUnitGet);
        }
    }

    /**
     * Inflates with the default binding component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivitySellOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySellOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and returns its binding, cast to this type.
        return (ActivitySellOrderDetailsBinding)DataBindingUtil.<ActivitySellOrderDetailsBinding>inflate(inflater, com.peltaren.nyp.R.layout.activity_sell_order_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySellOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySellOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the new root through the tag check in
        // bind.
        return bind(inflater.inflate(com.peltaren.nyp.R.layout.activity_sell_order_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySellOrderDetailsBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySellOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, including one with a null
        // tag, is rejected before a binding is built.
        if (!"layout/activity_sell_order_details_0".equals(view.getTag())) {
            // The message includes the tag found, which helps to tell which layout was passed in.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which re-maps the views and schedules a full bind.
        return new ActivitySellOrderDetailsBinding(bindingComponent, view);
    }
}
