/*
 * Stores localization strings from a server response in the local table for the session's culture
 * language, updating rows whose resource key already exists and inserting the rest.
 * saveLocalizedData serializes and prints the list, runs saveLocalizedDataToDB, then reads the
 * lastSaveFailed flag that the save just set to decide whether to call back. That flag lives on
 * the shared singleton, so it must be read only after the save returns. Exceptions are logged to
 * EETLog and swallowed.
 */
package com.raldato.einspectionplus.repository.db

import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.database.model.LocalizedData
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.model.localization_data.GetLocalizationDataRes
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.google.gson.Gson

class LocalizedDataManager {


    companion object {
        private var localizedDataManager: LocalizedDataManager? = null

        fun getInstance(): LocalizedDataManager {
            return localizedDataManager ?: LocalizedDataManager().also {
                localizedDataManager = it
            }
        }
    }

    /**
     * Set only by saveLocalizedDataToDB: false at the start of every call and true only in its
     * catch. It is meaningful only right after that call returns.
     */
    private var lastSaveFailed = false

    /**
     * saveLocalizedDataToDB catches its own exceptions, so the callback gets true only when every
     * row saved. It is skipped if the JSON step throws or a row fails to save. A null callback
     * means no one is notified.
     */
    fun saveLocalizedData(getLocalizationDataRes: ArrayList<GetLocalizationDataRes>, successCallBack: ICallBackHelper?){
        try {
            // The JSON is used only for the println to standard output and is not stored.
            val localizedData = Gson().toJson(getLocalizationDataRes)
            println(localizedData)
            saveLocalizedDataToDB(getLocalizationDataRes)
            if (!lastSaveFailed) successCallBack?.callBack(true)
        }catch (ex: Exception){
            ex.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    fun saveLocalizedDataToDB(getLocalizationDataRes: ArrayList<GetLocalizationDataRes>) {
        // Reset first, so a failure from an earlier call does not suppress the callback for this
        // one.
        lastSaveFailed = false
        try {
            if (!getLocalizationDataRes.isEmpty()) {
                for (i in getLocalizationDataRes.indices) {
                    // The query is keyed on culture language and resource key. A null language or
                    // key throws here, ends the loop and sets lastSaveFailed.
                    val localizedDataResponse: ArrayList<LocalizedData> =
                        InspectionApp.getInspectionDatabase()!!.localizedDataDao()!!.getAllLocalizedDataByCriteria(
                            SessionManager.getCultureLanguage()!!, getLocalizationDataRes.get(i).resourceKey!!, ) as ArrayList<LocalizedData>
                    if (!localizedDataResponse.isEmpty()) {
                        // This is a case-sensitive exact match on the first stored row's key. Only
                        // then are the value and the created and modified dates overwritten and
                        // lastSyncDate reset to DefaultDateSync. If the keys differ only by case,
                        // neither an update nor an insert happens.
                        val isLocalizationUpdated = localizedDataResponse.get(0).resourceKey.equals(getLocalizationDataRes.get(i).resourceKey!!, false)
                        if (isLocalizationUpdated) {
                            InspectionApp.getInspectionDatabase()!!.localizedDataDao()!!.updateLocalizedData(
                                getLocalizationDataRes.get(i).resourceValue!!,
                                getLocalizationDataRes.get(i).createdOn!!,
                                getLocalizationDataRes.get(i).modifiedOn!!,
                                InspectionConstant.DefaultDateSync,
                                SessionManager.getCultureLanguage()!!, getLocalizationDataRes.get(i).resourceKey!!,
                                )
                        }
                    } else {
                        // New rows take their language from the session and lastSyncDate from
                        // DefaultDateSync. Example: with three items where the second throws, the
                        // first is written, the third is never reached, and saveLocalizedData
                        // gives no callback.
                        val localizedData = LocalizedData()
                        localizedData.resourceKey = getLocalizationDataRes.get(i).resourceKey
                        localizedData.resourceValue = getLocalizationDataRes.get(i).resourceValue
                        localizedData.createdOn = getLocalizationDataRes.get(i).createdOn
                        localizedData.modifiedOn = getLocalizationDataRes.get(i).modifiedOn
                        localizedData.languageCode = SessionManager.getCultureLanguage()
                        localizedData.lastSyncDate = InspectionConstant.DefaultDateSync
                        InspectionApp.getInspectionDatabase()!!.localizedDataDao()!!.insertLocalizedData(localizedData)
                    }
                }
            }
        } catch (ex: Exception) {
            lastSaveFailed = true
            ex.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }
}
