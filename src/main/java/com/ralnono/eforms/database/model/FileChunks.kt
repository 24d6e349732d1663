package com.ralnono.eforms.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One upload chunk of a file, in eforms_file_chunks. details holds the chunk's whole map as JSON;
 * the other columns repeat some of its values for the queries.
 */
@Entity
data class FileChunks(
    @PrimaryKey(autoGenerate = true)
    var _id: Int = 0
) {
    var chunkId: Long? = null
    var chunkName: String? = null
    var chunkSize: String? = null
    var fileName: String? = null
    var offset: String? = null
    var uploaded: String? = null
    var details: String? = null
}
