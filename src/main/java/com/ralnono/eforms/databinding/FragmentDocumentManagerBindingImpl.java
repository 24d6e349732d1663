/*
 * Wires a DocumentManagerViewModel into the document-manager fragment layout. The back button and
 * the clear-selection text get click listeners that forward to the view model, and the
 * clear-selection text is shown or hidden by the view model's cancelVisibilityVal LiveData.
 * Setting the view model, or a change in that LiveData, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views they touch.
 * Bit 0x1 marks a LiveData change, 0x4 a new view model and 0x8 a full invalidation.
 */
package com.ralnono.eforms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;
import com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentManagerViewModel;

public class FragmentDocumentManagerBindingImpl extends FragmentDocumentManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and stored at these slots
        // of the bindings array; slots 0 to 2 hold the root and the two bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llActionBar, 3);
        sViewsWithIds.put(R.id.tv_media_title, 4);
        sViewsWithIds.put(R.id.documentTabLayout, 5);
        sViewsWithIds.put(R.id.docViewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl1 mDocumentManagerViewModelOnCancelMediaClickAndroidViewViewOnClickListener;
    /**
     * Each listener is created once and kept, so later rebinds only swap the view model inside it
     * instead of allocating a new one.
     */
    @Nullable
    private OnClickListenerImpl mDocumentManagerViewModelOnBackClickAndroidViewViewOnClickListener;

    public FragmentDocumentManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots because the highest index used, in sViewsWithIds, is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData slot 0 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // mapBindings located the bound views through their tags; clearing the tags afterwards
        // frees them, and setRootTag then ties this binding to the root view.
        this.btnBackForms.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtClearSelection.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass fills every bound view;
        // it replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies inside both masks 0xd and 0xc, so this bit
                // alone makes executeBindings redo the listeners and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and change callbacks use, so a bit set on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, which tells the caller the
        // value was not taken.
        if (BR.docSelectDataViewModel == variableId) {
            setDocSelectDataViewModel((com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel) variable);
        }
        else if (BR.documentManagerViewModel == variableId) {
            setDocumentManagerViewModel((com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocSelectDataViewModel(@Nullable com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel DocSelectDataViewModel) {
        // Only stores the field; no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mDocSelectDataViewModel = DocSelectDataViewModel;
    }
    public void setDocumentManagerViewModel(@Nullable com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentManagerViewModel DocumentManagerViewModel) {
        this.mDocumentManagerViewModel = DocumentManagerViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xc and 0xd, so the next pass rebinds both listeners and
            // re-reads cancelVisibilityVal from the new view model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks registered on this binding for the documentManagerViewModel property.
        notifyPropertyChanged(BR.documentManagerViewModel);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the cancelVisibilityVal LiveData registered in executeBindings; no
        // other id is observed, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentManagerViewModelCancelVisibilityVal((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocumentManagerViewModelCancelVisibilityVal(LiveData<Boolean> DocumentManagerViewModelCancelVisibilityVal, int fieldId) {
        // LiveData changes arrive as BR._all; only then is bit 0x1 set and true returned so that a
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // while the views update sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int DocumentManagerViewModelCancelVisibilityValViewVISIBLEViewGONE = 0;
        boolean DocumentManagerViewModelCancelVisibilityValGetValue = false;
        LiveData<Boolean> DocumentManagerViewModelCancelVisibilityVal = null;
        OnClickListenerImpl DocumentManagerViewModelOnBackClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 DocumentManagerViewModelOnCancelMediaClickAndroidViewViewOnClickListener = null;
        // Read once into a local so the whole pass works with a single view model reference.
        DocumentManagerViewModel documentManagerViewModel = mDocumentManagerViewModel;

        // 0xd covers the LiveData bit, the view-model bit and full invalidation. For example, when
        // only the LiveData fires, dirtyFlags is 0x1: this block runs and recomputes visibility,
        // but the inner 0xc check fails and the listeners are left as they were.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // A null view model leaves both listener locals null, so the later
                    // setOnClickListener calls remove the listeners.
                    if (documentManagerViewModel != null) {
                        // read documentManagerViewModel::onBackClick
                        DocumentManagerViewModelOnBackClickAndroidViewViewOnClickListener = (((mDocumentManagerViewModelOnBackClickAndroidViewViewOnClickListener == null) ? (mDocumentManagerViewModelOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDocumentManagerViewModelOnBackClickAndroidViewViewOnClickListener).setValue(documentManagerViewModel));
                        // read documentManagerViewModel::onCancelMediaClick
                        DocumentManagerViewModelOnCancelMediaClickAndroidViewViewOnClickListener = (((mDocumentManagerViewModelOnCancelMediaClickAndroidViewViewOnClickListener == null) ? (mDocumentManagerViewModelOnCancelMediaClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDocumentManagerViewModelOnCancelMediaClickAndroidViewViewOnClickListener).setValue(documentManagerViewModel));
                    }
            }

                if (documentManagerViewModel != null) {
                    // read documentManagerViewModel.cancelVisibilityVal
                    DocumentManagerViewModelCancelVisibilityVal = documentManagerViewModel.getCancelVisibilityVal();
                }
                // Re-registers slot 0 with the current view model's LiveData, so a replaced view
                // model stops driving this view; a null LiveData unregisters the slot.
                updateLiveDataRegistration(0, DocumentManagerViewModelCancelVisibilityVal);


                // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or
                // value hides the text with GONE.
                if (DocumentManagerViewModelCancelVisibilityVal != null) {
                    // read documentManagerViewModel.cancelVisibilityVal.getValue()
                    DocumentManagerViewModelCancelVisibilityValGetValue = ViewDataBinding.safeUnbox(DocumentManagerViewModelCancelVisibilityVal.getValue());
                }


                if((dirtyFlags & 0xdL) != 0) {
                    if(DocumentManagerViewModelCancelVisibilityValGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read documentManagerViewModel.cancelVisibilityVal.getValue() ? View.VISIBLE : View.GONE
                    DocumentManagerViewModelCancelVisibilityValViewVISIBLEViewGONE = ((DocumentManagerViewModelCancelVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are re-set only when the view model changed or everything was invalidated, not
        // on LiveData changes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnBackForms.setOnClickListener(DocumentManagerViewModelOnBackClickAndroidViewViewOnClickListener);
            this.txtClearSelection.setOnClickListener(DocumentManagerViewModelOnCancelMediaClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.txtClearSelection.setVisibility(DocumentManagerViewModelCancelVisibilityValViewVISIBLEViewGONE);
        }
    }
    /**
     * Click listener that calls onCancelMediaClick on the view model it holds; the binding keeps
     * one instance and refreshes its target on each rebind.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private DocumentManagerViewModel value;
        public OnClickListenerImpl1 setValue(DocumentManagerViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the binding clear the view's listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onCancelMediaClick(view);
        }
    }
    /**
     * Works like OnClickListenerImpl1 but forwards clicks to onBackClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DocumentManagerViewModel value;
        public OnClickListenerImpl setValue(DocumentManagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onBackClick(view);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
