/*
 * Shows one SystemMsg in an item_system_msg row. The constructor finds the views and raises the
 * full-refresh bit. setViewModel raises the model bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the lock and writes title, message and getCustomTime() into the
 * three text views, and either bit rewrites all three texts. Rows come from the static inflate and
 * bind methods, and bind refuses a view whose tag does not name this layout.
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
import com.peltaren.nyp.bean.SystemMsg;

/**
 * Binds one SystemMsg to a row: title, message and getCustomTime(). msgDeleteView only gets
 * its click from the host.
 */
public class ItemSystemMsgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // msgDeleteView has no expression, so it is found by id and put in slot 4.
        sViewsWithIds.put(R.id.msgDeleteView, 4);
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
    public final TextView msgDeleteView;
    @Nullable
    private SystemMsg mViewModel;
    /**
     * Bit 1 marks a new model and bit 2 a full refresh. The starting -1 is replaced by 2 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemSystemMsgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);


        // Five slots, indexes 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The views were located through their tags, so each tag is cleared once the view is
        // stored. msgDeleteView was found by id and is left as it is.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.msgDeleteView = (TextView) bindings[4];
        this.setRootTag(root);

        // Bit 2 makes the first pass write the texts even if no model is ever set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 1 is accepted. A value that is not a SystemMsg fails the cast.
        if (1 == variableId) {
            this.setViewModel((SystemMsg) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable SystemMsg ViewModel) {
        // The model is stored before its bit is raised, so the pass that clears bit 1 reads this
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies callbacks registered on this binding that variable 1 changed. requestRebind
        // then schedules executeBindings instead of running it here.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public SystemMsg getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a change made during this pass
            // raises a fresh bit and brings another pass rather than being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String titleModel = null;
        String messageModel = null;
        String customTimeModel = null;
        final SystemMsg model = mViewModel;

        // With a null model every value stays null and is still passed on, which clears the views.
        if ((mDirtyFlags & 3L) != 0 && model != null) {
            titleModel = model.title;
            messageModel = model.message;
            customTimeModel = model.getCustomTime();
        }
        // Example: a new row has bit 2 and setViewModel adds bit 1, so the pass sees 3. Since 3 &
        // 3 is non-zero, all three texts are set. A later pass with no change in between sees 0
        // and writes nothing.
        if ((mDirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, titleModel);
            TextViewBindingAdapter.setText(this.mboundView2, messageModel);
            TextViewBindingAdapter.setText(this.mboundView3, customTimeModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no fields, so changes to the model's fields show only after another
        // setViewModel or invalidateAll.
        return false;
    }

    @NonNull
    public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout and can attach the row to root.
        return DataBindingUtil.<ItemSystemMsgBinding>inflate(inflater, R.layout.item_system_msg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The row is inflated without a parent and then passed through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_system_msg, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSystemMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSystemMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_system_msg passes this check; any other view throws.
        if (!"layout/item_system_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSystemMsgBinding(bindingComponent, view);
    }
}
