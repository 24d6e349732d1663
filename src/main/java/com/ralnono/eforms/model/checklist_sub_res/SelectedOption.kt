package com.ralnono.eforms.model.checklist_sub_res

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An answer given to a question. The value is text for most controls, but a control may store
 * any value (for example the JSON of a data source entry).
 */
class SelectedOption : Serializable {
    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("value")
    var value: Any? = null

    @Expose
    @SerializedName("comment")
    var comment: String? = null

    @Expose
    @SerializedName("isSelected")
    var isSelected: Boolean = false
    @set:JvmName("selectedTo") var selected by this::isSelected

    /** Marks the reading that a meter question's "yes" option fills in. */
    var isYesOption: Boolean = false

    // Kotlin callers also use the Java-style accessors
    @JvmName("keyOf") fun getKey() = key
    @JvmName("yesOptionTo") fun setYesOption(yesOption: Boolean) { isYesOption = yesOption }
}
