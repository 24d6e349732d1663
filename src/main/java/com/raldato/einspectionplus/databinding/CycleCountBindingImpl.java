/*
 * Binds the cycle count screen's layout to a CycleCountViewModel and a CycleCount fragment. The
 * view model's selected equipment office string and typeface drive the text and typeface of one
 * TextView, and a click on the ImageView calls the fragment's openEquipmentOfficeList. Setters and
 * field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose masks match.
 * The tab layout and view pager are located and handed to the base class but are not bound here.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the shared click callback object forward clicks back
 * into _internalCallbackOnClick on this binding.
 */
public class CycleCountBindingImpl extends CycleCountBinding implements com.raldato.einspectionplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots after the three bound views:
        // the tab layout takes slot 3 and the view pager slot 4, which is why mapBindings is asked
        // for five slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.cycleCountVP, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public CycleCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CycleCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching local field ids
        // 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate the views during mapBindings, so they are cleared once
        // each view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x10 bit, which is part of every mask in
                // executeBindings. That one bit forces every value to be re-read and the click
                // listener to be attached.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 34 are the same ids the two setters pass to notifyPropertyChanged, and any
        // other id returns false. A value of the wrong type fails with a ClassCastException at the
        // cast.
        if (2 == variableId) {
            setCycleCountViewModel((com.raldato.einspectionplus.viewmodel.fragment.CycleCountViewModel) variable);
        }
        else if (34 == variableId) {
            setCycleCountFragment((com.raldato.einspectionplus.view.fragment.CycleCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCycleCountViewModel(@Nullable com.raldato.einspectionplus.viewmodel.fragment.CycleCountViewModel CycleCountViewModel) {
        this.mCycleCountViewModel = CycleCountViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so a new view model refreshes both the
            // text and the typeface but leaves the click listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCycleCountFragment(@Nullable com.raldato.einspectionplus.view.fragment.CycleCount CycleCountFragment) {
        this.mCycleCountFragment = CycleCountFragment;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings. The click handler reads
            // mCycleCountFragment when the click happens, so a new fragment takes effect without
            // touching any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCycleCountViewModelEquipmentOfficeTypeface((androidx.databinding.ObservableField<android.graphics.Typeface>) object, fieldId);
            case 1 :
                return onChangeCycleCountViewModelSelectedEquipmentOffice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCycleCountViewModelEquipmentOfficeTypeface(androidx.databinding.ObservableField<android.graphics.Typeface> CycleCountViewModelEquipmentOfficeTypeface, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its value is set, marks bit 0x1
        // dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCycleCountViewModelSelectedEquipmentOffice(androidx.databinding.ObservableField<java.lang.String> CycleCountViewModelSelectedEquipmentOffice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that lands while views
            // are being updated sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldato.einspectionplus.viewmodel.fragment.CycleCountViewModel cycleCountViewModel = mCycleCountViewModel;
        java.lang.String cycleCountViewModelSelectedEquipmentOfficeGet = null;
        com.raldato.einspectionplus.view.fragment.CycleCount cycleCountFragment = mCycleCountFragment;
        androidx.databinding.ObservableField<android.graphics.Typeface> cycleCountViewModelEquipmentOfficeTypeface = null;
        android.graphics.Typeface cycleCountViewModelEquipmentOfficeTypefaceGet = null;
        androidx.databinding.ObservableField<java.lang.String> cycleCountViewModelSelectedEquipmentOffice = null;

        // Mask 0x17 joins 0x15 (typeface field, view model, full refresh) and 0x16 (office field,
        // view model, full refresh). For example, a typeface change alone gives dirtyFlags 0x1,
        // which passes 0x15 but not 0x16, so only the typeface is re-read and re-applied.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (cycleCountViewModel != null) {
                        // read cycleCountViewModel.equipmentOfficeTypeface
                        cycleCountViewModelEquipmentOfficeTypeface = cycleCountViewModel.getEquipmentOfficeTypeface();
                    }
                    // Registering on every pass moves the listener for local field 0 onto the
                    // current view model's field. When the view model or the field is null, the
                    // listener is dropped and the typeface stays null.
                    updateRegistration(0, cycleCountViewModelEquipmentOfficeTypeface);


                    if (cycleCountViewModelEquipmentOfficeTypeface != null) {
                        // read cycleCountViewModel.equipmentOfficeTypeface.get()
                        cycleCountViewModelEquipmentOfficeTypefaceGet = cycleCountViewModelEquipmentOfficeTypeface.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (cycleCountViewModel != null) {
                        // read cycleCountViewModel.selectedEquipmentOffice
                        cycleCountViewModelSelectedEquipmentOffice = cycleCountViewModel.getSelectedEquipmentOffice();
                    }
                    updateRegistration(1, cycleCountViewModelSelectedEquipmentOffice);


                    if (cycleCountViewModelSelectedEquipmentOffice != null) {
                        // read cycleCountViewModel.selectedEquipmentOffice.get()
                        cycleCountViewModelSelectedEquipmentOfficeGet = cycleCountViewModelSelectedEquipmentOffice.get();
                    }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // With no view model or no office field, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cycleCountViewModelSelectedEquipmentOfficeGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setTypeface(cycleCountViewModelEquipmentOfficeTypefaceGet);
        }
        // Only a full refresh attaches the listener, because the listener object never changes
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.raldato.einspectionplus.view.fragment.CycleCount cycleCountFragment = mCycleCountFragment;
        // cycleCountFragment != null
        boolean cycleCountFragmentJavaLangObjectNull = false;



        // With no fragment set, the click is ignored. sourceId is not checked because this is the
        // only click callback.
        cycleCountFragmentJavaLangObjectNull = (cycleCountFragment) != (null);
        if (cycleCountFragmentJavaLangObjectNull) {


            cycleCountFragment.openEquipmentOfficeList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cycleCountViewModel.equipmentOfficeTypeface
        flag 1 (0x2L): cycleCountViewModel.selectedEquipmentOffice
        flag 2 (0x4L): cycleCountViewModel
        flag 3 (0x8L): cycleCountFragment
        flag 4 (0x10L): null
    flag mapping end*/
}
