/*
 * Backs the settings screen. It fills LiveData with localized labels, stored preferences and
 * visibility flags that data binding reads, and it handles the screen's clicks and switch changes.
 * init must run first: it stores the two edit texts, the listener and the data holder that later
 * handlers dereference, then fills typefaces, labels and visibility in that order. Switch handlers
 * write preferences through SPBean and copy them into CheckListTabsModel or ChecklistConstants.
 * Offline mode also updates the clear icons and notifies the fragment listener. Save and
 * test-connection validate the URL and tenant code before calling the API manager, and
 * language-pack sync chains two localization downloads before restarting the app.
 */
package com.raldato.einspectionplus.viewmodel.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.SingleShotLocationProvider
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.view.activity.SettingsActivity
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.custom.extended.ExtendedEditText
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.github.angads25.toggle.widget.LabeledSwitch

/**
 * Holds the Context it is constructed with and passes it to every localized-string lookup, dialog
 * and API call; getLocalizationData also branches on whether that context is a SettingsActivity.
 */
class SettingsViewModel(val context: Context) : ViewModel() {

    /**
     * Edit texts stored by init and null until then; validation and both testConnection calls use
     * them with !!, so those paths throw if init has not stored them.
     */
    var etServiceUrl: ExtendedEditText? = null
    private var etTenantCode: ExtendedEditText? = null
    /**
     * Set by init; setVisibility uses it to choose between the fixed login layout and the
     * role-based one.
     */
    private var fromLogin = false
    private lateinit var fragmentCommunicationListener: FragmentCommunicationListener
    private lateinit var inspectionDataHolder: InspectionDataHolder
    var ll_languagepack: LinearLayout? = null
    /**
     * Drives the sync-success banner: syncCompleted sets it, while init, a confirmed reset and
     * switching offline clear it.
     */
    var showSyncSuccess = MutableLiveData(false)
    var syncSuccessTitle = MutableLiveData("")
    var syncSuccessDescription = MutableLiveData("")
    /**
     * Each private MutableLiveData here is written only inside this ViewModel and exposed
     * read-only through a matching LiveData getter further down.
     */
    private val notificationVisibility = MutableLiveData<Boolean>()
    private val saveMediaToGalleryVisibility = MutableLiveData<Boolean>()
    private val showResetButtonVisibility = MutableLiveData<Boolean>()
    private val locationVisibility = MutableLiveData<Boolean>()
    private val serviceUrl = MutableLiveData<String>()
    private val serviceUrlEditText = MutableLiveData<String>()
    private val tenantCodeEditText = MutableLiveData<String>()
    private val tenantCode = MutableLiveData<String>()
    private val notificationEnabled = MutableLiveData<Boolean>()
    private val saveMediaToGalleryEnabled = MutableLiveData<Boolean>()
    private val locationEnabled = MutableLiveData<Boolean>()
    private val serviceUrllbl = MutableLiveData<String>()
    private val tenantCodelbl = MutableLiveData<String>()
    private val testConnectionlbl = MutableLiveData<String>()
    private val miscSettingslbl = MutableLiveData<String>()
    private val notificationlbl = MutableLiveData<String>()
    private val saveMediaToGallerylbl = MutableLiveData<String>()
    /**
     * Unlike the private fields, this and the offline-mode values below are public
     * MutableLiveData, so code outside the ViewModel can write them as well as read them.
     */
    var offlineModeVisibility = MutableLiveData(false)
    private val OnlblTxt = MutableLiveData<String>()
    private val OfflblTxt = MutableLiveData<String>()
    private val locationlbl = MutableLiveData<String>()
    private val resetlbl = MutableLiveData<String>()
    private val savelbl = MutableLiveData<String>()
    private val onlbl = MutableLiveData<String>()
    private val offlbl = MutableLiveData<String>()
    private val contactUslbl = MutableLiveData<String>()
    private val privacyPolicylbl = MutableLiveData<String>()
    private val languagePack = MutableLiveData<String>()
    private val syncLocalization = MutableLiveData<String>()
    private val regularTypeface = MutableLiveData<Typeface>()
    private val regularBoldTypeface = MutableLiveData<Typeface>()
    val offlineMode = MutableLiveData(false)
    val offlineModeTitle = MutableLiveData("")
    val offlineModeBannerTitle = MutableLiveData("")
    val offlineModeBannerDescription = MutableLiveData("")
    /**
     * Used only by onLocationCheckedChanged to delay and collapse location writes; the no-argument
     * Handler binds to the looper of the thread that creates the ViewModel.
     */
    var postHandler: Handler = Handler()


    val notificationVisibilityVisibilityVal: LiveData<Boolean>
        get() = notificationVisibility

    val saveMediaToGalleryVisibilityVal: LiveData<Boolean>
        get() = saveMediaToGalleryVisibility

    val resetButtonVisibility: LiveData<Boolean>
        get() = showResetButtonVisibility

    val locationVisibilityVal: LiveData<Boolean>
        get() = locationVisibility

    val serviceUrlVal: LiveData<String>
        get() = serviceUrl

    val serviceUrlEditTextVal: LiveData<String>
        get() = serviceUrlEditText

    val tenantCodeEditTextVal: LiveData<String>
        get() = tenantCodeEditText

    val tenantCodeVal: LiveData<String>
        get() = tenantCode

    val notificationEnabledVal: LiveData<Boolean>
        get() = notificationEnabled

    val saveMediaToGalleryEnabledVal: LiveData<Boolean>
        get() = saveMediaToGalleryEnabled

    val locationEnabledVal: LiveData<Boolean>
        get() = locationEnabled

    val serviceUrllblVal: LiveData<String>
        get() = serviceUrllbl

    val tenantCodelblVal: LiveData<String>
        get() = tenantCodelbl

    val testConnectionlblVal: LiveData<String>
        get() = testConnectionlbl

    val miscSettingslblVal: LiveData<String>
        get() = miscSettingslbl

    val notificationlblVal: LiveData<String>
        get() = notificationlbl

    val saveMediaToGallerylblVal: LiveData<String>
        get() = saveMediaToGallerylbl

    val onTxtlblVal: LiveData<String>
        get() = OnlblTxt

    val offTxtlblVal: LiveData<String>
        get() = OfflblTxt

    val locationlblVal: LiveData<String>
        get() = locationlbl

    val resetlblVal: LiveData<String>
        get() = resetlbl

    val savelblVal: LiveData<String>
        get() = savelbl

    val onlblVal: LiveData<String>
        get() = onlbl

    val offlblVal: LiveData<String>
        get() = offlbl

    val contactUslblVal: LiveData<String>
        get() = contactUslbl

    val privacyPolicylblVal: LiveData<String>
        get() = privacyPolicylbl

    val languagePackText: LiveData<String>
        get() = languagePack

    val syncLocalizationText: LiveData<String>
        get() = syncLocalization

    val regularTypefaceVal: LiveData<Typeface>
        get() = regularTypeface

    val regularBoldTypefaceVal: LiveData<Typeface>
        get() = regularBoldTypeface

    /**
     * Fields are stored before setTypeface, setLabels and setVisibility run, because setLabels
     * posts to the edit texts and setVisibility reads fromLogin and the language-pack layout. A
     * null listener throws at the !! and the catch logs it. The holder and edit texts are already
     * stored by then, but fromLogin, the layout, labels and visibility stay unset.
     */
    fun init(
        fragmentCommunicationListener: FragmentCommunicationListener?,
        etServiceUrl: ExtendedEditText,
        etTenantCode: ExtendedEditText,
        inspectionDataHolder: InspectionDataHolder,
        isFromLogin: Boolean,
        ll_languagepack: LinearLayout
    ) {
        try {
            this.inspectionDataHolder = inspectionDataHolder
            this.etServiceUrl = etServiceUrl
            this.etTenantCode = etTenantCode
            this.fragmentCommunicationListener = fragmentCommunicationListener!!
            fromLogin = isFromLogin
            this.ll_languagepack = ll_languagepack
            showSyncSuccess.value = false
            setTypeface()
            setLabels()
            setVisibility()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /**
     * From login, the language-pack row is hidden and the location and notification switches
     * always show. Otherwise those two switches follow Utility.getRoleAuth(0, ...) for their RMC
     * constants. Gallery, reset and offline controls show only outside login; for example,
     * fromLogin true sets all three to false.
     */
    private fun setVisibility() {
        if (fromLogin) {
            ll_languagepack?.setVisibility(android.view.View.GONE)
            locationVisibility.value = true
            notificationVisibility.value = true
        } else {
            ll_languagepack?.setVisibility(android.view.View.VISIBLE)
            locationVisibility.value = Utility.getRoleAuth(0, InspectionConstant.RMC_EnableLocation)
            notificationVisibility.value = Utility.getRoleAuth(0, InspectionConstant.RMC_EnableNotification)
        }

        saveMediaToGalleryVisibility.value = !fromLogin
        showResetButtonVisibility.value = !fromLogin
        offlineModeVisibility.value = !fromLogin
    }

    fun getSettingsTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
    }

    /**
     * Fills every label from a localized key, then loads stored values. URL and tenant code come
     * from preferences, notifications default to true and gallery saving defaults to false.
     */
    private fun setLabels() {
        serviceUrl.value = InspectionConstant.getLocalisedString(context, "EnterServiceUrl")
        tenantCodelbl.setValue(InspectionConstant.getLocalisedString(context, "EnterTenantCode"))
        testConnectionlbl.value = InspectionConstant.getLocalisedString(context, "TestConnection")
        miscSettingslbl.value =
            InspectionConstant.getLocalisedString(context, "MiscellaneousSettings")
        notificationlbl.value = InspectionConstant.getLocalisedString(context, "Notifications")
        locationlbl.value = InspectionConstant.getLocalisedString(context, "Location")
        saveMediaToGallerylbl.value =
            InspectionConstant.getLocalisedString(context, "SaveMediaToPhoneGallery")
        OnlblTxt.value = InspectionConstant.getLocalisedString(context, "On")
        OfflblTxt.value = InspectionConstant.getLocalisedString(context, "Off")
        resetlbl.value = InspectionConstant.getLocalisedString(context, "ResetApp")
        savelbl.value = InspectionConstant.getLocalisedString(context, "Save")
        contactUslbl.value = InspectionConstant.getLocalisedString(context, "ContactUs")
        privacyPolicylbl.value = InspectionConstant.getLocalisedString(context, "PrivacyPolicy")
        languagePack.value =
            InspectionConstant.getLocalisedString(context, "EnterLocalizationLanguage")
        syncLocalization.value =
            InspectionConstant.getLocalisedString(context, "SyncLocalizationSettings")

        // Stored connection values seed the edit-text LiveData, which is kept separate from the
        // label LiveData filled above.
        serviceUrlEditText.value = SPBean.getStringVal(SPBean.PREF_BASE_URL)
        tenantCodeEditText.value = SPBean.getStringVal(SPBean.PREF_TENANT_CODE)
        notificationEnabled.value = SPBean.getBooleanVal(SPBean.PREF_MISC_NOTIFICATION_KEY, true)
        saveMediaToGalleryEnabled.value = SPBean.getBooleanVal(SPBean.PREF_SAVE_MEDIA_GALLERY_KEY, false)
        // Location shows as enabled only when its preference (default true) is set and
        // isGPSEnabled reports true, so a stored true with GPS off displays false.
        locationEnabled.value = SPBean.getBooleanVal(SPBean.PREF_MISC_LOCATION_KEY, true)!! &&
                SingleShotLocationProvider.isGPSEnabled(context, false)
        SPBean.getBooleanVal(SPBean.PREF_MISC_LOCATION_KEY, locationEnabled.value!!)

        offlineModeTitle.value = InspectionConstant.getLocalisedString(context, "offlineMode")
        offlineModeBannerTitle.value =
            InspectionConstant.getLocalisedString(context, "OfflineMode")
        offlineModeBannerDescription.value =
            InspectionConstant.getLocalisedString(context, "OfflineModeActivatedMessage")

        // Copied from the global flag in CheckListTabsModel rather than from a preference of this
        // class.
        offlineMode.value = CheckListTabsModel.getOfflineMode()

        // Posted to the edit text so the check runs later on the UI thread, using whatever text
        // the fields hold then. Either field empty hides both clear icons; for example, a filled
        // URL with a blank tenant shows neither. With both fields filled, the icons show only
        // while offline mode is off.
        etServiceUrl?.post {
            if ("${etServiceUrl?.text}" == "" || "${etTenantCode?.text}" == "") {
                etServiceUrl?.setClearIconVisible(false)
                etTenantCode?.setClearIconVisible(false)
            } else {
                etServiceUrl?.setClearIconVisible(!CheckListTabsModel.getOfflineMode())
                etTenantCode?.setClearIconVisible(!CheckListTabsModel.getOfflineMode())
            }
        }

        syncSuccessTitle.value = InspectionConstant.getLocalisedString(context, "Success")
        syncSuccessDescription.value =
            InspectionConstant.getLocalisedString(context, "syncCompleted")
    }

    /**
     * Loads both Helvetica typefaces from InspectionFontHelper. A null helper instance throws at
     * the !! and is logged here, so init still goes on to setLabels with the typeface LiveData
     * unset.
     */
    private fun setTypeface() {
        try {
            regularTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                InspectionConstant.FONTNAME_HELVETICA_REGULAR
            )
            regularBoldTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                InspectionConstant.FONTNAME_HELVETICA_BOLD
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /**
     * Validation runs first and shows its own alert on failure. On success, testConnection gets
     * the untrimmed field text and false as its second argument, where onSave passes true.
     */
    fun onTestConnection(view: View) {
        AppConstants.stopMultiClicksOnView(view)
        if (isValidSettingsInfo) {
            EInspectionAPIManager.testConnection(
                context, false, etServiceUrl!!.text.toString(),
                etTenantCode!!.text.toString(), true, inspectionDataHolder
            )
        }
    }

    fun onResetApp(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            // Logs the whole split list; the ResetMessage string is fetched again for each of its
            // three uses.
            Log.d(
                "SettingsViewModel",
                InspectionConstant.getLocalisedString(context, "ResetMessage").split("\"")
                    .toString()
            )
            // ResetMessage is split on double-quote characters: part 0 becomes the reset text and
            // part 2 the logout text, so A"B"C gives A and C. With fewer than two quotes, index 2
            // throws; the catch logs it and no dialog appears.
            val resetConfirmation = InspectionConstant.getLocalisedString(
                context, "ResetMessage"
            ).split("\"")[0]
            val logoutConfirmation =
                InspectionConstant.getLocalisedString(context, "ResetMessage").split("\"")[2]


            Utility.showSettingsConfirmation(
                context, resetConfirmation, logoutConfirmation, true, object :
                    ICallBackHelper {
                    // Runs only on confirmation: it clears the sync banner first, then hands the
                    // data holder to Utility.resetAppData.
                    override fun callBack(data: Any?) {
                        showSyncSuccess.value = false
                        Utility.resetAppData(context, inspectionDataHolder)
                    }
                }, null
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /**
     * Each change cancels any pending write and schedules a new one 500 ms later, so rapid toggles
     * persist only the last state. The switch's isOn is read when the delayed block runs, not when
     * the change happens, and turning on calls isGPSEnabled with true before the preference is
     * stored.
     */
    fun onLocationCheckedChanged(view: View) {
        postHandler.removeCallbacksAndMessages(null)
        postHandler.postDelayed({

            if (view is LabeledSwitch) {
                if (view.isOn) {
                    SingleShotLocationProvider.isGPSEnabled(context, view.isOn())
                }
                SPBean.putBooleanVal(SPBean.PREF_MISC_LOCATION_KEY, view.isOn())
            }

        }, 500)
    }

    /**
     * Writes the negation of the switch's isOn at call time to both the preference and
     * ChecklistConstants, so the two stay equal; views that are not a LabeledSwitch are ignored.
     */
    fun onNotificationCheckedChanged(view: View) {
        if (view is LabeledSwitch) {
            SPBean.putBooleanVal(SPBean.PREF_MISC_NOTIFICATION_KEY, !view.isOn)
            ChecklistConstants.setNotificationsAllowed(!view.isOn)
        }
    }

    /**
     * Same pattern as notifications: the inverse of isOn goes to both the gallery preference and
     * CheckListTabsModel.
     */
    fun onSaveMediaToGalleryCheckedChanged(view: View) {
        if (view is LabeledSwitch) {
            SPBean.putBooleanVal(SPBean.PREF_SAVE_MEDIA_GALLERY_KEY, !view.isOn)
            CheckListTabsModel.setSaveMediaToGalleryEnabled(!view.isOn)
        }
    }

    /**
     * When isOn reads false, the switch is held off and a Yes/No alert asks for confirmation; only
     * Yes turns it on and enters offline mode, while No keeps it off. When isOn reads true,
     * leaving offline mode needs a connection: isConnected equal to false shows the no-internet
     * alert and skips switchOfflineMode. Any other value goes on to switchOfflineMode(false).
     */
    fun onOfflineCheckedChanged(view: View) {
        if (view is LabeledSwitch) {
            if (!view.isOn) {
                view.isOn = false
                val confirm = object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        view.isOn = true
                        switchOfflineMode(true)
                    }
                }
                val decline = object : ICallBackHelper {
                    override fun callBack(data: Any?) {
                        view.isOn = false
                    }
                }
                Utility.showConfirmationAlert(
                    context,
                    InspectionConstant.getLocalisedString(context, "Alert"),
                    InspectionConstant.getLocalisedString(context, "offlineModeConfirmationMessage"),
                    InspectionConstant.getLocalisedString(context, "Yes"),
                    InspectionConstant.getLocalisedString(context, "No"),
                    confirm,
                    decline
                )
            } else {
                if (CheckListTabsModel.isConnected == false) {
                    UIHelper.showAlertDialog(
                        context,
                        InspectionConstant.getLocalisedString(context, "ATNoInternet"),
                        InspectionConstant.getLocalisedString(context, "AMNoInternet"),
                        InspectionConstant.getLocalisedString(context, "OK"),
                        null,
                        false,
                        true
                    )
                    view.isOn = false
                } else {
                    switchOfflineMode(false)
                }
            }
        }
    }

    /**
     * Applies the mode in a fixed sequence: preference, this LiveData, the global
     * CheckListTabsModel flag, the clear icons (hidden while offline), then the listener. The
     * listener is lateinit, so calling this before init stored it throws. Going offline also hides
     * the sync banner; going online leaves the banner as it is.
     */
    fun switchOfflineMode(on: Boolean) {
        switchUserOfflineModeInPreference(on)
        offlineMode.value = on
        CheckListTabsModel.setOfflineMode(on)
        switchClearIconVisibility(!on)
        fragmentCommunicationListener.userOfflineModeChanged(on)
        if (on) {
            showSyncSuccess.value = false
        }
    }

    /**
     * Null-safe on both edit texts, so before init it does nothing.
     */
    fun switchClearIconVisibility(visible: Boolean) {
        etServiceUrl?.setClearIconVisible(visible)
        etTenantCode?.setClearIconVisible(visible)
    }

    /**
     * Records the choice as an int preference, OFFLINE_MODE_USER_ON or OFFLINE_MODE_USER_OFF,
     * rather than as a boolean.
     */
    private fun switchUserOfflineModeInPreference(on: Boolean) {
        SPBean.putIntVal(SPBean.PREF_OFFLINE_MODE, if (on) SPBean.OFFLINE_MODE_USER_ON else SPBean.OFFLINE_MODE_USER_OFF)
    }

    /**
     * Same flow as onTestConnection but passes true as testConnection's second argument; this
     * method writes no preference itself.
     */
    fun onSave(view: View) {
        AppConstants.stopMultiClicksOnView(view)

        if (isValidSettingsInfo) {
            EInspectionAPIManager.testConnection(
                context, true, etServiceUrl!!.text.toString(),
                etTenantCode!!.text.toString(), true, inspectionDataHolder
            )
        }
    }

    /**
     * Evaluated on every read, and reading it can show a dialog. Checks run in order on trimmed
     * text: empty URL, then URLUtil.isValidUrl, then empty tenant code, and the first failure
     * picks the message. For example, URL abc gives KindlyEnterValidServiceUrl, and a valid URL
     * with a tenant of only spaces gives KindlyEnterValidTenantCode.
     */
    private val isValidSettingsInfo: Boolean
        get() {
            var validationMessage: String?
            var isValid = true

            if (etServiceUrl!!.text.toString().trim().isNotEmpty()) {
                if (URLUtil.isValidUrl(etServiceUrl!!.text.toString().trim().toString())) {
                    if (etTenantCode!!.text.toString().trim().isEmpty()) {
                        validationMessage = InspectionConstant.getLocalisedString(
                            context, "KindlyEnterValidTenantCode"
                        )
                        isValid = false
                    } else {
                        validationMessage = ""
                    }
                } else {
                    validationMessage = InspectionConstant.getLocalisedString(
                        context, "KindlyEnterValidServiceUrl"
                    )
                    isValid = false
                }
            } else {
                validationMessage = InspectionConstant.getLocalisedString(
                    context, "KindlyEnterValidServiceUrl"
                )
                isValid = false
            }

            // The alert has an empty title; valid input shows nothing and simply returns true.
            if (!isValid) {
                UIHelper.showAlertDialog(
                    context, "", validationMessage, InspectionConstant.getLocalisedString(
                        context, "OK"
                    ), null, false, true
                )
            }

            return isValid
        }

    /**
     * Asks for confirmation first; only the OK callback starts getLocalizationData, and a failure
     * while showing the dialog is logged.
     */
    fun syncLocalization() {
        val okButton: ICallBackHelper =
            object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    getLocalizationData()
                }
            }
        try {
            Utility.showSettingsConfirmation(
                context, "", InspectionConstant.getLocalisedString(
                    context, "AreYouSureYouWantsToSyncLanguagePack"
                ), false, okButton, null
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /**
     * The progress dialog stays up through the callback. Inside a SettingsActivity the app
     * restarts straight away; elsewhere the eforms localization is fetched next. An exception in
     * the callback hides the progress, and a failure there is also caught.
     */
    private fun getLocalizationData() {
        UIHelper.showProgress(context, true)
        EInspectionAPIManager.getLocalizationData(object :
            com.raldato.einspectionplus.listener.ICallBackHelper {
            override fun callBack(data: Any?) {
                try {
                    if (context is SettingsActivity) {
                        Utility.restartApp(context)
                    } else {
                        getLocalizationDataForEforms()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        UIHelper.showProgress(context, false)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * The callback implements both ICallBackHelper interfaces, and the value is typed as the
     * eforms one passed to getSyncLocalizedData. It hides the progress started in
     * getLocalizationData and then restarts the app.
     */
    private fun getLocalizationDataForEforms() {
        val localizationCallBack: ICallBackHelper =
            object : com.raldato.einspectionplus.listener.ICallBackHelper,
                ICallBackHelper {
                override fun callBack(data: Any?) {
                    try {
                        UIHelper.showProgress(context, false)
                        Utility.restartApp(context)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        APIManager.getSyncLocalizedData(context, localizationCallBack)
    }

    /**
     * Both link handlers pass a fixed key string to the listener's loadWebView, so they throw if
     * init never stored the listener.
     */
    fun onContactUsClick(view: View) {
        fragmentCommunicationListener.loadWebView("ContactUs")
    }

    fun onPrivacyPolicyClick(view: View) {
        fragmentCommunicationListener.loadWebView("PrivacyPolicy")
    }

    /**
     * Shows the sync-success banner; it stays until init, a confirmed reset or going offline
     * clears it.
     */
    fun syncCompleted() {
        showSyncSuccess.value = true
    }

    /**
     * Binding adapters for LabeledSwitch labels: the textOff attribute sets the off label and
     * textOn the on label. A null bound value falls back to the R.string.Off or R.string.On
     * resource, so labels still show before setLabels fills the LiveData.
     */
    companion object {
        @BindingAdapter("textOff")
        @JvmStatic
        fun setOnLblValue(lblSwitch: LabeledSwitch, value: String?) {
            value?.let {
                lblSwitch.setLabelOff(it)
            } ?: lblSwitch.setLabelOff(lblSwitch.context.resources.getString(R.string.Off))
        }

        /**
         * Mirrors the textOff adapter for the on label.
         */
        @BindingAdapter("textOn")
        @JvmStatic
        fun setOffLblValue(lblSwitch: LabeledSwitch, value: String?) {
            value?.let {
                lblSwitch.setLabelOn(it)
            } ?: lblSwitch.setLabelOn(lblSwitch.context.resources.getString(R.string.On))
        }
    }
}
