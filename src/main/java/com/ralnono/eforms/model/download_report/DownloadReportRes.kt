/*
 * Response model for a report download, which Gson fills with the file URL, report name and file
 * name, each left null when its key is absent.
 */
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

    // Kotlin callers also use the Java-style accessors
    @JvmName("fileurlOf") fun getFileurl() = fileurl
    @JvmName("fileurlTo") fun setFileurl(value: String?) { fileurl = value }
    @JvmName("filenameOf") fun getFilename() = filename
    @JvmName("filenameTo") fun setFilename(value: String?) { filename = value }
    @JvmName("reportNameTo") fun setReportName(value: String?) { reportName = value }

    /**
     * String.valueOf returns the text null when fileurl is null.
     */
    override fun toString(): String {
        return java.lang.String.valueOf(fileurl)
    }

}
