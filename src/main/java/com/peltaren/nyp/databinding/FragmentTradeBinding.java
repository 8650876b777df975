/*
 * Binds the fragment_trade layout to a TradeFragment view model. The root LinearLayout holds two
 * tab-like TextViews, a dragView TextView and a CustomViewPager. It watches two ObservableFields,
 * isBuy in slot 0 and releaseText in slot 1, whose callbacks set dirty bits 0x1 and 0x2.
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears the bits
 * under the lock, then updates each group only when a bit it depends on is set: tab colors and
 * backgrounds follow isBuy, the three click handlers follow the view model, and the dragView text
 * follows releaseText. The view pager is only exposed as a field; the binding pass never changes
 * it.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.trade.TradeFragment;

public class FragmentTradeBinding extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view pager is found by its id and stored at index 4, not through a binding tag.
        sViewsWithIds.put(R.id.viewPage, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView dragView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    public final com.peltaren.nyp.widget.CustomViewPager viewPage;
    // variables
    @android.support.annotation.Nullable
    private TradeFragment mViewModel;

    public FragmentTradeBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two observable fields are watched, isBuy and releaseText, matching slots 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Indices: 0 is the root, 1 and 2 the two tabs, 3 the dragView, 4 the view pager from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dragView = (android.widget.TextView) bindings[3];
        this.dragView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // No setTag(null) here: the pager was matched by id and carries no binding tag to clear.
        this.viewPage = (com.peltaren.nyp.widget.CustomViewPager) bindings[4];
        setRootTag(root);
        // Links the root to this binding and forces a first pass covering every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the "everything" bit. With 0x1 for isBuy, 0x2 for releaseText and 0x4 for the
            // view model, 0xf covers all work.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Id 1 is the view model; any other id returns false. A value of the wrong type fails the
        // cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.peltaren.nyp.ui.trade.TradeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable TradeFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to every mask below (0xd, 0xc, 0xe), so a new view model refreshes
            // all three view groups.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public TradeFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for isBuy and 1 for releaseText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBuy((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReleaseText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBuy(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsBuy, int fieldId) {
        // 0 stands for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReleaseText(android.databinding.ObservableField<java.lang.String> ViewModelReleaseText, int fieldId) {
        // 0 stands for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together so bits set during the pass start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnBuyClicked = null;
        // localize variables for thread safety
        // ViewModel.isBuy
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsBuy = null;
        // ViewModel
        final TradeFragment viewModel = mViewModel;
        // ViewModel.releaseText
        android.databinding.ObservableField<java.lang.String> viewModelReleaseText = null;
        java.lang.String viewModelReleaseTextGet = null;
        android.view.View.OnClickListener viewModelOnSellClick = null;
        java.lang.Boolean viewModelIsBuyGet = null;
        boolean viewModelIsBuyGetSafeUnbox = false;
        int mboundView1TextColor = 0;
        android.graphics.drawable.Drawable mboundView1Background = null;
        int mboundView2TextColor = 0;
        android.graphics.drawable.Drawable mboundView2Background = null;
        android.view.View.OnClickListener viewModelOnReleaseClicked = null;

        // Example: isBuy.set(true) alone gives 0x1. 0x1 & 0xd is nonzero, so the tab styles are
        // recomputed. 0x1 & 0xc and 0x1 & 0xe are zero, so the click handlers and dragView text
        // are left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isBuy, the view model or everything. Only these can change the tab styles.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isBuy
                    viewModelIsBuy = viewModel.isBuy;
                }

                // Moves the slot-0 listener onto the current isBuy field. A null field leaves slot
                // 0 watching nothing.
                updateRegistration(0, viewModelIsBuy);


                if (viewModelIsBuy != null) {
                    // read ViewModel.isBuy.get()
                    viewModelIsBuyGet = viewModelIsBuy.get();
                }


                // read ViewModel.isBuy.get(), null counts as false
                viewModelIsBuyGetSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsBuyGet);
            // These bits record which side of each conditional resource expression applies. True
            // sets 0x20, 0x80, 0x200, 0x800 and false sets 0x10, 0x40, 0x100, 0x400. Only the
            // local copy changes, not mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                // Example: isBuy true gives the first tab white text on
                // bg_theme_color_left_corner_4 and the second black text on the stroked right
                // drawable. False swaps both, so exactly one tab shows the theme-color fill.
                if(viewModelIsBuyGetSafeUnbox) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read ViewModel.isBuy.get() ? @color/nyp_text_white : @color/nyp_text_black
                mboundView1TextColor = ((viewModelIsBuyGetSafeUnbox) ? (getColorFromResource(mboundView1, R.color.nyp_text_white)) : (getColorFromResource(mboundView1, R.color.nyp_text_black)));
                // read ViewModel.isBuy.get() ? @color/nyp_text_black : @color/nyp_text_white
                mboundView2TextColor = ((viewModelIsBuyGetSafeUnbox) ? (getColorFromResource(mboundView2, R.color.nyp_text_black)) : (getColorFromResource(mboundView2, R.color.nyp_text_white)));
                // read ViewModel.isBuy.get() ? @drawable/bg_theme_color_left_corner_4 : @drawable/bg_white_stroke_theme_color_left_corner_4
                mboundView1Background = ((viewModelIsBuyGetSafeUnbox) ? (getDrawableFromResource(mboundView1, R.drawable.bg_theme_color_left_corner_4)) : (getDrawableFromResource(mboundView1, R.drawable.bg_white_stroke_theme_color_left_corner_4)));
                // read ViewModel.isBuy.get() ? @drawable/bg_white_stroke_theme_color_right_corner_4 : @drawable/bg_theme_color_right_corner_4
                mboundView2Background = ((viewModelIsBuyGetSafeUnbox) ? (getDrawableFromResource(mboundView2, R.drawable.bg_white_stroke_theme_color_right_corner_4)) : (getDrawableFromResource(mboundView2, R.drawable.bg_theme_color_right_corner_4)));
            }
        }

        // 0xc is the view model or everything. The handlers are plain fields, not observables, so
        // they change only with the view model.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null view model leaves all three handlers null, and they are passed on as
                // null.
                if (viewModel != null) {
                    // read ViewModel.onBuyClicked
                    viewModelOnBuyClicked = viewModel.onBuyClicked;
                    // read ViewModel.onReleaseClicked
                    viewModelOnReleaseClicked = viewModel.onReleaseClicked;
                    // read ViewModel.onSellClick
                    viewModelOnSellClick = viewModel.onSellClick;
                }
        }

        // 0xe is releaseText, the view model or everything.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.releaseText
                    viewModelReleaseText = viewModel.releaseText;
                }

                // Moves the slot-1 listener onto the current releaseText field, so later set calls
                // on it raise bit 0x2.
                updateRegistration(1, viewModelReleaseText);


                // A missing view model or field leaves the text null for setText below.
                if (viewModelReleaseText != null) {
                    // read ViewModel.releaseText.get()
                    viewModelReleaseTextGet = viewModelReleaseText.get();
                }
        }
        // Applied under the same 0xd mask used to compute the values, so default zero or null
        // values are never pushed.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            this.mboundView1.setTextColor(mboundView1TextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The dragView gets the release handler, the first tab the buy handler and the second
            // tab the sell handler.
            com.peltaren.nyp.base.mvvm.view.ViewBindingAdapter.clickCommand(this.dragView, viewModelOnReleaseClicked);
            com.peltaren.nyp.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnBuyClicked);
            com.peltaren.nyp.base.mvvm.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnSellClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Under 0xe only, so an isBuy change never resets the dragView text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dragView, viewModelReleaseTextGet);
        }
    }

    @android.support.annotation.NonNull
    public static FragmentTradeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentTradeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates under the optional parent and returns the binding for the fragment_trade root.
        return DataBindingUtil.<FragmentTradeBinding>inflate(inflater, R.layout.fragment_trade, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentTradeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentTradeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through the tag-checked bind.
        return bind(inflater.inflate(R.layout.fragment_trade, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentTradeBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentTradeBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Anything else throws a
        // RuntimeException that includes the tag found.
        if (!"layout/fragment_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTradeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
