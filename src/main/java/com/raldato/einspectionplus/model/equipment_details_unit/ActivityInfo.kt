/*
 * Pairs an activity number with a session name; without @SerializedName, Gson uses the field names
 * as the JSON keys.
 */
package com.raldato.einspectionplus.model.equipment_details_unit

import com.google.gson.annotations.Expose

import java.io.Serializable

class ActivityInfo : Serializable {
    @Expose
    var activityNo: Int? = null

    @Expose
    var idmSessionName: String? = null
}
