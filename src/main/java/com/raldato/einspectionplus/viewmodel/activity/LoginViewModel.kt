/*
 * Drives the login screen: it fills LiveData with labels, fonts, version text and a header image,
 * tracks what the user types, and decides how a sign-in attempt proceeds. init must run first,
 * because it stores the edit-text views, the data holder and the repository that every later step
 * reads. The text watchers push keystrokes into the repository, and userLogin reads the
 * repository's response code to choose between an offline check against the first stored user, a
 * server validation call, or an alert dialog. A successful login copies credentials into the
 * shared data holder and hands that holder to the next screen. Every step catches its own
 * exceptions and reports them through EETLog.
 */
package com.raldato.einspectionplus.viewmodel.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.database.model.UserDetails
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.EncryptionHelper
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.repository.misc.LoginRepository
import com.raldato.einspectionplus.view.activity.ForgotPass
import com.raldato.einspectionplus.view.activity.InspectionBase
import com.raldato.einspectionplus.view.activity.SettingsActivity
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.util.AppConstants.EX
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import java.io.Serializable

/**
 * Needs an Activity context, not an application context: dialogs, the input method service and the
 * navigation methods all use it, and the navigation methods cast it to Activity so they can finish
 * the screen.
 */
class LoginViewModel(val context: Context) : ViewModel() {

    val TAG = "LoginViewModel"
    /**
     * Created in init; any watcher or login call that arrives before init throws
     * UninitializedPropertyAccessException, which the surrounding catch only logs.
     */
    lateinit var loginRepository: LoginRepository
    /**
     * Set from init's argument with a non-null assertion; callValidateAppUserAPI writes
     * credentials into it, and each navigation method passes it to the next screen as a
     * Serializable extra.
     */
    private lateinit var inspectionDataHolder: InspectionDataHolder
    /**
     * Held so setEnableStatus can enable or disable the fields directly as well as through
     * enableControl.
     */
    private var username: TextInputEditText? = null
    private var password: TextInputEditText? = null
    /**
     * Public and mutable, so the view can read it directly; setVersionDetails is the only writer
     * in this class.
     */
    var versionDetails: MutableLiveData<String> = MutableLiveData()
    var environmentDetails: MutableLiveData<String> = MutableLiveData()
    /**
     * The regular and bold faces are looked up once in setTypeface and exposed read-only through
     * their getters.
     */
    private val typefaceBold: MutableLiveData<Typeface> = MutableLiveData()
    private val typeface: MutableLiveData<Typeface> = MutableLiveData()
    /**
     * Holds either the decoded custom image or the bundled default; see setLoginHeaderBackground.
     */
    private val loginHeaderBackground: MutableLiveData<Drawable> = MutableLiveData()
    private val userNameData: MutableLiveData<String> = MutableLiveData()
    private val passwordData: MutableLiveData<String> = MutableLiveData()
    private val usernameHint: MutableLiveData<String> = MutableLiveData()
    private val passwordHint: MutableLiveData<String> = MutableLiveData()
    private val troubleSignLabel: MutableLiveData<String> = MutableLiveData()
    private val forgotPassLabel: MutableLiveData<String> = MutableLiveData()
    private val buttonLabel: MutableLiveData<String> = MutableLiveData()
    /**
     * Mirrors SessionManager.adEnabled, so the forgot-password control is shown only for
     * directory-backed logins.
     */
    private val forgotPassVisibility: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Published together with the direct isEnabled changes on the two fields, so bound controls
     * and the edit texts change state together.
     */
    private val enableControl: MutableLiveData<Boolean> = MutableLiveData()


    fun getUsername(): TextInputEditText? {
        return username
    }

    /**
     * Replacing the view here changes which field setEnableStatus toggles on later calls.
     */
    fun setUsername(username: TextInputEditText?) {
        this.username = username
    }

    fun getPassword(): TextInputEditText? {
        return password
    }

    fun setPassword(password: TextInputEditText?) {
        this.password = password
    }

    // initialisation function
    fun init(inspectionDataHolder: InspectionDataHolder?, username: TextInputEditText, password: TextInputEditText) {
        // A failure at any step skips all later steps. For example, a null holder throws at the
        // assertion below, so the repository is never created and the text watchers fail on every
        // keystroke.
        try {
            // The three assignments run before setEnableStatus(true) below, which dereferences
            // both fields.
            this.inspectionDataHolder = inspectionDataHolder!!
            this.username = username
            this.password = password
            loginRepository = LoginRepository()
            // The order of these setters matters only in that setEnableStatus must follow the
            // field assignments; each setter catches its own errors, so one failing does not stop
            // the rest.
            setLoginHeaderBackground()
            setLabels()
            setEnableStatus(true)
            setTypeface()
            setVersionDetails()

            // Asynchronous: the listener runs after init returns, and the cached token is updated
            // even if login has already started.
            FirebaseMessaging.getInstance().token
                    .addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            // A failed fetch is only logged, and the stored token stays unchanged.
                            Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                            return@addOnCompleteListener
                        }
                        val token = task.result
                        // A null or empty token leaves the previous preference value untouched.
                        if (token.isNullOrEmpty())
                            return@addOnCompleteListener
                        // Writes only when the token differs from the cached value, so repeated
                        // launches with the same token do no preference write.
                        if(token != SPBean.getStringVal(SPBean.PREF_FCM_TOKEN)){
                            SPBean.putStringVal(SPBean.PREF_FCM_TOKEN, token)
                        }
                        Log.w(TAG, "Token ::: $token")
                    }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    fun getVersionDetailsVal(): LiveData<String> {
        return versionDetails
    }

    fun getEnvironmentDetailsVal(): LiveData<String> {
        return environmentDetails
    }

    //set version details on login page
    private fun setVersionDetails() {
        try {
            // Joins version and version code with one space and upper-cases the result; for
            // example, version "1.2.0-rc" with code 7 gives "1.2.0-RC 7".
            versionDetails.setValue((SessionManager.version.toString() + " " + SessionManager.versionCode.toString()).toUpperCase())
            // A null environment throws at the assertion after the version text is already set, so
            // only environmentDetails stays empty.
            environmentDetails.setValue(SessionManager.environment!!.toUpperCase())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    //get font
    fun getTypefaceBoldVal(): LiveData<Typeface> {
        return typefaceBold
    }

    fun getTypefaceVal(): LiveData<Typeface> {
        return typeface
    }

    //set font
    private fun setTypeface() {
        try {
            // Both lookups go through the same font helper; a null instance throws before either
            // value is set.
            typeface.setValue(InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR))
            typefaceBold.setValue(InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_BOLD))
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    //get image file
    fun getLoginHeaderBackgroundVal(): LiveData<Drawable> {
        return loginHeaderBackground
    }

    //set image file
    private fun setLoginHeaderBackground() {
        try {
            // The stored path names a custom login image; a missing preference store throws here
            // and leaves loginHeaderBackground unset.
            val backgroundImagePath: String? = InspectionApp.appLifecycleDataPref!!.getStringData(InspectionConstant.PrefKeys.AppImage.toString())
            // Both a null and an empty path produce no File, so both lead to the default image.
            val image: File? = if (backgroundImagePath != null && backgroundImagePath != "") File(backgroundImagePath) else null
            Log.e("loginImgFile", image?.absolutePath ?: "none")
            //check does the file exist or not
            if (image != null && image.exists()) {
                val bmp = BitmapFactory.decodeFile(image.absolutePath)
                val drawable = BitmapDrawable(context.resources, bmp)
                loginHeaderBackground.setValue(drawable)
                Log.e("If", "true")
            } else {
                //if file not found show default image
                loginHeaderBackground.setValue(context.getResources().getDrawable(R.drawable.ic_intro_image1))
                Log.e("else", "true")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    //get the bind data
    fun getUserNameDataVal(): LiveData<String> {
        return userNameData
    }

    fun getPasswordDataVal(): LiveData<String> {
        return passwordData
    }

    //get the labels
    fun getUsernameHintVal(): LiveData<String> {
        return usernameHint
    }

    fun getPasswordHintVal(): LiveData<String> {
        return passwordHint
    }

    fun getTroubleSignLabelVal(): LiveData<String> {
        return troubleSignLabel
    }

    fun getForgotPassLabelVal(): LiveData<String> {
        return forgotPassLabel
    }

    fun getButtonLabelVal(): LiveData<String> {
        return buttonLabel
    }

    //set the labels
    private fun setLabels() {
        try {
            // Chooses hint texts in three cases: AD with user-principal-name validation gives
            // "DomainUserNameText" and "Password", any other AD setting gives "ADUserName" and
            // "ADPassword", and no AD gives "UserName" and "Password".
            if (SessionManager.adEnabled) {
                //Domain user sign
                if (SessionManager.validationType != null && SessionManager.validationType == InspectionConstant.VALIDATION_TYPE_USER_PRINCIPAL_NAME) {
                    usernameHint.setValue(InspectionConstant.getLocalisedString(context, "DomainUserNameText"))
                    passwordHint.setValue(InspectionConstant.getLocalisedString(context, "Password"))
                } else {
                    usernameHint.setValue(InspectionConstant.getLocalisedString(context, "ADUserName"))
                    passwordHint.setValue(InspectionConstant.getLocalisedString(context, "ADPassword"))
                }
            } else {
                usernameHint.setValue(InspectionConstant.getLocalisedString(context, "UserName"))
                passwordHint.setValue(InspectionConstant.getLocalisedString(context, "Password"))
            }
            // Visibility follows the same flag that picked the hints, so the forgot-password link
            // appears only when AD is enabled.
            forgotPassVisibility.setValue(SessionManager.adEnabled)
            troubleSignLabel.setValue(InspectionConstant.getLocalisedString(context, "TroubleSigningIn"))
            forgotPassLabel.setValue(InspectionConstant.getLocalisedString(context, "ForgotPassword"))
            buttonLabel.setValue(InspectionConstant.getLocalisedString(context, "SignIn"))
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    //------Binding attributes of user name edit text box
    fun getUsernameContentTextWatcher(): TextWatcher {
        // Only afterTextChanged does any work; the other two callbacks are required by the
        // interface and left empty.
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(data: Editable?) {
                try {
                    //clear the password text on user name change
                    if (data!!.toString() == "") {
                        passwordData.setValue("")
                    }
                    // The repository holds the typed values; userLogin reads them back through its
                    // response code and username fields.
                    loginRepository.setUsername(data.toString())
                    Log.e("Username", "I am user : " + data)
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
                }

            }
        }
    }

    //------Binding attributes of password field
    //set the password of the text field
    fun getPasswordContentTextWatcher(): TextWatcher {
        // Works like the username watcher, except that a password change never touches other
        // fields.
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(data: Editable?) {
                try {
                    // A null Editable reaches the repository as the text "null", because Kotlin's
                    // toString on a null receiver returns that string.
                    loginRepository.setPassword(data.toString())
                    Log.e("password", "I am pass : ***")
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
                }

            }
        }
    }

    /**
     * Bound to the sign-in button. It blocks repeated taps, hides the keyboard, then branches on
     * the code the repository derived from the typed values.
     */
    fun userLogin(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            hideKeyboard(view)
            // The branches below treat 0 as valid input, 1 as an empty username and 2 as an empty
            // password; any other value shows the "invalid_details" message.
            val responseCode = loginRepository!!.responseCode
            var title: String? = ""
            var message: String? = ""
            var okLabel: String? = null
            when (responseCode) {
                // all fields valid
                0 -> {
                    //------Login call
                    val userDetailDao = InspectionApp.inspectionDatabase!!.userDetailsDao()
                    val users: List<UserDetails> = userDetailDao!!.getAllUser()
                    // The offline check runs only when the offline preference is set and at least
                    // one user row exists; with no stored users the flow falls through to the
                    // online path even in offline mode.
                    if (Utility.isOfflineModeSetInPreferences() && users.isNotEmpty()) {
                        try {
                            val userName = loginRepository!!.username
                            val password = loginRepository!!.password
                            // Only the first stored row is compared. The stored password is
                            // decrypted and compared with the typed one, and the username must
                            // match exactly, case included.
                            val details = users[0]
                            if ((userName == details.user_name) && (password == EncryptionHelper.decrypt(details!!.password))) {
                                navigateToDashboard()
                            } else {
                                message = InspectionConstant.getLocalisedString(context, "InvalidUsrPwd");
                                UIHelper.showAlertDialog(
                                        context,
                                        title,
                                        message,
                                        InspectionConstant.getLocalisedString(context, "OK"),
                                        null,
                                        false,
                                        true
                                )
                            }

                        } catch (e: Exception) {
                            // A decryption or lookup failure is reported to the user as an invalid
                            // username or password, the same as a mismatch.
                            e.printStackTrace()
                            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
                            UIHelper.showAlertDialog(
                                    context,
                                    title,
                                    InspectionConstant.getLocalisedString(context, "InvalidUsrPwd"),
                                    InspectionConstant.getLocalisedString(context, "OK"),
                                    null,
                                    false,
                                    true
                            )
                        }
                        // Stops here after the offline attempt, so an offline user never reaches
                        // the network check.
                        return
                    } else if (InspectionConstant.checkInternet(context)) {
                        callValidateAppUserAPI()
                    } else {
                        // This branch uses Utility.showAlertDialog with a title, while the
                        // validation branches below use UIHelper with an empty title.
                        title = InspectionConstant.getLocalisedString(context, "ATNoInternet")
                        message = InspectionConstant.getLocalisedString(context, "AMNoInternet")
                        okLabel = InspectionConstant.getLocalisedString(context, "OK")
                        Utility.showAlertDialog(
                                context,
                                title,
                                message,
                                okLabel,
                                null,
                                false,
                                false
                        )
                    }
                }
                // user name empty
                1 -> {
                    // Code 1 shows the localized "UserNameEmpty" message with a literal "OK"
                    // button label rather than a localized one.
                    message = InspectionConstant.getLocalisedString(context, "UserNameEmpty");
                    UIHelper.showAlertDialog(
                            context,
                            title,
                            message,
                            "OK",
                            null,
                            false,
                            true
                    )
                }
                // password empty
                2 -> {
                    // Code 2 shows the localized "PasswordEmptyMsg" message in the same kind of
                    // dialog as code 1.
                    message = InspectionConstant.getLocalisedString(context, "PasswordEmptyMsg");
                    UIHelper.showAlertDialog(
                            context,
                            title,
                            message,
                            "OK",
                            null,
                            false,
                            true
                    )
                }
                else -> {
                    // Any code other than 0, 1 or 2 lands here; this dialog passes false as the
                    // last argument, unlike the two empty-field dialogs above.
                    message = InspectionConstant.getLocalisedString(context, "invalid_details");
                    UIHelper.showAlertDialog(
                            context,
                            title,
                            message,
                            "OK",
                            null,
                            false,
                            false
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Shows progress and locks the controls, then hands the stored credentials to the API manager;
     * the callback undoes both. An exception thrown before the callback is only logged by the
     * outer catch, so progress and the disabled state set here are left as they are.
     */
    private fun callValidateAppUserAPI() {

        //------Show progress
        progressVisibility(true)
        try {
            //--Disable screen controls
            setEnableStatus(false)
            // The holder carries the credentials for the validation call and is also passed to the
            // dashboard on success.
            inspectionDataHolder.setUserName(loginRepository.username)
            inspectionDataHolder.setPassword(loginRepository.password)
            // The email is cleared so the holder carries only the typed username and password.
            inspectionDataHolder.setEmail("")

            //------Login call
            EInspectionAPIManager.validateAppUser(context, inspectionDataHolder, object : ICallBackHelper {

                // Progress is hidden first, whatever the result, including a null payload.
                override fun callBack(data: Any?) {
                    progressVisibility(false)
                    if (data != null) {
                        try {
                            val hashMap = data as HashMap<*, *>?
                            Log.d(TAG, hashMap.toString());
                            // Expects the payload to be a map with a Boolean "Status". A missing
                            // or non-Boolean value throws a cast exception, which the catch below
                            // handles by only re-enabling the controls, with no dialog shown.
                            if (hashMap!!["Status"] as Boolean) {
                                // The device token is registered only after a successful
                                // validation, and before the screen changes.
                                EInspectionAPIManager.callSetDeviceToken(inspectionDataHolder,null)
                                navigateToDashboard()
                            } else if (hashMap["RespCode"] as Int == 204) {
                                // The checks run in order: RespCode 204 shows the
                                // invalid-credentials message and 503 the service-unavailable
                                // message. A missing RespCode makes the Int cast throw here, so
                                // later checks such as ErrMsg are never reached.
                                UIHelper.showAlertDialog(
                                        context,
                                        "",
                                        InspectionConstant.getLocalisedString(context, "InvalidUsrPwd"),
                                        InspectionConstant.getLocalisedString(context, "OK"),
                                        null,
                                        false,
                                        false
                                )
                            } else if (hashMap["RespCode"] as Int == 503) {
                                UIHelper.showAlertDialog(
                                        context,
                                        "",
                                        InspectionConstant.getLocalisedString(context, "ServiceNotAvailable"),
                                        InspectionConstant.getLocalisedString(context, "OK"),
                                        null,
                                        false,
                                        false
                                )
                            } else if (hashMap["ErrMsg"] == "User is Inactive") {
                                // Matches the exact error text returned with the response; any
                                // other wording falls through to the remaining checks.
                                Utility.showAlertDialog(
                                        context,
                                        InspectionConstant.getLocalisedString(context, "Error"),
                                        InspectionConstant.getLocalisedString(context, "UserIsInActive"),
                                        InspectionConstant.getLocalisedString(context, "OK"),
                                        null,
                                        false,
                                        false
                                )
                            } else if (hashMap["RespCode"] == 0) {
                                // A response code of 0 is shown as the no-internet dialog, the
                                // same one userLogin shows before calling.
                                Utility.showAlertDialog(
                                        context,
                                        InspectionConstant.getLocalisedString(context, "ATNoInternet"),
                                        InspectionConstant.getLocalisedString(context, "AMNoInternet"),
                                        InspectionConstant.getLocalisedString(context, "OK"),
                                        null,
                                        false,
                                        false
                                )
                            } else {
                                UIHelper.showAlertDialog(
                                        context,
                                        "",
                                        InspectionConstant.getLocalisedString(context, "PlzTryLater"),
                                        InspectionConstant.getLocalisedString(context, "OK"),
                                        null,
                                        false,
                                        false
                                )
                            }
                            // Runs after every branch, including the successful one that has
                            // already started the dashboard and finished this activity.
                            setEnableStatus(true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
                            // Repeats the progress hide from the top of the callback, then unlocks
                            // the controls, so a malformed response never leaves the form
                            // disabled.
                            progressVisibility(false)
                            setEnableStatus(true)
                        }

                    } else {
                        // A null payload unlocks the form without any message.
                        setEnableStatus(true)
                    }
                }

            })
        } catch (e: Exception) {
            // Only logs; the progress indicator and the disabled controls stay as they are.
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    /**
     * Uses the tapped view's window token, so the keyboard closes for whichever window holds that
     * view.
     */
    private fun hideKeyboard(view: View) {
        try {
            val inputMethodManager =
                    context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                    view.windowToken, 0
            )
        } catch (e: Exception) {
            // Logging is wrapped again, so an error raised while reporting, such as a null global
            // model, is reported on its own instead of escaping.
            try {
                e.printStackTrace()
                EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
            } catch (e1: Exception) {
                e1.printStackTrace()
                EETLog.error(InspectionApp.context, LogConstants.logDetails(e1, LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
            }
        }
    }

    fun getForgotPassVisibilityVal(): LiveData<Boolean> {
        return forgotPassVisibility
    }

    // Show or hide progress bar
    private fun progressVisibility(showProgress: Boolean) {
        // Used in pairs: callValidateAppUserAPI shows progress and the callback hides it again.
        try {
            UIHelper.showProgress(context, showProgress)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    fun getEnableControlVal(): LiveData<Boolean> {
        return enableControl
    }

    //----Set enable status of all controls
    private fun setEnableStatus(status: Boolean) {
        try {
            // The LiveData is set first; if either field is null, its assertion throws after that,
            // and the LiveData and the edit texts no longer agree.
            enableControl.setValue(status)
            username!!.isEnabled = status
            password!!.isEnabled = status
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Marks the user as logged in, opens the dashboard with the data holder, and closes the login
     * screen. The context must be an Activity, or the cast after startActivity throws.
     */
    private fun navigateToDashboard() {
        try {
            // Clearing the logged-out flag here covers both the offline and the online success
            // paths.
            SPBean.putBooleanVal(SPBean.PREF_LOGGED_OUT, false);
            val intentMenu = Intent(context, InspectionBase::class.java)
            // The holder must implement Serializable; otherwise this cast throws and the dashboard
            // is never started.
            intentMenu.putExtra(InspectionConstant.IntentKeys.InspectionDataHolder.toString(), inspectionDataHolder as Serializable)
            intentMenu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intentMenu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The login activity is finished right after the start request, so it is not kept
            // behind the dashboard.
            context!!.startActivity(intentMenu)
            (context as Activity).finish();
            // Set after the screen change, as the last step of a successful login.
            InspectionApp.freshStart = true
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Public, so it can also be called without a click. The login activity is finished before the
     * settings screen is started, so the login screen does not stay behind it.
     */
    public fun navigateToSettings() {
        try {
            val intent: Intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra(InspectionConstant.IntentKeys.InspectionDataHolder.toString(),
                    inspectionDataHolder as Serializable)
            (context as Activity).finish()
            // Uses the context after finish; starting an activity still works, because finish only
            // marks the login activity for removal.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Unlike the other two navigation methods, this one does not finish the login screen, so going
     * back returns to it.
     */
    private fun navigateToForgotPass() {
        try {
            val intent = Intent(context, ForgotPass::class.java)
            intent.putExtra(InspectionConstant.IntentKeys.InspectionDataHolder.toString(),
                    inspectionDataHolder as Serializable)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    //------Buttons clicks attributes
    //click on the settings and navigate to settings
    fun onSettingsClick(view: View) {
        // The multi-click guard runs before navigation, so fast repeated taps start only one
        // settings screen.
        AppConstants.stopMultiClicksOnView(view);
        navigateToSettings();
    }

    //click on the forgot password
    fun onForgtPassClick(view: View) {
        // Same guard as the settings click; the forgot-password screen opens on top of the login
        // screen.
        AppConstants.stopMultiClicksOnView(view);
        navigateToForgotPass();
    }

}
