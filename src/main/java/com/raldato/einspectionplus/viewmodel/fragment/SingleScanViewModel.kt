/*
 * Runs a single-item cycle-count scan screen. A camera barcode scanner and a serial-number text
 * field each fill barcodeList with one code, and either the decode callback or onGoClick sends
 * that list through apiCall when the device is online. apiCall reads the parsed result from the
 * shared inspectionDataHolder. No match shows a not-found toast and restarts the scanner, several
 * matches go to the listener as a list, and one match chains callGetEquipmentConfigurationByUnit.
 * init must run first, since it sets the lateinit scanner, listener and holder, and onResume and
 * onPause start and release the camera.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.ScanMode
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.SingleScanBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.constants.InspectionConstant.checkInternet
import com.raldato.einspectionplus.misc.constants.InspectionConstant.getLocalisedString
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.cycle_count.Equipments
import com.raldato.einspectionplus.model.equipment_config_by_unit.EquipmentConfList
import com.raldato.einspectionplus.model.equipment_details_unit.RentalInfoLists
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * Screen texts are exposed as read-only LiveData backed by private MutableLiveData. The
 * constructor context is replaced by the Activity passed to init, and the dialogs, toasts,
 * Activity casts and runOnUiThread calls below depend on that replacement.
 */
class SingleScanViewModel(var context: Context) : ViewModel() {
    val TAG = "SingleScanViewModel"
    /**
     * Created in init from the binding's scanner view. onResume, onPause and the torch handler all
     * use it, so calling any of them before init throws UninitializedPropertyAccessException.
     */
    private lateinit var codeScanner: CodeScanner
    private lateinit var fragmentCommunicationListener: FragmentCommunicationListener
    private lateinit var inspectionDataHolder: InspectionDataHolder
    private var _goBtnTxt = MutableLiveData<String>()
    private var _serialHint = MutableLiveData<String>()
    private var _barcodeScanMsg = MutableLiveData<String>()
    private var _serialValue = MutableLiveData<String>()
    private var _companyServiceCenter = MutableLiveData<String>()
    private var _cycleScanOffice = MutableLiveData<String>()
    /**
     * Holds at most one code: the last scanned text or the current text of the serial field. The
     * list is passed unchanged to the cycle-count request, and onGoClick treats an empty list as
     * nothing entered.
     */
    var barcodeList: List<String> = listOf()
    /**
     * Set by callGetEquipmentConfigurationByUnit to the position of the matching configuration
     * entry. -1 means no entry matched the holder's unit number.
     */
    var equipmentConfListIndex = 0
    val gotBtnTxt: LiveData<String> get() = _goBtnTxt
    val serialHint: LiveData<String> get() = _serialHint
    val barcodeScanMsg: LiveData<String> get() = _barcodeScanMsg
    val serialValue: LiveData<String> get() = _serialValue
    val companyServiceCenter: LiveData<String> get() = _companyServiceCenter
    val cycleScanOffice: LiveData<String> get() = _cycleScanOffice
    private var singleScanView: View? = null
    /**
     * Torch state that persists across init calls on the same instance. init redraws the icon and
     * sets the flash from it, and onResume reapplies it after barCodeConfig has switched the flash
     * off.
     */
    var isFlashOn = false
    var torch: ImageView? = null

    /**
     * Wires the screen. It fills the LiveData texts, builds and starts the scanner, and registers
     * the decode, error, tap and torch handlers. The Activity given here becomes the context for
     * every later call.
     */
    fun init(
        singleScanView: SingleScanBinding,
        fragmentCommunicationListener: FragmentCommunicationListener,
        inspectionDataHolder: InspectionDataHolder,
        context: Activity
    ) {
        this.fragmentCommunicationListener = fragmentCommunicationListener
        this.inspectionDataHolder = inspectionDataHolder
        this.context = context
        _goBtnTxt.value = getLocalisedString(context, "GO")
        // Header text is company, a space, service center, then the key in brackets. For example,
        // the values A, B and 12 give "A B (12)".
        _companyServiceCenter.value = SPBean.getStringVal(SPBean.PREF_COMPANY) + " " +
                SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER) + " (" + SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER_KEY) + ")"
        Log.d(TAG, _companyServiceCenter.value.toString())
        _cycleScanOffice.value = getLocalisedString(context, "CycleScanOffice")
        _barcodeScanMsg.value = getLocalisedString(context, "BarcodeScanMessageCycleCount")
        // The serial value starts empty, so the bound field shows no text after init.
        _serialValue.value = ""
        _serialHint.value = getLocalisedString(context, "EnterSerialNumber")

        codeScanner = CodeScanner(context, singleScanView.singleScanner)
        barCodeConfig(codeScanner)
        // If a preview is already active, the camera is released. Otherwise onResume runs
        // barCodeConfig again, starting the preview and clearing barcodeList.
        if (codeScanner.isPreviewActive) onPause() else onResume()
        // The decode callback may arrive off the main thread, so the work is posted to the UI
        // thread before LiveData, dialogs or toasts are touched.
        codeScanner.setDecodeCallback {
            context.runOnUiThread {
                // Only codes shorter than 30 characters are looked up. A 12-character code is
                // sent, while a 30-character one shows the not-found toast and leaves barcodeList
                // unchanged. In SINGLE scan mode the preview stops after each decode, so in this
                // branch the camera stays stopped until the user taps the scanner view.
                if (it.text.toString().length < 30) {
                    barcodeList = listOf()
                    // The list is replaced rather than appended to, so each request carries only
                    // the latest scan.
                    barcodeList = listOf(it.text.toString())
                    if (checkInternet(context)) {
                        apiCall()
                    } else {
                        Utility.showAlertDialog(context,
                            getLocalisedString(context, "ATNoInternet"),
                            getLocalisedString(context, "AMNoInternet"),
                            getLocalisedString(context, "OK"),
                            object : ICallBackHelper {
                                // Restarting the preview when the offline alert is dismissed lets
                                // the user scan again, because SINGLE mode stopped the scanner
                                // after the decode.
                                override fun callBack(data: Any?) {
                                    onResume()
                                }
                            },
                            false, false)

                    }
                } else {
                    InspectionConstant.showToastSuccessMsg(context, getLocalisedString(context, "ItemNotFound"), true)
                }
            }
        }
        codeScanner.setErrorCallback {
            context.runOnUiThread {
            }
        }
        // Tapping the scanner view reruns onResume. This restarts a preview that stopped after a
        // decode and drops any code held in barcodeList.
        singleScanView.singleScanner.setOnClickListener { onResume() }
        // The torch view is kept in a field so the click handler below can swap its icon and size.
        torch = singleScanView.singleScanTorch
        // Aligns the icon and the flash with isFlashOn at setup time, without changing the view's
        // size or padding.
        if (isFlashOn) {
            torch!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_icon_torch_light_on))
            codeScanner.isFlashEnabled = true
        } else {
            torch!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_icon_torch_light_off))
            codeScanner.isFlashEnabled = false
        }
        torch!!.setOnClickListener(View.OnClickListener {
            // Toggles the flag, then the branch below restyles the view. When on, it is _30sdp
            // wide by _32sdp high with _1sdp padding. When off, it is _30sdp square with _2sdp
            // padding.
            if (isFlashOn) isFlashOn = false else isFlashOn = true
            if (isFlashOn) {
                torch!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_icon_torch_light_on))
                val layoutParams = torch!!.layoutParams
                layoutParams.width = context.resources.getDimensionPixelSize(R.dimen._30sdp)
                layoutParams.height = context.resources.getDimensionPixelSize(R.dimen._32sdp)
                torch!!.layoutParams = layoutParams
                val padding = context.resources.getDimensionPixelSize(R.dimen._1sdp)
                torch!!.setPadding(padding, padding, padding, padding)
                codeScanner.isFlashEnabled = true
            } else {
                torch!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_icon_torch_light_off))
                val params = torch!!.layoutParams
                params.width = context.resources.getDimensionPixelSize(R.dimen._30sdp)
                params.height = context.resources.getDimensionPixelSize(R.dimen._30sdp)
                torch!!.layoutParams = params
                val padding = context.resources.getDimensionPixelSize(R.dimen._2sdp)
                torch!!.setPadding(padding, padding, padding, padding)
                codeScanner.isFlashEnabled = false
            }
        })
    }

    /**
     * Returns a watcher for the serial field in which only afterTextChanged does work. It mirrors
     * the text into serialValue and makes it the single entry of barcodeList, replacing any
     * scanned code. Clearing the field leaves a one-element list holding an empty string, which
     * onGoClick does not treat as empty.
     */
    fun getSerialContentWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(data: Editable?) {
                try {
                    _serialValue.setValue(data.toString())
                    barcodeList = listOf()
                    barcodeList = listOf(_serialValue.value.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.getAppContext(),
                        LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                        AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                    )
                }
            }
        }
    }

    /**
     * Go button handler. With nothing in barcodeList it shows the enter-serial toast; otherwise it
     * sends the list when online or shows the offline alert. Unlike the scan path, this alert has
     * no callback, so the scanner is not restarted when it closes. The cast to Activity holds only
     * after init has replaced the context.
     */
    fun onGoClick(view: View) {
        if (barcodeList.isEmpty()) {
            InspectionConstant.showToastSuccessMsg(context as Activity,
                getLocalisedString(context, "EnterSerialNumber"), true)
        } else {
            //Call API
            if (checkInternet(context)) {
                apiCall()
            } else {
                Utility.showAlertDialog(context,
                    getLocalisedString(context, "ATNoInternet"),
                    getLocalisedString(context, "AMNoInternet"),
                    getLocalisedString(context, "OK"),
                    null, false, false)
            }
        }
    }

    /**
     * Shows the progress bar and requests cycle-count details for barcodeList. The callback
     * receives a map carrying Status and, on failure, SetUpNoMsg, ShowPopUp, RespCode and ErrMsg.
     * The equipment itself is read from inspectionDataHolder.cycleCountResp. The list reference is
     * captured when the request is made, so a later reassignment of barcodeList does not change
     * it.
     */
    private fun apiCall() {
        fragmentCommunicationListener.showHideProgressBar(true)
        EInspectionAPIManager.getMultipleDetailsForCycleCount(
            inspectionDataHolder, object : com.raldato.einspectionplus.listener.ICallBackHelper {
                override fun callBack(data: Any?) {
                    try {
                        Log.d(TAG, data.toString())
                        // A null result skips every branch, so nothing in this callback hides the
                        // progress bar in that case.
                        if (data != null) {
                            val map = data as HashMap<*, *>
                            // A missing or non-Boolean Status throws a cast exception, which the
                            // outer catch logs.
                            if (map["Status"] as Boolean) {
                                //Status true
                                if (equipmentList.isNotEmpty()) {
                                    equipmentList = listOf()
                                }
                                // Each entry overwrites equipmentList, so only the equipment list
                                // of the last entry in cycleCountResp remains. With one entry,
                                // that is simply its list.
                                for (elements in inspectionDataHolder.cycleCountResp!!) {
                                    equipmentList = elements.value.equipmentsList
                                }
                                // isNullOrEmpty also covers a null list coming from the response
                                // model. In that case the serial field is cleared and the scanner
                                // restarted for another try.
                                if (equipmentList.isNullOrEmpty()) {
                                    InspectionConstant.showToastSuccessMsg(context as Activity,
                                        getLocalisedString(context, "ItemNotFound").toString(), true)
                                    fragmentCommunicationListener.showHideProgressBar(false)
                                    _serialValue.value = ""
                                    onResume()
                                } else {
                                    _serialValue.value = ""
                                    // A single match is selected directly. Its unit and serial
                                    // numbers go into the shared holder, which
                                    // callGetEquipmentConfigurationByUnit reads, and the camera is
                                    // then released. Two or more matches go to the listener as a
                                    // list, with false as the second argument.
                                    if (equipmentList.size == 1) {
                                        isMultiple = false
                                        inspectionDataHolder.unitNo = equipmentList.get(0).unitNo
                                        inspectionDataHolder.serialNo = equipmentList.get(0).serialNo
                                        callGetEquipmentConfigurationByUnit()
                                        onPause()

                                    } else {
                                        fragmentCommunicationListener.loadCycleCountResults(equipmentList, false)
                                        onPause()
                                    }
                                }
                            } else {
                                //Status false
                                val showNoItemMsg = map["SetUpNoMsg"] as Boolean
                                // ShowPopUp decides whether any dialog appears. SetUpNoMsg is read
                                // but does not affect the flow below.
                                val showPopup = map["ShowPopUp"] as Boolean
                                if (showPopup) {
                                    // The comparison uses equals on the boxed value, so it matches
                                    // only when RespCode holds the Int 0. A Long 0 or the string
                                    // "0" would take the ErrMsg branch, and showPopUpMsg restarts
                                    // the scanner when that dialog closes.
                                    if (map["RespCode"] == 0) {
                                        Utility.showAlertDialog(context,
                                            getLocalisedString(context, "ATNoInternet"),
                                            getLocalisedString(context, "AMNoInternet"),
                                            getLocalisedString(context, "OK"),
                                            null, false, false)
                                    } else {
                                        showPopUpMsg(map["ErrMsg"].toString())
                                    }
                                }
                                // Hiding the progress bar has its own try, so a listener failure
                                // is logged without reaching the outer catch.
                                try {
                                    fragmentCommunicationListener.showHideProgressBar(false)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    EETLog.error(
                                        InspectionApp.context,
                                        LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                                        AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            InspectionApp.context,
                            LogConstants.logDetails(
                                e,
                                LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ),
                            AppConstants.EX,
                            InspectionApp.getUtilityGlobalModel()!!
                        )
                    }
                }
            }, barcodeList
        )
    }

    /**
     * This restarts the preview with the defaults from barCodeConfig, then applies isFlashOn to
     * the flash. It also clears barcodeList so an old value is not sent again.
     */
    fun onResume() {
        //Your camera scanner setup for viewModel class
        barCodeConfig(codeScanner)
        codeScanner.isFlashEnabled = isFlashOn
        barcodeList = listOf()
    }

    fun onPause() {
        // Releases the camera. Scanning only continues after onResume starts the preview again.
        codeScanner.releaseResources()
    }

    /**
     * These values live in the companion object, so they are shared by every instance and outlive
     * the ViewModel. equipmentList keeps the last lookup result, and isMultiple is only ever set
     * to false in this class.
     */
    companion object {
        var isMultiple = false
        var equipmentList: List<Equipments> = listOf()
    }

    /**
     * Resets the scanner to the back camera, all formats, continuous autofocus and SINGLE mode
     * with the flash off, then starts the preview. A caller that wants the torch must set
     * isFlashEnabled afterwards, as onResume does.
     */
    private fun barCodeConfig(codeScanner: CodeScanner) {
        codeScanner.camera = CodeScanner.CAMERA_BACK
        codeScanner.formats = CodeScanner.ALL_FORMATS
        codeScanner.autoFocusMode = AutoFocusMode.CONTINUOUS
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false
        codeScanner.startPreview()
    }

    /*
     * GetEquipmentConfiguration API call
     * */
    private fun callGetEquipmentConfigurationByUnit() {
        // Requests the configuration for the unit and serial just stored in inspectionDataHolder.
        // The result is read from getEquipmentConfigurationByUnitRes rather than from the callback
        // map, which supplies only Status, ShowPopUp and ErrMsg. The outer try logs a failure that
        // occurs while starting the request.
        try {
            fragmentCommunicationListener.showHideProgressBar(true)
            EInspectionAPIManager.getEquipmentConfigurationByUnit(inspectionDataHolder,
                object : com.raldato.einspectionplus.listener.ICallBackHelper {
                    override fun callBack(data: Any?) {
                        if (data != null) {
                            try {
                                val resMap = data as HashMap<*, *>
                                Log.d(TAG, resMap.toString())
                                if (resMap.get("Status") as Boolean) {
                                    Log.d(TAG, inspectionDataHolder.getEquipmentConfigurationByUnitRes.toString())
                                    // When both lists are missing there is nothing to show. The
                                    // not-found toast appears, the progress bar is hidden and the
                                    // callback returns early.
                                    if (inspectionDataHolder.getEquipmentConfigurationByUnitRes!!.equipmentConfList == null && inspectionDataHolder.getEquipmentConfigurationByUnitRes!!.rentalInfoLists == null) {
                                        InspectionConstant.showToastSuccessMsg(context as Activity,
                                            getLocalisedString(context, getLocalisedString(context, "ItemNotFound")), true)
                                        fragmentCommunicationListener.showHideProgressBar(false)
                                        return
                                    }
                                    fragmentCommunicationListener.showHideProgressBar(false)

                                    if (inspectionDataHolder.getEquipmentConfigurationByUnitRes == null
                                        && inspectionDataHolder.getEquipmentConfigurationByUnitRes!!.equipmentConfList != null
                                        && inspectionDataHolder.getEquipmentConfigurationByUnitRes!!.equipmentConfList!!.equipmentConfList != null
                                    ) {
                                        inspectionDataHolder.getEquipmentConfigurationByUnitRes!!.equipmentConfList!!.equipmentConfList!!.set(
                                            0,
                                            EquipmentConfList()
                                        )
                                    }

                                    // Missing rental info is replaced by an empty RentalInfoLists,
                                    // so the non-null assertion at the listener call holds.
                                    if (inspectionDataHolder.getEquipmentConfigurationByUnitRes!!.rentalInfoLists == null) {
                                        inspectionDataHolder.getEquipmentConfigurationByUnitRes!!.rentalInfoLists =
                                            RentalInfoLists()
                                    }

                                        // The search keeps the index of the first entry whose
                                        // unitNo matches the holder's unitNo, or -1 if none
                                        // matches. It runs for every response.
                                        equipmentConfListIndex = -1
                                        // If the configuration list is null while rental info is
                                        // present, the !! here throws and the catch below logs it,
                                        // so neither the toast nor the listener is reached.
                                        for (i in inspectionDataHolder.getEquipmentConfigurationByUnitRes?.equipmentConfList!!.equipmentConfList!!.withIndex()) {
                                            if (i.value!!.unitNo == inspectionDataHolder.unitNo) {
                                                equipmentConfListIndex = i.index
                                                break
                                            } else {
                                                equipmentConfListIndex = -1
                                            }
                                        }

                                    // With -1, for example when the list holds only entries for
                                    // other unit numbers, just the not-found toast appears.
                                    // Otherwise the matching entry and the rental info go to the
                                    // listener.
                                    if (equipmentConfListIndex == -1) {
                                        InspectionConstant.showToastSuccessMsg(context as Activity,
                                            getLocalisedString(context, getLocalisedString(context, "ItemNotFound")), true)
                                    } else {
                                        val equipmentConfList = inspectionDataHolder
                                            .getEquipmentConfigurationByUnitRes
                                            ?.equipmentConfList?.equipmentConfList?.get(equipmentConfListIndex)
                                        val rentalInfoLists =
                                            inspectionDataHolder.getEquipmentConfigurationByUnitRes?.rentalInfoLists
                                        fragmentCommunicationListener
                                            .loadCycleCountUnitConfiguration(equipmentConfList, rentalInfoLists!!)
                                    }
                                } else {
                                    // On a failed status a dialog appears only when ShowPopUp is
                                    // true. RespCode is not checked here, unlike in apiCall.
                                    val showPopup = resMap["ShowPopUp"] as Boolean
                                    if (showPopup) {
                                        showPopUpMsg(resMap["ErrMsg"].toString())
                                    }
                                    try {
                                        fragmentCommunicationListener.showHideProgressBar(false)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        EETLog.error(
                                            InspectionApp.context,
                                            LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                                            AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(),
                                    LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH
                .toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * errorMsg is treated as a localisation key. GenericBDEerror maps to BDErrorMessage, and any
     * other key is looked up as given.
     */
    private fun showPopUpMsg(errorMsg: String) {

        try {
            // AMNoInternet gets the title Error and every other key an empty title; the final
            // argument is false only for AMNoInternet. The callback object implements both
            // ICallBackHelper interfaces, so it satisfies either callback type. Closing the dialog
            // calls onResume to restart the scanner.
            UIHelper.showAlertDialog(context, if (errorMsg.equals("AMNoInternet")) "Error" else "",
                getLocalisedString(context, if ((errorMsg.equals("GenericBDEerror"))) "BDErrorMessage" else errorMsg),
                getLocalisedString(context, "OK"), object : com.raldato.einspectionplus.listener.ICallBackHelper,
                    com.ralnono.eforms
                            .interfaces
                            .ICallBackHelper {
                    override fun callBack(data: Any?) {
                        onResume()
                    }
                }, false, !errorMsg.equals("AMNoInternet"))

        } catch (e: Exception) {
            // The nested try stops a failure while logging from escaping this method. The inner
            // catch attempts the same logging once more.
            try {
                e.printStackTrace()
                EETLog.error(
                    InspectionApp.context,
                    LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
                )

            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    InspectionApp.context,
                    LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
                )
            }
        }
    }

    /**
     * Asks whether to abandon the current scan and reports the answer to callBackHelper as a
     * Boolean. The first option passes true, while the second and third both pass false, so the
     * caller receives true only for the first choice.
     */
    fun showDialogue(callBackHelper: com.raldato.einspectionplus.listener.ICallBackHelper) {
        try {
            Utility.showCycleCountConfirmation(
                context, getLocalisedString(context, "AbandonCurrentScan"),
                object : com.raldato.einspectionplus.listener.ICallBackHelper {
                    override fun callBack(data: Any?) {
                        callBackHelper.callBack(true)
                    }
                }, object : com.raldato.einspectionplus.listener.ICallBackHelper {
                    override fun callBack(data: Any?) {
                        callBackHelper.callBack(false)
                    }
                    //No
                }, object : com.raldato.einspectionplus.listener.ICallBackHelper {
                    override fun callBack(data: Any?) {
                        callBackHelper.callBack(false)
                    }
                })
        } catch (e: Exception) {
            // A failure while building the dialog is logged, and callBackHelper is then never
            // called.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }
}
