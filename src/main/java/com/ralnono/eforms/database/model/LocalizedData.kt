/*
 * One localized resource value for a resourceKey and languageCode; equality and hashing compare
 * only _id.
 */
package com.ralnono.eforms.database.model

data class LocalizedData(var _id: Int = 0) {
    var resourceKey: String? = null
    var resourceValue: String? = null
    var createdOn: String? = null
    var modifiedOn: String? = null
    var languageCode: String? = null
    var lastSyncDate: String? = null
}
