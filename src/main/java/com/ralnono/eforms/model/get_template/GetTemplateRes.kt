/*
 * Response model that Gson fills when a template is fetched. It carries template metadata,
 * question categories, signature and media entries, report layout rows, dynamic and static field
 * data grouped by string key, and work order and machine details. Every property is exposed, has
 * its JSON key fixed by @SerializedName, and starts out null or zero.
 */
package com.ralnono.eforms.model.get_template

import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.model.checklist_sub_res.SignatureInfo
import com.ralnono.eforms.model.get_offline_template_data.ReportLayoutData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * The class has a no-argument constructor, so these initializers run and any key missing from the
 * JSON leaves its property null, or 0 for templateID.
 */
class GetTemplateRes : Serializable {
    @Expose
    @SerializedName("transactionId")
    var transactionId: String? = null

    /**
     * Unlike most identifiers here this is an Int, so a response without templateId reads back as
     * 0.
     */
    @Expose
    @SerializedName("templateId")
    var templateID = 0

    @Expose
    @SerializedName("tenantCode")
    var tenantCode: String? = null

    @Expose
    @SerializedName("templateName")
    var templateName: String? = null

    @Expose
    @SerializedName("templateCode")
    var templateCode: String? = null

    @Expose
    @SerializedName("tempDesc")
    var tempDesc: String? = null

    @Expose
    @SerializedName("activityTypeId")
    var activityTypeId: String? = null

    @Expose
    @SerializedName("version")
    var version: String? = null

    @Expose
    @SerializedName("isActive")
    var isActive: String? = null

    @Expose
    @SerializedName("isPublish")
    var isPublish: String? = null

    @Expose
    @SerializedName("publishDate")
    var publishDate: String? = null

    @Expose
    @SerializedName("createdBy")
    var createdBy: String? = null

    @Expose
    @SerializedName("createdOn")
    var createdOn: String? = null

    @Expose
    @SerializedName("modifiedBy")
    var modifiedBy: String? = null

    /**
     * Java serialization of this object also needs every element of these lists and maps to be
     * Serializable, or it throws NotSerializableException.
     */
    @Expose
    @SerializedName("questionCategoryInfo")
    var questionCategoryInfo: ArrayList<QuestionCategoryInfo>? = null

    @Expose
    @SerializedName("signatureInfo")
    var signatureInfo: ArrayList<SignatureInfo>? = null

    @Expose
    @SerializedName("formLevelMediaControls")
    var formLevelMediaControls: ArrayList<QuestionInfo>? = null

    /**
     * Entries are grouped under string keys, each key holding its own list, and staticFieldData
     * below has the same shape.
     */
    @Expose
    @SerializedName("dynamicFieldData")
    var dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>? =null

    /**
     * These counts arrive as strings, so callers must parse them before doing arithmetic.
     */
    @Expose
    @SerializedName("reportCount")
    var reportCount: String? = null

    @Expose
    @SerializedName("totalCount")
    var totalCount: String? = null

    @Expose
    @SerializedName("total")
    var total: String? = null

    @Expose
    @SerializedName("lstReportLayoutData")
    var lstReportLayoutData: ArrayList<ReportLayoutData>? = null

    @Expose
    @SerializedName("staticFieldData")
    var staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?= null

    // What the signature screen shows of the checklist
    @Expose
    @SerializedName("checkList")
    var checkList: String? = null

    @Expose
    @SerializedName("uOM")
    var uOM: String? = null

    @Expose
    @SerializedName("workOderNumber")
    var workOderNumber: String? = null

    @Expose
    @SerializedName("machineName")
    var machineName: String? = null

    @Expose
    @SerializedName("serialNumber")
    var serialNumber: String? = null

    @Expose
    @SerializedName("releaseStatus")
    var releaseStatus: String? = null

    @Expose
    @SerializedName("smr")
    var smr: String? = null
}
