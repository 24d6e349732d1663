/*
 * Binds a date-entry row to a CustomDateTimeViewModel by copying its LiveData values onto the
 * title TextView, date EditText, calendar Button, overflow ImageView and root LinearLayout. Those
 * values are title text, colour and font, date text and font, read-only state, overflow icon and
 * visibility, and layout alpha. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits and clears them,
 * re-reads only the values whose bits are set, re-registers observers on the LiveData it read, and
 * then writes the results to the views. Clicks go through two reused listener objects that forward
 * to the view model.
 */
package com.ralnono.eforms.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDateTimeViewModel;

/**
 * Local field ids 0 to 9 are the observed objects: id 4 is the view model itself and the others
 * are its LiveData values. Each id maps to dirty bit 1 << id, so id 3 (layout alpha) sets 0x8. The
 * field count of 10 passed to the superclass has to cover every id used with updateRegistration or
 * updateLiveDataRegistration.
 */
public class CustomDateViewBindingImpl extends CustomDateViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view id childQueDateTimeViewLayout to slot 5 of the bindings array, so mapBindings
     * can find that view by its id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.childQueDateTimeViewLayout, 5);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mCustomDateTimeViewModelOnCalenderViewClickedAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null. They are created the first time executeBindings has a
     * non-null view model and are then reused on every later rebind, with only their target view
     * model swapped.
     */
    @Nullable
    private OnClickListenerImpl1 mCustomDateTimeViewModelOnOverFlowIconClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set (-1L), so the binding counts as pending before invalidateAll runs.
     * Every read and write of this field holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public CustomDateViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: slot 0 holds the root llRoot, 1 the title, 2 the
        // overflow icon, 3 the date field, 4 the calendar button and 5 the child layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CustomDateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unpacks the bindings array in the order the superclass constructor expects, which
        // differs from the slot order; for example, slot 4 (the button) is passed first.
        super(bindingComponent, root, 10
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // The views have already been located, so their tags are reset to null. setRootTag then
        // marks the root view so this binding can later be found from it.
        this.btnFormDateCalender.setTag(null);
        this.btnFormOverFlow.setTag(null);
        this.formDateControl.setTag(null);
        this.formDateTitle.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets the all-bindings bit so that the first executeBindings pass reads and applies every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but nothing is lost: 0x400 is part of every mask tested in
            // executeBindings, so this single bit makes every read and apply block run.
            mDirtyFlags = DirtyFlag.FLAG_1024;
        }
        // Only schedules executeBindings; the views are not updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.customDateTimeViewModel, so the caller can tell
        // that the variable was not taken. A matching id with an object of the wrong type fails on
        // the cast.
        boolean variableSet = true;
        if (BR.customDateTimeViewModel == variableId) {
            setCustomDateTimeViewModel((CustomDateTimeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomDateTimeViewModel(@Nullable CustomDateTimeViewModel CustomDateTimeViewModel) {
        // Observes the new view model under local field id 4, replacing the observer on the
        // previous one.
        updateRegistration(4, CustomDateTimeViewModel);
        this.mCustomDateTimeViewModel = CustomDateTimeViewModel;
        synchronized (this) {
            // Bit 0x10 appears in every per-value mask in executeBindings (0x411 through 0x610),
            // so swapping the view model re-reads every value and rebinds the listeners.
            mDirtyFlags |= DirtyFlag.FLAG_16;
        }
        // Tells observers of this binding that the variable changed, then schedules the rebind.
        notifyPropertyChanged(BR.customDateTimeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration or
        // updateLiveDataRegistration. Each case marks the matching dirty bit, and a true result
        // means a rebind is needed. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeCustomDateTimeViewModelIsDateReadOnlyVal((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeCustomDateTimeViewModelTitleDataVal((LiveData<String>) object, fieldId);
            case 2:
                return onChangeCustomDateTimeViewModelTitleDataColorVal((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeCustomDateTimeViewModelDateLayoutAlphaVal((LiveData<Float>) object, fieldId);
            case 4:
                return onChangeCustomDateTimeViewModel((CustomDateTimeViewModel) object, fieldId);
            case 5:
                return onChangeCustomDateTimeViewModelOverFlowVisibilityVal((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeCustomDateTimeViewModelDateFontDataVal((LiveData<Typeface>) object, fieldId);
            case 7:
                return onChangeCustomDateTimeViewModelTitleFontDataVal((LiveData<Typeface>) object, fieldId);
            case 8:
                return onChangeCustomDateTimeViewModelOverFlowIconVal((LiveData<Drawable>) object, fieldId);
            case 9:
                return onChangeCustomDateTimeViewModelCurrentDateVal((LiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below follows the same rule. Only a fieldId of BR._all, which is what LiveData
     * observers report, marks the bit 1 << localFieldId. Any other fieldId leaves the flags
     * unchanged and returns false, so no rebind is triggered.
     */
    private boolean onChangeCustomDateTimeViewModelIsDateReadOnlyVal(LiveData<Boolean> CustomDateTimeViewModelIsDateReadOnlyVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= DirtyFlag.FLAG_1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCustomDateTimeViewModelTitleDataVal(LiveData<String> CustomDateTimeViewModelTitleDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= DirtyFlag.FLAG_2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCustomDateTimeViewModelTitleDataColorVal(LiveData<Integer> CustomDateTimeViewModelTitleDataColorVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= DirtyFlag.FLAG_4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCustomDateTimeViewModelDateLayoutAlphaVal(LiveData<Float> CustomDateTimeViewModelDateLayoutAlphaVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= DirtyFlag.FLAG_8;
            }
            return true;
        }
        return false;
    }

    /**
     * The view model's own change uses the same 0x10 bit as setCustomDateTimeViewModel, so it
     * causes a full re-read.
     */
    private boolean onChangeCustomDateTimeViewModel(CustomDateTimeViewModel CustomDateTimeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= DirtyFlag.FLAG_16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCustomDateTimeViewModelOverFlowVisibilityVal(LiveData<Boolean> CustomDateTimeViewModelOverFlowVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= DirtyFlag.FLAG_32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCustomDateTimeViewModelDateFontDataVal(LiveData<Typeface> CustomDateTimeViewModelDateFontDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= DirtyFlag.FLAG_64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCustomDateTimeViewModelTitleFontDataVal(LiveData<Typeface> CustomDateTimeViewModelTitleFontDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= DirtyFlag.FLAG_128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCustomDateTimeViewModelOverFlowIconVal(LiveData<Drawable> CustomDateTimeViewModelOverFlowIconVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= DirtyFlag.FLAG_256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCustomDateTimeViewModelCurrentDateVal(LiveData<String> CustomDateTimeViewModelCurrentDateVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= DirtyFlag.FLAG_512;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and starts another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a given LiveData is
        // null, or when safeUnbox meets a null: false, null, 0 and 0.0f. For example, a missing
        // alpha LiveData leaves llRoot at alpha 0.0f.
        boolean customDateTimeViewModelIsDateReadOnlyValGetValue = false;
        java.lang.String customDateTimeViewModelTitleDataValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> customDateTimeViewModelTitleFontDataVal = null;
        com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDateTimeViewModel customDateTimeViewModel = mCustomDateTimeViewModel;
        com.ralnono.eforms.databinding.CustomDateViewBindingImpl.OnClickListenerImpl mCustomDateTimeViewModelOnCalenderViewClickedAndroidViewViewOnClickListenerValue = null;
        androidx.lifecycle.LiveData<java.lang.String> customDateTimeViewModelCurrentDateVal = null;
        java.lang.String customDateTimeViewModelCurrentDateValGetValue = null;
        int customDateTimeViewModelOverFlowVisibilityValInt0Viewvisible8Viewgone1 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> customDateTimeViewModelTitleDataColorVal = null;
        int customDateTimeViewModelTitleDataColorValGetValue = 0;
        android.graphics.Typeface customDateTimeViewModelTitleFontDataValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> customDateTimeViewModelOverFlowVisibilityVal = null;
        boolean customDateTimeViewModelOverFlowVisibilityValGetValue = false;
        boolean customDateTimeViewModelOverFlowVisibilityValGetValueViewVISIBLEViewGONE = false;
        androidx.lifecycle.LiveData<java.lang.Float> customDateTimeViewModelDateLayoutAlphaVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> customDateTimeViewModelIsDateReadOnlyVal = null;
        float customDateTimeViewModelDateLayoutAlphaValGetValue = 0.0f;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> customDateTimeViewModelOverFlowIconVal = null;
        androidx.lifecycle.LiveData<java.lang.String> customDateTimeViewModelTitleDataVal = null;
        com.ralnono.eforms.databinding.CustomDateViewBindingImpl.OnClickListenerImpl1 mCustomDateTimeViewModelOnOverFlowIconClickAndroidViewViewOnClickListenerValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> customDateTimeViewModelDateFontDataVal = null;
        android.graphics.Typeface customDateTimeViewModelDateFontDataValGetValue = null;
        android.text.TextWatcher customDateTimeViewModelDateTextWatcher = null;
        android.graphics.drawable.Drawable customDateTimeViewModelOverFlowIconValGetValue = null;

        // 0x7ff covers bits 0 to 10, which are the ten per-field bits plus the all-bindings bit.
        // Bits 11 and 12 are only ever set on the local copy further down.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x411 = read-only LiveData (0x1) | view model (0x10) | all (0x400). The value is
            // re-read when its LiveData fired, when the view model was replaced, or when
            // everything was invalidated. Each later mask follows this pattern with its own field
            // bit.
            if ((dirtyFlags & 0x411L) != 0) {
                    if (customDateTimeViewModel != null) {
                        // read CustomDateTimeViewModel.isDateReadOnlyVal
                        customDateTimeViewModelIsDateReadOnlyVal = customDateTimeViewModel.isDateReadOnlyVal();
                    }
                    // Moves the field-0 observer to whichever LiveData is current, including null,
                    // so that later changes to it reach onFieldChange case 0.
                    updateLiveDataRegistration(0, customDateTimeViewModelIsDateReadOnlyVal);


                    // safeUnbox turns a null Boolean into false.
                    if (customDateTimeViewModelIsDateReadOnlyVal != null) {
                        // read CustomDateTimeViewModel.isDateReadOnlyVal.getValue()
                        customDateTimeViewModelIsDateReadOnlyValGetValue = ViewDataBinding.safeUnbox(customDateTimeViewModelIsDateReadOnlyVal.getValue());
                    }
            }
            // 0x412 = title LiveData (0x2) | view model | all.
            if ((dirtyFlags & 0x412L) != 0) {
                    if (customDateTimeViewModel != null) {
                        // read CustomDateTimeViewModel.titleDataVal
                        customDateTimeViewModelTitleDataVal = customDateTimeViewModel.getTitleDataVal();
                    }
                    updateLiveDataRegistration(1, customDateTimeViewModelTitleDataVal);


                    if (customDateTimeViewModelTitleDataVal != null) {
                        // read CustomDateTimeViewModel.titleDataVal.getValue()
                        customDateTimeViewModelTitleDataValGetValue = customDateTimeViewModelTitleDataVal.getValue();
                    }
            }
            // 0x414 = title colour LiveData (0x4) | view model | all. A null Integer unboxes to
            // colour 0.
            if ((dirtyFlags & 0x414L) != 0) {
                    if (customDateTimeViewModel != null) {
                        // read CustomDateTimeViewModel.titleDataColorVal
                        customDateTimeViewModelTitleDataColorVal = customDateTimeViewModel.getTitleDataColorVal();
                    }
                    updateLiveDataRegistration(2, customDateTimeViewModelTitleDataColorVal);


                    if (customDateTimeViewModelTitleDataColorVal != null) {
                        // read CustomDateTimeViewModel.titleDataColorVal.getValue()
                        customDateTimeViewModelTitleDataColorValGetValue = ViewDataBinding.safeUnbox(customDateTimeViewModelTitleDataColorVal.getValue());
                    }
            }
            // 0x418 = alpha LiveData (0x8) | view model | all. A null Float unboxes to 0.0f.
            if ((dirtyFlags & 0x418L) != 0) {
                    if (customDateTimeViewModel != null) {
                        // read CustomDateTimeViewModel.dateLayoutAlphaVal
                        customDateTimeViewModelDateLayoutAlphaVal = customDateTimeViewModel.getDateLayoutAlphaVal();
                    }
                    updateLiveDataRegistration(3, customDateTimeViewModelDateLayoutAlphaVal);


                    if (customDateTimeViewModelDateLayoutAlphaVal != null) {
                        // read CustomDateTimeViewModel.dateLayoutAlphaVal.getValue()
                        customDateTimeViewModelDateLayoutAlphaValGetValue = ViewDataBinding.safeUnbox(customDateTimeViewModelDateLayoutAlphaVal.getValue());
                    }
            }

                // 0x410 has no LiveData bit, because the text watcher and click handlers come from
                // plain getters and method references. They refresh only when the view model is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0x410L) != 0) {

                        // When the view model is null, both listener values stay null, and the
                        // apply step below then clears the click listeners.
                        if (customDateTimeViewModel != null) {
                            // read CustomDateTimeViewModel.dateTextWatcher
                            customDateTimeViewModelDateTextWatcher = customDateTimeViewModel.getDateTextWatcher();
                            // read CustomDateTimeViewModel::onCalenderViewClicked
                            mCustomDateTimeViewModelOnCalenderViewClickedAndroidViewViewOnClickListenerValue = (((mCustomDateTimeViewModelOnCalenderViewClickedAndroidViewViewOnClickListener == null) ? (mCustomDateTimeViewModelOnCalenderViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCustomDateTimeViewModelOnCalenderViewClickedAndroidViewViewOnClickListener).setValue(customDateTimeViewModel));
                            // read CustomDateTimeViewModel::onOverFlowIconClick
                            mCustomDateTimeViewModelOnOverFlowIconClickAndroidViewViewOnClickListenerValue = (((mCustomDateTimeViewModelOnOverFlowIconClickAndroidViewViewOnClickListener == null) ? (mCustomDateTimeViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCustomDateTimeViewModelOnOverFlowIconClickAndroidViewViewOnClickListener).setValue(customDateTimeViewModel));
                        }
                }

                // 0x430 = visibility LiveData (0x20) | view model | all.
                if ((dirtyFlags & 0x430L) != 0) {

                        if (customDateTimeViewModel != null) {
                            // read CustomDateTimeViewModel.overFlowVisibilityVal
                            customDateTimeViewModelOverFlowVisibilityVal = customDateTimeViewModel.getOverFlowVisibilityVal();
                        }
                        updateLiveDataRegistration(5, customDateTimeViewModelOverFlowVisibilityVal);


                        // The boolean becomes a View visibility constant. true gives 0
                        // (View.VISIBLE), while false or a null value gives 8 (View.GONE).
                        if (customDateTimeViewModelOverFlowVisibilityVal != null) {
                            // read CustomDateTimeViewModel.overFlowVisibilityVal.getValue()
                            customDateTimeViewModelOverFlowVisibilityValGetValue = ViewDataBinding.safeUnbox(customDateTimeViewModelOverFlowVisibilityVal.getValue());
                        }


                        // read CustomDateTimeViewModel.overFlowVisibilityVal.getValue() ? View.VISIBLE : View.GONE
                        customDateTimeViewModelOverFlowVisibilityValGetValueViewVISIBLEViewGONE = customDateTimeViewModelOverFlowVisibilityValGetValue ;
                        if((dirtyFlags & 0x430L) != 0) {
                            if(customDateTimeViewModelOverFlowVisibilityValGetValueViewVISIBLEViewGONE) {
                                    dirtyFlags |= DirtyFlag.FLAG_4096;
                            }
                            else {
                                    dirtyFlags |= DirtyFlag.FLAG_2048;
                            }
                        }
                            // read CustomDateTimeViewModel.overFlowVisibilityVal.getValue() ? View.VISIBLE : View.GONE
                        customDateTimeViewModelOverFlowVisibilityValInt0Viewvisible8Viewgone1 = ((customDateTimeViewModelOverFlowVisibilityValGetValueViewVISIBLEViewGONE) ? (0) : (8));
                }

                // 0x450 = date font LiveData (0x40) | view model | all.
                if ((dirtyFlags & 0x450L) != 0) {

                        if (customDateTimeViewModel != null) {
                            // read CustomDateTimeViewModel.dateFontDataVal
                            customDateTimeViewModelDateFontDataVal = customDateTimeViewModel.getDateFontDataVal();
                        }
                        updateLiveDataRegistration(6, customDateTimeViewModelDateFontDataVal);


                        if (customDateTimeViewModelDateFontDataVal != null) {
                            // read CustomDateTimeViewModel.dateFontDataVal.getValue()
                            customDateTimeViewModelDateFontDataValGetValue = customDateTimeViewModelDateFontDataVal.getValue();
                        }
                }

                // 0x490 = title font LiveData (0x80) | view model | all.
                if ((dirtyFlags & 0x490L) != 0) {

                        if (customDateTimeViewModel != null) {
                            // read CustomDateTimeViewModel.titleFontDataVal
                            customDateTimeViewModelTitleFontDataVal = customDateTimeViewModel.getTitleFontDataVal();
                        }
                        updateLiveDataRegistration(7, customDateTimeViewModelTitleFontDataVal);


                        if (customDateTimeViewModelTitleFontDataVal != null) {
                            // read CustomDateTimeViewModel.titleFontDataVal.getValue()
                            customDateTimeViewModelTitleFontDataValGetValue = customDateTimeViewModelTitleFontDataVal.getValue();
                        }
                }
                // 0x510 = overflow icon LiveData (0x100) | view model | all.
                if ((dirtyFlags & 0x510L) != 0) {

                        if (customDateTimeViewModel != null) {
                            // read CustomDateTimeViewModel.overFlowIconVal
                            customDateTimeViewModelOverFlowIconVal = customDateTimeViewModel.getOverFlowIconVal();
                        }
                        updateLiveDataRegistration(8, customDateTimeViewModelOverFlowIconVal);


                        if (customDateTimeViewModelOverFlowIconVal != null) {
                            // read CustomDateTimeViewModel.overFlowIconVal.getValue()
                            customDateTimeViewModelOverFlowIconValGetValue = customDateTimeViewModelOverFlowIconVal.getValue();
                        }
                }
                // 0x610 = current date LiveData (0x200) | view model | all.
                if ((dirtyFlags & 0x610L) != 0) {

                        if (customDateTimeViewModel != null) {

                            // read CustomDateTimeViewModel.currentDateVal
                            customDateTimeViewModelCurrentDateVal = customDateTimeViewModel.getCurrentDateVal();
                        }
                        updateLiveDataRegistration(9, customDateTimeViewModelCurrentDateVal);



                        if (customDateTimeViewModelCurrentDateVal != null) {
                            // read CustomDateTimeViewModel.currentDateVal.getValue()
                            customDateTimeViewModelCurrentDateValGetValue = customDateTimeViewModelCurrentDateVal.getValue();
                        }
                }
        }

            // The apply phase reuses the masks of the read phase, so a view is touched only when
            // its value was just re-read. After a switch to a null view model, the defaults above
            // are written.
            if ((dirtyFlags & 0x411L) != 0) {

                // The same boolean, false when null, sets the enabled state of the calendar
                // button, overflow icon and date field together.
                this.btnFormDateCalender.setEnabled(customDateTimeViewModelIsDateReadOnlyValGetValue);
                this.btnFormOverFlow.setEnabled(customDateTimeViewModelIsDateReadOnlyValGetValue);
                this.formDateControl.setEnabled(customDateTimeViewModelIsDateReadOnlyValGetValue);
            }
            // The calendar button and the date field share one listener, so tapping either one
            // calls onCalenderViewClicked.
            if ((dirtyFlags & 0x410L) != 0) {

                this.btnFormDateCalender.setOnClickListener((mCustomDateTimeViewModelOnCalenderViewClickedAndroidViewViewOnClickListenerValue));
                this.btnFormOverFlow.setOnClickListener((mCustomDateTimeViewModelOnOverFlowIconClickAndroidViewViewOnClickListenerValue));
                this.formDateControl.setOnClickListener((mCustomDateTimeViewModelOnCalenderViewClickedAndroidViewViewOnClickListenerValue));
                this.formDateControl.addTextChangedListener(customDateTimeViewModelDateTextWatcher);
            }
            if ((dirtyFlags & 0x510L) != 0) {

                // The drawable comes straight from the LiveData; when it is null, no image is set
                // on the overflow icon.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnFormOverFlow, customDateTimeViewModelOverFlowIconValGetValue);
            }
            if ((dirtyFlags & 0x430L) != 0) {

                this.btnFormOverFlow.setVisibility(customDateTimeViewModelOverFlowVisibilityValInt0Viewvisible8Viewgone1);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                // TextViewBindingAdapter.setText skips the call when the text is unchanged, so a
                // rebind with the same date does not touch the EditText or fire its text watchers.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formDateControl, customDateTimeViewModelCurrentDateValGetValue);
            }
            if ((dirtyFlags & 0x450L) != 0) {

                this.formDateControl.setTypeface(customDateTimeViewModelDateFontDataValGetValue);
            }
            if ((dirtyFlags & 0x412L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formDateTitle, customDateTimeViewModelTitleDataValGetValue);
            }
            if ((dirtyFlags & 0x414L) != 0) {

                this.formDateTitle.setTextColor(customDateTimeViewModelTitleDataColorValGetValue);
            }
            if ((dirtyFlags & 0x490L) != 0) {

                this.formDateTitle.setTypeface(customDateTimeViewModelTitleFontDataValGetValue);
            }
            if ((dirtyFlags & 0x418L) != 0) {

                // setAlpha is only available from API 11, hence the build-SDK check.
                if (getBuildSdkInt() >= 11) {

                    this.llRoot.setAlpha(customDateTimeViewModelDateLayoutAlphaValGetValue);
                }
            }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CustomDateTimeViewModel value;
        /**
         * Retargets this reused instance. It returns null for a null view model, so no listener is
         * installed; otherwise it returns this, now pointing at the new view model.
         */
        public OnClickListenerImpl setValue(CustomDateTimeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view, either the calendar button or the date field, to the view
            // model.
            this.value.onCalenderViewClicked(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onOverFlowIconClick for the overflow
     * icon.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CustomDateTimeViewModel value;
        public OnClickListenerImpl1 setValue(CustomDateTimeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOverFlowIconClick(arg0); 
        }
    }
    // dirty flag
    private  static class DirtyFlag {
    /**
     * Bits 0 to 9 match local field ids 0 to 9, and bit 10 forces every block to run. Bits 11 and
     * 12 record which branch of the overflow visibility choice was taken.
     */
    public static final long FLAG_1 = 1L << 0; //mCustomDateTimeViewModel.isDateReadOnlyVal 0x1L
    public static final long FLAG_2 = 1L << 1; //mCustomDateTimeViewModel.titleDataVal 0x2L
    public static final long FLAG_4 = 1L << 2; //mCustomDateTimeViewModel.titleDataColorVal 0x4L
    public static final long FLAG_8 = 1L << 3; //mCustomDateTimeViewModel.dateLayoutAlphaVal 0x8L
    public static final long FLAG_16 = 1L << 4; //mCustomDateTimeViewModel 0x10L
    public static final long FLAG_32 = 1L << 5; //mCustomDateTimeViewModel.overFlowVisibilityVal 0x20L
    public static final long FLAG_64 = 1L << 6; //mCustomDateTimeViewModel.dateFontDataVal 0x40L
    public static final long FLAG_128 = 1L << 7; //mCustomDateTimeViewModel.titleFontDataVal 0x80L
    public static final long FLAG_256 = 1L << 8; //mCustomDateTimeViewModel.overFlowIconVal 0x100L
    public static final long FLAG_512 = 1L << 9; //mCustomDateTimeViewModel.currentDateVal 0x200L
    public static final long FLAG_1024 = 1L << 10; //all bindings 0x400L
    public static final long FLAG_2048 = 1L << 11; //mCustomDateTimeViewModel.overFlowVisibilityVal.getValue() ? View.VISIBLE : View.GONE 0x800L
    public static final long FLAG_4096 = 1L << 12; //mCustomDateTimeViewModel.overFlowVisibilityVal.getValue() ? View.VISIBLE : View.GONE 0x1000L
    }
}
