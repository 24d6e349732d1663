/*
 * Concrete binding for the unit configuration layout. It gathers the layout's 30 views into an
 * array through mapBindings, using a static table that maps 29 view ids to slots 1–29, with the
 * root LinearLayout at slot 0. It hands those views to the superclass constructor. It registers no
 * LiveData (zero local fields), so onFieldChange always returns false. The view-model setter only
 * stores the reference, and executeBindings just clears the dirty flags without writing to any
 * view.
 */
package com.raldato.einspectionplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;

public class CycleCountUnitConfigurationBindingImpl extends CycleCountUnitConfigurationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and the casts in the private constructor
        // must use the same slots. For example, R.id.UCSubmit maps to 29, which becomes the Button
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unitConfigCardView, 1);
        sViewsWithIds.put(R.id.equipUCStatus, 2);
        sViewsWithIds.put(R.id.custName, 3);
        sViewsWithIds.put(R.id.custNameValue, 4);
        sViewsWithIds.put(R.id.bpId, 5);
        sViewsWithIds.put(R.id.bpIdValue, 6);
        sViewsWithIds.put(R.id.contactNum, 7);
        sViewsWithIds.put(R.id.contactNumValue, 8);
        sViewsWithIds.put(R.id.contactIcon, 9);
        sViewsWithIds.put(R.id.contactNumberValue, 10);
        sViewsWithIds.put(R.id.type, 11);
        sViewsWithIds.put(R.id.typeValue, 12);
        sViewsWithIds.put(R.id.modelCodeDesc, 13);
        sViewsWithIds.put(R.id.modelCodeDescValue, 14);
        sViewsWithIds.put(R.id.mfgCodeDesc, 15);
        sViewsWithIds.put(R.id.mfgCodeDescValue, 16);
        sViewsWithIds.put(R.id.productCategoryDesc, 17);
        sViewsWithIds.put(R.id.productCategoryDescValue, 18);
        sViewsWithIds.put(R.id.productLine, 19);
        sViewsWithIds.put(R.id.productLineValue, 20);
        sViewsWithIds.put(R.id.unitNo, 21);
        sViewsWithIds.put(R.id.unitNoValue, 22);
        sViewsWithIds.put(R.id.ownerShipStatus, 23);
        sViewsWithIds.put(R.id.ownerShipStatusValue, 24);
        sViewsWithIds.put(R.id.serialNo, 25);
        sViewsWithIds.put(R.id.serialNoValue, 26);
        sViewsWithIds.put(R.id.physicalStatus, 27);
        sViewsWithIds.put(R.id.physicalStatusValue, 28);
        sViewsWithIds.put(R.id.UCSubmit, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CycleCountUnitConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root at 0 plus the 29 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private CycleCountUnitConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. The arguments follow the superclass parameter
        // order, not slot order: bpId comes from slot 5, contactIcon from slot 9,
        // unitConfigCardView from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root view, kept here because no superclass field holds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2, so hasPendingBindings reports true until
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; no other path marks anything dirty.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is accepted; any other id returns false and stores nothing.
        if (36 == variableId) {
            setCycleCountUnitConfigurationViewModel((com.raldato.einspectionplus.viewmodel.fragment.CycleCountUnitConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCycleCountUnitConfigurationViewModel(@Nullable com.raldato.einspectionplus.viewmodel.fragment.CycleCountUnitConfigurationViewModel CycleCountUnitConfigurationViewModel) {
        // Only stores the reference: it sets no flag, sends no notifyPropertyChanged and requests
        // no rebind, and executeBindings never reads it, so setting it does not change any view
        // through this binding.
        this.mCycleCountUnitConfigurationViewModel = CycleCountUnitConfigurationViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is ever registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is all this pass does, so hasPendingBindings returns false once it has
        // run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
