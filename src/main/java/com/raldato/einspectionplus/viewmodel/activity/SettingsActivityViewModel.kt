/*
 * Hosts the settings screen: init stores the data holder, container view and fragment manager,
 * publishes a regular typeface, then shows a Settings fragment in the container.
 * loadSettingsFragment sets the localised title in titleData before building the fragment's
 * arguments. Those arguments carry the data holder and an IsFromLogin flag set to true. The
 * typeface and title reach the view only through the LiveData getters and are set with .value, so
 * init must run on the main thread. Init and each step it calls log their own exceptions through
 * EETLog instead of propagating them.
 */
package com.raldato.einspectionplus.viewmodel.activity

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle

import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.view.fragment.Settings
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.io.Serializable

class SettingsActivityViewModel(val context: Context) : ViewModel() {
    /**
     * Null until init. loadSettingsFragment puts it into the bundle unchanged, so a null holder
     * reaches the fragment as a null argument.
     */
    private var inspectionDataHolder: InspectionDataHolder? = null
    /**
     * Lateinit, so init must set this and fragManager before loadSettingsFragment reads the
     * container id and the manager.
     */
    lateinit var dashboardViewFragment: FragmentContainerView
    lateinit var fragManager: FragmentManager
    private var titleTypeface = MutableLiveData<Typeface>()
    private var titleData = MutableLiveData<String>()

    fun init(inspectionDataHolder: InspectionDataHolder, fgViewFragment: FragmentContainerView, fragManager: FragmentManager) {
        try {
            this.inspectionDataHolder = inspectionDataHolder
            this.dashboardViewFragment = fgViewFragment
            this.fragManager = fragManager
            // setTypeface catches its own errors, so a font failure does not stop the fragment
            // from loading.
            setTypeface()
            loadSettingsFragment()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }
    fun getTitleTypefaceVal(): LiveData<Typeface> {
        return titleTypeface
    }

    private fun setTypeface() {
        try {
            titleTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    fun getTitleDataVal(): LiveData<String> {
        return titleData
    }

    fun setUpTitleData() {
        try {
            // setUpTitleData is public and is also called from loadSettingsFragment, so every init
            // posts the title again. A failed lookup leaves the previous value in place.
            titleData.value = InspectionConstant.getLocalisedString(context,"Settings")
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    private fun loadSettingsFragment() {
        try {
            setUpTitleData()
            val bundle = Bundle()
            // The cast throws ClassCastException if the holder does not implement Serializable,
            // and the fragment transaction is then skipped. A null holder passes through the
            // nullable cast.
            bundle.putSerializable(InspectionConstant.IntentKeys.InspectionDataHolder.toString(), inspectionDataHolder as Serializable? )
            bundle.putBoolean(InspectionConstant.IntentKeys.IsFromLogin.toString(), true)
            val settings = Settings()
            settings.arguments = bundle
            // replace removes the fragments already in the container and adds this one under the
            // Dashboard tag. commit schedules the transaction asynchronously, so the fragment is
            // not attached yet when this returns, and commit throws if the activity state has
            // already been saved.
            fragManager.beginTransaction().replace(dashboardViewFragment.id,settings,InspectionConstant.FragmentInstance.Dashboard.toString()).commit()
            fragManager.beginTransaction().addToBackStack(null)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

}
