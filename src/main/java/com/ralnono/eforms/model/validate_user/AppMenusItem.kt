/*
 * Describes one decoded menu entry. Gson fills the four fields by reflection even though their
 * setters are private, so other code can only read them.
 */
package com.ralnono.eforms.model.validate_user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AppMenusItem : Serializable{
    @Expose
    @SerializedName("title")
    var title: String? = null
        private set

    @Expose
    @SerializedName("type")
    var type: String? = null
        private set

    @Expose
    @SerializedName("inactiveImage")
    var inactiveImage: String? = null
        private set

    @Expose
    @SerializedName("activeImage")
    var activeImage: String? = null
        private set
}
