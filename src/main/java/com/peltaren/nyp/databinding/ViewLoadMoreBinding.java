/*
 * Binds the view_load_more layout's views to typed fields. bind first checks the root view's tag.
 * The constructor then uses mapBindings and the id-to-slot table in sViewsWithIds to fill a
 * six-slot array, with the root in slot 0 and the five id'd views in slots 1 to 5, and marks the
 * binding dirty. There are no variables and no observed fields, so a rebind only clears the dirty
 * flags. The inflate overloads go either through DataBindingUtil or through LayoutInflater
 * followed by bind.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltaren.nyp.R;

public class ViewLoadMoreBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the root,
    // which is why mapBindings is asked for 6 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.noMoreFrame, 1);
    sViewsWithIds.put(R.id.loadMoreFrame, 2);
    sViewsWithIds.put(R.id.noDataView, 3);
    sViewsWithIds.put(R.id.noDataImage, 4);
    sViewsWithIds.put(R.id.noDataText, 5);
  }
  @NonNull
  public final android.widget.LinearLayout loadMoreFrame;
  @NonNull
  public final android.widget.ImageView noDataImage;
  @NonNull
  public final android.widget.TextView noDataText;
  @NonNull
  public final android.widget.LinearLayout noDataView;
  @NonNull
  public final android.widget.TextView noMoreFrame;
  @NonNull
  private final android.widget.FrameLayout rootFrame;

  public ViewLoadMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The last argument is the number of observed local fields, which is zero here; onFieldChange
    // matches this by always returning false.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.loadMoreFrame = (android.widget.LinearLayout) bindings[2];
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    // After mapping, the root's layout tag is cleared, and setRootTag below attaches this binding
    // to the root view instead.
    this.rootFrame.setTag(null);
    this.noDataImage = (android.widget.ImageView) bindings[4];
    this.noDataText = (android.widget.TextView) bindings[5];
    this.noDataView = (android.widget.LinearLayout) bindings[3];
    this.noMoreFrame = (android.widget.TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the single flag that stands for "rebind everything"; requestRebind then
        // schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This stays true from invalidateAll until executeBindings has swapped the flags back to
      // zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every variableId is accepted and reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset together under the lock. An invalidateAll that lands after
      // this point sets them again and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /**
   * Every bit starts set, so the binding counts as pending until its first execution.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate applies the parent's layout params when root is given, and attaches
    // the view only when attachToRoot is true.
    return (ViewLoadMoreBinding)DataBindingUtil.inflate(inflater, R.layout.view_load_more, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // This inflates with no parent and without attaching, then runs the same tag check as bind.
    return bind(inflater.inflate(R.layout.view_load_more, null, false), bindingComponent);
  }
  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged "layout/view_load_more_0" is accepted. Any other view throws a
    // RuntimeException that includes the tag it actually found.
    if (!"layout/view_load_more_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewLoadMoreBinding(bindingComponent, view);
  }
}
