/*
 * Binds the checklist screen's views to a ChecklistViewModel, so that LiveData values from the
 * view model set button text, colors, typefaces, backgrounds and visibility, the search field's
 * hint and typeface, the no-data texts and the RecyclerView adapter. Three click listeners and a
 * TextWatcher route user actions back to the view model. A change starts either in
 * setChecklistViewModel or in onFieldChange for an observed LiveData; both set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits, reads and re-registers
 * only the dirty LiveData, and writes only the affected views. mDirtyFlags is shared between these
 * paths and is only read or changed inside synchronized(this).
 */
package com.ralnono.eforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;

/**
 * Holds the concrete views of the checklist layout and keeps them in step with one
 * ChecklistViewModel; bit n of mDirtyFlags, for n from 0 to 18, stands for the LiveData observed
 * under local field id n, following the flag mapping at the end of the class.
 */
public class FragmentChecklistBindingImpl extends FragmentChecklistBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an android:id but take part in no expression, so mapBindings places
     * them by id at fixed slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 12 go to these id-only views, which the constructor passes to the superclass
        // but never tags or updates.
        sViewsWithIds = new SparseIntArray();
        // bindings[9] ends up as the main content layout passed to the superclass.
        sViewsWithIds.put(R.id.mainContentLayout, 9);
        sViewsWithIds.put(R.id.no_data_found, 10);
        sViewsWithIds.put(R.id.tvSampleHeader, 11);
        sViewsWithIds.put(R.id.collapsible_button_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * bindings[3], a TextView with no id of its own, so this class keeps it; executeBindings puts
     * nodataTextVal into it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * bindings[4], likewise kept here; it shows nodatamessageTextVal.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private com.ralnono.eforms.databinding.FragmentChecklistBindingImpl.OnClickListenerImpl mChecklistViewModelOnSaveNextAndroidViewViewOnClickListener;
    /**
     * Created lazily in executeBindings and then reused, with setValue pointing it at the current
     * view model, so a rebind does not allocate a new listener each time.
     */
    private com.ralnono.eforms.databinding.FragmentChecklistBindingImpl.OnClickListenerImpl1 mChecklistViewModelOnSubmitAndroidViewViewOnClickListener;
    /**
     * Cached like the other listeners; it forwards clicks on the camera icon to
     * onFormMediaAttachClick.
     */
    private com.ralnono.eforms.databinding.FragmentChecklistBindingImpl.OnClickListenerImpl2 mChecklistViewModelOnFormMediaAttachClickAndroidViewViewOnClickListener;
    /**
     * Remembers the watcher now attached to searchChecklistHeaders so that a rebind can remove it
     * before adding a new one; without it, watchers from older view models would pile up and keep
     * firing.
     */
    private android.text.TextWatcher mSearchChecklistHeadersTextWatcher;

    /**
     * mapBindings walks the root view and fills a 13-slot array, slots 0 to 12, with the views
     * found by tag or by the ids in sViewsWithIds.
     */
    public FragmentChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned by mapBindings is handed to the private constructor, which casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Requires a bindings array laid out as mapBindings produces it; a slot holding the wrong view
     * type would make a cast here fail.
     */
    private FragmentChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 matches the local field ids 0 to 18 that onFieldChange handles, one per observed
        // LiveData.
        super(bindingComponent, root, 19
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.ralnono.eforms.view.custom.extended.ExtendedEditText) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag on each view that has bindings, once the view is held in a field, so the
        // tag is not left on the view.
        this.btnNext.setTag(null);
        this.btnSubmit.setTag(null);
        this.checklistCameraIcon.setTag(null);
        this.collapsibleRecyclerView.setTag(null);
        // Slot 0 is the root RelativeLayout of the layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.requiredField.setTag(null);
        this.searchChecklistHeaders.setTag(null);
        // Marks the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass writes every view, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 20 (0x100000), which is enough because every mask in
                // executeBindings includes it; for example, 0x100000 & 0x180001 is non-zero, so
                // the save/next text block runs.
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a view model change, a LiveData change or invalidateAll, means
            // executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the checklistViewModel variable belongs to this layout; any other id leaves the
        // binding untouched.
        if (BR.checklistViewModel == variableId) {
            setChecklistViewModel((com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            // True only when the id matched and the view model was stored.
            return variableSet;
    }

    @Override
    public void setChecklistViewModel(@Nullable com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel ChecklistViewModel) {
        // Stored before the dirty bit is set, so a rebind triggered from another thread reads the
        // new view model.
        this.mChecklistViewModel = ChecklistViewModel;
        synchronized(this) {
            // Bit 19 (0x80000) is part of every block mask in executeBindings, so a new or null
            // view model makes every property be read again and every LiveData registration move
            // to the new view model.
            mDirtyFlags |= 0x80000L;
        }
        // Lets observers of this binding's checklistViewModel property know it changed.
        notifyPropertyChanged(BR.checklistViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index passed to updateLiveDataRegistration in executeBindings,
        // and each case sets bit 1 << id; for example, case 17, the adapter LiveData, sets
        // 0x20000.
        switch (localFieldId) {
            case 0 :
                // The cast matches the LiveData type registered under id 0 in executeBindings;
                // moving a registration to another id without changing its case here would break
                // the cast.
                return onChangeChecklistViewModelSaveNextButtonTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChecklistViewModelSubmitButtonTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChecklistViewModelSubmitBackgroundVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeChecklistViewModelRequiredFieldTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeChecklistViewModelFormCameraVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeChecklistViewModelNodatamessageTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeChecklistViewModelSaveNextTextColorVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeChecklistViewModelSubmitVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeChecklistViewModelSaveNextVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeChecklistViewModelRequiredFieldTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 10 :
                return onChangeChecklistViewModelSubmitTextColorVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeChecklistViewModelSubmitButtonTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 12 :
                return onChangeChecklistViewModelSearchHintTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 13 :
                return onChangeChecklistViewModelRequiredFieldVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeChecklistViewModelSearchHintTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeChecklistViewModelNodataTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeChecklistViewModelSaveNextButtonTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 17 :
                return onChangeChecklistViewModelChecklistAdapterBindingVal((androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.ChecklistCollapsibleAdapter>) object, fieldId);
            case 18 :
                return onChangeChecklistViewModelSaveNextBackgroundVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // An unknown id marks nothing dirty, so no rebind is requested.
        return false;
    }
    /**
     * Marks the save/next button text as dirty; the next executeBindings pass then matches mask
     * 0x180001 and calls setText on btnNext.
     */
    private boolean onChangeChecklistViewModelSaveNextButtonTextVal(androidx.lifecycle.LiveData<java.lang.String> ChecklistViewModelSaveNextButtonTextVal, int fieldId) {
        // A LiveData change is reported with BR._all, so any new value sets the bit; returning
        // true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0x180002 blocks, which read submitButtonTextVal and set btnSubmit's
     * text.
     */
    private boolean onChangeChecklistViewModelSubmitButtonTextVal(androidx.lifecycle.LiveData<java.lang.String> ChecklistViewModelSubmitButtonTextVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to a new background on btnSubmit in the next pass.
     */
    private boolean onChangeChecklistViewModelSubmitBackgroundVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ChecklistViewModelSubmitBackgroundVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistViewModelRequiredFieldTextVal(androidx.lifecycle.LiveData<java.lang.String> ChecklistViewModelRequiredFieldTextVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass recompute the camera icon's visibility from
     * formCameraVisibilityVal.
     */
    private boolean onChangeChecklistViewModelFormCameraVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistViewModelFormCameraVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistViewModelNodatamessageTextVal(androidx.lifecycle.LiveData<java.lang.String> ChecklistViewModelNodatamessageTextVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass apply saveNextTextColorVal to btnNext through setTextColor.
     */
    private boolean onChangeChecklistViewModelSaveNextTextColorVal(androidx.lifecycle.LiveData<java.lang.Integer> ChecklistViewModelSaveNextTextColorVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistViewModelSubmitVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistViewModelSubmitVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes btnNext's visibility in the next pass.
     */
    private boolean onChangeChecklistViewModelSaveNextVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistViewModelSaveNextVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistViewModelRequiredFieldTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> ChecklistViewModelRequiredFieldTypefaceVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistViewModelSubmitTextColorVal(androidx.lifecycle.LiveData<java.lang.Integer> ChecklistViewModelSubmitTextColorVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistViewModelSubmitButtonTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> ChecklistViewModelSubmitButtonTypefaceVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 selects mask 0x181000, which re-reads searchHintTypefaceVal and sets it on
     * searchChecklistHeaders.
     */
    private boolean onChangeChecklistViewModelSearchHintTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> ChecklistViewModelSearchHintTypefaceVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistViewModelRequiredFieldVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistViewModelRequiredFieldVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistViewModelSearchHintTextVal(androidx.lifecycle.LiveData<java.lang.String> ChecklistViewModelSearchHintTextVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 leads to new text in mboundView3 via mask 0x188000.
     */
    private boolean onChangeChecklistViewModelNodataTextVal(androidx.lifecycle.LiveData<java.lang.String> ChecklistViewModelNodataTextVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistViewModelSaveNextButtonTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> ChecklistViewModelSaveNextButtonTypefaceVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 selects mask 0x1a0000, so the next pass calls setAdapter on the RecyclerView
     * with the current adapter value.
     */
    private boolean onChangeChecklistViewModelChecklistAdapterBindingVal(androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.ChecklistCollapsibleAdapter> ChecklistViewModelChecklistAdapterBindingVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 selects mask 0x1c0000, which gives btnNext a new background.
     */
    private boolean onChangeChecklistViewModelSaveNextBackgroundVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ChecklistViewModelSaveNextBackgroundVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each dirty bit is handled in two phases: first the value is read from the view model,
        // then it is written to the view, both under the same mask.
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and starts another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or a LiveData is null: text and typeface
        // become null and int values stay 0.
        int ChecklistViewModelSaveNextVisibilityValGetValue = 0;
        com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel checklistViewModel = mChecklistViewModel;
        androidx.lifecycle.LiveData<android.graphics.Typeface> ChecklistViewModelSubmitButtonTypefaceVal = null;
        java.lang.String ChecklistViewModelSubmitButtonTextValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ChecklistViewModelSubmitTextColorVal = null;
        android.graphics.drawable.Drawable ChecklistViewModelSubmitBackgroundValGetValue = null;
        int ChecklistViewModelSaveNextTextColorValGetValue = 0;
        java.lang.String ChecklistViewModelNodataTextValGetValue = null;
        java.lang.String ChecklistViewModelSearchHintTextValGetValue = null;
        android.graphics.Typeface ChecklistViewModelSearchHintTypefaceValGetValue = null;
        android.graphics.Typeface ChecklistViewModelSubmitButtonTypeface = null;
        int ChecklistViewModelRequiredFieldVisibilityValGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> ChecklistViewModelSubmitButtonTextVal = null;
        androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.ChecklistCollapsibleAdapter> ChecklistViewModelChecklistAdapterBinding = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ChecklistViewModelSubmitBackgroundVal = null;
        com.ralnono.eforms.adapter.ChecklistCollapsibleAdapter ChecklistViewModelChecklistAdapterBindingValGetValue = null;
        int ChecklistViewModelSubmitVisibilityValGetValue = 0;
        java.lang.String ChecklistViewModelNodatamessageTextValGetValue = null;
        java.lang.String ChecklistViewModelSaveNextButtonTextValGetValue = null;
        java.lang.String ChecklistViewModelRequiredFieldTextValGetValue = null;
        int ChecklistViewModelSubmitTextColorValGetValue = 0;
        com.ralnono.eforms.databinding.FragmentChecklistBindingImpl.OnClickListenerImpl2 checklistViewModelOnFormMediaAttachClickAndroidViewViewOnClickListener1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistViewModelFormCameraVisibilityVal = null;
        int ChecklistViewModelFormCameraVisibilityValGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> ChecklistViewModelRequiredFieldTextVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> ChecklistViewModelRequiredFieldTypeface = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistViewModelRequiredFieldVisibilityVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistViewModelSubmitVisibilityVal = null;
        com.ralnono.eforms.databinding.FragmentChecklistBindingImpl.OnClickListenerImpl checklistViewModelOnSaveNextAndroidViewViewOnClickListener1 = null;
        android.graphics.Typeface ChecklistViewModelSaveNextButtonTypefaceValGetValue = null;
        com.ralnono.eforms.databinding.FragmentChecklistBindingImpl.OnClickListenerImpl1 checklistViewModelOnSubmitAndroidViewViewOnClickListener1 = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ChecklistViewModelSaveNextBackground = null;
        android.graphics.drawable.Drawable ChecklistViewModelSaveNextBackgroundValGetValue = null;
        android.graphics.Typeface ChecklistViewModelRequiredFieldTypefaceValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> ChecklistViewModelSearchHintTypeface = null;
        androidx.lifecycle.LiveData<java.lang.String> ChecklistViewModelSaveNextButtonTextVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> ChecklistViewModelSaveNextButtonTypeface = null;
        androidx.lifecycle.LiveData<java.lang.String> ChecklistViewModelSearchHintTextVal = null;
        androidx.lifecycle.LiveData<java.lang.String> ChecklistViewModelNodatamessageTextVal = null;
        android.text.TextWatcher checklistViewModelChecklistHeaderSearchContentTextWatcher1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ChecklistViewModelSaveNextTextColorVal = null;
        androidx.lifecycle.LiveData<java.lang.String> ChecklistViewModelNodataTextVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistViewModelSaveNextVisibilityVal = null;

        // 0x1fffff covers bits 0 to 20, every field bit plus the view model and full-rebind bits,
        // so the read phase runs whenever any of them is set.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // 0x180001 combines the full-rebind bit 0x100000, the view model bit 0x80000 and field
            // bit 0x1; with dirtyFlags 0x1 alone, only this read block and the matching setText on
            // btnNext run.
            if ((dirtyFlags & 0x180001L) != 0) {
                    if (checklistViewModel != null) {
                        // read checklistViewModel.saveNextButtonTextVal
                        ChecklistViewModelSaveNextButtonTextVal = checklistViewModel.getSaveNextButtonTextVal();
                    }
                    // Registering even a null LiveData under id 0 swaps the observer to the
                    // current LiveData instance, so changes on a replaced or removed LiveData stop
                    // marking bit 0x1.
                    updateLiveDataRegistration(0, ChecklistViewModelSaveNextButtonTextVal);


                    // A LiveData that was never set returns null here, and the null then reaches
                    // setText.
                    if (ChecklistViewModelSaveNextButtonTextVal != null) {
                        // read checklistViewModel.saveNextButtonTextVal.getValue()
                        ChecklistViewModelSaveNextButtonTextValGetValue = ChecklistViewModelSaveNextButtonTextVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                    if (checklistViewModel != null) {
                        // read checklistViewModel.submitButtonTextVal
                        ChecklistViewModelSubmitButtonTextVal = checklistViewModel.getSubmitButtonTextVal();
                    }
                    updateLiveDataRegistration(1, ChecklistViewModelSubmitButtonTextVal);


                    if (ChecklistViewModelSubmitButtonTextVal != null) {
                        // read checklistViewModel.submitButtonTextVal.getValue()
                        ChecklistViewModelSubmitButtonTextValGetValue = ChecklistViewModelSubmitButtonTextVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                    if (checklistViewModel != null) {
                        // read checklistViewModel.submitBackgroundVal
                        ChecklistViewModelSubmitBackgroundVal = checklistViewModel.getSubmitBackgroundVal();
                    }
                    updateLiveDataRegistration(2, ChecklistViewModelSubmitBackgroundVal);


                    if (ChecklistViewModelSubmitBackgroundVal != null) {
                        // read checklistViewModel.submitBackgroundVal.getValue()
                        ChecklistViewModelSubmitBackgroundValGetValue = ChecklistViewModelSubmitBackgroundVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                    if (checklistViewModel != null) {
                        // read checklistViewModel.requiredFieldTextVal
                        ChecklistViewModelRequiredFieldTextVal = checklistViewModel.getRequiredFieldTextVal();
                    }
                    updateLiveDataRegistration(3, ChecklistViewModelRequiredFieldTextVal);


                    if (ChecklistViewModelRequiredFieldTextVal != null) {
                        // read checklistViewModel.requiredFieldTextVal.getValue()
                        ChecklistViewModelRequiredFieldTextValGetValue = ChecklistViewModelRequiredFieldTextVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                    // Kept boxed first so that a missing view model, a missing LiveData or a null
                    // value all reach safeUnbox the same way.
                    java.lang.Boolean ChecklistViewModelFormCameraVisibilityValBoxed = null;
                    if (checklistViewModel != null) {
                        // read checklistViewModel.formCameraVisibilityVal
                        ChecklistViewModelFormCameraVisibilityVal = checklistViewModel.getFormCameraVisibilityVal();
                    }
                    updateLiveDataRegistration(4, ChecklistViewModelFormCameraVisibilityVal);


                    if (ChecklistViewModelFormCameraVisibilityVal != null) {
                        // read checklistViewModel.formCameraVisibilityVal.getValue()
                        ChecklistViewModelFormCameraVisibilityValBoxed = ChecklistViewModelFormCameraVisibilityVal.getValue();
                    }
                    // read safeUnbox(checklistViewModel.formCameraVisibilityVal.getValue())
                    boolean ChecklistViewModelFormCameraVisibilityValUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ChecklistViewModelFormCameraVisibilityValBoxed);
                if((dirtyFlags & 0x180010L) != 0) {
                    if(ChecklistViewModelFormCameraVisibilityValUnboxed) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read safeUnbox(checklistViewModel.formCameraVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    ChecklistViewModelFormCameraVisibilityValGetValue = ((ChecklistViewModelFormCameraVisibilityValUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                    if (checklistViewModel != null) {
                        // read checklistViewModel.nodatamessageTextVal
                        ChecklistViewModelNodatamessageTextVal = checklistViewModel.getNodatamessageTextVal();
                    }
                    updateLiveDataRegistration(5, ChecklistViewModelNodatamessageTextVal);


                    if (ChecklistViewModelNodatamessageTextVal != null) {
                        // read checklistViewModel.nodatamessageTextVal.getValue()
                        ChecklistViewModelNodatamessageTextValGetValue = ChecklistViewModelNodatamessageTextVal.getValue();
                    }
            }
            // Listeners and the search TextWatcher are not LiveData; they are only re-read when
            // the view model changes or on a full rebind, under mask 0x180000.
            if ((dirtyFlags & 0x180000L) != 0) {



                    // With a null view model the listener locals stay null, so the apply phase
                    // clears the click listeners on the buttons and the camera icon.
                    if (checklistViewModel != null) {
                        // read checklistViewModel::onSaveNext
                        checklistViewModelOnSaveNextAndroidViewViewOnClickListener1 = (((mChecklistViewModelOnSaveNextAndroidViewViewOnClickListener == null) ? (mChecklistViewModelOnSaveNextAndroidViewViewOnClickListener = new com.ralnono.eforms.databinding.FragmentChecklistBindingImpl.OnClickListenerImpl()) : mChecklistViewModelOnSaveNextAndroidViewViewOnClickListener).setValue(checklistViewModel));
                        // read checklistViewModel::onSubmit
                        checklistViewModelOnSubmitAndroidViewViewOnClickListener1 = (((mChecklistViewModelOnSubmitAndroidViewViewOnClickListener == null) ? (mChecklistViewModelOnSubmitAndroidViewViewOnClickListener = new com.ralnono.eforms.databinding.FragmentChecklistBindingImpl.OnClickListenerImpl1()) : mChecklistViewModelOnSubmitAndroidViewViewOnClickListener).setValue(checklistViewModel));
                        // read checklistViewModel.checklistHeaderSearchContentTextWatcher
                        checklistViewModelChecklistHeaderSearchContentTextWatcher1 = checklistViewModel.getChecklistHeaderSearchContentTextWatcher();
                        // read checklistViewModel::onFormMediaAttachClick
                        checklistViewModelOnFormMediaAttachClickAndroidViewViewOnClickListener1 = (((mChecklistViewModelOnFormMediaAttachClickAndroidViewViewOnClickListener == null) ? (mChecklistViewModelOnFormMediaAttachClickAndroidViewViewOnClickListener = new com.ralnono.eforms.databinding.FragmentChecklistBindingImpl.OnClickListenerImpl2()) : mChecklistViewModelOnFormMediaAttachClickAndroidViewViewOnClickListener).setValue(checklistViewModel));
                    }
            }
            // saveNextTextColorVal is read as an Integer and unboxed; a null value becomes 0.
            if ((dirtyFlags & 0x180040L) != 0) {
                    java.lang.Integer ChecklistViewModelSaveNextTextColorValBoxed = null;
                    if (checklistViewModel != null) {
                        // read checklistViewModel.saveNextTextColorVal
                        ChecklistViewModelSaveNextTextColorVal = checklistViewModel.getSaveNextTextColorVal();
                    }
                    updateLiveDataRegistration(6, ChecklistViewModelSaveNextTextColorVal);


                    if (ChecklistViewModelSaveNextTextColorVal != null) {
                        // read checklistViewModel.saveNextTextColorVal.getValue()
                        ChecklistViewModelSaveNextTextColorValBoxed = ChecklistViewModelSaveNextTextColorVal.getValue();
                    }


                    // read safeUnbox(checklistViewModel.saveNextTextColorVal.getValue())
                    ChecklistViewModelSaveNextTextColorValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ChecklistViewModelSaveNextTextColorValBoxed);
            }
            // Same visibility pattern as the camera icon: a missing or null submitVisibilityVal
            // gives View.GONE for btnSubmit.
            if ((dirtyFlags & 0x180080L) != 0) {
                    java.lang.Boolean ChecklistViewModelSubmitVisibilityValBoxed = null;
                    if (checklistViewModel != null) {
                        // read checklistViewModel.submitVisibilityVal
                        ChecklistViewModelSubmitVisibilityVal = checklistViewModel.getSubmitVisibilityVal();
                    }
                    updateLiveDataRegistration(7, ChecklistViewModelSubmitVisibilityVal);


                    if (ChecklistViewModelSubmitVisibilityVal != null) {
                        // read checklistViewModel.submitVisibilityVal.getValue()
                        ChecklistViewModelSubmitVisibilityValBoxed = ChecklistViewModelSubmitVisibilityVal.getValue();
                    }
                    // read safeUnbox(checklistViewModel.submitVisibilityVal.getValue())
                    boolean ChecklistViewModelSubmitVisibilityValUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ChecklistViewModelSubmitVisibilityValBoxed);
                if((dirtyFlags & 0x180080L) != 0) {
                    if(ChecklistViewModelSubmitVisibilityValUnboxed) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read safeUnbox(checklistViewModel.submitVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    ChecklistViewModelSubmitVisibilityValGetValue = ((ChecklistViewModelSubmitVisibilityValUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The result is stored in the int used by btnNext.setVisibility; false or null gives
            // View.GONE.
            if ((dirtyFlags & 0x180100L) != 0) {
                    java.lang.Boolean ChecklistViewModelSaveNextVisibilityValBoxed = null;
                    if (checklistViewModel != null) {
                        // read checklistViewModel.saveNextVisibilityVal
                        ChecklistViewModelSaveNextVisibilityVal = checklistViewModel.getSaveNextVisibilityVal();
                    }
                    updateLiveDataRegistration(8, ChecklistViewModelSaveNextVisibilityVal);


                    if (ChecklistViewModelSaveNextVisibilityVal != null) {
                        // read checklistViewModel.saveNextVisibilityVal.getValue()
                        ChecklistViewModelSaveNextVisibilityValBoxed = ChecklistViewModelSaveNextVisibilityVal.getValue();
                    }
                    // read safeUnbox(checklistViewModel.saveNextVisibilityVal.getValue())
                    boolean ChecklistViewModelSaveNextVisibilityValUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ChecklistViewModelSaveNextVisibilityValBoxed);
                if((dirtyFlags & 0x180100L) != 0) {
                    if(ChecklistViewModelSaveNextVisibilityValUnboxed) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read safeUnbox(checklistViewModel.saveNextVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    ChecklistViewModelSaveNextVisibilityValGetValue = ((ChecklistViewModelSaveNextVisibilityValUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The Typeface is passed on as it is, including null, to requiredField.setTypeface.
            if ((dirtyFlags & 0x180200L) != 0) {
                    if (checklistViewModel != null) {
                        // read checklistViewModel.requiredFieldTypefaceVal
                        ChecklistViewModelRequiredFieldTypeface = checklistViewModel.getRequiredFieldTypefaceVal();
                    }
                    updateLiveDataRegistration(9, ChecklistViewModelRequiredFieldTypeface);


                    if (ChecklistViewModelRequiredFieldTypeface != null) {
                        // read checklistViewModel.requiredFieldTypefaceVal.getValue()
                        ChecklistViewModelRequiredFieldTypefaceValGetValue = ChecklistViewModelRequiredFieldTypeface.getValue();
                    }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                    java.lang.Integer ChecklistViewModelSubmitTextColorValBoxed = null;
                    if (checklistViewModel != null) {
                        // read checklistViewModel.submitTextColorVal
                        ChecklistViewModelSubmitTextColorVal = checklistViewModel.getSubmitTextColorVal();
                    }
                    updateLiveDataRegistration(10, ChecklistViewModelSubmitTextColorVal);


                    if (ChecklistViewModelSubmitTextColorVal != null) {
                        // read checklistViewModel.submitTextColorVal.getValue()
                        ChecklistViewModelSubmitTextColorValBoxed = ChecklistViewModelSubmitTextColorVal.getValue();
                    }


                    // read safeUnbox(checklistViewModel.submitTextColorVal.getValue())
                    ChecklistViewModelSubmitTextColorValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ChecklistViewModelSubmitTextColorValBoxed);
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                    if (checklistViewModel != null) {
                        // read checklistViewModel.submitButtonTypefaceVal
                        ChecklistViewModelSubmitButtonTypefaceVal = checklistViewModel.getSubmitButtonTypefaceVal();
                    }
                    updateLiveDataRegistration(11, ChecklistViewModelSubmitButtonTypefaceVal);


                    if (ChecklistViewModelSubmitButtonTypefaceVal != null) {
                        // read checklistViewModel.submitButtonTypefaceVal.getValue()
                        ChecklistViewModelSubmitButtonTypeface = ChecklistViewModelSubmitButtonTypefaceVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                    if (checklistViewModel != null) {
                        // read checklistViewModel.searchHintTypefaceVal
                        ChecklistViewModelSearchHintTypeface = checklistViewModel.getSearchHintTypefaceVal();
                    }
                    updateLiveDataRegistration(12, ChecklistViewModelSearchHintTypeface);


                    if (ChecklistViewModelSearchHintTypeface != null) {
                        // read checklistViewModel.searchHintTypefaceVal.getValue()
                        ChecklistViewModelSearchHintTypefaceValGetValue = ChecklistViewModelSearchHintTypeface.getValue();
                    }
            }
            // Drives requiredField's visibility, where true gives View.VISIBLE and false or null
            // gives View.GONE.
            if ((dirtyFlags & 0x182000L) != 0) {
                    java.lang.Boolean ChecklistViewModelRequiredFieldVisibilityValBoxed = null;
                    if (checklistViewModel != null) {
                        // read checklistViewModel.requiredFieldVisibilityVal
                        ChecklistViewModelRequiredFieldVisibilityVal = checklistViewModel.getRequiredFieldVisibilityVal();
                    }
                    updateLiveDataRegistration(13, ChecklistViewModelRequiredFieldVisibilityVal);


                    if (ChecklistViewModelRequiredFieldVisibilityVal != null) {
                        // read checklistViewModel.requiredFieldVisibilityVal.getValue()
                        ChecklistViewModelRequiredFieldVisibilityValBoxed = ChecklistViewModelRequiredFieldVisibilityVal.getValue();
                    }
                    // read safeUnbox(checklistViewModel.requiredFieldVisibilityVal.getValue())
                    boolean ChecklistViewModelRequiredFieldVisibilityValUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ChecklistViewModelRequiredFieldVisibilityValBoxed);
                if((dirtyFlags & 0x182000L) != 0) {
                    if(ChecklistViewModelRequiredFieldVisibilityValUnboxed) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read safeUnbox(checklistViewModel.requiredFieldVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    ChecklistViewModelRequiredFieldVisibilityValGetValue = ((ChecklistViewModelRequiredFieldVisibilityValUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Feeds setHint on searchChecklistHeaders; the typeface for the same view comes from a
            // separate LiveData under id 12.
            if ((dirtyFlags & 0x184000L) != 0) {
                    if (checklistViewModel != null) {
                        // read checklistViewModel.searchHintTextVal
                        ChecklistViewModelSearchHintTextVal = checklistViewModel.getSearchHintTextVal();
                    }
                    updateLiveDataRegistration(14, ChecklistViewModelSearchHintTextVal);


                    if (ChecklistViewModelSearchHintTextVal != null) {
                        // read checklistViewModel.searchHintTextVal.getValue()
                        ChecklistViewModelSearchHintTextValGetValue = ChecklistViewModelSearchHintTextVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                    if (checklistViewModel != null) {
                        // read checklistViewModel.nodataTextVal
                        ChecklistViewModelNodataTextVal = checklistViewModel.getNodataTextVal();
                    }
                    updateLiveDataRegistration(15, ChecklistViewModelNodataTextVal);


                    if (ChecklistViewModelNodataTextVal != null) {
                        // read checklistViewModel.nodataTextVal.getValue()
                        ChecklistViewModelNodataTextValGetValue = ChecklistViewModelNodataTextVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                    if (checklistViewModel != null) {
                        // read checklistViewModel.saveNextButtonTypefaceVal
                        ChecklistViewModelSaveNextButtonTypeface = checklistViewModel.getSaveNextButtonTypefaceVal();
                    }
                    updateLiveDataRegistration(16, ChecklistViewModelSaveNextButtonTypeface);


                    if (ChecklistViewModelSaveNextButtonTypeface != null) {
                        // read checklistViewModel.saveNextButtonTypefaceVal.getValue()
                        ChecklistViewModelSaveNextButtonTypefaceValGetValue = ChecklistViewModelSaveNextButtonTypeface.getValue();
                    }
            }
            // The adapter is held in a LiveData, so replacing it in the view model swaps the
            // RecyclerView's adapter without a new view model.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                    if (checklistViewModel != null) {
                        // read checklistViewModel.checklistAdapterBindingVal
                        ChecklistViewModelChecklistAdapterBinding = checklistViewModel.getChecklistAdapterBindingVal();
                    }
                    updateLiveDataRegistration(17, ChecklistViewModelChecklistAdapterBinding);


                    if (ChecklistViewModelChecklistAdapterBinding != null) {
                        // read checklistViewModel.checklistAdapterBindingVal.getValue()
                        ChecklistViewModelChecklistAdapterBindingValGetValue = ChecklistViewModelChecklistAdapterBinding.getValue();
                    }
            }
            // Mask 0x1c0000 is field bit 0x40000 plus the view model and full-rebind bits.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                    if (checklistViewModel != null) {
                        // read checklistViewModel.saveNextBackgroundVal
                        ChecklistViewModelSaveNextBackground = checklistViewModel.getSaveNextBackgroundVal();
                    }
                    updateLiveDataRegistration(18, ChecklistViewModelSaveNextBackground);


                    if (ChecklistViewModelSaveNextBackground != null) {
                        // read checklistViewModel.saveNextBackgroundVal.getValue()
                        ChecklistViewModelSaveNextBackgroundValGetValue = ChecklistViewModelSaveNextBackground.getValue();
                    }
            }
        }

        // The apply phase uses the same masks as the read phase, so a view is only touched when
        // one of its sources changed; the local values are valid for exactly those masks.
        if ((dirtyFlags & 0x1c0000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnNext, ChecklistViewModelSaveNextBackgroundValGetValue);
        }
        // Runs on a view model change or full rebind; the click listeners may be null here, which
        // removes clicks.
        if ((dirtyFlags & 0x180000L) != 0) {

            this.btnNext.setOnClickListener(checklistViewModelOnSaveNextAndroidViewViewOnClickListener1);
            this.btnSubmit.setOnClickListener(checklistViewModelOnSubmitAndroidViewViewOnClickListener1);
            this.checklistCameraIcon.setOnClickListener(checklistViewModelOnFormMediaAttachClickAndroidViewViewOnClickListener1);
            // The old watcher must be removed before the new one is added; otherwise the search
            // field would report each edit to every view model it has been bound to.
            if (mSearchChecklistHeadersTextWatcher != null) {
                this.searchChecklistHeaders.removeTextChangedListener(mSearchChecklistHeadersTextWatcher);
            }
            // The stored watcher may be null, in which case nothing is attached until a view model
            // provides one.
            mSearchChecklistHeadersTextWatcher = checklistViewModelChecklistHeaderSearchContentTextWatcher1;
            if (mSearchChecklistHeadersTextWatcher != null) {
                this.searchChecklistHeaders.addTextChangedListener(mSearchChecklistHeadersTextWatcher);
            }
        }
        // TextViewBindingAdapter.setText receives the unwrapped String, which may be null when the
        // view model or its value is missing.
        if ((dirtyFlags & 0x180001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, ChecklistViewModelSaveNextButtonTextValGetValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            // A null or missing color unboxes to 0, which as an ARGB int is fully transparent.
            this.btnNext.setTextColor(ChecklistViewModelSaveNextTextColorValGetValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            this.btnNext.setTypeface(ChecklistViewModelSaveNextButtonTypefaceValGetValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            // VISIBLE or GONE from the read phase; GONE also frees the button's layout space,
            // unlike INVISIBLE.
            this.btnNext.setVisibility(ChecklistViewModelSaveNextVisibilityValGetValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {

            // ViewBindingAdapter.setBackground receives the Drawable from submitBackgroundVal, or
            // null when it is missing.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubmit, ChecklistViewModelSubmitBackgroundValGetValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, ChecklistViewModelSubmitButtonTextValGetValue);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            // Same unboxing as the save/next color: a null submitTextColorVal sets color 0.
            this.btnSubmit.setTextColor(ChecklistViewModelSubmitTextColorValGetValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            this.btnSubmit.setTypeface(ChecklistViewModelSubmitButtonTypeface);
        }
        if ((dirtyFlags & 0x180080L) != 0) {

            this.btnSubmit.setVisibility(ChecklistViewModelSubmitVisibilityValGetValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            // Driven only by formCameraVisibilityVal; the camera icon's click listener is set
            // separately under mask 0x180000.
            this.checklistCameraIcon.setVisibility(ChecklistViewModelFormCameraVisibilityValGetValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            // A null adapter value detaches any adapter the RecyclerView had.
            this.collapsibleRecyclerView.setAdapter(ChecklistViewModelChecklistAdapterBindingValGetValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {

            // mboundView3 shows nodataTextVal and mboundView4 below shows nodatamessageTextVal;
            // the two come from different LiveData with bits 0x8000 and 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ChecklistViewModelNodataTextValGetValue);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ChecklistViewModelNodatamessageTextValGetValue);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            // requiredField's text, typeface and visibility come from three LiveData, ids 3, 9 and
            // 13, so each can change alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requiredField, ChecklistViewModelRequiredFieldTextValGetValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            this.requiredField.setTypeface(ChecklistViewModelRequiredFieldTypefaceValGetValue);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            // true gives View.VISIBLE, false or null View.GONE, as set in the read phase.
            this.requiredField.setVisibility(ChecklistViewModelRequiredFieldVisibilityValGetValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            // The hint comes from searchHintTextVal and leaves any text the user typed in place.
            this.searchChecklistHeaders.setHint(ChecklistViewModelSearchHintTextValGetValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            // The typeface comes from searchHintTypefaceVal and applies to the whole field, not
            // only the hint.
            this.searchChecklistHeaders.setTypeface(ChecklistViewModelSearchHintTypefaceValGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks go to; setValue replaces it on each rebind that has a view
         * model.
         */
        private com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel value;
        /**
         * Returns this listener when a view model is given and null otherwise, so a caller can
         * pass the result straight to setOnClickListener and clear it when the view model is null.
         */
        public OnClickListenerImpl setValue(com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onSaveNext; this listener is set on
            // btnNext.
            this.value.onSaveNext(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, set on btnSubmit and forwarding to onSubmit.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel value;
        public OnClickListenerImpl1 setValue(com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel value) {
            // Replacing value here redirects clicks at once, because the same instance stays
            // attached to btnSubmit.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSubmit on the current view model.
            this.value.onSubmit(arg0); 
        }
    }
    /**
     * Set on the camera icon and forwarding to onFormMediaAttachClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel value;
        public OnClickListenerImpl2 setValue(com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel value) {
            this.value = value;
            // A null view model gives a null result, the same as the other two setValue methods.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked camera icon view to onFormMediaAttachClick on the stored view
            // model.
            this.value.onFormMediaAttachClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checklistViewModel.saveNextButtonTextVal
        flag 1 (0x2L): checklistViewModel.submitButtonTextVal
        flag 2 (0x4L): checklistViewModel.submitBackgroundVal
        flag 3 (0x8L): checklistViewModel.requiredFieldTextVal
        flag 4 (0x10L): checklistViewModel.formCameraVisibilityVal
        flag 5 (0x20L): checklistViewModel.nodatamessageTextVal
        flag 6 (0x40L): checklistViewModel.saveNextTextColorVal
        flag 7 (0x80L): checklistViewModel.submitVisibilityVal
        flag 8 (0x100L): checklistViewModel.saveNextVisibilityVal
        flag 9 (0x200L): checklistViewModel.requiredFieldTypefaceVal
        flag 10 (0x400L): checklistViewModel.submitTextColorVal
        flag 11 (0x800L): checklistViewModel.submitButtonTypefaceVal
        flag 12 (0x1000L): checklistViewModel.searchHintTypefaceVal
        flag 13 (0x2000L): checklistViewModel.requiredFieldVisibilityVal
        flag 14 (0x4000L): checklistViewModel.searchHintTextVal
        flag 15 (0x8000L): checklistViewModel.nodataTextVal
        flag 16 (0x10000L): checklistViewModel.saveNextButtonTypefaceVal
        flag 17 (0x20000L): checklistViewModel.checklistAdapterBindingVal
        flag 18 (0x40000L): checklistViewModel.saveNextBackgroundVal
        flag 19 (0x80000L): checklistViewModel
        flag 20 (0x100000L): null
        flag 21 (0x200000L): safeUnbox(checklistViewModel.requiredFieldVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): safeUnbox(checklistViewModel.requiredFieldVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): safeUnbox(checklistViewModel.saveNextVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): safeUnbox(checklistViewModel.saveNextVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): safeUnbox(checklistViewModel.formCameraVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): safeUnbox(checklistViewModel.formCameraVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): safeUnbox(checklistViewModel.submitVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): safeUnbox(checklistViewModel.submitVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
