/*
 * Builds and shows the app's modal popups: a bottom-sheet comment editor, alert and yes/no popups,
 * confirmation dialogs, two list pickers and a progress spinner. Each entry point inflates a
 * layout and fills its views with caller text, localized labels from LocalizationDataManager and
 * the shared typefaces. It then wires buttons to dismiss and report back through
 * ICallBackHelper.callBack. The three alert-style methods share the `dialog` field and the
 * main-looper `alertDialogHandler`: each clears pending posts, waits 100 ms, closes the previous
 * shared dialog and shows its own. So of several quick calls only the last appears. The pickers,
 * confirmation and comment dialogs are local to their call, while the progress dialog lives in
 * `mProgressDialog` across calls.
 */
package com.ralnono.eforms.view.custom.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.DownloadReportListViewAdapter
import com.ralnono.eforms.adapter.TemplateListViewAdapter
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.AppConfig
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.download_report.DownloadReportRes
import com.ralnono.eforms.model.get_template_list.GetTemplateListRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Being an object, its fields are process-wide: the typefaces, the shared alert dialog with its
 * handler, and the progress dialog are seen by every caller and stay held until a later call
 * replaces or clears them.
 */
object UIHelper {
    /**
     * All six typefaces load when UIHelper is first touched, so ChecklistFontsHelper.getInstance()
     * must already return non-null then, or that first access throws. Five of them, including
     * every HELVETICA one, request FONTNAME_ROBOTO_REGULAR; only tf_ROBOTO_BOLD requests
     * FONTNAME_ROBOTO_BOLD, so swapping among those five changes nothing on screen.
     */
    var tf_HELVETICA_45_LIGHT: Typeface? = ChecklistFontsHelper.getInstance()!!
        .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
    var tf_HELVETICA_55_ROMAN: Typeface? = ChecklistFontsHelper.getInstance()!!
         .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
    var tf_HELVETICA_65_MEDIUM: Typeface? = ChecklistFontsHelper.getInstance()!!
         .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
    var tf_HELVETICA_LIGHT: Typeface? = ChecklistFontsHelper.getInstance()!!
        .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
    var tf_ROBOTO_REGULAR: Typeface? = ChecklistFontsHelper.getInstance()!!
        .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
    var tf_ROBOTO_BOLD: Typeface? = ChecklistFontsHelper.getInstance()!!
        .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_BOLD)

    /**
     * Edits one comment in a bottom sheet; the typed text goes back through saveButtonCallBack
     * only when Save is pressed, while Clear and the close icon never call back.
     */
    fun showFormCommentPopup(context: Context,
                             titleText: String?,
                             questionText: String?,
                             comments: String?,
                             saveButtonCallBack: ICallBackHelper?) {
        // Both getChecklistDatabase() and appConfigDao() are forced non-null, so the session
        // database must be open before this popup is requested.
        val checkListDataBase = SessionHelper.getChecklistDatabase()
        // The limit stays text because it is both printed in the counter and parsed for the length
        // filter; 100 applies when no CommentsMaxChar row exists.
        var strMaxLengthCommentEditText = "100"
        val aCDao = checkListDataBase!!.appConfigDao()!!
        val keyMaxCommentSize = aCDao.getConfigKeyByCriteria("CommentsMaxChar") as ArrayList<AppConfig>
        // Only the first matching config row counts: with rows holding 250 and then 80, the limit
        // is 250.
        if (keyMaxCommentSize.size > 0)
        {
            strMaxLengthCommentEditText= "${keyMaxCommentSize[0].config_value}"
        }

        val dialog: BottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.dialog_form_comments)
        // Not draggable and expanded to fit its content, so the user can't drag the sheet
        // half-closed while typing.
        dialog.behavior.isDraggable = false
        dialog.behavior.isFitToContents = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val txtCommentTitle: TextView  = dialog.findViewById<TextView>(R.id.txtCommentTitle)!!
        txtCommentTitle.text = titleText
        val txtCommentQuestion: TextView  = dialog.findViewById<TextView>(R.id.txtCommentQuestion)!!
        txtCommentQuestion.text = questionText
        val txtRemainChar: TextView?  = dialog.findViewById(R.id.commentRemainChar)
        val edtComment: EditText  = dialog.findViewById<EditText>(R.id.commentText)!!
        // The filter caps typed, pasted and programmatically set text at the limit, which keeps
        // the counter from passing it. The config value must parse as a whole number, or toInt
        // throws here.
        edtComment.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                strMaxLengthCommentEditText.toInt()
            )
        )
        edtComment.setHint(LocalizationDataManager.getInstance()?.getValueByResourceCode("Comments"))
        // An empty string, compared ignoring case, starts the counter at zero; any other text is
        // loaded into the field first so the counter reflects what was kept.
        if (comments.equals("", true)) {
            txtRemainChar!!.text = "0 / ${strMaxLengthCommentEditText}"
        } else {
            edtComment.setText(comments!!)
            // The counter uses the length of the field text after the length filter. A 12-character
            // comment with limit 100 shows "12 / 100".
            txtRemainChar!!.text = "${edtComment.text.length} / ${strMaxLengthCommentEditText}"
        }


        // These lookups force non-null, so dialog_form_comments must contain all three ids or the
        // popup fails before showing.
        val btnSave: Button  = dialog.findViewById<Button>(R.id.btnCommentSave)!!
        val btnClear: Button  = dialog.findViewById<Button>(R.id.btnCommentClear)!!
        val imgClose: ImageView = dialog.findViewById<ImageView>(R.id.btnCommentClose)!!

        txtCommentTitle.typeface = tf_HELVETICA_LIGHT
        txtCommentQuestion.typeface = tf_ROBOTO_BOLD
        edtComment.typeface = tf_HELVETICA_LIGHT
        txtRemainChar.typeface = tf_HELVETICA_LIGHT
        btnSave.typeface = tf_ROBOTO_BOLD
        btnClear.typeface = tf_ROBOTO_BOLD
        btnSave.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("Save")
        btnClear.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("Clear")

        // Fires on every edit, including the setText from Clear, so the counter follows typing,
        // pasting and deleting. Deleting 3 characters from 40 with limit 100 shows "37 / 100".
        edtComment.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val comment = edtComment.text
                txtRemainChar.text = "${comment.length} / ${strMaxLengthCommentEditText}"
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })

        // The sheet closes before anything is reported. The success toast and the callback both
        // run only when a callback was given, and then context must be an Activity for the cast.
        // The text is trimmed, so "  ok  " arrives as "ok", and an empty field arrives as "".
        btnSave.setOnClickListener {
            AppConstants.stopMultiClicksOnView(it)
            dialog.dismiss()
            if (saveButtonCallBack != null) {
                AppConstants.showToastSuccessMsg(context as Activity)
                saveButtonCallBack.callBack(if (edtComment.text == null || edtComment.text.length == 0) "" else edtComment.text.toString().trim())
            }
        }

        // Resets field and counter without closing or reporting. The watcher also fires on
        // setText, so the counter is written twice with the same value.
        btnClear.setOnClickListener {
            AppConstants.stopMultiClicksOnView(it)
            edtComment.setText("")
            txtRemainChar.text = "0 / ${strMaxLengthCommentEditText}"
        }

        // Closes without reporting, so anything typed is dropped.
        imgClose.setOnClickListener {
            AppConstants.stopMultiClicksOnView(it)
            dialog.dismiss()

        }


        dialog.show()
    }
    /**
     * Shared by showAlertDialog, showAlertDialogNew and showQAPopup; it holds the most recent
     * dialog any of them created.
     */
    var dialog: Dialog? = null
    /**
     * Bound to the main looper, so the posted builders run on the UI thread whichever thread
     * called the show method.
     */
    var alertDialogHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * The reference is cleared only when the dialog is showing; one already closed by its own
     * button stays referenced until the next alert replaces it.
     */
    fun dismissAlertDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
            dialog = null
        }
    }

    /**
     * isSuccess takes precedence over isWarning; with both false the error style applies. The
     * close icon appears only when isShowCancelIcon is true.
     */
    fun showAlertDialog(context: Context,
                        title: String?,
                        text: String?,
                        buttonTitle: String?,
                        positiveButtonCallBack: ICallBackHelper?,
                        isSuccess: Boolean,
                        isWarning: Boolean,
                        isShowCancelIcon: Boolean = false) {
        try {
            Log.d("UIHelper","${title}")
            Log.d("UIHelper","${text}")
            Log.d("UIHelper","${isWarning}")
            Log.d("UIHelper","${isSuccess}")
            // The null token removes every pending post on this handler, not only earlier alerts.
            // A showAlertDialogNew or showQAPopup still waiting out its 100 ms is dropped too, so
            // of several calls within 100 ms only the last shows.
            alertDialogHandler.removeCallbacksAndMessages(null)
            // This block runs later on the main thread, after the method has returned. The
            // surrounding try therefore catches only failures while posting, not while building or
            // showing the dialog.
            alertDialogHandler.postDelayed({
                val layoutInflater =
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView = layoutInflater.inflate(R.layout.custom_alert_new, null)
                val headerImage: ImageView = dialogView.findViewById(R.id.headerImg)
                val txtHeader: TextView = dialogView.findViewById(R.id.txtAlertHeader)
                val txtMessage: TextView = dialogView.findViewById(R.id.txtAlertMessage)
                val txtBtn: TextView = dialogView.findViewById(R.id.txtOkButton)
                val btnClose: ImageView = dialogView.findViewById(R.id.imgClose)

                // isSuccess true shows the success icon with a black message, even when isWarning
                // is also true. isSuccess false with isWarning true shows the alert icon with red
                // message text. Both false show the close icon, a black message and a red header.
                if (isSuccess) {
                    headerImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_success_popup_eforms))
                    txtMessage.setTextColor(context.resources.getColor(R.color.black_color))
                } else if (isWarning) {
                    headerImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_alert_popup_eforms))
                    txtMessage.setTextColor(context.resources.getColor(R.color.eforms_red))
                } else {
                    headerImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_error_img_close))
                    txtMessage.setTextColor(context.resources.getColor(R.color.black_color))
                    txtHeader.setTextColor(context.resources.getColor(R.color.eforms_red))
                }

                txtHeader.typeface = tf_ROBOTO_BOLD
                txtHeader.text = title
                // Hidden only when null or empty; a title of spaces still takes its row.
                if (title.isNullOrEmpty()) {
                    txtHeader.visibility = View.GONE
                }

                txtMessage.typeface = tf_HELVETICA_LIGHT
                txtMessage.text = text


                txtBtn.typeface = tf_ROBOTO_BOLD
                txtBtn.text = buttonTitle

                // Runs before the new dialog is assigned, so a still-showing previous alert is
                // closed instead of stacking under the new one.
                dismissAlertDialog()

                dialog = Dialog(context)
                dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

                // Not cancelable, so the back key does nothing; only the button or the optional
                // close icon closes it.
                dialog?.setCancelable(false)
                dialog?.setContentView(dialogView)
                dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.show()

                // Both listeners read the shared field when clicked, so they dismiss whatever
                // dialog it holds at that moment.
                if (isShowCancelIcon) {
                    btnClose.visibility = View.VISIBLE
                    btnClose.setOnClickListener {
                        AppConstants.stopMultiClicksOnView(it)
                        dialog!!.dismiss()
                    }
                } else {
                    btnClose.visibility = View.GONE
                }

                // Dismisses first, then reports an empty string; the value carries nothing beyond
                // the click itself.
                txtBtn.setOnClickListener {
                    AppConstants.stopMultiClicksOnView(it)
                    dialog?.dismiss()
                    positiveButtonCallBack?.callBack("")
                }
            }, 100)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Follows the same debounced, shared-dialog flow as showAlertDialog, with up to six message
     * lines and no close icon. errorText and buttonTitle are forced non-null, so callers must pass
     * at least empty strings. The error style here leaves the header color unchanged.
     */
    fun showAlertDialogNew(context: Context,
                           title: String?,
                           rentalText: String?,
                           rentalSuccessText: String?,
                           buttonTitle: String?,
                           positiveButtonCallBack: ICallBackHelper?,
                           isSuccess: Boolean,
                           isWarning: Boolean,
                           errorText: String?,
                           meterUpdateMsg: String,
                           isMeterUpdateSuccess:Boolean,
                           serviceOrderSuccessMsg: String?,
                           serviceOrderErrorMsg: String?

    ) {
        try {
            alertDialogHandler.removeCallbacksAndMessages(null)
            alertDialogHandler.postDelayed({
                val layoutInflater =
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView = layoutInflater.inflate(R.layout.custom_alert_new_rental, null)
                val headerImage: ImageView = dialogView.findViewById(R.id.headerImgRental)
                val txtHeader: TextView = dialogView.findViewById(R.id.txtAlertHeaderRental)
                val txtMessage: TextView = dialogView.findViewById(R.id.txtAlertMessageRental)
                val txtErrorMessage: TextView = dialogView.findViewById(R.id.txtErrorMessageMeterUpdate)
                val txtErrorMessageRental: TextView = dialogView.findViewById(R.id.txtErrorMessageRental)
                val txtSuccessMessageRental: TextView = dialogView.findViewById(R.id.txtSuccessRentalUpdate)
                val txtSuccessServiceOrderMessage: TextView = dialogView.findViewById(R.id.txtSuccessServiceOrderUpdate)
                val txtErrorServiceOrderMessage: TextView = dialogView.findViewById(R.id.txtErrorServiceOrderUpdate)
                val txtBtn: TextView = dialogView.findViewById(R.id.txtOkButtonRental)

                if (isSuccess) {
                    headerImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_success_popup_eforms))
                    txtMessage.setTextColor(context.resources.getColor(R.color.black_color))
                } else if (isWarning) {
                    headerImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_alert_popup_eforms))
                    txtMessage.setTextColor(context.resources.getColor(R.color.eforms_red))
                } else {
                    headerImage.setImageDrawable(context.resources.getDrawable(R.drawable.ic_error_img_close))
                    txtMessage.setTextColor(context.resources.getColor(R.color.black_color))
                }

                // isMeterUpdateSuccess sets only the meter line's color, black on success and red
                // otherwise; whether that line shows depends on meterUpdateMsg being empty.
                if(isMeterUpdateSuccess){
                    txtErrorMessage.setTextColor(context.resources.getColor(R.color.black_color))
                } else {
                    txtErrorMessage.setTextColor(context.resources.getColor(R.color.eforms_red))
                }

               // The service-order and rental-success lines use isNullOrBlank, so a message of
               // spaces hides them. The meter and rental-error lines check emptiness instead, so "
               // " would still show there.
               if(serviceOrderSuccessMsg.isNullOrBlank()){
                   txtSuccessServiceOrderMessage.visibility = View.GONE
               } else {
                   txtSuccessServiceOrderMessage.text =serviceOrderSuccessMsg
                   txtSuccessServiceOrderMessage.visibility = View.VISIBLE
               }

                if(serviceOrderErrorMsg.isNullOrBlank()){
                    txtErrorServiceOrderMessage.visibility = View.GONE
                } else {
                    txtErrorServiceOrderMessage.text =serviceOrderErrorMsg
                    txtErrorServiceOrderMessage.visibility = View.VISIBLE
                }

                txtErrorMessage.typeface = tf_HELVETICA_LIGHT
                txtErrorMessage.text = meterUpdateMsg
                if(meterUpdateMsg.isEmpty()){
                    txtErrorMessage.visibility = View.GONE
                }
                // errorText "" hides the rental error line, while any non-empty text, even a
                // single space, shows it.
                if(errorText!!.length > 0){
                    txtErrorMessageRental.visibility = View.VISIBLE
                    txtErrorMessageRental.text = errorText
                } else {
                    txtErrorMessageRental.visibility = View.GONE
                }
                Log.d("UIHelper","${buttonTitle}")
                // Both visibility writes set VISIBLE; the line shows only for non-blank
                // rentalSuccessText.
                if(rentalSuccessText.isNullOrBlank()){
                    txtSuccessMessageRental.visibility = View.GONE
                } else {
                    txtSuccessMessageRental.visibility =View.VISIBLE
                    txtSuccessMessageRental.visibility = View.VISIBLE
                    txtSuccessMessageRental.text =rentalSuccessText
                }


                txtHeader.typeface = tf_ROBOTO_BOLD
                txtHeader.text = title
                if (title.isNullOrEmpty()) {
                    txtHeader.visibility = View.GONE
                }

                txtMessage.typeface = tf_HELVETICA_LIGHT
                txtMessage.text = rentalText
                // Unlike showAlertDialog, a blank main message is hidden, so the popup can carry
                // only the secondary lines under the header.
                if(rentalText.isNullOrBlank()){
                    txtMessage.visibility = View.GONE
                }


                txtBtn.typeface = tf_ROBOTO_BOLD
                txtBtn.text = buttonTitle!!

                // Closes the previous shared alert before this one is assigned, as in
                // showAlertDialog.
                dismissAlertDialog()

                dialog = Dialog(context)
                dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

                dialog?.setCancelable(false)
                dialog?.setContentView(dialogView)
                dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.show()

                // Dismisses the shared dialog, then reports "" to the optional callback.
                txtBtn.setOnClickListener {
                    AppConstants.stopMultiClicksOnView(it)
                    dialog?.dismiss()
                    positiveButtonCallBack?.callBack("")
                }
            }, 100)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * A yes/no question through the same shared dialog and 100 ms debounce. The answer arrives as
     * the string "Yes" or "No". buttonCallBack is forced non-null on click, so it must be
     * supplied.
     */
    fun showQAPopup( context: Context, text: String?, buttonTitle: String?, buttonCallBack: ICallBackHelper?) {
        try {
            alertDialogHandler.removeCallbacksAndMessages(null)
            alertDialogHandler.postDelayed({
                val layoutInflater =
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView = layoutInflater.inflate(R.layout.custom_alert_popup, null)
                val headerImage: ImageView = dialogView.findViewById(R.id.headerImgPopup)
                val txtMessage: TextView = dialogView.findViewById(R.id.txtAlertMessagePopup)
                val btnNo: TextView = dialogView.findViewById(R.id.txtNoButtonPopup)
                val btnYes: TextView = dialogView.findViewById(R.id.txtYesButtonPopup)

                txtMessage.typeface = tf_HELVETICA_LIGHT
                txtMessage.text = text

                btnYes.typeface = tf_ROBOTO_BOLD
                btnYes.text = buttonTitle
                // Only the No label is localized, and here LocalizationDataManager.getInstance()
                // is forced non-null; the Yes label comes from buttonTitle.
                btnNo.text = LocalizationDataManager.getInstance()!!.getValueByResourceCode("No")

                // These listeners are attached before the dialog exists but read the shared field
                // only when clicked. By then it holds this dialog unless a later alert replaced
                // it.
                btnYes.setOnClickListener {
                    AppConstants.stopMultiClicksOnView(it)
                    dialog?.dismiss()
                    buttonCallBack!!.callBack("Yes")
                }

                btnNo.setOnClickListener {
                    AppConstants.stopMultiClicksOnView(it)
                    dialog?.dismiss()
                    buttonCallBack!!.callBack("No")
                }
                dismissAlertDialog()

                dialog = Dialog(context)
                dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

                // Not cancelable, so the user must answer Yes or No and one of the two strings is
                // always reported when the user closes it.
                dialog?.setCancelable(false)
                dialog?.setContentView(dialogView)
                dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.show()
            },100)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Shown at once on the calling thread, without the debounce or the shared field, so it can
     * stack on top of alerts. Both buttons pass true; callers tell them apart only by which
     * callback runs.
     */
    fun showConfirmDialog(context: Context, title: String?, message: String?, positiveButtonText: String?, negativeButtonText: String?, positiveButtonCallBack: ICallBackHelper?, negativeButtonCallBack: ICallBackHelper?) {
        try {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = layoutInflater.inflate(R.layout.custom_confirm, null)
            val txtTitle: TextView = dialogView.findViewById(R.id.txtConfirmAlertTitle)
            val txtMessage: TextView = dialogView.findViewById(R.id.txtConfirmAlertMessage)
            val txtPositiveButton: TextView = dialogView.findViewById(R.id.txtConfirmPositiveButton)
            val txtNegativeButton: TextView = dialogView.findViewById(R.id.txtConfirmNegativeButton)

            // Title and buttons use tf_HELVETICA_65_MEDIUM and the message tf_HELVETICA_45_LIGHT,
            // both loaded from the regular font.
            txtTitle.typeface = tf_HELVETICA_65_MEDIUM
            txtTitle.text = title
            txtMessage.typeface = tf_HELVETICA_45_LIGHT
            txtMessage.text = message
            txtPositiveButton.typeface = tf_HELVETICA_65_MEDIUM
            txtPositiveButton.text = positiveButtonText
            txtNegativeButton.typeface = tf_HELVETICA_65_MEDIUM
            txtNegativeButton.text = negativeButtonText

            val builder = Dialog(context)
            builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
            builder.setCancelable(false)
            builder.setContentView(dialogView)
            builder.window!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )


            builder.show()

            txtPositiveButton.setOnClickListener {
                AppConstants.stopMultiClicksOnView(it)
                builder.dismiss()
                positiveButtonCallBack?.callBack(true)
            }

            txtNegativeButton.setOnClickListener {
                AppConstants.stopMultiClicksOnView(it)
                builder.dismiss()
                negativeButtonCallBack?.callBack(true)
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Offers a pick-one list of templates. Select starts disabled and reports
     * adapter.selectedIndex, while Cancel reports -1.
     */
    fun showTemplateListFilter(context: Context, templateListFilters: ArrayList<GetTemplateListRes>, selectedTemplateIndex: Int, selectButtonCallBack: ICallBackHelper?, cancelButtonCallBack: ICallBackHelper?) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = layoutInflater.inflate(R.layout.fragment_form_template_filter, null)

        val txtTitle = dialogView.findViewById<TextView>(R.id.txtTitle)
        val lvTemplateListFilters = dialogView.findViewById<ListView>(R.id.lvTemplateListFilters)
        val btnSelect = dialogView.findViewById<Button>(R.id.btnSelect)
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)

        btnSelect.isEnabled = false
        btnSelect.alpha = 0.5f


        val adapter = TemplateListViewAdapter(context, R.layout.adapter_form_template_filter, templateListFilters)
        // The incoming index is both the first highlighted row and the baseline that decides
        // whether Select becomes enabled.
        adapter.selectedIndex = selectedTemplateIndex
        lvTemplateListFilters.adapter = adapter

        // A tap is judged by the radio view's tag, compared as text with the not-selected drawable
        // id. An unselected row becomes the selection, and a selected one is cleared to -1. The
        // first branch handles a clicked view that is the radio view itself, the second a row
        // containing it.
        lvTemplateListFilters.onItemClickListener = AdapterView.OnItemClickListener { _, view, position, _ ->
            if (view.id == R.id.vFormCheckSelect) {
                if (view.tag.toString() == R.drawable.ic_radio_not_selected.toString()) {
                    adapter.selectedIndex = position
                    adapter.notifyDataSetChanged()
                    // Select enables only when the new pick differs from the starting index.
                    // Opened with 2, tapping row 4 enables it; tapping row 2 afterwards selects it
                    // again but disables Select, since reporting 2 would change nothing.
                    if (selectedTemplateIndex != position) {
                        btnSelect.isEnabled = true
                        btnSelect.alpha = 1.0f
                    } else {
                        btnSelect.isEnabled = false
                        btnSelect.alpha = 0.5f
                    }
                } else {
                    // Besides clearing the adapter's index, the radio view's tag and background
                    // are reset directly so it reads as unselected before the list redraws.
                    adapter.selectedIndex = -1
                    adapter.notifyDataSetChanged()
                    view.tag = R.drawable.ic_radio_not_selected.toString()
                    view.setBackgroundResource(R.drawable.ic_radio_not_selected)
                    btnSelect.isEnabled = false
                    btnSelect.alpha = 0.5f
                }
            } else {
                val vCheck = view.findViewById<View>(R.id.vFormCheckSelect)
                if (vCheck.tag.toString() == R.drawable.ic_radio_not_selected.toString()) {
                    adapter.selectedIndex = position
                    adapter.notifyDataSetChanged()
                    if (selectedTemplateIndex != position) {
                        btnSelect.isEnabled = true
                        btnSelect.alpha = 1.0f
                    } else {
                        btnSelect.isEnabled = false
                        btnSelect.alpha = 0.5f
                    }
                } else {
                    // In this branch only the adapter is reset, and the radio view's tag is left
                    // for the redraw to update.
                    adapter.selectedIndex = -1
                    adapter.notifyDataSetChanged()
                    btnSelect.isEnabled = false
                    btnSelect.alpha = 0.5f
                }
            }
        }

        txtTitle.typeface = tf_HELVETICA_65_MEDIUM
        btnSelect.typeface = tf_HELVETICA_65_MEDIUM
        btnCancel.typeface = tf_HELVETICA_65_MEDIUM

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the user can leave only through Select or Cancel, and each of them
        // reports.
        dialog.setCancelable(false)
        dialog.setContentView(dialogView)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        btnSelect.setOnClickListener {
            AppConstants.stopMultiClicksOnView(it)
            dialog.dismiss()
            // Reports the adapter's current index, which can differ from the row that was
            // highlighted when the dialog opened.
            selectButtonCallBack?.callBack(adapter.selectedIndex)
        }

        btnCancel.setOnClickListener {
            AppConstants.stopMultiClicksOnView(it)
            dialog.dismiss()
            cancelButtonCallBack?.callBack(-1)
        }


        dialog.show()
    }

    /**
     * isSubmitted is a status string compared ignoring case against the template status constants;
     * it decides which action buttons remain.
     */
    fun showFormConfirmation(context: Context, message: String?, continueButtonCallBack: ICallBackHelper?, reuseButtonCallBack: ICallBackHelper?, startNewButtonCallBack: ICallBackHelper?,isSubmitted:String) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = layoutInflater.inflate(R.layout.dialog_form_menu, null)

        val txtTitle = dialogView.findViewById<TextView>(R.id.txtDialogFormTitle)
        val txtMessage = dialogView.findViewById<TextView>(R.id.txtDialogFormMessage)
        val btnReuse = dialogView.findViewById<TextView>(R.id.btnDialogFormReuse)
        val btnContinue = dialogView.findViewById<TextView>(R.id.btnDialogFormContinue)
        val btnStartNew = dialogView.findViewById<TextView>(R.id.btnDialogFormStartNew)
        val imgvClose = dialogView.findViewById<ImageView>(R.id.imgvClose)

        txtTitle.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("Confirmation")
        txtMessage.text = message
        btnContinue.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("Continue")
        btnReuse.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("Reuse")
        btnStartNew.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("StartNew")
        // SAVE leaves Continue and Start New, and SUBMIT leaves Reuse and Start New. Any other
        // status, including an empty one, leaves only Start New.
        if(isSubmitted.equals(ChecklistConstants.TEMPLATE_STATUS_SAVE, true))
        {
            btnReuse.visibility = View.GONE
        }
        else if(isSubmitted.equals(ChecklistConstants.TEMPLATE_STATUS_SUBMIT, true))
        {
            btnContinue.visibility = View.GONE
        }
        else
        {
            btnReuse.visibility = View.GONE
            btnContinue.visibility = View.GONE
        }


        txtTitle.typeface = tf_ROBOTO_BOLD
        txtMessage.typeface = tf_HELVETICA_LIGHT
        btnReuse.typeface = tf_ROBOTO_BOLD
        btnContinue.typeface = tf_ROBOTO_BOLD
        btnStartNew.typeface = tf_ROBOTO_BOLD

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Cancelable, unlike the other dialogs here: the back key closes it without any callback,
        // just like the close icon.
        dialog.setCancelable(true)
        dialog.setContentView(dialogView)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        btnReuse.setOnClickListener {
            AppConstants.stopMultiClicksOnView(it)
            dialog.dismiss()
            // Every action passes null; only which callback runs carries meaning.
            reuseButtonCallBack?.callBack(null)
        }
        imgvClose.setOnClickListener {
            AppConstants.stopMultiClicksOnView(it)
            dialog.dismiss()
        }



        btnContinue.setOnClickListener {
            AppConstants.stopMultiClicksOnView(it)
            dialog.dismiss()
            continueButtonCallBack?.callBack(null)
        }

        btnStartNew.setOnClickListener {
            AppConstants.stopMultiClicksOnView(it)
            dialog.dismiss()
            startNewButtonCallBack?.callBack(null)
        }


        dialog.show()
    }


    /**
     * Runs the same picker flow as showTemplateListFilter over report rows, with a localized
     * title. UserName, AppName and internalCheckListFormDirectory are forced non-null for the
     * adapter, so all three must be given.
     */
    fun showReportListFilter(context: Context, downloadReportFilters: ArrayList<DownloadReportRes>, selectedTemplateIndex: Int, selectButtonCallBack: ICallBackHelper?, cancelButtonCallBack: ICallBackHelper?, isDismiss:Boolean,UserName:String?,AppName:String?,internalCheckListFormDirectory: String?) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = layoutInflater.inflate(R.layout.fragment_form_template_filter, null)

        val txtTitle = dialogView.findViewById<TextView>(R.id.txtTitle)
        txtTitle.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("SelectTemplate")
        val lvTemplateListFilters = dialogView.findViewById<ListView>(R.id.lvTemplateListFilters)
        val btnSelect = dialogView.findViewById<Button>(R.id.btnSelect)
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)

        btnSelect.isEnabled = false
        btnSelect.alpha = 0.5f


        val adapter = DownloadReportListViewAdapter(context, R.layout.adapter_form_template_filter, downloadReportFilters,UserName!!,AppName!!,internalCheckListFormDirectory!!)
        adapter.selectedIndex = selectedTemplateIndex
        lvTemplateListFilters.adapter = adapter

        // The selection logic matches showTemplateListFilter line for line; changing one without
        // the other makes the two pickers behave differently.
        lvTemplateListFilters.onItemClickListener = AdapterView.OnItemClickListener { _, view, position, _ ->
            if (view.id == R.id.vFormCheckSelect) {
                if (view.tag.toString() == R.drawable.ic_radio_not_selected.toString()) {
                    adapter.selectedIndex = position
                    adapter.notifyDataSetChanged()
                    if (selectedTemplateIndex != position) {
                        btnSelect.isEnabled = true
                        btnSelect.alpha = 1.0f
                    } else {
                        btnSelect.isEnabled = false
                        btnSelect.alpha = 0.5f
                    }
                } else {
                    adapter.selectedIndex = -1
                    adapter.notifyDataSetChanged()
                    view.tag = R.drawable.ic_radio_not_selected.toString()
                    view.setBackgroundResource(R.drawable.ic_radio_not_selected)
                    btnSelect.isEnabled = false
                    btnSelect.alpha = 0.5f
                }
            } else {
                val vCheck = view.findViewById<View>(R.id.vFormCheckSelect)
                if (vCheck.tag.toString() == R.drawable.ic_radio_not_selected.toString()) {
                    adapter.selectedIndex = position
                    adapter.notifyDataSetChanged()
                    if (selectedTemplateIndex != position) {
                        btnSelect.isEnabled = true
                        btnSelect.alpha = 1.0f
                    } else {
                        btnSelect.isEnabled = false
                        btnSelect.alpha = 0.5f
                    }
                } else {
                    adapter.selectedIndex = -1
                    adapter.notifyDataSetChanged()
                    btnSelect.isEnabled = false
                    btnSelect.alpha = 0.5f
                }
            }
        }

        txtTitle.typeface = tf_HELVETICA_65_MEDIUM
        btnSelect.typeface = tf_HELVETICA_65_MEDIUM
        btnCancel.typeface = tf_HELVETICA_65_MEDIUM

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogView)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        btnSelect.setOnClickListener {
            AppConstants.stopMultiClicksOnView(it)
            // With isDismiss false the dialog stays open after Select and reports again on each
            // press. Since the dialog is local and not cancelable, only Cancel closes it then.
            if(isDismiss) {
                dialog.dismiss()
            }
            selectButtonCallBack?.callBack(adapter.selectedIndex)
        }

        btnCancel.setOnClickListener {
            AppConstants.stopMultiClicksOnView(it)
            dialog.dismiss()
            cancelButtonCallBack?.callBack(-1)
        }


        dialog.show()
    }

    /**
     * Asks for confirmation with an HTML-formatted message and reports null to whichever callback
     * matches the pressed button.
     */
    fun showConfirmationDialog(context: Context, title: String?, message: String?, positiveButtonText: String?,negativeButtonText:String?, positiveButtonCallBack: ICallBackHelper?,negativeButtonCallBack: ICallBackHelper?, byPassConfirmation: Boolean) {
        try {
            // When bypassing, nothing is inflated and context, texts and the negative callback go
            // unused.
            if(byPassConfirmation) {
                // Skip the popup and run the positive callback directly.
                positiveButtonCallBack?.callBack(null)
                return
            }

            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = layoutInflater.inflate(R.layout.custom_confirm_alert, null)


            val txtTitle: TextView = dialogView.findViewById(R.id.txtConfirmAlertTitle)
            val txtMessage: TextView = dialogView.findViewById(R.id.txtConfirmAlertMessage)
            val txtPositiveButton: TextView = dialogView.findViewById(R.id.txtConfirmPositiveButton)
            val txtNegativeButton: TextView = dialogView.findViewById(R.id.txtConfirmNegativeButton)

            txtTitle.typeface = tf_HELVETICA_65_MEDIUM
            txtTitle.text = title
            txtMessage.typeface = tf_HELVETICA_45_LIGHT
            // The message is parsed as HTML, so markup such as <b> renders and a literal < or &
            // must be escaped. Title and button texts stay plain.
            txtMessage.text = Html.fromHtml(message)
            txtPositiveButton.typeface = tf_HELVETICA_65_MEDIUM
            txtPositiveButton.text = positiveButtonText
            txtNegativeButton.typeface = tf_HELVETICA_65_MEDIUM
            txtNegativeButton.text = negativeButtonText

            val builder = Dialog(context)
            builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so every user exit goes through one of the two callbacks.
            builder.setCancelable(false)
            builder.setContentView(dialogView)
            builder.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )


            builder.show()
            txtPositiveButton.setOnClickListener {
                AppConstants.stopMultiClicksOnView(it)
                builder.dismiss()
                positiveButtonCallBack?.callBack(null)
            }
            txtNegativeButton.setOnClickListener {
                AppConstants.stopMultiClicksOnView(it)
                builder.dismiss()
                negativeButtonCallBack?.callBack(null)
            }
        } catch (ex: Exception) {
            // Failures while building are printed and logged to EETLog at ERROR level and HIGH
            // severity, then swallowed.
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Created lazily by showProgress and kept across calls; null means the next call builds a new
     * one.
     */
    var mProgressDialog: Dialog? = null
    var progressHandler: Handler? = null

    /**
     * One progress dialog is shared by all callers. It is created with the context of the first
     * call that finds none, even when that call only asks to hide. Later calls reuse it even if
     * they pass a different context. A hide request discards it, showing or not, so the next show
     * builds a fresh one.
     */
    fun showProgress(context: Context, isShow: Boolean) {
        try {
            if (mProgressDialog == null) {
                // Not cancelable, so the back key cannot close the spinner; only a hide call
                // through showProgress does.
                mProgressDialog = Dialog(context, R.style.NewDialog)
                mProgressDialog!!.setContentView(R.layout.custom_progress_dialog)
                mProgressDialog!!.setCancelable(false)

            }


            if (!isShow) {
                mProgressDialog?.dismiss()
                mProgressDialog = null
                return
            }
            // Repeated show calls while it is visible do nothing, so one hide closes it no matter
            // how many shows came before.
            if (isShow && !mProgressDialog!!.isShowing)
                mProgressDialog?.show()

        } catch (ex: Exception) {
            // Errors here are printed and logged to EETLog without rethrowing, so a failed show or
            // hide leaves the caller unaware.
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
}
