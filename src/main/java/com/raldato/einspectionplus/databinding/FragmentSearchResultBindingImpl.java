/*
 * Keeps the views of a search-results screen in step with a SearchResultViewModel, and sends their
 * clicks to that view model or to a SearchResults fragment. Variable setters and observable-change
 * handlers set bits in one long dirty mask. executeBindings then takes and clears that mask,
 * re-reads only the view model values whose bits are set, re-registers their observers by slot,
 * and pushes the values into the views. Five click callbacks carry source ids 1 to 5, which
 * _internalCallbackOnClick uses to pick an action, reading the current serial number at click
 * time. A nested listener forwards the close icon's click to the view model's navigateBack.
 */
package com.raldato.einspectionplus.databinding;

import android.graphics.Typeface;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raldato.einspectionplus.R;

/**
 * Implementing the callback Listener interface lets each mCallbackN object hand its click back
 * here with its own numeric source id, so one switch in _internalCallbackOnClick serves all five
 * clickable views instead of five separate listener classes.
 */
public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding implements com.raldato.einspectionplus.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included in this one, so sIncludes stays null and mapBindings only has
     * to walk the views of this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression must be named here with a slot, or
        // mapBindings would not put them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The chip container is placed in slot 27, the last of the 28 slots, which is why the
        // super constructor receives bindings[27] for it.
        sViewsWithIds.put(R.id.searchResultChipViewLay, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found in bindings[N]; these views have binding
     * expressions but are not exposed as public fields of the base binding class, so only this
     * class can update them.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    @NonNull
    private final android.widget.ScrollView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback is built with a fixed source id in the constructor: 1 for the add-equipment
     * radio button, 2 for product category, 3 for product line, 4 for manufacturer and 5 for
     * model, matching the setOnClickListener calls in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    @Nullable
    private OnClickListenerImpl mSearchResultViewModelNavigateBackAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view tree and fills an array of 28 slots, using the layout tags
     * plus sViewsWithIds to decide which view goes in which slot; the private constructor then
     * reads views from fixed indices of that array.
     */
    public FragmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The value 23 passed to super is the number of observable slots this binding can register,
     * matching local field ids 0 to 22 handled in onFieldChange and the registration calls in
     * executeBindings.
     */
    private FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (com.raldato.einspectionplus.view.custom.extended.ExtendedEditText) bindings[1]
            , (android.widget.ListView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The layout tags were only needed by mapBindings to find each view, so they are cleared
        // here; left in place they would stay visible through View.getTag to any other code that
        // uses tags.
        this.checkBoxAddNEquipment.setTag(null);
        this.checkBoxCheckIn.setTag(null);
        this.loginProgressBar.setTag(null);
        this.lytManufacturer.setTag(null);
        this.lytModel.setTag(null);
        this.lytProductCategory.setTag(null);
        this.lytProductLine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView7 = (android.widget.ScrollView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noRecentEquipSearches.setTag(null);
        this.searchResultChipCloseIcon.setTag(null);
        this.searchResultChipInitial.setTag(null);
        this.searchResultChipName.setTag(null);
        this.searchResultLookUpEquip.setTag(null);
        this.searchResultsListView.setTag(null);
        this.txtSerialNumber.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.raldato.einspectionplus.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.raldato.einspectionplus.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.raldato.einspectionplus.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.raldato.einspectionplus.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.raldato.einspectionplus.generated.callback.OnClickListener(this, 3);
        // invalidateAll must run last, after every view field and callback is assigned, because
        // the pass it schedules touches all of them, including attaching mCallback1 to mCallback5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced, not ORed, which also overwrites the all-ones starting
                // value of mDirtyFlags. Bit 25 (0x2000000) is part of every 0x3xxxxxx mask in
                // executeBindings, so the next pass re-reads every observable and reapplies every
                // view property.
                mDirtyFlags = 0x2000000L;
        }
        // requestRebind only schedules executeBindings; several invalidations before that pass
        // merge into one run because they all just set bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including bit 23 from a fragment change that executeBindings does not act
        // on, reports a pending binding. The lock is needed because setters and change handlers
        // may update the mask from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A false result tells the caller that this binding has no variable with that id, so the
        // value was ignored.
        boolean variableSet = true;
        // Id 62 selects the fragment and id 63 the view model; these are the same ids passed to
        // notifyPropertyChanged in the two setters.
        if (62 == variableId) {
            setSearchResultFragment((com.raldato.einspectionplus.view.fragment.SearchResults) variable);
        }
        else if (63 == variableId) {
            setSearchResultViewModel((com.raldato.einspectionplus.viewmodel.fragment.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fragment only sets bit 23 (0x800000), which is outside the 0x37fffff gate in
     * executeBindings, so changing it updates no view; it is read only when a click arrives in
     * _internalCallbackOnClick.
     */
    public void setSearchResultFragment(@Nullable com.raldato.einspectionplus.view.fragment.SearchResults SearchResultFragment) {
        this.mSearchResultFragment = SearchResultFragment;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // notifyPropertyChanged tells any callbacks registered on this binding that the variable
        // with id 62 changed.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Setting the view model sets bit 24 (0x1000000), which every read mask includes. The next
     * pass therefore re-reads all 23 observables from the new object and moves each observer
     * registration to it, or clears them when the argument is null.
     */
    public void setSearchResultViewModel(@Nullable com.raldato.einspectionplus.viewmodel.fragment.SearchResultViewModel SearchResultViewModel) {
        this.mSearchResultViewModel = SearchResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration in executeBindings. Slot N maps to dirty bit 1 << N, so a change in
        // slot 12, the progress visibility, sets 0x1000 through its handler.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultViewModelSelectAnActionTypeFace((androidx.lifecycle.MutableLiveData<android.graphics.Typeface>) object, fieldId);
            case 1 :
                return onChangeSearchResultViewModelSerialNumberVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchResultViewModelNoDataVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSearchResultViewModelNoMatchDescriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSearchResultViewModelSearchCriteriaTypesTypeFace((androidx.lifecycle.MutableLiveData<android.graphics.Typeface>) object, fieldId);
            case 5 :
                return onChangeSearchResultViewModelChipTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSearchResultViewModelChipTextTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 7 :
                return onChangeSearchResultViewModelUnitSerialCustomerAdapterBindingVal((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 8 :
                return onChangeSearchResultViewModelCheckInVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeSearchResultViewModelInitialTextColorVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeSearchResultViewModelListVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeSearchResultViewModelNoMatchFoundTypeFace((androidx.lifecycle.MutableLiveData<android.graphics.Typeface>) object, fieldId);
            case 12 :
                return onChangeSearchResultViewModelProgressVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeSearchResultViewModelNoRecentSearchTitleTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 14 :
                return onChangeSearchResultViewModelChipInitialTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 15 :
                return onChangeSearchResultViewModelLookupEquipTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 16 :
                return onChangeSearchResultViewModelNoRecentSearchLabelVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeSearchResultViewModelLookupEquipHintVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeSearchResultViewModelLookupEquipDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeSearchResultViewModelOptionsTypeFace((androidx.lifecycle.MutableLiveData<android.graphics.Typeface>) object, fieldId);
            case 20 :
                return onChangeSearchResultViewModelSerialNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeSearchResultViewModelInitialTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeSearchResultViewModelSearchCriteriaTitleTypeFace((androidx.lifecycle.MutableLiveData<android.graphics.Typeface>) object, fieldId);
        }
        // A slot outside 0 to 22 returns false, meaning nothing is marked dirty and no rebind
        // follows from this change.
        return false;
    }
    /**
     * Only a field id of 0, a change of the whole observable, marks the bit; any other field id
     * returns false. The returned true lets the caller schedule a rebind.
     */
    private boolean onChangeSearchResultViewModelSelectAnActionTypeFace(androidx.lifecycle.MutableLiveData<android.graphics.Typeface> SearchResultViewModelSelectAnActionTypeFace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelSerialNumberVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> SearchResultViewModelSerialNumberVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelNoDataVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> SearchResultViewModelNoDataVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelNoMatchDescriptionText(androidx.lifecycle.LiveData<java.lang.String> SearchResultViewModelNoMatchDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelSearchCriteriaTypesTypeFace(androidx.lifecycle.MutableLiveData<android.graphics.Typeface> SearchResultViewModelSearchCriteriaTypesTypeFace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelChipTextVal(androidx.lifecycle.LiveData<java.lang.String> SearchResultViewModelChipTextVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelChipTextTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> SearchResultViewModelChipTextTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The adapter slot holds a plain Object; its value is cast to ListAdapter only when it is
     * applied to the list view in executeBindings.
     */
    private boolean onChangeSearchResultViewModelUnitSerialCustomerAdapterBindingVal(androidx.lifecycle.LiveData<java.lang.Object> SearchResultViewModelUnitSerialCustomerAdapterBindingVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelCheckInVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> SearchResultViewModelCheckInVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelInitialTextColorVal(androidx.lifecycle.LiveData<java.lang.Integer> SearchResultViewModelInitialTextColorVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelListVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> SearchResultViewModelListVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelNoMatchFoundTypeFace(androidx.lifecycle.MutableLiveData<android.graphics.Typeface> SearchResultViewModelNoMatchFoundTypeFace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelProgressVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> SearchResultViewModelProgressVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelNoRecentSearchTitleTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> SearchResultViewModelNoRecentSearchTitleTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelChipInitialTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> SearchResultViewModelChipInitialTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelLookupEquipTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> SearchResultViewModelLookupEquipTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelNoRecentSearchLabelVal(androidx.lifecycle.LiveData<java.lang.String> SearchResultViewModelNoRecentSearchLabelVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelLookupEquipHintVal(androidx.lifecycle.LiveData<java.lang.String> SearchResultViewModelLookupEquipHintVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelLookupEquipDataVal(androidx.lifecycle.LiveData<java.lang.String> SearchResultViewModelLookupEquipDataVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelOptionsTypeFace(androidx.lifecycle.MutableLiveData<android.graphics.Typeface> SearchResultViewModelOptionsTypeFace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is an ObservableField rather than a LiveData, so it is registered through
     * updateRegistration, but its change handler follows the same fieldId 0 rule and sets
     * 0x100000.
     */
    private boolean onChangeSearchResultViewModelSerialNumber(androidx.databinding.ObservableField<java.lang.String> SearchResultViewModelSerialNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelInitialTextVal(androidx.lifecycle.LiveData<java.lang.String> SearchResultViewModelInitialTextVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultViewModelSearchCriteriaTitleTypeFace(androidx.lifecycle.MutableLiveData<android.graphics.Typeface> SearchResultViewModelSearchCriteriaTitleTypeFace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One pass applies pending changes. Values whose bits are clear are not read and their views
     * are not touched. For example, if only the chip text changed, the mask is 0x20, and only the
     * chip name's text is set.
     */
    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock in one step. A change that arrives while
        // the views are being updated sets a fresh bit and schedules another pass instead of being
        // erased by a later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldato.einspectionplus.view.fragment.SearchResults searchResultFragment = mSearchResultFragment;
        // Working from a local copy keeps the whole pass on one view model even if the setter
        // replaces the field midway.
        com.raldato.einspectionplus.viewmodel.fragment.SearchResultViewModel searchResultViewModel = mSearchResultViewModel;
        // These defaults reach a view only when its block runs with no view model or a null
        // observable; typefaces become null and numbers 0, while the visibility values are worked
        // out below.
        Typeface selectAnActionTypeFaceValue = null;
        int serialNumberVisibility = 0;
        int noDataVisibility = 0;
        String noMatchDescriptionTextValue = null;
        Typeface searchCriteriaTypesTypeFaceValue = null;
        OnClickListenerImpl navigateBackListener = null;
        TextWatcher equipmentContentTextWatcher = null;
        String chipTextValue = null;
        Typeface chipTextTypefaceValue = null;
        Object unitSerialCustomerAdapterBindingValue = null;
        int checkInVisibility = 0;
        int initialTextColorValue = 0;
        int listVisibility = 0;
        Typeface noMatchFoundTypeFaceValue = null;
        int progressVisibility = 0;
        Typeface noRecentSearchTitleTypefaceValue = null;
        Typeface chipInitialTypefaceValue = null;
        Typeface lookupEquipTypefaceValue = null;
        String noRecentSearchLabelValue = null;
        String lookupEquipHintValue = null;
        String lookupEquipDataValue = null;
        Typeface optionsTypeFaceValue = null;
        String serialNumberValue = null;
        String initialTextValue = null;
        Typeface searchCriteriaTitleTypeFaceValue = null;

        // 0x37fffff covers bits 0 to 22 plus bits 24 and 25 but not bit 23, so a pass triggered
        // only by the fragment setter skips every read and, as its bit appears in no later mask,
        // every view update.
        if ((dirtyFlags & 0x37fffffL) != 0) {

            // Each block's mask combines its own slot bit with bits 24 and 25. For example,
            // 0x3000001 runs this block when the select-an-action typeface changed, the view model
            // was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x3000001L) != 0) {
                // read searchResultViewModel.selectAnActionTypeFace
                MutableLiveData<Typeface> selectAnActionTypeFace = (searchResultViewModel != null) ? searchResultViewModel.getSelectAnActionTypeFace() : null;
                // Registering slot 0 to the current LiveData makes its future changes arrive in
                // onFieldChange with localFieldId 0. A null argument drops the previous
                // registration, so a replaced view model stops driving this binding.
                updateLiveDataRegistration(0, selectAnActionTypeFace);
                selectAnActionTypeFaceValue = (selectAnActionTypeFace != null) ? selectAnActionTypeFace.getValue() : null;
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                // read searchResultViewModel.serialNumberVisibilityVal
                LiveData<Boolean> serialNumberVisibilityVal = (searchResultViewModel != null) ? searchResultViewModel.getSerialNumberVisibilityVal() : null;
                updateLiveDataRegistration(1, serialNumberVisibilityVal);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // LiveData hides the serial number field with GONE rather than throwing.
                boolean serialNumberVisible = ViewDataBinding.safeUnbox(serialNumberVisibilityVal != null ? serialNumberVisibilityVal.getValue() : null);
                // The chosen branch is recorded in the local copy only, using the pair of bits 28
                // and 29 named in the flag mapping; the field mDirtyFlags is not changed here.
                dirtyFlags |= serialNumberVisible ? 0x20000000L : 0x10000000L;
                serialNumberVisibility = serialNumberVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                // read searchResultViewModel.noDataVisibilityVal
                LiveData<Boolean> noDataVisibilityVal = (searchResultViewModel != null) ? searchResultViewModel.getNoDataVisibilityVal() : null;
                updateLiveDataRegistration(2, noDataVisibilityVal);
                boolean noDataVisible = ViewDataBinding.safeUnbox(noDataVisibilityVal != null ? noDataVisibilityVal.getValue() : null);
                // Same pattern for the no-data label: true gives VISIBLE and records bit 35; false
                // or null gives GONE and records bit 34.
                dirtyFlags |= noDataVisible ? 0x800000000L : 0x400000000L;
                noDataVisibility = noDataVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                // read searchResultViewModel.noMatchDescriptionText
                LiveData<String> noMatchDescriptionText = (searchResultViewModel != null) ? searchResultViewModel.getNoMatchDescriptionText() : null;
                updateLiveDataRegistration(3, noMatchDescriptionText);
                noMatchDescriptionTextValue = (noMatchDescriptionText != null) ? noMatchDescriptionText.getValue() : null;
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                // read searchResultViewModel.searchCriteriaTypesTypeFace
                MutableLiveData<Typeface> searchCriteriaTypesTypeFace = (searchResultViewModel != null) ? searchResultViewModel.getSearchCriteriaTypesTypeFace() : null;
                updateLiveDataRegistration(4, searchCriteriaTypesTypeFace);
                searchCriteriaTypesTypeFaceValue = (searchCriteriaTypesTypeFace != null) ? searchCriteriaTypesTypeFace.getValue() : null;
            }
            // The close-icon listener and the text watcher change only with the view model, so
            // they share the bare 0x3000000 mask. With no view model both stay null and the views
            // receive null.
            if ((dirtyFlags & 0x3000000L) != 0 && searchResultViewModel != null) {
                // read searchResultViewModel::navigateBack
                if (mSearchResultViewModelNavigateBackAndroidViewViewOnClickListener == null) {
                    // A single listener object is created lazily and reused across passes; only
                    // the view model it points to is swapped.
                    mSearchResultViewModelNavigateBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same listener for a non-null view model, so the close icon
                // keeps one listener instance whose target is updated in place.
                navigateBackListener = mSearchResultViewModelNavigateBackAndroidViewViewOnClickListener.setValue(searchResultViewModel);
                // read searchResultViewModel.equipmentContentTextWatcher
                equipmentContentTextWatcher = searchResultViewModel.getEquipmentContentTextWatcher();
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                // read searchResultViewModel.chipTextVal
                LiveData<String> chipTextVal = (searchResultViewModel != null) ? searchResultViewModel.getChipTextVal() : null;
                updateLiveDataRegistration(5, chipTextVal);
                chipTextValue = (chipTextVal != null) ? chipTextVal.getValue() : null;
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                // read searchResultViewModel.chipTextTypefaceVal
                LiveData<Typeface> chipTextTypefaceVal = (searchResultViewModel != null) ? searchResultViewModel.getChipTextTypefaceVal() : null;
                updateLiveDataRegistration(6, chipTextTypefaceVal);
                chipTextTypefaceValue = (chipTextTypefaceVal != null) ? chipTextTypefaceVal.getValue() : null;
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                // read searchResultViewModel.unitSerialCustomerAdapterBindingVal
                LiveData<Object> unitSerialCustomerAdapterBindingVal = (searchResultViewModel != null) ? searchResultViewModel.getUnitSerialCustomerAdapterBindingVal() : null;
                updateLiveDataRegistration(7, unitSerialCustomerAdapterBindingVal);
                unitSerialCustomerAdapterBindingValue = (unitSerialCustomerAdapterBindingVal != null) ? unitSerialCustomerAdapterBindingVal.getValue() : null;
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                // read searchResultViewModel.checkInVisibilityVal
                LiveData<Boolean> checkInVisibilityVal = (searchResultViewModel != null) ? searchResultViewModel.getCheckInVisibilityVal() : null;
                updateLiveDataRegistration(8, checkInVisibilityVal);
                boolean checkInVisible = ViewDataBinding.safeUnbox(checkInVisibilityVal != null ? checkInVisibilityVal.getValue() : null);
                // Check-in visibility records bit 33 when visible and bit 32 when gone; it drives
                // the scroll view in mboundView7.
                dirtyFlags |= checkInVisible ? 0x200000000L : 0x100000000L;
                checkInVisibility = checkInVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                // read searchResultViewModel.initialTextColorVal
                LiveData<Integer> initialTextColorVal = (searchResultViewModel != null) ? searchResultViewModel.getInitialTextColorVal() : null;
                updateLiveDataRegistration(9, initialTextColorVal);
                // A null Integer unboxes to 0, and a color int of 0 is fully transparent, so the
                // chip initial's text becomes invisible until the view model provides a color.
                initialTextColorValue = ViewDataBinding.safeUnbox(initialTextColorVal != null ? initialTextColorVal.getValue() : null);
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                // read searchResultViewModel.listVisibilityVal
                LiveData<Boolean> listVisibilityVal = (searchResultViewModel != null) ? searchResultViewModel.getListVisibilityVal() : null;
                updateLiveDataRegistration(10, listVisibilityVal);
                boolean listVisible = ViewDataBinding.safeUnbox(listVisibilityVal != null ? listVisibilityVal.getValue() : null);
                // List visibility records bit 27 for VISIBLE and bit 26 for GONE; a null value
                // hides the results list.
                dirtyFlags |= listVisible ? 0x8000000L : 0x4000000L;
                listVisibility = listVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                // read searchResultViewModel.noMatchFoundTypeFace
                MutableLiveData<Typeface> noMatchFoundTypeFace = (searchResultViewModel != null) ? searchResultViewModel.getNoMatchFoundTypeFace() : null;
                updateLiveDataRegistration(11, noMatchFoundTypeFace);
                noMatchFoundTypeFaceValue = (noMatchFoundTypeFace != null) ? noMatchFoundTypeFace.getValue() : null;
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                // read searchResultViewModel.progressVisibilityVal
                LiveData<Boolean> progressVisibilityVal = (searchResultViewModel != null) ? searchResultViewModel.getProgressVisibilityVal() : null;
                updateLiveDataRegistration(12, progressVisibilityVal);
                boolean progressVisible = ViewDataBinding.safeUnbox(progressVisibilityVal != null ? progressVisibilityVal.getValue() : null);
                // Progress visibility records bit 31 when shown and bit 30 when hidden, so a null
                // value hides the progress bar.
                dirtyFlags |= progressVisible ? 0x80000000L : 0x40000000L;
                progressVisibility = progressVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                // read searchResultViewModel.noRecentSearchTitleTypefaceVal
                LiveData<Typeface> noRecentSearchTitleTypefaceVal = (searchResultViewModel != null) ? searchResultViewModel.getNoRecentSearchTitleTypefaceVal() : null;
                updateLiveDataRegistration(13, noRecentSearchTitleTypefaceVal);
                noRecentSearchTitleTypefaceValue = (noRecentSearchTitleTypefaceVal != null) ? noRecentSearchTitleTypefaceVal.getValue() : null;
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                // read searchResultViewModel.chipInitialTypefaceVal
                LiveData<Typeface> chipInitialTypefaceVal = (searchResultViewModel != null) ? searchResultViewModel.getChipInitialTypefaceVal() : null;
                updateLiveDataRegistration(14, chipInitialTypefaceVal);
                chipInitialTypefaceValue = (chipInitialTypefaceVal != null) ? chipInitialTypefaceVal.getValue() : null;
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                // read searchResultViewModel.lookupEquipTypefaceVal
                LiveData<Typeface> lookupEquipTypefaceVal = (searchResultViewModel != null) ? searchResultViewModel.getLookupEquipTypefaceVal() : null;
                updateLiveDataRegistration(15, lookupEquipTypefaceVal);
                lookupEquipTypefaceValue = (lookupEquipTypefaceVal != null) ? lookupEquipTypefaceVal.getValue() : null;
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                // read searchResultViewModel.noRecentSearchLabelVal
                LiveData<String> noRecentSearchLabelVal = (searchResultViewModel != null) ? searchResultViewModel.getNoRecentSearchLabelVal() : null;
                updateLiveDataRegistration(16, noRecentSearchLabelVal);
                noRecentSearchLabelValue = (noRecentSearchLabelVal != null) ? noRecentSearchLabelVal.getValue() : null;
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                // read searchResultViewModel.lookupEquipHintVal
                LiveData<String> lookupEquipHintVal = (searchResultViewModel != null) ? searchResultViewModel.getLookupEquipHintVal() : null;
                updateLiveDataRegistration(17, lookupEquipHintVal);
                lookupEquipHintValue = (lookupEquipHintVal != null) ? lookupEquipHintVal.getValue() : null;
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                // read searchResultViewModel.lookupEquipDataVal
                LiveData<String> lookupEquipDataVal = (searchResultViewModel != null) ? searchResultViewModel.getLookupEquipDataVal() : null;
                updateLiveDataRegistration(18, lookupEquipDataVal);
                lookupEquipDataValue = (lookupEquipDataVal != null) ? lookupEquipDataVal.getValue() : null;
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                // read searchResultViewModel.optionsTypeFace
                MutableLiveData<Typeface> optionsTypeFace = (searchResultViewModel != null) ? searchResultViewModel.getOptionsTypeFace() : null;
                updateLiveDataRegistration(19, optionsTypeFace);
                optionsTypeFaceValue = (optionsTypeFace != null) ? optionsTypeFace.getValue() : null;
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                // read searchResultViewModel.serialNumber
                ObservableField<String> searchResultViewModelSerialNumber = (searchResultViewModel != null) ? searchResultViewModel.getSerialNumber() : null;
                // updateRegistration is the ObservableField counterpart of
                // updateLiveDataRegistration; slot 20 is then reported through onFieldChange like
                // the LiveData slots.
                updateRegistration(20, searchResultViewModelSerialNumber);
                serialNumberValue = (searchResultViewModelSerialNumber != null) ? searchResultViewModelSerialNumber.get() : null;
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                // read searchResultViewModel.initialTextVal
                LiveData<String> initialTextVal = (searchResultViewModel != null) ? searchResultViewModel.getInitialTextVal() : null;
                updateLiveDataRegistration(21, initialTextVal);
                initialTextValue = (initialTextVal != null) ? initialTextVal.getValue() : null;
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                // read searchResultViewModel.searchCriteriaTitleTypeFace
                MutableLiveData<Typeface> searchCriteriaTitleTypeFace = (searchResultViewModel != null) ? searchResultViewModel.getSearchCriteriaTitleTypeFace() : null;
                updateLiveDataRegistration(22, searchCriteriaTitleTypeFace);
                searchCriteriaTitleTypeFaceValue = (searchCriteriaTitleTypeFace != null) ? searchCriteriaTitleTypeFace.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000000L) != 0) {
            // The five click callbacks do not depend on any observable value, so they are attached
            // only on the invalidate-all pass (bit 25). Ids 1, 4, 5, 2 and 3 go to the
            // add-equipment button, manufacturer, model, product category and product line in that
            // order.
            this.checkBoxAddNEquipment.setOnClickListener(mCallback1);
            this.lytManufacturer.setOnClickListener(mCallback4);
            this.lytModel.setOnClickListener(mCallback5);
            this.lytProductCategory.setOnClickListener(mCallback2);
            this.lytProductLine.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            // One options typeface is shared by both radio buttons, so a change in slot 19 updates
            // both of them together.
            this.checkBoxAddNEquipment.setTypeface(optionsTypeFaceValue);
            this.checkBoxCheckIn.setTypeface(optionsTypeFaceValue);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            // The progress bar's visibility follows slot 12 only; no other value in this pass
            // affects it.
            this.loginProgressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            // The search-criteria title and the eight criteria labels below take their typefaces
            // from separate slots, 22 and 4, so each can change without rewriting the other.
            this.mboundView13.setTypeface(searchCriteriaTitleTypeFaceValue);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            // The same criteria-types typeface goes to all eight labels in one block, so they
            // always change together.
            this.mboundView15.setTypeface(searchCriteriaTypesTypeFaceValue);
            this.mboundView16.setTypeface(searchCriteriaTypesTypeFaceValue);
            this.mboundView18.setTypeface(searchCriteriaTypesTypeFaceValue);
            this.mboundView19.setTypeface(searchCriteriaTypesTypeFaceValue);
            this.mboundView21.setTypeface(searchCriteriaTypesTypeFaceValue);
            this.mboundView22.setTypeface(searchCriteriaTypesTypeFaceValue);
            this.mboundView24.setTypeface(searchCriteriaTypesTypeFaceValue);
            this.mboundView25.setTypeface(searchCriteriaTypesTypeFaceValue);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            // The scroll view in mboundView7 is shown or hidden by the check-in visibility value,
            // not by a value of its own.
            this.mboundView7.setVisibility(checkInVisibility);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            this.mboundView8.setTypeface(noMatchFoundTypeFaceValue);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text matches
            // the current one, so repeated passes do not reset the text view.
            TextViewBindingAdapter.setText(this.mboundView9, noMatchDescriptionTextValue);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            // The select-an-action typeface styles both the no-match description and the serial
            // number field, so slot 0 updates two views.
            this.mboundView9.setTypeface(selectAnActionTypeFaceValue);
            this.txtSerialNumber.setTypeface(selectAnActionTypeFaceValue);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            // The no-recent-searches label takes its text, typeface and visibility from three
            // separate slots (16, 13 and 2), so each is updated on its own bit.
            TextViewBindingAdapter.setText(this.noRecentEquipSearches, noRecentSearchLabelValue);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            this.noRecentEquipSearches.setTypeface(noRecentSearchTitleTypefaceValue);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            this.noRecentEquipSearches.setVisibility(noDataVisibility);
        }
        if ((dirtyFlags & 0x3000000L) != 0) {
            // With no view model navigateBackListener is null, which removes the close icon's
            // click handling instead of leaving a listener pointing at an old view model.
            this.searchResultChipCloseIcon.setOnClickListener(navigateBackListener);
            // The text watcher is added on each pass where the view model bits are set, which
            // includes the first invalidate-all pass.
            this.searchResultLookUpEquip.addTextChangedListener(equipmentContentTextWatcher);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            // The chip initial's text, color and typeface come from slots 21, 9 and 14, so each
            // property is updated independently.
            TextViewBindingAdapter.setText(this.searchResultChipInitial, initialTextValue);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            this.searchResultChipInitial.setTextColor(initialTextColorValue);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            this.searchResultChipInitial.setTypeface(chipInitialTypefaceValue);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            TextViewBindingAdapter.setText(this.searchResultChipName, chipTextValue);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            this.searchResultChipName.setTypeface(chipTextTypefaceValue);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            // The lookup field's hint, text and typeface come from slots 17, 18 and 15. The text
            // goes through TextViewBindingAdapter, so a value equal to the current text does not
            // reset the field.
            this.searchResultLookUpEquip.setHint(lookupEquipHintValue);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            TextViewBindingAdapter.setText(this.searchResultLookUpEquip, lookupEquipDataValue);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            this.searchResultLookUpEquip.setTypeface(lookupEquipTypefaceValue);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            // The results list's visibility (slot 10) and its adapter (slot 7) are independent, so
            // the list can be hidden while keeping its adapter.
            this.searchResultsListView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            // The adapter value is stored as a plain Object and cast here. A value that is not a
            // ListAdapter throws ClassCastException during the pass, while null simply clears the
            // list's adapter.
            this.searchResultsListView.setAdapter((ListAdapter) unitSerialCustomerAdapterBindingValue);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            // The serial number field shows the ObservableField text from slot 20 and uses the
            // visibility from slot 1; both are reapplied whenever the view model changes.
            TextViewBindingAdapter.setText(this.txtSerialNumber, serialNumberValue);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            this.txtSerialNumber.setVisibility(serialNumberVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model that receives navigateBack; it is replaced by setValue on each pass where
         * bit 24 or 25 is set.
         */
        private com.raldato.einspectionplus.viewmodel.fragment.SearchResultViewModel value;

        /**
         * Returning null for a null view model lets executeBindings hand null to
         * setOnClickListener, so no listener is left pointing at a missing target.
         */
        public OnClickListenerImpl setValue(com.raldato.einspectionplus.viewmodel.fragment.SearchResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed unchanged to the view model's navigateBack.
            this.value.navigateBack(arg0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // searchResultViewModel
                com.raldato.einspectionplus.viewmodel.fragment.SearchResultViewModel searchResultViewModel = mSearchResultViewModel;
                // searchResultViewModel != null
                boolean searchResultViewModelJavaLangObjectNull = false;
                // searchResultViewModelSerialNumber
                androidx.databinding.ObservableField<java.lang.String> searchResultViewModelSerialNumber = null;
                // searchResultViewModelSerialNumberGet
                java.lang.String searchResultViewModelSerialNumberGet = null;


                // Case 1, the add-equipment button, needs only the view model. The serial number
                // is read from the ObservableField at click time, so the latest typed value is
                // used even if a rebind is still pending.
                searchResultViewModelJavaLangObjectNull = (searchResultViewModel) != (null);
                if (searchResultViewModelJavaLangObjectNull) {


                    // searchResultViewModel.serialNumber != null
                    boolean searchResultViewModelSerialNumberJavaLangObjectNull = false;


                    searchResultViewModelSerialNumber = searchResultViewModel.getSerialNumber();

                    searchResultViewModelSerialNumberJavaLangObjectNull = (searchResultViewModelSerialNumber) != (null);
                    if (searchResultViewModelSerialNumberJavaLangObjectNull) {


                        // get() may return null, and that null is passed on to addNewEquipment
                        // unchanged.
                        searchResultViewModelSerialNumberGet = searchResultViewModelSerialNumber.get();

                        // Nothing happens when the view model or its serial-number field is null,
                        // so a click before the view model is set is ignored.
                        searchResultViewModel.addNewEquipment(searchResultViewModelSerialNumberGet);
                    }
                }
                break;
            }
            // Case 4, the manufacturer row, requires both the fragment and the view model: the
            // fragment performs the action and the view model supplies the serial number.
            case 4: {
                // localize variables for thread safety
                // searchResultViewModel
                com.raldato.einspectionplus.viewmodel.fragment.SearchResultViewModel searchResultViewModel = mSearchResultViewModel;
                // searchResultFragment
                com.raldato.einspectionplus.view.fragment.SearchResults searchResultFragment = mSearchResultFragment;
                // searchResultViewModel != null
                boolean searchResultViewModelJavaLangObjectNull = false;
                // searchResultFragment != null
                boolean searchResultFragmentJavaLangObjectNull = false;
                // searchResultFragment != null && searchResultViewModel != null
                boolean searchResultFragmentJavaLangObjectNullSearchResultViewModelJavaLangObjectNull = false;
                // searchResultViewModelSerialNumber
                androidx.databinding.ObservableField<java.lang.String> searchResultViewModelSerialNumber = null;
                // searchResultViewModelSerialNumberGet
                java.lang.String searchResultViewModelSerialNumberGet = null;


                searchResultViewModelJavaLangObjectNull = (searchResultViewModel) != (null);
                searchResultFragmentJavaLangObjectNull = (searchResultFragment) != (null);
                searchResultFragmentJavaLangObjectNullSearchResultViewModelJavaLangObjectNull = (searchResultFragmentJavaLangObjectNull) && (searchResultViewModelJavaLangObjectNull);
                // If either object is missing, the click is dropped silently; nothing is queued to
                // run later.
                if (searchResultFragmentJavaLangObjectNullSearchResultViewModelJavaLangObjectNull) {


                    // searchResultViewModel.serialNumber != null
                    boolean searchResultViewModelSerialNumberJavaLangObjectNull = false;


                    searchResultViewModelSerialNumber = searchResultViewModel.getSerialNumber();

                    searchResultViewModelSerialNumberJavaLangObjectNull = (searchResultViewModelSerialNumber) != (null);
                    if (searchResultViewModelSerialNumberJavaLangObjectNull) {


                        searchResultViewModelSerialNumberGet = searchResultViewModelSerialNumber.get();

                        // The current serial number, possibly null, is handed to the fragment's
                        // openManufacturers.
                        searchResultFragment.openManufacturers(searchResultViewModelSerialNumberGet);
                    }
                }
                break;
            }
            // Case 5, the model row, uses the same null checks as case 4 but calls openModels.
            case 5: {
                // localize variables for thread safety
                // searchResultViewModel
                com.raldato.einspectionplus.viewmodel.fragment.SearchResultViewModel searchResultViewModel = mSearchResultViewModel;
                // searchResultFragment
                com.raldato.einspectionplus.view.fragment.SearchResults searchResultFragment = mSearchResultFragment;
                // searchResultViewModel != null
                boolean searchResultViewModelJavaLangObjectNull = false;
                // searchResultFragment != null
                boolean searchResultFragmentJavaLangObjectNull = false;
                // searchResultFragment != null && searchResultViewModel != null
                boolean searchResultFragmentJavaLangObjectNullSearchResultViewModelJavaLangObjectNull = false;
                // searchResultViewModelSerialNumber
                androidx.databinding.ObservableField<java.lang.String> searchResultViewModelSerialNumber = null;
                // searchResultViewModelSerialNumberGet
                java.lang.String searchResultViewModelSerialNumberGet = null;


                searchResultViewModelJavaLangObjectNull = (searchResultViewModel) != (null);
                searchResultFragmentJavaLangObjectNull = (searchResultFragment) != (null);
                searchResultFragmentJavaLangObjectNullSearchResultViewModelJavaLangObjectNull = (searchResultFragmentJavaLangObjectNull) && (searchResultViewModelJavaLangObjectNull);
                if (searchResultFragmentJavaLangObjectNullSearchResultViewModelJavaLangObjectNull) {


                    // searchResultViewModel.serialNumber != null
                    boolean searchResultViewModelSerialNumberJavaLangObjectNull = false;


                    searchResultViewModelSerialNumber = searchResultViewModel.getSerialNumber();

                    searchResultViewModelSerialNumberJavaLangObjectNull = (searchResultViewModelSerialNumber) != (null);
                    if (searchResultViewModelSerialNumberJavaLangObjectNull) {


                        searchResultViewModelSerialNumberGet = searchResultViewModelSerialNumber.get();

                        // The serial number is read again at click time rather than taken from the
                        // last binding pass.
                        searchResultFragment.openModels(searchResultViewModelSerialNumberGet);
                    }
                }
                break;
            }
            // Case 2, the product category row, needs the fragment and the view model, and passes
            // the current serial number to openProductCategories.
            case 2: {
                // localize variables for thread safety
                // searchResultViewModel
                com.raldato.einspectionplus.viewmodel.fragment.SearchResultViewModel searchResultViewModel = mSearchResultViewModel;
                // searchResultFragment
                com.raldato.einspectionplus.view.fragment.SearchResults searchResultFragment = mSearchResultFragment;
                // searchResultViewModel != null
                boolean searchResultViewModelJavaLangObjectNull = false;
                // searchResultFragment != null
                boolean searchResultFragmentJavaLangObjectNull = false;
                // searchResultFragment != null && searchResultViewModel != null
                boolean searchResultFragmentJavaLangObjectNullSearchResultViewModelJavaLangObjectNull = false;
                // searchResultViewModelSerialNumber
                androidx.databinding.ObservableField<java.lang.String> searchResultViewModelSerialNumber = null;
                // searchResultViewModelSerialNumberGet
                java.lang.String searchResultViewModelSerialNumberGet = null;


                searchResultViewModelJavaLangObjectNull = (searchResultViewModel) != (null);
                searchResultFragmentJavaLangObjectNull = (searchResultFragment) != (null);
                searchResultFragmentJavaLangObjectNullSearchResultViewModelJavaLangObjectNull = (searchResultFragmentJavaLangObjectNull) && (searchResultViewModelJavaLangObjectNull);
                if (searchResultFragmentJavaLangObjectNullSearchResultViewModelJavaLangObjectNull) {


                    // searchResultViewModel.serialNumber != null
                    boolean searchResultViewModelSerialNumberJavaLangObjectNull = false;


                    searchResultViewModelSerialNumber = searchResultViewModel.getSerialNumber();

                    searchResultViewModelSerialNumberJavaLangObjectNull = (searchResultViewModelSerialNumber) != (null);
                    if (searchResultViewModelSerialNumberJavaLangObjectNull) {


                        searchResultViewModelSerialNumberGet = searchResultViewModelSerialNumber.get();

                        // A null serial-number field stops the call; a field holding null still
                        // passes null through.
                        searchResultFragment.openProductCategories(searchResultViewModelSerialNumberGet);
                    }
                }
                break;
            }
            // Case 3, the product line row, follows the same steps and calls openProductLines with
            // the serial number read at click time.
            case 3: {
                // localize variables for thread safety
                // searchResultViewModel
                com.raldato.einspectionplus.viewmodel.fragment.SearchResultViewModel searchResultViewModel = mSearchResultViewModel;
                // searchResultFragment
                com.raldato.einspectionplus.view.fragment.SearchResults searchResultFragment = mSearchResultFragment;
                // searchResultViewModel != null
                boolean searchResultViewModelJavaLangObjectNull = false;
                // searchResultFragment != null
                boolean searchResultFragmentJavaLangObjectNull = false;
                // searchResultFragment != null && searchResultViewModel != null
                boolean searchResultFragmentJavaLangObjectNullSearchResultViewModelJavaLangObjectNull = false;
                // searchResultViewModelSerialNumber
                androidx.databinding.ObservableField<java.lang.String> searchResultViewModelSerialNumber = null;
                // searchResultViewModelSerialNumberGet
                java.lang.String searchResultViewModelSerialNumberGet = null;


                searchResultViewModelJavaLangObjectNull = (searchResultViewModel) != (null);
                searchResultFragmentJavaLangObjectNull = (searchResultFragment) != (null);
                searchResultFragmentJavaLangObjectNullSearchResultViewModelJavaLangObjectNull = (searchResultFragmentJavaLangObjectNull) && (searchResultViewModelJavaLangObjectNull);
                if (searchResultFragmentJavaLangObjectNullSearchResultViewModelJavaLangObjectNull) {


                    // searchResultViewModel.serialNumber != null
                    boolean searchResultViewModelSerialNumberJavaLangObjectNull = false;


                    searchResultViewModelSerialNumber = searchResultViewModel.getSerialNumber();

                    searchResultViewModelSerialNumberJavaLangObjectNull = (searchResultViewModelSerialNumber) != (null);
                    if (searchResultViewModelSerialNumberJavaLangObjectNull) {


                        searchResultViewModelSerialNumberGet = searchResultViewModelSerialNumber.get();

                        // Both objects were copied into locals at the start of the case, so a
                        // setter running at the same time cannot swap them between the null checks
                        // and this call.
                        searchResultFragment.openProductLines(searchResultViewModelSerialNumberGet);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultViewModel.selectAnActionTypeFace
        flag 1 (0x2L): searchResultViewModel.serialNumberVisibilityVal
        flag 2 (0x4L): searchResultViewModel.noDataVisibilityVal
        flag 3 (0x8L): searchResultViewModel.noMatchDescriptionText
        flag 4 (0x10L): searchResultViewModel.searchCriteriaTypesTypeFace
        flag 5 (0x20L): searchResultViewModel.chipTextVal
        flag 6 (0x40L): searchResultViewModel.chipTextTypefaceVal
        flag 7 (0x80L): searchResultViewModel.unitSerialCustomerAdapterBindingVal
        flag 8 (0x100L): searchResultViewModel.checkInVisibilityVal
        flag 9 (0x200L): searchResultViewModel.initialTextColorVal
        flag 10 (0x400L): searchResultViewModel.listVisibilityVal
        flag 11 (0x800L): searchResultViewModel.noMatchFoundTypeFace
        flag 12 (0x1000L): searchResultViewModel.progressVisibilityVal
        flag 13 (0x2000L): searchResultViewModel.noRecentSearchTitleTypefaceVal
        flag 14 (0x4000L): searchResultViewModel.chipInitialTypefaceVal
        flag 15 (0x8000L): searchResultViewModel.lookupEquipTypefaceVal
        flag 16 (0x10000L): searchResultViewModel.noRecentSearchLabelVal
        flag 17 (0x20000L): searchResultViewModel.lookupEquipHintVal
        flag 18 (0x40000L): searchResultViewModel.lookupEquipDataVal
        flag 19 (0x80000L): searchResultViewModel.optionsTypeFace
        flag 20 (0x100000L): searchResultViewModel.serialNumber
        flag 21 (0x200000L): searchResultViewModel.initialTextVal
        flag 22 (0x400000L): searchResultViewModel.searchCriteriaTitleTypeFace
        flag 23 (0x800000L): searchResultFragment
        flag 24 (0x1000000L): searchResultViewModel
        flag 25 (0x2000000L): invalidate all
        flag 26 (0x4000000L): listVisibilityVal ? View.VISIBLE : View.GONE == false
        flag 27 (0x8000000L): listVisibilityVal ? View.VISIBLE : View.GONE == true
        flag 28 (0x10000000L): serialNumberVisibilityVal ? View.VISIBLE : View.GONE == false
        flag 29 (0x20000000L): serialNumberVisibilityVal ? View.VISIBLE : View.GONE == true
        flag 30 (0x40000000L): progressVisibilityVal ? View.VISIBLE : View.GONE == false
        flag 31 (0x80000000L): progressVisibilityVal ? View.VISIBLE : View.GONE == true
        flag 32 (0x100000000L): checkInVisibilityVal ? View.VISIBLE : View.GONE == false
        flag 33 (0x200000000L): checkInVisibilityVal ? View.VISIBLE : View.GONE == true
        flag 34 (0x400000000L): noDataVisibilityVal ? View.VISIBLE : View.GONE == false
        flag 35 (0x800000000L): noDataVisibilityVal ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
