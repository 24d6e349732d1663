/*
 * Hosts a settings screen that binds a view model to its layout and shows fragments in one
 * container: a network speed test opened from the diagnostic icon, and a web view requested
 * through a listener callback. onCreate reads the inspection holder from the intent, sets up data
 * binding, stores the support fragment manager in a shared companion field and registers a
 * receiver for a package-scoped share action. onResume runs the view model's init once per
 * instance and shows a success dialog whenever the receiver has fired since diagnostics were last
 * sent. Back navigation pops the fragment back stack and restores the title and icon, or opens
 * Login when the stack is empty.
 */
package com.raldato.einspectionplus.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.ActivitySettingsBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.model.cycle_count.EquipmentOffice
import com.raldato.einspectionplus.model.cycle_count.Equipments
import com.raldato.einspectionplus.model.equipment_config_by_unit.EquipmentConfList
import com.raldato.einspectionplus.model.equipment_details_unit.RentalInfoLists
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.fragment.WebViewFragment
import com.raldato.einspectionplus.viewmodel.activity.SettingsActivityViewModel
import com.raldato.einspectionplus.viewmodel.fragment.TroubleshootViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.commonmobilelib.app_manager.GlobalVariables
import com.ralnono.commonmobilelib.listener.CommonLibFragmentCommunicationListener
import com.ralnono.commonmobilelib.misc.constants.CommonLibConstant
import com.ralnono.commonmobilelib.view.fragment.TestNetworkFragment
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.ArrayList
import java.util.HashMap

/**
 * Implements both fragment listener interfaces so fragments can call back into this screen; only
 * loadWebView, testNetworkCancelled and testNetworkSendReport act, and the other overrides have
 * empty bodies.
 */
class SettingsActivity : AppCompatActivity(), FragmentCommunicationListener, CommonLibFragmentCommunicationListener {


    /**
     * Assigned by setContentView in onCreate; every later method reads it with !!, so they all
     * rely on onCreate having reached that step.
     */
    private var binding: ActivitySettingsBinding? = null
        var inspectionDataHolder: InspectionDataHolder? = null
        /**
         * Set to true by the broadcast receiver, cleared only in sendDiagnostics and read in
         * onResume; while it stays true, each resume shows the success dialog again.
         */
        var isEmailSendSelected = false
        /**
         * Makes the view model's init run only on the first onResume of this activity instance,
         * not on every return to the foreground.
         */
        var isLoaded = false
        lateinit var settingsActivityViewModel: SettingsActivityViewModel

        /**
         * Shared by every instance of this activity and reassigned in each onCreate; being
         * lateinit, any read before the first onCreate throws
         * UninitializedPropertyAccessException.
         */
        companion object {
            lateinit var fragManager: FragmentManager
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            EETLog.saveUserJourney(SettingsActivity::class.java.simpleName+ " onCreate Called")
            try {
                // The non-null cast fails when the extra is missing, and the catch below then
                // skips all remaining setup, including the binding and the receiver registration.
                inspectionDataHolder =
                    intent.getSerializableExtra(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as InspectionDataHolder
                settingsActivityViewModel = ViewModelProvider(this, InspectionViewModelFactory(this))[SettingsActivityViewModel::class.java]
                binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
                binding!!.lifecycleOwner = this
                binding!!.settingsActivityViewModel = settingsActivityViewModel
                // Stored before the click listener is set, because loadTestSpeedFragment reads
                // fragManager when the icon is tapped.
                fragManager = supportFragmentManager
                binding!!.ivDiagnostic.setOnClickListener {
                    loadTestSpeedFragment()
                }
                // The action is the package name plus ".SHARE_ACTION", so it only matches
                // broadcasts built with this app's package; onDestroy unregisters the same
                // receiver object.
                registerReceiver(broadCastReceiver, IntentFilter(packageName + ".SHARE_ACTION"))
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(InspectionApp.context, LogConstants.logDetails(e,
                    LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX,InspectionApp.utilityGlobalModel!!)
            }
        }

        /**
         * Created as a property initializer during construction, so the object already exists when
         * onCreate registers it.
         */
        private val broadCastReceiver = object : BroadcastReceiver() {
            override fun onReceive(contxt: Context?, intent: Intent?) {
                isEmailSendSelected = true
            }
        }
        override fun onDestroy() {
            super.onDestroy()
            unregisterReceiver(broadCastReceiver)
        }

        /**
         * Shows the common library's network test in the shared container, renaming the title and
         * hiding the diagnostic icon until onBackPressed restores them.
         */
        private fun loadTestSpeedFragment() {
            try {
                binding!!.txtTitleForms.text = InspectionConstant.getLocalisedString(
                    this,
                    InspectionConstant.FragmentInstance.TestNetworkSpeed.toString()
                )
                binding!!.ivDiagnostic.visibility = View.GONE
                // The fragment receives a new, empty holder of the common library's own type, not
                // the holder read from this activity's intent.
                val args = Bundle().apply {
                    putSerializable(
                        CommonLibConstant.IntentKeys.InspectionDataHolder.toString(),
                        com.ralnono.commonmobilelib.app_manager.InspectionDataHolder()
                    )
                }
                // Each key is also the identifier passed to getLocalisedString, so every entry
                // maps a key to its localised text, for example "GO" to the localised "GO" string.
                val testNetworkStrings = HashMap<String, String>()
                testNetworkStrings["GO"] = InspectionConstant.getLocalisedString(this,"GO")
                testNetworkStrings["Mbps"] = InspectionConstant.getLocalisedString(this,"Mbps")
                testNetworkStrings["DownloadMbps"] = InspectionConstant.getLocalisedString(this,"DownloadMbps")
                testNetworkStrings["UploadMbps"] = InspectionConstant.getLocalisedString(this,"UploadMbps")
                testNetworkStrings["Server"] = InspectionConstant.getLocalisedString(this,"Server")
                testNetworkStrings["Carrier"] = InspectionConstant.getLocalisedString(this,"Carrier")
                testNetworkStrings["Location"] = InspectionConstant.getLocalisedString(this,"Location")
                testNetworkStrings["TestAgain"] = InspectionConstant.getLocalisedString(this,"TestAgain")
                val testNetworkFragment = TestNetworkFragment(
                    "einspectionplus",
                    "https://speedtest.example:10000/api/", InspectionConstant.TIMEOUT,
                    testNetworkStrings,
                    InspectionApp.LOG_DIR.toString()
                )
                testNetworkFragment.arguments = args
                // replace swaps out the container's current content, and addToBackStack lets a
                // back press undo it, which makes backStackEntryCount positive for onBackPressed.
                val ft = fragManager.beginTransaction()
                ft.replace(
                    binding!!.dashboardViewFragment.id,
                    testNetworkFragment,
                    InspectionConstant.FragmentInstance.TestNetworkSpeed.toString()
                )
                    .addToBackStack(InspectionConstant.FragmentInstance.TestNetworkSpeed.toString())
                    .commit()
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    GlobalVariables.contextGlobal,
                    LogConstants.logDetails(
                        e,
                        LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ),
                    "commonMobileLib", GlobalVariables.utilityGlobalModel!!
                )
            }
        }

        override fun onResume() {
            super.onResume()
            try {
                if (!isLoaded) {
                    isLoaded = true
                    // The view model receives the holder, the container view and the fragment
                    // manager; the !! on the holder throws if onCreate failed to read it, and the
                    // catch below logs it.
                    settingsActivityViewModel.init(this.inspectionDataHolder!!, binding!!.dashboardViewFragment, fragManager)
                }
                // Runs on every resume, so the title returns to "Settings" even when a fragment
                // had set its own title before the pause.
                binding!!.txtTitleForms.text = InspectionConstant.getLocalisedString(
                    this,
                    "Settings"
                )
                if (isEmailSendSelected) {
                    Utility.showAlertDialog(
                        this,
                        InspectionConstant.getLocalisedString(
                            InspectionApp.context!!,
                            "Success"
                        ),
                        InspectionConstant.getLocalisedString(
                            InspectionApp.context!!,
                            "EmailSendSuccessfully"
                        ),
                        InspectionConstant.getLocalisedString(
                            InspectionApp.context!!,
                            "OK"
                        ),
                        null, true, false
                    )
                    EETLog.saveUserJourney("Your email has been successfully sent")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(InspectionApp.context, LogConstants.logDetails(e,
                    LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX,InspectionApp.utilityGlobalModel!!)
            }
        }

        fun onBackButtonClick(view: View) {
            onBackPressed()
        }


        /**
         * After one fragment has been opened the count is 1, so the icon and title are restored
         * and super pops that entry; at a count of 0, Login is started first and super then
         * finishes this activity.
         */
        override fun onBackPressed() {
            if (fragManager.backStackEntryCount > 0) {
                binding!!.ivDiagnostic.visibility = View.VISIBLE
                binding!!.txtTitleForms.text = InspectionConstant.getLocalisedString(
                    this,
                    "Settings"
                )
                super.onBackPressed()
            } else {
                startLogin()
                super.onBackPressed()
            }
        }

        private fun startLogin() {
            val intent =
                Intent(this, Login::class.java)
            intent.putExtra(
                InspectionConstant.IntentKeys.InspectionDataHolder.toString(),
                inspectionDataHolder
            )
            // The second assignment replaces the first value, so the intent carries only
            // FLAG_ACTIVITY_CLEAR_TOP.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }


        override fun loadWebView(pageTitle: String) {
            addWebViewFragment(pageTitle)
        }

        /**
         * Routes the test fragment's cancel through onBackPressed so the back stack entry is
         * popped and the title and icon come back.
         */
        override fun testNetworkCancelled() {
            onBackPressed()
        }

        /**
         * The log directory argument is not passed on; sendDiagnostics uses only this activity's
         * holder.
         */
        override fun testNetworkSendReport(logDirectory: String) {
            sendDiagnostics()
        }

        /**
         * Failure reports and the common library callbacks below have empty bodies, so these
         * events have no effect on this screen.
         */
        override fun testNetworkFailed(
            fileName: String,
            failedInMethod: String,
            failedErrorDescription: String,
            logDirectory: String
        ) {
        }

        override fun showHideProgressBar(showProgress: Boolean) {
        }

        override fun switchOfflineModeVisibility(can: Boolean) {
        }

        override fun notifySearchList() {
        }

        override fun userOfflineModeChanged(on: Boolean) {
        }

        override fun loadCompanyServiceCenter() {
        }

        override fun onResumeCallbackForTitleChange() {
        }

        override fun backActionPerformed() {
        }

        override fun hideKeyboard(view: View) {
        }

        override fun loadCommonLibNetworkSpeed() {
        }

        override fun loadCommonLibNetworkSplashSpeed() {
        }

        /**
         * Clears the flag before starting the task, so a later share broadcast sets it again and
         * the next onResume reports success.
         */
        private fun sendDiagnostics() {
            try {
                isEmailSendSelected = false
                val clickEvent =
                    TroubleshootViewModel.DBFetchFile(this, this.inspectionDataHolder!!)
                // The thread pool executor lets this task run in parallel with other AsyncTasks
                // instead of queueing on the default serial executor.
                clickEvent.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            } catch (e: Exception) {
                e.printStackTrace()
                // Logs through the app's own LogConstants package rather than the common library's
                // version imported at the top.
                EETLog.error(InspectionApp.context, com.raldato.einspectionplus.logger.LogConstants.logDetails(e,
                    com.raldato.einspectionplus.logger.LogConstants.LOG_LEVEL.ERROR.toString(),
                    com.raldato.einspectionplus.logger.LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,InspectionApp.utilityGlobalModel!!)
            }
        }

        /**
         * Uses add rather than replace, so any fragment already in the container stays underneath
         * the web view, and a back press removes only the web view.
         */
        fun addWebViewFragment(pageTitle: String) {
            try {
                binding!!.txtTitleForms.text = InspectionConstant.getLocalisedString(
                    this,
                    pageTitle
                )
                binding!!.ivDiagnostic.visibility = View.GONE
                val webViewFragment = WebViewFragment()
                val arguments = Bundle()
                // The page title is passed under the "pageTitle" key and is also used as the
                // localisation key for the header text above.
                arguments.putString("pageTitle", pageTitle)
                webViewFragment.arguments = arguments
                val ft = fragManager.beginTransaction()
                ft.add(
                    binding!!.dashboardViewFragment.id,
                    webViewFragment,
                    InspectionConstant.FragmentInstance.WebView.toString()
                )
                    .addToBackStack(InspectionConstant.FragmentInstance.WebView.toString())
                    .commit()
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(InspectionApp.context, LogConstants.logDetails(e,
                    LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString()), AppConstants.EX,InspectionApp.utilityGlobalModel!!)
            }
        }

        /**
         * The dashboard, search and cycle count navigation callbacks here and below have empty
         * bodies, so calls from fragments change nothing on this screen.
         */
        override fun loadQRScan() {
        }

        override fun loadHomeDashboard() {
        }

        override fun loadActivityList() {
        }

        override fun loadNetworkSpeed() {
        }

        override fun loadNetworkSplashSpeed() {
        }

        override fun loadSearchResultsByCustomer() {
        }

        override fun loadCycleCountResults(equipments: List<Equipments>, isMultiple: Boolean) {
        }

        override fun loadCycleCountSummary() {
        }

        override fun loadSearchResults(
            searchTxt: String,
            searchType: String,
            fromSearch: Boolean
        ) {

        }


    override fun loadCycleCountUnitConfiguration(equipments: EquipmentConfList?,  rentalEquipment: RentalInfoLists) {

    }

    override fun loadEquipmentOffices(equipments: ArrayList<EquipmentOffice>) {

    }


    override fun loadAddEquipment(serialNumber: String) {
    }
    override fun loadSearch(serialNumber: String, type: Int) {

    }

    override fun loadUnitConfiguration(isAddEquipment: Boolean, subtitle: String) {

    }

}
