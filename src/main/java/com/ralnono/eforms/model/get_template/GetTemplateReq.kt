/*
 * Request body that Gson writes when fetching a template. Each constructor parameter becomes an
 * exposed backing field, and @SerializedName fixes the JSON key where it differs from the Kotlin
 * name, such as moduleID sent as moduleId.
 */
package com.ralnono.eforms.model.get_template

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetTemplateReq(
    @field:Expose @field:SerializedName("templateId")
    var templateId: String?, @field:Expose @field:SerializedName("company")

    var company: String?, @field:Expose @field:SerializedName("serviceOrder")
    var serviceOrder: String?, @field:Expose @field:SerializedName("serviceSegment")
    var serviceSegment: String?, @field:Expose @field:SerializedName("moduleId")
    var moduleID: String?, @field:Expose @field:SerializedName("unitNo")
    var unitNo: String?, @field:Expose @field:SerializedName("tenantCode")
    var tenantCode: String, @field:Expose
    var rentalPositionNo: String,

     @field:Expose @field:SerializedName("EquipmentType")

    var equipmentType: String, @field:Expose @field:SerializedName(
         "ActivityID"
     )
    var activityID: String, @field:Expose @field:SerializedName("customerCode")

    var customerCode: String, @field:Expose
    var IsUserMeterAuthorized: String,
    @field:Expose
    var rentalContractNo: String
)
