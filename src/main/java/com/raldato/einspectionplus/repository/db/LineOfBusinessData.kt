/*
 * Writes line-of-business entries from a model list into the local table, and reads or clears that
 * table through the shared database's lineOfBusinessDao. Saving inserts one row per item without
 * any prior lookup. Exceptions in save and read are logged to EETLog and swallowed.
 */
package com.raldato.einspectionplus.repository.db

import android.util.Log

import com.raldato.einspectionplus.database.model.LineOfBusiness
import com.raldato.einspectionplus.model.line_of_business.LineOfBusinessModel
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class LineOfBusinessData {
    companion object {
        private var lineOfBusinessData: LineOfBusinessData? = null
        fun getInstance(): LineOfBusinessData {
            if (lineOfBusinessData == null) {
                lineOfBusinessData = LineOfBusinessData()
            }
            return lineOfBusinessData as LineOfBusinessData
        }
    }

    fun saveLineOfBusinessToDB(lineOfBusinessList: List<LineOfBusinessModel>) {
        try {
            if (!lineOfBusinessList.isEmpty()) {
                // A single entity instance is reused. Each pass overwrites lobCode and lobDesc
                // before insertLOB, so each insert sees only the current item's values.
                val lineOfBusiness = LineOfBusiness()
                for (lobItem in lineOfBusinessList) {
                    lineOfBusiness.lobCode = lobItem.lobCode
                    lineOfBusiness.lobDesc = lobItem.lobDescription
                    InspectionApp.getInspectionDatabase()!!.lineOfBusinessDao()!!.insertLOB(lineOfBusiness)
                }
                // Logs the input count, not the number of rows stored. With three items the tag
                // logs "3".
                Log.d("LineOfBusiness", lineOfBusinessList.size.toString())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    /**
     * Returns line-of-business models from getAllLOB. If the query throws, the exception is
     * logged, then the !! on the null result throws a NullPointerException to the caller.
     */
    fun getAllCompanies(): List<LineOfBusinessModel> {
        var lineOfBusiness: List<LineOfBusinessModel>? = null
        try {
            lineOfBusiness = InspectionApp.getInspectionDatabase()!!.lineOfBusinessDao()!!.getAllLOB()
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
        return lineOfBusiness!!
    }
    /**
     * There is no try/catch here, so any database exception propagates to the caller.
     */
    fun deleteAllRecord(){
        InspectionApp.getInspectionDatabase()!!.lineOfBusinessDao()!!.deleteAllLOB()
    }

}
