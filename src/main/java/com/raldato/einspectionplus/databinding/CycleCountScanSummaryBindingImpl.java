/*
 * Binds a scan-summary layout to a CycleCountSummaryViewModel: a text view shows the total count,
 * a RecyclerView receives an adapter, and two buttons take their labels and click handlers from
 * the model. Each of the four LiveData the model exposes is registered under a local field id 0–3,
 * and a change in one sets its own bit in mDirtyFlags; replacing the model sets 0x10, and
 * invalidateAll sets 0x20. executeBindings takes and clears the flags under the lock and re-reads
 * only the LiveData whose masks match. It then writes those values into the views. Setting the
 * model or a LiveData change only requests a rebind, so the views change only when executeBindings
 * later runs.
 */
package com.raldato.einspectionplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CycleCountScanSummaryBindingImpl extends CycleCountScanSummaryBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-index table for
     * this layout.
     */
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the total-count text and mboundView2 receives the adapter; both are filled
     * only in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mCycleCountSummaryOnSubmitAndroidViewViewOnClickListener;
    /**
     * The two listener caches are created the first time a non-null model is bound and are then
     * reused, with setValue pointing them at the current model.
     */
    @Nullable
    private OnClickListenerImpl1 mCycleCountSummaryOnClearAndroidViewViewOnClickListener;

    public CycleCountScanSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots: 0 is the root LinearLayout, 1 the text view, 2 the
        // RecyclerView, and 3 and 4 the two buttons handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CycleCountScanSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields, matching the LiveData slots 0–3 used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // Each captured view's tag is cleared after mapBindings has used it to place the view in
        // the array.
        this.UCSubmit.setTag(null);
        this.clearAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with 0x20, so the first
        // executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x31, 0x30, 0x32, 0x34,
                // 0x38), so a full invalidation re-reads and rewrites everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, even a single LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted; any other id leaves the model unchanged and returns
        // false.
        if (35 == variableId) {
            setCycleCountSummary((com.raldato.einspectionplus.viewmodel.fragment.CycleCountSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCycleCountSummary(@Nullable com.raldato.einspectionplus.viewmodel.fragment.CycleCountSummaryViewModel CycleCountSummary) {
        // Bit 0x10 is part of every mask, so a new model, or null, rebinds all labels, the adapter
        // and both listeners; notifyPropertyChanged uses the same id 35 that setVariable accepts.
        this.mCycleCountSummary = CycleCountSummary;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 clear label, 1 adapter,
        // 2 total count, 3 submit label. An unknown slot returns false, and no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeCycleCountSummaryClearBtn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCycleCountSummaryCycleCountSummaryAdapterBinding((androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.CycleCountSummaryAdapter>) object, fieldId);
            case 2 :
                return onChangeCycleCountSummaryTotalCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCycleCountSummarySubmitBtn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only when fieldId is 0 and otherwise returns false without setting a
     * bit. Here bit 0x1 falls only in mask 0x31, so only the clearAll text is rewritten.
     */
    private boolean onChangeCycleCountSummaryClearBtn(androidx.lifecycle.LiveData<java.lang.String> CycleCountSummaryClearBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x32, so only the RecyclerView adapter is reset.
     */
    private boolean onChangeCycleCountSummaryCycleCountSummaryAdapterBinding(androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.CycleCountSummaryAdapter> CycleCountSummaryCycleCountSummaryAdapterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in mask 0x34, so only mboundView1's text is rewritten.
     */
    private boolean onChangeCycleCountSummaryTotalCount(androidx.lifecycle.LiveData<java.lang.String> CycleCountSummaryTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls only in mask 0x38, so only UCSubmit's text is rewritten.
     */
    private boolean onChangeCycleCountSummarySubmitBtn(androidx.lifecycle.LiveData<java.lang.String> CycleCountSummarySubmitBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cycleCountSummarySubmitBtnValue = null;
        java.lang.String cycleCountSummaryClearBtnValue = null;
        androidx.lifecycle.LiveData<java.lang.String> cycleCountSummarySubmitBtn = null;
        com.raldato.einspectionplus.adapter.CycleCountSummaryAdapter cycleCountSummaryCycleCountSummaryAdapterBindingValue = null;
        java.lang.String cycleCountSummaryTotalCountValue = null;
        androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.CycleCountSummaryAdapter> cycleCountSummaryCycleCountSummaryAdapterBinding = null;
        androidx.lifecycle.LiveData<java.lang.String> cycleCountSummaryTotalCount = null;
        androidx.lifecycle.LiveData<java.lang.String> cycleCountSummaryClearBtn = null;
        OnClickListenerImpl cycleCountSummaryOnSubmitAndroidViewViewOnClickListener = null;
        com.raldato.einspectionplus.viewmodel.fragment.CycleCountSummaryViewModel cycleCountSummary = mCycleCountSummary;
        OnClickListenerImpl1 cycleCountSummaryOnClearAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits; with none set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, a clear-label change alone gives flags 0x1: 0x1 & 0x31 is nonzero but
            // 0x1 & 0x30 is zero, so the label is re-read while the listeners stay as they are.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (cycleCountSummary != null) {
                        // read cycleCountSummary.clearBtn
                        cycleCountSummaryClearBtn = cycleCountSummary.getClearBtn();
                    }
                    // This runs even when the model is null. It moves the observer at slot 0 to
                    // the current LiveData, or to none, so the previous model's LiveData stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, cycleCountSummaryClearBtn);


                    if (cycleCountSummaryClearBtn != null) {
                        // read cycleCountSummary.clearBtn.getValue()
                        cycleCountSummaryClearBtnValue = cycleCountSummaryClearBtn.getValue();
                    }
            }
            // The listeners depend only on the model itself, so only bits 0x10 and 0x20 reach this
            // block.
            if ((dirtyFlags & 0x30L) != 0) {



                    // With a null model both listener locals stay null, and the buttons end up
                    // with no click listener.
                    if (cycleCountSummary != null) {
                        // read cycleCountSummary::onSubmit
                        cycleCountSummaryOnSubmitAndroidViewViewOnClickListener = (mCycleCountSummaryOnSubmitAndroidViewViewOnClickListener == null) ? (mCycleCountSummaryOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCycleCountSummaryOnSubmitAndroidViewViewOnClickListener;
                        // setValue returns the same cached instance, now pointing at this model,
                        // so no new listener object is created on each rebind.
                        cycleCountSummaryOnSubmitAndroidViewViewOnClickListener = cycleCountSummaryOnSubmitAndroidViewViewOnClickListener.setValue(cycleCountSummary);
                        // read cycleCountSummary::onClear
                        cycleCountSummaryOnClearAndroidViewViewOnClickListener = (mCycleCountSummaryOnClearAndroidViewViewOnClickListener == null) ? (mCycleCountSummaryOnClearAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCycleCountSummaryOnClearAndroidViewViewOnClickListener;
                        cycleCountSummaryOnClearAndroidViewViewOnClickListener = cycleCountSummaryOnClearAndroidViewViewOnClickListener.setValue(cycleCountSummary);
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (cycleCountSummary != null) {
                        // read cycleCountSummary.cycleCountSummaryAdapterBinding
                        cycleCountSummaryCycleCountSummaryAdapterBinding = cycleCountSummary.getCycleCountSummaryAdapterBinding();
                    }
                    // This is slot 1, the adapter LiveData, tracked the same way as slot 0.
                    updateLiveDataRegistration(1, cycleCountSummaryCycleCountSummaryAdapterBinding);


                    if (cycleCountSummaryCycleCountSummaryAdapterBinding != null) {
                        // read cycleCountSummary.cycleCountSummaryAdapterBinding.getValue()
                        cycleCountSummaryCycleCountSummaryAdapterBindingValue = cycleCountSummaryCycleCountSummaryAdapterBinding.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (cycleCountSummary != null) {
                        // read cycleCountSummary.totalCount
                        cycleCountSummaryTotalCount = cycleCountSummary.getTotalCount();
                    }
                    // This is slot 2, the total-count LiveData.
                    updateLiveDataRegistration(2, cycleCountSummaryTotalCount);


                    if (cycleCountSummaryTotalCount != null) {
                        // read cycleCountSummary.totalCount.getValue()
                        cycleCountSummaryTotalCountValue = cycleCountSummaryTotalCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (cycleCountSummary != null) {
                        // read cycleCountSummary.submitBtn
                        cycleCountSummarySubmitBtn = cycleCountSummary.getSubmitBtn();
                    }
                    // This is slot 3, the submit-label LiveData.
                    updateLiveDataRegistration(3, cycleCountSummarySubmitBtn);


                    if (cycleCountSummarySubmitBtn != null) {
                        // read cycleCountSummary.submitBtn.getValue()
                        cycleCountSummarySubmitBtnValue = cycleCountSummarySubmitBtn.getValue();
                    }
            }
        }
        // The views are written only after all reads, each under the same mask as its read. A null
        // value, from a null model or an empty LiveData, is therefore written too and clears the
        // previous text.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.UCSubmit, cycleCountSummarySubmitBtnValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.UCSubmit.setOnClickListener(cycleCountSummaryOnSubmitAndroidViewViewOnClickListener);
            this.clearAll.setOnClickListener(cycleCountSummaryOnClearAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearAll, cycleCountSummaryClearBtnValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cycleCountSummaryTotalCountValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null adapter value detaches whatever adapter the RecyclerView had.
            this.mboundView2.setAdapter(cycleCountSummaryCycleCountSummaryAdapterBindingValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards clicks to; it is replaced on each rebind through
         * setValue.
         */
        private com.raldato.einspectionplus.viewmodel.fragment.CycleCountSummaryViewModel value;
        /**
         * Returns null for a null model, so the button's listener is removed rather than left
         * pointing at nothing.
         */
        public OnClickListenerImpl setValue(com.raldato.einspectionplus.viewmodel.fragment.CycleCountSummaryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onSubmit.
            value.onSubmit(arg0); 
        }
    }
    /**
     * This listener follows the same pattern as OnClickListenerImpl but forwards clicks to
     * onClear.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.fragment.CycleCountSummaryViewModel value;
        public OnClickListenerImpl1 setValue(com.raldato.einspectionplus.viewmodel.fragment.CycleCountSummaryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClear(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
