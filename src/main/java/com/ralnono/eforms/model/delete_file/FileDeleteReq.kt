/*
 * Request body carrying a delete comment, transaction, user and tenant identifiers and the files
 * to remove, with every value set through the constructor.
 */
package com.ralnono.eforms.model.delete_file

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FileDeleteReq(
    deleteComment: String, transactionId: Int, userId: Int,
    tenantCode: String, deleteFileList: ArrayList<DeleteFilesList>
) {
    @SerializedName("DeleteComment")
    @Expose
    var deleteComment: String = deleteComment

    @SerializedName("TransactionId")
    @Expose
    var transactionId: Int = transactionId

    @SerializedName("UserId")
    @Expose
    var userId: Int = userId

    @SerializedName("TenantCode")
    @Expose
    var tenantCode: String = tenantCode

    /**
     * Written as a JSON array of fileId and fileName objects under the key DeleteFilesList.
     */
    @SerializedName("DeleteFilesList")
    @Expose
    var deleteFileList: ArrayList<DeleteFilesList> = deleteFileList

}
