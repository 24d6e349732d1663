/*
 * Connects an ActivityListViewModel to a layout made of a root RelativeLayout, a BounceListView
 * and a message TextView. Two things can mark work as pending, and both set bits in mDirtyFlags
 * and request a rebind: setting the view model, or any of its five observed LiveData values
 * changing. executeBindings then takes and clears those bits under the lock. It re-reads only the
 * values whose bits are set, re-registers observers on the current LiveData instances and applies
 * the results. The list gets its visibility and adapter, and the message view gets its text,
 * typeface and visibility.
 */
package com.ralnono.eforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;

public class FragmentChecklistActivityListBindingImpl extends FragmentChecklistActivityListBinding  {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no extra ID-only
     * views, and mapBindings accepts null for each.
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

    public FragmentChecklistActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: index 0 is the root RelativeLayout, 1 the list and
        // 2 the message TextView, as the private constructor's casts read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChecklistActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, matching localFieldId 0 to 4 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (com.ralnono.eforms.view.custom.bouncylistview.BounceListView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is reset to null once the view is held in a field.
        this.lvListActivityList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNoActivityListMessage.setTag(null);
        // Attaches this binding to the root view so the root can lead back to it.
        setRootTag(root);
        // Runs last so the first binding pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with just bit 6, which appears in every per-view mask
                // (0x61, 0x62, 0x64, 0x68, 0x70), so the next pass recomputes all five values.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags uses, and reports true while
        // any bit is pending, including bit 6 from invalidateAll.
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
        if (BR.checklistActivitiesViewModel == variableId) {
            setChecklistActivitiesViewModel((com.ralnono.eforms.viewmodel.fragment.ActivityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: every LiveData then reads as null, so both views become GONE and the
     * adapter, text and typeface are all set to null.
     */
    public void setChecklistActivitiesViewModel(@Nullable com.ralnono.eforms.viewmodel.fragment.ActivityListViewModel ChecklistActivitiesViewModel) {
        this.mChecklistActivitiesViewModel = ChecklistActivitiesViewModel;
        synchronized(this) {
            // Bit 5 is in every mask, so all five LiveData are fetched again from the new model
            // and the observers move off the old model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.checklistActivitiesViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n marks bit 1<<n;
        // an unknown slot returns false and records nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeChecklistActivitiesViewModelTxtFontVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 1 :
                return onChangeChecklistActivitiesViewModelErrorMsgVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeChecklistActivitiesViewModelListVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeChecklistActivitiesViewModelErrorMsgVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeChecklistActivitiesViewModelActivitiesAdapterBindingVal((androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.ChecklistActivitiesAdapter>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the bit only for BR._all, the id a LiveData change reports; returning true tells the
     * caller a change was recorded.
     */
    private boolean onChangeChecklistActivitiesViewModelTxtFontVal(androidx.lifecycle.LiveData<android.graphics.Typeface> ChecklistActivitiesViewModelTxtFontVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistActivitiesViewModelErrorMsgVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistActivitiesViewModelErrorMsgVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistActivitiesViewModelListVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistActivitiesViewModelListVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistActivitiesViewModelErrorMsgVal(androidx.lifecycle.LiveData<java.lang.String> ChecklistActivitiesViewModelErrorMsgVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later drives only the list's setAdapter call.
     */
    private boolean onChangeChecklistActivitiesViewModelActivitiesAdapterBindingVal(androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.ChecklistActivitiesAdapter> ChecklistActivitiesViewModelActivitiesAdapterBindingVal, int fieldId) {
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
        // Copies the bits and zeroes them under the lock so that changes arriving during this pass
        // set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.graphics.Typeface> checklistActivitiesViewModelTxtFontVal = null;
        android.graphics.Typeface checklistActivitiesViewModelTxtFontValGetValue = null;
        int checklistActivitiesViewModelErrorMsgVisibilityVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> checklistActivitiesViewModelErrorMsgVisibilityVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> checklistActivitiesViewModelListVisibilityVal = null;
        boolean checklistActivitiesViewModelErrorMsgVisibilityValGetValue = false;
        int checklistActivitiesViewModelListVisibilityVisibility = 0;
        boolean checklistActivitiesViewModelListVisibilityValGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> checklistActivitiesViewModelErrorMsgVal = null;
        java.lang.String checklistActivitiesViewModelErrorMsgValGetValue1 = null;
        androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.ChecklistActivitiesAdapter> checklistActivitiesViewModelActivitiesAdapterBindingVal = null;
        com.ralnono.eforms.adapter.ChecklistActivitiesAdapter checklistActivitiesViewModelActivitiesAdapterBindingValGetValue = null;
        com.ralnono.eforms.viewmodel.fragment.ActivityListViewModel checklistActivitiesViewModel = mChecklistActivitiesViewModel;

        // 0x7f covers bits 0 to 6; when none are set the reads are skipped, and the apply blocks
        // below use the same masks, so nothing is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only errorMsgVal changed, dirtyFlags is 0x8, only 0x8 & 0x68 is nonzero,
            // and so only the message text is re-read and re-applied.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (checklistActivitiesViewModel != null) {
                        // read ChecklistActivitiesViewModel.txtFontVal
                        checklistActivitiesViewModelTxtFontVal = checklistActivitiesViewModel.getTxtFontVal();
                    }
                    // Called even when the view model is null; passing null drops the observer
                    // held in slot 0, and a new LiveData instance replaces the old one.
                    updateLiveDataRegistration(0, checklistActivitiesViewModelTxtFontVal);


                    if (checklistActivitiesViewModelTxtFontVal != null) {
                        // read ChecklistActivitiesViewModel.txtFontVal.getValue()
                        checklistActivitiesViewModelTxtFontValGetValue = checklistActivitiesViewModelTxtFontVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (checklistActivitiesViewModel != null) {
                        // read ChecklistActivitiesViewModel.errorMsgVisibilityVal
                        checklistActivitiesViewModelErrorMsgVisibilityVal = checklistActivitiesViewModel.getErrorMsgVisibilityVal();
                    }
                    updateLiveDataRegistration(1, checklistActivitiesViewModelErrorMsgVisibilityVal);


                    if (checklistActivitiesViewModelErrorMsgVisibilityVal != null) {
                        // read ChecklistActivitiesViewModel.errorMsgVisibilityVal.getValue()
                        checklistActivitiesViewModelErrorMsgVisibilityValGetValue = ViewDataBinding.safeUnbox(checklistActivitiesViewModelErrorMsgVisibilityVal.getValue());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(checklistActivitiesViewModelErrorMsgVisibilityValGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // True gives VISIBLE; false or null gives GONE, so the hidden view takes no layout
                // space.
                checklistActivitiesViewModelErrorMsgVisibilityVisibility = ((checklistActivitiesViewModelErrorMsgVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (checklistActivitiesViewModel != null) {
                        // read ChecklistActivitiesViewModel.listVisibilityVal
                        checklistActivitiesViewModelListVisibilityVal = checklistActivitiesViewModel.getListVisibilityVal();
                    }
                    updateLiveDataRegistration(2, checklistActivitiesViewModelListVisibilityVal);


                    if (checklistActivitiesViewModelListVisibilityVal != null) {
                        // read ChecklistActivitiesViewModel.listVisibilityVal.getValue()
                        checklistActivitiesViewModelListVisibilityValGetValue = ViewDataBinding.safeUnbox(checklistActivitiesViewModelListVisibilityVal.getValue());
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(checklistActivitiesViewModelListVisibilityValGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                checklistActivitiesViewModelListVisibilityVisibility = ((checklistActivitiesViewModelListVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (checklistActivitiesViewModel != null) {
                        // read ChecklistActivitiesViewModel.errorMsgVal
                        checklistActivitiesViewModelErrorMsgVal = checklistActivitiesViewModel.getErrorMsgVal();
                    }
                    updateLiveDataRegistration(3, checklistActivitiesViewModelErrorMsgVal);


                    if (checklistActivitiesViewModelErrorMsgVal != null) {
                        // read ChecklistActivitiesViewModel.errorMsgVal.getValue()
                        checklistActivitiesViewModelErrorMsgValGetValue1 = checklistActivitiesViewModelErrorMsgVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (checklistActivitiesViewModel != null) {
                        // read ChecklistActivitiesViewModel.activitiesAdapterBindingVal
                        checklistActivitiesViewModelActivitiesAdapterBindingVal = checklistActivitiesViewModel.getActivitiesAdapterBindingVal();
                    }
                    updateLiveDataRegistration(4, checklistActivitiesViewModelActivitiesAdapterBindingVal);


                    if (checklistActivitiesViewModelActivitiesAdapterBindingVal != null) {
                        // read ChecklistActivitiesViewModel.activitiesAdapterBindingVal.getValue()
                        checklistActivitiesViewModelActivitiesAdapterBindingValGetValue = checklistActivitiesViewModelActivitiesAdapterBindingVal.getValue();
                    }
            }
        }
        // Each view is set only under the mask that recomputed its value; otherwise a default
        // local such as 0, which equals View.VISIBLE, would overwrite the view.
        if ((dirtyFlags & 0x64L) != 0) {

            this.lvListActivityList.setVisibility(checklistActivitiesViewModelListVisibilityVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Gets null when the view model, its LiveData or its value is null, which detaches any
            // adapter from the list.
            this.lvListActivityList.setAdapter(checklistActivitiesViewModelActivitiesAdapterBindingValGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Goes through the library's TextView adapter with the possibly null string instead of
            // calling setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoActivityListMessage, checklistActivitiesViewModelErrorMsgValGetValue1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.txtNoActivityListMessage.setTypeface(checklistActivitiesViewModelTxtFontValGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.txtNoActivityListMessage.setVisibility(checklistActivitiesViewModelErrorMsgVisibilityVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checklistActivitiesViewModel.txtFontVal
        flag 1 (0x2L): checklistActivitiesViewModel.errorMsgVisibilityVal
        flag 2 (0x4L): checklistActivitiesViewModel.listVisibilityVal
        flag 3 (0x8L): checklistActivitiesViewModel.errorMsgVal
        flag 4 (0x10L): checklistActivitiesViewModel.activitiesAdapterBindingVal
        flag 5 (0x20L): checklistActivitiesViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): checklistActivitiesViewModel.errorMsgVisibilityVal.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): checklistActivitiesViewModel.errorMsgVisibilityVal.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): checklistActivitiesViewModel.listVisibilityVal.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): checklistActivitiesViewModel.listVisibilityVal.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
