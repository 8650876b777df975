/*
 * Binds the release-goods screen's views, in both directions, to observable fields on a
 * ReleaseGoodsActivity instance that serves as the view model. A change to any observed field, or
 * a new view model, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes a
 * snapshot of those bits and clears them, re-reads only the fields behind the set bits, moves its
 * observers to the current field objects and pushes the values into the views. Six edit views each
 * have an InverseBindingListener that copies typed text back into the matching ObservableField;
 * these are attached as text watchers only on a full invalidation. The static inflate and bind
 * methods build the binding, and bind rejects any root view whose tag is not the expected layout
 * tag.
 */
package com.peltaren.nyp.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.widget.DecimalEditText;

public class ActivityReleaseGoodsBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null here and fills slots only from tags and from
     * the id table below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; their slots 15 to 18 come after the bound views in slots 0 to 14.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With these four entries, mapBindings finds actionbarTitle, spinner, bgLayout and layout
        // by id and stores them at slots 15, 16, 17 and 18, which the constructor then casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbarTitle, 15);
        sViewsWithIds.put(R.id.spinner, 16);
        sViewsWithIds.put(R.id.bgLayout, 17);
        sViewsWithIds.put(R.id.layout, 18);
    }

    /**
     * The view model is read into a local once per executeBindings pass and once per listener
     * call. When it is null, every field read in a pass stays null, so the bound views get null
     * text and no adapters, and typed text is not stored anywhere.
     */
    @Nullable
    private com.peltaren.nyp.ui.search.ReleaseGoodsActivity mViewModel;
    @NonNull
    public final TextView actionbarTitle;
    @NonNull
    public final RelativeLayout bgLayout;
    @NonNull
    public final EditText describeEdit;
    /**
     * Called by the text watcher that executeBindings installs on describeEdit. It copies the
     * current text into viewModel.describe. The view model is read when the call happens, so
     * replacing it later needs no new watcher.
     */
    private InverseBindingListener describeEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.describe.get()
            //         is viewModel.describe.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(describeEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.describe
            android.databinding.ObservableField<java.lang.String> viewModelDescribeGet = null;
            // viewModel
            com.peltaren.nyp.ui.search.ReleaseGoodsActivity viewModel = mViewModel;


            // With no view model, or with a null describe field, the edit is dropped: the view
            // keeps the text, but no field receives it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDescribeGet = viewModel.describe;

                if (viewModelDescribeGet != null) {
                    // set() on the field notifies its observer, which marks bit 0x100 in
                    // onChangeViewModelDescribe, so the next rebind writes the value back into
                    // describeEdit.
                    viewModelDescribeGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    public final GridView gridView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ListView listView;
    /**
     * Slot 0 is the layout root; setRootTag in the constructor ties this binding to it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final DecimalEditText minCountEdit;
    /**
     * Same path as the describe listener, but it reads minCountEdit, a DecimalEditText, and stores
     * the text in viewModel.minCount. That field's observer marks bit 0x1.
     */
    private InverseBindingListener minCountEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.minCount.get()
            //         is viewModel.minCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(minCountEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.minCount
            android.databinding.ObservableField<java.lang.String> viewModelMinCountGet = null;
            // viewModel
            com.peltaren.nyp.ui.search.ReleaseGoodsActivity viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelMinCountGet = viewModel.minCount;

                if (viewModelMinCountGet != null) {
                    viewModelMinCountGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private final TextView unitTextView;
    @NonNull
    private final Button btnTextView;
    @NonNull
    private final ListView childListView;
    @NonNull
    private final TextView describeCountView;
    @NonNull
    private final LinearLayout listContainer;
    @NonNull
    private final EditText goodsTitleEdit;
    /**
     * Copies goodsTitleEdit's text into viewModel.goodsTitle when a view model and field exist.
     * The resulting notification marks bit 0x4 for the next rebind.
     */
    private InverseBindingListener goodsTitleEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.goodsTitle.get()
            //         is viewModel.goodsTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(goodsTitleEdit);
            // localize variables for thread safety
            // viewModel
            com.peltaren.nyp.ui.search.ReleaseGoodsActivity viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.goodsTitle
            android.databinding.ObservableField<java.lang.String> viewModelGoodsTitleGet = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelGoodsTitleGet = viewModel.goodsTitle;

                if (viewModelGoodsTitleGet != null) {
                    viewModelGoodsTitleGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private final EditText goodsNameEdit;
    /**
     * Copies goodsNameEdit's text into viewModel.goodsName. A null view model or null field drops
     * the edit; otherwise bit 0x10 is marked through onChangeViewModelGoodsName.
     */
    private InverseBindingListener goodsNameEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.goodsName.get()
            //         is viewModel.goodsName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(goodsNameEdit);
            // localize variables for thread safety
            // viewModel.goodsName
            android.databinding.ObservableField<java.lang.String> viewModelGoodsNameGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.peltaren.nyp.ui.search.ReleaseGoodsActivity viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelGoodsNameGet = viewModel.goodsName;

                if (viewModelGoodsNameGet != null) {
                    viewModelGoodsNameGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private final DecimalEditText goodsPriceEdit;
    /**
     * Copies the DecimalEditText goodsPriceEdit's text into viewModel.goodsPrice as a String. The
     * view model is not asked to parse a number here; bit 0x20 is marked by the change.
     */
    private InverseBindingListener goodsPriceEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.goodsPrice.get()
            //         is viewModel.goodsPrice.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(goodsPriceEdit);
            // localize variables for thread safety
            // viewModel.goodsPrice
            android.databinding.ObservableField<java.lang.String> viewModelGoodsPriceGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.peltaren.nyp.ui.search.ReleaseGoodsActivity viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelGoodsPriceGet = viewModel.goodsPrice;

                if (viewModelGoodsPriceGet != null) {
                    viewModelGoodsPriceGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private final DecimalEditText goodsCountEdit;
    /**
     * Copies goodsCountEdit's text into viewModel.goodsCount. The resulting change marks bit 0x2,
     * so goodsCountEdit is re-set on the next pass.
     */
    private InverseBindingListener goodsCountEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.goodsCount.get()
            //         is viewModel.goodsCount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(goodsCountEdit);
            // localize variables for thread safety
            // viewModel.goodsCount
            android.databinding.ObservableField<java.lang.String> viewModelGoodsCountGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.peltaren.nyp.ui.search.ReleaseGoodsActivity viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelGoodsCountGet = viewModel.goodsCount;

                if (viewModelGoodsCountGet != null) {
                    viewModelGoodsCountGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits, read and written only inside synchronized(this). Bits 0x1 to 0x200 stand
     * for the ten observed fields in slot order, 0x400 for a new view model and 0x800 for full
     * invalidation. The starting value of all ones is replaced by 0x800 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView unitLabel;
    @NonNull
    public final Spinner spinner;

    /**
     * Called from bind once the root tag has been checked. It fills the final view fields from the
     * array that mapBindings produces, tags the root and schedules a complete first binding.
     */
    public ActivityReleaseGoodsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of observable slots, 0 to 9. It matches the ids that
        // executeBindings passes to updateRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 10);
        // The 19 slots are the 15 views with binding expressions (0 to 14) plus the four id-only
        // views (15 to 18) from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.actionbarTitle = (TextView) bindings[15];
        this.bgLayout = (RelativeLayout) bindings[17];
        this.describeEdit = (EditText) bindings[1];
        // Clears the binding tag that mapBindings used to find this view. The id-only views, such
        // as actionbarTitle, are left untouched.
        this.describeEdit.setTag(null);
        this.gridView = (GridView) bindings[4];
        this.gridView.setTag(null);
        this.layout = (LinearLayout) bindings[18];
        this.listView = (ListView) bindings[13];
        this.listView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minCountEdit = (DecimalEditText) bindings[10];
        this.minCountEdit.setTag(null);
        this.unitTextView = (TextView) bindings[11];
        this.unitTextView.setTag(null);
        this.btnTextView = (Button) bindings[12];
        this.btnTextView.setTag(null);
        this.childListView = (ListView) bindings[14];
        this.childListView.setTag(null);
        this.describeCountView = (TextView) bindings[2];
        this.describeCountView.setTag(null);
        this.listContainer = (LinearLayout) bindings[3];
        this.listContainer.setTag(null);
        this.goodsTitleEdit = (EditText) bindings[5];
        this.goodsTitleEdit.setTag(null);
        this.goodsNameEdit = (EditText) bindings[6];
        this.goodsNameEdit.setTag(null);
        this.goodsPriceEdit = (DecimalEditText) bindings[7];
        this.goodsPriceEdit.setTag(null);
        this.goodsCountEdit = (DecimalEditText) bindings[8];
        this.goodsCountEdit.setTag(null);
        this.unitLabel = (TextView) bindings[9];
        this.unitLabel.setTag(null);
        this.spinner = (Spinner) bindings[16];
        // Associates the root view with this binding so DataBindingUtil lookups on the root can
        // return it.
        setRootTag(root);
        // Sets bit 0x800, so the first executeBindings reads every field and also attaches the six
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because 0x800 alone is enough: every mask that
            // executeBindings tests includes 0x800. For example, 0x800 & 0xc01 is non-zero, so
            // minCount is re-read.
            mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the text-watcher bit 0x800, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only variable this layout declares. Any other id returns false so
        // the caller can tell that the variable was not applied.
        if (1 == variableId) {
            setViewModel((com.peltaren.nyp.ui.search.ReleaseGoodsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.peltaren.nyp.ui.search.ReleaseGoodsActivity ViewModel) {
        // The field is assigned before the bit is set, so the pass triggered below sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x400 is part of every field mask, so all ten fields, the adapters and the click
            // listeners are re-read from the new object. Bit 0x800 is not set, so the text
            // watchers are not attached a second time.
            mDirtyFlags |= 0x400L;
        }
        // Tells any observers of this binding that the view model property, id 1, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public com.peltaren.nyp.ui.search.ReleaseGoodsActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, 0 to 9, and each slot sets
        // bit 1 << slot. For example, slot 6 is the list and sets 0x40. An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMinCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelGoodsCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelGoodsTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelDescribeCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelGoodsName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelGoodsPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelList((android.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelBtnText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelDescribe((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelUnit((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMinCount(android.databinding.ObservableField<java.lang.String> ViewModelMinCount, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends. Any other id
        // returns false, so no bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 maps to bit 0x2, which the masks 0xc02 in executeBindings test to re-read goodsCount
     * and reset goodsCountEdit.
     */
    private boolean onChangeViewModelGoodsCount(android.databinding.ObservableField<java.lang.String> ViewModelGoodsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 maps to bit 0x4, which leads to a re-read of goodsTitle and setText on
     * goodsTitleEdit.
     */
    private boolean onChangeViewModelGoodsTitle(android.databinding.ObservableField<java.lang.String> ViewModelGoodsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 maps to bit 0x8. describeCount has no inverse listener, so it only flows from the
     * view model to describeCountView.
     */
    private boolean onChangeViewModelDescribeCount(android.databinding.ObservableField<java.lang.String> ViewModelDescribeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 maps to bit 0x10 for goodsName.
     */
    private boolean onChangeViewModelGoodsName(android.databinding.ObservableField<java.lang.String> ViewModelGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 maps to bit 0x20 for goodsPrice.
     */
    private boolean onChangeViewModelGoodsPrice(android.databinding.ObservableField<java.lang.String> ViewModelGoodsPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 observes the ObservableList itself, so an add or remove reported with id 0 sets 0x40,
     * and the item count is checked again for the visibility switch.
     */
    private boolean onChangeViewModelList(android.databinding.ObservableList<java.lang.String> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 maps to bit 0x80 for btnText, which has no inverse listener.
     */
    private boolean onChangeViewModelBtnText(android.databinding.ObservableField<java.lang.String> ViewModelBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 maps to bit 0x100, so a change to describe refreshes describeEdit.
     */
    private boolean onChangeViewModelDescribe(android.databinding.ObservableField<java.lang.String> ViewModelDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 maps to bit 0x200. One change to unit updates both unitTextView and unitLabel.
     */
    private boolean onChangeViewModelUnit(android.databinding.ObservableField<java.lang.String> ViewModelUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMinCountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMinCount = null;
        com.peltaren.nyp.adapter.NYPBaseAdapter viewModelAdapterJavaLangObjectNull = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescribeCount = null;
        android.widget.AdapterView.OnItemClickListener viewModelOnParentItemClickJavaLangObjectNull = null;
        java.lang.String viewModelDescribeCountGet = null;
        java.lang.String viewModelBtnTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBtnText = null;
        java.lang.String viewModelGoodsTitleGet = null;
        java.lang.String viewModelUnitGet = null;
        android.widget.AdapterView.OnItemClickListener viewModelOnItemClickJavaLangObjectNull = null;
        int listContainerVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDescribeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescribe = null;
        com.peltaren.nyp.ui.search.ReleaseGoodsActivity viewModel = mViewModel;
        com.peltaren.nyp.adapter.NYPBaseAdapter viewModelChildAdapterJavaLangObjectNull = null;
        android.databinding.ObservableList<java.lang.String> viewModelList = null;
        android.widget.AdapterView.OnItemClickListener viewModelOnChildItemClickJavaLangObjectNull = null;
        java.lang.String viewModelGoodsPriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsTitle = null;
        com.peltaren.nyp.adapter.NYPBaseAdapter viewModelParentAdapterJavaLangObjectNull = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsCount = null;
        android.databinding.ObservableField<java.lang.String> viewModelUnit = null;
        java.lang.String viewModelGoodsNameGet = null;
        int listViewVisibilityViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsName = null;
        java.lang.String viewModelGoodsCountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoodsPrice = null;

        // 0xfff covers bits 0 to 11. If none is set, no field is read and the locals keep their
        // null or 0 defaults.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each field mask is that field's bit plus 0x400 and 0x800. For example, a change to
            // minCount alone gives 0x1, which passes 0xc01 but fails 0xc02, so only minCount is
            // read.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    viewModelMinCount = viewModel.minCount;
                }
                // Moves the slot-0 observer from any earlier field object to the current one, or
                // just drops it when the current one is null. Later set() calls on this object
                // then reach onFieldChange.
                updateRegistration(0, viewModelMinCount);
                if (viewModelMinCount != null) {
                    viewModelMinCountGet = viewModelMinCount.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    viewModelGoodsCount = viewModel.goodsCount;
                }
                updateRegistration(1, viewModelGoodsCount);
                if (viewModelGoodsCount != null) {
                    viewModelGoodsCountGet = viewModelGoodsCount.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (viewModel != null) {
                    viewModelGoodsTitle = viewModel.goodsTitle;
                }
                updateRegistration(2, viewModelGoodsTitle);
                if (viewModelGoodsTitle != null) {
                    viewModelGoodsTitleGet = viewModelGoodsTitle.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (viewModel != null) {
                    viewModelDescribeCount = viewModel.describeCount;
                }
                updateRegistration(3, viewModelDescribeCount);
                if (viewModelDescribeCount != null) {
                    viewModelDescribeCountGet = viewModelDescribeCount.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (viewModel != null) {
                    viewModelGoodsName = viewModel.goodsName;
                }
                updateRegistration(4, viewModelGoodsName);
                if (viewModelGoodsName != null) {
                    viewModelGoodsNameGet = viewModelGoodsName.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    viewModelGoodsPrice = viewModel.goodsPrice;
                }
                updateRegistration(5, viewModelGoodsPrice);
                if (viewModelGoodsPrice != null) {
                    viewModelGoodsPriceGet = viewModelGoodsPrice.get();
                }
            }
            // Adapters and click listeners are plain fields with no observer, so they are read
            // only on a new view model or a full invalidation. Assigning them later has no effect
            // on the views until one of those happens.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapterJavaLangObjectNull = viewModel.adapter;
                    // read viewModel.onItemClick
                    viewModelOnItemClickJavaLangObjectNull = viewModel.onItemClick;
                    // read viewModel.onParentItemClick
                    viewModelOnParentItemClickJavaLangObjectNull = viewModel.onParentItemClick;
                    // read viewModel.childAdapter
                    viewModelChildAdapterJavaLangObjectNull = viewModel.childAdapter;
                    // read viewModel.parentAdapter
                    viewModelParentAdapterJavaLangObjectNull = viewModel.parentAdapter;
                    // read viewModel.onChildItemClick
                    viewModelOnChildItemClickJavaLangObjectNull = viewModel.onChildItemClick;
                }
            }
            // Runs on a list change (0x40), a new view model or a full invalidation, and
            // re-registers slot 6 on the current list.
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.list;
                }
                updateRegistration(6, viewModelList);


                // read viewModel.list.size()
                // read viewModel.list.size() == 0
                boolean viewModelListSize0 = (((viewModelList != null) ? viewModelList.size() : 0)) == (0);
                // read viewModel.list.size() != 0
                boolean viewModelListSize0_1 = !(viewModelListSize0);
                if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModelListSize0_1) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.list.size() != 0 ? View.GONE : View.VISIBLE
                listContainerVisibilityViewGONEViewVISIBLE = ((viewModelListSize0_1) ? (View.GONE)
                        : (View.VISIBLE));
                if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModelListSize0) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.list.size() == 0 ? View.GONE : View.VISIBLE
                listViewVisibilityViewGONEViewVISIBLE = ((viewModelListSize0) ? (View.GONE)
                        : (View.VISIBLE));
            }
            // btnText uses mask 0xc80: its own bit plus the view-model and invalidation bits.
            if ((dirtyFlags & 0xc80L) != 0) {
                if (viewModel != null) {
                    viewModelBtnText = viewModel.btnText;
                }
                updateRegistration(7, viewModelBtnText);
                if (viewModelBtnText != null) {
                    viewModelBtnTextGet = viewModelBtnText.get();
                }
            }
            // The describe mask is 0x100 | 0x400 | 0x800 = 0xd00.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    viewModelDescribe = viewModel.describe;
                }
                updateRegistration(8, viewModelDescribe);
                if (viewModelDescribe != null) {
                    viewModelDescribeGet = viewModelDescribe.get();
                }
            }
            // The unit mask is 0x200 | 0x400 | 0x800 = 0xe00.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModel != null) {
                    viewModelUnit = viewModel.unit;
                }
                updateRegistration(9, viewModelUnit);
                if (viewModelUnit != null) {
                    viewModelUnitGet = viewModelUnit.get();
                }
            }
        }
        // Pushes describe into the edit view; a null view model or null field passes null text.
        if ((dirtyFlags & 0xd00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.describeEdit, viewModelDescribeGet);
        }
        // The watchers are attached only on a full invalidation, so the constructor's
        // invalidateAll installs them once. The listeners read mViewModel when they fire, so they
        // keep working after setViewModel without being attached again.
        if ((dirtyFlags & 0x800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.describeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, describeEditTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.minCountEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, minCountEditTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.goodsTitleEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, goodsTitleEditTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.goodsNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, goodsNameEditTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.goodsPriceEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, goodsPriceEditTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.goodsCountEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, goodsCountEditTextListener);
        }
        // The two visibilities computed from the list size are applied together, so the gridView
        // and listContainer switch in the same pass.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.gridView.setVisibility(listViewVisibilityViewGONEViewVISIBLE);
            this.listContainer.setVisibility(listContainerVisibilityViewGONEViewVISIBLE);
        }
        // The adapter and onItemClick go to gridView, parentAdapter and onParentItemClick to
        // listView, and childAdapter and onChildItemClick to childListView. The project's own
        // binding-adapter helpers apply them, including null values when there is no view model.
        if ((dirtyFlags & 0xc00L) != 0) {
            com.peltaren.nyp.base.mvvm.gridview.GridViewBindingAdapter.adapter(this.gridView, viewModelAdapterJavaLangObjectNull);
            com.peltaren.nyp.base.mvvm.gridview.GridViewBindingAdapter.onItemClick(this.gridView, viewModelOnItemClickJavaLangObjectNull);
            com.peltaren.nyp.base.mvvm.listview.ListViewBindingAdapter.adapter(this.listView, viewModelParentAdapterJavaLangObjectNull);
            com.peltaren.nyp.base.mvvm.listview.ListViewBindingAdapter.onItemClick(this.listView, viewModelOnParentItemClickJavaLangObjectNull);
            com.peltaren.nyp.base.mvvm.listview.ListViewBindingAdapter.adapter(this.childListView, viewModelChildAdapterJavaLangObjectNull);
            com.peltaren.nyp.base.mvvm.listview.ListViewBindingAdapter.onItemClick(this.childListView, viewModelOnChildItemClickJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minCountEdit, viewModelMinCountGet);
        }
        // The same unit value is shown by two views, so both are updated under one mask.
        if ((dirtyFlags & 0xe00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitTextView, viewModelUnitGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitLabel, viewModelUnitGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTextView, viewModelBtnTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.describeCountView, viewModelDescribeCountGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTitleEdit, viewModelGoodsTitleGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameEdit, viewModelGoodsNameGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPriceEdit, viewModelGoodsPriceGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsCountEdit, viewModelGoodsCountGet);
        }
    }

    /**
     * Uses the default binding component; DataBindingUtil.inflate sets up the binding and returns
     * it.
     */
    @NonNull
    public static ActivityReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_release_goods under the given parent and lets DataBindingUtil build
        // this binding for the inflated root.
        return android.databinding.DataBindingUtil.<ActivityReleaseGoodsBinding>inflate(inflater, com.peltaren.nyp.R.layout.activity_release_goods, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static ActivityReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the root tag
        // check applies.
        return bind(inflater.inflate(com.peltaren.nyp.R.layout.activity_release_goods, null, false), bindingComponent);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    @NonNull
    public static ActivityReleaseGoodsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReleaseGoodsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_release_goods_0" is accepted. Any other tag,
        // including null, throws a RuntimeException whose message holds the tag that was found.
        if (!"layout/activity_release_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReleaseGoodsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.minCount
        flag 1 (0x2L): viewModel.goodsCount
        flag 2 (0x4L): viewModel.goodsTitle
        flag 3 (0x8L): viewModel.describeCount
        flag 4 (0x10L): viewModel.goodsName
        flag 5 (0x20L): viewModel.goodsPrice
        flag 6 (0x40L): viewModel.list
        flag 7 (0x80L): viewModel.btnText
        flag 8 (0x100L): viewModel.describe
        flag 9 (0x200L): viewModel.unit
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll, text watchers
        flag 12 (0x1000L): viewModel.list.size() != 0
        flag 13 (0x2000L): viewModel.list.size() == 0
        flag 14 (0x4000L): viewModel.list.size() != 0
        flag 15 (0x8000L): viewModel.list.size() == 0
    flag mapping end*/
}
