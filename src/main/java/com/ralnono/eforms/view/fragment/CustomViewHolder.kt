/*
 * Shows one tab of a checklist form as a fragment whose content is filled off the main thread. The
 * host activity must implement SwitchTabListener and ChecklistDataListener, because onAttach casts
 * to both. onCreate reads the tab position, tab count, transaction id, layout flag, caller and
 * serialized QuestionInfoList from the arguments, and creates the tab's CustomViewHolderViewModel.
 * The first onResume starts a background task that shows progress and lets the model add question
 * views to the content layout. The task then sets the save, next, submit and media buttons (except
 * for collapsible layouts) and hides progress.
 */
package com.ralnono.eforms.view.fragment

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CustomViewHolderFragmentBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.SwitchTabListener
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfoList
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.fragment.CustomViewHolderViewModel

class CustomViewHolder : Fragment() {
    /**
     * Holds the container passed to onCreateView. No code shown reads it.
     */
    var container: ViewGroup? = null
    var position = 0
    var tabCount = 0
    var transationId = ""
    var activityContext: Context? = null
    var isCollapsibleLayout = false
    /**
     * Set on the first resume and never cleared by this class, so the content load runs at most
     * once per fragment instance unless other code resets it.
     */
    var isLoaded = false
    var switchTabListener: SwitchTabListener? = null
    var questioInfo: QuestionInfoList? = null
    var caller = ""
    var checklistDataListener: ChecklistDataListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
        // Each cast throws ClassCastException if the host does not implement that interface, which
        // fails the attach.
        switchTabListener = context as SwitchTabListener
        checklistDataListener = context as ChecklistDataListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(this.javaClass.simpleName + " onCreate Called")
        // requireArguments throws if no bundle was set. Missing int keys read as 0 and a missing
        // boolean reads as false.
        position = requireArguments().getInt("Position")
        tabCount = requireArguments().getInt("TabCount")
        // Throws if TransactionId is absent, unlike the other keys.
        transationId = requireArguments().getString("TransactionId")!!
        isCollapsibleLayout = requireArguments().getBoolean("isCollapsibleLayout")
        // A missing caller becomes the text "null" through toString, not an empty string.
        caller = requireArguments().getString("caller").toString()
        try {
            // A missing entry gives null, and the cast then throws into the catch. questioInfo
            // then stays null and is passed as null to addViewToLayout.
            questioInfo = requireArguments().getSerializable("QuestionInfoList") as QuestionInfoList
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
        // Uses the default factory and this fragment as owner, then gives the model the tab
        // position read from the arguments.
        customViewHolderModel = ViewModelProvider(this)[CustomViewHolderViewModel::class.java]
        customViewHolderModel.setIndex(requireArguments().getInt("Position"))
    }

    /**
     * Declared after onCreate but assigned in it, which is before onCreateView and onResume read
     * either field.
     */
    private lateinit var customViewHolderModel: CustomViewHolderViewModel
    private lateinit var customViewHolderModelBinding: CustomViewHolderFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.container = container
        // Uses an inflater from requireContext instead of the supplied one, and inflates without a
        // parent.
        val customInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        customViewHolderModelBinding = CustomViewHolderFragmentBinding.inflate(customInflater)
        customViewHolderModelBinding.customViewHolderViewModel = customViewHolderModel
        return customViewHolderModelBinding.root
    }

    override fun onResume() {
        super.onResume()
        // isLoaded is set as the background task starts, so a later resume does not start it
        // again.
        if (!isLoaded) {
            isLoaded = true
            // onPreExecute and onPostExecute run on the main thread and doInBackground on the
            // shared thread pool. With that pool, several tabs can load at once instead of queuing
            // on the default serial executor.
            object : AsyncTask<Void?, Void?, Void?>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    checklistDataListener!!.showProgress()
                }

                override fun doInBackground(vararg params: Void?): Void? {
                    // Runs off the main thread. It is given the binding's content layout along
                    // with both the application context and the activity context.
                    customViewHolderModel.addViewToLayout(transationId, customViewHolderModelBinding.formCustomContentLayout, activityContext!!.applicationContext, checklistDataListener, activityContext, questioInfo, caller)
                    return null
                }

                override fun onPostExecute(result: Void?) {
                    super.onPostExecute(result)
                    // Button visibility depends on position and tabCount. It is set only after the
                    // content load finishes, and not at all for collapsible layouts.
                    if (!isCollapsibleLayout) customViewHolderModel.setVisibility(activityContext!!.applicationContext, customViewHolderModelBinding.btnFormSave, customViewHolderModelBinding.btnFormSaveAndNext, customViewHolderModelBinding.btnFormSubmit, customViewHolderModelBinding.btnFormMediaControl, switchTabListener, checklistDataListener, position, tabCount)
                    // Pairs with the showProgress call in onPreExecute, and comes after the
                    // visibility update.
                    checklistDataListener!!.hideProgress()
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }
}
