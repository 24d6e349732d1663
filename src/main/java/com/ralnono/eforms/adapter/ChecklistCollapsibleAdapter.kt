/*
 * Shows checklist question categories as rows in a RecyclerView. The row whose position equals the
 * shared selectedIndex displays a category fragment inside its own container. onBindViewHolder
 * colours each row red, with a bold red asterisk, when setUpViewStatus finds a mandatory item, and
 * green otherwise. It then adds or removes the category fragment through
 * Checklist.fragmentInstance, based on selectedIndex and the holder's isSelected flag. Taps go to
 * the IonClickCallbacks with the position to open, or -1 to close, and filter narrows the rows in
 * place by a case-insensitive name search.
 */
package com.ralnono.eforms.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.layout.collapsible.callbacks.IonClickCallbacks
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.fragment.collapsible.Checklist
import com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel

import java.util.Locale

class ChecklistCollapsibleAdapter(val context: Context, val questionCategoryInfo: ArrayList<QuestionCategoryInfo>, transId: String,callback: IonClickCallbacks ) : RecyclerView.Adapter<ChecklistCollapsibleAdapter.ViewHolder>() {

    /**
     * Points to the same list object as the constructor's questionCategoryInfo, so when filter
     * clears and refills it, onBindViewHolder, getItemCount and the caller's list all see the
     * filtered contents.
     */
    private var questionCategoryInfoList: ArrayList<QuestionCategoryInfo>
    /**
     * Unfiltered snapshot filled once in init. filter rebuilds the shown list from it, and its
     * size goes to each fragment as the total category count even while a search narrows the rows.
     */
    var copyQuestionCategoryInfoList: ArrayList<QuestionCategoryInfo> = ArrayList();
    var callback: IonClickCallbacks= callback;
    var transId: String = "";
    companion object {
        /**
         * Lives in the companion, so every adapter instance shares it. -1 means no row is
         * expanded; otherwise it is a position in the currently shown, possibly filtered, list.
         */
        var selectedIndex: Int = -1

        // True when the category holds a mandatory question, a mandatory option validation
        // or a mandatory dependant question
        fun setUpViewStatus(questionCategoryInfo: QuestionCategoryInfo): Boolean {
            // The direct property flags return true at once. The option and dependant-question
            // scans only set this variable, and their breaks leave just their inner loop while the
            // question loop goes on.
            var mandateAnswer = false;
            try{
                if (questionCategoryInfo.questionInfo != null)
                {
                    if (!questionCategoryInfo.questionInfo!!.isEmpty()) {
                        for(i in 0 until questionCategoryInfo.questionInfo!!.size)
                        {
                            // properties!! throws when a question has no properties; the catch
                            // below logs it and the method returns whatever mandateAnswer held by
                            // then.
                            if(questionCategoryInfo.questionInfo!![i].properties!!.mandateAnswer)
                            {
                                mandateAnswer = true;
                                return true;
                            }
                            else if(questionCategoryInfo.questionInfo!![i].properties!!.mandateSignature)
                            {
                                mandateAnswer = true;
                                return true;
                            }else if(questionCategoryInfo.questionInfo!![i].properties!!.mandateSignatureName)
                            {
                                mandateAnswer = true;
                                return true;
                            }
                            // The options scan further down is reached only when none of the five
                            // question-level flags is set for this question.
                            if(questionCategoryInfo.questionInfo!![i].properties!!.mandateComment)
                            {
                                mandateAnswer =  true;
                                return true;
                            }
                            else  if(questionCategoryInfo.questionInfo!![i].properties!!.mandatePhoto)
                            {
                                mandateAnswer = true;
                                return true;
                            }
                            else if(questionCategoryInfo.questionInfo!![i].options!=null)
                            {
                                if(questionCategoryInfo.questionInfo!![i].options!!.isNotEmpty()) {
                                    for (j in 0 until questionCategoryInfo.questionInfo!![i].options!!.size) {
                                        if (questionCategoryInfo.questionInfo!![i].options!![j].validation != null) {
                                            if (questionCategoryInfo.questionInfo!![i].options!![j].validation!!.mandatePhoto) {
                                                mandateAnswer = true;
                                                break;
                                            } else if (questionCategoryInfo.questionInfo!![i].options!![j].validation!!.mandateComment) {
                                                mandateAnswer = true;
                                                break;
                                            } else if (questionCategoryInfo.questionInfo!![i].options!![j].validation!!.mandateAnswer) {
                                                mandateAnswer = true;
                                                break;
                                            }
                                        }
                                        // Dependant questions are checked even when the option has
                                        // no validation. A break here leaves only the k loop and
                                        // moves on to the next option.
                                        if (questionCategoryInfo.questionInfo!![i].options!![j].dependantQuestion!=null)
                                        {
                                            for (k in 0 until questionCategoryInfo.questionInfo!![i].options!![j].dependantQuestion!!.size){
                                                if(questionCategoryInfo.questionInfo!![i].options!![j].dependantQuestion!![k].properties!=null)
                                                {
                                                    if(questionCategoryInfo.questionInfo!![i].options!![j].dependantQuestion!![k].properties!!.mandateAnswer)
                                                    {
                                                        mandateAnswer =true;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext, LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            }
            // Null or empty questionInfo gives false; any mandatory flag found before an exception
            // gives true.
            return mandateAnswer
        }
    }

    init {
        // Shares the reference rather than copying; copyQuestionCategoryInfoList on the next line
        // is the separate list.
        questionCategoryInfoList = questionCategoryInfo;
        copyQuestionCategoryInfoList.addAll(questionCategoryInfo)
        this.transId = transId
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_checklist_row, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        Log.d("TAG", "" + questionCategoryInfo.get(position).questionCategoryName)
        holder.checklistSectionName!!.text = questionCategoryInfo[position].questionCategoryName
        // Gives each row's container a distinct view id from its position, e.g. position 0 gives
        // 1000 and position 4 gives 1004, so the transaction below adds into this row's container.
        // Recycled holders get their id reset on every bind.
        holder.collapsibleViewFragment!!.id = position + 1000

        holder.llMainChecklistData!!.setOnClickListener {

            // If this row is the selected one and its fragment is open, the callback gets -1 to
            // collapse it; otherwise it gets the row's position, e.g. tapping row 3 while row 1 is
            // open passes 3.
            callback.onClickListner(it, if(selectedIndex==position && holder.isSelected) -1 else position)

        }

        // Recomputed on every bind by walking the category's questions, options and dependant
        // questions.
        if(setUpViewStatus(questionCategoryInfo.get(position)))
        {
            holder.checklistStatus!!.setBackgroundColor(ContextCompat.getColor(context,R.color.eforms_red))
            val mStringName =   questionCategoryInfo[position].questionCategoryName!! +" *"
            val spannable: Spannable = SpannableString(mStringName)

            // indexOf finds the first asterisk, e.g. for "Fire Safety *" start is 12 and end is
            // 13, so the span covers one character. Lowercasing does not move the position.
            val start = mStringName.toLowerCase(Locale.US).indexOf("*".toLowerCase(Locale.US))
            val end = start + 1
            // The span makes only that character bold and red through a single-state
            // ColorStateList; the rest of the text keeps the TextView's style.
            if (start != -1) {
                spannable.setSpan(TextAppearanceSpan(null, Typeface.BOLD, -1, ColorStateList(arrayOf(IntArray(0)), intArrayOf(Color.RED)), null),start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.checklistSectionName!!.text = spannable;
            }
        }
        else
        {
            // Nothing in the category is mandatory, so the status strip turns green and the name
            // shows without a marker.
            holder.checklistStatus!!.setBackgroundColor(context.resources.getColor(R.color.eforms_green))
            holder.checklistSectionName!!.text = questionCategoryInfo[position].questionCategoryName!!
        }
        applyStyle(holder)

        // Only a holder not yet showing its fragment opens one. A holder already open for the
        // selected position keeps its fragment as it is.
        if (selectedIndex == position && !holder.isSelected) {
            // The down arrow marks the expanded state; the collapse branch below sets the left
            // arrow.
            holder.expandIcon!!.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_eforms_down_arrow_new
                )
            )

            //Open Screen
            val fragment = ChecklistConstants.getCollapsibleFragmentInstance(
                position,
                copyQuestionCategoryInfoList.size,
                transId
            )
            // If getCollapsibleFragmentInstance returns null, the row stays collapsed and
            // isSelected stays false.
            if (fragment != null) {
                // The category id is the tag, so the collapse branch can find and remove this same
                // fragment later with findFragmentByTag.
                Checklist.fragmentInstance!!.beginTransaction()
                    .add(
                        holder.collapsibleViewFragment!!.id,
                        fragment as Fragment,
                        "${questionCategoryInfo[position].questionCategoryId}"
                    )
                    .commit()
                holder.collapsibleViewFragment!!.visibility = View.VISIBLE
                // Recording that the fragment is open stops a later rebind of the same selected
                // row from adding a second fragment.
                holder.isSelected = true
            }
        }
        else if (selectedIndex != position) {
            // Every bind of a non-selected row writes its text here, so the last such row bound
            // sets the value. Mandatory categories include " *" because the text comes from the
            // displayed name.
            ChecklistViewModel.heading.value = holder.checklistSectionName?.text.toString()
            holder.expandIcon!!.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_left_arrow
                )
            )

            holder.collapsibleViewFragment!!.visibility = View.GONE
            holder.isSelected = false;

            var fragment: Fragment? = null
            // The lookup uses the category id rather than the position, so a fragment added before
            // filtering still matches its category after positions shift.
            fragment = Checklist.fragmentInstance!!
                .findFragmentByTag("${questionCategoryInfo[position].questionCategoryId}")
            if (fragment != null) {
                Checklist.fragmentInstance!!.beginTransaction().remove(fragment).commit()
                Checklist.fragmentInstance!!.beginTransaction().addToBackStack(null)
            }
        }

    }

    /**
     * Counts the shared list, so after filter it gives the number of matching categories only.
     */
    override fun getItemCount(): Int {
        return questionCategoryInfo.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var checklistSectionName: TextView? = itemView.findViewById<TextView>(R.id.checklistSectionName)
        var expandIcon: ImageView? = itemView.findViewById<ImageView>(R.id.expandIcon)
        /**
         * True while this holder's container has the category fragment added; onBindViewHolder
         * sets and clears it.
         */
        var isSelected=false
        var llMainChecklistData: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.ll_main_checklistData)
        var collapsibleViewFragment: FragmentContainerView? =
            itemView.findViewById<FragmentContainerView>(R.id.collapsibleViewFragment)
        var checklistStatus: View? = itemView.findViewById<View>(R.id.checklistStatus)
        init {
            // At construction adapterPosition is RecyclerView.NO_POSITION (-1), so this sets 999
            // until onBindViewHolder replaces it with position + 1000.
            collapsibleViewFragment!!.id = adapterPosition + 1000
        }

    }

    /**
     * Sets the Roboto regular typeface from ChecklistFontsHelper. If the helper or the font lookup
     * throws, the error is logged and the current typeface stays.
     */
    private fun applyStyle(viewHolder: ViewHolder) {
        try {
            viewHolder.checklistSectionName!!.typeface = ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        }
        catch (e: Exception){
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Writing the current index clears it and writing any other index selects it, e.g. with
     * selectedIndex 2, setting 2 gives -1 and setting 5 gives 5. It does not refresh the rows
     * itself.
     */
    var selectionIndex: Int
        get() = selectedIndex
        set(position) {
        try{
            if (selectedIndex == position) {
                selectedIndex = -1;
            } else {
                selectedIndex = position;
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }
    @SuppressLint("NotifyDataSetChanged")
    fun filter(searchText: String, no_data_found: LinearLayout?) {
        try {
            // Lowercased with the default locale, the same way each name is lowercased below, so
            // the match ignores case.
            val searchText = (searchText.lowercase(Locale.getDefault()))
            // Clears the shared list first, so both branches rebuild it from the snapshot.
            questionCategoryInfoList.clear()
            if (searchText.isEmpty()) {
                questionCategoryInfoList.addAll(copyQuestionCategoryInfoList);
                // Only the empty-query branch resets the selection; a non-empty query keeps
                // selectedIndex as a position in the new, shorter list.
                selectedIndex = -1;
                no_data_found?.visibility = View.GONE
            } else {
                for (i in copyQuestionCategoryInfoList.indices) {
                    // Substring match, e.g. "fire" matches "Fire Safety" and "Bonfire Checks". A
                    // null name makes !! throw; the catch logs it and notifyDataSetChanged is not
                    // reached.
                    if (copyQuestionCategoryInfoList[i].questionCategoryName!!.lowercase(Locale.getDefault()).contains(searchText))
                        questionCategoryInfoList.add(copyQuestionCategoryInfoList[i])
                }
                // When no_data_found is null, only the list changes.
                no_data_found?.visibility = if (questionCategoryInfoList.isEmpty()) View.VISIBLE else View.GONE
            }

            // A full refresh rebinds every row, which runs the expand and collapse logic in
            // onBindViewHolder for the new positions.
            notifyDataSetChanged()
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

}
