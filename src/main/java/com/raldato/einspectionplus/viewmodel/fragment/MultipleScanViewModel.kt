/*
 * Runs a scanning screen that collects several equipment items for a cycle count. It owns a camera
 * CodeScanner, takes codes from the camera or from a typed serial number, looks each one up
 * through EInspectionAPIManager, and gathers the matches in summaryList. init must run first,
 * because it sets the listener, data holder and scanner that every other method uses; the host
 * then forwards onPause and onResume to release and restart the camera. A lookup goes from the
 * decode callback or onGoClick into barcodeList and then cycleCountAPICall. Its callback reads
 * inspectionDataHolder.cycleCountResp and then adds a single match, passes several matches to the
 * listener, or shows a message.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.MultipleScanBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.cycle_count.Equipments
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * The context is cast to Activity in the scan, error, Go and result paths, so it must be an
 * Activity; any other Context fails with a ClassCastException at the first cast.
 */
class MultipleScanViewModel(val context: Context) : ViewModel() {
    val TAG = "MultipleScanViewModel"
    companion object {
        /**
         * This list lives in the companion object, so every instance of the class shares one list,
         * and it outlives any single view model. init, clearData, onReset and the confirm path of
         * itemCountChanged empty it. Only a lookup with exactly one match adds to it here.
         */
        var summaryList:MutableList<Equipments> = mutableListOf()
    }
    private var multipleBinding: MultipleScanBinding? = null
    private lateinit var fragmentCommunicationListener: FragmentCommunicationListener
    private lateinit var inspectionDataHolder: InspectionDataHolder
    private lateinit var codeScanner: CodeScanner
    /**
     * Before each lookup this is cleared and given exactly one code, so every request carries a
     * single barcode or serial number.
     */
    var barcodeList: MutableList<String> = mutableListOf()
    /**
     * Replaced on each successful lookup with the equipment list read from inspectionDataHolder,
     * and read only inside that lookup's callback.
     */
    var equipmentList:List<Equipments> = emptyList()
    var isScanned = false
    /**
     * Remembers the torch choice across preview restarts, because barCodeConfig always switches
     * the flash off and onResume turns it back on from this flag.
     */
    var isFlashOn = false
    var torch: ImageView? = null


    /**
     * Each screen value is a private MutableLiveData exposed as read-only LiveData, so only this
     * class changes what the layout observes.
     */
    private  val _serialValue = MutableLiveData<String>()
    val serialValue:LiveData<String>
        get() = _serialValue

    private  val _serialHint = MutableLiveData<String>()
    val serialHint:LiveData<String>
        get() = _serialHint

    private  val _barcodeScanMsg = MutableLiveData<String>()
    val barcodeScanMsg:LiveData<String>
        get() = _barcodeScanMsg

    private  val _finishText = MutableLiveData<String>()
    val finishText:LiveData<String>
        get() = _finishText

    private  val _companyServiceCenter = MutableLiveData<String>()
    val companyServiceCenter:LiveData<String>
        get() = _companyServiceCenter

    private  val _officeVisibility = MutableLiveData<Boolean>()
    val officeVisibility:LiveData<Boolean>
        get() = _officeVisibility

    private  val _finishBtnVisibility = MutableLiveData<Boolean>()
    val finishBtnVisibility:LiveData<Boolean>
        get() = _finishBtnVisibility

    private  val _resetVisibility = MutableLiveData<Boolean>()
    val resetVisibility:LiveData<Boolean>
        get() = _resetVisibility

    private  val _itemCountVisbility = MutableLiveData<Boolean>()
    val itemCountVisibility:LiveData<Boolean>
        get() = _itemCountVisbility


    /**
     * Mirrors summaryList.size; every path that changes the list sets this value again from the
     * size rather than counting up by itself.
     */
    private  val _itemsScannedValue = MutableLiveData<Int>()
    val itemScanned:LiveData<Int>
        get() = _itemsScannedValue

    private  val _goBtnTxt = MutableLiveData<String>()
    val gotBtnTxt:LiveData<String>
        get() = _goBtnTxt

    private val _scanText = MutableLiveData<String>()
    val scanText: LiveData<String> get() = _scanText

    private val _itemScannedText = MutableLiveData<String>()
    val itemScannedText: LiveData<String> get() = _itemScannedText

    private val _qtyText = MutableLiveData<String>()
    val qtyScannedText: LiveData<String> get() = _qtyText


    /**
     * Must run before any other method, since the lateinit listener, holder and scanner are set
     * only here. It fills the localised labels, builds the scanner on the binding's view, installs
     * the decode and error callbacks, and shows the torch state.
     */
    fun init(multipleScanViewBinding: MultipleScanBinding, fragmentCommunicationListener: FragmentCommunicationListener, inspectionDataHolder: InspectionDataHolder){
        Log.d(TAG,"MutilpleScan Init")
        this@MultipleScanViewModel.fragmentCommunicationListener= fragmentCommunicationListener
        this@MultipleScanViewModel.inspectionDataHolder= inspectionDataHolder
        _itemScannedText.value = InspectionConstant.getLocalisedString(context, "ItemScannedSuccessfully")
        _qtyText.value = "Qty:"
        // summaryList is cleared first, so this count and the visibility branch below start from
        // an empty list.
        summaryList.clear()
        _itemsScannedValue.value  = summaryList.size
        _serialHint.value = InspectionConstant.getLocalisedString(context,"EnterSerialNumber")
        _finishText.value = InspectionConstant.getLocalisedString(context,"FinishScan")
        _barcodeScanMsg.value = InspectionConstant.getLocalisedString(context,"BarcodeScanMessageCycleCount")
        summaryList.clear()
        _serialValue.value =""
        _goBtnTxt.value = InspectionConstant.getLocalisedString(context,"GO")
        // Combines three stored preference values into one label in the form "company
        // serviceCenter (key)".
        _companyServiceCenter.value = "${SPBean.getStringVal(SPBean.PREF_COMPANY)} ${SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER)} (${SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER_KEY)})"
        codeScanner = CodeScanner(context, multipleScanViewBinding.multipleScanner)
        barCodeConfig(codeScanner)
        // LiveData.value may only be set on the main thread, so the decode result is handled
        // inside runOnUiThread.
        codeScanner.decodeCallback = DecodeCallback {
            (context as Activity).runOnUiThread {
                               // Only codes shorter than 30 characters are looked up
                               if (it.text.toString().length < 30){
                                   // For example, a 12-character code is kept as the only entry of
                                   // barcodeList and then sent for lookup if a network is
                                   // available.
                                   barcodeList.clear()
                                   barcodeList.add(it.text.toString())
                                   isScanned=true
                                   if(InspectionConstant.checkInternet(context)){
                                       cycleCountAPICall()
                                   }else{
                                       // Closing the no-internet dialog calls onResume, which
                                       // starts the preview again so the user can scan again.
                                       Utility.showAlertDialog(
                                           context,
                                           InspectionConstant.getLocalisedString(context,"ATNoInternet"),
                                           InspectionConstant.getLocalisedString(context,"AMNoInternet"),
                                           InspectionConstant.getLocalisedString(context,"OK")
                                       ,object : ICallBackHelper{
                                           override fun callBack(data: Any?) {
                                               onResume()
                                           }
                                       },
                                           false,
                                           false
                                       )
                                   }
                               }else{

                                   // Codes of 30 or more characters never reach the API: they get
                                   // the ItemNotFound toast and the preview restarts right away.
                                   InspectionConstant.showToastSuccessMsg(context as Activity, InspectionConstant.getLocalisedString(context,"ItemNotFound").toString(),true)
                                   onResume()
                               }
            }
        }
        codeScanner.errorCallback = ErrorCallback {
            (context as Activity).runOnUiThread {
                Toast.makeText(context, "Camera initialization error: ${it.message}", Toast.LENGTH_LONG) .show()
            }
        }

        // The >= 1 branch gives the layout for when items exist: finish, reset and count are shown
        // and the office line is hidden. The other branch does the reverse.
        if(_itemsScannedValue.value!! >= 1){
            _finishBtnVisibility.value=true
            _resetVisibility.value=true
            _officeVisibility.value = false
            _itemCountVisbility.value=true
        }else{
            _finishBtnVisibility.value=false
            _resetVisibility.value=false
            _officeVisibility.value = true
            _itemCountVisbility.value=false
        }
        torch = multipleScanViewBinding.cycleCountTorch

        // barCodeConfig has just forced the flash off, so the icon and the flash are set again
        // from isFlashOn.
        if (isFlashOn){
            torch!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_torch_on))
            codeScanner.isFlashEnabled = true
        }
        else{
            torch!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_torch_off))
            codeScanner.isFlashEnabled = false
        }

        // Each tap flips isFlashOn and then changes the icon and the flash to match, so the flag,
        // the image and the camera stay in step.
        torch!!.setOnClickListener {
            isFlashOn = !isFlashOn

            if (isFlashOn){
                torch!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_torch_on))
                codeScanner.isFlashEnabled = true
            }
            else{
                torch!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_torch_off))
                codeScanner.isFlashEnabled = false
            }

        }


    }

    /**
     * Gives the serial-number field a watcher that feeds typed text into serialValue, which
     * onGoClick reads.
     */
    fun getSerialContentWatcher():TextWatcher {
        return  object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.d("EditTextViewModel", s.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                try{
                    // Typing stops the camera preview, so no code is decoded while a serial is
                    // being typed; a later onResume starts it again.
                    codeScanner.stopPreview()
                    _serialValue.value = s.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.getAppContext(), LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                    )
                }

            }

        }
    }

    /**
     * init sets serialValue to "", so pressing Go before typing anything shows the
     * EnterSerialNumber toast instead of sending a request.
     */
    fun onGoClick(view: View) {
        if (_serialValue.value == ""){

            InspectionConstant.showToastSuccessMsg(context as Activity,InspectionConstant.getLocalisedString(context,"EnterSerialNumber"),true)
        }else{
            if(InspectionConstant.checkInternet(context)){
                barcodeList.clear()
                barcodeList.add(_serialValue.value.toString())
                cycleCountAPICall()
            }else{
                // Unlike the camera path, no callback is passed to this dialog.
                Utility.showAlertDialog(
                    context,
                    InspectionConstant.getLocalisedString(context,"ATNoInternet"),
                    InspectionConstant.getLocalisedString(context,"AMNoInternet"),
                    InspectionConstant.getLocalisedString(context,"OK")
                    ,null,
                    false,
                    false
                )
            }



        }
    }

    /**
     * Leaves the collected summaryList for the listener to show on the summary screen.
     */
    fun onFinish(view: View) {
        fragmentCommunicationListener.loadCycleCountSummary()

    }


    /**
     * Sends the current barcodeList for lookup. The progress bar stays visible until the callback
     * hides it on the empty, single-match or failure paths. The preview is stopped so that no
     * second code is decoded while the request is in flight.
     */
    private fun cycleCountAPICall() {
        try {
            fragmentCommunicationListener.showHideProgressBar(true)
            SingleScanViewModel.isMultiple=true

            codeScanner.stopPreview()
            Log.d(TAG,barcodeList.size.toString())
            EInspectionAPIManager.getMultipleDetailsForCycleCount(inspectionDataHolder,object : com.raldato.einspectionplus.listener.ICallBackHelper {
                override fun callBack(data: Any?) {
                    try {
                        Log.d(TAG, data.toString())
                        if (data != null) {
                            // The callback expects a HashMap with a Boolean "Status"; any other
                            // type makes a cast fail, and the outer catch below then logs it.
                            val result = data as HashMap<*, *>
                            val status = result["Status"] as Boolean
                            if (status) {
                                if (equipmentList.isNotEmpty()){
                                    equipmentList = emptyList()
                                }
                                // The matches are read from inspectionDataHolder rather than from
                                // data. Each map entry overwrites equipmentList, so only the list
                                // of the last entry visited remains.
                                var cycleCountResp = inspectionDataHolder.cycleCountResp
                                cycleCountResp!!.forEach {
                                    equipmentList = it.value.equipmentsList
                                }

                                // A successful response with no equipment is treated as not found:
                                // the serial field is cleared and the preview restarts for the
                                // next code.
                                if (equipmentList.isEmpty()){
                                    InspectionConstant.showToastSuccessMsg(context as Activity,InspectionConstant.getLocalisedString(context,"ItemNotFound").toString(),true)
                                    fragmentCommunicationListener.showHideProgressBar(false)
                                    _serialValue.value =""
                                    onResume()
                                }else{

                                    _officeVisibility.value = false
                                    _itemCountVisbility.value=true
                                    _finishBtnVisibility.value=true
                                    _resetVisibility.value=true
                                    _serialValue.value =""
                                    // A single match is added straight away. For example, with 2
                                    // items already in summaryList, one match makes the count 3,
                                    // and the preview restarts.
                                    if (equipmentList.size == 1){
                                        fragmentCommunicationListener.showHideProgressBar(false)
                                        summaryList.add(equipmentList[0])
                                        _itemsScannedValue.value = summaryList.size
                                        Log.d(TAG,summaryList.toString())
                                        onResume()
                                    }else{

                                        // Several matches go to the listener to choose from. This
                                        // path neither hides the progress bar nor restarts the
                                        // preview.
                                        fragmentCommunicationListener.loadCycleCountResults(equipmentList,true)
                                    }
                                }
                            } else {
                                val setUpNoMsg = result["SetUpNoMsg"] as Boolean
                                val showPopUp = result["ShowPopUp"] as Boolean
                                if (showPopUp) {
                                    // The == compares through equals, so only a stored Int 0
                                    // matches here; any other code shows the server's ErrMsg
                                    // through showPopUpMsg.
                                    if (result["RespCode"] == 0){
                                        Utility.showAlertDialog(
                                            context,
                                            InspectionConstant.getLocalisedString(
                                                context,
                                                "ATNoInternet"
                                            ),
                                            InspectionConstant.getLocalisedString(
                                                context,
                                                "AMNoInternet"
                                            ),
                                            InspectionConstant.getLocalisedString(context, "OK"),
                                            object : ICallBackHelper{
                                                override fun callBack(data: Any?) {
                                                    onResume()
                                                }
                                            },
                                            false,
                                            false
                                        )
                                    }else{
                                        showPopUpMsg(result["ErrMsg"].toString())

                                    }
                                } else {
                                    onResume()
                                }
                                // Hiding the progress bar has its own try, so a failure here is
                                // logged without skipping the messages already shown above.
                                try {
                                    fragmentCommunicationListener.showHideProgressBar(false)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    EETLog.error(
                                        InspectionApp.context, LogConstants.logDetails(
                                            e,
                                            LogConstants.LOG_LEVEL.ERROR.toString(),
                                            LogConstants.LOG_SEVERITY.HIGH.toString()
                                        ), AppConstants.EX, InspectionApp.utilityGlobalModel!!
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            InspectionApp.context, LogConstants.logDetails(
                                e,
                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                LogConstants.LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX, InspectionApp.utilityGlobalModel!!
                        )
                    }
                }

            }, barcodeList)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Puts the screen back to its empty state: no items, a count of 0, finish, reset and count
     * hidden, the office line shown, and the serial field blank.
     */
    fun clearData() {
        summaryList.clear()
        _itemsScannedValue.value  = summaryList.size
        _finishBtnVisibility.value=false
        _resetVisibility.value=false
        _officeVisibility.value = true
        _itemCountVisbility.value=false
        _serialValue.value =""
    }

    /**
     * Shows a server message. "AMNoInternet" gets the title "Error" and an empty title is used for
     * any other message. "GenericBDEerror" is shown through the BDErrorMessage text, and any other
     * message is itself used as the localisation key.
     */
    private fun showPopUpMsg(errorMsg: String) {

        try {

            UIHelper.showAlertDialog(
                context,
                if (errorMsg == "AMNoInternet") "Error" else "",
                InspectionConstant.getLocalisedString(context, if (errorMsg == "GenericBDEerror") "BDErrorMessage" else errorMsg),
                InspectionConstant.getLocalisedString(context, "OK"),
                object : ICallBackHelper, com.raldato.einspectionplus.listener.ICallBackHelper {
                    override fun callBack(data: Any?) {
                        onResume()
                    }
                },
                false,
                errorMsg != "AMNoInternet"
            )

        } catch (e: Exception) {
            // If logging the first failure throws as well, the second exception is caught and
            // logged, so nothing escapes this method.
            try {
                e.printStackTrace()
                EETLog.error(
                    InspectionApp.context,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, InspectionApp.utilityGlobalModel!!
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(
                    InspectionApp.context,
                    LogConstants.logDetails(
                        ex,
                        LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, InspectionApp.utilityGlobalModel!!
                )
            }
        }
    }



    /**
     * Asks for confirmation first. Only the first callback changes anything: it restores the empty
     * layout and clears both barcodeList and summaryList. The other two callbacks do nothing.
     */
    fun onReset(view: View) {
        try {
            Utility.showCycleCountConfirmation(context,
                InspectionConstant.getLocalisedString(context, "resetMultipleScan"), object : com.raldato.einspectionplus.listener.ICallBackHelper{
                override fun callBack(data: Any?) {
                    _finishBtnVisibility.value=false
                    _resetVisibility.value=false
                    _officeVisibility.value = true
                    _itemCountVisbility.value=false
                    _serialValue.value =""
                    barcodeList.clear()
                    summaryList.clear()

                }}, object : com.raldato.einspectionplus.listener.ICallBackHelper{
                override fun callBack(data: Any?) {

                }}, object : com.raldato.einspectionplus.listener.ICallBackHelper{
                override fun callBack(data: Any?) {

                }})
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }

    /**
     * Reads the count again from summaryList, which code outside this class can change through the
     * companion object, and then restarts the preview.
     */
    fun itemCountIncrement() {
        try {
            _itemsScannedValue.value  = summaryList.size
            onResume()
        }catch (e:Exception){
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }

    /**
     * Reports to callBackHelper whether the current scan may be dropped. It passes true after
     * summaryList has been emptied and false when the user keeps it. With an empty list it resets
     * the layout and passes true without asking.
     */
    fun itemCountChanged(callBackHelper: com.raldato.einspectionplus.listener.ICallBackHelper) {
        try {
            // The preview is started before any dialog is shown, so the camera runs whichever
            // answer the user gives.
            codeScanner.startPreview()
            if (summaryList.size !=0){
                Utility.showCycleCountConfirmation(context,
                    InspectionConstant.getLocalisedString(context, "cancelCurrentScan"), object : com.raldato.einspectionplus.listener.ICallBackHelper{
                        override fun callBack(data: Any?) {
                            summaryList.clear()
                            _itemsScannedValue.value  = summaryList.size
                            _finishBtnVisibility.value=false
                            _resetVisibility.value=false
                            _officeVisibility.value = true
                            _itemCountVisbility.value=false
                            _serialValue.value =""
                            callBackHelper.callBack(true)

                        }}, object : com.raldato.einspectionplus.listener.ICallBackHelper{
                        // The second and third choices both keep the list and pass false; they
                        // differ only in the order of the preview restart and the callback.
                        override fun callBack(data: Any?) {
                            onResume()
                            callBackHelper.callBack(false)
                        }}, object : com.raldato.einspectionplus.listener.ICallBackHelper{
                        override fun callBack(data: Any?) {
                            callBackHelper.callBack(false)
                            onResume()
                        }})
            }else{
                _itemsScannedValue.value  = summaryList.size
                _finishBtnVisibility.value=false
                _resetVisibility.value=false
                _officeVisibility.value = true
                _itemCountVisbility.value=false
                _serialValue.value =""
                callBackHelper.callBack(true)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }

    }


    fun onResume(){
            // Reapplies the full configuration, which restarts the preview, then restores the saved
            // torch state.
            barCodeConfig(codeScanner)
            codeScanner.isFlashEnabled = isFlashOn
    }

    /**
     * Sets the same options on every call, so each restart begins from a known state.
     * ScanMode.SINGLE decodes one code per preview, which is why each finished scan calls
     * onResume. Because isFlashEnabled is always false here, callers restore the torch afterwards.
     */
    private fun barCodeConfig(codeScanner: CodeScanner) {

        codeScanner.apply {
            camera = CodeScanner.CAMERA_BACK
            formats = CodeScanner.ALL_FORMATS
            autoFocusMode = AutoFocusMode.CONTINUOUS
            scanMode = ScanMode.SINGLE
            isAutoFocusEnabled = true
            isFlashEnabled = false
            startPreview()
            }

    }


    /**
     * Frees the camera while the screen is paused. onResume must follow before scanning again,
     * since it calls startPreview through barCodeConfig.
     */
    fun onPause(){

        codeScanner.releaseResources()
    }

    /**
     * position must be in the range 0 until summaryList.size. For example, with 3 items, removing
     * position 1 leaves a count of 2. An index out of range throws; the exception is caught and
     * logged, and the count is not updated.
     */
    fun onEquipmentRemoved(position: Int) {
        try {
            summaryList.removeAt(position)
            _itemsScannedValue.value  = summaryList.size
            Log.d(TAG, "onEquipmentRemoved ${_itemsScannedValue.value.toString()}")
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }


}
