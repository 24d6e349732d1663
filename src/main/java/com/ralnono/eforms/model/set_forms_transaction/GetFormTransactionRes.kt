/*
 * Holds the reply that Gson decodes for a form transaction call. Each JSON key named in
 * @SerializedName fills the matching nullable field, and any key missing from the reply leaves
 * that field null, so callers must null-check every value before use.
 */
package com.ralnono.eforms.model.set_forms_transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetFormTransactionRes : Serializable{
    @Expose
    @SerializedName("inspectionId")
    var inspectionId: Int? = null
    @Expose
    @SerializedName("activityId")
    var activityId: Int? = null
    @Expose
    @SerializedName("isExist")
    var isExist: Boolean? = null
    @Expose
    @SerializedName("confirmMessage")
    var confirmMessage: Boolean? = null
    @Expose
    @SerializedName("existMessage")
    var existMessage: Boolean? = null
    @Expose
    @SerializedName("isNotify")
    var isNotify: Boolean? = null
    @Expose
    @SerializedName("workOrder")
    var workOrder: String? = null

    /** "true" when the transaction was stored, with the server's message. */
    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null
}
