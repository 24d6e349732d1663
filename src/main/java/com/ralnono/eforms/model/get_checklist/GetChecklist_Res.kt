/*
 * Read from JSON by Gson into four nullable strings, and fields missing from the JSON stay null.
 * fileurl is held as plain text and is not parsed as a URL.
 */
package com.ralnono.eforms.model.get_checklist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One checklist report file of a service order or unit.
 */
class GetChecklist_Res : Serializable {
    @Expose
    @SerializedName("filename")
    var filename: String? = null

    @Expose
    @SerializedName("fileurl")
    var fileurl: String? = null

    @Expose
    @SerializedName("reportName")
    var reportName: String? = null

    @Expose
    @SerializedName("reportPid")
    var reportPid: String? = null
}
