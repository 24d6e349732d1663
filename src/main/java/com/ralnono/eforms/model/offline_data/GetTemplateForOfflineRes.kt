/*
 * Gson fills each field from the JSON key of the same name, and an absent key leaves it null. As
 * Serializable, every GetTemplateRes in the list must be serializable too.
 */
package com.ralnono.eforms.model.offline_data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralnono.eforms.model.get_template.GetTemplateRes
import java.io.Serializable
import java.util.ArrayList

/**
 * One activity and its checklist templates in full, for working offline.
 */
class GetTemplateForOfflineRes : Serializable {
    @Expose
    @SerializedName("activityTypeId")
    var activityTypeId: String? = null

    @Expose
    @SerializedName("activityTypeName")
    var activityTypeName: String? = null

    /**
     * Null, not empty, when the response has no checklistTemplates key, so check it before
     * iterating.
     */
    @Expose
    @SerializedName("checklistTemplates")
    var checklistTemplates: ArrayList<GetTemplateRes>? = null
}
