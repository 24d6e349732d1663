package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.MeterUpdate.Meter
import com.ralnono.eforms.model.MeterUpdate.MeterUpdateReq
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.Option
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.model.checklist_sub_res.SelectedOption
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.retrofit.ApiInterfaceInspection
import com.google.gson.Gson
import java.math.BigDecimal
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class APIManager {
    companion object {
        private var i = 0
    }

    fun getMeterDetails(): List<Meter> {
        val meterList = mutableListOf<Meter>()
        try {
            var count = 0
            CheckListTabsModel.questionCategoryInfo?.forEach { questionCategoryInfo: QuestionCategoryInfo ->
                questionCategoryInfo.questionInfo?.forEach {
                    if (it.answerTypeId.equals("25", ignoreCase = true)) count++
                }
            }
            if (count >= 0) {
                CheckListTabsModel.questionCategoryInfo?.forEach { questionCategoryInfo: QuestionCategoryInfo ->
                    var sequence = 1
                    questionCategoryInfo.questionInfo?.forEach { quesitons: QuestionInfo ->
                        val meter = Meter()
                        var selectedOption: String? = ""
                        if (quesitons.answerTypeId.equals("1", ignoreCase = true)) {
                            var isSelecitonFound = false
                            quesitons.selectedOption?.forEach { option: SelectedOption ->
                                meter.IsMeterReplaced = !option.value!!.toString().equals("NO", true)
                                selectedOption = option.key.toString()
                                isSelecitonFound = true
                            }

                            if (isSelecitonFound) {
                                quesitons.options?.forEach { options: Option ->
                                    Log.d("APIManager", "Questions $options")

                                    options.dependantQuestion?.forEach { dependentQuestion: QuestionInfo ->
                                        var meterChangeNeeded =
                                            AppConstants.isMeterControl(dependentQuestion.properties?.dynamicDataSourceMasterName)
                                        // Only the selected answer's meter is sent, and only when its reading differs from the stored one
                                        if (meterChangeNeeded) {
                                            // Only the answer the user picked, matched by key
                                            // against anserID, can produce a meter. Meter
                                            // questions under other answers are ignored.
                                            if (selectedOption == options.anserID) {
                                                var currentReadingValFromApi =
                                                    AppConstants.getDynamicSourceValue(
                                                        "CurrentReading_${sequence}",
                                                        CheckListTabsModel.dynamicFieldData!![dependentQuestion.properties?.dynamicDataSourceMasterName]
                                                    ) as Double
                                                // A dependent question with a null selectedOption
                                                // throws here. Any such exception is caught below
                                                // and ends the scan.
                                                val selectedValue = dependentQuestion.selectedOption?.get(0)!!.value
                                                var currentReadingAsDouble =
                                                    selectedValue.toString().run {
                                                        // An empty entry means no new reading, and the value
                                                        // from the dynamic data is used instead.
                                                        if (this.isNotEmpty())
                                                            selectedValue.toString().toDouble()
                                                        else
                                                            currentReadingValFromApi
                                                    }

                                                Log.d(
                                                    "APIManager", "getMeterDetails: " +
                                                            "currentReadingValFromApi:$currentReadingValFromApi" +
                                                            ", currentReadingAsDouble:$currentReadingAsDouble"
                                                )
                                                // A meter is only sent when the entered reading
                                                // differs from the stored one. An empty entry falls
                                                // back to the stored reading, so it counts as
                                                // unchanged.
                                                meterChangeNeeded =
                                                    currentReadingValFromApi != currentReadingAsDouble
                                            } else {
                                                meterChangeNeeded = false
                                            }
                                        }
                                        if (meterChangeNeeded) {

                                            val currentReadFromApi = AppConstants.getDynamicSourceValue(
                                                "CurrentReading_${sequence}",
                                                CheckListTabsModel.dynamicFieldData!![dependentQuestion.properties?.dynamicDataSourceMasterName]
                                            ) as Double

                                            val readMeterNo =
                                                AppConstants.getDynamicSourceValue(
                                                    "MeterNo" + "_" + sequence,
                                                    CheckListTabsModel.dynamicFieldData!![dependentQuestion.properties?.dynamicDataSourceMasterName]
                                                ) as Double
                                            // Meter numbers are stored as Double in the dynamic
                                            // data, and toInt drops any fraction.
                                            meter.MeterNo = readMeterNo.toInt()

                                            val readMeterTypeNo =
                                                AppConstants.getDynamicSourceValue(
                                                    "MeterTypeNo" + "_" + sequence,
                                                    CheckListTabsModel.dynamicFieldData!![dependentQuestion.properties?.dynamicDataSourceMasterName]
                                                ) as Double
                                            meter.MeterTypeNo = readMeterTypeNo.toInt()

                                            val readMeterTypeAsString =
                                                AppConstants.getDynamicSourceValue(
                                                    "MeterType" + "_" + sequence,
                                                    CheckListTabsModel.dynamicFieldData!![dependentQuestion.properties?.dynamicDataSourceMasterName]
                                                ) as String
                                            meter.MeterType = readMeterTypeAsString

                                            // PreviousReading is the stored reading truncated to
                                            // an integer, e.g. 100.7 becomes 100.
                                            meter.PreviousReading = currentReadFromApi.toInt()

                                            val totalReadFromApi =
                                                AppConstants.getDynamicSourceValue(
                                                    "TotalReading_${sequence}",
                                                    CheckListTabsModel.dynamicFieldData!![dependentQuestion.properties?.dynamicDataSourceMasterName]
                                                ) as Double

                                            dependentQuestion.selectedOption?.let {
                                                if (it.isNotEmpty()) {
                                                    it.forEach { selectedOption: SelectedOption ->
                                                        meter.SequenceNo = sequence
                                                        val checkValue = selectedOption.value.toString()
                                                        if (checkValue.isNotEmpty()) {
                                                            meter.CurrentReading = checkValue.toDouble()
                                                        } else {
                                                            meter.CurrentReading = currentReadFromApi
                                                        }
                                                        // TotalReading adds the newly counted usage to the
                                                        // stored total. If LastReading is 0.0, usage is the
                                                        // entered reading minus the stored reading.
                                                        // Otherwise it is the entered reading minus
                                                        // LastReading. Example: stored 100, entered 130,
                                                        // stored total 1000 gives 30 + 1000 = 1030.
                                                        meter.TotalReading =
                                                            ((if (meter.LastReading.compareTo(0.0) == 0) {
                                                                meter.CurrentReading - currentReadFromApi
                                                            } else {
                                                                meter.CurrentReading - meter.LastReading
                                                            }) + totalReadFromApi)

                                                    }
                                                }
                                            }
                                            // LastReading is set only after TotalReading is
                                            // computed, so it never changes the total of this
                                            // meter.
                                            if (meter.IsMeterReplaced) meter.LastReading =
                                                meter.CurrentReading
                                            else meter.LastReading = 0.0
                                            meterList.add(meter)
                                        }
                                    }
                                }
                            }
                            // Advances once per type "1" question, whether or not an answer was
                            // picked, so the numbering stays aligned with the dynamic data keys.
                            sequence++
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // On any exception the meters gathered so far are still returned, so callers may get a
            // partial list.
            e.printStackTrace()
        }
        return meterList
    }

    fun updatMeterReadingStatus(context: Context?, successCallBack: ICallBackHelper?) {
        try {
            val meterDetailsSnap = getMeterDetails()
            Log.d("APIManager", "MeterDetailList " + meterDetailsSnap.size)
            var meterDetailsList = meterDetailsSnap
            // When there are no meters or meter updates are not authorised, the caller gets code
            // 99 with success and no request is sent. A null authorisation flag throws and is
            // reported as a failure below.
            if (meterDetailsList.isEmpty() || !CheckListTabsModel.isMeterAuthorisized!!) {
                successCallBack?.callBack(getCallBackResponse(99, true, "", false, false))
                return
            } else {
                CheckListTabsModel.questionCategoryInfo?.forEach { questionCategoryInfo: QuestionCategoryInfo ->
                    if (questionCategoryInfo.questionCategoryName.equals(
                            "Meter Reading",
                            false
                        )
                    ) {
                        CheckListTabsModel.dynamicFieldData!!.forEach {
                            Log.d(
                                "APIManager",
                                "Dynamic Field Data " + it.key + " - " + it.value
                            )
                            it.value.forEach { dynamicFieldDataRes: DynamicFieldDataRes ->

                                if (dynamicFieldDataRes.key.equals(
                                        "MeterSequence_1",
                                        false
                                    ) && dynamicFieldDataRes.value.toString().contains(".")
                                ) {
                                    // Only the first meter's SequenceNo is replaced, by the
                                    // integer part of "MeterSequence_1", e.g. "3.0" gives 3. This
                                    // applies only when a category named exactly "Meter Reading"
                                    // exists and the value contains a dot. meterDetailsList is the
                                    // same list, so the change reaches the request.
                                    meterDetailsSnap[0].SequenceNo =
                                        dynamicFieldDataRes.value.toString().split(".")[0]
                                            .toInt()
                                }
                                Log.d(
                                    "APIManager",
                                    "Dynamic Field Data " + dynamicFieldDataRes.key + " - " + dynamicFieldDataRes.value
                                )
                            }
                        }


                    }
                }

                val retrofitInspection = ApiClient.getClientInspection()!!
                val apiInterfaceListInspection =
                    retrofitInspection.create(ApiInterfaceInspection::class.java)

                meterDetailsList.forEach {
                    // Passes each total through BigDecimal plain notation, e.g. "1.0E7" becomes
                    // "10000000" before it is parsed back to Double.
                    val bigD = BigDecimal(it.TotalReading.toString())
                    val bigD1 = bigD.toPlainString()
                    it.TotalReading = bigD1.toDouble()
                }

                // Missing session values are sent as "" or 0. A non-numeric activityNo throws and
                // is reported as a failure.
                var data = MeterUpdateReq(
                    activityNo = CheckListTabsModel.activityNo?.toInt() ?: 0,
                    company = CheckListTabsModel.company ?: "",
                    employeeCode = CheckListTabsModel.employeeCode ?: "",
                    meter = meterDetailsSnap,
                    equipmentType = CheckListTabsModel.equipmentType ?: "",
                    rentalContractNo = CheckListTabsModel.rentalContractNo ?: "",
                    rentalPositionNo = CheckListTabsModel.rentalPositionNo ?: "",
                    serialNo = CheckListTabsModel.serialNo ?: "",
                    serviceCenterKey = CheckListTabsModel.serviceCenterKey ?: "",
                    sONoForMeterReading = CheckListTabsModel.SONoForMeterReading ?: "",
                    tenantCode = CheckListTabsModel.tenantCode ?: "",
                    unitNo = CheckListTabsModel.unitNo ?: "",
                    userId = CheckListTabsModel.userId ?: "",
                    username = CheckListTabsModel.username ?: ""
                )

                val logDataReq = "Request Data : " + Gson().toJson(data)
                // The request is logged before it is sent. A null context throws here, so no
                // request goes out and the caller gets the failure response.
                setAPILog(
                    context!!,
                    Thread.currentThread().stackTrace,
                    "updatMeterReadingStatus",
                    logDataReq,
                    LogTraceConstants.getUtilityData(context)!!,
                    "I"
                )


                val postResponse: Call<ResponseBody>? = apiInterfaceListInspection.updateMeterReading(
                    "Bearer " + CheckListTabsModel.jwt_token,
                    data
                )
                Log.d("APIManager", "UpdateMeterReading $" + Gson().toJson(data))

                // The call runs asynchronously, and this method returns before either callback
                // fires.
                postResponse?.enqueue(object : Callback<ResponseBody> {
                    // Every HTTP response, including error statuses, is passed on with its code
                    // and isSuccessful flag.
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        successCallBack?.callBack(
                            getCallBackResponse(response.code(), response.isSuccessful, "", false, false)
                        )
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        // Network failures are reported with code 0 and the same flags as the
                        // exception path below, so callers cannot tell the two apart.
                        successCallBack?.callBack(getCallBackResponse(0, false, "", true, true))
                    }
                })


            }
        } catch (e: Exception) {
            // The failure callback is sent before logging, so the caller is notified even if the
            // error log itself throws.
            successCallBack?.callBack(getCallBackResponse(0, false, "", true, true))
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }
}
