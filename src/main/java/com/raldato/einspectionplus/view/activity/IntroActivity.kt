/*
 * Shows the intro screen of an inspection: a view pager with a dots indicator, filled by an
 * IntroActivityViewModel. onCreate builds the model through InspectionViewModelFactory, reads the
 * InspectionDataHolder passed in the launching intent and binds the layout to the model. onResume
 * then hands the pager, the indicator and the holder to the model's init, once per activity
 * instance. Failures in either step are printed and sent to EETLog rather than thrown.
 */
package com.raldato.einspectionplus.view.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.ActivityIntroBinding
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.activity.IntroActivityViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

open class IntroActivity : AppCompatActivity() {

    private var binding: ActivityIntroBinding? = null
    /**
     * Guards the one-time init in onResume. It is set before init runs, so if init throws, later
     * resumes do not call it again.
     */
    var isLoaded = false
    var inspectionDataHolder: InspectionDataHolder? = null
    lateinit var introViewModel: IntroActivityViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")
        try {
            val factory: InspectionViewModelFactory = InspectionViewModelFactory(this)
            // The model holds this activity and its views, so each instance builds its own rather
            // than keeping one across recreation.
            introViewModel =
                    factory.create(IntroActivityViewModel::class.java)
            // If the extra is missing, the cast of null to a non-null type throws here. The
            // binding below is then never created, and onResume's binding!! throws too, which its
            // catch logs.
            inspectionDataHolder =
                    intent.getSerializableExtra(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as (InspectionDataHolder)
            binding = DataBindingUtil.setContentView<ActivityIntroBinding>(this, R.layout.activity_intro).apply {
                // Making the activity the lifecycle owner lets LiveData used in the layout's
                // binding expressions refresh the views while the screen is active.
                lifecycleOwner = this@IntroActivity
                introActivityViewModel = introViewModel
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(
                exception,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
         }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (!isLoaded) {
                isLoaded = true
                // The pager and indicator exist only after setContentView in onCreate, so the init
                // has to wait until here.
                introViewModel.init(
                    binding!!.viewpager,
                    binding!!.dotsIndicator,
                    inspectionDataHolder!!
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(
                exception,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
         }
    }

    // Back navigation is disabled on the intro screen.
    override fun onBackPressed() {}
}
