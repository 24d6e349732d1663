/*
 * A Room entity holding one attachment record per row, with mostly nullable columns for file
 * details, location, caption, upload state and linking ids. Only _id is a constructor property, so
 * the generated equals, hashCode and toString ignore every body field. copy also resets body
 * fields to their initial values.
 */
package com.ralnono.eforms.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An _id of 0 lets Room assign a new key on insert; there is no default, so callers pass it.
 */
@Entity
data class FormAttachments(
    @PrimaryKey(autoGenerate = true)
    var _id: Int
) {
    var employee_no: String? = null
    var question_Category_Id: String? = null
    var question_id: String? = null
    var answere_id: String? = null
    var transaction_id: String? = null
    var serviceCenterKey:String?=null
    var checksum: String? = null
    var filename: String? = null
    var file_type: String? = null
    var file_path: String? = null
    var annotation_text: String? = null
    var caption: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var capture_date: String? = null
    var upload_status: String? = null
    var upload_status_Int: Int? = null
    var selected_details_json: String? = null
    var isImageEdited: Boolean? = null
    var company:String?=null
    var serviceOrderNo: String? = null
    var segmentNo:String? = null
    var unitNo:String? = null
    var fileID:String? = null
    var idmPid: String? = null
    var idmUploadStatus: Boolean? = null
    var mainFileTitle: String? = null
    var thumbnailUrl: String? = null
    var title: String? = null
     var dateUploaded: Long? = null
    var previousDateUploaded: Long? = null
    var updateStatus: String? = null
    /**
     * Unlike the other nullable flags, this one starts as false rather than null.
     */
    var isSales : Boolean? = false
    var captionText: String? = null
    /**
     * This is non-null, so the column always holds a number, and 0 is stored when it is never set.
     */
    var local_transaction_id: Int = 0
    var captionEdited:Boolean?=null

}
