package com.ralnono.eforms.model.checklist_sub_res

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of a dynamic or static data source: a key and its value. The value is whatever the
 * JSON holds (text, number, or a list of objects, as Gson reads them into Any). Callers take an
 * entry apart as (key, value).
 */
data class DynamicFieldDataRes(
    @Expose @SerializedName("key") var key: String? = null,
    @Expose @SerializedName("value") var value: Any? = null
) : Serializable
