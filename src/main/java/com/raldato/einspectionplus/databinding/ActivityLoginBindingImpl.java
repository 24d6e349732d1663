/*
 * Connects the login screen's views to a LoginViewModel. It locates the layout's views, observes
 * twelve state slots (eleven LiveData values on the view model plus an included layout), and
 * pushes their current values into the views. Setting the view model, invalidating, or any
 * observed value changing sets bits in the mDirtyFlags word under a lock and then requests a
 * rebind. executeBindings later takes and clears that word, re-reads only the values whose bits
 * are set, and applies them to the views. Three small listener classes forward clicks to the view
 * model, and the included version-details binding is bound after the host's own views.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * The 11 is the size of the bindings array. The include entry places the version_details_login
     * layout, found under root slot 0, into slot 9 of that array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"version_details_login"},
            new int[] {9},
            new int[] {com.raldato.einspectionplus.R.layout.version_details_login});
        // loginBannerLogo has an id but no bound expression, so it is located by id and stored in
        // slot 10. The constructor then casts that slot to an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldato.einspectionplus.R.id.loginBannerLogo, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    // listeners
    private com.raldato.einspectionplus.databinding.ActivityLoginBindingImpl.OnClickListenerImpl2 mUserLoginClickListener;
    /**
     * The three listener objects are created lazily in executeBindings and kept for the life of
     * this binding, so a rebind retargets them instead of allocating new ones.
     */
    private com.raldato.einspectionplus.databinding.ActivityLoginBindingImpl.OnClickListenerImpl mForgotPassClickListener;
    private com.raldato.einspectionplus.databinding.ActivityLoginBindingImpl.OnClickListenerImpl1 mSettingsClickListener;

    /**
     * mapBindings walks the root's view tree and fills an 11-entry array whose slots 0 to 10
     * follow the tables above and the casts in the private constructor.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of locally observed slots, numbered 0 to 11 in onFieldChange. Each
        // cast must match the view type mapBindings put in that slot, or construction fails with a
        // ClassCastException. Slot 0, the root LinearLayout, is cast separately below.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[6]
            , (com.raldato.einspectionplus.databinding.VersionDetailsLoginBinding) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Once a bound view has been located, its tag is cleared, and the same is done for each
        // bound view below.
        this.forgotPass.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.includeMenu3);
        this.loginHeaderImg.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.password.setTag(null);
        this.passwordInputLay.setTag(null);
        this.signInBtn.setTag(null);
        this.troubleSign.setTag(null);
        this.username.setTag(null);
        this.usernameInputLay.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass can
        // reach all of them. It also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment, not an OR. Bit 0x2000 is part of every mask tested in
        // executeBindings, so on its own it forces every value to be re-read and re-applied, which
        // makes earlier pending bits redundant.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately for
        // a full refresh.
        includeMenu3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer holds while setting bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending for this binding too.
        if (includeMenu3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 50 selects the loginViewModel variable, and the same id is passed to
        // notifyPropertyChanged in setLoginViewModel. Any other id returns false and changes
        // nothing. A value of the wrong type throws a ClassCastException in the cast.
        if (50 == variableId) {
            setLoginViewModel((com.raldato.einspectionplus.viewmodel.activity.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.raldato.einspectionplus.viewmodel.activity.LoginViewModel LoginViewModel) {
        // There is no equality check, so setting the same view model again still causes a full
        // rebind.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x1000 is included in every mask in executeBindings. A new view model therefore
            // causes every LiveData to be fetched again and re-registered, and every listener to
            // be retargeted.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation follows the lifecycle owner, so the owner is also forwarded to the
        // included binding for its values to update.
        super.setLifecycleOwner(lifecycleOwner);
        includeMenu3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // with slot 3 used for the included binding. Slot n maps to dirty bit 1 << n; for example,
        // slot 6 (password hint) maps to 0x40. An unknown slot returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelForgotPassVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelPasswordDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelLoginHeaderBackgroundVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeIncludeMenu3((com.raldato.einspectionplus.databinding.VersionDetailsLoginBinding) object, fieldId);
            case 4 :
                return onChangeLoginViewModelEnableControlVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLoginViewModelUsernameHintVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLoginViewModelPasswordHintVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeLoginViewModelTroubleSignLabelVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLoginViewModelTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 9 :
                return onChangeLoginViewModelForgotPassLabelVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeLoginViewModelButtonLabelVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeLoginViewModelUserNameDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole observed object, is handled. It sets this slot's bit
     * (0x1) and returns true so that a rebind is scheduled. Any other fieldId returns false and
     * leaves the flags untouched. Every handler below follows this pattern with its own bit.
     */
    private boolean onChangeLoginViewModelForgotPassVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> LoginViewModelForgotPassVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPasswordDataVal(androidx.lifecycle.LiveData<java.lang.String> LoginViewModelPasswordDataVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelLoginHeaderBackgroundVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> LoginViewModelLoginHeaderBackgroundVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is absent from the 0x3ff7 guard and from every apply mask. A change reported for the
     * include therefore re-reads no view model value; it only reaches the executeBindingsOn call
     * at the end.
     */
    private boolean onChangeIncludeMenu3(com.raldato.einspectionplus.databinding.VersionDetailsLoginBinding includeMenu3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelEnableControlVal(androidx.lifecycle.LiveData<java.lang.Boolean> LoginViewModelEnableControlVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelUsernameHintVal(androidx.lifecycle.LiveData<java.lang.String> LoginViewModelUsernameHintVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPasswordHintVal(androidx.lifecycle.LiveData<java.lang.String> LoginViewModelPasswordHintVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelTroubleSignLabelVal(androidx.lifecycle.LiveData<java.lang.String> LoginViewModelTroubleSignLabelVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> LoginViewModelTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelForgotPassLabelVal(androidx.lifecycle.LiveData<java.lang.String> LoginViewModelForgotPassLabelVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelButtonLabelVal(androidx.lifecycle.LiveData<java.lang.String> LoginViewModelButtonLabelVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelUserNameDataVal(androidx.lifecycle.LiveData<java.lang.String> LoginViewModelUserNameDataVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass, rather than being
        // wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When a read block is skipped, its local keeps its default (0, false or null). Each read
        // block uses the same mask as the apply block that consumes its value, so a default is
        // never pushed into a view by mistake.
        int loginViewModelForgotPassVisibilityValVisibilityViewGONEViewVISIBLE = 0;
        // The view model is read once, so the whole pass uses one reference even if
        // setLoginViewModel runs on another thread meanwhile.
        com.raldato.einspectionplus.viewmodel.activity.LoginViewModel loginViewModel = mLoginViewModel;
        java.lang.Boolean loginViewModelForgotPassVisibilityValGetValue = false;
        java.lang.String loginViewModelPasswordDataValGetValue = null;
        android.text.TextWatcher loginViewModelUsernameContentTextWatcherGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loginViewModelForgotPassVisibilityVal = null;
        android.text.TextWatcher loginViewModelPasswordContentTextWatcherGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> loginViewModelPasswordDataVal = null;
        android.graphics.drawable.Drawable loginViewModelLoginHeaderBackgroundValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> loginViewModelLoginHeaderBackgroundVal = null;
        com.raldato.einspectionplus.databinding.ActivityLoginBindingImpl.OnClickListenerImpl loginViewModelOnForgtPassClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean loginViewModelEnableControlValGetValue = false;
        com.raldato.einspectionplus.databinding.ActivityLoginBindingImpl.OnClickListenerImpl1 loginViewModelOnSettingsClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loginViewModelEnableControlVal = null;
        java.lang.String loginViewModelUsernameHintValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> loginViewModelUsernameHintVal = null;
        java.lang.String loginViewModelPasswordHintValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> loginViewModelPasswordHintVal = null;
        java.lang.String loginViewModelTroubleSignLabelValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> loginViewModelTroubleSignLabelVal = null;
        android.graphics.Typeface loginViewModelTypefaceValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> loginViewModelTypefaceVal = null;
        java.lang.String loginViewModelForgotPassLabelValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> loginViewModelForgotPassLabelVal = null;
        java.lang.String loginViewModelButtonLabelValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> loginViewModelButtonLabelVal = null;
        java.lang.String loginViewModelUserNameDataValGetValue = null;
        com.raldato.einspectionplus.databinding.ActivityLoginBindingImpl.OnClickListenerImpl2 loginViewModelUserLoginAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> loginViewModelUserNameDataVal = null;

        // 0x3ff7 is the union of every read mask below, and it leaves out 0x8. A change that only
        // concerns the included layout skips all of the reads.
        if ((dirtyFlags & 0x3ff7L) != 0) {


            // The watchers and click listeners depend only on the view model reference, so they
            // are recomputed only when bit 0x1000 or 0x2000 is set. If the view model is null, all
            // of them stay null.
            if ((dirtyFlags & 0x3000L) != 0) {

                    // Each listener is created on first use and then reused. setValue points it at
                    // the current view model and returns the listener itself, or null when given
                    // null.
                    if (loginViewModel != null) {
                        // read loginViewModel.usernameContentTextWatcher
                        loginViewModelUsernameContentTextWatcherGetValue = loginViewModel.getUsernameContentTextWatcher();
                        // read loginViewModel.passwordContentTextWatcher
                        loginViewModelPasswordContentTextWatcherGetValue = loginViewModel.getPasswordContentTextWatcher();
                        // read loginViewModel::onForgtPassClick
                        loginViewModelOnForgtPassClickAndroidViewViewOnClickListener = (((mForgotPassClickListener == null) ? (mForgotPassClickListener = new OnClickListenerImpl()) : mForgotPassClickListener).setValue(loginViewModel));
                        // read loginViewModel::onSettingsClick
                        loginViewModelOnSettingsClickAndroidViewViewOnClickListener = (((mSettingsClickListener == null) ? (mSettingsClickListener = new OnClickListenerImpl1()) : mSettingsClickListener).setValue(loginViewModel));
                        // read loginViewModel::userLogin
                        loginViewModelUserLoginAndroidViewViewOnClickListener = (((mUserLoginClickListener == null) ? (mUserLoginClickListener = new OnClickListenerImpl2()) : mUserLoginClickListener).setValue(loginViewModel));
                    }
            }


            // For example, flags 0x1 (visibility changed) match 0x3001, so only this block and its
            // apply block run. Flags 0x40 skip it entirely.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.forgotPassVisibilityVal
                        loginViewModelForgotPassVisibilityVal = loginViewModel.getForgotPassVisibilityVal();
                    }
                    // Moves the observer in slot 0 onto this LiveData. When the view model is
                    // null, the value passed is null, so the previous LiveData stops being
                    // observed.
                    updateLiveDataRegistration(0, loginViewModelForgotPassVisibilityVal);


                    if (loginViewModelForgotPassVisibilityVal != null) {
                        // read loginViewModel.forgotPassVisibilityVal.getValue()
                        loginViewModelForgotPassVisibilityValGetValue = loginViewModelForgotPassVisibilityVal.getValue();
                    }

                if((dirtyFlags & 0x3001L) != 0) {
                    // safeUnbox turns null into false. A true value hides the forgot-password view
                    // (GONE), while false or a missing value shows it (VISIBLE), so visibility is
                    // the inverse of the stored flag.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelForgotPassVisibilityValGetValue)) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelForgotPassVisibilityValGetValue) ? View.GONE : View.VISIBLE
                    loginViewModelForgotPassVisibilityValVisibilityViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelForgotPassVisibilityValGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // Handles slot 1, bit 0x2. The password text is re-read when it changes or when the
            // view model is replaced.
            if ((dirtyFlags & 0x3002L) != 0) {
                if (loginViewModel != null) {
                    // read loginViewModel.passwordDataVal
                    loginViewModelPasswordDataVal = loginViewModel.getPasswordDataVal();
                }
                // As with every slot, registering null releases the observer held for slot 1.
                updateLiveDataRegistration(1, loginViewModelPasswordDataVal);


                if (loginViewModelPasswordDataVal != null) {
                    // read loginViewModel.passwordDataVal.getValue()
                    loginViewModelPasswordDataValGetValue = loginViewModelPasswordDataVal.getValue();
                }
            }


            // Handles slot 2, bit 0x4. The header drawable may be null, and a null drawable is
            // passed on to the image adapter unchanged.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.loginHeaderBackgroundVal
                        loginViewModelLoginHeaderBackgroundVal = loginViewModel.getLoginHeaderBackgroundVal();
                    }
                    updateLiveDataRegistration(2, loginViewModelLoginHeaderBackgroundVal);


                    if (loginViewModelLoginHeaderBackgroundVal != null) {
                        // read loginViewModel.loginHeaderBackgroundVal.getValue()
                        loginViewModelLoginHeaderBackgroundValGetValue = loginViewModelLoginHeaderBackgroundVal.getValue();
                    }
            }


            // Handles slot 4, bit 0x10. A null LiveData or null value leaves the local false, and
            // that false later disables three controls at once.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.enableControlVal
                        loginViewModelEnableControlVal = loginViewModel.getEnableControlVal();
                    }
                    updateLiveDataRegistration(4, loginViewModelEnableControlVal);


                    if (loginViewModelEnableControlVal != null) {
                        // read loginViewModel.enableControlVal.getValue()
                        loginViewModelEnableControlValGetValue = loginViewModelEnableControlVal.getValue();
                    }
            }


            // Handles slot 5, bit 0x20, the hint for the username input layout.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.usernameHintVal
                        loginViewModelUsernameHintVal = loginViewModel.getUsernameHintVal();
                    }
                    updateLiveDataRegistration(5, loginViewModelUsernameHintVal);


                    if (loginViewModelUsernameHintVal != null) {
                        // read loginViewModel.usernameHintVal.getValue()
                        loginViewModelUsernameHintValGetValue = loginViewModelUsernameHintVal.getValue();
                    }
            }


            // Handles slot 6, bit 0x40. For example, with only this bit dirty, the pass reads this
            // value and calls setHint on passwordInputLay, and does nothing else.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.passwordHintVal
                        loginViewModelPasswordHintVal = loginViewModel.getPasswordHintVal();
                    }
                    updateLiveDataRegistration(6, loginViewModelPasswordHintVal);


                    if (loginViewModelPasswordHintVal != null) {
                        // read loginViewModel.passwordHintVal.getValue()
                        loginViewModelPasswordHintValGetValue = loginViewModelPasswordHintVal.getValue();
                    }
            }


            // Handles slot 7, bit 0x80, the label of the troubleSign view.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.troubleSignLabelVal
                        loginViewModelTroubleSignLabelVal = loginViewModel.getTroubleSignLabelVal();
                    }
                    updateLiveDataRegistration(7, loginViewModelTroubleSignLabelVal);


                    if (loginViewModelTroubleSignLabelVal != null) {
                        // read loginViewModel.troubleSignLabelVal.getValue()
                        loginViewModelTroubleSignLabelValGetValue = loginViewModelTroubleSignLabelVal.getValue();
                    }
            }


            // Handles slot 8, bit 0x100. The single Typeface read here is applied to seven views.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.typefaceVal
                        loginViewModelTypefaceVal = loginViewModel.getTypefaceVal();
                    }
                    updateLiveDataRegistration(8, loginViewModelTypefaceVal);


                    if (loginViewModelTypefaceVal != null) {
                        // read loginViewModel.typefaceVal.getValue()
                        loginViewModelTypefaceValGetValue = loginViewModelTypefaceVal.getValue();
                    }
            }


            // Handles slot 9, bit 0x200, the forgot-password label.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.forgotPassLabelVal
                        loginViewModelForgotPassLabelVal = loginViewModel.getForgotPassLabelVal();
                    }
                    updateLiveDataRegistration(9, loginViewModelForgotPassLabelVal);


                    if (loginViewModelForgotPassLabelVal != null) {
                        // read loginViewModel.forgotPassLabelVal.getValue()
                        loginViewModelForgotPassLabelValGetValue = loginViewModelForgotPassLabelVal.getValue();
                    }
            }


            // Handles slot 10, bit 0x400, the sign-in button label.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.buttonLabelVal
                        loginViewModelButtonLabelVal = loginViewModel.getButtonLabelVal();
                    }
                    updateLiveDataRegistration(10, loginViewModelButtonLabelVal);


                    if (loginViewModelButtonLabelVal != null) {
                        // read loginViewModel.buttonLabelVal.getValue()
                        loginViewModelButtonLabelValGetValue = loginViewModelButtonLabelVal.getValue();
                    }
            }


            // Handles slot 11, bit 0x800, the username text.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.userNameDataVal
                        loginViewModelUserNameDataVal = loginViewModel.getUserNameDataVal();
                    }
                    updateLiveDataRegistration(11, loginViewModelUserNameDataVal);


                    if (loginViewModelUserNameDataVal != null) {
                        // read loginViewModel.userNameDataVal.getValue()
                        loginViewModelUserNameDataValGetValue = loginViewModelUserNameDataVal.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3200L) != 0) {

            // The apply phase starts here. Each block repeats the mask of the read that produced
            // its value, so only views whose inputs changed are touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotPass, loginViewModelForgotPassLabelValGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Uses the GONE or VISIBLE value computed from the inverted flag above.
            this.forgotPass.setVisibility(loginViewModelForgotPassVisibilityValVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // A null view model yields null listeners here, which detaches the click handlers.
            this.forgotPass.setOnClickListener(loginViewModelOnForgtPassClickAndroidViewViewOnClickListener);
            // Hands the view model to the included binding. That binding applies the value in
            // executeBindingsOn at the end of this pass.
            this.includeMenu3.setNavMenuItemInspectionBase(loginViewModel);
            // The watchers come from the view model and are added only when bit 0x1000 or 0x2000
            // is set, not when the field text changes.
            this.password.addTextChangedListener(loginViewModelPasswordContentTextWatcherGetValue);
            // Sign-in clicks go to userLogin.
            this.signInBtn.setOnClickListener(loginViewModelUserLoginAndroidViewViewOnClickListener);
            // troubleSign clicks go to onSettingsClick.
            this.troubleSign.setOnClickListener(loginViewModelOnSettingsClickAndroidViewViewOnClickListener);
            this.username.addTextChangedListener(loginViewModelUsernameContentTextWatcherGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // Shows the header drawable, which may be null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.loginHeaderImg, loginViewModelLoginHeaderBackgroundValGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Writes the observed password text into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, loginViewModelPasswordDataValGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The hint is set on the TextInputLayout, not on the inner edit text.
            this.passwordInputLay.setHint(loginViewModelPasswordHintValGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // One flag drives three views: signInBtn, troubleSign and forgotPass are enabled or
            // disabled together. A missing value counts as false.
            this.signInBtn.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelEnableControlValGetValue));
            this.troubleSign.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelEnableControlValGetValue));
            this.forgotPass.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelEnableControlValGetValue));
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Writes the observed label onto the sign-in button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInBtn, loginViewModelButtonLabelValGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.troubleSign, loginViewModelTroubleSignLabelValGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Writes the observed username text into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, loginViewModelUserNameDataValGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // As with the password hint, this targets the surrounding TextInputLayout.
            this.usernameInputLay.setHint(loginViewModelUsernameHintValGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The typeface covers both the edit texts and their TextInputLayouts, so the text and
            // the hint labels change together.
            this.forgotPass.setTypeface(loginViewModelTypefaceValGetValue);
            this.password.setTypeface(loginViewModelTypefaceValGetValue);
            this.passwordInputLay.setTypeface(loginViewModelTypefaceValGetValue);
            this.signInBtn.setTypeface(loginViewModelTypefaceValGetValue);
            this.troubleSign.setTypeface(loginViewModelTypefaceValGetValue);
            this.username.setTypeface(loginViewModelTypefaceValGetValue);
            this.usernameInputLay.setTypeface(loginViewModelTypefaceValGetValue);
        }
        // The included layout is bound last, after the view model was passed to it above, so in
        // the same pass it sees the current view model.
        executeBindingsOn(includeMenu3);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is null until setValue is called, and it is replaced on every rebind that sets bit
         * 0x1000 or 0x2000.
         */
        private com.raldato.einspectionplus.viewmodel.activity.LoginViewModel value;
        /**
         * Returning null for a null view model lets the caller assign the result directly as the
         * view's listener, which clears it.
         */
        public OnClickListenerImpl setValue(com.raldato.einspectionplus.viewmodel.activity.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onForgtPassClick.
            this.value.onForgtPassClick(arg0); 
        }
    }
    /**
     * Has the same shape as the class above, but forwards to onSettingsClick. It is attached to
     * troubleSign.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.activity.LoginViewModel value;
        /**
         * As above, a null value yields a null listener.
         */
        public OnClickListenerImpl1 setValue(com.raldato.einspectionplus.viewmodel.activity.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSettingsClick on the stored view model.
            this.value.onSettingsClick(arg0); 
        }
    }
    /**
     * Has the same shape again, forwarding to userLogin. It is attached to signInBtn.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.activity.LoginViewModel value;
        /**
         * As above, a null value yields a null listener.
         */
        public OnClickListenerImpl2 setValue(com.raldato.einspectionplus.viewmodel.activity.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to userLogin on the stored view model.
            this.value.userLogin(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.forgotPassVisibilityVal
        flag 1 (0x2L): loginViewModel.passwordDataVal
        flag 2 (0x4L): loginViewModel.loginHeaderBackgroundVal
        flag 3 (0x8L): includeMenu3
        flag 4 (0x10L): loginViewModel.enableControlVal
        flag 5 (0x20L): loginViewModel.usernameHintVal
        flag 6 (0x40L): loginViewModel.passwordHintVal
        flag 7 (0x80L): loginViewModel.troubleSignLabelVal
        flag 8 (0x100L): loginViewModel.typefaceVal
        flag 9 (0x200L): loginViewModel.forgotPassLabelVal
        flag 10 (0x400L): loginViewModel.buttonLabelVal
        flag 11 (0x800L): loginViewModel.userNameDataVal
        flag 12 (0x1000L): loginViewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.forgotPassVisibilityVal.getValue()) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(loginViewModel.forgotPassVisibilityVal.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
