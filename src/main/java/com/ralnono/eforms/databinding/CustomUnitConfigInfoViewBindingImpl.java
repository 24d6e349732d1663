/*
 * Connects a CustomUnitConfigurationInfoViewModel to the unit configuration info views. Five
 * LiveData values drive the overflow icon and its visibility, the unit button image, and the unit
 * number text and its typeface, while three click listeners forward taps to the view model. The
 * setter and onFieldChange mark bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose mask intersects them. It also
 * re-registers observers on whichever LiveData the current view model returns, so swapping view
 * models moves the observation with it.
 */
package com.ralnono.eforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;

public class CustomUnitConfigInfoViewBindingImpl extends CustomUnitConfigInfoViewBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views located by resource id to slots 7 and 8 of the bindings array;
        // mapBindings fills slots 0 to 6 from the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unitConfigInfoViewUnitNumberLay, 7);
        sViewsWithIds.put(R.id.unitSubViewLine, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl1 mCustomUnitConfigurationInfoViewModelOnGetUnitDetailsClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mCustomUnitConfigurationInfoViewModelOnUnitConfigSelectedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mCustomUnitConfigurationInfoViewModelOnOverFlowIconClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated hierarchy once and returns a 9-slot array, one slot per kept
     * view, which the private constructor unpacks.
     */
    public CustomUnitConfigInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomUnitConfigInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed objects, matching local field ids 0 to 5 in onFieldChange.
        // Slots: 0 root RelativeLayout, 1 unit number text, 2 offline data button, 3 info layout,
        // 4 card holder, 5 overflow image, 6 multi unit image, 7 and 8 the id-mapped views.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags removes the markers used to locate these views during mapping, leaving
        // each view's tag free after binding.
        this.btnFormOverFlow.setTag(null);
        this.btnMultiUnitBtn.setTag(null);
        this.formMultipleCardViewHolder.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuManageOfflineDataImg.setTag(null);
        this.unitConfigInfoViewLay.setTag(null);
        this.unitConfigInfoViewUnitNumber.setTag(null);
        // Stores this binding on the root view so a later bind on that root returns it.
        setRootTag(root);
        // Schedules a first full pass so every view gets an initial value, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags in this class takes this lock.
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so assigning it alone
                // still refreshes every view on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customUnitConfigurationInfoViewModel == variableId) {
            setCustomUnitConfigurationInfoViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomUnitConfigurationInfoViewModel(@Nullable com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoViewModel CustomUnitConfigurationInfoViewModel) {
        // Local field id 3 observes the view model object itself, so its notifications reach
        // onFieldChange case 3; passing null removes that observation.
        updateRegistration(3, CustomUnitConfigurationInfoViewModel);
        this.mCustomUnitConfigurationInfoViewModel = CustomUnitConfigurationInfoViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask of executeBindings, so a new or null view model refreshes
            // all views and rebuilds the listeners. With null, every value read stays null: text,
            // typeface and images get null, and the overflow button becomes GONE.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the variable changed, then asks for a binding pass.
        notifyPropertyChanged(BR.customUnitConfigurationInfoViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the local field id it was registered under by
        // updateRegistration or updateLiveDataRegistration; each handler sets that id's bit. A
        // true result tells the base class the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomUnitConfigurationInfoViewModelInfoViewUnitDataTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 1 :
                return onChangeCustomUnitConfigurationInfoViewModelOverFlowVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCustomUnitConfigurationInfoViewModelOverFlowIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeCustomUnitConfigurationInfoViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoViewModel) object, fieldId);
            case 4 :
                return onChangeCustomUnitConfigurationInfoViewModelUnitConfigDrawableVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeCustomUnitConfigurationInfoViewModelInfoViewUnitDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomUnitConfigurationInfoViewModelInfoViewUnitDataTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomUnitConfigurationInfoViewModelInfoViewUnitDataTypefaceVal, int fieldId) {
        // Only BR._all is acted on, which is the field id a LiveData change arrives with; any
        // other id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomUnitConfigurationInfoViewModelOverFlowVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> CustomUnitConfigurationInfoViewModelOverFlowVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomUnitConfigurationInfoViewModelOverFlowIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomUnitConfigurationInfoViewModelOverFlowIconVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomUnitConfigurationInfoViewModel(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoViewModel CustomUnitConfigurationInfoViewModel, int fieldId) {
        // Only a whole-object change of the view model counts; a notification for one named
        // property returns false, so it does not refresh the views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomUnitConfigurationInfoViewModelUnitConfigDrawableVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomUnitConfigurationInfoViewModelUnitConfigDrawableVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomUnitConfigurationInfoViewModelInfoViewUnitDataVal(androidx.lifecycle.LiveData<java.lang.String> CustomUnitConfigurationInfoViewModelInfoViewUnitDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change arriving during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int customUnitConfigurationInfoViewModelOverFlowVisibilityValViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> customUnitConfigurationInfoViewModelOverFlowVisibilityVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> customUnitConfigurationInfoViewModelInfoViewUnitDataTypefaceVal = null;
        android.graphics.Typeface customUnitConfigurationInfoViewModelInfoViewUnitDataTypefaceValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> customUnitConfigurationInfoViewModelOverFlowIconVal = null;
        android.graphics.drawable.Drawable customUnitConfigurationInfoViewModelOverFlowIconValGetValue = null;
        OnClickListenerImpl customUnitConfigurationInfoViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 customUnitConfigurationInfoViewModelOnUnitConfigSelectedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 customUnitConfigurationInfoViewModelOnGetUnitDetailsClickAndroidViewViewOnClickListener = null;
        // Read once so the whole pass works against one view model even if the setter runs
        // meanwhile.
        com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoViewModel customUnitConfigurationInfoViewModel = mCustomUnitConfigurationInfoViewModel;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> customUnitConfigurationInfoViewModelUnitConfigDrawableVal = null;
        android.graphics.drawable.Drawable customUnitConfigurationInfoViewModelUnitConfigDrawableValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> customUnitConfigurationInfoViewModelInfoViewUnitDataVal = null;
        java.lang.String customUnitConfigurationInfoViewModelInfoViewUnitDataValGetValue = null;

        // 0x7f covers bits 0 to 6, every flag that can require reading from the view model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block fires on its own LiveData bit or on 0x8 or 0x40. Example: an overflow
            // icon change sets only 0x4, so of these blocks only the 0x4c one runs, and only the
            // overflow image drawable is reapplied.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (customUnitConfigurationInfoViewModel != null) {
                        // read customUnitConfigurationInfoViewModel.infoViewUnitDataTypefaceVal
                        customUnitConfigurationInfoViewModelInfoViewUnitDataTypefaceVal = customUnitConfigurationInfoViewModel.getInfoViewUnitDataTypefaceVal();
                    }
                    // Re-registering under id 0 moves the observer to whatever LiveData the
                    // current view model returns, and drops it when that is null; without this, a
                    // swapped view model would leave the old LiveData observed.
                    updateLiveDataRegistration(0, customUnitConfigurationInfoViewModelInfoViewUnitDataTypefaceVal);


                    if (customUnitConfigurationInfoViewModelInfoViewUnitDataTypefaceVal != null) {
                        // read customUnitConfigurationInfoViewModel.infoViewUnitDataTypefaceVal.getValue()
                        customUnitConfigurationInfoViewModelInfoViewUnitDataTypefaceValGetValue = customUnitConfigurationInfoViewModelInfoViewUnitDataTypefaceVal.getValue();
                    }
            }
            // The listeners depend only on the view model itself, so they are rebuilt just for
            // bits 0x8 and 0x40.
            if ((dirtyFlags & 0x48L) != 0) {



                    // Each listener type is created once and cached in its field, and setValue
                    // points it at the current view model. Because the instance is reused, a
                    // listener already on a view forwards to the new model as soon as setValue
                    // runs. With a null view model the locals stay null and the views get null
                    // listeners.
                    if (customUnitConfigurationInfoViewModel != null) {
                        // read customUnitConfigurationInfoViewModel::onOverFlowIconClick
                        customUnitConfigurationInfoViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = (((mCustomUnitConfigurationInfoViewModelOnOverFlowIconClickAndroidViewViewOnClickListener == null) ? (mCustomUnitConfigurationInfoViewModelOnOverFlowIconClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCustomUnitConfigurationInfoViewModelOnOverFlowIconClickAndroidViewViewOnClickListener).setValue(customUnitConfigurationInfoViewModel));


                        // read customUnitConfigurationInfoViewModel::onGetUnitDetailsClick
                        customUnitConfigurationInfoViewModelOnGetUnitDetailsClickAndroidViewViewOnClickListener = (((mCustomUnitConfigurationInfoViewModelOnGetUnitDetailsClickAndroidViewViewOnClickListener == null) ? (mCustomUnitConfigurationInfoViewModelOnGetUnitDetailsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCustomUnitConfigurationInfoViewModelOnGetUnitDetailsClickAndroidViewViewOnClickListener).setValue(customUnitConfigurationInfoViewModel));


                        // read customUnitConfigurationInfoViewModel::onUnitConfigSelected
                        customUnitConfigurationInfoViewModelOnUnitConfigSelectedAndroidViewViewOnClickListener = (((mCustomUnitConfigurationInfoViewModelOnUnitConfigSelectedAndroidViewViewOnClickListener == null) ? (mCustomUnitConfigurationInfoViewModelOnUnitConfigSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCustomUnitConfigurationInfoViewModelOnUnitConfigSelectedAndroidViewViewOnClickListener).setValue(customUnitConfigurationInfoViewModel));
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {


                    if (customUnitConfigurationInfoViewModel != null) {
                        // read customUnitConfigurationInfoViewModel.overFlowVisibilityVal
                        customUnitConfigurationInfoViewModelOverFlowVisibilityVal = customUnitConfigurationInfoViewModel.getOverFlowVisibilityVal();
                    }
                    // Same re-registration as id 0, here under id 1 for the visibility LiveData.
                    updateLiveDataRegistration(1, customUnitConfigurationInfoViewModelOverFlowVisibilityVal);


                    // read customUnitConfigurationInfoViewModel.overFlowVisibilityVal.getValue(), null counts as false
                    boolean customUnitConfigurationInfoViewModelOverFlowVisibilityValGetValue = ViewDataBinding.safeUnbox(customUnitConfigurationInfoViewModelOverFlowVisibilityVal != null ? customUnitConfigurationInfoViewModelOverFlowVisibilityVal.getValue() : null);


                    if((dirtyFlags & 0x4aL) != 0) {
                        if(customUnitConfigurationInfoViewModelOverFlowVisibilityValGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read customUnitConfigurationInfoViewModel.overFlowVisibilityVal.getValue() ? View.VISIBLE : View.GONE
                        customUnitConfigurationInfoViewModelOverFlowVisibilityValViewVISIBLEViewGONE = (customUnitConfigurationInfoViewModelOverFlowVisibilityValGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Overflow icon block, on bit 0x4 plus the view model and full refresh bits.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (customUnitConfigurationInfoViewModel != null) {
                        // read customUnitConfigurationInfoViewModel.overFlowIconVal
                        customUnitConfigurationInfoViewModelOverFlowIconVal = customUnitConfigurationInfoViewModel.getOverFlowIconVal();
                    }
                    updateLiveDataRegistration(2, customUnitConfigurationInfoViewModelOverFlowIconVal);


                    if (customUnitConfigurationInfoViewModelOverFlowIconVal != null) {
                        // read customUnitConfigurationInfoViewModel.overFlowIconVal.getValue()
                        customUnitConfigurationInfoViewModelOverFlowIconValGetValue = customUnitConfigurationInfoViewModelOverFlowIconVal.getValue();
                    }
            }


                // Unit button image block, on bit 0x10 plus the view model and full refresh bits.
                if ((dirtyFlags & 0x58L) != 0) {

                    if (customUnitConfigurationInfoViewModel != null) {
                        // read customUnitConfigurationInfoViewModel.unitConfigDrawableVal
                        customUnitConfigurationInfoViewModelUnitConfigDrawableVal = customUnitConfigurationInfoViewModel.getUnitConfigDrawableVal();
                    }
                    updateLiveDataRegistration(4, customUnitConfigurationInfoViewModelUnitConfigDrawableVal);


                    if (customUnitConfigurationInfoViewModelUnitConfigDrawableVal != null) {
                        // read customUnitConfigurationInfoViewModel.unitConfigDrawableVal.getValue()
                        customUnitConfigurationInfoViewModelUnitConfigDrawableValGetValue = customUnitConfigurationInfoViewModelUnitConfigDrawableVal.getValue();
                    }
                }
                // Unit number text block, on bit 0x20 plus the view model and full refresh bits.
                if ((dirtyFlags & 0x68L) != 0) {

                    if (customUnitConfigurationInfoViewModel != null) {
                        // read customUnitConfigurationInfoViewModel.infoViewUnitDataVal
                        customUnitConfigurationInfoViewModelInfoViewUnitDataVal = customUnitConfigurationInfoViewModel.getInfoViewUnitDataVal();
                    }
                    updateLiveDataRegistration(5, customUnitConfigurationInfoViewModelInfoViewUnitDataVal);


                    if (customUnitConfigurationInfoViewModelInfoViewUnitDataVal != null) {
                        // read customUnitConfigurationInfoViewModel.infoViewUnitDataVal.getValue()
                        customUnitConfigurationInfoViewModelInfoViewUnitDataValGetValue = customUnitConfigurationInfoViewModelInfoViewUnitDataVal.getValue();
                    }
                }
        }

        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {

            // Each view update uses the same mask as its read above, so a view is touched only
            // when the value it shows was re-read in this pass.
            this.btnFormOverFlow.setOnClickListener(customUnitConfigurationInfoViewModelOnOverFlowIconClickAndroidViewViewOnClickListener);
            // One listener instance serves three views, so the multi unit button, the card holder
            // and the info layout all call onUnitConfigSelected.
            this.btnMultiUnitBtn.setOnClickListener(customUnitConfigurationInfoViewModelOnUnitConfigSelectedAndroidViewViewOnClickListener);
            this.formMultipleCardViewHolder.setOnClickListener(customUnitConfigurationInfoViewModelOnUnitConfigSelectedAndroidViewViewOnClickListener);
            this.menuManageOfflineDataImg.setOnClickListener(customUnitConfigurationInfoViewModelOnGetUnitDetailsClickAndroidViewViewOnClickListener);
            this.unitConfigInfoViewLay.setOnClickListener(customUnitConfigurationInfoViewModelOnUnitConfigSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // A null drawable, whether from a null view model, LiveData or value, clears the
            // image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnFormOverFlow, customUnitConfigurationInfoViewModelOverFlowIconValGetValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // GONE rather than INVISIBLE, so the hidden overflow button also gives up its layout
            // space.
            this.btnFormOverFlow.setVisibility(customUnitConfigurationInfoViewModelOverFlowVisibilityValViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnMultiUnitBtn, customUnitConfigurationInfoViewModelUnitConfigDrawableValGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The adapter skips the update when the text already matches, so repeated passes with
            // the same string leave the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitConfigInfoViewUnitNumber, customUnitConfigurationInfoViewModelInfoViewUnitDataValGetValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Re-run on bit 0x1 or a view model change; the typeface is passed as read, null
            // included.
            this.unitConfigInfoViewUnitNumber.setTypeface(customUnitConfigurationInfoViewModelInfoViewUnitDataTypefaceValGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to; set by setValue during executeBindings.
         */
        private com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoViewModel value;
        /**
         * Returns this listener so it can be assigned in one expression, or null for a null value
         * so no listener is installed.
         */
        public OnClickListenerImpl setValue(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null; executeBindings installs this listener only after
            // setValue received a non-null view model.
            this.value.onOverFlowIconClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on the offline data button to
     * onGetUnitDetailsClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGetUnitDetailsClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onUnitConfigSelected; executeBindings installs one instance on
     * three views.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoViewModel value;
        public OnClickListenerImpl2 setValue(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUnitConfigSelected(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customUnitConfigurationInfoViewModel.infoViewUnitDataTypefaceVal
        flag 1 (0x2L): customUnitConfigurationInfoViewModel.overFlowVisibilityVal
        flag 2 (0x4L): customUnitConfigurationInfoViewModel.overFlowIconVal
        flag 3 (0x8L): customUnitConfigurationInfoViewModel
        flag 4 (0x10L): customUnitConfigurationInfoViewModel.unitConfigDrawableVal
        flag 5 (0x20L): customUnitConfigurationInfoViewModel.infoViewUnitDataVal
        flag 6 (0x40L): null
        flag 7 (0x80L): customUnitConfigurationInfoViewModelOverFlowVisibilityVal.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): customUnitConfigurationInfoViewModelOverFlowVisibilityVal.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
