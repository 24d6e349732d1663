/*
 * Connects the views of a multiple-scan screen to a MultipleScanViewModel, so that LiveData
 * strings and booleans on the model drive texts, a hint, visibility and click handlers. All
 * pending work is kept in the mDirtyFlags bit mask. Bits 0x1 to 0x200 each mark one of ten
 * observed LiveData fields as changed, 0x400 marks a new view model, and 0x800 marks everything
 * stale. setMultipleScan and onFieldChange only set bits and request a rebind. executeBindings
 * later takes and clears the mask under the lock, re-reads just the affected values, re-registers
 * observers and writes to the views. Three nested listener classes forward clicks to the model.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;

public class MultipleScanBindingImpl extends MultipleScanBinding  {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are mapped here to fixed slots of the
     * bindings array, so the constructor can hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 9 is cast to CodeScannerView and slot 10 to ImageView in the private constructor,
        // so these numbers must match those casts and stay below the array size of 11.
        sViewsWithIds.put(R.id.multipleScanner, 9);
        sViewsWithIds.put(R.id.cycleCountTorch, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    private OnClickListenerImpl mMultipleScanOnFinishAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMultipleScanOnResetAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMultipleScanOnGoClickAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor calls invalidateAll, which replaces the mask with
     * 0x800.
     */
    private long mDirtyFlags = -1;

    public MultipleScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the length of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MultipleScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 10 is the number of observed fields, matching the ids 0 to 9 that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 10
                , (android.widget.Button) bindings[3]
                , (com.raldato.einspectionplus.view.custom.extended.ExtendedEditText) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (com.budiyev.android.codescanner.CodeScannerView) bindings[9]
                , (android.widget.ImageView) bindings[4]
        );
        // Each view's tag is cleared after mapBindings has used it to locate the view, so the tag
        // is free again.
        this.cycleCountGoBtn.setTag(null);
        this.cycleCountSerialNoMulti.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.reset.setTag(null);
        // setRootTag ties this binding to the root view, so a later bind call on that view can
        // find it.
        setRootTag(root);
        // Marks everything stale so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is part of every mask tested in executeBindings (0xc00, 0xc01, 0xd00, 0xe00
            // and so on), so this one bit forces every read and every view write. Plain assignment
            // is enough because this bit already covers all the others.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still has to be refreshed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 52 is accepted, the same id that setMultipleScan reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable was
        // not applied.
        if (52 == variableId) {
            setMultipleScan((com.raldato.einspectionplus.viewmodel.fragment.MultipleScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMultipleScan(@Nullable com.raldato.einspectionplus.viewmodel.fragment.MultipleScanViewModel MultipleScan) {
        this.mMultipleScan = MultipleScan;
        synchronized(this) {
            // 0x400 is in every mask, so a new model, or null, refreshes every view and moves
            // every LiveData observer to the new model's fields.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its bindable property changed, before the rebind is
        // requested.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot sets dirty
        // bit 1 << id. For example, slot 7 (itemScannedText) sets 0x80. Unknown slots return
        // false, so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeMultipleScanBarcodeScanMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMultipleScanSerialValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMultipleScanFinishText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMultipleScanItemScanned((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeMultipleScanSerialHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMultipleScanGotBtnTxt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMultipleScanFinishBtnVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeMultipleScanItemScannedText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMultipleScanItemCountVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeMultipleScanResetVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the LiveData value itself changed, sets the bit. Returning true lets
     * the superclass schedule a rebind; any other fieldId returns false.
     */
    private boolean onChangeMultipleScanBarcodeScanMsg(androidx.lifecycle.LiveData<java.lang.String> MultipleScanBarcodeScanMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMultipleScanSerialValue(androidx.lifecycle.LiveData<java.lang.String> MultipleScanSerialValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMultipleScanFinishText(androidx.lifecycle.LiveData<java.lang.String> MultipleScanFinishText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMultipleScanItemScanned(androidx.lifecycle.LiveData<java.lang.Integer> MultipleScanItemScanned, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMultipleScanSerialHint(androidx.lifecycle.LiveData<java.lang.String> MultipleScanSerialHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMultipleScanGotBtnTxt(androidx.lifecycle.LiveData<java.lang.String> MultipleScanGotBtnTxt, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMultipleScanFinishBtnVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> MultipleScanFinishBtnVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMultipleScanItemScannedText(androidx.lifecycle.LiveData<java.lang.String> MultipleScanItemScannedText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMultipleScanItemCountVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> MultipleScanItemCountVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMultipleScanResetVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> MultipleScanResetVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives while views are
        // being written therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. When the model is null, views get null texts and
        // hints, null listeners, and GONE visibility.
        androidx.lifecycle.LiveData<java.lang.String> multipleScanBarcodeScanMsg = null;
        androidx.lifecycle.LiveData<java.lang.String> multipleScanSerialValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxMultipleScanFinishBtnVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String multipleScanBarcodeScanMsgValue = null;
        androidx.lifecycle.LiveData<java.lang.String> multipleScanFinishText = null;
        java.lang.String multipleScanSerialValueValue = null;
        java.lang.String multipleScanFinishTextValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> multipleScanItemScanned = null;
        androidx.lifecycle.LiveData<java.lang.String> multipleScanSerialHint = null;
        androidx.lifecycle.LiveData<java.lang.String> multipleScanGotBtnTxt = null;
        java.lang.String multipleScanGotBtnTxtValue = null;
        java.lang.String multipleScanItemScannedJavaLangStringMultipleScanItemScannedText = null;
        com.raldato.einspectionplus.viewmodel.fragment.MultipleScanViewModel multipleScan = mMultipleScan;
        java.lang.String multipleScanSerialHintValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> multipleScanFinishBtnVisibility = null;
        android.text.TextWatcher multipleScanSerialContentWatcher = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMultipleScanFinishBtnVisibility = false;
        androidx.lifecycle.LiveData<java.lang.String> multipleScanItemScannedText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> multipleScanItemCountVisibility = null;
        java.lang.Integer multipleScanItemScannedValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMultipleScanItemCountVisibility = false;
        java.lang.String multipleScanItemScannedTextValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxMultipleScanItemCountVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> multipleScanResetVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxMultipleScanResetVisibilityViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMultipleScanResetVisibility = false;
        OnClickListenerImpl multipleScanOnFinishAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 multipleScanOnResetAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 multipleScanOnGoClickAndroidViewViewOnClickListener = null;

        // 0xfff spans bits 0x1 through 0x800, so this block is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The click listeners and the TextWatcher depend only on which model is bound, so they
            // are re-read only for 0x400 or 0x800 and not for LiveData changes.
            if ((dirtyFlags & 0xc00L) != 0) {

                if (multipleScan != null) {
                    // read multipleScan::onFinish
                    if (mMultipleScanOnFinishAndroidViewViewOnClickListener == null) {
                        mMultipleScanOnFinishAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // With a non-null model, setValue returns the listener itself. With a null
                    // model this block is skipped, so the local stays null and the button's
                    // listener is cleared.
                    multipleScanOnFinishAndroidViewViewOnClickListener = mMultipleScanOnFinishAndroidViewViewOnClickListener.setValue(multipleScan);
                    // read multipleScan::serialContentWatcher
                    multipleScanSerialContentWatcher = multipleScan.getSerialContentWatcher();
                    // read multipleScan::onReset
                    if (mMultipleScanOnResetAndroidViewViewOnClickListener == null) {
                        mMultipleScanOnResetAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    multipleScanOnResetAndroidViewViewOnClickListener = mMultipleScanOnResetAndroidViewViewOnClickListener.setValue(multipleScan);
                    // read multipleScan::onGoClick
                    if (mMultipleScanOnGoClickAndroidViewViewOnClickListener == null) {
                        mMultipleScanOnGoClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    multipleScanOnGoClickAndroidViewViewOnClickListener = mMultipleScanOnGoClickAndroidViewViewOnClickListener.setValue(multipleScan);
                }
            }
            // 0xc01 is bit 0x1 (barcodeScanMsg) plus the new-model and all bits. Every later block
            // follows the same pattern with its own field bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                if (multipleScan != null) {
                    // read multipleScan::barcodeScanMsg
                    multipleScanBarcodeScanMsg = multipleScan.getBarcodeScanMsg();
                }
                // This moves the slot-0 observer onto the current LiveData, or removes it when
                // that LiveData is null, so later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, multipleScanBarcodeScanMsg);

                if (multipleScanBarcodeScanMsg != null) {
                    // read multipleScan::barcodeScanMsg.getValue()
                    multipleScanBarcodeScanMsgValue = multipleScanBarcodeScanMsg.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (multipleScan != null) {
                    // read multipleScan::serialValue
                    multipleScanSerialValue = multipleScan.getSerialValue();
                }
                updateLiveDataRegistration(1, multipleScanSerialValue);

                if (multipleScanSerialValue != null) {
                    // read multipleScan::serialValue.getValue()
                    multipleScanSerialValueValue = multipleScanSerialValue.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (multipleScan != null) {
                    // read multipleScan::finishText
                    multipleScanFinishText = multipleScan.getFinishText();
                }
                updateLiveDataRegistration(2, multipleScanFinishText);

                if (multipleScanFinishText != null) {
                    // read multipleScan::finishText.getValue()
                    multipleScanFinishTextValue = multipleScanFinishText.getValue();
                }
            }
            // 0xc88 combines 0x8 (itemScanned) and 0x80 (itemScannedText), because the count line
            // is built from both, and a change in either one rebuilds it.
            if ((dirtyFlags & 0xc88L) != 0) {

                if (multipleScan != null) {
                    // read multipleScan::itemScanned
                    multipleScanItemScanned = multipleScan.getItemScanned();
                    // read multipleScan::itemScannedText
                    multipleScanItemScannedText = multipleScan.getItemScannedText();
                }
                // Both fields are re-registered together, since this block runs when either of
                // them changes.
                updateLiveDataRegistration(3, multipleScanItemScanned);
                updateLiveDataRegistration(7, multipleScanItemScannedText);

                if (multipleScanItemScanned != null) {
                    // read multipleScan::itemScanned.getValue()
                    multipleScanItemScannedValue = multipleScanItemScanned.getValue();
                }
                // The two values are joined with a space by string concatenation. For example,
                // itemScanned 3 and text "items" give "3 items". A missing value becomes the word
                // null, so a null count with text "items" gives "null items".
                if (multipleScanItemScannedText != null) {
                    // read multipleScan::itemScannedText.getValue()
                    multipleScanItemScannedTextValue = multipleScanItemScannedText.getValue();
                }

                // read (multipleScan.getItemScanned().getValue() + " ") + (multipleScan.getItemScannedText().getValue())
                multipleScanItemScannedJavaLangStringMultipleScanItemScannedText = (multipleScanItemScannedValue + " ") + (multipleScanItemScannedTextValue);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (multipleScan != null) {
                    // read multipleScan::serialHint
                    multipleScanSerialHint = multipleScan.getSerialHint();
                }
                updateLiveDataRegistration(4, multipleScanSerialHint);

                if (multipleScanSerialHint != null) {
                    // read multipleScan::serialHint.getValue()
                    multipleScanSerialHintValue = multipleScanSerialHint.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (multipleScan != null) {
                    // read multipleScan::gotBtnTxt
                    multipleScanGotBtnTxt = multipleScan.getGotBtnTxt();
                }
                updateLiveDataRegistration(5, multipleScanGotBtnTxt);

                if (multipleScanGotBtnTxt != null) {
                    // read multipleScan::gotBtnTxt.getValue()
                    multipleScanGotBtnTxtValue = multipleScanGotBtnTxt.getValue();
                }
            }
            // safeUnbox turns a null LiveData or a null value into false, so the finish area
            // becomes GONE unless the value is true.
            if ((dirtyFlags & 0xc40L) != 0) {

                if (multipleScan != null) {
                    // read multipleScan::finishBtnVisibility
                    multipleScanFinishBtnVisibility = multipleScan.getFinishBtnVisibility();
                }
                updateLiveDataRegistration(6, multipleScanFinishBtnVisibility);


                // read multipleScan::finishBtnVisibility.getValue()
                androidxDatabindingViewDataBindingSafeUnboxMultipleScanFinishBtnVisibility = androidx.databinding.ViewDataBinding.safeUnbox(multipleScanFinishBtnVisibility != null ? multipleScanFinishBtnVisibility.getValue() : null);
            if((dirtyFlags & 0xc40L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMultipleScanFinishBtnVisibility) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read multipleScan::finishBtnVisibility.getValue() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMultipleScanFinishBtnVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMultipleScanFinishBtnVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd00 is 0x100 (itemCountVisibility) with the new-model and all bits. As with the
            // finish flag, null becomes false and the view becomes GONE.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (multipleScan != null) {
                    // read multipleScan::itemCountVisibility
                    multipleScanItemCountVisibility = multipleScan.getItemCountVisibility();
                }
                updateLiveDataRegistration(8, multipleScanItemCountVisibility);


                // read multipleScan::itemCountVisibility.getValue()
                androidxDatabindingViewDataBindingSafeUnboxMultipleScanItemCountVisibility = androidx.databinding.ViewDataBinding.safeUnbox(multipleScanItemCountVisibility != null ? multipleScanItemCountVisibility.getValue() : null);
            if((dirtyFlags & 0xd00L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMultipleScanItemCountVisibility) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read multipleScan::itemCountVisibility.getValue() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMultipleScanItemCountVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMultipleScanItemCountVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe00 is 0x200 (resetVisibility) with the new-model and all bits. A null or false
            // value hides the reset view with GONE.
            if ((dirtyFlags & 0xe00L) != 0) {

                if (multipleScan != null) {
                    // read multipleScan::resetVisibility
                    multipleScanResetVisibility = multipleScan.getResetVisibility();
                }
                updateLiveDataRegistration(9, multipleScanResetVisibility);


                // read multipleScan::resetVisibility.getValue()
                androidxDatabindingViewDataBindingSafeUnboxMultipleScanResetVisibility = androidx.databinding.ViewDataBinding.safeUnbox(multipleScanResetVisibility != null ? multipleScanResetVisibility.getValue() : null);
            if((dirtyFlags & 0xe00L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMultipleScanResetVisibility) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read multipleScan::resetVisibility.getValue() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMultipleScanResetVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMultipleScanResetVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // View writes come after all reads, and each one is guarded by the same mask as its read.
        // So a view is touched only when its source changed, and the locals it uses have been
        // filled.
        if ((dirtyFlags & 0xc00L) != 0) {

            // With a null model, these calls pass null, which removes the click listeners.
            this.cycleCountGoBtn.setOnClickListener(multipleScanOnGoClickAndroidViewViewOnClickListener);
            this.cycleCountSerialNoMulti.addTextChangedListener(multipleScanSerialContentWatcher);
            this.mboundView8.setOnClickListener(multipleScanOnFinishAndroidViewViewOnClickListener);
            this.reset.setOnClickListener(multipleScanOnResetAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The binding adapter's setText leaves the view alone when the new text equals the
            // current one, which avoids needless updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cycleCountGoBtn, multipleScanGotBtnTxtValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.cycleCountSerialNoMulti.setHint(multipleScanSerialHintValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The serial value flows one way, from model to field. Typing reaches the model only
            // through the TextWatcher attached above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cycleCountSerialNoMulti, multipleScanSerialValueValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, multipleScanBarcodeScanMsgValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // mboundView5 is shown or hidden by itemCountVisibility.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMultipleScanItemCountVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc88L) != 0) {

            // The combined count string from the 0xc88 block goes into mboundView6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, multipleScanItemScannedJavaLangStringMultipleScanItemScannedText);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // mboundView7's visibility follows finishBtnVisibility, while mboundView8's text
            // follows finishText.
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMultipleScanFinishBtnVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // mboundView8 is the button whose clicks go to onFinish.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, multipleScanFinishTextValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The reset view is shown or hidden by resetVisibility.
            this.reset.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMultipleScanResetVisibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.fragment.MultipleScanViewModel value;
        /**
         * Returning null for a null model lets executeBindings pass null to setOnClickListener. A
         * listener is attached only while it has a model to call.
         */
        public OnClickListenerImpl setValue(com.raldato.einspectionplus.viewmodel.fragment.MultipleScanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed to the model's onFinish.
            this.value.onFinish(arg0); 
        }
    }
    /**
     * This listener has the same shape as OnClickListenerImpl but forwards clicks to onReset.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.fragment.MultipleScanViewModel value;
        public OnClickListenerImpl1 setValue(com.raldato.einspectionplus.viewmodel.fragment.MultipleScanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReset(arg0); 
        }
    }
    /**
     * This listener has the same shape but forwards clicks to onGoClick, and it is attached to
     * cycleCountGoBtn.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.fragment.MultipleScanViewModel value;
        public OnClickListenerImpl2 setValue(com.raldato.einspectionplus.viewmodel.fragment.MultipleScanViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGoClick(arg0); 
        }
    }
}
