/*
 * A Room entity with one row per stored document and a generated integer key. Only _id is a
 * constructor property, so the data-class equals, hashCode and copy consider _id alone.
 */
package com.ralnono.eforms.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Documents(
    @PrimaryKey(autoGenerate = true)
    var _id: Int = 0
) {
    var transaction_id: String? = null
    var checksum: String? = null
    var sectionId: String? = null
    var questionId: String? = null
    var answerID: String? = null
    var signerName: String? = null
    var signerType: String? = null
    var document_name :String? = null
    var document_local_path :String? = null
    var upload_status: Boolean? = null
    var signatureDate: String? = null
    var local_transaction_id: Int = 0
}
