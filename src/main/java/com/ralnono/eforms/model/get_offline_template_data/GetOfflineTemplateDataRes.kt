package com.ralnono.eforms.model.get_offline_template_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.get_template.GetTemplateRes
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * What is downloaded for working offline: per order or unit the activities and their templates'
 * data sources (checkListBasicData), every template in full with its report layouts
 * (templatesInfo), and the service center's banner for the reports.
 */
open class GetOfflineTemplateDataRes : Serializable {
    @Expose
    @SerializedName("serviceCenterBanner")
    var serviceCenterBanner: String? = null

    @Expose
    @SerializedName("checkListBasicData")
    var checkListBasicData: ArrayList<CheckListBasicData>? = null

    @Expose
    @SerializedName("templatesInfo")
    var templatesInfo: ArrayList<GetTemplateRes>? = null

    /** One service order segment or unit and its activities. */
    class CheckListBasicData : Serializable {
        @Expose
        @SerializedName("moduleId")
        var moduleId: String? = null

        @Expose
        @SerializedName("serviceOrder")
        var serviceOrder: String? = null

        @Expose
        @SerializedName("serviceSegment")
        var serviceSegment: String? = null

        @Expose
        @SerializedName("unitNo")
        var unitNo: String? = null

        @Expose
        @SerializedName("lstChecklistInfo")
        var lstChecklistInfo: ArrayList<ChecklistInfo>? = null
    }

    /** One activity and the data sources of its templates. */
    class ChecklistInfo : Serializable {
        @Expose
        @SerializedName("activityNo")
        var activityNo: String? = null

        @Expose
        @SerializedName("activityTypeId")
        var activityTypeId: String? = null

        @Expose
        @SerializedName("activityTypeName")
        var activityTypeName: String? = null

        @Expose
        @SerializedName("lstStaticDynamicData")
        var lstStaticDynamicData: ArrayList<StaticDynamicData>? = null
    }

    /** The dynamic and static data sources of one template. */
    class StaticDynamicData : Serializable {
        @Expose
        @SerializedName("templateId")
        var templateId: String? = null

        @Expose
        @SerializedName("templateName")
        var templateName: String? = null

        @Expose
        @SerializedName("dynamicFieldData")
        var dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>? = null

        @Expose
        @SerializedName("staticFieldData")
        var staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>? = null
    }
}
