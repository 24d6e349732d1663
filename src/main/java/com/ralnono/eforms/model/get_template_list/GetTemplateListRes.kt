/*
 * Gson fills these five nullable strings from the JSON names in their @SerializedName, and a
 * missing field stays null. templateId and activityId are held as text, so any numeric comparison
 * needs a parse first.
 */
package com.ralnono.eforms.model.get_template_list

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One checklist template of an activity.
 */
class GetTemplateListRes : Serializable {
    @Expose
    @SerializedName("templateId")
    var templateId: String? = null

    @Expose
    @SerializedName("templateName")
    var templateName: String? = null

    @Expose
    @SerializedName("templateDescription")
    var templateDescription: String? = null

    @Expose
    @SerializedName("activityId")
    var activityId: String? = null

    @Expose
    @SerializedName("activityName")
    var activityName: String? = null
}
