/*
 * Backs one selectable unit-configuration card in a checklist form. init stores the container
 * layout, picks checkbox drawables from resource flags, and sets the starting checked state by
 * matching unitConfigItemKey against the keys in questionInfo.selectedOption. It then builds "key
 * : value" labels on a background thread and posts each one to the main thread to add to that
 * container. A tap flips isSelected and the drawable LiveData, refreshes bindings and reports the
 * new state to the checklist listener. Each method with a body catches any exception and logs it
 * through EETLog at error level and high severity instead of rethrowing.
 */
package com.ralnono.eforms.viewmodel.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.Label

/**
 * unitConfigItemList holds maps read through their "key" and "value" entries, while position and
 * unitConfigItemKey identify this card to the listener when it is toggled.
 */
class UnitConfigurationCardHolderViewModel(val questionInfo : QuestionInfo,
                                           val dynamicFieldData : HashMap<String, ArrayList<DynamicFieldDataRes>>?,
                                           val checklistDataListener : ChecklistDataListener?,
                                           val questionNo:Int,
                                           val tabNo: Int,
                                           val context: Context,
                                           val activityContext: Context?,
                                           val caller: String,
                                           val unitConfigItemList: ArrayList<HashMap<String, String>>,
                                           val position:Int,
                                           val unitConfigItemKey:String?
) : BaseObservable(){
    /**
     * These stay null until setUpDrawables runs; if loading fails they remain null, and any later
     * write to unitConfigDrawable passes null on to observers.
     */
    var checkedimg: Drawable?=null
    var uncheckedimg: Drawable?=null
    var uncheckedMandateImg: Drawable?=null
    /**
     * Written only inside this class; bindings observe it through the read-only
     * unitConfigDrawableVal.
     */
    private var unitConfigDrawable : MutableLiveData<Drawable> = MutableLiveData()
    val unitConfigDrawableVal : LiveData<Drawable>
        get()= unitConfigDrawable
    /**
     * Tracks which image unitConfigDrawable holds: it is set by setUpUnitConfigCheckView and
     * flipped by onUnitConfigSelected.
     */
    var isSelected:Boolean = false
    /**
     * Kept so the background label task can post views into it after init returns.
     */
    private var formMultipleCardViewHolder: LinearLayout? = null

    /**
     * Drawables must load before setUpUnitConfigCheckView reads them. Each step catches its own
     * exceptions, so a failure in one still lets the next one run.
     */
    public fun init(formMultipleCardViewHolder: LinearLayout) {
        try {
            this.formMultipleCardViewHolder = formMultipleCardViewHolder
            setUpDrawables()
            setUpUnitConfigCheckView()
            addUnitViewLabels()
        }
        catch (e:Exception)
        {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    private fun setUpDrawables() {
        try {
            // A tablet with is600dp gets the 600dp set, any other tablet gets the 720dp set, and a
            // non-tablet gets the default set; each set has checked, unchecked and
            // mandatory-unchecked images.
            if (context.resources.getBoolean(R.bool.isTablet)) {
                if (context.resources.getBoolean(R.bool.is600dp)) {
                    checkedimg = context.resources.getDrawable(R.drawable.ic_cb_checked_600dp)
                    uncheckedimg = context.resources.getDrawable(R.drawable.ic_cb_not_checked_600dp)
                    uncheckedMandateImg = context.resources.getDrawable(R.drawable.ic_cb_not_checked_600dp_mandate)
                } else {
                    checkedimg = context.resources.getDrawable(R.drawable.ic_cb_checked_720dp)
                    uncheckedimg = context.resources.getDrawable(R.drawable.ic_cb_not_checked_720dp)
                    uncheckedMandateImg = context.resources.getDrawable(R.drawable.ic_cb_not_checked_720dp_mandate)
                }
            } else {
                checkedimg = context.resources.getDrawable(R.drawable.ic_cb_checked)
                uncheckedimg = context.resources.getDrawable(R.drawable.ic_cb_not_checked)
                uncheckedMandateImg = context.resources.getDrawable(R.drawable.ic_cb_not_checked_mandate)
            }
        }

        catch (e:Exception)
        {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    private fun setUpUnitConfigCheckView() {
        try {
            //set value for unit cb
            if(questionInfo.selectedOption!=null&&questionInfo.selectedOption!!.size>0)
            {
                // Keys are compared case-insensitively. A match sets the checked image and stops
                // the loop, and a miss writes unchecked, so the result is unchecked only if no key
                // matches. For keys [A, B] and unitConfigItemKey "b", the first pass writes
                // unchecked and the second writes checked. A null unitConfigItemKey matches only a
                // null key, following Kotlin's nullable equals.
                for(i in questionInfo.selectedOption?.indices!!)
                {
                    if(unitConfigItemKey.equals(questionInfo.selectedOption!![i].key, ignoreCase = true))
                    {
                        unitConfigDrawable.value = checkedimg
                        isSelected=true
                        break
                    }
                    else
                    {
                        unitConfigDrawable.value=uncheckedimg
                        isSelected=false
                    }
                }
            }
            else
            {
                // The mandatory image appears only when nothing is selected at all. A selection
                // that simply misses this card's key gets the plain unchecked image from the loop
                // above.
                unitConfigDrawable.value= if(questionInfo.properties!!.mandateAnswer) uncheckedMandateImg else uncheckedimg
                isSelected=false
            }
        }
        catch (e:Exception)
        {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    private fun addUnitViewLabels() {
        try {
                // Runs on the shared thread pool so the scan does not block the caller. The views
                // themselves are added on the main thread through the Handler below.
                object : AsyncTask<Void, Void, Void>() {
                    override fun doInBackground(vararg voids: Void?): Void? {

                        if(unitConfigItemList!=null && unitConfigItemList.size>0) {
                            val autoPopulateList = ArrayList<String>()
                            // Labels are built only when dynamicFieldData is non-empty and the
                            // first option carries a non-empty autopopulate field list.
                            // dynamicFieldData's contents are not read further here.
                            if (dynamicFieldData != null && dynamicFieldData!!.size > 0 && questionInfo.options != null && questionInfo.options!!.size > 0 && questionInfo.options!![0].validation!=null && questionInfo.options!![0].validation?.autopopulateFiledName?.equals("") == false) {
                                val autoPopulateValues =questionInfo.options!![0].validation?.autopopulateFiledName
                                if (autoPopulateValues != null && autoPopulateValues != "")
                                    // Splits on bare commas with no trimming. So "Floor, Unit"
                                    // yields " Unit", which will not equal a key of "Unit".
                                    autoPopulateList.addAll(autoPopulateValues.split(","))
                                if (autoPopulateList.size > 0) {
                                    for (i in autoPopulateList.indices) {
                                        if (unitConfigItemList != null && unitConfigItemList.size > 0) {
                                            // Each autopopulate name produces at most one label,
                                            // taken from the first item whose "key" equals it
                                            // exactly, and labels follow the name order. For names
                                            // "Floor,Unit" and items
                                            // [{key=Unit,value=3},{key=Floor,value=2}], the labels
                                            // are "Floor : 2" and then "Unit : 3".
                                            for (j in unitConfigItemList.indices) {
                                                if (autoPopulateList[i] == unitConfigItemList[j]["key"]) {
                                                    val value =
                                                            unitConfigItemList[j]["key"].toString() + " : " + unitConfigItemList[j]["value"].toString()
                                                    // Each post goes to the main looper's queue, so
                                                    // labels are added in the order they were found.
                                                    Handler(Looper.getMainLooper()).post {
                                                        formMultipleCardViewHolder!!.addView(Label.getView(context, value, true, false, 0, false))
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // No result is needed, because every label is delivered through the posts
                        // above.
                        return null
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
        catch (e:Exception)
        {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * AppConstants.stopMultiClicksOnView runs on the tapped view before the toggle. Unticking
     * always shows the plain unchecked image, never the mandatory one.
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
            // notifyChange refreshes data-binding expressions bound to this BaseObservable, while
            // the LiveData update reaches its own observers.
            notifyChange()
            // The listener gets the state after the flip, along with the question, tab, key and
            // card position. If the listener is null, the exception is caught and logged after the
            // drawable and isSelected have already changed.
            checklistDataListener!!.getUnitConfigValue(questionNo, tabNo, unitConfigItemKey, isSelected,position)
        }
        catch (e:Exception)
        {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
    public fun onCommentsClick(view: View) {
    }

    /**
     * Visibility and icon for the comment button, each exposed read-only for binding and written
     * only by setUpComments.
     */
    private var commentsVisibility = MutableLiveData<Boolean>()
    val commentsVisibilityVal: LiveData<Boolean>
        get() = commentsVisibility
    private var commentsIcon = MutableLiveData<Drawable>()
    val commentsIconVal: LiveData<Drawable>
        get() = commentsIcon

    /**
     * When comments are allowed, the icon is the filled one if selectedOption[index] has a
     * non-empty comment, otherwise the mandate one if mandateComment is set, otherwise the plain
     * one. An index outside selectedOption is caught and logged, and the visibility set just
     * before it is kept.
     */
    private fun setUpComments(index: Int) {
        try {
            if (questionInfo.properties!!.allowComment) {
                commentsVisibility.value = true
                commentsIcon.value = if (questionInfo.selectedOption != null && questionInfo.selectedOption!![index].comment != null && !questionInfo.selectedOption!![index].comment.equals("", ignoreCase = true)) context.getResources().getDrawable(R.drawable.ic_insert_comment_filled) else if (questionInfo.properties!!.mandateComment) context.getResources().getDrawable(R.drawable.ic_insert_comment_mandate) else context.getResources().getDrawable(R.drawable.ic_insert_comment)
            } else {
                commentsVisibility.value = false
            }
        }
        catch (e:Exception)
        {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    public fun onDocsClick(view: View) {
    }

    /**
     * Visibility and icon for the attachment button, exposed read-only and written only by
     * setUpDocuments.
     */
    private var docsVisibility = MutableLiveData<Boolean>()
    val docsVisibilityVal: LiveData<Boolean>
        get() = docsVisibility
    private var docsIcon = MutableLiveData<Drawable>()
    val docsIconVal: LiveData<Drawable>
        get() = docsIcon

    private fun setUpDocuments() {

        // At least one media type needs both its minimum and its maximum above zero. For example,
        // allowPhoto with minimumImages 0 still shows the button if minimumDocs is 1 and
        // maximumDocs is 2.
        try {
            // The allow flags gate the image, video and document clauses alike.
            if ((questionInfo.properties!!.allowPhoto || questionInfo.properties!!.allowVideo || questionInfo.properties!!.allowDocument) && (questionInfo.properties!!.minimumImages > 0 && questionInfo.properties!!.maximumImages > 0 || questionInfo.properties!!.minimumVideos > 0 && questionInfo.properties!!.maximumVideos > 0 || questionInfo.properties!!.minimumDocs > 0 && questionInfo.properties!!.maximumDocs > 0)) {
                docsVisibility.value = true
                // mandatePhoto, mandatevideo or mandateDocument picks the mandate icon.
                docsIcon.value = if (questionInfo.properties!!.mandatePhoto || questionInfo.properties!!.mandatevideo || questionInfo.properties!!.mandateDocument) context.getResources().getDrawable(R.drawable.ic_insert_document_mandate) else context.getResources().getDrawable(R.drawable.ic_insert_document)
            } else {
                // When hidden, docsIcon is not touched and keeps whatever value it held before.
                docsVisibility.value = false
            }
        }

        catch (e:Exception)
        {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(),
                    LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
}
