/*
 * Binds the signature screen's clear-all button, submit button and label to a
 * SignatureFragmentViewModel. The constructor maps the inflated views into slots, marks everything
 * dirty and requests a rebind. Setting the view model, or a change in any of the six observed
 * LiveData values, sets a bit in mDirtyFlags. executeBindings then takes and clears those bits
 * under the lock, re-reads and re-registers only the affected LiveData, and pushes text, typefaces
 * and click listeners onto the views. Each of the two nested listener classes forwards clicks to
 * the view model's onSubmit or onClearAll.
 */
package com.ralnono.eforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;

public class FragmentSignatureViewBindingImpl extends FragmentSignatureViewBinding {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills. Slots 4 to 8 hold views that
        // carry no bound expressions. Slots 0 to 3 are not listed here; they hold the root, the
        // two buttons and the label, which the constructor reads from the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signatureContentLayout, 4);
        sViewsWithIds.put(R.id.signatureButtonLayout, 5);
        sViewsWithIds.put(R.id.signaturePadLayout, 6);
        sViewsWithIds.put(R.id.signature_button_layout, 7);
        sViewsWithIds.put(R.id.signatureCameraIcon, 8);
    }
    /**
     * The root RelativeLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Cached across rebinds, so swapping the view model only calls setValue on the same listener
     * object instead of allocating a new one.
     */
    private OnClickListenerImpl mSignatureFragmentViewModelOnSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSignatureFragmentViewModelOnClearAllAndroidViewViewOnClickListener;

    public FragmentSignatureViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSignatureViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, one per LiveData, matching cases 0 to 5 in
        // onFieldChange and the ids passed to updateLiveDataRegistration. The casts must follow
        // the superclass parameter order, or a view lands in the wrong field.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Resets the tags on the bound views and the root to null; setRootTag then records this
        // binding on the root view.
        this.btnSignatureClearAll.setTag(null);
        this.btnSignatureSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signLabel.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass fills every view rather than waiting for a
        // variable to be set.
        invalidateAll();
    }

    /**
     * 0x80 is flag 7, and every mask tested in executeBindings contains it, so this one bit forces
     * every value to be re-read and every view to be updated.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.signatureFragmentViewModel == variableId) {
            setSignatureFragmentViewModel((com.ralnono.eforms.viewmodel.fragment.SignatureFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignatureFragmentViewModel(@Nullable com.ralnono.eforms.viewmodel.fragment.SignatureFragmentViewModel SignatureFragmentViewModel) {
        this.mSignatureFragmentViewModel = SignatureFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.signatureFragmentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignatureFragmentViewModelSignLabelTypefaceVal((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeSignatureFragmentViewModelClearAllButtonTypefaceVal((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeSignatureFragmentViewModelClearAllButtonTextVal((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeSignatureFragmentViewModelSignLabelTextVal((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeSignatureFragmentViewModelSubmitButtonTextVal((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeSignatureFragmentViewModelSubmitButtonTypefaceVal((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the label typeface dirty (bit 0x1). Returning true lets
     * the base class schedule a rebind; any other field id is ignored. The five handlers below
     * repeat this pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeSignatureFragmentViewModelSignLabelTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> SignatureFragmentViewModelSignLabelTypefaceVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignatureFragmentViewModelClearAllButtonTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> SignatureFragmentViewModelClearAllButtonTypefaceVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignatureFragmentViewModelClearAllButtonTextVal(androidx.lifecycle.LiveData<java.lang.String> SignatureFragmentViewModelClearAllButtonTextVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignatureFragmentViewModelSignLabelTextVal(androidx.lifecycle.LiveData<java.lang.String> SignatureFragmentViewModelSignLabelTextVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignatureFragmentViewModelSubmitButtonTextVal(androidx.lifecycle.LiveData<java.lang.String> SignatureFragmentViewModelSubmitButtonTextVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignatureFragmentViewModelSubmitButtonTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> SignatureFragmentViewModelSubmitButtonTypefaceVal, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl signatureFragmentViewModelOnSubmitAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> signatureFragmentViewModelSubmitButtonTextVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> signatureFragmentViewModelSubmitButtonTypefaceVal = null;
        OnClickListenerImpl1 signatureFragmentViewModelOnClearAllAndroidViewViewOnClickListener = null;
        android.graphics.Typeface signatureFragmentViewModelClearAllButtonTypefaceValGetValue = null;
        com.ralnono.eforms.viewmodel.fragment.SignatureFragmentViewModel signatureFragmentViewModel = mSignatureFragmentViewModel;
        android.graphics.Typeface signatureFragmentViewModelSignLabelTypefaceValGetValue = null;
        java.lang.String signatureFragmentViewModelSignLabelTextValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> signatureFragmentViewModelClearAllButtonTextVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> signatureFragmentViewModelSignLabelTypefaceVal = null;
        java.lang.String signatureFragmentViewModelSubmitButtonTextValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> signatureFragmentViewModelSignLabelTextVal = null;
        java.lang.String signatureFragmentViewModelClearAllButtonTextValGetValue = null;
        android.graphics.Typeface signatureFragmentViewModelSubmitButtonTypefaceValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> signatureFragmentViewModelClearAllButtonTypefaceVal = null;

        // 0xff covers all eight flags, so every read below is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is one value's own bit plus 0x40 (model replaced) and 0x80
            // (invalidateAll). Example: a change to signLabelTextVal alone sets 0x8. Then 0x8 &
            // 0xc1 is 0, so the label typeface is left alone, while 0x8 & 0xc8 is nonzero, so only
            // the label text is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (signatureFragmentViewModel != null) {
                    // read signatureFragmentViewModel.signLabelTypefaceVal
                    signatureFragmentViewModelSignLabelTypefaceVal = signatureFragmentViewModel.getSignLabelTypefaceVal();
                }
                // Runs even when the LiveData is null, so a cleared or swapped model stops
                // observing its old instance. With a null model the typeface stays null and is
                // applied as null below.
                updateLiveDataRegistration(0, signatureFragmentViewModelSignLabelTypefaceVal);
                if (signatureFragmentViewModelSignLabelTypefaceVal != null) {
                    // read signatureFragmentViewModel.signLabelTypefaceVal.getValue()
                    signatureFragmentViewModelSignLabelTypefaceValGetValue = signatureFragmentViewModelSignLabelTypefaceVal.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (signatureFragmentViewModel != null) {
                    // read signatureFragmentViewModel.clearAllButtonTypefaceVal
                    signatureFragmentViewModelClearAllButtonTypefaceVal = signatureFragmentViewModel.getClearAllButtonTypefaceVal();
                }
                updateLiveDataRegistration(1, signatureFragmentViewModelClearAllButtonTypefaceVal);
                if (signatureFragmentViewModelClearAllButtonTypefaceVal != null) {
                    // read signatureFragmentViewModel.clearAllButtonTypefaceVal.getValue()
                    signatureFragmentViewModelClearAllButtonTypefaceValGetValue = signatureFragmentViewModelClearAllButtonTypefaceVal.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (signatureFragmentViewModel != null) {
                    // read signatureFragmentViewModel.clearAllButtonTextVal
                    signatureFragmentViewModelClearAllButtonTextVal = signatureFragmentViewModel.getClearAllButtonTextVal();
                }
                updateLiveDataRegistration(2, signatureFragmentViewModelClearAllButtonTextVal);
                if (signatureFragmentViewModelClearAllButtonTextVal != null) {
                    // read signatureFragmentViewModel.clearAllButtonTextVal.getValue()
                    signatureFragmentViewModelClearAllButtonTextValGetValue = signatureFragmentViewModelClearAllButtonTextVal.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (signatureFragmentViewModel != null) {
                    // read signatureFragmentViewModel.signLabelTextVal
                    signatureFragmentViewModelSignLabelTextVal = signatureFragmentViewModel.getSignLabelTextVal();
                }
                updateLiveDataRegistration(3, signatureFragmentViewModelSignLabelTextVal);
                if (signatureFragmentViewModelSignLabelTextVal != null) {
                    // read signatureFragmentViewModel.signLabelTextVal.getValue()
                    signatureFragmentViewModelSignLabelTextValGetValue = signatureFragmentViewModelSignLabelTextVal.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (signatureFragmentViewModel != null) {
                    // read signatureFragmentViewModel.submitButtonTextVal
                    signatureFragmentViewModelSubmitButtonTextVal = signatureFragmentViewModel.getSubmitButtonTextVal();
                }
                updateLiveDataRegistration(4, signatureFragmentViewModelSubmitButtonTextVal);
                if (signatureFragmentViewModelSubmitButtonTextVal != null) {
                    // read signatureFragmentViewModel.submitButtonTextVal.getValue()
                    signatureFragmentViewModelSubmitButtonTextValGetValue = signatureFragmentViewModelSubmitButtonTextVal.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (signatureFragmentViewModel != null) {
                    // read signatureFragmentViewModel.submitButtonTypefaceVal
                    signatureFragmentViewModelSubmitButtonTypefaceVal = signatureFragmentViewModel.getSubmitButtonTypefaceVal();
                }
                updateLiveDataRegistration(5, signatureFragmentViewModelSubmitButtonTypefaceVal);
                if (signatureFragmentViewModelSubmitButtonTypefaceVal != null) {
                    // read signatureFragmentViewModel.submitButtonTypefaceVal.getValue()
                    signatureFragmentViewModelSubmitButtonTypefaceValGetValue = signatureFragmentViewModelSubmitButtonTypefaceVal.getValue();
                }
            }

        }
            // Listeners are only rebuilt when the model was replaced or everything was
            // invalidated. With a null model both locals stay null, and the setOnClickListener
            // calls below remove the buttons' listeners.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // Creates each listener on first use and reuses it afterwards. setValue
                    // returns the listener itself here because the model was just checked to be
                    // non-null.
                    if (signatureFragmentViewModel != null) {
                        // read (signatureFragmentViewModel::onClearAll)
                        signatureFragmentViewModelOnClearAllAndroidViewViewOnClickListener = (((mSignatureFragmentViewModelOnClearAllAndroidViewViewOnClickListener == null) ? (mSignatureFragmentViewModelOnClearAllAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSignatureFragmentViewModelOnClearAllAndroidViewViewOnClickListener).setValue(signatureFragmentViewModel));
                        // read (signatureFragmentViewModel::onSubmit)
                        signatureFragmentViewModelOnSubmitAndroidViewViewOnClickListener = (((mSignatureFragmentViewModelOnSubmitAndroidViewViewOnClickListener == null) ? (mSignatureFragmentViewModelOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSignatureFragmentViewModelOnSubmitAndroidViewViewOnClickListener).setValue(signatureFragmentViewModel));
                    }

            }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnSignatureClearAll.setOnClickListener(signatureFragmentViewModelOnClearAllAndroidViewViewOnClickListener);
            this.btnSignatureSubmit.setOnClickListener(signatureFragmentViewModelOnSubmitAndroidViewViewOnClickListener);
        }
        // Each view update uses the same mask as the read of its value, so a view is touched only
        // when its own source, the model, or the whole binding changed.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignatureClearAll, signatureFragmentViewModelClearAllButtonTextValGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.btnSignatureClearAll.setTypeface(signatureFragmentViewModelClearAllButtonTypefaceValGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSignatureSubmit, signatureFragmentViewModelSubmitButtonTextValGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.btnSignatureSubmit.setTypeface(signatureFragmentViewModelSubmitButtonTypefaceValGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signLabel, signatureFragmentViewModelSignLabelTextValGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.signLabel.setTypeface(signatureFragmentViewModelSignLabelTypefaceValGetValue);
        }
    }
    /**
     * Starts with every bit set. invalidateAll at the end of the constructor overwrites it with
     * 0x80, and no bit above 0x80 is tested afterwards.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signatureFragmentViewModel.signLabelTypefaceVal
        flag 1 (0x2L): signatureFragmentViewModel.clearAllButtonTypefaceVal
        flag 2 (0x4L): signatureFragmentViewModel.clearAllButtonTextVal
        flag 3 (0x8L): signatureFragmentViewModel.signLabelTextVal
        flag 4 (0x10L): signatureFragmentViewModel.submitButtonTextVal
        flag 5 (0x20L): signatureFragmentViewModel.submitButtonTypefaceVal
        flag 6 (0x40L): signatureFragmentViewModel
        flag 7 (0x80L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose onSubmit receives clicks; it is replaced on each rebind through
         * setValue.
         */
        private com.ralnono.eforms.viewmodel.fragment.SignatureFragmentViewModel value;
        /**
         * Returns null for a null model, so the caller gets no listener to install; otherwise it
         * returns this for direct assignment.
         */
        public OnClickListenerImpl setValue(com.ralnono.eforms.viewmodel.fragment.SignatureFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the model unchanged.
            this.value.onSubmit(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but forwards clicks to onClearAll.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralnono.eforms.viewmodel.fragment.SignatureFragmentViewModel value;
        public OnClickListenerImpl1 setValue(com.ralnono.eforms.viewmodel.fragment.SignatureFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearAll(arg0); 
        }
    }
}
