/*
 * Gson request body that asks for a checklist template for offline use, identifying it by job,
 * product, service, partner and tenant details.
 */
package com.ralnono.eforms.model.offline_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetTemplateForOfflineReq(
    @Expose
    @SerializedName("activityId")
    var activityId: String?,

    @Expose
    @SerializedName("checkListId")
    var checkListId: String,

    @Expose
    @SerializedName("company")
    var company: String,

    @Expose
    @SerializedName("jobCode")
    var jobCode: String,

    @Expose
    @SerializedName("languauge")
    var language: String,

    @Expose
    @SerializedName("manufacturer")
    var manufacturer: String,

    @Expose
    @SerializedName("moduleId")
    var moduleId: String,

    @Expose
    @SerializedName("productCategory")
    var productCategory: String,

    @Expose
    @SerializedName("segmentType")
    var segmentType: String,

    @Expose
    @SerializedName("serviceCenter")
    var serviceCenter: String,

    @Expose
    @SerializedName("serviceType")
    var serviceType: String,

    @Expose
    @SerializedName("tenantCode")
    var tenantCode: String,

    @Expose
    @SerializedName("businessPartnerId")
    var businessPartnerId: String,
    @Expose
    @SerializedName("modelCode")
    var modelCode: String,
    @Expose
    @SerializedName("serviceOrder")
    var serviceOrder: String,
    @Expose
    @SerializedName("serviceSegment")
    var serviceSegment: String,

    @Expose
    @SerializedName("unitNo")
    var unitNo: String

)
