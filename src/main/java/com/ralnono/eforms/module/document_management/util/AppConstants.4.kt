package com.ralnono.eforms.module.document_management.util

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View

// The members of AppConstants that the checklist form and its fragments call: overflow menus,
// media rules, dynamic values and the signature view. They need the tab model, the
// attachment counts and the localized texts, so they join AppConstants.kt, right after its first
// constants (EX, ex), once those classes build.
object AppConstants {
    // The checklist form's members: overflow menus, media rules, dynamic values and the signature
    // view. Classes are named in full here so this block stands on its own.

    /**
     * The overflow menu of a question: "Comments" when comments are allowed, "Attachments" when
     * media is; an entry that is mandatory and not yet given ends in " *".
     */
    @JvmStatic
    fun popUpOverFlow(
        view: View, context: Context,
        commentDocListner: com.ralnono.eforms.interfaces.OverflowFormsValidationCallbacks,
        allowComment: Boolean, mandateComment: Boolean, hasComment: Boolean,
        isMediaMandatory: Boolean, isMediaAllowed: Boolean, isAttachMediaValid: Boolean
    ) {
        val items = ArrayList<Pair<String, () -> Unit>>()
        if (allowComment) items.add(menuText("Comments", mandateComment && !hasComment) to { commentDocListner.onCommentClick(view) })
        if (isMediaAllowed) items.add(menuText("Attachments", isMediaMandatory && !isAttachMediaValid) to { commentDocListner.onAttachClick(view) })
        showMenu(view, context, items)
    }

    /** The overflow menu of a row of the equipment history: view report, resend email, regenerate. */
    @JvmStatic
    fun popUpOverFlowForEquipmentHistory(
        view: View, context: Context,
        transactionHistory: com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory,
        isShowResend: Boolean, isShowViewReport: Boolean, isShowRegenerateSO: Boolean,
        overflowCallBack: com.ralnono.eforms.interfaces.OverflowEquipmentHistoryCallbacks
    ) {
        val items = ArrayList<Pair<String, () -> Unit>>()
        if (isShowViewReport) items.add(menuText("ViewReport", false) to { overflowCallBack.onViewPDF(transactionHistory) })
        if (isShowResend) items.add(menuText("ResendEmail", false) to { overflowCallBack.onResentEmail(transactionHistory) })
        if (isShowRegenerateSO) items.add(menuText("RegenerateSO", false) to { overflowCallBack.onRegenerateSO(transactionHistory) })
        showMenu(view, context, items)
    }

    /** The overflow menu of an in-progress activity: continue, submit, delete. */
    @JvmStatic
    fun popUpOverFlowForInProgressActivity(
        view: View, context: Context,
        transactionHistory: com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory,
        overflowCallBack: com.ralnono.eforms.interfaces.OverflowInProgressCallbacks,
        isShowContinue: Boolean, isShowSubmit: Boolean, isShowDelete: Boolean
    ) {
        val items = ArrayList<Pair<String, () -> Unit>>()
        if (isShowContinue) items.add(menuText("Continue", false) to { overflowCallBack.onContinueTransaction(transactionHistory) })
        if (isShowSubmit) items.add(menuText("Submit", false) to { overflowCallBack.onSubmitTransaction(transactionHistory) })
        if (isShowDelete) items.add(menuText("Delete", false) to { overflowCallBack.onDeleteTransaction(transactionHistory) })
        showMenu(view, context, items)
    }

    private fun menuText(resourceCode: String, isPending: Boolean): String =
        (com.ralnono.eforms.repository.db.LocalizationDataManager.getInstance()?.getValueByResourceCode(resourceCode)
            ?: resourceCode) + if (isPending) " *" else ""

    private fun showMenu(view: View, context: Context, items: List<Pair<String, () -> Unit>>) {
        if (items.isEmpty()) return
        val popup = android.widget.PopupMenu(context, view)
        items.forEachIndexed { index, item -> popup.menu.add(0, index, index, item.first) }
        popup.setOnMenuItemClickListener { items[it.itemId].second(); true }
        popup.show()
    }

    /**
     * Shows the overflow icon of a question when comments or media are allowed and isVisible is
     * true. The icon is the "valid" one once something is given and nothing mandatory is missing.
     */
    @JvmStatic
    fun showHideOverFlow(
        context: Context, transactionId: String, questionId: String, answerId: String,
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo,
        overFlowVisibility: androidx.lifecycle.MutableLiveData<Boolean>,
        overFlowIcon: androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>,
        allowComment: Boolean, mandateComment: Boolean, hasComment: Boolean, isVisible: Boolean
    ) {
        val mediaAllowed = isMediaAllowed(questionInfo, null)
        overFlowVisibility.value = isVisible && (allowComment || mediaAllowed)
        val localId = com.ralnono.eforms.model.base.CheckListTabsModel.localTransactionID
        val mediaValid = !mediaAllowed || !isMediaMandatory(questionInfo, null) ||
                isAttachMediaValid(transactionId, questionId, answerId, questionInfo, null, localId)
        val mediaGiven = mediaAllowed && mediaCounts(transactionId, questionId, answerId, localId).any { it > 0 }
        val complete = (hasComment || mediaGiven) && (!mandateComment || hasComment) && mediaValid
        androidx.core.content.ContextCompat.getDrawable(
            context, if (complete) com.ralnono.eforms.R.drawable.ic_overflow_valid else com.ralnono.eforms.R.drawable.ic_overflow
        )?.let { overFlowIcon.value = it }
    }

    /**
     * Shows the attach button of an answer option when its validation allows media and isVisible
     * is true; the icon is the mandatory one while a required media type is short.
     */
    @JvmStatic
    fun showHideAttachFile(
        context: Context, transactionId: String, questionId: String, answerId: String,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation,
        docsVisibility: androidx.lifecycle.MutableLiveData<Boolean>,
        docsIcon: androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>, isVisible: Boolean
    ) {
        docsVisibility.value = isVisible && isMediaAllowed(null, validation)
        val pending = isMediaMandatory(null, validation) &&
                !isAttachMediaValid(transactionId, questionId, answerId, null, validation, com.ralnono.eforms.model.base.CheckListTabsModel.localTransactionID)
        androidx.core.content.ContextCompat.getDrawable(
            context, if (pending) com.ralnono.eforms.R.drawable.ic_insert_document_mandate else com.ralnono.eforms.R.drawable.ic_insert_document
        )?.let { docsIcon.value = it }
    }

    /** The media rules of a question's properties, or of an answer option's validation when given. */
    private class MediaRules(
        val allow: BooleanArray, val mandate: BooleanArray, val minimum: IntArray
    )

    private fun mediaRules(
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo?,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation?
    ): MediaRules {
        if (validation != null) return MediaRules(
            booleanArrayOf(validation.allowPhoto, validation.allowVideo, validation.allowDocument),
            booleanArrayOf(validation.mandatePhoto, validation.mandatevideo, validation.mandateDocument),
            intArrayOf(validation.minimumImages, validation.minimumVideos, validation.minimumDocs)
        )
        val p = questionInfo?.properties ?: return MediaRules(BooleanArray(3), BooleanArray(3), IntArray(3))
        return MediaRules(
            booleanArrayOf(p.allowPhoto, p.allowVideo, p.allowDocument),
            booleanArrayOf(p.mandatePhoto, p.mandatevideo, p.mandateDocument),
            intArrayOf(p.minimumImages, p.minimumVideos, p.minimumDocs)
        )
    }

    /** True when the question (or the option's validation) allows photos, videos or documents. */
    @JvmStatic
    fun isMediaAllowed(
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo?,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation?
    ): Boolean = mediaRules(questionInfo, validation).allow.any { it }

    /** True when an allowed media type is also mandatory. */
    @JvmStatic
    fun isMediaMandatory(
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo?,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation?
    ): Boolean = mediaRules(questionInfo, validation).let { r -> (0..2).any { r.allow[it] && r.mandate[it] } }

    private val mediaFileTypes = arrayOf(FileTypes.Images, FileTypes.videos, FileTypes.others)

    private fun mediaCounts(transactionId: String, questionId: String, answerId: String, localTransactionId: Int): List<Int> =
        mediaFileTypes.map {
            com.ralnono.eforms.module.document_management.helper.CDHelper.getMediaCountByType(
                transactionId, answerId, questionId, localTransactionId, it.toString()
            )
        }

    /**
     * [isValid, required, attached] for one media type (0 photos, 1 videos, 2 documents): a
     * mandatory type needs its minimum, at least one, of files stored for the answer.
     */
    private fun mediaValidity(
        type: Int, transactionId: String, questionId: String, answerId: String,
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo?,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation?, localTransactionId: Int
    ): Array<Any> {
        val rules = mediaRules(questionInfo, validation)
        val required = if (rules.allow[type] && rules.mandate[type]) maxOf(rules.minimum[type], 1) else 0
        val attached = if (required == 0) 0 else
            com.ralnono.eforms.module.document_management.helper.CDHelper.getMediaCountByType(
                transactionId, answerId, questionId, localTransactionId, mediaFileTypes[type].toString()
            )
        return arrayOf(attached >= required, required, attached)
    }

    @JvmStatic
    fun isPhotoValid(
        transactionId: String, questionId: String, answerId: String,
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo?,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation?, localTransactionId: Int
    ): Array<Any> = mediaValidity(0, transactionId, questionId, answerId, questionInfo, validation, localTransactionId)

    @JvmStatic
    fun isVideoValid(
        transactionId: String, questionId: String, answerId: String,
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo?,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation?, localTransactionId: Int
    ): Array<Any> = mediaValidity(1, transactionId, questionId, answerId, questionInfo, validation, localTransactionId)

    @JvmStatic
    fun isDocumentValid(
        transactionId: String, questionId: String, answerId: String,
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo?,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation?, localTransactionId: Int
    ): Array<Any> = mediaValidity(2, transactionId, questionId, answerId, questionInfo, validation, localTransactionId)

    /** True when every mandatory media type has its required files. */
    @JvmStatic
    fun isAttachMediaValid(
        transactionId: String, questionId: String, answerId: String,
        questionInfo: com.ralnono.eforms.model.checklist_sub_res.QuestionInfo?,
        validation: com.ralnono.eforms.model.checklist_sub_res.Validation?, localTransactionId: Int
    ): Boolean = (0..2).all {
        mediaValidity(it, transactionId, questionId, answerId, questionInfo, validation, localTransactionId)[0] as Boolean
    }

    /** The value of the entry named fieldName in a dynamic data source; "" when there is none. */
    @JvmStatic
    fun getDynamicSourceValue(
        fieldName: String?, source: List<com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes>?
    ): Any = source?.firstOrNull { it.key.equals(fieldName, ignoreCase = true) }?.value ?: ""

    /**
     * Opens the signature view of a section: the host shows its signature screen on the
     * LoadSignature broadcast, sent once the list has settled (progress shows until then).
     */
    @JvmStatic
    fun addSignatureView(context: Context, position: Int, selectedButtonPos: Int) {
        val intent = Intent(com.ralnono.eforms.misc.constants.ChecklistConstants.BroadcastIntentType.LoadSignature.toString())
        intent.putExtra(com.ralnono.eforms.misc.constants.ChecklistConstants.FormsIntentKeys.position.toString(), position)
        intent.putExtra(com.ralnono.eforms.misc.constants.ChecklistConstants.FormsIntentKeys.selectedButtonPos.toString(), selectedButtonPos)
        intent.putExtra(com.ralnono.eforms.misc.constants.ChecklistConstants.FormsIntentKeys.sectionName.toString(), com.ralnono.eforms.model.base.CheckListTabsModel.questionCategoryInfo?.getOrNull(position)?.questionCategoryName ?: "")
        com.ralnono.eforms.view.custom.dialog.UIHelper.showProgress(context, true)
        Handler(Looper.getMainLooper()).post { AddSignatureViewCallBack(context, intent).callBack(null) }
    }
}
