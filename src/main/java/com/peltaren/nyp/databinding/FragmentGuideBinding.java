/*
 * Binds a guide page layout to a GuideFragment. The bound views are a full-screen FrameLayout
 * whose background color comes from the view model, an image, two text lines, and a "go" TextView
 * whose visibility and click handler also come from the view model. Changes reach the views
 * through a long of dirty bits. setViewModel, invalidateAll and the five observable-field
 * callbacks only set bits and ask for a rebind. executeBindings later takes and clears the bits
 * under the object's lock, reads just the view model members whose bits are set, and pushes those
 * values into the views.
 */
package com.peltaren.nyp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltaren.nyp.R;
import com.peltaren.nyp.ui.launcher.GuideFragment;

public class FragmentGuideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView imgvGuideContent;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView txtvGo;
    // variables
    @Nullable
    private GuideFragment mViewModel;

    /**
     * Builds the binding over an already inflated view tree. The views are located once here and
     * held for the binding's lifetime, and the constructor ends by scheduling a first full bind.
     */
    public FragmentGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, matching the local field ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // mapBindings walks the tree and fills a 5-slot array with the tagged views, index 0 being
        // the root FrameLayout; no id table is passed, so every view here is found by its binding
        // tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgvGuideContent = (android.widget.ImageView) bindings[1];
        // Clearing the binding tag once the view is found leaves the view's tag free for other
        // use; the same is done for each view below.
        this.imgvGuideContent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtvGo = (android.widget.TextView) bindings[4];
        this.txtvGo.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings computes every expression, even
        // with no view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them. Bit 0x40 alone satisfies every mask in
        // executeBindings, so all five views are rewritten on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 1 is accepted. Any other id returns false and leaves the binding
        // untouched, while a value of the wrong type for id 1 fails the cast.
        if (1 == variableId) {
            setViewModel((GuideFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model may be null. On the next pass that gives null texts and image, a background
     * color of 0 and a GONE go view.
     */
    public void setViewModel(@Nullable GuideFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 falls inside every mask, so a new view model re-reads all six members,
            // including goPlayCommand, which has no observable slot of its own.
            mDirtyFlags |= 0x20L;
        }
        // Reports id 1, the same id setVariable accepts, to any observer of this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public GuideFragment getViewModel() {
        return mViewModel;
    }

    /**
     * Called back for observables registered through updateRegistration. localFieldId is the slot
     * number, and it picks the handler and so the dirty bit to set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; a slot outside 0 to 4 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGuidePagerColor((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLastGuidePager((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitle2((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle1((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelImageResource((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGuidePagerColor(ObservableField<Integer> ViewModelGuidePagerColor, int fieldId) {
        // Only a fieldId of 0, the id an ObservableField reports when its value is set, marks the
        // bit; any other id is ignored and asks for no rebind. The four handlers below follow the
        // same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastGuidePager(ObservableBoolean ViewModelLastGuidePager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle2(ObservableField<String> ViewModelTitle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle1(ObservableField<String> ViewModelTitle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageResource(ObservableField<Drawable> ViewModelImageResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below pairs a mask of the form 0x60 plus one field bit with one view, so only
     * views whose source changed are recomputed and written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null, 0) stand whenever the view model or one of its fields is
        // null.
        int viewModelLastGuidePagerViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelGuidePagerColorGet = null;
        android.databinding.ObservableField<Drawable> viewModelImageResource = null;
        java.lang.String viewModelTitle2Get = null;
        android.view.View.OnClickListener viewModelGoPlayCommand = null;
        com.peltaren.nyp.ui.launcher.GuideFragment viewModel = mViewModel;
        Drawable viewModelImageResourceGet = null;
        java.lang.String viewModelTitle1Get = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle2 = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelGuidePagerColor = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        android.databinding.ObservableBoolean viewModelLastGuidePager = null;
        boolean viewModelLastGuidePagerGet = false;

        // 0x7f covers all seven bits that carry meaning here; with none of them set, every read is
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only title1 fired, dirtyFlags is 0x8. Since 0x8 & 0x61 is 0 this block
            // is skipped, while the 0x68 block below reads title1 and the apply phase writes only
            // mboundView2.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guidePagerColor
                        viewModelGuidePagerColor = viewModel.guidePagerColor;
                    }
                    // Registering on slot 0 makes later changes of this field call onFieldChange
                    // with localFieldId 0. A null argument drops the earlier registration, so an
                    // old field no longer triggers rebinds.
                    updateRegistration(0, viewModelGuidePagerColor);


                    if (viewModelGuidePagerColor != null) {
                        // read viewModel.guidePagerColor.get()
                        viewModelGuidePagerColorGet = viewModelGuidePagerColor.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastGuidePager
                        viewModelLastGuidePager = viewModel.lastGuidePager;
                    }
                    // Slot 1. The value read below picks the go view's visibility: true gives
                    // VISIBLE, and false or a null field gives GONE.
                    updateRegistration(1, viewModelLastGuidePager);


                    if (viewModelLastGuidePager != null) {
                        // read viewModel.lastGuidePager.get()
                        viewModelLastGuidePagerGet = viewModelLastGuidePager.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelLastGuidePagerGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.lastGuidePager.get() ? View.VISIBLE : View.GONE
                    viewModelLastGuidePagerViewVISIBLEViewGONE = ((viewModelLastGuidePagerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // title2 feeds the text view at index 3, and title1 below feeds the one at index 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title2
                        viewModelTitle2 = viewModel.title2;
                    }
                    updateRegistration(2, viewModelTitle2);


                    if (viewModelTitle2 != null) {
                        // read viewModel.title2.get()
                        viewModelTitle2Get = viewModelTitle2.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title1
                        viewModelTitle1 = viewModel.title1;
                    }
                    updateRegistration(3, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title1.get()
                        viewModelTitle1Get = viewModelTitle1.get();
                    }
            }
            // goPlayCommand is a plain member, not an observable. Only a new view model or a full
            // invalidate (0x60) picks up a reassigned listener.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.goPlayCommand
                        viewModelGoPlayCommand = viewModel.goPlayCommand;
                    }
            }
            // Slot 4 holds the drawable, and a null field leaves the image set to null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageResource
                        viewModelImageResource = viewModel.imageResource;
                    }
                    updateRegistration(4, viewModelImageResource);


                    if (viewModelImageResource != null) {
                        // read viewModel.imageResource.get()
                        viewModelImageResourceGet = viewModelImageResource.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // The apply phase uses the same masks as the read phase, so a view is written only
            // when its value was recomputed in this pass.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgvGuideContent, viewModelImageResourceGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The color comes through an Integer, which stays null when the view model or its
            // field is null; null is unboxed as 0, a transparent background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(viewModelGuidePagerColorGet == null ? 0 : viewModelGuidePagerColorGet));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle1Get);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle2Get);
        }
        // GONE takes the go view out of the layout, so it occupies no space while lastGuidePager
        // is false.
        if ((dirtyFlags & 0x62L) != 0) {

            this.txtvGo.setVisibility(viewModelLastGuidePagerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.peltaren.nyp.base.mvvm.view.ViewBindingAdapter.clickCommand(this.txtvGo, viewModelGoPlayCommand);
        }
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGuideBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_guide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_guide, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of fragment_guide carries this tag. A view from any other layout is rejected
        // with a RuntimeException that names the tag found, instead of being cast wrongly.
        if (!"layout/fragment_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGuideBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.guidePagerColor
        flag 1 (0x2L): viewModel.lastGuidePager
        flag 2 (0x4L): viewModel.title2
        flag 3 (0x8L): viewModel.title1
        flag 4 (0x10L): viewModel.imageResource
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.lastGuidePager.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.lastGuidePager.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
