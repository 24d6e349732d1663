/*
 * One stored template with its id, name and raw data, compared by identity.
 */
package com.ralnono.eforms.database.model

class Template(var _id: Int = 0) {
    var template_Id: String? = null
    var template_name: String? = null
    var template_raw_data: String? = null

}
