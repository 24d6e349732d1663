/*
 * Carries a save-template request as a mutable bean that Gson maps to JSON. Each exposed property
 * is read and written under the key in its @SerializedName, and AdditionalInfo and TemplateInfo
 * become nested objects in the same document. Every value starts as null or zero, so a key missing
 * from the input leaves that default in place. Being Serializable lets the whole request, nested
 * objects included, go through Java serialization.
 */
package com.ralnono.eforms.model.save_template

import com.ralnono.eforms.model.save_template.save_template_sub_req.AdditionalInfo
import com.ralnono.eforms.model.save_template.save_template_sub_req.TemplateInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SaveTemplateReq : Serializable {
    @SerializedName("company")
    @Expose
    var company: String? = null

    @SerializedName("moduleId")
    @Expose
    var moduleID: String? = null

    @SerializedName("serviceCenter")
    @Expose
    var serviceCenter: String? = null

    @SerializedName("ActivityTypeId")
    @Expose
    var activityTypeId: String? = null

    @SerializedName("IDMSession")
    @Expose
    var iDMSession: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("userID")
    @Expose
    var userID: String? = null

    @SerializedName("isSubmitted")
    @Expose
    var isSubmitted: String? = null
    /**
     * Gives Kotlin a second name for the same stored value. The setter is renamed because
     * isSubmitted already compiles to a setSubmitted method, and a second one with that name would
     * clash.
     */
    @set:JvmName("submittedTo") var submitted by this::isSubmitted

    @SerializedName("reportName")
    @Expose
    var reportName: String? = null


    @SerializedName("additionalInfo")
    @Expose
    var additionalInfo: AdditionalInfo? = null

    @SerializedName("templateInfo")
    @Expose
    var templateInfo: TemplateInfo? = null


    @SerializedName("tenantCode")
    @Expose
    var tenantCode: String? = null

    @SerializedName("transactionId")
    @Expose
    var transactionID: String? = null

    @SerializedName("transactionChecksum")
    @Expose
    var transactionChecksum: String? = null

    @SerializedName("serviceCenterCode")
    @Expose
    var serviceCenterCode: String? = null

    @SerializedName("offlineModifiedDate")
    @Expose
    var offlineModifiedDate: String? = null

    @SerializedName("trnDateFormat")
    @Expose
    var trnDateFormat: String? = null

    @SerializedName("trnTimeFormat")
    @Expose
    var trnTimeFormat: String? = null

    @SerializedName("trnTimeZone")
    @Expose
    var trnTimeZone: String? = null

    var localTransactionId: Int = 0;

    // Kotlin callers also read these through the Java-style accessors
    @JvmName("transactionIDOf") fun getTransactionID() = transactionID
    /**
     * The JvmName renames are needed because each property's own getter already uses the getX name
     * on the JVM.
     */
    @JvmName("transactionChecksumOf") fun getTransactionChecksum() = transactionChecksum
    @JvmName("localTransactionIdOf") fun getLocalTransactionId() = localTransactionId
}
