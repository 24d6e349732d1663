/*
 * Binds one view model to a layout with a company side and a service-center side, each with a tab
 * button, a search field, chip labels and a list. The model exposes 22 LiveData values, and each
 * is observed under a local field id from 0 to 21. A change to one of them sets the matching bit
 * in mDirtyFlags. Bit 22 marks a new model and bit 23 a full invalidation. executeBindings takes
 * and clears those bits under the lock, recomputes only the groups whose bit or a high bit is set,
 * then writes the results to the views. Click listeners and text watchers are rewired only when
 * the model changes or everything is invalidated.
 */
package com.raldato.einspectionplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.BR;
import com.raldato.einspectionplus.R;

/**
 * Holds one nullable view model and one dirty bit per observed value. The view fields and the
 * model field written by the setter come from the superclass FragmentCompanyServiceCenterBinding.
 */
public class FragmentCompanyServiceCenterBindingImpl extends FragmentCompanyServiceCenterBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null here and only plain views fill the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array, for views that mapBindings must locate
     * by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two entries are added, and the slots they name are the two highest in the array.
        sViewsWithIds = new SparseIntArray();
        // Slot 12 of the bindings array. Together with slot 13 below, this is why the array has 14
        // entries (indices 0 to 13).
        sViewsWithIds.put(R.id.companyChipViewLay, 12);
        // Slot 13, the last index of the 14-entry bindings array. It is passed to the superclass
        // constructor along with slot 12.
        sViewsWithIds.put(R.id.serviceCenterChipViewLay, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mCompanyServiceCenterViewModelCompanyTabClickAndroidViewViewOnClickListener;
    /**
     * The two tab click listeners are created lazily on the first bind that has a non-null model,
     * then kept here and reused. Each later rebind only points them at the current model through
     * setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mCompanyServiceCenterViewModelServiceCenterTabClickAndroidViewViewOnClickListener;
    /**
     * Holds the text watchers last added to the two search fields. The next rewiring removes
     * exactly these before adding new ones. Both are null until the first bind.
     */
    @Nullable
    private android.text.TextWatcher mOldCompanyServiceCenterViewModelCompanyContentTextWatcher;
    @Nullable
    private android.text.TextWatcher mOldCompanyServiceCenterViewModelServiceCenterContentTextWatcher;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public constructor: collects the 14 view slots from the inflated root, then hands the filled
     * array to the private constructor.
     */
    public FragmentCompanyServiceCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indices 0 through 13. Slots 12 and 13 are filled through
        // sViewsWithIds and the rest from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the view array produced by mapBindings and passes the slotted views to the
     * superclass in the order its constructor expects.
     */
    private FragmentCompanyServiceCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 tells the superclass how many observed local fields this binding uses (ids 0 to 21).
        // This count must match the cases in onFieldChange and the ids passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 22
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ListView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.raldato.einspectionplus.view.custom.extended.ExtendedEditText) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.raldato.einspectionplus.view.custom.bouncylistview.BounceListView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.raldato.einspectionplus.view.custom.extended.ExtendedEditText) bindings[8]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it, so
        // the tag is free for other use once binding starts.
        this.companyChipName.setTag(null);
        this.companyList.setTag(null);
        this.companyListLay.setTag(null);
        this.companyListSearch.setTag(null);
        this.companyTab.setTag(null);
        // Slot 0 is the layout root. It is kept in mboundView0 only so its tag can be cleared, and
        // executeBindings never writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scTab.setTag(null);
        this.serviceCenterChipName.setTag(null);
        this.serviceCenterKeyChipName.setTag(null);
        this.serviceCenterList.setTag(null);
        this.serviceCenterListLay.setTag(null);
        this.serviceCenterSearch.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first full bind. Until that pass runs, no view holds model data and no
        // LiveData is observed, because observation starts inside executeBindings.
        invalidateAll();
    }

    /**
     * Requests a complete refresh of every bound view. It also replaces the all-ones starting
     * value of mDirtyFlags with a single known bit.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock, so a bit set here cannot
        // slip between the read and the reset at the start of executeBindings.
        synchronized(this) {
                // Assigns rather than ORs bit 23 (0x800000). Dropping other pending bits loses
                // nothing, because every mask tested in executeBindings includes 0x800000. For
                // example, 0x800000 & 0xc00001 is non-zero, so even the search-hint group reruns.
                mDirtyFlags = 0x800000L;
        }
        // Schedules a pass of executeBindings instead of running it immediately. Several flag
        // changes before that pass are applied together.
        requestRebind();
    }

    /**
     * Reports whether a change is waiting to be applied: true from the moment any bit is set until
     * executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 22 from the model setter and bit 23 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when no bit is set, so executeBindings would have nothing to do.
        return false;
    }

    /**
     * Generic setter for callers that only know a numeric variable id. Id 17 routes to the typed
     * setter, and every other id is reported back as not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same id that setCompanyServiceCenterViewModel passes to notifyPropertyChanged.
        // A value of the wrong type makes the cast throw ClassCastException rather than returning
        // false.
        if (17 == variableId) {
            setCompanyServiceCenterViewModel((com.raldato.einspectionplus.viewmodel.fragment.CompanyServiceCenterViewModel) variable);
        }
        else {
            // Unknown ids leave the binding unchanged; the false result lets the caller see the
            // variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model (null is accepted) and marks bit 22 (0x400000). Because every mask in
     * executeBindings contains 0x400000, the next pass re-reads all 22 LiveData values from the
     * new model. It also moves each observation to the new model's LiveData and rebuilds the
     * listeners and watchers.
     */
    public void setCompanyServiceCenterViewModel(@Nullable com.raldato.einspectionplus.viewmodel.fragment.CompanyServiceCenterViewModel CompanyServiceCenterViewModel) {
        this.mCompanyServiceCenterViewModel = CompanyServiceCenterViewModel;
        synchronized(this) {
            // ORs the bit in rather than assigning, so changes already pending from LiveData
            // callbacks are kept.
            mDirtyFlags |= 0x400000L;
        }
        // Notifies observers of this binding that variable 17 changed. This happens before the
        // rebind is scheduled.
        notifyPropertyChanged(17);
        // Schedules the pass that actually applies the new model to the views.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the index given to
     * updateLiveDataRegistration in executeBindings, so these cases and those calls must keep the
     * same numbering. Each case sets bit 2 to the power of its id; for example, id 13 sets 0x2000.
     * Returning true asks the superclass to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast in each case must match the LiveData type registered under that id; otherwise
        // the cast fails at run time.
        switch (localFieldId) {
            case 0 :
                return onChangeCompanyServiceCenterViewModelScSearchHintVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCompanyServiceCenterViewModelScTitleDetailsVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCompanyServiceCenterViewModelCompanyTabVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeCompanyServiceCenterViewModelCompanySearchHintVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCompanyServiceCenterViewModelSearchServiceCenterTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCompanyServiceCenterViewModelScSearchTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 6 :
                return onChangeCompanyServiceCenterViewModelChipTextTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 7 :
                return onChangeCompanyServiceCenterViewModelCompanyAdapterBindingVal((androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.CompanyListAdapter>) object, fieldId);
            case 8 :
                return onChangeCompanyServiceCenterViewModelCompanyTextColorVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeCompanyServiceCenterViewModelCompanyTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 10 :
                return onChangeCompanyServiceCenterViewModelScTextColorVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeCompanyServiceCenterViewModelServiceCenterKeyChipTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeCompanyServiceCenterViewModelCompanySearchTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 13 :
                return onChangeCompanyServiceCenterViewModelScListLayVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeCompanyServiceCenterViewModelCompanyTitleDetailsVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeCompanyServiceCenterViewModelServiceCenterBindingVal((androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.ServiceCenterListAdapter>) object, fieldId);
            case 16 :
                return onChangeCompanyServiceCenterViewModelScTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 17 :
                return onChangeCompanyServiceCenterViewModelCompanyChipTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeCompanyServiceCenterViewModelScTabVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 19 :
                return onChangeCompanyServiceCenterViewModelCompanyListLayVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeCompanyServiceCenterViewModelSearchCompanyTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeCompanyServiceCenterViewModelServiceCenterChipTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 21 mark nothing dirty and report no change.
        return false;
    }
    /**
     * Local id 0, bit 0x1. Only BR._all counts as a change here. Any other field id leaves the
     * flags as they are and returns false, so no rebind is requested.
     */
    private boolean onChangeCompanyServiceCenterViewModelScSearchHintVal(androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelScSearchHintVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2. It drives the text shown on the scTab button.
     */
    private boolean onChangeCompanyServiceCenterViewModelScTitleDetailsVal(androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelScTitleDetailsVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, bit 0x4. It drives the background drawable of the companyTab button.
     */
    private boolean onChangeCompanyServiceCenterViewModelCompanyTabVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CompanyServiceCenterViewModelCompanyTabVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, bit 0x8. It drives the hint of the companyListSearch field.
     */
    private boolean onChangeCompanyServiceCenterViewModelCompanySearchHintVal(androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelCompanySearchHintVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, bit 0x10. It drives the text of the serviceCenterSearch field.
     */
    private boolean onChangeCompanyServiceCenterViewModelSearchServiceCenterTextVal(androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelSearchServiceCenterTextVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, bit 0x20. It drives the typeface of the serviceCenterSearch field.
     */
    private boolean onChangeCompanyServiceCenterViewModelScSearchTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CompanyServiceCenterViewModelScSearchTypefaceVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, bit 0x40. One change here restyles all three chip labels at once.
     */
    private boolean onChangeCompanyServiceCenterViewModelChipTextTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CompanyServiceCenterViewModelChipTextTypefaceVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, bit 0x80. It drives the adapter installed on companyList.
     */
    private boolean onChangeCompanyServiceCenterViewModelCompanyAdapterBindingVal(androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.CompanyListAdapter> CompanyServiceCenterViewModelCompanyAdapterBindingVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, bit 0x100. It drives the companyTab text color, unboxed to 0 when absent.
     */
    private boolean onChangeCompanyServiceCenterViewModelCompanyTextColorVal(androidx.lifecycle.LiveData<java.lang.Integer> CompanyServiceCenterViewModelCompanyTextColorVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, bit 0x200. It drives the companyTab typeface.
     */
    private boolean onChangeCompanyServiceCenterViewModelCompanyTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CompanyServiceCenterViewModelCompanyTypefaceVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, bit 0x400. It drives the scTab text color, unboxed to 0 when absent.
     */
    private boolean onChangeCompanyServiceCenterViewModelScTextColorVal(androidx.lifecycle.LiveData<java.lang.Integer> CompanyServiceCenterViewModelScTextColorVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, bit 0x800. It drives the text of serviceCenterKeyChipName.
     */
    private boolean onChangeCompanyServiceCenterViewModelServiceCenterKeyChipTextVal(androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelServiceCenterKeyChipTextVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, bit 0x1000. It drives the companyListSearch typeface.
     */
    private boolean onChangeCompanyServiceCenterViewModelCompanySearchTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CompanyServiceCenterViewModelCompanySearchTypefaceVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, bit 0x2000. It drives the visibility of serviceCenterListLay: VISIBLE for true,
     * GONE otherwise.
     */
    private boolean onChangeCompanyServiceCenterViewModelScListLayVal(androidx.lifecycle.LiveData<java.lang.Boolean> CompanyServiceCenterViewModelScListLayVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, bit 0x4000. It drives the text of the companyTab button.
     */
    private boolean onChangeCompanyServiceCenterViewModelCompanyTitleDetailsVal(androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelCompanyTitleDetailsVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, bit 0x8000. It drives the adapter installed on serviceCenterList.
     */
    private boolean onChangeCompanyServiceCenterViewModelServiceCenterBindingVal(androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.ServiceCenterListAdapter> CompanyServiceCenterViewModelServiceCenterBindingVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, bit 0x10000. It drives the scTab typeface.
     */
    private boolean onChangeCompanyServiceCenterViewModelScTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CompanyServiceCenterViewModelScTypefaceVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, bit 0x20000. It drives the text of companyChipName. This local id is unrelated
     * to variable id 17 used in setVariable.
     */
    private boolean onChangeCompanyServiceCenterViewModelCompanyChipTextVal(androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelCompanyChipTextVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, bit 0x40000. It drives the background drawable of the scTab button.
     */
    private boolean onChangeCompanyServiceCenterViewModelScTabVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CompanyServiceCenterViewModelScTabVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19, bit 0x80000. It drives the visibility of companyListLay: VISIBLE for true, GONE
     * otherwise.
     */
    private boolean onChangeCompanyServiceCenterViewModelCompanyListLayVal(androidx.lifecycle.LiveData<java.lang.Boolean> CompanyServiceCenterViewModelCompanyListLayVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20, bit 0x100000. It drives the text of companyListSearch and is tested with mask
     * 0xd00000.
     */
    private boolean onChangeCompanyServiceCenterViewModelSearchCompanyTextVal(androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelSearchCompanyTextVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21, bit 0x200000, the highest value bit. It drives serviceCenterChipName text and
     * is tested with mask 0xe00000.
     */
    private boolean onChangeCompanyServiceCenterViewModelServiceCenterChipTextVal(androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelServiceCenterChipTextVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first computes a value for every dirty group, then writes those
     * values to the views. A group runs when its own bit, bit 22 or bit 23 is set. For example,
     * with flags 0x20000 only the companyChipText read runs, followed only by setText on
     * companyChipName.
     */
    @Override
    protected void executeBindings() {
        // Local snapshot of the flags. Bits 24 to 27 may be set in it during this pass and never
        // reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a change that arrives while views are being
            // written sets a fresh bit. That bit triggers another pass instead of being wiped
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works against one instance. If it
        // is null, every LiveData and value below stays null.
        com.raldato.einspectionplus.viewmodel.fragment.CompanyServiceCenterViewModel CompanyServiceCenterViewModel = mCompanyServiceCenterViewModel;
        // Every local starts as null, 0 or false. That default is exactly what a view receives
        // when its model, LiveData or value is missing.
        androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelScSearchHintVal = null;
        java.lang.String CompanyServiceCenterViewModelScSearchHintValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelScTitleDetailsVal = null;
        java.lang.String CompanyServiceCenterViewModelScTitleDetailsValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CompanyServiceCenterViewModelCompanyTabVal = null;
        android.graphics.drawable.Drawable CompanyServiceCenterViewModelCompanyTabValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelCompanySearchHintVal = null;
        java.lang.String CompanyServiceCenterViewModelCompanySearchHintValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelSearchServiceCenterTextVal = null;
        java.lang.String CompanyServiceCenterViewModelSearchServiceCenterTextValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> CompanyServiceCenterViewModelScSearchTypefaceVal = null;
        android.graphics.Typeface CompanyServiceCenterViewModelScSearchTypefaceValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> CompanyServiceCenterViewModelChipTextTypefaceVal = null;
        android.graphics.Typeface CompanyServiceCenterViewModelChipTextTypefaceValGetValue = null;
        androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.CompanyListAdapter> CompanyServiceCenterViewModelCompanyAdapterBindingVal = null;
        com.raldato.einspectionplus.adapter.CompanyListAdapter CompanyServiceCenterViewModelCompanyAdapterBindingValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> CompanyServiceCenterViewModelCompanyTextColorVal = null;
        java.lang.Integer CompanyServiceCenterViewModelCompanyTextColorValGetValue = null;
        // Primitive copy of the company text color. It stays 0 unless the group for bit 0x100
        // runs.
        int safeUnboxCompanyServiceCenterViewModelCompanyTextColorValGetValue = 0;
        androidx.lifecycle.LiveData<android.graphics.Typeface> CompanyServiceCenterViewModelCompanyTypefaceVal = null;
        android.graphics.Typeface CompanyServiceCenterViewModelCompanyTypefaceValGetValue = null;
        OnClickListenerImpl CompanyServiceCenterViewModelCompanyTabClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 CompanyServiceCenterViewModelServiceCenterTabClickAndroidViewViewOnClickListener = null;
        android.text.TextWatcher CompanyServiceCenterViewModelCompanyContentTextWatcher = null;
        android.text.TextWatcher CompanyServiceCenterViewModelServiceCenterContentTextWatcher = null;
        androidx.lifecycle.LiveData<java.lang.Integer> CompanyServiceCenterViewModelScTextColorVal = null;
        java.lang.Integer CompanyServiceCenterViewModelScTextColorValGetValue = null;
        int safeUnboxCompanyServiceCenterViewModelScTextColorValGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelServiceCenterKeyChipTextVal = null;
        java.lang.String CompanyServiceCenterViewModelServiceCenterKeyChipTextValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> CompanyServiceCenterViewModelCompanySearchTypefaceVal = null;
        android.graphics.Typeface CompanyServiceCenterViewModelCompanySearchTypefaceValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> CompanyServiceCenterViewModelScListLayVal = null;
        java.lang.Boolean CompanyServiceCenterViewModelScListLayValGetValue = null;
        boolean safeUnboxCompanyServiceCenterViewModelScListLayValGetValue = false;
        // Visibility constant chosen for serviceCenterListLay. It stays 0 (View.VISIBLE) only when
        // its group does not run, and then it is not written either.
        int CompanyServiceCenterViewModelScListLayValViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelCompanyTitleDetailsVal = null;
        java.lang.String CompanyServiceCenterViewModelCompanyTitleDetailsValGetValue = null;
        androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.ServiceCenterListAdapter> CompanyServiceCenterViewModelServiceCenterBindingVal = null;
        com.raldato.einspectionplus.adapter.ServiceCenterListAdapter CompanyServiceCenterViewModelServiceCenterBindingValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> CompanyServiceCenterViewModelScTypefaceVal = null;
        android.graphics.Typeface CompanyServiceCenterViewModelScTypefaceValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelCompanyChipTextVal = null;
        java.lang.String CompanyServiceCenterViewModelCompanyChipTextValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CompanyServiceCenterViewModelScTabVal = null;
        android.graphics.drawable.Drawable CompanyServiceCenterViewModelScTabValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> CompanyServiceCenterViewModelCompanyListLayVal = null;
        java.lang.Boolean CompanyServiceCenterViewModelCompanyListLayValGetValue = null;
        boolean safeUnboxCompanyServiceCenterViewModelCompanyListLayValGetValue = false;
        int CompanyServiceCenterViewModelCompanyListLayValViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelSearchCompanyTextVal = null;
        java.lang.String CompanyServiceCenterViewModelSearchCompanyTextValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> CompanyServiceCenterViewModelServiceCenterChipTextVal = null;
        java.lang.String CompanyServiceCenterViewModelServiceCenterChipTextValGetValue = null;

        // 0xffffff spans bits 0 to 23. Every write mask below also lies inside this range, so with
        // none of these bits set the pass neither computes nor writes anything.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // 0xc00001 is bit 0 plus bits 22 and 23. The service-center search hint is re-read
            // when its LiveData fired, when the model was replaced, or on full invalidation.
            if ((dirtyFlags & 0xc00001L) != 0) {
                    // With a null model the LiveData local stays null. The registration call below
                    // then stops observing slot 0.
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.scSearchHintVal
                        CompanyServiceCenterViewModelScSearchHintVal = CompanyServiceCenterViewModel.getScSearchHintVal();
                    }
                    // Points observation slot 0 at the current LiveData. A previously observed
                    // instance is released, and a non-null one will call onFieldChange with id 0
                    // on change. This call must stay on the model-change path, or a new model's
                    // LiveData would never be observed.
                    updateLiveDataRegistration(0, CompanyServiceCenterViewModelScSearchHintVal);


                    // getValue can itself return null before the LiveData has a value; the hint is
                    // then cleared to null.
                    if (CompanyServiceCenterViewModelScSearchHintVal != null) {
                        // read CompanyServiceCenterViewModel.scSearchHintVal.getValue()
                        CompanyServiceCenterViewModelScSearchHintValGetValue = CompanyServiceCenterViewModelScSearchHintVal.getValue();
                    }
            }
            // 0xc00002: bit 1 plus the model and invalidation bits, for the scTab title text.
            if ((dirtyFlags & 0xc00002L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.scTitleDetailsVal
                        CompanyServiceCenterViewModelScTitleDetailsVal = CompanyServiceCenterViewModel.getScTitleDetailsVal();
                    }
                    // Re-points slot 1 so later changes arrive in onFieldChange as id 1.
                    updateLiveDataRegistration(1, CompanyServiceCenterViewModelScTitleDetailsVal);


                    if (CompanyServiceCenterViewModelScTitleDetailsVal != null) {
                        // read CompanyServiceCenterViewModel.scTitleDetailsVal.getValue()
                        CompanyServiceCenterViewModelScTitleDetailsValGetValue = CompanyServiceCenterViewModelScTitleDetailsVal.getValue();
                    }
            }
            // 0xc00004: bit 2 plus 0xc00000, for the companyTab background drawable.
            if ((dirtyFlags & 0xc00004L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.companyTabVal
                        CompanyServiceCenterViewModelCompanyTabVal = CompanyServiceCenterViewModel.getCompanyTabVal();
                    }
                    // Re-points slot 2. A null model unregisters it.
                    updateLiveDataRegistration(2, CompanyServiceCenterViewModelCompanyTabVal);


                    if (CompanyServiceCenterViewModelCompanyTabVal != null) {
                        // read CompanyServiceCenterViewModel.companyTabVal.getValue()
                        CompanyServiceCenterViewModelCompanyTabValGetValue = CompanyServiceCenterViewModelCompanyTabVal.getValue();
                    }
            }
            // 0xc00008: bit 3 plus 0xc00000, for the companyListSearch hint.
            if ((dirtyFlags & 0xc00008L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.companySearchHintVal
                        CompanyServiceCenterViewModelCompanySearchHintVal = CompanyServiceCenterViewModel.getCompanySearchHintVal();
                    }
                    updateLiveDataRegistration(3, CompanyServiceCenterViewModelCompanySearchHintVal);


                    if (CompanyServiceCenterViewModelCompanySearchHintVal != null) {
                        // read CompanyServiceCenterViewModel.companySearchHintVal.getValue()
                        CompanyServiceCenterViewModelCompanySearchHintValGetValue = CompanyServiceCenterViewModelCompanySearchHintVal.getValue();
                    }
            }
            // 0xc00010: bit 4 plus 0xc00000, for the serviceCenterSearch text.
            if ((dirtyFlags & 0xc00010L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.searchServiceCenterTextVal
                        CompanyServiceCenterViewModelSearchServiceCenterTextVal = CompanyServiceCenterViewModel.getSearchServiceCenterTextVal();
                    }
                    updateLiveDataRegistration(4, CompanyServiceCenterViewModelSearchServiceCenterTextVal);


                    if (CompanyServiceCenterViewModelSearchServiceCenterTextVal != null) {
                        // read CompanyServiceCenterViewModel.searchServiceCenterTextVal.getValue()
                        CompanyServiceCenterViewModelSearchServiceCenterTextValGetValue = CompanyServiceCenterViewModelSearchServiceCenterTextVal.getValue();
                    }
            }
            // 0xc00020: bit 5 plus 0xc00000, for the serviceCenterSearch typeface.
            if ((dirtyFlags & 0xc00020L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.scSearchTypefaceVal
                        CompanyServiceCenterViewModelScSearchTypefaceVal = CompanyServiceCenterViewModel.getScSearchTypefaceVal();
                    }
                    updateLiveDataRegistration(5, CompanyServiceCenterViewModelScSearchTypefaceVal);


                    if (CompanyServiceCenterViewModelScSearchTypefaceVal != null) {
                        // read CompanyServiceCenterViewModel.scSearchTypefaceVal.getValue()
                        CompanyServiceCenterViewModelScSearchTypefaceValGetValue = CompanyServiceCenterViewModelScSearchTypefaceVal.getValue();
                    }
            }
            // 0xc00040: bit 6 plus 0xc00000. One value here is used for three chip labels in the
            // write phase.
            if ((dirtyFlags & 0xc00040L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.chipTextTypefaceVal
                        CompanyServiceCenterViewModelChipTextTypefaceVal = CompanyServiceCenterViewModel.getChipTextTypefaceVal();
                    }
                    updateLiveDataRegistration(6, CompanyServiceCenterViewModelChipTextTypefaceVal);


                    if (CompanyServiceCenterViewModelChipTextTypefaceVal != null) {
                        // read CompanyServiceCenterViewModel.chipTextTypefaceVal.getValue()
                        CompanyServiceCenterViewModelChipTextTypefaceValGetValue = CompanyServiceCenterViewModelChipTextTypefaceVal.getValue();
                    }
            }
            // 0xc00080: bit 7 plus 0xc00000, for the companyList adapter.
            if ((dirtyFlags & 0xc00080L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.companyAdapterBindingVal
                        CompanyServiceCenterViewModelCompanyAdapterBindingVal = CompanyServiceCenterViewModel.getCompanyAdapterBindingVal();
                    }
                    updateLiveDataRegistration(7, CompanyServiceCenterViewModelCompanyAdapterBindingVal);


                    if (CompanyServiceCenterViewModelCompanyAdapterBindingVal != null) {
                        // read CompanyServiceCenterViewModel.companyAdapterBindingVal.getValue()
                        CompanyServiceCenterViewModelCompanyAdapterBindingValGetValue = CompanyServiceCenterViewModelCompanyAdapterBindingVal.getValue();
                    }
            }
            // 0xc00100: bit 8 plus 0xc00000. The Integer color is unboxed after the read, so a
            // null model, LiveData or value yields 0, which is a fully transparent color, instead
            // of a NullPointerException.
            if ((dirtyFlags & 0xc00100L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.companyTextColorVal
                        CompanyServiceCenterViewModelCompanyTextColorVal = CompanyServiceCenterViewModel.getCompanyTextColorVal();
                    }
                    // Re-points slot 8 before reading, so the value read and the value observed
                    // come from the same LiveData.
                    updateLiveDataRegistration(8, CompanyServiceCenterViewModelCompanyTextColorVal);


                    if (CompanyServiceCenterViewModelCompanyTextColorVal != null) {
                        // read CompanyServiceCenterViewModel.companyTextColorVal.getValue()
                        CompanyServiceCenterViewModelCompanyTextColorValGetValue = CompanyServiceCenterViewModelCompanyTextColorVal.getValue();
                    }


                // read safeUnbox(CompanyServiceCenterViewModel.companyTextColorVal.getValue())
                safeUnboxCompanyServiceCenterViewModelCompanyTextColorValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(CompanyServiceCenterViewModelCompanyTextColorValGetValue);
            }
            // 0xc00200: bit 9 plus 0xc00000, for the companyTab typeface.
            if ((dirtyFlags & 0xc00200L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.companyTypefaceVal
                        CompanyServiceCenterViewModelCompanyTypefaceVal = CompanyServiceCenterViewModel.getCompanyTypefaceVal();
                    }
                    updateLiveDataRegistration(9, CompanyServiceCenterViewModelCompanyTypefaceVal);


                    if (CompanyServiceCenterViewModelCompanyTypefaceVal != null) {
                        // read CompanyServiceCenterViewModel.companyTypefaceVal.getValue()
                        CompanyServiceCenterViewModelCompanyTypefaceValGetValue = CompanyServiceCenterViewModelCompanyTypefaceVal.getValue();
                    }
            }
            // 0xc00000 holds only the model and invalidation bits. Listeners and watchers come
            // straight from the model rather than from a LiveData, so no value change alone can
            // alter them.
            if ((dirtyFlags & 0xc00000L) != 0) {

                // With a null model, all four listener and watcher locals stay null, and those
                // nulls are what the write phase passes to the views.
                if (CompanyServiceCenterViewModel != null) {
                    // read CompanyServiceCenterViewModel::companyTabClick
                    if (this.mCompanyServiceCenterViewModelCompanyTabClickAndroidViewViewOnClickListener == null) {
                        // Created on first use and cached in the field, so repeated rebinds reuse
                        // one listener object for the company tab.
                        this.mCompanyServiceCenterViewModelCompanyTabClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue stores the model and returns the listener, or null when the model
                    // is null. Here the model is known to be non-null, so the local receives the
                    // cached listener.
                    CompanyServiceCenterViewModelCompanyTabClickAndroidViewViewOnClickListener = this.mCompanyServiceCenterViewModelCompanyTabClickAndroidViewViewOnClickListener.setValue(CompanyServiceCenterViewModel);
                    // read CompanyServiceCenterViewModel.companyContentTextWatcher
                    CompanyServiceCenterViewModelCompanyContentTextWatcher = CompanyServiceCenterViewModel.getCompanyContentTextWatcher();
                    // read CompanyServiceCenterViewModel.serviceCenterContentTextWatcher
                    CompanyServiceCenterViewModelServiceCenterContentTextWatcher = CompanyServiceCenterViewModel.getServiceCenterContentTextWatcher();
                    // read CompanyServiceCenterViewModel::serviceCenterTabClick
                    if (this.mCompanyServiceCenterViewModelServiceCenterTabClickAndroidViewViewOnClickListener == null) {
                        // Same lazy creation for the service-center tab. It is a separate class so
                        // each button forwards to a different model method.
                        this.mCompanyServiceCenterViewModelServiceCenterTabClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // The cached second listener is re-pointed at the current model and handed to
                    // the local for scTab.
                    CompanyServiceCenterViewModelServiceCenterTabClickAndroidViewViewOnClickListener = this.mCompanyServiceCenterViewModelServiceCenterTabClickAndroidViewViewOnClickListener.setValue(CompanyServiceCenterViewModel);
                }
            }
            // 0xc00400: bit 10 plus 0xc00000. The scTab color is unboxed afterwards, giving 0 when
            // missing.
            if ((dirtyFlags & 0xc00400L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.scTextColorVal
                        CompanyServiceCenterViewModelScTextColorVal = CompanyServiceCenterViewModel.getScTextColorVal();
                    }
                    updateLiveDataRegistration(10, CompanyServiceCenterViewModelScTextColorVal);


                    if (CompanyServiceCenterViewModelScTextColorVal != null) {
                        // read CompanyServiceCenterViewModel.scTextColorVal.getValue()
                        CompanyServiceCenterViewModelScTextColorValGetValue = CompanyServiceCenterViewModelScTextColorVal.getValue();
                    }


                // read safeUnbox(CompanyServiceCenterViewModel.scTextColorVal.getValue())
                safeUnboxCompanyServiceCenterViewModelScTextColorValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(CompanyServiceCenterViewModelScTextColorValGetValue);
            }
            // 0xc00800: bit 11 plus 0xc00000, for the serviceCenterKeyChipName text.
            if ((dirtyFlags & 0xc00800L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.serviceCenterKeyChipTextVal
                        CompanyServiceCenterViewModelServiceCenterKeyChipTextVal = CompanyServiceCenterViewModel.getServiceCenterKeyChipTextVal();
                    }
                    updateLiveDataRegistration(11, CompanyServiceCenterViewModelServiceCenterKeyChipTextVal);


                    if (CompanyServiceCenterViewModelServiceCenterKeyChipTextVal != null) {
                        // read CompanyServiceCenterViewModel.serviceCenterKeyChipTextVal.getValue()
                        CompanyServiceCenterViewModelServiceCenterKeyChipTextValGetValue = CompanyServiceCenterViewModelServiceCenterKeyChipTextVal.getValue();
                    }
            }
            // 0xc01000: bit 12 plus 0xc00000, for the companyListSearch typeface.
            if ((dirtyFlags & 0xc01000L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.companySearchTypefaceVal
                        CompanyServiceCenterViewModelCompanySearchTypefaceVal = CompanyServiceCenterViewModel.getCompanySearchTypefaceVal();
                    }
                    updateLiveDataRegistration(12, CompanyServiceCenterViewModelCompanySearchTypefaceVal);


                    if (CompanyServiceCenterViewModelCompanySearchTypefaceVal != null) {
                        // read CompanyServiceCenterViewModel.companySearchTypefaceVal.getValue()
                        CompanyServiceCenterViewModelCompanySearchTypefaceValGetValue = CompanyServiceCenterViewModelCompanySearchTypefaceVal.getValue();
                    }
            }
            // 0xc02000: bit 13 plus 0xc00000. The Boolean is unboxed with null treated as false,
            // so a missing value hides serviceCenterListLay (GONE) rather than failing.
            if ((dirtyFlags & 0xc02000L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.scListLayVal
                        CompanyServiceCenterViewModelScListLayVal = CompanyServiceCenterViewModel.getScListLayVal();
                    }
                    updateLiveDataRegistration(13, CompanyServiceCenterViewModelScListLayVal);


                    if (CompanyServiceCenterViewModelScListLayVal != null) {
                        // read CompanyServiceCenterViewModel.scListLayVal.getValue()
                        CompanyServiceCenterViewModelScListLayValGetValue = CompanyServiceCenterViewModelScListLayVal.getValue();
                    }


                // read safeUnbox(CompanyServiceCenterViewModel.scListLayVal.getValue())
                safeUnboxCompanyServiceCenterViewModelScListLayValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(CompanyServiceCenterViewModelScListLayValGetValue);
                // Repeats the enclosing mask test, so it always holds inside this block.
                if((dirtyFlags & 0xc02000L) != 0) {
                    // Notes the chosen branch in the local flags: true sets 0x2000000 and false
                    // sets 0x1000000. mDirtyFlags is not touched.
                    if(safeUnboxCompanyServiceCenterViewModelScListLayValGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read CompanyServiceCenterViewModel.scListLayVal.getValue() ? View.VISIBLE : View.GONE
                    CompanyServiceCenterViewModelScListLayValViewVISIBLEViewGONE = ((safeUnboxCompanyServiceCenterViewModelScListLayValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc04000: bit 14 plus 0xc00000, for the companyTab title text.
            if ((dirtyFlags & 0xc04000L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.companyTitleDetailsVal
                        CompanyServiceCenterViewModelCompanyTitleDetailsVal = CompanyServiceCenterViewModel.getCompanyTitleDetailsVal();
                    }
                    updateLiveDataRegistration(14, CompanyServiceCenterViewModelCompanyTitleDetailsVal);


                    if (CompanyServiceCenterViewModelCompanyTitleDetailsVal != null) {
                        // read CompanyServiceCenterViewModel.companyTitleDetailsVal.getValue()
                        CompanyServiceCenterViewModelCompanyTitleDetailsValGetValue = CompanyServiceCenterViewModelCompanyTitleDetailsVal.getValue();
                    }
            }
            // 0xc08000: bit 15 plus 0xc00000, for the serviceCenterList adapter.
            if ((dirtyFlags & 0xc08000L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.serviceCenterBindingVal
                        CompanyServiceCenterViewModelServiceCenterBindingVal = CompanyServiceCenterViewModel.getServiceCenterBindingVal();
                    }
                    updateLiveDataRegistration(15, CompanyServiceCenterViewModelServiceCenterBindingVal);


                    if (CompanyServiceCenterViewModelServiceCenterBindingVal != null) {
                        // read CompanyServiceCenterViewModel.serviceCenterBindingVal.getValue()
                        CompanyServiceCenterViewModelServiceCenterBindingValGetValue = CompanyServiceCenterViewModelServiceCenterBindingVal.getValue();
                    }
            }
            // 0xc10000: bit 16 plus 0xc00000, for the scTab typeface.
            if ((dirtyFlags & 0xc10000L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.scTypefaceVal
                        CompanyServiceCenterViewModelScTypefaceVal = CompanyServiceCenterViewModel.getScTypefaceVal();
                    }
                    updateLiveDataRegistration(16, CompanyServiceCenterViewModelScTypefaceVal);


                    if (CompanyServiceCenterViewModelScTypefaceVal != null) {
                        // read CompanyServiceCenterViewModel.scTypefaceVal.getValue()
                        CompanyServiceCenterViewModelScTypefaceValGetValue = CompanyServiceCenterViewModelScTypefaceVal.getValue();
                    }
            }
            // 0xc20000: bit 17 plus 0xc00000, for the companyChipName text.
            if ((dirtyFlags & 0xc20000L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.companyChipTextVal
                        CompanyServiceCenterViewModelCompanyChipTextVal = CompanyServiceCenterViewModel.getCompanyChipTextVal();
                    }
                    updateLiveDataRegistration(17, CompanyServiceCenterViewModelCompanyChipTextVal);


                    if (CompanyServiceCenterViewModelCompanyChipTextVal != null) {
                        // read CompanyServiceCenterViewModel.companyChipTextVal.getValue()
                        CompanyServiceCenterViewModelCompanyChipTextValGetValue = CompanyServiceCenterViewModelCompanyChipTextVal.getValue();
                    }
            }
            // 0xc40000: bit 18 plus 0xc00000, for the scTab background drawable.
            if ((dirtyFlags & 0xc40000L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.scTabVal
                        CompanyServiceCenterViewModelScTabVal = CompanyServiceCenterViewModel.getScTabVal();
                    }
                    updateLiveDataRegistration(18, CompanyServiceCenterViewModelScTabVal);


                    if (CompanyServiceCenterViewModelScTabVal != null) {
                        // read CompanyServiceCenterViewModel.scTabVal.getValue()
                        CompanyServiceCenterViewModelScTabValGetValue = CompanyServiceCenterViewModelScTabVal.getValue();
                    }
            }
            // 0xc80000: bit 19 plus 0xc00000. As with the service-center layout, null unboxes to
            // false, and the company list layout becomes GONE.
            if ((dirtyFlags & 0xc80000L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.companyListLayVal
                        CompanyServiceCenterViewModelCompanyListLayVal = CompanyServiceCenterViewModel.getCompanyListLayVal();
                    }
                    updateLiveDataRegistration(19, CompanyServiceCenterViewModelCompanyListLayVal);


                    if (CompanyServiceCenterViewModelCompanyListLayVal != null) {
                        // read CompanyServiceCenterViewModel.companyListLayVal.getValue()
                        CompanyServiceCenterViewModelCompanyListLayValGetValue = CompanyServiceCenterViewModelCompanyListLayVal.getValue();
                    }


                // read safeUnbox(CompanyServiceCenterViewModel.companyListLayVal.getValue())
                safeUnboxCompanyServiceCenterViewModelCompanyListLayValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(CompanyServiceCenterViewModelCompanyListLayValGetValue);
                if((dirtyFlags & 0xc80000L) != 0) {
                    // True is noted as 0x8000000 and false as 0x4000000, only in the local copy of
                    // the flags.
                    if(safeUnboxCompanyServiceCenterViewModelCompanyListLayValGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read CompanyServiceCenterViewModel.companyListLayVal.getValue() ? View.VISIBLE : View.GONE
                    CompanyServiceCenterViewModelCompanyListLayValViewVISIBLEViewGONE = ((safeUnboxCompanyServiceCenterViewModelCompanyListLayValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd00000 is bit 20 (0x100000) plus 0xc00000: the company search text group.
            if ((dirtyFlags & 0xd00000L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.searchCompanyTextVal
                        CompanyServiceCenterViewModelSearchCompanyTextVal = CompanyServiceCenterViewModel.getSearchCompanyTextVal();
                    }
                    updateLiveDataRegistration(20, CompanyServiceCenterViewModelSearchCompanyTextVal);


                    if (CompanyServiceCenterViewModelSearchCompanyTextVal != null) {
                        // read CompanyServiceCenterViewModel.searchCompanyTextVal.getValue()
                        CompanyServiceCenterViewModelSearchCompanyTextValGetValue = CompanyServiceCenterViewModelSearchCompanyTextVal.getValue();
                    }
            }
            // 0xe00000 is bit 21 (0x200000) plus 0xc00000: the service-center chip text group.
            if ((dirtyFlags & 0xe00000L) != 0) {
                    if (CompanyServiceCenterViewModel != null) {
                        // read CompanyServiceCenterViewModel.serviceCenterChipTextVal
                        CompanyServiceCenterViewModelServiceCenterChipTextVal = CompanyServiceCenterViewModel.getServiceCenterChipTextVal();
                    }
                    updateLiveDataRegistration(21, CompanyServiceCenterViewModelServiceCenterChipTextVal);


                    if (CompanyServiceCenterViewModelServiceCenterChipTextVal != null) {
                        // read CompanyServiceCenterViewModel.serviceCenterChipTextVal.getValue()
                        CompanyServiceCenterViewModelServiceCenterChipTextValGetValue = CompanyServiceCenterViewModelServiceCenterChipTextVal.getValue();
                    }
            }
        }

        // The write phase starts here. Each test reuses the mask of the group that computed the
        // value, so a view is touched only when its source was recomputed in this pass.
        if ((dirtyFlags & 0xc20000L) != 0) {

            // The binding adapter's setText leaves the view alone when the new text equals what is
            // shown, which avoids redundant layout work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyChipName, CompanyServiceCenterViewModelCompanyChipTextValGetValue);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {

            // One typeface feeds all three chip labels, so one change to bit 6 restyles them
            // together. A null typeface is passed on as is.
            this.companyChipName.setTypeface(CompanyServiceCenterViewModelChipTextTypefaceValGetValue);
            this.serviceCenterChipName.setTypeface(CompanyServiceCenterViewModelChipTextTypefaceValGetValue);
            this.serviceCenterKeyChipName.setTypeface(CompanyServiceCenterViewModelChipTextTypefaceValGetValue);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

            // A null model or value installs no adapter, leaving companyList without items to
            // show.
            this.companyList.setAdapter(CompanyServiceCenterViewModelCompanyAdapterBindingValGetValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {

            // Holds VISIBLE or GONE as computed above; never INVISIBLE.
            this.companyListLay.setVisibility(CompanyServiceCenterViewModelCompanyListLayValViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

            // A null hint (no model or no value yet) clears any hint shown on the field.
            this.companyListSearch.setHint(CompanyServiceCenterViewModelCompanySearchHintValGetValue);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {

            // Because the adapter skips equal text, rebinding the text already in the field does
            // not reset its cursor or selection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyListSearch, CompanyServiceCenterViewModelSearchCompanyTextValGetValue);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {

            // The typeface for the company search field has its own LiveData, separate from the
            // chip typeface.
            this.companyListSearch.setTypeface(CompanyServiceCenterViewModelCompanySearchTypefaceValGetValue);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {

            // The previous watcher is removed before the new one is added. Without this, each
            // model swap or invalidation would stack another watcher on the field, and a replaced
            // model would keep receiving edits.
            this.companyListSearch.removeTextChangedListener(mOldCompanyServiceCenterViewModelCompanyContentTextWatcher);
            this.companyListSearch.addTextChangedListener(CompanyServiceCenterViewModelCompanyContentTextWatcher);
            // Remembered so the next rewiring removes exactly this instance.
            mOldCompanyServiceCenterViewModelCompanyContentTextWatcher = CompanyServiceCenterViewModelCompanyContentTextWatcher;
            // With a null model this is null, which removes any click handler from the company
            // tab.
            this.companyTab.setOnClickListener(CompanyServiceCenterViewModelCompanyTabClickAndroidViewViewOnClickListener);
            // Same wiring for scTab through the second listener, which forwards to a different
            // model method.
            this.scTab.setOnClickListener(CompanyServiceCenterViewModelServiceCenterTabClickAndroidViewViewOnClickListener);
            // Same remove-then-add order on the service-center search field, for the same reason
            // as the company field above.
            this.serviceCenterSearch.removeTextChangedListener(mOldCompanyServiceCenterViewModelServiceCenterContentTextWatcher);
            this.serviceCenterSearch.addTextChangedListener(CompanyServiceCenterViewModelServiceCenterContentTextWatcher);
            // Stored for removal at the next model change or invalidation.
            mOldCompanyServiceCenterViewModelServiceCenterContentTextWatcher = CompanyServiceCenterViewModelServiceCenterContentTextWatcher;
        }
        if ((dirtyFlags & 0xc00004L) != 0) {

            // Applies the drawable through the library adapter rather than calling the view
            // directly.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.companyTab, CompanyServiceCenterViewModelCompanyTabValGetValue);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            // The companyTab title comes from companyTitleDetailsVal, set through the adapter so
            // an unchanged title is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyTab, CompanyServiceCenterViewModelCompanyTitleDetailsValGetValue);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

            // Uses the unboxed int, 0 when the color is missing.
            this.companyTab.setTextColor(safeUnboxCompanyServiceCenterViewModelCompanyTextColorValGetValue);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            // The companyTab typeface is independent of the scTab one, so the two tabs can be
            // styled differently.
            this.companyTab.setTypeface(CompanyServiceCenterViewModelCompanyTypefaceValGetValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {

            // The scTab background is set the same way as the companyTab background, from its own
            // LiveData at slot 18.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scTab, CompanyServiceCenterViewModelScTabValGetValue);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            // The scTab title comes from scTitleDetailsVal (slot 1).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scTab, CompanyServiceCenterViewModelScTitleDetailsValGetValue);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {

            // The scTab color has its own unboxed value, 0 when missing.
            this.scTab.setTextColor(safeUnboxCompanyServiceCenterViewModelScTextColorValGetValue);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

            // The scTab typeface comes from slot 16.
            this.scTab.setTypeface(CompanyServiceCenterViewModelScTypefaceValGetValue);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {

            // The service-center chip text can also change through the model or invalidation bits,
            // hence mask 0xe00000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceCenterChipName, CompanyServiceCenterViewModelServiceCenterChipTextValGetValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

            // The key chip label has its own text value, but it shares the chip typeface set
            // earlier.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceCenterKeyChipName, CompanyServiceCenterViewModelServiceCenterKeyChipTextValGetValue);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

            // The adapter for serviceCenterList comes from serviceCenterBindingVal. Null leaves
            // the list without an adapter.
            this.serviceCenterList.setAdapter(CompanyServiceCenterViewModelServiceCenterBindingValGetValue);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {

            // Shows or hides the service-center list layout from the Boolean computed earlier.
            this.serviceCenterListLay.setVisibility(CompanyServiceCenterViewModelScListLayValViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {

            // Slot 0's hint value, cleared to null when absent.
            this.serviceCenterSearch.setHint(CompanyServiceCenterViewModelScSearchHintValGetValue);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            // Text for the service-center search field, skipped by the adapter when unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceCenterSearch, CompanyServiceCenterViewModelSearchServiceCenterTextValGetValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {

            // This is the last write; after it the views reflect every group that was dirty when
            // the pass began.
            this.serviceCenterSearch.setTypeface(CompanyServiceCenterViewModelScSearchTypefaceValGetValue);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on every rebind that recomputes
         * listeners.
         */
        private com.raldato.einspectionplus.viewmodel.fragment.CompanyServiceCenterViewModel value;
        /**
         * Returns null for a null model, so the binding installs no listener rather than one that
         * would call through a null reference.
         */
        public OnClickListenerImpl setValue(com.raldato.einspectionplus.viewmodel.fragment.CompanyServiceCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * The listener keeps no state besides the model reference, so re-pointing it is enough to
         * follow a model swap.
         */
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's companyTabClick. The binding only installs
            // this listener while value is non-null.
            this.value.companyTabClick(arg0); 
        }
    }
    /**
     * Counterpart of OnClickListenerImpl for the service-center tab; it differs only in the model
     * method it calls.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Model reference for the scTab button, updated by setValue on each model change or
         * invalidation.
         */
        private com.raldato.einspectionplus.viewmodel.fragment.CompanyServiceCenterViewModel value;
        /**
         * Same null rule as the first listener: a null model yields no listener at all.
         */
        public OnClickListenerImpl1 setValue(com.raldato.einspectionplus.viewmodel.fragment.CompanyServiceCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Invoked when scTab is clicked while this listener is installed.
         */
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's serviceCenterTabClick with the clicked view.
            this.value.serviceCenterTabClick(arg0); 
        }
    }
}
