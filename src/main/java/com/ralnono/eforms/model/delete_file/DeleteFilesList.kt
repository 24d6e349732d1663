/*
 * Names one file to delete by id and name, which Gson writes under the keys fileId and fileName.
 */
package com.ralnono.eforms.model.delete_file

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteFilesList(fileId: Int, fileName: String) {
    @SerializedName("fileId")
    @Expose
    var fileId: Int = fileId

    @SerializedName("fileName")
    @Expose
    var fileName: String = fileName

    }
