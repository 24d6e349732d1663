/*
 * Holds one transaction history entry as Gson reads it, with every field nullable and left null
 * when its key is missing. Nested values come from the same parse: additionalInfo becomes an
 * AdditionalInfoUserOrEquip and reportList a list of ReportListUserOrEquip. Extra Kotlin getters
 * expose most fields under Java-style names.
 */
package com.ralnono.eforms.model.get_trans_history_by_user_or_equip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class TransactionHistoryUserOrEquip: java.io.Serializable{
    @SerializedName("transactionId")
    @Expose
    var transactionId: String? = null

    @SerializedName("activityNo")
    @Expose
    var activityNo: String? = null

    @SerializedName("activityId")
    @Expose
    var activityId: String? = null

    @SerializedName("activityName")
    @Expose
    var activityName: String? = null


    @SerializedName("templateName")
    @Expose
    var templateName: String? = null

    /**
     * isSubmitted is typed String, so callers compare its text rather than a boolean.
     */
    @SerializedName("isSubmitted")
    @Expose
    var isSubmitted: String? = null

    /**
     * reportName holds plain names alongside the structured reportList. The two lists are filled
     * independently, and nothing here keeps them the same length.
     */
    @SerializedName("reportName")
    @Expose
    var reportName: ArrayList<String>? = null

    @SerializedName("reportList")
    @Expose
    var reportList: ArrayList<ReportListUserOrEquip>? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = null

    @SerializedName("userName")
    @Expose
    var userName: String? = null

    @SerializedName("creationDate")
    @Expose
    var creationDate: String? = null

    @SerializedName("lastModifiedDate")
    @Expose
    var lastModifiedDate: String? = null

    @SerializedName("transactionChecksum")
    @Expose
    var transactionChecksum: String? = null

    @SerializedName("additionalInfo")
    @Expose
    var additionalInfo: AdditionalInfoUserOrEquip? = null

    @SerializedName("idmSession")
    @Expose
    var idmSession: String? = null

    // Kotlin callers also read these through the Java-style accessors
    @JvmName("transactionIdOf") fun getTransactionId() = transactionId
    @JvmName("activityNoOf") fun getActivityNo() = activityNo
    @JvmName("activityIdOf") fun getActivityId() = activityId
    @JvmName("activityNameOf") fun getActivityName() = activityName
    @JvmName("templateNameOf") fun getTemplateName() = templateName
    /**
     * Kotlin compiles the isSubmitted property's getter to isSubmitted(), so this function needs
     * the JVM name isSubmittedOf to avoid a clash. The other helpers are renamed for the same
     * reason.
     */
    @JvmName("isSubmittedOf") fun isSubmitted() = isSubmitted
    @JvmName("reportListOf") fun getReportList() = reportList
    @JvmName("creationDateOf") fun getCreationDate() = creationDate
    @JvmName("lastModifiedDateOf") fun getLastModifiedDate() = lastModifiedDate
    @JvmName("additionalInfoOf") fun getAdditionalInfo() = additionalInfo
    @JvmName("idmSessionOf") fun getIdmSession() = idmSession
}
