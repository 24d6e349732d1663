/*
 * Binds an intro screen layout to an IntroActivityViewModel, giving a root LinearLayout and two
 * buttons their labels, a shared typeface and click handlers. Setting the view model, or a change
 * in any of its three observed LiveData values, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes a snapshot of those bits, clears them and refreshes only the views
 * whose bits are set. Bits 0x1, 0x2 and 0x4 track the typeface, dontShowlbl and skiplbl LiveData,
 * 0x8 tracks the view model itself and 0x10 marks a full invalidation.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldato.einspectionplus.R;

public class ActivityIntroBindingImpl extends ActivityIntroBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings looks up views by these ids and puts them in bindings slots 3 to 5. Slots 0
        // to 2 hold the root and the two buttons, which are not found through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.dots_indicator, 4);
        sViewsWithIds.put(R.id.llBottomButtons, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    private OnClickListenerImpl mIntroActivityViewModelOnDontShowAgainAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mIntroActivityViewModelOnSkipAndroidViewViewOnClickListener;

    public ActivityIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: three bound views (0 to 2) plus three views found by id (3 to 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching ids 0 to 2 in onFieldChange.
        // The id-mapped views are passed in the order slot 4, 5, 3.
        super(bindingComponent, root, 3
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views no longer need the tags that mapping used to find them, so the tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The constructor marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x1f, 0x19, 0x1a, 0x18, 0x1c) contains 0x10, so
                // this bit alone reruns every block. Plain assignment replaces any pending bits,
                // which 0x10 already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only variable id this binding accepts, and it is the same id notified in
        // setIntroActivityViewModel. Any other id changes nothing and returns false.
        if (48 == variableId) {
            setIntroActivityViewModel((com.raldato.einspectionplus.viewmodel.activity.IntroActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntroActivityViewModel(@Nullable com.raldato.einspectionplus.viewmodel.activity.IntroActivityViewModel IntroActivityViewModel) {
        this.mIntroActivityViewModel = IntroActivityViewModel;
        synchronized(this) {
            // 0x8 is part of every per-view mask, so a new view model rereads all three LiveData
            // and rebuilds both listeners. For example, 0x8 & 0x1a equals 0x8, so the first
            // button's label is refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // the typeface, 1 for dontShowlbl, 2 for skiplbl. An unknown slot returns false and leaves
        // the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeIntroActivityViewModelTitleBoldTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 1 :
                return onChangeIntroActivityViewModelDontShowlblVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIntroActivityViewModelSkiplblVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntroActivityViewModelTitleBoldTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> IntroActivityViewModelTitleBoldTypefaceVal, int fieldId) {
        // Only fieldId 0 marks the typeface dirty; any other fieldId is ignored. A true return
        // reports that the change was recorded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroActivityViewModelDontShowlblVal(androidx.lifecycle.LiveData<java.lang.String> IntroActivityViewModelDontShowlblVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntroActivityViewModelSkiplblVal(androidx.lifecycle.LiveData<java.lang.String> IntroActivityViewModelSkiplblVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes arriving while the views
        // update set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldato.einspectionplus.viewmodel.activity.IntroActivityViewModel introActivityViewModel = mIntroActivityViewModel;
        androidx.lifecycle.LiveData<android.graphics.Typeface> introActivityViewModelTitleBoldTypefaceVal = null;
        java.lang.String introActivityViewModelDontShowlblValGetValue = null;
        android.graphics.Typeface introActivityViewModelTitleBoldTypefaceValGetValue = null;
        java.lang.String introActivityViewModelSkiplblValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> introActivityViewModelDontShowlblVal = null;
        androidx.lifecycle.LiveData<java.lang.String> introActivityViewModelSkiplblVal = null;
        OnClickListenerImpl introActivityViewModelOnDontShowAgainAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 introActivityViewModelOnSkipAndroidViewViewOnClickListener = null;

        // 0x1f is the union of all five bits; without any of them there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {



            // 0x19 combines the typeface bit 0x1, the view model bit 0x8 and the full bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (introActivityViewModel != null) {
                        // read IntroActivityViewModel.titleBoldTypefaceVal
                        introActivityViewModelTitleBoldTypefaceVal = introActivityViewModel.getTitleBoldTypefaceVal();
                    }
                    // This is called even when the LiveData is null, so slot 0 always follows
                    // whatever the current view model supplies.
                    updateLiveDataRegistration(0, introActivityViewModelTitleBoldTypefaceVal);


                    if (introActivityViewModelTitleBoldTypefaceVal != null) {
                        // read IntroActivityViewModel.titleBoldTypefaceVal.getValue()
                        introActivityViewModelTitleBoldTypefaceValGetValue = introActivityViewModelTitleBoldTypefaceVal.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (introActivityViewModel != null) {
                        // read IntroActivityViewModel.dontShowlblVal
                        introActivityViewModelDontShowlblVal = introActivityViewModel.getDontShowlblVal();
                    }
                    updateLiveDataRegistration(1, introActivityViewModelDontShowlblVal);


                    if (introActivityViewModelDontShowlblVal != null) {
                        // read IntroActivityViewModel.dontShowlblVal.getValue()
                        introActivityViewModelDontShowlblValGetValue = introActivityViewModelDontShowlblVal.getValue();
                    }
            }
            // The listeners depend only on the view model, so 0x18 (view model or full) is enough,
            // and no LiveData bit takes part.
            if ((dirtyFlags & 0x18L) != 0) {



                    // One instance of each listener class is reused across rebinds and only
                    // repointed. If the view model is null, the locals stay null and both buttons
                    // lose their click handlers below.
                    if (introActivityViewModel != null) {
                        // read IntroActivityViewModel::onDontShowAgain
                        introActivityViewModelOnDontShowAgainAndroidViewViewOnClickListener = ((mIntroActivityViewModelOnDontShowAgainAndroidViewViewOnClickListener == null) ? (mIntroActivityViewModelOnDontShowAgainAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mIntroActivityViewModelOnDontShowAgainAndroidViewViewOnClickListener).setValue(introActivityViewModel);
                        // read IntroActivityViewModel::onSkip
                        introActivityViewModelOnSkipAndroidViewViewOnClickListener = ((mIntroActivityViewModelOnSkipAndroidViewViewOnClickListener == null) ? (mIntroActivityViewModelOnSkipAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mIntroActivityViewModelOnSkipAndroidViewViewOnClickListener).setValue(introActivityViewModel);
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (introActivityViewModel != null) {
                        // read IntroActivityViewModel.skiplblVal
                        introActivityViewModelSkiplblVal = introActivityViewModel.getSkiplblVal();
                    }
                    updateLiveDataRegistration(2, introActivityViewModelSkiplblVal);


                    if (introActivityViewModelSkiplblVal != null) {
                        // read IntroActivityViewModel.skiplblVal.getValue()
                        introActivityViewModelSkiplblValGetValue = introActivityViewModelSkiplblVal.getValue();
                    }
            }
        }
        // This branch also runs when the view model became null, and it then clears both
        // listeners.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setOnClickListener(introActivityViewModelOnDontShowAgainAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(introActivityViewModelOnSkipAndroidViewViewOnClickListener);
        }
        // A null LiveData or a null value passes null text to the first button.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, introActivityViewModelDontShowlblValGetValue);
        }
        // Both buttons share one typeface value, so a typeface change updates both of them.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setTypeface(introActivityViewModelTitleBoldTypefaceValGetValue);
            this.mboundView2.setTypeface(introActivityViewModelTitleBoldTypefaceValGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Like the first button, the second button gets null text when skiplbl or its value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, introActivityViewModelSkiplblValGetValue);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.activity.IntroActivityViewModel value;
        /**
         * setValue returns null for a null view model, so a caller that attaches the result
         * removes the button's handler rather than keeping a listener with nothing to call.
         */
        public OnClickListenerImpl setValue(com.raldato.einspectionplus.viewmodel.activity.IntroActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here: the only attach path in executeBindings sets a non-null
            // view model first.
            this.value.onDontShowAgain(arg0); 
        }
    }
    /**
     * This listener mirrors OnClickListenerImpl but forwards the click to onSkip, and binding
     * attaches it to the second button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.activity.IntroActivityViewModel value;
        public OnClickListenerImpl1 setValue(com.raldato.einspectionplus.viewmodel.activity.IntroActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSkip(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
