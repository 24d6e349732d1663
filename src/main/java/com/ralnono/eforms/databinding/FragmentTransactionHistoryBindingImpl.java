/*
 * Keeps the views of the transaction history screen in step with a TransactionHistoryViewModel
 * through a 13-bit dirty mask. Each of the view model's eleven LiveData values has its own
 * observer slot and dirty bit, numbered 0 to 10. The onChange helpers set a slot's bit when its
 * LiveData changes, setting a new view model sets bit 11, and invalidateAll sets bit 12.
 * executeBindings then takes and clears the mask under the lock. It re-reads only the LiveData
 * whose own bit, bit 11 or bit 12 is set, re-registers them, and pushes their values into the
 * text, visibility, typeface and adapter of five views.
 */
package com.ralnono.eforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;

/**
 * Shows the order and record details, list, message and progress of TransactionHistoryViewModel.
 */
public class FragmentTransactionHistoryBindingImpl extends FragmentTransactionHistoryBinding {

  /**
   * Null because the layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null because no view is looked up by id alone, so mapBindings fills the array only with the
   * views tagged for binding.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * mapBindings walks the root and returns an array of 6 views. The casts below show the order: 0
   * the root RelativeLayout, 1 txtOrderDetails, 2 txtRecordsDetails, 3 the list, 4 the no-reports
   * message and 5 the progress bar.
   */
  public FragmentTransactionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Each array slot is cast to the view type its field expects, so a view of another type at that
   * index throws ClassCastException here.
   */
  private FragmentTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 11 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 11
        , (android.widget.ListView) bindings[3]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root is kept only so its tag can be cleared; no expression writes to it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing each tag removes the marker mapBindings used to find that view, once the view is
    // held in a field.
    this.mboundView0.setTag(null);
    this.txtOrderDetails.setTag(null);
    this.txtRecordsDetails.setTag(null);
    this.lvFragTransHistory.setTag(null);
    this.txtNoReportsMessage.setTag(null);
    this.progressBar.setTag(null);
    // Attaches this binding to the root view, so the binding can later be looked up from that
    // view.
    setRootTag(root);
    // Schedules the first full bind; until it runs, the views keep what the layout gave them.
    invalidateAll();
  }

  /**
   * This assigns 0x1000 (flag 12) rather than ORing it in. Every mask in executeBindings includes
   * 0x1000, so this one bit forces all eleven reads and all view writes, and dropping the other
   * bits loses nothing.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  /**
   * Reports true while any bit is set, that is, between a change and the executeBindings pass that
   * clears the mask. The field starts at all ones, so this also holds before the constructor's
   * invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only BR.transactionHistoryViewModel is accepted; any other id returns false and leaves the
   * binding unchanged. A value of another type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.transactionHistoryViewModel == variableId) {
      setTransactionHistoryViewModel((com.ralnono.eforms.viewmodel.fragment.TransactionHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 11 (0x800), which every mask in executeBindings includes, so the next pass re-reads
   * all eleven LiveData from the new model and moves each observer off the old model's LiveData.
   * With a null model every read is null: texts are cleared, typefaces and the adapter are set to
   * null, and each bound view goes GONE because safeUnbox(null) is false.
   */
  @Override
  public void setTransactionHistoryViewModel(@Nullable com.ralnono.eforms.viewmodel.fragment.TransactionHistoryViewModel TransactionHistoryViewModel) {
    this.mTransactionHistoryViewModel = TransactionHistoryViewModel;
    // The lock keeps this OR from racing with executeBindings, which reads and clears the mask;
    // without it the bit could be lost.
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    // Listeners on this binding learn of the variable change first, then a rebind is requested to
    // apply it.
    notifyPropertyChanged(BR.transactionHistoryViewModel);
    super.requestRebind();
  }

  /**
   * Called when a LiveData registered in slot localFieldId changes. The slot number matches the
   * first argument of updateLiveDataRegistration in executeBindings and is also the index of its
   * dirty bit. A slot outside 0 to 10 returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTransactionHistoryViewModelTxtFont((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 1 :
        return onChangeTransactionHistoryViewModelOrderDetails((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeTransactionHistoryViewModelOrderDetailsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeTransactionHistoryViewModelRecordDetailsFont((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 4 :
        return onChangeTransactionHistoryViewModelRecordsDetails((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeTransactionHistoryViewModelRecordsDetailsText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeTransactionHistoryViewModelListVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeTransactionHistoryViewModelChecklistAdapterBinding((androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.TransactionHistoryReportListAdapter>) object, fieldId);
      case 8 :
        return onChangeTransactionHistoryViewModelErrorMsgVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 9 :
        return onChangeTransactionHistoryViewModelErrorMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeTransactionHistoryViewModelProgressBarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    // False tells the base class nothing needs rebinding.
    return false;
  }
  /**
   * Slot 0, the shared text font. Only fieldId BR._all, meaning the whole value changed, marks the
   * slot dirty; a true result is what lets the base class schedule a rebind, and any other field
   * id is ignored. Bit 0x1 passes the 0x1801 masks, so the font goes to both txtOrderDetails and
   * txtNoReportsMessage.
   */
  private boolean onChangeTransactionHistoryViewModelTxtFont(androidx.lifecycle.LiveData<android.graphics.Typeface> TransactionHistoryViewModelTxtFont, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, bit 0x2: only the text of txtOrderDetails is rewritten.
   */
  private boolean onChangeTransactionHistoryViewModelOrderDetails(androidx.lifecycle.LiveData<java.lang.String> TransactionHistoryViewModelOrderDetails, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2, bit 0x4: drives only the visibility of txtOrderDetails.
   */
  private boolean onChangeTransactionHistoryViewModelOrderDetailsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> TransactionHistoryViewModelOrderDetailsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3, bit 0x8: drives only the typeface of txtRecordsDetails.
   */
  private boolean onChangeTransactionHistoryViewModelRecordDetailsFont(androidx.lifecycle.LiveData<android.graphics.Typeface> TransactionHistoryViewModelRecordDetailsFont, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4, bit 0x10: despite its name this LiveData holds a Boolean, the visibility of
   * txtRecordsDetails.
   */
  private boolean onChangeTransactionHistoryViewModelRecordsDetails(androidx.lifecycle.LiveData<java.lang.Boolean> TransactionHistoryViewModelRecordsDetails, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5, bit 0x20: the text of txtRecordsDetails.
   */
  private boolean onChangeTransactionHistoryViewModelRecordsDetailsText(androidx.lifecycle.LiveData<java.lang.String> TransactionHistoryViewModelRecordsDetailsText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6, bit 0x40: the visibility of the list.
   */
  private boolean onChangeTransactionHistoryViewModelListVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> TransactionHistoryViewModelListVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7, bit 0x80: the list adapter, which is replaced as a whole.
   */
  private boolean onChangeTransactionHistoryViewModelChecklistAdapterBinding(androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.TransactionHistoryReportListAdapter> TransactionHistoryViewModelChecklistAdapterBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8, bit 0x100: the visibility of txtNoReportsMessage.
   */
  private boolean onChangeTransactionHistoryViewModelErrorMsgVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> TransactionHistoryViewModelErrorMsgVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 9, bit 0x200: the text of txtNoReportsMessage.
   */
  private boolean onChangeTransactionHistoryViewModelErrorMsg(androidx.lifecycle.LiveData<java.lang.String> TransactionHistoryViewModelErrorMsg, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 10, bit 0x400: the visibility of the progress bar.
   */
  private boolean onChangeTransactionHistoryViewModelProgressBarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> TransactionHistoryViewModelProgressBarVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  /**
   * Works in two phases. Every dirty value is read and its observer re-registered first, then the
   * views are written, so every write in a pass uses values from that same pass.
   */
  @Override
  protected void executeBindings() {
    // The mask is copied and cleared in one locked step. Changes that arrive while the rest of
    // this method runs set fresh bits and cause another pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once into a local, so a setter call during this pass cannot switch models
    // halfway through.
    com.ralnono.eforms.viewmodel.fragment.TransactionHistoryViewModel transactionHistoryViewModel = mTransactionHistoryViewModel;
    androidx.lifecycle.LiveData<android.graphics.Typeface> transactionHistoryViewModelTxtFont = null;
    android.graphics.Typeface transactionHistoryViewModelTxtFontGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> transactionHistoryViewModelOrderDetails = null;
    java.lang.String transactionHistoryViewModelOrderDetailsGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> transactionHistoryViewModelOrderDetailsVisibility = null;
    java.lang.Boolean transactionHistoryViewModelOrderDetailsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.Typeface> transactionHistoryViewModelRecordDetailsFont = null;
    android.graphics.Typeface transactionHistoryViewModelRecordDetailsFontGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> transactionHistoryViewModelRecordsDetails = null;
    java.lang.Boolean transactionHistoryViewModelRecordsDetailsGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> transactionHistoryViewModelRecordsDetailsText = null;
    java.lang.String transactionHistoryViewModelRecordsDetailsTextGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> transactionHistoryViewModelListVisibility = null;
    java.lang.Boolean transactionHistoryViewModelListVisibilityGetValue = null;
    androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.TransactionHistoryReportListAdapter> transactionHistoryViewModelChecklistAdapterBinding = null;
    com.ralnono.eforms.adapter.TransactionHistoryReportListAdapter transactionHistoryViewModelChecklistAdapterBindingGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> transactionHistoryViewModelErrorMsgVisibility = null;
    java.lang.Boolean transactionHistoryViewModelErrorMsgVisibilityGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> transactionHistoryViewModelErrorMsg = null;
    java.lang.String transactionHistoryViewModelErrorMsgGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> transactionHistoryViewModelProgressBarVisibility = null;
    java.lang.Boolean transactionHistoryViewModelProgressBarVisibilityGetValue = null;

    // 0x1fff covers bits 0 to 12; if none is set, nothing is read, and nothing is written because
    // every write mask lies inside it.
    if ((dirtyFlags & 0x1fffL) != 0) {

      // Each block's mask is its own bit plus 0x1800, for a new model or a full invalidate. For
      // example, dirtyFlags 0x2 passes only 0x1802, so only the order details are re-read, while
      // 0x800 passes all eleven masks.
      if ((dirtyFlags & 0x1801L) != 0) {
        if (transactionHistoryViewModel != null) {
          // read transactionHistoryViewModel.getTxtFontVal()
          transactionHistoryViewModelTxtFont = transactionHistoryViewModel.getTxtFontVal();
        }
        // Moves slot 0's observer to the current LiveData, or drops it when that is null, so
        // changes on an old model's LiveData stop reaching onFieldChange. It runs even when the
        // model is null for that reason.
        updateLiveDataRegistration(0, transactionHistoryViewModelTxtFont);

        // A LiveData that has never been set returns null here, and the views then receive null.
        if (transactionHistoryViewModelTxtFont != null) {
          // read transactionHistoryViewModel.getTxtFontVal().getValue()
          transactionHistoryViewModelTxtFontGetValue = transactionHistoryViewModelTxtFont.getValue();
        }
      }

      if ((dirtyFlags & 0x1802L) != 0) {
        if (transactionHistoryViewModel != null) {
          // read transactionHistoryViewModel.getOrderDetailsVal()
          transactionHistoryViewModelOrderDetails = transactionHistoryViewModel.getOrderDetailsVal();
        }
        updateLiveDataRegistration(1, transactionHistoryViewModelOrderDetails);

        if (transactionHistoryViewModelOrderDetails != null) {
          // read transactionHistoryViewModel.getOrderDetailsVal().getValue()
          transactionHistoryViewModelOrderDetailsGetValue = transactionHistoryViewModelOrderDetails.getValue();
        }
      }

      if ((dirtyFlags & 0x1804L) != 0) {
        if (transactionHistoryViewModel != null) {
          // read transactionHistoryViewModel.getOrderDetailsVisibilityVal()
          transactionHistoryViewModelOrderDetailsVisibility = transactionHistoryViewModel.getOrderDetailsVisibilityVal();
        }
        updateLiveDataRegistration(2, transactionHistoryViewModelOrderDetailsVisibility);

        if (transactionHistoryViewModelOrderDetailsVisibility != null) {
          // read transactionHistoryViewModel.getOrderDetailsVisibilityVal().getValue()
          transactionHistoryViewModelOrderDetailsVisibilityGetValue = transactionHistoryViewModelOrderDetailsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x1808L) != 0) {
        if (transactionHistoryViewModel != null) {
          // read transactionHistoryViewModel.getRecordDetailsFontVal()
          transactionHistoryViewModelRecordDetailsFont = transactionHistoryViewModel.getRecordDetailsFontVal();
        }
        updateLiveDataRegistration(3, transactionHistoryViewModelRecordDetailsFont);

        if (transactionHistoryViewModelRecordDetailsFont != null) {
          // read transactionHistoryViewModel.getRecordDetailsFontVal().getValue()
          transactionHistoryViewModelRecordDetailsFontGetValue = transactionHistoryViewModelRecordDetailsFont.getValue();
        }
      }

      // Slot 4 carries a Boolean used for visibility, not text.
      if ((dirtyFlags & 0x1810L) != 0) {
        if (transactionHistoryViewModel != null) {
          // read transactionHistoryViewModel.getRecordsDetailsVal()
          transactionHistoryViewModelRecordsDetails = transactionHistoryViewModel.getRecordsDetailsVal();
        }
        updateLiveDataRegistration(4, transactionHistoryViewModelRecordsDetails);

        if (transactionHistoryViewModelRecordsDetails != null) {
          // read transactionHistoryViewModel.getRecordsDetailsVal().getValue()
          transactionHistoryViewModelRecordsDetailsGetValue = transactionHistoryViewModelRecordsDetails.getValue();
        }
      }

      if ((dirtyFlags & 0x1820L) != 0) {
        if (transactionHistoryViewModel != null) {
          // read transactionHistoryViewModel.getRecordsDetailsTextVal()
          transactionHistoryViewModelRecordsDetailsText = transactionHistoryViewModel.getRecordsDetailsTextVal();
        }
        updateLiveDataRegistration(5, transactionHistoryViewModelRecordsDetailsText);

        if (transactionHistoryViewModelRecordsDetailsText != null) {
          // read transactionHistoryViewModel.getRecordsDetailsTextVal().getValue()
          transactionHistoryViewModelRecordsDetailsTextGetValue = transactionHistoryViewModelRecordsDetailsText.getValue();
        }
      }

      if ((dirtyFlags & 0x1840L) != 0) {
        if (transactionHistoryViewModel != null) {
          // read transactionHistoryViewModel.getListVisibilityVal()
          transactionHistoryViewModelListVisibility = transactionHistoryViewModel.getListVisibilityVal();
        }
        updateLiveDataRegistration(6, transactionHistoryViewModelListVisibility);

        if (transactionHistoryViewModelListVisibility != null) {
          // read transactionHistoryViewModel.getListVisibilityVal().getValue()
          transactionHistoryViewModelListVisibilityGetValue = transactionHistoryViewModelListVisibility.getValue();
        }
      }

      // Registering the adapter's LiveData means that swapping in a new adapter rebinds the list.
      if ((dirtyFlags & 0x1880L) != 0) {
        if (transactionHistoryViewModel != null) {
          // read transactionHistoryViewModel.getChecklistAdapterBindingVal()
          transactionHistoryViewModelChecklistAdapterBinding = transactionHistoryViewModel.getChecklistAdapterBindingVal();
        }
        updateLiveDataRegistration(7, transactionHistoryViewModelChecklistAdapterBinding);

        if (transactionHistoryViewModelChecklistAdapterBinding != null) {
          // read transactionHistoryViewModel.getChecklistAdapterBindingVal().getValue()
          transactionHistoryViewModelChecklistAdapterBindingGetValue = transactionHistoryViewModelChecklistAdapterBinding.getValue();
        }
      }

      if ((dirtyFlags & 0x1900L) != 0) {
        if (transactionHistoryViewModel != null) {
          // read transactionHistoryViewModel.getErrorMsgVisibilityVal()
          transactionHistoryViewModelErrorMsgVisibility = transactionHistoryViewModel.getErrorMsgVisibilityVal();
        }
        updateLiveDataRegistration(8, transactionHistoryViewModelErrorMsgVisibility);

        if (transactionHistoryViewModelErrorMsgVisibility != null) {
          // read transactionHistoryViewModel.getErrorMsgVisibilityVal().getValue()
          transactionHistoryViewModelErrorMsgVisibilityGetValue = transactionHistoryViewModelErrorMsgVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x1a00L) != 0) {
        if (transactionHistoryViewModel != null) {
          // read transactionHistoryViewModel.getErrorMsgVal()
          transactionHistoryViewModelErrorMsg = transactionHistoryViewModel.getErrorMsgVal();
        }
        updateLiveDataRegistration(9, transactionHistoryViewModelErrorMsg);

        if (transactionHistoryViewModelErrorMsg != null) {
          // read transactionHistoryViewModel.getErrorMsgVal().getValue()
          transactionHistoryViewModelErrorMsgGetValue = transactionHistoryViewModelErrorMsg.getValue();
        }
      }

      // 0x1c00 is 0x400 | 0x1800, the same pattern as every other mask.
      if ((dirtyFlags & 0x1c00L) != 0) {
        if (transactionHistoryViewModel != null) {
          // read transactionHistoryViewModel.getProgressBarVisibilityVal()
          transactionHistoryViewModelProgressBarVisibility = transactionHistoryViewModel.getProgressBarVisibilityVal();
        }
        updateLiveDataRegistration(10, transactionHistoryViewModelProgressBarVisibility);

        if (transactionHistoryViewModelProgressBarVisibility != null) {
          // read transactionHistoryViewModel.getProgressBarVisibilityVal().getValue()
          transactionHistoryViewModelProgressBarVisibilityGetValue = transactionHistoryViewModelProgressBarVisibility.getValue();
        }
      }
    }
    // Each write uses the same mask as its read, so a view is touched only when its value was
    // re-read in this pass. A local that was not re-read stays null but is never written.
    if ((dirtyFlags & 0x1802L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderDetails, transactionHistoryViewModelOrderDetailsGetValue);
    }
    if ((dirtyFlags & 0x1804L) != 0) {

      // safeUnbox turns null into false, so a missing or unset Boolean hides the view with GONE,
      // which keeps no space, rather than INVISIBLE.
      this.txtOrderDetails.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(transactionHistoryViewModelOrderDetailsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x1801L) != 0) {

      this.txtOrderDetails.setTypeface(transactionHistoryViewModelTxtFontGetValue);
    }
    if ((dirtyFlags & 0x1820L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecordsDetails, transactionHistoryViewModelRecordsDetailsTextGetValue);
    }
    if ((dirtyFlags & 0x1810L) != 0) {

      this.txtRecordsDetails.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(transactionHistoryViewModelRecordsDetailsGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x1808L) != 0) {

      this.txtRecordsDetails.setTypeface(transactionHistoryViewModelRecordDetailsFontGetValue);
    }
    if ((dirtyFlags & 0x1840L) != 0) {

      this.lvFragTransHistory.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(transactionHistoryViewModelListVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x1880L) != 0) {

      // A null value leaves the list without an adapter, as happens when there is no view model.
      this.lvFragTransHistory.setAdapter(transactionHistoryViewModelChecklistAdapterBindingGetValue);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoReportsMessage, transactionHistoryViewModelErrorMsgGetValue);
    }
    // This is the same slot 0 font applied to txtOrderDetails, so one font change updates both
    // views.
    if ((dirtyFlags & 0x1801L) != 0) {

      this.txtNoReportsMessage.setTypeface(transactionHistoryViewModelTxtFontGetValue);
    }
    if ((dirtyFlags & 0x1900L) != 0) {

      this.txtNoReportsMessage.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(transactionHistoryViewModelErrorMsgVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    // The progress bar's visibility changes only through slot 10.
    if ((dirtyFlags & 0x1c00L) != 0) {

      this.progressBar.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(transactionHistoryViewModelProgressBarVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): transactionHistoryViewModel.getTxtFontVal()
      flag 1 (0x2L): transactionHistoryViewModel.getOrderDetailsVal()
      flag 2 (0x4L): transactionHistoryViewModel.getOrderDetailsVisibilityVal()
      flag 3 (0x8L): transactionHistoryViewModel.getRecordDetailsFontVal()
      flag 4 (0x10L): transactionHistoryViewModel.getRecordsDetailsVal()
      flag 5 (0x20L): transactionHistoryViewModel.getRecordsDetailsTextVal()
      flag 6 (0x40L): transactionHistoryViewModel.getListVisibilityVal()
      flag 7 (0x80L): transactionHistoryViewModel.getChecklistAdapterBindingVal()
      flag 8 (0x100L): transactionHistoryViewModel.getErrorMsgVisibilityVal()
      flag 9 (0x200L): transactionHistoryViewModel.getErrorMsgVal()
      flag 10 (0x400L): transactionHistoryViewModel.getProgressBarVisibilityVal()
      flag 11 (0x800L): transactionHistoryViewModel
      flag 12 (0x1000L): null
  flag mapping end*/
}
