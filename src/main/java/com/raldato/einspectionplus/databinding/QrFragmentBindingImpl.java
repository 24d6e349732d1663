/*
 * Binds the QR scan screen's views to a QrScanViewModel. The model's four LiveData strings drive a
 * message label, the serial field's hint and text, and the Go button's text, while the model also
 * supplies the button's click handler and the serial field's TextWatcher. Setters and LiveData
 * observers only set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and
 * clears those bits and touches just the views whose bits are set. Each LiveData has a fixed
 * registration slot from 0 to 3 that matches the localFieldId routed through onFieldChange, and
 * the model itself owns bit 0x10, which reaches every view.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldato.einspectionplus.R;

public class QrFragmentBindingImpl extends QrFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slot in the bindings
     * array, so the scanner and torch land at indices 4 and 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scanner_view, 4);
        sViewsWithIds.put(R.id.scan_torch, 5);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Message label at index 1, kept private to this class and fed from barcodeScanMsg.
     */
    private final TextView mboundView1;
    /**
     * Reused for every model: setValue swaps which model receives clicks instead of allocating a
     * new listener on each pass.
     */
    private OnClickListenerImpl mQrScanViewModelOnGoClickAndroidViewViewOnClickListener;
    /**
     * The watcher currently attached to the serial field, kept so the next pass can remove it
     * before adding a replacement.
     */
    private android.text.TextWatcher mBoundSerialContentWatcher;

    public QrFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 3 hold the bound views and 4 to 5 hold the id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QrFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observation slots, one each for barcodeScanMsg,
        // serialHint, goBtnTxt and serialValue.
        super(bindingComponent, root, 4
            , (Button) bindings[3]
            , (com.raldato.einspectionplus.view.custom.extended.ExtendedEditText) bindings[2]
            , (ImageView) bindings[5]
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[4]
            );
        // Clears the tags that were used to find the bound views during mapping.
        this.cycleCountGoBtn.setTag(null);
        this.cycleCountSerialNo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first pass that refreshes every view even before a model is set; with no
        // model, every value resolves to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x20 is part of every mask tested in executeBindings,
                // so any other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set; this layout has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout declares; any other id is reported as not set and
        // changes nothing.
        if (3 == variableId) {
            setQrScanViewModel((com.raldato.einspectionplus.viewmodel.fragment.QrScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrScanViewModel(@Nullable com.raldato.einspectionplus.viewmodel.fragment.QrScanViewModel QrScanViewModel) {
        this.mQrScanViewModel = QrScanViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings, so a new model, or null,
            // refreshes all views, the click listener and the watcher.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so 0 is barcodeScanMsg
        // and 3 is serialValue; an unknown slot marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeQrScanViewModelBarcodeScanMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeQrScanViewModelSerialHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeQrScanViewModelGoBtnTxt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeQrScanViewModelSerialValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrScanViewModelBarcodeScanMsg(androidx.lifecycle.LiveData<java.lang.String> QrScanViewModelBarcodeScanMsg, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit, and returning true lets the
        // binding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrScanViewModelSerialHint(androidx.lifecycle.LiveData<java.lang.String> QrScanViewModelSerialHint, int fieldId) {
        // Sets 0x2, which only the 0x32 masks match, so only the serial field's hint is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrScanViewModelGoBtnTxt(androidx.lifecycle.LiveData<java.lang.String> QrScanViewModelGoBtnTxt, int fieldId) {
        // Sets 0x4, which only the 0x34 masks match, so only the Go button's text is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrScanViewModelSerialValue(androidx.lifecycle.LiveData<java.lang.String> QrScanViewModelSerialValue, int fieldId) {
        // Sets 0x8, which only the 0x38 masks match, so only the serial field's text is reapplied.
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
        // Takes and clears the bits under the lock, so a change arriving mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> qrScanViewModelBarcodeScanMsg = null;
        java.lang.String qrScanViewModelSerialHintGetValue = null;
        java.lang.String qrScanViewModelBarcodeScanMsgGetValue = null;
        com.raldato.einspectionplus.viewmodel.fragment.QrScanViewModel qrScanViewModel = mQrScanViewModel;
        java.lang.String qrScanViewModelSerialValueGetValue = null;
        android.text.TextWatcher qrScanViewModelSerialContentWatcher = null;
        androidx.lifecycle.LiveData<java.lang.String> qrScanViewModelSerialHint = null;
        java.lang.String qrScanViewModelGoBtnTxtGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> qrScanViewModelGoBtnTxt = null;
        androidx.lifecycle.LiveData<java.lang.String> qrScanViewModelSerialValue = null;
        android.view.View.OnClickListener QrScanViewModelOnGoClickAndroidViewViewOnClickListener = null;

        // 0x31 is barcodeScanMsg's own bit plus the model and all-pass bits; for example, a
        // barcodeScanMsg change (0x1) enters only this block and the label update at the end.
        if ((dirtyFlags & 0x31L) != 0) {


                if (qrScanViewModel != null) {
                    // read QrScanViewModel.barcodeScanMsg
                    qrScanViewModelBarcodeScanMsg = qrScanViewModel.getBarcodeScanMsg();
                }
                // Runs even when the model is null, passing null so the previously observed
                // LiveData is dropped; the slot number must match its case in onFieldChange.
                updateLiveDataRegistration(0, qrScanViewModelBarcodeScanMsg);


                // With a null model or LiveData the value stays null, and that null is what gets
                // applied below.
                if (qrScanViewModelBarcodeScanMsg != null) {
                    // read QrScanViewModel.barcodeScanMsg.getValue()
                    qrScanViewModelBarcodeScanMsgGetValue = qrScanViewModelBarcodeScanMsg.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (qrScanViewModel != null) {
                    // read QrScanViewModel.serialHint
                    qrScanViewModelSerialHint = qrScanViewModel.getSerialHint();
                }
                updateLiveDataRegistration(1, qrScanViewModelSerialHint);


                if (qrScanViewModelSerialHint != null) {
                    // read QrScanViewModel.serialHint.getValue()
                    qrScanViewModelSerialHintGetValue = qrScanViewModelSerialHint.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (qrScanViewModel != null) {
                    // read QrScanViewModel.goBtnTxt
                    qrScanViewModelGoBtnTxt = qrScanViewModel.getGoBtnTxt();
                }
                updateLiveDataRegistration(2, qrScanViewModelGoBtnTxt);


                if (qrScanViewModelGoBtnTxt != null) {
                    // read QrScanViewModel.goBtnTxt.getValue()
                    qrScanViewModelGoBtnTxtGetValue = qrScanViewModelGoBtnTxt.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (qrScanViewModel != null) {
                    // read QrScanViewModel.serialValue
                    qrScanViewModelSerialValue = qrScanViewModel.getSerialValue();
                }
                updateLiveDataRegistration(3, qrScanViewModelSerialValue);


                if (qrScanViewModelSerialValue != null) {
                    // read QrScanViewModel.serialValue.getValue()
                    qrScanViewModelSerialValueGetValue = qrScanViewModelSerialValue.getValue();
                }
        }
        // Only a model change or a full pass reaches here, because LiveData changes never set 0x10
        // or 0x20.
        if ((dirtyFlags & 0x30L) != 0) {


            // The model is non-null here, so setValue hands back the reused listener with its
            // target updated.
            if (qrScanViewModel != null) {
                // read QrScanViewModel::onGoClick
                QrScanViewModelOnGoClickAndroidViewViewOnClickListener = (((mQrScanViewModelOnGoClickAndroidViewViewOnClickListener == null) ? (mQrScanViewModelOnGoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mQrScanViewModelOnGoClickAndroidViewViewOnClickListener).setValue(qrScanViewModel));
                // read QrScanViewModel.serialContentWatcher
                qrScanViewModelSerialContentWatcher = qrScanViewModel.getSerialContentWatcher();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null model the listener is still null, which removes any click handler from
            // the button.
            this.cycleCountGoBtn.setOnClickListener(QrScanViewModelOnGoClickAndroidViewViewOnClickListener);
            // The old watcher is removed first, so the field never holds watchers from two models
            // at once.
            if (mBoundSerialContentWatcher != null) {
                this.cycleCountSerialNo.removeTextChangedListener(mBoundSerialContentWatcher);
            }
            if (qrScanViewModelSerialContentWatcher != null) {
                this.cycleCountSerialNo.addTextChangedListener(qrScanViewModelSerialContentWatcher);
            }
            // Recorded even when null, so the next pass knows nothing is attached.
            mBoundSerialContentWatcher = qrScanViewModelSerialContentWatcher;
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cycleCountGoBtn, qrScanViewModelGoBtnTxtGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.cycleCountSerialNo.setHint(qrScanViewModelSerialHintGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content already matches, so
            // the watcher does not fire on an unchanged value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cycleCountSerialNo, qrScanViewModelSerialValueGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, qrScanViewModelBarcodeScanMsgGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.fragment.QrScanViewModel value;
        /**
         * Returns null for a null model, so executeBindings clears the button's handler instead of
         * keeping a listener with no target.
         */
        public OnClickListenerImpl setValue(com.raldato.einspectionplus.viewmodel.fragment.QrScanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the model stored by the last setValue.
            this.value.onGoClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrScanViewModel.barcodeScanMsg
        flag 1 (0x2L): qrScanViewModel.serialHint
        flag 2 (0x4L): qrScanViewModel.goBtnTxt
        flag 3 (0x8L): qrScanViewModel.serialValue
        flag 4 (0x10L): qrScanViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
