/*
 * Shows the forgot-password screen. onCreate reads an InspectionDataHolder from the launching
 * intent, builds a ForgotViewModel through InspectionViewModelFactory and binds it to the
 * activity_forgot layout. onResume then passes the holder and the layout's username view into the
 * model, so it depends on onCreate having finished binding. Each lifecycle step catches its own
 * exceptions, prints them and sends them to EETLog instead of rethrowing.
 */
package com.raldato.einspectionplus.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.ActivityForgotBinding
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.activity.ForgotViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class ForgotPass : AppCompatActivity() {
    private var binding: ActivityForgotBinding? = null
    lateinit var forgotViewModel: ForgotViewModel
    private var inspectionDataHolder: InspectionDataHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(javaClass.simpleName+" onCreate Called")
        try {
            // If the extra is absent, this non-null cast throws, the catch below runs and the
            // layout is never bound.
            inspectionDataHolder = intent.getSerializableExtra(InspectionConstant.IntentKeys.InspectionDataHolder. toString()) as InspectionDataHolder

            // The model holds this activity, so each instance builds its own rather than keeping
            // one across recreation.
            forgotViewModel = InspectionViewModelFactory(this).create(
                ForgotViewModel::class.java)

            binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot)
            // With a lifecycle owner set, LiveData expressions in the layout refresh while this
            // activity is active.
            binding!!.lifecycleOwner = this
            binding!!.forgotViewModelView = forgotViewModel
        } catch (e: Exception) {
            e.printStackTrace()
            // Setup errors are logged at ERROR level with HIGH severity and not rethrown, so
            // onCreate still returns normally.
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
    override fun onResume() {
        super.onResume()
        try {
            // This runs on every return to the foreground, so init is called again each time with
            // the same holder. If binding was never set, the forced unwrap throws into the catch
            // below.
            forgotViewModel.init(inspectionDataHolder,binding?.username!!)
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

    override fun onBackPressed() {
        try {
            // Back finishes this activity directly and does not call the superclass handler.
            finish()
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
