/*
 * Keeps five views of the troubleshoot layout in step with a TroubleshootViewModel. Setting the
 * model, or any of its five LiveData emitting, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected LiveData,
 * re-registers their observers, and pushes text, typeface, visibility and click listeners onto the
 * views. Each TextView forwards clicks to the model and shares one visibility value with the view
 * that follows it. The only shared mutable state is the dirty-flag word, always touched under the
 * binding's own lock.
 */
package com.raldato.einspectionplus.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.raldato.einspectionplus.viewmodel.fragment.TroubleshootViewModel;

/**
 * The layout has no included layouts and no extra id lookups (both tables are null), so all five
 * views are found through their binding tags and are reached only through the private fields
 * below.
 */
public class FragmentTroubelshootBindingImpl extends FragmentTroubelshootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * First TextView: shows sendDiagnosisVal, runs onSendDiagnosis on click, and shares its
     * visibility with mboundView2.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;
    /**
     * Second TextView: shows testNetworkVal, runs onTestNetwork on click, and shares its
     * visibility with mboundView4; both TextViews take the same regularTypefaceVal typeface.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;
    // variables
    private OnClickListenerImpl mTroubleShootModelOnSendDiagnosisAndroidViewViewOnClickListener;
    /**
     * Each listener object is created once, on the first bind with a non-null model, and is
     * afterwards only re-pointed at the current model through setValue.
     */
    private OnClickListenerImpl1 mTroubleShootModelOnTestNetworkAndroidViewViewOnClickListener;

    public FragmentTroubelshootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root for five tagged views; the returned array is indexed by the numbers in
        // those tags, and the private constructor casts the entries in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTroubelshootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, matching localFieldId 0 to
        // 4 in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view back to this binding so the binding can be recovered from the root
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set; with no model the text and typeface come out null and both view pairs end up
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which has no property of its own but is part of every section
                // mask (0x60, 0x61, 0x62, 0x64, 0x68, 0x70). This single bit therefore re-runs
                // every section, so plain assignment is enough and any pending bits are absorbed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this layout accepts; any other id returns false so the
        // caller knows it is not declared here, and a value that is not a TroubleshootViewModel
        // fails the cast.
        if (4 == variableId) {
            setTroubleShootModel((TroubleshootViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTroubleShootModel(@Nullable TroubleshootViewModel TroubleShootModel) {
        this.mTroubleShootModel = TroubleShootModel;
        synchronized(this) {
            // Flag 5 (0x20) also appears in every section mask, so a new model, or null, makes
            // executeBindings re-read all five LiveData and move every observer slot to the new
            // model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so each case casts to the LiveData type registered in that slot; an unknown slot returns
        // false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTroubleShootModelRegularTypefaceVal((LiveData<Typeface>) object, fieldId);
            case 1 :
                return onChangeTroubleShootModelSendDiagnosisVal((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeTroubleShootModelSendDiagnosisVisibilityVal((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeTroubleShootModelTestNetworkSpeedVisibilityVal((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeTroubleShootModelTestNetworkVal((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTroubleShootModelRegularTypefaceVal(LiveData<Typeface> TroubleShootModelRegularTypefaceVal, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; only then is bit 0x1 set and true
        // returned so a rebind is scheduled. Any other fieldId returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTroubleShootModelSendDiagnosisVal(LiveData<String> TroubleShootModelSendDiagnosisVal, int fieldId) {
        // Same rule for slot 1: bit 0x2 makes the next pass re-read only the send-diagnosis text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTroubleShootModelSendDiagnosisVisibilityVal(LiveData<Boolean> TroubleShootModelSendDiagnosisVisibilityVal, int fieldId) {
        // Slot 2: bit 0x4 re-runs the send-diagnosis visibility for mboundView1 and mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTroubleShootModelTestNetworkSpeedVisibilityVal(LiveData<Boolean> TroubleShootModelTestNetworkSpeedVisibilityVal, int fieldId) {
        // Slot 3: bit 0x8 re-runs the test-network visibility for mboundView3 and mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTroubleShootModelTestNetworkVal(LiveData<String> TroubleShootModelTestNetworkVal, int fieldId) {
        // Slot 4: bit 0x10 re-reads only the test-network text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step, so a LiveData change that arrives
        // during this pass sets a fresh bit and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String troubleShootModelSendDiagnosisTextGetValue = null;
        boolean troubleShootModelSendDiagnosisVisibilityValGetValueJavaLangBooleanFalse = false;
        java.lang.String troubleShootModelTestNetworkTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> troubleShootModelSendDiagnosisVal = null;
        OnClickListenerImpl troubleShootModelOnSendDiagnosisAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> troubleShootModelRegularTypefaceVal = null;
        android.graphics.Typeface troubleShootModelRegularTypefaceValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> troubleShootModelTestNetworkVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> troubleShootModelTestNetworkSpeedVisibilityVal = null;
        java.lang.Boolean troubleShootModelTestNetworkSpeedVisibilityValGetValue = null;
        boolean troubleShootModelTestNetworkSpeedVisibilityValGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean troubleShootModelSendDiagnosisVisibilityValGetValue = null;
        OnClickListenerImpl1 troubleShootModelOnTestNetworkAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> troubleShootModelSendDiagnosisVisibilityVal = null;
        // The model field is read once, so every section below works from the same instance even
        // if setTroubleShootModel runs meanwhile.
        com.raldato.einspectionplus.viewmodel.fragment.TroubleshootViewModel troubleShootModel = mTroubleShootModel;
        int troubleShootModelTestNetworkSpeedVisibilityValViewVISIBLEViewGONE = 0;
        int troubleShootModelSendDiagnosisVisibilityValViewVISIBLEViewGONE = 0;

        // 0x7f covers flags 0 to 6. Every mask used below falls within these bits, so if none of
        // them is set, neither the compute sections nor the view updates do anything.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listeners depend only on the model bit or a full invalidation, never on a LiveData
            // bit. With a null model both locals stay null, so the TextViews end up with no click
            // listener.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (troubleShootModel != null) {
                        // read troubleShootModel::onSendDiagnosis
                        if (this.mTroubleShootModelOnSendDiagnosisAndroidViewViewOnClickListener == null) {
                            this.mTroubleShootModelOnSendDiagnosisAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        troubleShootModelOnSendDiagnosisAndroidViewViewOnClickListener = this.mTroubleShootModelOnSendDiagnosisAndroidViewViewOnClickListener.setValue(troubleShootModel);
                        // read troubleShootModel::onTestNetwork
                        if (this.mTroubleShootModelOnTestNetworkAndroidViewViewOnClickListener == null) {
                            this.mTroubleShootModelOnTestNetworkAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        troubleShootModelOnTestNetworkAndroidViewViewOnClickListener = this.mTroubleShootModelOnTestNetworkAndroidViewViewOnClickListener.setValue(troubleShootModel);
                    }
            }

            // Each section mask is its own LiveData bit plus 0x60. For example, a typeface
            // emission alone leaves dirtyFlags at 0x1, which passes 0x61 but fails 0x62, 0x64,
            // 0x68 and 0x70, so only the typeface is re-read and applied.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (troubleShootModel != null) {
                        // read troubleShootModel.regularTypefaceVal
                        troubleShootModelRegularTypefaceVal = troubleShootModel.getRegularTypefaceVal();
                    }
                    // Re-registering on each pass points slot 0 at whatever LiveData the current
                    // model returns, so later emissions from it come back through onFieldChange
                    // case 0.
                    updateLiveDataRegistration(0, troubleShootModelRegularTypefaceVal);


                    if (troubleShootModelRegularTypefaceVal != null) {
                        // read troubleShootModel.regularTypefaceVal.getValue()
                        troubleShootModelRegularTypefaceValGetValue = troubleShootModelRegularTypefaceVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (troubleShootModel != null) {
                        // read troubleShootModel.sendDiagnosisVal
                        troubleShootModelSendDiagnosisVal = troubleShootModel.getSendDiagnosisVal();
                    }
                    // Keeps slot 1 pointed at the current model's send-diagnosis LiveData.
                    updateLiveDataRegistration(1, troubleShootModelSendDiagnosisVal);


                    if (troubleShootModelSendDiagnosisVal != null) {
                        // read troubleShootModel.sendDiagnosisVal.getValue()
                        troubleShootModelSendDiagnosisTextGetValue = troubleShootModelSendDiagnosisVal.getValue();
                    }
            }
            // A null model, a null LiveData or a null value unboxes to false through safeUnbox, so
            // the send-diagnosis pair defaults to GONE and only an explicit true shows it.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (troubleShootModel != null) {
                        // read troubleShootModel.sendDiagnosisVisibilityVal
                        troubleShootModelSendDiagnosisVisibilityVal = troubleShootModel.getSendDiagnosisVisibilityVal();
                    }
                    updateLiveDataRegistration(2, troubleShootModelSendDiagnosisVisibilityVal);


                    if (troubleShootModelSendDiagnosisVisibilityVal != null) {
                        // read troubleShootModel.sendDiagnosisVisibilityVal.getValue()
                        troubleShootModelSendDiagnosisVisibilityValGetValue = troubleShootModelSendDiagnosisVisibilityVal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(troubleShootModel.sendDiagnosisVisibilityVal.getValue())
                    troubleShootModelSendDiagnosisVisibilityValGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(troubleShootModelSendDiagnosisVisibilityValGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(troubleShootModelSendDiagnosisVisibilityValGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(troubleShootModel.sendDiagnosisVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    troubleShootModelSendDiagnosisVisibilityValViewVISIBLEViewGONE = ((troubleShootModelSendDiagnosisVisibilityValGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same rule for the test-network pair: anything other than a held true makes
            // mboundView3 and mboundView4 GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (troubleShootModel != null) {
                        // read troubleShootModel.testNetworkSpeedVisibilityVal
                        troubleShootModelTestNetworkSpeedVisibilityVal = troubleShootModel.getTestNetworkSpeedVisibilityVal();
                    }
                    updateLiveDataRegistration(3, troubleShootModelTestNetworkSpeedVisibilityVal);


                    if (troubleShootModelTestNetworkSpeedVisibilityVal != null) {
                        // read troubleShootModel.testNetworkSpeedVisibilityVal.getValue()
                        troubleShootModelTestNetworkSpeedVisibilityValGetValue = troubleShootModelTestNetworkSpeedVisibilityVal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(troubleShootModel.testNetworkSpeedVisibilityVal.getValue())
                    troubleShootModelTestNetworkSpeedVisibilityValGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(troubleShootModelTestNetworkSpeedVisibilityValGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(troubleShootModelTestNetworkSpeedVisibilityValGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(troubleShootModel.testNetworkSpeedVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    troubleShootModelTestNetworkSpeedVisibilityValViewVISIBLEViewGONE = ((troubleShootModelTestNetworkSpeedVisibilityValGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With no model or no value, the test-network text stays null and is passed to setText
            // as null.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (troubleShootModel != null) {
                        // read troubleShootModel.testNetworkVal
                        troubleShootModelTestNetworkVal = troubleShootModel.getTestNetworkVal();
                    }
                    updateLiveDataRegistration(4, troubleShootModelTestNetworkVal);


                    if (troubleShootModelTestNetworkVal != null) {
                        // read troubleShootModel.testNetworkVal.getValue()
                        troubleShootModelTestNetworkTextGetValue = troubleShootModelTestNetworkVal.getValue();
                    }
            }
        }
        // Each view update uses the same mask as the section that computed its value, so a view is
        // touched only when its inputs were re-read in this pass.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView1.setOnClickListener(troubleShootModelOnSendDiagnosisAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(troubleShootModelOnTestNetworkAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The send-diagnosis text reaches mboundView1 as read, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, troubleShootModelSendDiagnosisTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A single typeface value is applied to both TextViews, so they always change
            // together.
            this.mboundView1.setTypeface(troubleShootModelRegularTypefaceValGetValue);
            this.mboundView3.setTypeface(troubleShootModelRegularTypefaceValGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The TextView and the view after it share one visibility. For example,
            // sendDiagnosisVisibilityVal holding false yields GONE for both mboundView1 and
            // mboundView2, removing them from the layout.
            this.mboundView1.setVisibility(troubleShootModelSendDiagnosisVisibilityValViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(troubleShootModelSendDiagnosisVisibilityValViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, troubleShootModelTestNetworkTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Same pairing for mboundView3 and mboundView4, driven by
            // testNetworkSpeedVisibilityVal.
            this.mboundView3.setVisibility(troubleShootModelTestNetworkSpeedVisibilityValViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(troubleShootModelTestNetworkSpeedVisibilityValViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks forward to; it is replaced on each rebind through setValue rather
         * than by allocating a new listener.
         */
        private TroubleshootViewModel value;
        public OnClickListenerImpl setValue(TroubleshootViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings install no listener instead of
            // one without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so a click after a model change reaches the newest
            // model.
            this.value.onSendDiagnosis(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but forwards clicks to onTestNetwork.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TroubleshootViewModel value;
        public OnClickListenerImpl1 setValue(TroubleshootViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTestNetwork(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): troubleShootModel.regularTypefaceVal
        flag 1 (0x2L): troubleShootModel.sendDiagnosisVal
        flag 2 (0x4L): troubleShootModel.sendDiagnosisVisibilityVal
        flag 3 (0x8L): troubleShootModel.testNetworkSpeedVisibilityVal
        flag 4 (0x10L): troubleShootModel.testNetworkVal
        flag 5 (0x20L): troubleShootModel
        flag 6 (0x40L): null
        flag 7 (0x80L): troubleShootModel.testNetworkSpeedVisibilityVal.getValue()?View.VISIBLE:View.GONE
        flag 8 (0x100L): troubleShootModel.testNetworkSpeedVisibilityVal.getValue()?View.VISIBLE:View.GONE
        flag 9 (0x200L): troubleShootModel.sendDiagnosisVisibilityVal.getValue()?View.VISIBLE:View.GONE
        flag 10 (0x400L): troubleShootModel.sendDiagnosisVisibilityVal.getValue()?View.VISIBLE:View.GONE
    flag mapping end*/
}
