/*
 * Gson-mapped response that holds a form template and one transaction's captured data. It carries
 * header strings, question categories, signatures, form-level media controls, and dynamic and
 * static field maps. Every field is marked @Expose, so all of them take part when Gson is set to
 * honour only exposed fields. It implements Serializable, which also requires the nested element
 * types to be serializable.
 */
package com.ralnono.eforms.model.get_transaction_data

import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.model.checklist_sub_res.SignatureInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Every property has a default, so a no-argument constructor exists: Gson fills a fresh instance,
 * and any key absent from the JSON keeps its default.
 */
class GetTransactionDataRes : Serializable {
    /**
     * This is the only non-null field, so a missing "templateId" leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("templateId")
    var templateID = 0

    @Expose
    @SerializedName("templateName")
    var templateName: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null

    /**
     * Counts such as total, totalCount and reportCount are strings, so any numeric use needs
     * parsing first.
     */
    @Expose
    @SerializedName("total")
    var total: String? = null

    @Expose
    @SerializedName("activityTypeId")
    var activityTypeId: String? = null

    @Expose
    @SerializedName("templateCode")
    var templateCode: String? = null

    @Expose
    @SerializedName("isPublish")
    var isPublish: String? = null

    @Expose
    @SerializedName("publishDate")
    var publishDate: String? = null

    @Expose
    @SerializedName("tenantCode")
    var tenantCode: String? = null

    @Expose
    @SerializedName("isActive")
    var isActive: String? = null

    @Expose
    @SerializedName("createdBy")
    var createdBy: String? = null

    @Expose
    @SerializedName("createdOn")
    var createdOn: String? = null

    @Expose
    @SerializedName("modifiedBy")
    var modifiedBy: String? = null

    @Expose
    @SerializedName("tempDesc")
    var tempDesc: String? = null

    @Expose
    @SerializedName("questionCategoryInfo")
    var questionCategoryInfo: ArrayList<QuestionCategoryInfo>? = null

    @Expose
    @SerializedName("totalCount")
    var totalCount: String? = null

    @Expose
    @SerializedName("reportCount")
    var reportCount: String? = null

    @Expose
    @SerializedName("transactionId")
    var transactionId: String? = null

    /**
     * Maps each string key to a list of field entries; staticFieldData below has the same shape.
     */
    @Expose
    @SerializedName("dynamicFieldData")
    var dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>? = null

    @Expose
    @SerializedName("staticFieldData")
    var staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>? = null

    @Expose
    @SerializedName("signatureInfo")
    var signatureInfo: ArrayList<SignatureInfo>? = null

    @Expose
    @SerializedName("formLevelMediaControls")
    var formLevelMediaControls: ArrayList<QuestionInfo>? = null

    // Kotlin callers also set these through the Java-style accessors
    @JvmName("questionCategoryInfoTo") fun setQuestionCategoryInfo(value: ArrayList<QuestionCategoryInfo>?) { questionCategoryInfo = value }
    @JvmName("dynamicFieldDataTo") fun setDynamicFieldData(value: HashMap<String, ArrayList<DynamicFieldDataRes>>?) { dynamicFieldData = value }
    @JvmName("staticFieldDataTo") fun setStaticFieldData(value: HashMap<String, ArrayList<DynamicFieldDataRes>>?) { staticFieldData = value }
}
