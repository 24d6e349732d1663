package com.ralnono.eforms.model.get_trans_history_by_user_or_equip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One report file of a history entry.
 */
class ReportListUserOrEquip : Serializable {
    @Expose
    @SerializedName("transactionId")
    var transactionId: String? = null

    @Expose
    @SerializedName("filename")
    var filename: String? = null

    @Expose
    @SerializedName("fileurl")
    var fileurl: String? = null

    // Kotlin callers also read these through the Java-style accessors
    @JvmName("transactionIdOf") fun getTransactionId() = transactionId
    @JvmName("filenameOf") fun getFilename() = filename
    @JvmName("fileurlOf") fun getFileurl() = fileurl
}
