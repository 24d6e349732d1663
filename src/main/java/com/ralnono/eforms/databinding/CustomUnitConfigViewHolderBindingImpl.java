/*
 * Keeps the title text and overflow icon of a unit-config row in step with a
 * CustomUnitConfigurationHolderViewModel. Each input has its own bit in mDirtyFlags: the view
 * model itself, its five LiveData values, and a full-invalidate bit. Setting the view model, or a
 * change reported on a LiveData, sets that bit and asks for a rebind. executeBindings then takes
 * the bits and clears them under the lock. It re-reads only the sources whose masks match,
 * re-registers observers on them, and pushes the values into btnFormOverFlow and
 * formUnitConfigTitle. A single cached OnClickListenerImpl sends overflow clicks to whichever view
 * model is current.
 */
package com.ralnono.eforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;

public class CustomUnitConfigViewHolderBindingImpl extends CustomUnitConfigViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only formMultipleUnitViewHolder is found by id, and it goes to slot 3. Slots 0 to 2
        // (llRoot, formUnitConfigTitle, btnFormOverFlow) are filled from the binding tags that the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.formMultipleUnitViewHolder, 3);
    }
    // variables
    private OnClickListenerImpl mCustomUnitConfigurationHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener;

    public CustomUnitConfigViewHolderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a four-element array whose indexes
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomUnitConfigViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: slot 0 is the view model and slots 1 to 5 are its LiveData values.
        // These ids must match the cases in onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags used to locate these three views are cleared once they are mapped.
        // formMultipleUnitViewHolder, found by id, is not touched here.
        this.btnFormOverFlow.setTag(null);
        this.formUnitConfigTitle.setTag(null);
        this.llRoot.setTag(null);
        // Stores this binding on the root view, so a later bind(view) on the same root returns it.
        setRootTag(root);
        // Schedules the first bind with every input marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings
                // (0x41, 0x43, 0x45, 0x49, 0x51, 0x61 and 0x7f). That one bit therefore refreshes
                // all six view targets.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags. This layout has no
            // included bindings whose pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells generic callers that this layout does
        // not declare that variable.
        if (BR.customUnitConfigurationHolderViewModel == variableId) {
            setCustomUnitConfigurationHolderViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomUnitConfigurationHolderViewModel(@Nullable com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationHolderViewModel CustomUnitConfigurationHolderViewModel) {
        // Registers the new model in local slot 0 in place of the previous one. Bit 0x1 then
        // re-reads every value derived from it on the next bind.
        updateRegistration(0, CustomUnitConfigurationHolderViewModel);
        this.mCustomUnitConfigurationHolderViewModel = CustomUnitConfigurationHolderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customUnitConfigurationHolderViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration. Returning true makes
        // ViewDataBinding request a rebind, and returning false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomUnitConfigurationHolderViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationHolderViewModel) object, fieldId);
            case 1 :
                return onChangeCustomUnitConfigurationHolderViewModelOverFlowVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCustomUnitConfigurationHolderViewModelTitleFontDataVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 3 :
                return onChangeCustomUnitConfigurationHolderViewModelTitleDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCustomUnitConfigurationHolderViewModelTitleDataColorVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeCustomUnitConfigurationHolderViewModelOverFlowIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomUnitConfigurationHolderViewModel(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationHolderViewModel CustomUnitConfigurationHolderViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty. A change reported for
        // any single property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each of the five LiveData handlers owns one bit: visibility 0x2, font 0x4, title text 0x8,
     * text color 0x10, icon 0x20. Combined with 0x1 and 0x40, these bits make up the masks in
     * executeBindings.
     */
    private boolean onChangeCustomUnitConfigurationHolderViewModelOverFlowVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> CustomUnitConfigurationHolderViewModelOverFlowVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomUnitConfigurationHolderViewModelTitleFontDataVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomUnitConfigurationHolderViewModelTitleFontDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomUnitConfigurationHolderViewModelTitleDataVal(androidx.lifecycle.LiveData<java.lang.String> CustomUnitConfigurationHolderViewModelTitleDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomUnitConfigurationHolderViewModelTitleDataColorVal(androidx.lifecycle.LiveData<java.lang.Integer> CustomUnitConfigurationHolderViewModelTitleDataColorVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomUnitConfigurationHolderViewModelOverFlowIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomUnitConfigurationHolderViewModelOverFlowIconVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while the views
        // are being updated sets fresh bits for another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive whenever the view model or
        // one of its LiveData values is null.
        java.lang.String customUnitConfigurationHolderViewModelTitleDataValGetValue = null;
        android.graphics.drawable.Drawable customUnitConfigurationHolderViewModelOverFlowIconValGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCustomUnitConfigurationHolderViewModelOverFlowVisibilityValGetValue = false;
        android.graphics.Typeface customUnitConfigurationHolderViewModelTitleFontDataValGetValue = null;
        com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationHolderViewModel customUnitConfigurationHolderViewModel = mCustomUnitConfigurationHolderViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxCustomUnitConfigurationHolderViewModelTitleDataColorValGetValue = 0;
        java.lang.Boolean customUnitConfigurationHolderViewModelOverFlowVisibilityValGetValue = null;
        java.lang.Integer customUnitConfigurationHolderViewModelTitleDataColorValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> customUnitConfigurationHolderViewModelTitleDataColorVal = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> customUnitConfigurationHolderViewModelOverFlowIconVal = null;
        OnClickListenerImpl customUnitConfigurationHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> customUnitConfigurationHolderViewModelOverFlowVisibilityVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> customUnitConfigurationHolderViewModelTitleFontDataVal = null;
        androidx.lifecycle.LiveData<java.lang.String> customUnitConfigurationHolderViewModelTitleDataVal = null;
        int androidxDatabindingViewDataBindingSafeUnboxCustomUnitConfigurationHolderViewModelOverFlowVisibilityValViewVISIBLEViewGONE = 0;

        // Values are read only when at least one input bit from 0x1 to 0x40 is set. The view
        // updates further down test their own masks separately.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The click listener depends only on the view model itself and on a full invalidate,
            // so the mask is 0x41.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (customUnitConfigurationHolderViewModel != null) {
                        // read customUnitConfigurationHolderViewModel::onOverFlowIconClick, reusing the cached listener
                        if (mCustomUnitConfigurationHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener == null) {
                            mCustomUnitConfigurationHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the listener for a non-null model. With a null model
                        // this block is skipped, the local stays null, and
                        // setOnClickListener(null) removes click handling.
                        customUnitConfigurationHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = mCustomUnitConfigurationHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener.setValue(customUnitConfigurationHolderViewModel);
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (customUnitConfigurationHolderViewModel != null) {
                        // read customUnitConfigurationHolderViewModel.overFlowVisibilityVal
                        customUnitConfigurationHolderViewModelOverFlowVisibilityVal = customUnitConfigurationHolderViewModel.getOverFlowVisibilityVal();
                    }
                    // Registration runs even when the LiveData is null, which releases the
                    // observer held on the previous view model's LiveData. LiveData updates reach
                    // this binding only after a LifecycleOwner has been set on it.
                    updateLiveDataRegistration(1, customUnitConfigurationHolderViewModelOverFlowVisibilityVal);


                    // A missing LiveData and a null value both unbox to false below, so the
                    // overflow button becomes GONE. Only Boolean.TRUE makes it VISIBLE.
                    if (customUnitConfigurationHolderViewModelOverFlowVisibilityVal != null) {
                        // read customUnitConfigurationHolderViewModel.overFlowVisibilityVal.getValue()
                        customUnitConfigurationHolderViewModelOverFlowVisibilityValGetValue = customUnitConfigurationHolderViewModelOverFlowVisibilityVal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(customUnitConfigurationHolderViewModel.overFlowVisibilityVal.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxCustomUnitConfigurationHolderViewModelOverFlowVisibilityValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customUnitConfigurationHolderViewModelOverFlowVisibilityValGetValue);
                if((dirtyFlags & 0x43L) != 0) {
                    // Records which branch was taken in the local copy only: 0x100 for visible,
                    // 0x80 for gone. These bits never reach mDirtyFlags.
                    if(androidxDatabindingViewDataBindingSafeUnboxCustomUnitConfigurationHolderViewModelOverFlowVisibilityValGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(customUnitConfigurationHolderViewModel.overFlowVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxCustomUnitConfigurationHolderViewModelOverFlowVisibilityValViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCustomUnitConfigurationHolderViewModelOverFlowVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (customUnitConfigurationHolderViewModel != null) {
                        // read customUnitConfigurationHolderViewModel.titleFontDataVal
                        customUnitConfigurationHolderViewModelTitleFontDataVal = customUnitConfigurationHolderViewModel.getTitleFontDataVal();
                    }
                    // Slot 2 must match case 2 in onFieldChange. A null Typeface is passed
                    // straight on to setTypeface.
                    updateLiveDataRegistration(2, customUnitConfigurationHolderViewModelTitleFontDataVal);


                    if (customUnitConfigurationHolderViewModelTitleFontDataVal != null) {
                        // read customUnitConfigurationHolderViewModel.titleFontDataVal.getValue()
                        customUnitConfigurationHolderViewModelTitleFontDataValGetValue = customUnitConfigurationHolderViewModelTitleFontDataVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (customUnitConfigurationHolderViewModel != null) {
                        // read customUnitConfigurationHolderViewModel.titleDataVal
                        customUnitConfigurationHolderViewModelTitleDataVal = customUnitConfigurationHolderViewModel.getTitleDataVal();
                    }
                    // Slot 3 must match case 3 in onFieldChange. A null title reaches
                    // TextViewBindingAdapter.setText unchanged.
                    updateLiveDataRegistration(3, customUnitConfigurationHolderViewModelTitleDataVal);


                    if (customUnitConfigurationHolderViewModelTitleDataVal != null) {
                        // read customUnitConfigurationHolderViewModel.titleDataVal.getValue()
                        customUnitConfigurationHolderViewModelTitleDataValGetValue = customUnitConfigurationHolderViewModelTitleDataVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (customUnitConfigurationHolderViewModel != null) {
                        // read customUnitConfigurationHolderViewModel.titleDataColorVal
                        customUnitConfigurationHolderViewModelTitleDataColorVal = customUnitConfigurationHolderViewModel.getTitleDataColorVal();
                    }
                    // Slot 4 must match case 4 in onFieldChange.
                    updateLiveDataRegistration(4, customUnitConfigurationHolderViewModelTitleDataColorVal);


                    // If the Integer is null, safeUnbox below yields 0. setTextColor(0) gives ARGB
                    // 0x00000000, so the title text becomes fully transparent.
                    if (customUnitConfigurationHolderViewModelTitleDataColorVal != null) {
                        // read customUnitConfigurationHolderViewModel.titleDataColorVal.getValue()
                        customUnitConfigurationHolderViewModelTitleDataColorValGetValue = customUnitConfigurationHolderViewModelTitleDataColorVal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(customUnitConfigurationHolderViewModel.titleDataColorVal.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxCustomUnitConfigurationHolderViewModelTitleDataColorValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customUnitConfigurationHolderViewModelTitleDataColorValGetValue);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (customUnitConfigurationHolderViewModel != null) {
                        // read customUnitConfigurationHolderViewModel.overFlowIconVal
                        customUnitConfigurationHolderViewModelOverFlowIconVal = customUnitConfigurationHolderViewModel.getOverFlowIconVal();
                    }
                    // Slot 5 must match case 5 in onFieldChange. A null drawable clears the
                    // overflow image.
                    updateLiveDataRegistration(5, customUnitConfigurationHolderViewModelOverFlowIconVal);


                    if (customUnitConfigurationHolderViewModelOverFlowIconVal != null) {
                        // read customUnitConfigurationHolderViewModel.overFlowIconVal.getValue()
                        customUnitConfigurationHolderViewModelOverFlowIconValGetValue = customUnitConfigurationHolderViewModelOverFlowIconVal.getValue();
                    }
            }
        }
        // Each view update uses the same mask as its read, so only views whose inputs changed are
        // touched. For example, a title-text change sets 0x8: it passes 0x7f and 0x49 but no other
        // mask, so only setText runs.
        if ((dirtyFlags & 0x41L) != 0) {

            this.btnFormOverFlow.setOnClickListener(customUnitConfigurationHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnFormOverFlow, customUnitConfigurationHolderViewModelOverFlowIconValGetValue);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Takes the VISIBLE or GONE value computed from the unboxed Boolean above.
            this.btnFormOverFlow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCustomUnitConfigurationHolderViewModelOverFlowVisibilityValViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formUnitConfigTitle, customUnitConfigurationHolderViewModelTitleDataValGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Receives 0 when the color LiveData or its value is null.
            this.formUnitConfigTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxCustomUnitConfigurationHolderViewModelTitleDataColorValGetValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.formUnitConfigTitle.setTypeface(customUnitConfigurationHolderViewModelTitleFontDataValGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each bind that has a
         * non-null model.
         */
        private com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationHolderViewModel value;
        /**
         * Returns null for a null model so the caller installs no listener. The listener is
         * attached only after it has received a non-null model.
         */
        public OnClickListenerImpl setValue(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationHolderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the current view model's onOverFlowIconClick.
            this.value.onOverFlowIconClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customUnitConfigurationHolderViewModel
        flag 1 (0x2L): customUnitConfigurationHolderViewModel.overFlowVisibilityVal
        flag 2 (0x4L): customUnitConfigurationHolderViewModel.titleFontDataVal
        flag 3 (0x8L): customUnitConfigurationHolderViewModel.titleDataVal
        flag 4 (0x10L): customUnitConfigurationHolderViewModel.titleDataColorVal
        flag 5 (0x20L): customUnitConfigurationHolderViewModel.overFlowIconVal
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(customUnitConfigurationHolderViewModel.overFlowVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(customUnitConfigurationHolderViewModel.overFlowVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
