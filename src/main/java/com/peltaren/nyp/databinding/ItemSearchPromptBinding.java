/*
 * Binds one SearchWord to the item_search_prompt layout and shows its name in nameView. Callers
 * get an instance from inflate or bind, then pass the model through setViewModel or setVariable(1,
 * ...). Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those flags under the instance lock and copies name into the TextView. No observable
 * fields are tracked, so an edit inside a SearchWord shows only after the model is set again or
 * invalidateAll is called.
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

public class ItemSearchPromptBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lineView, 2);
    }

    @NonNull
    public final View lineView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nameView;
    @Nullable
    private SearchWord mViewModel;
    /**
     * Bit 1 means the view model was replaced and bit 2 means everything must be refreshed;
     * executeBindings acts when either is set (mask 3). The -1 start value is overwritten when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchPromptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 registers no observable fields, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0);


        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lineView = (View) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared once the view has been picked up into the array; lineView, found by
        // id, is left as it is.
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped; 2 alone is enough because
            // executeBindings tests the mask 3.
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
        // Only variable id 1 is accepted, and any other id returns false. A non-SearchWord object
        // passed with id 1 throws ClassCastException at the cast.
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
            this.mDirtyFlags |= 1L;
        }
        // Listeners of property 1 are notified before the rebind request, and the TextView itself
        // changes only when executeBindings runs.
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
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // The flags are copied and zeroed inside the lock, so a setViewModel call during the
            // rest of this method sets fresh bits and causes another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        String nameModel = null;
        final SearchWord model = mViewModel;

        if ((mDirtyFlags & 3L) != 0 && model != null) {
            // With a null model nameModel stays null, so the TextView is cleared rather than
            // keeping the previous name.
            nameModel = model.name;
        }
        if ((mDirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, nameModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ItemSearchPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSearchPromptBinding>inflate(inflater, R.layout.item_search_prompt, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root gets no layout params from a
        // container and the caller must attach it.
        return bind(inflater.inflate(R.layout.item_search_prompt, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchPromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchPromptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from some other layout is rejected here, with its actual tag in the
        // message, before the constructor's casts could fail.
        if (!"layout/item_search_prompt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchPromptBinding(bindingComponent, view);
    }
}
