/*
 * Shows one unit's details on a cycle-count screen and submits a count for that unit to the
 * server. init stores the binding, data holder, listener and data, sets the localized labels, then
 * takes one of two fill paths. The rental path runs when rentalInfoLists has a non-empty
 * rentalOrderHeader; otherwise the equipment configuration path runs. Both paths wire the same
 * submit flow: check the connection, block repeat taps with isClicked, show progress, then send
 * one BarcodeReq through EInspectionAPIManager.saveMultipleDataCount. The callback shows a toast
 * or popup, may update the shared summaryList and scanSubmitted state, and navigates back after a
 * delay. init must run before anything else, because view and inspectionDataHolder are lateinit.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModel

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.CycleCountUnitConfigurationBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.constants.InspectionConstant.getLocalisedString
import com.raldato.einspectionplus.misc.constants.InspectionConstant.getNullEmptyString
import com.raldato.einspectionplus.misc.constants.InspectionConstant.showToastSuccessMsg
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.misc.utility.Utility.showAlertDialog
import com.raldato.einspectionplus.model.cycle_count.BarcodeReq
import com.raldato.einspectionplus.model.equipment_config_by_unit.EquipmentConfList
import com.raldato.einspectionplus.model.equipment_details_unit.RentalInfoLists
import com.raldato.einspectionplus.model.equipment_details_unit.RentalOrderHeader
import com.raldato.einspectionplus.model.equipment_details_unit.RentalOrderLine
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.fragment.MultipleScanViewModel.Companion.summaryList
import com.raldato.einspectionplus.viewmodel.fragment.SingleScanViewModel.Companion.equipmentList
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.util.AppConstants.stopMultiClicksOnView
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * The context must be an Activity, because the save callbacks cast it with context as Activity to
 * show toasts. The same context also localizes strings, shows dialogs and starts the dialer
 * intent.
 */
class CycleCountUnitConfigurationViewModel(val context: Context) : ViewModel() {

    /**
     * Log tag for the Log.d calls that print the rental data, the server responses and the
     * single-mode equipment entry.
     */
    val TAG: String = "CycleCountUnitConfigurationViewModel"

    /**
     * Set only in init; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var view: CycleCountUnitConfigurationBinding
    /**
     * Source for the equipment path. Its customerName, customerCode, customerPhone and
     * equipmentType must be non-null when that path runs, since they are read with !!. onCallClick
     * reads customerPhone from it on both paths.
     */
    var equipmentConfList: EquipmentConfList? = null
    private lateinit var inspectionDataHolder: InspectionDataHolder
    /**
     * A non-null value whose rentalOrderHeader list is non-empty switches both the labels and the
     * value fields to rental mode.
     */
    var rentalInfoLists: RentalInfoLists? = null
    /**
     * Used to show and hide the progress bar and to go back one screen after a successful count.
     */
    var fragmentCommunicationListener: FragmentCommunicationListener? = null
    /**
     * Guards against repeat submits. It is set true on the first tap and set back to false only in
     * init or after a failed save response. After a success, later taps do nothing until init runs
     * again.
     */
    private var isClicked = false

    /**
     * scanSubmitted lives in the companion object, so every instance and any code reading it share
     * one value. Single mode sets it true on success and false on failure; multiple mode clears it
     * before each request.
     */
    companion object {
        var scanSubmitted: Boolean = false
    }


    /**
     * Order matters here. Fields are assigned before setUpUnitConfigTitle, because that method
     * reads rentalInfoLists to decide whether to hide the product line row. isClicked is reset so
     * a reused instance accepts a new submit.
     */
    fun init(
        view: CycleCountUnitConfigurationBinding,
        inspectionDataHolder: InspectionDataHolder,
        fragmentCommunicationListener: FragmentCommunicationListener,
        equipmentConfList: EquipmentConfList?,
        rentalInfoLists: RentalInfoLists?
    ) {
        this.inspectionDataHolder = inspectionDataHolder
        this.fragmentCommunicationListener = fragmentCommunicationListener
        this.view = view
        this.equipmentConfList = equipmentConfList
        this.rentalInfoLists=rentalInfoLists
        isClicked = false

        setUpUnitConfigTitle()
        // The path choice matches the one in setUpUnitConfigTitle. A null rentalInfoLists, a null
        // header list or an empty header list all lead to the equipment path. A header list with
        // one or more entries leads to the rental path.
        if (this.rentalInfoLists != null&&rentalInfoLists?.rentalOrderHeader?.isNotEmpty() == true) {
            Log.d(TAG,rentalInfoLists.toString() )
            setUpUnitRentalConfigData()
        } else {
            setUpUnitConfigUIData()

        }

    }



    /**
     * Fills every value field from equipmentConfList through getNullEmptyString, including the
     * product line row that the rental path hides. It then attaches the submit and contact
     * handlers.
     */
    private fun setUpUnitConfigUIData() {
        view.custNameValue.text = InspectionConstant.getNullEmptyString(
            context,
            equipmentConfList?.customerName!!
        )
        view.bpIdValue.text = InspectionConstant.getNullEmptyString(
            context,
            equipmentConfList?.customerCode!!
        )
        view.contactNumValue.text =
            InspectionConstant.getNullEmptyString(context, equipmentConfList?.customerName!!)
        view.contactNumberValue.text =
            InspectionConstant.getNullEmptyString(context, equipmentConfList?.customerPhone!!)
        view.typeValue.text =
            InspectionConstant.getNullEmptyString(context, equipmentConfList?.equipmentType!!)
        // The code and the description each go through getNullEmptyString on their own and are
        // joined as "code / description". Each half is therefore formatted independently of the
        // other.
        view.modelCodeDescValue.text =
            InspectionConstant.getNullEmptyString(
                context,
                equipmentConfList?.modelCode
            ) + " / " + InspectionConstant.getNullEmptyString(
                context,
                equipmentConfList?.modelDesc
            )
        view.mfgCodeDescValue.text =
            InspectionConstant.getNullEmptyString(
                context,
                equipmentConfList?.manufacturer
            ) + " / " + InspectionConstant.getNullEmptyString(
                context,
                equipmentConfList?.manufacturerDesc
            )
        view.productCategoryDescValue.text = InspectionConstant.getNullEmptyString(
                context,
                equipmentConfList?.productCategoryDesc
            )
        view.productLineValue.text =
            InspectionConstant.getNullEmptyString(context, equipmentConfList?.productLine)
        view.unitNoValue.text =
            InspectionConstant.getNullEmptyString(context, equipmentConfList?.unitNo)
        view.ownerShipStatusValue.text =
            InspectionConstant.getNullEmptyString(context, equipmentConfList?.fleetStatus)
        view.serialNoValue.text =
            InspectionConstant.getNullEmptyString(context, equipmentConfList?.serialNo)
        view.physicalStatusValue.text =
            InspectionConstant.getNullEmptyString(context, equipmentConfList?.physicalStatus)


        // Submit flow for the equipment path. The rental path repeats the same logic, apart from
        // an extra log line and how ShowPopUp is read.
        view.UCSubmit.setOnClickListener {

            // Without a connection, the code shows only the no-internet alert. No request is sent,
            // and isClicked stays false, so the user can tap again.
            if (InspectionConstant.checkInternet(context)) {
                if (!isClicked) {
                    isClicked = true

                    // The progress bar is shown before the request. It is hidden inside the
                    // callback, which acts only on non-null data.
                    fragmentCommunicationListener!!.showHideProgressBar(true)
                    // SingleScanViewModel.isMultiple chooses where the unit identity comes from.
                    // True means the summary entry at CycleCountSummaryViewModel.position in
                    // MultipleScanViewModel.summaryList; false means the first entry of
                    // SingleScanViewModel.equipmentList.
                    if (SingleScanViewModel.isMultiple) {

                        try {
                            scanSubmitted=false

                            // The request carries a list with exactly one BarcodeReq, built from
                            // the current office, owner office and unit number of the selected
                            // summary entry.
                            EInspectionAPIManager.saveMultipleDataCount(
                                inspectionDataHolder,
                                object : ICallBackHelper {
                                    override fun callBack(data: Any?) {
                                        Log.d(TAG, data.toString())
                                        data?.let {
                                                status ->
                                            val response = status as HashMap<String, Any>
                                            fragmentCommunicationListener!!.showHideProgressBar(false)

                                            if (response["Status"] as Boolean) {
                                                showToastSuccessMsg(
                                                    context as Activity, getLocalisedString(context,"ItemCountedSuccessfully"),
                                                    false
                                                )
                                                // Removes the counted unit from the shared summary
                                                // list. For example, with five entries and position
                                                // 2, four remain, and the entries that were at 3 and
                                                // 4 move down to 2 and 3.
                                                MultipleScanViewModel.summaryList.removeAt(CycleCountSummaryViewModel.position)

                                                // Waits 2000 ms on the main looper before going
                                                // back, so the success toast is seen first. The
                                                // removal above has already happened by then.
                                                val handler = Handler(Looper.getMainLooper())
                                                handler.postDelayed(Runnable {
                                                    fragmentCommunicationListener!!.backActionPerformed()                                                },2000)
                                            } else {
                                                // When ShowPopUp is true, the server's ErrMsg goes
                                                // to showPopUpMsg as a dialog. Otherwise a generic
                                                // "could not be counted" toast appears, with true
                                                // passed as the toast's last argument.
                                                if (response["ShowPopUp"] as Boolean) {
                                                    showPopUpMsg(response["ErrMsg"].toString())
                                                } else {
                                                    showToastSuccessMsg(
                                                        context as Activity,  getLocalisedString(context,"EquipmentCouldNotBeCounted"),
                                                        true
                                                    )
                                                }

                                                // Resetting only on failure lets the user retry
                                                // after an error, while a success keeps the button
                                                // inert until the screen is left.
                                                isClicked = false
                                            }
                                        }
                                    }
                                },
                                listOf(
                                    BarcodeReq(
                                        summaryList.get(CycleCountSummaryViewModel.position).currentOffice,
                                        summaryList.get(CycleCountSummaryViewModel.position).ownerOffice,
                                        summaryList.get(CycleCountSummaryViewModel.position).unitNo
                                    )
                                )

                            )
                        } catch (e: Exception) {
                            // This catches exceptions thrown while building the request or
                            // starting the call, such as a position outside summaryList. It logs
                            // them through EETLog at ERROR level with HIGH severity.
                            e.printStackTrace()
                            EETLog.error(
                                InspectionApp.context,
                                LogConstants.logDetails(
                                    e,
                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                ),
                                AppConstants.ex,
                                InspectionApp.utilityGlobalModel!!
                            )
                        }

                    } else {
                        // Single mode needs equipmentList to hold at least one entry, since the
                        // request is built from equipmentList.get(0). This branch is not wrapped
                        // in a try block.
                        EInspectionAPIManager.saveMultipleDataCount(
                            inspectionDataHolder,
                            object : ICallBackHelper {
                                override fun callBack(data: Any?) {
                                    Log.d(TAG, data.toString())

                                    data?.let { stat ->

                                        val response = stat as HashMap<String, Any>

                                        fragmentCommunicationListener!!.showHideProgressBar(false)


                                        if (response["Status"] as Boolean) {
                                            // In single mode, success is recorded in the shared
                                            // scanSubmitted flag, not by removing anything from a
                                            // list.
                                            scanSubmitted = true
                                            showToastSuccessMsg(
                                                context as Activity, getLocalisedString(context,"ItemCountedSuccessfully"),
                                                false
                                            )
                                            // A Handler built without a looper uses the looper of
                                            // the thread running this callback for the 2000 ms
                                            // delayed back navigation.
                                            val handler = Handler()
                                            handler.postDelayed(Runnable {
                                                fragmentCommunicationListener!!.backActionPerformed()
                                            },2000)
                                        } else {
                                            // Comparing with == true treats a missing or
                                            // non-Boolean ShowPopUp as false, so the toast is
                                            // shown instead of a popup.
                                            if (response["ShowPopUp"] == true) {
                                               showPopUpMsg(response["ErrMsg"].toString())
                                            } else {
                                                showToastSuccessMsg(
                                                    context as Activity, getLocalisedString(context,"EquipmentCouldNotBeCounted"),
                                                    true
                                                )
                                            }
                                            // Both flags are cleared on failure, so a retry is
                                            // possible and no success is reported through
                                            // scanSubmitted.
                                            isClicked = false
                                            scanSubmitted = false
                                        }
                                    }


                                }
                            }, listOf(
                                BarcodeReq(
                                    equipmentList.get(0).currentOffice,
                                    equipmentList.get(0).ownerOffice,
                                    equipmentList.get(0).unitNo
                                )
                            )

                        )
                }
                }
            } else {

                // Shows the localized no-internet alert with a single OK button. The null and the
                // two false values are passed straight to Utility.showAlertDialog.
                Utility.showAlertDialog(
                    context, getLocalisedString(context,"ATNoInternet"), getLocalisedString(context,"AMNoInternet"), getLocalisedString(context,"OK"),
                    null, false, false
                )
            }

        }
        // The dialer is opened through onCallClick, which also blocks rapid repeat taps on the
        // icon.
        view.contactIcon.setOnClickListener {

            onCallClick(it)
        }

    }
    /**
     * Reads only the first header and the first order line. init has already checked that the
     * header list is non-empty; rentalOrderLines must be non-null and non-empty, or these lines
     * throw.
     */
    private fun setUpUnitRentalConfigData(){
        val rentalOrderHeader: RentalOrderHeader = rentalInfoLists?.rentalOrderHeader!![0]
        val rentalOrderLine: RentalOrderLine = rentalInfoLists?.rentalOrderLines!![0]

        view.custNameValue.text = InspectionConstant.getNullEmptyString(
            context,
            rentalOrderHeader.customerName
        )
        // customerCode is read with !!, so a rental header without a customer code throws here,
        // while a missing customerName above is passed through as is.
        view.bpIdValue.text = InspectionConstant.getNullEmptyString(
            context,
            rentalOrderHeader.customerCode!!
        )
        view.contactNumValue.text =
            InspectionConstant.getNullEmptyString(context, rentalOrderHeader.customerName!!)

        // Rental lines supply itemType as the type, and stockNo (further down) fills the unit
        // number field. No product line value is set on this path, which is why its row is hidden.
        view.typeValue.text =
            InspectionConstant.getNullEmptyString(context, rentalOrderLine.itemType)
        view.modelCodeDescValue.text =
            InspectionConstant.getNullEmptyString(
                context,
                rentalOrderLine.model
            ) + " / " + InspectionConstant.getNullEmptyString(
                context,
                rentalOrderLine.modelDesc
            )
        view.mfgCodeDescValue.text =
            InspectionConstant.getNullEmptyString(
                context,
                rentalOrderLine.manufacturer
            ) + " / " + InspectionConstant.getNullEmptyString(
                context,
                rentalOrderLine.manufacturerDesc
            )
        view.productCategoryDescValue.text = InspectionConstant.getNullEmptyString(
            context,
            rentalOrderLine.productCategoryDesc
        )

        view.unitNoValue.text =
            InspectionConstant.getNullEmptyString(context, rentalOrderLine.stockNo)
        view.ownerShipStatusValue.text =
            InspectionConstant.getNullEmptyString(context, rentalOrderLine.fleetStatus)
        view.serialNoValue.text =
            InspectionConstant.getNullEmptyString(context, rentalOrderLine.serialNo)
        view.physicalStatusValue.text =
            InspectionConstant.getNullEmptyString(context, rentalOrderLine.physicalStatus)


        // Submit flow for the rental path. It sends the same request from the same shared lists as
        // the equipment path; the rental data is not used to build the request.
        view.UCSubmit.setOnClickListener {

            if (InspectionConstant.checkInternet(context)) {
                if (!isClicked) {
                    isClicked = true

                    fragmentCommunicationListener!!.showHideProgressBar(true)
                    // Multiple mode is chosen exactly as on the equipment path: by the summary
                    // entry at CycleCountSummaryViewModel.position.
                    if (SingleScanViewModel.isMultiple) {

                        try {
                            scanSubmitted = false

                            EInspectionAPIManager.saveMultipleDataCount(
                                inspectionDataHolder,
                                object : ICallBackHelper {
                                    override fun callBack(data: Any?) {
                                        Log.d(TAG, data.toString())
                                        data?.let {
                                                status ->
                                            val response = status as java.util.HashMap<String, Any>
                                            fragmentCommunicationListener!!.showHideProgressBar(false)

                                            if (response["Status"] as Boolean) {
                                                showToastSuccessMsg(
                                                    context as Activity,   getLocalisedString(context,"ItemCountedSuccessfully"),
                                                    false
                                                )
                                                // Removes the counted unit from the shared summary
                                                // list before the delayed back navigation, just as
                                                // the equipment path does.
                                                MultipleScanViewModel.summaryList.removeAt(CycleCountSummaryViewModel.position)

                                                val handler = Handler(Looper.getMainLooper())
                                                handler.postDelayed({
                                                    fragmentCommunicationListener!!.backActionPerformed()                                                    },2000)
                                            } else {
                                                if (response["ShowPopUp"] as Boolean) {
                                                    showPopUpMsg(response["ErrMsg"].toString())
                                                } else {
                                                    showToastSuccessMsg(
                                                        context as Activity, getLocalisedString(context,"EquipmentCouldNotBeCounted"),
                                                        true
                                                    )
                                                }

                                                isClicked = false
                                            }
                                        }
                                    }
                                },
                                listOf(
                                    BarcodeReq(
                                        summaryList.get(
                                            CycleCountSummaryViewModel.position
                                        ).currentOffice,
                                        summaryList.get(
                                            CycleCountSummaryViewModel.position
                                        ).ownerOffice,
                                        summaryList.get(CycleCountSummaryViewModel.position).unitNo
                                    )
                                )

                            )
                        } catch (e: Exception) {
                            // Same handling as the equipment path: synchronous failures are logged
                            // at ERROR level with HIGH severity, and the request is not retried.
                            e.printStackTrace()
                            EETLog.error(
                                InspectionApp.context,
                                LogConstants.logDetails(
                                    e,
                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                ),
                                AppConstants.ex,
                                InspectionApp.utilityGlobalModel!!
                            )
                        }

                    } else {
                        // Logs the single-mode equipment entry before sending. equipmentList must
                        // hold at least one entry here as well.
                        Log.d(TAG,equipmentList[0].toString())
                        EInspectionAPIManager.saveMultipleDataCount(
                            inspectionDataHolder,
                            object : ICallBackHelper {
                                override fun callBack(data: Any?) {
                                    Log.d(TAG, data.toString())
                                    data?.let { stat ->

                                        val response = stat as HashMap<String, Any>

                                        fragmentCommunicationListener!!.showHideProgressBar(false)
                                        if (response["Status"] as Boolean) {
                                            // Success in single mode sets the shared flag, then
                                            // goes back after 2000 ms.
                                            scanSubmitted = true

                                            showToastSuccessMsg(
                                                context as Activity, getLocalisedString(context,"ItemCountedSuccessfully"),
                                                false
                                            )
                                            val handler = Handler()
                                            handler.postDelayed(Runnable {
                                                fragmentCommunicationListener!!.backActionPerformed()
                                            },2000)
                                        } else {
                                            // Unlike the equipment path, ShowPopUp is cast with as
                                            // Boolean here, so a missing value throws inside the
                                            // callback instead of falling back to the toast.
                                            if (response["ShowPopUp"] as Boolean) {
                                                showPopUpMsg(response["ErrMsg"].toString())
                                            } else {
                                                showToastSuccessMsg(
                                                    context as Activity,  getLocalisedString(context,"EquipmentCouldNotBeCounted"),
                                                    true
                                                )
                                            }
                                            // Clears both flags on failure so the next tap sends a
                                            // new request.
                                            isClicked = false
                                            scanSubmitted = false
                                        }
                                    }


                                }
                            }, listOf(
                                BarcodeReq(
                                    equipmentList.get(0).currentOffice,
                                    equipmentList.get(0).ownerOffice,
                                    equipmentList.get(0).unitNo
                                )
                            )

                        )
                    }
                }
            } else {
                // Same localized no-internet alert as the equipment path; no request is made and
                // no state changes.
                showAlertDialog(
                    context, getLocalisedString(context,"ATNoInternet"), getLocalisedString(context,"AMNoInternet"), getLocalisedString(context,"OK"),
                    null, false, false
                )
            }

        }
        // Dialing uses equipmentConfList's customerPhone on this path too. If equipmentConfList is
        // null, the !! in onCallClick throws inside its try block and the error is logged.
        view.contactIcon.setOnClickListener {

                v ->
            onCallClick(v)
        }

    }

    /**
     * Sets the localized static labels. The rental check here must match the one in init, so that
     * the product line row is hidden exactly when its value is left unset.
     */
    private fun setUpUnitConfigTitle() {
        view.custName.text = getLocalisedString(context,"CustomerName")
        view.bpId.text = getLocalisedString(context,"BP_ID")
        view.contactNum.text = getLocalisedString(context,"ContactNumber")
        view.type.text = getLocalisedString(context,"Type")
        view.modelCodeDesc!!.text = getLocalisedString(context,"ModelCodeAndDescription")
        view.mfgCodeDesc!!.text = getLocalisedString(context,"ManufacturerCodeAndDescription")
        view.productCategoryDesc!!.text = getLocalisedString(context,"ProductCategoryDescription")
        // In rental mode both the product line label and its value view are set to GONE, so they
        // take no layout space.
        if(rentalInfoLists!=null&&rentalInfoLists?.rentalOrderHeader?.isNotEmpty() == true) {
            view.productLine.visibility = View.GONE
            view.productLineValue.visibility=View.GONE
        }
        else{
            view.productLine!!.text = getLocalisedString(context,"ProductLine")

        }
        view.unitNo!!.text = getLocalisedString(context,"UnitNumber")
        view.ownerShipStatus!!.text = getLocalisedString(context,"OwnershipStatus")
        view.serialNo!!.text = getLocalisedString(context,"Serial")
        view.physicalStatus!!.text = getLocalisedString(context,"PhysicalStatus")
        view.UCSubmit.text = getLocalisedString(context,"SubmitCount")

    }

     /**
      * The localization key depends on errorMsg. "GenericBDEerror" maps to the "BDErrorMessage"
      * key; any other value is itself used as the key. The title is "Error" only for
      * "AMNoInternet" and empty otherwise, and the last boolean argument is false only for
      * "AMNoInternet".
      */
     fun showPopUpMsg(errorMsg:String) {
        try {
            // The callback object implements both ICallBackHelper interfaces with an empty body,
            // so closing the dialog triggers no further action.
            UIHelper.showAlertDialog(
                context,
                if (errorMsg.equals("AMNoInternet")) "Error" else "",
                getLocalisedString(context,if (errorMsg.equals("GenericBDEerror"))"BDErrorMessage" else errorMsg),
                getLocalisedString(context,"OK"),
                object : ICallBackHelper, com.ralnono.eforms.interfaces.ICallBackHelper {
                    override fun callBack(data: Any?) {
                    }
                },
                false,
                !errorMsg.equals("AMNoInternet")
            )
        } catch (e: java.lang.Exception) {
            // The inner try handles a failure raised while logging the first exception, and logs
            // that failure the same way.
            try {
                e.printStackTrace()
                EETLog.error(
                    InspectionApp.context,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.ex,
                    InspectionApp.utilityGlobalModel!!
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                EETLog.error(
                    InspectionApp.context,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.ex,
                    InspectionApp.utilityGlobalModel!!
                )
            }
        }
    }

    /**
     * Opens the phone dialer for equipmentConfList's customerPhone. Nothing is dialed when
     * getNullEmptyString returns "N/A" for that phone. ACTION_DIAL only fills in the number in the
     * dialer and does not place the call.
     */
    private fun onCallClick(v: View) {
        try {
            // Called first, so repeated taps are throttled before any intent is built.
            stopMultiClicksOnView(v)
            if (getNullEmptyString(context,equipmentConfList!!.customerPhone) != "N/A") {
                val number = getNullEmptyString(context,equipmentConfList!!.customerPhone)
                val callIntent = Intent(Intent.ACTION_DIAL)
                // The formatted number is appended to a tel: scheme. For example, 12345 becomes
                // tel:12345.
                callIntent.data = Uri.parse("tel:$number")
                context.startActivity(callIntent)
            }
        } catch (e: Exception) {
            // Catches failures such as a null equipmentConfList or no activity able to handle the
            // dial intent, and logs them instead of crashing the screen.
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.ex,
                InspectionApp.utilityGlobalModel!!
            )
        }


    }
}
