/*
 * Binds a two-tab header to a MarketInfoFragment: two clickable LinearLayouts, each with a label
 * and an indicator view, above a pager found by id. A single observable Boolean, isMarketSelected,
 * decides which tab looks active. When it is true, the first label is black with its indicator
 * visible, and the second label is dark gray with its indicator invisible; false swaps them.
 * Setting the view model or invalidating rebinds everything, while a change to isMarketSelected
 * alone recolors the labels and indicators without re-reading the two click listeners.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.marketinfo.MarketInfoFragment;
import com.peltaren.nyp.widget.CustomViewPager;

public class FragmentMarketInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The pager has no bound expression, so it is located by id into slot 7 and keeps its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    public final CustomViewPager viewPager;
    // variables
    @Nullable
    private MarketInfoFragment mViewModel;

    public FragmentMarketInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for isMarketSelected.
        super(bindingComponent, root, 1);
        // Eight slots: 0 to 6 from binding tags and 7 from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.viewPager = (CustomViewPager) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It lies inside both masks, 0x6 and 0x7, so every
                // view and listener is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 1 is accepted, and other ids return false.
        if (1 == variableId) {
            setViewModel((MarketInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MarketInfoFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model and reaches both masks, so the listeners and the tab
            // styling are all recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public MarketInfoFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMarketSelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMarketSelected(ObservableField<Boolean> ViewModelIsMarketSelected, int fieldId) {
        // Only a fieldId of 0 marks bit 0x1; any other property id is ignored and no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a selection change during the pass sets bit 0x1
        // again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model or a null field the selection reads as false, so the second tab
        // is styled as the active one.
        boolean viewModelIsMarketSelectedGet = false;
        int viewModelIsMarketSelectedMboundView2NypTextBlackMboundView2NypTextDarkGray = 0;
        android.view.View.OnClickListener viewModelOnMarketQueryClicked = null;
        android.view.View.OnClickListener viewModelOnGoodsQueryClicked = null;
        int viewModelIsMarketSelectedMboundView5NypTextDarkGrayMboundView5NypTextBlack = 0;
        int viewModelIsMarketSelectedViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsMarketSelectedViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsMarketSelected = null;
        com.peltaren.nyp.ui.marketinfo.MarketInfoFragment viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: a lone isMarketSelected change gives dirtyFlags 0x1, and 0x1 & 0x6 is
                // 0. The listeners are not read here, and the block that applies them below is
                // skipped too, so the click handlers already on the views stay in place.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onMarketQueryClicked
                    viewModelOnMarketQueryClicked = viewModel.onMarketQueryClicked;
                    // read viewModel.onGoodsQueryClicked
                    viewModelOnGoodsQueryClicked = viewModel.onGoodsQueryClicked;
                }
                // Re-read on each pass of this block so the registration follows the field if the
                // view model swaps in a new ObservableField.
                if (viewModel != null) {
                    // read viewModel.isMarketSelected
                    viewModelIsMarketSelected = viewModel.isMarketSelected;
                }
                // A null argument unregisters slot 0, so an old field stops causing rebinds.
                updateRegistration(0, viewModelIsMarketSelected);


                if (viewModelIsMarketSelected != null) {
                    // read viewModel.isMarketSelected.get()
                    viewModelIsMarketSelectedGet = ViewDataBinding.safeUnbox(viewModelIsMarketSelected.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsMarketSelectedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.isMarketSelected.get() ? @color/nyp_text_dark_gray : @color/nyp_text_black
                viewModelIsMarketSelectedMboundView5NypTextDarkGrayMboundView5NypTextBlack = ((viewModelIsMarketSelectedGet) ? (getColorFromResource(mboundView5, R.color.nyp_text_dark_gray)) : (getColorFromResource(mboundView5, R.color.nyp_text_black)));
                // read viewModel.isMarketSelected.get() ? View.INVISIBLE : View.VISIBLE
                viewModelIsMarketSelectedViewINVISIBLEViewVISIBLE = ((viewModelIsMarketSelectedGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.isMarketSelected.get() ? @color/nyp_text_black : @color/nyp_text_dark_gray
                viewModelIsMarketSelectedMboundView2NypTextBlackMboundView2NypTextDarkGray = ((viewModelIsMarketSelectedGet) ? (getColorFromResource(mboundView2, R.color.nyp_text_black)) : (getColorFromResource(mboundView2, R.color.nyp_text_dark_gray)));
                // read viewModel.isMarketSelected.get() ? View.VISIBLE : View.INVISIBLE
                viewModelIsMarketSelectedViewVISIBLEViewINVISIBLE = ((viewModelIsMarketSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 is the first tab's container and mboundView4 the second's. A null
            // listener reaches both when the view model is null.
            com.peltaren.nyp.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnMarketQueryClicked);
            com.peltaren.nyp.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnGoodsQueryClicked);
        }
        // Traced for true: mboundView2 gets nyp_text_black, mboundView3 is VISIBLE, mboundView5
        // gets nyp_text_dark_gray and mboundView6 is INVISIBLE. INVISIBLE keeps the hidden
        // indicator's layout space, and the colors are resolved through each label's own
        // resources.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setTextColor(viewModelIsMarketSelectedMboundView2NypTextBlackMboundView2NypTextDarkGray);
            this.mboundView3.setVisibility(viewModelIsMarketSelectedViewVISIBLEViewINVISIBLE);
            this.mboundView5.setTextColor(viewModelIsMarketSelectedMboundView5NypTextDarkGrayMboundView5NypTextBlack);
            this.mboundView6.setVisibility(viewModelIsMarketSelectedViewINVISIBLEViewVISIBLE);
        }
    }

    @NonNull
    public static FragmentMarketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument inflate below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_market_info and returns the binding built for it.
        return (FragmentMarketInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_market_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMarketInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach; the new tree is bound directly.
        return bind(inflater.inflate(R.layout.fragment_market_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMarketInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMarketInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one the root of fragment_market_info carries.
        if (!"layout/fragment_market_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarketInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMarketSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-10 (0x8L-0x400L): set from viewModel.isMarketSelected.get()
    flag mapping end*/
}
