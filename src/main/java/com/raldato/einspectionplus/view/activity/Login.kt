/*
 * Runs the sign-in screen: onCreate takes an InspectionDataHolder from the launching intent,
 * builds a LoginViewModel, binds the layout to it and sets the fonts on the form views. It then
 * opens a settings dialog when the stored base URL or tenant code is blank, and asks for runtime
 * permissions. onResume gives the holder and the username and password fields to the view model.
 * It relies on onCreate having set binding and loginModel first. The permission result handler may
 * ask again and, on Android 11 and later, sends the user to the all-files access settings page.
 */
package com.raldato.einspectionplus.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.databinding.ActivityLoginBinding
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.misc.utility.Utility
import com.raldato.einspectionplus.view.application.InspectionApp
import com.raldato.einspectionplus.viewmodel.activity.LoginViewModel
import com.raldato.einspectionplus.viewmodelfactory.InspectionViewModelFactory
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * Holds no sign-in logic of its own. It wires the view model to the views and handles the
 * permission and settings prompts around it.
 */
class Login : AppCompatActivity() {

    /**
     * Set only in onCreate by DataBindingUtil. The font setup, onResume and the view-model init
     * all dereference it with !!, so they depend on that assignment having run.
     */
    private var binding: ActivityLoginBinding? = null
    /**
     * Kept so that each onResume can pass the same holder to LoginViewModel.init.
     */
    private var inspectionDataHolder: InspectionDataHolder? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. It is the launcher used for the all-files access
     * settings screen.
     */
    private val externalStorageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

    }

    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException,
     * which is why onResume and the dialog callback must run after onCreate.
     */
    lateinit var loginModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Records that this screen was created in the user-journey log.
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")

        try {
            // If the extra is missing, the screen starts with an empty holder, which sign-in fills.
            inspectionDataHolder =
                intent.getSerializableExtra(InspectionConstant.IntentKeys.InspectionDataHolder.toString()) as? InspectionDataHolder ?: InspectionDataHolder()
            // The model holds this activity, so each instance builds its own rather than keeping
            // one across recreation.
            loginModel = InspectionViewModelFactory(this).create(LoginViewModel::class.java)
            // Inflates activity_login, sets it as the content view and returns the generated
            // binding that the rest of the class uses.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
            // With a lifecycle owner set, LiveData expressions in the layout update only while
            // this activity is active.
            binding!!.lifecycleOwner = this
            binding!!.loginViewModel = loginModel
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Failures during setup are logged at HIGH severity instead of being rethrown, so
            // onCreate continues to the font code.
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
        //we are applying the custom font to the login views in this method

        binding!!.username.typeface = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
        // Every view gets the same typeface from the font helper singleton. getInstance()!! throws
        // if the helper returns null.
        binding!!.password.typeface = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
        binding!!.forgotPass.typeface = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
        binding!!.troubleSign.typeface = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
        binding!!.signInBtn.typeface = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)

        // The dialog opens when either value is blank. For example, a saved base URL with an empty
        // tenant code still opens it, and the user cannot go on signing in without both.
        if (SPBean.getStringVal(SPBean.PREF_BASE_URL).equals("") || SPBean.getStringVal(SPBean.PREF_TENANT_CODE).equals("")
        ) {
            openServiceCodeTenantCodeDialog()
        }

        // TIRAMISU is API 33. This branch adds READ_MEDIA_IMAGES, READ_MEDIA_VIDEO and
        // POST_NOTIFICATIONS, which exist only from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {

                // Request the permissions when none of them is granted yet.

                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.POST_NOTIFICATIONS
                    ), 100
                )
            }
        } else {
            // Below API 33, the request leaves out the media and notification permissions that
            // those versions do not define.
            if (checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED
            ) {

                // Request the permissions when none of them is granted yet.

                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE
                    ), 100
                )
            }
        }
    }

    /**
     * Shows an alert with a localised title, message and button label. The data passed to the
     * callback is not read.
     */
    private fun openServiceCodeTenantCodeDialog() {
        val callBackHelper = object : ICallBackHelper, com.ralnono.eforms.interfaces.ICallBackHelper {
            override fun callBack(data: Any?) {
                // Hands navigation to the view model, which takes the user to the settings screen
                // where the URL and tenant code are entered.
                loginModel.navigateToSettings()
            }
        }
        Utility.showServiceURLAlert(
            this,
            InspectionConstant.getLocalisedString(
                this,
                "ServiceURLTenantCodeRequired"
            ),
            InspectionConstant.getLocalisedString(this, "SettingsRequiredMessage"),
            InspectionConstant.getLocalisedString(this, "Settings"),
            callBackHelper
        )
    }

    /**
     * onResume also runs when the user comes back from settings or the permission prompt, so init
     * is called again each time with the current holder and fields.
     */
    override fun onResume() {
        super.onResume()
        try {
            // The view model receives the username and password views directly rather than their
            // text, so it can read or change them itself.
            loginModel.init(inspectionDataHolder, binding!!.username, binding!!.password)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }

    }

    /**
     * Closes this activity without calling super, so back always ends the login screen.
     */
    override fun onBackPressed() {
        try {
            finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }

    }

    /**
     * Answers the request made in onCreate or in this handler. Both use code 100, so every round
     * goes through the same path.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 100) {
            try {
                // Only the first result is checked. In both request arrays that is CAMERA, so a
                // camera denial triggers the toast and retry even if other permissions were
                // granted. An empty array, as when the prompt is cancelled, throws here and is
                // handled by the catch below.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show()
                    // A denial for good is answered at once without asking the user, so the
                    // request is repeated only while Android may still show its prompt.
                    val askAgain = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                    // The retry uses the same permission list as onCreate for the running API
                    // level. If the user keeps denying while Android still allows the prompt, this
                    // cycle repeats.
                    if (askAgain && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.POST_NOTIFICATIONS
                            ),
                            100
                        )
                    } else if (askAgain) {
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.READ_PHONE_STATE
                            ), 100
                        )
                    }
                }


                // This check runs after every result with code 100, whether or not permissions
                // were granted. isExternalStorageManager exists only from API 30.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Check if the version is Android 11 or higher
                    if (!Environment.isExternalStorageManager()) {
                        // Opens the system page where this specific app can be granted access to
                        // all files, identified by its package URI.
                        val intent = Intent(
                            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:com.raldato.einspectionplus")
                        )
                        // Sent through the launcher registered at construction. When the user
                        // comes back, onResume runs init again.
                        externalStorageLauncher.launch(intent)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Any failure in the permission handling, including the indexing above, is logged
                // and not shown to the user.
                EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
            }

        }


    }
}
