/*
 * Creates ViewModels that take a Context in their constructor. create checks modelClass against
 * each supported class from top to bottom using isAssignableFrom, then builds the first match with
 * the factory's stored context. A class that matches no branch raises IllegalArgumentException
 * naming that class. The result is cast unchecked to T.
 */
package com.ralnono.eforms.viewmodelfactory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel
import com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentManagerViewModel
import com.ralnono.eforms.viewmodel.activity.ChecklistActivitiesViewModel
import com.ralnono.eforms.viewmodel.activity.ChecklistTabViewModel
import com.ralnono.eforms.viewmodel.activity.ChecklistTransactionHistoryViewModel
import com.ralnono.eforms.viewmodel.activity.ChecklistViewerViewModel
import com.ralnono.eforms.viewmodel.fragment.ActivityListViewModel
import com.ralnono.eforms.viewmodel.fragment.EquipmentHistoryViewModel
import com.ralnono.eforms.viewmodel.fragment.ReportListViewModel
import com.ralnono.eforms.viewmodel.fragment.ReportViewModel
import com.ralnono.eforms.viewmodel.fragment.SignatureFragmentViewModel
import com.ralnono.eforms.viewmodel.fragment.TemplateListViewModel
import com.ralnono.eforms.viewmodel.fragment.TransactionHistoryViewModel
import com.ralnono.eforms.viewmodel.fragment.collapsible.ChecklistViewModel
import com.ralnono.eforms.viewmodel.fragment.collapsible.newlay.ChecklistCollapsibleViewModel

/**
 * This one context instance is passed to every ViewModel the factory creates.
 */
class ChecklistViewModelFactory(private val context : Context) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The first matching branch wins, so order matters when modelClass is a supertype of
        // several listed classes: requesting ViewModel itself returns a ChecklistTabViewModel,
        // because that branch is checked first.
        val viewModel = when {
            modelClass.isAssignableFrom(ChecklistTabViewModel::class.java) -> ChecklistTabViewModel(context)
            modelClass.isAssignableFrom(ChecklistTransactionHistoryViewModel::class.java) -> ChecklistTransactionHistoryViewModel(
                context
            )
            modelClass.isAssignableFrom(ChecklistActivitiesViewModel::class.java) ->ChecklistActivitiesViewModel(
                context
            )
            modelClass.isAssignableFrom(ChecklistViewerViewModel::class.java) -> ChecklistViewerViewModel(
                context
            )
            modelClass.isAssignableFrom(ActivityListViewModel::class.java) -> ActivityListViewModel(
                context
            )
            modelClass.isAssignableFrom(TemplateListViewModel::class.java) -> TemplateListViewModel(
                context
            )
            modelClass.isAssignableFrom(ChecklistViewModel::class.java) -> ChecklistViewModel(
                context
            )
            // ChecklistCollapsibleViewModel gets only the context here; its layout is supplied
            // later through init.
            modelClass.isAssignableFrom(ChecklistCollapsibleViewModel::class.java) -> ChecklistCollapsibleViewModel(
                context
            )
            modelClass.isAssignableFrom(EquipmentHistoryViewModel::class.java) ->EquipmentHistoryViewModel(context)

            modelClass.isAssignableFrom(TransactionHistoryViewModel::class.java) ->TransactionHistoryViewModel(context)
            modelClass.isAssignableFrom(ReportViewModel::class.java) ->ReportViewModel(context)
            modelClass.isAssignableFrom(ReportListViewModel::class.java) ->ReportListViewModel(context)
            modelClass.isAssignableFrom(SignatureFragmentViewModel::class.java) ->SignatureFragmentViewModel(context)

            modelClass.isAssignableFrom(DocumentManagerViewModel::class.java) ->DocumentManagerViewModel(context)
            modelClass.isAssignableFrom(DocumentGalleryViewModel::class.java) ->DocumentGalleryViewModel(context)


            else ->throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }

        // The unchecked cast holds because the chosen branch built an instance of a class that
        // modelClass is assignable from.
        return viewModel as T
    }
}
