/*
 * Shows an order's transaction history through data binding. onCreate obtains
 * TransactionHistoryViewModel from ChecklistViewModelFactory, so the model outlives individual
 * views. onCreateView inflates the binding and ties it to that model and to the view's lifecycle.
 * onResume then passes the binding's list view to the model's init. The isLoaded flag, shared by
 * those two callbacks, is what limits init to a single call per view.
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
import com.ralnono.eforms.databinding.FragmentTransactionHistoryBinding
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.viewmodel.fragment.TransactionHistoryViewModel
import com.ralnono.eforms.viewmodelfactory.ChecklistViewModelFactory

/**
 * Hosts the transaction history of an order: its list, record counts and reports. The list is
 * handed to TransactionHistoryViewModel.init once per view, on its first resume.
 */
class TransactionHistory : Fragment() {
    private lateinit var transactionHistoryModel: TransactionHistoryViewModel
    private lateinit var binding: FragmentTransactionHistoryBinding
    /**
     * Reset for every new view and set on its first resume. Later resumes of the same view skip
     * init.
     */
    private var isLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EETLog.saveUserJourney("${this.javaClass.simpleName} onCreate Called")
        transactionHistoryModel = ViewModelProvider(this, ChecklistViewModelFactory(requireContext()))
            .get(TransactionHistoryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTransactionHistoryBinding.inflate(inflater)
        // A view rebuilt after returning from the back stack has a new list view, so init has to
        // run again for it.
        isLoaded = false
        // Bound expressions follow the view's lifecycle rather than the fragment's, so they stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.transactionHistoryViewModel = transactionHistoryModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        try {
            if (!isLoaded) {
                // Set before init is called, so an init that throws is not retried on the next
                // resume.
                isLoaded = true
                transactionHistoryModel.init(binding.lvFragTransHistory)
            }
        } catch (ex: Exception) {
            // A failure is printed and logged at error level with high severity rather than
            // rethrown, so the screen stays open without its list.
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
}
