package com.ralnono.eforms.misc.helper

import android.util.Log
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.SelectedOption
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.google.gson.Gson
import java.math.BigDecimal

/**
 * Stateless helper that fills empty checklist answers in the shared CheckListTabsModel, using the
 * listener, the dynamic field data, and the employee and session values from ChecklistConstants.
 */
object ChecklistDataHelper {

    /**
     * This tag is used by some of the log calls. Others log under literal tags.
     */
    private val TAG = ChecklistDataHelper::class.java.simpleName

    // This function is used to fill the field data with autopopulate data from two sources : 1.) the listener's autopopulate data & 2.) dynamic field data
    fun fillAutopopulateFieldData(
        checklistDataListener: ChecklistDataListener?,
        callback: ICallBackHelper?
    ) {
        // The outer try covers the whole pass, so the first exception outside the type 2 and 9
        // branch leaves the later categories and questions unfilled.
        try {
            // Iterating through all the categories & Question to identify the autopopulate fields
            if (CheckListTabsModel.getQuestionCategoryInfo().isNullOrEmpty().not()) {
                for (index1 in CheckListTabsModel.getQuestionCategoryInfo()!!.indices) {
                    if (CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo != null) {
                        if (CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!!.size > 0) {
                            for (index2 in CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!!.indices) {
                                val questionInfoData =
                                    CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2]
                                Log.d("ChecklistDataHelper", "AutoPopulate Called")
                                // Types 10, 12, 13 and 26 are filled only while selectedOption is
                                // null, so previously saved answers are never overwritten.
                                if (questionInfoData.answerTypeId.equals("10", ignoreCase = false) && questionInfoData.selectedOption == null) {

                                    val selectedOptionArrayList:ArrayList<SelectedOption> = ArrayList()
                                    val selectedOptionData = SelectedOption()
                                    if (questionInfoData.properties!!.autopopulateFiledName.equals("TransactionEndDate")) {
                                        // Date answers use the employee time zone and
                                        // ChecklistConstants.CULTURE_ID, so the same moment can
                                        // give different text for different employees. Both
                                        // branches build the same value.
                                        selectedOptionData.value = ChecklistConstants.formatDateTime(
                                            ChecklistConstants.getEmployeeTimeZoneDateTime()!!,
                                            ChecklistConstants.baseDateFormat,
                                            ChecklistConstants.CULTURE_ID
                                        )!!
                                    } else {
                                        selectedOptionData.value = ChecklistConstants.formatDateTime(
                                            ChecklistConstants.getEmployeeTimeZoneDateTime()!!,
                                            ChecklistConstants.baseDateFormat,
                                            ChecklistConstants.CULTURE_ID
                                        )!!
                                    }
                                    // Every filled answer takes its key from the first option's
                                    // anserID. A question of these types with null or empty
                                    // options throws, and the outer catch ends the pass.
                                    selectedOptionData.key =
                                        questionInfoData.options!![0].anserID
                                    selectedOptionArrayList.add(selectedOptionData)

                                    CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                        selectedOptionArrayList
                                } else if (questionInfoData.answerTypeId.equals(
                                        "12",
                                        ignoreCase = false
                                    ) && questionInfoData.selectedOption == null
                                ) {

                                    val selectedOptionArrayList:ArrayList<SelectedOption> = ArrayList()
                                    val selectedOptionData = SelectedOption()

                                    selectedOptionData.key =
                                        questionInfoData.options!![0].anserID
                                    selectedOptionData.value =
                                        ChecklistConstants.formatDateTime(
                                            ChecklistConstants.getEmployeeTimeZoneDateTime()!!,
                                            ChecklistConstants.baseTimeFormat,
                                            ChecklistConstants.CULTURE_ID
                                        )!!
                                    selectedOptionArrayList.add(selectedOptionData)

                                    CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                        selectedOptionArrayList
                                } else if (questionInfoData.answerTypeId.equals(
                                        "26",
                                        ignoreCase = false
                                    ) && questionInfoData.selectedOption == null
                                ) {
                                    Log.d("ChecklistDataHelper", "Entered 26")

                                    if (CheckListTabsModel.getDynamicFieldData()
                                            .isNullOrEmpty()
                                            .not()
                                    ) {

                                        val unitInfoArrayList = CheckListTabsModel.getDynamicFieldData()!!["UnitInformation"]
                                        if (unitInfoArrayList.isNullOrEmpty().not()) {
                                            val selectedOptionArrayList:ArrayList<SelectedOption> = ArrayList()
                                            val selectedOptionData = SelectedOption()

                                            selectedOptionData.key = questionInfoData.options!![0].anserID
                                            // The value of the first UnitInformation entry is
                                            // stored as its JSON text, not as a plain string. It
                                            // is written only when that list is non-empty.
                                            selectedOptionData.value = Gson().toJson(CheckListTabsModel.getDynamicFieldData()!!["UnitInformation"]!![0].value)

                                            Log.d(
                                                TAG,
                                                "fillAutopopulateFieldData: linkedId: " + selectedOptionData.value
                                            )

                                            selectedOptionArrayList.add(selectedOptionData)

                                            CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                                selectedOptionArrayList
                                        }
                                    }
                                } else if (questionInfoData.answerTypeId.equals(
                                        "13",
                                        ignoreCase = false
                                    ) && questionInfoData.selectedOption == null
                                ) {

                                    val selectedOptionArrayList:ArrayList<SelectedOption> = ArrayList()
                                    val selectedOptionData = SelectedOption()

                                    selectedOptionData.key =
                                        questionInfoData.options!![0].anserID
                                    selectedOptionData.value =
                                        ChecklistConstants.formatDateTime(
                                            ChecklistConstants.getEmployeeTimeZoneDateTime()!!,
                                            ChecklistConstants.baseDateFormat + " | " + ChecklistConstants.baseTimeFormat,
                                            ChecklistConstants.CULTURE_ID
                                        )!!
                                    selectedOptionArrayList.add(selectedOptionData)

                                    CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                        selectedOptionArrayList
                                } else if (questionInfoData.answerTypeId.equals(
                                        "14",
                                        ignoreCase = false
                                    )
                                ) {
                                    /*Meter type*/
                                    if(questionInfoData.options.isNullOrEmpty().not()) {
                                        if (AppConstants.isMeterControl(questionInfoData.properties!!.dynamicDataSourceMasterName)) {
                                            val selectedOptionArrayList:ArrayList<SelectedOption> = ArrayList()
                                            val selectedOptionData = SelectedOption()
                                            // The dynamic data map must be non-null here, because
                                            // this lookup uses !! without the emptiness check that
                                            // the other branches make.
                                            val autoPopulateValue: Any? = AppConstants.getDynamicSourceValue(
                                                questionInfoData.properties!!.autopopulateFiledName,
                                                CheckListTabsModel.getDynamicFieldData()!![questionInfoData.properties!!.dynamicDataSourceMasterName]
                                            )
                                            var newAutopopulateVal = autoPopulateValue
                                            if (autoPopulateValue is Double) {
                                                // BigDecimal(toString()).toPlainString() avoids
                                                // scientific notation, so 1.0E10 becomes
                                                // "10000000000". The branches below then trim the
                                                // text: "12.0" becomes "12", "12.345" becomes
                                                // "12.34" (cut off, not rounded), and "12.5" stays
                                                // "12.5" because only one digit follows the point.
                                                val fiveDig = BigDecimal(autoPopulateValue.toString()).toPlainString()
                                                val afterDecimals: List<String> = fiveDig.split(".")

                                                if (fiveDig.contains(".") && afterDecimals[1].toInt() == 0
                                                ) {
                                                    newAutopopulateVal = afterDecimals[0]
                                                } else if (fiveDig.contains(".") && afterDecimals[1].length > 1
                                                ) {
                                                    newAutopopulateVal = afterDecimals[0] + "." + afterDecimals[1].substring(0, 2)
                                                } else {
                                                    newAutopopulateVal = fiveDig
                                                }
                                            }
                                            // The cast requires the dynamic source value to be a
                                            // String once any Double has been reformatted above.
                                            // Any other type throws, and the outer catch then ends
                                            // the whole fill for every remaining question.
                                            selectedOptionData.value = newAutopopulateVal as String
                                            Log.d(
                                                "ChecklistDataHelper",
                                                "ChecklistDataHelper $newAutopopulateVal"
                                            )
                                            if (questionInfoData.options != null) {
                                                // Each option's anserID is written into the same
                                                // SelectedOption, which is added once per option.
                                                // The key read back from any entry is therefore the
                                                // last option's anserID.
                                                for (indexOpt in questionInfoData.options!!) {
                                                    selectedOptionData.key =
                                                        indexOpt.anserID
                                                    selectedOptionArrayList.add(selectedOptionData)
                                                }
                                            }

                                            CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                                selectedOptionArrayList
                                        }
                                    }
                                } else if ((questionInfoData.answerTypeId.equals(
                                        "2",
                                        ignoreCase = false
                                    ) && questionInfoData.selectedOption == null) || questionInfoData.answerTypeId.equals(
                                        "9",
                                        ignoreCase = false
                                    )
                                ) {
                                    // field which autoPopulateText to be set
                                    try {
                                        // This inner try keeps a failure on one type 2 or 9
                                        // question from stopping the loop. Other answer types have
                                        // no such guard, and an exception there ends the whole
                                        // pass through the outer catch.
                                        var autoPoulatedData: String? = ""
                                        if (questionInfoData.properties?.autopopulateFiledName.isNullOrEmpty()
                                                .not()
                                        ) {
                                            autoPoulatedData =
                                                checklistDataListener?.getAutoPopulateFieldData(
                                                    questionInfoData.properties?.autopopulateFiledName
                                                        ?: ""
                                                )
                                            // falling back to empty when the listener has no data
                                            if (autoPoulatedData.isNullOrEmpty()) {
                                                autoPoulatedData = ""
                                            }

                                        }

                                        //filling the local dynamic data.
                                        if (CheckListTabsModel.getDynamicFieldData()
                                                .isNullOrEmpty()
                                                .not() && questionInfoData.options.isNullOrEmpty()
                                                .not() && questionInfoData.options!![0].validation != null && questionInfoData.options!![0].validation!!.autopopulateFiledName.isNullOrEmpty()
                                                .not()
                                        ) {
                                            // Dynamic data overrides the value from the listener,
                                            // but only when the first entry of the named list has
                                            // a non-empty key. Its value must be a String, or the
                                            // inner catch skips this question.
                                            if (CheckListTabsModel.getDynamicFieldData()!![questionInfoData.options!![0].validation!!.autopopulateFiledName!!] != null && CheckListTabsModel.getDynamicFieldData()!![questionInfoData.options!![0].validation!!.autopopulateFiledName!!]!![0].key != "") {
                                                autoPoulatedData =
                                                    (CheckListTabsModel.getDynamicFieldData()!![questionInfoData.options!![0].validation!!.autopopulateFiledName!!]!![0].value)!! as String
                                            }
                                        }
                                        // The RentalContract lookup runs after the block above, so
                                        // a matching rental contract entry wins over both the
                                        // listener value and the first-entry value. The first
                                        // entry whose key equals the field name is used.
                                        if (CheckListTabsModel.getDynamicFieldData()
                                                .isNullOrEmpty()
                                                .not() && questionInfoData.options.isNullOrEmpty().not() && questionInfoData.options!![0].validation != null && questionInfoData.options!![0].validation!!.autopopulateFiledName.isNullOrEmpty()
                                                .not() && questionInfoData.options!![0].validation!!.dynamicDataSourceMasterName.isNullOrEmpty()
                                                .not()
                                        ) {
                                            if (questionInfoData.options!![0].validation!!.dynamicDataSourceMasterName == "RentalContract") {
                                                val rentalContractList = CheckListTabsModel.getDynamicFieldData()!!["RentalContract"]
                                                if (rentalContractList != null) {
                                                    for (indexObj in rentalContractList) {
                                                        if (indexObj.key == questionInfoData.options!![0].validation!!.autopopulateFiledName) {
                                                            autoPoulatedData = (indexObj.value)!! as String

                                                            break
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        //checks whether autoPoulatedData is null or empty
                                        if (autoPoulatedData.isNullOrEmpty() && questionInfoData.options.isNullOrEmpty()
                                                .not() && questionInfoData.options!![0].validation != null && questionInfoData.options!![0].validation!!.autopopulateFiledName != null
                                        ) {

                                            /*setting up the Technician name and employee ID*/
                                            if (questionInfoData.options.isNullOrEmpty()
                                                    .not() && questionInfoData.options!![0].validation != null && questionInfoData.options!![0].validation!!.autopopulateFiledName.equals(
                                                    "TECHNICIAN",
                                                    ignoreCase = true
                                                ) && ChecklistConstants.employeeNo != ""
                                            ) {
                                                // This produces "name (number) " with a trailing
                                                // space. For example, employeeName "A" and
                                                // employeeNo "7" give "A (7) ".
                                                autoPoulatedData =
                                                    ChecklistConstants.employeeName + " (" + ChecklistConstants.employeeNo + ") "
                                            }

                                            if (questionInfoData.options.isNullOrEmpty()
                                                    .not() && questionInfoData.options!![0].validation != null && questionInfoData.options!![0].validation!!.autopopulateFiledName.equals(
                                                    "ServiceCenter",
                                                    ignoreCase = true
                                                ) && ChecklistConstants.getSaveTemplateServiceCenter() != ""
                                            ) {
                                                autoPoulatedData =
                                                    ChecklistConstants.getSaveTemplateServiceCenter()
                                            }

                                            // result is not used here
                                            AppConstants.isMeterControl(questionInfoData.properties?.dynamicDataSourceMasterName)
                                        }

                                        if (autoPoulatedData.isNullOrEmpty().not()) {
                                            // Only a non-empty result is pushed. The listener is
                                            // then required, and a null listener throws here,
                                            // which the inner catch logs before moving on to the
                                            // next question. The zeros and false flags are passed
                                            // unchanged for every auto-filled text field.
                                            checklistDataListener!!.updateAutoFilledData(
                                                index2,
                                                index1,
                                                autoPoulatedData!!,
                                                0,
                                                false,
                                                0,
                                                0,
                                                false
                                            )
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        EETLog.error(
                                            SessionHelper.getAppContext(), LogConstants.logDetails(
                                                e,
                                                LogConstants.LOG_LEVEL.ERROR.toString(),
                                                LogConstants.LOG_SEVERITY.HIGH.toString()
                                            ), AppConstants.EX,
                                            LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                                        )
                                    }
                                } else if (questionInfoData.answerTypeId.equals(
                                        "3",
                                        ignoreCase = false
                                    )
                                ) {
                                    if (questionInfoData.selectedOption == null) {
                                        if (CheckListTabsModel.getDynamicFieldData()
                                                .isNullOrEmpty()
                                                .not() && questionInfoData.options.isNullOrEmpty()
                                                .not() && questionInfoData.properties!!.autopopulateFiledName.isNullOrEmpty()
                                                .not() && questionInfoData.properties!!.dynamicDataSourceMasterName.isNullOrEmpty()
                                                .not()
                                        ) {
                                            if (questionInfoData.properties!!.dynamicDataSourceMasterName == "RentalContract") {
                                                val rentalContractArray =
                                                    CheckListTabsModel.getDynamicFieldData()!!["RentalContract"]
                                                if (rentalContractArray != null) {
                                                    val selectedOptionArrayList:ArrayList<SelectedOption> =
                                                        ArrayList()
                                                    var contractModel = -1
                                                    val selectedOptionData = SelectedOption()
                                                    for (position in rentalContractArray.indices) {
                                                        if (rentalContractArray[position].key == questionInfoData.properties!!.autopopulateFiledName) {
                                                            val key =
                                                                rentalContractArray[position].value!! as String
                                                            if (questionInfoData.options.isNullOrEmpty()
                                                                    .not() && key != ""
                                                            ) {
                                                                var i = 0
                                                                while (i < questionInfoData.options!!.size) {
                                                                    // Only the part of the option key before the first
                                                                    // "|" is compared. For example, an option key
                                                                    // "C100|X" matches the rental contract value "C100".
                                                                    if (questionInfoData.options!![i].key!!.split(
                                                                            "|"
                                                                        )[0] == key
                                                                    ) {
                                                                        contractModel = i
                                                                        break
                                                                    }
                                                                    // When the loop finds no matching option, it leaves
                                                                    // contractModel at 0, so the first option's value is
                                                                    // selected. Only a match, which breaks the loop,
                                                                    // picks a different index.
                                                                    contractModel = 0
                                                                    i++
                                                                }
                                                                Log.d(
                                                                    "CustomdDropDownViewModel",
                                                                    contractModel.toString()
                                                                )
                                                                selectedOptionData.key =
                                                                    questionInfoData.options!![0].anserID
                                                                selectedOptionData.value =
                                                                    questionInfoData.options!![contractModel].value
                                                                selectedOptionData.isSelected = true

                                                                selectedOptionArrayList.add(
                                                                    selectedOptionData
                                                                )

                                                                CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                                                    selectedOptionArrayList

                                                                Log.d(
                                                                    TAG,
                                                                    "Test fillAutopopulateFieldData: value : key = " + selectedOptionData.key + ", value = " + selectedOptionData.value
                                                                )

                                                                break
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            if (questionInfoData.properties!!.dynamicDataSourceMasterName == "ServiceCenters") {

                                                // This list is looked up by the first option's
                                                // validation autopopulateFiledName, not by
                                                // "ServiceCenters". The entry under that name must
                                                // therefore hold the service-center list.
                                                val rentalContractArray =
                                                    CheckListTabsModel.getDynamicFieldData()!![questionInfoData.options!![0]!!.validation!!.autopopulateFiledName]

                                                if (rentalContractArray.isNullOrEmpty().not() && rentalContractArray!!.size > 0) {
                                                    val selectedOptionArrayList:ArrayList<SelectedOption> =
                                                        ArrayList()
                                                    var contractModel = -1
                                                    val selectedOptionData =
                                                        SelectedOption()
                                                    for (i in rentalContractArray.indices) {
                                                        val key =
                                                            rentalContractArray[i].key!!.trim()
                                                        // The loop has no break, so if several entries have
                                                        // the same trimmed key, the last one wins. Keys are
                                                        // trimmed before comparing, but the stored value and
                                                        // key are not.
                                                        if (key == ChecklistConstants.getSaveTemplateServiceCenterKey()) {
                                                            contractModel = i
                                                        }
                                                    }
                                                    if (contractModel != -1) {
                                                        selectedOptionData.key =
                                                            questionInfoData.options!![0].anserID
                                                        selectedOptionData.value =
                                                            rentalContractArray[contractModel].value
                                                        selectedOptionData.value =
                                                            rentalContractArray[contractModel].value!! as String + " (" + rentalContractArray[contractModel].key!! + ")"
                                                        selectedOptionData.isSelected = true

                                                        selectedOptionArrayList.add(
                                                            selectedOptionData
                                                        )

                                                        CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                                            selectedOptionArrayList

                                                        Log.d(
                                                            TAG,
                                                            "fillAutopopulateFieldData: dropdown : key = " + selectedOptionData.key + ", value = " + selectedOptionData.value
                                                        )
                                                    }
                                                    // stops filling the remaining questions of this category
                                                    break
                                                }
                                            }
                                        }
                                    }
                                } else if (questionInfoData.answerTypeId.equals(
                                        "27",
                                        ignoreCase = false
                                    )
                                ) {
                                    if (questionInfoData.selectedOption == null) {
                                        if (CheckListTabsModel.getDynamicFieldData()
                                                .isNullOrEmpty()
                                                .not() && questionInfoData.options.isNullOrEmpty()
                                                .not() && questionInfoData.properties!!.autopopulateFiledName.isNullOrEmpty()
                                                .not() && questionInfoData.properties!!.dynamicDataSourceMasterName.isNullOrEmpty()
                                                .not()
                                        ) {
                                            if (questionInfoData.properties!!.dynamicDataSourceMasterName == "Purpose") {
                                                val rentalContractArray =
                                                    CheckListTabsModel.getDynamicFieldData()!!["Purpose"]
                                                if (rentalContractArray != null) {
                                                    var purposeAutoPopulationValModel = -1
                                                    for (position in rentalContractArray.indices) {
                                                        if (rentalContractArray[position].key == questionInfoData.properties!!.autopopulateFiledName) {
                                                            purposeAutoPopulationValModel = position
                                                            break
                                                        }
                                                    }
                                                    if (purposeAutoPopulationValModel != -1) {
                                                        // A Purpose entry with a null value is skipped,
                                                        // leaving both the selection and the purpose value
                                                        // untouched.
                                                        if (rentalContractArray[purposeAutoPopulationValModel].value == null) {
                                                            // Nothing to autopopulate
                                                        } else {
                                                            val key =
                                                                rentalContractArray[purposeAutoPopulationValModel].value!! as String
                                                            if (questionInfoData.options != null) {
                                                                var contractModel = -1
                                                                if (key != "") {
                                                                    for (opt in questionInfoData.options!!) {
                                                                        if (opt.value.equals(
                                                                                key,
                                                                                ignoreCase = true
                                                                            )
                                                                        ) {
                                                                            // Options are matched case-insensitively against the
                                                                            // Purpose value. There is no break, so the last
                                                                            // matching option wins. An empty Purpose value
                                                                            // leaves the question unselected.
                                                                            contractModel =
                                                                                questionInfoData.options!!.indexOf(
                                                                                    opt
                                                                                )
                                                                        }
                                                                    }
                                                                } else {
                                                                    // By default leave it blank
                                                                }
                                                                if (contractModel != -1) {
                                                                    val selectedOptionArrayList:ArrayList<SelectedOption> =
                                                                        ArrayList()
                                                                    val selectedOptionData =
                                                                        SelectedOption()
                                                                    Log.d(
                                                                        "CustomdDropDownViewModel",
                                                                        contractModel.toString()
                                                                    )
                                                                    selectedOptionData.key =
                                                                        questionInfoData.options!![0].anserID
                                                                    selectedOptionData.value =
                                                                        questionInfoData.options!![contractModel].value
                                                                    selectedOptionData.isSelected =
                                                                        true

                                                                    selectedOptionArrayList.add(
                                                                        selectedOptionData
                                                                    )

                                                                    CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                                                        selectedOptionArrayList
                                                                    CheckListTabsModel.setPurposeValue(
                                                                        questionInfoData.options!![contractModel].value
                                                                    )
                                                                    Log.d(
                                                                        TAG,
                                                                        "Purpose fillAutopopulateFieldData: value : key = " + selectedOptionData.key + ", value = " + selectedOptionData.value
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // This also runs right after the auto-fill above, because
                                    // questionInfoData is the same object that just received
                                    // selectedOption. The purpose value is therefore set both for
                                    // new fills and for answers that were already saved.
                                    if (questionInfoData.selectedOption != null) {
                                        if (CheckListTabsModel.getDynamicFieldData()
                                                .isNullOrEmpty()
                                                .not() && questionInfoData.options.isNullOrEmpty()
                                                .not() && questionInfoData.properties!!.autopopulateFiledName.isNullOrEmpty()
                                                .not() && questionInfoData.properties!!.dynamicDataSourceMasterName.isNullOrEmpty()
                                                .not()
                                        ) {
                                            if (questionInfoData.properties!!.dynamicDataSourceMasterName == "Purpose") {
                                                CheckListTabsModel.setPurposeValue(
                                                    questionInfoData.selectedOption!![0].value.toString()
                                                )
                                            }
                                        }
                                    }
                                } else if (questionInfoData.answerTypeId.equals(
                                        "1",
                                        ignoreCase = false
                                    )
                                ) {
                                    if (questionInfoData.options != null) {

                                        for (optionData in questionInfoData.options!!) {
                                            if (optionData.dependantQuestion.isNullOrEmpty()
                                                    .not() && optionData.dependantQuestion!![0].properties != null && AppConstants.isMeterControl(
                                                    optionData.dependantQuestion!![0].properties!!.dynamicDataSourceMasterName
                                                )
                                            ) {
                                                val selectedOptionArrayList:ArrayList<SelectedOption> =
                                                    ArrayList()
                                                val selectedOptionData = SelectedOption()
                                                if (questionInfoData.selectedOption == null) {
                                                    // For a question whose first dependent question uses
                                                    // a meter control, only the option whose key is "no"
                                                    // is preselected, and only when nothing was chosen
                                                    // before.
                                                    if (optionData.key.toString()
                                                            .equals("no", ignoreCase = true)
                                                    ) {
                                                        selectedOptionData.key = optionData.anserID
                                                        selectedOptionData.value = optionData.key
                                                        selectedOptionData.isSelected = true
                                                        selectedOptionArrayList.add(selectedOptionData)

                                                        CheckListTabsModel.getQuestionCategoryInfo()!![index1].questionInfo!![index2].selectedOption =
                                                            selectedOptionArrayList
                                                    }
                                                }
                                                // The dependent question is filled only while it has
                                                // no selection, so a reading the user has already
                                                // entered is kept.
                                                if (optionData.dependantQuestion!![0].selectedOption.isNullOrEmpty()) {
                                                    val dependantSelectedOptionArrayList:ArrayList<SelectedOption> =
                                                        ArrayList()
                                                    val dependantSelectedOptionData =
                                                        SelectedOption()
                                                    dependantSelectedOptionData.key =
                                                        optionData.anserID
                                                    var autoPopulatedVal: Any =
                                                        AppConstants.getDynamicSourceValue(
                                                            optionData.dependantQuestion!![0]!!.properties!!.autopopulateFiledName!!,
                                                            CheckListTabsModel.getDynamicFieldData()!![optionData.dependantQuestion!![0]!!.properties!!.dynamicDataSourceMasterName!!]
                                                        )
                                                    if (autoPopulatedVal is Double) {
                                                        // Meter readings stored as Double are rounded to
                                                        // whole numbers. For example, 1234.6 becomes "1235",
                                                        // and any other type is used through toString().
                                                        autoPopulatedVal = String.format(
                                                            "%.0f",
                                                            autoPopulatedVal
                                                        )
                                                    } else {
                                                        autoPopulatedVal = autoPopulatedVal.toString()
                                                    }
                                                    dependantSelectedOptionData.value =
                                                        autoPopulatedVal
                                                    Log.d(
                                                        "ChecklistDataHelper",
                                                        "ChecklistDataHelper Selected Option " + dependantSelectedOptionData.value
                                                    )
                                                    // A "yes" option leaves its dependent reading
                                                    // unselected and marks it as the yes option. Any
                                                    // other key marks the reading as selected and not
                                                    // the yes option.
                                                    if (optionData.key.toString()
                                                            .equals("yes", ignoreCase = true)
                                                    ) {
                                                        dependantSelectedOptionData.isSelected =
                                                            false
                                                        dependantSelectedOptionData.setYesOption(true)
                                                    } else {
                                                        dependantSelectedOptionData.isSelected = true
                                                        dependantSelectedOptionData.setYesOption(false)
                                                    }
                                                    dependantSelectedOptionArrayList.add(
                                                        dependantSelectedOptionData
                                                    )
                                                    optionData.dependantQuestion!![0].selectedOption =
                                                        dependantSelectedOptionArrayList
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }

            // Callers are told to continue whether or not every field was filled. The same call is
            // made from the catch below.
            callback?.callBack(true)

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )

            // After an error, the outcome reported to the caller is still true. The failure is
            // only printed and written to the error log.
            callback?.callBack(true)
        }
    }


}
