/*
 * Describes one uploaded media file as Gson reads it from JSON. It holds the file's names and
 * URLs, report and transaction ids, upload state, type and date, and question and answer ids.
 */
package com.ralnono.eforms.model.get_media_files

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetUploadedMediaFilesRes : Serializable {

    @SerializedName("filename")
    @Expose
    var filename: String? = null

    @SerializedName("filenameWOExt")
    @Expose
    var filenameWOExt: String? = null

    @SerializedName("fileurl")
    @Expose
    var fileurl: String? = null

    /**
     * The JSON key idM_PID maps to this property.
     */
    @SerializedName("idM_PID")
    @Expose
    var idMPID: String? = null

    @SerializedName("reportName")
    @Expose
    var reportName: String? = null

    @SerializedName("reportPid")
    @Expose
    var reportPid: String? = null

    @SerializedName("thumbnailUrl")
    @Expose
    var thumbnailUrl: String? = null

    @SerializedName("transactionId")
    @Expose
    var transactionId: String? = null

    /**
     * The numeric and flag fields start at 0 or false, and fileType and fileUploadedDate start as
     * an empty string. A missing key keeps that default, but an explicit JSON null still sets the
     * field to null.
     */
    @SerializedName("fileId")
    @Expose
    var fileId: Int? = 0

    @SerializedName("isFileUploadComplete")
    @Expose
    var isFileUploadComplete: Boolean? = false

    @SerializedName("fileType")
    @Expose
    var fileType: String? = ""

    @SerializedName("fileUploadedDate")
    @Expose
    var fileUploadedDate: String? = ""


    @SerializedName("questionId")
    @Expose
    var questionId: Int? = 0

    @SerializedName("answerId")
    @Expose
    var answerId: Int? = 0

    @SerializedName("isSales")
    @Expose
    var isSales: Boolean? = false
}
