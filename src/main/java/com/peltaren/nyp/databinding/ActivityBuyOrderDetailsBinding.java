/*
 * Binds the buy-order details screen. It maps the layout's views, reads sixteen observable fields
 * from a BuyOrderDetailsActivity view model, and pushes their values into text views, an image
 * view, one section's background and one action label's clickability and color. Changes reach the
 * views through a long bitmask of dirty flags: bits 0x1 through 0x8000 each mark one observable
 * field, 0x10000 marks a new view model and 0x20000 marks a full invalidation. Field listeners set
 * their bit in onFieldChange, while setViewModel and invalidateAll set theirs, and each path asks
 * the base class for a rebind. executeBindings then takes and clears the mask under the object's
 * lock and updates only the views whose masks intersect it.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.personal.buy.BuyOrderDetailsActivity;

/**
 * Each instance owns one inflated root view and the views found inside it; the static bind method
 * checks the root's tag before the constructor runs.
 */
public class ActivityBuyOrderDetailsBinding extends ViewDataBinding {

    /**
     * Stays null because no included layouts are mapped for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that are found by id rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        // The only entry sends actionbarTitle's id to slot 16 of the array mapBindings fills, one
        // past the sixteen tagged views that occupy slots 0 to 15.
        sViewsWithIds.put(R.id.actionbarTitle, 16);
    }
    // views
    @NonNull
    public final TextView actionbarTitle;
    /**
     * mboundView0 to mboundView15 are found by their index tags during mapBindings, and the
     * constructor then clears each tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose background depends on orderStatus: the gray drawable when the status equals
     * 6, the regular one otherwise.
     */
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
    /**
     * Action label: its text comes from operationName, while canOperate sets both whether it is
     * clickable and whether it is drawn black or gray.
     */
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
    /**
     * The only view that receives an image rather than text; goodsImage's string goes to the
     * project's url adapter instead of setText.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private BuyOrderDetailsActivity mViewModel;

    /**
     * Runs one binding pass in two halves. First, each observable gets a block that runs when its
     * own bit, the view-model bit 0x10000 or the invalidate bit 0x20000 is set; contact, for
     * example, uses 0x30001. The block re-reads the field from the current view model,
     * re-registers the listener on it and caches its value in a local. Second, checks with the
     * same masks write those locals into the views, so a view is touched only when one of its
     * inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending flags and zeroes them while holding the lock. A field that changes
        // while this pass runs therefore sets a fresh bit that triggers the next pass, and that
        // change is not wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field read below goes through this local, so the whole pass uses a single view
        // model instance even if setViewModel replaces it meanwhile.
        BuyOrderDetailsActivity viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a field is null: null
        // text, a label that is gray and not clickable, and the regular background because 0 is
        // not 6.
        java.lang.String viewModelBuyCountGet = null;
        int viewModelOrderStatusGet = 0;
        boolean viewModelOrderStatusIs6 = false;
        boolean viewModelCanOperateGet = false;
        int canOperateTextColor = 0;
        java.lang.String viewModelOperationNameGet = null;
        java.lang.String viewModelPriceAndUnitGet = null;
        java.lang.String viewModelPayMoney2Get = null;
        java.lang.String viewModelTipTitle1Get = null;
        java.lang.String viewModelContactGet = null;
        java.lang.String viewModelTipTitle2Get = null;
        java.lang.String viewModelRemarkGet = null;
        java.lang.String viewModelOrderNoGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelGoodsNameGet = null;
        java.lang.String viewModelCreateTimeGet = null;
        java.lang.String viewModelPayMoneyGet = null;
        Drawable orderStatusBackground = null;
        java.lang.String viewModelGoodsImageGet = null;

        // 0x3ffff covers bits 0 to 17, which is every bit a setter or listener can set. When none
        // of them is set, no value is read, and every apply check below also fails, so the pass
        // changes nothing.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Example: after contact.set with a new string, onChangeViewModelContact leaves the
            // mask at 0x1. Then 0x1 & 0x30001 is non-zero, so only this block reads, while 0x1 &
            // 0x30002 and every other field mask give 0, so only mboundView5 is updated later.
            // After setViewModel the mask is 0x10000, which every block's mask contains, so all
            // sixteen fields are read again.
            if ((dirtyFlags & 0x30001L) != 0) {
                    ObservableField<String> viewModelContact = null;
                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.contact;
                    }
                    // Slot 0 must match case 0 in onFieldChange. Registering here moves the
                    // listener to whatever field object the current view model holds; passing null
                    // when there is no view model leaves nothing listening at this slot.
                    updateRegistration(0, viewModelContact);
                    // A null field leaves the text null instead of failing.
                    if (viewModelContact != null) {
                        viewModelContactGet = viewModelContact.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    ObservableField<String> viewModelTipTitle2 = null;
                    if (viewModel != null) {
                        // read viewModel.tipTitle2
                        viewModelTipTitle2 = viewModel.tipTitle2;
                    }
                    // Slot 1 pairs with onChangeViewModelTipTitle2 and bit 0x2. Each following
                    // block takes the next slot, up to 15, in the same order as the cases in
                    // onFieldChange.
                    updateRegistration(1, viewModelTipTitle2);
                    if (viewModelTipTitle2 != null) {
                        viewModelTipTitle2Get = viewModelTipTitle2.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    ObservableField<String> viewModelAddress = null;
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(2, viewModelAddress);
                    if (viewModelAddress != null) {
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    ObservableField<String> viewModelGoodsName = null;
                    if (viewModel != null) {
                        // read viewModel.goodsName
                        viewModelGoodsName = viewModel.goodsName;
                    }
                    updateRegistration(3, viewModelGoodsName);
                    if (viewModelGoodsName != null) {
                        viewModelGoodsNameGet = viewModelGoodsName.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    ObservableField<String> viewModelOperationName = null;
                    if (viewModel != null) {
                        // read viewModel.operationName
                        viewModelOperationName = viewModel.operationName;
                    }
                    updateRegistration(4, viewModelOperationName);
                    if (viewModelOperationName != null) {
                        viewModelOperationNameGet = viewModelOperationName.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    ObservableField<String> viewModelPriceAndUnit = null;
                    if (viewModel != null) {
                        // read viewModel.priceAndUnit
                        viewModelPriceAndUnit = viewModel.priceAndUnit;
                    }
                    updateRegistration(5, viewModelPriceAndUnit);
                    if (viewModelPriceAndUnit != null) {
                        viewModelPriceAndUnitGet = viewModelPriceAndUnit.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    ObservableField<String> viewModelTipTitle1 = null;
                    if (viewModel != null) {
                        // read viewModel.tipTitle1
                        viewModelTipTitle1 = viewModel.tipTitle1;
                    }
                    updateRegistration(6, viewModelTipTitle1);
                    if (viewModelTipTitle1 != null) {
                        viewModelTipTitle1Get = viewModelTipTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    ObservableField<String> viewModelRemark = null;
                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.remark;
                    }
                    updateRegistration(7, viewModelRemark);
                    if (viewModelRemark != null) {
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    ObservableField<String> viewModelPayMoney2 = null;
                    if (viewModel != null) {
                        // read viewModel.payMoney2
                        viewModelPayMoney2 = viewModel.payMoney2;
                    }
                    updateRegistration(8, viewModelPayMoney2);
                    if (viewModelPayMoney2 != null) {
                        viewModelPayMoney2Get = viewModelPayMoney2.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    ObservableField<String> viewModelBuyCount = null;
                    if (viewModel != null) {
                        // read viewModel.buyCount
                        viewModelBuyCount = viewModel.buyCount;
                    }
                    updateRegistration(9, viewModelBuyCount);
                    if (viewModelBuyCount != null) {
                        viewModelBuyCountGet = viewModelBuyCount.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    ObservableField<String> viewModelGoodsImage = null;
                    if (viewModel != null) {
                        // read viewModel.goodsImage
                        viewModelGoodsImage = viewModel.goodsImage;
                    }
                    // Slot 10 keeps listening to goodsImage, so a new image string triggers only
                    // the image update below.
                    updateRegistration(10, viewModelGoodsImage);
                    if (viewModelGoodsImage != null) {
                        viewModelGoodsImageGet = viewModelGoodsImage.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    ObservableField<String> viewModelOrderNo = null;
                    if (viewModel != null) {
                        // read viewModel.orderNo
                        viewModelOrderNo = viewModel.orderNo;
                    }
                    updateRegistration(11, viewModelOrderNo);
                    if (viewModelOrderNo != null) {
                        viewModelOrderNoGet = viewModelOrderNo.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                    ObservableField<String> viewModelCreateTime = null;
                    if (viewModel != null) {
                        // read viewModel.createTime
                        viewModelCreateTime = viewModel.createTime;
                    }
                    updateRegistration(12, viewModelCreateTime);
                    if (viewModelCreateTime != null) {
                        viewModelCreateTimeGet = viewModelCreateTime.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    ObservableField<String> viewModelPayMoney = null;
                    if (viewModel != null) {
                        // read viewModel.payMoney
                        viewModelPayMoney = viewModel.payMoney;
                    }
                    updateRegistration(13, viewModelPayMoney);
                    if (viewModelPayMoney != null) {
                        viewModelPayMoneyGet = viewModelPayMoney.get();
                    }
            }
        // One value, canOperate, decides two properties of mboundView15, so both are computed here
        // under the mask 0x34000: bit 0x4000 plus the view-model and invalidate bits.
        if ((dirtyFlags & 0x34000L) != 0) {
                    ObservableField<Boolean> viewModelCanOperate = null;
                    if (viewModel != null) {
                        // read viewModel.canOperate
                        viewModelCanOperate = viewModel.canOperate;
                    }
                    updateRegistration(14, viewModelCanOperate);
                    // safeUnbox turns a missing field or a null Boolean into false, which leaves
                    // the label not clickable and gray.
                    viewModelCanOperateGet = ViewDataBinding.safeUnbox(viewModelCanOperate != null ? viewModelCanOperate.get() : null);

                    // Records in the local copy which branch the condition took: 0x80000 for true,
                    // 0x40000 for false. These bits lie above 0x3ffff and are never written back
                    // to mDirtyFlags.
                    if((dirtyFlags & 0x34000L) != 0) {
                        if(viewModelCanOperateGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read viewModel.canOperate.get() ? @color/nyp_text_black : @color/nyp_text_gray
                    canOperateTextColor = viewModelCanOperateGet ? getColorFromResource(mboundView15, R.color.nyp_text_black) : getColorFromResource(mboundView15, R.color.nyp_text_gray);
        }
            if ((dirtyFlags & 0x38000L) != 0) {
                    ObservableField<Integer> viewModelOrderStatus = null;
                    if (viewModel != null) {
                        // read viewModel.orderStatus
                        viewModelOrderStatus = viewModel.orderStatus;
                    }
                    // Slot 15 is the last of the sixteen slots the constructor reserved through
                    // super(..., 16).
                    updateRegistration(15, viewModelOrderStatus);
                    // A null status unboxes to 0, which differs from 6 and so selects the regular
                    // background.
                    viewModelOrderStatusGet = ViewDataBinding.safeUnbox(viewModelOrderStatus != null ? viewModelOrderStatus.get() : null);


                    // read viewModel.orderStatus.get() == 6
                    viewModelOrderStatusIs6 = ((viewModelOrderStatusGet) == (6));

                    // Same branch record as for canOperate: 0x200000 when the status equals 6,
                    // 0x100000 otherwise. The chosen drawable is then loaded through mboundView1's
                    // resources only when this block runs.
                    if((dirtyFlags & 0x38000L) != 0) {
                        if(viewModelOrderStatusIs6) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read viewModel.orderStatus.get() == 6 ? @drawable/bg_order_details_gray : @drawable/bg_order_details
                    orderStatusBackground = viewModelOrderStatusIs6 ? getDrawableFromResource(mboundView1, R.drawable.bg_order_details_gray): getDrawableFromResource(mboundView1, R.drawable.bg_order_details);
        }
        }
        // Apply half: each check repeats the mask that computed its value, so a view is written
        // only with a value read in this same pass. A local still holding its default is never
        // pushed into a view whose inputs did not change.
        if ((dirtyFlags & 0x38000L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, orderStatusBackground);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelBuyCountGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelPayMoney2Get);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelCreateTimeGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelRemarkGet);
        }
        // Clickability and color are applied together under the canOperate mask, while the text
        // below follows operationName's own mask, so either side can change without the other.
        if ((dirtyFlags & 0x34000L) != 0) {
            this.mboundView15.setClickable(viewModelCanOperateGet);
            this.mboundView15.setTextColor(canOperateTextColor);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelOperationNameGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTipTitle1Get);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTipTitle2Get);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelPayMoneyGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // Contact fills mboundView5 and address fills mboundView6; each is driven only by its
            // own bit plus the two shared bits.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelContactGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // Passes the image string, possibly null, to the project's url binding adapter rather
            // than to a framework setter.
            com.peltaren.nyp.base.mvvm.imageview.ViewBindingAdapter.url(this.mboundView7, viewModelGoodsImageGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelGoodsNameGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelPriceAndUnitGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reserves sixteen listener slots in the base class, one per observable field. mapBindings
     * then walks the root and fills an array of seventeen views: slots 0 to 15 come from the
     * views' binding tags and slot 16 from actionbarTitle's id.
     */
    public ActivityBuyOrderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 16);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.actionbarTitle = (TextView) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker that mapBindings matched on; the same is done for every tagged
        // view below.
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
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Field initialization has already set the mask to all ones; invalidateAll replaces it
        // with 0x20000. Every field mask includes that bit, so the first executeBindings fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns exactly 0x20000 instead of OR-ing it in, because that bit alone already selects
        // every block in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Schedules the pass rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. Reading under the lock matches how every writer
        // updates the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled. It goes to setViewModel through an unchecked cast, which
        // throws ClassCastException for an object of another type; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setViewModel((BuyOrderDetailsActivity) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BuyOrderDetailsActivity ViewModel) {
        // The new view model is stored before bit 0x10000 is raised, so the pass that follows
        // reads fields from the new instance. Null is accepted and clears every bound text on that
        // pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that the variable with id 1 changed, then requests a
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public BuyOrderDetailsActivity getViewModel() {
        return mViewModel;
    }

    /**
     * Called for a field registered in executeBindings, where localFieldId is the slot it was
     * registered under. The case numbers and casts must therefore stay in step with those
     * updateRegistration calls. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTipTitle2((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelGoodsName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelOperationName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPriceAndUnit((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTipTitle1((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelPayMoney2((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelBuyCount((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelGoodsImage((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelOrderNo((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelCreateTime((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelPayMoney((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelCanOperate((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelOrderStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id ObservableField.set reports for a whole-value change, marks bit 0x1.
     * Returning true tells the base class that the binding is dirty and needs a rebind; any other
     * id returns false and leaves the mask as it was. The following handlers repeat this, each
     * setting 1 shifted left by its slot number, for example 0x4000 for slot 14.
     */
    private boolean onChangeViewModelContact(ObservableField<String> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipTitle2(ObservableField<String> ViewModelTipTitle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsName(ObservableField<String> ViewModelGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOperationName(ObservableField<String> ViewModelOperationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceAndUnit(ObservableField<String> ViewModelPriceAndUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipTitle1(ObservableField<String> ViewModelTipTitle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayMoney2(ObservableField<String> ViewModelPayMoney2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyCount(ObservableField<String> ViewModelBuyCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsImage(ObservableField<String> ViewModelGoodsImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNo(ObservableField<String> ViewModelOrderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(ObservableField<String> ViewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayMoney(ObservableField<String> ViewModelPayMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds both the clickable update and the color update of the action label.
     */
    private boolean onChangeViewModelCanOperate(ObservableField<Boolean> ViewModelCanOperate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is the highest field bit; together with 0x10000 and 0x20000 it forms the
     * background's mask 0x38000.
     */
    private boolean onChangeViewModelOrderStatus(ObservableField<Integer> ViewModelOrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shortcut that supplies DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityBuyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is true,
     * and returns the binding it creates for that view.
     */
    @NonNull
    public static ActivityBuyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBuyOrderDetailsBinding)DataBindingUtil.<ActivityBuyOrderDetailsBinding>inflate(inflater, R.layout.activity_buy_order_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBuyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then goes through bind, so the root tag
     * check applies on this path.
     */
    @NonNull
    public static ActivityBuyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_buy_order_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBuyOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged with the marker string checked here; any other view, including
     * one with no tag, causes a RuntimeException that reports the tag found. This keeps views from
     * an unrelated layout from being cast into these fields.
     */
    @NonNull
    public static ActivityBuyOrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_buy_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityBuyOrderDetailsBinding(bindingComponent, view);
    }
}
