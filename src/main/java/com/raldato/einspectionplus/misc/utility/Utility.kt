package com.raldato.einspectionplus.misc.utility

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.BindingAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.databinding.DialogAddEquipmentBinding
import com.raldato.einspectionplus.databinding.DialogConfirmationBinding
import com.raldato.einspectionplus.databinding.DialogConfirmationCycleCountBinding
import com.raldato.einspectionplus.databinding.DialogErrorAddEquipmentBinding
import com.raldato.einspectionplus.databinding.DialogServiceUrlBinding
import com.raldato.einspectionplus.databinding.DialogSettingsConfirmBinding
import com.raldato.einspectionplus.databinding.DialogSettingsConfirmErraseBinding
import com.raldato.einspectionplus.databinding.DialogVersionMismatchBinding
import com.raldato.einspectionplus.listener.FragmentCommunicationListener
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.view.activity.Login
import com.raldato.einspectionplus.view.activity.SplashScreen
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * BindingAdapter to underline TextView based on provided argument.
 * @param isVisible true when underline visible
 */
@BindingAdapter("underlineText")
fun TextView.setUnderlineText(isVisible: Boolean) {
    paintFlags = if (isVisible) {
        paintFlags or Paint.UNDERLINE_TEXT_FLAG
    } else {
        paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}

/**
 * App-wide helpers: the stored app configuration and role rights, the offline-mode preference, the
 * app's dialogs, and the ways back to the splash and login screens.
 */
object Utility {

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /** The value stored for an app configuration key at login; "" when the key is not stored. */
    fun getAppConfig(key: String): String {
        val value: String? = InspectionApp.inspectionDatabase!!.appConfigDao().getAppConfig(key)
        return value ?: ""
    }

    /** Whether the user's role may view the menu code under that parent menu; false when no row. */
    fun getRoleAuth(parentId: Int, roleMenuCode: String): Boolean {
        return InspectionApp.inspectionDatabase!!.roleAuthDao().getRoleAuth(parentId, roleMenuCode) ?: false
    }

    /** The role right stored for the menu code in any parent menu; null when there is none. */
    fun getRoleAuthorizeValue(roleMenuCode: String): Boolean? {
        return InspectionApp.inspectionDatabase!!.roleAuthDao().getRoleAuth(roleMenuCode)
    }

    /** True when the user switched offline mode on in the settings. */
    fun isOfflineModeSetInPreferences(): Boolean {
        return SPBean.getIntVal(SPBean.PREF_OFFLINE_MODE) == SPBean.OFFLINE_MODE_USER_ON
    }

    /** The current time in UTC, in the form the server takes for its last-sync dates. */
    fun getUTCdatetimeAsString(): String {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date())
    }

    /**
     * Tells the screens through a CheckInternet broadcast whenever the device gains or loses its
     * network. Registered once per process.
     */
    fun registerNetworkTypeCallback(context: Context) {
        if (networkCallback != null) return
        val appContext = context.applicationContext
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = sendCheckInternet(appContext)
            override fun onLost(network: Network) = sendCheckInternet(appContext)
        }
        (appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerDefaultNetworkCallback(callback)
        networkCallback = callback
    }

    private fun sendCheckInternet(context: Context) {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent(ChecklistConstants.BroadcastIntentType.CheckInternet.toString()))
    }

    /** A dialog without a title bar that shows the given view. */
    private fun dialog(context: Context, view: View, cancelable: Boolean): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(cancelable)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * A message with one button; the header shows success, warning or error. The callback, if
     * any, runs after the button closes the dialog.
     */
    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        buttonLabel: String?,
        callBackHelper: ICallBackHelper?,
        isSuccess: Boolean,
        isWarning: Boolean
    ) {
        val binding = DialogErrorAddEquipmentBinding.inflate(LayoutInflater.from(context))
        binding.headerImg.setImageResource(
            if (isSuccess) R.drawable.ic_success_popup_eforms
            else if (isWarning) R.drawable.ic_alert_popup_eforms
            else R.drawable.ic_error_img_close
        )
        binding.txtAlertHeader.text = title
        if (title.isNullOrEmpty()) binding.txtAlertHeader.visibility = View.GONE
        binding.txtAlertMessage.text = message
        binding.txtOkButton.text = buttonLabel
        val dialog = dialog(context, binding.root, false)
        binding.txtOkButton.setOnClickListener {
            dialog.dismiss()
            callBackHelper?.callBack("")
        }
        dialog.show()
    }

    /** A plain message with an OK button; the message may carry spans such as an icon. */
    fun customAlertDialog(context: Context, message: CharSequence) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(InspectionConstant.getLocalisedString(context, "OK"), null)
            .show()
    }

    /** Asks a yes/no question with the given button labels. */
    fun showConfirmationAlert(
        context: Context,
        title: String?,
        message: String?,
        yesLabel: String?,
        noLabel: String?,
        yesCallBack: ICallBackHelper?,
        noCallBack: ICallBackHelper?
    ) {
        val binding = DialogConfirmationBinding.inflate(LayoutInflater.from(context))
        binding.txtDialogFormTitle.text = title
        binding.txtDialogFormMessage.text = message
        binding.btnYes.text = yesLabel
        binding.btnNo.text = noLabel
        val dialog = dialog(context, binding.root, false)
        binding.btnYes.setOnClickListener {
            dialog.dismiss()
            yesCallBack?.callBack(true)
        }
        binding.btnNo.setOnClickListener {
            dialog.dismiss()
            noCallBack?.callBack(false)
        }
        dialog.show()
    }

    /**
     * Asks for a confirmation in the settings (logout, saving the server, the language pack); the
     * erase form warns that the app's data goes.
     */
    fun showSettingsConfirmation(
        context: Context,
        title: String?,
        message: String?,
        isErase: Boolean,
        yesCallBack: ICallBackHelper?,
        noCallBack: ICallBackHelper?
    ) {
        val inflater = LayoutInflater.from(context)
        val root: View
        val txtTitle: TextView
        val txtMessage: TextView
        val btnYes: TextView
        val btnNo: TextView
        if (isErase) {
            val binding = DialogSettingsConfirmErraseBinding.inflate(inflater)
            root = binding.root; txtTitle = binding.txtDialogFormTitle; txtMessage = binding.txtDialogFormMessage
            btnYes = binding.btnYes; btnNo = binding.btnNo
        } else {
            val binding = DialogSettingsConfirmBinding.inflate(inflater)
            root = binding.root; txtTitle = binding.txtDialogFormTitle; txtMessage = binding.txtDialogFormMessage
            btnYes = binding.btnYes; btnNo = binding.btnNo
        }
        txtTitle.text = title
        if (title.isNullOrEmpty()) txtTitle.visibility = View.GONE
        txtMessage.text = message
        btnYes.text = InspectionConstant.getLocalisedString(context, "Yes")
        btnNo.text = InspectionConstant.getLocalisedString(context, "No")
        val dialog = dialog(context, root, false)
        btnYes.setOnClickListener {
            dialog.dismiss()
            yesCallBack?.callBack(true)
        }
        btnNo.setOnClickListener {
            dialog.dismiss()
            noCallBack?.callBack(false)
        }
        dialog.show()
    }

    /** The cycle count's question: yes, no, or closing the dialog. */
    fun showCycleCountConfirmation(
        context: Context,
        message: String?,
        yesCallBack: com.raldato.einspectionplus.listener.ICallBackHelper?,
        noCallBack: com.raldato.einspectionplus.listener.ICallBackHelper?,
        closeCallBack: com.raldato.einspectionplus.listener.ICallBackHelper?
    ) {
        val binding = DialogConfirmationCycleCountBinding.inflate(LayoutInflater.from(context))
        binding.formTitle.text = InspectionConstant.getLocalisedString(context, "Alert")
        binding.formContent.text = message
        binding.yes.text = InspectionConstant.getLocalisedString(context, "Yes")
        binding.no.text = InspectionConstant.getLocalisedString(context, "No")
        val dialog = dialog(context, binding.root, false)
        binding.yes.setOnClickListener {
            dialog.dismiss()
            yesCallBack?.callBack(true)
        }
        binding.no.setOnClickListener {
            dialog.dismiss()
            noCallBack?.callBack(false)
        }
        binding.imgvClose.setOnClickListener {
            dialog.dismiss()
            closeCallBack?.callBack(false)
        }
        dialog.show()
    }

    /**
     * Shows the unit just added; yes opens its unit configuration to perform an activity, no goes
     * back to the dashboard.
     */
    fun showEquipmentAddedDialog(
        context: Context,
        unitNo: String,
        customerUnit: String,
        serialNo: String,
        model: String,
        equipmentType: String,
        fragmentCommunicationListener: FragmentCommunicationListener
    ) {
        val binding = DialogAddEquipmentBinding.inflate(LayoutInflater.from(context))
        binding.equipmentAddedTxt.text = InspectionConstant.getLocalisedString(context, "EquipmentAddedSuccessfully")
        binding.unitNoTxt.text = InspectionConstant.getLocalisedString(context, "Unit")
        binding.unitNoTxtValue.text = unitNo
        binding.customerUnit.text = InspectionConstant.getLocalisedString(context, "CustomerUnit")
        binding.customerValue.text = customerUnit
        binding.serialTxt.text = InspectionConstant.getLocalisedString(context, "Serial")
        binding.serialTxtValue.text = serialNo
        binding.modelTxt.text = InspectionConstant.getLocalisedString(context, "Model")
        binding.modelTxtValue.text = model
        binding.equipmentTypeTxt.text = InspectionConstant.getLocalisedString(context, "EquipmentType")
        binding.equipmentTypeTxtValue.text = equipmentType
        binding.performActivity.text = InspectionConstant.getLocalisedString(context, "PerformActivity")
        binding.yesBtn.text = InspectionConstant.getLocalisedString(context, "Yes")
        binding.noBtn.text = InspectionConstant.getLocalisedString(context, "No")
        val dialog = dialog(context, binding.root, false)
        binding.yesBtn.setOnClickListener {
            dialog.dismiss()
            fragmentCommunicationListener.loadUnitConfiguration(true, serialNo)
        }
        binding.noBtn.setOnClickListener {
            dialog.dismiss()
            fragmentCommunicationListener.loadHomeDashboard()
        }
        dialog.show()
    }

    /** The app and its services do not match: the message stays and the start goes no further. */
    fun showVersionMismatchAlert(context: Context, title: String?, message: String?) {
        val binding = DialogVersionMismatchBinding.inflate(LayoutInflater.from(context))
        binding.txtDialogFormTitle.text = title
        binding.txtDialogFormMessage.text = message
        dialog(context, binding.root, false).show()
    }

    /** The server address or tenant is missing: one button leads to the settings. */
    fun showServiceURLAlert(
        context: Context,
        title: String?,
        message: String?,
        buttonLabel: String?,
        callBackHelper: ICallBackHelper?
    ) {
        val binding = DialogServiceUrlBinding.inflate(LayoutInflater.from(context))
        binding.txtDialogFormTitle.text = title
        binding.txtDialogFormMessage.text = message
        binding.btnYes.text = buttonLabel
        val dialog = dialog(context, binding.root, false)
        binding.btnYes.setOnClickListener {
            dialog.dismiss()
            callBackHelper?.callBack("")
        }
        dialog.show()
    }

    /** Starts the app again at the splash screen, which reloads the settings and strings. */
    fun restartApp(context: Context) {
        navigateToSplash(context)
    }

    fun navigateToSplash(context: Context) {
        val intent = Intent(context, SplashScreen::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        (context as? Activity)?.finish()
    }

    fun navigateToLogin(context: Context, inspectionDataHolder: InspectionDataHolder?) {
        val intent = Intent(context, Login::class.java)
        intent.putExtra(
            InspectionConstant.IntentKeys.InspectionDataHolder.toString(),
            (inspectionDataHolder ?: InspectionDataHolder()) as Serializable
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
        (context as? Activity)?.finish()
    }

    /**
     * Erases what the app keeps on this device (session, preferences with the server settings,
     * both databases) and starts again at the splash screen.
     */
    fun resetAppData(context: Context, inspectionDataHolder: InspectionDataHolder?) {
        inspectionDataHolder?.resetData()
        SessionManager.clearAll()
        SPBean.clearAllSharedPrefs()
        // Room clears its tables only off the main thread.
        Thread {
            InspectionApp.inspectionDatabase?.clearAllTables()
            InspectionApp.checklistDatabase?.clearAllTables()
            Handler(Looper.getMainLooper()).post { navigateToSplash(context) }
        }.start()
    }
}
