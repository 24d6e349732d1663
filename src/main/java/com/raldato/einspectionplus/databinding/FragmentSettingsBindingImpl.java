/*
 * Binds the settings screen layout to a SettingsViewModel through the Android Data Binding
 * library. It holds the layout's views, observes up to 34 LiveData values the model exposes, and
 * writes their values into texts, typefaces, switch states, visibilities, colours, enabled states
 * and click listeners. A LiveData change reaches onFieldChange, which sets that source's bit in
 * mDirtyFlags. setSettingsModel sets bit 34 and invalidateAll sets bit 35, and every group in
 * executeBindings also tests those two bits. executeBindings takes and clears the bits under the
 * object's lock, re-reads only the dirty groups, re-registers each LiveData under its fixed id,
 * and then writes only the affected views. The click listeners are small holders that are reused
 * across passes and retargeted at the current model.
 */
package com.raldato.einspectionplus.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.fragment.SettingsViewModel;

/**
 * Implements the abstract FragmentSettingsBinding and also acts as the Listener for the one
 * callback object built in the constructor. That callback's clicks come back through
 * _internalCallbackOnClick.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.raldato.einspectionplus.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts that would need their own bindings when
     * mapBindings walks the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still find them
     * and put them at a fixed array index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id ll_languagepack at index 32 of the bindings array, which is why
        // the array has 33 slots (0 to 32) and the constructor casts bindings[32] to a
        // LinearLayout.
        sViewsWithIds.put(R.id.ll_languagepack, 32);
    }
    // cached click listeners
    private OnClickListenerImpl1 mSettingsModelOnContactUsClickAndroidViewViewOnClickListener;
    /**
     * Each cached holder is created the first time a non-null model is bound and is reused after
     * that. A later model change only retargets it through setValue, so a rebind never allocates a
     * new listener or leaves an old model referenced by one.
     */
    private OnClickListenerImpl3 mSettingsModelOnLocationCheckedChangedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSettingsModelOnNotificationCheckedChangedAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mSettingsModelOnOfflineCheckedChangedAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mSettingsModelOnPrivacyPolicyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mSettingsModelOnResetAppAndroidViewViewOnClickListener;
    private OnClickListenerImpl mSettingsModelOnSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mSettingsModelOnSaveMediaToGalleryCheckedChangedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mSettingsModelOnTestConnectionAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * mDirtyFlags, just above, holds one bit per source. Bits 0 to 33 mark the LiveData registered
     * under that id, bit 34 marks the model variable, and bit 35 marks a full invalidation. Both
     * words start at -1L and are replaced by the constructor's invalidateAll. mDirtyFlags_1 is
     * cleared and tested alongside the first word.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN field holds a view that the base class does not expose by name, where N is
     * the view's index in the bindings array. For example, mboundView21 is bindings[21], the
     * switch driven by the offline-mode value and its listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.github.angads25.toggle.widget.LabeledSwitch mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final com.github.angads25.toggle.widget.LabeledSwitch mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final com.github.angads25.toggle.widget.LabeledSwitch mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final com.github.angads25.toggle.widget.LabeledSwitch mboundView21;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Remembers the TextWatcher currently attached to both edit texts, so the next listener rebind
     * can detach exactly that instance before adding the new one.
     */
    @Nullable
    private TextWatcher mOldSettingsTextWatcher;

    /**
     * Public entry point. mapBindings walks the root view's tree and collects the layout's 33
     * views (indices 0 to 32) into an array, which the private constructor then unpacks.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes and sViewsWithIds tell mapBindings that there are no includes and that the one
        // id-only view goes to slot 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array. Each index is fixed by the layout, so a cast to a different
     * widget type here fails at construction time.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 34 is the number of LiveData slots this binding can observe, matching localFieldId cases
        // 0 to 33 in onFieldChange. The casts hand the views that the base class exposes as named
        // fields to its constructor.
        super(bindingComponent, root, 34
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (com.raldato.einspectionplus.view.custom.extended.ExtendedEditText) bindings[2]
            , (com.raldato.einspectionplus.view.custom.extended.ExtendedEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried in the layout. mapBindings used those tags only
        // to locate the views, so they are freed for other use.
        this.btnSubmit.setTag(null);
        this.btnSyncLocalization.setTag(null);
        this.contactUs.setTag(null);
        this.etServiceUrl.setTag(null);
        this.etTenantCode.setTag(null);
        // The root ScrollView is index 0 of the array and is kept as mboundView0, although no
        // binding step writes to it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.github.angads25.toggle.widget.LabeledSwitch) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.github.angads25.toggle.widget.LabeledSwitch) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.github.angads25.toggle.widget.LabeledSwitch) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.github.angads25.toggle.widget.LabeledSwitch) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.cardview.widget.CardView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatButton) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatButton) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.privacyPolicy.setTag(null);
        this.txtLanguage.setTag(null);
        this.txtTitleForms.setTag(null);
        // Associates this binding with the root view, so the library can find the binding from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.raldato.einspectionplus.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // every listener, including the sync callback.
        invalidateAll();
    }

    /**
     * Forces a full rebind regardless of which sources changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800000000L is bit 35. Every group mask in executeBindings includes it, so the
                // next pass re-reads every source. This bit alone also triggers attaching
                // mCallback6 to the sync button.
                mDirtyFlags = 0x800000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules the pass instead of running it now. Several invalidations before the next
        // frame collapse into one executeBindings call.
        requestRebind();
    }

    /**
     * Lets callers ask whether dirty state is waiting for executeBindings. Reading under the lock
     * matches the writers, which also set bits under this lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the model bit 34 or the full-invalidate bit 35, means a pass is
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the data binding framework when it only knows the variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the id of the settingsModel variable and is the same id used in
        // notifyPropertyChanged below. Passing any other id leaves the binding untouched and
        // returns false. Passing an object that is not a SettingsViewModel under id 65 fails at
        // the cast.
        if (65 == variableId) {
            setSettingsModel((com.raldato.einspectionplus.viewmodel.fragment.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound model, which may be null, and schedules a rebind that re-reads every
     * source from it.
     */
    @Override
    public void setSettingsModel(@Nullable com.raldato.einspectionplus.viewmodel.fragment.SettingsViewModel settingsModel) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        // executeBindings reads the field once after taking the bits, so it sees this model or a
        // newer one.
        this.mSettingsModel = settingsModel;
        synchronized(this) {
            // Bit 34 (0x400000000L) appears in every group mask. A new model, or null, therefore
            // forces all values and listeners to be re-read and all LiveData registrations to move
            // to the new model's objects.
            mDirtyFlags |= 0x400000000L;
        }
        // Tells anything observing this binding's properties that variable 65 changed.
        notifyPropertyChanged(65);
        // Requests a rebind through the parent class. When this binding sits inside another one,
        // the library routes the request to the outermost binding.
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData emits. Returning true makes the base
     * class request a rebind, and returning false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. Each
        // case must stay in step with that id and with the bit its handler sets, otherwise a
        // change would dirty the wrong group. An unknown id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsModelOnTxtlblVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsModelContactUslblVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSettingsModelRegularBoldTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 3 :
                return onChangeSettingsModelOffTxtlblVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSettingsModelSaveMediaToGalleryVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSettingsModelSyncSuccessTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSettingsModelOfflineModeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSettingsModelNotificationVisibilityVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSettingsModelNotificationEnabledVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeSettingsModelNotificationlblVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSettingsModelLanguagePackText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeSettingsModelTenantCodeEditTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeSettingsModelTenantCodelblVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeSettingsModelOfflineModeBannerDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeSettingsModelSaveMediaToGalleryEnabledVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeSettingsModelPrivacyPolicylblVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeSettingsModelMiscSettingslblVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeSettingsModelLocationEnabledVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeSettingsModelOfflineModeBannerTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeSettingsModelSyncSuccessDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeSettingsModelRegularTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 21 :
                return onChangeSettingsModelOfflineModeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeSettingsModelTestConnectionlblVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeSettingsModelShowSyncSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeSettingsModelResetButtonVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeSettingsModelSyncLocalizationText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeSettingsModelOfflineMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeSettingsModelLocationlblVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeSettingsModelSavelblVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeSettingsModelLocationVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeSettingsModelSaveMediaToGallerylblVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeSettingsModelServiceUrlEditTextVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeSettingsModelServiceUrlVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeSettingsModelResetlblVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Reached only for an id outside 0 to 33, which this binding never registers.
        return false;
    }
    /**
     * Every handler follows the same pattern: on fieldId 0 it sets bit 1 << localFieldId under the
     * lock and returns true. Here id 0 sets 0x1L, which executeBindings tests with 0xc00000001L to
     * refresh the on-label text of the four switches.
     */
    private boolean onChangeSettingsModelOnTxtlblVal(androidx.lifecycle.LiveData<java.lang.String> SettingsModelOnTxtlblVal, int fieldId) {
        // A LiveData observer reports its changes with field id 0. Any other fieldId is not a
        // value change of this source, so it is ignored and no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    // The lock pairs with the snapshot in executeBindings, so a bit set during a
                    // pass is either seen by that pass or kept for the next one.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets 0x2L, which makes the next pass re-read the contact-us label and write it to
     * contactUs.
     */
    private boolean onChangeSettingsModelContactUslblVal(androidx.lifecycle.LiveData<java.lang.String> SettingsModelContactUslblVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets 0x4L. The bold typeface is shared by six views, so one emission restyles all of
     * them.
     */
    private boolean onChangeSettingsModelRegularBoldTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> SettingsModelRegularBoldTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelOffTxtlblVal(androidx.lifecycle.LiveData<java.lang.String> SettingsModelOffTxtlblVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets 0x10L. That bit drives the save-media-to-gallery row's visibility, not its switch
     * state, which has its own id 14.
     */
    private boolean onChangeSettingsModelSaveMediaToGalleryVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsModelSaveMediaToGalleryVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelSyncSuccessTitle(androidx.lifecycle.MutableLiveData<java.lang.String> SettingsModelSyncSuccessTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelOfflineModeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> SettingsModelOfflineModeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 sets 0x80L. Because this value also feeds the miscellaneous-settings header, its group
     * mask in executeBindings includes the location-visibility bit as well.
     */
    private boolean onChangeSettingsModelNotificationVisibilityVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsModelNotificationVisibilityVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelNotificationEnabledVal(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsModelNotificationEnabledVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelNotificationlblVal(androidx.lifecycle.LiveData<java.lang.String> SettingsModelNotificationlblVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked example: id 10 gives 1 << 10 = 0x400L. In the next pass, 0xc00000400L & 0x400L is
     * non-zero, so only the language-pack text group is re-read and txtLanguage rewritten.
     */
    private boolean onChangeSettingsModelLanguagePackText(androidx.lifecycle.LiveData<java.lang.String> SettingsModelLanguagePackText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 sets 0x800L, which rewrites etTenantCode's text. The label above that field has its
     * own id 12.
     */
    private boolean onChangeSettingsModelTenantCodeEditTextVal(androidx.lifecycle.LiveData<java.lang.String> SettingsModelTenantCodeEditTextVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelTenantCodelblVal(androidx.lifecycle.LiveData<java.lang.String> SettingsModelTenantCodelblVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelOfflineModeBannerDescription(androidx.lifecycle.MutableLiveData<java.lang.String> SettingsModelOfflineModeBannerDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelSaveMediaToGalleryEnabledVal(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsModelSaveMediaToGalleryEnabledVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelPrivacyPolicylblVal(androidx.lifecycle.LiveData<java.lang.String> SettingsModelPrivacyPolicylblVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelMiscSettingslblVal(androidx.lifecycle.LiveData<java.lang.String> SettingsModelMiscSettingslblVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelLocationEnabledVal(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsModelLocationEnabledVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelOfflineModeBannerTitle(androidx.lifecycle.MutableLiveData<java.lang.String> SettingsModelOfflineModeBannerTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelSyncSuccessDescription(androidx.lifecycle.MutableLiveData<java.lang.String> SettingsModelSyncSuccessDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelRegularTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> SettingsModelRegularTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21 sets 0x200000L, which re-evaluates whether the offline-mode row is shown. Whether
     * offline mode is on has a separate id, 26.
     */
    private boolean onChangeSettingsModelOfflineModeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingsModelOfflineModeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelTestConnectionlblVal(androidx.lifecycle.LiveData<java.lang.String> SettingsModelTestConnectionlblVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23 sets 0x800000L, which decides whether the sync-success panel (mboundView25) is shown.
     */
    private boolean onChangeSettingsModelShowSyncSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingsModelShowSyncSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelResetButtonVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsModelResetButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelSyncLocalizationText(androidx.lifecycle.LiveData<java.lang.String> SettingsModelSyncLocalizationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 26 sets 0x4000000L. That single bit refreshes the whole offline-mode group: the banner,
     * the switch state, and the enabled state, colour and background of both edit texts and both
     * connection buttons.
     */
    private boolean onChangeSettingsModelOfflineMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingsModelOfflineMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelLocationlblVal(androidx.lifecycle.LiveData<java.lang.String> SettingsModelLocationlblVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelSavelblVal(androidx.lifecycle.LiveData<java.lang.String> SettingsModelSavelblVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 29 sets 0x20000000L. That bit is part of both the location-row mask and the header mask
     * 0xc20000080L.
     */
    private boolean onChangeSettingsModelLocationVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> SettingsModelLocationVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelSaveMediaToGallerylblVal(androidx.lifecycle.LiveData<java.lang.String> SettingsModelSaveMediaToGallerylblVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 31 sets 0x80000000L, bit 31, for the service-URL edit text. Bit 32 is a separate source
     * shown in txtTitleForms.
     */
    private boolean onChangeSettingsModelServiceUrlEditTextVal(androidx.lifecycle.LiveData<java.lang.String> SettingsModelServiceUrlEditTextVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 32 and 33 need bits above the 32-bit range. They use long literals: 0x100000000L here is
     * 1L << 32.
     */
    private boolean onChangeSettingsModelServiceUrlVal(androidx.lifecycle.LiveData<java.lang.String> SettingsModelServiceUrlVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsModelResetlblVal(androidx.lifecycle.LiveData<java.lang.String> SettingsModelResetlblVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes a local value for every group whose mask overlaps the
     * dirty bits, re-registering that group's LiveData. Then it writes each view only where its
     * own mask is dirty, so views belonging to clean groups keep their current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and resets them under the lock. A LiveData change during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Reads the model once, so the whole pass works against a single model even if
        // setSettingsModel runs meanwhile.
        SettingsViewModel settingsModel = mSettingsModel;
        String resetlblValue = null;
        LiveData<Boolean> locationVisibilityVal = null;
        int notificationVisibility;
        String serviceUrlValue;
        OnClickListenerImpl6 offlineCheckedChangedListener;
        boolean notificationVisible;
        String contactUslblValue;
        int saveMediaToGalleryVisibility;
        String offlineModeTitleValue;
        String syncSuccessTitleValue;
        String notificationlblValue;
        String languagePackTextValue;
        String tenantCodeEditTextValue;
        String tenantCodelblValue;
        String offlineModeBannerDescriptionValue;
        boolean saveMediaToGalleryEnabled;
        String privacyPolicylblValue;
        String miscSettingslblValue;
        boolean locationEnabled;
        String offlineModeBannerTitleValue;
        String syncSuccessDescriptionValue;
        boolean notificationEnabled;
        String testConnectionlblValue;
        int syncSuccessVisibility;
        String syncLocalizationTextValue;
        int serviceUrlTextColor;
        int tenantCodeTextColor;
        String locationlblValue;
        String savelblValue;
        int locationVisibility;
        String saveMediaToGallerylblValue;
        String serviceUrlEditTextValue;
        Boolean locationVisibilityValue;
        OnClickListenerImpl3 locationCheckedChangedListener;
        OnClickListenerImpl4 testConnectionListener;
        OnClickListenerImpl5 resetAppListener;
        OnClickListenerImpl2 notificationCheckedChangedListener;
        OnClickListenerImpl saveListener;
        OnClickListenerImpl1 contactUsClickListener;
        OnClickListenerImpl8 saveMediaToGalleryCheckedChangedListener;
        OnClickListenerImpl7 privacyPolicyClickListener;
        int offlineModeRowVisibility;
        int resetVisibility;
        Drawable btnSubmitBackground;
        Drawable serviceUrlBackground;
        Drawable tenantCodeBackground;
        Drawable syncLocalizationBackground;
        int btnSubmitTextColor;
        int syncLocalizationTextColor;
        boolean editable;
        boolean offlineModeOn;
        int offlineBannerVisibility;
        boolean locationVisible;
        TextWatcher settingsTextWatcher;
        Typeface regularBoldTypeface;
        Typeface regularTypeface;
        String offTxtlblValue;
        String onTxtlblValue;

        // 0xfffffffffL covers bits 0 to 35. If none of them is set, the compute phase is skipped
        // and only default values are assigned.
        if ((dirtyFlags & 0xfffffffffL) != 0) {
            // Each group mask is 0xc00000000L (bits 34 and 35) plus the source's own bit. For
            // 0xc00000001L: dirty 0x1L matches, and so do a new model (0x400000000L) and
            // invalidateAll (0x800000000L), while dirty 0x2L does not match.
            if ((dirtyFlags & 0xc00000001L) != 0) {
                LiveData<String> onTxtlblVal;
                if (settingsModel != null) {
                    onTxtlblVal = settingsModel.getOnTxtlblVal();
                } else {
                    onTxtlblVal = null;
                }
                // Moves observation of id 0 to the LiveData the model currently returns, or drops
                // it when that is null. Later emissions then reach onFieldChange case 0, and an
                // object from a replaced model stops triggering rebinds.
                updateLiveDataRegistration(0, onTxtlblVal);
                if (onTxtlblVal != null) {
                    // getValue can be null before the LiveData is first set. The null is then
                    // passed on to the switch label helpers unchanged.
                    onTxtlblValue = onTxtlblVal.getValue();
                } else {
                    onTxtlblValue = null;
                }
            } else {
                onTxtlblValue = null;
            }
            // Listeners and the text watcher depend only on the model reference, so they are
            // refreshed only for bits 34 or 35 with a non-null model. With a null model, the else
            // branch nulls them and the apply step removes the views' listeners.
            if ((dirtyFlags & 0xc00000000L) != 0 && settingsModel != null) {
                OnClickListenerImpl saveImpl = this.mSettingsModelOnSaveAndroidViewViewOnClickListener;
                if (saveImpl == null) {
                    saveImpl = new OnClickListenerImpl();
                    this.mSettingsModelOnSaveAndroidViewViewOnClickListener = saveImpl;
                }
                // setValue points the cached holder at the model and returns the holder itself. It
                // cannot return null here, because the model was checked just above.
                saveListener = saveImpl.setValue(settingsModel);
                OnClickListenerImpl1 contactUsClickImpl = this.mSettingsModelOnContactUsClickAndroidViewViewOnClickListener;
                if (contactUsClickImpl == null) {
                    contactUsClickImpl = new OnClickListenerImpl1();
                    this.mSettingsModelOnContactUsClickAndroidViewViewOnClickListener = contactUsClickImpl;
                }
                contactUsClickListener = contactUsClickImpl.setValue(settingsModel);
                OnClickListenerImpl2 notificationCheckedChangedImpl = this.mSettingsModelOnNotificationCheckedChangedAndroidViewViewOnClickListener;
                if (notificationCheckedChangedImpl == null) {
                    notificationCheckedChangedImpl = new OnClickListenerImpl2();
                    this.mSettingsModelOnNotificationCheckedChangedAndroidViewViewOnClickListener = notificationCheckedChangedImpl;
                }
                notificationCheckedChangedListener = notificationCheckedChangedImpl.setValue(settingsModel);
                OnClickListenerImpl3 locationCheckedChangedImpl = this.mSettingsModelOnLocationCheckedChangedAndroidViewViewOnClickListener;
                if (locationCheckedChangedImpl == null) {
                    locationCheckedChangedImpl = new OnClickListenerImpl3();
                    this.mSettingsModelOnLocationCheckedChangedAndroidViewViewOnClickListener = locationCheckedChangedImpl;
                }
                locationCheckedChangedListener = locationCheckedChangedImpl.setValue(settingsModel);
                OnClickListenerImpl4 testConnectionImpl = this.mSettingsModelOnTestConnectionAndroidViewViewOnClickListener;
                if (testConnectionImpl == null) {
                    testConnectionImpl = new OnClickListenerImpl4();
                    this.mSettingsModelOnTestConnectionAndroidViewViewOnClickListener = testConnectionImpl;
                }
                testConnectionListener = testConnectionImpl.setValue(settingsModel);
                OnClickListenerImpl5 resetAppImpl = this.mSettingsModelOnResetAppAndroidViewViewOnClickListener;
                if (resetAppImpl == null) {
                    resetAppImpl = new OnClickListenerImpl5();
                    this.mSettingsModelOnResetAppAndroidViewViewOnClickListener = resetAppImpl;
                }
                resetAppListener = resetAppImpl.setValue(settingsModel);
                OnClickListenerImpl6 offlineCheckedChangedImpl = this.mSettingsModelOnOfflineCheckedChangedAndroidViewViewOnClickListener;
                if (offlineCheckedChangedImpl == null) {
                    offlineCheckedChangedImpl = new OnClickListenerImpl6();
                    this.mSettingsModelOnOfflineCheckedChangedAndroidViewViewOnClickListener = offlineCheckedChangedImpl;
                }
                offlineCheckedChangedListener = offlineCheckedChangedImpl.setValue(settingsModel);
                // The watcher is fetched once per model change. The same instance is attached to
                // both the service-URL and the tenant-code edit texts.
                settingsTextWatcher = settingsModel.getSettingsTextWatcher();
                OnClickListenerImpl7 privacyPolicyClickImpl = this.mSettingsModelOnPrivacyPolicyClickAndroidViewViewOnClickListener;
                if (privacyPolicyClickImpl == null) {
                    privacyPolicyClickImpl = new OnClickListenerImpl7();
                    this.mSettingsModelOnPrivacyPolicyClickAndroidViewViewOnClickListener = privacyPolicyClickImpl;
                }
                privacyPolicyClickListener = privacyPolicyClickImpl.setValue(settingsModel);
                OnClickListenerImpl8 saveMediaToGalleryCheckedChangedImpl = this.mSettingsModelOnSaveMediaToGalleryCheckedChangedAndroidViewViewOnClickListener;
                if (saveMediaToGalleryCheckedChangedImpl == null) {
                    saveMediaToGalleryCheckedChangedImpl = new OnClickListenerImpl8();
                    this.mSettingsModelOnSaveMediaToGalleryCheckedChangedAndroidViewViewOnClickListener = saveMediaToGalleryCheckedChangedImpl;
                }
                saveMediaToGalleryCheckedChangedListener = saveMediaToGalleryCheckedChangedImpl.setValue(settingsModel);
            } else {
                locationCheckedChangedListener = null;
                testConnectionListener = null;
                resetAppListener = null;
                offlineCheckedChangedListener = null;
                notificationCheckedChangedListener = null;
                saveListener = null;
                contactUsClickListener = null;
                saveMediaToGalleryCheckedChangedListener = null;
                privacyPolicyClickListener = null;
                settingsTextWatcher = null;
            }
            if ((dirtyFlags & 0xc00000002L) != 0) {
                LiveData<String> contactUslblVal;
                if (settingsModel != null) {
                    contactUslblVal = settingsModel.getContactUslblVal();
                } else {
                    contactUslblVal = null;
                }
                updateLiveDataRegistration(1, contactUslblVal);
                if (contactUslblVal != null) {
                    contactUslblValue = contactUslblVal.getValue();
                } else {
                    contactUslblValue = null;
                }
            } else {
                contactUslblValue = null;
            }
            if ((dirtyFlags & 0xc00000004L) != 0) {
                LiveData<Typeface> regularBoldTypefaceVal;
                if (settingsModel != null) {
                    regularBoldTypefaceVal = settingsModel.getRegularBoldTypefaceVal();
                } else {
                    regularBoldTypefaceVal = null;
                }
                updateLiveDataRegistration(2, regularBoldTypefaceVal);
                if (regularBoldTypefaceVal != null) {
                    regularBoldTypeface = regularBoldTypefaceVal.getValue();
                } else {
                    regularBoldTypeface = null;
                }
            } else {
                regularBoldTypeface = null;
            }
            if ((dirtyFlags & 0xc00000008L) != 0) {
                LiveData<String> offTxtlblVal;
                if (settingsModel != null) {
                    offTxtlblVal = settingsModel.getOffTxtlblVal();
                } else {
                    offTxtlblVal = null;
                }
                updateLiveDataRegistration(3, offTxtlblVal);
                if (offTxtlblVal != null) {
                    offTxtlblValue = offTxtlblVal.getValue();
                } else {
                    offTxtlblValue = null;
                }
            } else {
                offTxtlblValue = null;
            }
            // The mask is kept in a local so the branch below reuses it. The bit layout is 4 for
            // this source plus 34 and 35.
            long saveMediaToGalleryMask = dirtyFlags & 0xc00000010L;
            if (saveMediaToGalleryMask != 0) {
                LiveData<Boolean> saveMediaToGalleryVisibilityVal;
                if (settingsModel != null) {
                    saveMediaToGalleryVisibilityVal = settingsModel.getSaveMediaToGalleryVisibilityVal();
                } else {
                    saveMediaToGalleryVisibilityVal = null;
                }
                updateLiveDataRegistration(4, saveMediaToGalleryVisibilityVal);
                // safeUnbox turns a null Boolean into false. An absent LiveData or an unset value
                // therefore hides the row (View.GONE) instead of throwing.
                boolean visible = ViewDataBinding.safeUnbox(saveMediaToGalleryVisibilityVal != null
                        ? saveMediaToGalleryVisibilityVal.getValue() : null);
                if (saveMediaToGalleryMask != 0) {
                    dirtyFlags |= visible ? 0x20000000000L : 0x10000000000L;
                }
                if (!visible) {
                    saveMediaToGalleryVisibility = View.GONE;
                } else {
                    saveMediaToGalleryVisibility = View.VISIBLE;
                }
            } else {
                saveMediaToGalleryVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc00000020L) != 0) {
                MutableLiveData<String> syncSuccessTitle;
                if (settingsModel != null) {
                    syncSuccessTitle = settingsModel.getSyncSuccessTitle();
                } else {
                    syncSuccessTitle = null;
                }
                updateLiveDataRegistration(5, syncSuccessTitle);
                if (syncSuccessTitle != null) {
                    syncSuccessTitleValue = syncSuccessTitle.getValue();
                } else {
                    syncSuccessTitleValue = null;
                }
            } else {
                syncSuccessTitleValue = null;
            }
            if ((dirtyFlags & 0xc00000040L) != 0) {
                MutableLiveData<String> offlineModeTitle;
                if (settingsModel != null) {
                    offlineModeTitle = settingsModel.getOfflineModeTitle();
                } else {
                    offlineModeTitle = null;
                }
                updateLiveDataRegistration(6, offlineModeTitle);
                if (offlineModeTitle != null) {
                    offlineModeTitleValue = offlineModeTitle.getValue();
                } else {
                    offlineModeTitleValue = null;
                }
            } else {
                offlineModeTitleValue = null;
            }
            // This mask adds bit 29, location visibility, to the notification bit 7, because the
            // miscellaneous-settings header needs both values whenever either one changes.
            long notificationMask = dirtyFlags & 0xc20000080L;
            if (notificationMask != 0) {
                LiveData<Boolean> notificationVisibilityVisibilityVal;
                if (settingsModel != null) {
                    notificationVisibilityVisibilityVal = settingsModel.getNotificationVisibilityVisibilityVal();
                } else {
                    notificationVisibilityVisibilityVal = null;
                }
                updateLiveDataRegistration(7, notificationVisibilityVisibilityVal);
                // notificationVisible is kept as a method-level value, because the header step
                // after the compute phase reads it.
                notificationVisible = ViewDataBinding.safeUnbox(notificationVisibilityVisibilityVal != null
                        ? notificationVisibilityVisibilityVal.getValue() : null);
                if (notificationMask != 0) {
                    if (notificationVisible) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        // Bit 38 (0x4000000000L) records in the local copy that the notification
                        // row is hidden. After the compute phase, that bit triggers a fresh read
                        // of location visibility for the header.
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0xc00000080L) != 0) {
                    dirtyFlags |= notificationVisible ? 0x2000000000000000L : 0x1000000000000000L;
                }
                // The notification row is set to GONE only when its own source, the model or a
                // full invalidation is dirty. If only location visibility changed, the value stays
                // VISIBLE, and the row is not written, because its apply step checks 0xc00000080L.
                if ((dirtyFlags & 0xc00000080L) != 0 && !notificationVisible) {
                    notificationVisibility = View.GONE;
                } else {
                    notificationVisibility = View.VISIBLE;
                }
            } else {
                notificationVisible = false;
                notificationVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc00000100L) != 0) {
                LiveData<Boolean> notificationEnabledVal;
                if (settingsModel != null) {
                    notificationEnabledVal = settingsModel.getNotificationEnabledVal();
                } else {
                    notificationEnabledVal = null;
                }
                updateLiveDataRegistration(8, notificationEnabledVal);
                // A null value unboxes to false, so the notification switch then shows off.
                notificationEnabled = ViewDataBinding.safeUnbox(notificationEnabledVal != null
                        ? notificationEnabledVal.getValue() : null);
            } else {
                notificationEnabled = false;
            }
            if ((dirtyFlags & 0xc00000200L) != 0) {
                LiveData<String> notificationlblVal;
                if (settingsModel != null) {
                    notificationlblVal = settingsModel.getNotificationlblVal();
                } else {
                    notificationlblVal = null;
                }
                updateLiveDataRegistration(9, notificationlblVal);
                if (notificationlblVal != null) {
                    notificationlblValue = notificationlblVal.getValue();
                } else {
                    notificationlblValue = null;
                }
            } else {
                notificationlblValue = null;
            }
            if ((dirtyFlags & 0xc00000400L) != 0) {
                LiveData<String> languagePackText;
                if (settingsModel != null) {
                    languagePackText = settingsModel.getLanguagePackText();
                } else {
                    languagePackText = null;
                }
                updateLiveDataRegistration(10, languagePackText);
                if (languagePackText != null) {
                    languagePackTextValue = languagePackText.getValue();
                } else {
                    languagePackTextValue = null;
                }
            } else {
                languagePackTextValue = null;
            }
            if ((dirtyFlags & 0xc00000800L) != 0) {
                LiveData<String> tenantCodeEditTextVal;
                if (settingsModel != null) {
                    tenantCodeEditTextVal = settingsModel.getTenantCodeEditTextVal();
                } else {
                    tenantCodeEditTextVal = null;
                }
                updateLiveDataRegistration(11, tenantCodeEditTextVal);
                if (tenantCodeEditTextVal != null) {
                    tenantCodeEditTextValue = tenantCodeEditTextVal.getValue();
                } else {
                    tenantCodeEditTextValue = null;
                }
            } else {
                tenantCodeEditTextValue = null;
            }
            if ((dirtyFlags & 0xc00001000L) != 0) {
                LiveData<String> tenantCodelblVal;
                if (settingsModel != null) {
                    tenantCodelblVal = settingsModel.getTenantCodelblVal();
                } else {
                    tenantCodelblVal = null;
                }
                updateLiveDataRegistration(12, tenantCodelblVal);
                if (tenantCodelblVal != null) {
                    tenantCodelblValue = tenantCodelblVal.getValue();
                } else {
                    tenantCodelblValue = null;
                }
            } else {
                tenantCodelblValue = null;
            }
            if ((dirtyFlags & 0xc00002000L) != 0) {
                MutableLiveData<String> offlineModeBannerDescription;
                if (settingsModel != null) {
                    offlineModeBannerDescription = settingsModel.getOfflineModeBannerDescription();
                } else {
                    offlineModeBannerDescription = null;
                }
                updateLiveDataRegistration(13, offlineModeBannerDescription);
                if (offlineModeBannerDescription != null) {
                    offlineModeBannerDescriptionValue = offlineModeBannerDescription.getValue();
                } else {
                    offlineModeBannerDescriptionValue = null;
                }
            } else {
                offlineModeBannerDescriptionValue = null;
            }
            if ((dirtyFlags & 0xc00004000L) != 0) {
                LiveData<Boolean> saveMediaToGalleryEnabledVal;
                if (settingsModel != null) {
                    saveMediaToGalleryEnabledVal = settingsModel.getSaveMediaToGalleryEnabledVal();
                } else {
                    saveMediaToGalleryEnabledVal = null;
                }
                updateLiveDataRegistration(14, saveMediaToGalleryEnabledVal);
                saveMediaToGalleryEnabled = ViewDataBinding.safeUnbox(saveMediaToGalleryEnabledVal != null
                        ? saveMediaToGalleryEnabledVal.getValue() : null);
            } else {
                saveMediaToGalleryEnabled = false;
            }
            if ((dirtyFlags & 0xc00008000L) != 0) {
                LiveData<String> privacyPolicylblVal;
                if (settingsModel != null) {
                    privacyPolicylblVal = settingsModel.getPrivacyPolicylblVal();
                } else {
                    privacyPolicylblVal = null;
                }
                updateLiveDataRegistration(15, privacyPolicylblVal);
                if (privacyPolicylblVal != null) {
                    privacyPolicylblValue = privacyPolicylblVal.getValue();
                } else {
                    privacyPolicylblValue = null;
                }
            } else {
                privacyPolicylblValue = null;
            }
            if ((dirtyFlags & 0xc00010000L) != 0) {
                LiveData<String> miscSettingslblVal;
                if (settingsModel != null) {
                    miscSettingslblVal = settingsModel.getMiscSettingslblVal();
                } else {
                    miscSettingslblVal = null;
                }
                updateLiveDataRegistration(16, miscSettingslblVal);
                if (miscSettingslblVal != null) {
                    miscSettingslblValue = miscSettingslblVal.getValue();
                } else {
                    miscSettingslblValue = null;
                }
            } else {
                miscSettingslblValue = null;
            }
            if ((dirtyFlags & 0xc00020000L) != 0) {
                LiveData<Boolean> locationEnabledVal;
                if (settingsModel != null) {
                    locationEnabledVal = settingsModel.getLocationEnabledVal();
                } else {
                    locationEnabledVal = null;
                }
                updateLiveDataRegistration(17, locationEnabledVal);
                // A missing LiveData or null value leaves the location switch off.
                locationEnabled = ViewDataBinding.safeUnbox(locationEnabledVal != null ? locationEnabledVal.getValue() : null);
            } else {
                locationEnabled = false;
            }
            if ((dirtyFlags & 0xc00040000L) != 0) {
                MutableLiveData<String> offlineModeBannerTitle;
                if (settingsModel != null) {
                    offlineModeBannerTitle = settingsModel.getOfflineModeBannerTitle();
                } else {
                    offlineModeBannerTitle = null;
                }
                updateLiveDataRegistration(18, offlineModeBannerTitle);
                if (offlineModeBannerTitle != null) {
                    offlineModeBannerTitleValue = offlineModeBannerTitle.getValue();
                } else {
                    offlineModeBannerTitleValue = null;
                }
            } else {
                offlineModeBannerTitleValue = null;
            }
            if ((dirtyFlags & 0xc00080000L) != 0) {
                MutableLiveData<String> syncSuccessDescription;
                if (settingsModel != null) {
                    syncSuccessDescription = settingsModel.getSyncSuccessDescription();
                } else {
                    syncSuccessDescription = null;
                }
                updateLiveDataRegistration(19, syncSuccessDescription);
                if (syncSuccessDescription != null) {
                    syncSuccessDescriptionValue = syncSuccessDescription.getValue();
                } else {
                    syncSuccessDescriptionValue = null;
                }
            } else {
                syncSuccessDescriptionValue = null;
            }
            if ((dirtyFlags & 0xc00100000L) != 0) {
                LiveData<Typeface> regularTypefaceVal;
                if (settingsModel != null) {
                    regularTypefaceVal = settingsModel.getRegularTypefaceVal();
                } else {
                    regularTypefaceVal = null;
                }
                updateLiveDataRegistration(20, regularTypefaceVal);
                if (regularTypefaceVal != null) {
                    regularTypeface = regularTypefaceVal.getValue();
                } else {
                    regularTypeface = null;
                }
            } else {
                regularTypeface = null;
            }
            // Decides whether the offline-mode row (mboundView19) is shown. Its visible-or-gone
            // rule is the same as the save-media row's.
            long offlineModeVisibilityMask = dirtyFlags & 0xc00200000L;
            if (offlineModeVisibilityMask != 0) {
                MutableLiveData<Boolean> offlineModeVisibility;
                if (settingsModel != null) {
                    offlineModeVisibility = settingsModel.getOfflineModeVisibility();
                } else {
                    offlineModeVisibility = null;
                }
                updateLiveDataRegistration(21, offlineModeVisibility);
                boolean visible = ViewDataBinding.safeUnbox(offlineModeVisibility != null
                        ? offlineModeVisibility.getValue() : null);
                if (offlineModeVisibilityMask != 0) {
                    dirtyFlags |= visible ? 0x200000000000L : 0x100000000000L;
                }
                if (!visible) {
                    offlineModeRowVisibility = View.GONE;
                } else {
                    offlineModeRowVisibility = View.VISIBLE;
                }
            } else {
                offlineModeRowVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc00400000L) != 0) {
                LiveData<String> testConnectionlblVal;
                if (settingsModel != null) {
                    testConnectionlblVal = settingsModel.getTestConnectionlblVal();
                } else {
                    testConnectionlblVal = null;
                }
                updateLiveDataRegistration(22, testConnectionlblVal);
                if (testConnectionlblVal != null) {
                    testConnectionlblValue = testConnectionlblVal.getValue();
                } else {
                    testConnectionlblValue = null;
                }
            } else {
                testConnectionlblValue = null;
            }
            // Shows the sync-success panel only when getShowSyncSuccess holds true. null or false
            // gives View.GONE.
            long syncSuccessMask = dirtyFlags & 0xc00800000L;
            if (syncSuccessMask != 0) {
                MutableLiveData<Boolean> showSyncSuccess;
                if (settingsModel != null) {
                    showSyncSuccess = settingsModel.getShowSyncSuccess();
                } else {
                    showSyncSuccess = null;
                }
                updateLiveDataRegistration(23, showSyncSuccess);
                boolean visible = ViewDataBinding.safeUnbox(showSyncSuccess != null ? showSyncSuccess.getValue()
                        : null);
                if (syncSuccessMask != 0) {
                    dirtyFlags |= visible ? 0x800000000000000L : 0x400000000000000L;
                }
                if (!visible) {
                    syncSuccessVisibility = View.GONE;
                } else {
                    syncSuccessVisibility = View.VISIBLE;
                }
            } else {
                syncSuccessVisibility = View.VISIBLE;
            }
            // Controls the reset button's visibility. Its label text is a separate group under bit
            // 33.
            long resetMask = dirtyFlags & 0xc01000000L;
            if (resetMask != 0) {
                LiveData<Boolean> resetButtonVisibility;
                if (settingsModel != null) {
                    resetButtonVisibility = settingsModel.getResetButtonVisibility();
                } else {
                    resetButtonVisibility = null;
                }
                updateLiveDataRegistration(24, resetButtonVisibility);
                boolean visible = ViewDataBinding.safeUnbox(resetButtonVisibility != null
                        ? resetButtonVisibility.getValue() : null);
                if (resetMask != 0) {
                    dirtyFlags |= visible ? 0x200000000000000L : 0x100000000000000L;
                }
                if (!visible) {
                    resetVisibility = View.GONE;
                } else {
                    resetVisibility = View.VISIBLE;
                }
            } else {
                resetVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc02000000L) != 0) {
                LiveData<String> syncLocalizationText;
                if (settingsModel != null) {
                    syncLocalizationText = settingsModel.getSyncLocalizationText();
                } else {
                    syncLocalizationText = null;
                }
                updateLiveDataRegistration(25, syncLocalizationText);
                if (syncLocalizationText != null) {
                    syncLocalizationTextValue = syncLocalizationText.getValue();
                } else {
                    syncLocalizationTextValue = null;
                }
            } else {
                syncLocalizationTextValue = null;
            }
            // Whether offline mode is on decides the look and enabled state of the connection
            // section. Every value in this block is derived from the one Boolean.
            long offlineModeMask = dirtyFlags & 0xc04000000L;
            if (offlineModeMask != 0) {
                MutableLiveData<Boolean> offlineMode;
                if (settingsModel != null) {
                    offlineMode = settingsModel.getOfflineMode();
                } else {
                    offlineMode = null;
                }
                updateLiveDataRegistration(26, offlineMode);
                // A null or unset value unboxes to false, so the screen is then treated as online
                // and the connection fields stay editable.
                offlineModeOn = ViewDataBinding.safeUnbox(offlineMode != null ? offlineMode.getValue() : null);
                if (offlineModeMask != 0) {
                    long modeFlags;
                    long highFlag;
                    if (offlineModeOn) {
                        modeFlags = dirtyFlags | 0x2000000000L | 0x800000000000L | 0x2000000000000L | 0x8000000000000L
                                | 0x20000000000000L;
                        highFlag = 0x8000000000000000L;
                    } else {
                        modeFlags = dirtyFlags | 0x1000000000L | 0x400000000000L | 0x1000000000000L | 0x4000000000000L
                                | 0x10000000000000L;
                        highFlag = 0x4000000000000000L;
                    }
                    dirtyFlags = modeFlags | highFlag;
                }
                // the connection settings can only be edited while online
                boolean online = !offlineModeOn;
                // Worked example: with offlineModeOn true, the banner is VISIBLE, the tenant and
                // URL texts are light_grey, the edit texts use the _disabled border, both buttons
                // use the gray stroke and light_grey text, and editable is false. With false, the
                // banner is GONE, the texts are black, the borders are normal, the buttons are
                // blue, and editable is true.
                offlineBannerVisibility = offlineModeOn ? View.VISIBLE : View.GONE;
                // getColorFromResource resolves the colour through the given view's context, so a
                // theme-dependent colour resource resolves against that view's context.
                tenantCodeTextColor = getColorFromResource(etTenantCode,
                        !offlineModeOn ? R.color.black : R.color.light_grey);
                Context context;
                int serviceUrlBackgroundRes;
                if (offlineModeOn) {
                    context = etServiceUrl.getContext();
                    serviceUrlBackgroundRes = R.drawable.rounded_border_edittext_settings_disabled;
                } else {
                    context = etServiceUrl.getContext();
                    serviceUrlBackgroundRes = R.drawable.rounded_border_edittext_settings;
                }
                // AppCompatResources.getDrawable is used so that vector drawables also load on
                // older platform versions.
                serviceUrlBackground = AppCompatResources.getDrawable(context, serviceUrlBackgroundRes);
                if (offlineModeOn) {
                    tenantCodeBackground = AppCompatResources.getDrawable(etTenantCode.getContext(),
                            R.drawable.rounded_border_edittext_settings_disabled);
                } else {
                    tenantCodeBackground = AppCompatResources.getDrawable(etTenantCode.getContext(),
                            R.drawable.rounded_border_edittext_settings);
                }
                if (offlineModeOn) {
                    syncLocalizationBackground = AppCompatResources.getDrawable(this.btnSyncLocalization.getContext(),
                            R.drawable.round_border_stroke_gray);
                } else {
                    syncLocalizationBackground = AppCompatResources.getDrawable(this.btnSyncLocalization.getContext(),
                            R.drawable.round_border_stroke_blue);
                }
                AppCompatButton submitButton;
                int submitColorRes;
                if (offlineModeOn) {
                    submitButton = this.btnSubmit;
                    submitColorRes = R.color.light_grey;
                } else {
                    submitButton = this.btnSubmit;
                    submitColorRes = R.color.eforms_blue;
                }
                // Both buttons follow the same light_grey-or-eforms_blue rule, so a disabled
                // button also looks inactive.
                btnSubmitTextColor = getColorFromResource(submitButton, submitColorRes);
                AppCompatButton syncButton;
                int syncColorRes;
                if (offlineModeOn) {
                    syncButton = this.btnSyncLocalization;
                    syncColorRes = R.color.light_grey;
                } else {
                    syncButton = this.btnSyncLocalization;
                    syncColorRes = R.color.eforms_blue;
                }
                syncLocalizationTextColor = getColorFromResource(syncButton, syncColorRes);
                if (offlineModeOn) {
                    serviceUrlTextColor = getColorFromResource(etServiceUrl, R.color.light_grey);
                } else {
                    serviceUrlTextColor = getColorFromResource(etServiceUrl, R.color.black);
                }
                if (offlineModeOn) {
                    btnSubmitBackground = AppCompatResources.getDrawable(this.btnSubmit.getContext(),
                            R.drawable.round_border_stroke_gray);
                } else {
                    btnSubmitBackground = AppCompatResources.getDrawable(this.btnSubmit.getContext(),
                            R.drawable.round_border_stroke_blue);
                }
                // editable is just the online flag. The same value later enables or disables both
                // edit texts and four buttons in one apply block.
                editable = ViewDataBinding.safeUnbox(Boolean.valueOf(online));
            } else {
                btnSubmitBackground = null;
                serviceUrlBackground = null;
                tenantCodeBackground = null;
                syncLocalizationBackground = null;
                editable = false;
                offlineModeOn = false;
                offlineBannerVisibility = View.VISIBLE;
                serviceUrlTextColor = 0;
                tenantCodeTextColor = 0;
                btnSubmitTextColor = 0;
                syncLocalizationTextColor = 0;
            }
            if ((dirtyFlags & 0xc08000000L) != 0) {
                LiveData<String> locationlblVal;
                if (settingsModel != null) {
                    locationlblVal = settingsModel.getLocationlblVal();
                } else {
                    locationlblVal = null;
                }
                updateLiveDataRegistration(27, locationlblVal);
                if (locationlblVal != null) {
                    locationlblValue = locationlblVal.getValue();
                } else {
                    locationlblValue = null;
                }
            } else {
                locationlblValue = null;
            }
            if ((dirtyFlags & 0xc10000000L) != 0) {
                LiveData<String> savelblVal;
                if (settingsModel != null) {
                    savelblVal = settingsModel.getSavelblVal();
                } else {
                    savelblVal = null;
                }
                updateLiveDataRegistration(28, savelblVal);
                if (savelblVal != null) {
                    savelblValue = savelblVal.getValue();
                } else {
                    savelblValue = null;
                }
            } else {
                savelblValue = null;
            }
            // Unlike the other groups, the location LiveData and its Boolean are held in
            // method-scoped variables, so the header step after this phase can reuse them.
            long locationMask = dirtyFlags & 0xc20000000L;
            if (locationMask != 0) {
                if (settingsModel != null) {
                    locationVisibilityVal = settingsModel.getLocationVisibilityVal();
                } else {
                    locationVisibilityVal = null;
                }
                updateLiveDataRegistration(29, locationVisibilityVal);
                if (locationVisibilityVal != null) {
                    locationVisibilityValue = locationVisibilityVal.getValue();
                } else {
                    locationVisibilityValue = null;
                }
                // A null value counts as hidden, which makes the location row GONE and can also
                // hide the header.
                locationVisible = ViewDataBinding.safeUnbox(locationVisibilityValue);
                if (locationMask != 0) {
                    if (locationVisible) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if (locationVisible) {
                    locationVisibility = View.VISIBLE;
                } else {
                    locationVisibility = View.GONE;
                }
            } else {
                // Cleared so that the header step's fallback sees no stale location data when this
                // group was not dirty.
                locationVisibilityVal = null;
                locationVisibilityValue = null;
                locationVisibility = View.VISIBLE;
                locationVisible = false;
            }
            if ((dirtyFlags & 0xc40000000L) != 0) {
                LiveData<String> saveMediaToGallerylblVal;
                if (settingsModel != null) {
                    saveMediaToGallerylblVal = settingsModel.getSaveMediaToGallerylblVal();
                } else {
                    saveMediaToGallerylblVal = null;
                }
                updateLiveDataRegistration(30, saveMediaToGallerylblVal);
                if (saveMediaToGallerylblVal != null) {
                    saveMediaToGallerylblValue = saveMediaToGallerylblVal.getValue();
                } else {
                    saveMediaToGallerylblValue = null;
                }
            } else {
                saveMediaToGallerylblValue = null;
            }
            if ((dirtyFlags & 0xc80000000L) != 0) {
                LiveData<String> serviceUrlEditTextVal;
                if (settingsModel != null) {
                    serviceUrlEditTextVal = settingsModel.getServiceUrlEditTextVal();
                } else {
                    serviceUrlEditTextVal = null;
                }
                updateLiveDataRegistration(31, serviceUrlEditTextVal);
                if (serviceUrlEditTextVal != null) {
                    serviceUrlEditTextValue = serviceUrlEditTextVal.getValue();
                } else {
                    serviceUrlEditTextValue = null;
                }
            } else {
                serviceUrlEditTextValue = null;
            }
            // 0xd00000000L is bit 32 plus bits 34 and 35. This group fills txtTitleForms and is
            // separate from the edit-text source under bit 31.
            if ((dirtyFlags & 0xd00000000L) != 0) {
                LiveData<String> serviceUrlVal;
                if (settingsModel != null) {
                    serviceUrlVal = settingsModel.getServiceUrlVal();
                } else {
                    serviceUrlVal = null;
                }
                updateLiveDataRegistration(32, serviceUrlVal);
                if (serviceUrlVal != null) {
                    serviceUrlValue = serviceUrlVal.getValue();
                } else {
                    serviceUrlValue = null;
                }
            } else {
                serviceUrlValue = null;
            }
            // 0xe00000000L is bits 33, 34 and 35. The reset label text has its own group, apart
            // from the reset visibility under bit 24.
            if ((dirtyFlags & 0xe00000000L) != 0) {
                LiveData<String> resetlblVal;
                if (settingsModel != null) {
                    resetlblVal = settingsModel.getResetlblVal();
                } else {
                    resetlblVal = null;
                }
                updateLiveDataRegistration(33, resetlblVal);
                // When the LiveData is null, resetlblValue keeps its initial null, and the reset
                // button's text is then set from null.
                if (resetlblVal != null) {
                    resetlblValue = resetlblVal.getValue();
                }
            }
        } else {
            // Java requires each of these locals to be assigned before the apply phase reads them,
            // so a pass with no dirty groups still assigns them here.
            tenantCodeBackground = null;
            syncLocalizationBackground = null;
            btnSubmitBackground = null;
            serviceUrlBackground = null;
            locationVisibilityValue = null;
            regularBoldTypeface = null;
            testConnectionlblValue = null;
            privacyPolicyClickListener = null;
            saveListener = null;
            resetAppListener = null;
            saveMediaToGalleryCheckedChangedListener = null;
            locationCheckedChangedListener = null;
            notificationCheckedChangedListener = null;
            settingsTextWatcher = null;
            contactUsClickListener = null;
            testConnectionListener = null;
            offlineCheckedChangedListener = null;
            syncLocalizationTextValue = null;
            contactUslblValue = null;
            serviceUrlEditTextValue = null;
            regularTypeface = null;
            tenantCodeEditTextValue = null;
            notificationlblValue = null;
            offTxtlblValue = null;
            onTxtlblValue = null;
            locationlblValue = null;
            saveMediaToGallerylblValue = null;
            offlineModeTitleValue = null;
            offlineModeBannerTitleValue = null;
            offlineModeBannerDescriptionValue = null;
            syncSuccessTitleValue = null;
            syncSuccessDescriptionValue = null;
            resetlblValue = null;
            savelblValue = null;
            tenantCodelblValue = null;
            miscSettingslblValue = null;
            privacyPolicylblValue = null;
            languagePackTextValue = null;
            serviceUrlValue = null;
            notificationVisible = false;
            serviceUrlTextColor = 0;
            btnSubmitTextColor = 0;
            tenantCodeTextColor = 0;
            editable = false;
            offlineBannerVisibility = View.VISIBLE;
            offlineModeOn = false;
            syncLocalizationTextColor = 0;
            resetVisibility = View.VISIBLE;
            syncSuccessVisibility = View.VISIBLE;
            offlineModeRowVisibility = View.VISIBLE;
            saveMediaToGalleryEnabled = false;
            saveMediaToGalleryVisibility = View.VISIBLE;
            locationEnabled = false;
            locationVisibility = View.VISIBLE;
            notificationEnabled = false;
            notificationVisibility = View.VISIBLE;
            locationVisible = false;
        }
        // Runs only when the notification group found its row hidden. The header then depends on
        // location visibility alone, so that value must be current even when only the notification
        // bits were dirty.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            // the notification row is hidden, so the location row decides whether the header is shown
            LiveData<Boolean> locationVisibilityData = settingsModel != null ? settingsModel.getLocationVisibilityVal() : locationVisibilityVal;
            // Keeps id 29 registered to the model's current location LiveData. When the model is
            // null, it falls back to the LiveData captured earlier in this pass, which is null in
            // that case.
            updateLiveDataRegistration(29, locationVisibilityData);
            // If no LiveData is available, it uses the Boolean read earlier. safeUnbox maps null
            // to false, which hides the location-dependent header.
            locationVisible = ViewDataBinding.safeUnbox(locationVisibilityData != null ? locationVisibilityData.getValue() : locationVisibilityValue);
            if ((dirtyFlags & 0xc20000000L) != 0) {
                if (locationVisible) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        }
        // Header visibility equals notificationVisible OR locationVisible. For example:
        // notification true with location false gives VISIBLE, notification false with location
        // true gives VISIBLE, and both false gives GONE.
        long miscSettingsMask = dirtyFlags & 0xc20000080L;
        int miscSettingsVisibility;
        if (miscSettingsMask != 0) {
            // Setting locationVisible to true when the notification row is shown is how this code
            // expresses the OR from the line above.
            if (notificationVisible) {
                locationVisible = true;
            }
            if (miscSettingsMask != 0) {
                dirtyFlags |= locationVisible ? 0x80000000000000L : 0x40000000000000L;
            }
            miscSettingsVisibility = locationVisible ? View.VISIBLE : View.GONE;
        } else {
            // Used only when neither visibility source nor the model is dirty. The header apply
            // step is then skipped, so this value is never written.
            miscSettingsVisibility = View.VISIBLE;
        }
        // The apply phase starts here. Each block tests the same mask that produced its values, so
        // only views whose inputs changed are touched.
        if ((dirtyFlags & 0xc04000000L) != 0) {
            ViewBindingAdapter.setBackground(this.btnSubmit, btnSubmitBackground);
            // Both buttons and both edit texts share the editable flag, so offline mode disables
            // them together while their colours turn grey.
            this.btnSubmit.setEnabled(editable);
            this.btnSubmit.setTextColor(btnSubmitTextColor);
            ViewBindingAdapter.setBackground(this.btnSyncLocalization, syncLocalizationBackground);
            this.btnSyncLocalization.setEnabled(editable);
            this.btnSyncLocalization.setTextColor(syncLocalizationTextColor);
            ViewBindingAdapter.setBackground(this.etServiceUrl, serviceUrlBackground);
            this.etServiceUrl.setEnabled(editable);
            this.etServiceUrl.setTextColor(serviceUrlTextColor);
            ViewBindingAdapter.setBackground(this.etTenantCode, tenantCodeBackground);
            this.etTenantCode.setEnabled(editable);
            this.etTenantCode.setTextColor(tenantCodeTextColor);
            // Keeps the offline switch's state in step with the model's offline-mode LiveData
            // whenever that value is re-read.
            this.mboundView21.setOn(offlineModeOn);
            this.mboundView22.setVisibility(offlineBannerVisibility);
            // The reset and save buttons follow the same editable flag, so they are also disabled
            // while offline mode is on.
            this.mboundView28.setEnabled(editable);
            this.mboundView29.setEnabled(editable);
        }
        // Listeners are rebound only when the model changed or on full invalidation, and their
        // values come from the branch that required a non-null model.
        if ((dirtyFlags & 0xc00000000L) != 0) {
            // btnSubmit receives the test-connection listener. The save listener goes to
            // mboundView29 further down.
            this.btnSubmit.setOnClickListener(testConnectionListener);
            this.contactUs.setOnClickListener(contactUsClickListener);
            // Detaching the previous watcher before adding the new one keeps each edit text to a
            // single watcher from this binding. Otherwise, every model change would add another
            // copy.
            this.etServiceUrl.removeTextChangedListener(mOldSettingsTextWatcher);
            this.etTenantCode.removeTextChangedListener(mOldSettingsTextWatcher);
            // With a null watcher, for example after the model is set to null, the old watcher is
            // only removed and nothing new is attached.
            if (settingsTextWatcher != null) {
                this.etServiceUrl.addTextChangedListener(settingsTextWatcher);
                this.etTenantCode.addTextChangedListener(settingsTextWatcher);
            }
            // The stored watcher is replaced even when it is null, so the next rebind detaches
            // exactly what is attached now.
            mOldSettingsTextWatcher = settingsTextWatcher;
            this.mboundView12.setOnClickListener(notificationCheckedChangedListener);
            this.mboundView15.setOnClickListener(locationCheckedChangedListener);
            this.mboundView18.setOnClickListener(saveMediaToGalleryCheckedChangedListener);
            this.mboundView21.setOnClickListener(offlineCheckedChangedListener);
            this.mboundView28.setOnClickListener(resetAppListener);
            this.mboundView29.setOnClickListener(saveListener);
            this.privacyPolicy.setOnClickListener(privacyPolicyClickListener);
        }
        // The test-connection label goes onto btnSubmit, the same button that got the
        // test-connection listener above.
        if ((dirtyFlags & 0xc00400000L) != 0) {
            TextViewBindingAdapter.setText(this.btnSubmit, testConnectionlblValue);
        }
        // One bold typeface styles both connection buttons, the banner and success titles, and the
        // reset and save buttons.
        if ((dirtyFlags & 0xc00000004L) != 0) {
            this.btnSubmit.setTypeface(regularBoldTypeface);
            this.btnSyncLocalization.setTypeface(regularBoldTypeface);
            this.mboundView23.setTypeface(regularBoldTypeface);
            this.mboundView26.setTypeface(regularBoldTypeface);
            this.mboundView28.setTypeface(regularBoldTypeface);
            this.mboundView29.setTypeface(regularBoldTypeface);
        }
        // The sync callback reads mSettingsModel at click time, so it does not depend on any
        // source. It is attached only on a full invalidation, not on each model change.
        if ((dirtyFlags & 0x800000000L) != 0) {
            this.btnSyncLocalization.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xc02000000L) != 0) {
            TextViewBindingAdapter.setText(this.btnSyncLocalization, syncLocalizationTextValue);
        }
        if ((dirtyFlags & 0xc00000002L) != 0) {
            TextViewBindingAdapter.setText(this.contactUs, contactUslblValue);
        }
        if ((dirtyFlags & 0xc80000000L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the field already shows.
            // Re-binding an unchanged value therefore does not reset what the user typed.
            TextViewBindingAdapter.setText(this.etServiceUrl, serviceUrlEditTextValue);
        }
        if ((dirtyFlags & 0xc00100000L) != 0) {
            // The regular typeface covers both edit texts, the row labels, the banner and success
            // descriptions, and several titles.
            this.etServiceUrl.setTypeface(regularTypeface);
            this.etTenantCode.setTypeface(regularTypeface);
            this.mboundView11.setTypeface(regularTypeface);
            this.mboundView14.setTypeface(regularTypeface);
            this.mboundView17.setTypeface(regularTypeface);
            this.mboundView20.setTypeface(regularTypeface);
            this.mboundView24.setTypeface(regularTypeface);
            this.mboundView27.setTypeface(regularTypeface);
            this.mboundView3.setTypeface(regularTypeface);
            this.mboundView8.setTypeface(regularTypeface);
            this.txtTitleForms.setTypeface(regularTypeface);
        }
        if ((dirtyFlags & 0xc00000800L) != 0) {
            TextViewBindingAdapter.setText(this.etTenantCode, tenantCodeEditTextValue);
        }
        // Only the notification row itself is written here. Its effect on the header is applied in
        // the block guarded by 0xc20000080L.
        if ((dirtyFlags & 0xc00000080L) != 0) {
            this.mboundView10.setVisibility(notificationVisibility);
        }
        if ((dirtyFlags & 0xc00000200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, notificationlblValue);
        }
        if ((dirtyFlags & 0xc00000100L) != 0) {
            this.mboundView12.setOn(notificationEnabled);
        }
        // Pushes the value read from getOffTxtlblVal into all four switches through the static
        // SettingsViewModel.setOnLblValue helper, so one emission under id 3 updates every switch.
        if ((dirtyFlags & 0xc00000008L) != 0) {
            SettingsViewModel.setOnLblValue(this.mboundView12, offTxtlblValue);
            SettingsViewModel.setOnLblValue(this.mboundView15, offTxtlblValue);
            SettingsViewModel.setOnLblValue(this.mboundView18, offTxtlblValue);
            SettingsViewModel.setOnLblValue(this.mboundView21, offTxtlblValue);
        }
        // Likewise, the value read from getOnTxtlblVal goes to all four switches through
        // SettingsViewModel.setOffLblValue.
        if ((dirtyFlags & 0xc00000001L) != 0) {
            SettingsViewModel.setOffLblValue(this.mboundView12, onTxtlblValue);
            SettingsViewModel.setOffLblValue(this.mboundView15, onTxtlblValue);
            SettingsViewModel.setOffLblValue(this.mboundView18, onTxtlblValue);
            SettingsViewModel.setOffLblValue(this.mboundView21, onTxtlblValue);
        }
        // Location row visibility. The location bit 29 is part of this mask and of the header
        // mask, so one change updates both.
        if ((dirtyFlags & 0xc20000000L) != 0) {
            this.mboundView13.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0xc08000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, locationlblValue);
        }
        if ((dirtyFlags & 0xc00020000L) != 0) {
            this.mboundView15.setOn(locationEnabled);
        }
        if ((dirtyFlags & 0xc00000010L) != 0) {
            this.mboundView16.setVisibility(saveMediaToGalleryVisibility);
        }
        if ((dirtyFlags & 0xc40000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, saveMediaToGallerylblValue);
        }
        if ((dirtyFlags & 0xc00004000L) != 0) {
            this.mboundView18.setOn(saveMediaToGalleryEnabled);
        }
        // Shows or hides the whole offline-mode row. Whether the switch in it is on is written in
        // the offline-mode block above.
        if ((dirtyFlags & 0xc00200000L) != 0) {
            this.mboundView19.setVisibility(offlineModeRowVisibility);
        }
        if ((dirtyFlags & 0xc00000040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, offlineModeTitleValue);
        }
        if ((dirtyFlags & 0xc00040000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, offlineModeBannerTitleValue);
        }
        if ((dirtyFlags & 0xc00002000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, offlineModeBannerDescriptionValue);
        }
        // Shows or hides the sync-success container, whose title and description texts are written
        // just below.
        if ((dirtyFlags & 0xc00800000L) != 0) {
            this.mboundView25.setVisibility(syncSuccessVisibility);
        }
        if ((dirtyFlags & 0xc00000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, syncSuccessTitleValue);
        }
        if ((dirtyFlags & 0xc00080000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, syncSuccessDescriptionValue);
        }
        // The reset button's text and its visibility come from different sources and are written
        // in separate blocks, so either can change without the other.
        if ((dirtyFlags & 0xe00000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView28, resetlblValue);
        }
        if ((dirtyFlags & 0xc01000000L) != 0) {
            this.mboundView28.setVisibility(resetVisibility);
        }
        if ((dirtyFlags & 0xc10000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, savelblValue);
        }
        if ((dirtyFlags & 0xc00001000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, tenantCodelblValue);
        }
        if ((dirtyFlags & 0xc00010000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, miscSettingslblValue);
        }
        // The header text view and the container below it always share one visibility, so hiding
        // both toggle rows hides the whole section.
        if ((dirtyFlags & 0xc20000080L) != 0) {
            this.mboundView8.setVisibility(miscSettingsVisibility);
            this.mboundView9.setVisibility(miscSettingsVisibility);
        }
        if ((dirtyFlags & 0xc00008000L) != 0) {
            TextViewBindingAdapter.setText(this.privacyPolicy, privacyPolicylblValue);
        }
        if ((dirtyFlags & 0xc00000400L) != 0) {
            TextViewBindingAdapter.setText(this.txtLanguage, languagePackTextValue);
        }
        // txtTitleForms shows the value from getServiceUrlVal, dirtied by bit 32.
        if ((dirtyFlags & 0xd00000000L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitleForms, serviceUrlValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingsModel != null
        boolean settingsModelJavaLangObjectNull = false;
        // settingsModel
        com.raldato.einspectionplus.viewmodel.fragment.SettingsViewModel settingsModel = mSettingsModel;

        // The model is read into a local once, so the null check and the call use the same
        // reference even if setSettingsModel runs on another thread.
        settingsModelJavaLangObjectNull = (settingsModel) != (null);
        if (settingsModelJavaLangObjectNull) {
            // Starts the localization sync on the model. When no model is bound, the click does
            // nothing.
            settingsModel.syncLocalization();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model this holder forwards clicks to. It is set on each listener rebind and is only
         * reachable through setValue.
         */
        private SettingsViewModel value;

        /**
         * Retargets the reused holder at a new model, so one instance serves every model bound
         * over the binding's life.
         */
        public OnClickListenerImpl setValue(SettingsViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener at all and its clicks
            // cannot reach a missing model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model's save handler. This holder is attached to
            // mboundView29.
            value.onSave(arg0);
        }
    }

    /**
     * Holder for the contactUs text view. It forwards clicks to onContactUsClick on the current
     * model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SettingsViewModel value;

        public OnClickListenerImpl1 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onContactUsClick(arg0);
        }
    }

    /**
     * Holder attached to the notification switch (mboundView12). It forwards each click to
     * onNotificationCheckedChanged, while the switch's shown state comes from the
     * notification-enabled LiveData.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private SettingsViewModel value;

        public OnClickListenerImpl2 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onNotificationCheckedChanged(arg0);
        }
    }

    /**
     * Holder attached to the location switch (mboundView15). It forwards clicks to
     * onLocationCheckedChanged.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private SettingsViewModel value;

        public OnClickListenerImpl3 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onLocationCheckedChanged(arg0);
        }
    }

    /**
     * Holder attached to btnSubmit. It forwards clicks to onTestConnection, and the binding
     * disables that button while offline mode is on.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private SettingsViewModel value;

        public OnClickListenerImpl4 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onTestConnection(arg0);
        }
    }

    /**
     * Holder attached to mboundView28, the button whose visibility follows the reset-button
     * LiveData. It forwards clicks to onResetApp.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private SettingsViewModel value;

        public OnClickListenerImpl5 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onResetApp(arg0);
        }
    }

    /**
     * Holder attached to the offline-mode switch (mboundView21). It forwards clicks to
     * onOfflineCheckedChanged, whose LiveData updates in turn restyle the connection section.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private SettingsViewModel value;

        public OnClickListenerImpl6 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onOfflineCheckedChanged(arg0);
        }
    }

    /**
     * Holder attached to the privacyPolicy text view. It forwards clicks to onPrivacyPolicyClick.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private SettingsViewModel value;

        public OnClickListenerImpl7 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onPrivacyPolicyClick(arg0);
        }
    }

    /**
     * Holder attached to the save-media-to-gallery switch (mboundView18). It forwards clicks to
     * onSaveMediaToGalleryCheckedChanged.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private SettingsViewModel value;

        public OnClickListenerImpl8 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onSaveMediaToGalleryCheckedChanged(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): settingsModel.OnTxtlbl.Val
        flag 1 (0x2L): settingsModel.ContactUslbl.Val
        flag 2 (0x4L): settingsModel.RegularBoldTypeface.Val
        flag 3 (0x8L): settingsModel.OffTxtlbl.Val
        flag 4 (0x10L): settingsModel.SaveMediaToGalleryVisibility.Val
        flag 5 (0x20L): settingsModel.SyncSuccessTitle
        flag 6 (0x40L): settingsModel.OfflineModeTitle
        flag 7 (0x80L): settingsModel.NotificationVisibility.Visibility.Val
        flag 8 (0x100L): settingsModel.NotificationEnabled.Val
        flag 9 (0x200L): settingsModel.Notificationlbl.Val
        flag 10 (0x400L): settingsModel.LanguagePackText
        flag 11 (0x800L): settingsModel.TenantCode.EditText.Val
        flag 12 (0x1000L): settingsModel.TenantCodelbl.Val
        flag 13 (0x2000L): settingsModel.OfflineModeBannerDescription
        flag 14 (0x4000L): settingsModel.SaveMediaToGalleryEnabled.Val
        flag 15 (0x8000L): settingsModel.PrivacyPolicylbl.Val
        flag 16 (0x10000L): settingsModel.MiscSettingslbl.Val
        flag 17 (0x20000L): settingsModel.LocationEnabled.Val
        flag 18 (0x40000L): settingsModel.OfflineModeBannerTitle
        flag 19 (0x80000L): settingsModel.SyncSuccessDescription
        flag 20 (0x100000L): settingsModel.RegularTypeface.Val
        flag 21 (0x200000L): settingsModel.OfflineModeVisibility
        flag 22 (0x400000L): settingsModel.TestConnectionlbl.Val
        flag 23 (0x800000L): settingsModel.ShowSyncSuccess
        flag 24 (0x1000000L): settingsModel.ResetButtonVisibility
        flag 25 (0x2000000L): settingsModel.SyncLocalizationText
        flag 26 (0x4000000L): settingsModel.OfflineMode
        flag 27 (0x8000000L): settingsModel.Locationlbl.Val
        flag 28 (0x10000000L): settingsModel.Savelbl.Val
        flag 29 (0x20000000L): settingsModel.LocationVisibility.Val
        flag 30 (0x40000000L): settingsModel.SaveMediaToGallerylbl.Val
        flag 31 (0x80000000L): settingsModel.ServiceUrl.EditText.Val
        flag 32 (0x100000000L): settingsModel.ServiceUrl.Val
        flag 33 (0x200000000L): settingsModel.Resetlbl.Val
        flag 34 (0x400000000L): settingsModel
    flag mapping end*/
}
