/*
 * Binds a DocumentGalleryViewModel to a card that holds an upload icon, a delete icon and a
 * selected-count label. Setting the view model, or a change in any of its four observed LiveData
 * values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those flags under the lock, re-reads only the values whose bits are set, re-registers the
 * LiveData observers and pushes visibility, text and click listeners onto the views. Two nested
 * listener classes forward taps to the view model's deleteOnClick and startUploadClick methods.
 */
package com.ralnono.eforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;

public class FloatingDocumentUploadDeleteBindingImpl extends FloatingDocumentUploadDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Listener objects are created lazily on the first bind with a non-null view model and then
     * reused, with only their target view model swapped on later binds.
     */
    private OnClickListenerImpl1 deleteClickListener;
    private OnClickListenerImpl uploadClickListener;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView boundCardView;

    /**
     * Maps the 5 views of the inflated layout into an array before delegating; sIncludes and
     * sViewsWithIds are both null, so the layout has no included layouts and no extra id-only
     * views.
     */
    public FloatingDocumentUploadDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FloatingDocumentUploadDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the superclass is the number of observed local fields: the four LiveData
        // slots, ids 0 to 3, used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.cardUploadDeleteShareView.setTag(null);
        this.imgDeleteData.setTag(null);
        this.imgUploadData.setTag(null);
        // Index 1 is a second CardView that the superclass does not expose; it is held here so its
        // visibility can follow the delete icon.
        this.boundCardView = (androidx.cardview.widget.CardView) bindings[1];
        this.boundCardView.setTag(null);
        this.txtSelectedCount.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to evaluate every expression, even though no view model
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the "rebind everything" bit; each mask tested in executeBindings includes
            // it, so all views are refreshed on the next pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows a stale value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the docUploadDelViewModel variable is accepted; any other id returns false so the
        // caller knows this layout does not declare it.
        if (BR.docUploadDelViewModel == variableId) {
            setDocUploadDelViewModel((com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDocUploadDelViewModel(@Nullable com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel DocUploadDelViewModel) {
        this.mDocUploadDelViewModel = DocUploadDelViewModel;
        synchronized(this) {
            // 0x10 marks the view model reference itself as changed; every mask in executeBindings
            // includes it, so all four LiveData values are re-read and re-observed from the new
            // object.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property observers of the variable, then schedules executeBindings rather than
        // updating views immediately.
        notifyPropertyChanged(BR.docUploadDelViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 count visibility, 1
        // count text, 2 upload visibility, 3 delete visibility; each handler sets the matching
        // dirty bit 0x1, 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeDocUploadDelViewModelSelectionCountVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDocUploadDelViewModelSelectionCountVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDocUploadDelViewModelImgUploadVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDocUploadDelViewModelImgDeleteVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocUploadDelViewModelSelectionCountVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> DocUploadDelViewModelSelectionCountVisibilityVal, int fieldId) {
        // Only a whole-object change marks the field dirty; any other field id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocUploadDelViewModelSelectionCountVal(androidx.lifecycle.LiveData<java.lang.String> DocUploadDelViewModelSelectionCountVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocUploadDelViewModelImgUploadVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> DocUploadDelViewModelImgUploadVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocUploadDelViewModelImgDeleteVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> DocUploadDelViewModelImgDeleteVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock so a change arriving during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> DocUploadDelViewModelSelectionCountVisibilityVal = null;
        int DocUploadDelViewModelSelectionCountVisibilityValJavaLangObjectViewVISIBLEViewGONE = 0;
        java.lang.Boolean DocUploadDelViewModelSelectionCountVisibilityValGetValue = null;
        com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel docUploadDelViewModel = mDocUploadDelViewModel;
        int docUploadDelViewModelImgUploadVisibilityValJavaLangObjectViewVISIBLEViewGONE = 0;
        int docUploadDelViewModelImgDeleteVisibilityValJavaLangObjectViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> DocUploadDelViewModelImgDeleteVisibilityVal = null;
        java.lang.Boolean DocUploadDelViewModelImgDeleteVisibilityValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> DocUploadDelViewModelImgUploadVisibilityVal = null;
        java.lang.Boolean DocUploadDelViewModelImgUploadVisibilityValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> DocUploadDelViewModelSelectionCountVal = null;
        java.lang.String docUploadDelViewModelSelectionCountVal = null;
        OnClickListenerImpl1 docUploadDelViewModelDeleteOnClickAndroidViewViewDocUploadDelViewModel = null;
        OnClickListenerImpl docUploadDelViewModelStartUploadClickAndroidViewViewDocUploadDelViewModel = null;

        // 0x3f covers all six change bits, so this outer block runs whenever anything at all is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is count-visibility LiveData (0x1), view model (0x10) or full invalidate
            // (0x20). Example: if only the count text changed, dirtyFlags is 0x2, this test fails
            // and the label's visibility is left untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                if (docUploadDelViewModel != null) {
                    // read docUploadDelViewModel.selectionCountVisibilityVal
                    DocUploadDelViewModelSelectionCountVisibilityVal = docUploadDelViewModel.getSelectionCountVisibilityVal();
                }
                // Called even with a null LiveData so the observer on a previous view model's
                // LiveData in slot 0 is dropped.
                updateLiveDataRegistration(0, DocUploadDelViewModelSelectionCountVisibilityVal);


                if (DocUploadDelViewModelSelectionCountVisibilityVal != null) {
                    // read docUploadDelViewModel.selectionCountVisibilityVal.getValue()
                    DocUploadDelViewModelSelectionCountVisibilityValGetValue = DocUploadDelViewModelSelectionCountVisibilityVal.getValue();
                }


                // read ViewDataBinding.safeUnbox(docUploadDelViewModel.selectionCountVisibilityVal.getValue())
                boolean docUploadDelViewModelSelectionCountVisibilityValJavaLangObjectViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(DocUploadDelViewModelSelectionCountVisibilityValGetValue);
                // safeUnbox turns a null Boolean into false, so a missing view model or a LiveData
                // with no value yet hides the label with GONE.
                if((dirtyFlags & 0x31L) != 0) {
                    if(docUploadDelViewModelSelectionCountVisibilityValJavaLangObjectViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read docUploadDelViewModelSelectionCountVisibilityVal ? View.VISIBLE : View.GONE
                DocUploadDelViewModelSelectionCountVisibilityValJavaLangObjectViewVISIBLEViewGONE = ((docUploadDelViewModelSelectionCountVisibilityValJavaLangObjectViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are rebound only when the view model reference changes or on a full
        // invalidate; with a null view model both stay null and the icons lose their click
        // listeners.
        if ((dirtyFlags & 0x30L) != 0) {
                if (docUploadDelViewModel != null) {
                    // read docUploadDelViewModel::deleteOnClick
                    docUploadDelViewModelDeleteOnClickAndroidViewViewDocUploadDelViewModel = (((deleteClickListener == null) ? (deleteClickListener = new OnClickListenerImpl1()) : deleteClickListener).setValue(docUploadDelViewModel));
                    // read docUploadDelViewModel::startUploadClick
                    docUploadDelViewModelStartUploadClickAndroidViewViewDocUploadDelViewModel = (((uploadClickListener == null) ? (uploadClickListener = new OnClickListenerImpl()) : uploadClickListener).setValue(docUploadDelViewModel));
                }
        }

        // 0x32 is the count-text LiveData (0x2) plus the view model and invalidate bits; the
        // string is read here and applied near the end.
        if ((dirtyFlags & 0x32L) != 0) {


                if (docUploadDelViewModel != null) {
                    // read docUploadDelViewModel.SelectionCountVal
                    DocUploadDelViewModelSelectionCountVal = docUploadDelViewModel.getSelectionCountVal();
                }
                // Slot 1 observes the count text; passing null unregisters the old observer.
                updateLiveDataRegistration(1, DocUploadDelViewModelSelectionCountVal);


                if (DocUploadDelViewModelSelectionCountVal != null) {
                    // read docUploadDelViewModel.SelectionCountVal.getValue()
                    docUploadDelViewModelSelectionCountVal = DocUploadDelViewModelSelectionCountVal.getValue();
                }
        }

        // 0x34 selects the upload-icon visibility; a true value gives VISIBLE, false or null gives
        // GONE.
        if ((dirtyFlags & 0x34L) != 0) {


                if (docUploadDelViewModel != null) {
                    // read docUploadDelViewModel.ImgUploadVisibilityVal
                    DocUploadDelViewModelImgUploadVisibilityVal = docUploadDelViewModel.getImgUploadVisibilityVal();
                }
                updateLiveDataRegistration(2, DocUploadDelViewModelImgUploadVisibilityVal);


                if (DocUploadDelViewModelImgUploadVisibilityVal != null) {
                    // read docUploadDelViewModel.ImgUploadVisibilityVal.getValue()
                    DocUploadDelViewModelImgUploadVisibilityValGetValue = DocUploadDelViewModelImgUploadVisibilityVal.getValue();
                }


                // read ViewDataBinding.safeUnbox(docUploadDelViewModel.ImgUploadVisibilityVal.getValue())
                boolean safeUnboxDocUploadDelViewModelImgUploadVisibilityValGetValue = ViewDataBinding.safeUnbox(DocUploadDelViewModelImgUploadVisibilityValGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(safeUnboxDocUploadDelViewModelImgUploadVisibilityValGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read docUploadDelViewModelImgUploadVisibilityVal ? View.VISIBLE : View.GONE
                docUploadDelViewModelImgUploadVisibilityValJavaLangObjectViewVISIBLEViewGONE = ((safeUnboxDocUploadDelViewModelImgUploadVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x38 selects the delete visibility, which drives both the delete icon and the bound
        // card.
        if ((dirtyFlags & 0x38L) != 0) {


                if (docUploadDelViewModel != null) {
                    // read docUploadDelViewModel.ImgDeleteVisibilityVal
                    DocUploadDelViewModelImgDeleteVisibilityVal = docUploadDelViewModel.getImgDeleteVisibilityVal();
                }
                updateLiveDataRegistration(3, DocUploadDelViewModelImgDeleteVisibilityVal);


                if (DocUploadDelViewModelImgDeleteVisibilityVal != null) {
                    // read docUploadDelViewModel.ImgDeleteVisibilityVal.getValue()
                    DocUploadDelViewModelImgDeleteVisibilityValGetValue = DocUploadDelViewModelImgDeleteVisibilityVal.getValue();
                }


                // read ViewDataBinding.safeUnbox(docUploadDelViewModel.ImgDeleteVisibilityVal.getValue())
                boolean safeUnboxDocUploadDelViewModelImgDeleteVisibilityValGetValue = ViewDataBinding.safeUnbox(DocUploadDelViewModelImgDeleteVisibilityValGetValue);
            if((dirtyFlags & 0x38L) != 0) {
                if(safeUnboxDocUploadDelViewModelImgDeleteVisibilityValGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read docUploadDelViewModelImgDeleteVisibilityVal ? View.VISIBLE : View.GONE
                docUploadDelViewModelImgDeleteVisibilityValJavaLangObjectViewVISIBLEViewGONE = ((safeUnboxDocUploadDelViewModelImgDeleteVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes are grouped after all reads so each view is touched once per pass, and each
        // only when its own mask matched.
        if ((dirtyFlags & 0x30L) != 0) {

            this.imgDeleteData.setOnClickListener(docUploadDelViewModelDeleteOnClickAndroidViewViewDocUploadDelViewModel);
            this.imgUploadData.setOnClickListener(docUploadDelViewModelStartUploadClickAndroidViewViewDocUploadDelViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.imgDeleteData.setVisibility(docUploadDelViewModelImgDeleteVisibilityValJavaLangObjectViewVISIBLEViewGONE);
            // The card's visibility follows the delete flag, not the upload flag; making the
            // delete value false hides the card even if upload is still visible.
            this.boundCardView.setVisibility(docUploadDelViewModelImgDeleteVisibilityValJavaLangObjectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.imgUploadData.setVisibility(docUploadDelViewModelImgUploadVisibilityValJavaLangObjectViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null string from a missing view model or unset LiveData is passed through as the
            // label text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSelectedCount, docUploadDelViewModelSelectionCountVal);
        }
        // Example: a view model whose count visibility LiveData holds TRUE is set, giving
        // dirtyFlags 0x10; 0x10 & 0x31 is non-zero, the value unboxes to true and the label
        // becomes VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.txtSelectedCount.setVisibility(DocUploadDelViewModelSelectionCountVisibilityValJavaLangObjectViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
            public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            private com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel value;
            /**
             * Returns null for a null view model so the caller installs no click listener rather
             * than one whose target is null.
             */
            public OnClickListenerImpl1 setValue(com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // value is always non-null here, since setValue returns this only for a non-null
                // view model and only a returned instance is attached to a view.
                this.value.deleteOnClick(arg0); 
            }
        }
            /**
             * Same pattern as the delete listener, forwarding to startUploadClick.
             */
            public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel value;
            public OnClickListenerImpl setValue(com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                this.value.startUploadClick(arg0); 
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
