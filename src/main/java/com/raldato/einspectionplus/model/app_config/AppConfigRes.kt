/*
 * Holds the configuration response lists that Gson maps from the JSON keys, and Serializable
 * allows Java serialization of the whole object.
 */
package com.raldato.einspectionplus.model.app_config

import com.raldato.einspectionplus.database.model.ApplicationConfiguration
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class AppConfigRes : Serializable{
    @SerializedName("applicationConfigurations")
    @Expose
    var applicationConfigurations: ArrayList<ApplicationConfiguration>? = null

    @SerializedName("functionalPoints")
    @Expose
    var functionalPoints: ArrayList<FunctionalPoint>? = null
}
