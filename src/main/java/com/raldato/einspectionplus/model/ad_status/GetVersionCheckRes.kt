/*
 * Serializable Gson wrapper around the appVersions list of VersionCheck entries; the list stays
 * null when the key is absent.
 */
package com.raldato.einspectionplus.model.ad_status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetVersionCheckRes : Serializable {

    @SerializedName("appVersions")
    @Expose
    var appVersions:ArrayList<VersionCheck>?=null
}
