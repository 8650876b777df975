/*
 * Binds a goods-search container layout to a GoodsSearchFragment view model. The layout has a
 * DragFrameLayout root holding a MagicIndicator tab strip, a plain View, a draggable LinearLayout
 * and a ViewPager. The single observable, isKeywordSearch, decides whether the tab strip and the
 * plain View are shown. The view model's onReleaseClicked becomes the drag view's click command.
 * Field changes and view model swaps set bits in mDirtyFlags and request a rebind, which
 * executeBindings applies.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltaren.nyp.R;
import com.peltaren.nyp.base.mvvm.view.ViewBindingAdapter;
import com.peltaren.nyp.ui.search.GoodsSearchFragment;
import com.peltaren.nyp.widget.DragFrameLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentGoodsSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // vpMain is looked up by its id instead of by a binding tag and stored at index 4. It gets
        // no setTag(null) and no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpMain, 4);
    }

    @NonNull
    public final LinearLayout dragView;
    @NonNull
    public final MagicIndicator mainTabIndicator;
    @NonNull
    private final DragFrameLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    public final ViewPager vpMain;
    /**
     * Bits: 0x1 isKeywordSearch changed, 0x2 view model replaced, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GoodsSearchFragment mViewModel;

    public FragmentGoodsSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for isKeywordSearch.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dragView = (LinearLayout) bindings[3];
        this.dragView.setTag(null);
        this.mainTabIndicator = (MagicIndicator) bindings[1];
        this.mainTabIndicator.setTag(null);
        this.mboundView0 = (DragFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.vpMain = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks that executeBindings tests, so a full rebind refreshes
            // every bound view.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 maps to a variable; other ids return false.
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((GoodsSearchFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * With a null view model, isKeywordSearch is never read and counts as false, so both views
     * become visible and a null click command is bound.
     */
    public void setViewModel(@Nullable GoodsSearchFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public GoodsSearchFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsKeywordSearch((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsKeywordSearch(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsKeywordSearch, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any pending bit (mask 0x7) re-reads isKeywordSearch and re-registers slot 0. Only 0x6 (view
     * model or full rebind) re-reads onReleaseClicked. Example: flags 0x1 after isKeywordSearch
     * becomes true gives GONE for both views, and since 0x1 & 0x6 is zero, the click command is
     * not rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes made during the pass queue a
        // new one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelIsKeywordSearchGet = false;
        View.OnClickListener viewModelOnReleaseClicked = null;
        int viewModelIsKeywordSearchGetBooleanTrue8 = 0;
        GoodsSearchFragment viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsKeywordSearch = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.isKeywordSearch
                viewModelIsKeywordSearch = viewModel.isKeywordSearch;
            }
            updateRegistration(0, viewModelIsKeywordSearch);

            if (viewModelIsKeywordSearch != null) {
                // read viewModel.isKeywordSearch.get()
                viewModelIsKeywordSearchGet = ViewDataBinding.safeUnbox(viewModelIsKeywordSearch.get());
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsKeywordSearchGet) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read viewModel.isKeywordSearch.get() ? View.GONE : View.VISIBLE
            viewModelIsKeywordSearchGetBooleanTrue8 = ((viewModelIsKeywordSearchGet) ? (View.GONE) : (View.VISIBLE));

            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onReleaseClicked
                    viewModelOnReleaseClicked = viewModel.onReleaseClicked;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener is passed through when there is no view model.
            ViewBindingAdapter.clickCommand(this.dragView, viewModelOnReleaseClicked);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The tab strip and the plain View share one visibility value, so they always show or
            // hide together.
            this.mainTabIndicator.setVisibility(viewModelIsKeywordSearchGetBooleanTrue8);
            this.mboundView2.setVisibility(viewModelIsKeywordSearchGetBooleanTrue8);
        }
    }

    @NonNull
    public static FragmentGoodsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its root.
        return (FragmentGoodsSearchBinding) DataBindingUtil.<FragmentGoodsSearchBinding>inflate(inflater, R.layout.fragment_goods_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.fragment_goods_search, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGoodsSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag is rejected with a RuntimeException before any
        // cast is tried.
        if (!"layout/fragment_goods_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodsSearchBinding(bindingComponent, view);
    }
}
