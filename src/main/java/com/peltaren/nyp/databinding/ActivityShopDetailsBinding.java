/*
 * Binds the shop details layout to a ShopDetailsActivity held as its "viewModel", copying that
 * object's observable strings, its collected flag, its list adapter and its listeners into the
 * views. Any change is recorded as a bit in mDirtyFlags: setViewModel, invalidateAll and the
 * observable-change callbacks set bits and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads only the view-model values whose bits are set,
 * and then writes only the matching views. Observers on the view model's fields are attached
 * during that pass, so a newly set view model is watched only after a binding pass has run.
 * Instances come from inflate or bind, and bind rejects any root whose tag is not the layout's
 * tag.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.NYPBaseAdapter;
import com.peltaren.nyp.base.mvvm.SwipeRefreshLayout.SwipeRefreshLayoutBindingAdapter;
import com.peltaren.nyp.base.mvvm.imageview.ViewBindingAdapter;
import com.peltaren.nyp.base.mvvm.listview.ListViewBindingAdapter;
import com.peltaren.nyp.ui.home.ShopDetailsActivity;
import com.peltaren.nyp.widget.LoadMoreListView;

public class ActivityShopDetailsBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the shopBg and dragView ids to binding slots 7 and 8 so mapBindings can locate those
     * two views by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shopBg, 7);
        sViewsWithIds.put(R.id.dragView, 8);
    }
    // views
    @NonNull
    public final ImageView dragView;
    @NonNull
    public final LoadMoreListView listView;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final ImageView shopBg;
    @NonNull
    public final SwipeRefreshLayout swipeView;
    // variables
    @Nullable
    private ShopDetailsActivity mViewModel;

    public ActivityShopDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, matching localFieldId cases 0 to 4 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 5);
        // Nine slots, indexes 0 to 8; slots 7 and 8 come from the id table, and the rest are the
        // bound views cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.dragView = (ImageView) bindings[8];
        this.listView = (LoadMoreListView) bindings[6];
        // Tags used for lookup are cleared once each bound view is captured; dragView and shopBg
        // were found by id, so their tags are left as they are.
        this.listView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.shopBg = (ImageView) bindings[7];
        this.swipeView = (SwipeRefreshLayout) bindings[5];
        this.swipeView.setTag(null);
        // Links the root view to this binding so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Forces a first full pass so the views show the view model as soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x40 lies inside every mask tested in
                // executeBindings (0x7f, 0x60, 0x61, 0x62, 0x64, 0x68, 0x70), so this one bit
                // makes every read and every view write run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings takes the flags and resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, telling the caller that this layout declares no
        // such variable.
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((ShopDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed; the next pass then reads null for every field and passes null text, images
     * and listeners to the views.
     */
    public void setViewModel(@Nullable ShopDetailsActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also inside every per-view mask, so replacing the view model refreshes all
            // views, not just one.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that property id 1, the viewModel, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ShopDetailsActivity getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 shopImage, 1 address, 2
        // shopName, 3 collectText, 4 hasCollected; a true result lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopImage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelShopName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCollectText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelHasCollected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelShopImage(ObservableField<String> ViewModelShopImage, int fieldId) {
        // Each handler sets only its own bit (shopImage 0x1, address 0x2, shopName 0x4,
        // collectText 0x8, hasCollected 0x10); other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(ObservableField<String> ViewModelShopName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectText(ObservableField<String> ViewModelCollectText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCollected(ObservableField<Boolean> ViewModelHasCollected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelShopImageGet = null;
        boolean ViewModelHasCollectedGet = false;
        NYPBaseAdapter ViewModelAdapter = null;
        String ViewModelAddressGet = null;
        ObservableField<String> ViewModelShopImage = null;
        String ViewModelCollectTextGet = null;
        ShopDetailsActivity ViewModel = mViewModel;
        String ViewModelShopNameGet = null;
        ObservableField<String> ViewModelShopName = null;
        Drawable ViewModelCollectDrawable = null;
        ObservableField<Boolean> ViewModelHasCollected = null;
        ObservableField<String> ViewModelAddress = null;
        ObservableField<String> ViewModelCollectText = null;
        SwipeRefreshLayout.OnRefreshListener ViewModelOnRefreshListener = null;
        Boolean ViewModelHasCollectedGetViewModelHasCollectedAndroidDatabindingObservableFieldBooleanGet = null;
        int ViewModelCollectDrawableRes = 0;
        AdapterView.OnItemClickListener ViewModelOnItemClick = null;

        // 0x7f covers flags 0 to 6; if none is set, nothing is read and every view-write test
        // below also fails.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The adapter and the two listeners are plain fields and are not observed; they are
            // re-read only when the view model is replaced or everything is invalidated, so
            // reassigning them on the same object changes nothing on screen until then.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.onRefreshListener
                        ViewModelOnRefreshListener = ViewModel.onRefreshListener;
                        // read ViewModel.adapter
                        ViewModelAdapter = ViewModel.adapter;
                        // read ViewModel.onItemClick
                        ViewModelOnItemClick = ViewModel.onItemClick;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    // read ViewModel.shopImage
                    ViewModelShopImage = ViewModel != null ? ViewModel.shopImage : null;
                    // Slot 0 now observes the current shopImage field, or nothing if it is null,
                    // so a later set() on it reaches onFieldChange case 0 and sets 0x1 again.
                    updateRegistration(0, ViewModelShopImage);


                    // A missing field leaves the value null, and null is what reaches the image
                    // view.
                    if (ViewModelShopImage != null) {
                        // read ViewModel.shopImage.get()
                        ViewModelShopImageGet = ViewModelShopImage.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    // read ViewModel.address
                    ViewModelAddress = ViewModel != null ? ViewModel.address : null;
                    // Re-registering here follows the view model to its current address field when
                    // the view model has been swapped.
                    updateRegistration(1, ViewModelAddress);


                    if (ViewModelAddress != null) {
                        // read ViewModel.address.get()
                        ViewModelAddressGet = ViewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    // read ViewModel.shopName
                    ViewModelShopName = ViewModel != null ? ViewModel.shopName : null;
                    updateRegistration(2, ViewModelShopName);


                    if (ViewModelShopName != null) {
                        // read ViewModel.shopName.get()
                        ViewModelShopNameGet = ViewModelShopName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    // read ViewModel.collectText
                    ViewModelCollectText = ViewModel != null ? ViewModel.collectText : null;
                    // Slot 3 watches collectText; its bit 0x8 drives only the text of mboundView1,
                    // not its icon.
                    updateRegistration(3, ViewModelCollectText);


                    if (ViewModelCollectText != null) {
                        // read ViewModel.collectText.get()
                        ViewModelCollectTextGet = ViewModelCollectText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    // read ViewModel.hasCollected
                    ViewModelHasCollected = ViewModel != null ? ViewModel.hasCollected : null;
                    // Slot 4 watches hasCollected; its bit 0x10 drives only the top icon of
                    // mboundView1.
                    updateRegistration(4, ViewModelHasCollected);


                    // read ViewModel.hasCollected.get()
                    ViewModelHasCollectedGetViewModelHasCollectedAndroidDatabindingObservableFieldBooleanGet = ViewModelHasCollected != null ? ViewModelHasCollected.get() : null;


                    // read safeUnbox(ViewModel.hasCollected.get())
                    ViewModelHasCollectedGet = ViewDataBinding.safeUnbox(ViewModelHasCollectedGetViewModelHasCollectedAndroidDatabindingObservableFieldBooleanGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(ViewModelHasCollectedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read ViewModel.hasCollected ? @drawable/icon_collected_color_white : @drawable/icon_not_collect_color_white
                    ViewModelCollectDrawableRes = ((ViewModelHasCollectedGet) ? (R.drawable.icon_collected_color_white) : (R.drawable.icon_not_collect_color_white));

                    // Example: if hasCollected is null or holds null, safeUnbox gives false, so
                    // icon_not_collect_color_white is resolved through mboundView1; if it holds
                    // true, icon_collected_color_white is used.
                    ViewModelCollectDrawable = getDrawableFromResource(mboundView1, ViewModelCollectDrawableRes);
            }

        }
        // Write phase: each view is touched only when its own bit, 0x20 or 0x40 is set, using
        // values read above.
        if ((dirtyFlags & 0x60L) != 0) {

                // Adapter, item-click listener and refresh listener are written together because
                // all three were read under the same 0x60 test.
                ListViewBindingAdapter.adapter(this.listView, ViewModelAdapter);
                ListViewBindingAdapter.onItemClick(this.listView, ViewModelOnItemClick);
                SwipeRefreshLayoutBindingAdapter.onRefreshListener(this.swipeView, ViewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // mboundView1 gets its icon and its text under different masks, so a change to
                // collectText alone (0x8) leaves the icon as it was.
                TextViewBindingAdapter.setDrawableTop(this.mboundView1, ViewModelCollectDrawable);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, ViewModelCollectTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // The shop image goes through the project's url adapter, which may receive null
                // when the field or its value is missing.
                ViewBindingAdapter.url(this.mboundView2, ViewModelShopImageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView3, ViewModelShopNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView4, ViewModelAddressGet);
        }
    }

    @NonNull
    public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for it.
        return (ActivityShopDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shop_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies.
        return bind(inflater.inflate(R.layout.activity_shop_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShopDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the layout's root carries this tag; any other view, including one with a null tag,
        // throws a RuntimeException that shows the tag it found.
        if (!"layout/activity_shop_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopDetailsBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shopImage
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.shopName
        flag 3 (0x8L): viewModel.collectText
        flag 4 (0x10L): viewModel.hasCollected
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.hasCollected ? @drawable/icon_collected_color_white : @drawable/icon_not_collect_color_white
        flag 8 (0x100L): viewModel.hasCollected ? @drawable/icon_collected_color_white : @drawable/icon_not_collect_color_white
    flag mapping end*/
}
