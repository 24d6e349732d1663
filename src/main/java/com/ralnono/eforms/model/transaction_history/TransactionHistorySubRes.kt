/*
 * Gson fills each text field from its JSON key, and any key the server leaves out stays null, so
 * readers must handle null on every field.
 */
package com.ralnono.eforms.model.transaction_history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * One checklist transaction of the history list. isSubmitted is "0" or "1".
 */
class TransactionHistorySubRes : Serializable {
    @Expose
    @SerializedName("transactionId")
    var transactionId: String? = null

    @Expose
    @SerializedName("templateName")
    var templateName: String? = null

    /**
     * Compare it as text; it is not parsed into a number or a boolean.
     */
    @Expose
    @SerializedName("isSubmitted")
    var isSubmitted: String? = null

    /**
     * Null when the key is absent; it may also arrive empty.
     */
    @Expose
    @SerializedName("reportName")
    var reportName: ArrayList<String>? = null

    @Expose
    @SerializedName("userId")
    var userId: String? = null

    @Expose
    @SerializedName("userName")
    var userName: String? = null

    /**
     * Kept as the server's text; nothing here parses it into a date.
     */
    @Expose
    @SerializedName("lastModifiedDate")
    var lastModifiedDate: String? = null
}
