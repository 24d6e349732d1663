/*
 * Keeps the forgot-password screen's views in step with a ForgotViewModel by recording what
 * changed in a bit mask and applying only those changes on the next binding pass. Setting the view
 * model, or a change in any of its eight LiveData fields, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the mask, re-reads the LiveData values whose bits
 * are set, re-registers observers on them, and writes the values into the title, header image,
 * username field, hint and button. Bits 0x1 to 0x80 match LiveData slots 0 to 7, 0x100 marks a new
 * view model and 0x200 a full refresh, and every access to the mask locks on this. Two small
 * listener classes forward clicks to the view model.
 */
package com.raldato.einspectionplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.activity.ForgotViewModel;

public class ActivityForgotBindingImpl extends ActivityForgotBinding  {

    /**
     * sIncludes is null because no sub-layout bindings are mapped; sViewsWithIds gives the slot in
     * the bindings array for the two views found by id alone, the app bar at 7 and the banner logo
     * at 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboardAppBar, 7);
        sViewsWithIds.put(R.id.loginBannerLogo, 8);
    }
    /**
     * The root RelativeLayout and the ImageView in slot 1 have no field in the base class, so they
     * are kept here; slot 1 receives the back-press click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Cached listener stubs, created on the first pass that has a view model and reused
     * afterwards, with the current model swapped in through setValue.
     */
    @Nullable
    private OnClickListenerImpl mForgotViewModelViewOnBackPressedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mForgotViewModelViewOnForgotClickAndroidViewViewOnClickListener;

    // enable flag for each binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the root's views into a 9-slot array, slots 0 to 8, which the private
     * constructor then casts into the typed fields.
     */
    public ActivityForgotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForgotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the base class is the number of LiveData slots observed, matching
        // localFieldId 0 to 7 in onFieldChange and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Slots 0 to 6 are found through their layout tags rather than ids, so each tag is cleared
        // once its view is held; the id-located views in slots 7 and 8 are left as they are.
        this.loginHeaderImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.signInBtn.setTag(null);
        this.txtTitleForms.setTag(null);
        this.username.setTag(null);
        this.usernameInputLay.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then forces a
        // first full pass, so every view gets a value before any LiveData changes.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x200 instead of OR-ing replaces any pending bits without losing anything,
        // because 0x200 lies inside every mask tested in executeBindings; for example 0x200 &
        // 0x304 is nonzero, so the header image is refreshed too.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one from a LiveData change that has not yet
        // been applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 46, the same id setForgotViewModelView reports through
        // notifyPropertyChanged, is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (46 == variableId) {
            setForgotViewModelView((com.raldato.einspectionplus.viewmodel.activity.ForgotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgotViewModelView(@Nullable com.raldato.einspectionplus.viewmodel.activity.ForgotViewModel ForgotViewModelView) {
        // The field is stored before bit 0x100 is set, so a pass triggered by the flag already
        // sees the new model; passing null is allowed, and the next pass then detaches the
        // listeners, drops the observers and writes null or false into the bound views.
        this.mForgotViewModelView = ForgotViewModelView;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps an observer slot to the LiveData registered under the same id in
        // executeBindings, so the numbers here and there must stay in step; an unknown slot
        // returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeForgotViewModelViewTypefaceBoldVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 1 :
                return onChangeForgotViewModelViewTittleLabelVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeForgotViewModelViewLoginHeaderBackgroundVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeForgotViewModelViewUserNameDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeForgotViewModelViewEnableControlVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeForgotViewModelViewTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 6 :
                return onChangeForgotViewModelViewButtonLabelVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeForgotViewModelViewUsernameHintVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the value a LiveData observer reports, counts as a change; the handler then
     * sets bit 0x1 and returns true so the base class schedules a rebind, and the seven handlers
     * below do the same with bits 0x2 through 0x80.
     */
    private boolean onChangeForgotViewModelViewTypefaceBoldVal(androidx.lifecycle.LiveData<android.graphics.Typeface> ForgotViewModelViewTypefaceBoldVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotViewModelViewTittleLabelVal(androidx.lifecycle.LiveData<java.lang.String> ForgotViewModelViewTittleLabelVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotViewModelViewLoginHeaderBackgroundVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ForgotViewModelViewLoginHeaderBackgroundVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested only by the 0x308 masks, so a change here re-reads and rewrites the
     * username text and leaves the hint, typefaces and button alone.
     */
    private boolean onChangeForgotViewModelViewUserNameDataVal(androidx.lifecycle.LiveData<java.lang.String> ForgotViewModelViewUserNameDataVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotViewModelViewEnableControlVal(androidx.lifecycle.LiveData<java.lang.Boolean> ForgotViewModelViewEnableControlVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotViewModelViewTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> ForgotViewModelViewTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotViewModelViewButtonLabelVal(androidx.lifecycle.LiveData<java.lang.String> ForgotViewModelViewButtonLabelVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotViewModelViewUsernameHintVal(androidx.lifecycle.LiveData<java.lang.String> ForgotViewModelViewUsernameHintVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.graphics.Typeface> forgotViewModelViewTypefaceBoldVal = null;
        androidx.lifecycle.LiveData<java.lang.String> forgotViewModelViewTittleLabelVal = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> forgotViewModelViewLoginHeaderBackgroundVal = null;
        java.lang.String forgotViewModelViewUserNameDataValGetValue = null;
        java.lang.String forgotViewModelViewTittleLabelValGetValue = null;
        android.graphics.Typeface forgotViewModelViewTypefaceValGetValue = null;
        boolean forgotViewModelViewEnableControlValGetValue = false;
        // The model is read once into a local, so the whole pass works against a single instance
        // even if setForgotViewModelView runs meanwhile.
        com.raldato.einspectionplus.viewmodel.activity.ForgotViewModel forgotViewModelView = mForgotViewModelView;
        android.graphics.Typeface forgotViewModelViewTypefaceBoldValGetValue = null;
        java.lang.String forgotViewModelViewButtonLabelValGetValue = null;
        java.lang.String forgotViewModelViewUsernameHintValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> forgotViewModelViewTypefaceVal = null;
        androidx.lifecycle.LiveData<java.lang.String> forgotViewModelViewUserNameDataVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> forgotViewModelViewEnableControlVal = null;
        androidx.lifecycle.LiveData<java.lang.String> forgotViewModelViewButtonLabelVal = null;
        androidx.lifecycle.LiveData<java.lang.String> forgotViewModelViewUsernameHintVal = null;
        ActivityForgotBindingImpl.OnClickListenerImpl forgotViewModelViewOnBackPressedAndroidViewViewOnClickListener = null;
        ActivityForgotBindingImpl.OnClickListenerImpl1 forgotViewModelViewOnForgotClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable forgotViewModelViewLoginHeaderBackgroundValGetValue = null;

        // 0x3ff covers all ten bits, so this block is skipped only when nothing is dirty; every
        // view update below would then test zero as well.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x300 means the model changed or a full refresh was asked for; with a null model
            // both listeners stay null, and the later setOnClickListener calls detach any earlier
            // ones.
            if ((dirtyFlags & 0x300L) != 0) {
                if (forgotViewModelView != null) {
                    // read ForgotViewModelView::onBackPressed
                    if (mForgotViewModelViewOnBackPressedAndroidViewViewOnClickListener == null) {
                        mForgotViewModelViewOnBackPressedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the stub itself for a non-null model, so the cached object
                    // is simply repointed at the current model.
                    forgotViewModelViewOnBackPressedAndroidViewViewOnClickListener = mForgotViewModelViewOnBackPressedAndroidViewViewOnClickListener.setValue(forgotViewModelView);
                    // read ForgotViewModelView::onForgotClick
                    if (mForgotViewModelViewOnForgotClickAndroidViewViewOnClickListener == null) {
                        mForgotViewModelViewOnForgotClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    forgotViewModelViewOnForgotClickAndroidViewViewOnClickListener = mForgotViewModelViewOnForgotClickAndroidViewViewOnClickListener.setValue(forgotViewModelView);
                }
            }
            // Each LiveData is fetched when its own bit or a model or refresh bit is set; for
            // example a bold-typeface change leaves dirtyFlags at 0x1, and 0x1 & 0x301 is nonzero
            // while 0x1 & 0x302 is zero, so the title is not re-read.
            if (((dirtyFlags & 0x301L) != 0) && (forgotViewModelView != null)) {
                // read ForgotViewModelView.typefaceBoldVal
                forgotViewModelViewTypefaceBoldVal = forgotViewModelView.getTypefaceBoldVal();
            }
            if ((dirtyFlags & 0x301L) != 0) {
                // Registering in slot 0 routes later changes of this LiveData to onFieldChange
                // case 0; passing null when the model is null drops the previous registration, so
                // the old model's data no longer triggers rebinds.
                updateLiveDataRegistration(0, forgotViewModelViewTypefaceBoldVal);
            }


            // getValue may be null when no value has been set yet, and that null goes straight to
            // setTypeface.
            if (((dirtyFlags & 0x301L) != 0) && (forgotViewModelViewTypefaceBoldVal != null)) {
                // read ForgotViewModelView.typefaceBoldVal.getValue()
                forgotViewModelViewTypefaceBoldValGetValue = forgotViewModelViewTypefaceBoldVal.getValue();
            }
            if (((dirtyFlags & 0x302L) != 0) && (forgotViewModelView != null)) {
                // read ForgotViewModelView.tittleLabelVal
                forgotViewModelViewTittleLabelVal = forgotViewModelView.getTittleLabelVal();
            }
            if ((dirtyFlags & 0x302L) != 0) {
                updateLiveDataRegistration(1, forgotViewModelViewTittleLabelVal);
            }


            if (((dirtyFlags & 0x302L) != 0) && (forgotViewModelViewTittleLabelVal != null)) {
                // read ForgotViewModelView.tittleLabelVal.getValue()
                forgotViewModelViewTittleLabelValGetValue = forgotViewModelViewTittleLabelVal.getValue();
            }
            if (((dirtyFlags & 0x304L) != 0) && (forgotViewModelView != null)) {
                // read ForgotViewModelView.loginHeaderBackgroundVal
                forgotViewModelViewLoginHeaderBackgroundVal = forgotViewModelView.getLoginHeaderBackgroundVal();
            }
            if ((dirtyFlags & 0x304L) != 0) {
                updateLiveDataRegistration(2, forgotViewModelViewLoginHeaderBackgroundVal);
            }


            if (((dirtyFlags & 0x304L) != 0) && (forgotViewModelViewLoginHeaderBackgroundVal != null)) {
                // read ForgotViewModelView.loginHeaderBackgroundVal.getValue()
                forgotViewModelViewLoginHeaderBackgroundValGetValue = forgotViewModelViewLoginHeaderBackgroundVal.getValue();
            }
            if (((dirtyFlags & 0x308L) != 0) && (forgotViewModelView != null)) {
                // read ForgotViewModelView.userNameDataVal
                forgotViewModelViewUserNameDataVal = forgotViewModelView.getUserNameDataVal();
            }
            if ((dirtyFlags & 0x308L) != 0) {
                updateLiveDataRegistration(3, forgotViewModelViewUserNameDataVal);
            }


            if (((dirtyFlags & 0x308L) != 0) && (forgotViewModelViewUserNameDataVal != null)) {
                // read ForgotViewModelView.userNameDataVal.getValue()
                forgotViewModelViewUserNameDataValGetValue = forgotViewModelViewUserNameDataVal.getValue();
            }
            if (((dirtyFlags & 0x310L) != 0) && (forgotViewModelView != null)) {
                // read ForgotViewModelView.enableControlVal
                forgotViewModelViewEnableControlVal = forgotViewModelView.getEnableControlVal();
            }
            if ((dirtyFlags & 0x310L) != 0) {
                updateLiveDataRegistration(4, forgotViewModelViewEnableControlVal);
            }


            // safeUnbox turns a null Boolean into false, so the button stays disabled until
            // enableControlVal holds true.
            if (((dirtyFlags & 0x310L) != 0) && (forgotViewModelViewEnableControlVal != null)) {
                // read ForgotViewModelView.enableControlVal.getValue()
                forgotViewModelViewEnableControlValGetValue = ViewDataBinding.safeUnbox(forgotViewModelViewEnableControlVal.getValue());
            }
            if (((dirtyFlags & 0x320L) != 0) && (forgotViewModelView != null)) {
                // read ForgotViewModelView.typefaceVal
                forgotViewModelViewTypefaceVal = forgotViewModelView.getTypefaceVal();
            }
            if ((dirtyFlags & 0x320L) != 0) {
                updateLiveDataRegistration(5, forgotViewModelViewTypefaceVal);
            }


            if (((dirtyFlags & 0x320L) != 0) && (forgotViewModelViewTypefaceVal != null)) {
                // read ForgotViewModelView.typefaceVal.getValue()
                forgotViewModelViewTypefaceValGetValue = forgotViewModelViewTypefaceVal.getValue();
            }
            if (((dirtyFlags & 0x340L) != 0) && (forgotViewModelView != null)) {
                // read ForgotViewModelView.buttonLabelVal
                forgotViewModelViewButtonLabelVal = forgotViewModelView.getButtonLabelVal();
            }
            if ((dirtyFlags & 0x340L) != 0) {
                updateLiveDataRegistration(6, forgotViewModelViewButtonLabelVal);
            }


            if (((dirtyFlags & 0x340L) != 0) && (forgotViewModelViewButtonLabelVal != null)) {
                // read ForgotViewModelView.buttonLabelVal.getValue()
                forgotViewModelViewButtonLabelValGetValue = forgotViewModelViewButtonLabelVal.getValue();
            }
            if (((dirtyFlags & 0x380L) != 0) && (forgotViewModelView != null)) {
                // read ForgotViewModelView.usernameHintVal
                forgotViewModelViewUsernameHintVal = forgotViewModelView.getUsernameHintVal();
            }
            if ((dirtyFlags & 0x380L) != 0) {
                updateLiveDataRegistration(7, forgotViewModelViewUsernameHintVal);
            }


            if (((dirtyFlags & 0x380L) != 0) && (forgotViewModelViewUsernameHintVal != null)) {
                // read ForgotViewModelView.usernameHintVal.getValue()
                forgotViewModelViewUsernameHintValGetValue = forgotViewModelViewUsernameHintVal.getValue();
            }
        }
        // Views are written only after every value has been read, and each write is gated by its
        // own mask again, so a change in one LiveData touches only the views that depend on it.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.loginHeaderImg, forgotViewModelViewLoginHeaderBackgroundValGetValue);
        }
        // Both listeners share mask 0x300 because they depend only on the model, not on any
        // LiveData value.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView1.setOnClickListener(forgotViewModelViewOnBackPressedAndroidViewViewOnClickListener);
            this.signInBtn.setOnClickListener(forgotViewModelViewOnForgotClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.signInBtn.setEnabled(forgotViewModelViewEnableControlValGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInBtn, forgotViewModelViewButtonLabelValGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.signInBtn.setTypeface(forgotViewModelViewTypefaceBoldValGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleForms, forgotViewModelViewTittleLabelValGetValue);
        }
        // One typeface value feeds the title, the username field and its input layout, so a change
        // in slot 5 (bit 0x20) restyles all three together.
        if ((dirtyFlags & 0x320L) != 0) {

            this.txtTitleForms.setTypeface(forgotViewModelViewTypefaceValGetValue);
            this.username.setTypeface(forgotViewModelViewTypefaceValGetValue);
            this.usernameInputLay.setTypeface(forgotViewModelViewTypefaceValGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The adapter skips the write when the text is unchanged, so echoing back what the
            // user typed does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, forgotViewModelViewUserNameDataValGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.usernameInputLay.setHint(forgotViewModelViewUsernameHintValGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ForgotViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener and so detach the listener.
         */
        public OnClickListenerImpl setValue(ForgotViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The binding attaches this stub only after setValue has received a non-null model;
            // the click goes to onBackPressed along with the clicked view.
            this.value.onBackPressed(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ForgotViewModel value;
        public OnClickListenerImpl1 setValue(ForgotViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the sign-in button's click to onForgotClick on the model the stub was last
            // given.
            this.value.onForgotClick(arg0); 
        }
    }
}
