/*
 * Binds the LiveData properties of a UnitConfigurationViewModel to the views of a scrolling
 * screen. It sets texts, typefaces, visibilities, a ListView adapter and a click listener. Each of
 * the 26 LiveData sources owns one bit of mDirtyFlags (bits 0–25). Replacing the view model owns
 * bit 26, and a full invalidation owns bit 27. setUnitConfigurationViewModel, onFieldChange and
 * invalidateAll only set bits and request a rebind. executeBindings then takes and clears the
 * flags under the lock, re-reads and re-observes only the sources whose own bit, bit 26 or bit 27
 * is set, and pushes each result into its views.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.fragment.UnitConfigurationViewModel;

public class FragmentUnitConfigurationBindingImpl extends FragmentUnitConfigurationBinding  {

    /**
     * Null because the layout pulls in no other binding layouts. It is passed straight to
     * mapBindings by the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find views that have an id but no binding expression of their own, so they
     * still get a slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class load and shared by every instance. It is only read afterwards,
        // through mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // The single entry puts the R.id.equipUCStatus view in slot 27, the last of the 28 slots
        // (0–27) that the public constructor asks mapBindings for.
        sViewsWithIds.put(R.id.equipUCStatus, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN field holds the view found at index N of the bindings array. It is assigned
     * once in the private constructor and then only written to by executeBindings. mboundView10
     * shows RentalStartDateVal.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView11 shows RentalEndDateHeaderVal. Its typeface comes from CustNameLabelTypefaceVal,
     * like most text views here.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView12 shows RentalEndDateVal and is refreshed whenever bit 0x100000 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView13 shows ContractStatusHeaderVal, under bit 0x200000.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * mboundView14 shows ContractStatusVal, under bit 0x400.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Container that is visible exactly when mboundView2 is gone. Both are driven by the single
     * IsRentalEnabledVal flag, with opposite results.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Receives the same CustNameLabelVal text as mboundView3, so the two always change together.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Receives the same CustNameDataVal text and CustNameDataTypefaceVal typeface as mboundView4.
     * It is one of only two views that do not use the label typeface.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * mboundView18 shows BpIDLabelVal, under bit 0x4000.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * mboundView19 shows BpIDDataVal, under bit 0x40000.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Container shown only when IsRentalEnabledVal is true. A false or null value hides it with
     * GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView20 shows ContactNameLabelVal, under bit 0x800000.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * mboundView21 shows ContactNameVal, under bit 0x800.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * mboundView22 shows ContactNumberLabelVal, under bit 0x1.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * The only view that gets a click listener. Its clicks reach the view model's onCallClick
     * through OnClickListenerImpl, and it has no LiveData of its own.
     */
    @NonNull
    private final android.widget.ImageView mboundView23;
    /**
     * Mirrors mboundView16: both receive CustNameLabelVal in the same update.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Mirrors mboundView17 for both text and typeface.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView5 shows CustomerCodeHeaderVal, under bit 0x4.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView6 shows CustomerCodeVal, under bit 0x20000.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView7 shows RentalContractHeaderVal, under bit 0x1000.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * mboundView8 shows RentalContractVal, under bit 0x2000.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * mboundView9 shows RentalStartDateHeaderVal, under bit 0x40.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mUnitConfigurationViewModelOnCallClickAndroidViewViewOnClickListener;

    /**
     * Scans the inflated root once with mapBindings into a 28-slot array and hands the array to
     * the private constructor, which casts every slot to its expected view type. A view of a
     * different type at any slot would fail at that cast.
     */
    public FragmentUnitConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array filled by mapBindings. Slots 1, 24, 25, 26 and 27 go to the base class,
     * slots 0 and 2–23 go to the mboundView fields.
     */
    private FragmentUnitConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 26 passed here must match the number of LiveData slots (0–25) used by
        // updateLiveDataRegistration and onFieldChange, since the base class sizes its per-slot
        // listener storage from it.
        super(bindingComponent, root, 26
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ListView) bindings[25]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to locate it,
        // leaving the tag free. The slot-27 view is found by id, so no tag is cleared for it.
        this.contactNumberValue.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noUnitConfig.setTag(null);
        this.unitConfigCardView.setTag(null);
        this.unitConfigList.setTag(null);
        // Associates this binding with the root view so the binding can later be fetched from that
        // view.
        setRootTag(root);
        // Queues the first executeBindings. With no view model set yet, that pass writes null
        // texts, null typefaces and the false-case visibilities.
        invalidateAll();
    }

    /**
     * Marks every binding as stale so the next executeBindings refreshes all views and
     * re-registers all LiveData sources.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also reads and clears under the same
        // monitor.
        synchronized(this) {
                // Overwrites rather than ORs. Any pending bits are dropped because bit 27 alone is
                // in every mask executeBindings tests, so every block runs anyway.
                mDirtyFlags = 0x8000000L;
        }
        // Leaves the view work to executeBindings instead of touching views here.
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. This covers the all-ones initial value, a view
     * model swap and a single LiveData change alike.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only a zero value counts as clean. executeBindings zeroes the field at the start of
            // its pass, so this turns false as soon as a pass begins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable assignment to the typed setter when the id matches, and reports
     * whether this binding accepted it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the same id the setter passes to notifyPropertyChanged. An object of another type
        // under this id fails at the cast.
        if (75 == variableId) {
            setUnitConfigurationViewModel((com.raldato.einspectionplus.viewmodel.fragment.UnitConfigurationViewModel) variable);
        }
        else {
            // Any other id leaves all state untouched and returns false, so the caller learns this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model whose LiveData properties feed every view, and schedules a full
     * re-read.
     */
    @Override
    public void setUnitConfigurationViewModel(@Nullable com.raldato.einspectionplus.viewmodel.fragment.UnitConfigurationViewModel UnitConfigurationViewModel) {
        // Written before the flag, so the executeBindings pass triggered by this call reads the
        // new reference into its local copy.
        this.mUnitConfigurationViewModel = UnitConfigurationViewModel;
        synchronized(this) {
            // Bit 26 is in every mask executeBindings tests. A new view model therefore makes
            // every block re-read its LiveData and move its observer to the new instance. A null
            // view model clears all registrations and removes the click listener.
            mDirtyFlags |= 0x4000000L;
        }
        // Tells observers of this binding that variable 75 changed, before the rebind is queued.
        notifyPropertyChanged(75);
        // Called explicitly after the flag is set, so the pending pass sees bit 26.
        super.requestRebind();
    }

    /**
     * Dispatches a change notification from an observed LiveData to the handler for its slot. A
     * true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings,
        // so case N handles the LiveData registered in slot N. The cast to LiveData of the
        // matching element type relies on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeUnitConfigurationViewModelContactNumberLabelVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUnitConfigurationViewModelUnitConfigurationAdapterBindingVal((androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.UnitConfigurationListAdapter>) object, fieldId);
            case 2 :
                return onChangeUnitConfigurationViewModelCustomerCodeHeaderVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUnitConfigurationViewModelIsRentalEnabledVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeUnitConfigurationViewModelCustNameLabelTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 5 :
                return onChangeUnitConfigurationViewModelListVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeUnitConfigurationViewModelRentalStartDateHeaderVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeUnitConfigurationViewModelNoDataVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeUnitConfigurationViewModelRentalEndDateHeaderVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeUnitConfigurationViewModelContactNumberVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeUnitConfigurationViewModelContractStatusVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeUnitConfigurationViewModelContactNameVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeUnitConfigurationViewModelRentalContractHeaderVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeUnitConfigurationViewModelRentalContractVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeUnitConfigurationViewModelBpIDLabelVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeUnitConfigurationViewModelLayVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeUnitConfigurationViewModelCustNameLabelVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeUnitConfigurationViewModelCustomerCodeVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeUnitConfigurationViewModelBpIDDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeUnitConfigurationViewModelCustNameDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeUnitConfigurationViewModelRentalEndDateVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeUnitConfigurationViewModelContractStatusHeaderVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeUnitConfigurationViewModelNoUnitConfigLabelVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeUnitConfigurationViewModelContactNameLabelVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeUnitConfigurationViewModelRentalStartDateVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeUnitConfigurationViewModelCustNameDataTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
        }
        // Slots outside 0–25 are not observed by this binding, so they request nothing.
        return false;
    }
    /**
     * Slot 0, ContactNumberLabelVal. LiveData changes arrive with fieldId 0, which is the only
     * value accepted. It sets bit 0x1, which reruns one read block and the mboundView22 text
     * update.
     */
    private boolean onChangeUnitConfigurationViewModelContactNumberLabelVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelContactNumberLabelVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the list adapter LiveData. Bit 0x2 leads to unitConfigList.setAdapter with the
     * adapter's current value.
     */
    private boolean onChangeUnitConfigurationViewModelUnitConfigurationAdapterBindingVal(androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.UnitConfigurationListAdapter> UnitConfigurationViewModelUnitConfigurationAdapterBindingVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, CustomerCodeHeaderVal. Bit 0x4 refreshes mboundView5 only.
     */
    private boolean onChangeUnitConfigurationViewModelCustomerCodeHeaderVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelCustomerCodeHeaderVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, IsRentalEnabledVal. Bit 0x8 flips two containers at once, mboundView2 and
     * mboundView15, in opposite directions.
     */
    private boolean onChangeUnitConfigurationViewModelIsRentalEnabledVal(androidx.lifecycle.LiveData<java.lang.Boolean> UnitConfigurationViewModelIsRentalEnabledVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, CustNameLabelTypefaceVal. Bit 0x10 re-applies one typeface to 19 text views,
     * contactNumberValue and noUnitConfig among them.
     */
    private boolean onChangeUnitConfigurationViewModelCustNameLabelTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> UnitConfigurationViewModelCustNameLabelTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, ListVisibilityVal. Bit 0x20 changes only unitConfigList's visibility, not its
     * adapter.
     */
    private boolean onChangeUnitConfigurationViewModelListVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> UnitConfigurationViewModelListVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, RentalStartDateHeaderVal. Bit 0x40 refreshes mboundView9.
     */
    private boolean onChangeUnitConfigurationViewModelRentalStartDateHeaderVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelRentalStartDateHeaderVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, NoDataVisibilityVal. Bit 0x80 changes noUnitConfig's visibility, while its text sits
     * under the separate bit 0x400000.
     */
    private boolean onChangeUnitConfigurationViewModelNoDataVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> UnitConfigurationViewModelNoDataVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, RentalEndDateHeaderVal. Bit 0x100 refreshes mboundView11.
     */
    private boolean onChangeUnitConfigurationViewModelRentalEndDateHeaderVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelRentalEndDateHeaderVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, ContactNumberVal. Bit 0x200 refreshes the text of contactNumberValue, whose typeface
     * is under bit 0x10.
     */
    private boolean onChangeUnitConfigurationViewModelContactNumberVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelContactNumberVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, ContractStatusVal. Bit 0x400 refreshes mboundView14.
     */
    private boolean onChangeUnitConfigurationViewModelContractStatusVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelContractStatusVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, ContactNameVal. Bit 0x800 refreshes mboundView21.
     */
    private boolean onChangeUnitConfigurationViewModelContactNameVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelContactNameVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, RentalContractHeaderVal. Bit 0x1000 refreshes mboundView7.
     */
    private boolean onChangeUnitConfigurationViewModelRentalContractHeaderVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelRentalContractHeaderVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, RentalContractVal. Bit 0x2000 refreshes mboundView8.
     */
    private boolean onChangeUnitConfigurationViewModelRentalContractVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelRentalContractVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, BpIDLabelVal. Bit 0x4000 refreshes mboundView18.
     */
    private boolean onChangeUnitConfigurationViewModelBpIDLabelVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelBpIDLabelVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, LayVisibilityVal. Bit 0x8000 shows or hides unitConfigCardView.
     */
    private boolean onChangeUnitConfigurationViewModelLayVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> UnitConfigurationViewModelLayVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, CustNameLabelVal. Bit 0x10000 writes the same text into mboundView16 and
     * mboundView3.
     */
    private boolean onChangeUnitConfigurationViewModelCustNameLabelVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelCustNameLabelVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, CustomerCodeVal. Bit 0x20000 refreshes mboundView6.
     */
    private boolean onChangeUnitConfigurationViewModelCustomerCodeVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelCustomerCodeVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, BpIDDataVal. Bit 0x40000 refreshes mboundView19.
     */
    private boolean onChangeUnitConfigurationViewModelBpIDDataVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelBpIDDataVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, CustNameDataVal. Bit 0x80000 writes the same text into mboundView17 and
     * mboundView4.
     */
    private boolean onChangeUnitConfigurationViewModelCustNameDataVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelCustNameDataVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, RentalEndDateVal. Bit 0x100000 refreshes mboundView12.
     */
    private boolean onChangeUnitConfigurationViewModelRentalEndDateVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelRentalEndDateVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, ContractStatusHeaderVal. Bit 0x200000 refreshes mboundView13.
     */
    private boolean onChangeUnitConfigurationViewModelContractStatusHeaderVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelContractStatusHeaderVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, NoUnitConfigLabelVal. Bit 0x400000 sets noUnitConfig's text, but not its
     * visibility.
     */
    private boolean onChangeUnitConfigurationViewModelNoUnitConfigLabelVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelNoUnitConfigLabelVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, ContactNameLabelVal. Bit 0x800000 refreshes mboundView20.
     */
    private boolean onChangeUnitConfigurationViewModelContactNameLabelVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelContactNameLabelVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, RentalStartDateVal. Bit 0x1000000 refreshes mboundView10.
     */
    private boolean onChangeUnitConfigurationViewModelRentalStartDateVal(androidx.lifecycle.LiveData<java.lang.String> UnitConfigurationViewModelRentalStartDateVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, the last observed slot, CustNameDataTypefaceVal. Bit 0x2000000 re-applies the
     * typeface of mboundView17 and mboundView4 only.
     */
    private boolean onChangeUnitConfigurationViewModelCustNameDataTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> UnitConfigurationViewModelCustNameDataTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the queued work in two phases. First it reads the values of each stale source, and only
     * then does it write to views, each write guarded by the same mask as its read block.
     */
    @Override
    protected void executeBindings() {
        // The pass works on this local copy. Branch bits added to it later never reach
        // mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A change that lands while views are
            // being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. A block that does not run leaves its local unused, because
        // the matching view write is skipped by the identical mask.
        java.lang.String unitConfigurationViewModelContractStatusValGetValue = null;
        android.graphics.Typeface unitConfigurationViewModelCustNameLabelTypefaceValGetValue = null;
        android.graphics.Typeface unitConfigurationViewModelCustNameDataTypefaceValGetValue = null;
        java.lang.String unitConfigurationViewModelRentalEndDateHeaderValGetValue = null;
        java.lang.String unitConfigurationViewModelRentalStartDateValGetValue = null;
        java.lang.String unitConfigurationViewModelContactNumberLabelValGetValue = null;
        java.lang.String unitConfigurationViewModelCustNameLabelValGetValue = null;
        com.raldato.einspectionplus.adapter.UnitConfigurationListAdapter unitConfigurationViewModelUnitConfigurationAdapterBindingValGetValue = null;
        java.lang.String unitConfigurationViewModelCustomerCodeHeaderValGetValue = null;
        androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.UnitConfigurationListAdapter> unitConfigurationViewModelUnitConfigurationAdapterBindingVal = null;
        int unitConfigurationViewModelNoDataVisibilityValViewVISIBLEViewGONE = 0;
        int unitConfigurationViewModelIsRentalEnabledValViewGONEViewVISIBLE = 0;
        java.lang.String unitConfigurationViewModelNoUnitConfigLabelValGetValue = null;
        java.lang.String unitConfigurationViewModelContactNameLabelValGetValue = null;
        java.lang.String unitConfigurationViewModelCustomerCodeValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelCustomerCodeHeaderVal = null;
        java.lang.String unitConfigurationViewModelRentalContractValGetValue = null;
        java.lang.String unitConfigurationViewModelBpIDLabelValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelRentalStartDateVal = null;
        java.lang.String unitConfigurationViewModelCustNameDataValGetValue = null;
        java.lang.String unitConfigurationViewModelContactNumberValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelContactNumberVal = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelNoUnitConfigLabelVal = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelContractStatusHeaderVal = null;
        java.lang.String unitConfigurationViewModelContactNameValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelBpIDLabelVal = null;
        java.lang.String unitConfigurationViewModelRentalEndDateValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelCustomerCodeVal = null;
        java.lang.String unitConfigurationViewModelRentalContractHeaderValGetValue = null;
        // Read once, so the whole pass works against one view model reference even if the setter
        // runs meanwhile.
        com.raldato.einspectionplus.viewmodel.fragment.UnitConfigurationViewModel unitConfigurationViewModel = mUnitConfigurationViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> unitConfigurationViewModelNoDataVisibilityVal = null;
        java.lang.Boolean unitConfigurationViewModelNoDataVisibilityValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> unitConfigurationViewModelCustNameLabelTypefaceVal = null;
        java.lang.String unitConfigurationViewModelContractStatusHeaderValGetValue = null;
        java.lang.String unitConfigurationViewModelBpIDDataValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelBpIDDataVal = null;
        int unitConfigurationViewModelIsRentalEnabledValViewGONEViewVISIBLEUnitConfigurationViewModelIsRentalEnabledValViewVISIBLEViewGONE = 0;
        java.lang.String unitConfigurationViewModelRentalStartDateHeaderValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelRentalEndDateVal = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelContractStatusVal = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelContactNameVal = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelContactNameLabelVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> unitConfigurationViewModelCustNameDataTypefaceVal = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelContactNumberLabelVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> unitConfigurationViewModelIsRentalEnabledVal = null;
        java.lang.Boolean unitConfigurationViewModelIsRentalEnabledValGetValue = null;
        int unitConfigurationViewModelListVisibilityValViewVISIBLEViewGONEUnitConfigurationViewModelListVisibilityValViewGONEViewVISIBLE = 0;
        int unitConfigurationViewModelLayVisibilityValViewVISIBLEViewGONEUnitConfigurationViewModelLayVisibilityValViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelRentalEndDateHeaderVal = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelCustNameLabelVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> unitConfigurationViewModelListVisibilityVal = null;
        java.lang.Boolean unitConfigurationViewModelListVisibilityValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> unitConfigurationViewModelLayVisibilityVal = null;
        java.lang.Boolean unitConfigurationViewModelLayVisibilityValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelRentalContractHeaderVal = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelRentalContractVal = null;
        OnClickListenerImpl unitConfigurationViewModelOnCallClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelCustNameDataVal = null;
        androidx.lifecycle.LiveData<java.lang.String> unitConfigurationViewModelRentalStartDateHeaderVal = null;

        // 0xfffffff covers bits 0–27, every bit this binding ever puts in mDirtyFlags. When none
        // is set, no value is read, and every view write below is skipped too, since each of their
        // masks lies inside this one.
        if ((dirtyFlags & 0xfffffffL) != 0) {


            // Mask 0xc000001 is bit 0 plus bit 26 (view model replaced) plus bit 27 (full
            // invalidation). For example, flags equal to 0x1 enter only this block and the
            // mboundView22 write, leaving the other 25 sources unread.
            if ((dirtyFlags & 0xc000001L) != 0) {

                    // With no view model the LiveData local stays null, so slot 0's registration
                    // is dropped and mboundView22 gets null text.
                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.ContactNumberLabelVal
                        unitConfigurationViewModelContactNumberLabelVal = unitConfigurationViewModel.getContactNumberLabelVal();
                    }
                    // Must run before getValue. It moves the slot-0 observer to whatever LiveData
                    // instance the view model returns now, so later changes to that instance, and
                    // not an old one, set bit 0x1.
                    updateLiveDataRegistration(0, unitConfigurationViewModelContactNumberLabelVal);


                    // A registered LiveData with no value yet also yields null here.
                    if (unitConfigurationViewModelContactNumberLabelVal != null) {
                        // read unitConfigurationViewModel.ContactNumberLabelVal.getValue()
                        unitConfigurationViewModelContactNumberLabelValGetValue = unitConfigurationViewModelContactNumberLabelVal.getValue();
                    }
            }
            // Runs for bit 0x2 (slot 1) or a view model or full refresh.
            if ((dirtyFlags & 0xc000002L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.UnitConfigurationAdapterBindingVal
                        unitConfigurationViewModelUnitConfigurationAdapterBindingVal = unitConfigurationViewModel.getUnitConfigurationAdapterBindingVal();
                    }
                    // Re-observes the adapter LiveData in slot 1, so posting a new adapter
                    // instance triggers a fresh setAdapter.
                    updateLiveDataRegistration(1, unitConfigurationViewModelUnitConfigurationAdapterBindingVal);


                    // A null LiveData or a null value passes null to setAdapter, leaving
                    // unitConfigList with no adapter.
                    if (unitConfigurationViewModelUnitConfigurationAdapterBindingVal != null) {
                        // read unitConfigurationViewModel.UnitConfigurationAdapterBindingVal.getValue()
                        unitConfigurationViewModelUnitConfigurationAdapterBindingValGetValue = unitConfigurationViewModelUnitConfigurationAdapterBindingVal.getValue();
                    }
            }
            // Runs for bit 0x4 (slot 2). The value lands in mboundView5.
            if ((dirtyFlags & 0xc000004L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.CustomerCodeHeaderVal
                        unitConfigurationViewModelCustomerCodeHeaderVal = unitConfigurationViewModel.getCustomerCodeHeaderVal();
                    }
                    updateLiveDataRegistration(2, unitConfigurationViewModelCustomerCodeHeaderVal);


                    if (unitConfigurationViewModelCustomerCodeHeaderVal != null) {
                        // read unitConfigurationViewModel.CustomerCodeHeaderVal.getValue()
                        unitConfigurationViewModelCustomerCodeHeaderValGetValue = unitConfigurationViewModelCustomerCodeHeaderVal.getValue();
                    }
            }
            // Runs for bit 0x8 (slot 3) and computes two visibility values from one flag.
            if ((dirtyFlags & 0xc000008L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.IsRentalEnabledVal
                        unitConfigurationViewModelIsRentalEnabledVal = unitConfigurationViewModel.isRentalEnabledVal();
                    }
                    // Both mboundView2 and mboundView15 depend on this single registration, so one
                    // LiveData change updates both.
                    updateLiveDataRegistration(3, unitConfigurationViewModelIsRentalEnabledVal);


                    if (unitConfigurationViewModelIsRentalEnabledVal != null) {
                        // read unitConfigurationViewModel.IsRentalEnabledVal.getValue()
                        unitConfigurationViewModelIsRentalEnabledValGetValue = unitConfigurationViewModelIsRentalEnabledVal.getValue();
                    }
                // This inner check repeats the outer mask, so it is always true on this path.
                if((dirtyFlags & 0xc000008L) != 0) {
                    // safeUnbox turns a null Boolean into false, so an unset value takes the else
                    // branch.
                    if(ViewDataBinding.safeUnbox(unitConfigurationViewModelIsRentalEnabledValGetValue)) {
                            // These bits lie above bit 27 and are written only to the local copy,
                            // recording which branch was taken in this pass.
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                // read UnitConfigurationViewModel.IsRentalEnabledVal.getValue() ? View.VISIBLE : View.GONE
                unitConfigurationViewModelIsRentalEnabledValViewGONEViewVISIBLEUnitConfigurationViewModelIsRentalEnabledValViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(unitConfigurationViewModelIsRentalEnabledValGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read UnitConfigurationViewModel.IsRentalEnabledVal.getValue() ? View.GONE : View.VISIBLE
                unitConfigurationViewModelIsRentalEnabledValViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(unitConfigurationViewModelIsRentalEnabledValGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for bit 0x10 (slot 4). The Typeface read here is applied to 19 views further
            // down.
            if ((dirtyFlags & 0xc000010L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.CustNameLabelTypefaceVal
                        unitConfigurationViewModelCustNameLabelTypefaceVal = unitConfigurationViewModel.getCustNameLabelTypefaceVal();
                    }
                    // Re-observes the label typeface LiveData in slot 4.
                    updateLiveDataRegistration(4, unitConfigurationViewModelCustNameLabelTypefaceVal);


                    // A null Typeface is passed to setTypeface as it is.
                    if (unitConfigurationViewModelCustNameLabelTypefaceVal != null) {
                        // read unitConfigurationViewModel.CustNameLabelTypefaceVal.getValue()
                        unitConfigurationViewModelCustNameLabelTypefaceValGetValue = unitConfigurationViewModelCustNameLabelTypefaceVal.getValue();
                    }
            }
            // Runs for bit 0x20 (slot 5), the list's visibility flag.
            if ((dirtyFlags & 0xc000020L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.ListVisibilityVal
                        unitConfigurationViewModelListVisibilityVal = unitConfigurationViewModel.getListVisibilityVal();
                    }
                    updateLiveDataRegistration(5, unitConfigurationViewModelListVisibilityVal);


                    if (unitConfigurationViewModelListVisibilityVal != null) {
                        // read unitConfigurationViewModel.ListVisibilityVal.getValue()
                        unitConfigurationViewModelListVisibilityValGetValue = unitConfigurationViewModelListVisibilityVal.getValue();
                    }
                // Worked example: true leads to unitConfigList VISIBLE, false or null leads to
                // GONE.
                if((dirtyFlags & 0xc000020L) != 0) {
                    if(ViewDataBinding.safeUnbox(unitConfigurationViewModelListVisibilityValGetValue)) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                // read UnitConfigurationViewModel.ListVisibilityVal.getValue() ? View.VISIBLE : View.GONE
                unitConfigurationViewModelListVisibilityValViewVISIBLEViewGONEUnitConfigurationViewModelListVisibilityValViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(unitConfigurationViewModelListVisibilityValGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for bit 0x40 (slot 6). The value lands in mboundView9.
            if ((dirtyFlags & 0xc000040L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.RentalStartDateHeaderVal
                        unitConfigurationViewModelRentalStartDateHeaderVal = unitConfigurationViewModel.getRentalStartDateHeaderVal();
                    }
                    updateLiveDataRegistration(6, unitConfigurationViewModelRentalStartDateHeaderVal);


                    if (unitConfigurationViewModelRentalStartDateHeaderVal != null) {
                        // read unitConfigurationViewModel.RentalStartDateHeaderVal.getValue()
                        unitConfigurationViewModelRentalStartDateHeaderValGetValue = unitConfigurationViewModelRentalStartDateHeaderVal.getValue();
                    }
            }
            // Runs for bit 0x80 (slot 7), the visibility of noUnitConfig.
            if ((dirtyFlags & 0xc000080L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.NoDataVisibilityVal
                        unitConfigurationViewModelNoDataVisibilityVal = unitConfigurationViewModel.getNoDataVisibilityVal();
                    }
                    updateLiveDataRegistration(7, unitConfigurationViewModelNoDataVisibilityVal);


                    if (unitConfigurationViewModelNoDataVisibilityVal != null) {
                        // read unitConfigurationViewModel.NoDataVisibilityVal.getValue()
                        unitConfigurationViewModelNoDataVisibilityValGetValue = unitConfigurationViewModelNoDataVisibilityVal.getValue();
                    }
                // true shows noUnitConfig, false or null hides it with GONE. The value is not
                // checked against ListVisibilityVal, so both views can be visible or gone
                // together.
                if((dirtyFlags & 0xc000080L) != 0) {
                    if(ViewDataBinding.safeUnbox(unitConfigurationViewModelNoDataVisibilityValGetValue)) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                // read UnitConfigurationViewModel.NoDataVisibilityVal.getValue() ? View.VISIBLE : View.GONE
                unitConfigurationViewModelNoDataVisibilityValViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(unitConfigurationViewModelNoDataVisibilityValGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for bit 0x100 (slot 8). The value lands in mboundView11.
            if ((dirtyFlags & 0xc000100L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.RentalEndDateHeaderVal
                        unitConfigurationViewModelRentalEndDateHeaderVal = unitConfigurationViewModel.getRentalEndDateHeaderVal();
                    }
                    updateLiveDataRegistration(8, unitConfigurationViewModelRentalEndDateHeaderVal);


                    if (unitConfigurationViewModelRentalEndDateHeaderVal != null) {
                        // read unitConfigurationViewModel.RentalEndDateHeaderVal.getValue()
                        unitConfigurationViewModelRentalEndDateHeaderValGetValue = unitConfigurationViewModelRentalEndDateHeaderVal.getValue();
                    }
            }
            // Runs for bit 0x200 (slot 9), the text of contactNumberValue.
            if ((dirtyFlags & 0xc000200L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.ContactNumberVal
                        unitConfigurationViewModelContactNumberVal = unitConfigurationViewModel.getContactNumberVal();
                    }
                    updateLiveDataRegistration(9, unitConfigurationViewModelContactNumberVal);


                    if (unitConfigurationViewModelContactNumberVal != null) {
                        // read unitConfigurationViewModel.ContactNumberVal.getValue()
                        unitConfigurationViewModelContactNumberValGetValue = unitConfigurationViewModelContactNumberVal.getValue();
                    }
            }
            // Runs for bit 0x400 (slot 10). The value lands in mboundView14.
            if ((dirtyFlags & 0xc000400L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.ContractStatusVal
                        unitConfigurationViewModelContractStatusVal = unitConfigurationViewModel.getContractStatusVal();
                    }
                    updateLiveDataRegistration(10, unitConfigurationViewModelContractStatusVal);


                    if (unitConfigurationViewModelContractStatusVal != null) {
                        // read unitConfigurationViewModel.ContractStatusVal.getValue()
                        unitConfigurationViewModelContractStatusValGetValue = unitConfigurationViewModelContractStatusVal.getValue();
                    }
            }
            // Runs for bit 0x800 (slot 11). The value lands in mboundView21.
            if ((dirtyFlags & 0xc000800L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.ContactNameVal
                        unitConfigurationViewModelContactNameVal = unitConfigurationViewModel.getContactNameVal();
                    }
                    updateLiveDataRegistration(11, unitConfigurationViewModelContactNameVal);


                    if (unitConfigurationViewModelContactNameVal != null) {
                        // read unitConfigurationViewModel.ContactNameVal.getValue()
                        unitConfigurationViewModelContactNameValGetValue = unitConfigurationViewModelContactNameVal.getValue();
                    }
            }
            // Mask 0xc000000 holds only bits 26 and 27. The listener depends on the view model
            // reference alone, so no LiveData change rebuilds it.
            if ((dirtyFlags & 0xc000000L) != 0) {



                    // The OnClickListenerImpl is created once, cached in the field and re-pointed
                    // at the current view model on each pass. With a null view model the local
                    // stays null, and mboundView23 gets a null listener below.
                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel::onCallClick
                        unitConfigurationViewModelOnCallClickAndroidViewViewOnClickListener = (((mUnitConfigurationViewModelOnCallClickAndroidViewViewOnClickListener == null) ? (mUnitConfigurationViewModelOnCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUnitConfigurationViewModelOnCallClickAndroidViewViewOnClickListener).setValue(unitConfigurationViewModel));
                    }
            }
            // Runs for bit 0x1000 (slot 12). The value lands in mboundView7.
            if ((dirtyFlags & 0xc001000L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.RentalContractHeaderVal
                        unitConfigurationViewModelRentalContractHeaderVal = unitConfigurationViewModel.getRentalContractHeaderVal();
                    }
                    updateLiveDataRegistration(12, unitConfigurationViewModelRentalContractHeaderVal);


                    if (unitConfigurationViewModelRentalContractHeaderVal != null) {
                        // read unitConfigurationViewModel.RentalContractHeaderVal.getValue()
                        unitConfigurationViewModelRentalContractHeaderValGetValue = unitConfigurationViewModelRentalContractHeaderVal.getValue();
                    }
            }
            // Runs for bit 0x2000 (slot 13). The value lands in mboundView8.
            if ((dirtyFlags & 0xc002000L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.RentalContractVal
                        unitConfigurationViewModelRentalContractVal = unitConfigurationViewModel.getRentalContractVal();
                    }
                    updateLiveDataRegistration(13, unitConfigurationViewModelRentalContractVal);


                    if (unitConfigurationViewModelRentalContractVal != null) {
                        // read unitConfigurationViewModel.RentalContractVal.getValue()
                        unitConfigurationViewModelRentalContractValGetValue = unitConfigurationViewModelRentalContractVal.getValue();
                    }
            }
            // Runs for bit 0x4000 (slot 14). The value lands in mboundView18.
            if ((dirtyFlags & 0xc004000L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.BpIDLabelVal
                        unitConfigurationViewModelBpIDLabelVal = unitConfigurationViewModel.getBpIDLabelVal();
                    }
                    updateLiveDataRegistration(14, unitConfigurationViewModelBpIDLabelVal);


                    if (unitConfigurationViewModelBpIDLabelVal != null) {
                        // read unitConfigurationViewModel.BpIDLabelVal.getValue()
                        unitConfigurationViewModelBpIDLabelValGetValue = unitConfigurationViewModelBpIDLabelVal.getValue();
                    }
            }
            // Runs for bit 0x8000 (slot 15), the visibility of unitConfigCardView.
            if ((dirtyFlags & 0xc008000L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.LayVisibilityVal
                        unitConfigurationViewModelLayVisibilityVal = unitConfigurationViewModel.getLayVisibilityVal();
                    }
                    updateLiveDataRegistration(15, unitConfigurationViewModelLayVisibilityVal);


                    if (unitConfigurationViewModelLayVisibilityVal != null) {
                        // read unitConfigurationViewModel.LayVisibilityVal.getValue()
                        unitConfigurationViewModelLayVisibilityValGetValue = unitConfigurationViewModelLayVisibilityVal.getValue();
                    }
                // Worked example: true leads to unitConfigCardView VISIBLE, false or null leads to
                // GONE. The branch bits go only into the local copy.
                if((dirtyFlags & 0xc008000L) != 0) {
                    if(ViewDataBinding.safeUnbox(unitConfigurationViewModelLayVisibilityValGetValue)) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                // read UnitConfigurationViewModel.LayVisibilityVal.getValue() ? View.VISIBLE : View.GONE
                unitConfigurationViewModelLayVisibilityValViewVISIBLEViewGONEUnitConfigurationViewModelLayVisibilityValViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(unitConfigurationViewModelLayVisibilityValGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for bit 0x10000 (slot 16). One value feeds both mboundView16 and mboundView3.
            if ((dirtyFlags & 0xc010000L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.CustNameLabelVal
                        unitConfigurationViewModelCustNameLabelVal = unitConfigurationViewModel.getCustNameLabelVal();
                    }
                    updateLiveDataRegistration(16, unitConfigurationViewModelCustNameLabelVal);


                    if (unitConfigurationViewModelCustNameLabelVal != null) {
                        // read unitConfigurationViewModel.CustNameLabelVal.getValue()
                        unitConfigurationViewModelCustNameLabelValGetValue = unitConfigurationViewModelCustNameLabelVal.getValue();
                    }
            }
            // Runs for bit 0x20000 (slot 17). The value lands in mboundView6.
            if ((dirtyFlags & 0xc020000L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.CustomerCodeVal
                        unitConfigurationViewModelCustomerCodeVal = unitConfigurationViewModel.getCustomerCodeVal();
                    }
                    updateLiveDataRegistration(17, unitConfigurationViewModelCustomerCodeVal);


                    if (unitConfigurationViewModelCustomerCodeVal != null) {
                        // read unitConfigurationViewModel.CustomerCodeVal.getValue()
                        unitConfigurationViewModelCustomerCodeValGetValue = unitConfigurationViewModelCustomerCodeVal.getValue();
                    }
            }
            // Runs for bit 0x40000 (slot 18). The value lands in mboundView19.
            if ((dirtyFlags & 0xc040000L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.BpIDDataVal
                        unitConfigurationViewModelBpIDDataVal = unitConfigurationViewModel.getBpIDDataVal();
                    }
                    updateLiveDataRegistration(18, unitConfigurationViewModelBpIDDataVal);


                    if (unitConfigurationViewModelBpIDDataVal != null) {
                        // read unitConfigurationViewModel.BpIDDataVal.getValue()
                        unitConfigurationViewModelBpIDDataValGetValue = unitConfigurationViewModelBpIDDataVal.getValue();
                    }
            }
            // Runs for bit 0x80000 (slot 19). One value feeds both mboundView17 and mboundView4.
            if ((dirtyFlags & 0xc080000L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.CustNameDataVal
                        unitConfigurationViewModelCustNameDataVal = unitConfigurationViewModel.getCustNameDataVal();
                    }
                    updateLiveDataRegistration(19, unitConfigurationViewModelCustNameDataVal);


                    if (unitConfigurationViewModelCustNameDataVal != null) {
                        // read unitConfigurationViewModel.CustNameDataVal.getValue()
                        unitConfigurationViewModelCustNameDataValGetValue = unitConfigurationViewModelCustNameDataVal.getValue();
                    }
            }
            // Runs for bit 0x100000 (slot 20). The value lands in mboundView12.
            if ((dirtyFlags & 0xc100000L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.RentalEndDateVal
                        unitConfigurationViewModelRentalEndDateVal = unitConfigurationViewModel.getRentalEndDateVal();
                    }
                    updateLiveDataRegistration(20, unitConfigurationViewModelRentalEndDateVal);


                    if (unitConfigurationViewModelRentalEndDateVal != null) {
                        // read unitConfigurationViewModel.RentalEndDateVal.getValue()
                        unitConfigurationViewModelRentalEndDateValGetValue = unitConfigurationViewModelRentalEndDateVal.getValue();
                    }
            }
            // Runs for bit 0x200000 (slot 21). The value lands in mboundView13.
            if ((dirtyFlags & 0xc200000L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.ContractStatusHeaderVal
                        unitConfigurationViewModelContractStatusHeaderVal = unitConfigurationViewModel.getContractStatusHeaderVal();
                    }
                    updateLiveDataRegistration(21, unitConfigurationViewModelContractStatusHeaderVal);


                    if (unitConfigurationViewModelContractStatusHeaderVal != null) {
                        // read unitConfigurationViewModel.ContractStatusHeaderVal.getValue()
                        unitConfigurationViewModelContractStatusHeaderValGetValue = unitConfigurationViewModelContractStatusHeaderVal.getValue();
                    }
            }
            // Runs for bit 0x400000 (slot 22), the text of noUnitConfig.
            if ((dirtyFlags & 0xc400000L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.NoUnitConfigLabelVal
                        unitConfigurationViewModelNoUnitConfigLabelVal = unitConfigurationViewModel.getNoUnitConfigLabelVal();
                    }
                    updateLiveDataRegistration(22, unitConfigurationViewModelNoUnitConfigLabelVal);


                    if (unitConfigurationViewModelNoUnitConfigLabelVal != null) {
                        // read unitConfigurationViewModel.NoUnitConfigLabelVal.getValue()
                        unitConfigurationViewModelNoUnitConfigLabelValGetValue = unitConfigurationViewModelNoUnitConfigLabelVal.getValue();
                    }
            }
            // Runs for bit 0x800000 (slot 23). The value lands in mboundView20.
            if ((dirtyFlags & 0xc800000L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.ContactNameLabelVal
                        unitConfigurationViewModelContactNameLabelVal = unitConfigurationViewModel.getContactNameLabelVal();
                    }
                    updateLiveDataRegistration(23, unitConfigurationViewModelContactNameLabelVal);


                    if (unitConfigurationViewModelContactNameLabelVal != null) {
                        // read unitConfigurationViewModel.ContactNameLabelVal.getValue()
                        unitConfigurationViewModelContactNameLabelValGetValue = unitConfigurationViewModelContactNameLabelVal.getValue();
                    }
            }
            // Mask 0xd000000 is 0x1000000 (slot 24) plus 0x4000000 plus 0x8000000. The leading hex
            // digit differs from the others because bit 24 falls in the same nibble as bits 26 and
            // 27.
            if ((dirtyFlags & 0xd000000L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.RentalStartDateVal
                        unitConfigurationViewModelRentalStartDateVal = unitConfigurationViewModel.getRentalStartDateVal();
                    }
                    updateLiveDataRegistration(24, unitConfigurationViewModelRentalStartDateVal);


                    if (unitConfigurationViewModelRentalStartDateVal != null) {
                        // read unitConfigurationViewModel.RentalStartDateVal.getValue()
                        unitConfigurationViewModelRentalStartDateValGetValue = unitConfigurationViewModelRentalStartDateVal.getValue();
                    }
            }
            // Mask 0xe000000 is 0x2000000 (slot 25) plus bits 26 and 27, the last observed slot.
            if ((dirtyFlags & 0xe000000L) != 0) {

                    if (unitConfigurationViewModel != null) {
                        // read unitConfigurationViewModel.CustNameDataTypefaceVal
                        unitConfigurationViewModelCustNameDataTypefaceVal = unitConfigurationViewModel.getCustNameDataTypefaceVal();
                    }
                    updateLiveDataRegistration(25, unitConfigurationViewModelCustNameDataTypefaceVal);


                    if (unitConfigurationViewModelCustNameDataTypefaceVal != null) {
                        // read unitConfigurationViewModel.CustNameDataTypefaceVal.getValue()
                        unitConfigurationViewModelCustNameDataTypefaceValGetValue = unitConfigurationViewModelCustNameDataTypefaceVal.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc000200L) != 0) {

            // contactNumberValue has its text and its typeface refreshed under different bits
            // (0x200 and 0x10), so either can change without the other.
            TextViewBindingAdapter.setText(this.contactNumberValue, unitConfigurationViewModelContactNumberValGetValue);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {

            // One typeface from slot 4 goes to 19 views. Only mboundView17 and mboundView4 take
            // theirs from slot 25 instead.
            this.contactNumberValue.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView10.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView11.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView12.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView13.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView14.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView16.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView18.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView19.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView20.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView21.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView22.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView3.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView5.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView6.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView7.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView8.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.mboundView9.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
            this.noUnitConfig.setTypeface(unitConfigurationViewModelCustNameLabelTypefaceValGetValue);
        }
        // Uses mask 0xd000000, the same as the slot-24 read block, so mboundView10 is written only
        // when that value was just read.
        if ((dirtyFlags & 0xd000000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, unitConfigurationViewModelRentalStartDateValGetValue);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, unitConfigurationViewModelRentalEndDateHeaderValGetValue);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, unitConfigurationViewModelRentalEndDateValGetValue);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, unitConfigurationViewModelContractStatusHeaderValGetValue);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, unitConfigurationViewModelContractStatusValGetValue);
        }
        // Worked example: true gives mboundView15 GONE and mboundView2 VISIBLE. False or null
        // gives mboundView15 VISIBLE and mboundView2 GONE.
        if ((dirtyFlags & 0xc000008L) != 0) {

            this.mboundView15.setVisibility(unitConfigurationViewModelIsRentalEnabledValViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(unitConfigurationViewModelIsRentalEnabledValViewGONEViewVISIBLEUnitConfigurationViewModelIsRentalEnabledValViewVISIBLEViewGONE);
        }
        // The same CustNameLabelVal string goes to two views in one step.
        if ((dirtyFlags & 0xc010000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, unitConfigurationViewModelCustNameLabelValGetValue);
            TextViewBindingAdapter.setText(this.mboundView3, unitConfigurationViewModelCustNameLabelValGetValue);
        }
        // The same CustNameDataVal string goes to mboundView17 and mboundView4.
        if ((dirtyFlags & 0xc080000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, unitConfigurationViewModelCustNameDataValGetValue);
            TextViewBindingAdapter.setText(this.mboundView4, unitConfigurationViewModelCustNameDataValGetValue);
        }
        // Slot 25's typeface applies only to the two views that show CustNameDataVal.
        if ((dirtyFlags & 0xe000000L) != 0) {

            this.mboundView17.setTypeface(unitConfigurationViewModelCustNameDataTypefaceValGetValue);
            this.mboundView4.setTypeface(unitConfigurationViewModelCustNameDataTypefaceValGetValue);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, unitConfigurationViewModelBpIDLabelValGetValue);
        }
        if ((dirtyFlags & 0xc040000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView19, unitConfigurationViewModelBpIDDataValGetValue);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView20, unitConfigurationViewModelContactNameLabelValGetValue);
        }
        if ((dirtyFlags & 0xc000800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView21, unitConfigurationViewModelContactNameValGetValue);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView22, unitConfigurationViewModelContactNumberLabelValGetValue);
        }
        // Runs only when the view model was replaced or everything was invalidated. A null local
        // here removes any earlier listener from mboundView23.
        if ((dirtyFlags & 0xc000000L) != 0) {

            this.mboundView23.setOnClickListener(unitConfigurationViewModelOnCallClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, unitConfigurationViewModelCustomerCodeHeaderValGetValue);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, unitConfigurationViewModelCustomerCodeValGetValue);
        }
        if ((dirtyFlags & 0xc001000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, unitConfigurationViewModelRentalContractHeaderValGetValue);
        }
        if ((dirtyFlags & 0xc002000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, unitConfigurationViewModelRentalContractValGetValue);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, unitConfigurationViewModelRentalStartDateHeaderValGetValue);
        }
        // The text and the visibility of noUnitConfig come from separate LiveData sources, checked
        // under bits 0x400000 and 0x80.
        if ((dirtyFlags & 0xc400000L) != 0) {

            TextViewBindingAdapter.setText(this.noUnitConfig, unitConfigurationViewModelNoUnitConfigLabelValGetValue);
        }
        if ((dirtyFlags & 0xc000080L) != 0) {

            this.noUnitConfig.setVisibility(unitConfigurationViewModelNoDataVisibilityValViewVISIBLEViewGONE);
        }
        // The card's visibility follows LayVisibilityVal only.
        if ((dirtyFlags & 0xc008000L) != 0) {

            this.unitConfigCardView.setVisibility(unitConfigurationViewModelLayVisibilityValViewVISIBLEViewGONEUnitConfigurationViewModelLayVisibilityValViewGONEViewVISIBLE);
        }
        // The visibility (bit 0x20) and the adapter (bit 0x2) of unitConfigList are refreshed
        // independently of each other.
        if ((dirtyFlags & 0xc000020L) != 0) {

            this.unitConfigList.setVisibility(unitConfigurationViewModelListVisibilityValViewVISIBLEViewGONEUnitConfigurationViewModelListVisibilityValViewGONEViewVISIBLE);
        }
        // Installs the adapter read earlier in this pass, which may be null.
        if ((dirtyFlags & 0xc000002L) != 0) {

            this.unitConfigList.setAdapter(unitConfigurationViewModelUnitConfigurationAdapterBindingValGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced each time executeBindings
         * runs with bit 26 or 27 set.
         */
        private UnitConfigurationViewModel value;
        /**
         * Lets one cached instance be reused across view model swaps instead of allocating a new
         * listener each time.
         */
        public OnClickListenerImpl setValue(UnitConfigurationViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener rather than
            // one with nothing to call.
            return value == null ? null : this;
        }
        /**
         * Hands the clicked view straight to the view model's onCallClick.
         */
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onCallClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
