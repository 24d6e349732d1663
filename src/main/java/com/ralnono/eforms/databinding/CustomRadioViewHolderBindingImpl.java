/*
 * Binds one radio-question header row to a CustomRadioButtonHolderViewModel: the title's text,
 * color and typeface, the overflow icon's drawable, visibility and click handler, and the root
 * layout's alpha. Setting the view model, or a change in any of its six LiveData values, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected values and pushes them to the views. Each observed source has a fixed
 * local field slot from 0 to 6, and its dirty bit is 1 shifted left by that slot; bit 0x80 means a
 * full refresh. After its initializer, mDirtyFlags is read and changed only inside
 * synchronized(this) blocks.
 */
package com.ralnono.eforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;

public class CustomRadioViewHolderBindingImpl extends CustomRadioViewHolderBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to fixed indexes in the bindings array,
     * so mapBindings can place them at 3 and 4. Indexes 0 to 2 hold the views that do have
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.formMultipleRadioViewHolder, 3);
        sViewsWithIds.put(R.id.childQueRadioViewLayout, 4);
    }
    /**
     * A single listener instance, created the first time a non-null view model is bound, then
     * reused and pointed at whichever view model is current.
     */
    private OnClickListenerImpl mCustomRadioButtonHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener;

    // mDirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and returns an array of 5 views. Index 0 is the root
     * LinearLayout, 1 the title TextView, 2 the overflow ImageView, and 3 and 4 come from
     * sViewsWithIds.
     */
    public CustomRadioViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomRadioViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field observer slots, matching cases 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags on the three bound views, which were only needed to locate them while
        // mapping. setRootTag then attaches this binding to the root.
        this.btnFormOverFlow.setTag(null);
        this.formMultipleRadioTitle.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // Queues the first full bind. mDirtyFlags starts at -1L, so hasPendingBindings already
        // reports true before this call replaces it with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x80 alone is enough: every mask tested in
                // executeBindings includes 0x80, so every read and every view update runs on the
                // next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, the setter or a LiveData change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the customRadioButtonHolderViewModel id is accepted. Any other id leaves the
        // binding untouched and returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (BR.customRadioButtonHolderViewModel == variableId) {
            setCustomRadioButtonHolderViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomRadioButtonHolderViewModel(@Nullable com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonHolderViewModel CustomRadioButtonHolderViewModel) {
        // Registers the new view model in slot 2, which replaces any observer on the previous one.
        // Later whole-object notifications from it reach onFieldChange as case 2.
        updateRegistration(2, CustomRadioButtonHolderViewModel);
        this.mCustomRadioButtonHolderViewModel = CustomRadioButtonHolderViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every mask in executeBindings. A new view model therefore
            // re-reads all six LiveData values and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings through requestRebind.
        notifyPropertyChanged(BR.customRadioButtonHolderViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration or updateLiveDataRegistration.
        // It returns true only when a bit was set, which tells the base class to request a rebind.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomRadioButtonHolderViewModelTitleDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCustomRadioButtonHolderViewModelOverFlowVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCustomRadioButtonHolderViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonHolderViewModel) object, fieldId);
            case 3 :
                return onChangeCustomRadioButtonHolderViewModelTitleDataColorVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCustomRadioButtonHolderViewModelTitleFontDataVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 5 :
                return onChangeCustomRadioButtonHolderViewModelRadioButtonHolderLayoutAlphaVal((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeCustomRadioButtonHolderViewModelOverFlowIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomRadioButtonHolderViewModelTitleDataVal(androidx.lifecycle.LiveData<java.lang.String> CustomRadioButtonHolderViewModelTitleDataVal, int fieldId) {
        // Only a whole-value notification (BR._all) marks the title bit 0x1. Any other fieldId is
        // ignored and does not cause a rebind. The handlers for the other slots follow the same
        // rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomRadioButtonHolderViewModelOverFlowVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> CustomRadioButtonHolderViewModelOverFlowVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets 0x4, the same bit as the setter, so every
     * LiveData block re-runs on the next pass.
     */
    private boolean onChangeCustomRadioButtonHolderViewModel(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonHolderViewModel CustomRadioButtonHolderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomRadioButtonHolderViewModelTitleDataColorVal(androidx.lifecycle.LiveData<java.lang.Integer> CustomRadioButtonHolderViewModelTitleDataColorVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomRadioButtonHolderViewModelTitleFontDataVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomRadioButtonHolderViewModelTitleFontDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomRadioButtonHolderViewModelRadioButtonHolderLayoutAlphaVal(androidx.lifecycle.LiveData<java.lang.Float> CustomRadioButtonHolderViewModelRadioButtonHolderLayoutAlphaVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomRadioButtonHolderViewModelOverFlowIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomRadioButtonHolderViewModelOverFlowIconVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes the field in one locked step. A change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> CustomRadioButtonHolderViewModelOverFlowVisibilityVal = null;
        java.lang.Boolean customRadioButtonHolderViewModelOverFlowVisibilityValGetValue = null;
        boolean customRadioButtonHolderViewModelOverFlowVisibilityValGetValueUnbox = false;
        int customRadioButtonHolderViewModelOverFlowVisibilityValGetValueViewVISIBLEViewGONE = 0;
        // Reads the view model once, so the whole pass works on a single reference even if the
        // setter runs meanwhile.
        com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonHolderViewModel customRadioButtonHolderViewModel = mCustomRadioButtonHolderViewModel;
        java.lang.Integer CustomRadioButtonHolderViewModelTitleDataColorValGetValue = null;
        int customRadioButtonHolderViewModelTitleDataColorValGetValueUnbox = 0;
        android.graphics.Typeface CustomRadioButtonHolderViewModelTitleFontDataValGetValue = null;
        android.graphics.drawable.Drawable CustomRadioButtonHolderViewModelOverFlowIconValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> CustomRadioButtonHolderViewModelTitleDataVal = null;
        java.lang.String customRadioButtonHolderViewModelTitleDataValGetValue = null;
        java.lang.Float CustomRadioButtonHolderViewModelRadioButtonHolderLayoutAlphaValGetValue = null;
        float customRadioButtonHolderViewModelRadioButtonHolderLayoutAlphaValGetValue = 0f;
        androidx.lifecycle.LiveData<java.lang.Integer> CustomRadioButtonHolderViewModelTitleDataColorVal = null;
        android.graphics.Typeface customRadioButtonHolderViewModelTitleFontDataValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> CustomRadioButtonHolderViewModelRadioButtonHolderLayoutAlphaVal = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomRadioButtonHolderViewModelOverFlowIconVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> CustomRadioButtonHolderViewModelTitleFontDataVal = null;
        OnClickListenerImpl customRadioButtonHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = null;
        java.lang.String customRadioButtonHolderViewModelTitleDataValGetValue1 = null;

        // 0xff covers every bit defined here: the seven slot bits plus 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x85 is 0x80, 0x4 (view model) and 0x1 (title). For example, when only the title
            // LiveData emits, the flags are 0x1. Of all the blocks, only this one and the setText
            // call further down run.
            if ((dirtyFlags & 0x85L) != 0) {

                    // With a null view model the LiveData stays null. Registration then clears
                    // slot 0, and the title is set to null.
                    if (customRadioButtonHolderViewModel != null) {
                        // read CustomRadioButtonHolderViewModel.titleDataVal
                        CustomRadioButtonHolderViewModelTitleDataVal = customRadioButtonHolderViewModel.getTitleDataVal();
                    }
                    // Moves the slot 0 observer to the current LiveData object, or removes it when
                    // that is null. This keeps change notifications tied to the view model that is
                    // bound now.
                    updateLiveDataRegistration(0, CustomRadioButtonHolderViewModelTitleDataVal);


                    if (CustomRadioButtonHolderViewModelTitleDataVal != null) {
                        // read CustomRadioButtonHolderViewModel.titleDataVal.getValue()
                        customRadioButtonHolderViewModelTitleDataValGetValue1 = CustomRadioButtonHolderViewModelTitleDataVal.getValue();
                    }
                    customRadioButtonHolderViewModelTitleDataValGetValue = customRadioButtonHolderViewModelTitleDataValGetValue1;
            }
            // 0x86 covers 0x80, 0x4 and visibility bit 0x2.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (customRadioButtonHolderViewModel != null) {
                        // read CustomRadioButtonHolderViewModel.overFlowVisibilityVal
                        CustomRadioButtonHolderViewModelOverFlowVisibilityVal = customRadioButtonHolderViewModel.getOverFlowVisibilityVal();
                    }
                    updateLiveDataRegistration(1, CustomRadioButtonHolderViewModelOverFlowVisibilityVal);


                    if (CustomRadioButtonHolderViewModelOverFlowVisibilityVal != null) {
                        // read CustomRadioButtonHolderViewModel.overFlowVisibilityVal.getValue()
                        customRadioButtonHolderViewModelOverFlowVisibilityValGetValue = CustomRadioButtonHolderViewModelOverFlowVisibilityVal.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(CustomRadioButtonHolderViewModel.overFlowVisibilityVal.getValue())
                    customRadioButtonHolderViewModelOverFlowVisibilityValGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(customRadioButtonHolderViewModelOverFlowVisibilityValGetValue);
                if((dirtyFlags & 0x86L) != 0) {
                    if(customRadioButtonHolderViewModelOverFlowVisibilityValGetValueUnbox) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(CustomRadioButtonHolderViewModel.overFlowVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    customRadioButtonHolderViewModelOverFlowVisibilityValGetValueViewVISIBLEViewGONE = customRadioButtonHolderViewModelOverFlowVisibilityValGetValueUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x8c covers 0x80, 0x4 and color bit 0x8.
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (customRadioButtonHolderViewModel != null) {
                        // read CustomRadioButtonHolderViewModel.titleDataColorVal
                        CustomRadioButtonHolderViewModelTitleDataColorVal = customRadioButtonHolderViewModel.getTitleDataColorVal();
                    }
                    updateLiveDataRegistration(3, CustomRadioButtonHolderViewModelTitleDataColorVal);


                    if (CustomRadioButtonHolderViewModelTitleDataColorVal != null) {
                        // read CustomRadioButtonHolderViewModel.titleDataColorVal.getValue()
                        CustomRadioButtonHolderViewModelTitleDataColorValGetValue = CustomRadioButtonHolderViewModelTitleDataColorVal.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(CustomRadioButtonHolderViewModel.titleDataColorVal.getValue())
                    customRadioButtonHolderViewModelTitleDataColorValGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(CustomRadioButtonHolderViewModelTitleDataColorValGetValue);
            }
            // 0x84 is only 0x80 and 0x4. The click handler depends on nothing but the view model
            // reference, so LiveData changes never rebuild it.
            if ((dirtyFlags & 0x84L) != 0) {

                    // read (CustomRadioButtonHolderViewModel == null) ? null : CustomRadioButtonHolderViewModel::onOverFlowIconClick
                    if (customRadioButtonHolderViewModel == null) {
                        customRadioButtonHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = null;
                    } else {
                        customRadioButtonHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = mCustomRadioButtonHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener;
                        if (customRadioButtonHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener == null) {
                            customRadioButtonHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mCustomRadioButtonHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = customRadioButtonHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener;
                        }
                        // setValue stores the view model in the shared listener and returns the
                        // same instance, because the view model is non-null here.
                        customRadioButtonHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = customRadioButtonHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener.setValue(customRadioButtonHolderViewModel);
                    }
            }
            // 0x94 covers 0x80, 0x4 and typeface bit 0x10. A null Typeface is passed straight to
            // setTypeface.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (customRadioButtonHolderViewModel != null) {
                        // read CustomRadioButtonHolderViewModel.titleFontDataVal
                        CustomRadioButtonHolderViewModelTitleFontDataVal = customRadioButtonHolderViewModel.getTitleFontDataVal();
                    }
                    updateLiveDataRegistration(4, CustomRadioButtonHolderViewModelTitleFontDataVal);


                    if (CustomRadioButtonHolderViewModelTitleFontDataVal != null) {
                        // read CustomRadioButtonHolderViewModel.titleFontDataVal.getValue()
                        CustomRadioButtonHolderViewModelTitleFontDataValGetValue = CustomRadioButtonHolderViewModelTitleFontDataVal.getValue();
                    }
                    customRadioButtonHolderViewModelTitleFontDataValGetValue = CustomRadioButtonHolderViewModelTitleFontDataValGetValue;
            }
            // 0xa4 covers 0x80, 0x4 and alpha bit 0x20.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (customRadioButtonHolderViewModel != null) {
                        // read CustomRadioButtonHolderViewModel.radioButtonHolderLayoutAlphaVal
                        CustomRadioButtonHolderViewModelRadioButtonHolderLayoutAlphaVal = customRadioButtonHolderViewModel.getRadioButtonHolderLayoutAlphaVal();
                    }
                    updateLiveDataRegistration(5, CustomRadioButtonHolderViewModelRadioButtonHolderLayoutAlphaVal);


                    if (CustomRadioButtonHolderViewModelRadioButtonHolderLayoutAlphaVal != null) {
                        // read CustomRadioButtonHolderViewModel.radioButtonHolderLayoutAlphaVal.getValue()
                        CustomRadioButtonHolderViewModelRadioButtonHolderLayoutAlphaValGetValue = CustomRadioButtonHolderViewModelRadioButtonHolderLayoutAlphaVal.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(CustomRadioButtonHolderViewModel.radioButtonHolderLayoutAlphaVal.getValue())
                    customRadioButtonHolderViewModelRadioButtonHolderLayoutAlphaValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(CustomRadioButtonHolderViewModelRadioButtonHolderLayoutAlphaValGetValue);
            }
            // 0xc4 covers 0x80, 0x4 and icon bit 0x40. A null drawable is passed on unchanged.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (customRadioButtonHolderViewModel != null) {
                        // read CustomRadioButtonHolderViewModel.overFlowIconVal
                        CustomRadioButtonHolderViewModelOverFlowIconVal = customRadioButtonHolderViewModel.getOverFlowIconVal();
                    }
                    updateLiveDataRegistration(6, CustomRadioButtonHolderViewModelOverFlowIconVal);


                    if (CustomRadioButtonHolderViewModelOverFlowIconVal != null) {
                        // read CustomRadioButtonHolderViewModel.overFlowIconVal.getValue()
                        CustomRadioButtonHolderViewModelOverFlowIconValGetValue = CustomRadioButtonHolderViewModelOverFlowIconVal.getValue();
                    }
            }
        }
        // The view writes come only after all reads, and each one is guarded by the same mask as
        // its read. For example, flags of 0x8 alone run only setTextColor, and flags of 0x4 run
        // every write.
        if ((dirtyFlags & 0x84L) != 0) {

            this.btnFormOverFlow.setOnClickListener(customRadioButtonHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnFormOverFlow, CustomRadioButtonHolderViewModelOverFlowIconValGetValue);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            this.btnFormOverFlow.setVisibility(customRadioButtonHolderViewModelOverFlowVisibilityValGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formMultipleRadioTitle, customRadioButtonHolderViewModelTitleDataValGetValue);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            this.formMultipleRadioTitle.setTextColor(customRadioButtonHolderViewModelTitleDataColorValGetValueUnbox);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.formMultipleRadioTitle.setTypeface(customRadioButtonHolderViewModelTitleFontDataValGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // View.setAlpha exists only from API level 11, so on older builds the alpha value is
            // read but never applied.
            if(getBuildSdkInt() >= 11) {
                this.llRoot.setAlpha(customRadioButtonHolderViewModelRadioButtonHolderLayoutAlphaValGetValue);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each bind through
         * setValue.
         */
        private com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonHolderViewModel value;
        /**
         * Returns this for a non-null view model, and null otherwise. The caller then passes null
         * to setOnClickListener, which removes any click handler.
         */
        public OnClickListenerImpl setValue(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonHolderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model that was bound at the last pass.
            this.value.onOverFlowIconClick(arg0); 
        }
    }
}
