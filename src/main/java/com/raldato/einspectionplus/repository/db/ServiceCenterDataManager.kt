/*
 * Syncs service-center records received from the server into the local database and reads them
 * back, always scoped to the current user id, company and tenant code. Callers reach the single
 * shared instance through getInstance. saveServiceCenterToDB checks each incoming entry against
 * the stored rows, inserting or updating as needed. getAllServiceCenters returns the stored rows
 * for the same scope. Both methods catch any exception, print it and log it through EETLog.
 */
package com.raldato.einspectionplus.repository.db

import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.database.model.ServiceCenter
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.model.service_center_pagination.GetSCSubRes
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.google.gson.Gson

class ServiceCenterDataManager
{
    companion object
    {
        // Created on the first getInstance call and never reset here, so every later call returns
        // the same object.
        private var serviceCenterDataManager: ServiceCenterDataManager? = null

        fun getInstance(): ServiceCenterDataManager
        {
            if (serviceCenterDataManager == null)
            {
                serviceCenterDataManager =
                    ServiceCenterDataManager()
            }
            return serviceCenterDataManager as ServiceCenterDataManager
        }
    }

    fun saveServiceCenterToDB(serviceCenterList: java.util.ArrayList<GetSCSubRes>)
    {
        try
        {
            // An empty list does nothing, so existing rows are never deleted or changed by an
            // empty sync.
            if (serviceCenterList.size > 0)
            {
                for (item in 0 until serviceCenterList.size)
                {
                    // Looks up the row by the service center key plus the company, user and tenant
                    // scope. Every !! throws if a value is missing. The catch below then stops the
                    // loop, so entries handled earlier stay saved and the rest are skipped.
                    var alreadyInDB = InspectionApp.inspectionDatabase!!.serviceCenterDao()!!
                        .getServiceCenterByCriteria(
                            serviceCenterList[item].servCntr!!,
                            SPBean.getStringVal(SPBean.PREF_COMPANY)!!,
                            SessionManager.getUser_id()!!,
                            SPBean.getStringVal(SPBean.PREF_TENANT_CODE)!!
                        ) as ArrayList<ServiceCenter>

                    // Only the first matching row is compared and updated, even if the query
                    // returns more than one.
                    if (alreadyInDB.size > 0)
                    {
                        // Update only when the description or the default flag has changed
                        if (!alreadyInDB[0].service_center_desc.equals(serviceCenterList[item].servCntrDesc!!) || !alreadyInDB[0].default_service_center.equals(serviceCenterList[item].defaultServiceCenter!!))
                        {
                            // Writes the new description, default flag and the whole incoming
                            // entry as JSON. The key and the scope values then pick which row is
                            // changed.
                            InspectionApp.inspectionDatabase!!.serviceCenterDao()!!
                                .updateServiceCenterData(
                                    serviceCenterList[item].servCntrDesc!!,
                                    serviceCenterList[item].defaultServiceCenter!!,
                                    Gson().toJson(serviceCenterList[item])!!,
                                    serviceCenterList[item].servCntr!!,
                                    SPBean.getStringVal(SPBean.PREF_COMPANY)!!,
                                    SessionManager.getUser_id()!!,
                                    SPBean.getStringVal(SPBean.PREF_TENANT_CODE)!!
                                )
                        }
                    } else
                    {
                        // The scope fields are filled from the same session and preference values
                        // used by the lookup, so the next sync finds this row and does not insert
                        // it again.
                        var serviceCenter = ServiceCenter()
                        serviceCenter.user_id = SessionManager.getUser_id()
                        serviceCenter.company =
                            (SPBean.getStringVal(SPBean.PREF_COMPANY)!!)
                        serviceCenter.service_center = (serviceCenterList[item].servCntr!!)
                        serviceCenter.service_center_desc =
                            (serviceCenterList[item].servCntrDesc!!)
                        serviceCenter.default_service_center =
                            (serviceCenterList[item].defaultServiceCenter!!)
                        serviceCenter.tenantCode =
                            (SPBean.getStringVal(SPBean.PREF_TENANT_CODE)!!)
                        // Keeps the full server entry, including fields with no column of their
                        // own, as a JSON string.
                        serviceCenter.raw_data = (Gson().toJson(serviceCenterList[item])!!)
                        InspectionApp.inspectionDatabase!!.serviceCenterDao()!!
                            .insertServiceCenter(serviceCenter)
                    }
                }
            }
        } catch (ex: Exception)
        {
            ex.printStackTrace()
            // Reported at ERROR level with HIGH severity. No exception reaches the caller, so a
            // failed sync is invisible to it.
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.getUtilityGlobalModel()!!
            )
        }


    }

    fun getAllServiceCenters(): java.util.ArrayList<ServiceCenter>
    {
        var serviceCenter: ArrayList<ServiceCenter>?

        try
        {
            serviceCenter = InspectionApp.inspectionDatabase!!.serviceCenterDao()!!
                .getAllServiceCenters(
                    SessionManager.getUser_id()!!,
                    SPBean.getStringVal(SPBean.PREF_COMPANY)!!,
                    SPBean.getStringVal(SPBean.PREF_TENANT_CODE)!!
                ) as ArrayList<ServiceCenter>
        } catch (ex: Exception)
        {
            ex.printStackTrace()
            EETLog.error(
                InspectionApp.getContext(),
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.getUtilityGlobalModel()!!
            )
            // Any failure in the query or the cast yields an empty list instead of an exception.
            serviceCenter = ArrayList()
        }

        // Both paths have assigned a list by here, so the caller always gets a non-null result.
        return serviceCenter!!
    }
}
