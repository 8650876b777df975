/*
 * Binds the category-pick screen's views to a CategoryPickActivity held as the view model, turning
 * three observables on it into backgrounds, visibility and clickability. The constructor finds
 * fourteen views with mapBindings, and later changes are recorded as bits in mDirtyFlags.
 * setViewModel sets 0x8, the observable callbacks routed through onFieldChange set 0x1, 0x2 or
 * 0x4, and invalidateAll sets 0x10; each path ends by requesting a rebind. executeBindings then
 * takes and clears the mask under the lock, recomputes only the sections whose bits are set,
 * re-registers listeners on the current observables and writes to the affected views. Static
 * inflate and bind factories create instances, and bind first checks the root view's tag.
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

/**
 * Holds the views of the category-pick layout and the current view model; all view writes happen
 * in executeBindings, never in the setters.
 */
public class ActivityCategoryPickBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings; only actionbarTitle is located
     * by id, and the other thirteen slots are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionbarTitle, 13);
    }
    // views
    @NonNull
    public final android.widget.TextView actionbarTitle;
    /**
     * Root layout in slot 0; it gets no bound values, only its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown when isShopManageCategoryObs holds true and gone otherwise, the opposite of
     * mboundView12 and mboundView2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Button whose background and clickability follow canClick and whose visibility follows
     * isShopManageCategoryObs.
     */
    @NonNull
    private final android.widget.Button mboundView12;
    /**
     * Hidden while isShopManageCategoryObs holds true.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView3 to mboundView11 each show one number from 1 to 9, view N standing for number N
     * minus 2, e.g. mboundView3 for 1 and mboundView11 for 9; each background turns theme-colored
     * when pickIds contains that number.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // variables
    @Nullable
    private com.peltaren.nyp.ui.login.CategoryPickActivity mViewModel;

    /**
     * Caller must pass a root whose tags match this layout; bind checks this before calling here.
     */
    public ActivityCategoryPickBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching the localFieldId values 0, 1 and 2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Fourteen slots, 0 to 13, one per view held below; slot 13 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.actionbarTitle = (android.widget.TextView) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view, so it no longer carries a binding
        // marker; the same is done for each tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first full bind, so views show defaults even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits, including the all-ones
                // initial value, with 0x10. Every section mask in executeBindings (0x19, 0x1a,
                // 0x1c) contains 0x10, so all three sections are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between any change and the next executeBindings, which resets the mask to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // id of the viewModel variable
            case 1 :
                setViewModel((com.peltaren.nyp.ui.login.CategoryPickActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.peltaren.nyp.ui.login.CategoryPickActivity ViewModel) {
        // Set outside the lock; executeBindings reads this field once into a local at the start of
        // its pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three section masks, so a new view model makes every section reread
            // its observables and move the listeners onto them.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners registered on this binding that property id 1 changed; the views
        // themselves update later, during the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.peltaren.nyp.ui.login.CategoryPickActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is canClick, 1 is pickIds and 2
        // is isShopManageCategoryObs. A true return reports the change as relevant, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanClick((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPickIds((android.databinding.ObservableList<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShopManageCategoryObs((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanClick(android.databinding.ObservableField<java.lang.Boolean> ViewModelCanClick, int fieldId) {
        // Only fieldId 0, which signals the whole value changed, marks 0x1; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickIds(android.databinding.ObservableList<java.lang.Integer> ViewModelPickIds, int fieldId) {
        // Same rule for the list: a change reported with fieldId 0 sets 0x2, which only the
        // pickIds section mask 0x1a tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShopManageCategoryObs(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShopManageCategoryObs, int fieldId) {
        // Sets 0x4, which only the isShopManageCategoryObs section mask 0x1c tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen together under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The defaults below are what the views get when the view model or an observable is null:
        // false, null or 0. For example, a null view model leaves every tile dark gray, the button
        // gray and not clickable, mboundView1 gone, and mboundView12 and mboundView2 visible.
        boolean ViewModelCanClickBoolean0 = false;
        android.graphics.drawable.Drawable ViewModelPickIdsInt6Drawable3 = null;
        android.databinding.ObservableField<java.lang.Boolean> ViewModelCanClick = null;
        java.lang.Boolean ViewModelCanClickGet = null;
        int ViewModelIsShopManageCategoryObsViewVISIBLEViewGONE = 0;
        int ViewModelIsShopManageCategoryObsViewGONEViewVISIBLE = 0;
        com.peltaren.nyp.ui.login.CategoryPickActivity ViewModel = mViewModel;
        android.graphics.drawable.Drawable ViewModelPickIdsInt9Drawable1 = null;
        boolean ViewModelPickIdsInt5Boolean8 = false;
        boolean ViewModelPickIdsInt2Boolean6 = false;
        java.lang.Boolean ViewModelIsShopManageCategoryObsGet = null;
        android.databinding.ObservableList<java.lang.Integer> ViewModelPickIds = null;
        boolean ViewModelCanClickBoolean1 = false;
        int ViewModelIsShopManageCategoryObsViewGONEViewVISIBLE1 = 0;
        android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShopManageCategoryObs = null;
        boolean ViewModelPickIdsInt9Boolean10 = false;
        android.graphics.drawable.Drawable ViewModelCanClickBoolean1MboundView12AndroidDrawableBgThemeColorCorner40MboundView12AndroidDrawableBgGrayCorner4 = null;
        boolean ViewModelPickIdsInt1Boolean5 = false;
        boolean ViewModelPickIdsInt7Boolean7 = false;
        android.graphics.drawable.Drawable ViewModelPickIdsInt8Drawable5 = null;
        android.graphics.drawable.Drawable ViewModelPickIdsInt7Drawable6 = null;
        android.graphics.drawable.Drawable ViewModelPickIdsInt5Drawable4 = null;
        android.graphics.drawable.Drawable ViewModelPickIdsInt3Drawable7 = null;
        android.graphics.drawable.Drawable ViewModelPickIdsInt4Drawable2 = null;
        boolean ViewModelPickIdsInt4Boolean4 = false;
        boolean ViewModelIsShopManageCategoryObsBoolean = false;
        android.graphics.drawable.Drawable ViewModelPickIdsInt2Drawable0 = null;
        boolean ViewModelPickIdsInt3Boolean3 = false;
        android.graphics.drawable.Drawable ViewModelPickIdsInt1Drawable9 = null;
        boolean ViewModelPickIdsInt6Boolean9 = false;
        boolean ViewModelPickIdsInt8Boolean2 = false;

        // 0x1f covers all five flags; with none set, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is canClick 0x1, view model 0x8 and invalidate 0x10; e.g. a pickIds-only change
            // (0x2) skips this section.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.canClick
                        ViewModelCanClick = ViewModel.canClick;
                    }
                    // Moves the slot-0 listener from any previous canClick to the current one, or
                    // drops it when null, so later set() calls reach onFieldChange; it runs before
                    // get() so the value read and the value watched match.
                    updateRegistration(0, ViewModelCanClick);

                    // A null field or a null stored value both end up false through safeUnbox.
                    if (ViewModelCanClick != null) {
                        // read ViewModel.canClick.get()
                        ViewModelCanClickGet = ViewModelCanClick.get();
                    }
                    // read safeUnbox(ViewModel.canClick.get())
                    ViewModelCanClickBoolean0 = android.databinding.ViewDataBinding.safeUnbox(ViewModelCanClickGet);

                // These bits go into the local copy only to record which branch was taken;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x19L) != 0) {
                    if(ViewModelCanClickBoolean0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read safeUnbox(ViewModel.canClick.get())
                    ViewModelCanClickBoolean1 = android.databinding.ViewDataBinding.safeUnbox(ViewModelCanClickGet) ? true : false;
                    // read safeUnbox(ViewModel.canClick.get()) ? @drawable/bg_theme_color_corner_4 : @drawable/bg_gray_corner_4
                    ViewModelCanClickBoolean1MboundView12AndroidDrawableBgThemeColorCorner40MboundView12AndroidDrawableBgGrayCorner4 = ViewModelCanClickBoolean1 ? getDrawableFromResource(mboundView12, R.drawable.bg_theme_color_corner_4) : getDrawableFromResource(mboundView12, R.drawable.bg_gray_corner_4);
            }

            // 0x1a is pickIds 0x2, view model 0x8 and invalidate 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.pickIds
                        ViewModelPickIds = ViewModel.pickIds;
                    }
                    // Registers slot 1 on the list itself, so adds, removes and replacements in
                    // pickIds come back through onFieldChange.
                    updateRegistration(1, ViewModelPickIds);

                    // Each contains call boxes its int argument to an Integer, so it matches
                    // Integer elements by value; a null list leaves all nine flags false.
                    if (ViewModelPickIds != null) {
                        // read ViewModel.pickIds.contains(6)
                        ViewModelPickIdsInt6Boolean9 = android.databinding.ViewDataBinding.safeUnbox(ViewModelPickIds.contains(6));
                        // read ViewModel.pickIds.contains(4)
                        ViewModelPickIdsInt4Boolean4 = android.databinding.ViewDataBinding.safeUnbox(ViewModelPickIds.contains(4));
                        // read ViewModel.pickIds.contains(2)
                        ViewModelPickIdsInt2Boolean6 = android.databinding.ViewDataBinding.safeUnbox(ViewModelPickIds.contains(2));
                        // read ViewModel.pickIds.contains(7)
                        ViewModelPickIdsInt7Boolean7 = android.databinding.ViewDataBinding.safeUnbox(ViewModelPickIds.contains(7));
                        // read ViewModel.pickIds.contains(5)
                        ViewModelPickIdsInt5Boolean8 = android.databinding.ViewDataBinding.safeUnbox(ViewModelPickIds.contains(5));
                        // read ViewModel.pickIds.contains(9)
                        ViewModelPickIdsInt9Boolean10 = android.databinding.ViewDataBinding.safeUnbox(ViewModelPickIds.contains(9));
                        // read ViewModel.pickIds.contains(3)
                        ViewModelPickIdsInt3Boolean3 = android.databinding.ViewDataBinding.safeUnbox(ViewModelPickIds.contains(3));
                        // read ViewModel.pickIds.contains(1)
                        ViewModelPickIdsInt1Boolean5 = android.databinding.ViewDataBinding.safeUnbox(ViewModelPickIds.contains(1));
                        // read ViewModel.pickIds.contains(8)
                        ViewModelPickIdsInt8Boolean2 = android.databinding.ViewDataBinding.safeUnbox(ViewModelPickIds.contains(8));
                    }

                // As in the canClick section, the nine blocks below only record each branch as
                // local bits, one pair of bits per number.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ViewModelPickIdsInt6Boolean9) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ViewModelPickIdsInt4Boolean4) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ViewModelPickIdsInt2Boolean6) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ViewModelPickIdsInt7Boolean7) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ViewModelPickIdsInt5Boolean8) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ViewModelPickIdsInt9Boolean10) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ViewModelPickIdsInt3Boolean3) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ViewModelPickIdsInt1Boolean5) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ViewModelPickIdsInt8Boolean2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.pickIds.contains(6) ? @drawable/bg_theme_color_stroke_white_corner_10 : @drawable/bg_dark_gray_stroke_white_corner_10
                    ViewModelPickIdsInt6Drawable3 = ViewModelPickIdsInt6Boolean9 ? getDrawableFromResource(mboundView8, R.drawable.bg_theme_color_stroke_white_corner_10) : getDrawableFromResource(mboundView8, R.drawable.bg_dark_gray_stroke_white_corner_10);
                    // read ViewModel.pickIds.contains(4) ? @drawable/bg_theme_color_stroke_white_corner_10 : @drawable/bg_dark_gray_stroke_white_corner_10
                    ViewModelPickIdsInt4Drawable2 = ViewModelPickIdsInt4Boolean4 ? getDrawableFromResource(mboundView6, R.drawable.bg_theme_color_stroke_white_corner_10) : getDrawableFromResource(mboundView6, R.drawable.bg_dark_gray_stroke_white_corner_10);
                    // read ViewModel.pickIds.contains(2) ? @drawable/bg_theme_color_stroke_white_corner_10 : @drawable/bg_dark_gray_stroke_white_corner_10
                    ViewModelPickIdsInt2Drawable0 = ViewModelPickIdsInt2Boolean6 ? getDrawableFromResource(mboundView4, R.drawable.bg_theme_color_stroke_white_corner_10) : getDrawableFromResource(mboundView4, R.drawable.bg_dark_gray_stroke_white_corner_10);
                    // read ViewModel.pickIds.contains(5) ? @drawable/bg_theme_color_stroke_white_corner_10 : @drawable/bg_dark_gray_stroke_white_corner_10
                    ViewModelPickIdsInt5Drawable4 = ViewModelPickIdsInt5Boolean8 ? getDrawableFromResource(mboundView7, R.drawable.bg_theme_color_stroke_white_corner_10) : getDrawableFromResource(mboundView7, R.drawable.bg_dark_gray_stroke_white_corner_10);
                    // read ViewModel.pickIds.contains(7) ? @drawable/bg_theme_color_stroke_white_corner_10 : @drawable/bg_dark_gray_stroke_white_corner_10
                    ViewModelPickIdsInt7Drawable6 = ViewModelPickIdsInt7Boolean7 ? getDrawableFromResource(mboundView9, R.drawable.bg_theme_color_stroke_white_corner_10) : getDrawableFromResource(mboundView9, R.drawable.bg_dark_gray_stroke_white_corner_10);
                    // read ViewModel.pickIds.contains(3) ? @drawable/bg_theme_color_stroke_white_corner_10 : @drawable/bg_dark_gray_stroke_white_corner_10
                    ViewModelPickIdsInt3Drawable7 = ViewModelPickIdsInt3Boolean3 ? getDrawableFromResource(mboundView5, R.drawable.bg_theme_color_stroke_white_corner_10) : getDrawableFromResource(mboundView5, R.drawable.bg_dark_gray_stroke_white_corner_10);
                    // read ViewModel.pickIds.contains(1) ? @drawable/bg_theme_color_stroke_white_corner_10 : @drawable/bg_dark_gray_stroke_white_corner_10
                    ViewModelPickIdsInt1Drawable9 = ViewModelPickIdsInt1Boolean5 ? getDrawableFromResource(mboundView3, R.drawable.bg_theme_color_stroke_white_corner_10) : getDrawableFromResource(mboundView3, R.drawable.bg_dark_gray_stroke_white_corner_10);
                    // read ViewModel.pickIds.contains(9) ? @drawable/bg_theme_color_stroke_white_corner_10 : @drawable/bg_dark_gray_stroke_white_corner_10
                    ViewModelPickIdsInt9Drawable1 = ViewModelPickIdsInt9Boolean10 ? getDrawableFromResource(mboundView11, R.drawable.bg_theme_color_stroke_white_corner_10) : getDrawableFromResource(mboundView11, R.drawable.bg_dark_gray_stroke_white_corner_10);
                    // read ViewModel.pickIds.contains(8) ? @drawable/bg_theme_color_stroke_white_corner_10 : @drawable/bg_dark_gray_stroke_white_corner_10
                    ViewModelPickIdsInt8Drawable5 = ViewModelPickIdsInt8Boolean2 ? getDrawableFromResource(mboundView10, R.drawable.bg_theme_color_stroke_white_corner_10) : getDrawableFromResource(mboundView10, R.drawable.bg_dark_gray_stroke_white_corner_10);
            }

            // 0x1c is isShopManageCategoryObs 0x4, view model 0x8 and invalidate 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isShopManageCategoryObs
                        ViewModelIsShopManageCategoryObs = ViewModel.isShopManageCategoryObs;
                    }
                    // Slot 2 follows the current isShopManageCategoryObs, so its set() calls
                    // trigger a rebind through onFieldChange.
                    updateRegistration(2, ViewModelIsShopManageCategoryObs);

                    // A null field leaves the stored value null, which safeUnbox turns into false,
                    // giving the same result as an explicit false.
                    if (ViewModelIsShopManageCategoryObs != null) {
                        // read ViewModel.isShopManageCategoryObs.get()
                        ViewModelIsShopManageCategoryObsGet = ViewModelIsShopManageCategoryObs.get();
                    }
                    // read safeUnbox(ViewModel.isShopManageCategoryObs.get())
                    ViewModelIsShopManageCategoryObsBoolean = android.databinding.ViewDataBinding.safeUnbox(ViewModelIsShopManageCategoryObsGet);

                if((dirtyFlags & 0x1cL) != 0) {
                    if(ViewModelIsShopManageCategoryObsBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read safeUnbox(ViewModel.isShopManageCategoryObs.get()) ? View.VISIBLE : View.GONE
                    ViewModelIsShopManageCategoryObsViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(ViewModelIsShopManageCategoryObsGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read safeUnbox(ViewModel.isShopManageCategoryObs.get()) ? View.GONE : View.VISIBLE
                    ViewModelIsShopManageCategoryObsViewGONEViewVISIBLE = ViewModelIsShopManageCategoryObsBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read safeUnbox(ViewModel.isShopManageCategoryObs.get()) ? View.GONE : View.VISIBLE
                    ViewModelIsShopManageCategoryObsViewGONEViewVISIBLE1 = android.databinding.ViewDataBinding.safeUnbox(ViewModelIsShopManageCategoryObsGet) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        // For example, true gives mboundView1 VISIBLE and mboundView12 and mboundView2 GONE; false
        // or null gives the reverse.
        if ((dirtyFlags & 0x1cL) != 0) {

                this.mboundView1.setVisibility(ViewModelIsShopManageCategoryObsViewVISIBLEViewGONE);
                this.mboundView12.setVisibility(ViewModelIsShopManageCategoryObsViewGONEViewVISIBLE);
                this.mboundView2.setVisibility(ViewModelIsShopManageCategoryObsViewGONEViewVISIBLE1);
        }
        // Each tile gets its background from its own contains check; e.g. pickIds holding 2 and 5
        // makes mboundView4 and mboundView7 theme-colored and leaves the other seven dark gray.
        if ((dirtyFlags & 0x1aL) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, ViewModelPickIdsInt8Drawable5);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, ViewModelPickIdsInt9Drawable1);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, ViewModelPickIdsInt1Drawable9);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, ViewModelPickIdsInt2Drawable0);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, ViewModelPickIdsInt3Drawable7);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, ViewModelPickIdsInt4Drawable2);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, ViewModelPickIdsInt5Drawable4);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, ViewModelPickIdsInt6Drawable3);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, ViewModelPickIdsInt7Drawable6);
        }
        // canClick true gives a theme-color background and a clickable button; false or null gives
        // gray and not clickable. Visibility is handled separately, in the 0x1c block.
        if ((dirtyFlags & 0x19L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, ViewModelCanClickBoolean1MboundView12AndroidDrawableBgThemeColorCorner40MboundView12AndroidDrawableBgGrayCorner4);
                this.mboundView12.setClickable(ViewModelCanClickBoolean1);
        }
    }

    @NonNull
    public static ActivityCategoryPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCategoryPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_category_pick, optionally into root, and returns its
        // binding, which is cast to this type.
        return (ActivityCategoryPickBinding) DataBindingUtil.inflate(inflater, R.layout.activity_category_pick, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCategoryPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCategoryPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.activity_category_pick, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCategoryPickBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCategoryPickBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this layout's marker string; any other tag,
        // including null, throws RuntimeException with the actual tag in the message.
        if (!"layout/activity_category_pick_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first bind.
        return new ActivityCategoryPickBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canClick
        flag 1 (0x2L): viewModel.pickIds
        flag 2 (0x4L): viewModel.isShopManageCategoryObs
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
