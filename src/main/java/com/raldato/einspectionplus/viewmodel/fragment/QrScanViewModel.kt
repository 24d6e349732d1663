/*
 * Drives a barcode entry screen where a code comes either from the camera scanner or from a typed
 * field, and both paths end in the listener's loadSearchResults. init must run first: it fills the
 * label LiveData, builds and configures the CodeScanner on the given view, and wires up the
 * scanner-view tap and the torch toggle. The host then calls onResume and onPause to start the
 * preview or release the camera, and onDestroy drops the scanner and the held references.
 * isFlashOn lives on the view model, so running init again restores the torch icon and the flash
 * to their last state.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * The constructor context is only a starting value; init replaces it with the context it receives,
 * and onGoClick casts that context to Activity.
 */
class QrScanViewModel(context: Context) : ViewModel() {

    /**
     * Holds the text typed in the serial field. The watcher from getSerialContentWatcher writes
     * it, onGoClick reads it, and init resets it to an empty string.
     */
    private val _serialValue = MutableLiveData<String>()
    val serialValue: LiveData<String> get() = _serialValue
    private val _serialHint = MutableLiveData<String>()
    val serialHint: LiveData<String> get() = _serialHint
    private val _barcodeScanMsg = MutableLiveData<String>()
    val barcodeScanMsg: LiveData<String> get() = _barcodeScanMsg
    private val _goBtnTxt = MutableLiveData<String>()
    val goBtnTxt: LiveData<String> get() = _goBtnTxt

    private var fragmentCommunicationListener: FragmentCommunicationListener? = null
    /**
     * Kept so onDestroy can drop the view; the click handlers in init use init's torch parameter
     * instead.
     */
    var torch: ImageView? = null
    var isFlashOn: Boolean = false
    /**
     * Internal so ScannerRestartCallback can restart the preview. It is null before init and after
     * onDestroy, so the safe calls in onResume and onPause then do nothing.
     */
    internal var codeScanner: CodeScanner? = null
    var context: Context

    init {
        this.context = context
    }

    fun init(
        fragmentCommunicationListener: FragmentCommunicationListener?,
        context: Context,
        scanner_view: CodeScannerView,
        torch: ImageView
    ) {
        this.context = context
        try {
            // A null listener throws here. The catch at the end logs it, and none of the labels,
            // scanner or click handlers below get set up.
            this.fragmentCommunicationListener = fragmentCommunicationListener!!
            this.torch = torch
            _goBtnTxt.setValue(
                InspectionConstant.getLocalisedString(
                    context,
                    "GO"
                )
            )
            _barcodeScanMsg.setValue(
                InspectionConstant.getLocalisedString(
                    context,
                    "BarcodeScanMessage"
                )
            )
            _serialValue.setValue("")
            _serialHint.setValue(
                InspectionConstant.getLocalisedString(
                    context,
                    "EnterBarcode"
                )
            )

            // The scanner is bound to the passed view and only shows frames after startPreview,
            // which comes from onResume, a tap on the view or the restart callback.
            codeScanner = CodeScanner(context, scanner_view).apply {
                camera = CodeScanner.CAMERA_BACK // or CAMERA_FRONT or specific camera id
            }

            // Configure camera settings
            codeScanner?.apply {
                // format of the barcode
                formats = CodeScanner.ALL_FORMATS

                // Auto focus feature
                autoFocusMode = AutoFocusMode.SAFE

                // Scan mode - single or continuous
                scanMode = ScanMode.SINGLE

                // Auto focus disabled
                isAutoFocusEnabled = false

                // Disable flash initially
                isFlashEnabled = false

                // Callbacks
                decodeCallback = DecodeCallback { result ->
                    // Handle barcode scanned successfully
                    (context as Activity).runOnUiThread {
                        // Codes shorter than 30 characters go straight to the search; a
                        // 12-character code passes, while a 30-character one opens an alert
                        // showing the raw text. The call uses init's listener parameter, captured
                        // here, so clearing the field in onDestroy does not reach it.
                        if (result.text.toString().length < 30) {
                            fragmentCommunicationListener.loadSearchResults(
                                result.text.toString(),
                                InspectionConstant.getLocalisedString(
                                    context,
                                    "barcode"
                                ),
                                false
                            )
                            // Releases the camera after a successful hand-off; the preview returns
                            // only through onResume or a tap on the scanner view.
                            onPause()
                        } else {
                            // The alert's button callback restarts the preview, so the user can
                            // scan again without tapping the view.
                            UIHelper.showAlertDialog(
                                context,
                                "Invalid Barcode",
                                result.text.toString(),
                                LocalizationDataManager.getInstance()
                                    ?.getValueByResourceCode("Ok") ?: "na",
                                ScannerRestartCallback(this@QrScanViewModel),
                                false,
                                true
                            )
                        }
                    }
                }

                // Camera failures surface only as a long toast carrying the error message.
                errorCallback = ErrorCallback { error ->
                    (context as Activity).runOnUiThread {
                        Toast.makeText(
                            context,
                            "Camera initialization error: ${error.message}",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            // Tapping the preview restarts it, which is the way back after a successful scan has
            // released the camera.
            scanner_view.setOnClickListener {
                codeScanner?.startPreview()
            }

            // Syncs the icon and the flash with the saved isFlashOn before any click, so a second
            // init after the view is recreated keeps the torch state.
            if (isFlashOn) {
                torch.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_icon_torch_light_on
                    )
                )
                codeScanner?.isFlashEnabled = true
            } else {
                torch.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_icon_torch_light_off
                    )
                )
                codeScanner?.isFlashEnabled = false
            }

            torch.setOnClickListener {
                // The flag is flipped first, and the new state then drives the icon, the size and
                // the flash.
                isFlashOn = !isFlashOn
                if (isFlashOn) {
                    torch.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_icon_torch_light_on
                        )
                    )

                    // The lit icon uses _30sdp by _32sdp with _1sdp padding, while the unlit
                    // branch below goes back to _30sdp square with _2sdp padding. Reassigning
                    // layoutParams makes the view apply the new size.
                    val layoutParams = torch.layoutParams
                    layoutParams.width = context.resources.getDimensionPixelSize(R.dimen._30sdp)
                    layoutParams.height = context.resources.getDimensionPixelSize(R.dimen._32sdp)
                    torch.layoutParams = layoutParams
                    torch.setPadding(
                        context.resources.getDimensionPixelSize(R.dimen._1sdp),
                        context.resources.getDimensionPixelSize(R.dimen._1sdp),
                        context.resources.getDimensionPixelSize(R.dimen._1sdp),
                        context.resources.getDimensionPixelSize(R.dimen._1sdp)
                    )

                    codeScanner?.isFlashEnabled = true
                } else {
                    torch.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_icon_torch_light_off
                        )
                    )
                    val layoutParams = torch.layoutParams
                    layoutParams.width = context.resources.getDimensionPixelSize(R.dimen._30sdp)
                    layoutParams.height = context.resources.getDimensionPixelSize(R.dimen._30sdp)
                    torch.layoutParams = layoutParams
                    torch.setPadding(
                        context.resources.getDimensionPixelSize(R.dimen._2sdp),
                        context.resources.getDimensionPixelSize(R.dimen._2sdp),
                        context.resources.getDimensionPixelSize(R.dimen._2sdp),
                        context.resources.getDimensionPixelSize(R.dimen._2sdp)
                    )
                    codeScanner?.isFlashEnabled = false
                }
            }
        } catch (e: Exception) {
            // Setup failures, including a null listener, are printed and logged at high severity
            // rather than thrown, so the view model can be left partly set up.
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /**
     * Returns a new watcher on each call. Only afterTextChanged acts, copying the field's full
     * text into serialValue so that onGoClick reads the latest input.
     */
    fun getSerialContentWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                try {
                    // setValue must run on the main thread, which holds for TextWatcher callbacks
                    // fired by an EditText.
                    _serialValue.setValue(editable.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(
                        SessionHelper.getAppContext(),
                        LogConstants.logDetails(
                            e,
                            LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()
                        ),
                        AppConstants.EX,
                        LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                    )
                }
            }
        }
    }

    /**
     * A null or empty serial only shows the EnterBarcode prompt as a toast. Otherwise the camera
     * is released first, and the typed text is searched under the BarcodeScan label instead of the
     * scanner's barcode label.
     */
    fun onGoClick(view: View) {
        if (_serialValue.getValue().isNullOrEmpty()) {
            InspectionConstant.showToastSuccessMsg(
                (context as Activity),
                InspectionConstant.getLocalisedString(
                    context,
                    "EnterBarcode"
                ),
                true
            )
        } else {
            onPause()
            // After onDestroy the field is null, so the search call is skipped.
            fragmentCommunicationListener?.loadSearchResults(
                _serialValue.getValue().toString(),
                InspectionConstant.getLocalisedString(context, "BarcodeScan"),
                false
            )
        }
    }

    /**
     * Starts the camera preview; it does nothing until init has built the scanner.
     */
    fun onResume() {
        codeScanner?.startPreview()
    }

    /**
     * Frees the camera; it also runs after each accepted scan and before a typed search.
     */
    fun onPause() {
        codeScanner?.releaseResources()
    }

    /**
     * Releases the camera and drops the held references. Any exception during cleanup is ignored.
     */
    fun onDestroy() {
        try {
            codeScanner?.releaseResources()
            // With the scanner nulled, later onResume, onPause and restart callbacks do nothing.
            codeScanner = null
            fragmentCommunicationListener = null
            torch = null
            System.gc()
        } catch (e: Exception) {
        }
    }
}
