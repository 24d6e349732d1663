/*
 * Binds a single-scan screen's views to a SingleScanViewModel. Six LiveData string properties
 * drive the texts of mboundView1, mboundView4 and mboundView5, the serial field's text and hint,
 * and the go button's label, while the model also supplies the button's click handler and the
 * serial field's text watcher. Setting the model, or any change reported for an observed LiveData,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then copies and zeroes those
 * bits, re-reads and re-registers only the affected properties under observer slots 0 to 5, and
 * pushes the values into the views.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.fragment.SingleScanViewModel;

public class SingleScanBindingImpl extends SingleScanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the scanner and torch ids to slots 6 and 7, so mapBindings stores those views where
        // the constructor reads them as bindings[6] and bindings[7]; slots 0 to 5 hold the tagged
        // views cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.singleScanner, 6);
        sViewsWithIds.put(R.id.singleScanTorch, 7);
    }
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView5;
    @Nullable
    private OnClickListenerImpl mOnGoClickListener;

    public SingleScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the highest slot used, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SingleScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observer slots, matching local field ids 0 to 5 in
        // onFieldChange; the casts tie bindings indices 3, 2, 7 and 6 to the superclass
        // constructor's view arguments in that order.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (com.raldato.einspectionplus.view.custom.extended.ExtendedEditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[6]
            );
        // Clears the tags that located these views during mapping; the scanner and torch in slots
        // 6 and 7 were found by id, so their tags are left as they are.
        this.cycleCountGoBtn.setTag(null);
        this.cycleCountSerialNo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Requests the first rebind so every view is filled, with null values while no model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: bit 0x80 alone satisfies every mask tested in
                // executeBindings, so bits 0x1 to 0x40 would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any dirty-bit write until executeBindings copies and zeroes
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 69, the same id notified in setSingleScanViewModel, is accepted; any
        // other id leaves the binding untouched and yields false.
        if (69 == variableId) {
            setSingleScanViewModel((com.raldato.einspectionplus.viewmodel.fragment.SingleScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleScanViewModel(@Nullable com.raldato.einspectionplus.viewmodel.fragment.SingleScanViewModel SingleScanViewModel) {
        // The field is written before bit 0x40 is set, so the rebind reads the new model; every
        // property mask includes 0x40, so all six LiveData, the listener and the watcher are
        // re-read, and a null model turns each into null.
        this.mSingleScanViewModel = SingleScanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so the
        // case numbers must stay in step with those calls; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSingleScanViewModelBarcodeScanMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSingleScanViewModelSerialHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSingleScanViewModelCompanyServiceCenter((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSingleScanViewModelGotBtnTxt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSingleScanViewModelSerialValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSingleScanViewModelCycleScanOffice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleScanViewModelBarcodeScanMsg(androidx.lifecycle.LiveData<java.lang.String> SingleScanViewModelBarcodeScanMsg, int fieldId) {
        // Only fieldId 0 counts as a value change; bit 0x1 then makes the next executeBindings
        // re-read barcodeScanMsg and update only mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleScanViewModelSerialHint(androidx.lifecycle.LiveData<java.lang.String> SingleScanViewModelSerialHint, int fieldId) {
        // Bit 0x2 reruns only the serialHint read and the hint update of cycleCountSerialNo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleScanViewModelCompanyServiceCenter(androidx.lifecycle.LiveData<java.lang.String> SingleScanViewModelCompanyServiceCenter, int fieldId) {
        // Bit 0x4 reruns only the companyServiceCenter read and the text of mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleScanViewModelGotBtnTxt(androidx.lifecycle.LiveData<java.lang.String> SingleScanViewModelGotBtnTxt, int fieldId) {
        // Bit 0x8 reruns only the gotBtnTxt read and the go button's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleScanViewModelSerialValue(androidx.lifecycle.LiveData<java.lang.String> SingleScanViewModelSerialValue, int fieldId) {
        // Bit 0x10 reruns only the serialValue read and the text of cycleCountSerialNo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleScanViewModelCycleScanOffice(androidx.lifecycle.LiveData<java.lang.String> SingleScanViewModelCycleScanOffice, int fieldId) {
        // Bit 0x20 reruns only the cycleScanOffice read and the text of mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use, so a change
        // arriving mid-run sets a fresh bit and is handled by another pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String barcodeScanMsgValue = null;
        androidx.lifecycle.LiveData<java.lang.String> SingleScanViewModelSerialHint = null;
        java.lang.String SingleScanViewModelSerialHintValue = null;
        com.raldato.einspectionplus.viewmodel.fragment.SingleScanViewModel SingleScanViewModel = mSingleScanViewModel;
        androidx.lifecycle.LiveData<java.lang.String> SingleScanViewModelBarcodeScanMsg = null;
        androidx.lifecycle.LiveData<java.lang.String> SingleScanViewModelCompanyServiceCenter = null;
        java.lang.String SingleScanViewModelCompanyServiceCenterValue = null;
        java.lang.String SingleScanViewModelGotBtnTxtValue = null;
        androidx.lifecycle.LiveData<java.lang.String> SingleScanViewModelSerialValue = null;
        java.lang.String SingleScanViewModelCycleScanOfficeValue = null;
        android.text.TextWatcher SingleScanViewModelSerialContentWatcher = null;
        androidx.lifecycle.LiveData<java.lang.String> SingleScanViewModelGotBtnTxt = null;
        java.lang.String SingleScanViewModelSerialValueValue = null;
        androidx.lifecycle.LiveData<java.lang.String> SingleScanViewModelCycleScanOffice = null;
        SingleScanBindingImpl.OnClickListenerImpl SingleScanViewModelOnGoClickJavaLangObjectAndroidViewView = null;

        // 0xff covers all eight bits; with none set every read is skipped, and every view update
        // below is skipped too since their masks lie within 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block tests its own bit plus 0x40 and 0x80; for example a barcodeScanMsg change
            // alone gives dirtyFlags 0x1, so 0x1 & 0xc1 is nonzero and this block runs, while 0x1
            // & 0xc2 is zero and the serialHint block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read SingleScanViewModel.barcodeScanMsg
                    SingleScanViewModelBarcodeScanMsg = null;
                if (SingleScanViewModel != null) {
                    // read SingleScanViewModel.barcodeScanMsg
                    SingleScanViewModelBarcodeScanMsg = SingleScanViewModel.getBarcodeScanMsg();
                }
                // Registering slot 0 even with a null LiveData replaces whatever was observed
                // there before, so a swapped or cleared model stops driving this view.
                updateLiveDataRegistration(0, SingleScanViewModelBarcodeScanMsg);


                // A LiveData holding no value yields null here, which is passed on to setText.
                if (SingleScanViewModelBarcodeScanMsg != null) {
                    // read SingleScanViewModel.barcodeScanMsg.getValue()
                    barcodeScanMsgValue = SingleScanViewModelBarcodeScanMsg.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read SingleScanViewModel.serialHint
                    SingleScanViewModelSerialHint = null;
                if (SingleScanViewModel != null) {
                    // read SingleScanViewModel.serialHint
                    SingleScanViewModelSerialHint = SingleScanViewModel.getSerialHint();
                }
                updateLiveDataRegistration(1, SingleScanViewModelSerialHint);


                if (SingleScanViewModelSerialHint != null) {
                    // read SingleScanViewModel.serialHint.getValue()
                    SingleScanViewModelSerialHintValue = SingleScanViewModelSerialHint.getValue();
                }
            }
            // The click listener and text watcher are plain properties with no observer, so they
            // are re-read only when the model is replaced (0x40) or everything is invalidated
            // (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {


                    // read SingleScanViewModel
                    SingleScanViewModelOnGoClickJavaLangObjectAndroidViewView = null;
                    // read SingleScanViewModel.serialContentWatcher
                    SingleScanViewModelSerialContentWatcher = null;
                if (SingleScanViewModel != null) {


                    // One listener instance is created lazily and reused across rebinds; setValue
                    // only retargets it at the current model.
                    if (mOnGoClickListener == null) {
                        mOnGoClickListener = new OnClickListenerImpl();
                    }
                    // Inside this branch the model is non-null, so setValue returns the listener
                    // itself; with no model the variable stays null and the button's listener is
                    // cleared below.
                    SingleScanViewModelOnGoClickJavaLangObjectAndroidViewView = mOnGoClickListener.setValue(SingleScanViewModel);
                    // read SingleScanViewModel.serialContentWatcher
                    SingleScanViewModelSerialContentWatcher = SingleScanViewModel.getSerialContentWatcher();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read SingleScanViewModel.companyServiceCenter
                    SingleScanViewModelCompanyServiceCenter = null;
                if (SingleScanViewModel != null) {
                    // read SingleScanViewModel.companyServiceCenter
                    SingleScanViewModelCompanyServiceCenter = SingleScanViewModel.getCompanyServiceCenter();
                }
                updateLiveDataRegistration(2, SingleScanViewModelCompanyServiceCenter);


                if (SingleScanViewModelCompanyServiceCenter != null) {
                    // read SingleScanViewModel.companyServiceCenter.getValue()
                    SingleScanViewModelCompanyServiceCenterValue = SingleScanViewModelCompanyServiceCenter.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read SingleScanViewModel.gotBtnTxt
                    SingleScanViewModelGotBtnTxt = null;
                if (SingleScanViewModel != null) {
                    // read SingleScanViewModel.gotBtnTxt
                    SingleScanViewModelGotBtnTxt = SingleScanViewModel.getGotBtnTxt();
                }
                updateLiveDataRegistration(3, SingleScanViewModelGotBtnTxt);


                if (SingleScanViewModelGotBtnTxt != null) {
                    // read SingleScanViewModel.gotBtnTxt.getValue()
                    SingleScanViewModelGotBtnTxtValue = SingleScanViewModelGotBtnTxt.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read SingleScanViewModel.serialValue
                    SingleScanViewModelSerialValue = null;
                if (SingleScanViewModel != null) {
                    // read SingleScanViewModel.serialValue
                    SingleScanViewModelSerialValue = SingleScanViewModel.getSerialValue();
                }
                updateLiveDataRegistration(4, SingleScanViewModelSerialValue);


                if (SingleScanViewModelSerialValue != null) {
                    // read SingleScanViewModel.serialValue.getValue()
                    SingleScanViewModelSerialValueValue = SingleScanViewModelSerialValue.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read SingleScanViewModel.cycleScanOffice
                    SingleScanViewModelCycleScanOffice = null;
                if (SingleScanViewModel != null) {
                    // read SingleScanViewModel.cycleScanOffice
                    SingleScanViewModelCycleScanOffice = SingleScanViewModel.getCycleScanOffice();
                }
                updateLiveDataRegistration(5, SingleScanViewModelCycleScanOffice);


                if (SingleScanViewModelCycleScanOffice != null) {
                    // read SingleScanViewModel.cycleScanOffice.getValue()
                    SingleScanViewModelCycleScanOfficeValue = SingleScanViewModelCycleScanOffice.getValue();
                }
            }
        }
        // Uses the same 0xc0 mask as the reads above, so the listener and watcher are applied
        // exactly when they were re-read.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.cycleCountGoBtn.setOnClickListener(SingleScanViewModelOnGoClickJavaLangObjectAndroidViewView);
            this.cycleCountSerialNo.addTextChangedListener(SingleScanViewModelSerialContentWatcher);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cycleCountGoBtn, SingleScanViewModelGotBtnTxtValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The hint is set directly, so a null hint value clears it.
            this.cycleCountSerialNo.setHint(SingleScanViewModelSerialHintValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The adapter's setText leaves the view alone when the new text equals the current
            // text, so pushing an unchanged serialValue into the editable field does not reset its
            // content or cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cycleCountSerialNo, SingleScanViewModelSerialValueValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, barcodeScanMsgValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, SingleScanViewModelCycleScanOfficeValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, SingleScanViewModelCompanyServiceCenterValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; retargeted on each rebind that re-reads the
         * model.
         */
        private SingleScanViewModel value;
        public OnClickListenerImpl setValue(SingleScanViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener instead
            // of attaching one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onGoClick.
            this.value.onGoClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleScanViewModel.barcodeScanMsg
        flag 1 (0x2L): singleScanViewModel.serialHint
        flag 2 (0x4L): singleScanViewModel.companyServiceCenter
        flag 3 (0x8L): singleScanViewModel.gotBtnTxt
        flag 4 (0x10L): singleScanViewModel.serialValue
        flag 5 (0x20L): singleScanViewModel.cycleScanOffice
        flag 6 (0x40L): singleScanViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
