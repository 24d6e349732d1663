/*
 * Binds a checkbox-holder view model and its LiveData values to the overflow ImageView, the title
 * TextView and the root LinearLayout's alpha. The long bitmask mDirtyFlags records what changed:
 * bit 0x4 stands for the view model itself, bits 0x1, 0x2 and 0x8 through 0x40 stand for each
 * observed LiveData, and 0x80 asks for a full refresh. The setter and the LiveData callbacks
 * routed through onFieldChange set bits and ask for a rebind. executeBindings then takes and
 * clears the mask under the lock, re-reads only the affected values, moves the LiveData observers
 * to the current objects and writes the results to the views. The nested OnClickListenerImpl
 * forwards overflow-icon clicks to whichever view model was bound last.
 */
package com.ralnono.eforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomCheckBoxHolderViewModel;

public class CustomCheckboxViewHolderBindingImpl extends CustomCheckboxViewHolderBinding {

    /**
     * No included sub-layouts are used, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go into these slots of the bindings array:
        // slot 3 is the holder layout and slot 4 is the child layout, and neither is written to by
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formMultipleRadioViewHolder, 3);
        sViewsWithIds.put(R.id.childQueCheckboxViewLayout, 4);
    }
    /**
     * The listener is cached across rebinds, so a new view model only swaps its target instead of
     * allocating a new listener.
     */
    private CustomCheckboxViewHolderBindingImpl.OnClickListenerImpl mCustomCheckBoxHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root hierarchy and fills an array of 5 views indexed by slot, which
     * the private constructor then unpacks.
     */
    public CustomCheckboxViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomCheckboxViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange; the
        // casts map slot 2 to the overflow icon, 1 to the title, 0 to the root and 3 and 4 to the
        // id-located layouts.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags that mapBindings used to find these three views are cleared once the references
        // are held in fields.
        this.btnFormOverFlow.setTag(null);
        this.formMultipleRadioTitle.setTag(null);
        this.llRoot.setTag(null);
        // Attaches this binding to the root view so a later bind call on that view returns it.
        setRootTag(root);
        // The first full bind is scheduled from construction, so the views show model values as
        // soon as a rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending bits are replaced by 0x80, and since
                // every mask tested in executeBindings contains 0x80, all reads and all view
                // writes run on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller that the variable id does not belong to this layout,
        // and nothing is changed.
        boolean variableSet = true;
        if (BR.customCheckBoxHolderViewModel == variableId) {
            setCustomCheckBoxHolderViewModel((CustomCheckBoxHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomCheckBoxHolderViewModel(@Nullable CustomCheckBoxHolderViewModel CustomCheckBoxHolderViewModel) {
        // Slot 2 now observes the new view model, or drops the old observer when it is null, so
        // its change notifications arrive as onFieldChange case 2.
        updateRegistration(2, CustomCheckBoxHolderViewModel);
        this.mCustomCheckBoxHolderViewModel = CustomCheckBoxHolderViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every group mask in executeBindings, so replacing the model
            // re-reads all six values and the click listener.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's own bindable property are told the model changed before the
        // views are refreshed.
        notifyPropertyChanged(BR.customCheckBoxHolderViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 title text, 1 overflow icon, 2 the
        // view model, 3 title font, 4 overflow visibility, 5 title color, 6 root alpha. A true
        // result means a bit was set and a rebind is wanted, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomCheckBoxHolderViewModelTitleDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCustomCheckBoxHolderViewModelOverFlowIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeCustomCheckBoxHolderViewModel((CustomCheckBoxHolderViewModel) object, fieldId);
            case 3 :
                return onChangeCustomCheckBoxHolderViewModelTitleFontDataVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 4 :
                return onChangeCustomCheckBoxHolderViewModelOverFlowVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCustomCheckBoxHolderViewModelTitleDataColorVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeCustomCheckBoxHolderViewModelCheckboxHolderLayoutAlphaVal((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomCheckBoxHolderViewModelTitleDataVal(androidx.lifecycle.LiveData<java.lang.String> CustomCheckBoxHolderViewModelTitleDataVal, int fieldId) {
        // Only a change reported as BR._all sets the bit; any other field id is ignored and
        // returns false, so no rebind follows. The six handlers below follow the same pattern with
        // their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomCheckBoxHolderViewModelOverFlowIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomCheckBoxHolderViewModelOverFlowIconVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomCheckBoxHolderViewModel(CustomCheckBoxHolderViewModel CustomCheckBoxHolderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // This sets the same bit 0x4 as the setter, so a property change on the model
                    // re-reads everything just as a model swap does.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomCheckBoxHolderViewModelTitleFontDataVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomCheckBoxHolderViewModelTitleFontDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomCheckBoxHolderViewModelOverFlowVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> CustomCheckBoxHolderViewModelOverFlowVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomCheckBoxHolderViewModelTitleDataColorVal(androidx.lifecycle.LiveData<java.lang.Integer> CustomCheckBoxHolderViewModelTitleDataColorVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomCheckBoxHolderViewModelCheckboxHolderLayoutAlphaVal(androidx.lifecycle.LiveData<java.lang.Float> CustomCheckBoxHolderViewModelCheckboxHolderLayoutAlphaVal, int fieldId) {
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
        // The mask is copied and reset under the lock, so a change that arrives while the views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int customCheckBoxHolderViewModelOverFlowVisibilityValViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> customCheckBoxHolderViewModelTitleDataVal = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> customCheckBoxHolderViewModelOverFlowIconVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> customCheckBoxHolderViewModelTitleFontDataVal = null;
        java.lang.String customCheckBoxHolderViewModelTitleDataValGetValue = null;
        int safeUnboxCustomCheckBoxHolderViewModelTitleDataColorValGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> customCheckBoxHolderViewModelTitleDataColorVal = null;
        android.graphics.drawable.Drawable customCheckBoxHolderViewModelOverFlowIconValGetValue = null;
        float safeUnboxCustomCheckBoxHolderViewModelCheckboxHolderLayoutAlphaValGetValue = 0;
        android.graphics.Typeface customCheckBoxHolderViewModelTitleFontDataValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> customCheckBoxHolderViewModelCheckboxHolderLayoutAlphaVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> customCheckBoxHolderViewModelOverFlowVisibilityVal = null;
        // The model is read once into a local, so every group below works against the same object
        // even if the setter runs meanwhile.
        CustomCheckBoxHolderViewModel customCheckBoxHolderViewModel = mCustomCheckBoxHolderViewModel;
        java.lang.Float customCheckBoxHolderViewModelCheckboxHolderLayoutAlphaValViewGetValue = null;
        com.ralnono.eforms.databinding.CustomCheckboxViewHolderBindingImpl.OnClickListenerImpl customCheckBoxHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = null;

        // 0xff covers bits 0 through 7, so this skips all reads when nothing relevant is dirty;
        // the locals then keep their null or zero defaults, but the writes below are skipped for
        // the same reason.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x85 is bits 0, 2 and 7: the title LiveData fired, the model changed, or a full
            // refresh was asked for. For example, a mask of 0x10 fails this test, so the title is
            // neither re-read nor rewritten.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (customCheckBoxHolderViewModel != null) {
                        // read customCheckBoxHolderViewModel.titleDataVal
                        customCheckBoxHolderViewModelTitleDataVal = customCheckBoxHolderViewModel.getTitleDataVal();
                    }
                    // The observer in slot 0 moves to the current title LiveData, or is dropped
                    // when there is no model, so later title changes come back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, customCheckBoxHolderViewModelTitleDataVal);


                    // With no model or no LiveData the text stays null.
                    if (customCheckBoxHolderViewModelTitleDataVal != null) {
                        // read customCheckBoxHolderViewModel.titleDataVal.getValue()
                        customCheckBoxHolderViewModelTitleDataValGetValue = customCheckBoxHolderViewModelTitleDataVal.getValue();
                    }
            }
            // 0x86 is bits 1, 2 and 7, the overflow icon group; slot 1 is re-pointed the same way
            // as the title.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (customCheckBoxHolderViewModel != null) {
                        // read customCheckBoxHolderViewModel.overFlowIconVal
                        customCheckBoxHolderViewModelOverFlowIconVal = customCheckBoxHolderViewModel.getOverFlowIconVal();
                    }
                    updateLiveDataRegistration(1, customCheckBoxHolderViewModelOverFlowIconVal);


                    if (customCheckBoxHolderViewModelOverFlowIconVal != null) {
                        // read customCheckBoxHolderViewModel.overFlowIconVal.getValue()
                        customCheckBoxHolderViewModelOverFlowIconValGetValue = customCheckBoxHolderViewModelOverFlowIconVal.getValue();
                    }
            }
            // 0x8c is bits 2, 3 and 7, the title font group; with no LiveData the typeface written
            // is null.
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (customCheckBoxHolderViewModel != null) {
                        // read customCheckBoxHolderViewModel.titleFontDataVal
                        customCheckBoxHolderViewModelTitleFontDataVal = customCheckBoxHolderViewModel.getTitleFontDataVal();
                    }
                    updateLiveDataRegistration(3, customCheckBoxHolderViewModelTitleFontDataVal);


                    if (customCheckBoxHolderViewModelTitleFontDataVal != null) {
                        // read customCheckBoxHolderViewModel.titleFontDataVal.getValue()
                        customCheckBoxHolderViewModelTitleFontDataValGetValue = customCheckBoxHolderViewModelTitleFontDataVal.getValue();
                    }
            }
            // 0x84 is bits 2 and 7 only, because the click listener depends on nothing but the
            // model itself.
            if ((dirtyFlags & 0x84L) != 0) {



                    // setValue returns the cached listener here because the model is non-null;
                    // when the model is null this branch is skipped and the local stays null, so
                    // the button's listener is cleared below.
                    if (customCheckBoxHolderViewModel != null) {
                        // read (customCheckBoxHolderViewModel)::onOverFlowIconClick
                        customCheckBoxHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = (((mCustomCheckBoxHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener == null) ? (mCustomCheckBoxHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = new CustomCheckboxViewHolderBindingImpl.OnClickListenerImpl()) : mCustomCheckBoxHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener).setValue(customCheckBoxHolderViewModel));
                    }
            }
            // 0x94 is bits 2, 4 and 7, the overflow visibility group.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (customCheckBoxHolderViewModel != null) {
                        // read customCheckBoxHolderViewModel.overFlowVisibilityVal
                        customCheckBoxHolderViewModelOverFlowVisibilityVal = customCheckBoxHolderViewModel.getOverFlowVisibilityVal();
                    }
                    updateLiveDataRegistration(4, customCheckBoxHolderViewModelOverFlowVisibilityVal);

                // The chosen branch is recorded as 0x200 for true or 0x100 for false, but only in
                // the local copy; mDirtyFlags is not touched.
                if((dirtyFlags & 0x94L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a missing model, a missing
                    // LiveData or a null value all give View.GONE, and only a true value gives
                    // View.VISIBLE.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(customCheckBoxHolderViewModelOverFlowVisibilityVal != null ? customCheckBoxHolderViewModelOverFlowVisibilityVal.getValue() : null)) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(customCheckBoxHolderViewModelOverFlowVisibilityVal != null ? customCheckBoxHolderViewModelOverFlowVisibilityVal.getValue() : null) ? View.VISIBLE : View.GONE
                    customCheckBoxHolderViewModelOverFlowVisibilityValViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(customCheckBoxHolderViewModelOverFlowVisibilityVal != null ? customCheckBoxHolderViewModelOverFlowVisibilityVal.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xa4 is bits 2, 5 and 7. A null Integer unboxes to 0, so the title text color
            // becomes 0x00000000, a fully transparent color.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (customCheckBoxHolderViewModel != null) {
                        // read customCheckBoxHolderViewModel.titleDataColorVal
                        customCheckBoxHolderViewModelTitleDataColorVal = customCheckBoxHolderViewModel.getTitleDataColorVal();
                    }
                    updateLiveDataRegistration(5, customCheckBoxHolderViewModelTitleDataColorVal);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(customCheckBoxHolderViewModelTitleDataColorVal != null ? customCheckBoxHolderViewModelTitleDataColorVal.getValue() : null)
                    safeUnboxCustomCheckBoxHolderViewModelTitleDataColorValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customCheckBoxHolderViewModelTitleDataColorVal != null ? customCheckBoxHolderViewModelTitleDataColorVal.getValue() : null);
            }
            // 0xc4 is bits 2, 6 and 7. A null Float unboxes to 0f, which makes the whole root
            // layout fully transparent.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (customCheckBoxHolderViewModel != null) {
                        // read customCheckBoxHolderViewModel.checkboxHolderLayoutAlphaVal
                        customCheckBoxHolderViewModelCheckboxHolderLayoutAlphaVal = customCheckBoxHolderViewModel.getCheckboxHolderLayoutAlphaVal();
                    }
                    updateLiveDataRegistration(6, customCheckBoxHolderViewModelCheckboxHolderLayoutAlphaVal);


                    if (customCheckBoxHolderViewModelCheckboxHolderLayoutAlphaVal != null) {
                        // read customCheckBoxHolderViewModel.checkboxHolderLayoutAlphaVal.getValue()
                        customCheckBoxHolderViewModelCheckboxHolderLayoutAlphaValViewGetValue = customCheckBoxHolderViewModelCheckboxHolderLayoutAlphaVal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(customCheckBoxHolderViewModelCheckboxHolderLayoutAlphaVal != null ? customCheckBoxHolderViewModelCheckboxHolderLayoutAlphaVal.getValue() : null)
                    safeUnboxCustomCheckBoxHolderViewModelCheckboxHolderLayoutAlphaValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customCheckBoxHolderViewModelCheckboxHolderLayoutAlphaValViewGetValue);
            }
        }
        // Every write is guarded by the same mask as the read that produced its value, so a view
        // is only written when its value was actually recomputed in this pass.
        if ((dirtyFlags & 0x84L) != 0) {

            this.btnFormOverFlow.setOnClickListener(customCheckBoxHolderViewModelOnOverFlowIconClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnFormOverFlow, customCheckBoxHolderViewModelOverFlowIconValGetValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.btnFormOverFlow.setVisibility(customCheckBoxHolderViewModelOverFlowVisibilityValViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formMultipleRadioTitle, customCheckBoxHolderViewModelTitleDataValGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.formMultipleRadioTitle.setTextColor(safeUnboxCustomCheckBoxHolderViewModelTitleDataColorValGetValue);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            this.formMultipleRadioTitle.setTypeface(customCheckBoxHolderViewModelTitleFontDataValGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // View.setAlpha first appeared in API level 11, so on older builds the alpha is left
            // unchanged.
            if (getBuildSdkInt() >= 11) {
                this.llRoot.setAlpha(safeUnboxCustomCheckBoxHolderViewModelCheckboxHolderLayoutAlphaValGetValue);
            }
        }
    }
    /**
     * Holds the model whose onOverFlowIconClick receives clicks; setValue returns null for a null
     * model, so a listener that would dereference null is never handed out.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CustomCheckBoxHolderViewModel value;
        public OnClickListenerImpl setValue(CustomCheckBoxHolderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged to the view model.
            value.onOverFlowIconClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customCheckBoxHolderViewModel.titleDataVal
        flag 1 (0x2L): customCheckBoxHolderViewModel.overFlowIconVal
        flag 2 (0x4L): customCheckBoxHolderViewModel
        flag 3 (0x8L): customCheckBoxHolderViewModel.titleFontDataVal
        flag 4 (0x10L): customCheckBoxHolderViewModel.overFlowVisibilityVal
        flag 5 (0x20L): customCheckBoxHolderViewModel.titleDataColorVal
        flag 6 (0x40L): customCheckBoxHolderViewModel.checkboxHolderLayoutAlphaVal
        flag 7 (0x80L): null
    flag mapping end*/
}
