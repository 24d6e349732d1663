/*
 * Runs on an AsyncTask worker thread and counts the submitted offline transactions that
 * getOfflineTransactionForSync returns for the current employee, company, service center and
 * template module. It then sends the count to successCallBack.
 */
package com.ralnono.eforms.misc.helper

import android.os.AsyncTask

import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel

class OfflineTxnSizeTask(private val successCallBack: ICallBackHelper?
) : AsyncTask<Void?, Void?, Void?>()
{
    override fun doInBackground(vararg voids: Void?): Void?
    {
        // Each !! here throws if the database or the CheckListTabsModel session values are not yet
        // set, so this task must run after they are filled in.
        val mTransactionHistory = SessionHelper.checklistDatabase!!
        val transactionHistoryDao = mTransactionHistory.transactionHistoryDao()!!
        val employeeCode = CheckListTabsModel.employeeCode!!
        val company = CheckListTabsModel.company!!
        val serviceCenterKey = CheckListTabsModel.serviceCenterKey!!
        val templateKey = CheckListTabsModel.templateModuleID!!
        val transactionHistory = transactionHistoryDao.getOfflineTransactionForSync(
            employeeCode,
            company, serviceCenterKey, templateKey, ChecklistConstants.TEMPLATE_STATUS_SUBMIT, true
        )
        // This runs inside doInBackground, so successCallBack gets the call on the worker thread.
        // A null or empty list sends 0.
        successCallBack?.callBack((
                if (transactionHistory != null && transactionHistory.size > 0){transactionHistory.size} else {0}
                ))
        return null
    }

}
