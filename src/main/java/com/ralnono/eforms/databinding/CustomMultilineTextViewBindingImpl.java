/*
 * Keeps a multiline question row's views in step with a CustomMultilineTextViewModel. Its
 * observable values drive the title's text, colour and font. They also drive the edit text's
 * content, hint, background, font, length limit and enabled state, the overflow icon's image,
 * visibility and click handling, and the root layout's alpha. Each observed source owns one slot
 * number and one bit in mDirtyFlags: onFieldChange sets the bit, and executeBindings later takes
 * and clears every bit and updates only the views whose mask matches. Setting a view model marks
 * bit 0x400, which every view mask contains, so the whole row is rebound. The remaining-characters
 * text view is bound both ways: the view model's ObservableField fills it, and an inverse listener
 * writes the view's text back into that field.
 */
package com.ralnono.eforms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomMultilineTextViewModel;

/**
 * Binding state is the view model reference, the dirty bit set and a lazily made click listener.
 * Every access to mDirtyFlags outside its initializer happens under this instance's lock.
 */
public class CustomMultilineTextViewBindingImpl extends CustomMultilineTextViewBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and finds views only by their
     * binding tags or by the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Only the child question layout
     * is found this way, landing in slot 5, which the constructor passes on as a LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.childQueMultilineTextViewLayout, 5);
    }
    // listeners
    private OnClickListenerImpl overFlowIconClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentRemainCharandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the remaining-characters view's text changes and copies that text into the
        // view model's multilineLengthVal. Nothing is written when the view model or that field is
        // null, so an edit made before a view model is set is dropped.
        @Override
        public void onChange() {
            // Inverse of CustomMultilineTextViewModel.multilineLengthVal.get()
            //         is CustomMultilineTextViewModel.multilineLengthVal.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentRemainChar);
            // localize variables for thread safety
            // CustomMultilineTextViewModel.multilineLengthVal
            androidx.databinding.ObservableField<java.lang.String> CustomMultilineTextViewModelMultilineLengthVal = null;
            // CustomMultilineTextViewModel
            com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomMultilineTextViewModel customMultilineTextViewModel = mCustomMultilineTextViewModel;
            // CustomMultilineTextViewModel != null
            boolean customMultilineTextViewModelJavaLangObjectNull = false;
            // customMultilineTextViewModel.getMultilineLengthVal() != null
            boolean customMultilineTextViewModelMultilineLengthValJavaLangObjectNull = false;

            customMultilineTextViewModelJavaLangObjectNull = (customMultilineTextViewModel) != (null);
            if (customMultilineTextViewModelJavaLangObjectNull) {


                CustomMultilineTextViewModelMultilineLengthVal = customMultilineTextViewModel.getMultilineLengthVal();

                customMultilineTextViewModelMultilineLengthValJavaLangObjectNull = (CustomMultilineTextViewModelMultilineLengthVal) != (null);
                if (customMultilineTextViewModelMultilineLengthValJavaLangObjectNull) {




                    // Setting the field notifies its callbacks. Because executeBindings registered
                    // this field in slot 0, that comes back as bit 0x1, and the next pass sets the
                    // same text on the view again.
                    CustomMultilineTextViewModelMultilineLengthVal.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-rebind bit 0x4000. Bits 0x1 through 0x2000 stand for
     * slots 0 through 13, in the order onFieldChange lists them.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and collects up to 6 views into an array whose indexes the
     * private constructor reads.
     */
    public CustomMultilineTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array entry to its view type and hands it to the superclass: index 0 is the root
     * LinearLayout, 2 the only ImageView, 3 the only EditText, and 5 the child layout taken from
     * the id table.
     */
    private CustomMultilineTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 14 is the number of observable slots, 0 through 13, that updateRegistration,
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clearing the tags removes the binding markers that mapBindings matched on. setRootTag
        // then stores this binding on the root view so it can be looked up from that view.
        this.btnFormOverFlow.setTag(null);
        this.commentRemainChar.setTag(null);
        this.formMultiLineText.setTag(null);
        this.formMultiLineTextTitle.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // Marks a full rebind and requests it, so every view receives its first values on the next
        // pass.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4000 rather than adding to them. That bit alone passes
     * every mask in executeBindings, so all views are rebound and the inverse text listener is
     * attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 marks a full rebind
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change or invalidation and the next
     * executeBindings, which clears the bits.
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
     * Accepts only the BR.customMultilineTextViewModel id; any other id returns false and changes
     * nothing. A value of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customMultilineTextViewModel == variableId) {
            setCustomMultilineTextViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomMultilineTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters here. updateRegistration moves slot 10's observer from the old view model to
     * the new one before the field changes, and bit 0x400 then makes every view mask match on the
     * next pass. With null, every value is computed as null, 0, 0f or false, and the overflow
     * button's click listener is cleared.
     */
    @Override
    public void setCustomMultilineTextViewModel(@Nullable com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomMultilineTextViewModel CustomMultilineTextViewModel) {
        updateRegistration(10, CustomMultilineTextViewModel);
        this.mCustomMultilineTextViewModel = CustomMultilineTextViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged tells anything observing this binding that the variable changed;
        // super.requestRebind queues executeBindings.
        notifyPropertyChanged(BR.customMultilineTextViewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from slot localFieldId to the handler that sets that slot's bit. The slot
     * numbers match the registration calls in executeBindings and in the setter, and an unknown
     * slot returns false, meaning nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomMultilineTextViewModelMultilineLengthVal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCustomMultilineTextViewModelMultilineTextBackgroundVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeCustomMultilineTextViewModelOverFlowIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeCustomMultilineTextViewModelTitleDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCustomMultilineTextViewModelMultilineHintDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCustomMultilineTextViewModelTitleFontDataVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 6 :
                return onChangeCustomMultilineTextViewModelOverFlowVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeCustomMultilineTextViewModelMaxEdittextLengthVal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeCustomMultilineTextViewModelMultilineDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCustomMultilineTextViewModelMultilineVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 10 :
                return onChangeCustomMultilineTextViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomMultilineTextViewModel) object, fieldId);
            case 11 :
                return onChangeCustomMultilineTextViewModelMultilineLayoutAlphaVal((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 12 :
                return onChangeCustomMultilineTextViewModelTitleDataColorVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeCustomMultilineTextViewModelMultilineEnabledVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1: the ObservableField behind the remaining-characters text. Only BR._all
     * marks the bit; a change reported under any other property id returns false and leaves the
     * flags as they are. The same rule holds for each handler below, each with its own bit.
     */
    private boolean onChangeCustomMultilineTextViewModelMultilineLengthVal(androidx.databinding.ObservableField<java.lang.String> CustomMultilineTextViewModelMultilineLengthVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: background drawable of the edit text.
     */
    private boolean onChangeCustomMultilineTextViewModelMultilineTextBackgroundVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomMultilineTextViewModelMultilineTextBackgroundVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: image of the overflow icon.
     */
    private boolean onChangeCustomMultilineTextViewModelOverFlowIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomMultilineTextViewModelOverFlowIconVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: title text.
     */
    private boolean onChangeCustomMultilineTextViewModelTitleDataVal(androidx.lifecycle.LiveData<java.lang.String> CustomMultilineTextViewModelTitleDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: hint of the edit text.
     */
    private boolean onChangeCustomMultilineTextViewModelMultilineHintDataVal(androidx.lifecycle.LiveData<java.lang.String> CustomMultilineTextViewModelMultilineHintDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: title typeface.
     */
    private boolean onChangeCustomMultilineTextViewModelTitleFontDataVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomMultilineTextViewModelTitleFontDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: whether the overflow icon is shown.
     */
    private boolean onChangeCustomMultilineTextViewModelOverFlowVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> CustomMultilineTextViewModelOverFlowVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: maximum length applied to the edit text. It is the only source typed as
     * MutableLiveData.
     */
    private boolean onChangeCustomMultilineTextViewModelMaxEdittextLengthVal(androidx.lifecycle.MutableLiveData<java.lang.Integer> CustomMultilineTextViewModelMaxEdittextLengthVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: content of the edit text.
     */
    private boolean onChangeCustomMultilineTextViewModelMultilineDataVal(androidx.lifecycle.LiveData<java.lang.String> CustomMultilineTextViewModelMultilineDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: typeface of the edit text.
     */
    private boolean onChangeCustomMultilineTextViewModelMultilineVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomMultilineTextViewModelMultilineVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: the view model itself. Every view mask contains 0x400, so a whole-object
     * change here refreshes all views except the inverse listener, which needs 0x4000.
     */
    private boolean onChangeCustomMultilineTextViewModel(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomMultilineTextViewModel CustomMultilineTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: alpha of the root layout.
     */
    private boolean onChangeCustomMultilineTextViewModelMultilineLayoutAlphaVal(androidx.lifecycle.LiveData<java.lang.Float> CustomMultilineTextViewModelMultilineLayoutAlphaVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: title text colour.
     */
    private boolean onChangeCustomMultilineTextViewModelTitleDataColorVal(androidx.lifecycle.LiveData<java.lang.Integer> CustomMultilineTextViewModelTitleDataColorVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: enabled state shared by the overflow button and the edit text.
     */
    private boolean onChangeCustomMultilineTextViewModelMultilineEnabledVal(androidx.lifecycle.LiveData<java.lang.Boolean> CustomMultilineTextViewModelMultilineEnabledVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a change arriving mid-pass sets
     * fresh bits for a later pass instead of being lost. Each block tests a mask built from 0x4000
     * (full rebind), 0x400 (view model set) and its own slot bit. For example, if only
     * titleDataVal changed, dirtyFlags is 0x8, so only the two 0x4408 blocks run and only the
     * title text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass uses the same view model, even if the setter runs
        // meanwhile.
        com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomMultilineTextViewModel customMultilineTextViewModel = mCustomMultilineTextViewModel;
        java.lang.String customMultilineTextViewModelMultilineLengthValGet = null;
        android.graphics.drawable.Drawable customMultilineTextViewModelMultilineTextBackgroundValGetValue = null;
        android.graphics.drawable.Drawable customMultilineTextViewModelOverFlowIconValGetValue = null;
        java.lang.String customMultilineTextViewModelTitleDataValGetValue = null;
        android.text.TextWatcher customMultilineTextViewModelMultilineContentTextWatcher = null;
        android.view.View.OnClickListener customMultilineTextViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = null;
        java.lang.String customMultilineTextViewModelMultilineHintDataValGetValue = null;
        android.graphics.Typeface customMultilineTextViewModelTitleFontDataValGetValue = null;
        // If the block below runs with a null view model or value, safeUnbox gives false, which
        // yields View.GONE rather than this 0.
        int customMultilineTextViewModelOverFlowVisibilityValViewVISIBLEViewGONE = 0;
        int customMultilineTextViewModelMaxEdittextLengthValGetValue = 0;
        java.lang.String customMultilineTextViewModelMultilineDataValGetValue = null;
        android.graphics.Typeface customMultilineTextViewModelMultilineValGetValue = null;
        float customMultilineTextViewModelMultilineLayoutAlphaValGetValue = 0f;
        int customMultilineTextViewModelTitleDataColorValGetValue = 0;
        boolean customMultilineTextViewModelMultilineEnabledValGetValue = false;

        // 0x7fff covers bits 0x1 through 0x4000, every bit a source or a full rebind can set. With
        // none of them set, no value is read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each block fetches its source from the view model again and registers it in its
            // slot. A view model that now returns a different object gets that object observed
            // instead of the old one, and a null source leaves the slot unobserved.
            if ((dirtyFlags & 0x4401L) != 0) {

                    // read CustomMultilineTextViewModel.multilineLengthVal
                    androidx.databinding.ObservableField<java.lang.String> customMultilineTextViewModelMultilineLengthVal = null;
                    if (customMultilineTextViewModel != null) {
                        // read CustomMultilineTextViewModel.multilineLengthVal
                        customMultilineTextViewModelMultilineLengthVal = customMultilineTextViewModel.getMultilineLengthVal();
                    }
                    // Slot 0 holds an ObservableField, so it uses updateRegistration. The LiveData
                    // sources below use updateLiveDataRegistration, which delivers changes only
                    // once the binding has a lifecycle owner.
                    updateRegistration(0, customMultilineTextViewModelMultilineLengthVal);



                    if (customMultilineTextViewModelMultilineLengthVal != null) {
                        // read CustomMultilineTextViewModel.multilineLengthVal.get()
                        customMultilineTextViewModelMultilineLengthValGet = customMultilineTextViewModelMultilineLengthVal.get();
                    }
            }
            if ((dirtyFlags & 0x4402L) != 0) {

                    // read CustomMultilineTextViewModel.multilineTextBackgroundVal
                    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> customMultilineTextViewModelMultilineTextBackgroundVal = null;
                    if (customMultilineTextViewModel != null) {
                        // read CustomMultilineTextViewModel.multilineTextBackgroundVal
                        customMultilineTextViewModelMultilineTextBackgroundVal = customMultilineTextViewModel.getMultilineTextBackgroundVal();
                    }
                    updateLiveDataRegistration(1, customMultilineTextViewModelMultilineTextBackgroundVal);



                    if (customMultilineTextViewModelMultilineTextBackgroundVal != null) {
                        // read CustomMultilineTextViewModel.multilineTextBackgroundVal.getValue()
                        customMultilineTextViewModelMultilineTextBackgroundValGetValue = customMultilineTextViewModelMultilineTextBackgroundVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x4404L) != 0) {

                    // read CustomMultilineTextViewModel.overFlowIconVal
                    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> customMultilineTextViewModelOverFlowIconVal = null;
                    if (customMultilineTextViewModel != null) {
                        // read CustomMultilineTextViewModel.overFlowIconVal
                        customMultilineTextViewModelOverFlowIconVal = customMultilineTextViewModel.getOverFlowIconVal();
                    }
                    updateLiveDataRegistration(2, customMultilineTextViewModelOverFlowIconVal);



                    if (customMultilineTextViewModelOverFlowIconVal != null) {
                        // read CustomMultilineTextViewModel.overFlowIconVal.getValue()
                        customMultilineTextViewModelOverFlowIconValGetValue = customMultilineTextViewModelOverFlowIconVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x4408L) != 0) {

                    // read CustomMultilineTextViewModel.titleDataVal
                    androidx.lifecycle.LiveData<java.lang.String> customMultilineTextViewModelTitleDataVal = null;
                    if (customMultilineTextViewModel != null) {
                        // read CustomMultilineTextViewModel.titleDataVal
                        customMultilineTextViewModelTitleDataVal = customMultilineTextViewModel.getTitleDataVal();
                    }
                    updateLiveDataRegistration(3, customMultilineTextViewModelTitleDataVal);



                    if (customMultilineTextViewModelTitleDataVal != null) {
                        // read CustomMultilineTextViewModel.titleDataVal.getValue()
                        customMultilineTextViewModelTitleDataValGetValue = customMultilineTextViewModelTitleDataVal.getValue();
                    }
            }
            // The text watcher and click listener are not observable, so only a full rebind or a
            // newly set view model (mask 0x4400) reads them again.
            if ((dirtyFlags & 0x4400L) != 0) {

                    // The single OnClickListenerImpl is created on first use and reused. Inside
                    // this check setValue always gets a non-null view model and returns the shared
                    // listener. Without a view model the local stays null, and the button's click
                    // listener is cleared when the values are applied.
                    if (customMultilineTextViewModel != null) {
                        // read CustomMultilineTextViewModel.multilineContentTextWatcher
                        customMultilineTextViewModelMultilineContentTextWatcher = customMultilineTextViewModel.getMultilineContentTextWatcher();


                        // read (CustomMultilineTextViewModel::onOverFlowIconClick).()
                        customMultilineTextViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = (((overFlowIconClickListener == null) ? (overFlowIconClickListener = new OnClickListenerImpl()) : overFlowIconClickListener).setValue(customMultilineTextViewModel));
                    }
            }
            if ((dirtyFlags & 0x4410L) != 0) {

                    // read CustomMultilineTextViewModel.multilineHintDataVal
                    androidx.lifecycle.LiveData<java.lang.String> customMultilineTextViewModelMultilineHintDataVal = null;
                    if (customMultilineTextViewModel != null) {
                        // read CustomMultilineTextViewModel.multilineHintDataVal
                        customMultilineTextViewModelMultilineHintDataVal = customMultilineTextViewModel.getMultilineHintDataVal();
                    }
                    updateLiveDataRegistration(4, customMultilineTextViewModelMultilineHintDataVal);



                    if (customMultilineTextViewModelMultilineHintDataVal != null) {
                        // read CustomMultilineTextViewModel.multilineHintDataVal.getValue()
                        customMultilineTextViewModelMultilineHintDataValGetValue = customMultilineTextViewModelMultilineHintDataVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x4420L) != 0) {

                    // read CustomMultilineTextViewModel.titleFontDataVal
                    androidx.lifecycle.LiveData<android.graphics.Typeface> customMultilineTextViewModelTitleFontDataVal = null;
                    if (customMultilineTextViewModel != null) {
                        // read CustomMultilineTextViewModel.titleFontDataVal
                        customMultilineTextViewModelTitleFontDataVal = customMultilineTextViewModel.getTitleFontDataVal();
                    }
                    updateLiveDataRegistration(5, customMultilineTextViewModelTitleFontDataVal);



                    if (customMultilineTextViewModelTitleFontDataVal != null) {
                        // read CustomMultilineTextViewModel.titleFontDataVal.getValue()
                        customMultilineTextViewModelTitleFontDataValGetValue = customMultilineTextViewModelTitleFontDataVal.getValue();
                    }
            }
            // True shows the overflow icon. False, or a null value (which safeUnbox turns into
            // false), yields View.GONE, so the icon is hidden and keeps no layout space.
            if ((dirtyFlags & 0x4440L) != 0) {

                    // read CustomMultilineTextViewModel.overFlowVisibilityVal
                    androidx.lifecycle.LiveData<java.lang.Boolean> customMultilineTextViewModelOverFlowVisibilityVal = null;
                    // read CustomMultilineTextViewModel.overFlowVisibilityVal.getValue()
                    java.lang.Boolean customMultilineTextViewModelOverFlowVisibilityValGetValue = null;
                    if (customMultilineTextViewModel != null) {
                        // read CustomMultilineTextViewModel.overFlowVisibilityVal
                        customMultilineTextViewModelOverFlowVisibilityVal = customMultilineTextViewModel.getOverFlowVisibilityVal();
                    }
                    updateLiveDataRegistration(6, customMultilineTextViewModelOverFlowVisibilityVal);



                    if (customMultilineTextViewModelOverFlowVisibilityVal != null) {
                        // read CustomMultilineTextViewModel.overFlowVisibilityVal.getValue()
                        customMultilineTextViewModelOverFlowVisibilityValGetValue = customMultilineTextViewModelOverFlowVisibilityVal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CustomMultilineTextViewModel.overFlowVisibilityVal.getValue())
                    boolean customMultilineTextViewModelOverFlowVisibilityValSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(customMultilineTextViewModelOverFlowVisibilityValGetValue);
                if((dirtyFlags & 0x4440L) != 0) {
                    if(customMultilineTextViewModelOverFlowVisibilityValSafeUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read CustomMultilineTextViewModel.overFlowVisibilityVal.getValue() ? View.VISIBLE : View.GONE
                    customMultilineTextViewModelOverFlowVisibilityValViewVISIBLEViewGONE = (customMultilineTextViewModelOverFlowVisibilityValSafeUnbox) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null length from the source unboxes to 0 before it reaches setMaxLength.
            if ((dirtyFlags & 0x4480L) != 0) {

                    // read CustomMultilineTextViewModel.maxEdittextLengthVal
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> customMultilineTextViewModelMaxEdittextLengthVal = null;
                    // read CustomMultilineTextViewModel.maxEdittextLengthVal.getValue()
                    java.lang.Integer customMultilineTextViewModelMaxEdittextLengthValGetValueBoxed = null;
                    if (customMultilineTextViewModel != null) {
                        // read CustomMultilineTextViewModel.maxEdittextLengthVal
                        customMultilineTextViewModelMaxEdittextLengthVal = customMultilineTextViewModel.getMaxEdittextLengthVal();
                    }
                    updateLiveDataRegistration(7, customMultilineTextViewModelMaxEdittextLengthVal);



                    if (customMultilineTextViewModelMaxEdittextLengthVal != null) {
                        // read CustomMultilineTextViewModel.maxEdittextLengthVal.getValue()
                        customMultilineTextViewModelMaxEdittextLengthValGetValueBoxed = customMultilineTextViewModelMaxEdittextLengthVal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CustomMultilineTextViewModel.maxEdittextLengthVal.getValue())
                    customMultilineTextViewModelMaxEdittextLengthValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customMultilineTextViewModelMaxEdittextLengthValGetValueBoxed);
            }
            if ((dirtyFlags & 0x4500L) != 0) {

                    // read CustomMultilineTextViewModel.multilineDataVal
                    androidx.lifecycle.LiveData<java.lang.String> customMultilineTextViewModelMultilineDataVal = null;
                    if (customMultilineTextViewModel != null) {
                        // read CustomMultilineTextViewModel.multilineDataVal
                        customMultilineTextViewModelMultilineDataVal = customMultilineTextViewModel.getMultilineDataVal();
                    }
                    updateLiveDataRegistration(8, customMultilineTextViewModelMultilineDataVal);



                    if (customMultilineTextViewModelMultilineDataVal != null) {
                        // read CustomMultilineTextViewModel.multilineDataVal.getValue()
                        customMultilineTextViewModelMultilineDataValGetValue = customMultilineTextViewModelMultilineDataVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x4600L) != 0) {

                    // read CustomMultilineTextViewModel.multilineVal
                    androidx.lifecycle.LiveData<android.graphics.Typeface> customMultilineTextViewModelMultilineVal = null;
                    if (customMultilineTextViewModel != null) {
                        // read CustomMultilineTextViewModel.multilineVal
                        customMultilineTextViewModelMultilineVal = customMultilineTextViewModel.getMultilineVal();
                    }
                    updateLiveDataRegistration(9, customMultilineTextViewModelMultilineVal);



                    if (customMultilineTextViewModelMultilineVal != null) {
                        // read CustomMultilineTextViewModel.multilineVal.getValue()
                        customMultilineTextViewModelMultilineValGetValue = customMultilineTextViewModelMultilineVal.getValue();
                    }
            }
            // 0x4c00 is 0x4000 | 0x800 | 0x400: a full rebind, slot 11, or a newly set view model.
            // A null Float unboxes to 0f, and that value is applied to the root layout.
            if ((dirtyFlags & 0x4c00L) != 0) {

                    // read CustomMultilineTextViewModel.multilineLayoutAlphaVal
                    androidx.lifecycle.LiveData<java.lang.Float> customMultilineTextViewModelMultilineLayoutAlphaVal = null;
                    // read CustomMultilineTextViewModel.multilineLayoutAlphaVal.getValue()
                    java.lang.Float customMultilineTextViewModelMultilineLayoutAlphaValGetValueBoxed = null;
                    if (customMultilineTextViewModel != null) {
                        // read CustomMultilineTextViewModel.multilineLayoutAlphaVal
                        customMultilineTextViewModelMultilineLayoutAlphaVal = customMultilineTextViewModel.getMultilineLayoutAlphaVal();
                    }
                    updateLiveDataRegistration(11, customMultilineTextViewModelMultilineLayoutAlphaVal);



                    if (customMultilineTextViewModelMultilineLayoutAlphaVal != null) {
                        // read CustomMultilineTextViewModel.multilineLayoutAlphaVal.getValue()
                        customMultilineTextViewModelMultilineLayoutAlphaValGetValueBoxed = customMultilineTextViewModelMultilineLayoutAlphaVal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CustomMultilineTextViewModel.multilineLayoutAlphaVal.getValue())
                    customMultilineTextViewModelMultilineLayoutAlphaValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customMultilineTextViewModelMultilineLayoutAlphaValGetValueBoxed);
            }
            // A null colour unboxes to 0, a colour int with zero alpha, and it is passed to
            // setTextColor unchanged.
            if ((dirtyFlags & 0x5400L) != 0) {

                    // read CustomMultilineTextViewModel.titleDataColorVal
                    androidx.lifecycle.LiveData<java.lang.Integer> customMultilineTextViewModelTitleDataColorVal = null;
                    // read CustomMultilineTextViewModel.titleDataColorVal.getValue()
                    java.lang.Integer customMultilineTextViewModelTitleDataColorValGetValueBoxed = null;
                    if (customMultilineTextViewModel != null) {
                        // read CustomMultilineTextViewModel.titleDataColorVal
                        customMultilineTextViewModelTitleDataColorVal = customMultilineTextViewModel.getTitleDataColorVal();
                    }
                    updateLiveDataRegistration(12, customMultilineTextViewModelTitleDataColorVal);



                    if (customMultilineTextViewModelTitleDataColorVal != null) {
                        // read CustomMultilineTextViewModel.titleDataColorVal.getValue()
                        customMultilineTextViewModelTitleDataColorValGetValueBoxed = customMultilineTextViewModelTitleDataColorVal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CustomMultilineTextViewModel.titleDataColorVal.getValue())
                    customMultilineTextViewModelTitleDataColorValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customMultilineTextViewModelTitleDataColorValGetValueBoxed);
            }
            // A null enabled value unboxes to false, which disables both the overflow button and
            // the edit text when applied below.
            if ((dirtyFlags & 0x6400L) != 0) {

                    // read CustomMultilineTextViewModel.multilineEnabledVal
                    androidx.lifecycle.LiveData<java.lang.Boolean> customMultilineTextViewModelMultilineEnabledVal = null;
                    // read CustomMultilineTextViewModel.multilineEnabledVal.getValue()
                    java.lang.Boolean customMultilineTextViewModelMultilineEnabledValGetValueBoxed = null;
                    if (customMultilineTextViewModel != null) {
                        // read CustomMultilineTextViewModel.multilineEnabledVal
                        customMultilineTextViewModelMultilineEnabledVal = customMultilineTextViewModel.getMultilineEnabledVal();
                    }
                    updateLiveDataRegistration(13, customMultilineTextViewModelMultilineEnabledVal);



                    if (customMultilineTextViewModelMultilineEnabledVal != null) {
                        // read CustomMultilineTextViewModel.multilineEnabledVal.getValue()
                        customMultilineTextViewModelMultilineEnabledValGetValueBoxed = customMultilineTextViewModelMultilineEnabledVal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CustomMultilineTextViewModel.multilineEnabledVal.getValue())
                    customMultilineTextViewModelMultilineEnabledValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customMultilineTextViewModelMultilineEnabledValGetValueBoxed);
            }
        }
        // A single enabled value drives both the overflow button and the edit text.
        if ((dirtyFlags & 0x6400L) != 0) {
            // api target 1

            this.btnFormOverFlow.setEnabled(customMultilineTextViewModelMultilineEnabledValGetValue);
            this.formMultiLineText.setEnabled(customMultilineTextViewModelMultilineEnabledValGetValue);
        }
        // Runs on every full rebind or newly set view model. The view model's watcher is given to
        // the edit text through addTextChangedListener, and setOnClickListener replaces whatever
        // click listener the button had.
        if ((dirtyFlags & 0x4400L) != 0) {
            // api target 1

            this.btnFormOverFlow.setOnClickListener(customMultilineTextViewModelOnOverFlowIconClickAndroidViewViewOnClickListener);
            this.formMultiLineText.addTextChangedListener(customMultilineTextViewModelMultilineContentTextWatcher);
        }
        if ((dirtyFlags & 0x4404L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnFormOverFlow, customMultilineTextViewModelOverFlowIconValGetValue);
        }
        if ((dirtyFlags & 0x4440L) != 0) {
            // api target 1

            this.btnFormOverFlow.setVisibility(customMultilineTextViewModelOverFlowVisibilityValViewVISIBLEViewGONE);
        }
        // View-model-to-view half of the two-way remaining-characters text; the inverse listener
        // carries view changes back.
        if ((dirtyFlags & 0x4401L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentRemainChar, customMultilineTextViewModelMultilineLengthValGet);
        }
        // The inverse listener is attached only under the full-rebind bit. It reads
        // mCustomMultilineTextViewModel each time it fires, so a newly set view model does not
        // require attaching it again.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentRemainChar, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentRemainCharandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4402L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.formMultiLineText, customMultilineTextViewModelMultilineTextBackgroundValGetValue);
        }
        if ((dirtyFlags & 0x4410L) != 0) {
            // api target 1

            this.formMultiLineText.setHint(customMultilineTextViewModelMultilineHintDataValGetValue);
        }
        // The length limit comes from the unboxed value above, so a null source gives 0 here.
        if ((dirtyFlags & 0x4480L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.formMultiLineText, customMultilineTextViewModelMaxEdittextLengthValGetValue);
        }
        // Sets the edit text's content from multilineDataVal, so a change to that source replaces
        // the text the view currently shows.
        if ((dirtyFlags & 0x4500L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formMultiLineText, customMultilineTextViewModelMultilineDataValGetValue);
        }
        // multilineVal is a Typeface source and styles the edit text; the title's font comes from
        // titleFontDataVal at 657 instead.
        if ((dirtyFlags & 0x4600L) != 0) {
            // api target 1

            this.formMultiLineText.setTypeface(customMultilineTextViewModelMultilineValGetValue);
        }
        if ((dirtyFlags & 0x4408L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formMultiLineTextTitle, customMultilineTextViewModelTitleDataValGetValue);
        }
        if ((dirtyFlags & 0x5400L) != 0) {
            // api target 1

            this.formMultiLineTextTitle.setTextColor(customMultilineTextViewModelTitleDataColorValGetValue);
        }
        if ((dirtyFlags & 0x4420L) != 0) {
            // api target 1

            this.formMultiLineTextTitle.setTypeface(customMultilineTextViewModelTitleFontDataValGetValue);
        }
        // setAlpha is applied only when the build SDK level is at least 11. On older levels the
        // alpha is read, but the root layout is left as it is.
        if ((dirtyFlags & 0x4c00L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                this.llRoot.setAlpha(customMultilineTextViewModelMultilineLayoutAlphaValGetValue);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. One instance serves every rebind and is
         * retargeted through setValue.
         */
        private CustomMultilineTextViewModel value;
        /**
         * Returns this listener for a non-null view model and null otherwise, so the result can go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(CustomMultilineTextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onOverFlowIconClick. value must be non-null here, which
         * holds for the listener this class sets because setValue is only called with a non-null
         * view model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOverFlowIconClick(arg0); 
        }
    }
}
