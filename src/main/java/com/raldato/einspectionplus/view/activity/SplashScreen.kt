package com.raldato.einspectionplus.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.databinding.ActivitySplashScreenBinding
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.activity.SplashScreenViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * The launcher: shows the splash art while SplashScreenViewModel checks the app version and the AD
 * environment and then opens InspectionBase (a stored, valid user) or Login. A notification tap
 * starts it with the transaction and unit extras, which the view model hands on.
 */
class SplashScreen : AppCompatActivity() {
    private var binding: ActivitySplashScreenBinding? = null
    lateinit var splashScreenViewModel: SplashScreenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")
        try {
            splashScreenViewModel = InspectionViewModelFactory(this)
                .create(SplashScreenViewModel::class.java)
            binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
            binding!!.lifecycleOwner = this
            binding!!.splashScreenViewModel = splashScreenViewModel
            // The art is drawn as soon as the view model sets it, not on the next frame.
            splashScreenViewModel.getLayoutBackgroundVal().observe(this) { binding!!.executePendingBindings() }
            splashScreenViewModel.getLogoBackgroundVal().observe(this) { binding!!.executePendingBindings() }
            splashScreenViewModel.getBannerBackgroundVal().observe(this) { binding!!.executePendingBindings() }
            splashScreenViewModel.init()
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
                InspectionApp.utilityGlobalModel
            )
        }
    }
}
