/*
 * Binds a signature-button view model to a root LinearLayout and its one Button. Setting the view
 * model, or a change in any of its four LiveData values, sets a bit in the shared mDirtyFlags word
 * under the instance lock and requests a rebind. executeBindings then takes a snapshot of those
 * bits and clears them, re-reads only the affected LiveData, and moves each observer registration
 * onto the current LiveData. It then applies background, text, text color and typeface to the
 * button. Until a view model is set, every read yields null or 0, and those values are what reach
 * the button.
 */
package com.ralnono.eforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralnono.eforms.BR;

/**
 * Local field ids 0 to 4 are the view model, then its typeface, text color, tab drawable and title
 * LiveData; bit n of mDirtyFlags marks field n as changed, and bit 5 (0x20) forces a full refresh.
 */
public class CustomSignatureViewButtonBindingImpl extends CustomSignatureViewButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings collects views from the
        // layout's binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.Button mboundView1;

    public CustomSignatureViewButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the root LinearLayout and index 1 is the Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomSignatureViewButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, matching ids 0 to 4 used by updateRegistration,
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views, so they do not stay
        // on the views.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first bind, so the button receives values even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 5; every mask in executeBindings
                // includes 0x20 (for example 0x20 & 0x23 = 0x20), so all four properties are
                // re-read and applied.
                mDirtyFlags = 0x20L;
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
        if (BR.customSignatureButtonViewModel == variableId) {
            setCustomSignatureButtonViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomSignatureButtonViewModel(@Nullable com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureButtonViewModel CustomSignatureButtonViewModel) {
        // Moves the slot-0 observer from the previous model to this one, or drops it when the
        // argument is null, so the model's change callbacks reach onFieldChange(0, ...).
        updateRegistration(0, CustomSignatureButtonViewModel);
        this.mCustomSignatureButtonViewModel = CustomSignatureButtonViewModel;
        synchronized(this) {
            // Bit 0 is part of every LiveData mask (0x23, 0x25, 0x29, 0x31), so a new model causes
            // all four getters to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customSignatureButtonViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSignatureButtonViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureButtonViewModel) object, fieldId);
            case 1 :
                return onChangeCustomSignatureButtonViewModelSignTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 2 :
                return onChangeCustomSignatureButtonViewModelSignTextColorVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeCustomSignatureButtonViewModelSignTabVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeCustomSignatureButtonViewModelSignTitleDetailsVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomSignatureButtonViewModel(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureButtonViewModel CustomSignatureButtonViewModel, int fieldId) {
        // Only BR._all marks the model dirty; executeBindings reads only the model's LiveData
        // getters, which have their own slots.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData handler sets only its own bit: typeface 0x2, text color 0x4, tab 0x8, title
     * 0x10.
     */
    private boolean onChangeCustomSignatureButtonViewModelSignTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomSignatureButtonViewModelSignTypefaceVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomSignatureButtonViewModelSignTextColorVal(androidx.lifecycle.LiveData<java.lang.Integer> CustomSignatureButtonViewModelSignTextColorVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomSignatureButtonViewModelSignTabVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomSignatureButtonViewModelSignTabVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomSignatureButtonViewModelSignTitleDetailsVal(androidx.lifecycle.LiveData<java.lang.String> CustomSignatureButtonViewModelSignTitleDetailsVal, int fieldId) {
        if (fieldId == BR._all) {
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
        // Reading and clearing together under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureButtonViewModel customSignatureButtonViewModel = mCustomSignatureButtonViewModel;
        java.lang.String customSignatureButtonViewModelSignTitleDetailsVal = null;
        int customSignatureButtonViewModelSignTextColorValGetValueJavaLangIntegerValueInt0 = 0;
        android.graphics.Typeface customSignatureButtonViewModelSignTypefaceValGetValue = null;
        android.graphics.drawable.Drawable customSignatureButtonViewModelSignTabValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> customSignatureButtonViewModelSignTypefaceVal = null;
        androidx.lifecycle.LiveData<java.lang.Integer> customSignatureButtonViewModelSignTextColorVal = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> customSignatureButtonViewModelSignTabVal = null;
        androidx.lifecycle.LiveData<java.lang.String> customSignatureButtonViewModelSignTitleDetailsVal1 = null;
        java.lang.Integer customSignatureButtonViewModelSignTextColorValGetValue = null;

        // 0x3f covers bits 0 to 5, so any dirty bit enters the read block.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x23 is model bit 0, typeface bit 1 and refresh bit 5; if only the text color
            // changed, dirtyFlags is 0x4 and 0x4 & 0x23 = 0, so the typeface is neither re-read
            // nor re-applied.
            if ((dirtyFlags & 0x23L) != 0) {
                if (customSignatureButtonViewModel != null) {
                    // read customSignatureButtonViewModel.signTypefaceVal
                    customSignatureButtonViewModelSignTypefaceVal = customSignatureButtonViewModel.getSignTypefaceVal();
                }
                // Registration runs even when the LiveData is null, so slot 1 stops observing a
                // LiveData from a replaced model.
                updateLiveDataRegistration(1, customSignatureButtonViewModelSignTypefaceVal);

                if (customSignatureButtonViewModelSignTypefaceVal != null) {
                    // read customSignatureButtonViewModel.signTypefaceVal.getValue()
                    customSignatureButtonViewModelSignTypefaceValGetValue = customSignatureButtonViewModelSignTypefaceVal.getValue();
                }
            }
            // A missing model, LiveData or value leaves the Integer null; safeUnbox then yields 0,
            // so setTextColor receives 0x00000000, which is fully transparent.
            if ((dirtyFlags & 0x25L) != 0) {
                if (customSignatureButtonViewModel != null) {
                    // read customSignatureButtonViewModel.signTextColorVal
                    customSignatureButtonViewModelSignTextColorVal = customSignatureButtonViewModel.getSignTextColorVal();
                }
                updateLiveDataRegistration(2, customSignatureButtonViewModelSignTextColorVal);

                if (customSignatureButtonViewModelSignTextColorVal != null) {
                    // read customSignatureButtonViewModel.signTextColorVal.getValue()
                    customSignatureButtonViewModelSignTextColorValGetValue = customSignatureButtonViewModelSignTextColorVal.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(customSignatureButtonViewModel.signTextColorVal.getValue())
                customSignatureButtonViewModelSignTextColorValGetValueJavaLangIntegerValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(customSignatureButtonViewModelSignTextColorValGetValue);
            }
            // 0x29 covers model bit 0, tab bit 3 and refresh bit 5; the drawable becomes the
            // button background.
            if ((dirtyFlags & 0x29L) != 0) {
                if (customSignatureButtonViewModel != null) {
                    // read customSignatureButtonViewModel.signTabVal
                    customSignatureButtonViewModelSignTabVal = customSignatureButtonViewModel.getSignTabVal();
                }
                updateLiveDataRegistration(3, customSignatureButtonViewModelSignTabVal);

                if (customSignatureButtonViewModelSignTabVal != null) {
                    // read customSignatureButtonViewModel.signTabVal.getValue()
                    customSignatureButtonViewModelSignTabValGetValue = customSignatureButtonViewModelSignTabVal.getValue();
                }
            }
            // 0x31 covers model bit 0, title bit 4 and refresh bit 5; the string becomes the
            // button text.
            if ((dirtyFlags & 0x31L) != 0) {
                if (customSignatureButtonViewModel != null) {
                    // read customSignatureButtonViewModel.signTitleDetailsVal
                    customSignatureButtonViewModelSignTitleDetailsVal1 = customSignatureButtonViewModel.getSignTitleDetailsVal();
                }
                updateLiveDataRegistration(4, customSignatureButtonViewModelSignTitleDetailsVal1);

                if (customSignatureButtonViewModelSignTitleDetailsVal1 != null) {
                    // read customSignatureButtonViewModel.signTitleDetailsVal.getValue()
                    customSignatureButtonViewModelSignTitleDetailsVal = customSignatureButtonViewModelSignTitleDetailsVal1.getValue();
                }
            }
        }
        // Each apply step uses the same mask as its read step, so a button property is touched
        // only when its source was re-read, and null values are passed through.
        if ((dirtyFlags & 0x29L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, customSignatureButtonViewModelSignTabValGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, customSignatureButtonViewModelSignTitleDetailsVal);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView1.setTextColor(customSignatureButtonViewModelSignTextColorValGetValueJavaLangIntegerValueInt0);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView1.setTypeface(customSignatureButtonViewModelSignTypefaceValGetValue);
        }
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customSignatureButtonViewModel
        flag 1 (0x2L): customSignatureButtonViewModel.signTypefaceVal
        flag 2 (0x4L): customSignatureButtonViewModel.signTextColorVal
        flag 3 (0x8L): customSignatureButtonViewModel.signTabVal
        flag 4 (0x10L): customSignatureButtonViewModel.signTitleDetailsVal
        flag 5 (0x20L): null
    flag mapping end*/
}
