/*
 * Read from JSON by Gson into three nullable strings, including activityTypeId. Any field the JSON
 * omits stays null.
 */
package com.ralnono.eforms.model.get_activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One activity type the user can start checklists for.
 */
class GetActivityRes : Serializable {
    @Expose
    @SerializedName("activityNo")
    var activityNo: String? = null

    @Expose
    @SerializedName("activityTypeId")
    var activityTypeId: String? = null

    @Expose
    @SerializedName("activityTypeName")
    var activityTypeName: String? = null
}
