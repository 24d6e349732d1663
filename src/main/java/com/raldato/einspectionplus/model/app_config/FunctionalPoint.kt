/*
 * Describes one functional point from the app configuration, mapped by Gson from JSON keys with
 * the same names.
 */
package com.raldato.einspectionplus.model.app_config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FunctionalPoint : Serializable{
    @SerializedName("functionalPointNo")
    @Expose
    var functionalPointNo = 0

    @SerializedName("functionalPointDesc")
    @Expose
    var functionalPointDesc: String? = null

    @SerializedName("isVisible")
    @Expose
    var isVisible = false

    @SerializedName("isAllowForAbsentEqp")
    @Expose
    var isAllowForAbsentEqp = false
}
