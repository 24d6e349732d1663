/*
 * Binds one CustomEditTextViewModel to the views of a form edit row: an overflow ImageView, a
 * title TextView, an ExtendedEditText, a remaining-count TextView, the root LinearLayout and an
 * inner LinearLayout found by id. Setting the view model, or a change in any of its 14 observed
 * LiveData or ObservableField values, sets a bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings then takes those bits, re-reads only the values whose bit,
 * the view-model bit 0x40 or the full-rebind bit 0x4000 is set, re-registers observers on them and
 * writes the results to the views. Text in commentRemainChar also flows back into
 * multilineLengthVal through an inverse listener.
 */
package com.ralnono.eforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;

/**
 * Holds no view fields of its own; it fills the superclass view fields through the private
 * constructor and writes mCustomEditTextViewModel, which it inherits rather than declares.
 */
public class CustomEditViewBindingImpl extends CustomEditViewBinding  {

    /**
     * Null because the layout includes no other layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that mapBindings finds by id rather
     * than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set once in the static block and never reassigned, so every instance shares the same
        // lookup tables.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id childQueEditTextViewLayout into slot 5, which the private
        // constructor casts to LinearLayout and passes as the second view to the superclass.
        sViewsWithIds.put(R.id.childQueEditTextViewLayout, 5);
    }
    // variables
    private OnClickListenerImpl mCustomEditTextViewModelOnOverFlowIconClickAndroidViewViewOnClickListener;
    // Writes the text of commentRemainChar back into customEditTextViewModel.multilineLengthVal
    private androidx.databinding.InverseBindingListener commentRemainCharandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when commentRemainChar's text changes, and only after a full rebind has attached
        // this listener. It reads the text, then walks the view model and its multilineLengthVal
        // field, stopping at the first null.
        @Override
        public void onChange() {
            // Inverse of customEditTextViewModel.multilineLengthVal
            //         is customEditTextViewModel.multilineLengthVal.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentRemainChar);
            // localize variables for thread safety
            // customEditTextViewModel.multilineLengthVal
            androidx.databinding.ObservableField<java.lang.String> customEditTextViewModelMultilineLengthVal = null;
            // customEditTextViewModel
            com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel customEditTextViewModel = mCustomEditTextViewModel;
            // customEditTextViewModel != null
            boolean customEditTextViewModelJavaLangObjectNull = false;



            // If no view model is bound, the typed text is dropped and nothing is stored.
            customEditTextViewModelJavaLangObjectNull = (customEditTextViewModel) != (null);
            if (customEditTextViewModelJavaLangObjectNull) {



                // customEditTextViewModel.multilineLengthVal != null
                boolean customEditTextViewModelMultilineLengthValJavaLangObjectNull = false;

                // Fetches the field at event time rather than using a cached copy, so a view model
                // replaced since the last pass is honoured.
                customEditTextViewModelMultilineLengthVal = customEditTextViewModel.getMultilineLengthVal();

                customEditTextViewModelMultilineLengthValJavaLangObjectNull = (customEditTextViewModelMultilineLengthVal) != (null);
                if (customEditTextViewModelMultilineLengthValJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // slot 8. That marks bit 0x100, and the next pass writes the same text back;
                    // TextViewBindingAdapter.setText compares it with the current text first,
                    // which keeps this from looping.
                    customEditTextViewModelMultilineLengthVal.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Bits 0 to 13 match observer slots 0 to 13, bit 14 (0x4000) asks for a full rebind, and bits
     * 15 and 16 only ever appear in the local copy inside executeBindings. The starting value of
     * all ones is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns an array of 6 views, slot 5 coming from
     * sViewsWithIds and slots 0 to 4 from binding tags.
     */
    public CustomEditViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to the superclass is the number of observer slots, matching cases 0 to 13 in
     * onFieldChange; slot indices here fix which cast applies to which view.
     */
    private CustomEditViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ralnono.eforms.view.custom.extended.ExtendedEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags mapBindings used to find the five tagged views; the id-based
        // view in slot 5 carries no such tag and is left alone.
        this.btnFormOverFlow.setTag(null);
        this.commentRemainChar.setTag(null);
        this.formEditText.setTag(null);
        this.formEditTextTitle.setTag(null);
        this.llRoot.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Needed so the first pass runs every block, including the one that attaches the inverse
        // text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and one bit is enough: every mask tested in
                // executeBindings contains 0x4000, so all reads and all view updates run on the
                // next pass.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the view-model id; any other id leaves the binding unchanged and
     * returns false, which lets callers tell whether the variable belongs to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customEditTextViewModel == variableId) {
            setCustomEditTextViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next pass then finds every value null and writes defaults such as empty
     * text, false, 0 and 0f to the views and clears the click listener.
     */
    @Override
    public void setCustomEditTextViewModel(@Nullable com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel CustomEditTextViewModel) {
        // Moves observer slot 6 from the old view model to the new one before the field is
        // replaced, so changes to the old object stop marking this binding dirty.
        updateRegistration(6, CustomEditTextViewModel);
        this.mCustomEditTextViewModel = CustomEditTextViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every read mask, so a new view model refreshes every view, not
            // just one property.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its view-model property changed; the rebind request
        // follows separately.
        notifyPropertyChanged(BR.customEditTextViewModel);
        super.requestRebind();
    }

    /**
     * Routes a change notification from observer slot localFieldId to the handler for that
     * property. The slot numbers must match the numbers passed to updateRegistration and
     * updateLiveDataRegistration in executeBindings, or the wrong bit is set and the wrong views
     * refresh.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomEditTextViewModelTitleDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCustomEditTextViewModelTitleFontDataVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 2 :
                return onChangeCustomEditTextViewModelOverFlowIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeCustomEditTextViewModelTitleDataColorVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCustomEditTextViewModelEditTextHintDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCustomEditTextViewModelEditTextEnabledVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCustomEditTextViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel) object, fieldId);
            case 7 :
                return onChangeCustomEditTextViewModelEditTextInputTypeVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeCustomEditTextViewModelMultilineLengthVal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCustomEditTextViewModelEditTextDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeCustomEditTextViewModelMaxEdittextLengthVal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeCustomEditTextViewModelEditTextLayoutAlphaVal((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 12 :
                return onChangeCustomEditTextViewModelOverFlowVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeCustomEditTextViewModelEditTextFontDataVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
        }
        // A slot outside 0 to 13 is not observed by this binding, so nothing is marked dirty.
        return false;
    }
    /**
     * Each handler below has the same shape: it sets its own bit only when fieldId is BR._all and
     * then returns true so a rebind follows. For example, a new title value arrives on slot 0,
     * sets 0x1, and the next pass runs the 0x4041 blocks that re-read the title and set
     * formEditTextTitle's text.
     */
    private boolean onChangeCustomEditTextViewModelTitleDataVal(androidx.lifecycle.LiveData<java.lang.String> CustomEditTextViewModelTitleDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId leaves the flags alone and asks for no rebind.
        return false;
    }
    /**
     * Slot 1, bit 0x2: the title typeface, applied in the 0x4042 block.
     */
    private boolean onChangeCustomEditTextViewModelTitleFontDataVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomEditTextViewModelTitleFontDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the overflow drawable, applied to btnFormOverFlow in the 0x4044 block.
     */
    private boolean onChangeCustomEditTextViewModelOverFlowIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomEditTextViewModelOverFlowIconVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the title colour, unboxed to int before it reaches setTextColor.
     */
    private boolean onChangeCustomEditTextViewModelTitleDataColorVal(androidx.lifecycle.LiveData<java.lang.Integer> CustomEditTextViewModelTitleDataColorVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the hint of formEditText.
     */
    private boolean onChangeCustomEditTextViewModelEditTextHintDataVal(androidx.lifecycle.LiveData<java.lang.String> CustomEditTextViewModelEditTextHintDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: the enabled state pushed to three of the views.
     */
    private boolean onChangeCustomEditTextViewModelEditTextEnabledVal(androidx.lifecycle.LiveData<java.lang.Boolean> CustomEditTextViewModelEditTextEnabledVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 observes the view model itself, if it is observable; its bit 0x40 is the same bit
     * setCustomEditTextViewModel sets, so a change to it refreshes every view.
     */
    private boolean onChangeCustomEditTextViewModel(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel CustomEditTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the input type of formEditText.
     */
    private boolean onChangeCustomEditTextViewModelEditTextInputTypeVal(androidx.lifecycle.LiveData<java.lang.Integer> CustomEditTextViewModelEditTextInputTypeVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: the one ObservableField rather than LiveData, registered with
     * updateRegistration and read with get(); it is also the target of the inverse text listener.
     */
    private boolean onChangeCustomEditTextViewModelMultilineLengthVal(androidx.databinding.ObservableField<java.lang.String> CustomEditTextViewModelMultilineLengthVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: the text shown in formEditText.
     */
    private boolean onChangeCustomEditTextViewModelEditTextDataVal(androidx.lifecycle.LiveData<java.lang.String> CustomEditTextViewModelEditTextDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: the maximum text length of formEditText.
     */
    private boolean onChangeCustomEditTextViewModelMaxEdittextLengthVal(androidx.lifecycle.MutableLiveData<java.lang.Integer> CustomEditTextViewModelMaxEdittextLengthVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: the alpha applied to all five tagged views.
     */
    private boolean onChangeCustomEditTextViewModelEditTextLayoutAlphaVal(androidx.lifecycle.LiveData<java.lang.Float> CustomEditTextViewModelEditTextLayoutAlphaVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: whether btnFormOverFlow is VISIBLE or GONE.
     */
    private boolean onChangeCustomEditTextViewModelOverFlowVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> CustomEditTextViewModelOverFlowVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: the typeface of formEditText.
     */
    private boolean onChangeCustomEditTextViewModelEditTextFontDataVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomEditTextViewModelEditTextFontDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views in two phases: it first reads every value whose mask
     * matches, re-registering observers as it goes, and then writes to the views in a second set
     * of blocks guarded by the same masks. Each mask is the property bit plus 0x40 and 0x4000, so
     * a property is re-read when it, the view model or everything changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that lands during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a value is null, for
        // example alpha 0f, max length 0, input type 0 and enabled false.
        android.graphics.drawable.Drawable customEditTextViewModelOverFlowIconValGetValue = null;
        java.lang.Integer customEditTextViewModelTitleDataColorValGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelOverFlowVisibilityValGetValue = false;
        java.lang.Boolean customEditTextViewModelOverFlowVisibilityValGetValue = null;
        java.lang.Boolean customEditTextViewModelEditTextEnabledValGetValue = null;
        // Reads the field once, so the whole pass works on one view model even if another thread
        // replaces it meanwhile.
        com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel customEditTextViewModel = mCustomEditTextViewModel;
        java.lang.String customEditTextViewModelEditTextHintDataValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> customEditTextViewModelEditTextEnabledVal = null;
        androidx.lifecycle.LiveData<java.lang.Float> customEditTextViewModelEditTextLayoutAlphaVal = null;
        java.lang.String customEditTextViewModelMultilineLengthValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> customEditTextViewModelOverFlowIconVal = null;
        androidx.lifecycle.LiveData<java.lang.String> customEditTextViewModelEditTextHintDataVal = null;
        androidx.lifecycle.LiveData<java.lang.String> customEditTextViewModelTitleDataVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> customEditTextViewModelEditTextFontDataVal = null;
        androidx.lifecycle.LiveData<java.lang.Integer> customEditTextViewModelTitleDataColorVal = null;
        androidx.lifecycle.LiveData<java.lang.Integer> customEditTextViewModelEditTextInputTypeVal = null;
        androidx.lifecycle.LiveData<java.lang.String> customEditTextViewModelEditTextDataVal = null;
        java.lang.String customEditTextViewModelEditTextDataValGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> customEditTextViewModelMaxEdittextLengthVal = null;
        java.lang.Integer customEditTextViewModelMaxEdittextLengthValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> customEditTextViewModelTitleFontDataVal = null;
        OnClickListenerImpl customEditTextViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = null;
        android.graphics.Typeface customEditTextViewModelTitleFontDataValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> customEditTextViewModelOverFlowVisibilityVal = null;
        java.lang.Float customEditTextViewModelEditTextLayoutAlphaValGetValue = null;
        java.lang.String customEditTextViewModelTitleDataValGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> customEditTextViewModelMultilineLengthVal = null;
        java.lang.Integer customEditTextViewModelEditTextInputTypeValGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelTitleDataColorValGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelEditTextInputTypeValGetValue = 0;
        android.graphics.Typeface customEditTextViewModelEditTextFontDataValGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelMaxEdittextLengthValGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelEditTextEnabledValGetValue = false;
        float androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelEditTextLayoutAlphaValGetValue = 0f;
        int androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelOverFlowVisibilityValGetValue1 = 0;

        // 0x7fff covers bits 0 to 14; when it is zero every read is skipped, and the write blocks
        // below then test the same bits and also do nothing.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Runs when the view model or everything changed; without a view model the local
            // listener stays null, and the write block at 0x4040 clears btnFormOverFlow's click
            // listener.
            if (((dirtyFlags & 0x4040L) != 0) && (customEditTextViewModel != null)) {

                // Created once and reused across passes; only its target view model changes.
                if (mCustomEditTextViewModelOnOverFlowIconClickAndroidViewViewOnClickListener == null) {
                    mCustomEditTextViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                // setValue returns null when given null, which is why the result rather than the
                // field is used.
                customEditTextViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = mCustomEditTextViewModelOnOverFlowIconClickAndroidViewViewOnClickListener.setValue(customEditTextViewModel);
            }

            // Mask 0x4041 is title bit 0x1 plus 0x40 plus 0x4000; the same pattern builds each
            // later mask.
            if ((dirtyFlags & 0x4041L) != 0) {

                    if (customEditTextViewModel != null) {
                        // read customEditTextViewModel.titleDataVal
                        customEditTextViewModelTitleDataVal = customEditTextViewModel.getTitleDataVal();
                    }
                    // Re-registers slot 0 on every matching pass; passing null drops the observer
                    // of the previous LiveData, and a new LiveData replaces it.
                    updateLiveDataRegistration(0, customEditTextViewModelTitleDataVal);


                    // An empty LiveData returns null from getValue, which reaches setText as null
                    // text.
                    if (customEditTextViewModelTitleDataVal != null) {
                        // read customEditTextViewModel.titleDataVal.getValue()
                        customEditTextViewModelTitleDataValGetValue = customEditTextViewModelTitleDataVal.getValue();
                    }
            }

            if ((dirtyFlags & 0x4042L) != 0) {

                    if (customEditTextViewModel != null) {
                        // read customEditTextViewModel.titleFontDataVal
                        customEditTextViewModelTitleFontDataVal = customEditTextViewModel.getTitleFontDataVal();
                    }
                    // Slot 1 must be re-registered here because a new view model may hold a
                    // different LiveData instance.
                    updateLiveDataRegistration(1, customEditTextViewModelTitleFontDataVal);


                    if (customEditTextViewModelTitleFontDataVal != null) {
                        // read customEditTextViewModel.titleFontDataVal.getValue()
                        customEditTextViewModelTitleFontDataValGetValue = customEditTextViewModelTitleFontDataVal.getValue();
                    }
            }

            if ((dirtyFlags & 0x4044L) != 0) {

                    if (customEditTextViewModel != null) {
                        // read customEditTextViewModel.overFlowIconVal
                        customEditTextViewModelOverFlowIconVal = customEditTextViewModel.getOverFlowIconVal();
                    }
                    // Re-registering slot 2 keeps icon changes on the current LiveData marking bit
                    // 0x4.
                    updateLiveDataRegistration(2, customEditTextViewModelOverFlowIconVal);


                    if (customEditTextViewModelOverFlowIconVal != null) {
                        // read customEditTextViewModel.overFlowIconVal.getValue()
                        customEditTextViewModelOverFlowIconValGetValue = customEditTextViewModelOverFlowIconVal.getValue();
                    }
            }

            if ((dirtyFlags & 0x4048L) != 0) {

                    if (customEditTextViewModel != null) {
                        // read customEditTextViewModel.titleDataColorVal
                        customEditTextViewModelTitleDataColorVal = customEditTextViewModel.getTitleDataColorVal();
                    }
                    // The colour arrives boxed; it is unboxed below before use.
                    updateLiveDataRegistration(3, customEditTextViewModelTitleDataColorVal);


                    if (customEditTextViewModelTitleDataColorVal != null) {
                        // read customEditTextViewModel.titleDataColorVal.getValue()
                        customEditTextViewModelTitleDataColorValGetValue = customEditTextViewModelTitleDataColorVal.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, so a missing colour reaches
                    // setTextColor as 0 rather than throwing.
                    if (customEditTextViewModel != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(customEditTextViewModel.titleDataColorVal.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelTitleDataColorValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customEditTextViewModelTitleDataColorValGetValue);
                    }
            }

            if ((dirtyFlags & 0x4050L) != 0) {

                    if (customEditTextViewModel != null) {
                        // read customEditTextViewModel.editTextHintDataVal
                        customEditTextViewModelEditTextHintDataVal = customEditTextViewModel.getEditTextHintDataVal();
                    }
                    // The hint LiveData is registered on slot 4 to match case 4 in onFieldChange.
                    updateLiveDataRegistration(4, customEditTextViewModelEditTextHintDataVal);


                    if (customEditTextViewModelEditTextHintDataVal != null) {
                        // read customEditTextViewModel.editTextHintDataVal.getValue()
                        customEditTextViewModelEditTextHintDataValGetValue = customEditTextViewModelEditTextHintDataVal.getValue();
                    }
            }

            if ((dirtyFlags & 0x4060L) != 0) {

                    if (customEditTextViewModel != null) {
                        // read customEditTextViewModel.editTextEnabledVal
                        customEditTextViewModelEditTextEnabledVal = customEditTextViewModel.getEditTextEnabledVal();
                    }
                    // Slot 5 must stay in step with case 5, which casts to LiveData of Boolean.
                    updateLiveDataRegistration(5, customEditTextViewModelEditTextEnabledVal);


                    if (customEditTextViewModelEditTextEnabledVal != null) {
                        // read customEditTextViewModel.editTextEnabledVal.getValue()
                        customEditTextViewModelEditTextEnabledValGetValue = customEditTextViewModelEditTextEnabledVal.getValue();
                    }


                    // A null Boolean unboxes to false, so a missing value disables the views it
                    // controls.
                    if (customEditTextViewModel != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(customEditTextViewModel.editTextEnabledVal.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelEditTextEnabledValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customEditTextViewModelEditTextEnabledValGetValue);
                    }
            }

            // 0x40c0 is input-type bit 0x80 plus 0x40 plus 0x4000.
            if ((dirtyFlags & 0x40c0L) != 0) {

                    if (customEditTextViewModel != null) {
                        // read customEditTextViewModel.editTextInputTypeVal
                        customEditTextViewModelEditTextInputTypeVal = customEditTextViewModel.getEditTextInputTypeVal();
                    }
                    updateLiveDataRegistration(7, customEditTextViewModelEditTextInputTypeVal);


                    if (customEditTextViewModelEditTextInputTypeVal != null) {
                        // read customEditTextViewModel.editTextInputTypeVal.getValue()
                        customEditTextViewModelEditTextInputTypeValGetValue = customEditTextViewModelEditTextInputTypeVal.getValue();
                    }


                    if (customEditTextViewModel != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(customEditTextViewModel.editTextInputTypeVal.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelEditTextInputTypeValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customEditTextViewModelEditTextInputTypeValGetValue);
                    }
            }
            // Uses updateRegistration, not the LiveData variant, because multilineLengthVal is an
            // ObservableField.
            if ((dirtyFlags & 0x4140L) != 0) {

                    if (customEditTextViewModel != null) {
                        // read customEditTextViewModel.multilineLengthVal
                        customEditTextViewModelMultilineLengthVal = customEditTextViewModel.getMultilineLengthVal();
                    }
                    // Slot 8 is also what the inverse listener's set call notifies, closing the
                    // round trip.
                    updateRegistration(8, customEditTextViewModelMultilineLengthVal);


                    if (customEditTextViewModelMultilineLengthVal != null) {
                        // read customEditTextViewModel.multilineLengthVal.get()
                        customEditTextViewModelMultilineLengthValGetValue = customEditTextViewModelMultilineLengthVal.get();
                    }
            }
            // Mask 0x4240 adds the text bit 0x200 to the view-model and full-rebind bits.
            if ((dirtyFlags & 0x4240L) != 0) {

                    if (customEditTextViewModel != null) {
                        // read customEditTextViewModel.editTextDataVal
                        customEditTextViewModelEditTextDataVal = customEditTextViewModel.getEditTextDataVal();
                    }
                    // Registered on slot 9, matching case 9 in onFieldChange.
                    updateLiveDataRegistration(9, customEditTextViewModelEditTextDataVal);


                    if (customEditTextViewModelEditTextDataVal != null) {
                        // read customEditTextViewModel.editTextDataVal.getValue()
                        customEditTextViewModelEditTextDataValGetValue = customEditTextViewModelEditTextDataVal.getValue();
                    }
            }
            // MutableLiveData here, matching the cast in case 10.
            if ((dirtyFlags & 0x4440L) != 0) {

                    if (customEditTextViewModel != null) {
                        // read customEditTextViewModel.maxEdittextLengthVal
                        customEditTextViewModelMaxEdittextLengthVal = customEditTextViewModel.getMaxEdittextLengthVal();
                    }
                    // Registered on slot 10 so a new limit marks bit 0x400.
                    updateLiveDataRegistration(10, customEditTextViewModelMaxEdittextLengthVal);


                    if (customEditTextViewModelMaxEdittextLengthVal != null) {
                        // read customEditTextViewModel.maxEdittextLengthVal.getValue()
                        customEditTextViewModelMaxEdittextLengthValGetValue = customEditTextViewModelMaxEdittextLengthVal.getValue();
                    }


                    // A null limit unboxes to 0, and 0 is what setMaxLength then receives.
                    if (customEditTextViewModelMaxEdittextLengthVal != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(customEditTextViewModel.maxEdittextLengthVal.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelMaxEdittextLengthValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customEditTextViewModelMaxEdittextLengthValGetValue);
                    }
            }
            // Alpha bit 0x800 plus 0x40 plus 0x4000.
            if ((dirtyFlags & 0x4840L) != 0) {

                    if (customEditTextViewModel != null) {
                        // read customEditTextViewModel.editTextLayoutAlphaVal
                        customEditTextViewModelEditTextLayoutAlphaVal = customEditTextViewModel.getEditTextLayoutAlphaVal();
                    }
                    // Registered on slot 11, matching case 11 in onFieldChange.
                    updateLiveDataRegistration(11, customEditTextViewModelEditTextLayoutAlphaVal);


                    if (customEditTextViewModelEditTextLayoutAlphaVal != null) {
                        // read customEditTextViewModel.editTextLayoutAlphaVal.getValue()
                        customEditTextViewModelEditTextLayoutAlphaValGetValue = customEditTextViewModelEditTextLayoutAlphaVal.getValue();
                    }


                    // A null Float unboxes to 0f, which reaches setAlpha on all five views.
                    if (customEditTextViewModel != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(customEditTextViewModel.editTextLayoutAlphaVal.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelEditTextLayoutAlphaValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customEditTextViewModelEditTextLayoutAlphaValGetValue);
                    }
            }

            // Visibility bit 0x1000 plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (customEditTextViewModel != null) {
                        // read customEditTextViewModel.overFlowVisibilityVal
                        customEditTextViewModelOverFlowVisibilityVal = customEditTextViewModel.getOverFlowVisibilityVal();
                    }
                    // Slot 12 observes the visibility LiveData.
                    updateLiveDataRegistration(12, customEditTextViewModelOverFlowVisibilityVal);


                    if (customEditTextViewModelOverFlowVisibilityVal != null) {
                        // read customEditTextViewModel.overFlowVisibilityVal.getValue()
                        customEditTextViewModelOverFlowVisibilityValGetValue = customEditTextViewModelOverFlowVisibilityVal.getValue();
                    }


                    // true becomes VISIBLE; false or null becomes GONE, as the ternary below
                    // shows.
                    if (customEditTextViewModel != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(customEditTextViewModel.overFlowVisibilityVal.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelOverFlowVisibilityValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customEditTextViewModelOverFlowVisibilityValGetValue);
                    }
                if((dirtyFlags & 0x5040L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelOverFlowVisibilityValGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(customEditTextViewModel.overFlowVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelOverFlowVisibilityValGetValue1 = ((androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelOverFlowVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Font bit 0x2000 plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (customEditTextViewModel != null) {
                        // read customEditTextViewModel.editTextFontDataVal
                        customEditTextViewModelEditTextFontDataVal = customEditTextViewModel.getEditTextFontDataVal();
                    }
                    // Registered on slot 13, the last observer slot.
                    updateLiveDataRegistration(13, customEditTextViewModelEditTextFontDataVal);


                    if (customEditTextViewModelEditTextFontDataVal != null) {
                        // read customEditTextViewModel.editTextFontDataVal.getValue()
                        customEditTextViewModelEditTextFontDataValGetValue = customEditTextViewModelEditTextFontDataVal.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4840L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 11) {

                // Guarded by SDK level 11 because View.setAlpha exists from that level; the same
                // value goes to every tagged view, including the root.
                this.btnFormOverFlow.setAlpha(androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelEditTextLayoutAlphaValGetValue);
                this.commentRemainChar.setAlpha(androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelEditTextLayoutAlphaValGetValue);
                this.formEditText.setAlpha(androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelEditTextLayoutAlphaValGetValue);
                this.formEditTextTitle.setAlpha(androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelEditTextLayoutAlphaValGetValue);
                this.llRoot.setAlpha(androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelEditTextLayoutAlphaValGetValue);
            }
        }
        // commentRemainChar and llRoot are not touched, so they keep their enabled state.
        if ((dirtyFlags & 0x4060L) != 0) {
            // api target 1

            this.btnFormOverFlow.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelEditTextEnabledValGetValue);
            // formEditText follows the same enabled value as the overflow button.
            this.formEditText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelEditTextEnabledValGetValue);
            this.formEditTextTitle.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelEditTextEnabledValGetValue);
        }
        // Runs on view-model change; the listener may be null, which removes any earlier click
        // handler.
        if ((dirtyFlags & 0x4040L) != 0) {
            // api target 1

            this.btnFormOverFlow.setOnClickListener(customEditTextViewModelOnOverFlowIconClickAndroidViewViewOnClickListener);
        }
        // The drawable may be null, in which case the image is cleared.
        if ((dirtyFlags & 0x4044L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnFormOverFlow, customEditTextViewModelOverFlowIconValGetValue);
        }
        // Writes the int computed from the ternary, not the raw Boolean.
        if ((dirtyFlags & 0x5040L) != 0) {
            // api target 1

            this.btnFormOverFlow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelOverFlowVisibilityValGetValue1);
        }
        // Shows multilineLengthVal in commentRemainChar; the inverse listener sends edits the
        // other way.
        if ((dirtyFlags & 0x4140L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentRemainChar, customEditTextViewModelMultilineLengthValGetValue);
        }
        // Only a full rebind attaches the inverse text listener, so it is set up once per
        // invalidateAll; setTextWatcher replaces any watcher that an earlier pass attached.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentRemainChar, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentRemainCharandroidTextAttrChanged);
        }
        // A null hint clears the hint.
        if ((dirtyFlags & 0x4050L) != 0) {
            // api target 1

            this.formEditText.setHint(customEditTextViewModelEditTextHintDataValGetValue);
        }
        if ((dirtyFlags & 0x40c0L) != 0) {
            // api target 1
            if (getBuildSdkInt() >= 3) {

                // Guarded by SDK level 3; a missing value reaches setInputType as 0.
                this.formEditText.setInputType(androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelEditTextInputTypeValGetValue);
            }
        }
        // The unboxed limit from the 0x4440 block.
        if ((dirtyFlags & 0x4440L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.formEditText, androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelMaxEdittextLengthValGetValue);
        }
        // One-way: formEditText has no inverse listener here, so typed text does not flow back
        // into editTextDataVal through this binding.
        if ((dirtyFlags & 0x4240L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formEditText, customEditTextViewModelEditTextDataValGetValue);
        }
        // A null typeface is passed straight to setTypeface.
        if ((dirtyFlags & 0x6040L) != 0) {
            // api target 1

            this.formEditText.setTypeface(customEditTextViewModelEditTextFontDataValGetValue);
        }
        // Sets the title text, null when the LiveData or view model is missing.
        if ((dirtyFlags & 0x4041L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formEditTextTitle, customEditTextViewModelTitleDataValGetValue);
        }
        // The colour int comes from safeUnbox, so a null value reaches setTextColor as 0.
        if ((dirtyFlags & 0x4048L) != 0) {
            // api target 1

            this.formEditTextTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxCustomEditTextViewModelTitleDataColorValGetValue);
        }
        // Applies the title typeface read in the 0x4042 block.
        if ((dirtyFlags & 0x4042L) != 0) {
            // api target 1

            this.formEditTextTitle.setTypeface(customEditTextViewModelTitleFontDataValGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks; replaced on each pass that runs the 0x4040 block.
         */
        private com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel value;
        /**
         * Returns this so a caller can chain the call, or null for a null view model so the caller
         * ends up with no listener at all.
         */
        public OnClickListenerImpl setValue(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onOverFlowIconClick on the current view model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOverFlowIconClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): customEditTextViewModel.titleDataVal
        flag 1 (0x2L): customEditTextViewModel.titleFontDataVal
        flag 2 (0x4L): customEditTextViewModel.overFlowIconVal
        flag 3 (0x8L): customEditTextViewModel.titleDataColorVal
        flag 4 (0x10L): customEditTextViewModel.editTextHintDataVal
        flag 5 (0x20L): customEditTextViewModel.editTextEnabledVal
        flag 6 (0x40L): customEditTextViewModel
        flag 7 (0x80L): customEditTextViewModel.editTextInputTypeVal
        flag 8 (0x100L): customEditTextViewModel.multilineLengthVal
        flag 9 (0x200L): customEditTextViewModel.editTextDataVal
        flag 10 (0x400L): customEditTextViewModel.maxEdittextLengthVal
        flag 11 (0x800L): customEditTextViewModel.editTextLayoutAlphaVal
        flag 12 (0x1000L): customEditTextViewModel.overFlowVisibilityVal
        flag 13 (0x2000L): customEditTextViewModel.editTextFontDataVal
        flag 14 (0x4000L): null
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(customEditTextViewModel.overFlowVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(customEditTextViewModel.overFlowVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
