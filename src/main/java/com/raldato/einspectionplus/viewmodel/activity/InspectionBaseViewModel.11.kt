package com.raldato.einspectionplus.viewmodel.activity

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.activity.InspectionBase
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.fragment.SearchFragment
import com.raldato.einspectionplus.view.fragment.UnitConfiguration
import com.raldato.einspectionplus.view.fragment.WebViewFragment
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.helper.SyncDataHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

// Excerpt: this file shows part of the class InspectionBaseViewModel. This part holds the
// handlers that load search lists and web pages into the dashboard, and the offline-mode checks.
// Members of the class used here that are declared elsewhere:
//   fun getDashboardViewFragment(): FragmentContainerView
//   fun setUpTitleData(title: String, showBack: Boolean, subtitle: String?) - the last two have defaults
//   fun syncOfflineTransaction(view: Activity)
//   private fun getCurrentFragment(): Fragment?
class InspectionBaseViewModel private constructor(context: Context) : ViewModel() {
    private val context: Context = context
    private var downloadOfflineVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private var navigationBackVisibility: MutableLiveData<Boolean> = MutableLiveData()

    private lateinit var fragmentTransaction: FragmentTransaction

    /**
     * Each load method opens SearchFragment with a "type" code that selects the list: 0 for
     * product categories, 1 for product lines, 2 for manufacturers, 3 for models. The same
     * FragmentInstance name serves as the title, the fragment tag and the back stack name.
     */
    fun loadProductCategories(serialNumber: String) {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.ProductCategories.toString())

            val bundles = Bundle()
            bundles.putInt("type", 0)
            bundles.putString("serialNumber", serialNumber)
            val searchFragment = SearchFragment()
            searchFragment.arguments = bundles

            // The fragment is added on top of the dashboard container rather than replacing it, so
            // earlier fragments stay underneath.
            fragmentTransaction.add(getDashboardViewFragment().id, searchFragment, InspectionConstant.FragmentInstance.ProductCategories.toString())
                .commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.ProductCategories.toString())

        } catch (e: Exception) {
            // Failures are only logged with HIGH severity, and the caller gets no signal that the
            // list was not opened.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!)
        }
    }

    fun loadProductLines(serialNumber: String) {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.ProductLines.toString())

            val bundles = Bundle()
            bundles.putInt("type", 1)
            bundles.putString("serialNumber", serialNumber)
            val searchFragment = SearchFragment()
            searchFragment.arguments = bundles
            fragmentTransaction.add(getDashboardViewFragment().id, searchFragment, InspectionConstant.FragmentInstance.ProductLines.toString())
                .commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.ProductLines.toString())

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!)
        }
    }

    fun loadManufacturers(serialNumber: String) {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.Manufacturers.toString())
            val bundles = Bundle()
            bundles.putInt("type", 2)
            bundles.putString("serialNumber", serialNumber)
            val searchFragment = SearchFragment()
            searchFragment.arguments = bundles
            fragmentTransaction.add(getDashboardViewFragment().id, searchFragment, InspectionConstant.FragmentInstance.Manufacturers.toString())
                .commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.Manufacturers.toString())

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!)
        }
    }

    fun loadModels(serialNumber: String) {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.Models.toString())

            val bundles = Bundle()
            bundles.putInt("type", 3)
            bundles.putString("serialNumber", serialNumber)
            val searchFragment = SearchFragment()
            searchFragment.arguments = bundles
            fragmentTransaction.add(getDashboardViewFragment().id, searchFragment, InspectionConstant.FragmentInstance.Models.toString()).commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.Models.toString())

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * The offline download button is shown only when online and the current fragment is a
     * non-rental UnitConfiguration. For example, online with isRentalUnit null shows it, online
     * with isRentalUnit true hides it, and offline hides it whatever fragment is on top.
     */
    fun internetStatusChanged(online: Boolean) {
        switchOfflineModeVisibility(online && canDownloadUnit())
    }

    /**
     * Any fragment other than UnitConfiguration, including no current fragment, gives false.
     */
    private fun canDownloadUnit(): Boolean {
        return when (val fragment = getCurrentFragment()) {
            is UnitConfiguration -> {
                // isRentalUnit is nullable, and a null value counts as not rental, so an unknown
                // rental state still lets the download button show.
                val isRentalUnit = fragment.isRentalUnit
                isRentalUnit != true //Show offline download button only when it is not a rental unit
            }
            else -> false
        }
    }

    /**
     * Leaving offline mode syncs only when queued offline transactions exist. An empty list does
     * nothing.
     */
    fun userOfflineModeDisable(inspectionBase: InspectionBase) {
        if (SyncDataHelper.getOfflineTransactionList().isNotEmpty()) {
            syncOfflineTransaction(inspectionBase)
        }
    }

    /**
     * LiveData.setValue must run on the main thread, so callers on background threads cannot use
     * this directly.
     */
    fun switchOfflineModeVisibility(show: Boolean) {
        downloadOfflineVisibility.setValue(show)
    }

    /**
     * pageTitle is passed twice, as the header subtitle and as the "pageTitle" argument read by
     * WebViewFragment.
     */
    fun addWebViewFragment(pageTitle: String) {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.WebView.toString(), subtitle = pageTitle)
            val webViewFragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("pageTitle", pageTitle)
            webViewFragment.setArguments(bundle)
            fragmentTransaction.add(getDashboardViewFragment().id, webViewFragment,
                InspectionConstant.FragmentInstance.WebView.toString())
                .commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.WebView.toString())
            // Only the web view shows the back navigation control. The search list loaders leave
            // it unchanged.
            navigationBackVisibility.setValue(true)
        } catch (e: Exception) {
            e.printStackTrace()

            // This handler logs through InspectionApp's context and utility model, while the
            // search loaders use SessionHelper.
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }
}
