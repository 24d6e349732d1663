/*
 * Binds an inspection screen layout to an InspectionBaseViewModel using the androidx data binding
 * library. The constructor maps the inflated view tree into 24 slots. The view model's LiveData
 * values then drive the app bar's icons, click listeners, visibilities, background, title text,
 * color and typefaces, and the same view model is handed on to seven included layout bindings. All
 * pending work is tracked in one shared bit mask, mDirtyFlags: setters and change callbacks set
 * bits under the object's lock, and executeBindings takes a snapshot, clears the mask and
 * refreshes only the views whose bits are present. Lifecycle owners, invalidations and
 * pending-binding queries are forwarded to the included bindings as well.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldato.einspectionplus.R;

/**
 * Concrete binding for the layout. Fields such as btnBackDashboard, includeMenu1, bottomNavBar and
 * mInspectionBaseViewModel are used through this but declared in ActivityInspectionBaseBinding,
 * and the private constructor fills them from the mapped slots.
 */
public class ActivityInspectionBaseBindingImpl extends ActivityInspectionBaseBinding {

    /**
     * Include table for mapBindings, sized for 24 slots in total. Each setIncludes call names the
     * slot of the parent layout that hosts the includes, the include tags, the slots that will
     * receive the included bindings and the layouts to inflate, and all three arrays must have the
     * same length.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The layout in slot 1 hosts a single include, and its binding lands in slot 11, which the
        // constructor casts to BottomNavigationBarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_navigation_bar"},
            new int[] {11},
            new int[] {R.layout.bottom_navigation_bar});
        // Slot 9 hosts two includes whose bindings go to slots 12 and 13, in the same order as the
        // tag and layout arrays. The constructor casts them to NavProfileImageBinding and
        // NavSideBottomViewBinding, so reordering one array without the others breaks those casts.
        sIncludes.setIncludes(9, 
            new String[] {"nav_profile_image", "nav_side_bottom_view"},
            new int[] {12, 13},
            new int[] {R.layout.nav_profile_image,
                R.layout.nav_side_bottom_view});
        sIncludes.setIncludes(10, 
            new String[] {"nav_header_view", "nav_menu_item", "copyright_text", "version_details_navigation"},
            new int[] {14, 15, 16, 17},
            new int[] {R.layout.nav_header_view,
                R.layout.nav_menu_item,
                R.layout.copyright_text,
                R.layout.version_details_navigation});
        // Views that mapBindings finds by resource id instead of by binding tag take the last six
        // slots, 18 to 23, right after the included bindings. The highest slot, 23, is the reason
        // the arrays are sized 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 18);
        sViewsWithIds.put(R.id.dashboardTitleLay, 19);
        sViewsWithIds.put(R.id.imgOffline, 20);
        sViewsWithIds.put(R.id.dashboardViewFragmentBase, 21);
        sViewsWithIds.put(R.id.nav_view, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 1, 10 and 9 hold the RelativeLayouts that host the includes named in sIncludes. Like
     * the root in slot 0, they have no field in the base class, and they are kept here so the
     * constructor can clear their tags.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mInspectionBaseViewModelEquipHistoryClickAndroidViewViewOnClickListener;
    /**
     * Each of the four cached click listeners is created on the first pass that sees a non-null
     * view model and is reused after that. On every later pass, setValue points it at whichever
     * view model is current, so no new listener objects are made per rebind.
     */
    @Nullable
    private OnClickListenerImpl1 mInspectionBaseViewModelDownloadOfflineClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mInspectionBaseViewModelBackNavigationClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mInspectionBaseViewModelOpenDrawerAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once and fills a 24-entry array using sIncludes and sViewsWithIds.
     * The private constructor then casts each slot to its view or binding type, so a layout change
     * that moves a view to another slot has to be mirrored in those casts.
     */
    public ActivityInspectionBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityInspectionBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 21 is the number of local observable fields, ids 0 to 20, that onFieldChange
        // dispatches and updateLiveDataRegistration registers. It sizes the observer table, so
        // every local field id used in this class must stay below it.
        super(bindingComponent, root, 21
            , (com.raldato.einspectionplus.databinding.BottomNavigationBarBinding) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (com.raldato.einspectionplus.databinding.NavHeaderViewBinding) bindings[14]
            , (com.raldato.einspectionplus.databinding.NavMenuItemBinding) bindings[15]
            , (com.raldato.einspectionplus.databinding.VersionDetailsNavigationBinding) bindings[17]
            , (com.raldato.einspectionplus.databinding.CopyrightTextBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (com.raldato.einspectionplus.databinding.NavSideBottomViewBinding) bindings[13]
            , (com.google.android.material.navigation.NavigationView) bindings[22]
            , (com.raldato.einspectionplus.databinding.NavProfileImageBinding) bindings[12]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // setContainedBinding links each included binding to this one, so the include is treated
        // as part of this binding's rebinding rather than running on its own.
        setContainedBinding(this.bottomNavBar);
        // Views found by mapBindings through their binding tag get that tag cleared once they are
        // mapped. The tag only identified the view during mapping.
        this.btnBackDashboard.setTag(null);
        this.btnDownloadOffline.setTag(null);
        this.btnEquipHistory.setTag(null);
        this.btnHomeDashboard.setTag(null);
        setContainedBinding(this.includeMenu1);
        setContainedBinding(this.includeMenu2);
        setContainedBinding(this.includeMenu3);
        setContainedBinding(this.includeMenu4);
        this.llAppBar.setTag(null);
        // Slot 0 is the root of the layout and must be a RelativeLayout, or this cast throws when
        // the binding is created.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.navSideBottoViewLayout);
        setContainedBinding(this.profileImageView);
        this.txtTitleForms.setTag(null);
        this.txtTitleSerialNo.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be looked up from
        // that view later.
        setRootTag(root);
        // Construction ends with a full refresh request. This replaces the all-ones starting value
        // of mDirtyFlags with exactly 0x400000, so the first executeBindings reads and applies
        // every value.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit and overwrites any other pending bits. Nothing is lost by
     * this, because every mask tested in executeBindings includes 0x400000. It then does the same
     * for each include and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Forwarded to all seven included bindings, the same list used in hasPendingBindings,
        // setLifecycleOwner and executeBindings. An include added to the layout has to be added to
        // all four places.
        bottomNavBar.invalidateAll();
        profileImageView.invalidateAll();
        navSideBottoViewLayout.invalidateAll();
        includeMenu1.invalidateAll();
        includeMenu2.invalidateAll();
        includeMenu4.invalidateAll();
        includeMenu3.invalidateAll();
        // requestRebind schedules executeBindings to run later rather than running it now, so
        // several invalidations close together share one pass.
        requestRebind();
    }

    /**
     * Checks this binding's own mask under the lock first, then asks each include in turn and
     * returns at the first true. It returns false only when the mask is zero and none of the seven
     * includes has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomNavBar.hasPendingBindings()) {
            return true;
        }
        if (profileImageView.hasPendingBindings()) {
            return true;
        }
        if (navSideBottoViewLayout.hasPendingBindings()) {
            return true;
        }
        if (includeMenu1.hasPendingBindings()) {
            return true;
        }
        if (includeMenu2.hasPendingBindings()) {
            return true;
        }
        if (includeMenu4.hasPendingBindings()) {
            return true;
        }
        if (includeMenu3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for variable id 47. Any other id leaves everything untouched and returns
     * false, which tells the caller this layout has no variable of that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the binding id of the inspectionBaseViewModel variable
        if (47 == variableId) {
            // A null variable is accepted and passed on. Any object that is not an
            // InspectionBaseViewModel makes this cast throw ClassCastException.
            setInspectionBaseViewModel((com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then marks bit 0x200000, which every mask in executeBindings
     * includes, so the next pass re-reads all values, listeners and include variables. Null is
     * allowed: the next pass then drops every LiveData observer, sets null listeners and
     * drawables, and hides the four visibility-driven views with GONE.
     */
    @Override
    public void setInspectionBaseViewModel(@Nullable com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel InspectionBaseViewModel) {
        this.mInspectionBaseViewModel = InspectionBaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Because the binding is itself observable, notifyPropertyChanged with id 47 lets any
        // observer of this binding learn that the variable was replaced.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Forwarded so the includes observe their LiveData with the same owner as this binding. The
     * data binding library only observes LiveData changes once a lifecycle owner is set; without
     * one, values are read during a pass but later changes do not trigger a rebind.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNavBar.setLifecycleOwner(lifecycleOwner);
        profileImageView.setLifecycleOwner(lifecycleOwner);
        navSideBottoViewLayout.setLifecycleOwner(lifecycleOwner);
        includeMenu1.setLifecycleOwner(lifecycleOwner);
        includeMenu2.setLifecycleOwner(lifecycleOwner);
        includeMenu4.setLifecycleOwner(lifecycleOwner);
        includeMenu3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local field localFieldId to its handler. The ids mix LiveData fields
     * (0, 2, 4, 6, 7, 8, 10, 11, 12, 15, 16, 17, 19, 20) with included bindings (1, 3, 5, 9, 13,
     * 14, 18), and each handler sets bit 1 << localFieldId. A true result asks the library to
     * rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast relies on the id-to-type pairing used at registration. If a different
                // type is registered under one of these ids, the cast fails at its next change.
                return onChangeInspectionBaseViewModelDownloadOfflineIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeIncludeMenu1((com.raldato.einspectionplus.databinding.NavHeaderViewBinding) object, fieldId);
            case 2 :
                return onChangeInspectionBaseViewModelEquipHistoryVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBottomNavBar((com.raldato.einspectionplus.databinding.BottomNavigationBarBinding) object, fieldId);
            case 4 :
                return onChangeInspectionBaseViewModelTitleDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeProfileImageView((com.raldato.einspectionplus.databinding.NavProfileImageBinding) object, fieldId);
            case 6 :
                return onChangeInspectionBaseViewModelNavigationBackIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeInspectionBaseViewModelTitleTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 8 :
                return onChangeInspectionBaseViewModelSubTitleDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeIncludeMenu4((com.raldato.einspectionplus.databinding.CopyrightTextBinding) object, fieldId);
            case 10 :
                return onChangeInspectionBaseViewModelNavigationHomeIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeInspectionBaseViewModelNavigationBackVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeInspectionBaseViewModelAppBarColorVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 13 :
                return onChangeNavSideBottoViewLayout((com.raldato.einspectionplus.databinding.NavSideBottomViewBinding) object, fieldId);
            case 14 :
                return onChangeIncludeMenu3((com.raldato.einspectionplus.databinding.VersionDetailsNavigationBinding) object, fieldId);
            case 15 :
                return onChangeInspectionBaseViewModelTitleDataColorVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeInspectionBaseViewModelDownloadOfflineVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeInspectionBaseViewModelSubTitleVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeIncludeMenu2((com.raldato.einspectionplus.databinding.NavMenuItemBinding) object, fieldId);
            case 19 :
                return onChangeInspectionBaseViewModelEquipHistoryIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 20 :
                return onChangeInspectionBaseViewModelSubTitleTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets its bit only for field id 0, the id the library uses when a LiveData emits; any other
     * id returns false and leaves the mask alone. For example, a new drawable posted to
     * downloadOfflineIconVal sets 0x1, and the next pass reads it under mask 0x600001 and updates
     * only btnDownloadOffline's image.
     */
    private boolean onChangeInspectionBaseViewModelDownloadOfflineIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> InspectionBaseViewModelDownloadOfflineIconVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in no mask inside executeBindings. A change reported by this include
     * therefore only makes hasPendingBindings true and starts a pass whose effect comes from the
     * executeBindingsOn calls at its end.
     */
    private boolean onChangeIncludeMenu1(com.raldato.einspectionplus.databinding.NavHeaderViewBinding IncludeMenu1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to a re-read of equipHistoryVisibilityVal and a new visibility on
     * btnEquipHistory.
     */
    private boolean onChangeInspectionBaseViewModelEquipHistoryVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> InspectionBaseViewModelEquipHistoryVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, like every include bit, is outside 0x7b9dd5, so setting it alone skips all value
     * reads in the next pass.
     */
    private boolean onChangeBottomNavBar(com.raldato.einspectionplus.databinding.BottomNavigationBarBinding BottomNavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to a re-read of titleDataVal and new text on txtTitleForms.
     */
    private boolean onChangeInspectionBaseViewModelTitleDataVal(androidx.lifecycle.LiveData<java.lang.String> InspectionBaseViewModelTitleDataVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 marks the profile image include; no view update in this class depends on it.
     */
    private boolean onChangeProfileImageView(com.raldato.einspectionplus.databinding.NavProfileImageBinding ProfileImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to a re-read of navigationBackIconVal and a new image on btnBackDashboard.
     */
    private boolean onChangeInspectionBaseViewModelNavigationBackIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> InspectionBaseViewModelNavigationBackIconVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads to a re-read of titleTypefaceVal and a new typeface on txtTitleForms.
     */
    private boolean onChangeInspectionBaseViewModelTitleTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> InspectionBaseViewModelTitleTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads to a re-read of subTitleDataVal and new text on txtTitleSerialNo.
     */
    private boolean onChangeInspectionBaseViewModelSubTitleDataVal(androidx.lifecycle.LiveData<java.lang.String> InspectionBaseViewModelSubTitleDataVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMenu4(com.raldato.einspectionplus.databinding.CopyrightTextBinding IncludeMenu4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 leads to a re-read of navigationHomeIconVal and a new image on btnHomeDashboard.
     */
    private boolean onChangeInspectionBaseViewModelNavigationHomeIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> InspectionBaseViewModelNavigationHomeIconVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 leads to a re-read of navigationBackVisibilityVal and a new visibility on
     * btnBackDashboard.
     */
    private boolean onChangeInspectionBaseViewModelNavigationBackVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> InspectionBaseViewModelNavigationBackVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 leads to a re-read of appBarColorVal; despite the name, it carries a Drawable
     * that becomes llAppBar's background.
     */
    private boolean onChangeInspectionBaseViewModelAppBarColorVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> InspectionBaseViewModelAppBarColorVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 belongs to the side bottom include, which also receives the view model in
     * executeBindings.
     */
    private boolean onChangeNavSideBottoViewLayout(com.raldato.einspectionplus.databinding.NavSideBottomViewBinding NavSideBottoViewLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 belongs to includeMenu3, typed here as VersionDetailsNavigationBinding.
     */
    private boolean onChangeIncludeMenu3(com.raldato.einspectionplus.databinding.VersionDetailsNavigationBinding IncludeMenu3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 leads to a re-read of titleDataColorVal and a new text color on txtTitleForms.
     */
    private boolean onChangeInspectionBaseViewModelTitleDataColorVal(androidx.lifecycle.LiveData<java.lang.Integer> InspectionBaseViewModelTitleDataColorVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 leads to a re-read of downloadOfflineVisibility and a new visibility on
     * btnDownloadOffline.
     */
    private boolean onChangeInspectionBaseViewModelDownloadOfflineVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InspectionBaseViewModelDownloadOfflineVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 leads to a re-read of subTitleVisibilityVal and a new visibility on
     * txtTitleSerialNo.
     */
    private boolean onChangeInspectionBaseViewModelSubTitleVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> InspectionBaseViewModelSubTitleVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 belongs to includeMenu2, typed here as NavMenuItemBinding.
     */
    private boolean onChangeIncludeMenu2(com.raldato.einspectionplus.databinding.NavMenuItemBinding IncludeMenu2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 leads to a re-read of equipHistoryIconVal and a new image on btnEquipHistory.
     */
    private boolean onChangeInspectionBaseViewModelEquipHistoryIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> InspectionBaseViewModelEquipHistoryIconVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 is the highest field bit, field 20, and sits just below the view model bit
     * 0x200000. It leads to a new typeface on txtTitleSerialNo.
     */
    private boolean onChangeInspectionBaseViewModelSubTitleTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> InspectionBaseViewModelSubTitleTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass. It snapshots and clears the mask, reads each LiveData whose mask
     * matched and re-registers its observer, pushes values only to views whose mask matched, and
     * finally lets each include run its own pending work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change that arrives while this pass
        // runs sets a fresh bit for a later pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. A skipped read leaves that default unused, because each
        // apply step below tests exactly the same mask as its read step.
        java.lang.String inspectionBaseViewModelTitleDataValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> inspectionBaseViewModelTitleDataVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> inspectionBaseViewModelSubTitleTypefaceVal = null;
        androidx.lifecycle.LiveData<java.lang.Integer> inspectionBaseViewModelTitleDataColorVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> inspectionBaseViewModelNavigationBackVisibilityVal = null;
        androidx.lifecycle.LiveData<java.lang.String> inspectionBaseViewModelSubTitleDataVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> inspectionBaseViewModelTitleTypefaceVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> inspectionBaseViewModelEquipHistoryVisibilityVal = null;
        android.graphics.drawable.Drawable inspectionBaseViewModelNavigationBackIconValGetValue = null;
        android.graphics.drawable.Drawable inspectionBaseViewModelEquipHistoryIconValGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> inspectionBaseViewModelDownloadOfflineVisibility = null;
        java.lang.String inspectionBaseViewModelSubTitleDataValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> inspectionBaseViewModelSubTitleVisibilityVal = null;
        android.graphics.Typeface inspectionBaseViewModelSubTitleTypefaceValGetValue = null;
        // The view model is read into a local once, so the whole pass works against one instance
        // even if the setter replaces the field meanwhile.
        com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel inspectionBaseViewModel = mInspectionBaseViewModel;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> inspectionBaseViewModelAppBarColorVal = null;
        java.lang.Boolean inspectionBaseViewModelNavigationBackVisibilityValGetValue = null;
        java.lang.Boolean inspectionBaseViewModelDownloadOfflineVisibilityGetValue = null;
        java.lang.Boolean inspectionBaseViewModelSubTitleVisibilityValGetValue = null;
        android.graphics.Typeface inspectionBaseViewModelTitleTypefaceValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> inspectionBaseViewModelDownloadOfflineIconVal = null;
        android.graphics.drawable.Drawable inspectionBaseViewModelAppBarColorValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> inspectionBaseViewModelEquipHistoryIconVal = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> inspectionBaseViewModelNavigationBackIconVal = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> inspectionBaseViewModelNavigationHomeIconVal = null;
        android.graphics.drawable.Drawable inspectionBaseViewModelNavigationHomeIconValGetValue = null;
        android.graphics.drawable.Drawable inspectionBaseViewModelDownloadOfflineIconValGetValue = null;
        android.view.View.OnClickListener inspectionBaseViewModelEquipHistoryClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener inspectionBaseViewModelDownloadOfflineClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener inspectionBaseViewModelBackNavigationClickAndroidViewViewOnClickListener = null;
        int inspectionBaseViewModelDownloadOfflineVisibilityGetValueViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener inspectionBaseViewModelOpenDrawerAndroidViewViewOnClickListener = null;
        java.lang.Boolean inspectionBaseViewModelEquipHistoryVisibilityValGetValue = null;
        int inspectionBaseViewModelNavigationBackVisibilityValGetValueViewGONEViewVISIBLE = 0;
        int inspectionBaseViewModelEquipHistoryVisibilityValGetValueViewGONEViewVISIBLE = 0;
        int inspectionBaseViewModelSubTitleVisibilityValGetValueViewGONEViewVISIBLE = 0;
        java.lang.Integer inspectionBaseViewModelTitleDataColorValGetValue = null;
        int inspectionBaseViewModelTitleDataColorValGetValueInt0 = 0;

        // 0x7b9dd5 is the union of all LiveData bits (0, 2, 4, 6, 7, 8, 10, 11, 12, 15, 16, 17,
        // 19, 20) plus the variable and full-refresh bits. The include bits 1, 3, 5, 9, 13, 14 and
        // 18 are left out, so a change in an include alone skips every read.
        if ((dirtyFlags & 0x7b9dd5L) != 0) {


            // Each read block tests 0x600000 plus its own bit. It therefore runs when its LiveData
            // emitted, the view model was replaced or a full refresh was requested; 0x600001 is
            // the case for field 0.
            if ((dirtyFlags & 0x600001L) != 0) {
                    if (inspectionBaseViewModel != null) {
                        // read inspectionBaseViewModel.downloadOfflineIconVal
                        inspectionBaseViewModelDownloadOfflineIconVal = inspectionBaseViewModel.getDownloadOfflineIconVal();
                    }
                    // Registering on every read moves the observer to whatever LiveData instance
                    // the getter now returns. With a null view model, null is registered, which
                    // drops the observer for field 0.
                    updateLiveDataRegistration(0, inspectionBaseViewModelDownloadOfflineIconVal);


                    // A LiveData that holds no value yet yields null here, and the image is then
                    // cleared by setImageDrawable below.
                    if (inspectionBaseViewModelDownloadOfflineIconVal != null) {
                        // read inspectionBaseViewModel.downloadOfflineIconVal.getValue()
                        inspectionBaseViewModelDownloadOfflineIconValGetValue = inspectionBaseViewModelDownloadOfflineIconVal.getValue();
                    }
            }

            // Same read and register steps as above for field 2, followed by a
            // Boolean-to-visibility conversion.
            if ((dirtyFlags & 0x600004L) != 0) {
                    if (inspectionBaseViewModel != null) {
                        // read inspectionBaseViewModel.equipHistoryVisibilityVal
                        inspectionBaseViewModelEquipHistoryVisibilityVal = inspectionBaseViewModel.getEquipHistoryVisibilityVal();
                    }
                    updateLiveDataRegistration(2, inspectionBaseViewModelEquipHistoryVisibilityVal);


                    if (inspectionBaseViewModelEquipHistoryVisibilityVal != null) {
                        // read inspectionBaseViewModel.equipHistoryVisibilityVal.getValue()
                        inspectionBaseViewModelEquipHistoryVisibilityValGetValue = inspectionBaseViewModelEquipHistoryVisibilityVal.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(inspectionBaseViewModel.equipHistoryVisibilityVal.getValue())
                    boolean inspectionBaseViewModelEquipHistoryVisibilityValGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(inspectionBaseViewModelEquipHistoryVisibilityValGetValue);

                // safeUnbox turns a null Boolean into false, so a missing view model, a missing
                // LiveData or an unset value all hide btnEquipHistory with GONE rather than
                // INVISIBLE.
                if((dirtyFlags & 0x600004L) != 0) {
                    if(inspectionBaseViewModelEquipHistoryVisibilityValGetValueInt0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(inspectionBaseViewModel.equipHistoryVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    inspectionBaseViewModelEquipHistoryVisibilityValGetValueViewGONEViewVISIBLE = ((inspectionBaseViewModelEquipHistoryVisibilityValGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners depend only on the view model, so they are rebuilt just for the variable
            // or full-refresh bit. A null view model yields null listeners, which removes click
            // handling; otherwise each cached stub is created once and re-pointed by setValue.
            if ((dirtyFlags & 0x600000L) != 0) {



                    // read (inspectionBaseViewModel) -> inspectionBaseViewModel.equipHistoryClick
                    inspectionBaseViewModelEquipHistoryClickAndroidViewViewOnClickListener = (((inspectionBaseViewModel == null) ? null : (((mInspectionBaseViewModelEquipHistoryClickAndroidViewViewOnClickListener == null) ? (mInspectionBaseViewModelEquipHistoryClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mInspectionBaseViewModelEquipHistoryClickAndroidViewViewOnClickListener).setValue(inspectionBaseViewModel))));


                    // read (inspectionBaseViewModel) -> inspectionBaseViewModel.downloadOfflineClick
                    inspectionBaseViewModelDownloadOfflineClickAndroidViewViewOnClickListener = (((inspectionBaseViewModel == null) ? null : (((mInspectionBaseViewModelDownloadOfflineClickAndroidViewViewOnClickListener == null) ? (mInspectionBaseViewModelDownloadOfflineClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mInspectionBaseViewModelDownloadOfflineClickAndroidViewViewOnClickListener).setValue(inspectionBaseViewModel))));


                    // read (inspectionBaseViewModel) -> inspectionBaseViewModel.backNavigationClick
                    inspectionBaseViewModelBackNavigationClickAndroidViewViewOnClickListener = (((inspectionBaseViewModel == null) ? null : (((mInspectionBaseViewModelBackNavigationClickAndroidViewViewOnClickListener == null) ? (mInspectionBaseViewModelBackNavigationClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mInspectionBaseViewModelBackNavigationClickAndroidViewViewOnClickListener).setValue(inspectionBaseViewModel))));


                    // read (inspectionBaseViewModel) -> inspectionBaseViewModel.openDrawer
                    inspectionBaseViewModelOpenDrawerAndroidViewViewOnClickListener = (((inspectionBaseViewModel == null) ? null : (((mInspectionBaseViewModelOpenDrawerAndroidViewViewOnClickListener == null) ? (mInspectionBaseViewModelOpenDrawerAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mInspectionBaseViewModelOpenDrawerAndroidViewViewOnClickListener).setValue(inspectionBaseViewModel))));
            }

            // The title text is read under mask 0x600010; a null String clears txtTitleForms
            // below.
            if ((dirtyFlags & 0x600010L) != 0) {
                    if (inspectionBaseViewModel != null) {
                        // read inspectionBaseViewModel.titleDataVal
                        inspectionBaseViewModelTitleDataVal = inspectionBaseViewModel.getTitleDataVal();
                    }
                    updateLiveDataRegistration(4, inspectionBaseViewModelTitleDataVal);


                    if (inspectionBaseViewModelTitleDataVal != null) {
                        // read inspectionBaseViewModel.titleDataVal.getValue()
                        inspectionBaseViewModelTitleDataValGetValue = inspectionBaseViewModelTitleDataVal.getValue();
                    }
            }
            // Field 6 follows the same read and register steps, and its drawable goes to
            // btnBackDashboard.
            if ((dirtyFlags & 0x600040L) != 0) {
                    if (inspectionBaseViewModel != null) {
                        // read inspectionBaseViewModel.navigationBackIconVal
                        inspectionBaseViewModelNavigationBackIconVal = inspectionBaseViewModel.getNavigationBackIconVal();
                    }
                    updateLiveDataRegistration(6, inspectionBaseViewModelNavigationBackIconVal);


                    if (inspectionBaseViewModelNavigationBackIconVal != null) {
                        // read inspectionBaseViewModel.navigationBackIconVal.getValue()
                        inspectionBaseViewModelNavigationBackIconValGetValue = inspectionBaseViewModelNavigationBackIconVal.getValue();
                    }
            }
            // Field 7 is read here; a null Typeface is applied below just like a real one.
            if ((dirtyFlags & 0x600080L) != 0) {
                    if (inspectionBaseViewModel != null) {
                        // read inspectionBaseViewModel.titleTypefaceVal
                        inspectionBaseViewModelTitleTypefaceVal = inspectionBaseViewModel.getTitleTypefaceVal();
                    }
                    updateLiveDataRegistration(7, inspectionBaseViewModelTitleTypefaceVal);


                    if (inspectionBaseViewModelTitleTypefaceVal != null) {
                        // read inspectionBaseViewModel.titleTypefaceVal.getValue()
                        inspectionBaseViewModelTitleTypefaceValGetValue = inspectionBaseViewModelTitleTypefaceVal.getValue();
                    }
            }

            // Field 8 feeds the subtitle text on txtTitleSerialNo.
            if ((dirtyFlags & 0x600100L) != 0) {
                    if (inspectionBaseViewModel != null) {
                        // read inspectionBaseViewModel.subTitleDataVal
                        inspectionBaseViewModelSubTitleDataVal = inspectionBaseViewModel.getSubTitleDataVal();
                    }
                    updateLiveDataRegistration(8, inspectionBaseViewModelSubTitleDataVal);


                    if (inspectionBaseViewModelSubTitleDataVal != null) {
                        // read inspectionBaseViewModel.subTitleDataVal.getValue()
                        inspectionBaseViewModelSubTitleDataValGetValue = inspectionBaseViewModelSubTitleDataVal.getValue();
                    }
            }
            // Field 10 feeds the image of btnHomeDashboard.
            if ((dirtyFlags & 0x600400L) != 0) {
                    if (inspectionBaseViewModel != null) {
                        // read inspectionBaseViewModel.navigationHomeIconVal
                        inspectionBaseViewModelNavigationHomeIconVal = inspectionBaseViewModel.getNavigationHomeIconVal();
                    }
                    updateLiveDataRegistration(10, inspectionBaseViewModelNavigationHomeIconVal);


                    if (inspectionBaseViewModelNavigationHomeIconVal != null) {
                        // read inspectionBaseViewModel.navigationHomeIconVal.getValue()
                        inspectionBaseViewModelNavigationHomeIconValGetValue = inspectionBaseViewModelNavigationHomeIconVal.getValue();
                    }
            }

            // Field 11 uses the same null-to-false rule as field 2: a null or false value gives
            // GONE for btnBackDashboard.
            if ((dirtyFlags & 0x600800L) != 0) {
                    if (inspectionBaseViewModel != null) {
                        // read inspectionBaseViewModel.navigationBackVisibilityVal
                        inspectionBaseViewModelNavigationBackVisibilityVal = inspectionBaseViewModel.getNavigationBackVisibilityVal();
                    }
                    updateLiveDataRegistration(11, inspectionBaseViewModelNavigationBackVisibilityVal);


                    if (inspectionBaseViewModelNavigationBackVisibilityVal != null) {
                        // read inspectionBaseViewModel.navigationBackVisibilityVal.getValue()
                        inspectionBaseViewModelNavigationBackVisibilityValGetValue = inspectionBaseViewModelNavigationBackVisibilityVal.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(inspectionBaseViewModel.navigationBackVisibilityVal.getValue())
                    boolean inspectionBaseViewModelNavigationBackVisibilityValGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(inspectionBaseViewModelNavigationBackVisibilityValGetValue);

                if((dirtyFlags & 0x600800L) != 0) {
                    if(inspectionBaseViewModelNavigationBackVisibilityValGetValueInt0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(inspectionBaseViewModel.navigationBackVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    inspectionBaseViewModelNavigationBackVisibilityValGetValueViewGONEViewVISIBLE = ((inspectionBaseViewModelNavigationBackVisibilityValGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Field 12 carries a Drawable, which is applied below as a background, not as a color
            // int.
            if ((dirtyFlags & 0x601000L) != 0) {
                    if (inspectionBaseViewModel != null) {
                        // read inspectionBaseViewModel.appBarColorVal
                        inspectionBaseViewModelAppBarColorVal = inspectionBaseViewModel.getAppBarColorVal();
                    }
                    updateLiveDataRegistration(12, inspectionBaseViewModelAppBarColorVal);


                    if (inspectionBaseViewModelAppBarColorVal != null) {
                        // read inspectionBaseViewModel.appBarColorVal.getValue()
                        inspectionBaseViewModelAppBarColorValGetValue = inspectionBaseViewModelAppBarColorVal.getValue();
                    }
            }

            // safeUnbox maps a null Integer to 0. Without a view model or a value, the title text
            // color therefore becomes the color int 0, which is fully transparent.
            if ((dirtyFlags & 0x608000L) != 0) {
                    if (inspectionBaseViewModel != null) {
                        // read inspectionBaseViewModel.titleDataColorVal
                        inspectionBaseViewModelTitleDataColorVal = inspectionBaseViewModel.getTitleDataColorVal();
                    }
                    updateLiveDataRegistration(15, inspectionBaseViewModelTitleDataColorVal);


                    if (inspectionBaseViewModelTitleDataColorVal != null) {
                        // read inspectionBaseViewModel.titleDataColorVal.getValue()
                        inspectionBaseViewModelTitleDataColorValGetValue = inspectionBaseViewModelTitleDataColorVal.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(inspectionBaseViewModel.titleDataColorVal.getValue())
                inspectionBaseViewModelTitleDataColorValGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(inspectionBaseViewModelTitleDataColorValGetValue);
            }

            // Field 16 is the only MutableLiveData among the observed fields, and it goes through
            // the same register and read steps as the others.
            if ((dirtyFlags & 0x610000L) != 0) {
                    if (inspectionBaseViewModel != null) {
                        // read inspectionBaseViewModel.downloadOfflineVisibility
                        inspectionBaseViewModelDownloadOfflineVisibility = inspectionBaseViewModel.getDownloadOfflineVisibility();
                    }
                    updateLiveDataRegistration(16, inspectionBaseViewModelDownloadOfflineVisibility);


                    if (inspectionBaseViewModelDownloadOfflineVisibility != null) {
                        // read inspectionBaseViewModel.downloadOfflineVisibility.getValue()
                        inspectionBaseViewModelDownloadOfflineVisibilityGetValue = inspectionBaseViewModelDownloadOfflineVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(inspectionBaseViewModel.downloadOfflineVisibility.getValue())
                    boolean inspectionBaseViewModelDownloadOfflineVisibilityGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(inspectionBaseViewModelDownloadOfflineVisibilityGetValue);

                // A null or false value hides btnDownloadOffline with GONE; true shows it with
                // VISIBLE.
                if((dirtyFlags & 0x610000L) != 0) {
                    if(inspectionBaseViewModelDownloadOfflineVisibilityGetValueInt0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(inspectionBaseViewModel.downloadOfflineVisibility.getValue()) ? View.VISIBLE : View.GONE
                    inspectionBaseViewModelDownloadOfflineVisibilityGetValueViewGONEViewVISIBLE = ((inspectionBaseViewModelDownloadOfflineVisibilityGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Field 17 controls whether txtTitleSerialNo is shown, with null treated as false.
            if ((dirtyFlags & 0x620000L) != 0) {
                    if (inspectionBaseViewModel != null) {
                        // read inspectionBaseViewModel.subTitleVisibilityVal
                        inspectionBaseViewModelSubTitleVisibilityVal = inspectionBaseViewModel.getSubTitleVisibilityVal();
                    }
                    updateLiveDataRegistration(17, inspectionBaseViewModelSubTitleVisibilityVal);


                    if (inspectionBaseViewModelSubTitleVisibilityVal != null) {
                        // read inspectionBaseViewModel.subTitleVisibilityVal.getValue()
                        inspectionBaseViewModelSubTitleVisibilityValGetValue = inspectionBaseViewModelSubTitleVisibilityVal.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(inspectionBaseViewModel.subTitleVisibilityVal.getValue())
                    boolean inspectionBaseViewModelSubTitleVisibilityValGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(inspectionBaseViewModelSubTitleVisibilityValGetValue);

                if((dirtyFlags & 0x620000L) != 0) {
                    if(inspectionBaseViewModelSubTitleVisibilityValGetValueInt0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(inspectionBaseViewModel.subTitleVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    inspectionBaseViewModelSubTitleVisibilityValGetValueViewGONEViewVISIBLE = ((inspectionBaseViewModelSubTitleVisibilityValGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Field 19 feeds the image of btnEquipHistory.
            if ((dirtyFlags & 0x680000L) != 0) {
                    if (inspectionBaseViewModel != null) {
                        // read inspectionBaseViewModel.equipHistoryIconVal
                        inspectionBaseViewModelEquipHistoryIconVal = inspectionBaseViewModel.getEquipHistoryIconVal();
                    }
                    updateLiveDataRegistration(19, inspectionBaseViewModelEquipHistoryIconVal);


                    if (inspectionBaseViewModelEquipHistoryIconVal != null) {
                        // read inspectionBaseViewModel.equipHistoryIconVal.getValue()
                        inspectionBaseViewModelEquipHistoryIconValGetValue = inspectionBaseViewModelEquipHistoryIconVal.getValue();
                    }
            }
            // Mask 0x700000 is the subtitle typeface bit 0x100000 together with the two shared
            // bits, so it looks unlike the other masks but follows the same rule.
            if ((dirtyFlags & 0x700000L) != 0) {
                    if (inspectionBaseViewModel != null) {
                        // read inspectionBaseViewModel.subTitleTypefaceVal
                        inspectionBaseViewModelSubTitleTypefaceVal = inspectionBaseViewModel.getSubTitleTypefaceVal();
                    }
                    updateLiveDataRegistration(20, inspectionBaseViewModelSubTitleTypefaceVal);


                    if (inspectionBaseViewModelSubTitleTypefaceVal != null) {
                        // read inspectionBaseViewModel.subTitleTypefaceVal.getValue()
                        inspectionBaseViewModelSubTitleTypefaceValGetValue = inspectionBaseViewModelSubTitleTypefaceVal.getValue();
                    }
            }
        }
        // Each view update below uses the same mask as its read above, so a view is touched only
        // when its own input, the view model or a full refresh is dirty. For example, if only
        // titleDataVal emitted, the snapshot is 0x10, and only the setText on txtTitleForms runs.
        if ((dirtyFlags & 0x600000L) != 0) {
            // Each include receives the current view model through its own setter, and a null view
            // model is passed on as null.
            this.bottomNavBar.setNavBottomNavigation(inspectionBaseViewModel);
            this.btnBackDashboard.setOnClickListener(inspectionBaseViewModelBackNavigationClickAndroidViewViewOnClickListener);
            this.btnDownloadOffline.setOnClickListener(inspectionBaseViewModelDownloadOfflineClickAndroidViewViewOnClickListener);
            this.btnEquipHistory.setOnClickListener(inspectionBaseViewModelEquipHistoryClickAndroidViewViewOnClickListener);
            // The click on btnHomeDashboard is forwarded to the view model's openDrawer.
            this.btnHomeDashboard.setOnClickListener(inspectionBaseViewModelOpenDrawerAndroidViewViewOnClickListener);
            this.includeMenu1.setNavHeaderViewInspectionBase(inspectionBaseViewModel);
            this.includeMenu2.setNavMenuItemInspectionBase(inspectionBaseViewModel);
            this.includeMenu3.setNavMenuItemInspectionBase(inspectionBaseViewModel);
            this.includeMenu4.setNavMenuItemInspectionBase(inspectionBaseViewModel);
            this.navSideBottoViewLayout.setSideBottomInspectionBase(inspectionBaseViewModel);
            this.profileImageView.setNavProfileImageInspectionBase(inspectionBaseViewModel);
        }
        if ((dirtyFlags & 0x600040L) != 0) {

            // setImageDrawable accepts a null drawable and then clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnBackDashboard, inspectionBaseViewModelNavigationBackIconValGetValue);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            this.btnBackDashboard.setVisibility(inspectionBaseViewModelNavigationBackVisibilityValGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnDownloadOffline, inspectionBaseViewModelDownloadOfflineIconValGetValue);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            this.btnDownloadOffline.setVisibility(inspectionBaseViewModelDownloadOfflineVisibilityGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x680000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnEquipHistory, inspectionBaseViewModelEquipHistoryIconValGetValue);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            this.btnEquipHistory.setVisibility(inspectionBaseViewModelEquipHistoryVisibilityValGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnHomeDashboard, inspectionBaseViewModelNavigationHomeIconValGetValue);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            // A null drawable removes the background of llAppBar.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llAppBar, inspectionBaseViewModelAppBarColorValGetValue);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleForms, inspectionBaseViewModelTitleDataValGetValue);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            // Applied as the unboxed int, so a null color arrives here as 0.
            this.txtTitleForms.setTextColor(inspectionBaseViewModelTitleDataColorValGetValueInt0);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            // TextView falls back to its default typeface when given null.
            this.txtTitleForms.setTypeface(inspectionBaseViewModelTitleTypefaceValGetValue);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleSerialNo, inspectionBaseViewModelSubTitleDataValGetValue);
        }
        if ((dirtyFlags & 0x700000L) != 0) {

            this.txtTitleSerialNo.setTypeface(inspectionBaseViewModelSubTitleTypefaceValGetValue);
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            this.txtTitleSerialNo.setVisibility(inspectionBaseViewModelSubTitleVisibilityValGetValueViewGONEViewVISIBLE);
        }
        // The includes run their pending work after the view model has been handed to them above,
        // so they bind against the current view model in the same pass.
        executeBindingsOn(bottomNavBar);
        executeBindingsOn(profileImageView);
        executeBindingsOn(navSideBottoViewLayout);
        executeBindingsOn(includeMenu1);
        executeBindingsOn(includeMenu2);
        executeBindingsOn(includeMenu4);
        executeBindingsOn(includeMenu3);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it changes only through setValue.
         */
        private com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so the ternary in
         * executeBindings yields a null listener whenever there is no view model.
         */
        public OnClickListenerImpl setValue(com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only attaches this listener after
            // setValue has been given a non-null view model.
            this.value.equipHistoryClick(arg0); 
        }
    }
    /**
     * Same stub pattern, forwarding clicks on btnDownloadOffline to downloadOfflineClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value;
        public OnClickListenerImpl1 setValue(com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.downloadOfflineClick(arg0); 
        }
    }
    /**
     * Same stub pattern, forwarding clicks on btnBackDashboard to backNavigationClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value;
        public OnClickListenerImpl2 setValue(com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backNavigationClick(arg0); 
        }
    }
    /**
     * Same stub pattern, forwarding clicks on btnHomeDashboard to openDrawer.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value;
        public OnClickListenerImpl3 setValue(com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openDrawer(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
