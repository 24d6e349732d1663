/*
 * Builds and refreshes one tab of a checklist form inside a Fragment. onAttach takes the host as
 * both listeners, onCreate reads the tab settings from the arguments and creates the view model,
 * and onCreateView inflates the binding. On the first onResume a background task asks the view
 * model to fill the binding's content layout, then sets the save, next, submit and media buttons.
 * Later resumes walk the tagged child views instead and push the current transaction id into each
 * view model. The companion field shares the most recently loaded content layout across instances.
 */
package com.ralnono.eforms.layout.collapsible.view.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.databinding.BaseObservable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.CollapsibleViewHolderBinding
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.SwitchTabListener
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomCheckBoxHolderViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomCheckBoxViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDateTimeViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomMultilineTextViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonHolderViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationHolderViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomUnitConfigurationInfoViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.fragment.CollapsibleViewHolderViewModel
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfoList
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * The two flags isLoaded and isLoading decide which onResume path runs, and onDestroyView resets
 * the first so a recreated view is filled again.
 */
class CollapsibleViewHolder : Fragment() {
    companion object {
        /**
         * Shared by every instance: each load overwrites it with its own content layout, and only
         * the instance whose layout it still holds clears it.
         */
        var formCustomContentLayoutMain: ViewGroup? = null
    }

    var activityContext: Context? = null
    var switchTabListener: SwitchTabListener? = null
    var checklistDataListener: ChecklistDataListener? = null
    var container: ViewGroup? = null
    private lateinit var collapsibleViewHolderModel: CollapsibleViewHolderViewModel
    private lateinit var collapsibleViewHolderBinding: CollapsibleViewHolderBinding
    /**
     * position, tabCount, transactionId and isCollapsibleLayout are filled from the arguments in
     * onCreate and then passed on to the view model.
     */
    var position: Int = 0
    var tabCount: Int = 0
    var transactionId: String = ""
    var isCollapsibleLayout: Boolean = false
    private var scvMainChecklistMain: ScrollView? = null
    /**
     * Set true only in onPostExecute, so a tab whose background load is still running is treated
     * as not loaded.
     */
    var isLoaded: Boolean = false
    /**
     * Blocks a second load while one is running; it is set before the task starts and cleared when
     * the task finishes.
     */
    private var isLoading: Boolean = false
    /**
     * Stays null when the argument is missing or cannot be cast, and null is then passed as is to
     * addViewToLayout.
     */
    var questioInfo: QuestionInfoList? = null
    var caller: String = ""
    /**
     * The host context must implement both SwitchTabListener and ChecklistDataListener, or these
     * casts throw ClassCastException while the fragment attaches.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
        switchTabListener = context as SwitchTabListener
        checklistDataListener = context as ChecklistDataListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(javaClass.simpleName + " onCreate Called")
        // requireArguments throws when the fragment has no arguments, and the TransactionId !!
        // throws when that key is missing.
        position = requireArguments().getInt("Position")
        tabCount = requireArguments().getInt("TabCount")
        transactionId = requireArguments().getString("TransactionId")!!
        isCollapsibleLayout = requireArguments().getBoolean("isCollapsibleLayout")
        // Calling toString on a missing value gives the text "null" rather than null.
        caller = requireArguments().getString("caller").toString()
        // A missing or wrongly typed QuestionInfoList entry makes the cast throw; the exception is
        // logged at high severity and the fragment keeps loading.
        try {
            questioInfo =
                requireArguments().getSerializable("QuestionInfoList") as QuestionInfoList
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

        // ViewModelProvider(this) scopes the model to this fragment, so the same instance is
        // returned while the fragment's store lives.
        collapsibleViewHolderModel = (ViewModelProvider(this)).get(
            CollapsibleViewHolderViewModel::class.java
        )

        // The view model gets the same Position argument that is stored in position above.
        collapsibleViewHolderModel.setIndex(requireArguments().getInt("Position"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the parent passed by the fragment manager. The binding below is inflated without
        // it, so the root gets no layout params from the parent.
        this.container = container
        val layoutInflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        collapsibleViewHolderBinding = CollapsibleViewHolderBinding.inflate(layoutInflater)
        collapsibleViewHolderBinding.collapsibleViewHolderViewModel = collapsibleViewHolderModel

        return collapsibleViewHolderBinding.root
    }

    /**
     * The view model is not cleared here. Resetting isLoaded makes the next onResume rebuild the
     * content into the new binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Compared by identity, so destroying this view leaves another tab's published layout in
        // place.
        if (formCustomContentLayoutMain === collapsibleViewHolderBinding.formCustomContentLayout) {
            formCustomContentLayoutMain = null
        }
        isLoaded = false
    }

    override fun onResume() {
        super.onResume()

        // Three cases: not loaded and not loading starts a load, loaded refreshes the existing
        // views, and a load in progress does nothing.
        if (!isLoaded && !isLoading) {
            // The anonymous task keeps a reference to this fragment and its binding until it
            // finishes.
            @SuppressLint("StaticFieldLeak") val asyncTask: AsyncTask<Void?, Void?, Void?> =
                object : AsyncTask<Void?, Void?, Void?>() {
                    // onPreExecute runs on the UI thread before doInBackground, so the progress
                    // indicator shows before any building starts.
                    override fun onPreExecute() {
                        super.onPreExecute()
                        checklistDataListener!!.showProgress()
                    }

                    // Runs on a pool thread. addViewToLayout gets the binding's layout, both the
                    // application and the activity context, and the tab data read in onCreate.
                    override fun doInBackground(vararg p0: Void?): Void? {
                        collapsibleViewHolderModel.addViewToLayout(
                            collapsibleViewHolderBinding.formCustomContentLayout,
                            activityContext!!.applicationContext,
                            checklistDataListener,
                            activityContext,
                            questioInfo,
                            caller,
                            transactionId
                        )
                        return null
                    }

                    override fun onPostExecute(result: Void?) {
                        super.onPostExecute(result)
                        // This method runs on the UI thread after doInBackground()
                        isLoaded = true
                        isLoading = false
                        // Only non-collapsible layouts have their four buttons looked up by id
                        // inside the content layout; these buttons are handed to setVisibility
                        // together with position and tabCount.
                        if (!isCollapsibleLayout) {
                            collapsibleViewHolderModel.setVisibility(
                                activityContext!!.applicationContext,
                                collapsibleViewHolderBinding.formCustomContentLayout.findViewById(
                                    R.id.btnFormSave
                                ),
                                collapsibleViewHolderBinding.formCustomContentLayout.findViewById(
                                    R.id.btnFormSaveAndNext
                                ),
                                collapsibleViewHolderBinding.formCustomContentLayout.findViewById(
                                    R.id.btnFormSubmit
                                ),
                                collapsibleViewHolderBinding.formCustomContentLayout.findViewById(
                                    R.id.btnFormMediaControl
                                ),
                                switchTabListener,
                                checklistDataListener,
                                position,
                                tabCount
                            )
                        }
                        // Matches the showProgress in onPreExecute. It is reached only if
                        // setVisibility returns normally.
                        checklistDataListener!!.hideProgress()
                    }
                }
            // Set before the task is executed so that another onResume during the load takes
            // neither branch.
            isLoading = true
            // THREAD_POOL_EXECUTOR lets loads from several tabs run in parallel instead of one
            // after another on AsyncTask's default serial executor.
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

            // Runs right after the task is queued, not after it finishes. It records the enclosing
            // ScrollView when the layout's direct parent is one, and null otherwise.
            scvMainChecklistMain =
                if (collapsibleViewHolderBinding.formCustomContentLayout.parent is ScrollView) collapsibleViewHolderBinding.formCustomContentLayout.parent as ScrollView else null

            // Published at the same point, so it refers to this tab's layout while its content may
            // still be being built.
            formCustomContentLayoutMain =
                collapsibleViewHolderBinding.formCustomContentLayout
        } else if (isLoaded) {
            // Refresh every tagged view model with the current transaction id ("0" when none is set)
            for (view in ChecklistDataHelper.getViewsByTag(collapsibleViewHolderBinding.formCustomContentLayout)!!) {
                // Holds the matched model so that a single notifyChange at the end covers every
                // branch; tags of other types leave it null.
                var obj: BaseObservable? = null

                // The first matching type wins. In each branch transactionID !! throws when the
                // shared id is null; for example "57" is kept, while "" or "0" becomes "0".
                if (view.tag is CustomCheckBoxViewModel) {
                    // Check boxes rebuild their documents from their own clicked state instead of
                    // setting the overflow icon.
                    obj = view.tag as CustomCheckBoxViewModel
                    (obj as CustomCheckBoxViewModel).transactionId =
                        if (!CheckListTabsModel.transactionID!!.isNullOrEmpty() && CheckListTabsModel.transactionID != "0") CheckListTabsModel.transactionID!! else "0"
                    (obj as CustomCheckBoxViewModel).setUpDocuments(
                        (obj as CustomCheckBoxViewModel).isViewClicked
                    )
                } else if (view.tag is CustomCheckBoxHolderViewModel) {
                    obj = view.tag as CustomCheckBoxHolderViewModel
                    (obj as CustomCheckBoxHolderViewModel).transactionId =
                        if (!CheckListTabsModel.transactionID!!.isNullOrEmpty() && CheckListTabsModel.transactionID != "0") CheckListTabsModel.transactionID!! else "0"
                    (obj as CustomCheckBoxHolderViewModel).setOverFlowIcon(true)
                } else if (view.tag is CustomDateTimeViewModel) {
                    obj = view.tag as CustomDateTimeViewModel
                    (obj as CustomDateTimeViewModel).transactionId =
                        if (!CheckListTabsModel.transactionID!!.isNullOrEmpty() && CheckListTabsModel.transactionID != "0") CheckListTabsModel.transactionID!! else "0"
                    (obj as CustomDateTimeViewModel).setOverFlowIcon(true)
                } else if (view.tag is CustomDropDownViewModel) {
                    obj = view.tag as CustomDropDownViewModel
                    (obj as CustomDropDownViewModel).transactionId =
                        if (!CheckListTabsModel.transactionID!!.isNullOrEmpty() && CheckListTabsModel.transactionID != "0") CheckListTabsModel.transactionID!! else "0"
                    (obj as CustomDropDownViewModel).setOverFlowIcon(true)
                } else if (view.tag is CustomEditTextViewModel) {
                    obj = view.tag as CustomEditTextViewModel
                    (obj as CustomEditTextViewModel).transactionId =
                        if (!CheckListTabsModel.transactionID!!.isNullOrEmpty() && CheckListTabsModel.transactionID != "0") CheckListTabsModel.transactionID!! else "0"
                    (obj as CustomEditTextViewModel).setOverFlowIcon(true)
                } else if (view.tag is CustomMultilineTextViewModel) {
                    obj = view.tag as CustomMultilineTextViewModel
                    (obj as CustomMultilineTextViewModel).transactionId =
                        if (!CheckListTabsModel.transactionID!!.isNullOrEmpty() && CheckListTabsModel.transactionID != "0") CheckListTabsModel.transactionID!! else "0"
                    (obj as CustomMultilineTextViewModel).setOverFlowIcon(true)
                } else if (view.tag is CustomRadioButtonHolderViewModel) {
                    obj = view.tag as CustomRadioButtonHolderViewModel
                    (obj as CustomRadioButtonHolderViewModel).transactionId =
                        if (!CheckListTabsModel.transactionID!!.isNullOrEmpty() && CheckListTabsModel.transactionID != "0") CheckListTabsModel.transactionID!! else "0"
                    (obj as CustomRadioButtonHolderViewModel).setOverFlowIcon(true)
                } else if (view.tag is CustomRadioButtonViewModel) {
                    // Radio buttons likewise call setUpDocuments, using their checked state.
                    obj = view.tag as CustomRadioButtonViewModel
                    (obj as CustomRadioButtonViewModel).transactionId =
                        if (!CheckListTabsModel.transactionID!!.isNullOrEmpty() && CheckListTabsModel.transactionID != "0") CheckListTabsModel.transactionID!! else "0"
                    (obj as CustomRadioButtonViewModel).setUpDocuments(
                        (obj as CustomRadioButtonViewModel).isViewChecked
                    )
                } else if (view.tag is CustomUnitConfigurationHolderViewModel) {
                    obj = view.tag as CustomUnitConfigurationHolderViewModel
                    (obj as CustomUnitConfigurationHolderViewModel).transactionId =
                        if (!CheckListTabsModel.transactionID!!.isNullOrEmpty() && CheckListTabsModel.transactionID != "0") CheckListTabsModel.transactionID!! else "0"

                    (obj as CustomUnitConfigurationHolderViewModel).setOverFlowIcon(true)
                } else if (view.tag is CustomUnitConfigurationInfoViewModel) {
                    // This model's setOverFlowIcon also takes the model's own position as its
                    // first argument.
                    obj = view.tag as CustomUnitConfigurationInfoViewModel

                    (obj as CustomUnitConfigurationInfoViewModel).transactionId =
                        if (!CheckListTabsModel.transactionID!!.isNullOrEmpty() && CheckListTabsModel.transactionID != "0") CheckListTabsModel.transactionID!! else "0"
                    (obj as CustomUnitConfigurationInfoViewModel).setOverFlowIcon(
                        (obj as CustomUnitConfigurationInfoViewModel).position,
                        true
                    )
                }

                // notifyChange tells the data binding to re-read every bound property of the
                // updated model.
                obj?.notifyChange()
            }

        }
    }
}
