/*
 * Queries the local checklist database for transaction history rows that match the current
 * checklist context. The result goes back through a shared Ref.ObjectRef, because invoke always
 * returns null. All lookup keys come from CheckListTabsModel. The caller reads the holder's
 * element after invoke returns; if anything fails, the error is logged and the element keeps its
 * earlier value.
 */
package com.ralnono.eforms.viewmodel.fragment

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import kotlin.jvm.internal.Ref

/**
 * The caller owns the holder, and this class only writes its element.
 */
internal class ContinueOrReuseTransactionOffline(private val continueOrReuseTransaction: Ref.ObjectRef<ArrayList<TransactionHistory>>) : () -> Void? {


    override fun invoke(): Void? {
        try {
            // Module ID "1" sends SO and SOS numbers with empty unit and serial values, and "2"
            // does the reverse; any other ID sends all four as empty strings. A null hit by any !!
            // call, or a result that is not an ArrayList, throws into the catch.
            continueOrReuseTransaction.element =
                SessionHelper.getChecklistDatabase()!!.transactionHistoryDao()!!.getContinueOrReuseTransaction(
                    CheckListTabsModel.getEmployeeCode()!!, if (CheckListTabsModel.getTemplateModuleID()
                            .equals("1", ignoreCase = true)
                    ) CheckListTabsModel.getSONo()!! else "", if (CheckListTabsModel.getTemplateModuleID()
                            .equals("1", ignoreCase = true)
                    ) CheckListTabsModel.getSOSNo()!! else "", if (CheckListTabsModel.getTemplateModuleID()
                            .equals("2", ignoreCase = true)
                    ) CheckListTabsModel.getUnitNo()!! else "", if (CheckListTabsModel.getTemplateModuleID()
                            .equals("2", ignoreCase = true)
                    ) CheckListTabsModel.getSerialNo()!! else ""
                    , CheckListTabsModel.getCompany()!!, CheckListTabsModel.getServiceCenterKey()!!,
                    CheckListTabsModel.getTemplateModuleID()!!, CheckListTabsModel.getTemplateID()!!
                ) as ArrayList<TransactionHistory>

        } catch (e: Exception) {
            // An exception has occurred, write a message to the logcat
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
        // Null is always returned, so the holder is the only output.
        return null
    }

}
