/*
 * Retrofit callback for a connection test against an entered service URL and tenant code, run
 * either to check them or to submit them. Only status 200 with a body of true counts as success.
 * On success in submit mode it asks the user to confirm, then saves both values to shared
 * preferences and navigates to the splash screen; otherwise it shows the success alert. A 503, any
 * other status or a transport failure each show an error alert, and a transport failure may first
 * overwrite the shared errorMessage with a localised hint. Both callbacks end by hiding the
 * progress indicator.
 */
package com.raldato.einspectionplus.repository.api

import android.content.Context
import android.util.Log

import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EInspectionAPIManagerTestConnectionCallback
/**
 * errorMessage is a shared reference: onFailure may overwrite its element, and the 503 branch of
 * onResponse shows whatever it holds at that moment.
 */
internal constructor(
    var methodName: String,
    private var isSubmit: Boolean,
    private var context: Context,
    private var successTitle: String,
    private var successMessage: String,
    private var errorMessage: Ref.ObjectRef<String>,
    private var errorTitle: String,
    private var errorServiceURLTenantCode: String,
    private var serviceUrl: String,
    private var tenantCode: String
    ) : Callback<Boolean?> {

    override fun onResponse(call: Call<Boolean?>, response: Response<Boolean?>) {

        // Exceptions from logging or dialog calls are sent to EETLog instead of being rethrown,
        // and the finally block still hides the progress indicator.
        try{
            val respCode: Int = response.code()
            EETLog.saveUserJourney(methodName+" "+if (respCode==200) "Success" else "Failed!!!!!!!!!!!!!")
            APIManager.setAPILog(InspectionApp.context!!,Thread.currentThread().stackTrace,"testConnection","respCode : "+respCode,InspectionApp.getUtilityGlobalModel(),"T")
            Log.d("EInspectionAPIManager", response.body().toString())
            Log.d("EInspectionAPIManager", response.message())
            Log.d("EInspectionAPIManager", response.code().toString())

            // A 200 whose body is false or null falls through to the error branch, so the server
            // must answer true explicitly.
            if (respCode == 200 && response.body() != null && response.body()==true) {
                if(isSubmit){
                    // Nothing is saved until the user confirms in this dialog; the confirm
                    // callback writes the base URL, then the tenant code, and only then navigates
                    // to splash.
                    Utility.showSettingsConfirmation(context, InspectionConstant.getLocalisedString(context,"ConfirmChanges"),
                            InspectionConstant.getLocalisedString(context,"AreYouSureYouWantsToSaveChanges"),false, object : ICallBackHelper{
                        override fun callBack(data: Any?) {
                            SPBean.putStringVal(
                                SPBean.PREF_BASE_URL,
                                serviceUrl
                            )
                            SPBean.putStringVal(
                                SPBean.PREF_TENANT_CODE,
                                tenantCode
                            )
                            Utility.navigateToSplash(context)
                        }
                    },null)
                }else {
                    UIHelper.showAlertDialog(context, successTitle, successMessage,
                            InspectionConstant.getLocalisedString(context,"OK"), null, true, false)


                }
            } else {
                Log.e("EInspectionAPIManager","Entered else")
                // A 503 shows the errorMessage reference with an empty title and the last flag set
                // to true, unlike the other error alert, which passes false, false.
                if (respCode == 503) {
                    UIHelper.showAlertDialog(
                        context, "",
                        errorMessage.element, InspectionConstant.getLocalisedString(
                            context,
                            "OK"
                        ), null, false, true
                    )
                } else {
                    // Every other status, including a 200 whose body is not true, shows the
                    // generic service URL and tenant code error.
                    UIHelper.showAlertDialog(context, errorTitle, errorServiceURLTenantCode,
                        InspectionConstant.getLocalisedString(context,"OK"), null, false, false)
                }

            }
        }catch (ex:Exception){
            ex.printStackTrace()
            EETLog.error(InspectionApp.context,LogConstants.logDetails(ex,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,InspectionApp.getUtilityGlobalModel()!!)
        }finally {
            UIHelper.showProgress(context, false)
        }
    }

    override fun onFailure(call: Call<Boolean?>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        var error_message = "API call failed, " + t.message
        // Records whether errorMessage was replaced with the localised hint; this flag picks both
        // the alert text and the alert's last flag.
        var isLocalisedMessage: Boolean = false
        Log.e(
            "Resp Error", LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater") ?: "NA"
        )

        LogTraceHelper.error(InspectionApp.context!!,LogConstants.traceDetails(Thread.currentThread().stackTrace,error_message,LogConstants.TRACE_LEVEL.API_TRACE.toString(),LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist,
            LogTraceConstants.getUtilityData(InspectionApp.context!!)!!)
        // An unresolvable service host means the entered service URL is wrong
        if (error_message.equals("API call failed, Unable to resolve host \"service-host.example\": No address associated with hostname")
        ) {
            // The test is an exact match on the composed message, so any other exception text
            // falls through to the generic error.
            isLocalisedMessage = true
            errorMessage.element = InspectionConstant.getLocalisedString(
                context,
                "KindlyEnterValidServiceUrl"
            )
        }

        // For example, a timeout shows errorServiceURLTenantCode with the last flag false, while
        // the matched host error shows the localised hint with the last flag true.
        UIHelper.showAlertDialog(context, errorTitle, if (isLocalisedMessage) errorMessage.element else errorServiceURLTenantCode,
            InspectionConstant.getLocalisedString(context,"OK"), null, false, isLocalisedMessage)

        // The progress indicator is hidden after the alert is shown, as the finally block does in
        // onResponse.
        UIHelper.showProgress(context, false)
    }
}
