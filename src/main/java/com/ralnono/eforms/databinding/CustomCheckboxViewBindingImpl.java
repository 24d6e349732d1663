/*
 * Keeps a checkbox row's views in step with a CustomCheckBoxViewModel, whose eight LiveData
 * properties drive the label text, font and enabled state, the check drawable, and the comment and
 * document icons with their visibility. The model also supplies the icons' click handlers. Bits in
 * mDirtyFlags record what changed. Setting the model or invalidating everything marks all of it,
 * while each LiveData change marks one bit through onFieldChange. A rebind request later runs
 * executeBindings, which takes and clears the bits under the lock, re-reads and re-observes only
 * the affected LiveData, and writes only the affected views.
 */
package com.ralnono.eforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomCheckBoxViewModel;

public class CustomCheckboxViewBindingImpl extends CustomCheckboxViewBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions get fixed slots 5 and 6 in the bindings array.
     * Slots 0 to 4 are found from the tags on the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.multiRadioHolder, 5);
        sViewsWithIds.put(R.id.dependentQueCheckView, 6);
    }
    /**
     * Created on the first bind with a non-null model, then reused with only their target model
     * swapped, so rebinds allocate no new listeners.
     */
    private OnClickListenerImpl mCustomCheckBoxViewModelOnDocsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCustomCheckBoxViewModelOnCommentsClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomCheckboxViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: index 0 is the root LinearLayout and 1 to 6 are its children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomCheckboxViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observer slots: 0 to 7 for the model's LiveData properties and 8 for the model
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The mapping tags are cleared once the view references are held, leaving the views' tags
        // null.
        this.btnMultiRadio.setTag(null);
        this.formMultiRadioAnswerComments.setTag(null);
        this.formMultiRadioAnswerDocs.setTag(null);
        this.llRoot.setTag(null);
        this.subMainView.setTag(null);
        // Stores this binding on the root so a later bind or lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first full pass so the views reflect the initial, possibly null, model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough because every mask in executeBindings includes it, forcing
                // every read and every view write on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a single LiveData or the model, means executeBindings
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, telling the caller this layout has no such
        // variable.
        if (BR.customCheckBoxViewModel == variableId) {
            setCustomCheckBoxViewModel((CustomCheckBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomCheckBoxViewModel(@Nullable CustomCheckBoxViewModel CustomCheckBoxViewModel) {
        // Swapping the slot 8 registration first stops change events from the previous model from
        // marking this binding dirty.
        updateRegistration(8, CustomCheckBoxViewModel);
        this.mCustomCheckBoxViewModel = CustomCheckBoxViewModel;
        synchronized(this) {
            // 0x100 is in every section mask, so a new model re-reads all eight LiveData
            // properties and rewrites every bound view.
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding's own bindable property see the model swap.
        notifyPropertyChanged(BR.customCheckBoxViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. A
        // true result tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomCheckBoxViewModelCommentsVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCustomCheckBoxViewModelDocsVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCustomCheckBoxViewModelDocsIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeCustomCheckBoxViewModelCheckBoxEnabledVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCustomCheckBoxViewModelCommentsIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeCustomCheckBoxViewModelLabelDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCustomCheckBoxViewModelCheckBoxDrawableVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeCustomCheckBoxViewModelCheckViewFontDataVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 8 :
                return onChangeCustomCheckBoxViewModel((CustomCheckBoxViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomCheckBoxViewModelCommentsVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> CustomCheckBoxViewModelCommentsVisibilityVal, int fieldId) {
        // Only whole-object change events count. A LiveData observer reports BR._all, so every new
        // value sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomCheckBoxViewModelDocsVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> CustomCheckBoxViewModelDocsVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomCheckBoxViewModelDocsIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomCheckBoxViewModelDocsIconVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomCheckBoxViewModelCheckBoxEnabledVal(androidx.lifecycle.LiveData<java.lang.Boolean> CustomCheckBoxViewModelCheckBoxEnabledVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomCheckBoxViewModelCommentsIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomCheckBoxViewModelCommentsIconVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomCheckBoxViewModelLabelDataVal(androidx.lifecycle.LiveData<java.lang.String> CustomCheckBoxViewModelLabelDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomCheckBoxViewModelCheckBoxDrawableVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomCheckBoxViewModelCheckBoxDrawableVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomCheckBoxViewModelCheckViewFontDataVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomCheckBoxViewModelCheckViewFontDataVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomCheckBoxViewModel(CustomCheckBoxViewModel CustomCheckBoxViewModel, int fieldId) {
        // A model notification naming a single property returns false and marks nothing. Only a
        // BR._all notification sets 0x100 and rebinds everything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives
        // mid-pass sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customCheckBoxViewModelLabelDataValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> customCheckBoxViewModelLabelDataVal = null;
        com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomCheckBoxViewModel customCheckBoxViewModel = mCustomCheckBoxViewModel;
        android.graphics.Typeface customCheckBoxViewModelCheckViewFontDataValGetValue = null;
        int customCheckBoxViewModelCommentsVisibilityValViewVISIBLEViewGONE = 0;
        java.lang.Boolean customCheckBoxViewModelDocsVisibilityValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> customCheckBoxViewModelDocsVisibilityVal = null;
        android.graphics.drawable.Drawable customCheckBoxViewModelDocsIconValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> customCheckBoxViewModelDocsIconVal = null;
        android.view.View.OnClickListener customCheckBoxViewModelOnCommentsClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener customCheckBoxViewModelOnDocsClickAndroidViewViewOnClickListener = null;
        boolean customCheckBoxViewModelCheckBoxEnabledValGetValue = false;
        android.graphics.drawable.Drawable customCheckBoxViewModelCommentsIconValGetValue = null;
        java.lang.Boolean customCheckBoxViewModelCommentsVisibilityValGetValue = null;
        android.graphics.drawable.Drawable customCheckBoxViewModelCheckBoxDrawableValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> customCheckBoxViewModelCheckBoxDrawableVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> customCheckBoxViewModelCheckViewFontDataVal = null;
        int customCheckBoxViewModelDocsVisibilityValViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> customCheckBoxViewModelCommentsVisibilityVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> customCheckBoxViewModelCheckBoxEnabledVal = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> customCheckBoxViewModelCommentsIconVal = null;

        // 0x3ff covers all ten flag bits. Every later mask is a subset of it, so with no bit set
        // nothing is read and no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a new commentsVisibilityVal value sets only 0x1. 0x1 & 0x301 is non-zero,
            // while every other mask gives zero, so only the comment icon's visibility is
            // recomputed and written.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (customCheckBoxViewModel != null) {
                        // read customCheckBoxViewModel.commentsVisibilityVal
                        customCheckBoxViewModelCommentsVisibilityVal = customCheckBoxViewModel.getCommentsVisibilityVal();
                    }
                    // Registering the LiveData just read moves the slot 0 observer off any
                    // previous model's LiveData. With a null model, null is passed and observation
                    // in that slot stops.
                    updateLiveDataRegistration(0, customCheckBoxViewModelCommentsVisibilityVal);

                    // read customCheckBoxViewModel.commentsVisibilityVal.getValue()
                    customCheckBoxViewModelCommentsVisibilityValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customCheckBoxViewModelCommentsVisibilityVal != null ? customCheckBoxViewModelCommentsVisibilityVal.getValue() : null);

                    if((dirtyFlags & 0x301L) != 0) {
                        if(customCheckBoxViewModelCommentsVisibilityValGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read customCheckBoxViewModel.commentsVisibilityVal.getValue() ? View.VISIBLE : View.GONE
                    customCheckBoxViewModelCommentsVisibilityValViewVISIBLEViewGONE = ((customCheckBoxViewModelCommentsVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (customCheckBoxViewModel != null) {
                        // read customCheckBoxViewModel.docsVisibilityVal
                        customCheckBoxViewModelDocsVisibilityVal = customCheckBoxViewModel.getDocsVisibilityVal();
                    }
                    updateLiveDataRegistration(1, customCheckBoxViewModelDocsVisibilityVal);

                    // read customCheckBoxViewModel.docsVisibilityVal.getValue()
                    customCheckBoxViewModelDocsVisibilityValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customCheckBoxViewModelDocsVisibilityVal != null ? customCheckBoxViewModelDocsVisibilityVal.getValue() : null);

                    if((dirtyFlags & 0x302L) != 0) {
                        if(customCheckBoxViewModelDocsVisibilityValGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read customCheckBoxViewModel.docsVisibilityVal.getValue() ? View.VISIBLE : View.INVISIBLE
                    customCheckBoxViewModelDocsVisibilityValViewVISIBLEViewINVISIBLE = ((customCheckBoxViewModelDocsVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (customCheckBoxViewModel != null) {
                        // read customCheckBoxViewModel.docsIconVal
                        customCheckBoxViewModelDocsIconVal = customCheckBoxViewModel.getDocsIconVal();
                    }
                    updateLiveDataRegistration(2, customCheckBoxViewModelDocsIconVal);

                    // read customCheckBoxViewModel.docsIconVal.getValue()
                    customCheckBoxViewModelDocsIconValGetValue = customCheckBoxViewModelDocsIconVal != null ? customCheckBoxViewModelDocsIconVal.getValue() : null;
            }
            // The click handlers depend only on which model is set, so only bits 0x100 and 0x200
            // select this block. With a null model both listener locals stay null.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (customCheckBoxViewModel != null) {
                        // read customCheckBoxViewModel::onDocsClick
                        customCheckBoxViewModelOnDocsClickAndroidViewViewOnClickListener = (((mCustomCheckBoxViewModelOnDocsClickAndroidViewViewOnClickListener == null) ? (mCustomCheckBoxViewModelOnDocsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCustomCheckBoxViewModelOnDocsClickAndroidViewViewOnClickListener).setValue(customCheckBoxViewModel));
                        // read customCheckBoxViewModel::onCommentsClick
                        customCheckBoxViewModelOnCommentsClickAndroidViewViewOnClickListener = (((mCustomCheckBoxViewModelOnCommentsClickAndroidViewViewOnClickListener == null) ? (mCustomCheckBoxViewModelOnCommentsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCustomCheckBoxViewModelOnCommentsClickAndroidViewViewOnClickListener).setValue(customCheckBoxViewModel));
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (customCheckBoxViewModel != null) {
                        // read customCheckBoxViewModel.checkBoxEnabledVal
                        customCheckBoxViewModelCheckBoxEnabledVal = customCheckBoxViewModel.getCheckBoxEnabledVal();
                    }
                    updateLiveDataRegistration(3, customCheckBoxViewModelCheckBoxEnabledVal);

                    // read customCheckBoxViewModel.checkBoxEnabledVal.getValue()
                    customCheckBoxViewModelCheckBoxEnabledValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(customCheckBoxViewModelCheckBoxEnabledVal != null ? customCheckBoxViewModelCheckBoxEnabledVal.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (customCheckBoxViewModel != null) {
                        // read customCheckBoxViewModel.commentsIconVal
                        customCheckBoxViewModelCommentsIconVal = customCheckBoxViewModel.getCommentsIconVal();
                    }
                    updateLiveDataRegistration(4, customCheckBoxViewModelCommentsIconVal);

                    // read customCheckBoxViewModel.commentsIconVal.getValue()
                    customCheckBoxViewModelCommentsIconValGetValue = customCheckBoxViewModelCommentsIconVal != null ? customCheckBoxViewModelCommentsIconVal.getValue() : null;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (customCheckBoxViewModel != null) {
                        // read customCheckBoxViewModel.labelDataVal
                        customCheckBoxViewModelLabelDataVal = customCheckBoxViewModel.getLabelDataVal();
                    }
                    updateLiveDataRegistration(5, customCheckBoxViewModelLabelDataVal);

                    // read customCheckBoxViewModel.labelDataVal.getValue()
                    customCheckBoxViewModelLabelDataValGetValue = customCheckBoxViewModelLabelDataVal != null ? customCheckBoxViewModelLabelDataVal.getValue() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (customCheckBoxViewModel != null) {
                        // read customCheckBoxViewModel.checkBoxDrawableVal
                        customCheckBoxViewModelCheckBoxDrawableVal = customCheckBoxViewModel.getCheckBoxDrawableVal();
                    }
                    updateLiveDataRegistration(6, customCheckBoxViewModelCheckBoxDrawableVal);

                    // read customCheckBoxViewModel.checkBoxDrawableVal.getValue()
                    customCheckBoxViewModelCheckBoxDrawableValGetValue = customCheckBoxViewModelCheckBoxDrawableVal != null ? customCheckBoxViewModelCheckBoxDrawableVal.getValue() : null;
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (customCheckBoxViewModel != null) {
                        // read customCheckBoxViewModel.checkViewFontDataVal
                        customCheckBoxViewModelCheckViewFontDataVal = customCheckBoxViewModel.getCheckViewFontDataVal();
                    }
                    updateLiveDataRegistration(7, customCheckBoxViewModelCheckViewFontDataVal);

                    // read customCheckBoxViewModel.checkViewFontDataVal.getValue()
                    customCheckBoxViewModelCheckViewFontDataValGetValue = customCheckBoxViewModelCheckViewFontDataVal != null ? customCheckBoxViewModelCheckViewFontDataVal.getValue() : null;
            }
        }
        // View writes use the same masks as the reads, so each view is touched only when its own
        // source, the model or a full invalidate changed.
        if ((dirtyFlags & 0x340L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btnMultiRadio, customCheckBoxViewModelCheckBoxDrawableValGetValue);
        }
        // After a null model both listeners are null here, which removes the previous click
        // handlers from the icons.
        if ((dirtyFlags & 0x300L) != 0) {

            this.formMultiRadioAnswerComments.setOnClickListener(customCheckBoxViewModelOnCommentsClickAndroidViewViewOnClickListener);
            this.formMultiRadioAnswerDocs.setOnClickListener(customCheckBoxViewModelOnDocsClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.formMultiRadioAnswerComments, customCheckBoxViewModelCommentsIconValGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.formMultiRadioAnswerComments.setVisibility(customCheckBoxViewModelCommentsVisibilityValViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.formMultiRadioAnswerDocs, customCheckBoxViewModelDocsIconValGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.formMultiRadioAnswerDocs.setVisibility(customCheckBoxViewModelDocsVisibilityValViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The enabled state is applied to the label TextView, not to the btnMultiRadio image.
            this.subMainView.setEnabled(customCheckBoxViewModelCheckBoxEnabledValGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subMainView, customCheckBoxViewModelLabelDataValGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // A null Typeface resets the label to the default font.
            this.subMainView.setTypeface(customCheckBoxViewModelCheckViewFontDataValGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that docs-icon clicks go to. setValue returns null for a null model, so
         * the icon then gets no listener.
         */
        private CustomCheckBoxViewModel value;
        public OnClickListenerImpl setValue(CustomCheckBoxViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set whenever this instance is attached to a view, because setValue returns
            // this only for a non-null model.
            this.value.onDocsClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding comments-icon clicks to onCommentsClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CustomCheckBoxViewModel value;
        public OnClickListenerImpl1 setValue(CustomCheckBoxViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCommentsClick(arg0); 
        }
    }
}
