/*
 * Handles the Retrofit reply to the template request and turns a 200 body into the shared template
 * held on CheckListTabsModel. On success the body text is parsed into GetTemplateRes,
 * meter-reading properties are moved from a meter dependant to the next numeric dependant, and the
 * result is stored on the model before its four setters run and the caller hears true. A 401 logs
 * the error and passes the retry, with the same callback, to APIManager.getAccessToken. Any other
 * code, and any transport failure, logs the error and reports false.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.misc.log_trace.LogTraceHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_template.GetTemplateRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.google.gson.Gson

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * context must not be null: every path builds utility log data with context!!, so a null context
 * throws there. successCallBack may be null, and then no result is delivered.
 */
class GetTemplateCallback(private val context : Context?, private val successCallBack: ICallBackHelper?)
    : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Stays true through the 200 branch and is set false only in the else branch; the 401
        // branch never reports through it.
        var isSuccess = true;
        val responseCode = response.code()
        Log.d("APIManager",responseCode.toString())
        // Only an exact 200 is journaled as Success, so a 401 is recorded as Failed even though it
        // goes on to a token retry.
        EETLog.saveUserJourney("eForms: getTemplate " + if (responseCode == 200) "Success" else "Failed!!!!!!!!!!!!!");
        when(responseCode){
            200 -> {
                val gson: Gson = Gson()
                // The body can be read once only: both parses below read this text
                val responseText = response.body()!!.string()
                val getTemplateResponse: GetTemplateRes? = gson.fromJson(responseText, GetTemplateRes::class.java)
                Log.d("APIManager", "Response JSON "+ Gson().toJson(getTemplateResponse))
                // A meter control under a Yes option hands its properties on to the next numeric dependant question
                var storedProperties: com.ralnono.eforms.model.checklist_sub_res.Properties? = null
                // storedProperties is shared across every category, question and option. Example:
                // option dependants [A type "2" meter, B type "2"] give A stored and flagged
                // false, then B gets a clone of it flagged true and the store is cleared. A meter
                // dependant with no numeric dependant after it in its own option carries over to
                // the next one found later in the walk.
                getTemplateResponse?.questionCategoryInfo?.forEach {categoryInfo ->
                    categoryInfo.questionInfo?.forEach { questionInfo ->
                        if (questionInfo.answerTypeId.equals("1", ignoreCase = true) ) {
                            questionInfo.options?.forEach { option ->
                                option.dependantQuestion?.forEach { yesDependancy ->
                                    if (yesDependancy.answerTypeId.equals("2", ignoreCase = true) && storedProperties == null) {
                                        if(AppConstants.isMeterControl(yesDependancy.properties?.dynamicDataSourceMasterName)) {
                                            storedProperties = yesDependancy.properties?.clone()
                                            yesDependancy.properties!!.meterReadingYesOption = false
                                            // Ends only this dependant's lambda, so the second
                                            // check below does not copy the just-stored properties
                                            // back onto the same meter dependant.
                                            return@forEach
                                        }

                                    }
                                    if (yesDependancy.answerTypeId.equals("2", ignoreCase = true) && storedProperties != null) {
                                        yesDependancy.properties = storedProperties!!.clone()
                                        yesDependancy.properties!!.meterReadingYesOption = true
                                        storedProperties = null
                                    }
                                }
                            }
                        }
                    }
                }
                val gson1: Gson = Gson()
                // A fresh parse of the same text, used only for logging, so its values are
                // untouched by the meter rewrite above.
                val getTemplateResponse1: GetTemplateRes? = gson1.fromJson(responseText, GetTemplateRes::class.java)
                Log.d("APIManager", getTemplateResponse1.toString())
                // Both lists are forced with !! here, so a template missing questionCategoryInfo
                // or any questionInfo throws at this point, although the walk above skipped nulls.
                getTemplateResponse!!.questionCategoryInfo!!.forEach {
                    Log.d("APIManager", it.questionCategoryName.toString())
                    it.questionInfo!!.forEach {
                        Log.d("APIManager", it.questionText.toString())
                    }
                }
                //Holding the form response just like singleton
                CheckListTabsModel.templateRes = getTemplateResponse
                Log.d("APIManager", (CheckListTabsModel.templateRes == getTemplateResponse).toString())
                Log.d("APIManager", "Dynamic Data " + CheckListTabsModel.templateRes!!.dynamicFieldData)
                CheckListTabsModel.templateRes!!.dynamicFieldData?.forEach {
                    it.value.forEach {
                        Log.d("APIManager", "API RESPONSE "+ it.key + " - " + it.value)
                    }
                }
                Log.d("APIManager", CheckListTabsModel.templateRes!!.questionCategoryInfo!!.size.toString())
                //Set the QuestionCategoryInfo object
                CheckListTabsModel.setQuestionCategoryInfoList()
                CheckListTabsModel.setDynamicFieldData()
                CheckListTabsModel.setStaticFieldData()
                CheckListTabsModel.setFormLevelMedia()
                val traceStack = Thread.currentThread().stackTrace
                APIManager.setAPILog(
                    context,
                    traceStack,
                    "GetTemplate",
                    "",
                    LogTraceConstants.getUtilityData(context!!)!!,"T"
                )
                //Success call back interactor
                successCallBack?.callBack(isSuccess)
                // Set after the callback has run, so a handler that reads templateName inside
                // callBack still sees the value from before this response.
                CheckListTabsModel.templateName = CheckListTabsModel.templateRes!!.templateName
                Log.e("","")
            }
            401 -> {
                val errorMessage = "API call failed, " + response.code() + " - " + response.message()
                val traceDetails = LogConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    errorMessage,
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                )
                LogTraceHelper.error(
                    context,
                    traceDetails,
                    LogTraceConstants.getChecklist(),
                    LogTraceConstants.getUtilityData(context!!)!!
                )
                // The retry is tagged "getTemplate" and gets this callback, so this branch reports
                // nothing itself and leaves the result to the retry path.
                APIManager.getAccessToken(context, "getTemplate", 0, successCallBack,false)
            }
            else -> {
                val errorMessage = "API call failed, " + response.code() + " - " + response.message()
                val traceDetails = LogConstants.traceDetails(
                    Thread.currentThread().stackTrace,
                    errorMessage,
                    LogConstants.TRACE_LEVEL.API_TRACE.toString(),
                    LogConstants.LOG_SEVERITY.NORMAL.toString()
                )
                LogTraceHelper.error(
                    context,
                    traceDetails,
                    LogTraceConstants.getChecklist(),
                    LogTraceConstants.getUtilityData(context!!)!!
                )
                // Reached for every code other than 200 and 401, 5xx included.
                isSuccess = false
                successCallBack?.callBack(isSuccess)
            }
        }

    }

    /**
     * Covers calls with no HTTP response at all; it reports false like the else branch and makes
     * no retry.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Log.e("Resp Error", t.toString())
        val errorMessage = "API call failed, " + t.message
        val traceDetails = LogConstants.traceDetails(
            Thread.currentThread().stackTrace,
            errorMessage,
            LogConstants.TRACE_LEVEL.API_TRACE.toString(),
            LogConstants.LOG_SEVERITY.NORMAL.toString()
        )
        LogTraceHelper.error(
            context,
            traceDetails,
            LogTraceConstants.getChecklist(),
            LogTraceConstants.getUtilityData(context!!)!!
        )

        successCallBack?.callBack(false)
    }
}
