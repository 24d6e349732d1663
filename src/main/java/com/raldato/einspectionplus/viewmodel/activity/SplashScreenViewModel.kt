/*
 * Runs the splash screen's startup sequence and decides whether the user goes to the login screen
 * or the dashboard. init loads the culture language and three drawables into LiveData. When a base
 * URL and tenant code are stored, it checks the backend version first; otherwise it goes straight
 * to initializeSplashFunctions. That path fills SessionManager from preferences and the cached
 * ad-status JSON, calls the environment API, downloads the banner image in the background, and
 * then reads the stored users to choose auto-login. Each step starts from the previous step's
 * callback, and all of them share SessionManager, the preference stores and inspectionDataHolder.
 */
package com.raldato.einspectionplus.viewmodel.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.fcm.MyFirebaseMsgService
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.EncryptionHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.ad_status.GetAdStatusRes
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.view.activity.InspectionBase
import com.raldato.einspectionplus.view.activity.Login
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.database.model.UserDetails
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.model.validate_user.ValidateUserRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.Locale

/**
 * The context is cast to Activity (and once to AppCompatActivity) when navigating, so it has to be
 * an Activity. It is also used for dialogs, toasts and the progress indicator.
 */
class SplashScreenViewModel(val context: Context) : ViewModel() {

    /**
     * These LiveData fields are filled once in init and exposed read-only through the get...Val
     * methods. Each setter writes value synchronously, so an observer that attaches later still
     * receives the drawable when it attaches.
     */
    private val layoutBackground: MutableLiveData<Drawable> = MutableLiveData()
    private var  logoBackground = MutableLiveData<Drawable>()
    private var  bannerBackground = MutableLiveData<Drawable>()
    /**
     * Stays null until init runs, and later steps dereference it with !!. It collects the
     * credentials from the stored user and the versionID read after the version API call. It is
     * passed on as a Serializable extra to whichever screen follows.
     */
    var inspectionDataHolder: InspectionDataHolder? = null


    /**
     * This is the entry point and must run before any other method here. Every exception is
     * logged, and the startup chain simply stops at the step that threw.
     */
    fun init() {
        try {
            // A new holder is created on each call, so values from an earlier init on this view
            // model are dropped.
            this.inspectionDataHolder = InspectionDataHolder()
            getCultureLanguage()
            setLayoutBackground()
            setLogo()
            setBanner()

            val baseURl = SPBean.getStringVal(SPBean.PREF_BASE_URL)
            val tenantCode = SPBean.getStringVal(SPBean.PREF_TENANT_CODE)
            // The version check runs only when both values are non-empty. For example, if a base
            // URL is stored but the tenant code is empty, the version check is skipped and startup
            // goes straight to initializeSplashFunctions.
            if(baseURl!="" && tenantCode!="")
                callVersionMisMatchAPI()
            else
                initializeSplashFunctions()

        } catch (e: Exception) {
            e.printStackTrace()

            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    /**
     * The order matters: values from lifecycle preferences are read first, the cached ad status
     * overrides them, and only then is the environment API called. Its callback therefore logs and
     * saves the merged values.
     */
    private fun initializeSplashFunctions() {
        initializeSessionData()
        // The indicator stays visible until a navigation method or a validate-user failure branch
        // hides it.
        progressVisibility(true)

        // This runs before the API calls whose callbacks build dialog text with
        // getLocalisedString.
        InspectionConstant.saveLocalizedDataToMap()

        var strAdStatus = SPBean.getStringVal(SPBean.PREF_AD_STATUS)
        if(strAdStatus!=null){
            val getAdStatusRes = Gson().fromJson(strAdStatus, GetAdStatusRes::class.java)
            if(getAdStatusRes!=null){
                SessionManager.rememberMe = getAdStatusRes.rememberMe
                SessionManager.adEnabled = getAdStatusRes.adEnabled
                // A cached response without environment, appImage, version or androidVersionCode
                // makes the !! throw. This method has no catch of its own, so the exception
                // propagates to its caller.
                SessionManager.environment = getAdStatusRes.environment!!
                SessionManager.appImage = getAdStatusRes.appImage!!
                // The date is overwritten only when the response carries one, so an earlier value
                // survives a response without it. downloadLoginBannerImage compares this date with
                // the one it saved.
                if (getAdStatusRes.appImageModifiedDate != null) {
                    SessionManager.appImageModifiedDate = getAdStatusRes.appImageModifiedDate
                }
                SessionManager.version = getAdStatusRes.version!!
                SessionManager.versionCode = getAdStatusRes.androidVersionCode!!
                // A missing validationType is stored as an empty string rather than null.
                SessionManager.validationType = getAdStatusRes.validationType ?: ""
            }
        }
        getADEnvironment()
    }

    /**
     * A saved culture wins. Otherwise the device locale tag is used, but only if it is one of the
     * four listed tags. For example, a device on en-GB gets en-US, while fr-CA is kept as it is.
     */
    private fun getCultureLanguage() {
        try {
            var cultureLang = SPBean.getStringVal(SPBean.PREF_CULTURE_LANG)
            if (cultureLang == null || cultureLang == "") {
                cultureLang = Locale.getDefault().toLanguageTag()
                if (cultureLang != null && (cultureLang != "fr-CA" && cultureLang != "de-DE" && cultureLang != "ja-JP" && cultureLang != "en-US")) {
                    cultureLang = "en-US"
                }
            }
            // The result goes only into SessionManager and nothing is written back. The device
            // locale is therefore read again on every start until a culture is saved elsewhere.
            SessionManager.cultureLanguage = cultureLang

        } catch (e: Exception) {
            e.printStackTrace()


            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    fun getLayoutBackgroundVal(): LiveData<Drawable> {
        return layoutBackground
    }

    private fun setLayoutBackground() {
        try {
            layoutBackground.value = ContextCompat.getDrawable(context, R.drawable.ic_splash_screen_1_1)

        } catch (e: Exception) {
            e.printStackTrace()


            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    fun getLogoBackgroundVal(): LiveData<Drawable> {
        return logoBackground
    }

    private fun setLogo() {
        try {
            logoBackground.value = ContextCompat.getDrawable(context, R.drawable.ic_elogo)

        } catch (e: Exception) {
            e.printStackTrace()


            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    fun getBannerBackgroundVal(): LiveData<Drawable> {
        return bannerBackground
    }

    private fun setBanner() {
        try {
            bannerBackground.value = ContextCompat.getDrawable(context, R.drawable.ic_einspection_logo)

        } catch (e: Exception) {
            e.printStackTrace()


            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    /**
     * Reads the values that getADEnvironment's callback and onPostExecute last saved. If a string
     * value is missing, its !! throws and the catch logs it, and the lines after it are skipped.
     * For example, a missing Environment leaves AppImage and ProfileImage holding whatever
     * SessionManager already had.
     */
    private fun initializeSessionData() {
        try {
            SessionManager.rememberMe = InspectionApp.appLifecycleDataPref!!.getBoolData(InspectionConstant.PrefKeys.RememberMe.toString())
            SessionManager.adEnabled = InspectionApp.appLifecycleDataPref!!.getBoolData(InspectionConstant.PrefKeys.AdEnabled.toString())
            SessionManager.environment = InspectionApp.appLifecycleDataPref!!.getStringData(InspectionConstant.PrefKeys.Environment.toString())!!
            SessionManager.appImage = InspectionApp.appLifecycleDataPref!!.getStringData(InspectionConstant.PrefKeys.AppImage.toString())!!
            SessionManager.profileImage = InspectionApp.appLifecycleDataPref!!.getStringData(InspectionConstant.PrefKeys.ProfileImage.toString())!!

        } catch (e: Exception) {
            e.printStackTrace()


            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    /**
     * The callback receives a map with a Status flag and, on failure, an Int RespCode. On success
     * it saves rememberMe, adEnabled and environment, so that initializeSessionData on the next
     * start reads them.
     */
    private fun getADEnvironment() {
        try {
            Log.e("Ad Env","Called")
            EInspectionAPIManager.getADEnvironment(object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    Log.e("rememberMe SH",""+SessionManager.rememberMe)
                    Log.e("adEnabled SH",""+ SessionManager.adEnabled)
                    // These !! calls run before any check. A null environment, appImage or
                    // profileImage throws here, and the banner download at the end of the callback
                    // is never reached.
                    Log.e("environment SH", SessionManager.environment!!)
                    Log.e("appImage SH", SessionManager.appImage!!)
                    Log.e("profileImage SH", SessionManager.profileImage!!)
                    if (data != null) {
                        val hashResponse = data as java.util.HashMap<String, Any>
                        // The unchecked casts expect a HashMap whose Status value is a Boolean. A
                        // missing or differently typed Status throws.
                        if (hashResponse["Status"] as Boolean) {

                            InspectionApp.appLifecycleDataPref!!.saveBoolData(InspectionConstant.PrefKeys.RememberMe.toString(), SessionManager.rememberMe)
                            InspectionApp.appLifecycleDataPref!!.saveBoolData(InspectionConstant.PrefKeys.AdEnabled.toString(), SessionManager.adEnabled)
                            InspectionApp.appLifecycleDataPref!!.saveStringData(InspectionConstant.PrefKeys.Environment.toString(), SessionManager.environment)
                        } else {
                            // Only a 503 gets a dialog. Every other failure code goes straight on
                            // to the banner download.
                            if ((hashResponse.get("RespCode") as Int) == 503) {

                                UIHelper.showAlertDialog(context, "",
                                        InspectionConstant.getLocalisedString(context,"ServiceNotAvailable"), InspectionConstant.getLocalisedString(context,"OK"),
                                        object : ICallBackHelper, com.ralnono.eforms.interfaces.ICallBackHelper {

                                            override fun callBack(data: Any?) {
                                                // Navigation is posted to the main looper, so the
                                                // login activity is started on the UI thread
                                                // whichever thread runs this dialog callback.
                                                val mainHandler = Handler(Looper.getMainLooper())
                                                mainHandler.post { navigateToLogin() }
                                            }
                                        }, false, false, false)
                            }
                        }
                    }

                    // This runs after success, failure and null data alike, including after a 503.
                    // The dialog and the rest of the startup chain therefore both proceed.
                    downloadLoginBannerImage()
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()


            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    /**
     * doInBackground does the existence and date check and the download on the thread pool.
     * onPostExecute, on the main thread, records the local path and moves on to
     * getUserDetailsForAutoLogin. The file path is computed once here and used by both steps.
     */
    fun downloadLoginBannerImage() {
        try {
            Log.e("Banner image","Called")

            val bannerFileName: File = InspectionConstant.getBannerFileName(context)
            Log.e("form file",bannerFileName.absolutePath)
            Log.e("form file", SessionManager.appImage!!)
            object : AsyncTask<Void, Void, Void>() {
                // Starts as true, so when no download is needed the existing file counts as
                // current. Only the result of downloadImage can make it false.
                var bannerDownloaded = true

                override fun onPreExecute() {

                }

                override fun doInBackground(vararg params: Void): Void? {
                    try {
                        // This is the date saved after the last accepted download, compared below
                        // with the date from the cached ad status.
                        val appImageModifiedDate: String?
                        appImageModifiedDate = InspectionApp.appLifecycleDataPref!!.getStringData(InspectionConstant.PrefKeys.AppImageModifiedDate.toString())
                        // Download the banner image when it is missing or its modified date changed
                        if ((!bannerFileName.exists()
                                    || SessionManager.appImageModifiedDate != null
                                    && SessionManager.appImageModifiedDate != appImageModifiedDate)
                            && InspectionConstant.checkNetworkConnection(context,"1")
                        ) {

                            // Example: the file exists, the saved date is A, the session date is B
                            // and the network is up, so the image is downloaded again. If the
                            // session date is null, an existing file is never refreshed here.
                            bannerDownloaded = InspectionConstant.downloadImage(bannerFileName,
                                    SessionManager.appImage!!
                            )

                        }
                    } catch (e: IOException) {
                        // An IOException is only printed. Other exceptions are also sent to
                        // EETLog.
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()


                        EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
                    }

                    return null
                }

                // getUserDetailsForAutoLogin is called even when the file does not exist, so a
                // first download that fails still leads on to the login screen or the dashboard.
                override fun onPostExecute(result: Void?) {
                    try {
                        if (bannerFileName != null && bannerFileName.exists()) {
                            // Once the file exists, appImage changes from its previous value to
                            // the local path and is saved. The modified date is saved only here,
                            // and not after a failed download, which keeps the old file: the
                            // stored date stays the same and the download is tried again on the
                            // next start.
                            SessionManager.appImage = bannerFileName.absolutePath
                            InspectionApp.appLifecycleDataPref!!.saveStringData(InspectionConstant.PrefKeys.AppImage.toString(), SessionManager.appImage)
                            if (SessionManager.appImageModifiedDate != null && bannerDownloaded) {
                                InspectionApp.appLifecycleDataPref!!.saveStringData(InspectionConstant.PrefKeys.AppImageModifiedDate.toString(), SessionManager.appImageModifiedDate)
                            }
                            Log.e("AppImg Name on disk", SessionManager.appImage!!)
                        }
                        getUserDetailsForAutoLogin()

                    } catch (e: Exception) {
                        e.printStackTrace()


                        EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
                    }

                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()


            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    /**
     * Login is chosen when there is no stored user or the user logged out. Offline, the dashboard
     * opens directly; online, the user is validated first. The two inner try blocks let a database
     * failure still reach navigation: user_details stays null there, so the login screen opens.
     */
    internal fun getUserDetailsForAutoLogin() {
        try {
            Log.e("user details for login","Called")
            var user_details: ArrayList<UserDetails>? = null

            //get user details
            try {
                // The cast needs the DAO to return an ArrayList at runtime. Any other List type
                // throws, the catch runs, and user_details stays null.
                user_details = InspectionApp.inspectionDatabase!!.userDetailsDao()!!.getAllUser() as ArrayList<UserDetails>
                initializeLoginSessionData(user_details)

            } catch (e: Exception) {
                e.printStackTrace()


                EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
            }

            //Login page / Dashboard navigation
            try {
                // PREF_LOGGED_OUT defaults to false, so a stored user whose flag was never written
                // counts as logged in.
                if (user_details != null && user_details.size > 0
                        && SPBean.getBooleanVal(SPBean.PREF_LOGGED_OUT,false) == false) {

                    if (!InspectionConstant.checkInternet(context)) {
                        // Offline mode is switched on only when the user has not set it in
                        // preferences and the stored mode is not OFFLINE_MODE_USER_ON, so a mode
                        // the user chose is never overwritten here.
                        if(!Utility.isOfflineModeSetInPreferences()){
                            val prefOfflineMode = SPBean.getIntVal(SPBean.PREF_OFFLINE_MODE)
                            if(prefOfflineMode==null||prefOfflineMode!=SPBean.OFFLINE_MODE_USER_ON)
                                SPBean.putIntVal(SPBean.PREF_OFFLINE_MODE,SPBean.OFFLINE_MODE_ON)
                        }

                        // Offline, the dashboard opens with the stored credentials and without any
                        // server check.
                        navigateToDashboard()
                    } else
                        callValidateUserAPI()
                } else
                    navigateToLogin()

            } catch (e: Exception) {
                e.printStackTrace()


                EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
            }

        } catch (e: Exception) {
            e.printStackTrace()


            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    /**
     * Only the first stored user is used. Its password is decrypted before going into the data
     * holder that validateAppUser later receives. The FCM token request is asynchronous, so its
     * listener can run after navigation has already started.
     */
    private fun initializeLoginSessionData(userDetails: ArrayList<UserDetails>) {
        try {
            Log.e("init session data","Called")
            if (userDetails != null && userDetails.isNotEmpty()) {
                inspectionDataHolder!!.userName = userDetails[0].user_name
                inspectionDataHolder!!.password = EncryptionHelper.decrypt(userDetails[0].password)
                inspectionDataHolder!!.email = userDetails[0].email
                inspectionDataHolder!!.validateUserRes = Gson().fromJson(userDetails[0].validate_user_response, ValidateUserRes::class.java)
                SessionManager.user_id = userDetails[0].user_id
                SessionManager.jwt_token = userDetails[0].jwt_token
                SessionManager.employeeCode = userDetails[0].employee_no

                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w("SPlashViewmodel", "Fetching FCM registration token failed", task.exception)
                        return@addOnCompleteListener
                    }

                    // Get new FCM registration token
                    val token = task.result

                    // The token is written only when it is non-empty and differs from the stored
                    // one, so repeated starts with the same token cause no write.
                    if (token != null && !token.isEmpty()) {

                        val prevToken = SPBean.getStringVal(SPBean.PREF_FCM_TOKEN)
                        if(token!=prevToken){
                            SPBean.putStringVal(SPBean.PREF_FCM_TOKEN,token)
                        }
                    }


                }


            }
        } catch (e: Exception) {
            e.printStackTrace()


            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    /**
     * Checks the stored credentials with the server. On success it registers the device token and
     * opens the dashboard. RespCode 204 shows an invalid-credentials toast and opens login, and
     * any code other than 204 or 0 shows a service-unavailable dialog whose OK opens login.
     */
    private fun callValidateUserAPI() {
        try {
            Log.e("validate user","Called")
            progressVisibility(true)
            EInspectionAPIManager.validateAppUser(
                context,
                inspectionDataHolder!!,
                object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        try {
                            if (data != null) {
                                val hashResponse = data as java.util.HashMap<String, Any>
                                // Token registration and navigation are posted together, so the
                                // token call is made before the splash activity finishes.
                                if (hashResponse["Status"] as Boolean) {
                                    val mainHandler = Handler(Looper.getMainLooper())
                                    mainHandler.post {
                                        EInspectionAPIManager.callSetDeviceToken(inspectionDataHolder!!, null)
                                        navigateToDashboard()
                                    }

                                } else {
                                    // RespCode is cast to Int, so a missing or differently typed
                                    // code throws. The catch below then hides the progress
                                    // indicator.
                                    if ((hashResponse.get("RespCode") as Int) == 204) {
                                        val mainHandler = Handler(Looper.getMainLooper())
                                        mainHandler.post {
                                            Toast.makeText(context,
                                                    InspectionConstant.getLocalisedString(context,"InvalidUsrPwd"),
                                                Toast.LENGTH_LONG).show()
                                            navigateToLogin()
                                        }

                                    } else if ((hashResponse.get("RespCode") as Int) == 0) {

                                        // This alert has no callback, so on RespCode 0 the splash
                                        // screen stays open and nothing navigates.
                                        Utility.showAlertDialog(context, InspectionConstant.getLocalisedString(context,"ATNoInternet"),
                                            InspectionConstant.getLocalisedString(context,"AMNoInternet"), InspectionConstant.getLocalisedString(context,"OK"), null, false, false)
                                    } else {
                                        val mainHandler = Handler(Looper.getMainLooper())
                                        mainHandler.post {
                                            UIHelper.showAlertDialog(context, "",
                                                    InspectionConstant.getLocalisedString(context,"ServiceNotAvailable"), InspectionConstant.getLocalisedString(context,"OK"),
                                                    object : ICallBackHelper, com.ralnono.eforms.interfaces.ICallBackHelper {
                                                        override fun callBack(data: Any?) {
                                                            val mainHandler = Handler(Looper.getMainLooper())
                                                            mainHandler.post { navigateToLogin() }
                                                        }
                                                    }, false, false, false)
                                        }
                                    }
                                    // Every failure branch hides the indicator here. On success,
                                    // navigateToDashboard hides it instead.
                                    progressVisibility(false)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()


                            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
                            // Also hides the indicator when handling the response throws, for
                            // example when Status is null and the Boolean cast fails.
                            progressVisibility(false)
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()


            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    /**
     * Without internet the check is skipped and startup continues. Otherwise startup continues
     * when Status is true and versionID matches the literal, and stops behind an alert when they
     * differ. A 503 shows a dialog that leads to login, and any other failure or null data
     * continues as normal.
     */
    private fun callVersionMisMatchAPI(){
        try {
            if (!InspectionConstant.checkInternet(context)) {
                initializeSplashFunctions()
                return
            }
            EInspectionAPIManager.getVersionMisMatch(inspectionDataHolder!!,object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    if (data != null) {
                        val hashResponse = data as java.util.HashMap<String, Any>
                        if (hashResponse["Status"] as Boolean) {
                            // The comparison is exact string equality. For example, a backend
                            // versionID of 2.5.3038 shows the mismatch alert, and
                            // initializeSplashFunctions is never called.
                            if ("2.5.3037" != inspectionDataHolder!!.versionID) {
                                Utility.showVersionMismatchAlert(context, InspectionConstant.getLocalisedString(context,"VersionMismatchTitle"),
                                        InspectionConstant.getLocalisedString(context,"The mobile application version 2.5.3037 does not appear to be compatible with the backend services "
                                                + inspectionDataHolder!!.versionID
                                                + ". Please contact your administrator for further assistance.")
                                )

                            } else {
                                initializeSplashFunctions()
                            }

                        } else {
                            if ((hashResponse["RespCode"] as Int) == 503) {
                                UIHelper.showAlertDialog(context, "",
                                        InspectionConstant.getLocalisedString(context,"ServiceNotAvailable"),
                                    InspectionConstant.getLocalisedString(context,"OK"), object :
                                        ICallBackHelper,
                                    com.ralnono.eforms.interfaces.ICallBackHelper {
                                    override fun callBack(data: Any?) {
                                        val mainHandler = Handler(Looper.getMainLooper())
                                        mainHandler.post { navigateToLogin() }
                                    }
                                }, false, false, false)
                            } else {
                                initializeSplashFunctions()
                            }
                        }
                    } else {
                        initializeSplashFunctions()
                    }
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()


            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Every show and hide of the indicator goes through here. A failure to toggle it is only
     * logged and never interrupts the caller.
     */
    private fun progressVisibility(visibility: Boolean) {
        try {
            UIHelper.showProgress(context, visibility)
        } catch (e: Exception) {
            e.printStackTrace()


            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    /**
     * Passes the data holder to the login screen, possibly only partly filled. It then finishes
     * the splash activity, so pressing back does not return to it.
     */
    internal fun navigateToLogin() {
        try {
            val intentLogin = Intent(context, Login::class.java)
            intentLogin.putExtra(InspectionConstant.IntentKeys.InspectionDataHolder.toString(), inspectionDataHolder as Serializable?)
            intentLogin.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intentLogin.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intentLogin)
            progressVisibility(false)
            (context as Activity).finish()
        } catch (e: Exception) {
            e.printStackTrace()


            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    /**
     * Clears the logged-out flag before opening the dashboard, so the next start can auto-login
     * again. When the splash screen was opened from a notification, its transaction ID and unit
     * number are copied onto the dashboard intent.
     */
    private fun navigateToDashboard() {
        try {
            SPBean.putBooleanVal(SPBean.PREF_LOGGED_OUT,false)
            val intentDashboard = Intent(context, InspectionBase::class.java)
            intentDashboard.putExtra(InspectionConstant.IntentKeys.InspectionDataHolder.toString(), inspectionDataHolder as Serializable?)
            intentDashboard.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intentDashboard.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            println("LOGS SPLash :::"+(context as AppCompatActivity).intent.hasExtra(MyFirebaseMsgService.TRANCATION_ID_FROM_NOTIFICATION))

            // The unit number is copied only when the transaction ID extra is present. A unit
            // number that arrives on its own is dropped.
            if((context as Activity).intent.hasExtra(MyFirebaseMsgService.TRANCATION_ID_FROM_NOTIFICATION)){
                intentDashboard.putExtra(MyFirebaseMsgService.TRANCATION_ID_FROM_NOTIFICATION,(context as Activity).intent.getStringExtra(
                    MyFirebaseMsgService.TRANCATION_ID_FROM_NOTIFICATION))
                intentDashboard.putExtra(MyFirebaseMsgService.UNIT_NO_FROM_NOTIFICATION,(context as Activity).intent.getStringExtra(
                    MyFirebaseMsgService.UNIT_NO_FROM_NOTIFICATION))
            }
            context.startActivity(intentDashboard)
            progressVisibility(false)
            (context as Activity).finish()
        } catch (e: Exception) {
            e.printStackTrace()


            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }
}
