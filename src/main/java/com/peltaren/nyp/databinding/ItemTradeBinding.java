/*
 * Shows one TradeRecord in an item_trade row, where five text views take goods name, number with
 * unit, content, user name and create time. The constructor finds the seven views and raises the
 * full-refresh bit. setViewModel raises the model bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the lock and writes all five texts when either bit is set. Rows
 * come from the static inflate and bind methods, and bind refuses a view whose tag does not name
 * this layout.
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
import com.peltaren.nyp.bean.TradeRecord;

/**
 * Binds one TradeRecord to a row of the trade board: goods name, number with unit, content,
 * user name and time. buyOrSellView is only looked up: the host sets its icon and click.
 */
public class ItemTradeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // buyOrSellView has no expression, so it is found by id and put in slot 6.
        sViewsWithIds.put(R.id.buyOrSellView, 6);
    }

    @NonNull
    public final ImageView buyOrSellView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private TradeRecord mViewModel;
    /**
     * Bit 1 is a new model and bit 2 a full refresh. The initial -1 lasts only until the
     * constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;

    public ItemTradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);


        // There are seven slots: 0 is the row layout, 1 to 5 are the bound text views and 6 is
        // buyOrSellView from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // This view is found by id, so unlike the other views its tag is not cleared.
        this.buyOrSellView = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tagged view has its lookup tag cleared once it is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.setRootTag(root);

        // Raises bit 2 so the first pass writes the texts even without a model.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 already covers every text, so bit 1 adds nothing.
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
        // Only variable id 1 is accepted. A value that is not a TradeRecord fails the cast.
        if (1 == variableId) {
            this.setViewModel((TradeRecord) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable TradeRecord ViewModel) {
        // The record is stored before bit 1 is raised, so the pass that clears that bit reads this
        // record.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies registered callbacks that variable 1 changed. The rebind itself runs later.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public TradeRecord getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Bits are taken and zeroed together under the lock, so a change made during the pass
            // raises a new bit and causes a later pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String goodsNameModel = null;
        String numberUnitModel = null;
        String contentModel = null;
        String userNameModel = null;
        String createTimeModel = null;
        final TradeRecord model = mViewModel;

        // With a null model every value stays null and is still passed on, which clears the views.
        if ((mDirtyFlags & 3L) != 0 && model != null) {
            goodsNameModel = model.goodsName;
            // The number is followed directly by the unit with no separator, so 50 and kg show as
            // 50kg.
            numberUnitModel = model.number + model.unit;
            contentModel = model.content;
            userNameModel = model.userName;
            createTimeModel = model.createTime;
        }
        // Example: the constructor gives 2 and setViewModel makes it 3. Since 3 & 3 is non-zero,
        // all five texts are written. An unchanged row later reads 0 and is left alone.
        if ((mDirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, goodsNameModel);
            TextViewBindingAdapter.setText(this.mboundView2, numberUnitModel);
            TextViewBindingAdapter.setText(this.mboundView3, contentModel);
            TextViewBindingAdapter.setText(this.mboundView4, userNameModel);
            TextViewBindingAdapter.setText(this.mboundView5, createTimeModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in the record is observed, so edits to its fields show only after setViewModel
        // or invalidateAll is called again.
        return false;
    }

    @NonNull
    public static ItemTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for item_trade and can attach the row to root.
        return DataBindingUtil.<ItemTradeBinding>inflate(inflater, R.layout.item_trade, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, keeping the tag check.
        return bind(inflater.inflate(R.layout.item_trade, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_trade passes this check; any other view throws.
        if (!"layout/item_trade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTradeBinding(bindingComponent, view);
    }
}
