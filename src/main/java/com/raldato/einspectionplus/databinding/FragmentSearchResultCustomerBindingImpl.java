/*
 * Binds a search-results-by-customer view model to a layout made of a root LinearLayout, a
 * TextView, an ExtendedEditText and a BounceListView, pushing nine LiveData values plus a
 * TextWatcher into those views. Setting the view model or calling invalidateAll marks dirty bits
 * and requests a rebind. A change in any observed LiveData reaches onFieldChange, which sets only
 * that value's bit. executeBindings then takes and clears all bits under the lock, re-reads just
 * the dirty values, re-registers their observers and updates only the views those values feed.
 */
package com.raldato.einspectionplus.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchResultCustomerBindingImpl extends FragmentSearchResultCustomerBinding  {

    /**
     * Both tables stay null because this layout has no included layouts and no views found by id
     * alone, so mapBindings finds every bound view by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout, bindings[0]; it only has its tag cleared and receives no bound
     * values.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view and fills an array of 4 slots, one per tagged view, which
     * the private constructor then unpacks.
     */
    public FragmentSearchResultCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentSearchResultCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The count 9 is the number of observable local fields, matching local ids 0 to 8 in
        // onFieldChange and in the updateLiveDataRegistration calls. Slots 3, 1 and 2 become the
        // TextView, edit text and list fields in that order.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[3]
            , (com.raldato.einspectionplus.view.custom.extended.ExtendedEditText) bindings[1]
            , (com.raldato.einspectionplus.view.custom.bouncylistview.BounceListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags were used only to find the views during mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        this.noRecentCustomerEquipSearches.setTag(null);
        this.searchCustomerResultLookUpEquip.setTag(null);
        this.searchCustomerResultsListView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views get values even before any view model is set.
        invalidateAll();
    }

    /**
     * Sets only the 0x400 bit, which every per-value mask in executeBindings includes, so the next
     * pass re-reads and re-applies every value. Any bits already pending are replaced rather than
     * merged.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, from a variable change, a LiveData change or an
     * invalidation, is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 61, the view model, is accepted. Any other id changes nothing and returns
     * false. A value of the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setSearchResultCustomerViewModel((com.raldato.einspectionplus.viewmodel.fragment.SearchResultByCustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. In that case every LiveData read in executeBindings stays null, so the views
     * get null text, typefaces and adapter, GONE visibility and disabled state.
     */
    public void setSearchResultCustomerViewModel(@Nullable com.raldato.einspectionplus.viewmodel.fragment.SearchResultByCustomerViewModel SearchResultCustomerViewModel) {
        this.mSearchResultCustomerViewModel = SearchResultCustomerViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every per-value mask, so a new view model makes the next pass
            // read all nine LiveData values and the TextWatcher again.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of property 61 before the rebind is requested, so listeners on this
        // binding see the new model.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration in executeBindings, so each
     * case must stay paired with the same index there. For example, a change from the LiveData
     * registered as 4 goes to the lookup-text handler and sets bit 0x10. An unknown index returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultCustomerViewModelNoRecentSearchTitleTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 1 :
                return onChangeSearchResultCustomerViewModelNoDataVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchResultCustomerViewModelLookupEquipHintVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSearchResultCustomerViewModelEquipmentByCustomerAdapterBindingVal((androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.EquipmentByCustomerAdapter>) object, fieldId);
            case 4 :
                return onChangeSearchResultCustomerViewModelLookupEquipDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSearchResultCustomerViewModelEnableDisableLayoutVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSearchResultCustomerViewModelNoRecentSearchLabelVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSearchResultCustomerViewModelListVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSearchResultCustomerViewModelLookupEquipTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these nine handlers sets its own bit, 0x1 here and up to 0x100, only when fieldId is
     * 0, and returns true to say a rebind is needed. Any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeSearchResultCustomerViewModelNoRecentSearchTitleTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> SearchResultCustomerViewModelNoRecentSearchTitleTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultCustomerViewModelNoDataVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> SearchResultCustomerViewModelNoDataVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultCustomerViewModelLookupEquipHintVal(androidx.lifecycle.LiveData<java.lang.String> SearchResultCustomerViewModelLookupEquipHintVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultCustomerViewModelEquipmentByCustomerAdapterBindingVal(androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.EquipmentByCustomerAdapter> SearchResultCustomerViewModelEquipmentByCustomerAdapterBindingVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultCustomerViewModelLookupEquipDataVal(androidx.lifecycle.LiveData<java.lang.String> SearchResultCustomerViewModelLookupEquipDataVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultCustomerViewModelEnableDisableLayoutVal(androidx.lifecycle.LiveData<java.lang.Boolean> SearchResultCustomerViewModelEnableDisableLayoutVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultCustomerViewModelNoRecentSearchLabelVal(androidx.lifecycle.LiveData<java.lang.String> SearchResultCustomerViewModelNoRecentSearchLabelVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultCustomerViewModelListVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> SearchResultCustomerViewModelListVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultCustomerViewModelLookupEquipTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> SearchResultCustomerViewModelLookupEquipTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind scheduled by requestRebind. It uses only the bits pending at entry, so
     * values changed during the pass are picked up on a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // after this point sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> SearchResultCustomerViewModelNoDataVisibilityVal = null;
        int SearchResultCustomerViewModelNoDataVisibilityValViewVISIBLEViewGONE = 0;
        java.lang.String searchResultCustomerViewModelLookupEquipHint = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> SearchResultCustomerViewModelLookupEquipTypefaceVal = null;
        java.lang.String searchResultCustomerViewModelNoRecentSearchLabel = null;
        com.raldato.einspectionplus.adapter.EquipmentByCustomerAdapter SearchResultCustomerViewModelEquipmentByCustomerAdapterBindingValEquipmentCustomerAdapter = null;
        androidx.lifecycle.LiveData<java.lang.String> SearchResultCustomerViewModelLookupEquipHintVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> SearchResultCustomerViewModelNoRecentSearchTitleTypefaceVal = null;
        // The view model is read once into a local, so the whole pass uses one consistent instance
        // even if the setter runs meanwhile.
        com.raldato.einspectionplus.viewmodel.fragment.SearchResultByCustomerViewModel searchResultCustomerViewModel = mSearchResultCustomerViewModel;
        android.text.TextWatcher searchResultCustomerViewModelEquipmentContentTextWatcher = null;
        android.graphics.Typeface searchResultCustomerViewModelNoRecentSearchTitleTypefaceValGet = null;
        androidx.lifecycle.LiveData<java.lang.String> SearchResultCustomerViewModelLookupEquipDataVal = null;
        androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.EquipmentByCustomerAdapter> SearchResultCustomerViewModelEquipmentByCustomerAdapterBindingVal = null;
        android.graphics.Typeface searchResultCustomerViewModelLookupEquipTypefaceValGet = null;
        int SearchResultCustomerViewModelListVisibilityValViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> SearchResultCustomerViewModelEnableDisableLayoutVal = null;
        java.lang.String searchResultCustomerViewModelLookupEquipData = null;
        boolean searchResultCustomerViewModelNoDataVisibilityValBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> SearchResultCustomerViewModelNoRecentSearchLabelVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> SearchResultCustomerViewModelListVisibilityVal = null;
        boolean searchResultCustomerViewModelListVisibilityValBoolean = false;
        boolean searchResultCustomerViewModelEnableDisableLayoutValBoolean = false;

        // 0x7ff covers bits 0 to 10, the nine LiveData bits, the view model bit and the invalidate
        // bit. When none is set, no value is read, though the apply steps below still test their
        // own masks.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask joins one LiveData bit with 0x600. For example, if only the title typeface
            // changed, dirtyFlags is 0x1 and 0x1 & 0x601 is nonzero, so only this read and its
            // setTypeface call run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (searchResultCustomerViewModel != null) {
                        // read SearchResultCustomerViewModel.noRecentSearchTitleTypefaceVal
                        SearchResultCustomerViewModelNoRecentSearchTitleTypefaceVal = searchResultCustomerViewModel.getNoRecentSearchTitleTypefaceVal();
                    }
                    // Registering under id 0 points the observer at the current LiveData instance,
                    // or removes it when the value is null, so a swapped view model stops feeding
                    // the views.
                    updateLiveDataRegistration(0, SearchResultCustomerViewModelNoRecentSearchTitleTypefaceVal);


                    if (SearchResultCustomerViewModelNoRecentSearchTitleTypefaceVal != null) {
                        // read SearchResultCustomerViewModel.noRecentSearchTitleTypefaceVal.getValue()
                        searchResultCustomerViewModelNoRecentSearchTitleTypefaceValGet = SearchResultCustomerViewModelNoRecentSearchTitleTypefaceVal.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing value leaves the no-data
            // label GONE rather than failing.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (searchResultCustomerViewModel != null) {
                        // read SearchResultCustomerViewModel.noDataVisibilityVal
                        SearchResultCustomerViewModelNoDataVisibilityVal = searchResultCustomerViewModel.getNoDataVisibilityVal();
                    }
                    updateLiveDataRegistration(1, SearchResultCustomerViewModelNoDataVisibilityVal);


                    if (SearchResultCustomerViewModelNoDataVisibilityVal != null) {
                        // read SearchResultCustomerViewModel.noDataVisibilityVal.getValue()
                        searchResultCustomerViewModelNoDataVisibilityValBoolean = ViewDataBinding.safeUnbox(SearchResultCustomerViewModelNoDataVisibilityVal.getValue());
                    }
                // Records which visibility branch was taken in the local copy only; the apply step
                // below checks just 0x602.
                if((dirtyFlags & 0x602L) != 0) {
                    if(searchResultCustomerViewModelNoDataVisibilityValBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read SearchResultCustomerViewModel.noDataVisibilityVal.getValue() ? View.VISIBLE : View.GONE
                    SearchResultCustomerViewModelNoDataVisibilityValViewVISIBLEViewGONE = ((searchResultCustomerViewModelNoDataVisibilityValBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the hint text for the lookup edit text under local id 2.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (searchResultCustomerViewModel != null) {
                        // read SearchResultCustomerViewModel.lookupEquipHintVal
                        SearchResultCustomerViewModelLookupEquipHintVal = searchResultCustomerViewModel.getLookupEquipHintVal();
                    }
                    updateLiveDataRegistration(2, SearchResultCustomerViewModelLookupEquipHintVal);


                    if (SearchResultCustomerViewModelLookupEquipHintVal != null) {
                        // read SearchResultCustomerViewModel.lookupEquipHintVal.getValue()
                        searchResultCustomerViewModelLookupEquipHint = SearchResultCustomerViewModelLookupEquipHintVal.getValue();
                    }
            }
            // The TextWatcher is not LiveData, so it has no own bit and is re-read only when the
            // view model is set or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (searchResultCustomerViewModel != null) {
                        // read SearchResultCustomerViewModel.equipmentContentTextWatcher
                        searchResultCustomerViewModelEquipmentContentTextWatcher = searchResultCustomerViewModel.getEquipmentContentTextWatcher();
                    }
            }
            // Under local id 3 the current adapter is read. A null LiveData or a null value gives
            // a null adapter.
            if ((dirtyFlags & 0x608L) != 0) {

                        if (searchResultCustomerViewModel != null) {
                            // read SearchResultCustomerViewModel.equipmentByCustomerAdapterBindingVal
                            SearchResultCustomerViewModelEquipmentByCustomerAdapterBindingVal = searchResultCustomerViewModel.getEquipmentByCustomerAdapterBindingVal();
                        }
                        updateLiveDataRegistration(3, SearchResultCustomerViewModelEquipmentByCustomerAdapterBindingVal);


                        if (SearchResultCustomerViewModelEquipmentByCustomerAdapterBindingVal != null) {
                            // read SearchResultCustomerViewModel.equipmentByCustomerAdapterBindingVal.getValue()
                            SearchResultCustomerViewModelEquipmentByCustomerAdapterBindingValEquipmentCustomerAdapter = SearchResultCustomerViewModelEquipmentByCustomerAdapterBindingVal.getValue();
                        }
            }
            // The lookup edit text content comes from local id 4 and is applied through
            // TextViewBindingAdapter.setText.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (searchResultCustomerViewModel != null) {
                        // read SearchResultCustomerViewModel.lookupEquipDataVal
                        SearchResultCustomerViewModelLookupEquipDataVal = searchResultCustomerViewModel.getLookupEquipDataVal();
                    }
                    updateLiveDataRegistration(4, SearchResultCustomerViewModelLookupEquipDataVal);


                    if (SearchResultCustomerViewModelLookupEquipDataVal != null) {
                        // read SearchResultCustomerViewModel.lookupEquipDataVal.getValue()
                        searchResultCustomerViewModelLookupEquipData = SearchResultCustomerViewModelLookupEquipDataVal.getValue();
                    }
            }
            // One Boolean from local id 5 controls enabled state for both the edit text and the
            // list. A null value unboxes to false and disables both.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (searchResultCustomerViewModel != null) {
                        // read SearchResultCustomerViewModel.enableDisableLayoutVal
                        SearchResultCustomerViewModelEnableDisableLayoutVal = searchResultCustomerViewModel.getEnableDisableLayoutVal();
                    }
                    updateLiveDataRegistration(5, SearchResultCustomerViewModelEnableDisableLayoutVal);


                    if (SearchResultCustomerViewModelEnableDisableLayoutVal != null) {
                        // read SearchResultCustomerViewModel.enableDisableLayoutVal.getValue()
                        searchResultCustomerViewModelEnableDisableLayoutValBoolean = ViewDataBinding.safeUnbox(SearchResultCustomerViewModelEnableDisableLayoutVal.getValue());
                    }
            }
            // Reads the label text for the no-recent-searches TextView under local id 6.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (searchResultCustomerViewModel != null) {
                        // read SearchResultCustomerViewModel.noRecentSearchLabelVal
                        SearchResultCustomerViewModelNoRecentSearchLabelVal = searchResultCustomerViewModel.getNoRecentSearchLabelVal();
                    }
                    updateLiveDataRegistration(6, SearchResultCustomerViewModelNoRecentSearchLabelVal);


                    if (SearchResultCustomerViewModelNoRecentSearchLabelVal != null) {
                        // read SearchResultCustomerViewModel.noRecentSearchLabelVal.getValue()
                        searchResultCustomerViewModelNoRecentSearchLabel = SearchResultCustomerViewModelNoRecentSearchLabelVal.getValue();
                    }
            }
            // Same pattern as the no-data flag: true maps to VISIBLE, and false or null maps to
            // GONE for the results list.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (searchResultCustomerViewModel != null) {
                        // read SearchResultCustomerViewModel.listVisibilityVal
                        SearchResultCustomerViewModelListVisibilityVal = searchResultCustomerViewModel.getListVisibilityVal();
                    }
                    updateLiveDataRegistration(7, SearchResultCustomerViewModelListVisibilityVal);


                    if (SearchResultCustomerViewModelListVisibilityVal != null) {
                        // read SearchResultCustomerViewModel.listVisibilityVal.getValue()
                        searchResultCustomerViewModelListVisibilityValBoolean = ViewDataBinding.safeUnbox(SearchResultCustomerViewModelListVisibilityVal.getValue());
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(searchResultCustomerViewModelListVisibilityValBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read SearchResultCustomerViewModel.listVisibilityVal.getValue() ? View.VISIBLE : View.GONE
                    SearchResultCustomerViewModelListVisibilityValViewVISIBLEViewGONE = ((searchResultCustomerViewModelListVisibilityValBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the edit text typeface under local id 8, the last of the nine observed values.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (searchResultCustomerViewModel != null) {
                        // read SearchResultCustomerViewModel.lookupEquipTypefaceVal
                        SearchResultCustomerViewModelLookupEquipTypefaceVal = searchResultCustomerViewModel.getLookupEquipTypefaceVal();
                    }
                    updateLiveDataRegistration(8, SearchResultCustomerViewModelLookupEquipTypefaceVal);


                    if (SearchResultCustomerViewModelLookupEquipTypefaceVal != null) {
                        // read SearchResultCustomerViewModel.lookupEquipTypefaceVal.getValue()
                        searchResultCustomerViewModelLookupEquipTypefaceValGet = SearchResultCustomerViewModelLookupEquipTypefaceVal.getValue();
                    }
            }
        }
        // Apply steps use the same masks as the reads above, so a view is only touched when its
        // value was just re-read.
        if ((dirtyFlags & 0x640L) != 0) {

            // TextViewBindingAdapter.setText is used rather than a plain setText call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noRecentCustomerEquipSearches, searchResultCustomerViewModelNoRecentSearchLabel);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.noRecentCustomerEquipSearches.setTypeface(searchResultCustomerViewModelNoRecentSearchTitleTypefaceValGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.noRecentCustomerEquipSearches.setVisibility(SearchResultCustomerViewModelNoDataVisibilityValViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Both views share the bit 0x20, so they are always enabled or disabled together.
            this.searchCustomerResultLookUpEquip.setEnabled(searchResultCustomerViewModelEnableDisableLayoutValBoolean);
            this.searchCustomerResultsListView.setEnabled(searchResultCustomerViewModelEnableDisableLayoutValBoolean);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.searchCustomerResultLookUpEquip.setHint(searchResultCustomerViewModelLookupEquipHint);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchCustomerResultLookUpEquip, searchResultCustomerViewModelLookupEquipData);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.searchCustomerResultLookUpEquip.setTypeface(searchResultCustomerViewModelLookupEquipTypefaceValGet);
        }
        // Runs on every view model assignment and on invalidateAll. Each run calls
        // addTextChangedListener with the watcher read in this pass.
        if ((dirtyFlags & 0x600L) != 0) {

            this.searchCustomerResultLookUpEquip.addTextChangedListener(searchResultCustomerViewModelEquipmentContentTextWatcher);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.searchCustomerResultsListView.setVisibility(SearchResultCustomerViewModelListVisibilityValViewVISIBLEViewGONE);
        }
        // Sets the list adapter, which can be null when the view model or its adapter value is
        // missing.
        if ((dirtyFlags & 0x608L) != 0) {

            this.searchCustomerResultsListView.setAdapter(SearchResultCustomerViewModelEquipmentByCustomerAdapterBindingValEquipmentCustomerAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultCustomerViewModel.noRecentSearchTitleTypefaceVal
        flag 1 (0x2L): searchResultCustomerViewModel.noDataVisibilityVal
        flag 2 (0x4L): searchResultCustomerViewModel.lookupEquipHintVal
        flag 3 (0x8L): searchResultCustomerViewModel.equipmentByCustomerAdapterBindingVal
        flag 4 (0x10L): searchResultCustomerViewModel.lookupEquipDataVal
        flag 5 (0x20L): searchResultCustomerViewModel.enableDisableLayoutVal
        flag 6 (0x40L): searchResultCustomerViewModel.noRecentSearchLabelVal
        flag 7 (0x80L): searchResultCustomerViewModel.listVisibilityVal
        flag 8 (0x100L): searchResultCustomerViewModel.lookupEquipTypefaceVal
        flag 9 (0x200L): searchResultCustomerViewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): searchResultCustomerViewModel.listVisibilityVal ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): searchResultCustomerViewModel.listVisibilityVal ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): searchResultCustomerViewModel.noDataVisibilityVal ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): searchResultCustomerViewModel.noDataVisibilityVal ? View.VISIBLE : View.GONE
    flag mapping end*/
}
