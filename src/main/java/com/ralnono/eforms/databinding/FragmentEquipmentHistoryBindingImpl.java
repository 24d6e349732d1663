/*
 * Feeds an EquipmentHistoryViewModel's five LiveData values into the equipment-history layout.
 * List visibility and the adapter go to the RecyclerView; the message text, bold typeface and
 * visibility go to the message TextView. Each LiveData has its own local field slot, 0 to 4. When
 * one changes, onFieldChange sets the matching bit from 0x1 to 0x10; setting the view model sets
 * 0x20, and invalidateAll sets 0x40. executeBindings takes and clears these bits and re-reads a
 * slot only when its own bit, 0x20 or 0x40 is set, so one LiveData change updates one view
 * property.
 */
package com.ralnono.eforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;

public class FragmentEquipmentHistoryBindingImpl extends FragmentEquipmentHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The swipe layout has an id but no expression, so it is found by id and stored in slot 3;
        // slots 0 to 2 hold the root and the two bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEquipmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, because the highest index used is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEquipmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable local fields, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root and the views that carry expressions had binding tags to clear; the swipe
        // layout was matched by id.
        this.lvListEquipList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNoEquipListMessage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x40 so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every per-slot mask of executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70), so all five values are read and applied.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only equipmentHistoryViewModel is accepted; any other id returns false.
        if (BR.equipmentHistoryViewModel == variableId) {
            setEquipmentHistoryViewModel((com.ralnono.eforms.viewmodel.fragment.EquipmentHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEquipmentHistoryViewModel(@Nullable com.ralnono.eforms.viewmodel.fragment.EquipmentHistoryViewModel EquipmentHistoryViewModel) {
        this.mEquipmentHistoryViewModel = EquipmentHistoryViewModel;
        synchronized(this) {
            // 0x20 is also in every per-slot mask, so a new view model causes all five LiveData to
            // be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.equipmentHistoryViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeEquipmentHistoryViewModelErrorMsgVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEquipmentHistoryViewModelListVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEquipmentHistoryViewModelErrorMsgVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEquipmentHistoryViewModelTxtBoldFontVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 4 :
                return onChangeEquipmentHistoryViewModelEquipHistoryListAdapterBindingVal((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEquipmentHistoryViewModelErrorMsgVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> EquipmentHistoryViewModelErrorMsgVisibilityVal, int fieldId) {
        // Only a BR._all notification, which is what LiveData sends, marks bit 0x1 (error-message
        // visibility) dirty and returns true to trigger a rebind; the four handlers below follow
        // the same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentHistoryViewModelListVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> EquipmentHistoryViewModelListVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentHistoryViewModelErrorMsgVal(androidx.lifecycle.LiveData<java.lang.String> EquipmentHistoryViewModelErrorMsgVal, int fieldId) {
        // Bit 0x4 drives only the setText call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentHistoryViewModelTxtBoldFontVal(androidx.lifecycle.LiveData<android.graphics.Typeface> EquipmentHistoryViewModelTxtBoldFontVal, int fieldId) {
        // Bit 0x8 drives only the setTypeface call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentHistoryViewModelEquipHistoryListAdapterBindingVal(androidx.lifecycle.LiveData<java.lang.Object> EquipmentHistoryViewModelEquipHistoryListAdapterBindingVal, int fieldId) {
        // Bit 0x10 drives only the setAdapter call.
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
        // Takes a snapshot of the bits and clears them under the lock; changes that arrive during
        // the pass set new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int EquipmentHistoryViewModelErrorMsgVisibilityValViewGONEViewVISIBLE = 0;
        android.graphics.Typeface EquipmentHistoryViewModelTxtBoldFontVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> EquipmentHistoryViewModelListVisibilityVal = null;
        java.lang.String EquipmentHistoryViewModelErrorMsgVal = null;
        boolean EquipmentHistoryViewModelErrorMsgVisibilityValViewVISIBLE = false;
        int EquipmentHistoryViewModelListVisibilityValViewGONEViewVISIBLE = 0;
        java.lang.Object EquipmentHistoryViewModelEquipHistoryListAdapterBindingVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> EquipmentHistoryViewModelErrorMsgVisibilityVal = null;
        androidx.lifecycle.LiveData<java.lang.String> EquipmentHistoryViewModelErrorMsgVal1 = null;
        com.ralnono.eforms.viewmodel.fragment.EquipmentHistoryViewModel equipmentHistoryViewModel = mEquipmentHistoryViewModel;
        boolean EquipmentHistoryViewModelListVisibilityValViewVISIBLE = false;
        androidx.lifecycle.LiveData<java.lang.Object> EquipmentHistoryViewModelEquipHistoryListAdapterBindingVal1 = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> EquipmentHistoryViewModelTxtBoldFontVal1 = null;

        // 0x7f covers every input bit. For example, when errorMsgVal fires, onFieldChange(2) sets
        // 0x4, so dirtyFlags is 0x4; of the inner masks only 0x64 matches, and only the text is
        // re-read and set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With no view model the LiveData local stays null, which unregisters slot 0
                    // and, through safeUnbox, gives false and GONE.
                    if (equipmentHistoryViewModel != null) {
                        // read equipmentHistoryViewModel.errorMsgVisibilityVal
                        EquipmentHistoryViewModelErrorMsgVisibilityVal = equipmentHistoryViewModel.getErrorMsgVisibilityVal();
                    }
                    // Re-registers slot 0 against the current view model's LiveData, so the old
                    // LiveData of a replaced view model stops triggering rebinds.
                    updateLiveDataRegistration(0, EquipmentHistoryViewModelErrorMsgVisibilityVal);


                    if (EquipmentHistoryViewModelErrorMsgVisibilityVal != null) {
                        // read equipmentHistoryViewModel.errorMsgVisibilityVal.getValue()
                        EquipmentHistoryViewModelErrorMsgVisibilityValViewVISIBLE = ViewDataBinding.safeUnbox(EquipmentHistoryViewModelErrorMsgVisibilityVal.getValue());
                    }


                    if((dirtyFlags & 0x61L) != 0) {
                        if(EquipmentHistoryViewModelErrorMsgVisibilityValViewVISIBLE) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read equipmentHistoryViewModel.errorMsgVisibilityVal.getValue() ? View.VISIBLE : View.GONE
                        EquipmentHistoryViewModelErrorMsgVisibilityValViewGONEViewVISIBLE = ((EquipmentHistoryViewModelErrorMsgVisibilityValViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (equipmentHistoryViewModel != null) {
                        // read equipmentHistoryViewModel.listVisibilityVal
                        EquipmentHistoryViewModelListVisibilityVal = equipmentHistoryViewModel.getListVisibilityVal();
                    }
                    updateLiveDataRegistration(1, EquipmentHistoryViewModelListVisibilityVal);


                    if (EquipmentHistoryViewModelListVisibilityVal != null) {
                        // read equipmentHistoryViewModel.listVisibilityVal.getValue()
                        EquipmentHistoryViewModelListVisibilityValViewVISIBLE = ViewDataBinding.safeUnbox(EquipmentHistoryViewModelListVisibilityVal.getValue());
                    }


                    if((dirtyFlags & 0x62L) != 0) {
                        if(EquipmentHistoryViewModelListVisibilityValViewVISIBLE) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read equipmentHistoryViewModel.listVisibilityVal.getValue() ? View.VISIBLE : View.GONE
                        EquipmentHistoryViewModelListVisibilityValViewGONEViewVISIBLE = ((EquipmentHistoryViewModelListVisibilityValViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (equipmentHistoryViewModel != null) {
                        // read equipmentHistoryViewModel.errorMsgVal
                        EquipmentHistoryViewModelErrorMsgVal1 = equipmentHistoryViewModel.getErrorMsgVal();
                    }
                    updateLiveDataRegistration(2, EquipmentHistoryViewModelErrorMsgVal1);


                    if (EquipmentHistoryViewModelErrorMsgVal1 != null) {
                        // read equipmentHistoryViewModel.errorMsgVal.getValue()
                        EquipmentHistoryViewModelErrorMsgVal = EquipmentHistoryViewModelErrorMsgVal1.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (equipmentHistoryViewModel != null) {
                        // read equipmentHistoryViewModel.txtBoldFontVal
                        EquipmentHistoryViewModelTxtBoldFontVal1 = equipmentHistoryViewModel.getTxtBoldFontVal();
                    }
                    updateLiveDataRegistration(3, EquipmentHistoryViewModelTxtBoldFontVal1);


                    if (EquipmentHistoryViewModelTxtBoldFontVal1 != null) {
                        // read equipmentHistoryViewModel.txtBoldFontVal.getValue()
                        EquipmentHistoryViewModelTxtBoldFontVal = EquipmentHistoryViewModelTxtBoldFontVal1.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (equipmentHistoryViewModel != null) {
                        // read equipmentHistoryViewModel.equipHistoryListAdapterBindingVal
                        EquipmentHistoryViewModelEquipHistoryListAdapterBindingVal1 = equipmentHistoryViewModel.getEquipHistoryListAdapterBindingVal();
                    }
                    updateLiveDataRegistration(4, EquipmentHistoryViewModelEquipHistoryListAdapterBindingVal1);


                    if (EquipmentHistoryViewModelEquipHistoryListAdapterBindingVal1 != null) {
                        // read equipmentHistoryViewModel.equipHistoryListAdapterBindingVal.getValue()
                        EquipmentHistoryViewModelEquipHistoryListAdapterBindingVal = EquipmentHistoryViewModelEquipHistoryListAdapterBindingVal1.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.lvListEquipList.setVisibility(EquipmentHistoryViewModelListVisibilityValViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The LiveData holds a plain Object, so a value that is not a RecyclerView.Adapter
            // throws ClassCastException here; null removes the current adapter.
            this.lvListEquipList.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) EquipmentHistoryViewModelEquipHistoryListAdapterBindingVal);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoEquipListMessage, EquipmentHistoryViewModelErrorMsgVal);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.txtNoEquipListMessage.setTypeface(EquipmentHistoryViewModelTxtBoldFontVal);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.txtNoEquipListMessage.setVisibility(EquipmentHistoryViewModelErrorMsgVisibilityValViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): equipmentHistoryViewModel.errorMsgVisibilityVal
        flag 1 (0x2L): equipmentHistoryViewModel.listVisibilityVal
        flag 2 (0x4L): equipmentHistoryViewModel.errorMsgVal
        flag 3 (0x8L): equipmentHistoryViewModel.txtBoldFontVal
        flag 4 (0x10L): equipmentHistoryViewModel.equipHistoryListAdapterBindingVal
        flag 5 (0x20L): equipmentHistoryViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): equipmentHistoryViewModel.errorMsgVisibilityVal.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): equipmentHistoryViewModel.errorMsgVisibilityVal.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): equipmentHistoryViewModel.listVisibilityVal.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): equipmentHistoryViewModel.listVisibilityVal.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
