/*
 * Keeps the goods-details screen's views in step with observable fields read from a
 * GoodsDetailsActivity instance that serves as the view model. The constructor locates the views
 * once. After that, setViewModel, invalidateAll or a change in any of twenty ObservableFields sets
 * bits in a shared dirty-flag word under the instance lock and asks for a rebind. executeBindings
 * takes and clears those bits and re-reads only the fields whose own bit, the view-model bit or
 * the invalidate bit is set. It moves its change listeners onto those fields and writes text,
 * visibility, image URLs, a background color, clickability and a top drawable into the matching
 * views. Instances come only from the static bind and inflate methods, and bind rejects a root
 * view whose tag is not this layout's.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltaren.nyp.R;
import com.peltaren.nyp.base.mvvm.imageview.ViewBindingAdapter;
import com.peltaren.nyp.ui.home.GoodsDetailsActivity;

/**
 * Holds one final reference per bound view plus the current view model; the only constructor is
 * reached through bind, which the inflate helpers also end in.
 */
public class ActivityGoodsDetailsBinding extends android.databinding.ViewDataBinding {
    /**
     * This layout includes no other binding layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding tag are listed here with the bindings-array slot they
     * should land in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The banner is found by its id and placed at slot 21, after the tagged views in slots 0
        // to 20, which is why mapBindings is asked for 22 entries.
        sViewsWithIds.put(R.id.banner, 21);
    }

    /**
     * Root layout at slot 0; every mboundView field is named after the bindings-array slot it is
     * read from, for example mboundView20 comes from bindings[20].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Slots 16 to 18 show up to three other goods: their visibility follows otherGoodsCount
     * thresholds of 0, 1 and 2, and their images follow otherGoodsImage1, 2 and 3 in that order.
     */
    @NonNull
    private final com.peltaren.nyp.widget.RectangleImageView mboundView16;
    @NonNull
    private final com.peltaren.nyp.widget.RectangleImageView mboundView17;
    @NonNull
    private final com.peltaren.nyp.widget.RectangleImageView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Public and filled from slot 11, between mboundView10 and mboundView12; executeBindings
     * passes it the shopImage URL.
     */
    @NonNull
    public final android.widget.ImageView sharedView;
    /**
     * Public and never touched by executeBindings, so whatever it shows has to be set up by the
     * code that owns this binding.
     */
    @NonNull
    public final com.youth.banner.Banner banner;

    /**
     * Read once at the start of each executeBindings pass; while it is null no field is read, so
     * text views get null text and counts and flags unbox to 0 and false.
     */
    @Nullable
    private GoodsDetailsActivity mViewModel;

    public ActivityGoodsDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 passed up is the number of observable slots this binding listens on, matching ids
        // 0 to 19 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 20);
        // mapBindings walks the view tree under root and returns an array of 22 views indexed by
        // binding slot, which the assignments below cast to their concrete types.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[21];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its tag cleared right after it is taken from the array, so the
        // layout's binding markers do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.peltaren.nyp.widget.RectangleImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.peltaren.nyp.widget.RectangleImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.peltaren.nyp.widget.RectangleImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sharedView = (android.widget.ImageView) bindings[11];
        this.sharedView.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Called last so every view field is assigned before the first rebind is requested; it
        // marks all fields dirty, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 21 is set, and it replaces any pending bits rather than adding to them;
            // because every read and apply mask in executeBindings includes 0x200000, this single
            // bit refreshes all twenty fields and every bound view.
            mDirtyFlags = 0x200000L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set, including right after construction until the first
        // pass clears the word; the lock keeps this read consistent with the writers.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((GoodsDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks flag 20, which every mask includes, so the next pass
     * re-reads all twenty fields and moves each listener to the new instance's fields.
     * notifyPropertyChanged(1) tells this binding's own listeners that variable 1 changed.
     */
    public void setViewModel(@Nullable GoodsDetailsActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Returns the last value given to setViewModel, or null if none was set.
     */
    @Nullable
    public GoodsDetailsActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOtherGoodsImage2((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShopImage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGoodsTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGoodsName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOtherGoodsCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPriceAndUnit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOtherGoodsImage3((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMainGoods((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShopName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMarketName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSinglePrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelCanBuy((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelMinBuyCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelCollectText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelBuyText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelGoodsDescribe((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelOtherGoodsImage1((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelHasCollected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelStoreCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1. ObservableField reports a new value with field id 0, so only that id marks
     * the field dirty and any other id returns false; the lock matters because a change can arrive
     * while executeBindings is swapping out the flag word. Every handler below has the same shape
     * and differs only in its bit.
     */
    private boolean onChangeViewModelOtherGoodsImage2(android.databinding.ObservableField<java.lang.String> ViewModelOtherGoodsImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; its pass refreshes the URL given to sharedView.
     */
    private boolean onChangeViewModelShopImage(android.databinding.ObservableField<java.lang.String> ViewModelShopImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; for example, setting goodsTitle marks 0x4, the pass mask 0x300004 then
     * matches, and only mboundView1 gets the new text.
     */
    private boolean onChangeViewModelGoodsTitle(android.databinding.ObservableField<java.lang.String> ViewModelGoodsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; drives the text of mboundView9.
     */
    private boolean onChangeViewModelGoodsName(android.databinding.ObservableField<java.lang.String> ViewModelGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; drives the text of mboundView6.
     */
    private boolean onChangeViewModelPassTime(android.databinding.ObservableField<java.lang.String> ViewModelPassTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20; one change recomputes all four visibility values used by views 14 to 18.
     */
    private boolean onChangeViewModelOtherGoodsCount(android.databinding.ObservableField<java.lang.Integer> ViewModelOtherGoodsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40; drives the text of mboundView5.
     */
    private boolean onChangeViewModelPriceAndUnit(android.databinding.ObservableField<java.lang.String> ViewModelPriceAndUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80; drives the image URL of mboundView18.
     */
    private boolean onChangeViewModelOtherGoodsImage3(android.databinding.ObservableField<java.lang.String> ViewModelOtherGoodsImage3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100; drives the text of mboundView13.
     */
    private boolean onChangeViewModelMainGoods(android.databinding.ObservableField<java.lang.String> ViewModelMainGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200; drives the text of mboundView12.
     */
    private boolean onChangeViewModelShopName(android.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400; drives the text of mboundView2.
     */
    private boolean onChangeViewModelMarketName(android.databinding.ObservableField<java.lang.String> ViewModelMarketName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800; drives the text of mboundView4.
     */
    private boolean onChangeViewModelSinglePrice(android.databinding.ObservableField<java.lang.String> ViewModelSinglePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000; drives both the background color and the clickability of mboundView20.
     */
    private boolean onChangeViewModelCanBuy(android.databinding.ObservableField<java.lang.Boolean> ViewModelCanBuy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000; drives the text of mboundView7.
     */
    private boolean onChangeViewModelMinBuyCount(android.databinding.ObservableField<java.lang.String> ViewModelMinBuyCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000; drives the text of mboundView3 but not its drawable.
     */
    private boolean onChangeViewModelCollectText(android.databinding.ObservableField<java.lang.String> ViewModelCollectText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000; drives the text of mboundView20 but not its background.
     */
    private boolean onChangeViewModelBuyText(android.databinding.ObservableField<java.lang.String> ViewModelBuyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000; drives the text of mboundView10.
     */
    private boolean onChangeViewModelGoodsDescribe(android.databinding.ObservableField<java.lang.String> ViewModelGoodsDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000; drives the image URL of mboundView16.
     */
    private boolean onChangeViewModelOtherGoodsImage1(android.databinding.ObservableField<java.lang.String> ViewModelOtherGoodsImage1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000; swaps the top drawable of mboundView3.
     */
    private boolean onChangeViewModelHasCollected(android.databinding.ObservableField<java.lang.Boolean> ViewModelHasCollected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000; drives the text of mboundView8.
     */
    private boolean onChangeViewModelStoreCount(android.databinding.ObservableField<java.lang.String> ViewModelStoreCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives during the
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelOtherGoodsImage2 = null;
        String viewModelOtherGoodsImage2Get = null;
        ObservableField<String> viewModelShopImage = null;
        String viewModelShopImageGet = null;
        ObservableField<String> viewModelGoodsTitle = null;
        String viewModelGoodsTitleGet = null;
        ObservableField<String> viewModelGoodsName = null;
        String viewModelGoodsNameGet = null;
        ObservableField<String> viewModelPassTime = null;
        String viewModelPassTimeGet = null;
        ObservableField<Integer> viewModelOtherGoodsCount = null;
        int viewModelOtherGoodsCountInt0VISIBLEINVISIBLE = 0;
        int viewModelOtherGoodsCountInt1VISIBLEINVISIBLE = 0;
        int viewModelOtherGoodsCountInt2VISIBLEINVISIBLE = 0;
        int viewModelOtherGoodsCountInt0GONEVISIBLE = 0;
        ObservableField<String> viewModelPriceAndUnit = null;
        String viewModelPriceAndUnitGet = null;
        ObservableField<String> viewModelOtherGoodsImage3 = null;
        String viewModelOtherGoodsImage3Get = null;
        ObservableField<String> viewModelMainGoods = null;
        String viewModelMainGoodsGet = null;
        ObservableField<String> viewModelShopName = null;
        String viewModelShopNameGet = null;
        ObservableField<String> viewModelMarketName = null;
        String viewModelMarketNameGet = null;
        ObservableField<String> viewModelSinglePrice = null;
        String viewModelSinglePriceGet = null;
        ObservableField<Boolean> viewModelCanBuy = null;
        boolean viewModelCanBuyGet = false;
        int viewModelCanBuyColor = 0;
        ObservableField<String> viewModelMinBuyCount = null;
        String viewModelMinBuyCountGet = null;
        ObservableField<String> viewModelCollectText = null;
        String viewModelCollectTextGet = null;
        ObservableField<String> viewModelBuyText = null;
        String viewModelBuyTextGet = null;
        ObservableField<String> viewModelGoodsDescribe = null;
        String viewModelGoodsDescribeGet = null;
        ObservableField<String> viewModelOtherGoodsImage1 = null;
        String viewModelOtherGoodsImage1Get = null;
        ObservableField<Boolean> viewModelHasCollected = null;
        Drawable viewModelHasCollectedDrawable = null;
        ObservableField<String> viewModelStoreCount = null;
        String viewModelStoreCountGet = null;
        // Taken once so the whole pass works on a single view model even if setViewModel runs
        // meanwhile.
        GoodsDetailsActivity viewModel = mViewModel;

        // 0x3fffff covers bits 0 to 21; when none of them is set, no field is read, and every
        // apply check below fails as well.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Each read mask is 0x300000 plus the field's own bit, so the field is re-read on a
            // new view model (bit 20), a full invalidation (bit 21) or its own change.
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherGoodsImage2
                        viewModelOtherGoodsImage2 = viewModel.otherGoodsImage2;
                    }
                    // Moves slot 0's listener onto the field just read and drops the one on any
                    // earlier field; passing null, when there is no view model or the field is
                    // null, only unregisters.
                    updateRegistration(0, viewModelOtherGoodsImage2);


                    // When either the view model or the field is missing, the value stays null and
                    // is written to the view as null.
                    if (viewModelOtherGoodsImage2 != null) {
                        // read viewModel.otherGoodsImage2.get()
                        viewModelOtherGoodsImage2Get = viewModelOtherGoodsImage2.get();
                    }
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopImage
                        viewModelShopImage = viewModel.shopImage;
                    }
                    updateRegistration(1, viewModelShopImage);


                    if (viewModelShopImage != null) {
                        // read viewModel.shopImage.get()
                        viewModelShopImageGet = viewModelShopImage.get();
                    }
            }
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsTitle
                        viewModelGoodsTitle = viewModel.goodsTitle;
                    }
                    updateRegistration(2, viewModelGoodsTitle);


                    if (viewModelGoodsTitle != null) {
                        // read viewModel.goodsTitle.get()
                        viewModelGoodsTitleGet = viewModelGoodsTitle.get();
                    }
            }
            if ((dirtyFlags & 0x300008L) != 0) {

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
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passTime
                        viewModelPassTime = viewModel.passTime;
                    }
                    updateRegistration(4, viewModelPassTime);


                    if (viewModelPassTime != null) {
                        // read viewModel.passTime.get()
                        viewModelPassTimeGet = viewModelPassTime.get();
                    }
            }
            // For a count of 2: greater than 0 and greater than 1 are true, greater than 2 and
            // equal to 0 are false. When the view model, the field or its value is null, safeUnbox
            // yields 0, which gives GONE for views 14 and 15 and INVISIBLE for views 16 to 18.
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherGoodsCount
                        viewModelOtherGoodsCount = viewModel.otherGoodsCount;
                    }
                    // The listener is moved before the value is read, so a change made just after
                    // this read still marks bit 0x20 for the next pass.
                    updateRegistration(5, viewModelOtherGoodsCount);


                    // read viewModel.otherGoodsCount.get()
                    int viewModelOtherGoodsCountGet = safeUnbox(viewModelOtherGoodsCount != null ? viewModelOtherGoodsCount.get() : null);
                    // read viewModel.otherGoodsCount.get() > 2
                    boolean viewModelOtherGoodsCountInt2 = viewModelOtherGoodsCountGet > 2;
                    // read viewModel.otherGoodsCount.get() > 1
                    boolean viewModelOtherGoodsCountInt1 = viewModelOtherGoodsCountGet > 1;
                    // read viewModel.otherGoodsCount.get() == 0
                    boolean viewModelOtherGoodsCountIsZero = viewModelOtherGoodsCountGet == 0;
                    // read viewModel.otherGoodsCount.get() > 0
                    boolean viewModelOtherGoodsCountInt0 = viewModelOtherGoodsCountGet > 0;
                if((dirtyFlags & 0x300020L) != 0) {
                    if(viewModelOtherGoodsCountInt2) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x300020L) != 0) {
                    if(viewModelOtherGoodsCountInt1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x300020L) != 0) {
                    if(viewModelOtherGoodsCountIsZero) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x300020L) != 0) {
                    if(viewModelOtherGoodsCountInt0) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read (viewModel.otherGoodsCount.get() > 2) ? View.VISIBLE : View.INVISIBLE
                    viewModelOtherGoodsCountInt2VISIBLEINVISIBLE = ((viewModelOtherGoodsCountInt2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read (viewModel.otherGoodsCount.get() > 1) ? View.VISIBLE : View.INVISIBLE
                    viewModelOtherGoodsCountInt1VISIBLEINVISIBLE = ((viewModelOtherGoodsCountInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read (viewModel.otherGoodsCount.get() == 0) ? View.GONE : View.VISIBLE
                    viewModelOtherGoodsCountInt0GONEVISIBLE = ((viewModelOtherGoodsCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (viewModel.otherGoodsCount.get() > 0) ? View.VISIBLE : View.INVISIBLE
                    viewModelOtherGoodsCountInt0VISIBLEINVISIBLE = ((viewModelOtherGoodsCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // priceAndUnit feeds mboundView5.
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceAndUnit
                        viewModelPriceAndUnit = viewModel.priceAndUnit;
                    }
                    updateRegistration(6, viewModelPriceAndUnit);


                    if (viewModelPriceAndUnit != null) {
                        // read viewModel.priceAndUnit.get()
                        viewModelPriceAndUnitGet = viewModelPriceAndUnit.get();
                    }
            }
            // otherGoodsImage3 feeds the third image view, whose visibility needs a count above 2.
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherGoodsImage3
                        viewModelOtherGoodsImage3 = viewModel.otherGoodsImage3;
                    }
                    updateRegistration(7, viewModelOtherGoodsImage3);


                    if (viewModelOtherGoodsImage3 != null) {
                        // read viewModel.otherGoodsImage3.get()
                        viewModelOtherGoodsImage3Get = viewModelOtherGoodsImage3.get();
                    }
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainGoods
                        viewModelMainGoods = viewModel.mainGoods;
                    }
                    updateRegistration(8, viewModelMainGoods);


                    if (viewModelMainGoods != null) {
                        // read viewModel.mainGoods.get()
                        viewModelMainGoodsGet = viewModelMainGoods.get();
                    }
            }
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.shopName;
                    }
                    updateRegistration(9, viewModelShopName);


                    if (viewModelShopName != null) {
                        // read viewModel.shopName.get()
                        viewModelShopNameGet = viewModelShopName.get();
                    }
            }
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marketName
                        viewModelMarketName = viewModel.marketName;
                    }
                    updateRegistration(10, viewModelMarketName);


                    if (viewModelMarketName != null) {
                        // read viewModel.marketName.get()
                        viewModelMarketNameGet = viewModelMarketName.get();
                    }
            }
            // singlePrice feeds mboundView4.
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.singlePrice
                        viewModelSinglePrice = viewModel.singlePrice;
                    }
                    updateRegistration(11, viewModelSinglePrice);


                    if (viewModelSinglePrice != null) {
                        // read viewModel.singlePrice.get()
                        viewModelSinglePriceGet = viewModelSinglePrice.get();
                    }
            }
            // A null view model, field or value unboxes to false, which picks the gray color; both
            // colors are resolved through mboundView20's resources.
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canBuy
                        viewModelCanBuy = viewModel.canBuy;
                    }
                    updateRegistration(12, viewModelCanBuy);


                    // read safeUnbox(viewModel.canBuy.get())
                    viewModelCanBuyGet = safeUnbox(viewModelCanBuy != null ? viewModelCanBuy.get() : null);
                if((dirtyFlags & 0x301000L) != 0) {
                    if(viewModelCanBuyGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read safeUnbox(viewModel.canBuy.get()) ? @color/nyp_theme_color : @color/nyp_bg_gray
                    viewModelCanBuyColor = ((viewModelCanBuyGet) ? (getColorFromResource(mboundView20, R.color.nyp_theme_color)) : (getColorFromResource(mboundView20, R.color.nyp_bg_gray)));
            }
            // minBuyCount feeds mboundView7.
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minBuyCount
                        viewModelMinBuyCount = viewModel.minBuyCount;
                    }
                    updateRegistration(13, viewModelMinBuyCount);


                    if (viewModelMinBuyCount != null) {
                        // read viewModel.minBuyCount.get()
                        viewModelMinBuyCountGet = viewModelMinBuyCount.get();
                    }
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectText
                        viewModelCollectText = viewModel.collectText;
                    }
                    updateRegistration(14, viewModelCollectText);


                    if (viewModelCollectText != null) {
                        // read viewModel.collectText.get()
                        viewModelCollectTextGet = viewModelCollectText.get();
                    }
            }
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyText
                        viewModelBuyText = viewModel.buyText;
                    }
                    updateRegistration(15, viewModelBuyText);


                    if (viewModelBuyText != null) {
                        // read viewModel.buyText.get()
                        viewModelBuyTextGet = viewModelBuyText.get();
                    }
            }
            // goodsDescribe feeds mboundView10.
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsDescribe
                        viewModelGoodsDescribe = viewModel.goodsDescribe;
                    }
                    updateRegistration(16, viewModelGoodsDescribe);


                    if (viewModelGoodsDescribe != null) {
                        // read viewModel.goodsDescribe.get()
                        viewModelGoodsDescribeGet = viewModelGoodsDescribe.get();
                    }
            }
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherGoodsImage1
                        viewModelOtherGoodsImage1 = viewModel.otherGoodsImage1;
                    }
                    updateRegistration(17, viewModelOtherGoodsImage1);


                    if (viewModelOtherGoodsImage1 != null) {
                        // read viewModel.otherGoodsImage1.get()
                        viewModelOtherGoodsImage1Get = viewModelOtherGoodsImage1.get();
                    }
            }
            // hasCollected picks between two drawable resources, loaded through mboundView3; a
            // null value unboxes to false and selects icon_not_collect.
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasCollected
                        viewModelHasCollected = viewModel.hasCollected;
                    }
                    updateRegistration(18, viewModelHasCollected);


                    // read safeUnbox(viewModel.hasCollected.get())
                    boolean viewModelHasCollectedGet = safeUnbox(viewModelHasCollected != null ? viewModelHasCollected.get() : null);
                if((dirtyFlags & 0x340000L) != 0) {
                    if(viewModelHasCollectedGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read safeUnbox(viewModel.hasCollected.get()) ? @drawable/icon_collected : @drawable/icon_not_collect
                    viewModelHasCollectedDrawable = getDrawableFromResource(mboundView3, ((viewModelHasCollectedGet) ? (R.drawable.icon_collected) : (R.drawable.icon_not_collect)));
            }
            // storeCount feeds mboundView8.
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeCount
                        viewModelStoreCount = viewModel.storeCount;
                    }
                    updateRegistration(19, viewModelStoreCount);


                    if (viewModelStoreCount != null) {
                        // read viewModel.storeCount.get()
                        viewModelStoreCountGet = viewModelStoreCount.get();
                    }
            }
        }
        // Apply phase: each write uses the same mask as the read that produced its value, and
        // views whose masks miss keep whatever they showed before.
        if ((dirtyFlags & 0x300004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, viewModelGoodsTitleGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView10, viewModelGoodsDescribeGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView12, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView13, viewModelMainGoodsGet);
        }
        // One visibility set covers five views. With a count of 1, views 14, 15 and 16 are VISIBLE
        // and 17 and 18 are INVISIBLE; with a count of 0, views 14 and 15 are GONE while 16 to 18
        // are INVISIBLE, so they still take up space inside their parent.
        if ((dirtyFlags & 0x300020L) != 0) {
            // api target 1

            this.mboundView14.setVisibility(viewModelOtherGoodsCountInt0GONEVISIBLE);
            this.mboundView15.setVisibility(viewModelOtherGoodsCountInt0GONEVISIBLE);
            this.mboundView16.setVisibility(viewModelOtherGoodsCountInt0VISIBLEINVISIBLE);
            this.mboundView17.setVisibility(viewModelOtherGoodsCountInt1VISIBLEINVISIBLE);
            this.mboundView18.setVisibility(viewModelOtherGoodsCountInt2VISIBLEINVISIBLE);
        }
        // ViewBindingAdapter.url receives the first other-goods URL, possibly null, for the first
        // image view.
        if ((dirtyFlags & 0x320000L) != 0) {
            // api target 1

            ViewBindingAdapter.url(this.mboundView16, viewModelOtherGoodsImage1Get);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            // api target 1

            ViewBindingAdapter.url(this.mboundView17, viewModelOtherGoodsImage2Get);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // api target 1

            ViewBindingAdapter.url(this.mboundView18, viewModelOtherGoodsImage3Get);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMarketNameGet);
        }
        // The resolved color int becomes a ColorDrawable background, and clickability follows the
        // same canBuy value; for example, canBuy false gives the gray background and
        // setClickable(false).
        if ((dirtyFlags & 0x301000L) != 0) {
            // api target 1

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView20, Converters.convertColorToDrawable(viewModelCanBuyColor));
            this.mboundView20.setClickable(viewModelCanBuyGet);
        }
        // The button's text comes from a separate bit, so changing buyText leaves the background
        // and clickability alone.
        if ((dirtyFlags & 0x308000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView20, viewModelBuyTextGet);
        }
        // mboundView3 takes its top drawable from hasCollected and its text from collectText under
        // separate bits, so either can change without redoing the other.
        if ((dirtyFlags & 0x340000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setDrawableTop(this.mboundView3, viewModelHasCollectedDrawable);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, viewModelCollectTextGet);
        }
        // singlePrice and priceAndUnit go to two separate views, mboundView4 and mboundView5.
        if ((dirtyFlags & 0x300800L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, viewModelSinglePriceGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView5, viewModelPriceAndUnitGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView6, viewModelPassTimeGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView7, viewModelMinBuyCountGet);
        }
        // storeCount and minBuyCount are written as strings straight from their fields, with no
        // formatting here.
        if ((dirtyFlags & 0x380000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView8, viewModelStoreCountGet);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView9, viewModelGoodsNameGet);
        }
        // The shop image URL goes to the public sharedView, not to a private field.
        if ((dirtyFlags & 0x300002L) != 0) {
            // api target 1

            ViewBindingAdapter.url(this.sharedView, viewModelShopImageGet);
        }
    }

    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGoodsDetailsBinding>inflate(inflater, R.layout.activity_goods_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_goods_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies which layout the view came from; a view inflated from any other
        // layout, or an untagged view, is rejected with a RuntimeException that names the tag it
        // found.
        if (!"layout/activity_goods_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the views and calls invalidateAll, so the returned binding already has
        // a rebind pending.
        return new ActivityGoodsDetailsBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.otherGoodsImage2
        flag 1 (0x2L): viewModel.shopImage
        flag 2 (0x4L): viewModel.goodsTitle
        flag 3 (0x8L): viewModel.goodsName
        flag 4 (0x10L): viewModel.passTime
        flag 5 (0x20L): viewModel.otherGoodsCount
        flag 6 (0x40L): viewModel.priceAndUnit
        flag 7 (0x80L): viewModel.otherGoodsImage3
        flag 8 (0x100L): viewModel.mainGoods
        flag 9 (0x200L): viewModel.shopName
        flag 10 (0x400L): viewModel.marketName
        flag 11 (0x800L): viewModel.singlePrice
        flag 12 (0x1000L): viewModel.canBuy
        flag 13 (0x2000L): viewModel.minBuyCount
        flag 14 (0x4000L): viewModel.collectText
        flag 15 (0x8000L): viewModel.buyText
        flag 16 (0x10000L): viewModel.goodsDescribe
        flag 17 (0x20000L): viewModel.otherGoodsImage1
        flag 18 (0x40000L): viewModel.hasCollected
        flag 19 (0x80000L): viewModel.storeCount
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
        flag 22 (0x400000L): !safeUnbox(viewModel.canBuy.get())
        flag 23 (0x800000L): safeUnbox(viewModel.canBuy.get())
        flag 24 (0x1000000L): !(viewModel.otherGoodsCount.get() > 1)
        flag 25 (0x2000000L): viewModel.otherGoodsCount.get() > 1
        flag 26 (0x4000000L): !safeUnbox(viewModel.hasCollected.get())
        flag 27 (0x8000000L): safeUnbox(viewModel.hasCollected.get())
        flag 28 (0x10000000L): !(viewModel.otherGoodsCount.get() > 2)
        flag 29 (0x20000000L): viewModel.otherGoodsCount.get() > 2
        flag 30 (0x40000000L): !(viewModel.otherGoodsCount.get() > 0)
        flag 31 (0x80000000L): viewModel.otherGoodsCount.get() > 0
        flag 32 (0x100000000L): !(viewModel.otherGoodsCount.get() == 0)
        flag 33 (0x200000000L): viewModel.otherGoodsCount.get() == 0
    flag mapping end*/
}
