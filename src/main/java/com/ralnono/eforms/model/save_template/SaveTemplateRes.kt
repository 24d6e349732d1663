package com.ralnono.eforms.model.save_template

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer to a saved checklist: the server's transaction id, and respCode "1" on success.
 */
class SaveTemplateRes : Serializable {
    @Expose
    @SerializedName("transactionId")
    var transactionId: String? = null

    @Expose
    @SerializedName("respCode")
    var respCode: String? = null

    // Kotlin callers also read it through the Java-style accessor
    @JvmName("transactionIdOf") fun getTransactionId() = transactionId
}
