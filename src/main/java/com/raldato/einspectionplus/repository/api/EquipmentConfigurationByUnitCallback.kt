/*
 * Handles the Retrofit response for the equipment-configuration-by-unit request and turns it into
 * shared state plus a callback result. On 200 it first sets parentUnit on model entries of
 * non-rental units and stores the body in the InspectionDataHolder. It then rebuilds the static
 * CheckListTabsModel.unitList from the configuration entries and the rental order lines. A 401
 * hands off to the access-token call in EInspectionAPIManager. The 200, 503, other-code and
 * transport-failure branches finish by passing a result built with
 * EInspectionAPIManager.getCallBackResponse to successCallBack.
 */
package com.raldato.einspectionplus.repository.api

import android.util.Log

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.model.equipment_config_by_unit.GetEquipmentConfigurationByUnitRes
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.api.APIManager

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * methodName is a Ref.ObjectRef, so the label journaled is whatever element holds when the
 * response arrives, not at construction. successCallBack may be null, and then outcomes are
 * computed and logged but not delivered.
 */
class EquipmentConfigurationByUnitCallback(private val methodName: Ref.ObjectRef<String>, private val inspectionDataHolder: InspectionDataHolder, private val successCallBack: ICallBackHelper?):
    Callback<GetEquipmentConfigurationByUnitRes> {

    override fun onResponse(call: Call<GetEquipmentConfigurationByUnitRes>, response: Response<GetEquipmentConfigurationByUnitRes>) {
        val statusCode = response.code()
        // Every code other than 200, including 401 and 503, is journaled as a failure.
        EETLog.saveUserJourney(methodName.element + (if (statusCode == 200) " Success" else " Failed!!!!!!!!!!!!!"))
        APIManager.setAPILog(InspectionApp.context!!, Thread.currentThread().stackTrace, "getEquipmentConfigurationByUnit", "respCode : $statusCode", InspectionApp.utilityGlobalModel, "T")
        Log.d("EInspectionAPIManager", statusCode.toString())
        Log.d("EInspectionAPIManager", response.body().toString())

        when (statusCode) {
            200 -> {
                val body = response.body()!!
                var status = true

                //for non-rental units, set each model entry's parent unit to its own unit number
                if ((body.equipmentConfList != null && body.equipmentConfList!!.equipmentConfList != null) && (body.equipmentConfList!!.equipmentConfList!!.isNotEmpty() && !body.isRentalUnit!!)) {
                    // Runs only when the list is non-empty and isRentalUnit is false. For an entry
                    // with equipmentType "Model" (case-insensitive) and unitNo U1, parentUnit
                    // becomes U1.
                    for (data in body.equipmentConfList!!.equipmentConfList!!) {
                        if (data.equipmentType!!.equals("model", true)) {
                            // The entry is found again through indexOf, so the element updated is
                            // the first one equal to data.
                            body.equipmentConfList!!.equipmentConfList!![body.equipmentConfList!!.equipmentConfList!!.indexOf(data)].parentUnit = data.unitNo!!
                        }
                    }
                }

                // Stored before the unit list is built, because the loops below read the response
                // back from the holder.
                inspectionDataHolder.getEquipmentConfigurationByUnitRes = body

                //add eqpConfigByUnit response of parent in unitlist
                CheckListTabsModel.unitList.clear()
                // Anything thrown while building the list, including failed null assertions, is
                // logged and swallowed. unitList may then be partly filled, and the callback is
                // still sent with the current status.
                try {
                    if (body.equipmentConfList != null) {
                        for (eqpUnit in inspectionDataHolder.getEquipmentConfigurationByUnitRes!!.equipmentConfList!!.equipmentConfList!!) {
                            // unitList holds each number once. A repeated unitNo adds its
                            // non-empty oldUnitNo instead, so entries A and A (old B) give [A, B].
                            if (!CheckListTabsModel.unitList.contains(eqpUnit.unitNo!!)) {
                                CheckListTabsModel.unitList.add(eqpUnit.unitNo!!)
                            } else {
                                if (!eqpUnit.oldUnitNo.isNullOrEmpty()) {
                                    if (!CheckListTabsModel.unitList.contains(eqpUnit.oldUnitNo!!)) {
                                        CheckListTabsModel.unitList.add(eqpUnit.oldUnitNo!!)
                                    }
                                }
                            }
                        }
                    }

                    if (body.rentalInfoLists != null) {
                        // A null isIntegratorError counts as no error.
                        if (!(body.rentalInfoLists?.isIntegratorError ?: false)) {
                            val ordLines = inspectionDataHolder.getEquipmentConfigurationByUnitRes!!.rentalInfoLists!!.rentalOrderLines

                            for (ordLine in ordLines!!) {
                                // Rental lines follow the same rule: each stockNo is added once,
                                // and a repeated stockNo adds its oldUnitNo if that is not already
                                // present.
                                if (!CheckListTabsModel.unitList.contains(ordLine.stockNo!!)) {
                                    CheckListTabsModel.unitList.add(ordLine.stockNo!!)
                                } else {
                                    if (!CheckListTabsModel.unitList.contains(ordLine.oldUnitNo!!)) {
                                        CheckListTabsModel.unitList.add(ordLine.oldUnitNo!!)
                                    }
                                }

                            }
                        } else {
                            // An integrator error leaves unitList with only the configuration
                            // units and makes the callback report failure.
                            status = false
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    EETLog.error(InspectionApp.context, LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.utilityGlobalModel!!)
                }
                // status stays true unless the integrator-error branch ran. In that case the
                // message is the integrator error text, and otherwise it is empty. !status is
                // passed as the fourth argument.
                successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(statusCode, status, if (!status) body.rentalInfoLists?.integratorError.toString() else "", !status, false))
                Log.e("", "")
            }
            401 -> {
                // No callback fires here. The method name, holder and callback are handed to
                // callGetAccessToken for the token path.
                EInspectionAPIManager.callGetAccessToken("getEquipmentConfigurationByUnit", inspectionDataHolder, successCallBack)
            }
            503 -> {
                // A 503 maps to the localised ServiceNotAvailable text, while other codes pass the
                // HTTP reason phrase from response.message().
                successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(statusCode, false, InspectionConstant.getLocalisedString(InspectionApp.context!!, "ServiceNotAvailable"), true, true))
            }
            else -> {
                successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(statusCode, false, response.message(), true, true))
            }
        }


    }

    /**
     * Called when no HTTP response was received. It logs a trace and reports status code 0 with
     * the localised PlzTryLater text.
     */
    override fun onFailure(call: Call<GetEquipmentConfigurationByUnitRes>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        LogTraceHelper.error(InspectionApp.context!!, 
            LogConstants.traceDetails(Thread.currentThread().stackTrace, "API call failed, " + t.message, LogConstants.TRACE_LEVEL.API_TRACE.toString(),  LogConstants.LOG_SEVERITY.NORMAL.toString()), LogTraceConstants.checklist, LogTraceConstants.getUtilityData(InspectionApp.context!!)!!)
        successCallBack?.callBack(EInspectionAPIManager.getCallBackResponse(0, false, InspectionConstant.getLocalisedString(InspectionApp.context!!, "PlzTryLater"), true, true))
    }
}
