/*
 * Backs one selectable unit-configuration row of a checklist question with observable state for a
 * data-bound view. init must run first with the card container: it loads the typeface, picks
 * checkbox drawables for the screen class and sets the first checked state from
 * questionInfo.selectedOption. It then starts a background task that appends a label sub-view for
 * each auto-populated field and builds the title, and finally works out the overflow icon. Taps
 * flip isSelected, swap the drawable and report the new state to the checklist listener. The
 * overflow icon and its pop-up read the same selected option's comment through lastCommentIndex,
 * which setOverFlowIcon records.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.custom

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.OverflowFormsValidationCallbacks
import com.ralnono.eforms.layout.collapsible.view.custom.CustomUnitConfigurationInfoSubView
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.google.gson.Gson
import java.util.Locale

/**
 * position indexes questionInfo.options for the answer ID and validation flags, and it is also
 * passed to the listener on each toggle; unitConfigItemKey is compared, ignoring case, against the
 * keys of the selected options.
 */
class CustomUnitConfigurationInfoViewModel(
    var transactionId: String,
    val questionInfo: QuestionInfo,
    val dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
    val checklistDataListener: ChecklistDataListener?,
    val questionNo: Int,
    val tabNo: Int,
    val context: Context,
    val activityContext: Context?,
    val caller: String,
    val unitConfigItemList: ArrayList<HashMap<String, String>>,
    val position: Int,
    val unitConfigItemKey: String?
) : BaseObservable() {

    /**
     * Checkbox drawable, written by setUpUnitConfigCheckView and onUnitConfigSelected and exposed
     * read-only through unitConfigDrawableVal.
     */
    private var unitConfigDrawable: MutableLiveData<Drawable> = MutableLiveData()
    /**
     * Title text of the form "<localized label> - <unitNumber>", set in onPostExecute once the
     * background scan ends.
     */
    private var infoViewUnitData: MutableLiveData<String> = MutableLiveData()
    /**
     * Roboto regular typeface for the title, set once by setTypeface during init.
     */
    private var infoViewUnitDataTypeface: MutableLiveData<Typeface> = MutableLiveData()

    /**
     * Checkbox images chosen by setUpDrawables; they stay null until it runs, so
     * setUpUnitConfigCheckView must come after it.
     */
    var checkedimg: Drawable? = null
    var uncheckedimg: Drawable? = null
    /**
     * Shown only when nothing is selected and the question's properties mark the answer as
     * mandatory; a tap that unchecks uses uncheckedimg instead.
     */
    var uncheckedMandateImg: Drawable? = null

    /**
     * Container that receives the label sub-views; it is stored in init before the background task
     * posts views into it with a non-null assertion.
     */
    private var formMultipleCardViewHolder: LinearLayout? = null

    /**
     * Mirrors the checkbox: set from the saved selection in init, then flipped by each tap.
     */
    var isSelected: Boolean = false
    /**
     * Written on the background thread from a matched field whose key contains "unit", and read in
     * onPostExecute to build the title.
     */
    var unitNumber: String = ""

    val unitConfigDrawableVal: LiveData<Drawable>
        get() = unitConfigDrawable

    val infoViewUnitDataVal: LiveData<String>
        get() = infoViewUnitData

    /**
     * The steps share one try block, so an exception in any step is logged and the steps after it
     * are skipped; the order also matters because drawables must exist before the check view picks
     * one.
     */
    fun init(formMultipleCardViewHolder: LinearLayout) {
        try {
            this.formMultipleCardViewHolder = formMultipleCardViewHolder
            setTypeface()
            setUpDrawables()
            setUpUnitConfigCheckView()
            addUnitViewLabels()

            // With a non-null but empty selectedOption, index 0 counts as having no comment.
            setOverFlowIcon(0, true)
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures are printed and sent to EETLog at ERROR level and HIGH severity; every
            // catch block below reports the same way.
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    val infoViewUnitDataTypefaceVal: LiveData<Typeface>
        get() = infoViewUnitDataTypeface

    private fun setTypeface() {
        try {
            // A null helper instance throws at the non-null assertion and is logged, which leaves
            // the typeface unset.
            infoViewUnitDataTypeface.value =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    private fun setUpDrawables() {
        try {
            // Three drawable sets: 600dp tablets and phones share the standard checked and
            // unchecked pair but use different mandate images, while other tablets use the 720dp
            // set.
            if (context.resources.getBoolean(R.bool.isTablet)) {
                if (context.resources.getBoolean(R.bool.is600dp)) {
                    checkedimg = context.resources.getDrawable(R.drawable.ic_checkbox_checked)
                    uncheckedimg = context.resources.getDrawable(R.drawable.ic_checkbox_unchecked)
                    uncheckedMandateImg =
                        context.resources.getDrawable(R.drawable.ic_cb_not_checked_600dp_mandate)
                } else {
                    checkedimg = context.resources.getDrawable(R.drawable.ic_cb_checked_720dp)
                    uncheckedimg = context.resources.getDrawable(R.drawable.ic_cb_not_checked_720dp)
                    uncheckedMandateImg =
                        context.resources.getDrawable(R.drawable.ic_cb_not_checked_720dp_mandate)
                }
            } else {
                checkedimg = context.resources.getDrawable(R.drawable.ic_checkbox_checked)
                uncheckedimg = context.resources.getDrawable(R.drawable.ic_checkbox_unchecked)
                uncheckedMandateImg =
                    context.resources.getDrawable(R.drawable.ic_cb_not_checked_mandate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    private fun setUpUnitConfigCheckView() {
        try {
            // On the first key match the row is checked and the loop stops. Example: selected keys
            // ["U1", "u2"] with unitConfigItemKey "U2" give unchecked at i=0, then a match at i=1
            // and checked. A null unitConfigItemKey matches only an option whose key is also null.
            if (questionInfo.selectedOption != null && questionInfo.selectedOption!!.size > 0) {
                for (i in questionInfo.selectedOption!!.indices) {
                    if (unitConfigItemKey.equals(questionInfo.selectedOption!![i].key, ignoreCase = true)) {
                        unitConfigDrawable.value = checkedimg
                        isSelected = true
                        break
                    } else {
                        unitConfigDrawable.value = uncheckedimg
                        isSelected = false
                    }
                }
            } else {
                // An empty or null selection picks the mandate image when mandateAnswer is set;
                // null properties throw here, and the catch leaves the drawable unset.
                unitConfigDrawable.value =
                    if (questionInfo.properties!!.mandateAnswer) uncheckedMandateImg else uncheckedimg
                isSelected = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    private fun addUnitViewLabels() {
        try {
            // Runs on the shared thread pool so that rows can scan at the same time;
            // doInBackground matches the fields and onPostExecute sets the title on the main
            // thread.
            object : AsyncTask<Void, Void, Void>() {
                // Adds a label for each auto-populated field found among the unit configuration items
                override fun doInBackground(vararg params: Void): Void? {
                    try {
                        if (unitConfigItemList != null && unitConfigItemList.size > 0) {
                            val list: ArrayList<String> = ArrayList()
                            // dynamicFieldData is only checked for size here and its entries are
                            // not read; the field-name list always comes from the first option's
                            // validation, whatever position is.
                            if (dynamicFieldData != null && dynamicFieldData.size > 0 && questionInfo.options != null && questionInfo.options!!.size > 0 && questionInfo.options!![0].validation != null &&
                                questionInfo.options!![0].validation!!.autopopulateFiledName != null &&
                                !questionInfo.options!![0].validation!!.autopopulateFiledName.equals("", ignoreCase = false)
                            ) {
                                val filedNames: String =
                                    questionInfo.options!![0].validation!!.autopopulateFiledName!!
                                if (filedNames != "") {
                                    // The split does not trim, so "UnitNo, Model" yields " Model",
                                    // which matches only a key that has the same leading space.
                                    list.addAll(filedNames.split(","))
                                }
                                if (list.size > 0) {
                                    // The outer loop follows field-name order, so labels are added
                                    // in the order the names are listed. The break takes the first
                                    // item for each name, and a name listed twice adds its label
                                    // twice.
                                    for (f in list.indices) {
                                        if (unitConfigItemList != null && unitConfigItemList.size > 0) {
                                            for (i in unitConfigItemList.indices) {
                                                // Each map goes through a Gson JSON round trip to
                                                // get a typed key and value; map entries with no
                                                // matching field in DynamicFieldDataRes are dropped.
                                                val model = Gson().fromJson(
                                                    Gson().toJson(unitConfigItemList[i]),
                                                    DynamicFieldDataRes::class.java
                                                )
                                                if (list[f] == model.key) {
                                                    // Every matching key containing "unit", in any case,
                                                    // overwrites unitNumber, so with names
                                                    // "UnitNo,UnitType" the value of UnitType wins.
                                                    if (model.key.toString()
                                                            .lowercase(Locale.US)
                                                            .contains("unit")
                                                    ) {
                                                        // A null value leaves the title value empty, and
                                                        // onPostExecute falls back to "N.A.".
                                                        unitNumber = model.value as? String ?: ""
                                                    }
                                                    // Views can only be added on the main thread, so
                                                    // each label is posted to the main looper; a value
                                                    // that is not a String shows as empty.
                                                    Handler(Looper.getMainLooper()).post {
                                                        formMultipleCardViewHolder!!.addView(
                                                            CustomUnitConfigurationInfoSubView.getView(
                                                                context,
                                                                model.key,
                                                                model.value as? String ?: ""
                                                            )
                                                        )
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext,
                            LogConstants.logDetails(
                                e,
                                LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ),
                            AppConstants.EX,
                            LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                        )
                    }
                    // Void result: onPostExecute reads the shared unitNumber field rather than a
                    // returned value.
                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    super.onPostExecute(aVoid)
                    try {
                        // Falls back when no field matched or the matched value was empty, which
                        // gives a title of "<label> - N.A.".
                        if (unitNumber == null || unitNumber == "") {
                            unitNumber = "N.A."
                        }
                        infoViewUnitData.value =
                            (LocalizationDataManager.getInstance()
                                ?.getValueByResourceCode("CtrlUnitConfiguration")
                                .toString() + " - " + unitNumber)
                        Log.e("unitNumber", unitNumber)
                        // The LiveData values are already set; notifyChange also refreshes
                        // bindings that read plain properties of this observable.
                        notifyChange()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        EETLog.error(
                            SessionHelper.appContext,
                            LogConstants.logDetails(
                                e,
                                LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ),
                            AppConstants.EX,
                            LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                        )
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Flips the state, refreshes the bindings, then reports the key, the new state and position to
     * the listener.
     */
    fun onUnitConfigSelected(view: View) {
        try {
            AppConstants.stopMultiClicksOnView(view)
            if (isSelected) {
                isSelected = false
                unitConfigDrawable.value = uncheckedimg
            } else {
                isSelected = true
                unitConfigDrawable.value = checkedimg
            }
            notifyChange()
            checklistDataListener!!.getUnitConfigValue(
                questionNo,
                tabNo,
                unitConfigItemKey,
                isSelected,
                position
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    fun onGetUnitDetailsClick(view: View) {
        try {
            Log.e("Clicked", "Unit Details")

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Index into selectedOption last passed to setOverFlowIcon; it starts at 0, so a click before
     * any call checks the first selected option.
     */
    var lastCommentIndex: Int = 0


    /**
     * Filled by AppConstants.showHideOverFlow from the answer's comment and media state.
     */
    private val overFlowVisibility: MutableLiveData<Boolean> = MutableLiveData()
    private val overFlowIcon: MutableLiveData<Drawable> = MutableLiveData()

    val overFlowVisibilityVal: LiveData<Boolean>
        get() = overFlowVisibility

    val overFlowIconVal: LiveData<Drawable>
        get() = overFlowIcon

    /**
     * position must be a valid index into questionInfo.options. A commentIndex past the end of
     * selectedOption counts as having no comment. It is stored so onOverFlowIconClick can
     * check the same selected option.
     */
    fun setOverFlowIcon(commentIndex: Int, isVisible: Boolean) {
        try {
            // Stored before the call, so the pop-up uses this index even if computing the icon
            // throws.
            lastCommentIndex = commentIndex
            // The comment flag is true only when commentIndex is in range and that comment is not
            // an exact empty string; a comment of " " still counts. Example: with one selected
            // option, index 1 fails the size check and reports no comment.
            AppConstants.showHideOverFlow(
                context,
                transactionId,
                "0",
                questionInfo.options!![position].anserID!!,
                questionInfo,
                overFlowVisibility,
                overFlowIcon,
                questionInfo.options!![position].validation!!.allowComment,
                questionInfo.options!![position].validation!!.mandateComment,
                questionInfo.selectedOption != null && (questionInfo.selectedOption!!.size > commentIndex &&
                        questionInfo.selectedOption!![commentIndex]
                    .comment != null &&
                        !questionInfo.selectedOption!![commentIndex].comment.equals("", ignoreCase = true)), isVisible
            )

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * There is no try/catch here, so a null properties or options value throws to the caller. The
     * pop-up takes its comment flags from questionInfo.properties, while the icon took them from
     * the option's validation.
     */
    fun onOverFlowIconClick(view: View) {
        AppConstants.stopMultiClicksOnView(view)
        AppConstants.popUpOverFlow(
            view = view,
            context = context,
            commentDocListner = object : OverflowFormsValidationCallbacks {
                // Menu choices forward to this class's onCommentsClick and onDocsClick.
                override fun onCommentClick(view: View) {
                    onCommentsClick(view)
                }

                override fun onAttachClick(view: View) {
                    onDocsClick(view)
                }
            },
            allowComment = questionInfo.properties!!.allowComment,
            mandateComment = questionInfo.properties!!.mandateComment,
            hasComment = questionInfo.selectedOption != null &&
                    (questionInfo.selectedOption!!.size > lastCommentIndex &&
                            questionInfo.selectedOption!![lastCommentIndex].comment != null &&
                            !questionInfo.selectedOption!![lastCommentIndex].comment.equals(
                                "",
                                ignoreCase = true
                            )),
            isMediaMandatory = AppConstants.isMediaMandatory(questionInfo, null),
            isMediaAllowed = AppConstants.isMediaAllowed(questionInfo, null),
            isAttachMediaValid =
            AppConstants.isAttachMediaValid(
                transactionId,
                "0",
                questionInfo.options!![position].anserID!!,
                questionInfo, null,
                CheckListTabsModel.localTransactionID
            )
        )
    }

    fun onCommentsClick(view: View) {}
    fun onDocsClick(view: View) {}

}
