/*
 * Holds the views of one quotation row and copies a Goods into four price texts, one of which also
 * gets a text colour. setViewModel sets dirty bit 1 and invalidateAll sets bit 2, and each
 * requests a rebind. executeBindings then takes and clears the bits under the lock, works out the
 * colour from the two flags and writes every view together. Every static inflate and bind method
 * ends in the constructor, which maps the views and schedules the first bind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.bean.Goods;

/**
 * Binds one quotation Goods to a row: the highest, lowest and average price and the change
 * in percent, coloured by isNoPercent() and isPriceRise(). titleText is only looked up, as
 * the host writes its text.
 */
public class ItemMarketQueryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // titleText has no expression, so it is found by id and put in slot 5.
        sViewsWithIds.put(R.id.titleText, 5);
    }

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
    public final TextView titleText;
    /**
     * Null until setViewModel is called. A null model clears the four texts and leaves both flags
     * false.
     */
    @Nullable
    private Goods mViewModel;
    /**
     * Bit 1 marks a new model and bit 2 a full refresh. The constructor's invalidateAll replaces
     * the starting -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemMarketQueryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);


        // Six slots, indexes 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each view found by binding tag has that tag cleared once its slot is read. A cast throws
        // if the layout puts a different view type in a slot.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // titleText keeps its tag, because it was found by id rather than by a binding tag.
        this.titleText = (TextView) bindings[5];
        // Stores this binding on the root view so that DataBindingUtil can find it later from that
        // view.
        this.setRootTag(root);

        // Schedules the first bind, so the row starts in the state a null model gives.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning here drops bit 1. That does no harm, because executeBindings tests both
            // bits together.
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
        // Only variable id 1 is accepted. A value that is not a Goods fails the cast.
        if (1 == variableId) {
            this.setViewModel((Goods) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable Goods ViewModel) {
        // Accepts null. The field is read only when the rebind runs, so two calls before that pass
        // bind only the later Goods.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Id 1 is the same id setVariable accepts.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Goods getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setViewModel that arrives during the
            // pass is not lost, because it sets bit 1 again and requests another rebind.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String topPriceModel = null;
        String bottomPriceModel = null;
        String priceModel = null;
        String percentModel = null;
        boolean noPercentModel = false;
        boolean priceRiseModel = false;
        int percentTextColor = 0;
        final Goods model = mViewModel;

        // titleText is not bound: the host sets its text after every bind.
        if ((mDirtyFlags & 3L) != 0) {
            // With a null model, noPercentModel and priceRiseModel both stay false, so the percent
            // text is cleared but still gets the theme colour.
            if (model != null) {
                topPriceModel = model.getTopPriceWithUnit();
                bottomPriceModel = model.getBottomPriceWithUnit();
                priceModel = model.getPriceWithUnit();
                percentModel = model.getPercent();
                noPercentModel = model.isNoPercent();
                priceRiseModel = model.isPriceRise();
            }
            // Bits 4 to 32 exist only in this local copy and record which branch each test took.
            if ((mDirtyFlags & 3L) != 0) {
                if (noPercentModel) {
                    mDirtyFlags |= 8L;
                } else {
                    mDirtyFlags |= 4L;
                }
            }

            // Example: noPercent false and priceRise true turn local flags 1 into 1|4|32 = 37 and
            // select holo_red_dark. getColorFromResource resolves each colour id through
            // mboundView4's context.
            if ((mDirtyFlags & 3L) != 0) {
                if (priceRiseModel) {
                    mDirtyFlags |= 32L;
                } else {
                    mDirtyFlags |= 16L;
                }
            }

            // No contrast ("----") is gray, a rise is red and a fall or no change is the theme
            // green.
            percentTextColor = noPercentModel ? getColorFromResource(mboundView4, R.color.nyp_text_gray)
                    : (priceRiseModel ? getColorFromResource(mboundView4, android.R.color.holo_red_dark)
                    : getColorFromResource(mboundView4, R.color.nyp_theme_color));
        }
        if ((mDirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, topPriceModel);
            TextViewBindingAdapter.setText(this.mboundView2, bottomPriceModel);
            TextViewBindingAdapter.setText(this.mboundView3, priceModel);
            TextViewBindingAdapter.setText(this.mboundView4, percentModel);
            // The colour is written on every bind together with the text, so a reused row never
            // keeps the colour of the previous item.
            this.mboundView4.setTextColor(percentTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so editing the held Goods does not rebind. Call setViewModel
        // again after changing it.
        return false;
    }

    @NonNull
    public static ItemMarketQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_market_query under root and returns this binding for it.
        return DataBindingUtil.<ItemMarketQueryBinding>inflate(inflater, R.layout.item_market_query, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMarketQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout parameters a parent would apply to the root are
        // ignored. The result then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_market_query, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMarketQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_market_query passes this check; any other view throws.
        if (!"layout/item_market_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMarketQueryBinding(bindingComponent, view);
    }
}
