/*
 * Puts a SearchWord's name into the one TextView of a LinearLayout row. setViewModel stores the
 * model, sets dirty bit value 1 and requests a rebind; invalidateAll sets bit value 2.
 * executeBindings later takes and clears those bits under synchronized(this) and writes the view
 * only if either bit was set. Instances come from the inflate overloads, or from bind after its
 * layout tag check.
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
import com.peltaren.nyp.bean.SearchWord;

/**
 * Binds one SearchWord to a plain row: its name goes into the only text view. No screen
 * inflates item_market_serch; only the mapper names it.
 */
public class ItemMarketSerchBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-only views, so mapBindings fills slots 0 and 1 from binding
     * tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private SearchWord mViewModel;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true until the first pass; the
     * constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemMarketSerchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable local fields are registered, which is why onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0);


        // Two slots, indexes 0 to 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared once the views sit in their slots; setRootTag then stores this
        // binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);

        // Queues the first pass, so the text view is written once even if no model is ever set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed, so an earlier bit 1 is replaced; mask 3 in
            // executeBindings treats bit 1 and bit 2 alike, so nothing is lost.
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
        // Variable id 1 is the only one handled: any other id returns false so the caller knows
        // nothing was set, and a non-SearchWord value fails the cast.
        if (1 == variableId) {
            this.setViewModel((SearchWord) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable SearchWord ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: after construction the flags are 2; this OR makes them 3, so the next pass
            // sees 3 & 3 != 0, writes the name and leaves 0.
            this.mDirtyFlags |= 1L;
        }
        // Property id 1 is the one setVariable maps to this model, so listeners on that id hear of
        // the change.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public SearchWord getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Reading and zeroing happen in one locked step, so a setViewModel that lands while the
        // view is being written sets bit 1 again and causes another pass rather than being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String nameModel = null;
        // Read once into a local, so one pass uses a single model even if another is set
        // meanwhile.
        final SearchWord model = mViewModel;

        // With a null model every value stays null and is still passed on, which clears the views.
        if ((mDirtyFlags & 3L) != 0 && model != null) {
            nameModel = model.name;
        }
        // Only this mask decides whether the view is written; SearchWord's fields are never
        // observed, so a changed name shows only after setViewModel or invalidateAll.
        if ((mDirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, nameModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemMarketSerchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketSerchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMarketSerchBinding>inflate(inflater, R.layout.item_market_serch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMarketSerchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketSerchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind's tag check to build
        // the binding.
        return bind(inflater.inflate(R.layout.item_market_serch, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMarketSerchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarketSerchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_market_serch passes this check; any other view throws.
        if (!"layout/item_market_serch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMarketSerchBinding(bindingComponent, view);
    }
}
