/*
 * Binds a dashboard screen's views to a DashboardFragmentViewModel. It looks up the views, watches
 * fifteen LiveData values the view model exposes, and copies their current values into texts,
 * hints, typefaces, visibilities, adapters and click listeners. Change tracking runs through one
 * bit set, mDirtyFlags: a LiveData callback, a new view model or a full invalidation sets a bit
 * and asks for a rebind. executeBindings later takes and clears those bits and updates only the
 * views their masks cover. Bits 0x1 to 0x4000 stand for LiveData slots 0 to 14 in onFieldChange's
 * order, 0x8000 for a new view model and 0x10000 for invalidateAll.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;

/**
 * Holds the binding logic for the dashboard layout. The parent class holds the public view fields
 * and mDashboardFragmentViewModel. This class adds the root and one image view without a public
 * field, plus the change flags, the update pass and two reusable click listeners.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    /**
     * No included layouts are declared, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 10, 11 and 12 are filled by id lookup; they only get passed to the parent and have
        // no expressions bound in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.companyServiceCenterLay, 10);
        sViewsWithIds.put(R.id.equipLookup, 11);
        sViewsWithIds.put(R.id.recentSearches, 12);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Together with mboundView0, the root RelativeLayout from slot 0, this image view from slot 4
     * has no public field. It is kept so executeBindings can give it the same search-result click
     * listener as the edit text.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private FragmentDashboardBindingImpl.OnClickListenerImpl mLoadCompanyServiceCenterAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first bind with a non-null view model and then
     * reused; later binds only point them at the current view model through setValue.
     */
    @Nullable
    private FragmentDashboardBindingImpl.OnClickListenerImpl1 mViewSearchResultAndroidViewViewOnClickListener;

    // update flags
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view and fills a 13-element array, indices 0 to 12, with the
     * views it finds; the private constructor then unpacks that array.
     */
    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to be built before the private constructor runs, because the parent
        // constructor needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's field order. The 15 is the number of observable slots,
        // matching localFieldId 0 to 14 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 15
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (com.raldato.einspectionplus.view.custom.extended.ExtendedEditText) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ListView) bindings[6]
        );
        // Clears the tags that mapBindings used to locate the bound views. Only views with
        // expressions are cleared here, not the id-only layouts in slots 10 to 12.
        this.changeCompanyServiceCenter.setTag(null);
        this.companyServiceCenter.setTag(null);
        this.lookupEquipEditText.setTag(null);
        // Slot 0 is the root RelativeLayout; it has no bound values but is cleared like the
        // others.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.noRecentSearches.setTag(null);
        this.recentSearchTitle.setTag(null);
        this.rvRecentSeaches.setTag(null);
        this.searchByTitle.setTag(null);
        this.searchCriteriaList.setTag(null);
        // Marks the root view with this binding so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind. mDirtyFlags starts at -1, and invalidateAll replaces that
        // with the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against change callbacks and executeBindings that may run on
        // other threads.
        synchronized (this) {
            // Assigns instead of ORing. Every section mask in executeBindings contains 0x10000, so
            // any other pending bits would be rebound anyway and need not be kept.
            mDirtyFlags = 0x10000L;
        }
        // Only schedules a later executeBindings pass; no view is changed during this call.
        requestRebind();
    }

    /**
     * True while any bit is set, for example right after construction or invalidateAll. It becomes
     * false once executeBindings has taken the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock that writers use, so a bit set by another
            // thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 37 is accepted, and its value must be a DashboardFragmentViewModel or null,
     * otherwise the cast throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            setDashboardFragmentViewModel((com.raldato.einspectionplus.viewmodel.fragment.DashboardFragmentViewModel) variable);
        } else {
            // Any other id leaves the binding untouched and returns false, which lets the caller
            // see that this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model first and then sets 0x8000, which every section mask in
     * executeBindings contains. The next pass therefore re-reads all fifteen LiveData values and
     * rewires the listeners from the new model. Passing null is allowed: that pass then binds null
     * texts, false visibilities and no click listeners.
     */
    @Override
    public void setDashboardFragmentViewModel(@Nullable com.raldato.einspectionplus.viewmodel.fragment.DashboardFragmentViewModel DashboardFragmentViewModel) {
        this.mDashboardFragmentViewModel = DashboardFragmentViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        // Announces variable 37 as changed before the rebind is scheduled, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the slot number that
     * updateLiveDataRegistration was given, so each case casts object to the type registered in
     * that slot and marks that slot's dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means the binding must rebind; the helpers return false for any fieldId
        // other than 0.
        switch (localFieldId) {
            case 0:
                return onChangeDashboardFragmentViewModelSearchByLabelVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDashboardFragmentViewModelRecentSearchLabelVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeDashboardFragmentViewModelSearchCriteriaAdapterBindingVal((androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.SearchCriteriaAdapter>) object, fieldId);
            case 3:
                return onChangeDashboardFragmentViewModelNoRecentSearchLabelVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeDashboardFragmentViewModelRecentSearchTitleTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 5:
                return onChangeDashboardFragmentViewModelCompanyServiceCenterTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 6:
                return onChangeDashboardFragmentViewModelRvRecentSerachVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeDashboardFragmentViewModelRecentSerachAdapterBindingVal((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 8:
                return onChangeDashboardFragmentViewModelNoRecentSearchTitleTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 9:
                return onChangeDashboardFragmentViewModelEditCompanyVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeDashboardFragmentViewModelSearchTitleTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 11:
                return onChangeDashboardFragmentViewModelLookupEquipTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 12:
                return onChangeDashboardFragmentViewModelLookupEquipHintVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13:
                return onChangeDashboardFragmentViewModelCompanyServiceCenterDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14:
                return onChangeDashboardFragmentViewModelLookupEquipDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 14 is never registered by this class, so it is reported as needing
        // no rebind.
        return false;
    }

    // fieldId 0 means the whole LiveData value changed
    private boolean onChangeDashboardFragmentViewModelSearchByLabelVal(androidx.lifecycle.LiveData<java.lang.String> DashboardFragmentViewModelSearchByLabelVal, int fieldId) {
        // Slot 0 sets bit 0x1. Only the 0x18001 masks test that bit, so a change here updates
        // searchByTitle's text and nothing else.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which feeds only recentSearchTitle's text through the 0x18002 masks.
     */
    private boolean onChangeDashboardFragmentViewModelRecentSearchLabelVal(androidx.lifecycle.LiveData<java.lang.String> DashboardFragmentViewModelRecentSearchLabelVal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each remaining slot n follows the same rule and sets bit 1 << n: here slot 2 sets 0x4 for
     * the search criteria list adapter.
     */
    private boolean onChangeDashboardFragmentViewModelSearchCriteriaAdapterBindingVal(androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.SearchCriteriaAdapter> DashboardFragmentViewModelSearchCriteriaAdapterBindingVal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardFragmentViewModelNoRecentSearchLabelVal(androidx.lifecycle.LiveData<java.lang.String> DashboardFragmentViewModelNoRecentSearchLabelVal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardFragmentViewModelRecentSearchTitleTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> DashboardFragmentViewModelRecentSearchTitleTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardFragmentViewModelCompanyServiceCenterTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> DashboardFragmentViewModelCompanyServiceCenterTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40. That one bit drives two views, the empty-state text and the recent-search
     * list, whose visibilities are opposites.
     */
    private boolean onChangeDashboardFragmentViewModelRvRecentSerachVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> DashboardFragmentViewModelRvRecentSerachVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardFragmentViewModelRecentSerachAdapterBindingVal(androidx.lifecycle.LiveData<java.lang.Object> DashboardFragmentViewModelRecentSerachAdapterBindingVal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardFragmentViewModelNoRecentSearchTitleTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> DashboardFragmentViewModelNoRecentSearchTitleTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which controls only whether changeCompanyServiceCenter is visible.
     */
    private boolean onChangeDashboardFragmentViewModelEditCompanyVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> DashboardFragmentViewModelEditCompanyVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardFragmentViewModelSearchTitleTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> DashboardFragmentViewModelSearchTitleTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardFragmentViewModelLookupEquipTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> DashboardFragmentViewModelLookupEquipTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardFragmentViewModelLookupEquipHintVal(androidx.lifecycle.LiveData<java.lang.String> DashboardFragmentViewModelLookupEquipHintVal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashboardFragmentViewModelCompanyServiceCenterDataVal(androidx.lifecycle.LiveData<java.lang.String> DashboardFragmentViewModelCompanyServiceCenterDataVal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, the highest LiveData bit. The next bit up, 0x8000, belongs to the view
     * model itself.
     */
    private boolean onChangeDashboardFragmentViewModelLookupEquipDataVal(androidx.lifecycle.LiveData<java.lang.String> DashboardFragmentViewModelLookupEquipDataVal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First, for each dirty group, it fetches the LiveData
     * from the view model, re-registers it in its slot and reads its value into a local. Then it
     * pushes those locals into the views under the same masks. Each mask joins one slot bit with
     * 0x8000 and 0x10000, so a new model or a full invalidation refreshes everything. For example,
     * if only slot 3 fires, dirtyFlags is 0x8, only the 0x18008 checks pass, and noRecentSearches
     * alone gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. Those defaults are what gets bound when the view
        // model, a LiveData or its value is null.
        androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.SearchCriteriaAdapter> dashboardFragmentViewModelSearchCriteriaAdapterBindingVal = null;
        com.raldato.einspectionplus.adapter.SearchCriteriaAdapter dashboardFragmentViewModelSearchCriteriaAdapterBindingValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dashboardFragmentViewModelNoRecentSearchLabelVal = null;
        java.lang.String dashboardFragmentViewModelNoRecentSearchLabelValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> dashboardFragmentViewModelRecentSearchTitleTypefaceVal = null;
        android.graphics.Typeface dashboardFragmentViewModelRecentSearchTitleTypefaceValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dashboardFragmentViewModelSearchByLabelVal = null;
        // Reading the field once lets the whole pass work against a single view model, even if the
        // field is replaced meanwhile.
        com.raldato.einspectionplus.viewmodel.fragment.DashboardFragmentViewModel dashboardFragmentViewModel = mDashboardFragmentViewModel;
        FragmentDashboardBindingImpl.OnClickListenerImpl dashboardFragmentViewModelLoadCompanyServiceCenterFragmentAndroidViewViewOnClickListener = null;
        FragmentDashboardBindingImpl.OnClickListenerImpl1 dashboardFragmentViewModelViewSearchResultAndroidViewViewOnClickListener = null;
        android.text.TextWatcher dashboardFragmentViewModelEquipmentContentTextWatcher = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> dashboardFragmentViewModelCompanyServiceCenterTypefaceVal = null;
        android.graphics.Typeface dashboardFragmentViewModelCompanyServiceCenterTypefaceValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> dashboardFragmentViewModelNoRecentSearchTitleTypefaceVal = null;
        android.graphics.Typeface dashboardFragmentViewModelNoRecentSearchTitleTypefaceValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> dashboardFragmentViewModelSearchTitleTypefaceVal = null;
        android.graphics.Typeface dashboardFragmentViewModelSearchTitleTypefaceValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dashboardFragmentViewModelLookupEquipHintVal = null;
        java.lang.String dashboardFragmentViewModelLookupEquipHintValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dashboardFragmentViewModelLookupEquipDataVal = null;
        androidx.lifecycle.LiveData<java.lang.String> dashboardFragmentViewModelRecentSearchLabelVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dashboardFragmentViewModelRvRecentSerachVisibilityVal = null;
        // One boolean gives two opposite visibility values below: the first is for the empty-state
        // text, the second for the recent-search list.
        boolean dashboardFragmentViewModelRvRecentSerachVisibilityValBoolean = false;
        int dashboardFragmentViewModelRvRecentSerachVisibilityViewGONEViewVISIBLE = 0;
        int dashboardFragmentViewModelRvRecentSerachVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Object> dashboardFragmentViewModelRecentSerachAdapterBindingVal = null;
        java.lang.Object dashboardFragmentViewModelRecentSerachAdapterBindingValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dashboardFragmentViewModelEditCompanyVisibilityVal = null;
        boolean dashboardFragmentViewModelEditCompanyVisibilityValBoolean = false;
        int dashboardFragmentViewModelEditCompanyVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<android.graphics.Typeface> dashboardFragmentViewModelLookupEquipTypefaceVal = null;
        android.graphics.Typeface dashboardFragmentViewModelLookupEquipTypefaceValGetValue = null;
        java.lang.String dashboardFragmentViewModelSearchByLabelValGetValue = null;
        java.lang.String dashboardFragmentViewModelRecentSearchLabelValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dashboardFragmentViewModelCompanyServiceCenterDataVal = null;
        java.lang.String dashboardFragmentViewModelLookupEquipDataValGetValue = null;
        java.lang.String dashboardFragmentViewModelCompanyServiceCenterDataValGetValue = null;

        // 0x1ffff covers bits 0 to 16, which is every bit that the change callbacks,
        // setDashboardFragmentViewModel and invalidateAll can set. With none of them set, nothing
        // is read.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Mask 0x18001 is the slot-0 bit plus the view-model bit 0x8000 and the full-refresh
            // bit 0x10000; every later mask is built the same way.
            if ((dirtyFlags & 0x18001L) != 0) {


                    // read dashboardFragmentViewModel.searchByLabelVal
                    dashboardFragmentViewModelSearchByLabelVal = null;
                    // With no view model the LiveData stays null, so the registration below
                    // removes the observer from whatever LiveData slot 0 watched before.
                    if (dashboardFragmentViewModel != null) {
                        // read dashboardFragmentViewModel.searchByLabelVal
                        dashboardFragmentViewModelSearchByLabelVal = dashboardFragmentViewModel.getSearchByLabelVal();
                    }
                    // Registering in slot 0 is what routes later changes of this LiveData to
                    // onFieldChange case 0. A LiveData different from last time moves the
                    // observation to the new one.
                    updateLiveDataRegistration(0, dashboardFragmentViewModelSearchByLabelVal);


                    // getValue may still return null while the LiveData exists; searchByTitle is
                    // then given null text.
                    if (dashboardFragmentViewModelSearchByLabelVal != null) {
                        // read dashboardFragmentViewModel.searchByLabelVal.getValue()
                        dashboardFragmentViewModelSearchByLabelValGetValue = dashboardFragmentViewModelSearchByLabelVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {


                    // read dashboardFragmentViewModel.recentSearchLabelVal
                    dashboardFragmentViewModelRecentSearchLabelVal = null;
                    if (dashboardFragmentViewModel != null) {
                        // read dashboardFragmentViewModel.recentSearchLabelVal
                        dashboardFragmentViewModelRecentSearchLabelVal = dashboardFragmentViewModel.getRecentSearchLabelVal();
                    }
                    updateLiveDataRegistration(1, dashboardFragmentViewModelRecentSearchLabelVal);


                    if (dashboardFragmentViewModelRecentSearchLabelVal != null) {
                        // read dashboardFragmentViewModel.recentSearchLabelVal.getValue()
                        dashboardFragmentViewModelRecentSearchLabelValGetValue = dashboardFragmentViewModelRecentSearchLabelVal.getValue();
                    }
            }
            // The adapter is only fetched here; the second phase hands it unchanged to
            // searchCriteriaList.
            if ((dirtyFlags & 0x18004L) != 0) {


                    // read dashboardFragmentViewModel.searchCriteriaAdapterBindingVal
                    dashboardFragmentViewModelSearchCriteriaAdapterBindingVal = null;
                    if (dashboardFragmentViewModel != null) {
                        // read dashboardFragmentViewModel.searchCriteriaAdapterBindingVal
                        dashboardFragmentViewModelSearchCriteriaAdapterBindingVal = dashboardFragmentViewModel.getSearchCriteriaAdapterBindingVal();
                    }
                    updateLiveDataRegistration(2, dashboardFragmentViewModelSearchCriteriaAdapterBindingVal);


                    if (dashboardFragmentViewModelSearchCriteriaAdapterBindingVal != null) {
                        // read dashboardFragmentViewModel.searchCriteriaAdapterBindingVal.getValue()
                        dashboardFragmentViewModelSearchCriteriaAdapterBindingValGetValue = dashboardFragmentViewModelSearchCriteriaAdapterBindingVal.getValue();
                    }
            }
            // Slot 3 supplies the empty-state text that noRecentSearches shows.
            if ((dirtyFlags & 0x18008L) != 0) {


                    // read dashboardFragmentViewModel.noRecentSearchLabelVal
                    dashboardFragmentViewModelNoRecentSearchLabelVal = null;
                    if (dashboardFragmentViewModel != null) {
                        // read dashboardFragmentViewModel.noRecentSearchLabelVal
                        dashboardFragmentViewModelNoRecentSearchLabelVal = dashboardFragmentViewModel.getNoRecentSearchLabelVal();
                    }
                    updateLiveDataRegistration(3, dashboardFragmentViewModelNoRecentSearchLabelVal);


                    if (dashboardFragmentViewModelNoRecentSearchLabelVal != null) {
                        // read dashboardFragmentViewModel.noRecentSearchLabelVal.getValue()
                        dashboardFragmentViewModelNoRecentSearchLabelValGetValue = dashboardFragmentViewModelNoRecentSearchLabelVal.getValue();
                    }
            }
            // Typeface slots follow the same steps: register, then read a value that may be null.
            if ((dirtyFlags & 0x18010L) != 0) {


                    // read dashboardFragmentViewModel.recentSearchTitleTypefaceVal
                    dashboardFragmentViewModelRecentSearchTitleTypefaceVal = null;
                    if (dashboardFragmentViewModel != null) {
                        // read dashboardFragmentViewModel.recentSearchTitleTypefaceVal
                        dashboardFragmentViewModelRecentSearchTitleTypefaceVal = dashboardFragmentViewModel.getRecentSearchTitleTypefaceVal();
                    }
                    updateLiveDataRegistration(4, dashboardFragmentViewModelRecentSearchTitleTypefaceVal);


                    if (dashboardFragmentViewModelRecentSearchTitleTypefaceVal != null) {
                        // read dashboardFragmentViewModel.recentSearchTitleTypefaceVal.getValue()
                        dashboardFragmentViewModelRecentSearchTitleTypefaceValGetValue = dashboardFragmentViewModelRecentSearchTitleTypefaceVal.getValue();
                    }
            }
            // Mask 0x18000 has no slot bit. The click listeners and text watcher come from plain
            // getters, not LiveData, so they are rebound only for a new view model or a full
            // refresh.
            if ((dirtyFlags & 0x18000L) != 0) {

                    // With a null view model all three locals stay null, so the second phase
                    // removes the click listeners from the three views.
                    if (dashboardFragmentViewModel != null) {
                        // read (dashboardFragmentViewModel::loadCompanyServiceCenterFragment)
                        dashboardFragmentViewModelLoadCompanyServiceCenterFragmentAndroidViewViewOnClickListener = (((mLoadCompanyServiceCenterAndroidViewViewOnClickListener == null) ? (mLoadCompanyServiceCenterAndroidViewViewOnClickListener = new FragmentDashboardBindingImpl.OnClickListenerImpl()) : mLoadCompanyServiceCenterAndroidViewViewOnClickListener).setValue(dashboardFragmentViewModel));
                        // read (dashboardFragmentViewModel::viewSearchResult)
                        dashboardFragmentViewModelViewSearchResultAndroidViewViewOnClickListener = (((mViewSearchResultAndroidViewViewOnClickListener == null) ? (mViewSearchResultAndroidViewViewOnClickListener = new FragmentDashboardBindingImpl.OnClickListenerImpl1()) : mViewSearchResultAndroidViewViewOnClickListener).setValue(dashboardFragmentViewModel));
                        // read dashboardFragmentViewModel.equipmentContentTextWatcher
                        dashboardFragmentViewModelEquipmentContentTextWatcher = dashboardFragmentViewModel.getEquipmentContentTextWatcher();
                    }
            }
            // Slot 5 feeds only companyServiceCenter's typeface.
            if ((dirtyFlags & 0x18020L) != 0) {

                    // read dashboardFragmentViewModel.companyServiceCenterTypefaceVal
                    dashboardFragmentViewModelCompanyServiceCenterTypefaceVal = null;
                    if (dashboardFragmentViewModel != null) {
                        // read dashboardFragmentViewModel.companyServiceCenterTypefaceVal
                        dashboardFragmentViewModelCompanyServiceCenterTypefaceVal = dashboardFragmentViewModel.getCompanyServiceCenterTypefaceVal();
                    }
                    updateLiveDataRegistration(5, dashboardFragmentViewModelCompanyServiceCenterTypefaceVal);


                    if (dashboardFragmentViewModelCompanyServiceCenterTypefaceVal != null) {
                        // read dashboardFragmentViewModel.companyServiceCenterTypefaceVal.getValue()
                        dashboardFragmentViewModelCompanyServiceCenterTypefaceValGetValue = dashboardFragmentViewModelCompanyServiceCenterTypefaceVal.getValue();
                    }
            }
            // safeUnbox turns a missing LiveData or a null value into false, so an absent view
            // model is treated as false.
            if ((dirtyFlags & 0x18040L) != 0) {


                    // read dashboardFragmentViewModel.rvRecentSerachVisibilityVal
                    dashboardFragmentViewModelRvRecentSerachVisibilityVal = null;
                    if (dashboardFragmentViewModel != null) {
                        // read dashboardFragmentViewModel.rvRecentSerachVisibilityVal
                        dashboardFragmentViewModelRvRecentSerachVisibilityVal = dashboardFragmentViewModel.getRvRecentSerachVisibilityVal();
                    }
                    // Registration happens before the value is read, so the slot is re-pointed
                    // even when the boolean does not change.
                    updateLiveDataRegistration(6, dashboardFragmentViewModelRvRecentSerachVisibilityVal);


                    // read dashboardFragmentViewModel.rvRecentSerachVisibilityVal.getValue()
                    dashboardFragmentViewModelRvRecentSerachVisibilityValBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dashboardFragmentViewModelRvRecentSerachVisibilityVal != null ? dashboardFragmentViewModelRvRecentSerachVisibilityVal.getValue() : null);
                // Records in the local copy which branch the boolean took: 0x100000 and 0x400000
                // for true, 0x80000 and 0x200000 for false. These bits lie above 0x1ffff and are
                // never written back to mDirtyFlags.
                if((dirtyFlags & 0x18040L) != 0) {
                    if(dashboardFragmentViewModelRvRecentSerachVisibilityValBoolean) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                // Worked case: with the value false, noRecentSearches gets VISIBLE here and
                // rvRecentSeaches gets GONE below. With true the two swap, so exactly one of them
                // shows.
                if(dashboardFragmentViewModelRvRecentSerachVisibilityValBoolean) {
                        dashboardFragmentViewModelRvRecentSerachVisibilityViewGONEViewVISIBLE = View.GONE;
                } else {
                        dashboardFragmentViewModelRvRecentSerachVisibilityViewGONEViewVISIBLE = View.VISIBLE;
                }
                if(dashboardFragmentViewModelRvRecentSerachVisibilityValBoolean) {
                        dashboardFragmentViewModelRvRecentSerachVisibilityViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                        dashboardFragmentViewModelRvRecentSerachVisibilityViewVISIBLEViewGONE = View.GONE;
                }
            }
            // The LiveData is typed as Object, but the second phase casts its value to
            // RecyclerView.Adapter, so the value must be an adapter or null.
            if ((dirtyFlags & 0x18080L) != 0) {


                    // read dashboardFragmentViewModel.recentSerachAdapterBindingVal
                    dashboardFragmentViewModelRecentSerachAdapterBindingVal = null;
                    if (dashboardFragmentViewModel != null) {
                        // read dashboardFragmentViewModel.recentSerachAdapterBindingVal
                        dashboardFragmentViewModelRecentSerachAdapterBindingVal = dashboardFragmentViewModel.getRecentSerachAdapterBindingVal();
                    }
                    updateLiveDataRegistration(7, dashboardFragmentViewModelRecentSerachAdapterBindingVal);


                    // A null LiveData leaves the value null, which later detaches any adapter from
                    // rvRecentSeaches.
                    if (dashboardFragmentViewModelRecentSerachAdapterBindingVal != null) {
                        // read dashboardFragmentViewModel.recentSerachAdapterBindingVal.getValue()
                        dashboardFragmentViewModelRecentSerachAdapterBindingValGetValue = dashboardFragmentViewModelRecentSerachAdapterBindingVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {


                    // read dashboardFragmentViewModel.noRecentSearchTitleTypefaceVal
                    dashboardFragmentViewModelNoRecentSearchTitleTypefaceVal = null;
                    if (dashboardFragmentViewModel != null) {
                        // read dashboardFragmentViewModel.noRecentSearchTitleTypefaceVal
                        dashboardFragmentViewModelNoRecentSearchTitleTypefaceVal = dashboardFragmentViewModel.getNoRecentSearchTitleTypefaceVal();
                    }
                    updateLiveDataRegistration(8, dashboardFragmentViewModelNoRecentSearchTitleTypefaceVal);


                    if (dashboardFragmentViewModelNoRecentSearchTitleTypefaceVal != null) {
                        // read dashboardFragmentViewModel.noRecentSearchTitleTypefaceVal.getValue()
                        dashboardFragmentViewModelNoRecentSearchTitleTypefaceValGetValue = dashboardFragmentViewModelNoRecentSearchTitleTypefaceVal.getValue();
                    }
            }
            // Slot 9 gives a single visibility: true shows changeCompanyServiceCenter, while false
            // or null hides it with GONE.
            if ((dirtyFlags & 0x18200L) != 0) {


                    // read dashboardFragmentViewModel.editCompanyVisibilityVal
                    dashboardFragmentViewModelEditCompanyVisibilityVal = null;
                    if (dashboardFragmentViewModel != null) {
                        // read dashboardFragmentViewModel.editCompanyVisibilityVal
                        dashboardFragmentViewModelEditCompanyVisibilityVal = dashboardFragmentViewModel.getEditCompanyVisibilityVal();
                    }
                    updateLiveDataRegistration(9, dashboardFragmentViewModelEditCompanyVisibilityVal);


                    // read dashboardFragmentViewModel.editCompanyVisibilityVal.getValue()
                    dashboardFragmentViewModelEditCompanyVisibilityValBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dashboardFragmentViewModelEditCompanyVisibilityVal != null ? dashboardFragmentViewModelEditCompanyVisibilityVal.getValue() : null);
                // Same branch bookkeeping as slot 6, 0x40000 for true and 0x20000 for false, again
                // only in the local copy.
                if((dirtyFlags & 0x18200L) != 0) {
                    if(dashboardFragmentViewModelEditCompanyVisibilityValBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // Only VISIBLE and GONE are produced, so this view is never left taking space
                // while invisible.
                if(dashboardFragmentViewModelEditCompanyVisibilityValBoolean) {
                        dashboardFragmentViewModelEditCompanyVisibilityViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                        dashboardFragmentViewModelEditCompanyVisibilityViewVISIBLEViewGONE = View.GONE;
                }
            }
            // Slot 10 feeds searchByTitle's typeface, separate from its text in slot 0.
            if ((dirtyFlags & 0x18400L) != 0) {


                    // read dashboardFragmentViewModel.searchTitleTypefaceVal
                    dashboardFragmentViewModelSearchTitleTypefaceVal = null;
                    if (dashboardFragmentViewModel != null) {
                        // read dashboardFragmentViewModel.searchTitleTypefaceVal
                        dashboardFragmentViewModelSearchTitleTypefaceVal = dashboardFragmentViewModel.getSearchTitleTypefaceVal();
                    }
                    updateLiveDataRegistration(10, dashboardFragmentViewModelSearchTitleTypefaceVal);


                    if (dashboardFragmentViewModelSearchTitleTypefaceVal != null) {
                        // read dashboardFragmentViewModel.searchTitleTypefaceVal.getValue()
                        dashboardFragmentViewModelSearchTitleTypefaceValGetValue = dashboardFragmentViewModelSearchTitleTypefaceVal.getValue();
                    }
            }
            // Slot 11 feeds lookupEquipEditText's typeface; its hint and text come from slots 12
            // and 14.
            if ((dirtyFlags & 0x18800L) != 0) {


                    // read dashboardFragmentViewModel.lookupEquipTypefaceVal
                    dashboardFragmentViewModelLookupEquipTypefaceVal = null;
                    if (dashboardFragmentViewModel != null) {
                        // read dashboardFragmentViewModel.lookupEquipTypefaceVal
                        dashboardFragmentViewModelLookupEquipTypefaceVal = dashboardFragmentViewModel.getLookupEquipTypefaceVal();
                    }
                    updateLiveDataRegistration(11, dashboardFragmentViewModelLookupEquipTypefaceVal);


                    if (dashboardFragmentViewModelLookupEquipTypefaceVal != null) {
                        // read dashboardFragmentViewModel.lookupEquipTypefaceVal.getValue()
                        dashboardFragmentViewModelLookupEquipTypefaceValGetValue = dashboardFragmentViewModelLookupEquipTypefaceVal.getValue();
                    }
            }
            // Mask 0x19000 is bit 0x1000 for slot 12 plus 0x18000.
            if ((dirtyFlags & 0x19000L) != 0) {


                    // read dashboardFragmentViewModel.lookupEquipHintVal
                    dashboardFragmentViewModelLookupEquipHintVal = null;
                    if (dashboardFragmentViewModel != null) {
                        // read dashboardFragmentViewModel.lookupEquipHintVal
                        dashboardFragmentViewModelLookupEquipHintVal = dashboardFragmentViewModel.getLookupEquipHintVal();
                    }
                    updateLiveDataRegistration(12, dashboardFragmentViewModelLookupEquipHintVal);


                    if (dashboardFragmentViewModelLookupEquipHintVal != null) {
                        // read dashboardFragmentViewModel.lookupEquipHintVal.getValue()
                        dashboardFragmentViewModelLookupEquipHintValGetValue = dashboardFragmentViewModelLookupEquipHintVal.getValue();
                    }
            }
            // Mask 0x1a000 is bit 0x2000 for slot 13 plus 0x18000.
            if ((dirtyFlags & 0x1a000L) != 0) {


                    // read dashboardFragmentViewModel.companyServiceCenterDataVal
                    dashboardFragmentViewModelCompanyServiceCenterDataVal = null;
                    if (dashboardFragmentViewModel != null) {
                        // read dashboardFragmentViewModel.companyServiceCenterDataVal
                        dashboardFragmentViewModelCompanyServiceCenterDataVal = dashboardFragmentViewModel.getCompanyServiceCenterDataVal();
                    }
                    updateLiveDataRegistration(13, dashboardFragmentViewModelCompanyServiceCenterDataVal);


                    if (dashboardFragmentViewModelCompanyServiceCenterDataVal != null) {
                        // read dashboardFragmentViewModel.companyServiceCenterDataVal.getValue()
                        dashboardFragmentViewModelCompanyServiceCenterDataValGetValue = dashboardFragmentViewModelCompanyServiceCenterDataVal.getValue();
                    }
            }
            // Mask 0x1c000 is bit 0x4000 for slot 14 plus 0x18000.
            if ((dirtyFlags & 0x1c000L) != 0) {


                    // read dashboardFragmentViewModel.lookupEquipDataVal
                    dashboardFragmentViewModelLookupEquipDataVal = null;
                    if (dashboardFragmentViewModel != null) {
                        // read dashboardFragmentViewModel.lookupEquipDataVal
                        dashboardFragmentViewModelLookupEquipDataVal = dashboardFragmentViewModel.getLookupEquipDataVal();
                    }
                    updateLiveDataRegistration(14, dashboardFragmentViewModelLookupEquipDataVal);


                    if (dashboardFragmentViewModelLookupEquipDataVal != null) {
                        // read dashboardFragmentViewModel.lookupEquipDataVal.getValue()
                        dashboardFragmentViewModelLookupEquipDataValGetValue = dashboardFragmentViewModelLookupEquipDataVal.getValue();
                    }
            }
        }
        // Second phase: each block reuses the mask of the section that filled its local, so a view
        // is touched only when the value it shows may have changed.
        if ((dirtyFlags & 0x18000L) != 0) {

            // Tapping changeCompanyServiceCenter ends in the view model's
            // loadCompanyServiceCenterFragment.
            this.changeCompanyServiceCenter.setOnClickListener(dashboardFragmentViewModelLoadCompanyServiceCenterFragmentAndroidViewViewOnClickListener);
            // The edit text and the image in slot 4 share one listener object, so both open search
            // results through the same view model.
            this.lookupEquipEditText.setOnClickListener(dashboardFragmentViewModelViewSearchResultAndroidViewViewOnClickListener);
            this.lookupEquipEditText.addTextChangedListener(dashboardFragmentViewModelEquipmentContentTextWatcher);
            this.mboundView4.setOnClickListener(dashboardFragmentViewModelViewSearchResultAndroidViewViewOnClickListener);
        }
        // Mask 0x18200 matches the section that computed this visibility from slot 9.
        if ((dirtyFlags & 0x18200L) != 0) {

            this.changeCompanyServiceCenter.setVisibility(dashboardFragmentViewModelEditCompanyVisibilityViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
        // current one.
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyServiceCenter, dashboardFragmentViewModelCompanyServiceCenterDataValGetValue);
        }
        // The typeface value may be null when its LiveData or value is missing.
        if ((dirtyFlags & 0x18020L) != 0) {

            this.companyServiceCenter.setTypeface(dashboardFragmentViewModelCompanyServiceCenterTypefaceValGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            this.lookupEquipEditText.setHint(dashboardFragmentViewModelLookupEquipHintValGetValue);
        }
        // Because equal text is skipped, rebinding the edit text with the text it already holds
        // does not reset what the user is editing.
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lookupEquipEditText, dashboardFragmentViewModelLookupEquipDataValGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            this.lookupEquipEditText.setTypeface(dashboardFragmentViewModelLookupEquipTypefaceValGetValue);
        }
        // noRecentSearches takes its text from slot 3, its typeface from slot 8 and its visibility
        // from slot 6, each under its own mask.
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noRecentSearches, dashboardFragmentViewModelNoRecentSearchLabelValGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.noRecentSearches.setTypeface(dashboardFragmentViewModelNoRecentSearchTitleTypefaceValGetValue);
        }
        // Both views are updated in the same block from one boolean, keeping their visibilities
        // opposite.
        if ((dirtyFlags & 0x18040L) != 0) {

            // GONE also removes the hidden view from layout, so the visible one takes the space.
            this.noRecentSearches.setVisibility(dashboardFragmentViewModelRvRecentSerachVisibilityViewGONEViewVISIBLE);
            this.rvRecentSeaches.setVisibility(dashboardFragmentViewModelRvRecentSerachVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentSearchTitle, dashboardFragmentViewModelRecentSearchLabelValGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            this.recentSearchTitle.setTypeface(dashboardFragmentViewModelRecentSearchTitleTypefaceValGetValue);
        }
        // Only the slot-7 bit or a model or full refresh reaches this block.
        if ((dirtyFlags & 0x18080L) != 0) {

            // The cast throws ClassCastException if the value is not a RecyclerView.Adapter; a
            // null value detaches the adapter.
            this.rvRecentSeaches.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) dashboardFragmentViewModelRecentSerachAdapterBindingValGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchByTitle, dashboardFragmentViewModelSearchByLabelValGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            this.searchByTitle.setTypeface(dashboardFragmentViewModelSearchTitleTypefaceValGetValue);
        }
        // Slot 2 alone, or a model or full refresh, replaces the list's adapter.
        if ((dirtyFlags & 0x18004L) != 0) {

            // ListView gets the SearchCriteriaAdapter as it is, or null when none is available.
            this.searchCriteriaList.setAdapter(dashboardFragmentViewModelSearchCriteriaAdapterBindingValGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks go to; it is replaced on each bind that has a non-null view
         * model.
         */
        private com.raldato.einspectionplus.viewmodel.fragment.DashboardFragmentViewModel value;
        /**
         * Returns null for a null view model so the caller attaches no listener; otherwise it
         * returns this, which lets one object be reused across binds.
         */
        public FragmentDashboardBindingImpl.OnClickListenerImpl setValue(com.raldato.einspectionplus.viewmodel.fragment.DashboardFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Runs on the main thread when the bound view is tapped.
         */
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // instead of this for a null model.
            this.value.loadCompanyServiceCenterFragment(arg0); 
        }
    }
    /**
     * Twin of OnClickListenerImpl that forwards to viewSearchResult instead; one instance is
     * attached to two views at once.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.fragment.DashboardFragmentViewModel value;
        /**
         * Same null rule as OnClickListenerImpl.setValue: a null model yields no listener,
         * anything else yields this same reused object.
         */
        public FragmentDashboardBindingImpl.OnClickListenerImpl1 setValue(com.raldato.einspectionplus.viewmodel.fragment.DashboardFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view, either the edit text or the image in slot 4, is passed on to the
            // view model.
            this.value.viewSearchResult(arg0); 
        }
    }
}
