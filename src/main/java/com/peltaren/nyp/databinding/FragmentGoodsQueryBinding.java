/*
 * Binds a goods-query layout to a GoodsQueryFragment used as its view model. The layout holds a
 * search EditText, a title TextView, a swipe-refresh wrapped load-more list and a second list of
 * search prompts. Changes to the two watched ObservableFields (searchContent, quotationTitle), or
 * a new view model, OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and pushes only the affected values into the views. Text typed into the search
 * box flows the other way, through searchViewandroidTextAttrChanged into searchContent, which
 * marks that field dirty again.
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
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.NYPBaseAdapter;
import com.peltaren.nyp.base.mvvm.SwipeRefreshLayout.SwipeRefreshLayoutBindingAdapter;
import com.peltaren.nyp.base.mvvm.listview.ListViewBindingAdapter;
import com.peltaren.nyp.ui.marketinfo.GoodsQueryFragment;
import com.peltaren.nyp.widget.LoadMoreListView;

public class FragmentGoodsQueryBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final LoadMoreListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * The search-prompt list, mapped at index 5. Its visibility follows whether searchContent is
     * empty, and it gets the view model's prompt adapter and prompt click listener.
     */
    @NonNull
    private final ListView mboundView5;
    @NonNull
    public final EditText searchView;
    @NonNull
    public final SwipeRefreshLayout swipeView;
    /**
     * Two-way half of the search box: on each text change it copies the EditText's current text
     * into viewModel.searchContent. If the view model or its field is null, the text is dropped.
     * It is attached only in the full-rebind pass of executeBindings, through the text watcher on
     * searchView.
     */
    private InverseBindingListener searchViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchContent.get()
            //         is viewModel.searchContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.peltaren.nyp.ui.marketinfo.GoodsQueryFragment viewModel = mViewModel;
            // viewModel.searchContent
            android.databinding.ObservableField<java.lang.String> viewModelSearchContent = null;
            // viewModel.searchContent != null
            boolean viewModelSearchContentJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchContent = viewModel.searchContent;

                viewModelSearchContentJavaLangObjectNull = (viewModelSearchContent) != (null);
                if (viewModelSearchContentJavaLangObjectNull) {

                    viewModelSearchContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 searchContent changed, 0x2 quotationTitle changed, 0x4 view model
     * replaced, 0x8 full rebind. The field starts at -1L, but the constructor's invalidateAll
     * overwrites it with 0x8 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private GoodsQueryFragment mViewModel;

    public FragmentGoodsQueryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 watches searchContent and slot 1 watches
        // quotationTitle.
        super(bindingComponent, root, 2);
        // Six views are collected, and each array index is fixed by the layout, so the casts below
        // depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.listView = (LoadMoreListView) bindings[4];
        this.listView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ListView) bindings[5];
        this.mboundView5.setTag(null);
        this.searchView = (EditText) bindings[1];
        this.searchView.setTag(null);
        this.swipeView = (SwipeRefreshLayout) bindings[3];
        this.swipeView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 lies inside every mask tested in executeBindings, so
            // the next pass rebinds every view whatever other bits were pending.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is known; any other id returns false, so the caller learns this layout has no
        // such variable.
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((GoodsQueryFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted. The next pass then binds null adapters and listeners and,
     * because TextUtils.isEmpty(null) is true, hides the prompt list. Bit 0x4 is in the masks 0xc,
     * 0xd and 0xe, so every step except the 0x8-only setup reruns.
     */
    public void setViewModel(@Nullable GoodsQueryFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on the binding under variable id 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public GoodsQueryFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // searchContent, 1 for quotationTitle. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelQuotationTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchContent(android.databinding.ObservableField<java.lang.String> ViewModelSearchContent, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            // Returning true reports that a rebind is needed. Notifications for other property ids
            // return false and leave the flags untouched.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuotationTitle(android.databinding.ObservableField<java.lang.String> ViewModelQuotationTitle, int fieldId) {
        if (fieldId == 0) {
            // Same rule as for searchContent, but marks bit 0x2 so that only the title step
            // reruns.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
     * and triggers another pass instead of being lost. Example: typing "rice" sets searchContent
     * and flags to 0x1. 0x1 & 0xd is non-zero, so the text is read and the prompt list becomes
     * VISIBLE. 0x1 & 0xc and 0x1 & 0xe are zero, so the adapters, listeners and title stay
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelSearchContentGet = null;
        boolean viewModelSearchContentGetViewModelIsEmptyViewModelViewModelSearchContentGet = false;
        int viewModelSearchContentGetViewModelIsEmptyViewModelViewModelSearchContentGet8 = 0;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        NYPBaseAdapter viewModelAdapter = null;
        GoodsQueryFragment viewModel = mViewModel;
        AdapterView.OnItemClickListener viewModelOnItemClick = null;
        AdapterView.OnItemClickListener viewModelOnSearchPromptItemClick = null;
        NYPBaseAdapter viewModelSearchPromptAdapter = null;
        ObservableField<String> viewModelQuotationTitle = null;
        String viewModelQuotationTitleGet = null;
        ObservableField<String> viewModelSearchContent = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd combines searchContent changed, new view model and full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchContent
                    viewModelSearchContent = viewModel.searchContent;
                }
                // Re-registers slot 0 on the current field on each pass, so after a view model
                // swap, notifications come from the new field. With no view model, null is passed
                // and nothing is watched.
                updateRegistration(0, viewModelSearchContent);

                if (viewModelSearchContent != null) {
                    // read viewModel.searchContent.get()
                    viewModelSearchContentGet = viewModelSearchContent.get();
                }

                // read android.text.TextUtils.isEmpty(viewModel.searchContent.get())
                viewModelSearchContentGetViewModelIsEmptyViewModelViewModelSearchContentGet = TextUtils.isEmpty(viewModelSearchContentGet);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelSearchContentGetViewModelIsEmptyViewModelViewModelSearchContentGet) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read android.text.TextUtils.isEmpty(viewModel.searchContent.get()) ? View.GONE : View.VISIBLE
                viewModelSearchContentGetViewModelIsEmptyViewModelViewModelSearchContentGet8 = ((viewModelSearchContentGetViewModelIsEmptyViewModelViewModelSearchContentGet) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xc covers only a new view model or a full rebind, because the adapters and
            // listeners are plain fields without change notification.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                    // read viewModel.onSearchPromptItemClick
                    viewModelOnSearchPromptItemClick = viewModel.onSearchPromptItemClick;
                    // read viewModel.searchPromptAdapter
                    viewModelSearchPromptAdapter = viewModel.searchPromptAdapter;
                }
            }

            // 0xe combines quotationTitle changed, new view model and full rebind. Slot 1 is
            // re-registered the same way as slot 0.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.quotationTitle
                    viewModelQuotationTitle = viewModel.quotationTitle;
                }
                updateRegistration(1, viewModelQuotationTitle);

                if (viewModelQuotationTitle != null) {
                    // read viewModel.quotationTitle.get()
                    viewModelQuotationTitleGet = viewModelQuotationTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model, both lists and the refresh layout receive nulls here.
            ListViewBindingAdapter.adapter(this.listView, viewModelAdapter);
            ListViewBindingAdapter.onItemClick(this.listView, viewModelOnItemClick);
            ListViewBindingAdapter.adapter(this.mboundView5, viewModelSearchPromptAdapter);
            ListViewBindingAdapter.onItemClick(this.mboundView5, viewModelOnSearchPromptItemClick);
            SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind. It sets the main list's empty-state image and tip text
            // and attaches the text watcher that drives searchViewandroidTextAttrChanged; a view
            // model swap alone does not repeat this.
            ListViewBindingAdapter.noDataSrc(this.listView, getDrawableFromResource(this.listView, R.drawable.bg_no_market_data), this.listView.getResources().getString(R.string.market_no_data_tip));
            TextViewBindingAdapter.setTextWatcher(this.searchView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelQuotationTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView5.setVisibility(viewModelSearchContentGetViewModelIsEmptyViewModelViewModelSearchContentGet8);
            // Writes searchContent back into the EditText. An edit that started in the EditText
            // returns here after the inverse listener has set the field.
            TextViewBindingAdapter.setText(this.searchView, viewModelSearchContentGet);
        }
    }

    @NonNull
    public static FragmentGoodsQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its root.
        return (FragmentGoodsQueryBinding) DataBindingUtil.<FragmentGoodsQueryBinding>inflate(inflater, R.layout.fragment_goods_query, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGoodsQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.fragment_goods_query, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGoodsQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoodsQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from any other layout fails here
        // with a RuntimeException rather than with a bad cast in the constructor.
        if (!"layout/fragment_goods_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoodsQueryBinding(bindingComponent, view);
    }
}
