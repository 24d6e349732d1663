/*
 * Binds a document gallery screen to a DocumentGalleryViewModel. A root RelativeLayout holds a
 * RecyclerView and two included layouts: a select-data panel and an upload/delete panel. Two
 * Boolean LiveData values on the view model switch each panel's root between VISIBLE and GONE, and
 * the view model itself is handed down to both included bindings. Bits 0x1 and 0x2 mark the two
 * LiveData slots, 0x4 the view model and 0x8 a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on both included
 * bindings, so they stay in step with this one.
 */
package com.ralnono.eforms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;
import com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel;

public class FragmentDocumentGalleryBindingImpl extends FragmentDocumentGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 includes two layouts that land in slots 1 and 2, and the RecyclerView is
        // found by id and placed in slot 3, giving the four slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"floating_document_select_data", "floating_document_upload_delete"},
                new int[]{1, 2},
                new int[]{R.layout.floating_document_select_data, R.layout.floating_document_upload_delete});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.documentGalleryRecyclerView, 3);
    }
    // views
    @NonNull
    private final FloatingDocumentSelectDataBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;
    @NonNull
    private final FloatingDocumentUploadDeleteBinding mboundView02;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentDocumentGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDocumentGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match the two LiveData slots used by updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // Field names do not follow slot order: mboundView0 is the select-data binding from slot
        // 1, mboundView01 is the root layout from slot 0, and mboundView02 is the upload/delete
        // binding from slot 2.
        this.mboundView0 = (FloatingDocumentSelectDataBinding) bindings[1];
        // Registers the included binding as contained by this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (FloatingDocumentUploadDeleteBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches masks 0xd, 0xe and 0xc, so the next pass sets both visibilities
            // and passes the view model to both included bindings.
            mDirtyFlags = 8;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs those
        // bindings too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than the gallery view model returns false.
        if (BR.documentGalleryViewModel == variableId) {
            setDocumentGalleryViewModel((DocumentGalleryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDocumentGalleryViewModel(@Nullable DocumentGalleryViewModel DocumentGalleryViewModel) {
        this.mDocumentGalleryViewModel = DocumentGalleryViewModel;
        synchronized (this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new view model causes both LiveData to be
            // re-read and the model to be passed to both included bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.documentGalleryViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the select-data visibility and slot 1 the upload/delete visibility; any other
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDocumentGalleryViewModelSelectDataVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeDocumentGalleryViewModelUploadDeleteVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDocumentGalleryViewModelSelectDataVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> DocumentGalleryViewModelSelectDataVisibilityVal, int fieldId) {
        // Bit 0x1 is only in mask 0xd, so only the select-data panel's visibility is reapplied.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDocumentGalleryViewModelUploadDeleteVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> DocumentGalleryViewModelUploadDeleteVisibilityVal, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so only the upload/delete panel's visibility is reapplied.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so changes arriving during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int documentGalleryViewModelSelectDataVisibilityVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> documentGalleryViewModelSelectDataVisibilityVal = null;
        int documentGalleryViewModelUploadDeleteVisibilityVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> documentGalleryViewModelUploadDeleteVisibilityVal = null;
        java.lang.Boolean documentGalleryViewModelSelectDataVisibilityValGetValue = null;
        com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel documentGalleryViewModel = mDocumentGalleryViewModel;
        java.lang.Boolean documentGalleryViewModelUploadDeleteVisibilityValGetValue = null;
        boolean documentGalleryViewModelSelectDataVisibilityValGetValue1 = false;
        boolean documentGalleryViewModelUploadDeleteVisibilityValGetValue1 = false;
        if ((dirtyFlags & 0xfL) != 0) {


            // For example, with only 0x2 set, 0x2 & 0xd is 0, so this block is skipped and the
            // select-data panel keeps its current visibility.
            if ((dirtyFlags & 0xdL) != 0) {

                if (documentGalleryViewModel != null) {
                    // read documentGalleryViewModel.selectDataVisibilityVal
                    documentGalleryViewModelSelectDataVisibilityVal = documentGalleryViewModel.getSelectDataVisibilityVal();
                }
                // Points slot 0 at the current LiveData; with no view model it is given null and
                // stops observing the previous one.
                updateLiveDataRegistration(0, documentGalleryViewModelSelectDataVisibilityVal);


                // A missing model, LiveData or value unboxes to false and hides the panel with
                // GONE.
                if (documentGalleryViewModelSelectDataVisibilityVal != null) {
                    // read documentGalleryViewModel.selectDataVisibilityVal.getValue()
                    documentGalleryViewModelSelectDataVisibilityValGetValue = documentGalleryViewModelSelectDataVisibilityVal.getValue();
                }


                // read safeUnbox(documentGalleryViewModel.selectDataVisibilityVal.getValue())
                documentGalleryViewModelSelectDataVisibilityValGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(documentGalleryViewModelSelectDataVisibilityValGetValue);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (documentGalleryViewModelSelectDataVisibilityValGetValue1) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(documentGalleryViewModel.selectDataVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                documentGalleryViewModelSelectDataVisibilityVisibility = ((documentGalleryViewModelSelectDataVisibilityValGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (documentGalleryViewModel != null) {
                    // read documentGalleryViewModel.uploadDeleteVisibilityVal
                    documentGalleryViewModelUploadDeleteVisibilityVal = documentGalleryViewModel.getUploadDeleteVisibilityVal();
                }
                // Slot 1 is handled the same way as slot 0 above, for the upload/delete panel.
                updateLiveDataRegistration(1, documentGalleryViewModelUploadDeleteVisibilityVal);


                if (documentGalleryViewModelUploadDeleteVisibilityVal != null) {
                    // read documentGalleryViewModel.uploadDeleteVisibilityVal.getValue()
                    documentGalleryViewModelUploadDeleteVisibilityValGetValue = documentGalleryViewModelUploadDeleteVisibilityVal.getValue();
                }


                // read safeUnbox(documentGalleryViewModel.uploadDeleteVisibilityVal.getValue())
                documentGalleryViewModelUploadDeleteVisibilityValGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(documentGalleryViewModelUploadDeleteVisibilityValGetValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (documentGalleryViewModelUploadDeleteVisibilityValGetValue1) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read safeUnbox(documentGalleryViewModel.uploadDeleteVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                documentGalleryViewModelUploadDeleteVisibilityVisibility = ((documentGalleryViewModelUploadDeleteVisibilityValGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView0.getRoot().setVisibility(documentGalleryViewModelSelectDataVisibilityVisibility);
        }
        // 0xc leaves out the LiveData bits, so the view model is passed down only when it was set
        // or everything was invalidated, not on each visibility change.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setDocSelectDataViewModel(documentGalleryViewModel);
            this.mboundView02.setDocUploadDelViewModel(documentGalleryViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView02.getRoot().setVisibility(documentGalleryViewModelUploadDeleteVisibilityVisibility);
        }
        // Runs the included bindings after this pass has pushed values into them, so they bind
        // with the current view model.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
}
