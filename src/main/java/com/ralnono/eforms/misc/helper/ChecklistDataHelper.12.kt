package com.ralnono.eforms.misc.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.layout.collapsible.view.fragment.CollapsibleViewHolder
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomCheckBoxHolderViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomCheckBoxViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDateTimeViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomMultilineTextViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonHolderViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationHolderViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoViewModel
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.fragment.collapsible.Checklist
import kotlin.jvm.internal.Ref

/**
 * Helper for checklist question validation alerts, locating question views by tag,
 * and scrolling the checklist to a given question.
 */
object ChecklistDataHelper {
    private val TAG = ChecklistDataHelper::class.java.simpleName

    /**
     * Utility function to show alert and navigate to required tab
     */
    private fun showQuestionValidationAlert(
        context: Context,
        alertMsg: String,
        listener: ChecklistDataListener?,
        formLevelQuestionInfo: Ref.ObjectRef<FormLevelQuestionInfo>,
        navigateToVideoTab: Ref.BooleanRef
    ) {
        UIHelper.showAlertDialog(
            context,
            "",
            alertMsg,
            LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
            object : ICallBackHelper {
                override fun execute() {
                    if (formLevelQuestionInfo.element.isMandatory
                        && formLevelQuestionInfo.element.valueChangeAction.action == ValueChangeAction.MAKE_PICTURE
                    ) {
                        listener?.onPopUpOKClicked(true, formLevelQuestionInfo.element)
                    } else {
                        listener?.onPopUpOKClicked(
                            formLevelQuestionInfo.element.isMandatory,
                            "",
                            formLevelQuestionInfo.element
                        )
                    }
                }

            },
            false,
            true
        )
    }

    /*
  * Utils: Find all views recursively
  * */
    fun getViewsByTag(root: ViewGroup): ArrayList<View>? {
        // Collects every descendant whatever its tag. The caller filters by tag. An empty root
        // yields an empty list.
        val views = ArrayList<View>()
        val childCount = root.childCount
        for (i in 0 until childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                // The recursion adds a group's descendants before the group itself, so inner views
                // come first in the list. Each recursive call always returns a non-null list,
                // which is empty for a group with no children.
                views.addAll(getViewsByTag(child)!!)
            }
            views.add(child)
        }
        return views
    }

    /**
     * Scroll to specific question ID
     */
    fun scrollToView(questionID: String, indexPos: Int) {
        // Runs one second later on the main thread. If the form layout is null at that moment,
        // this only logs and does not scroll.
        Handler(Looper.getMainLooper()).postDelayed({
            val allViews: ArrayList<View>? = CollapsibleViewHolder.formCustomContentLayoutMain?.let { getViewsByTag(it) }
            if (allViews != null) {
                var itemView: View? = null
                // The first view whose tagged view model has a questionID equal to questionID,
                // compared as a string, is taken and ends the search. The branches differ only in
                // the view model type they check.
                for (view in allViews) {
                    // Untagged views can never match, so they are skipped.
                    if (view.tag == null) {
                        Log.d(TAG, "scrollToView: sub view tag is null")
                        continue
                    } else {
                        Log.d(TAG, "scrollToView: sub view tag is not-null")
                    }
                    if (view.tag is CustomCheckBoxViewModel
                        && (view.tag as CustomCheckBoxViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomCheckBoxHolderViewModel
                        && (view.tag as CustomCheckBoxHolderViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomDateTimeViewModel
                        && (view.tag as CustomDateTimeViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomDropDownViewModel
                        && (view.tag as CustomDropDownViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomEditTextViewModel
                        && (view.tag as CustomEditTextViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomMultilineTextViewModel
                        && (view.tag as CustomMultilineTextViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomRadioButtonHolderViewModel
                        && (view.tag as CustomRadioButtonHolderViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomRadioButtonViewModel
                        && (view.tag as CustomRadioButtonViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomUnitConfigurationHolderViewModel
                        && (view.tag as CustomUnitConfigurationHolderViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    } else if (view.tag is CustomUnitConfigurationInfoViewModel
                        && (view.tag as CustomUnitConfigurationInfoViewModel).questionInfo.questionID
                            .toString() == questionID
                    ) {
                        itemView = view
                        break
                    }
                }

                // Nothing scrolls when no tagged view matches questionID or when
                // Checklist.collapsibleRCV is null.
                if (itemView != null) {
                    if (Checklist.collapsibleRCV  != null) {
                        scrollToViewBottom(Checklist.collapsibleRCV!!, itemView, indexPos)
                    }
                }
            } else {
                Log.d(TAG, "scrollToView: Main view is null")
            }
        }, 1000)
    }

    fun scrollToViewBottom(scrollView: RecyclerView?, childView: View, indexPos: Int) {
        // Posted to the child's queue so that the screen positions are read after any pending
        // layout pass has run.
        childView.post {
            try {
                val childCoordinates = IntArray(2)
                childView.getLocationOnScreen(childCoordinates)
                val scrollViewCoordinates = IntArray(2)
                // Index 1 of each filled array is the y coordinate. When scrollView is null its
                // array stays at zero and no scroll is issued.
                scrollView?.getLocationOnScreen(scrollViewCoordinates)
                if (scrollView != null) {
                    // Example: a child at y 1400 with the list at y 200 gives 1200 here, and 1400
                    // - 800 gives 600 on the next line.
                    val scrollTo = childCoordinates[1] - scrollViewCoordinates[1]
                    val scrollBy = childCoordinates[1] - 800
                    scrollView.smoothScrollBy(scrollTo, scrollBy)
                }
            }
            catch (e: java.lang.Exception) {
                e.printStackTrace()
                EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e,
                    LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                )
            }
        }
    }
}
