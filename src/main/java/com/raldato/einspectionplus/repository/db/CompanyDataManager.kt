/*
 * Syncs company records from a server response into the local company table and reads them back,
 * scoping every lookup to the session user ID and the stored tenant code. saveCompanyToDB looks up
 * each company by ID, updates the row when its default flag or serialized JSON changed, and
 * inserts it when absent. getAllCompanies returns the user's rows for the current tenant. Any
 * exception in either call is printed, sent to EETLog and swallowed.
 */
package com.raldato.einspectionplus.repository.db

import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.database.model.Company
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.model.company.GetCompanyRes
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.google.gson.Gson

class CompanyDataManager {


    companion object {
        private var companyDataManager: CompanyDataManager? = null
        /**
         * Creates one shared instance on the first call and returns it afterward; the class keeps
         * no fields.
         */
        fun getInstance(): CompanyDataManager {
            if (companyDataManager == null) {
                companyDataManager = CompanyDataManager()
            }
            return companyDataManager as CompanyDataManager
        }
    }

    fun saveCompanyToDB(companyList: ArrayList<GetCompanyRes>) {

        try {
            // Only non-empty lists are written. An empty list leaves
            // the table untouched.
            if (companyList.size > 0) {
                for (i in companyList.indices) {
                    // The lookup is keyed on company ID, session user and tenant code, and only
                    // the first returned row is compared below. A null company ID, user ID or
                    // tenant code throws here and ends the loop, so later companies are not
                    // processed.
                    val companyData = InspectionApp.getInspectionDatabase()!!.companyDao()!!.getCompanyByCriteria(companyList.get(i).companyId!!,
                        SessionManager.getUser_id()!!, SPBean.getStringVal(SPBean.PREF_TENANT_CODE)!!) as java.util.ArrayList<Company>
                    if (companyData.size > 0) {
                        val existing: Boolean

                        // Case-sensitive compare. The row is rewritten when the default flag or the
                        // stored JSON differs.
                        existing = companyData.get(0).default_company.equals(companyList.get(i).defaultCompany!!, false) &&
                            companyData.get(0).raw_data == Gson().toJson(companyList.get(i))
                        if (!existing) {
                            // The update is keyed on the stored row's user_id and writes the new
                            // flag with freshly serialized JSON. Example: stored flag "Y" and
                            // incoming "y" with identical JSON give existing = false, so the row
                            // is rewritten.
                            InspectionApp.getInspectionDatabase()!!.companyDao()!!.updateCompanyData(companyList.get(i).defaultCompany!!,
                                Gson().toJson(companyList.get(i)), companyList.get(i).companyId!!, companyData[0].user_id!!, SPBean.getStringVal(SPBean.PREF_TENANT_CODE)!!)
                        }
                    } else {
                        // New rows keep the whole response as Gson JSON in raw_data, which is the
                        // string the comparison above later matches against.
                        val company = Company()
                        company.user_id = SessionManager.getUser_id()
                        company.company = companyList[i].companyId
                        company.default_company = companyList.get(i).defaultCompany
                        company.tenantCode = SPBean.getStringVal(SPBean.PREF_TENANT_CODE)!!
                        company.raw_data = Gson().toJson(companyList[i])
                        InspectionApp.getInspectionDatabase()!!.companyDao()!!.insertCompany(company)
                    }
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!)
        }
    }

    fun getAllCompanies(): ArrayList<Company> {
        var company: ArrayList<Company>? = null
        try {
            // The cast assumes the DAO returns a java.util.ArrayList. Any other list type throws
            // ClassCastException, which is caught, so the caller gets an empty list.
            company = InspectionApp.getInspectionDatabase()!!.companyDao()!!.getAllCompanies(
                SessionManager.getUser_id()!!, SPBean.getStringVal(SPBean.PREF_TENANT_CODE)!!
            ) as java.util.ArrayList<Company>
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
        // If the query throws, the error is logged and an empty list is returned
        // to the caller.
        return company ?: ArrayList()
    }
}
