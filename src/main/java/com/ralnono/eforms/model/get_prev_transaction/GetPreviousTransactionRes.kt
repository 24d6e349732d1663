package com.ralnono.eforms.model.get_prev_transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnono.eforms.model.get_prev_transaction.get_prev_transaction_sub_res.TemplateInfo
import java.io.Serializable

/**
 * The last transaction of a template for the unit or order, with its answers in templateInfo.
 * isSubmitted is "0" while it is in progress and "1" once submitted.
 */
class GetPreviousTransactionRes : Serializable {
    @Expose
    @SerializedName("transactionId")
    var transactionID: String? = null

    @Expose
    @SerializedName("templateId")
    var templateID: String? = null

    @Expose
    @SerializedName("isSubmitted")
    var isSubmitted: String? = null

    @Expose
    @SerializedName("templateInfo")
    var templateInfo: TemplateInfo? = null

    // Kotlin callers also read it through the Java-style accessor
    @JvmName("templateInfoOf") fun getTemplateInfo() = templateInfo
}
