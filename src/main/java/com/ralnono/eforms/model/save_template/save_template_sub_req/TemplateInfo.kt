/*
 * Describes the template being saved: its metadata strings, its question categories, its
 * form-level media controls and two maps of field data, all mapped by Gson to the JSON keys in
 * their @SerializedName. It nests inside a save-template request and is serialized along with it.
 */
package com.ralnono.eforms.model.save_template.save_template_sub_req

import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class TemplateInfo : Serializable {
    @SerializedName("templateId")
    @Expose
    var templateID = 0

    @SerializedName("templateName")
    @Expose
    var templateName: String? = null

    @SerializedName("createdOn")
    @Expose
    var createdOn: String? = null

    @SerializedName("createdBy")
    @Expose
    var createdBy: String? = null

    @SerializedName("isPublish")
    @Expose
    var isPublish: String? = null
    /**
     * publish and active alias isPublish and isActive the same way submitted does in the request.
     * Their setters are renamed to avoid a clash with setPublish and setActive.
     */
    @set:JvmName("publishTo") var publish by this::isPublish

    @SerializedName("isActive")
    @Expose
    var isActive: String? = null
    @set:JvmName("activeTo") var active by this::isActive

    @SerializedName("tempDesc")
    @Expose
    var tempDesc: String? = null

    @SerializedName("templateCode")
    @Expose
    var templateCode: String? = null

    @SerializedName("modifiedBy")
    @Expose
    var modifiedBy: String? = null

    @SerializedName("questionCategoryInfo")
    @Expose
    var questionCategoryInfo: ArrayList<QuestionCategoryInfo>? = null

    @SerializedName("formLevelMediaControls")
    @Expose
    var formLevelMediaControls: ArrayList<QuestionInfo>? = null

    @SerializedName("publishDate")
    @Expose
    var publishDate: String? = null

    @SerializedName("tenantCode")
    @Expose
    var tenantCode: String? = null

    @SerializedName("version")
    @Expose
    var version: String? = null

    @SerializedName("dynamicFieldData")
    @Expose
    var dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>? = null

    @SerializedName("staticFieldData")
    @Expose
    var staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>? = null

}
