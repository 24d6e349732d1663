/*
 * Keeps the add-equipment form's views in step with an AddEquipmentViewModel. Each of its 27
 * LiveData values maps to one bit in a dirty-flag mask, and two more bits mark a new view model or
 * a full invalidation. LiveData changes arrive through onFieldChange, which sets the matching bit;
 * setAddEquipmentViewModel and invalidateAll set the wide bits and ask for a rebind.
 * executeBindings then snapshots and clears the mask under the object lock, re-reads only the
 * LiveData whose bits are set and re-registers observers on them. It then pushes text, hints,
 * adapters, visibility, text watchers and the button listener into the views, with clicks routed
 * through the nested OnClickListenerImpl.
 */
package com.raldato.einspectionplus.databinding;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.adapter.CustomerNoSearchAdapter;
import com.raldato.einspectionplus.adapter.ModelSearchAdapter;
import com.raldato.einspectionplus.viewmodel.fragment.AddEquipmentViewModel;

/**
 * Fills the view fields inherited from AddEquipmentBinding (customer, customerName, modelName,
 * requiredField and a Spinner) through the super constructor and holds the rest of the layout's
 * views here as private fields. Mutable binding state is mDirtyFlags plus the four remembered text
 * watchers, and every read or write of mDirtyFlags in this class happens inside
 * synchronized(this).
 */
public class AddEquipmentBindingImpl extends AddEquipmentBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views located by id rather than by
     * tag; here it holds one entry, formDropDown.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 22 is the last of the 23 slots mapBindings allocates, and the private constructor
        // casts that slot to a Spinner for the superclass, so this index and that cast must change
        // together.
        sViewsWithIds.put(R.id.formDropDown, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout containerLayout;
    /**
     * Each private view below is read from a fixed slot of the bindings array in the constructor;
     * a slot that does not match the layout shows up as a ClassCastException at the cast.
     */
    @NonNull
    private final android.widget.TextView productCategoryLabelView;
    @NonNull
    private final android.widget.TextView productCategoryValueView;
    @NonNull
    private final android.widget.TextView manufacturerLabelView;
    @NonNull
    private final android.widget.TextView manufacturerValueView;
    @NonNull
    private final android.widget.TextView modelDescLabelView;
    @NonNull
    private final android.widget.TextView modelDescValueView;
    @NonNull
    private final android.widget.TextView serialNoView;
    @NonNull
    private final com.raldato.einspectionplus.view.custom.extended.ExtendedEditText serialNoEditText;
    @NonNull
    private final android.widget.TextView customerUnitLabelView;
    @NonNull
    private final com.raldato.einspectionplus.view.custom.extended.ExtendedEditText customerUnitEditText;
    @NonNull
    private final android.widget.TextView lineOfBusinessLabelView;
    @NonNull
    private final android.widget.Button addEquipmentButton;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView customerSearchList;
    @NonNull
    private final android.widget.TextView modelLabelView;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView modelSearchList;
    @NonNull
    private final android.widget.TextView equipmentTypeLabelView;
    @NonNull
    private final android.widget.TextView equipmentTypeValueView;
    /**
     * Created on the first pass that sees a non-null view model and reused afterwards; later
     * passes only change which view model it points at.
     */
    @Nullable
    private OnClickListenerImpl onClickListener;
    // status bit map
    private long mDirtyFlags = -1L;
    /**
     * Holds the watcher last added to customerName so the next view-model rebind can remove it
     * before adding the new one; without it each rebind would leave another watcher on the field.
     * The three fields after it do the same for serialNoEditText, customerUnitEditText and
     * modelName.
     */
    @Nullable
    private TextWatcher mOldAddEquipmentViewModelCustomerContentTextWatcher;
    @Nullable
    private TextWatcher mOldAddEquipmentViewModelSerialNoTextWatcher;
    @Nullable
    private TextWatcher mOldAddEquipmentViewModelCustomerUnitNo;
    @Nullable
    private TextWatcher mOldAddEquipmentViewModelModelContentTextWatcher;

    /**
     * mapBindings walks the root's view hierarchy and returns an array of 23 views, slots 0 to 22,
     * which the private constructor unpacks.
     */
    public AddEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers used here must agree with sViewsWithIds and with the layout's view tags,
     * because each slot is cast to a fixed view type.
     */
    private AddEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 27 passed up is the number of local observable slots, matching the ids 0 to 26 in
        // onFieldChange and in the updateLiveDataRegistration calls; binding one more LiveData
        // means raising this count.
        super(bindingComponent, root, 27
            , (android.widget.TextView) bindings[2]
            , (com.raldato.einspectionplus.view.custom.extended.ExtendedEditText) bindings[3]
            , (android.widget.Spinner) bindings[22]
            , (com.raldato.einspectionplus.view.custom.extended.ExtendedEditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each view's tag removes the marker mapBindings used to locate it, so the tag is
        // free for other code once binding is set up.
        this.customer.setTag(null);
        this.customerName.setTag(null);
        // Slot 0 holds the RelativeLayout; like the other private views it is only cast and
        // untagged, and no binding expression writes to it.
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.productCategoryLabelView = (android.widget.TextView) bindings[10];
        this.productCategoryLabelView.setTag(null);
        this.productCategoryValueView = (android.widget.TextView) bindings[11];
        this.productCategoryValueView.setTag(null);
        this.manufacturerLabelView = (android.widget.TextView) bindings[12];
        this.manufacturerLabelView.setTag(null);
        this.manufacturerValueView = (android.widget.TextView) bindings[13];
        this.manufacturerValueView.setTag(null);
        this.modelDescLabelView = (android.widget.TextView) bindings[14];
        this.modelDescLabelView.setTag(null);
        this.modelDescValueView = (android.widget.TextView) bindings[15];
        this.modelDescValueView.setTag(null);
        this.serialNoView = (android.widget.TextView) bindings[16];
        this.serialNoView.setTag(null);
        this.serialNoEditText = (com.raldato.einspectionplus.view.custom.extended.ExtendedEditText) bindings[17];
        this.serialNoEditText.setTag(null);
        this.customerUnitLabelView = (android.widget.TextView) bindings[18];
        this.customerUnitLabelView.setTag(null);
        this.customerUnitEditText = (com.raldato.einspectionplus.view.custom.extended.ExtendedEditText) bindings[19];
        this.customerUnitEditText.setTag(null);
        this.lineOfBusinessLabelView = (android.widget.TextView) bindings[20];
        this.lineOfBusinessLabelView.setTag(null);
        this.addEquipmentButton = (android.widget.Button) bindings[21];
        this.addEquipmentButton.setTag(null);
        this.customerSearchList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.customerSearchList.setTag(null);
        this.modelLabelView = (android.widget.TextView) bindings[5];
        this.modelLabelView.setTag(null);
        this.modelSearchList = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.modelSearchList.setTag(null);
        this.equipmentTypeLabelView = (android.widget.TextView) bindings[8];
        this.equipmentTypeLabelView.setTag(null);
        this.equipmentTypeValueView = (android.widget.TextView) bindings[9];
        this.equipmentTypeValueView.setTag(null);
        // modelName and requiredField are inherited fields filled by the super constructor from
        // slots 6 and 1.
        this.modelName.setTag(null);
        this.requiredField.setTag(null);
        // Associates the root view with this binding so the binding can be found again from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views show only what the
        // layout itself set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with bit 28 instead of OR-ing it in. That is enough because every
        // per-value mask in executeBindings also contains bits 27 and 28. For example, 0x10000000
        // & 0x18000001 is non-zero, so the required-field text is refreshed along with everything
        // else.
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // requestRebind schedules the work rather than binding at once; executeBindings runs
        // later, or straight away if executePendingBindings is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. That covers the initial -1 (every bit) that exists until the
        // constructor's invalidateAll, and any LiveData or view-model change not yet bound.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a binding variable by numeric id; 5 is the only id this layout accepts. Any other id
     * leaves the binding untouched and returns false, and a non-AddEquipmentViewModel value for id
     * 5 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setAddEquipmentViewModel((AddEquipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddEquipmentViewModel(@Nullable AddEquipmentViewModel AddEquipmentViewModel) {
        // The field is written outside the lock; executeBindings copies it once into a local, so a
        // single pass works with one view model even if another is set meanwhile.
        this.mAddEquipmentViewModel = AddEquipmentViewModel;
        synchronized(this) {
            // Bit 27 (0x8000000) marks a new view model. Every block in executeBindings tests it,
            // so all LiveData are fetched from the new object and re-registered, which replaces
            // the observers on the old one. A null view model is accepted, and the next pass then
            // unregisters every LiveData and clears the views.
            mDirtyFlags |= 0x8000000L;
        }
        // Notifies callbacks registered on this binding that variable 5 changed; the rebind
        // request that follows does the actual view update.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings, so case N
        // must cast to the same LiveData type registered in slot N. A true result tells the
        // library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAddEquipmentViewModelRequiredFieldTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAddEquipmentViewModelProductCategoryLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddEquipmentViewModelDisplayModelValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddEquipmentViewModelCustomerUnitValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddEquipmentViewModelCustomerNameHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAddEquipmentViewModelEquipmentTypeLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAddEquipmentViewModelAddEquipmentBtnLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAddEquipmentViewModelManufacturerLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAddEquipmentViewModelModelSearchAdapterBinding((androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.ModelSearchAdapter>) object, fieldId);
            case 9 :
                return onChangeAddEquipmentViewModelModelVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeAddEquipmentViewModelCustomerCodeVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeAddEquipmentViewModelModelDescValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeAddEquipmentViewModelSerialNo((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeAddEquipmentViewModelCustomerSearchAdapterBinding((androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.CustomerNoSearchAdapter>) object, fieldId);
            case 14 :
                return onChangeAddEquipmentViewModelModelDescLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeAddEquipmentViewModelModelLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeAddEquipmentViewModelCustomerValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeAddEquipmentViewModelManufacturerValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeAddEquipmentViewModelProductCategoryValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeAddEquipmentViewModelModelHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeAddEquipmentViewModelEquipmentTypeValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeAddEquipmentViewModelLineOfBusinessLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeAddEquipmentViewModelSerialNoValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeAddEquipmentViewModelCustomerUnitHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeAddEquipmentViewModelCustomerUnitLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeAddEquipmentViewModelCustomerLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeAddEquipmentViewModelSerialNoHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 26 were never registered by this binding, so they report no change.
        return false;
    }
    /**
     * Each handler below sets bit 1 << localFieldId, here bit 0 (0x1), and only when fieldId is 0,
     * the id with which LiveData changes are reported. Any other fieldId returns false and marks
     * nothing. For example, a new customer label on slot 25 sets 0x2000000, and the next
     * executeBindings runs only the blocks whose masks contain that bit.
     */
    private boolean onChangeAddEquipmentViewModelRequiredFieldTextVal(LiveData<String> AddEquipmentViewModelRequiredFieldTextVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the library schedule executeBindings; the bit stays set until
            // that pass clears the whole mask.
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives productCategoryLabelView's text.
     */
    private boolean onChangeAddEquipmentViewModelProductCategoryLabel(LiveData<String> AddEquipmentViewModelProductCategoryLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives the text shown in modelName.
     */
    private boolean onChangeAddEquipmentViewModelDisplayModelValue(LiveData<String> AddEquipmentViewModelDisplayModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) drives customerUnitEditText's text; its hint comes separately from slot 23.
     */
    private boolean onChangeAddEquipmentViewModelCustomerUnitValue(LiveData<String> AddEquipmentViewModelCustomerUnitValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEquipmentViewModelCustomerNameHint(LiveData<String> AddEquipmentViewModelCustomerNameHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEquipmentViewModelEquipmentTypeLabel(LiveData<String> AddEquipmentViewModelEquipmentTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEquipmentViewModelAddEquipmentBtnLabel(LiveData<String> AddEquipmentViewModelAddEquipmentBtnLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEquipmentViewModelManufacturerLabel(LiveData<String> AddEquipmentViewModelManufacturerLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Adapters use the same bit mechanism as text: bit 8 (0x100) makes the next pass hand the
     * current adapter to modelSearchList.
     */
    private boolean onChangeAddEquipmentViewModelModelSearchAdapterBinding(LiveData<ModelSearchAdapter> AddEquipmentViewModelModelSearchAdapterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) drives whether modelSearchList is VISIBLE or GONE.
     */
    private boolean onChangeAddEquipmentViewModelModelVisibility(LiveData<Boolean> AddEquipmentViewModelModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) drives customerSearchList's visibility.
     */
    private boolean onChangeAddEquipmentViewModelCustomerCodeVisibility(LiveData<Boolean> AddEquipmentViewModelCustomerCodeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEquipmentViewModelModelDescValue(LiveData<String> AddEquipmentViewModelModelDescValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) feeds serialNoView, the plain TextView, not the serial-number edit field.
     */
    private boolean onChangeAddEquipmentViewModelSerialNo(LiveData<String> AddEquipmentViewModelSerialNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) makes the next pass hand the current adapter to customerSearchList.
     */
    private boolean onChangeAddEquipmentViewModelCustomerSearchAdapterBinding(LiveData<CustomerNoSearchAdapter> AddEquipmentViewModelCustomerSearchAdapterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEquipmentViewModelModelDescLabel(LiveData<String> AddEquipmentViewModelModelDescLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEquipmentViewModelModelLabel(LiveData<String> AddEquipmentViewModelModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) sets customerName's text, while bit 4 sets its hint.
     */
    private boolean onChangeAddEquipmentViewModelCustomerValue(LiveData<String> AddEquipmentViewModelCustomerValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEquipmentViewModelManufacturerValue(LiveData<String> AddEquipmentViewModelManufacturerValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEquipmentViewModelProductCategoryValue(LiveData<String> AddEquipmentViewModelProductCategoryValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEquipmentViewModelModelHint(LiveData<String> AddEquipmentViewModelModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEquipmentViewModelEquipmentTypeValue(LiveData<String> AddEquipmentViewModelEquipmentTypeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEquipmentViewModelLineOfBusinessLabel(LiveData<String> AddEquipmentViewModelLineOfBusinessLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) feeds serialNoEditText's text; this LiveData is separate from serialNo in
     * slot 12.
     */
    private boolean onChangeAddEquipmentViewModelSerialNoValue(LiveData<String> AddEquipmentViewModelSerialNoValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEquipmentViewModelCustomerUnitHint(LiveData<String> AddEquipmentViewModelCustomerUnitHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddEquipmentViewModelCustomerUnitLabel(LiveData<String> AddEquipmentViewModelCustomerUnitLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) drives the text of the inherited customer view.
     */
    private boolean onChangeAddEquipmentViewModelCustomerLabel(LiveData<String> AddEquipmentViewModelCustomerLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) is the last property bit; bit 27 is the view-model flag and bit 28 the
     * invalidate-all flag, so a further LiveData slot would collide with them.
     */
    private boolean onChangeAddEquipmentViewModelSerialNoHint(LiveData<String> AddEquipmentViewModelSerialNoHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A LiveData change arriving while the views are being
        // written sets a bit in the cleared field and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When this is null every getter below is skipped. Each slot is then registered with null,
        // which drops its observer. Texts and hints become null, both adapters null, both lists
        // GONE, all four watchers are removed and the button listener is cleared.
        AddEquipmentViewModel addEquipmentViewModel = mAddEquipmentViewModel;
        // Each value starts null and keeps that if its block is skipped. That is harmless because
        // the view write for the same value is guarded by the same mask and is skipped too.
        String requiredFieldTextValGetValue = null;
        String productCategoryLabelGetValue = null;
        String displayModelValueGetValue = null;
        String customerUnitValueGetValue = null;
        String customerNameHintGetValue = null;
        String equipmentTypeLabelGetValue = null;
        String addEquipmentBtnLabelGetValue = null;
        String manufacturerLabelGetValue = null;
        ModelSearchAdapter modelSearchAdapterBindingGetValue = null;
        // The default 0 equals View.VISIBLE, but it reaches a view only after its block ran and
        // assigned VISIBLE or GONE.
        int modelVisibilityViewVISIBLEViewGONE = 0;
        TextWatcher serialNoTextWatcher = null;
        TextWatcher customerUnitNo = null;
        OnClickListenerImpl onButtonClickListener = null;
        TextWatcher customerContentTextWatcher = null;
        TextWatcher modelContentTextWatcher = null;
        int customerCodeVisibilityViewVISIBLEViewGONE = 0;
        String modelDescValueGetValue = null;
        String serialNoGetValue = null;
        CustomerNoSearchAdapter customerSearchAdapterBindingGetValue = null;
        String modelDescLabelGetValue = null;
        String modelLabelGetValue = null;
        String customerValueGetValue = null;
        String manufacturerValueGetValue = null;
        String productCategoryValueGetValue = null;
        String modelHintGetValue = null;
        String equipmentTypeValueGetValue = null;
        String lineOfBusinessLabelGetValue = null;
        String serialNoValueGetValue = null;
        String customerUnitHintGetValue = null;
        String customerUnitLabelGetValue = null;
        String customerLabelGetValue = null;
        String serialNoHintGetValue = null;

        // 0x1fffffff covers bits 0 to 28, meaning every property bit plus the view-model and
        // invalidate bits; zero means there is nothing to fetch.
        if ((dirtyFlags & 0x1fffffffL) != 0) {
            // Each block tests its own bit together with 0x18000000 (bits 27 and 28), so it runs
            // when its LiveData emitted, when the view model changed, or after invalidateAll. Here
            // 0x18000001 is bit 0 plus those two.
            if ((dirtyFlags & 0x18000001L) != 0) {
                LiveData<String> requiredFieldTextVal = null;
                if (addEquipmentViewModel != null) {
                    requiredFieldTextVal = addEquipmentViewModel.getRequiredFieldTextVal();
                }
                // Puts this LiveData in slot 0, observing it and dropping the observer on any
                // different object held there before; null only unregisters. The library observes
                // LiveData only while a lifecycle owner is set on the binding, so without one
                // these values are shown once and not updated.
                updateLiveDataRegistration(0, requiredFieldTextVal);
                // getValue may return null, for example before the LiveData is first set, and that
                // null passes on to setText, which leaves the view empty.
                if (requiredFieldTextVal != null) {
                    requiredFieldTextValGetValue = requiredFieldTextVal.getValue();
                }
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                LiveData<String> productCategoryLabel = null;
                if (addEquipmentViewModel != null) {
                    productCategoryLabel = addEquipmentViewModel.getProductCategoryLabel();
                }
                updateLiveDataRegistration(1, productCategoryLabel);
                if (productCategoryLabel != null) {
                    productCategoryLabelGetValue = productCategoryLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                LiveData<String> displayModelValue = null;
                if (addEquipmentViewModel != null) {
                    displayModelValue = addEquipmentViewModel.getDisplayModelValue();
                }
                updateLiveDataRegistration(2, displayModelValue);
                if (displayModelValue != null) {
                    displayModelValueGetValue = displayModelValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                LiveData<String> customerUnitValue = null;
                if (addEquipmentViewModel != null) {
                    customerUnitValue = addEquipmentViewModel.getCustomerUnitValue();
                }
                updateLiveDataRegistration(3, customerUnitValue);
                if (customerUnitValue != null) {
                    customerUnitValueGetValue = customerUnitValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                LiveData<String> customerNameHint = null;
                if (addEquipmentViewModel != null) {
                    customerNameHint = addEquipmentViewModel.getCustomerNameHint();
                }
                updateLiveDataRegistration(4, customerNameHint);
                if (customerNameHint != null) {
                    customerNameHintGetValue = customerNameHint.getValue();
                }
            }
            if ((dirtyFlags & 0x18000020L) != 0) {
                LiveData<String> equipmentTypeLabel = null;
                if (addEquipmentViewModel != null) {
                    equipmentTypeLabel = addEquipmentViewModel.getEquipmentTypeLabel();
                }
                updateLiveDataRegistration(5, equipmentTypeLabel);
                if (equipmentTypeLabel != null) {
                    equipmentTypeLabelGetValue = equipmentTypeLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                LiveData<String> addEquipmentBtnLabel = null;
                if (addEquipmentViewModel != null) {
                    addEquipmentBtnLabel = addEquipmentViewModel.getAddEquipmentBtnLabel();
                }
                updateLiveDataRegistration(6, addEquipmentBtnLabel);
                if (addEquipmentBtnLabel != null) {
                    addEquipmentBtnLabelGetValue = addEquipmentBtnLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                LiveData<String> manufacturerLabel = null;
                if (addEquipmentViewModel != null) {
                    manufacturerLabel = addEquipmentViewModel.getManufacturerLabel();
                }
                updateLiveDataRegistration(7, manufacturerLabel);
                if (manufacturerLabel != null) {
                    manufacturerLabelGetValue = manufacturerLabel.getValue();
                }
            }
            // A null LiveData or an unset value reaches setAdapter as null, detaching whatever
            // adapter the list had.
            if ((dirtyFlags & 0x18000100L) != 0) {
                LiveData<ModelSearchAdapter> modelSearchAdapterBinding = null;
                if (addEquipmentViewModel != null) {
                    modelSearchAdapterBinding = addEquipmentViewModel.getModelSearchAdapterBinding();
                }
                updateLiveDataRegistration(8, modelSearchAdapterBinding);
                if (modelSearchAdapterBinding != null) {
                    modelSearchAdapterBindingGetValue = modelSearchAdapterBinding.getValue();
                }
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                LiveData<Boolean> modelVisibility = null;
                if (addEquipmentViewModel != null) {
                    modelVisibility = addEquipmentViewModel.getModelVisibility();
                }
                updateLiveDataRegistration(9, modelVisibility);
                // safeUnbox turns a null Boolean, whether from a null LiveData or an unset value,
                // into false, so the list stays GONE until the view model supplies true.
                boolean modelVisibilityGetValue = ViewDataBinding.safeUnbox(modelVisibility != null ? modelVisibility.getValue() : null);
                // mark which branch of the visibility expression was taken
                if((dirtyFlags & 0x18000200L) != 0) {
                    if(modelVisibilityGetValue) {
                            // The branch bits 0x100000000 and 0x80000000 lie above the 0x1fffffff
                            // mask and are set only on this local copy, never on mDirtyFlags.
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // GONE, not INVISIBLE, so the hidden list also gives up its layout space.
                modelVisibilityViewVISIBLEViewGONE = modelVisibilityGetValue ? View.VISIBLE : View.GONE;
            }
            // This block has no bit of its own. The watchers and the click target come from plain
            // getters, not LiveData, so they are re-read only when the view model changes or after
            // invalidateAll. A replacement watcher object on the same view model is not picked up
            // until one of those happens.
            if ((dirtyFlags & 0x18000000L) != 0) {
                if (addEquipmentViewModel != null) {
                    serialNoTextWatcher = addEquipmentViewModel.getSerialNoTextWatcher();
                    customerUnitNo = addEquipmentViewModel.getCustomerUnitNo();
                    // the click listener is created once and reused for later view models
                    if (onClickListener == null) {
                        onClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the shared listener itself here because the view model is
                    // non-null; when the view model is null this block is skipped and the button
                    // gets null.
                    onButtonClickListener = onClickListener.setValue(addEquipmentViewModel);
                    customerContentTextWatcher = addEquipmentViewModel.getCustomerContentTextWatcher();
                    modelContentTextWatcher = addEquipmentViewModel.getModelContentTextWatcher();
                }
            }
            // Same as the model-list block: a null or unset Boolean hides customerSearchList.
            if ((dirtyFlags & 0x18000400L) != 0) {
                LiveData<Boolean> customerCodeVisibility = null;
                if (addEquipmentViewModel != null) {
                    customerCodeVisibility = addEquipmentViewModel.getCustomerCodeVisibility();
                }
                updateLiveDataRegistration(10, customerCodeVisibility);
                boolean customerCodeVisibilityGetValue = ViewDataBinding.safeUnbox(customerCodeVisibility != null ? customerCodeVisibility.getValue() : null);
                // mark which branch of the visibility expression was taken
                if((dirtyFlags & 0x18000400L) != 0) {
                    if(customerCodeVisibilityGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                customerCodeVisibilityViewVISIBLEViewGONE = customerCodeVisibilityGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                LiveData<String> modelDescValue = null;
                if (addEquipmentViewModel != null) {
                    modelDescValue = addEquipmentViewModel.getModelDescValue();
                }
                // Slot 11 feeds modelDescValueView, separate from the label in slot 14.
                updateLiveDataRegistration(11, modelDescValue);
                if (modelDescValue != null) {
                    modelDescValueGetValue = modelDescValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                LiveData<String> serialNo = null;
                if (addEquipmentViewModel != null) {
                    serialNo = addEquipmentViewModel.getSerialNo();
                }
                updateLiveDataRegistration(12, serialNo);
                if (serialNo != null) {
                    serialNoGetValue = serialNo.getValue();
                }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                LiveData<CustomerNoSearchAdapter> customerSearchAdapterBinding = null;
                if (addEquipmentViewModel != null) {
                    customerSearchAdapterBinding = addEquipmentViewModel.getCustomerSearchAdapterBinding();
                }
                updateLiveDataRegistration(13, customerSearchAdapterBinding);
                if (customerSearchAdapterBinding != null) {
                    customerSearchAdapterBindingGetValue = customerSearchAdapterBinding.getValue();
                }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                LiveData<String> modelDescLabel = null;
                if (addEquipmentViewModel != null) {
                    modelDescLabel = addEquipmentViewModel.getModelDescLabel();
                }
                updateLiveDataRegistration(14, modelDescLabel);
                if (modelDescLabel != null) {
                    modelDescLabelGetValue = modelDescLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                LiveData<String> modelLabel = null;
                if (addEquipmentViewModel != null) {
                    modelLabel = addEquipmentViewModel.getModelLabel();
                }
                updateLiveDataRegistration(15, modelLabel);
                if (modelLabel != null) {
                    modelLabelGetValue = modelLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                LiveData<String> customerValue = null;
                if (addEquipmentViewModel != null) {
                    customerValue = addEquipmentViewModel.getCustomerValue();
                }
                updateLiveDataRegistration(16, customerValue);
                if (customerValue != null) {
                    customerValueGetValue = customerValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                LiveData<String> manufacturerValue = null;
                if (addEquipmentViewModel != null) {
                    manufacturerValue = addEquipmentViewModel.getManufacturerValue();
                }
                updateLiveDataRegistration(17, manufacturerValue);
                if (manufacturerValue != null) {
                    manufacturerValueGetValue = manufacturerValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                LiveData<String> productCategoryValue = null;
                if (addEquipmentViewModel != null) {
                    productCategoryValue = addEquipmentViewModel.getProductCategoryValue();
                }
                updateLiveDataRegistration(18, productCategoryValue);
                if (productCategoryValue != null) {
                    productCategoryValueGetValue = productCategoryValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                LiveData<String> modelHint = null;
                if (addEquipmentViewModel != null) {
                    modelHint = addEquipmentViewModel.getModelHint();
                }
                updateLiveDataRegistration(19, modelHint);
                if (modelHint != null) {
                    modelHintGetValue = modelHint.getValue();
                }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                LiveData<String> equipmentTypeValue = null;
                if (addEquipmentViewModel != null) {
                    equipmentTypeValue = addEquipmentViewModel.getEquipmentTypeValue();
                }
                updateLiveDataRegistration(20, equipmentTypeValue);
                if (equipmentTypeValue != null) {
                    equipmentTypeValueGetValue = equipmentTypeValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                LiveData<String> lineOfBusinessLabel = null;
                if (addEquipmentViewModel != null) {
                    lineOfBusinessLabel = addEquipmentViewModel.getLineOfBusinessLabel();
                }
                updateLiveDataRegistration(21, lineOfBusinessLabel);
                if (lineOfBusinessLabel != null) {
                    lineOfBusinessLabelGetValue = lineOfBusinessLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                LiveData<String> serialNoValue = null;
                if (addEquipmentViewModel != null) {
                    serialNoValue = addEquipmentViewModel.getSerialNoValue();
                }
                updateLiveDataRegistration(22, serialNoValue);
                if (serialNoValue != null) {
                    serialNoValueGetValue = serialNoValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                LiveData<String> customerUnitHint = null;
                if (addEquipmentViewModel != null) {
                    customerUnitHint = addEquipmentViewModel.getCustomerUnitHint();
                }
                updateLiveDataRegistration(23, customerUnitHint);
                if (customerUnitHint != null) {
                    customerUnitHintGetValue = customerUnitHint.getValue();
                }
            }
            // 0x19000000 is 0x18000000 | bit 24. From here on the property bit shares a hex digit
            // with the flag bits, so the masks read 0x19, 0x1a and 0x1c instead of 0x18....
            if ((dirtyFlags & 0x19000000L) != 0) {
                LiveData<String> customerUnitLabel = null;
                if (addEquipmentViewModel != null) {
                    customerUnitLabel = addEquipmentViewModel.getCustomerUnitLabel();
                }
                updateLiveDataRegistration(24, customerUnitLabel);
                if (customerUnitLabel != null) {
                    customerUnitLabelGetValue = customerUnitLabel.getValue();
                }
            }
            // 0x1a000000 is 0x18000000 | bit 25, the customer label slot.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                LiveData<String> customerLabel = null;
                if (addEquipmentViewModel != null) {
                    customerLabel = addEquipmentViewModel.getCustomerLabel();
                }
                updateLiveDataRegistration(25, customerLabel);
                if (customerLabel != null) {
                    customerLabelGetValue = customerLabel.getValue();
                }
            }
            // 0x1c000000 is 0x18000000 | bit 26, the serial-number hint slot.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                LiveData<String> serialNoHint = null;
                if (addEquipmentViewModel != null) {
                    serialNoHint = addEquipmentViewModel.getSerialNoHint();
                }
                updateLiveDataRegistration(26, serialNoHint);
                if (serialNoHint != null) {
                    serialNoHintGetValue = serialNoHint.getValue();
                }
            }
        }
        // Each view write below is guarded by the same mask as the value it uses, so a view is
        // touched only when its value was just recomputed in this pass.
        if ((dirtyFlags & 0x1a000000L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // content as what is shown, so an unchanged value does not reset the field or fire its
            // watchers.
            TextViewBindingAdapter.setText(this.customer, customerLabelGetValue);
        }
        // The hint and the text of customerName come from separate LiveData (bits 4 and 16) and
        // update independently.
        if ((dirtyFlags & 0x18000010L) != 0) {
            this.customerName.setHint(customerNameHintGetValue);
        }
        // This write comes before the watcher swap below. After a view-model change the old
        // watcher is still attached when the new text is set, and the new one is added afterwards.
        // serialNoEditText, customerUnitEditText and modelName get their text after their swap, so
        // their new watchers see it.
        if ((dirtyFlags & 0x18010000L) != 0) {
            TextViewBindingAdapter.setText(this.customerName, customerValueGetValue);
        }
        if ((dirtyFlags & 0x18000000L) != 0) {
            // On the first pass the remembered watcher is null. Each swap removes the previous
            // watcher, adds the current one if present and stores it. Without the removal, the old
            // view model's watcher would keep receiving edits; without the store, the next removal
            // would miss.
            this.customerName.removeTextChangedListener(mOldAddEquipmentViewModelCustomerContentTextWatcher);
            if (customerContentTextWatcher != null) {
                this.customerName.addTextChangedListener(customerContentTextWatcher);
            }
            // Stored even when null, so a later non-null watcher is not paired with a stale one to
            // remove.
            mOldAddEquipmentViewModelCustomerContentTextWatcher = customerContentTextWatcher;
            this.serialNoEditText.removeTextChangedListener(mOldAddEquipmentViewModelSerialNoTextWatcher);
            if (serialNoTextWatcher != null) {
                this.serialNoEditText.addTextChangedListener(serialNoTextWatcher);
            }
            mOldAddEquipmentViewModelSerialNoTextWatcher = serialNoTextWatcher;
            this.customerUnitEditText.removeTextChangedListener(mOldAddEquipmentViewModelCustomerUnitNo);
            if (customerUnitNo != null) {
                this.customerUnitEditText.addTextChangedListener(customerUnitNo);
            }
            mOldAddEquipmentViewModelCustomerUnitNo = customerUnitNo;
            // A null listener, from a null view model, removes the button's click handling.
            this.addEquipmentButton.setOnClickListener(onButtonClickListener);
            // Same remove, add and store sequence for modelName, whose displayed text and hint
            // come from slots 2 and 19.
            this.modelName.removeTextChangedListener(mOldAddEquipmentViewModelModelContentTextWatcher);
            if (modelContentTextWatcher != null) {
                this.modelName.addTextChangedListener(modelContentTextWatcher);
            }
            mOldAddEquipmentViewModelModelContentTextWatcher = modelContentTextWatcher;
        }
        // From here to the end each remaining write refreshes a single property from its own bit
        // or the two flag bits.
        if ((dirtyFlags & 0x18000002L) != 0) {
            TextViewBindingAdapter.setText(this.productCategoryLabelView, productCategoryLabelGetValue);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            TextViewBindingAdapter.setText(this.productCategoryValueView, productCategoryValueGetValue);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            TextViewBindingAdapter.setText(this.manufacturerLabelView, manufacturerLabelGetValue);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            TextViewBindingAdapter.setText(this.manufacturerValueView, manufacturerValueGetValue);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            TextViewBindingAdapter.setText(this.modelDescLabelView, modelDescLabelGetValue);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            TextViewBindingAdapter.setText(this.modelDescValueView, modelDescValueGetValue);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            TextViewBindingAdapter.setText(this.serialNoView, serialNoGetValue);
        }
        // serialNoEditText's hint comes from slot 26 and its text from slot 22 below.
        if ((dirtyFlags & 0x1c000000L) != 0) {
            this.serialNoEditText.setHint(serialNoHintGetValue);
        }
        // When the serial-number watcher is attached, this write reaches it only if the content
        // actually changed, because setText skips identical text.
        if ((dirtyFlags & 0x18400000L) != 0) {
            TextViewBindingAdapter.setText(this.serialNoEditText, serialNoValueGetValue);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            TextViewBindingAdapter.setText(this.customerUnitLabelView, customerUnitLabelGetValue);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            this.customerUnitEditText.setHint(customerUnitHintGetValue);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            TextViewBindingAdapter.setText(this.customerUnitEditText, customerUnitValueGetValue);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
            TextViewBindingAdapter.setText(this.lineOfBusinessLabelView, lineOfBusinessLabelGetValue);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            TextViewBindingAdapter.setText(this.addEquipmentButton, addEquipmentBtnLabelGetValue);
        }
        // setAdapter is called again whenever bit 13 or a flag bit is set, even when the LiveData
        // still holds the same adapter object.
        if ((dirtyFlags & 0x18002000L) != 0) {
            this.customerSearchList.setAdapter(customerSearchAdapterBindingGetValue);
        }
        // customerCodeVisibility decides whether the customer search list is shown, using the
        // GONE/VISIBLE value computed above.
        if ((dirtyFlags & 0x18000400L) != 0) {
            this.customerSearchList.setVisibility(customerCodeVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            TextViewBindingAdapter.setText(this.modelLabelView, modelLabelGetValue);
        }
        // Same adapter handling as the customer list, driven by bit 8.
        if ((dirtyFlags & 0x18000100L) != 0) {
            this.modelSearchList.setAdapter(modelSearchAdapterBindingGetValue);
        }
        // modelVisibility decides whether the model search list is shown.
        if ((dirtyFlags & 0x18000200L) != 0) {
            this.modelSearchList.setVisibility(modelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
            TextViewBindingAdapter.setText(this.equipmentTypeLabelView, equipmentTypeLabelGetValue);
        }
        // equipmentTypeValueView gets slot 20; the matching label uses slot 5.
        if ((dirtyFlags & 0x18100000L) != 0) {
            TextViewBindingAdapter.setText(this.equipmentTypeValueView, equipmentTypeValueGetValue);
        }
        // modelName's hint comes from slot 19, and its text comes from displayModelValue in slot
        // 2, not from modelLabel.
        if ((dirtyFlags & 0x18080000L) != 0) {
            this.modelName.setHint(modelHintGetValue);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            TextViewBindingAdapter.setText(this.modelName, displayModelValueGetValue);
        }
        // The inherited requiredField view gets slot 0's text.
        if ((dirtyFlags & 0x18000001L) != 0) {
            TextViewBindingAdapter.setText(this.requiredField, requiredFieldTextValGetValue);
        }
    }

    /**
     * Routes the button's clicks to the view model. One instance is kept per binding and pointed
     * at the current view model by setValue on each view-model rebind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The current target view model, overwritten on each rebind that has a non-null view
         * model.
         */
        private AddEquipmentViewModel value;

        public OnClickListenerImpl setValue(AddEquipmentViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener and clear the handler, instead of attaching a listener with no
            // target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view to onButtonClick of whichever view model was set last.
            // Because the listener is shared, a click after a view-model swap reaches the new view
            // model.
            value.onButtonClick(view);
        }
    }
}
