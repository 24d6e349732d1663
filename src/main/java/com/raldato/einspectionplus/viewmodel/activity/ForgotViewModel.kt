/*
 * Holds the screen's display state as LiveData that the layout observes: fonts, header image,
 * localised title, hint and button text, the prefilled user name, and whether the controls are
 * enabled. init must run before onForgotClick, because it stores the data holder and the EditText
 * that the click reads. Without init, the name is sent as empty text with a fresh
 * InspectionDataHolder. onForgotClick disables the controls, shows progress and calls
 * EInspectionAPIManager.forgotPass. Its callback restores both before showing a success or error
 * dialog. Both ways off the screen cast context to Activity.
 */
package com.raldato.einspectionplus.viewmodel.activity

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.util.AppConstants.EX
import com.ralnono.eforms.view.custom.dialog.UIHelper

/**
 * Drives the forgot-password screen: the user name is sent to User/GenerateLinkForgotPassword, and
 * the server mails a reset link when the user exists. The Context must be the screen's Activity.
 */
class ForgotViewModel(val context: Context) : ViewModel() {

    private var inspectionDataHolder: InspectionDataHolder? = null
    private var username: EditText? = null
    private val typefaceBold: MutableLiveData<Typeface> = MutableLiveData()
    private val typeface: MutableLiveData<Typeface> = MutableLiveData()
    private val tittleLabel: MutableLiveData<String> = MutableLiveData()
    private val loginHeaderBackground: MutableLiveData<Drawable> = MutableLiveData()
    private val userNameData: MutableLiveData<String> = MutableLiveData()
    private val enableControl: MutableLiveData<Boolean> = MutableLiveData()
    private val buttonLabel: MutableLiveData<String> = MutableLiveData()
    private val usernameHint: MutableLiveData<String> = MutableLiveData()

    /**
     * Stops at the first line that throws and logs the error. Values set before that line keep
     * them; later ones stay unset.
     */
    fun init(inspectionDataHolder: InspectionDataHolder?, username: EditText) {
        try {
            this.inspectionDataHolder = inspectionDataHolder
            this.username = username
            // Both faces are looked up by name. The !! throws when the helper has no instance, and
            // the catch below logs that.
            typeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            typefaceBold.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_BOLD)
            loginHeaderBackground.value = context.resources.getDrawable(R.drawable.ic_intro_image1)
            tittleLabel.value = InspectionConstant.getLocalisedString(context, "ForgotPassword")
            usernameHint.value = InspectionConstant.getLocalisedString(context, "UserName")
            buttonLabel.value = InspectionConstant.getLocalisedString(context, "Submit")
            // Prefilled from the holder, so the field opens with the known user name. With no
            // holder it starts empty.
            userNameData.value = inspectionDataHolder?.userName ?: ""
            // Controls start enabled. onForgotClick turns them off for the duration of the
            // request.
            enableControl.value = true
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    fun getTypefaceBoldVal(): LiveData<Typeface> = typefaceBold

    fun getTypefaceVal(): LiveData<Typeface> = typeface

    fun getTittleLabelVal(): LiveData<String> = tittleLabel

    fun getLoginHeaderBackgroundVal(): LiveData<Drawable> = loginHeaderBackground

    fun getUserNameDataVal(): LiveData<String> = userNameData

    fun getEnableControlVal(): LiveData<Boolean> = enableControl

    fun getButtonLabelVal(): LiveData<String> = buttonLabel

    fun getUsernameHintVal(): LiveData<String> = usernameHint

    /**
     * Closes the screen. If context is not an Activity, the cast throws ClassCastException.
     */
    fun onBackPressed(view: View) {
        AppConstants.stopMultiClicksOnView(view)
        (context as Activity).finish()
    }

    /**
     * The screen stays disabled until the server answers: a known user gets the link-sent message
     * and the screen closes on OK; an unknown one sees the server's message.
     */
    fun onForgotClick(view: View) {
        AppConstants.stopMultiClicksOnView(view)
        // Surrounding whitespace is dropped. An empty field is still sent as an empty name, since
        // nothing here checks it.
        val userName = username?.text?.toString()?.trim() ?: ""
        // Disabling and showing progress happen before the call. The callback undoes both before
        // any dialog appears, so the user can retry.
        enableControl.value = false
        UIHelper.showProgress(context, true)
        // A missing holder is replaced with a new one, so the request is made even when init never
        // stored a holder.
        EInspectionAPIManager.forgotPass(inspectionDataHolder ?: InspectionDataHolder(), userName, object : ICallBackHelper {
            override fun callBack(data: Any?) {
                UIHelper.showProgress(context, false)
                enableControl.value = true
                // ForgotPassCallback hands on the server's userExists as Status and its errorMsg as ErrMsg
                val response = data as HashMap<*, *>
                // Status must hold a Boolean: a missing key or another type makes this cast throw.
                if (response["Status"] as Boolean) {
                    // On success, tapping OK finishes the activity and so closes the screen.
                    Utility.showAlertDialog(context, InspectionConstant.getLocalisedString(context, "Success"),
                        InspectionConstant.getLocalisedString(context, "ResetLinkSent"),
                        InspectionConstant.getLocalisedString(context, "OK"),
                        { (context as Activity).finish() }, true, false)
                } else {
                    // Trace: an ErrMsg that is null or empty shows the localised PlzTryLater text.
                    // Any non-empty ErrMsg is shown as it came from the server.
                    val message = response["ErrMsg"]?.toString().takeUnless { it.isNullOrEmpty() }
                        ?: InspectionConstant.getLocalisedString(context, "PlzTryLater")
                    // This dialog has no OK action, so the screen stays open with the controls
                    // enabled for another try.
                    Utility.showAlertDialog(context, InspectionConstant.getLocalisedString(context, "Error"),
                        message, InspectionConstant.getLocalisedString(context, "OK"), null, false, false)
                }
            }
        })
    }
}
