/*
 * Request body for fetching offline template data; Gson writes each property under the JSON key
 * named in its SerializedName. It implements Serializable so a whole instance can go through Java
 * serialization.
 */
package com.ralnono.eforms.model.get_offline_template_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetOfflineTemplateDataReq (
    @field:SerializedName("activityId") @field:Expose var activityId:String?,
    @field:SerializedName("checkListId") @field:Expose var checkListId:String?,
    @field:SerializedName("company") @field:Expose var company:String?,
    @field:SerializedName("jobCode") @field:Expose var jobCode:String?,
    @field:SerializedName("languauge") @field:Expose var languauge:String?,
    @field:SerializedName("manufacturer") @field:Expose var manufacturer:String?,
    @field:SerializedName("moduleId") @field:Expose var moduleId:String?,
    @field:SerializedName("productCategory") @field:Expose var productCategory:String?,
    @field:SerializedName("productLine") @field:Expose var productLine:String?,
    @field:SerializedName("segmentType") @field:Expose var segmentType:String?,
    @field:SerializedName("serviceCenter") @field:Expose var serviceCenter:String?,
    @field:SerializedName("serviceType") @field:Expose var serviceType:String?,
    @field:SerializedName("tenantCode") @field:Expose var tenantCode:String?,
    @field:SerializedName("businessPartnerId") @field:Expose var businessPartnerId:String?,
    @field:SerializedName("modelCode") @field:Expose var modelCode:String?,
    @field:SerializedName("serviceOrder") @field:Expose var serviceOrder:String?,
    @field:SerializedName("serviceSegment") @field:Expose var serviceSegment:String?,
    @field:SerializedName("unitNo") @field:Expose var unitNo:String?,
    @field:SerializedName("rentalContractNo") @field:Expose var rentalContractNo:String?,
    @field:SerializedName("rentalPositionNo") @field:Expose var rentalPositionNo:String?,
    @field:SerializedName("EquipmentType") @field:Expose var equipmentType:String?
    ):Serializable
