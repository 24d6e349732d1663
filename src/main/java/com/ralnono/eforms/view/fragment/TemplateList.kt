/*
 * Shows the checklist template list. onCreate first clears the template and transaction values
 * held in CheckListTabsModel. It then copies that model's timezone offset, parsed to an int, and
 * its base URL into ChecklistConstants, and gets a fragment-scoped TemplateListViewModel.
 * onCreateView binds that ViewModel to the inflated layout, and the first onResume of each view
 * passes the list view to the ViewModel's init. All three steps print, log and swallow their
 * exceptions.
 */
package com.ralnono.eforms.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.databinding.FragmentChecklistTemplateListBinding
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.fragment.TemplateListViewModel
import com.ralnono.eforms.viewmodelfactory.ChecklistViewModelFactory

class TemplateList : Fragment() {
    private lateinit var fragmentChecklistTemplateListBinding: FragmentChecklistTemplateListBinding
    /**
     * Reset in onCreateView and set in onResume, so init runs once per created view.
     */
    private var isLoaded = false
    /**
     * Null until onCreate gets it from the provider, and the layout binding receives whatever
     * value it holds then.
     */
    var templateListViewModel: TemplateListViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney(this::class.java.simpleName + " onCreate Called")
        try {
            // Runs before the offset and base URL are read. resetData does not touch either of
            // those two values, so they are read unchanged.
            resetData()
            // A null offset fails at the !! and a non-numeric one fails at parseInt; for example,
            // "-60" becomes -60. Either failure jumps straight to the catch block, which skips the
            // base URL and ViewModel steps.
            ChecklistConstants.setTimeZoneOffset(
                Integer.parseInt(
                    CheckListTabsModel.getTimezoneOffset()!!
                )
            )
            // The base URL is copied as it is, and a null value throws at the !!.
            ChecklistConstants.setBASE_URL(CheckListTabsModel.getBaseURL()!!)

            // Uses the same factory as SignatureFragment. The ViewModel is kept in this fragment's
            // store, so a recreated view binds to the same instance.
            templateListViewModel = ViewModelProvider(
                this,
                ChecklistViewModelFactory(requireContext()) as ViewModelProvider.Factory
            ).get(
                TemplateListViewModel::class.java
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.getEX(),LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        try {
            fragmentChecklistTemplateListBinding =
                FragmentChecklistTemplateListBinding.inflate(inflater).apply {
                    lifecycleOwner = viewLifecycleOwner
                    // Makes the ViewModel available to the layout's binding expressions.
                    checklistTemplateListViewModel = templateListViewModel
                }
            isLoaded = false
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.getEX(),LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }

        return fragmentChecklistTemplateListBinding.root
    }

    override fun onResume() {
        try {
            super.onResume()
            if (!isLoaded) {
                // Marked before init so the list is set up only on the first resume of each view;
                // a failing init is not retried.
                isLoaded = true
                val templateListView = fragmentChecklistTemplateListBinding.lvListTemplateList
                // Passes the list view from the current binding. The !! relies on onCreate having
                // stored the ViewModel.
                templateListViewModel!!.init(templateListView)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.appContext,LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),AppConstants.getEX(),LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Clears the per-template and per-transaction values in CheckListTabsModel so that a new
     * selection starts empty. Report, template and SO string values become empty strings, and
     * response, field, media, signature, purpose and rental-date values become null. The local
     * transaction id becomes 0. The method is public, so code outside this fragment can call it as
     * well as onCreate.
     */
    fun resetData() {
        CheckListTabsModel.setReportName("");
        CheckListTabsModel.setTemplateID("");
        CheckListTabsModel.setTemplateName("");
        CheckListTabsModel.setTransactionDataRes(null);
        CheckListTabsModel.setTemplateRes(null);
        CheckListTabsModel.setPrevTransactionRes(null);
        CheckListTabsModel.setQuestionCategoryInfo(null);

        CheckListTabsModel.setDynamicFieldData(null);
        CheckListTabsModel.setStaticFieldData(null);
        CheckListTabsModel.setFormLevelMediaControls(null);

        CheckListTabsModel.setSignatureInfoList(null);

        CheckListTabsModel.setGetReportList(null);

        CheckListTabsModel.setSONo("");
        CheckListTabsModel.setSONoForMeterReading("");
        CheckListTabsModel.setTransCheckSum(null)
        CheckListTabsModel.setLocalTransactionID(0)
        CheckListTabsModel.setSignatureInfoList(null)
        CheckListTabsModel.setPurposeValue(null)
        CheckListTabsModel.setRentalStartDateFormatted(null)
        CheckListTabsModel.setRentalEndDateFormatted(null)
        CheckListTabsModel.setRentalStartDateTimeFormatted(null)
        CheckListTabsModel.setRentalEndDateTimeFormatted(null)
        CheckListTabsModel.setSelectedRentalEndDateTime(null)

    }
}
