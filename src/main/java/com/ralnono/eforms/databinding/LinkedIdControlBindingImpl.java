/*
 * Binds a CustomLinkedIdCtrlViewModel to a layout holding a title TextView, a Switch, a
 * RecyclerView, a second TextView and a LinearLayout with its own text. LiveData values flow into
 * those views, and switch toggles flow back to the view model. Setting the view model, or a change
 * in any LiveData it exposes, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the bits, rereads only the values those bits cover, re-registers observers
 * on the LiveData it read and writes the affected views. Toggling the switch goes through
 * mCallback1 into _internalCallbackOnCheckedChanged, which forwards the change only while
 * enableCheckChangeVal holds true. Every read or write of mDirtyFlags is synchronized on this
 * instance.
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
 * Implements the callback Listener so that the shared OnCheckedChangeListener object in mCallback1
 * can call back into this binding with its source id.
 */
public class LinkedIdControlBindingImpl extends LinkedIdControlBinding implements com.ralnono.eforms.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the view with id linkedIdRCV into slot 6 of the bindings array, which is the slot
        // the private constructor casts to RecyclerView; this view gets no value from the view
        // model.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linkedIdRCV, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its text follows switchTxtVal.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its visibility follows noLinkedIdVisible, independently of the switch's visibility, so both
     * can be shown at the same time.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Its text follows noLinkedIdTextVal.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    /**
     * mapBindings walks the root and fills an array of 7 views, indexes 0 to 6. The private
     * constructor relies on that fixed index order for its casts.
     */
    public LinkedIdControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observed slots, matching cases 0 to 6 in
     * onFieldChange and the slots passed to updateRegistration and updateLiveDataRegistration.
     */
    private LinkedIdControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Switch) bindings[2]
            );
        // Clears the layout tags by which mapBindings located these views, so a view's tag is free
        // for other use once binding has taken hold of it.
        this.linkedIDTitle.setTag(null);
        this.linkedIdSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralnono.eforms.generated.callback.OnCheckedChangeListener(this, 1);
        // Schedules the first full bind; no view shows view model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x80 is part of every mask that
                // executeBindings tests. This single bit rereads every value and also reattaches
                // the switch listener, so any bits it replaces are covered.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set. The binding has no child bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model's id is accepted. Any other id returns false and changes nothing,
        // and a value of the wrong type fails at the cast.
        if (BR.customLinkedIdCtrlViewModel == variableId) {
            setCustomLinkedIdCtrlViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLinkedIdCtrlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomLinkedIdCtrlViewModel(@Nullable com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLinkedIdCtrlViewModel CustomLinkedIdCtrlViewModel) {
        // Watches the view model itself in slot 4, so its change notifications reach case 4 of
        // onFieldChange. Passing a different object, or null, moves or drops that watch.
        updateRegistration(4, CustomLinkedIdCtrlViewModel);
        this.mCustomLinkedIdCtrlViewModel = CustomLinkedIdCtrlViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every read mask (0x91, 0x92, 0x94, 0x98, 0xb0, 0xd0), so a new
            // view model rereads all six LiveData values. It is not in the 0x80 mask, so the
            // listener is not reattached.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's own properties that the variable changed.
        notifyPropertyChanged(BR.customLinkedIdCtrlViewModel);
        // Only asks for a bind; the views update later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration, and slot n maps to dirty bit 1 << n. For
        // example, slot 6 (switchState) sets 0x40. A true result is what lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomLinkedIdCtrlViewModelSwitchTxtVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCustomLinkedIdCtrlViewModelQuestionDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCustomLinkedIdCtrlViewModelLinkedIdVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCustomLinkedIdCtrlViewModelNoLinkedIdTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCustomLinkedIdCtrlViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLinkedIdCtrlViewModel) object, fieldId);
            case 5 :
                return onChangeCustomLinkedIdCtrlViewModelNoLinkedIdVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeCustomLinkedIdCtrlViewModelSwitchState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Any slot outside 0 to 6 is ignored and triggers no rebind.
        return false;
    }
    private boolean onChangeCustomLinkedIdCtrlViewModelSwitchTxtVal(androidx.lifecycle.LiveData<java.lang.String> CustomLinkedIdCtrlViewModelSwitchTxtVal, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id is ignored and leaves the views
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomLinkedIdCtrlViewModelQuestionDataVal(androidx.lifecycle.LiveData<java.lang.String> CustomLinkedIdCtrlViewModelQuestionDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomLinkedIdCtrlViewModelLinkedIdVisible(androidx.lifecycle.LiveData<java.lang.Boolean> CustomLinkedIdCtrlViewModelLinkedIdVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomLinkedIdCtrlViewModelNoLinkedIdTextVal(androidx.lifecycle.LiveData<java.lang.String> CustomLinkedIdCtrlViewModelNoLinkedIdTextVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the view model dirty. A notification for a
     * single property of it is ignored here.
     */
    private boolean onChangeCustomLinkedIdCtrlViewModel(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLinkedIdCtrlViewModel CustomLinkedIdCtrlViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomLinkedIdCtrlViewModelNoLinkedIdVisible(androidx.lifecycle.LiveData<java.lang.Boolean> CustomLinkedIdCtrlViewModelNoLinkedIdVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomLinkedIdCtrlViewModelSwitchState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CustomLinkedIdCtrlViewModelSwitchState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass, instead of being wiped out by a clear at the
        // end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> customLinkedIdCtrlViewModelSwitchTxtVal = null;
        java.lang.String customLinkedIdCtrlViewModelSwitchTxtValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> customLinkedIdCtrlViewModelQuestionDataVal = null;
        java.lang.String customLinkedIdCtrlViewModelQuestionDataValGetValue = null;
        int customLinkedIdCtrlViewModelLinkedIdVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> customLinkedIdCtrlViewModelLinkedIdVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> customLinkedIdCtrlViewModelNoLinkedIdTextVal = null;
        // Read once, so that a concurrent setter cannot swap the view model partway through this
        // pass. With a null view model, every text becomes null, both visibilities become GONE and
        // the switch is unchecked.
        com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLinkedIdCtrlViewModel customLinkedIdCtrlViewModel = mCustomLinkedIdCtrlViewModel;
        java.lang.Boolean customLinkedIdCtrlViewModelSwitchStateBooleanTrue = null;
        int customLinkedIdCtrlViewModelNoLinkedIdVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean customLinkedIdCtrlViewModelLinkedIdVisibleGetValue = null;
        java.lang.Boolean customLinkedIdCtrlViewModelNoLinkedIdVisibleGetValue = null;
        java.lang.String customLinkedIdCtrlViewModelNoLinkedIdTextValGetValue = null;
        boolean customLinkedIdCtrlViewModelSwitchStateBooleanTrueValueOfCustomLinkedIdCtrlViewModelSwitchStateBooleanTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> customLinkedIdCtrlViewModelSwitchState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> customLinkedIdCtrlViewModelNoLinkedIdVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCustomLinkedIdCtrlViewModelLinkedIdVisibleGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCustomLinkedIdCtrlViewModelNoLinkedIdVisibleGetValue = false;

        // 0xff covers bits 0 to 7, which are all the bits that any change can set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 is switchTxtVal (0x1) plus the view model (0x10) plus the full invalidate
            // (0x80).
            if ((dirtyFlags & 0x91L) != 0) {
                    if (customLinkedIdCtrlViewModel != null) {
                        // read customLinkedIdCtrlViewModel.switchTxtVal
                        customLinkedIdCtrlViewModelSwitchTxtVal = customLinkedIdCtrlViewModel.getSwitchTxtVal();
                    }
                    // Runs even when the LiveData is null, so the observer on the previous view
                    // model's LiveData is dropped. Slot 0 here must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, customLinkedIdCtrlViewModelSwitchTxtVal);


                    if (customLinkedIdCtrlViewModelSwitchTxtVal != null) {
                        // read customLinkedIdCtrlViewModel.switchTxtVal.getValue()
                        customLinkedIdCtrlViewModelSwitchTxtValGetValue = customLinkedIdCtrlViewModelSwitchTxtVal.getValue();
                    }
            }
            // 0x92 adds questionDataVal (0x2) to the view model and full-invalidate bits. The
            // value feeds the title text.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (customLinkedIdCtrlViewModel != null) {
                        // read customLinkedIdCtrlViewModel.questionDataVal
                        customLinkedIdCtrlViewModelQuestionDataVal = customLinkedIdCtrlViewModel.getQuestionDataVal();
                    }
                    updateLiveDataRegistration(1, customLinkedIdCtrlViewModelQuestionDataVal);


                    if (customLinkedIdCtrlViewModelQuestionDataVal != null) {
                        // read customLinkedIdCtrlViewModel.questionDataVal.getValue()
                        customLinkedIdCtrlViewModelQuestionDataValGetValue = customLinkedIdCtrlViewModelQuestionDataVal.getValue();
                    }
            }
            // 0x94 adds linkedIdVisible (0x4). The result drives the switch's visibility.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (customLinkedIdCtrlViewModel != null) {
                        // read customLinkedIdCtrlViewModel.linkedIdVisible
                        customLinkedIdCtrlViewModelLinkedIdVisible = customLinkedIdCtrlViewModel.getLinkedIdVisible();
                    }
                    updateLiveDataRegistration(2, customLinkedIdCtrlViewModelLinkedIdVisible);


                    if (customLinkedIdCtrlViewModelLinkedIdVisible != null) {
                        // read customLinkedIdCtrlViewModel.linkedIdVisible.getValue()
                        customLinkedIdCtrlViewModelLinkedIdVisibleGetValue = customLinkedIdCtrlViewModelLinkedIdVisible.getValue();
                    }
                    // safeUnbox turns a null LiveData or a null value into false, so a missing
                    // value hides the switch.
                    androidxDatabindingViewDataBindingSafeUnboxCustomLinkedIdCtrlViewModelLinkedIdVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customLinkedIdCtrlViewModelLinkedIdVisibleGetValue);
                if((dirtyFlags & 0x94L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCustomLinkedIdCtrlViewModelLinkedIdVisibleGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // true gives VISIBLE. false or null gives GONE, which frees the space instead of
                // leaving a blank area.
                customLinkedIdCtrlViewModelLinkedIdVisibleViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxCustomLinkedIdCtrlViewModelLinkedIdVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x98 adds noLinkedIdTextVal (0x8). The value feeds the text inside the LinearLayout.
            if ((dirtyFlags & 0x98L) != 0) {


                    if (customLinkedIdCtrlViewModel != null) {
                        // read customLinkedIdCtrlViewModel.noLinkedIdTextVal
                        customLinkedIdCtrlViewModelNoLinkedIdTextVal = customLinkedIdCtrlViewModel.getNoLinkedIdTextVal();
                    }
                    updateLiveDataRegistration(3, customLinkedIdCtrlViewModelNoLinkedIdTextVal);


                    if (customLinkedIdCtrlViewModelNoLinkedIdTextVal != null) {
                        // read customLinkedIdCtrlViewModel.noLinkedIdTextVal.getValue()
                        customLinkedIdCtrlViewModelNoLinkedIdTextValGetValue = customLinkedIdCtrlViewModelNoLinkedIdTextVal.getValue();
                    }
            }
            // 0xb0 adds noLinkedIdVisible (0x20). It drives the LinearLayout's visibility the same
            // way: true gives VISIBLE, and false or null gives GONE.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (customLinkedIdCtrlViewModel != null) {
                        // read customLinkedIdCtrlViewModel.noLinkedIdVisible
                        customLinkedIdCtrlViewModelNoLinkedIdVisible = customLinkedIdCtrlViewModel.getNoLinkedIdVisible();
                    }
                    updateLiveDataRegistration(5, customLinkedIdCtrlViewModelNoLinkedIdVisible);


                    if (customLinkedIdCtrlViewModelNoLinkedIdVisible != null) {
                        // read customLinkedIdCtrlViewModel.noLinkedIdVisible.getValue()
                        customLinkedIdCtrlViewModelNoLinkedIdVisibleGetValue = customLinkedIdCtrlViewModelNoLinkedIdVisible.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxCustomLinkedIdCtrlViewModelNoLinkedIdVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customLinkedIdCtrlViewModelNoLinkedIdVisibleGetValue);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCustomLinkedIdCtrlViewModelNoLinkedIdVisibleGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                customLinkedIdCtrlViewModelNoLinkedIdVisibleViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxCustomLinkedIdCtrlViewModelNoLinkedIdVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xd0 adds switchState (0x40). The unboxed value becomes the switch's checked state,
            // with null giving unchecked.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (customLinkedIdCtrlViewModel != null) {
                        // read customLinkedIdCtrlViewModel.switchState
                        customLinkedIdCtrlViewModelSwitchState = customLinkedIdCtrlViewModel.getSwitchState();
                    }
                    // Observing switchState in slot 6 means a new value in it re-checks or
                    // unchecks the switch on the next pass.
                    updateLiveDataRegistration(6, customLinkedIdCtrlViewModelSwitchState);


                    if (customLinkedIdCtrlViewModelSwitchState != null) {
                        // read customLinkedIdCtrlViewModel.switchState.getValue()
                        customLinkedIdCtrlViewModelSwitchStateBooleanTrue = customLinkedIdCtrlViewModelSwitchState.getValue();
                    }


                    // read customLinkedIdCtrlViewModel.switchState.getValue() == true
                    customLinkedIdCtrlViewModelSwitchStateBooleanTrueValueOfCustomLinkedIdCtrlViewModelSwitchStateBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(customLinkedIdCtrlViewModelSwitchStateBooleanTrue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x92L) != 0) {

            // Each write below is guarded by the same mask used for reading. A view is written
            // only when something it depends on changed, so the locals holding defaults are never
            // written for a value that was not reread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkedIDTitle, customLinkedIdCtrlViewModelQuestionDataValGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A checked change made here still fires mCallback1. Whether it is passed to the view
            // model again depends only on enableCheckChangeVal, which is the gate in
            // _internalCallbackOnCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.linkedIdSwitch, customLinkedIdCtrlViewModelSwitchStateBooleanTrueValueOfCustomLinkedIdCtrlViewModelSwitchStateBooleanTrue);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Only the switch is hidden. The title above it stays on screen.
            this.linkedIdSwitch.setVisibility(customLinkedIdCtrlViewModelLinkedIdVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full invalidate, because mCallback1 never changes. The null
            // InverseBindingListener means the switch state is never written back into switchState
            // by this binding; it returns only through the callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.linkedIdSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, customLinkedIdCtrlViewModelSwitchTxtValGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            // For example, if noLinkedIdVisible holds true and linkedIdVisible holds false, this
            // layout shows and the switch is gone.
            this.mboundView4.setVisibility(customLinkedIdCtrlViewModelNoLinkedIdVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, customLinkedIdCtrlViewModelNoLinkedIdTextValGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // customLinkedIdCtrlViewModel
        com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLinkedIdCtrlViewModel customLinkedIdCtrlViewModel = mCustomLinkedIdCtrlViewModel;
        // customLinkedIdCtrlViewModel != null
        boolean customLinkedIdCtrlViewModelJavaLangObjectNull = false;



        // With no view model bound, the toggle is dropped. The switch keeps its new visual state,
        // and nothing restores it.
        customLinkedIdCtrlViewModelJavaLangObjectNull = (customLinkedIdCtrlViewModel) != (null);
        if (customLinkedIdCtrlViewModelJavaLangObjectNull) {
            // customLinkedIdCtrlViewModel.enableCheckChangeVal.getValue() == true
            boolean customLinkedIdCtrlViewModelEnableCheckChangeValGetValueBooleanTrue = false;
            // customLinkedIdCtrlViewModel.enableCheckChangeVal != null
            boolean customLinkedIdCtrlViewModelEnableCheckChangeValJavaLangObjectNull = false;
            // customLinkedIdCtrlViewModel.enableCheckChangeVal.getValue()
            java.lang.Boolean customLinkedIdCtrlViewModelEnableCheckChangeValGetValue = null;
            // customLinkedIdCtrlViewModel.enableCheckChangeVal
            androidx.lifecycle.LiveData<java.lang.Boolean> customLinkedIdCtrlViewModelEnableCheckChangeVal = null;



            // Read at the moment of the toggle rather than taken from the last bind, and never
            // observed, so a change to it triggers no rebind.
            customLinkedIdCtrlViewModelEnableCheckChangeVal = customLinkedIdCtrlViewModel.getEnableCheckChangeVal();

            customLinkedIdCtrlViewModelEnableCheckChangeValJavaLangObjectNull = (customLinkedIdCtrlViewModelEnableCheckChangeVal) != (null);
            if (customLinkedIdCtrlViewModelEnableCheckChangeValJavaLangObjectNull) {


                customLinkedIdCtrlViewModelEnableCheckChangeValGetValue = customLinkedIdCtrlViewModelEnableCheckChangeVal.getValue();

                // A null LiveData or a null value leaves the flag false, so the toggle is not
                // forwarded.
                customLinkedIdCtrlViewModelEnableCheckChangeValGetValueBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(customLinkedIdCtrlViewModelEnableCheckChangeValGetValue);
            }


            // For example, with enableCheckChangeVal holding true, a user turning the switch on
            // calls switchState with the button and true. With it holding false, the view model
            // never learns of the toggle.
            if (customLinkedIdCtrlViewModelEnableCheckChangeValGetValueBooleanTrue) {
                // customLinkedIdCtrlViewModel


                customLinkedIdCtrlViewModel.switchState(callbackArg_0, callbackArg_1);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): customLinkedIdCtrlViewModel.switchTxtVal
        flag 1 (0x2L): customLinkedIdCtrlViewModel.questionDataVal
        flag 2 (0x4L): customLinkedIdCtrlViewModel.linkedIdVisible
        flag 3 (0x8L): customLinkedIdCtrlViewModel.noLinkedIdTextVal
        flag 4 (0x10L): customLinkedIdCtrlViewModel
        flag 5 (0x20L): customLinkedIdCtrlViewModel.noLinkedIdVisible
        flag 6 (0x40L): customLinkedIdCtrlViewModel.switchState
        flag 7 (0x80L): null
        flag 8 (0x100L): customLinkedIdCtrlViewModel.linkedIdVisible.getValue()?View.VISIBLE:View.GONE
        flag 9 (0x200L): customLinkedIdCtrlViewModel.linkedIdVisible.getValue()?View.VISIBLE:View.GONE
        flag 10 (0x400L): customLinkedIdCtrlViewModel.noLinkedIdVisible.getValue()?View.VISIBLE:View.GONE
        flag 11 (0x800L): customLinkedIdCtrlViewModel.noLinkedIdVisible.getValue()?View.VISIBLE:View.GONE
    flag mapping end*/
}
