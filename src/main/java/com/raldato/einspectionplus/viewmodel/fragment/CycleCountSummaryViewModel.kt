/*
 * Backs a summary screen that lists the units held in MultipleScanViewModel.summaryList, and
 * exposes the localized header, the button labels and the list adapter through LiveData. init must
 * run first, because it stores the data holder and listener that every later method uses, sets the
 * labels and builds the adapter. The adapter has two callbacks. Tapping a row fetches equipment
 * configuration for that unit and hands the matching entry to the listener. Removing a row
 * refreshes the count and navigates back once the list is empty. onSubmit converts the list into
 * BarcodeReq objects and sends them, with the isSubmitted flag blocking repeat sends until a
 * failed response clears it.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.adapter.CycleCountSummaryAdapter
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.cycle_count.BarcodeReq
import com.raldato.einspectionplus.model.equipment_config_by_unit.EquipmentConfList
import com.raldato.einspectionplus.model.equipment_details_unit.RentalInfoLists
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * The Context is kept in a field for the life of the ViewModel, and the annotation silences the
 * lint warning about that. The toast paths cast this Context to Activity, so they need an Activity
 * here.
 */
@SuppressLint("StaticFieldLeak")
class CycleCountSummaryViewModel(val context: Context) : ViewModel() {
    /**
     * Used as the tag for every Log.d call in this class.
     */
    val TAG = "CycleCountSummaryViewModel"
    /**
     * Stays empty until setupAdapterList builds the adapter and publishes it here.
     */
    private var cycleCountSummaryAdapterBinding = MutableLiveData<CycleCountSummaryAdapter>()
    /**
     * Holds the header text in the form "ScannedLabel (N ItemsLabel)". It is rewritten in init, in
     * setupAdapterList and after each row removal.
     */
    private var totalCount = MutableLiveData<String>()
    private var submitBtn = MutableLiveData<String>()
    private var clearBtn = MutableLiveData<String>()
    /**
     * lateinit and assigned only in init, so any method that runs before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inspectionDataHolder: InspectionDataHolder
    /**
     * Also published through cycleCountSummaryAdapterBinding once setupAdapterList has built it.
     */
    var cycleCountSummaryAdapter: CycleCountSummaryAdapter? = null
    /**
     * Holds the position in the fetched equipmentConfList whose unitNo matches the selected unit,
     * or -1 when the search finds no match.
     */
    var equipmentConfListIndex: Int = 0
    /**
     * lateinit like inspectionDataHolder. The adapter callbacks and the network callbacks all
     * report back through it.
     */
    private lateinit var fragmentCommunicationListener: FragmentCommunicationListener
    /**
     * Guards onSubmit against repeat sends. It is reset in init and after the server reports a
     * failed save.
     */
    private var isSubmitted = false


    /**
     * Each getter exposes its MutableLiveData as read-only LiveData, so only this class can change
     * the values.
     */
    fun getCycleCountSummaryAdapterBinding(): LiveData<CycleCountSummaryAdapter> {
        return cycleCountSummaryAdapterBinding
    }

    fun getTotalCount(): LiveData<String> {
        return totalCount
    }

    fun getSubmitBtn(): LiveData<String> {
        return submitBtn
    }

    fun getClearBtn(): LiveData<String> {
        return clearBtn
    }

    fun init(
        inspectionDataHolder: InspectionDataHolder,
        fragmentCommunicationListener: FragmentCommunicationListener
    ) {
        this.inspectionDataHolder = inspectionDataHolder
        this.fragmentCommunicationListener = fragmentCommunicationListener
        // Resets the guard so that a screen initialized again can submit again.
        isSubmitted = false

        // Example: with three scanned units the text becomes the localized "ScannedLabel", then "
        // (3 ", then the localized "ItemsLabel", then ")".
        totalCount.value =
            InspectionConstant.getLocalisedString(context, "ScannedLabel") + " (" + MultipleScanViewModel.summaryList.size + " " + InspectionConstant.getLocalisedString(
                context,
                "ItemsLabel"
            ) + ")"
        submitBtn.value = InspectionConstant.getLocalisedString(context, "SubmitScan")
        clearBtn.value = InspectionConstant.getLocalisedString(context, "ClearScan")


        // Runs after both lateinit fields are assigned, because the adapter callbacks read them.
        setupAdapterList()

    }

    fun onBackCall() {
        fragmentCommunicationListener.backActionPerformed()
    }


    /**
     * Builds the adapter over the shared summary list and wires two callbacks into it: the first
     * handles row selection and the second handles row removal. Both receive the row position as
     * the callback data.
     */
    fun setupAdapterList() {
        Log.d(TAG, MultipleScanViewModel.summaryList.size.toString())
        try {
            // An empty or null list asks the listener to go back. The method does not return here,
            // so the adapter is still built and published.
            if (MultipleScanViewModel.summaryList.isNullOrEmpty()) {
                fragmentCommunicationListener.backActionPerformed()
            }

            cycleCountSummaryAdapter = CycleCountSummaryAdapter(
                context,
                R.layout.adapter_summary_scan_cycle_count,
                MultipleScanViewModel.summaryList,
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        // The adapter must pass an Int position here, otherwise the cast throws.
                        val position: Int = data as Int
                        // Stores the tapped unit number on the holder. The configuration request
                        // reads it from there, and the later search matches against it.
                        inspectionDataHolder.unitNo = MultipleScanViewModel.summaryList[position].unitNo
                        // Records the tapped row in the companion, where every instance of this
                        // class shares it.
                        Companion.position = position

                        callGetEquipmentConfigurationByUnit()

                    }
                }, object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        val position: Int = data as Int
                        Log.d(TAG, MultipleScanViewModel.summaryList.size.toString())
                        Log.d(TAG, position.toString())
                        // Removal goes through a new MultipleScanViewModel built with this
                        // context. summaryList is reached through the class name, so the change
                        // shows up in the list this adapter was given.
                        MultipleScanViewModel(context).onEquipmentRemoved(position)


                        // Recomputes the header after the removal. Example: 3 items become "(2
                        // ...)".
                        totalCount.value =
                            InspectionConstant.getLocalisedString(context, "ScannedLabel") + " (" +
                                    (MultipleScanViewModel.summaryList.size + 1 - 1 )+ " " + InspectionConstant.getLocalisedString(
                                context,
                                "ItemsLabel"
                            ) + ")"

                        // Removing the last row leaves nothing to summarize, so the screen goes
                        // back.
                        if (MultipleScanViewModel.summaryList.isNullOrEmpty()) {
                            fragmentCommunicationListener.backActionPerformed()
                        }

                    }
                }, inspectionDataHolder
            )


            totalCount.value =
                InspectionConstant.getLocalisedString(context, "ScannedLabel") + " (" +
                        (MultipleScanViewModel.summaryList.size + 1 - 1) + " " + InspectionConstant.getLocalisedString(
                    context,
                    "ItemsLabel"
                ) + ")"
            // Publishing the adapter lets observers of getCycleCountSummaryAdapterBinding attach
            // it to the list view.
            cycleCountSummaryAdapterBinding.value = cycleCountSummaryAdapter


        } catch (e: Exception) {
            e.printStackTrace()
            // Failures are logged through EETLog with the session's application context. That
            // context and its utility data are force-unwrapped, so a null value throws inside this
            // catch.
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    companion object {
        /**
         * Holds the last row tapped in any instance, and is overwritten on each selection.
         */
        var position: Int = 0
    }

    /**
     * Shows the progress bar, then requests configuration for inspectionDataHolder.unitNo. The
     * callback gets a status map, but the configuration data itself is read from
     * inspectionDataHolder.getEquipmentConfigurationByUnitRes.
     */
    private fun callGetEquipmentConfigurationByUnit() {
        try {
            fragmentCommunicationListener.showHideProgressBar(true)
            EInspectionAPIManager.getEquipmentConfigurationByUnit(
                inspectionDataHolder,
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {

                        // A null callback result is ignored.
                        if (data != null) {

                            try {
                                val resultMap = data as HashMap<*, *>

                                // The map must hold a Boolean under "Status". Otherwise the cast
                                // throws, and the catch below logs the error.
                                val status = resultMap["Status"] as Boolean

                                if (status) {

                                    Log.d(
                                        TAG,
                                        inspectionDataHolder.getEquipmentConfigurationByUnitRes.toString()
                                    )

                                    // A null or empty configuration list means the unit was not
                                    // found. The user sees a toast that joins "EquipmentNotFound"
                                    // and "CountUnsuccessful".
                                    if ((inspectionDataHolder.getEquipmentConfigurationByUnitRes!!
                                            .equipmentConfList
                                            ?.equipmentConfList
                                            .isNullOrEmpty())
                                    ) {

                                        InspectionConstant.showToastSuccessMsg(
                                            context as Activity,
                                            InspectionConstant.getLocalisedString(
                                                context,
                                                "EquipmentNotFound"
                                            ) + " " + InspectionConstant.getLocalisedString(
                                                context,
                                                "CountUnsuccessful"
                                            ), true
                                        )
                                        fragmentCommunicationListener.showHideProgressBar(false)
                                    } else {
                                        fragmentCommunicationListener.showHideProgressBar(false)
                                        //reset
                                        if (inspectionDataHolder.getEquipmentConfigurationByUnitRes == null) {
                                            inspectionDataHolder.getEquipmentConfigurationByUnitRes!!
                                                .equipmentConfList?.equipmentConfList?.set(0, EquipmentConfList())
                                        }

                                        // Puts an empty RentalInfoLists in place of a missing one,
                                        // so the force-unwrap passed to
                                        // loadCycleCountUnitConfiguration does not throw.
                                        if (inspectionDataHolder.getEquipmentConfigurationByUnitRes!!
                                                .rentalInfoLists == null
                                        ) {
                                            inspectionDataHolder.getEquipmentConfigurationByUnitRes!!.rentalInfoLists =
                                                RentalInfoLists()
                                        }
                                            // Linear search for the selected unit. Example: units
                                            // [A, B, C] with unitNo B set the index to -1 at A and
                                            // then to 1 at B, and the loop stops there. With no
                                            // match, the index ends at -1.
                                            var i = 0
                                            for (model in inspectionDataHolder.getEquipmentConfigurationByUnitRes?.equipmentConfList!!.equipmentConfList!!) {
                                                Log.d(TAG, model.unitNo!!)
                                                if (model.unitNo == inspectionDataHolder.unitNo) {
                                                    equipmentConfListIndex = i
                                                    break
                                                } else {
                                                    equipmentConfListIndex = -1
                                                }
                                                i++
                                            }

                                        // No entry matched the selected unit, so the listener is
                                        // not called and only a "not found" toast is shown.
                                        if (equipmentConfListIndex == -1) {
                                            InspectionConstant.showToastSuccessMsg(
                                                context as Activity,
                                                InspectionConstant.getLocalisedString(
                                                    context,
                                                    InspectionConstant.getLocalisedString(
                                                        context,
                                                        "EquipmentNotFound"
                                                    )
                                                ), true
                                            )
                                        } else {
                                            // Hands the matching configuration entry and the
                                            // response's rental info to the listener, which
                                            // handles what comes next.
                                            fragmentCommunicationListener.loadCycleCountUnitConfiguration(
                                                inspectionDataHolder.getEquipmentConfigurationByUnitRes?.equipmentConfList?.equipmentConfList?.get(equipmentConfListIndex),
                                                inspectionDataHolder.getEquipmentConfigurationByUnitRes?.rentalInfoLists!!
                                            )
                                        }
                                    }
                                } else {
                                    val isShowPopUp = resultMap["ShowPopUp"] as Boolean
                                    // Hiding the progress bar has its own try/catch, so a failure
                                    // in the listener is logged without reaching the outer
                                    // handler.
                                    try {
                                        fragmentCommunicationListener.showHideProgressBar(false)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        EETLog.error(
                                            InspectionApp.context,
                                            LogConstants.logDetails(
                                                e,
                                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                                LogConstants.LOG_SEVERITY.HIGH.toString()
                                            ),
                                            AppConstants.EX,
                                            InspectionApp.utilityGlobalModel!!
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                // Catches cast failures and null unwraps from the whole response
                                // handling, and logs them with the application-level utility
                                // model.
                                e.printStackTrace()
                                EETLog.error(
                                    InspectionApp.context,
                                    LogConstants.logDetails(
                                        e,
                                        LogConstants.LOG_LEVEL.ERROR.toString(),
                                        LogConstants.LOG_SEVERITY.HIGH.toString()
                                    ),
                                    AppConstants.EX,
                                    InspectionApp.utilityGlobalModel!!
                                )
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            // Covers exceptions thrown while the request is being started, before any callback
            // runs.
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Works only when a connection is available and no send is in progress. It converts the whole
     * summary list and posts it with saveMultipleDataCount.
     */
    fun onSubmit(view: View) {
        try {
            // With no connection the user gets an alert and isSubmitted is left unchanged, so a
            // later tap can try again.
            if (InspectionConstant.checkInternet(context)) {


                if (!isSubmitted) {
                    // The flag is set before the request starts, so further taps are ignored while
                    // waiting for the response.
                    isSubmitted = true
                    var tempEquipmentList = MultipleScanViewModel.summaryList
                    var list = ArrayList<BarcodeReq>()
                    // Each summary entry becomes one BarcodeReq of currentOffice, ownerOffice and
                    // unitNo, in list order.
                    for (data in tempEquipmentList) {
                        list.add(
                        BarcodeReq(data.currentOffice, data.ownerOffice, data.unitNo))
                    }

                    Log.d(TAG, list.toString())


                    fragmentCommunicationListener.showHideProgressBar(true)
                    EInspectionAPIManager.saveMultipleDataCount(
                        inspectionDataHolder,
                        object : ICallBackHelper {
                            override fun callBack(data: Any?) {
                                Log.d(TAG, data.toString())
                                if (data != null) {
                                    val resultMap = data as HashMap<*, *>
                                    // The progress bar is hidden before Status is read, so it is
                                    // hidden for both success and failure.
                                    fragmentCommunicationListener.showHideProgressBar(false)
                                    val status = resultMap["Status"] as Boolean
                                    if (status) {
                                        // The count is taken before the list is cleared. Example:
                                        // 4 items give "4 " followed by the localized
                                        // "ItemsSubmittedSuccessfully".
                                        InspectionConstant.showToastSuccessMsg(
                                            context as Activity,
                                            MultipleScanViewModel.summaryList.size.toString() + " " + InspectionConstant.getLocalisedString(
                                                context,
                                                "ItemsSubmittedSuccessfully"
                                            ), false
                                        )

                                        // Empties the shared list after the toast text is built,
                                        // so the toast shows the count before clearing.
                                        MultipleScanViewModel.summaryList.clear()
                                        // Handler() binds to the calling thread's looper. Going
                                        // back happens 2000 ms later, after the toast has
                                        // appeared.
                                        Handler().postDelayed({
                                            fragmentCommunicationListener.backActionPerformed()
                                        }, 2000)
                                    } else {
                                        // On failure the server's "ErrMsg" text is shown in an
                                        // alert, and the scanned list is kept.
                                        UIHelper.showAlertDialog(
                                            context,
                                            InspectionConstant.getLocalisedString(context, "Error"),
                                            resultMap["ErrMsg"] as String?,
                                            InspectionConstant.getLocalisedString(context, "OK"),
                                            null, false, false)
                                        // Clearing the guard lets the user submit the same list
                                        // again.
                                        isSubmitted = false
                                    }


                                }
                            }
                        },
                        list

                    )

                }
            } else {
                // Shown instead of sending when checkInternet reports no connection.
                Utility.showAlertDialog(
                    context,
                    InspectionConstant.getLocalisedString(context, "ATNoInternet"),
                    InspectionConstant.getLocalisedString(context, "AMNoInternet"),
                    InspectionConstant.getLocalisedString(context, "OK"),
                    null, false, false
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Only navigates back. The summary list itself is left as it is.
     */
    fun onClear(view: View) {
        fragmentCommunicationListener.backActionPerformed()
    }


}
