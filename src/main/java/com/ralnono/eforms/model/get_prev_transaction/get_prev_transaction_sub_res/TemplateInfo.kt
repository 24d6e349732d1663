/*
 * Template record nested in the previous-transaction response, which Gson fills from JSON keys
 * that match each SerializedName. It holds template metadata as strings and question categories,
 * media controls and signatures as lists. Field values are kept in two maps of string keys to
 * lists. Gson starts from the no-argument constructor, so a key missing from the JSON leaves its
 * property null, or 0 for templateID.
 */
package com.ralnono.eforms.model.get_prev_transaction.get_prev_transaction_sub_res

import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.model.checklist_sub_res.SignatureInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class TemplateInfo : Serializable {
    @SerializedName("createdBy")
    @Expose
    var createdBy: String? = null

    @SerializedName("createdOn")
    @Expose
    var createdOn: String? = null

    /**
     * Gson builds a HashMap because that is the declared type, and each key gets its own list of
     * DynamicFieldDataRes entries.
     */
    @SerializedName("dynamicFieldData")
    @Expose
    var dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>? = null

    @SerializedName("formLevelMediaControls")
    @Expose
    var formLevelMediaControls: ArrayList<QuestionInfo>? = null

    @SerializedName("isActive")
    @Expose
    var isActive: String? = null

    @SerializedName("isPublish")
    @Expose
    var isPublish: String? = null

    @SerializedName("modifiedBy")
    @Expose
    var modifiedBy: String? = null

    @SerializedName("publishDate")
    @Expose
    var publishDate: String? = null

    @SerializedName("questionCategoryInfo")
    @Expose
    var questionCategoryInfo: ArrayList<QuestionCategoryInfo>? = null

    @SerializedName("reportCount")
    @Expose
    var reportCount: String? = null

    @SerializedName("signatureInfo")
    @Expose
    var signatureInfo: ArrayList<SignatureInfo>? = null

    /**
     * Same shape as dynamicFieldData, but static values are kept apart from dynamic ones.
     */
    @SerializedName("staticFieldData")
    @Expose
    var staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>? = null

    @SerializedName("tempDesc")
    @Expose
    var tempDesc: String? = null

    @SerializedName("templateCode")
    @Expose
    var templateCode: String? = null

    /**
     * The only non-string property; it takes the JSON number, and it stays 0 if templateId is
     * absent.
     */
    @SerializedName("templateId")
    @Expose
    var templateID = 0

    @SerializedName("templateName")
    @Expose
    var templateName: String? = null

    @SerializedName("tenantCode")
    @Expose
    var tenantCode: String? = null

    /**
     * Like reportCount and totalCount, this count comes in as a string and has to be parsed before
     * any arithmetic.
     */
    @SerializedName("total")
    @Expose
    var total: String? = null

    @SerializedName("totalCount")
    @Expose
    var totalCount: String? = null

    @SerializedName("transactionId")
    @Expose
    var transactionId: String? = null

    @SerializedName("version")
    @Expose
    var version: String? = null
}
