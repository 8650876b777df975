/*
 * Connects the views of the activity_search layout to a SearchActivity view model. The model's
 * searchContent field is bound both ways to the search EditText, and its hasSearchData field
 * decides whether searchDataView is shown. setViewModel, invalidateAll and the observable
 * callbacks record changes as bits in mDirtyFlags: 1 text field, 2 visibility field, 4 new view
 * model, 8 full refresh. executeBindings later reads and clears those bits and pushes values into
 * the views. Text the user types flows back into searchContent through searchEditInverseListener,
 * and the static inflate and bind methods build an instance from the layout.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.search.SearchActivity;
import com.peltaren.nyp.widget.TagLayout;

public class ActivitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the spinner and tag layout ids to slots 3 and 4 of the bindings array; the other views
     * are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView searchDataView;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TagLayout tagLayout;
    @Nullable
    private SearchActivity mViewModel;
    /**
     * executeBindings installs this on searchEdit during a full refresh. It copies the edit text
     * into the view model's searchContent and does nothing when the view model or that field is
     * null.
     */
    private InverseBindingListener searchEditInverseListener;

    /**
     * Bit set of pending updates, guarded by synchronized(this): 1 searchContent changed, 2
     * hasSearchData changed, 4 view model replaced, 8 full refresh.
     */
    private long mDirtyFlags;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 reserves the two observed-field slots that onFieldChange uses: 0 for
        // searchContent and 1 for hasSearchData.
        super(bindingComponent, root, 2);
        this.searchEditInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String searchEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(ActivitySearchBinding.this.searchEdit);
                SearchActivity searchActivity = ActivitySearchBinding.this.mViewModel;
                boolean hasLeft = (searchActivity != null ? true : false);
                boolean hasRight = false;
                if (hasLeft) {
                    ObservableField<String> searchContent = searchActivity.searchContent;
                    hasRight = (searchContent != null ? true : hasRight);
                    if (hasRight) {
                        searchContent.set(searchEditandroidTextAttrChanged);
                    }
                }
            }
        };
        // Starts with every bit set so a pending state is reported until invalidateAll below
        // narrows it to the full-refresh bit.
        this.mDirtyFlags = -1L;
        // Finds the five views of the layout: slot 0 root, 1 search edit, 2 search data text, 3
        // spinner, 4 tag layout. Tags are cleared on the views that were located through their
        // binding tags.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchDataView = (TextView) bindings[2];
        this.searchDataView.setTag(null);
        this.searchEdit = (EditText) bindings[1];
        this.searchEdit.setTag(null);
        this.spinner = (Spinner) bindings[3];
        this.tagLayout = (TagLayout) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Setting only bit 8 is enough because the masks 13 and 14 in executeBindings both include it,
     * so every binding and the text watcher are reapplied.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Variable id 1 is the only one this layout accepts; any other id returns false without
     * storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setViewModel((SearchActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 4 is in both masks 13 and 14, so a new view model makes executeBindings re-read both
     * fields and move the observers onto the new model's fields. Passing null hides searchDataView
     * and hands a null text to searchEdit on the next rebind.
     */
    public void setViewModel(@Nullable SearchActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public SearchActivity getViewModel() {
        return this.mViewModel;
    }

    /**
     * Called when an observed field reports a change: slot 0 goes to the searchContent handler,
     * slot 1 to the hasSearchData handler, and any other slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelSearchContent((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeViewModelHasSearchData((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, the signal that the whole observable changed, marks bit 1; returning true
     * asks for a rebind.
     */
    private boolean onChangeViewModelSearchContent(ObservableField<String> ViewModelSearchContent, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Same rule as the searchContent handler, but marks bit 2 so only the visibility is
     * recomputed.
     */
    private boolean onChangeViewModelHasSearchData(ObservableField<Boolean> ViewModelHasSearchData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during the update
     * schedules a new pass rather than being lost. Example: a searchContent change alone gives
     * flags 1; 1 & 13 is non-zero and 1 & 14 is zero, so only the edit text is updated.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableField localFieldVariable = null;
        int ViewModelHasSearchDataViewVISIBLEViewGONE = 0;
        SearchActivity viewModel = this.mViewModel;
        String viewModelSearchContentGet = null;
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                localFieldVariable = null;
                if (viewModel != null) {
                    localFieldVariable = viewModel.searchContent;
                }
                // Re-registering on each pass keeps the binding observing the current model's
                // field and drops the observer when the model or field is null.
                this.updateRegistration(0, localFieldVariable);
                if (localFieldVariable != null) {
                    viewModelSearchContentGet = (String) localFieldVariable.get();
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                localFieldVariable = null;
                Boolean viewModelHasSearchDataGet = null;
                if (viewModel != null) {
                    localFieldVariable = viewModel.hasSearchData;
                }
                this.updateRegistration(1, localFieldVariable);
                if (localFieldVariable != null) {
                    viewModelHasSearchDataGet = (Boolean) localFieldVariable.get();
                }

                boolean viewModelHasSearchDataGet1 = false;
                if ((dirtyFlags & 14L) != 0L) {
                    if (safeUnbox(viewModelHasSearchDataGet)) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // A null or false value unboxes to false and gives 8 (View.GONE); true gives 0
                // (View.VISIBLE).
                viewModelHasSearchDataGet1 = safeUnbox(viewModelHasSearchDataGet);
                ViewModelHasSearchDataViewVISIBLEViewGONE = viewModelHasSearchDataGet1 ? 0 : 8;
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.searchDataView.setVisibility(ViewModelHasSearchDataViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchContentGet);
        }

        // The watcher is attached only on a full refresh, so an ordinary rebind does not add it
        // again.
        if ((8L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.searchEditInverseListener);
        }

    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check in bind still applies.
        return bind(inflater.inflate(R.layout.activity_search, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag written into the layout root identifies it; a view from another layout, or one
        // without that tag, fails here with a RuntimeException.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivitySearchBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.tagLayout, 4);
    }
}
