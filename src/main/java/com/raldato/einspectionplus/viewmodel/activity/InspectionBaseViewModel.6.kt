package com.raldato.einspectionplus.viewmodel.activity

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.model.cycle_count.Equipments
import com.raldato.einspectionplus.view.activity.InspectionBase
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.fragment.CompanyServiceCenter
import com.raldato.einspectionplus.view.fragment.CycleCountResult
import com.raldato.einspectionplus.view.fragment.CycleCountSummary
import com.raldato.einspectionplus.view.fragment.Settings
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.UtilityDataModel
import com.ralnono.commonmobilelib.app_manager.GlobalVariables
import com.ralnono.commonmobilelib.misc.constants.CommonLibConstant
import com.ralnono.commonmobilelib.view.fragment.TestNetworkFragment
import com.ralnono.commonmobilelib.view.fragment.TestNetworkSplashFragment
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.dialog.UIHelper
import java.util.ArrayList
import java.util.HashMap

// Fragment navigation actions: each screen is loaded into the dashboard
// container, added to the back stack, and failures are logged.
class InspectionBaseViewModel(private val context: Context) : ViewModel() {
    /**
     * This is never assigned in this class. Reading it first throws
     * UninitializedPropertyAccessException, which each loader's catch block logs.
     */
    private lateinit var fragmentTransaction: FragmentTransaction
    private var inspectionDataHolder: InspectionDataHolder? = null
    /**
     * This is a separate holder type from the library. It goes only to the network test screens,
     * under the CommonLibConstant key, while the app holder uses the InspectionConstant key. Both
     * start null, so the bundles carry null until they are assigned.
     */
    private var libraryInspectionDataHolder: com.ralnono.commonmobilelib.app_manager.InspectionDataHolder? = null


    /**
     * Progress errors are logged and swallowed, so callers never see an exception from toggling
     * the indicator.
     */
    fun progressVisibility(showProgress: Boolean) {
        try {
            UIHelper.showProgress(context, showProgress)
        } catch (e: Exception) {
            e.printStackTrace()
            // The !! throws inside the catch block if utilityGlobalModel is null, so that
            // exception escapes instead of being logged.
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    /**
     * The back press runs first, so the visibility check sees the fragment state after the pop.
     * The flag is set only when a "SearchResults" fragment exists. It is true when that fragment
     * is present but hidden, and left untouched when the fragment is absent.
     */
    private fun handleBackClick(){
        try {
            (context as InspectionBase).onBackPressed()
            if(InspectionBase.fragManager.findFragmentByTag("SearchResults")!=null){
                val isOnBackCalled = !InspectionBase.fragManager.findFragmentByTag("SearchResults")!!.isVisible()
                (context as InspectionBase).setOnBackCalled(isOnBackCalled)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    private fun loadSettingsFragment() {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.Settings.toString())
            val bundle = Bundle()
            bundle.putSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString(), inspectionDataHolder)
            val fragSettings = Settings()
            fragSettings.arguments = bundle
            // With add, the new screen is stacked over whatever is already in the dashboard
            // container. The loaders that use replace remove those fragments instead.
            fragmentTransaction!!.add(dashboardViewFragment.id, fragSettings, InspectionConstant.FragmentInstance.Settings.toString()).commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.Settings.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }


    fun loadTestSpeedSplashFragment() {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.TestNetworkSplash.toString())
            val bundle = Bundle()
            bundle.putSerializable(CommonLibConstant.IntentKeys.InspectionDataHolder.toString(), libraryInspectionDataHolder)

            // The map keys are the same strings used for the lookup, so each entry carries the
            // localised form of its own key.
            val localisedStrings = HashMap<String, String>()
            localisedStrings["GO"] =  InspectionConstant.getLocalisedString(context,"GO")
            localisedStrings["Mbps"] =   InspectionConstant.getLocalisedString(context,"Mbps")
            localisedStrings["DownloadMbps"] = InspectionConstant.getLocalisedString(context,"DownloadMbps")
            localisedStrings["UploadMbps"] =  InspectionConstant.getLocalisedString(context,"UploadMbps")
            localisedStrings["Server"] = InspectionConstant.getLocalisedString(context,"Server")
            localisedStrings["Carrier"] =   InspectionConstant.getLocalisedString(context,"Carrier")
            localisedStrings["Location"] =   InspectionConstant.getLocalisedString(context,"Location")
            localisedStrings["TestAgain"] =  InspectionConstant.getLocalisedString(context,"TestAgain")
            val fragNetworkSplash = TestNetworkSplashFragment("einspectionplus", "https://apps.example:10000/tools/demo/1400/eServiceJobAPI/api/", 60, localisedStrings)
            fragNetworkSplash.arguments = bundle
            fragmentTransaction.add(dashboardViewFragment.id, fragNetworkSplash, InspectionConstant.FragmentInstance.TestNetworkSplash.toString()).commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.TestNetworkSplash.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            // Library screens log through GlobalVariables with the "commonMobileLib" tag rather
            // than InspectionApp. This keeps their errors with the library's own logs.
            EETLog.error(GlobalVariables.contextGlobal, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), "commonMobileLib", GlobalVariables.utilityGlobalModel!!)

        }

    }
    fun loadTestSpeedFragment() {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.TestNetworkSpeed.toString())
            val bundle = Bundle()
            bundle.putSerializable(CommonLibConstant.IntentKeys.InspectionDataHolder.toString(), libraryInspectionDataHolder)

            // This is the same set as the splash screen, plus SendReport.
            val localisedStrings = HashMap<String, String>()
            localisedStrings["GO"] = InspectionConstant.getLocalisedString(context,"GO")
            localisedStrings["Mbps"] =  InspectionConstant.getLocalisedString(context,"Mbps")
            localisedStrings["DownloadMbps"] =  InspectionConstant.getLocalisedString(context,"DownloadMbps")
            localisedStrings["UploadMbps"] =  InspectionConstant.getLocalisedString(context,"UploadMbps")
            localisedStrings["Server"] =   InspectionConstant.getLocalisedString(context,"Server")
            localisedStrings["Carrier"] =   InspectionConstant.getLocalisedString(context,"Carrier")
            localisedStrings["Location"] =   InspectionConstant.getLocalisedString(context,"Location")
            localisedStrings["TestAgain"] =   InspectionConstant.getLocalisedString(context,"TestAgain")
            localisedStrings["SendReport"] =   InspectionConstant.getLocalisedString(context,"SendReport")


            // The app's log directory is passed so the library fragment receives its path.
            val fragNetworkSpeed = TestNetworkFragment("einspectionplus", "https://apps.example:10000/tools/demo/1400/eToolsAPI/api/", 60, localisedStrings,InspectionApp.LOG_DIR.toString())
            fragNetworkSpeed.arguments = bundle
            // Replace clears the container, so the splash screen added before it does not stay
            // underneath.
            fragmentTransaction.replace(dashboardViewFragment.id, fragNetworkSpeed, InspectionConstant.FragmentInstance.TestNetworkSpeed.toString()).commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.TestNetworkSpeed.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(GlobalVariables.contextGlobal, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), "commonMobileLib", GlobalVariables.utilityGlobalModel!!)

        }

    }

    fun loadCompanyServiceCenterFragment() {
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.CompanyServiceCenter.toString())
            val bundle = Bundle()
            bundle.putSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString(), inspectionDataHolder)
            val fragCompanyServiceCenter = CompanyServiceCenter()
            fragCompanyServiceCenter.arguments = bundle
            fragmentTransaction!!.add(dashboardViewFragment.id, fragCompanyServiceCenter, InspectionConstant.FragmentInstance.CompanyServiceCenter.toString()).commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.CompanyServiceCenter.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }

    }

    fun loadCycleCountSummary(){
        try {
            // The title key and the fragment tag are both ScanSummary, not CycleCountSummary, so a
            // lookup by tag must use ScanSummary.
            setUpTitleData(InspectionConstant.FragmentInstance.ScanSummary.toString())
            val bundle = Bundle()
            bundle.putSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString(), inspectionDataHolder)
            val fragCycleCountSummary = CycleCountSummary()
            fragCycleCountSummary.arguments = bundle
            fragmentTransaction!!.add(dashboardViewFragment.id, fragCycleCountSummary, InspectionConstant.FragmentInstance.ScanSummary.toString()).commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.ScanSummary.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context,LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    fun loadCycleCountResultsFragment(equipments: List<Equipments>, isMultiple: Boolean){
        try {
            setUpTitleData(InspectionConstant.FragmentInstance.CycleCountResult.toString())
            val bundle = Bundle()
            bundle.putSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString(), inspectionDataHolder)
            // The list is copied into an ArrayList because putSerializable needs a Serializable,
            // and the List type does not promise one. An empty list is passed as an empty
            // ArrayList.
            bundle.putSerializable("ListOfBarcode", ArrayList(equipments))
            // This tells the result screen whether it received one barcode entry or several.
            bundle.putBoolean("IsMultiple", isMultiple)
            val fragCycleCountResult = CycleCountResult()
            fragCycleCountResult.arguments = bundle
            fragmentTransaction!!.replace(dashboardViewFragment.id, fragCycleCountResult, InspectionConstant.FragmentInstance.CycleCountResult.toString()).commit()
            fragmentTransaction.addToBackStack(InspectionConstant.FragmentInstance.CycleCountResult.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context,LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }


}
