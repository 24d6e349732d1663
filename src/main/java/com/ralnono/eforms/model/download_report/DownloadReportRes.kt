package com.ralnono.eforms.model.download_report

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DownloadReportRes : Serializable {
    @SerializedName("fileurl")
    @Expose
    var fileurl: String? = null

    @SerializedName("reportName")
    @Expose
    var reportName: String? = null

    @SerializedName("filename")
    @Expose
    var filename: String? = null

    /**
     * String.valueOf turns a null fileurl into "null", so this never returns null.
     */
    override fun toString(): String {
        return java.lang.String.valueOf(fileurl)
    }

}
