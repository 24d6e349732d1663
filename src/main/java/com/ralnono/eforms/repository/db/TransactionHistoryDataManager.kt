/*
 * Keeps a local table of checklist transactions in step with server history responses and with
 * forms saved on the device. The two sync methods walk a response list, update each stored row
 * whose history JSON, status or last modified date differs, and batch-insert entries with no
 * stored row; the second one also collects PDF report entries and passes them to
 * PDFReportDataManager. Lookups build their query keys from global CheckListTabsModel fields
 * (employee code, SO/SOS or unit/serial numbers chosen by module ID, company, service center,
 * module ID), so those fields must be set before a call. getAllDBRecords is the shared lookup
 * behind the sync and update methods. saveTemplateData inserts or updates the row of the form
 * being edited and writes its local row ID back into CheckListTabsModel, while the offline-sync
 * methods hand their work to background tasks.
 */
package com.ralnono.eforms.repository.db

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.PDFReport
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_trans_by_user_or_equip.AdditionalInfo
import com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.google.gson.Gson

/**
 * Holds no state of its own; every method reads and some write the global CheckListTabsModel
 * fields, so results depend on what the caller set there beforehand. The companion object supplies
 * a shared instance.
 */
class TransactionHistoryDataManager {
    /**
     * Syncs the equipment history response held in CheckListTabsModel.getEquipmentHistory into the
     * table. Each entry is looked up by transaction ID under the current global key; a stored row
     * is updated in place when it differs, otherwise a new row is queued. Queued rows are written
     * in one batch after the loop. The context argument is not read.
     */
    fun insertTransactionHistoryToDB(context: Context?) {
        try {
            // A null response, a null list or an empty list leaves the table untouched and no DAO
            // call is made.
            if (CheckListTabsModel.getEquipmentHistory != null && CheckListTabsModel.getEquipmentHistory!!.transactionHistory != null && CheckListTabsModel.getEquipmentHistory!!.transactionHistory!!.size > 0) {
                // New rows are gathered here and inserted only after every entry has been checked,
                // so getAllDBRecords inside the loop never sees rows queued earlier in the same
                // call; two entries sharing a transaction ID that is not yet stored both end up in
                // this batch.
                val transHistoryList = ArrayList<com.ralnono.eforms.database.model.TransactionHistory>()

                for (transactionHistory in CheckListTabsModel.getEquipmentHistory!!.transactionHistory!!) {
                    // A null transaction ID throws here; the catch below then ends the whole sync,
                    // so rows updated for earlier entries stay updated and the queued inserts are
                    // dropped.
                    val transactionId: String = transactionHistory.getTransactionId()!!
                    // The lookup reads SONo, SOSNo, unitNo and serialNo from CheckListTabsModel as
                    // they stand; this method does not reset them per entry, so every entry is
                    // matched under the same key. An ID of "0" sends getAllDBRecords down its
                    // checksum query instead.
                    val transactionHistories = getAllDBRecords(transactionId)
                    //if data is already present for the transaction, verify anything is changed in backend, if changed update the data in db
                    if (transactionHistories != null && transactionHistories?.size!! > 0) {
                        // Only the first stored row is compared. When any check below differs,
                        // updateTransactionByCriteria rewrites status, history JSON and modified
                        // date, keyed by the globals: module "1" passes SONo and SOSNo with empty
                        // unit and serial, module "2" passes empty SO/SOS with unitNo and
                        // serialNo, and any other module ID passes all four empty.
                        var requiresUpdate = false
                        // The entry is serialised with Gson and compared case-sensitively to the
                        // stored JSON, so a change in any serialised field of the entry, not only
                        // status or date, triggers the update.
                        if (!transactionHistories[0].trans_history_info.equals(Gson().toJson(transactionHistory), false))
                            requiresUpdate = true
                        // The stored status string holds the isSubmitted value written on insert,
                        // so this compares like with like; a null isSubmitted throws and ends the
                        // sync through the catch.
                        if (!transactionHistories[0].status.equals(transactionHistory.isSubmitted()!!, false))
                            requiresUpdate = true
                        // Case-sensitive string comparison; a date string formatted differently by
                        // the server counts as a change even if it names the same moment.
                        if (!transactionHistories[0].last_modified_date.equals(transactionHistory.getLastModifiedDate()!!, false))
                            requiresUpdate = true

                        //update data to db
                        if (requiresUpdate) SessionHelper.getChecklistDatabase()!!.transactionHistoryDao()
                            .updateTransactionByCriteria(
                                transactionHistory.isSubmitted()!!,
                                Gson().toJson(transactionHistory),
                                transactionHistory.getLastModifiedDate()!!,
                                CheckListTabsModel.employeeCode!!,
                                if (CheckListTabsModel.templateModuleID
                                        .equals("1", false)
                                ) CheckListTabsModel.SONo!! else "",
                                if (CheckListTabsModel.templateModuleID
                                        .equals("1", false)
                                ) CheckListTabsModel.SOSNo!! else "",
                                if (CheckListTabsModel.templateModuleID
                                        .equals("2", false)
                                ) CheckListTabsModel.unitNo!! else "",
                                if (CheckListTabsModel.templateModuleID
                                        .equals("2", false)
                                ) CheckListTabsModel.serialNo!! else "",
                                CheckListTabsModel.company!!,
                                CheckListTabsModel.serviceCenterKey!!,
                                transactionHistory.getTransactionId()!!,
                                CheckListTabsModel.templateModuleID!!
                            )
                    } else {

                        //no data in db for the transaction, insert the transaction
                        val transHistory = com.ralnono.eforms.database.model.TransactionHistory(0)
                        // Builds a fresh row from the entry plus the global key fields; the
                        // employee code must be non-null or the sync stops here.
                        transHistory.setEmployee_no(CheckListTabsModel.employeeCode!!)
                        // Module ID "1" stores SO and SOS numbers and blanks unit and serial;
                        // every other ID, not only "2", takes the else branch and stores unit and
                        // serial numbers. The update criteria above blank unit and serial for IDs
                        // other than "2", so this split decides which key fields later lookups can
                        // match.
                        if (CheckListTabsModel.templateModuleID
                                .equals("1", false)
                        ) {
                            transHistory.setSo_no(CheckListTabsModel.SONo!!)
                            transHistory.setSos_no(CheckListTabsModel.SOSNo!!)
                            transHistory.setUnit_no("")
                            transHistory.setSerial_no("")
                        } else {
                            transHistory.setSo_no("")
                            transHistory.setSos_no("")
                            transHistory.setUnit_no(CheckListTabsModel.unitNo!!)
                            transHistory.setSerial_no(CheckListTabsModel.serialNo!!)
                        }
                        transHistory.setCompany(CheckListTabsModel.company!!)
                        transHistory.setService_center(CheckListTabsModel.serviceCenterKey!!)
                        // Activity, template name, dates and status come from the server entry,
                        // while employee, SO/SOS, unit/serial, company and service center come
                        // from CheckListTabsModel.
                        transHistory.setModule_id(CheckListTabsModel.templateModuleID)
                        transHistory.setActivityType_Id(transactionHistory.getActivityId())
                        transHistory.setActivity_no(transactionHistory.getActivityNo())
                        transHistory.setActivity_name(transactionHistory.getActivityName())
                        transHistory.setTransaction_id(transactionHistory.getTransactionId()!!)
                        // Checksum, template ID, report data, transaction data, save template,
                        // common data, API status and transaction type start empty;
                        // updateTransactionChecklistData and updateReportData in this class fill
                        // transaction data and report data later for the same transaction ID.
                        transHistory.setChecksum("")
                        transHistory.setTemplate_Id("")
                        transHistory.setTemplate_name(transactionHistory.getTemplateName())
                        // The same Gson serialisation is used in the comparison above, so on the
                        // next sync an unchanged entry produces identical JSON and causes no
                        // update.
                        transHistory.setTrans_history_info(Gson().toJson(transactionHistory))
                        transHistory.setReport_data("")
                        transHistory.setTransaction_data("")
                        transHistory.setSave_template("")
                        transHistory.setCommon_data("")
                        transHistory.setStatus(transactionHistory.isSubmitted()!!)
                        // The offline flag is the inverse of the connectivity check at insert
                        // time: true when ChecklistConstants reports no network.
                        transHistory.setOffline(!ChecklistConstants.checkNetworkConnection())
                        transHistory.setApistatus("")
                        transHistory.setLast_modified_date(transactionHistory.getLastModifiedDate())
                        transHistory.setCreation_date(transactionHistory.getCreationDate())
                        transHistory.setTransaction_type("")
                        // Only queued here; the DAO write happens once after the loop.
                        transHistoryList.add(transHistory)
                    }
                }
                //insert the new transactions to history db
                if (transHistoryList.size > 0) {
                    // One DAO call inserts the whole batch, and only when at least one entry had
                    // no stored row.
                    SessionHelper.getChecklistDatabase()!!.transactionHistoryDao()
                        .insertTransactionHistoryList(transHistoryList)
                }
            }
        } catch (e: Exception) {
            // Any exception in the loop lands here: it is printed and logged through EETLog at
            // high severity, and the method returns normally without telling the caller.
            e.printStackTrace()
            // The log call dereferences the application context and utility data with !!, so it
            // relies on both being available.
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Syncs the transactions-by-user-or-equipment response and its PDF report entries. For each
     * entry it first copies that entry's identifiers into CheckListTabsModel, then looks it up,
     * updates or queues it as insertTransactionHistoryToDB does, and collects PDF entries. History
     * rows are inserted before PDF reports; isDownloadPDF is only passed through to
     * PDFReportDataManager.
     */
    fun insertTransactionHistoryByUserOrEquipToDB(context: Context?, isDownloadPDF: Boolean) {
        try {
            // A null response, null list or empty list makes the method a no-op: no rows, no PDF
            // reports.
            if (CheckListTabsModel.getTransHistoryByUserOrEquipRes != null && CheckListTabsModel.getTransHistoryByUserOrEquipRes!!.transactionHistory != null && CheckListTabsModel.getTransHistoryByUserOrEquipRes!!.transactionHistory!!.size > 0) {
                val transHistoryList = ArrayList<com.ralnono.eforms.database.model.TransactionHistory>()
                //List to hold the PDF info details
                val pdfReportList = ArrayList<PDFReport>()
                // Entries are processed in list order, and the globals set below are overwritten
                // per entry, so after the loop they hold the last entry's values.
                for (transactionHistory in CheckListTabsModel.getTransHistoryByUserOrEquipRes!!.transactionHistory!!) {
                    // Logging only; a null or empty activity number is logged as "Null-Empty" and
                    // changes nothing else.
                    if (transactionHistory.getActivityNo() != null && !transactionHistory.getActivityNo()
                            .equals("", ignoreCase = false)
                    ) Log.e("transhist activityno", transactionHistory.getActivityNo()!!) else Log.e(
                        "transhist activityno",
                        "Null-Empty"
                    )
                    // These assignments must run before getAllDBRecords, because that lookup and
                    // the insert branch read SONo, SOSNo, unitNo and serialNo from
                    // CheckListTabsModel; each is set to the entry's value or "" when the entry's
                    // value is null. A null getAdditionalInfo throws and ends the sync through the
                    // catch.
                    CheckListTabsModel.SONo =
                        if (transactionHistory.getAdditionalInfo()!!
                                .getSONumber() != null
                        ) transactionHistory.getAdditionalInfo()!!
                            .getSONumber() else ""
                    CheckListTabsModel.SOSNo =
                        if (transactionHistory.getAdditionalInfo()!!
                                .getSOSNumber() != null
                        ) transactionHistory.getAdditionalInfo()!!
                            .getSOSNumber() else ""
                    CheckListTabsModel.unitNo =
                        if (transactionHistory.getAdditionalInfo()!!
                                .getUnitNo() != null
                        ) transactionHistory.getAdditionalInfo()!!
                            .getUnitNo() else ""
                    // Null becomes "" for each copied field, so later `!!` reads of these globals
                    // in this method do not throw for missing values.
                    CheckListTabsModel.rentalContractNo =
                        if (transactionHistory.getAdditionalInfo()!!
                                .getRentalContractNo() != null
                        ) transactionHistory.getAdditionalInfo()!!
                            .getRentalContractNo() else ""
                    // The session value sits on the entry itself, not inside its additional info.
                    CheckListTabsModel.idmSessionId =
                        if (transactionHistory.getIdmSession() != null
                        ) transactionHistory.getIdmSession() else ""
                    // With serialNo set, a module "2" lookup uses both unit and serial number from
                    // this entry.
                    CheckListTabsModel.serialNo =
                        if (transactionHistory.getAdditionalInfo()!!.getSerialNumber() != null
                        ) transactionHistory.getAdditionalInfo()!!.getSerialNumber() else ""

                    // A null transaction ID throws here and aborts the remaining entries along
                    // with all queued inserts and PDF reports.
                    val transactionId = transactionHistory.getTransactionId()!!
                    //checking for the existence of transactionhistory based on transactionid, if not available saving the transationhistory 
                    val transactionHistories = getAllDBRecords(transactionId)
                    // Same three-field comparison as the equipment sync: stored history JSON,
                    // status and last modified date against this entry; any difference triggers
                    // updateTransactionByCriteria keyed by the globals just copied from the entry.
                    if (transactionHistories != null && transactionHistories?.size!! > 0) {
                        var requiresUpdate = false
                        if (!transactionHistories[0].trans_history_info.equals(Gson().toJson(transactionHistory), false))
                            requiresUpdate = true
                        if (!transactionHistories[0].status.equals(transactionHistory.isSubmitted()!!, false))
                            requiresUpdate = true
                        if (!transactionHistories[0].last_modified_date.equals(transactionHistory.getLastModifiedDate()!!, false))
                            requiresUpdate = true

                        //update to the TransactionHistory db
                        if (requiresUpdate) SessionHelper.getChecklistDatabase()!!.transactionHistoryDao()
                            .updateTransactionByCriteria(
                                transactionHistory.isSubmitted()!!,
                                Gson().toJson(transactionHistory),
                                transactionHistory.getLastModifiedDate()!!,
                                CheckListTabsModel.employeeCode!!,
                                if (CheckListTabsModel.templateModuleID
                                        .equals("1", false)
                                ) CheckListTabsModel.SONo!! else "",
                                if (CheckListTabsModel.templateModuleID
                                        .equals("1", false)
                                ) CheckListTabsModel.SOSNo!! else "",
                                if (CheckListTabsModel.templateModuleID
                                        .equals("2", false)
                                ) CheckListTabsModel.unitNo!! else "",
                                if (CheckListTabsModel.templateModuleID
                                        .equals("2", false)
                                ) CheckListTabsModel.serialNo!! else "",
                                CheckListTabsModel.company!!,
                                CheckListTabsModel.serviceCenterKey!!,
                                transactionHistory.getTransactionId()!!,
                                CheckListTabsModel.templateModuleID!!
                            )
                    } else {
                        // The row is built from the globals copied from this entry, so its SO/SOS
                        // or unit/serial columns match the key the lookup used.
                        val transHistory = com.ralnono.eforms.database.model.TransactionHistory(0)
                        transHistory.setEmployee_no(CheckListTabsModel.employeeCode!!)
                        // Module "1" keeps SO and SOS and blanks unit and serial; any other module
                        // ID keeps unit and serial.
                        if (CheckListTabsModel.templateModuleID
                                .equals("1", false)
                        ) {
                            transHistory.setSo_no(CheckListTabsModel.SONo!!)
                            transHistory.setSos_no(CheckListTabsModel.SOSNo!!)
                            transHistory.setUnit_no("")
                            transHistory.setSerial_no("")
                        } else {
                            transHistory.setSo_no("")
                            transHistory.setSos_no("")
                            transHistory.setUnit_no(CheckListTabsModel.unitNo!!)
                            transHistory.setSerial_no(CheckListTabsModel.serialNo!!)
                        }
                        transHistory.setCompany(CheckListTabsModel.company!!)
                        transHistory.setService_center(CheckListTabsModel.serviceCenterKey!!)
                        transHistory.setModule_id(CheckListTabsModel.templateModuleID)
                        transHistory.setActivityType_Id(transactionHistory.getActivityId())
                        transHistory.setActivity_no(transactionHistory.getActivityNo())
                        transHistory.setActivity_name(transactionHistory.getActivityName())
                        transHistory.setTransaction_id(transactionHistory.getTransactionId()!!)
                        transHistory.setChecksum("")
                        transHistory.setTemplate_Id("")
                        transHistory.setTemplate_name(transactionHistory.getTemplateName())
                        transHistory.setTrans_history_info(Gson().toJson(transactionHistory))
                        transHistory.setReport_data("")
                        transHistory.setTransaction_data("")
                        transHistory.setSave_template("")
                        transHistory.setCommon_data("")
                        transHistory.setStatus(transactionHistory.isSubmitted()!!)
                        // Unlike insertTransactionHistoryToDB, rows created here are always stored
                        // with the offline flag false, whatever the connectivity.
                        transHistory.setOffline(false)
                        transHistory.setApistatus("")
                        transHistory.setLast_modified_date(transactionHistory.getLastModifiedDate())
                        transHistory.setCreation_date(transactionHistory.getCreationDate())
                        transHistory.setTransaction_type("")
                        transHistoryList.add(transHistory)
                    }
                    //Check whether the Reportlist is there in transaction history
                    if (transactionHistory.getReportList() != null && transactionHistory.getReportList()!!.size > 0) {
                        for (reportList in transactionHistory.getReportList()!!) {
                            val filename = reportList.getFilename()
                            // A case-sensitive substring test: "form.pdf" and "form.pdf.bak" both
                            // pass, "FORM.PDF" and a null name do not, and non-matching entries
                            // are skipped silently.
                            if (filename != null && filename.contains(".pdf")
                            ) { //Create the PDFReport Object to save in the db
                                val pdfReport = PDFReport()
                                // For module "1" the SO and SOS numbers come straight from the
                                // entry's additional info with null turned into ""; for other
                                // modules both are "".
                                pdfReport.setSo_no(if (CheckListTabsModel.templateModuleID.equals("1", false)) transactionHistory.getAdditionalInfo()!!.getSONumber() ?: "" else "")
                                pdfReport.setSos_no(if (CheckListTabsModel.templateModuleID.equals("1", false)) transactionHistory.getAdditionalInfo()!!.getSOSNumber() ?: "" else "")
                                // The unit number is set only for module "2" and is taken without
                                // a null default, so it can be null; module "1" and any other ID
                                // get "".
                                pdfReport.setUnit_no(if (CheckListTabsModel.templateModuleID.equals("2", false)) transactionHistory.getAdditionalInfo()!!.getUnitNo() else "")
                                pdfReport.setTransaction_id(reportList.getTransactionId())
                                pdfReport.setChecksum("")
                                // The stored report name is the file name passed through
                                // ChecklistConstants.validFileName, and that processed name, not
                                // the raw one, is used to build the local path below.
                                pdfReport.setReport_name(
                                    ChecklistConstants.validFileName(
                                        reportList.getFilename()!!
                                    )
                                )
                                pdfReport.setReport_url(reportList.getFileurl())
                                // The local path comes from the processed report name, the data
                                // directory and the SO/SOS numbers set above, in the Forms folder
                                // type. A null context or data directory throws here, which ends
                                // the sync through the catch.
                                pdfReport.setReport_local_path(
                                    ChecklistConstants.getStorageFileName(
                                        context!!,
                                        pdfReport.getReport_name()!!,
                                        CheckListTabsModel.dataDirectory!!,
                                        pdfReport.getSo_no()!!,
                                        pdfReport.getSos_no()!!,
                                        ChecklistConstants.FolderType.Forms.toString()
                                    ).getAbsolutePath()
                                )
                                //add to the list
                                pdfReportList.add(pdfReport)
                            }
                        }
                    }
                }

                // History rows are written before reports are handed on, and only if the loop
                // finished without an exception.
                if (transHistoryList.size > 0) {
                    //insert the transactionHistoryList to Db
                    SessionHelper.getChecklistDatabase()!!.transactionHistoryDao()
                        .insertTransactionHistoryList(transHistoryList)
                }
                // Skipped when no entry carried a file name containing ".pdf"; otherwise the whole
                // list goes to PDFReportDataManager in one call along with isDownloadPDF.
                if (pdfReportList.size > 0) {
                    PDFReportDataManager.getInstance()!!.insertReportListToDB(pdfReportList, isDownloadPDF)
                }
            }
        } catch (e: Exception) {
            // A failure anywhere above, including in the PDF path, is logged here and nothing is
            // reported to the caller.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Looks up stored rows for a transaction under the current global key. A real ID uses
     * getTransactionForTransactionId; the ID "0" instead uses getTransactionByCriteria, which also
     * takes the current checksum. Callers treat an empty result as "not stored" and use element 0
     * as the row to compare or update.
     */
    fun getAllDBRecords(transactionId: String): ArrayList<com.ralnono.eforms.database.model.TransactionHistory> {
        var transactionHistories: ArrayList<com.ralnono.eforms.database.model.TransactionHistory>? = null
        try {
            // "0" is compared exactly; any other string, including "", goes to the ID-based query.
            if (transactionId != "0") {
                transactionHistories = SessionHelper.getChecklistDatabase()!!.transactionHistoryDao()
                    .getTransactionForTransactionId(
                        CheckListTabsModel.employeeCode!!,
                        if (CheckListTabsModel.templateModuleID
                                .equals("1", false)
                        ) CheckListTabsModel.SONo!! else "",
                        if (CheckListTabsModel.templateModuleID
                                .equals("1", false)
                        ) CheckListTabsModel.SOSNo!! else "",
                        if (CheckListTabsModel.templateModuleID
                                .equals("2", false)
                        ) CheckListTabsModel.unitNo!! else "",
                        if (CheckListTabsModel.templateModuleID
                                .equals("2", false)
                        ) CheckListTabsModel.serialNo!! else "",
                        CheckListTabsModel.company!!,
                        CheckListTabsModel.serviceCenterKey!!,
                        transactionId,
                        CheckListTabsModel.templateModuleID!!
                    ) as ArrayList<com.ralnono.eforms.database.model.TransactionHistory>
            } else {
                // The checksum (or "" when null) is passed so rows that share ID "0" can be told
                // apart; for example two unsynced forms both with ID "0" differ only by checksum
                // in this query.
                transactionHistories = SessionHelper.getChecklistDatabase()!!.transactionHistoryDao()
                    .getTransactionByCriteria(
                        CheckListTabsModel.employeeCode!!,
                        if (CheckListTabsModel.templateModuleID
                                .equals("1", false)
                        ) CheckListTabsModel.SONo!! else "",
                        if (CheckListTabsModel.templateModuleID
                                .equals("1", false)
                        ) CheckListTabsModel.SOSNo!! else "",
                        if (CheckListTabsModel.templateModuleID
                                .equals("2", false)
                        ) CheckListTabsModel.unitNo!! else "",
                        if (CheckListTabsModel.templateModuleID
                                .equals("2", false)
                        ) CheckListTabsModel.serialNo!! else "",
                        CheckListTabsModel.company!!,
                        CheckListTabsModel.serviceCenterKey!!,
                        transactionId,
                        if (CheckListTabsModel.transCheckSum != null
                        ) CheckListTabsModel.transCheckSum!! else "",
                        CheckListTabsModel.templateModuleID!!
                    ) as ArrayList<com.ralnono.eforms.database.model.TransactionHistory>
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        // When the query threw, the exception was logged and transactionHistories is still null,
        // so `!!` throws a NullPointerException to the caller; callers therefore see either a list
        // or an exception, never null.
        return transactionHistories!!
    }

    /**
     * Looks up rows by local row ID rather than server transaction ID. Its key uses employee,
     * SO/SOS for module "1", unit for module "2", company, checksum and module ID, without serial
     * number or service center.
     */
    fun getAllDBRecordsForOffline(localTransactionId: String): ArrayList<com.ralnono.eforms.database.model.TransactionHistory> {
        var transactionHistories: ArrayList<com.ralnono.eforms.database.model.TransactionHistory>? = null
        try {
            // localTransactionId must be a decimal integer string: "42" becomes 42, while "abc"
            // throws NumberFormatException, which is logged and then turned into a
            // NullPointerException by the return below.
            transactionHistories = SessionHelper.getChecklistDatabase()!!.transactionHistoryDao()
                .getTransactionDataForOffline(
                    CheckListTabsModel.employeeCode!!,
                    if (CheckListTabsModel.templateModuleID
                            .equals("1", false)
                    ) CheckListTabsModel.SONo!! else "",
                    if (CheckListTabsModel.templateModuleID
                            .equals("1", false)
                    ) CheckListTabsModel.SOSNo!! else "",
                    if (CheckListTabsModel.templateModuleID
                            .equals("2", false)
                    ) CheckListTabsModel.unitNo!! else "",
                    CheckListTabsModel.company!!,
                    localTransactionId.toInt(),
                    if (CheckListTabsModel.transCheckSum != null
                    ) CheckListTabsModel.transCheckSum!! else "",
                    CheckListTabsModel.templateModuleID!!
                ) as ArrayList<com.ralnono.eforms.database.model.TransactionHistory>
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        // Same rule as getAllDBRecords: a failed query never yields an empty list, only the
        // exception from `!!`.
        return transactionHistories!!
    }

    /**
     * Each read runs a fresh getAllTransactions query under the current global key, so the
     * property can return different lists between reads as the globals or table change.
     */
    val transactionHistoryList: ArrayList<com.ralnono.eforms.database.model.TransactionHistory>
        get() {
            var transactionHistories: ArrayList<com.ralnono.eforms.database.model.TransactionHistory>? = null
            try {
                transactionHistories = SessionHelper.getChecklistDatabase()!!.transactionHistoryDao()
                    .getAllTransactions(
                        CheckListTabsModel.employeeCode!!,
                        if (CheckListTabsModel.templateModuleID
                                .equals("1", false)
                        ) CheckListTabsModel.SONo!! else "",
                        if (CheckListTabsModel.templateModuleID
                                .equals("1", false)
                        ) CheckListTabsModel.SOSNo!! else "",
                        if (CheckListTabsModel.templateModuleID
                                .equals("2", false)
                        ) CheckListTabsModel.unitNo!! else "",
                        if (CheckListTabsModel.templateModuleID
                                .equals("2", false)
                        ) CheckListTabsModel.serialNo!! else "",
                        CheckListTabsModel.company!!,
                        CheckListTabsModel.serviceCenterKey!!,
                        CheckListTabsModel.templateModuleID!!
                    ) as ArrayList<com.ralnono.eforms.database.model.TransactionHistory>
                // Logs the row count only; it also dereferences the list, so a null result would
                // already throw here inside the try.
                Log.e("transactionList", transactionHistories.size.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.getAppContext(),
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ),
                    AppConstants.EX, LogTraceConstants.getUtilityData(
                        SessionHelper.getAppContext()!!
                    )!!
                )
            }
            // The list is reversed in place before returning, so the caller gets the DAO's order
            // back to front; for rows returned as A, B, C the caller sees C, B, A. A failed query
            // makes `!!` throw instead.
            transactionHistories!!.reverse()
            return transactionHistories
        }

    /**
     * Returns rows with the given status under the current global key, reversed like
     * transactionHistoryList. The status value also selects which DAO query and which key fields
     * are used.
     */
    fun getTransactionHistoryListByStatus(status: String): ArrayList<com.ralnono.eforms.database.model.TransactionHistory> {
        var transactionHistories: ArrayList<com.ralnono.eforms.database.model.TransactionHistory>? = null
        try {
            Log.d(
                "TransactionHistoryDataManger", "Offline: " +
                        "TransactionHistory Request: " +
                        "UnitNo: " + CheckListTabsModel.unitNo +
                        ", SerialNo: " + CheckListTabsModel.serialNo +
                        ", status: " + status +
                        ",employeeCode: " + CheckListTabsModel.employeeCode +
                        ", company: " + CheckListTabsModel.company +
                        ", serviceCenterKey: " + CheckListTabsModel.serviceCenterKey
            )
            // For TEMPLATE_STATUS_SAVE the in-progress query is used, whose key has no unit
            // number; any other status uses getAllTransactionsByStatus, which also matches unit
            // number for module "2". Neither query takes serial number or service center.
            if (status == ChecklistConstants.TEMPLATE_STATUS_SAVE) transactionHistories =
                SessionHelper.getChecklistDatabase()!!.transactionHistoryDao()
                    .getAllTransactionsForInProgressActivity(
                        status,
                        CheckListTabsModel.employeeCode!!,
                        if (CheckListTabsModel.templateModuleID
                                .equals("1", false)
                        ) CheckListTabsModel.SONo!! else "",
                        if (CheckListTabsModel.templateModuleID
                                .equals("1", false)
                        ) CheckListTabsModel.SOSNo!! else "",
                        CheckListTabsModel.company!!,
                        CheckListTabsModel.templateModuleID!!
                    ) as ArrayList<com.ralnono.eforms.database.model.TransactionHistory>
            else transactionHistories =
                SessionHelper.getChecklistDatabase()!!.transactionHistoryDao()
                    .getAllTransactionsByStatus(
                        status,
                        CheckListTabsModel.employeeCode!!,
                        if (CheckListTabsModel.templateModuleID
                                .equals("1", false)
                        ) CheckListTabsModel.SONo!! else "",
                        if (CheckListTabsModel.templateModuleID
                                .equals("1", false)
                        ) CheckListTabsModel.SOSNo!! else "",
                        if (CheckListTabsModel.templateModuleID
                                .equals("2", false)
                        ) CheckListTabsModel.unitNo!! else "",
                        CheckListTabsModel.company!!,
                        CheckListTabsModel.templateModuleID!!
                    ) as ArrayList<com.ralnono.eforms.database.model.TransactionHistory>
            Log.e("transactionList", transactionHistories.size.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
        // Reverses in place before returning; a failed query reaches here as null and `!!` throws
        // to the caller.
        transactionHistories!!.reverse()
        return transactionHistories
    }

    /**
     * Stores the checklist body and its activity, template and type for an already stored
     * transaction. The callback receives true when no exception occurs, including when no row
     * exists or nothing changed; when an exception is thrown it is logged and the callback is not
     * called.
     */
    fun updateTransactionChecklistData(
        transaction_data: String,
        activityId: String,
        templateID: String,
        transaction_type: String,
        transactionId: String,
        successCallback: ICallBackHelper
    ) {
        try {
            // Lookup by the global key plus transactionId; "0" uses the checksum query described
            // on getAllDBRecords.
            val transactionHistories = getAllDBRecords(transactionId)
            if (transactionHistories != null && transactionHistories?.size!! > 0) {
                var requiresUpdate = false
                // Each of the four values is compared case-sensitively with the first stored row;
                // one difference is enough to rewrite all four.
                if (!transactionHistories[0].transaction_data.equals(
                        transaction_data,
                        false
                    )
                ) requiresUpdate = true
                // A null stored activity type ID does not equal a non-null activityId, so a row
                // created by the sync methods with a null activity gets updated.
                if (!transactionHistories[0].activityType_Id.equals(activityId, false)
                ) requiresUpdate = true
                // Rows inserted by the sync methods hold template ID "", so any non-empty
                // templateID triggers an update the first time.
                if (!transactionHistories[0].template_Id.equals(templateID, false)
                ) requiresUpdate = true
                // Rows inserted by the sync methods hold transaction type "", so a first non-empty
                // value always counts as a change.
                if (!transactionHistories[0].transaction_type.equals(
                        transaction_type,
                        false
                    )
                ) requiresUpdate = true

                if (requiresUpdate) {
                    // The update is keyed by the stored row's own key columns rather than by the
                    // globals, so it targets exactly the row that was found. Each key column must
                    // be non-null or the `!!` throws and the callback is skipped.
                    SessionHelper.getChecklistDatabase()!!.transactionHistoryDao()
                        .updateTransactionData(
                            transaction_data,
                            activityId,
                            templateID,
                            transaction_type,
                            transactionHistories[0].employee_no!!,
                            transactionHistories[0].so_no!!,
                            transactionHistories[0].sos_no!!,
                            transactionHistories[0].unit_no!!,
                            transactionHistories[0].serial_no!!,
                            transactionHistories[0].company!!,
                            transactionHistories[0].service_center!!,
                            transactionHistories[0].transaction_id!!,
                            transactionHistories[0].module_id!!
                        )
                }
            }
            // Reached both after an update and when nothing was found or nothing changed, so true
            // means "no exception" rather than "a row was written".
            successCallback.callBack(true)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Stores report data for an existing transaction when it differs from what is stored. It gives
     * no result: no callback, no return value, and a missing row or a failure (logged) leaves the
     * table as it was.
     */
    fun updateReportData(report_data: String, transactionId: String) {
        try {
            val transactionHistories = getAllDBRecords(transactionId)
            if (transactionHistories != null && transactionHistories?.size!! > 0) {
                var requiresUpdate = false
                // Case-sensitive comparison; rows created by the sync methods start with report
                // data "", so any non-empty value is written the first time.
                if (!transactionHistories[0].report_data.equals(report_data, false)) requiresUpdate =
                    true

                if (requiresUpdate) {
                    // Keyed by the first stored row's own key columns, like
                    // updateTransactionChecklistData.
                    SessionHelper.getChecklistDatabase()!!.transactionHistoryDao().updateReportData(
                        report_data,
                        transactionHistories[0].employee_no!!,
                        transactionHistories[0].so_no!!,
                        transactionHistories[0].sos_no!!,
                        transactionHistories[0].unit_no!!,
                        transactionHistories[0].serial_no!!,
                        transactionHistories[0].company!!,
                        transactionHistories[0].service_center!!,
                        transactionHistories[0].transaction_id!!,
                        transactionHistories[0].module_id!!
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Saves the form being edited, reading nearly all of its content from CheckListTabsModel.
     * Depending on caller type, action, transaction ID, connectivity and whether a row already
     * exists, it either inserts a new row and then finds its local ID, or rewrites the existing
     * row; both paths set CheckListTabsModel.localTransactionID. The callback receives false after
     * a logged exception.
     */
    fun saveTemplateData(
        context: Context,
        isSubmitClicked: Boolean,
        successCallback: ICallBackHelper
    ) {
        try {
            // transactionID must be non-null; with "0" the lookup goes by checksum. A failed
            // lookup throws here and leads to callback(false).
            val transactionHistories = getAllDBRecords(CheckListTabsModel.transactionID!!)
            // Captured once for the branch decision below; the offline flags written later call
            // checkNetworkConnection again, so a change in connectivity between the two calls can
            // make them disagree.
            val isNetworkConnection = ChecklistConstants.checkNetworkConnection()
            Log.e("transactionRecord", "" + transactionHistories.size)
            // The existing row is updated only when a row was found and one case holds:
            // previous-transaction Continue; previous-transaction Reuse with an ID other than "0";
            // template data with an ID other than "0"; template data offline with ID "0"; or
            // transaction data. Otherwise a new row is inserted. For example template data online
            // with ID "0" matches no case and always inserts, while the same save offline updates
            // the row that getAllDBRecords found by checksum.
            if (!((CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.PreviousTransactionData.toString()) &&
                                CheckListTabsModel.action.equals(
                                    ChecklistConstants.FormType.Continue.toString(),
                                    false
                                )) ||
                            (CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.PreviousTransactionData.toString()) &&
                                    CheckListTabsModel.action.equals(
                                        ChecklistConstants.FormType.Reuse.toString(),
                                        false
                                    ) &&
                                    !CheckListTabsModel.transactionID
                                        .equals("0", false)) ||
                            (CheckListTabsModel.caller.equals(ChecklistConstants.CallerType.TemplateData.toString()) &&
                                    !CheckListTabsModel.transactionID
                                        .equals("0", false)) ||
                            (CheckListTabsModel.caller.equals(ChecklistConstants.CallerType.TemplateData.toString()) &&
                                    !isNetworkConnection &&
                                    CheckListTabsModel.transactionID
                                        .equals("0", false)) ||
                            CheckListTabsModel.caller!!
                    .equals(ChecklistConstants.CallerType.TransactionData.toString())
                ) || transactionHistories.size <= 0) {
                //Insert
                Log.e("Else", "Inserting")
                // New row: key columns follow the module rule, module "1" storing SO/SOS and any
                // other ID storing unit and serial.
                val transactionHistory = com.ralnono.eforms.database.model.TransactionHistory(0)
                transactionHistory.setEmployee_no(CheckListTabsModel.employeeCode!!)
                if (CheckListTabsModel.templateModuleID
                        .equals("1", false)
                ) {
                    transactionHistory.setSo_no(CheckListTabsModel.SONo!!)
                    transactionHistory.setSos_no(CheckListTabsModel.SOSNo!!)
                    transactionHistory.setUnit_no("")
                    transactionHistory.setSerial_no("")
                } else {
                    transactionHistory.setSo_no("")
                    transactionHistory.setSos_no("")
                    transactionHistory.setUnit_no(CheckListTabsModel.unitNo!!)
                    transactionHistory.setSerial_no(CheckListTabsModel.serialNo!!)
                }
                transactionHistory.setCompany(CheckListTabsModel.company!!)
                transactionHistory.setService_center(CheckListTabsModel.serviceCenterKey!!)
                transactionHistory.setModule_id(CheckListTabsModel.templateModuleID)
                transactionHistory.setActivityType_Id(CheckListTabsModel.activityTypeId)
                transactionHistory.setActivity_no(CheckListTabsModel.activityNo)
                transactionHistory.setActivity_name(CheckListTabsModel.activityName)
                transactionHistory.setTransaction_id(CheckListTabsModel.transactionID)
                transactionHistory.setChecksum(CheckListTabsModel.transCheckSum)
                transactionHistory.setTemplate_Id(CheckListTabsModel.templateID)
                transactionHistory.setTemplate_name(CheckListTabsModel.templateName)
                // This object is serialised into trans_history_info in the same shape as a server
                // history entry, which lets updateSaveTemplateData parse it back with the same
                // class.
                val modelTransaction = TransactionHistory()
                modelTransaction.setActivityId(CheckListTabsModel.activityTypeId)
                modelTransaction.setActivityName(CheckListTabsModel.activityName)
                modelTransaction.setActivityNo(CheckListTabsModel.activityNo)
                modelTransaction.setIdmSession("")
                modelTransaction.setTransactionId(CheckListTabsModel.transactionID)
                Log.d(
                    ChecklistDataHelper.TAG,
                    "Offline Sign transaction: checksum: " + CheckListTabsModel.transCheckSum + ", localTransactionID: " + CheckListTabsModel.localTransactionID
                )
                modelTransaction.setChecksum(CheckListTabsModel.transCheckSum)
                // One formatted UTC timestamp is used for both creation and last modified dates,
                // in the JSON and in the row columns alike.
                val currentDateTime = ChecklistConstants.formatDateTime(
                    ChecklistConstants.currentUTCTime,
                    ChecklistConstants.serviceDateFormat,
                    ChecklistConstants.CULTURE_ID
                )
                modelTransaction.setLastModifiedDate(currentDateTime)
                modelTransaction.setCreationDate(currentDateTime)
                modelTransaction.setSubmitted(CheckListTabsModel.saveTemplateStatus)
                modelTransaction.setUserId(CheckListTabsModel.employeeCode)
                modelTransaction.setUserName(CheckListTabsModel.employeeName)
                // The report name list starts empty, so the size check always passes and the name
                // is added once when CheckListTabsModel.reportName is non-null and not "".
                modelTransaction.setReportName(ArrayList<String>())
                if (CheckListTabsModel.reportName != null && !CheckListTabsModel.reportName!!
                        .equals("") && modelTransaction.getReportName()!!.size <= 0
                ) {
                    modelTransaction.getReportName()!!.add(CheckListTabsModel.reportName!!)
                    Log.e("reportn savetemp else", CheckListTabsModel.reportName!!)
                }
                modelTransaction.setTemplateName(CheckListTabsModel.templateName)
                modelTransaction.setAdditionalInfo(AdditionalInfo())
                modelTransaction.getAdditionalInfo()!!.setSOSNumber(CheckListTabsModel.SOSNo)
                modelTransaction.getAdditionalInfo()!!.setUserName(CheckListTabsModel.username)
                modelTransaction.getAdditionalInfo()!!.setSONumber(CheckListTabsModel.SONo)
                modelTransaction.getAdditionalInfo()!!
                    .setTimeZoneOffset(CheckListTabsModel.timezoneOffset)
                modelTransaction.getAdditionalInfo()!!.setUnitNo(CheckListTabsModel.unitNo)
                // Equipment type, serial number and model default to "" when null in this branch.
                modelTransaction.getAdditionalInfo()!!
                    .setEquipmentType(CheckListTabsModel.equipmentType ?: "")
                modelTransaction.getAdditionalInfo()!!
                    .setSerialNumber(CheckListTabsModel.serialNo ?: "")
                modelTransaction.getAdditionalInfo()!!
                    .setModel(CheckListTabsModel.modelNo ?: "")
                modelTransaction.getAdditionalInfo()!!.setModelDescription("")
                // The history JSON is written together with the row's own columns, so both
                // describe the same save.
                transactionHistory.setTrans_history_info(Gson().toJson(modelTransaction))
                transactionHistory.setReport_data("")
                // When getSaveTemplateReq returns null the save-template column is not set and
                // keeps whatever the new row object starts with.
                val saveTemplateReq = ChecklistConstants.getSaveTemplateReq(context, isSubmitClicked)
                if (saveTemplateReq != null) transactionHistory.setSave_template(
                    Gson().toJson(
                        saveTemplateReq
                    )
                )
                // Common data is serialised only when the status equals TEMPLATE_STATUS_SUBMIT; a
                // saved draft stores "".
                if (CheckListTabsModel
                        .saveTemplateStatus.equals(ChecklistConstants.TEMPLATE_STATUS_SUBMIT, false)
                ) transactionHistory.setCommon_data(
                    Gson().toJson(
                        ChecklistConstants.getCommonDataReq()
                    )
                ) else transactionHistory.setCommon_data("")
                transactionHistory.setStatus(CheckListTabsModel.saveTemplateStatus)
                // Rechecks connectivity: the row is marked offline when no network is reported at
                // this moment.
                transactionHistory.setOffline(!ChecklistConstants.checkNetworkConnection())
                // Every row written by this method carries the FormSave API status, in both
                // branches.
                transactionHistory.setApistatus(ChecklistConstants.APIStatus.FormSave.toString())
                transactionHistory.setLast_modified_date(currentDateTime)
                transactionHistory.setCreation_date(currentDateTime)
                // The caller type selects which global response is serialised and which
                // transaction type is recorded; a caller value matching none of the three leaves
                // both unset. The selected response must be non-null or `!!` throws and the
                // callback gets false.
                if (CheckListTabsModel.caller!!
                        .equals(ChecklistConstants.CallerType.TemplateData.toString())
                ) {
                    transactionHistory.setTransaction_data(
                        Gson().toJson(
                            CheckListTabsModel.templateRes!!
                        )
                    )
                    transactionHistory.setTransaction_type(
                        ChecklistConstants.TransactionType.TemplateData.toString()
                    )
                } else if (CheckListTabsModel.caller!!
                        .equals(ChecklistConstants.CallerType.TransactionData.toString())
                ) {
                    transactionHistory.setTransaction_data(
                        Gson().toJson(
                            CheckListTabsModel.transactionDataRes!!
                        )
                    )
                    transactionHistory.setTransaction_type(
                        ChecklistConstants.TransactionType.TransactionData.toString()
                    )
                } else if (CheckListTabsModel.caller!!
                        .equals(ChecklistConstants.CallerType.PreviousTransactionData.toString())
                ) {
                    transactionHistory.setTransaction_data(
                        Gson().toJson(
                            CheckListTabsModel.prevTransactionRes!!
                        )
                    )
                    // Transaction ID "0" is recorded as the Reuse type, any other ID as the
                    // Continue type.
                    transactionHistory.setTransaction_type(
                        if (CheckListTabsModel.transactionID
                                .equals("0", false)
                        ) ChecklistConstants.TransactionType.PreviousTransactionDataReuse.toString() else ChecklistConstants.TransactionType.PreviousTransactionDataContinue.toString()
                    )
                }
                // Writes the single row; the local ID lookup below depends on this row already
                // existing.
                SessionHelper.getChecklistDatabase()!!.transactionHistoryDao()
                    .insertSingleTransaction(transactionHistory)

                // Finds the just-inserted row's local ID from unit, serial, company, service
                // center, module, template, checksum and transaction ID, with each null global
                // turned into "".
                val localtransactionId: Int = ChecklistDataHelper.getLocalTransactionIdByCheckSum(
                    CheckListTabsModel.unitNo ?: "",
                    CheckListTabsModel.serialNo ?: "",
                    CheckListTabsModel.company ?: "",
                    CheckListTabsModel.serviceCenterKey ?: "",
                    CheckListTabsModel.templateModuleID ?: "",
                    CheckListTabsModel.templateID ?: "",
                    CheckListTabsModel.transCheckSum ?: "",
                    CheckListTabsModel.transactionID ?: ""
                )
                // Later offline-sync calls use this local ID to find the row again.
                CheckListTabsModel.localTransactionID = localtransactionId
            } else {
                // Update path: reached only when a row was found and one of the listed cases
                // holds; the first found row is the one rewritten.
                val modelTransaction = TransactionHistory()
                modelTransaction.setTransactionId(CheckListTabsModel.transactionID)
                modelTransaction.setChecksum(CheckListTabsModel.transCheckSum)
                val currentDateTime = ChecklistConstants.formatDateTime(
                    ChecklistConstants.currentUTCTime,
                    ChecklistConstants.serviceDateFormat,
                    ChecklistConstants.CULTURE_ID
                )
                modelTransaction.setLastModifiedDate(currentDateTime)
                modelTransaction.setCreationDate(currentDateTime)
                modelTransaction.setSubmitted(CheckListTabsModel.saveTemplateStatus)
                modelTransaction.setUserId(CheckListTabsModel.employeeCode)
                modelTransaction.setUserName(CheckListTabsModel.employeeName)
                modelTransaction.setReportName(ArrayList<String>())
                if (CheckListTabsModel.reportName != null && !CheckListTabsModel.reportName!!
                        .equals("") && modelTransaction.getReportName()!!.size <= 0
                ) {
                    modelTransaction.getReportName()!!.add(CheckListTabsModel.reportName!!)
                    Log.e("report name savetemp if", CheckListTabsModel.reportName!!)
                }
                modelTransaction.setActivityId(CheckListTabsModel.activityTypeId)
                modelTransaction.setActivityName(CheckListTabsModel.activityName)
                modelTransaction.setActivityNo(CheckListTabsModel.activityNo)
                modelTransaction.setIdmSession("")
                modelTransaction.setTemplateName(CheckListTabsModel.templateName)
                modelTransaction.setAdditionalInfo(AdditionalInfo())
                modelTransaction.getAdditionalInfo()!!.setSOSNumber(CheckListTabsModel.SOSNo)
                modelTransaction.getAdditionalInfo()!!.setUserName(CheckListTabsModel.username)
                modelTransaction.getAdditionalInfo()!!.setSONumber(CheckListTabsModel.SONo)
                modelTransaction.getAdditionalInfo()!!
                    .setTimeZoneOffset(CheckListTabsModel.timezoneOffset)
                modelTransaction.getAdditionalInfo()!!.setUnitNo(CheckListTabsModel.unitNo)
                modelTransaction.getAdditionalInfo()!!.setUnitNo(CheckListTabsModel.unitNo)
                modelTransaction.getAdditionalInfo()!!
                    .setEquipmentType(CheckListTabsModel.equipmentType)
                modelTransaction.getAdditionalInfo()!!
                    .setSerialNumber(CheckListTabsModel.serialNo)
                modelTransaction.getAdditionalInfo()!!.setModel(CheckListTabsModel.modelNo)
                modelTransaction.getAdditionalInfo()!!.setModelDescription("")
                // Unlike the insert branch, the save-template request and common data are always
                // serialised here, whatever the status; a null request serialises to Gson's text
                // for null.
                val saveTemplateJson = Gson().toJson(
                    ChecklistConstants.getSaveTemplateReq(context, isSubmitClicked)
                )
                // Common data is written even for a non-submit status, replacing whatever the row
                // held before.
                val commonDataJson = Gson().toJson(ChecklistConstants.getCommonDataReq())
                // Activity type, template ID and template name must be non-null here. The row to
                // rewrite is identified by the first stored row's key columns, including its
                // checksum, so a stored row with a null checksum throws and leads to
                // callback(false).
                SessionHelper.getChecklistDatabase()!!.transactionHistoryDao().updateTemplateContinueData(
                    CheckListTabsModel.activityTypeId!!,
                    CheckListTabsModel.templateID!!,
                    CheckListTabsModel.templateName!!,
                    Gson().toJson(modelTransaction),
                    when {
                        // Transaction data follows the caller type in the same way as the insert
                        // branch; an unknown caller stores "".
                        CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.PreviousTransactionData.toString()) ->
                            Gson().toJson(CheckListTabsModel.prevTransactionRes!!)
                        CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.TransactionData.toString()) ->
                            Gson().toJson(CheckListTabsModel.transactionDataRes!!)
                        CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.TemplateData.toString()) ->
                            Gson().toJson(CheckListTabsModel.templateRes!!)
                        else -> ""
                    },
                    CheckListTabsModel.saveTemplateStatus!!,
                    !ChecklistConstants.checkNetworkConnection(),
                    ChecklistConstants.APIStatus.FormSave.toString(),
                    currentDateTime!!,
                    when {
                        // A previous-transaction caller is always recorded as the Continue type
                        // here, even for Reuse, because this branch runs only for an existing row.
                        CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.PreviousTransactionData.toString()) ->
                            ChecklistConstants.TransactionType.PreviousTransactionDataContinue.toString()
                        CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.TransactionData.toString()) ->
                            ChecklistConstants.TransactionType.TransactionData.toString()
                        CheckListTabsModel.caller!!.equals(ChecklistConstants.CallerType.TemplateData.toString()) ->
                            ChecklistConstants.TransactionType.TemplateData.toString()
                        else -> ""
                    },
                    saveTemplateJson!!,
                    commonDataJson!!,
                    transactionHistories[0].employee_no!!,
                    transactionHistories[0].so_no!!,
                    transactionHistories[0].sos_no!!,
                    transactionHistories[0].unit_no!!,
                    transactionHistories[0].serial_no!!,
                    transactionHistories[0].company!!,
                    transactionHistories[0].service_center!!,
                    transactionHistories[0].transaction_id!!,
                    transactionHistories[0].checksum!!,
                    transactionHistories[0].module_id!!
                )
                // The local ID is taken from the row that was rewritten, with no second lookup
                // needed.
                CheckListTabsModel.localTransactionID = transactionHistories[0]._id
                Log.e("If", "Updating")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
            // The callback receives false here and the return skips the true call below.
            successCallback.callBack(false)
            return
        }
        // The callback receives true only when the save completed without an exception.
        successCallback.callBack(true)
    }

    /**
     * After a save has been synced, finds the stored offline row for the current form and writes
     * the current transaction ID into its column and into its history JSON, adding the report name
     * if the JSON has none. The callback receives true when there was no exception, found row or
     * not; when an exception is thrown it is logged and the callback is not called.
     */
    fun updateSaveTemplateData(successCallback: ICallBackHelper) {
        try {
            // The row is searched under ID "0" when the caller is template data, or a
            // previous-transaction caller with action Reuse (`&&` binds before `||`), because
            // those rows were saved under "0"; otherwise under the current transactionID. The
            // checksum expression reduces to transCheckSum or "" when null.
            val transactionHistories = SessionHelper.getChecklistDatabase()!!.transactionHistoryDao()
                .getOfflineTransactionByCriteria(
                    CheckListTabsModel.employeeCode!!,
                    if (CheckListTabsModel.templateModuleID
                            .equals("1", false)
                    ) CheckListTabsModel.SONo!! else "",
                    if (CheckListTabsModel.templateModuleID
                            .equals("1", false)
                    ) CheckListTabsModel.SOSNo!! else "",
                    if (CheckListTabsModel.templateModuleID
                            .equals("2", false)
                    ) CheckListTabsModel.unitNo!! else "",
                    if (CheckListTabsModel.templateModuleID
                            .equals("2", false)
                    ) CheckListTabsModel.serialNo!! else "",
                    CheckListTabsModel.company!!,
                    CheckListTabsModel.serviceCenterKey!!,
                    if (CheckListTabsModel.caller!!
                            .equals(ChecklistConstants.CallerType.TemplateData.toString()) ||
                        CheckListTabsModel.caller!!
                            .equals(ChecklistConstants.CallerType.PreviousTransactionData.toString()) &&
                        CheckListTabsModel.action.equals(
                            ChecklistConstants.FormType.Reuse.toString(),
                            false
                        )
                    ) "0" else CheckListTabsModel.transactionID!!,
                    CheckListTabsModel.transCheckSum ?: (CheckListTabsModel.transCheckSum ?: ""),
                    CheckListTabsModel.templateModuleID!!
                ) as ArrayList<com.ralnono.eforms.database.model.TransactionHistory>
            // Only the first matching row is changed; with no match nothing is written.
            if (!transactionHistories.isEmpty()) {
                // Parses the stored history JSON back into the same model class saveTemplateData
                // serialised, so the report name list and transaction ID can be edited.
                val trans_history_info = Gson().fromJson(
                    transactionHistories[0].trans_history_info,
                    TransactionHistory::class.java
                )
                // The report name is appended only when the stored list is empty, so repeated
                // calls do not add it twice.
                if (CheckListTabsModel.reportName != null && !CheckListTabsModel.reportName!!
                        .equals("") && trans_history_info.getReportName()!!.size <= 0
                ) {
                    trans_history_info.getReportName()!!.add(CheckListTabsModel.reportName!!)
                    Log.e("reportsavetempdate", CheckListTabsModel.reportName!!)
                }
                // The JSON gets the new ID too, so trans_history_info and the transaction ID
                // column agree after the update.
                trans_history_info.setTransactionId(CheckListTabsModel.transactionID)
                // The row is found by its own stored key columns, including its old transaction ID
                // and checksum, and receives the current transactionID, "" and the edited JSON.
                SessionHelper.getChecklistDatabase()!!.transactionHistoryDao().updateOfflineData(
                    CheckListTabsModel.transactionID!!,
                    "",
                    Gson().toJson(trans_history_info),
                    transactionHistories[0].employee_no!!,
                    transactionHistories[0].so_no!!,
                    transactionHistories[0].sos_no!!,
                    transactionHistories[0].unit_no!!,
                    transactionHistories[0].serial_no!!,
                    transactionHistories[0].company!!,
                    transactionHistories[0].service_center!!,
                    transactionHistories[0].transaction_id!!,
                    transactionHistories[0].checksum!!,
                    transactionHistories[0].module_id!!
                )
            }
            // Called also when no row matched, so true only means no exception occurred.
            successCallback.callBack(true)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Starts a background task with the save request, local row ID, new transaction ID, new
     * checksum and callback, then returns at once. This method never calls the callback; the
     * callback is handed to the task.
     */
    fun updateSaveTemplateDataOffline(
        successCallback: ICallBackHelper,
        saveTemplateReq: SaveTemplateReq,
        newTransactionID: String,
        newChecksum: String,
        localTransactionId: Int
    ) {
        try {
            // executeOnExecutor with THREAD_POOL_EXECUTOR lets this task run in parallel with
            // other AsyncTasks instead of queuing behind them. The catch covers only starting the
            // task, not its work.
            UpdateSaveTemplateDataOfflineTask(
                saveTemplateReq,
                localTransactionId,
                newTransactionID,
                newChecksum,
                successCallback
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Starts a background task with the sync status, new transaction ID, new checksum, local row
     * ID and callback, and returns at once; the callback is handed to the task and not called
     * here.
     */
    fun updateTransactionOfflineStatus(
        successCallback: ICallBackHelper,
        newTransactionID: String,
        newChecksum: String,
        localTransactionId: Int,
        transactionSyncStatus: Boolean
    ) {
        try {
            // Runs on the shared thread pool; an exception thrown while the task runs does not
            // reach the catch below, which only covers creating and starting the task.
            UpdateTransactionOfflineStatusTask(
                transactionSyncStatus,
                newTransactionID,
                newChecksum,
                localTransactionId,
                successCallback
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.getAppContext()!!
                )!!
            )
        }
    }

    /**
     * Deletes every row of the table, whatever the global key, then reports true. An exception is
     * swallowed without logging and without calling the callback, so the caller hears nothing in
     * that case.
     */
    fun deleteAllTransactionHistory(successCallback: ICallBackHelper) {
        try {
            // deleteAll takes no key, so rows for other employees, companies and modules go too.
            SessionHelper.getChecklistDatabase()!!.transactionHistoryDao().deleteAll()
            successCallback.callBack(true)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Holds the shared instance that getInstance creates lazily.
     */
    companion object {
        private var transactionHistoryDataInstance: TransactionHistoryDataManager? = null
        /**
         * Returns the same instance on every call once it exists; its return type is nullable, so
         * callers add `!!` or a null check although the value is never null after the assignment.
         */
        fun getInstance(): TransactionHistoryDataManager? {
            // The instance is created by the first call, using a plain null check.
            if (transactionHistoryDataInstance == null) transactionHistoryDataInstance =
                TransactionHistoryDataManager()
            return transactionHistoryDataInstance
        }
        // Callers read it as a property too
        @get:JvmName("instanceOf") val instance get() = getInstance()
    }
}
