/*
 * Binds a floating card holding a camera image, a gallery image and a divider view to a
 * DocumentGalleryViewModel. Each view is shown or hidden from one of three LiveData<Boolean>
 * values, and the two image clicks go to the view model's openCamera and openGallery. Setting the
 * view model, or a change in one of the LiveData values, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose bits are set. The three LiveData values are registered as local fields 0, 1 and
 * 2, which is how onFieldChange knows which bit to set.
 */
package com.ralnono.eforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;

public class FloatingDocumentSelectDataBindingImpl extends FloatingDocumentSelectDataBinding  {

    /**
     * Both stay null: mapBindings gets no included layouts and no extra id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created on first need in executeBindings and kept, so later binds reuse the same listener
     * object and only swap its view model.
     */
    @Nullable
    private com.ralnono.eforms.databinding.FloatingDocumentSelectDataBindingImpl.OnClickListenerImpl1 cameraClickListener;
    @Nullable
    private com.ralnono.eforms.databinding.FloatingDocumentSelectDataBindingImpl.OnClickListenerImpl galleryClickListener;

    /**
     * Collects the four bound views of the layout under root into an array and hands it to the
     * private constructor.
     */
    public FloatingDocumentSelectDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FloatingDocumentSelectDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, one per visibility LiveData; the array
        // indexes follow the layout, so the gallery image is index 3 and the divider index 2, not
        // the parameter order.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // The tags served only to locate the views during mapBindings and are reset once the views
        // are stored.
        this.cardSelectCaptureView.setTag(null);
        this.imgCaptureImg.setTag(null);
        this.imgSelectFromGallery.setTag(null);
        this.viewFloating.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial listener and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and is part of every mask tested in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c), so assigning it instead of OR-ing
                // still covers any bits it replaces.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.docSelectDataViewModel is accepted; any other id changes nothing and returns
        // false, and a value of another type fails in the cast.
        boolean variableSet = true;
        if (BR.docSelectDataViewModel == variableId) {
            setDocSelectDataViewModel((com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocSelectDataViewModel(@Nullable com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel DocSelectDataViewModel) {
        // Bit 0x8 is in every mask of executeBindings, so a new view model re-reads all three
        // LiveData values and rebuilds both listeners.
        this.mDocSelectDataViewModel = DocSelectDataViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.docSelectDataViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 camera, 1 gallery, 2
        // divider; any other slot sets nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDocSelectDataViewModelCameraVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDocSelectDataViewModelGalleryVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDocSelectDataViewModelDivideLineVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocSelectDataViewModelCameraVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> DocSelectDataViewModelCameraVisibilityVal, int fieldId) {
        // Only a BR._all change sets the camera bit 0x1; returning true reports that the binding
        // must rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocSelectDataViewModelGalleryVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> DocSelectDataViewModelGalleryVisibilityVal, int fieldId) {
        // Same rule as the camera check, using bit 0x2 for the gallery LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocSelectDataViewModelDivideLineVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> DocSelectDataViewModelDivideLineVisibilityVal, int fieldId) {
        // Same rule again, using bit 0x4 for the divider LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change arriving during the
        // bind sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> docSelectDataViewModelCameraVisibilityVal = null;
        int docSelectDataViewModelCameraVisibilityValViewVISIBLEViewGONE = 0;
        boolean docSelectDataViewModelCameraVisibilityValGetValue = false;
        int docSelectDataViewModelGalleryVisibilityValViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> docSelectDataViewModelGalleryVisibilityVal = null;
        com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel docSelectDataViewModel = mDocSelectDataViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> docSelectDataViewModelDivideLineVisibilityVal = null;
        boolean docSelectDataViewModelGalleryVisibilityValGetValue = false;
        int docSelectDataViewModelDivideLineVisibilityValViewVISIBLEViewGONE = 0;
        com.ralnono.eforms.databinding.FloatingDocumentSelectDataBindingImpl.OnClickListenerImpl viewviewModelOpenGalleryViewModel = null;
        boolean docSelectDataViewModelDivideLineVisibilityValGetValue = false;
        com.ralnono.eforms.databinding.FloatingDocumentSelectDataBindingImpl.OnClickListenerImpl1 viewviewModelOpenCameraViewModel = null;

        // 0x1f is the union of all five input bits; with none of them set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Camera LiveData, view model or full invalidate changed: 0x19 = 0x10 | 0x08 | 0x01.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (docSelectDataViewModel != null) {
                        // read docSelectDataViewModel.cameraVisibilityVal
                        docSelectDataViewModelCameraVisibilityVal = docSelectDataViewModel.getCameraVisibilityVal();
                    }
                    // Registering on each pass makes slot 0 observe whatever LiveData the current
                    // view model returns, or nothing when it is null.
                    updateLiveDataRegistration(0, docSelectDataViewModelCameraVisibilityVal);


                    // safeUnbox turns a null Boolean into false, so a null view model, a null
                    // LiveData or an unset value all end as View.GONE.
                    if (docSelectDataViewModelCameraVisibilityVal != null) {
                        // read docSelectDataViewModel.cameraVisibilityVal.getValue()
                        docSelectDataViewModelCameraVisibilityValGetValue = ViewDataBinding.safeUnbox(docSelectDataViewModelCameraVisibilityVal.getValue());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(docSelectDataViewModelCameraVisibilityValGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read docSelectDataViewModel.cameraVisibilityVal.getValue() ? View.VISIBLE : View.GONE
                    docSelectDataViewModelCameraVisibilityValViewVISIBLEViewGONE = ((docSelectDataViewModelCameraVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners are prepared only for a non-null view model; with a null one both locals
            // stay null and the click listeners are cleared further down.
            if ((dirtyFlags & 0x18L) != 0 && docSelectDataViewModel != null) {



                    // read docSelectDataViewModel::openGallery
                    viewviewModelOpenGalleryViewModel = galleryClickListener;
                    if (galleryClickListener == null) {
                        viewviewModelOpenGalleryViewModel = new OnClickListenerImpl();
                        galleryClickListener = viewviewModelOpenGalleryViewModel;
                    }
                    // setValue stores the view model in the shared listener and returns that
                    // listener, or null for a null view model.
                    viewviewModelOpenGalleryViewModel = viewviewModelOpenGalleryViewModel.setValue(docSelectDataViewModel);


                    // read docSelectDataViewModel::openCamera
                    viewviewModelOpenCameraViewModel = cameraClickListener;
                    if (cameraClickListener == null) {
                        viewviewModelOpenCameraViewModel = new OnClickListenerImpl1();
                        cameraClickListener = viewviewModelOpenCameraViewModel;
                    }
                    viewviewModelOpenCameraViewModel = viewviewModelOpenCameraViewModel.setValue(docSelectDataViewModel);
            }
            // 0x1a = 0x10 | 0x08 | 0x02: gallery LiveData, view model or full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (docSelectDataViewModel != null) {
                        // read docSelectDataViewModel.galleryVisibilityVal
                        docSelectDataViewModelGalleryVisibilityVal = docSelectDataViewModel.getGalleryVisibilityVal();
                    }
                    updateLiveDataRegistration(1, docSelectDataViewModelGalleryVisibilityVal);


                    if (docSelectDataViewModelGalleryVisibilityVal != null) {
                        // read docSelectDataViewModel.galleryVisibilityVal.getValue()
                        docSelectDataViewModelGalleryVisibilityValGetValue = ViewDataBinding.safeUnbox(docSelectDataViewModelGalleryVisibilityVal.getValue());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(docSelectDataViewModelGalleryVisibilityValGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read docSelectDataViewModel.galleryVisibilityVal.getValue() ? View.VISIBLE : View.GONE
                    docSelectDataViewModelGalleryVisibilityValViewVISIBLEViewGONE = ((docSelectDataViewModelGalleryVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c = 0x10 | 0x08 | 0x04: divider LiveData, view model or full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (docSelectDataViewModel != null) {
                        // read docSelectDataViewModel.divideLineVisibilityVal
                        docSelectDataViewModelDivideLineVisibilityVal = docSelectDataViewModel.getDivideLineVisibilityVal();
                    }
                    updateLiveDataRegistration(2, docSelectDataViewModelDivideLineVisibilityVal);


                    if (docSelectDataViewModelDivideLineVisibilityVal != null) {
                        // read docSelectDataViewModel.divideLineVisibilityVal.getValue()
                        docSelectDataViewModelDivideLineVisibilityValGetValue = ViewDataBinding.safeUnbox(docSelectDataViewModelDivideLineVisibilityVal.getValue());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(docSelectDataViewModelDivideLineVisibilityValGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read docSelectDataViewModel.divideLineVisibilityVal.getValue() ? View.VISIBLE : View.GONE
                    docSelectDataViewModelDivideLineVisibilityValViewVISIBLEViewGONE = ((docSelectDataViewModelDivideLineVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners depend only on the view model, so LiveData bits alone never touch them.
        if ((dirtyFlags & 0x18L) != 0) {

            this.imgCaptureImg.setOnClickListener(viewviewModelOpenCameraViewModel);
            this.imgSelectFromGallery.setOnClickListener(viewviewModelOpenGalleryViewModel);
        }
        // Each visibility write uses the same mask as its read above, so a view is set only from a
        // value computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            this.imgCaptureImg.setVisibility(docSelectDataViewModelCameraVisibilityValViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.imgSelectFromGallery.setVisibility(docSelectDataViewModelGalleryVisibilityValViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.viewFloating.setVisibility(docSelectDataViewModelDivideLineVisibilityValViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel value;
        /**
         * Returning null for a null value makes setOnClickListener receive null, so the view stops
         * handling clicks.
         */
        public OnClickListenerImpl1 setValue(com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings attaches this listener only after a
            // non-null setValue.
            this.value.openCamera(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel value;
        /**
         * Same contract as the camera listener: null in gives null out.
         */
        public OnClickListenerImpl setValue(com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's gallery action.
            this.value.openGallery(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
