/*
 * Pushes the LiveData values of a ChecklistTabViewModel into a LinearLayout's title, order
 * details, page index and view pager. The same dirty-bit scheme is used: LiveData slots 0 to 7 map
 * to bits 0x1 through 0x80, setting the model sets 0x100, and invalidateAll sets 0x200.
 * onFieldChange marks the bit of a LiveData that changed, and executeBindings takes and clears the
 * flags, re-reads the matching values and writes them. The tabs view is only found, and no value
 * is ever written to it.
 */
package com.ralnono.eforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;

/**
 * Shows the title, order details and page index of ChecklistTabViewModel and hands its adapter,
 * page limit and current page to the view pager.
 */
public class ActivityChecklistFormTabBindingImpl extends ActivityChecklistFormTabBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // tabs has an id but no binding expression, so it carries no binding tag. mapBindings finds it
    // by id and places it at index 3, which the constructor passes to the base class as the
    // TabLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabs, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Six array entries: 0 is the root LinearLayout, 1 txtTitle, 2 txtOrderDetails, 3 tabs, 4 the
   * view pager and 5 txtPageIndex.
   */
  public ActivityChecklistFormTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityChecklistFormTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 8
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tags that mapBindings used. tabs is left out because it was found by its
    // id, not by a tag.
    this.mboundView0.setTag(null);
    this.txtTitle.setTag(null);
    this.txtOrderDetails.setTag(null);
    this.viewpager.setTag(null);
    this.txtPageIndex.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass applies every value from the model.
    invalidateAll();
  }

  /**
   * Assigns 0x200, replacing the all-ones initial value. Every mask in executeBindings includes
   * 0x200; for example, 0x200 & 0x301 is non-zero.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the model bit and the all bit, counts as a pending binding.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the tab model belongs to this layout, and any other id returns false.
    if (BR.checkListTabModel == variableId) {
      setCheckListTabModel((com.ralnono.eforms.viewmodel.activity.ChecklistTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCheckListTabModel(@Nullable com.ralnono.eforms.viewmodel.activity.ChecklistTabViewModel CheckListTabModel) {
    this.mCheckListTabModel = CheckListTabModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.checkListTabModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The case numbers must match the slots used with updateLiveDataRegistration. There are two
    // fonts: slot 6 sets the title typeface and slot 7 sets the order details typeface. The page
    // index text has no font binding.
    switch (localFieldId) {
      case 0 :
        return onChangeCheckListTabModelTitleDetails((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeCheckListTabModelOrderDetails((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeCheckListTabModelPageIndexUpdate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeCheckListTabModelOffScreenPageLimit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeCheckListTabModelViewpagerAdapter((androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.ViewPagerAdapter>) object, fieldId);
      case 5 :
        return onChangeCheckListTabModelCurrentPage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 6 :
        return onChangeCheckListTabModelHeaderFont((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 7 :
        return onChangeCheckListTabModelSOFont((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCheckListTabModelTitleDetails(androidx.lifecycle.LiveData<java.lang.String> CheckListTabModelTitleDetails, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCheckListTabModelOrderDetails(androidx.lifecycle.LiveData<java.lang.String> CheckListTabModelOrderDetails, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCheckListTabModelPageIndexUpdate(androidx.lifecycle.LiveData<java.lang.String> CheckListTabModelPageIndexUpdate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 reruns only setOffscreenPageLimit, and the adapter and current page are left alone.
   */
  private boolean onChangeCheckListTabModelOffScreenPageLimit(androidx.lifecycle.LiveData<java.lang.Integer> CheckListTabModelOffScreenPageLimit, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCheckListTabModelViewpagerAdapter(androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.ViewPagerAdapter> CheckListTabModelViewpagerAdapter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 reruns only setCurrentItem, so a page change from the model does not reset the
   * adapter.
   */
  private boolean onChangeCheckListTabModelCurrentPage(androidx.lifecycle.LiveData<java.lang.Integer> CheckListTabModelCurrentPage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCheckListTabModelHeaderFont(androidx.lifecycle.LiveData<android.graphics.Typeface> CheckListTabModelHeaderFont, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 drives the typeface of the order details only.
   */
  private boolean onChangeCheckListTabModelSOFont(androidx.lifecycle.LiveData<android.graphics.Typeface> CheckListTabModelSOFont, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Flags are taken and cleared under the lock, so a change that arrives while the views are being
   * written triggers another pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralnono.eforms.viewmodel.activity.ChecklistTabViewModel checkListTabModel = mCheckListTabModel;
    androidx.lifecycle.LiveData<java.lang.String> checkListTabModelTitleDetails = null;
    java.lang.String checkListTabModelTitleDetailsGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> checkListTabModelOrderDetails = null;
    java.lang.String checkListTabModelOrderDetailsGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> checkListTabModelPageIndexUpdate = null;
    java.lang.String checkListTabModelPageIndexUpdateGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> checkListTabModelOffScreenPageLimit = null;
    java.lang.Integer checkListTabModelOffScreenPageLimitGetValue = null;
    androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.ViewPagerAdapter> checkListTabModelViewpagerAdapter = null;
    com.ralnono.eforms.adapter.ViewPagerAdapter checkListTabModelViewpagerAdapterGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> checkListTabModelCurrentPage = null;
    java.lang.Integer checkListTabModelCurrentPageGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.Typeface> checkListTabModelHeaderFont = null;
    android.graphics.Typeface checkListTabModelHeaderFontGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.Typeface> checkListTabModelSOFont = null;
    android.graphics.Typeface checkListTabModelSOFontGetValue = null;

    // 0x3ff covers bits 0 through 9. When none are set, no LiveData is read or re-registered.
    if ((dirtyFlags & 0x3ffL) != 0) {

      if ((dirtyFlags & 0x301L) != 0) {
        if (checkListTabModel != null) {
          // read checkListTabModel.getTitleDetailsVal()
          checkListTabModelTitleDetails = checkListTabModel.getTitleDetailsVal();
        }
        // Registers slot 0 before reading the value so later changes reach onFieldChange. A null
        // LiveData detaches the previous observer.
        updateLiveDataRegistration(0, checkListTabModelTitleDetails);

        if (checkListTabModelTitleDetails != null) {
          // read checkListTabModel.getTitleDetailsVal().getValue()
          checkListTabModelTitleDetailsGetValue = checkListTabModelTitleDetails.getValue();
        }
      }

      if ((dirtyFlags & 0x302L) != 0) {
        if (checkListTabModel != null) {
          // read checkListTabModel.getOrderDetailsVal()
          checkListTabModelOrderDetails = checkListTabModel.getOrderDetailsVal();
        }
        updateLiveDataRegistration(1, checkListTabModelOrderDetails);

        if (checkListTabModelOrderDetails != null) {
          // read checkListTabModel.getOrderDetailsVal().getValue()
          checkListTabModelOrderDetailsGetValue = checkListTabModelOrderDetails.getValue();
        }
      }

      if ((dirtyFlags & 0x304L) != 0) {
        if (checkListTabModel != null) {
          // read checkListTabModel.getPageIndexUpdateVal()
          checkListTabModelPageIndexUpdate = checkListTabModel.getPageIndexUpdateVal();
        }
        updateLiveDataRegistration(2, checkListTabModelPageIndexUpdate);

        if (checkListTabModelPageIndexUpdate != null) {
          // read checkListTabModel.getPageIndexUpdateVal().getValue()
          checkListTabModelPageIndexUpdateGetValue = checkListTabModelPageIndexUpdate.getValue();
        }
      }

      if ((dirtyFlags & 0x308L) != 0) {
        if (checkListTabModel != null) {
          // read checkListTabModel.getOffScreenPageLimitVal()
          checkListTabModelOffScreenPageLimit = checkListTabModel.getOffScreenPageLimitVal();
        }
        updateLiveDataRegistration(3, checkListTabModelOffScreenPageLimit);

        if (checkListTabModelOffScreenPageLimit != null) {
          // read checkListTabModel.getOffScreenPageLimitVal().getValue()
          checkListTabModelOffScreenPageLimitGetValue = checkListTabModelOffScreenPageLimit.getValue();
        }
      }

      if ((dirtyFlags & 0x310L) != 0) {
        if (checkListTabModel != null) {
          // read checkListTabModel.getViewpagerAdapterVal()
          checkListTabModelViewpagerAdapter = checkListTabModel.getViewpagerAdapterVal();
        }
        updateLiveDataRegistration(4, checkListTabModelViewpagerAdapter);

        if (checkListTabModelViewpagerAdapter != null) {
          // read checkListTabModel.getViewpagerAdapterVal().getValue()
          checkListTabModelViewpagerAdapterGetValue = checkListTabModelViewpagerAdapter.getValue();
        }
      }

      if ((dirtyFlags & 0x320L) != 0) {
        if (checkListTabModel != null) {
          // read checkListTabModel.getCurrentPageVal()
          checkListTabModelCurrentPage = checkListTabModel.getCurrentPageVal();
        }
        updateLiveDataRegistration(5, checkListTabModelCurrentPage);

        if (checkListTabModelCurrentPage != null) {
          // read checkListTabModel.getCurrentPageVal().getValue()
          checkListTabModelCurrentPageGetValue = checkListTabModelCurrentPage.getValue();
        }
      }

      if ((dirtyFlags & 0x340L) != 0) {
        if (checkListTabModel != null) {
          // read checkListTabModel.getHeaderFontVal()
          checkListTabModelHeaderFont = checkListTabModel.getHeaderFontVal();
        }
        updateLiveDataRegistration(6, checkListTabModelHeaderFont);

        if (checkListTabModelHeaderFont != null) {
          // read checkListTabModel.getHeaderFontVal().getValue()
          checkListTabModelHeaderFontGetValue = checkListTabModelHeaderFont.getValue();
        }
      }

      // 0x380 is the order-details font bit with the model bit and the all bit. A null model
      // leaves a null typeface.
      if ((dirtyFlags & 0x380L) != 0) {
        if (checkListTabModel != null) {
          // read checkListTabModel.getSOFontVal()
          checkListTabModelSOFont = checkListTabModel.getSOFontVal();
        }
        updateLiveDataRegistration(7, checkListTabModelSOFont);

        if (checkListTabModelSOFont != null) {
          // read checkListTabModel.getSOFontVal().getValue()
          checkListTabModelSOFontGetValue = checkListTabModelSOFont.getValue();
        }
      }
    }
    // Each view write uses the same mask as its read, so values are written only in the pass that
    // read them.
    if ((dirtyFlags & 0x301L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, checkListTabModelTitleDetailsGetValue);
    }
    if ((dirtyFlags & 0x340L) != 0) {

      this.txtTitle.setTypeface(checkListTabModelHeaderFontGetValue);
    }
    if ((dirtyFlags & 0x302L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderDetails, checkListTabModelOrderDetailsGetValue);
    }
    if ((dirtyFlags & 0x380L) != 0) {

      this.txtOrderDetails.setTypeface(checkListTabModelSOFontGetValue);
    }
    if ((dirtyFlags & 0x304L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPageIndex, checkListTabModelPageIndexUpdateGetValue);
    }
    // The adapter is written before the page limit and the current page. On a full pass,
    // setCurrentItem therefore acts on the new adapter's pages, since ViewPager does not select a
    // page while it has no adapter or no pages.
    if ((dirtyFlags & 0x310L) != 0) {

      this.viewpager.setAdapter(checkListTabModelViewpagerAdapterGetValue);
    }
    if ((dirtyFlags & 0x308L) != 0) {

      // safeUnbox turns a null Integer into 0. ViewPager treats a limit below 1 as 1.
      this.viewpager.setOffscreenPageLimit(androidx.databinding.ViewDataBinding.safeUnbox(checkListTabModelOffScreenPageLimitGetValue));
    }
    if ((dirtyFlags & 0x320L) != 0) {

      // A null current page unboxes to 0, which selects the first page.
      this.viewpager.setCurrentItem(androidx.databinding.ViewDataBinding.safeUnbox(checkListTabModelCurrentPageGetValue));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): checkListTabModel.getTitleDetailsVal()
      flag 1 (0x2L): checkListTabModel.getOrderDetailsVal()
      flag 2 (0x4L): checkListTabModel.getPageIndexUpdateVal()
      flag 3 (0x8L): checkListTabModel.getOffScreenPageLimitVal()
      flag 4 (0x10L): checkListTabModel.getViewpagerAdapterVal()
      flag 5 (0x20L): checkListTabModel.getCurrentPageVal()
      flag 6 (0x40L): checkListTabModel.getHeaderFontVal()
      flag 7 (0x80L): checkListTabModel.getSOFontVal()
      flag 8 (0x100L): checkListTabModel
      flag 9 (0x200L): null
  flag mapping end*/
}
