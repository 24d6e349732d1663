/*
 * Connects a checklist template list screen to a TemplateListViewModel. Five of the view model's
 * LiveData values drive the list view's visibility and adapter, and the message text view's text,
 * typeface and visibility. Setting the view model, a LiveData change reported through
 * onFieldChange, or invalidateAll ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes those bits, re-reads and re-registers only the LiveData whose masks
 * match, and pushes only the affected view properties. Bits 0x1 to 0x10 stand for LiveData slots 0
 * to 4, 0x20 for the view model itself and 0x40 for a full invalidation, so either of the last two
 * refreshes everything.
 */
package com.ralnono.eforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;

/**
 * The three views this binding holds come from mapBindings slots 0 (the root RelativeLayout), 1
 * (the BounceListView) and 2 (the message TextView).
 */
public class FragmentChecklistTemplateListBindingImpl extends FragmentChecklistTemplateListBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views located by id
     * alone, so mapBindings finds all three views through their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChecklistTemplateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array from the view tree, and the private constructor
        // then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChecklistTemplateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 given to the superclass is the count of observable local fields, matching the
        // LiveData slots 0 to 4 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.ralnono.eforms.view.custom.bouncylistview.BounceListView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed for mapBindings to find these views, so clearing them leaves
        // each view's tag free for other use.
        this.lvListTemplateList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNoTemplateListMessage.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which loses nothing: 0x40 alone matches every mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so one pass rebinds all five
                // view properties.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including one set by a LiveData change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is known here; any other id leaves the binding unchanged
        // and returns false, so the caller can tell the id was not handled.
        if (BR.checklistTemplateListViewModel == variableId) {
            setChecklistTemplateListViewModel((com.ralnono.eforms.viewmodel.fragment.TemplateListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecklistTemplateListViewModel(@Nullable com.ralnono.eforms.viewmodel.fragment.TemplateListViewModel ChecklistTemplateListViewModel) {
        this.mChecklistTemplateListViewModel = ChecklistTemplateListViewModel;
        synchronized(this) {
            // Bit 0x20 is in every executeBindings mask, so a new view model, or null, makes the
            // next pass re-read and re-register all five LiveData values.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.checklistTemplateListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 message visibility, 1
        // message text, 2 list visibility, 3 adapter, 4 typeface; any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChecklistTemplateListViewModelErrorMsgVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeChecklistTemplateListViewModelErrorMsgVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChecklistTemplateListViewModelListVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeChecklistTemplateListViewModelTemplateListAdapterBindingVal((androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.ChecklistTemplateListAdapter>) object, fieldId);
            case 4 :
                return onChangeChecklistTemplateListViewModelTxtFontVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecklistTemplateListViewModelErrorMsgVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistTemplateListViewModelErrorMsgVisibilityVal, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; marking 0x1 and returning true makes the
        // next pass redo only the 0x61 block, the message view's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistTemplateListViewModelErrorMsgVal(androidx.lifecycle.LiveData<java.lang.String> ChecklistTemplateListViewModelErrorMsgVal, int fieldId) {
        // Bit 0x2 matches only mask 0x62, so just the message text is reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistTemplateListViewModelListVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistTemplateListViewModelListVisibilityVal, int fieldId) {
        // Bit 0x4 matches only mask 0x64, so just the list visibility is reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistTemplateListViewModelTemplateListAdapterBindingVal(androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.ChecklistTemplateListAdapter> ChecklistTemplateListViewModelTemplateListAdapterBindingVal, int fieldId) {
        // Bit 0x8 matches only mask 0x68, so just the adapter is set again.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistTemplateListViewModelTxtFontVal(androidx.lifecycle.LiveData<android.graphics.Typeface> ChecklistTemplateListViewModelTxtFontVal, int fieldId) {
        // Bit 0x10 matches only mask 0x70, so just the typeface is set again.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while this pass runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorMsgValResolve = null;
        int textViewVISIBLETxtNoTemplateListMessageVISIBLEGONE = 0;
        com.ralnono.eforms.adapter.ChecklistTemplateListAdapter templateListAdapterBindingValResolve = null;
        int listViewVISIBLEGONE = 0;
        android.graphics.Typeface txtFontValResolve = null;
        // Read once into a local, so every block below works on the same view model reference.
        com.ralnono.eforms.viewmodel.fragment.TemplateListViewModel checklistTemplateListViewModel = mChecklistTemplateListViewModel;
        int listViewModelErrorMsgVisibilityValViewGONEViewVISIBLE = 0;
        java.lang.Boolean listViewModelErrorMsgVisibilityValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> checklistTemplateListViewModelErrorMsgVal = null;
        boolean checklistTemplateListViewModelErrorMsgVisibilityValGetValue = false;
        androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.ChecklistTemplateListAdapter> checklistTemplateListViewModelTemplateListAdapterBindingVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> checklistTemplateListViewModelErrorMsgVisibilityVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> checklistTemplateListViewModelListVisibilityVal = null;
        java.lang.Boolean listViewModelListVisibilityValGetValue = null;
        boolean checklistTemplateListViewModelListVisibilityValGetValue = false;
        androidx.lifecycle.LiveData<android.graphics.Typeface> checklistTemplateListViewModelTxtFontVal = null;

        // 0x7f covers bits 0x1 to 0x40; when none is set nothing is read, and because each apply
        // mask below lies inside 0x7f, no view is touched either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs when the visibility LiveData changed (0x1), the view model was set (0x20) or
            // everything was invalidated (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (checklistTemplateListViewModel != null) {
                        // read checklistTemplateListViewModel.errorMsgVisibilityVal
                        checklistTemplateListViewModelErrorMsgVisibilityVal = checklistTemplateListViewModel.getErrorMsgVisibilityVal();
                    }
                    // Re-registers slot 0 on the current LiveData so its later changes reach
                    // onFieldChange case 0; with no view model, null is passed and the slot no
                    // longer observes the earlier LiveData.
                    updateLiveDataRegistration(0, checklistTemplateListViewModelErrorMsgVisibilityVal);


                    // safeUnbox turns a missing view model, a null LiveData or an unset value into
                    // false, which gives GONE; a value of TRUE gives VISIBLE.
                    if (checklistTemplateListViewModelErrorMsgVisibilityVal != null) {
                        // read checklistTemplateListViewModel.errorMsgVisibilityVal.getValue()
                        listViewModelErrorMsgVisibilityValGetValue = checklistTemplateListViewModelErrorMsgVisibilityVal.getValue();
                    }


                    // read safeUnbox(checklistTemplateListViewModel.errorMsgVisibilityVal.getValue())
                    checklistTemplateListViewModelErrorMsgVisibilityValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(listViewModelErrorMsgVisibilityValGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(checklistTemplateListViewModelErrorMsgVisibilityValGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(checklistTemplateListViewModel.errorMsgVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    listViewModelErrorMsgVisibilityValViewGONEViewVISIBLE = ((checklistTemplateListViewModelErrorMsgVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read safeUnbox(checklistTemplateListViewModel.errorMsgVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    textViewVISIBLETxtNoTemplateListMessageVISIBLEGONE = listViewModelErrorMsgVisibilityValViewGONEViewVISIBLE;
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (checklistTemplateListViewModel != null) {
                        // read checklistTemplateListViewModel.errorMsgVal
                        checklistTemplateListViewModelErrorMsgVal = checklistTemplateListViewModel.getErrorMsgVal();
                    }
                    // Slot 1 observes the message text; if no value can be read,
                    // errorMsgValResolve stays null and null is passed to setText.
                    updateLiveDataRegistration(1, checklistTemplateListViewModelErrorMsgVal);


                    if (checklistTemplateListViewModelErrorMsgVal != null) {
                        // read checklistTemplateListViewModel.errorMsgVal.getValue()
                        errorMsgValResolve = checklistTemplateListViewModelErrorMsgVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (checklistTemplateListViewModel != null) {
                        // read checklistTemplateListViewModel.listVisibilityVal
                        checklistTemplateListViewModelListVisibilityVal = checklistTemplateListViewModel.getListVisibilityVal();
                    }
                    // Slot 2 follows the same rule as slot 0: a missing or unset value becomes
                    // false and hides the list with GONE.
                    updateLiveDataRegistration(2, checklistTemplateListViewModelListVisibilityVal);


                    if (checklistTemplateListViewModelListVisibilityVal != null) {
                        // read checklistTemplateListViewModel.listVisibilityVal.getValue()
                        listViewModelListVisibilityValGetValue = checklistTemplateListViewModelListVisibilityVal.getValue();
                    }


                    // read safeUnbox(checklistTemplateListViewModel.listVisibilityVal.getValue())
                    checklistTemplateListViewModelListVisibilityValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(listViewModelListVisibilityValGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(checklistTemplateListViewModelListVisibilityValGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(checklistTemplateListViewModel.listVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    listViewVISIBLEGONE = ((checklistTemplateListViewModelListVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (checklistTemplateListViewModel != null) {
                        // read checklistTemplateListViewModel.templateListAdapterBindingVal
                        checklistTemplateListViewModelTemplateListAdapterBindingVal = checklistTemplateListViewModel.getTemplateListAdapterBindingVal();
                    }
                    // Slot 3 observes the adapter; a null value is passed straight to setAdapter.
                    updateLiveDataRegistration(3, checklistTemplateListViewModelTemplateListAdapterBindingVal);


                    if (checklistTemplateListViewModelTemplateListAdapterBindingVal != null) {
                        // read checklistTemplateListViewModel.templateListAdapterBindingVal.getValue()
                        templateListAdapterBindingValResolve = checklistTemplateListViewModelTemplateListAdapterBindingVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (checklistTemplateListViewModel != null) {
                        // read checklistTemplateListViewModel.txtFontVal
                        checklistTemplateListViewModelTxtFontVal = checklistTemplateListViewModel.getTxtFontVal();
                    }
                    // Slot 4 observes the typeface; a null value is passed straight to
                    // setTypeface.
                    updateLiveDataRegistration(4, checklistTemplateListViewModelTxtFontVal);


                    if (checklistTemplateListViewModelTxtFontVal != null) {
                        // read checklistTemplateListViewModel.txtFontVal.getValue()
                        txtFontValResolve = checklistTemplateListViewModelTxtFontVal.getValue();
                    }
            }
        }
        // Each view property is applied under the same mask that computed its value. For example,
        // a lone message-text change (bits 0x2) updates only the text, because 0x2 ANDed with
        // 0x64, 0x68, 0x70 or 0x61 is zero.
        if ((dirtyFlags & 0x64L) != 0) {

            this.lvListTemplateList.setVisibility(listViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.lvListTemplateList.setAdapter(templateListAdapterBindingValResolve);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoTemplateListMessage, errorMsgValResolve);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.txtNoTemplateListMessage.setTypeface(txtFontValResolve);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.txtNoTemplateListMessage.setVisibility(textViewVISIBLETxtNoTemplateListMessageVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checklistTemplateListViewModel.errorMsgVisibilityVal

        flag 1 (0x2L): checklistTemplateListViewModel.errorMsgVal

        flag 2 (0x4L): checklistTemplateListViewModel.listVisibilityVal

        flag 3 (0x8L): checklistTemplateListViewModel.templateListAdapterBindingVal

        flag 4 (0x10L): checklistTemplateListViewModel.txtFontVal

        flag 5 (0x20L): checklistTemplateListViewModel

        flag 6 (0x40L): null

        flag 7 (0x80L): if(checklistTemplateListViewModel.errorMsgVisibilityVal) { View.VISIBLE } else { View.GONE }
        flag 8 (0x100L): if(checklistTemplateListViewModel.errorMsgVisibilityVal) { View.VISIBLE } else { View.GONE }
        flag 9 (0x200L): if(checklistTemplateListViewModel.listVisibilityVal) { View.VISIBLE } else { View.GONE }
        flag 10 (0x400L): if(checklistTemplateListViewModel.listVisibilityVal) { View.VISIBLE } else { View.GONE }
      flag mapping end*/
}
