/*
 * Binds a nav header layout to an InspectionBaseViewModel, pushing five LiveData values into one
 * image view and three text views. Setting the view model, or a change in any observed LiveData,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock and re-reads only the groups whose mask matches. Each LiveData is
 * registered in its own local field slot, 0 through 4, and onFieldChange maps a slot back to its
 * bit, so the slot numbers in executeBindings and onFieldChange must stay in step.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;

public class NavHeaderViewBindingImpl extends NavHeaderViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so mapBindings gets null for them.
        sIncludes = null;
        // Holds views that have an id but no binding expression; each id maps to its index in the
        // bindings array, so headerLay lands at 5 and navHeaderLine at 6, after the root and the
        // four expression-bound views at 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLay, 5);
        sViewsWithIds.put(R.id.navHeaderLine, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bindings slot 1; receives the headerIconVal drawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Bindings slot 2; receives the userNameVal text and the shared typeface.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bindings slot 3; receives the employeeNameVal text and the shared typeface.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bindings slot 4; receives the emailVal text and the shared typeface.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public NavHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: the root, four bound views and the two id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NavHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field slots, one per observed LiveData; the id-only views
        // at indexes 5 and 6 go to the parent constructor.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to find this view while mapping, since the binding now holds the
        // reference.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get values even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is a bit that every mask in executeBindings contains, so a full
                // invalidation refreshes all five groups; assigning instead of OR-ing drops
                // pending bits, which 0x40 covers anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change was recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (54 == variableId) {
            setNavHeaderViewInspectionBase((com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavHeaderViewInspectionBase(@Nullable com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel NavHeaderViewInspectionBase) {
        // Stored before the flag is set so the scheduled pass reads the new view model; 0x20 is in
        // all five masks, so a new view model, or null, re-reads every LiveData and re-registers
        // every slot.
        this.mNavHeaderViewInspectionBase = NavHeaderViewInspectionBase;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property-change listeners with the same id that setVariable accepts.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; any slot outside 0 to 4
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNavHeaderViewInspectionBaseEmailVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNavHeaderViewInspectionBaseHeaderIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeNavHeaderViewInspectionBaseEmailTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 3 :
                return onChangeNavHeaderViewInspectionBaseUserNameVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNavHeaderViewInspectionBaseEmployeeNameVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavHeaderViewInspectionBaseEmailVal(androidx.lifecycle.LiveData<java.lang.String> NavHeaderViewInspectionBaseEmailVal, int fieldId) {
        // Only fieldId 0, a whole-value change, sets the email bit 0x1; returning true signals
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavHeaderViewInspectionBaseHeaderIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> NavHeaderViewInspectionBaseHeaderIconVal, int fieldId) {
        // Bit 0x2 is checked only by the icon mask 0x62.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavHeaderViewInspectionBaseEmailTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> NavHeaderViewInspectionBaseEmailTypefaceVal, int fieldId) {
        // Bit 0x4 is in mask 0x64, which reapplies the typeface to all three text views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavHeaderViewInspectionBaseUserNameVal(androidx.lifecycle.LiveData<java.lang.String> NavHeaderViewInspectionBaseUserNameVal, int fieldId) {
        // Bit 0x8 drives only the user name text in mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavHeaderViewInspectionBaseEmployeeNameVal(androidx.lifecycle.LiveData<java.lang.String> NavHeaderViewInspectionBaseEmployeeNameVal, int fieldId) {
        // Bit 0x10 drives only the employee name text in mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String navHeaderViewInspectionBaseEmailValGetValue = null;
        android.graphics.drawable.Drawable navHeaderViewInspectionBaseHeaderIconValGetValue = null;
        android.graphics.Typeface navHeaderViewInspectionBaseEmailTypefaceValGetValue = null;
        // The view model is read once into a local, so this whole pass works on one instance.
        com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel navHeaderViewInspectionBase = mNavHeaderViewInspectionBase;
        androidx.lifecycle.LiveData<java.lang.String> navHeaderViewInspectionBaseEmailVal = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> navHeaderViewInspectionBaseHeaderIconVal = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> navHeaderViewInspectionBaseEmailTypefaceVal = null;
        java.lang.String navHeaderViewInspectionBaseUserNameValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> navHeaderViewInspectionBaseUserNameVal = null;
        androidx.lifecycle.LiveData<java.lang.String> navHeaderViewInspectionBaseEmployeeNameVal = null;
        java.lang.String navHeaderViewInspectionBaseEmployeeNameValGetValue = null;

        // 0x7f covers all seven bits, so any recorded change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the full-refresh bit 0x40, the view model bit 0x20 and the email bit
            // 0x1; for example, if only the header icon LiveData changes, dirtyFlags is 0x2, 0x2 &
            // 0x61 is 0, and only the 0x62 block and its icon update run.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (navHeaderViewInspectionBase != null) {
                        // read NavHeaderViewInspectionBase.emailVal
                        navHeaderViewInspectionBaseEmailVal = navHeaderViewInspectionBase.getEmailVal();
                    }
                    // Registers this LiveData in slot 0, replacing any earlier one; with a null
                    // view model the argument is null and the earlier observer is dropped.
                    updateLiveDataRegistration(0, navHeaderViewInspectionBaseEmailVal);

                    // A null LiveData leaves the value null, and the email text view is then
                    // handed null.
                    if (navHeaderViewInspectionBaseEmailVal != null) {
                        // read NavHeaderViewInspectionBase.emailVal.getValue()
                        navHeaderViewInspectionBaseEmailValGetValue = navHeaderViewInspectionBaseEmailVal.getValue();
                    }
            }


            if ((dirtyFlags & 0x62L) != 0) {
                    if (navHeaderViewInspectionBase != null) {
                        // read NavHeaderViewInspectionBase.headerIconVal
                        navHeaderViewInspectionBaseHeaderIconVal = navHeaderViewInspectionBase.getHeaderIconVal();
                    }
                    updateLiveDataRegistration(1, navHeaderViewInspectionBaseHeaderIconVal);

                    if (navHeaderViewInspectionBaseHeaderIconVal != null) {
                        // read NavHeaderViewInspectionBase.headerIconVal.getValue()
                        navHeaderViewInspectionBaseHeaderIconValGetValue = navHeaderViewInspectionBaseHeaderIconVal.getValue();
                    }
            }


            if ((dirtyFlags & 0x64L) != 0) {
                    if (navHeaderViewInspectionBase != null) {
                        // read NavHeaderViewInspectionBase.emailTypefaceVal
                        navHeaderViewInspectionBaseEmailTypefaceVal = navHeaderViewInspectionBase.getEmailTypefaceVal();
                    }
                    updateLiveDataRegistration(2, navHeaderViewInspectionBaseEmailTypefaceVal);

                    if (navHeaderViewInspectionBaseEmailTypefaceVal != null) {
                        // read NavHeaderViewInspectionBase.emailTypefaceVal.getValue()
                        navHeaderViewInspectionBaseEmailTypefaceValGetValue = navHeaderViewInspectionBaseEmailTypefaceVal.getValue();
                    }
            }


            if ((dirtyFlags & 0x68L) != 0) {
                    if (navHeaderViewInspectionBase != null) {
                        // read NavHeaderViewInspectionBase.userNameVal
                        navHeaderViewInspectionBaseUserNameVal = navHeaderViewInspectionBase.getUserNameVal();
                    }
                    updateLiveDataRegistration(3, navHeaderViewInspectionBaseUserNameVal);

                    if (navHeaderViewInspectionBaseUserNameVal != null) {
                        // read NavHeaderViewInspectionBase.userNameVal.getValue()
                        navHeaderViewInspectionBaseUserNameValGetValue = navHeaderViewInspectionBaseUserNameVal.getValue();
                    }
            }


            if ((dirtyFlags & 0x70L) != 0) {
                    if (navHeaderViewInspectionBase != null) {
                        // read NavHeaderViewInspectionBase.employeeNameVal
                        navHeaderViewInspectionBaseEmployeeNameVal = navHeaderViewInspectionBase.getEmployeeNameVal();
                    }
                    updateLiveDataRegistration(4, navHeaderViewInspectionBaseEmployeeNameVal);

                    if (navHeaderViewInspectionBaseEmployeeNameVal != null) {
                        // read NavHeaderViewInspectionBase.employeeNameVal.getValue()
                        navHeaderViewInspectionBaseEmployeeNameValGetValue = navHeaderViewInspectionBaseEmployeeNameVal.getValue();
                    }
            }
        }
        // Each view update uses the same mask as the read block that feeds it, so a view is
        // touched only when its source was re-read.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, navHeaderViewInspectionBaseHeaderIconValGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, navHeaderViewInspectionBaseUserNameValGetValue);
        }
        // One typeface goes to all three text views, including the user name and employee name
        // views, not just the email view.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setTypeface(navHeaderViewInspectionBaseEmailTypefaceValGetValue);
            this.mboundView3.setTypeface(navHeaderViewInspectionBaseEmailTypefaceValGetValue);
            this.mboundView4.setTypeface(navHeaderViewInspectionBaseEmailTypefaceValGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, navHeaderViewInspectionBaseEmployeeNameValGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, navHeaderViewInspectionBaseEmailValGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navHeaderViewInspectionBase.emailVal
        flag 1 (0x2L): navHeaderViewInspectionBase.headerIconVal
        flag 2 (0x4L): navHeaderViewInspectionBase.emailTypefaceVal
        flag 3 (0x8L): navHeaderViewInspectionBase.userNameVal
        flag 4 (0x10L): navHeaderViewInspectionBase.employeeNameVal
        flag 5 (0x20L): navHeaderViewInspectionBase
        flag 6 (0x40L): null
    flag mapping end*/
}
