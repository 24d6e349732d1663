/*
 * Drives an intro screen: init stores the pager and dots indicator, publishes typefaces and
 * localised labels through LiveData, then requests intro pages from EInspectionAPIManager. The
 * getIntroScreens callback either fills the pager with an IntroPagerAdapter or, on a false status,
 * finishes the activity. Skip and don't-show-again both end by finishing the activity; the latter
 * first makes a server call and, on success, stores a preference. A progress indicator is shown
 * before each request and hidden in the callback's finally block. Finishing casts context to
 * Activity, so context must be an Activity.
 */
package com.raldato.einspectionplus.viewmodel.activity

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View

import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager

import com.raldato.einspectionplus.adapter.IntroPagerAdapter
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.model.intro_data.IntroData_res_main
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import java.util.HashMap

class IntroActivityViewModel (val context:Context) : ViewModel() {
    /**
     * Null until init. getIntroData and onDontShowAgain unwrap it with !!, so calling
     * onDontShowAgain before init throws.
     */
    private var inspectionDataHolder: InspectionDataHolder? = null
    /**
     * Set synchronously through .value, which LiveData only allows on the main thread, so
     * setTypeface and setLabels must run there.
     */
    private var titleTypeface = MutableLiveData<Typeface>()
    private var titleBoldTypeface = MutableLiveData<Typeface>()
    private var dontShowlbl = MutableLiveData<String>()
    private var skiplbl = MutableLiveData<String>()
    private var introPagerAdaptor = MutableLiveData<IntroPagerAdapter>()

    lateinit var dashboardViewFragment: FragmentContainerView
    lateinit var fragManager: FragmentManager
    /**
     * Lateinit, and setadaptor reads both this and viewPager, so calling setadaptor before init
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dots_indicator: DotsIndicator
    lateinit var viewPager: ViewPager

    /**
     * Views must be stored before getIntroData() runs, because its callback uses the lateinit
     * viewPager and dots_indicator. Labels and typefaces are set first so they are in place
     * before the request starts.
     */
    fun init(viewPager: ViewPager, dots_indicator: DotsIndicator, inspectionDataHolder: InspectionDataHolder) {
        try {
            this.viewPager = viewPager
            this.dots_indicator = dots_indicator
            this.inspectionDataHolder = inspectionDataHolder
            setTypeface()
            setLabels()
            // The request starts last. setLabels has no catch of its own, so if it throws, control
            // lands in the catch below, getIntroData is skipped, and no pages load.
            getIntroData()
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

    private fun getIntroData() {
        // The progress indicator is hidden only in the callback's finally block below, not on any
        // other path.
        UIHelper.showProgress(context,true)
        EInspectionAPIManager.getIntroScreens(inspectionDataHolder!!, object : ICallBackHelper{
            override fun callBack(data: Any?) {
                try {
                    if (data != null){
                        // This is an unchecked cast, so a payload that is not a map throws
                        // ClassCastException. The catch logs it and the finally still hides the
                        // progress indicator.
                        data as HashMap<String,Any?>
                        // A missing or non-Boolean Status throws here instead of counting as
                        // failure, which leaves the activity open with an empty pager. Only an
                        // explicit false reaches finishThis.
                        val isSessionSuccess = data["Status"] as Boolean
                        if (isSessionSuccess) {
                            //Intro Data
                            if (data["DataObj"] is IntroData_res_main) {
                                setadaptor(data["DataObj"]as IntroData_res_main)
                            }
                        }else{
                            finishThis()
                        }
                    }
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
                } finally {
                    UIHelper.showProgress(context,false)
                }
            }
        })
    }

    /**
     * Throws ClassCastException when context is not an Activity. The callbacks catch that
     * exception, but onSkip does not.
     */
    private fun finishThis() {
        (context as Activity).finish()
    }

    fun getTitleTypefaceVal(): LiveData<Typeface> {
        return titleTypeface
    }
    fun getTitleBoldTypefaceVal(): LiveData<Typeface> {
        return titleBoldTypeface
    }

    private fun setTypeface() {
        try {
            // If getInstance() returns null, the !! throws, and the catch leaves this typeface and
            // any later one unset, so observers receive no value.
            titleTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            titleBoldTypeface.value = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_BOLD)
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

    fun getDontShowlblVal(): LiveData<String> {
        return dontShowlbl
    }
    fun getSkiplblVal(): LiveData<String> {
        return skiplbl
    }

    fun getIntoAdapterBindingVal(): LiveData<IntroPagerAdapter> {
        return introPagerAdaptor
    }

    fun setadaptor(data: IntroData_res_main) {
        // The !! throws when the response has no introductions list. Called from getIntroData's
        // callback, that exception is caught and logged. Each call replaces any earlier adapter on
        // the pager.
        val adaptor = IntroPagerAdapter(context,data.introductions!!)
        viewPager.adapter = adaptor
        // The adapter must already be on viewPager, because the indicator builds its dots from
        // the pager's adapter.
        dots_indicator.setViewPager(viewPager)
    }

    fun setLabels() {
        // Both labels are looked up by localisation key. Exceptions are not caught here, so they
        // propagate to init.
        skiplbl.value = InspectionConstant.getLocalisedString(context,"Skip")
        dontShowlbl.value = InspectionConstant.getLocalisedString(context,"DoNotShowAgain")
    }

    fun onDontShowAgain(view: View) {
        AppConstants.stopMultiClicksOnView(view)
        UIHelper.showProgress(context,true)
        // On Status true, PREF_DONT_SHOW_INTRO is stored before finishing. On false, on null data
        // or on an exception nothing is stored, yet the finally block still calls finishThis, so
        // the screen closes in every outcome.
        EInspectionAPIManager.callDontShowAgain(inspectionDataHolder!!,object :ICallBackHelper{
            override fun callBack(data: Any?) {
                try {
                    if (data!=null){
                        data as HashMap<String,Any?>
                        // A missing Status throws; the catch logs it and the preference stays
                        // unset.
                        val isSessionSuccess = data["Status"] as Boolean
                        if (isSessionSuccess) {
                            SPBean.putBooleanVal(SPBean.PREF_DONT_SHOW_INTRO, true)
                            finishThis()
                        }
                    }
                }catch (e:Exception){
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
                } finally {
                    UIHelper.showProgress(context,false)
                    finishThis()
                }
            }
        })
    }
    /**
     * Finishes without a server call and leaves PREF_DONT_SHOW_INTRO unchanged.
     */
    fun onSkip(view: View) {
        finishThis()
    }
}
