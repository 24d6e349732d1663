/*
 * Binds a ReportListViewModel to a layout of a RelativeLayout root holding a BounceListView and a
 * message TextView. Each of the five LiveData values the model exposes owns one bit in
 * mDirtyFlags, bit 0x20 stands for the model itself and bit 0x40 for a full invalidate. Setting
 * the model, calling invalidateAll or a LiveData change sets bits under the lock on this and
 * requests a rebind. executeBindings then takes and clears the flags, re-reads only the dirty
 * values, moves each LiveData observer to the current source and writes the results into the two
 * views.
 */
package com.ralnono.eforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;

public class FragmentReportListBindingImpl extends FragmentReportListBinding {

    /**
     * Both tables stay null because the layout has no included layouts and no views that are found
     * only by id, so mapBindings collects just the three tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array: slot 0 is the root
        // RelativeLayout, slot 1 the list and slot 2 the message TextView, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 sizes the observer slots: one per LiveData, numbered 0 to 4 as used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.ralnono.eforms.view.custom.bouncylistview.BounceListView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the value that was used to locate the view while mapping, so
        // the views carry no leftover binding tag.
        this.lvListReportList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNoReportListMessage.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Forces the first bind pass to read every value and write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: 0x40 appears in every mask
                // executeBindings tests (0x61, 0x62, 0x64, 0x68, 0x70), so this one bit makes all
                // five values reload.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the reportListViewModel id is handled; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.reportListViewModel == variableId) {
            setReportListViewModel((com.ralnono.eforms.viewmodel.fragment.ReportListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportListViewModel(@Nullable com.ralnono.eforms.viewmodel.fragment.ReportListViewModel ReportListViewModel) {
        // Bit 0x20 is part of every read mask, so a new model, or null, causes all five LiveData
        // values to be fetched again from it.
        this.mReportListViewModel = ReportListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the bindable property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.reportListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 adapter, 1 message
        // visibility, 2 font, 3 list visibility, 4 message text. A true result asks for a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReportListViewModelReportListAdapterBindingVal((androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.DownloadReportListAdapter>) object, fieldId);
            case 1 :
                return onChangeReportListViewModelErrorMsgVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeReportListViewModelTxtFontVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 3 :
                return onChangeReportListViewModelListVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeReportListViewModelErrorMsgVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportListViewModelReportListAdapterBindingVal(androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.DownloadReportListAdapter> ReportListViewModelReportListAdapterBindingVal, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id marks bit 0x1 dirty and
        // returns true; any other field id is ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the adapter slot, for bit 0x2, which drives the message TextView's visibility.
     */
    private boolean onChangeReportListViewModelErrorMsgVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> ReportListViewModelErrorMsgVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x4, which drives the message typeface.
     */
    private boolean onChangeReportListViewModelTxtFontVal(androidx.lifecycle.LiveData<android.graphics.Typeface> ReportListViewModelTxtFontVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x8, which drives the list's visibility.
     */
    private boolean onChangeReportListViewModelListVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> ReportListViewModelListVisibilityVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x10, which drives the message text.
     */
    private boolean onChangeReportListViewModelErrorMsgVal(androidx.lifecycle.LiveData<java.lang.String> ReportListViewModelErrorMsgVal, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportListViewModelErrorMsgValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> reportListViewModelTxtFontVal = null;
        android.graphics.Typeface reportListViewModelTxtFontValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> reportListViewModelErrorMsgVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> reportListViewModelListVisibilityVal = null;
        int reportListViewModelErrorMsgVisibilityValViewVISIBLEViewGONE = 0;
        int reportListViewModelListVisibilityValViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> reportListViewModelErrorMsgVisibilityVal = null;
        androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.DownloadReportListAdapter> reportListViewModelReportListAdapterBindingVal = null;
        // Reading the model once into a local keeps the whole pass on one model even if
        // setReportListViewModel runs on another thread meanwhile.
        com.ralnono.eforms.viewmodel.fragment.ReportListViewModel reportListViewModel = mReportListViewModel;
        com.ralnono.eforms.adapter.DownloadReportListAdapter reportListViewModelReportListAdapterBindingValGetValue = null;
        boolean reportListViewModelErrorMsgVisibilityValGetValue = false;
        java.lang.Boolean reportListViewModelErrorMsgVisibilityValGetValue1 = null;
        java.lang.Boolean reportListViewModelListVisibilityValGetValue = null;
        boolean reportListViewModelListVisibilityValGetValue1 = false;

        // 0x7f covers bits 0 to 6, that is any value, the model or a full invalidate; bits 7 to 10
        // are only ever set inside this method.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the adapter bit 0x1 plus the model bit 0x20 plus the invalidate bit 0x40;
            // each later mask is built the same way from its own bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (reportListViewModel != null) {
                        // read reportListViewModel.reportListAdapterBindingVal
                        reportListViewModelReportListAdapterBindingVal = reportListViewModel.getReportListAdapterBindingVal();
                    }
                    // Registration runs even when the model is null, so slot 0 follows whichever
                    // LiveData the current model exposes, or none, and changes on a previous
                    // model's LiveData no longer mark this slot.
                    updateLiveDataRegistration(0, reportListViewModelReportListAdapterBindingVal);


                    // With a null model or null LiveData the adapter stays null, and
                    // setAdapter(null) below empties the list.
                    if (reportListViewModelReportListAdapterBindingVal != null) {
                        // read reportListViewModel.reportListAdapterBindingVal.getValue()
                        reportListViewModelReportListAdapterBindingValGetValue = reportListViewModelReportListAdapterBindingVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (reportListViewModel != null) {
                        // read reportListViewModel.errorMsgVisibilityVal
                        reportListViewModelErrorMsgVisibilityVal = reportListViewModel.getErrorMsgVisibilityVal();
                    }
                    updateLiveDataRegistration(1, reportListViewModelErrorMsgVisibilityVal);


                    // getValue can return null; safeUnbox turns null into false, so for example a
                    // LiveData with no value yet gives false and the message becomes View.GONE.
                    if (reportListViewModelErrorMsgVisibilityVal != null) {
                        // read reportListViewModel.errorMsgVisibilityVal.getValue()
                        reportListViewModelErrorMsgVisibilityValGetValue1 = reportListViewModelErrorMsgVisibilityVal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(reportListViewModel.errorMsgVisibilityVal.getValue())
                    reportListViewModelErrorMsgVisibilityValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(reportListViewModelErrorMsgVisibilityValGetValue1);
                if((dirtyFlags & 0x62L) != 0) {
                    // The branch taken is recorded as bit 0x100 for true or 0x80 for false, but
                    // only in the local copy, never in mDirtyFlags.
                    if(reportListViewModelErrorMsgVisibilityValGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(reportListViewModel.errorMsgVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    reportListViewModelErrorMsgVisibilityValViewVISIBLEViewGONE = ((reportListViewModelErrorMsgVisibilityValGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null model, LiveData or value leaves the typeface null, which is passed on to
            // setTypeface.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (reportListViewModel != null) {
                        // read reportListViewModel.txtFontVal
                        reportListViewModelTxtFontVal = reportListViewModel.getTxtFontVal();
                    }
                    updateLiveDataRegistration(2, reportListViewModelTxtFontVal);


                    if (reportListViewModelTxtFontVal != null) {
                        // read reportListViewModel.txtFontVal.getValue()
                        reportListViewModelTxtFontValGetValue = reportListViewModelTxtFontVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (reportListViewModel != null) {
                        // read reportListViewModel.listVisibilityVal
                        reportListViewModelListVisibilityVal = reportListViewModel.getListVisibilityVal();
                    }
                    updateLiveDataRegistration(3, reportListViewModelListVisibilityVal);


                    // As with the message visibility, a null Boolean unboxes to false, so the list
                    // becomes View.GONE until a true value arrives.
                    if (reportListViewModelListVisibilityVal != null) {
                        // read reportListViewModel.listVisibilityVal.getValue()
                        reportListViewModelListVisibilityValGetValue = reportListViewModelListVisibilityVal.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(reportListViewModel.listVisibilityVal.getValue())
                    reportListViewModelListVisibilityValGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(reportListViewModelListVisibilityValGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(reportListViewModelListVisibilityValGetValue1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(reportListViewModel.listVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    reportListViewModelListVisibilityValViewVISIBLEViewGONE = ((reportListViewModelListVisibilityValGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A missing message leaves the text null, which is then handed to the text setter.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (reportListViewModel != null) {
                        // read reportListViewModel.errorMsgVal
                        reportListViewModelErrorMsgVal = reportListViewModel.getErrorMsgVal();
                    }
                    updateLiveDataRegistration(4, reportListViewModelErrorMsgVal);


                    if (reportListViewModelErrorMsgVal != null) {
                        // read reportListViewModel.errorMsgVal.getValue()
                        reportListViewModelErrorMsgValGetValue = reportListViewModelErrorMsgVal.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // All reads finish before any view is touched, and each write is guarded by the same
            // mask as its read, so views whose sources did not change are not written again.
            this.lvListReportList.setVisibility(reportListViewModelListVisibilityValViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.lvListReportList.setAdapter(reportListViewModelReportListAdapterBindingValGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The binding adapter is used rather than calling setText directly; it compares the
            // new text with the current one and leaves the view alone when they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoReportListMessage, reportListViewModelErrorMsgValGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.txtNoReportListMessage.setTypeface(reportListViewModelTxtFontValGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Message and list visibility come from separate LiveData values, so both views can be
            // visible, or both gone, at the same time.
            this.txtNoReportListMessage.setVisibility(reportListViewModelErrorMsgVisibilityValViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportListViewModel.reportListAdapterBindingVal
        flag 1 (0x2L): reportListViewModel.errorMsgVisibilityVal
        flag 2 (0x4L): reportListViewModel.txtFontVal
        flag 3 (0x8L): reportListViewModel.listVisibilityVal
        flag 4 (0x10L): reportListViewModel.errorMsgVal
        flag 5 (0x20L): reportListViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(reportListViewModel.errorMsgVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(reportListViewModel.errorMsgVisibilityVal.getValue()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(reportListViewModel.listVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(reportListViewModel.listVisibilityVal.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
