/*
 * Checks that a checklist template answer keeps its fields through Gson both ways. The JSON is
 * parsed into GetTemplateRes, written back with toJson and parsed again, and only the second parse
 * is asserted on. A field that is read correctly but lost or renamed on write leaves a null or
 * default in the second parse and fails here.
 */
package com.ralnono.eforms.model

import com.google.gson.Gson
import com.ralnono.eforms.model.get_template.GetTemplateRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChecklistTemplateGsonTest {

    /**
     * A checklist template answer, read as the app reads it (Gson into GetTemplateRes), written
     * back and read again: what the checklist screen reads survives both ways.
     */
    @Test
    fun templateAnswerKeepsWhatTheChecklistScreenReads() {
        // The keys mix styles the model must map: questionId is read as questionID, MandateAnswer
        // as mandateAnswer, and MinimumImages as minimumImages. anserID keeps its spelling. The
        // second option has no validation, and the dependent question carries only a few fields.
        val json = """{"transactionId":"0","templateId":7,"templateName":"Delivery check",
            "questionCategoryInfo":[{"questionCategoryId":3,"questionCategoryName":"Engine",
              "questionCategorySequence":1,"questionInfo":[{"questionId":11,"questionNumber":"1",
                "questionText":"Oil level OK?","answerType":"RadioButton","questionSequence":1,
                "properties":{"MandateAnswer":true,"DynamicDataSourceMasterName":"UnitInformation"},
                "options":[{"anserID":"21","key":"Yes","value":"Yes",
                    "validation":{"MandateComment":true,"MinimumImages":1},
                    "dependantQuestion":[{"questionId":12,"questionText":"Hours",
                      "selectedOption":[{"key":"21","value":"1250","comment":""}]}]},
                  {"anserID":"22","key":"No","value":"No"}],
                "selectedOption":[{"key":"21","value":"Yes","comment":"checked","isSelected":true}]}]}],
            "dynamicFieldData":{"UnitInformation":[{"key":"UnitNo","value":"U-100"},
              {"key":"Meters","value":[{"unitNo":"U-100","serialNo":"S1"}]}]},
            "signatureInfo":[{"templateSignatureId":21,"displayName":"Technician"}]}"""
        val gson = Gson()
        // The first parse's result is never kept, so every assertion below also covers the write
        // path.
        val res = gson.fromJson(gson.toJson(gson.fromJson(json, GetTemplateRes::class.java)), GetTemplateRes::class.java)

        val category = res.questionCategoryInfo!![0]
        assertEquals("Engine", category.questionCategoryName)
        val question = category.questionInfo!![0]
        assertEquals(11, question.questionID)
        assertTrue(question.properties!!.mandateAnswer)
        val yes = question.options!![0]
        assertEquals("21", yes.anserID)
        assertTrue(yes.validation!!.mandateComment)
        assertEquals(1, yes.validation!!.minimumImages)
        assertEquals("1250", yes.dependantQuestion!![0].selectedOption!![0].value)
        assertEquals("No", question.options!![1].key)
        val answer = question.selectedOption!![0]
        // Listing the four fields lets one assertion cover key, value, comment and the isSelected
        // flag.
        assertEquals(listOf("21", "Yes", "checked", true), listOf(answer.key, answer.value, answer.comment, answer.isSelected))

        // Destructuring needs component1 and component2 on the dynamic field entry type, taken
        // here as key and value.
        val (key, value) = res.dynamicFieldData!!["UnitInformation"]!![0]
        assertEquals("UnitNo" to "U-100", key to value)
        // Meters holds a JSON array of objects, read back as a List whose elements are Maps;
        // serialNo is looked up by map key.
        val meters = res.dynamicFieldData!!["UnitInformation"]!![1].value as List<*>
        assertEquals("S1", (meters[0] as Map<*, *>)["serialNo"])
        assertEquals(21, res.signatureInfo!![0].templateSignatureId)
    }
}
