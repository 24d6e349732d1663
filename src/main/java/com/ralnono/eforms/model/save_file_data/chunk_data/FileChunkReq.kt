/*
 * Holds one chunk of a file upload for a form answer, written to JSON by Gson under the keys named
 * in each SerializedName. The transaction, question and answer ids and the tenant code say where
 * the chunk belongs, and chunkData, chunkName and fileName carry the chunk itself. The nullable
 * trailing fields are optional status flags.
 */
package com.ralnono.eforms.model.save_file_data.chunk_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All ids go out as strings. Under Gson's default settings, a nullable field left null is left out
 * of the JSON.
 */
class FileChunkReq(
        @Expose
        @SerializedName("TransactionId")
        var transactionId: String,

        @Expose
        @SerializedName("QuestionId")
        var questionId: String,

        @Expose
        @SerializedName("AnswerId")
        var answerId: String,

        @Expose
        @SerializedName("ChunkData")
        var chunkData: String,

        @Expose
        @SerializedName("FileName")
        var fileName: String,

        @Expose
        @SerializedName("ChunkName")
        var chunkName: String,

        @Expose
        @SerializedName("TenantCode")
        var tenantCode: String,

        @Expose
        @SerializedName("IDM_PID")
        var idmPid: String?,

        @Expose
        @SerializedName("fileId")
        var fileId: String?,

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
        var isSales: Boolean?
)
