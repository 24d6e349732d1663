/*
 * Describes the request body for fetching a template list as sixteen required strings, each tied
 * to a fixed JSON key by Gson annotations. The values are set once in the constructor. Because
 * they are private vals with no accessors, afterwards only Gson's field reflection reads them.
 */
package com.ralnono.eforms.model.get_template_list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each key is sent exactly as its SerializedName string, languauge included. Renaming a property
 * therefore leaves the wire format unchanged, while editing the string changes what the server
 * receives.
 */
class GetTemplateListReq(
    @Expose
    @SerializedName("company")
    private val company: String, @Expose
    @SerializedName("serviceCenter")
    private val serviceCenter: String, @Expose
    @SerializedName("moduleId")
    private val moduleId: String, @Expose
    @SerializedName("activityId")
    private val activityId: String, @Expose
    @SerializedName("languauge")
    private val languauge: String, @Expose
    @SerializedName("tenantCode")
    private val tenantCode: String, @Expose
    @SerializedName("checkListId")
    private val checkListId: String, @Expose
    @SerializedName("jobCode")
    private val jobCode: String, @Expose
    @SerializedName("serviceType")
    private val serviceType: String, @Expose
    @SerializedName("segmentType")
    private val segmentType: String, @Expose
    @SerializedName("businessPartnerId")
    private val businessPartnerId: String, @Expose
    @SerializedName(
        "manufacturer"
    )
    private val manufacturer: String, @Expose
    @SerializedName("productCategory")
    private val productCategory: String, @Expose
    @SerializedName(
        "productLine"
    )
    private val productLine: String, @Expose
    @SerializedName("modelCode")
    private val modelCode: String, @Expose
    @SerializedName("unitNo")
    private val unitNo: String
)
