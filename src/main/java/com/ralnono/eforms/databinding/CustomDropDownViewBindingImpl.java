/*
 * Binds a drop-down row layout to a CustomDropDownViewModel and its LiveData values: the title
 * text, colour and typeface, two overflow icons with their visibility and click handlers, the
 * enabled state of the spinner and the first icon, and the alpha of the root layout. Setting the
 * view model, or any change on an observed LiveData, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads and re-observes only the
 * LiveData whose mask matches, and pushes the values to the views. Bit 8 (the view model) and bit
 * 10 (invalidateAll) are in every mask, so either one refreshes every view. Two small listener
 * classes hold the current view model and forward clicks to it.
 */
package com.ralnono.eforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;

/**
 * Concrete binding with ten observable slots (0 to 9). Slot n sets bit n of mDirtyFlags, and slot
 * 8 is the view model itself rather than one of its LiveData.
 */
public class CustomDropDownViewBindingImpl extends CustomDropDownViewBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array, for a view that mapBindings finds by id
     * rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // childQueDropdownViewLayout goes to index 5. The constructor casts that entry to the
        // LinearLayout handed to the superclass.
        sViewsWithIds.put(R.id.childQueDropdownViewLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    @Nullable
    private CustomDropDownViewBindingImpl.OnClickListenerImpl mCustomDropDownViewModelOnOverFlowIconClickAndroidViewViewOnClickListener;
    /**
     * Cached so that each rebind after a view-model swap reuses one listener object and only
     * replaces the view model it points to. The listener field on the line above works the same
     * way.
     */
    @Nullable
    private CustomDropDownViewBindingImpl.OnClickListenerImpl1 mCustomDropDownViewModelOnAnsOverFlowIconClickAndroidViewViewOnClickListener;

    public CustomDropDownViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots give indices 0 to 5: 0 is llRoot, 1 is the title, 2 is the overflow button, 3
        // is the spinner, 4 is mboundView4 and 5 is the nested layout, as the casts in the next
        // constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomDropDownViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 must match the number of slots used by onFieldChange and the
        // updateLiveDataRegistration calls (0 to 9). A smaller count would leave later slots
        // without room to register.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // These views carry binding tags only so that mapBindings can find them. The tags are
        // cleared here so that later code sees no leftover value.
        this.btnFormOverFlow.setTag(null);
        this.formDropDown.setTag(null);
        this.formDropDownTitle.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view back to this binding so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is bit 10. Every mask in executeBindings includes it: for example 0x400 &
                // 0x501 = 0x400, which is nonzero. So every read and every view update runs on the
                // next pass.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 10 from invalidateAll, means at least one view is behind
            // its source.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the customDropDownViewModel id is accepted. Any other id changes nothing and
        // returns false, so the caller can tell that the variable does not belong to this layout.
        if (BR.customDropDownViewModel == variableId) {
            setCustomDropDownViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomDropDownViewModel(@Nullable com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel CustomDropDownViewModel) {
        // Observes the view model itself in slot 8, so changes it reports reach
        // onChangeCustomDropDownViewModel. This must come before the field assignment and the
        // dirty bit so that the rebind sees the new instance.
        updateRegistration(8, CustomDropDownViewModel);
        this.mCustomDropDownViewModel = CustomDropDownViewModel;
        synchronized(this) {
            // Bit 8 (0x100) is in every mask, so swapping the view model re-reads and re-registers
            // all nine LiveData and rebuilds both click listeners.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the variable changed. Updating the views themselves
        // is left to the rebind requested next.
        notifyPropertyChanged(BR.customDropDownViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration. Each case casts the object to the
        // type registered in that slot, so the numbers here must stay in step with the
        // updateLiveDataRegistration calls in executeBindings. An unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomDropDownViewModelTitleDataColorVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCustomDropDownViewModelTitleFontDataVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 2 :
                return onChangeCustomDropDownViewModelAnsoverFlowIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeCustomDropDownViewModelAnsoverFlowVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCustomDropDownViewModelTitleDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCustomDropDownViewModelOverFlowIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeCustomDropDownViewModelOverFlowVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeCustomDropDownViewModelDropDownLayoutAlphaVal((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 8 :
                return onChangeCustomDropDownViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel) object, fieldId);
            case 9 :
                return onChangeCustomDropDownViewModelDropDownEnabledVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows this shape. Only BR._all, which is what a LiveData change reports,
     * sets the slot's bit. Returning true tells the base class to request a rebind, while any
     * other fieldId returns false and leaves the views alone.
     */
    private boolean onChangeCustomDropDownViewModelTitleDataColorVal(androidx.lifecycle.LiveData<java.lang.Integer> CustomDropDownViewModelTitleDataColorVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) reruns only the typeface read and setTypeface, through the mask 0x502.
     */
    private boolean onChangeCustomDropDownViewModelTitleFontDataVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomDropDownViewModelTitleFontDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomDropDownViewModelAnsoverFlowIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomDropDownViewModelAnsoverFlowIconVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomDropDownViewModelAnsoverFlowVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> CustomDropDownViewModelAnsoverFlowVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) matches the mask 0x510, which re-reads the title string and sets the title
     * text.
     */
    private boolean onChangeCustomDropDownViewModelTitleDataVal(androidx.lifecycle.LiveData<java.lang.String> CustomDropDownViewModelTitleDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomDropDownViewModelOverFlowIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomDropDownViewModelOverFlowIconVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomDropDownViewModelOverFlowVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> CustomDropDownViewModelOverFlowVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomDropDownViewModelDropDownLayoutAlphaVal(androidx.lifecycle.LiveData<java.lang.Float> CustomDropDownViewModelDropDownLayoutAlphaVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Here the view model reports a change of its own, and bit 8 refreshes every view, as in the
     * setter.
     */
    private boolean onChangeCustomDropDownViewModel(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel CustomDropDownViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 9 (0x200), so the shared mask 0x700 updates the enabled state of both
     * btnFormOverFlow and formDropDown.
     */
    private boolean onChangeCustomDropDownViewModelDropDownEnabledVal(androidx.lifecycle.LiveData<java.lang.Boolean> CustomDropDownViewModelDropDownEnabledVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads start as null, 0 or false. If the view model is null, every LiveData stays
        // null, every value stays null and safeUnbox yields 0, false or 0f, which is what the
        // views then receive.
        androidx.lifecycle.LiveData<java.lang.Integer> customDropDownViewModelTitleDataColorVal = null;
        java.lang.Float customDropDownViewModelDropDownLayoutAlphaValGetValue = null;
        android.graphics.Typeface customDropDownViewModelTitleFontDataValGetValue = null;
        android.graphics.drawable.Drawable customDropDownViewModelAnsoverFlowIconValGetValue = null;
        android.graphics.drawable.Drawable customDropDownViewModelOverFlowIconValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> customDropDownViewModelDropDownEnabledVal = null;
        java.lang.String customDropDownViewModelTitleDataValGetValue = null;
        java.lang.Boolean customDropDownViewModelAnsoverFlowVisibilityValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> customDropDownViewModelOverFlowVisibilityVal = null;
        androidx.lifecycle.LiveData<java.lang.Float> customDropDownViewModelDropDownLayoutAlphaVal = null;
        // Read once into a local, so a setter call on another thread during this pass does not mix
        // two view models.
        com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel customDropDownViewModel = mCustomDropDownViewModel;
        androidx.lifecycle.LiveData<android.graphics.Typeface> customDropDownViewModelTitleFontDataVal = null;
        java.lang.Integer customDropDownViewModelTitleDataColorValGetValue = null;
        int customDropDownViewModelAnsoverFlowVisibilityValGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> customDropDownViewModelOverFlowIconVal = null;
        int customDropDownViewModelOverFlowVisibilityValGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> customDropDownViewModelAnsoverFlowIconVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> customDropDownViewModelAnsoverFlowVisibilityVal = null;
        androidx.lifecycle.LiveData<java.lang.String> customDropDownViewModelTitleDataVal = null;
        java.lang.Boolean customDropDownViewModelOverFlowVisibilityValGetValue = null;
        java.lang.Boolean customDropDownViewModelDropDownEnabledValGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelTitleDataColorValGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelAnsoverFlowVisibilityValGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelOverFlowVisibilityValGetValue = false;
        float androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelDropDownLayoutAlphaValGetValue = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelDropDownEnabledValGetValue = false;
        CustomDropDownViewBindingImpl.OnClickListenerImpl customDropDownViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = null;
        CustomDropDownViewBindingImpl.OnClickListenerImpl1 customDropDownViewModelOnAnsOverFlowIconClickAndroidViewViewOnClickListener = null;

        // 0x7ff covers bits 0 to 10, the only bits that can be set from outside this method.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x501 is the colour bit 0x1 plus the view-model bit 0x100 and the invalidate
            // bit 0x400. For example, a colour change alone gives dirtyFlags = 0x1, so only this
            // block and setTextColor run, and no other view is touched.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (customDropDownViewModel != null) {
                        // read CustomDropDownViewModel.titleDataColorVal
                        customDropDownViewModelTitleDataColorVal = customDropDownViewModel.getTitleDataColorVal();
                    }
                    // Re-registers slot 0 with the current LiveData, replacing whatever it
                    // observed before. When the view model is null, this passes null.
                    updateLiveDataRegistration(0, customDropDownViewModelTitleDataColorVal);


                    if (customDropDownViewModelTitleDataColorVal != null) {
                        // read CustomDropDownViewModel.titleDataColorVal.getValue()
                        customDropDownViewModelTitleDataColorValGetValue = customDropDownViewModelTitleDataColorVal.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(CustomDropDownViewModel.titleDataColorVal.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelTitleDataColorValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customDropDownViewModelTitleDataColorValGetValue);
            }
            if ((dirtyFlags & 0x502L) != 0) {
                    if (customDropDownViewModel != null) {
                        // read CustomDropDownViewModel.titleFontDataVal
                        customDropDownViewModelTitleFontDataVal = customDropDownViewModel.getTitleFontDataVal();
                    }
                    // Typeface is not unboxed, so a null value reaches setTypeface as null.
                    updateLiveDataRegistration(1, customDropDownViewModelTitleFontDataVal);


                    if (customDropDownViewModelTitleFontDataVal != null) {
                        // read CustomDropDownViewModel.titleFontDataVal.getValue()
                        customDropDownViewModelTitleFontDataValGetValue = customDropDownViewModelTitleFontDataVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                    if (customDropDownViewModel != null) {
                        // read CustomDropDownViewModel.ansoverFlowIconVal
                        customDropDownViewModelAnsoverFlowIconVal = customDropDownViewModel.getAnsoverFlowIconVal();
                    }
                    updateLiveDataRegistration(2, customDropDownViewModelAnsoverFlowIconVal);


                    if (customDropDownViewModelAnsoverFlowIconVal != null) {
                        // read CustomDropDownViewModel.ansoverFlowIconVal.getValue()
                        customDropDownViewModelAnsoverFlowIconValGetValue = customDropDownViewModelAnsoverFlowIconVal.getValue();
                    }
            }
            // The listeners depend only on the view-model reference, so only a swap (0x100) or
            // invalidateAll (0x400) rebuilds them. LiveData changes never do.
            if ((dirtyFlags & 0x500L) != 0) {



                    // With a null view model, both listener locals stay null, so the update phase
                    // removes the click handlers from both icons.
                    if (customDropDownViewModel != null) {
                        // read CustomDropDownViewModel::onOverFlowIconClick
                        customDropDownViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = (((mCustomDropDownViewModelOnOverFlowIconClickAndroidViewViewOnClickListener == null) ? (mCustomDropDownViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = new CustomDropDownViewBindingImpl.OnClickListenerImpl()) : mCustomDropDownViewModelOnOverFlowIconClickAndroidViewViewOnClickListener).setValue(customDropDownViewModel));
                        // read CustomDropDownViewModel::onAnsOverFlowIconClick
                        customDropDownViewModelOnAnsOverFlowIconClickAndroidViewViewOnClickListener = (((mCustomDropDownViewModelOnAnsOverFlowIconClickAndroidViewViewOnClickListener == null) ? (mCustomDropDownViewModelOnAnsOverFlowIconClickAndroidViewViewOnClickListener = new CustomDropDownViewBindingImpl.OnClickListenerImpl1()) : mCustomDropDownViewModelOnAnsOverFlowIconClickAndroidViewViewOnClickListener).setValue(customDropDownViewModel));
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                    if (customDropDownViewModel != null) {
                        // read CustomDropDownViewModel.ansoverFlowVisibilityVal
                        customDropDownViewModelAnsoverFlowVisibilityVal = customDropDownViewModel.getAnsoverFlowVisibilityVal();
                    }
                    updateLiveDataRegistration(3, customDropDownViewModelAnsoverFlowVisibilityVal);


                    if (customDropDownViewModelAnsoverFlowVisibilityVal != null) {
                        // read CustomDropDownViewModel.ansoverFlowVisibilityVal.getValue()
                        customDropDownViewModelAnsoverFlowVisibilityValGetValue = customDropDownViewModelAnsoverFlowVisibilityVal.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(CustomDropDownViewModel.ansoverFlowVisibilityVal.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelAnsoverFlowVisibilityValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customDropDownViewModelAnsoverFlowVisibilityValGetValue);
                if((dirtyFlags & 0x508L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelAnsoverFlowVisibilityValGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CustomDropDownViewModel.ansoverFlowVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    customDropDownViewModelAnsoverFlowVisibilityValGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelAnsoverFlowVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x510L) != 0) {
                    if (customDropDownViewModel != null) {
                        // read CustomDropDownViewModel.titleDataVal
                        customDropDownViewModelTitleDataVal = customDropDownViewModel.getTitleDataVal();
                    }
                    updateLiveDataRegistration(4, customDropDownViewModelTitleDataVal);


                    if (customDropDownViewModelTitleDataVal != null) {
                        // read CustomDropDownViewModel.titleDataVal.getValue()
                        customDropDownViewModelTitleDataValGetValue = customDropDownViewModelTitleDataVal.getValue();
                    }
            }
            // Drawables are passed on without unboxing, so a null icon clears the image of
            // btnFormOverFlow.
            if ((dirtyFlags & 0x520L) != 0) {
                    if (customDropDownViewModel != null) {
                        // read CustomDropDownViewModel.overFlowIconVal
                        customDropDownViewModelOverFlowIconVal = customDropDownViewModel.getOverFlowIconVal();
                    }
                    updateLiveDataRegistration(5, customDropDownViewModelOverFlowIconVal);


                    if (customDropDownViewModelOverFlowIconVal != null) {
                        // read CustomDropDownViewModel.overFlowIconVal.getValue()
                        customDropDownViewModelOverFlowIconValGetValue = customDropDownViewModelOverFlowIconVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                    if (customDropDownViewModel != null) {
                        // read CustomDropDownViewModel.overFlowVisibilityVal
                        customDropDownViewModelOverFlowVisibilityVal = customDropDownViewModel.getOverFlowVisibilityVal();
                    }
                    updateLiveDataRegistration(6, customDropDownViewModelOverFlowVisibilityVal);


                    if (customDropDownViewModelOverFlowVisibilityVal != null) {
                        // read CustomDropDownViewModel.overFlowVisibilityVal.getValue()
                        customDropDownViewModelOverFlowVisibilityValGetValue = customDropDownViewModelOverFlowVisibilityVal.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(CustomDropDownViewModel.overFlowVisibilityVal.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelOverFlowVisibilityValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customDropDownViewModelOverFlowVisibilityValGetValue);
                if((dirtyFlags & 0x540L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelOverFlowVisibilityValGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CustomDropDownViewModel.overFlowVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    customDropDownViewModelOverFlowVisibilityValGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelOverFlowVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x580L) != 0) {
                    if (customDropDownViewModel != null) {
                        // read CustomDropDownViewModel.dropDownLayoutAlphaVal
                        customDropDownViewModelDropDownLayoutAlphaVal = customDropDownViewModel.getDropDownLayoutAlphaVal();
                    }
                    updateLiveDataRegistration(7, customDropDownViewModelDropDownLayoutAlphaVal);


                    if (customDropDownViewModelDropDownLayoutAlphaVal != null) {
                        // read CustomDropDownViewModel.dropDownLayoutAlphaVal.getValue()
                        customDropDownViewModelDropDownLayoutAlphaValGetValue = customDropDownViewModelDropDownLayoutAlphaVal.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(CustomDropDownViewModel.dropDownLayoutAlphaVal.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelDropDownLayoutAlphaValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customDropDownViewModelDropDownLayoutAlphaValGetValue);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (customDropDownViewModel != null) {
                        // read CustomDropDownViewModel.dropDownEnabledVal
                        customDropDownViewModelDropDownEnabledVal = customDropDownViewModel.getDropDownEnabledVal();
                    }
                    // This is slot 9, not 8, because slot 8 is taken by the view model itself.
                    updateLiveDataRegistration(9, customDropDownViewModelDropDownEnabledVal);


                    if (customDropDownViewModelDropDownEnabledVal != null) {
                        // read CustomDropDownViewModel.dropDownEnabledVal.getValue()
                        customDropDownViewModelDropDownEnabledValGetValue = customDropDownViewModelDropDownEnabledVal.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(CustomDropDownViewModel.dropDownEnabledVal.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelDropDownEnabledValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customDropDownViewModelDropDownEnabledValGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x540L) != 0) {

            // Each view update below repeats the mask of the read that produced its value, so a
            // view is touched only when that read ran in this pass.
            this.btnFormOverFlow.setVisibility(customDropDownViewModelOverFlowVisibilityValGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnFormOverFlow, customDropDownViewModelOverFlowIconValGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The overflow button and the spinner share one enabled flag. A null value disables
            // both.
            this.btnFormOverFlow.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelDropDownEnabledValGetValue);
            this.formDropDown.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelDropDownEnabledValGetValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // A null listener clears the handler, which happens when the view model is null.
            this.btnFormOverFlow.setOnClickListener(customDropDownViewModelOnOverFlowIconClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(customDropDownViewModelOnAnsOverFlowIconClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formDropDownTitle, customDropDownViewModelTitleDataValGetValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // Colour, text and typeface are separate masks, so a colour change leaves the title
            // text and typeface alone.
            this.formDropDownTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelTitleDataColorValGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            this.formDropDownTitle.setTypeface(customDropDownViewModelTitleFontDataValGetValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {
                // setAlpha exists only from API level 11, so on older devices the alpha value is
                // read but not applied.
                if (getBuildSdkInt() >= 11) {

                    this.llRoot.setAlpha(androidxDatabindingViewDataBindingSafeUnboxCustomDropDownViewModelDropDownLayoutAlphaValGetValue);
                }
        }
        if ((dirtyFlags & 0x508L) != 0) {

            // mboundView4 is the answer overflow icon from index 4. It has no public field and is
            // reached only through this binding.
            this.mboundView4.setVisibility(customDropDownViewModelAnsoverFlowVisibilityValGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, customDropDownViewModelAnsoverFlowIconValGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customDropDownViewModel.titleDataColorVal
        flag 1 (0x2L): customDropDownViewModel.titleFontDataVal
        flag 2 (0x4L): customDropDownViewModel.ansoverFlowIconVal
        flag 3 (0x8L): customDropDownViewModel.ansoverFlowVisibilityVal
        flag 4 (0x10L): customDropDownViewModel.titleDataVal
        flag 5 (0x20L): customDropDownViewModel.overFlowIconVal
        flag 6 (0x40L): customDropDownViewModel.overFlowVisibilityVal
        flag 7 (0x80L): customDropDownViewModel.dropDownLayoutAlphaVal
        flag 8 (0x100L): customDropDownViewModel
        flag 9 (0x200L): customDropDownViewModel.dropDownEnabledVal
        flag 10 (0x400L): null
        flag 11 (0x800L): customDropDownViewModel.overFlowVisibilityVal.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): customDropDownViewModel.overFlowVisibilityVal.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): customDropDownViewModel.ansoverFlowVisibilityVal.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): customDropDownViewModel.ansoverFlowVisibilityVal.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * Holds the view model that clicks are forwarded to. It is replaced on every rebind that
         * rebuilds listeners.
         */
        private com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel value;
        /**
         * Returning null for a null view model makes the binding remove the click handler rather
         * than install one with no target.
         */
        public OnClickListenerImpl1 setValue(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's answer-overflow handler.
            this.value.onAnsOverFlowIconClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, but forwards to onOverFlowIconClick and is attached to
     * btnFormOverFlow.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel value;
        public OnClickListenerImpl setValue(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOverFlowIconClick(arg0); 
        }
    }
}
