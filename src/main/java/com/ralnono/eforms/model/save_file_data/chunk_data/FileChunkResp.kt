/*
 * Reply to one uploaded file chunk, read by Gson through the keys in each SerializedName. These
 * keys begin in lower case and use "idM_PID", unlike the request's keys. The ids arrive as Int.
 * allFilesUploaded and status report upload progress on top of the echoed request fields.
 */
package com.ralnono.eforms.model.save_file_data.chunk_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * status is declared in the body, not the constructor, so it starts as null. Gson sets fields
 * directly, so a key missing from the reply leaves even a non-null property such as chunkData
 * holding null.
 */
class FileChunkResp(
    @Expose
    @SerializedName("transactionId")
    var transactionId: Int,

    @Expose
    @SerializedName("questionId")
    var questionId: Int,

    @Expose
    @SerializedName("answerId")
    var answerId: Int,

    @Expose
    @SerializedName("chunkData")
    var chunkData: String,

    @Expose
    @SerializedName("fileName")
    var fileName: String,

    @Expose
    @SerializedName("chunkName")
    var chunkName: String,

    @Expose
    @SerializedName("TenantCode")
    var tenantCode: String,

    @Expose
    @SerializedName("idM_PID")
    var idmPid: String?,

    @Expose
    @SerializedName("fileId")
    var fileId: Int?,

    @Expose
    @SerializedName("isFileUploadComplete")
    var isFileUploadComplete: Boolean?,

    @Expose
    @SerializedName("isCurrentChunckSaved")
    var isCurrentChunckSaved: Boolean?,

    @Expose
    @SerializedName("isSubmitEvent")
    var isSubmitEvent: Int?,

    @Expose
    @SerializedName("isSales")
    var isSales: Boolean?,


    @Expose
    @SerializedName("allFilesUploaded")
    var allFilesUploaded: Boolean?


) {
    /** Whether the chunk was accepted. */
    @Expose
    @SerializedName("status")
    var status: Boolean? = null
}
