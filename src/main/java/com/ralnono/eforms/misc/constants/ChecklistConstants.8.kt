package com.ralnono.eforms.misc.constants

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.layout.collapsible.view.custom.CustomCheckBoxHolder
import com.ralnono.eforms.layout.collapsible.view.custom.CustomCounterText
import com.ralnono.eforms.layout.collapsible.view.custom.CustomDate
import com.ralnono.eforms.layout.collapsible.view.custom.CustomDropDown
import com.ralnono.eforms.layout.collapsible.view.custom.CustomEditText
import com.ralnono.eforms.layout.collapsible.view.custom.CustomMultilineText
import com.ralnono.eforms.layout.collapsible.view.custom.CustomRadioButtonHolder
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import kotlin.jvm.internal.Ref

/**
 * Holds the view-type dispatch for collapsible checklist sub-views. It keeps no state between
 * calls, so each call stands alone.
 */
class ChecklistConstants {
    // Builds the sub-view for the given view type on the main thread; the created view is
    // added to subLinearLayoutView and handed to viewCallBack once the posted task has run.
    fun addCollapsibleSubCustomView(
        transactionId: String,
        context: Context,
        questionInfo: QuestionInfo,
        dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        checklistDataListener: ChecklistDataListener?,
        questionNo: Int,
        tabNo: Int,
        activityContext: Context?,
        caller: String,
        staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        optionsPosition: Int,
        isDependentView: Boolean,
        dependentIndex: Int,
        lblDependentQuenNo: String,
        childViewIndex: Int,
        isChildView: Boolean,
        viewType: String,
        subLinearLayoutView: LinearLayout,
        viewCallBack: ICallBackHelper,
        lblChildQuenNo: String
    ): View? {

        // A Ref.ObjectRef is used so the posted lambdas can assign the view. The method's return
        // reads the same holder after posting.
        val subCustomView: Ref.ObjectRef<View?> = Ref.ObjectRef<View?>()
        // This try only covers choosing the branch and posting. An exception thrown inside a
        // posted Runnable is raised later on the main thread and is not caught here.
        try {
            // A viewType that matches none of these branches posts nothing. Then viewCallBack is
            // never called and the method returns null.
            if (viewType.equals("1", ignoreCase = true)) {
                // post() always enqueues the Runnable, even when called on the main thread. Tasks
                // posted to the main looper run in FIFO order, so successive calls from one thread
                // add their views to subLinearLayoutView in call order.
                Handler(Looper.getMainLooper()).post(Runnable {
                    subCustomView.element = CustomRadioButtonHolder.getView(
                        transactionId,
                        context,
                        questionInfo,
                        questionNo,
                        tabNo,
                        dynamicFieldData,
                        checklistDataListener,
                        activityContext,
                        caller,
                        staticFieldData,
                        optionsPosition,
                        isDependentView,
                        dependentIndex,
                        lblDependentQuenNo,
                        childViewIndex,
                        isChildView,
                        lblChildQuenNo
                    )
                    // Adding only a non-null view keeps the layout free of empty children. The
                    // callback below still fires in either case.
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    // viewCallBack receives the result whether or not a view was built. Callers
                    // must therefore accept null.
                    viewCallBack.callBack(subCustomView.element)
                })
            } else if (viewType.equals("2", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    subCustomView.element =
                        CustomEditText.getView(transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo,
                            dynamicFieldData,
                            checklistDataListener,
                            activityContext,
                            caller,
                            staticFieldData,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            childViewIndex,
                            isChildView,
                            lblChildQuenNo)
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    viewCallBack.callBack(subCustomView.element)
                })
            } else if (viewType.equals("3", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    // CustomDropDown takes caller as its last argument, unlike the other builders
                    // here. Keep this argument order if the signature is touched.
                    subCustomView.element = CustomDropDown.getView(
                        transactionId,
                        context,
                        questionInfo,
                        questionNo,
                        tabNo,
                        dynamicFieldData,
                        checklistDataListener,
                        activityContext,
                        staticFieldData,
                        optionsPosition,
                        isDependentView,
                        dependentIndex,
                        lblDependentQuenNo,
                        childViewIndex,
                        isChildView,
                        lblChildQuenNo,
                        caller
                    )
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    viewCallBack.callBack(subCustomView.element)
                })
            } else if (viewType.equals("4", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    subCustomView.element =
                        CustomCheckBoxHolder.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo,
                            dynamicFieldData,
                            checklistDataListener,
                            activityContext,
                            caller,
                            staticFieldData,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            childViewIndex,
                            isChildView,
                            lblChildQuenNo
                        )
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    viewCallBack.callBack(subCustomView.element)
                })
            } else if (viewType.equals("9", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    // Type "9" builds the multiline text view with the same argument order as the
                    // single-line edit text.
                    subCustomView.element =
                        CustomMultilineText.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo,
                            dynamicFieldData,
                            checklistDataListener,
                            activityContext,
                            caller,
                            staticFieldData,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            childViewIndex,
                            isChildView,
                            lblChildQuenNo
                        )
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    viewCallBack.callBack(subCustomView.element)
                })
            } else if (viewType.equals("10", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    // Types "10", "12" and "13" share CustomDate. The literal passed after
                    // checklistDataListener tells CustomDate which of the three to build. It must
                    // stay equal to the viewType of its branch.
                    subCustomView.element =
                        CustomDate.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo,
                            dynamicFieldData,
                            staticFieldData,
                            caller,
                            checklistDataListener,
                            "10",
                            activityContext,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            childViewIndex,
                            isChildView,
                            lblChildQuenNo
                        )
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    viewCallBack.callBack(subCustomView.element)
                })
            } else if (viewType.equals("12", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    subCustomView.element =
                        CustomDate.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo,
                            dynamicFieldData,
                            staticFieldData,
                            caller,
                            checklistDataListener,
                            "12",
                            activityContext,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            childViewIndex,
                            isChildView,
                            lblChildQuenNo
                        )
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    viewCallBack.callBack(subCustomView.element)
                })
            } else if (viewType.equals("13", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    subCustomView.element =
                        CustomDate.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo,
                            dynamicFieldData,
                            staticFieldData,
                            caller,
                            checklistDataListener,
                            "13",
                            activityContext,
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            lblDependentQuenNo,
                            childViewIndex,
                            isChildView,
                            lblChildQuenNo
                        )
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    viewCallBack.callBack(subCustomView.element)
                })
            } else if (viewType.equals("14", ignoreCase = true)) {
                Handler(Looper.getMainLooper()).post(Runnable {
                    // Type "14" uses the same argument order as CustomEditText, just wrapped onto
                    // fewer lines.
                    subCustomView.element =
                        CustomCounterText.getView(
                            transactionId,
                            context,
                            questionInfo,
                            questionNo,
                            tabNo, dynamicFieldData, checklistDataListener,
                            activityContext, caller, staticFieldData, optionsPosition,
                            isDependentView, dependentIndex, lblDependentQuenNo, childViewIndex,
                            isChildView, lblChildQuenNo
                        )
                    if (subCustomView.element != null) {
                        subLinearLayoutView.addView(subCustomView.element)
                    }
                    viewCallBack.callBack(subCustomView.element)
                })
            }
            // This usually runs before the posted Runnable, so element is typically still null
            // here. When called from the main thread it is always null, since the Runnable cannot
            // run until this method returns. From a background thread the main looper may or may
            // not have run it yet. The built view is only reliably delivered through viewCallBack.
            return subCustomView.element
        } catch (e: Exception) {
            // The exception is printed locally and also sent to EETLog, so it appears in both the
            // console and the app's error log.
            e.printStackTrace()

            // Failures here are logged as ERROR with HIGH severity under AppConstants.EX.
            val exType: String = LogConstants.LOG_LEVEL.ERROR.toString()
            val exStrength: String = LogConstants.LOG_SEVERITY.HIGH.toString()
            // SessionHelper.appContext and the utility data are force-unwrapped with !!. If either
            // is null, a NullPointerException is thrown from inside this catch and propagates to
            // the caller instead of the null return below.
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e, exType,
                    exStrength
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            // On failure the holder is returned as-is. Usually that is null, but it may hold a
            // view if a posted task had already assigned it.
            return subCustomView.element
        }
    }

}
