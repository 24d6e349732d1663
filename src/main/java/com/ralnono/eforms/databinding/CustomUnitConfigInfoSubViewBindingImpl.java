/*
 * Binds a unit-configuration sub-view model to a root LinearLayout that holds a header TextView
 * and a value TextView. Setting the model, or a change in any of its four LiveData values, sets a
 * bit in the shared mDirtyFlags word under the instance lock and requests a rebind.
 * executeBindings takes a snapshot of the bits and clears them, re-reads only the affected
 * LiveData, and moves each observer registration onto the current LiveData. It then applies the
 * label text and label typeface to the header, and the data text and data typeface to the value
 * view. With no model set, both views receive null text and null typefaces.
 */
package com.ralnono.eforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnono.eforms.BR;

/**
 * Slot mapping: 0 label text (0x1), 1 view model (0x2), 2 data typeface (0x4), 3 label typeface
 * (0x8), 4 data text (0x10), and 0x20 forces a full refresh. Changing a slot number requires
 * matching changes in the registration calls, onFieldChange and every mask.
 */
public class CustomUnitConfigInfoSubViewBindingImpl extends CustomUnitConfigInfoSubViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CustomUnitConfigInfoSubViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: index 0 is the root, index 1 the header TextView and index 2
        // the value TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomUnitConfigInfoSubViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, matching ids 0 to 4 in the mapping above.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.llRoot.setTag(null);
        this.unitConfigSubViewHeader.setTag(null);
        this.unitConfigSubViewHeaderValue.setTag(null);
        // Links this binding to the root view so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // Schedules the first bind, so both views receive values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 5; every mask in executeBindings includes 0x20, so all four
                // properties are re-read and applied.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so pending work exists exactly when some dirty bit is set.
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
        if (BR.customUnitConfigurationInfoSubViewModel == variableId) {
            setCustomUnitConfigurationInfoSubViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoSubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomUnitConfigurationInfoSubViewModel(@Nullable com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoSubViewModel CustomUnitConfigurationInfoSubViewModel) {
        // The model occupies slot 1 here, not slot 0; its observer moves from the old model to the
        // new one, or is dropped when the argument is null.
        updateRegistration(1, CustomUnitConfigurationInfoSubViewModel);
        this.mCustomUnitConfigurationInfoSubViewModel = CustomUnitConfigurationInfoSubViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every LiveData mask (0x23, 0x26, 0x2a, 0x32), so a new model
            // causes all four getters to be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customUnitConfigurationInfoSubViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomUnitConfigurationInfoSubViewModelSubViewHeaderLabelVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCustomUnitConfigurationInfoSubViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoSubViewModel) object, fieldId);
            case 2 :
                return onChangeCustomUnitConfigurationInfoSubViewModelSubViewHeaderDataTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 3 :
                return onChangeCustomUnitConfigurationInfoSubViewModelSubViewHeaderLabelTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 4 :
                return onChangeCustomUnitConfigurationInfoSubViewModelSubViewHeaderDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomUnitConfigurationInfoSubViewModelSubViewHeaderLabelVal(androidx.lifecycle.LiveData<java.lang.String> CustomUnitConfigurationInfoSubViewModelSubViewHeaderLabelVal, int fieldId) {
        // Only BR._all marks a field dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomUnitConfigurationInfoSubViewModel(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoSubViewModel CustomUnitConfigurationInfoSubViewModel, int fieldId) {
        // The model's own handler sets 0x2, matching its slot 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomUnitConfigurationInfoSubViewModelSubViewHeaderDataTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomUnitConfigurationInfoSubViewModelSubViewHeaderDataTypefaceVal, int fieldId) {
        // Each LiveData handler sets only the bit of its slot: data typeface 0x4, label typeface
        // 0x8, data text 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomUnitConfigurationInfoSubViewModelSubViewHeaderLabelTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomUnitConfigurationInfoSubViewModelSubViewHeaderLabelTypefaceVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomUnitConfigurationInfoSubViewModelSubViewHeaderDataVal(androidx.lifecycle.LiveData<java.lang.String> CustomUnitConfigurationInfoSubViewModelSubViewHeaderDataVal, int fieldId) {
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
        // Reading and clearing together under the lock means a change during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customUnitConfigurationInfoSubViewModelSubViewHeaderDataValGetValue = null;
        java.lang.String customUnitConfigurationInfoSubViewModelSubViewHeaderLabelValGetValue = null;
        android.graphics.Typeface customUnitConfigurationInfoSubViewModelSubViewHeaderDataTypefaceValGetValue = null;
        android.graphics.Typeface customUnitConfigurationInfoSubViewModelSubViewHeaderLabelTypefaceValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> customUnitConfigurationInfoSubViewModelSubViewHeaderLabelVal = null;
        com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoSubViewModel customUnitConfigurationInfoSubViewModel = mCustomUnitConfigurationInfoSubViewModel;
        androidx.lifecycle.LiveData<java.lang.String> customUnitConfigurationInfoSubViewModelSubViewHeaderDataVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> customUnitConfigurationInfoSubViewModelSubViewHeaderDataTypefaceVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> customUnitConfigurationInfoSubViewModelSubViewHeaderLabelTypefaceVal = null;

        // 0x3f covers bits 0 to 5, so any dirty bit enters the read block.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x23 is label text bit 0, model bit 1 and refresh bit 5; if only the data typeface
            // changed, dirtyFlags is 0x4, so 0x4 & 0x23 = 0 skips this read while 0x4 & 0x26 = 0x4
            // runs the next one.
            if ((dirtyFlags & 0x23L) != 0) {
                if (customUnitConfigurationInfoSubViewModel != null) {
                    // read customUnitConfigurationInfoSubViewModel.subViewHeaderLabelVal
                    customUnitConfigurationInfoSubViewModelSubViewHeaderLabelVal = customUnitConfigurationInfoSubViewModel.getSubViewHeaderLabelVal();
                }
                // Registration runs even when the LiveData is null, so slot 0 stops observing a
                // LiveData from a replaced model.
                updateLiveDataRegistration(0, customUnitConfigurationInfoSubViewModelSubViewHeaderLabelVal);

                if (customUnitConfigurationInfoSubViewModelSubViewHeaderLabelVal != null) {
                    // read customUnitConfigurationInfoSubViewModel.subViewHeaderLabelVal.getValue()
                    customUnitConfigurationInfoSubViewModelSubViewHeaderLabelValGetValue = customUnitConfigurationInfoSubViewModelSubViewHeaderLabelVal.getValue();
                }
            }
            // 0x26 covers model bit 1, data typeface bit 2 and refresh bit 5.
            if ((dirtyFlags & 0x26L) != 0) {
                if (customUnitConfigurationInfoSubViewModel != null) {
                    // read customUnitConfigurationInfoSubViewModel.subViewHeaderDataTypefaceVal
                    customUnitConfigurationInfoSubViewModelSubViewHeaderDataTypefaceVal = customUnitConfigurationInfoSubViewModel.getSubViewHeaderDataTypefaceVal();
                }
                updateLiveDataRegistration(2, customUnitConfigurationInfoSubViewModelSubViewHeaderDataTypefaceVal);

                if (customUnitConfigurationInfoSubViewModelSubViewHeaderDataTypefaceVal != null) {
                    // read customUnitConfigurationInfoSubViewModel.subViewHeaderDataTypefaceVal.getValue()
                    customUnitConfigurationInfoSubViewModelSubViewHeaderDataTypefaceValGetValue = customUnitConfigurationInfoSubViewModelSubViewHeaderDataTypefaceVal.getValue();
                }
            }
            // 0x2a covers model bit 1, label typeface bit 3 and refresh bit 5.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (customUnitConfigurationInfoSubViewModel != null) {
                    // read customUnitConfigurationInfoSubViewModel.subViewHeaderLabelTypefaceVal
                    customUnitConfigurationInfoSubViewModelSubViewHeaderLabelTypefaceVal = customUnitConfigurationInfoSubViewModel.getSubViewHeaderLabelTypefaceVal();
                }
                updateLiveDataRegistration(3, customUnitConfigurationInfoSubViewModelSubViewHeaderLabelTypefaceVal);

                if (customUnitConfigurationInfoSubViewModelSubViewHeaderLabelTypefaceVal != null) {
                    // read customUnitConfigurationInfoSubViewModel.subViewHeaderLabelTypefaceVal.getValue()
                    customUnitConfigurationInfoSubViewModelSubViewHeaderLabelTypefaceValGetValue = customUnitConfigurationInfoSubViewModelSubViewHeaderLabelTypefaceVal.getValue();
                }
            }
            // 0x32 covers model bit 1, data text bit 4 and refresh bit 5.
            if ((dirtyFlags & 0x32L) != 0) {
                if (customUnitConfigurationInfoSubViewModel != null) {
                    // read customUnitConfigurationInfoSubViewModel.subViewHeaderDataVal
                    customUnitConfigurationInfoSubViewModelSubViewHeaderDataVal = customUnitConfigurationInfoSubViewModel.getSubViewHeaderDataVal();
                }
                updateLiveDataRegistration(4, customUnitConfigurationInfoSubViewModelSubViewHeaderDataVal);

                if (customUnitConfigurationInfoSubViewModelSubViewHeaderDataVal != null) {
                    // read customUnitConfigurationInfoSubViewModel.subViewHeaderDataVal.getValue()
                    customUnitConfigurationInfoSubViewModelSubViewHeaderDataValGetValue = customUnitConfigurationInfoSubViewModelSubViewHeaderDataVal.getValue();
                }
            }
        }
        // Each apply step reuses its read mask, so a view property is set only when its source was
        // re-read; a missing model, LiveData or value sends null, which leaves the text empty.
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.unitConfigSubViewHeader, customUnitConfigurationInfoSubViewModelSubViewHeaderLabelValGetValue);
        }
        // The header takes the label typeface, while the value view below takes the data typeface
        // under mask 0x26.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.unitConfigSubViewHeader.setTypeface(customUnitConfigurationInfoSubViewModelSubViewHeaderLabelTypefaceValGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.unitConfigSubViewHeaderValue, customUnitConfigurationInfoSubViewModelSubViewHeaderDataValGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.unitConfigSubViewHeaderValue.setTypeface(customUnitConfigurationInfoSubViewModelSubViewHeaderDataTypefaceValGetValue);
        }
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customUnitConfigurationInfoSubViewModel.subViewHeaderLabelVal
        flag 1 (0x2L): customUnitConfigurationInfoSubViewModel
        flag 2 (0x4L): customUnitConfigurationInfoSubViewModel.subViewHeaderDataTypefaceVal
        flag 3 (0x8L): customUnitConfigurationInfoSubViewModel.subViewHeaderLabelTypefaceVal
        flag 4 (0x10L): customUnitConfigurationInfoSubViewModel.subViewHeaderDataVal
        flag 5 (0x20L): null
    flag mapping end*/
}
