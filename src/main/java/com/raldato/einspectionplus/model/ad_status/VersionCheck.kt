/*
 * Serializable Gson model for one app version entry. It holds the platform, build and version ids,
 * a download URL, an update date and an active flag.
 */
package com.raldato.einspectionplus.model.ad_status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VersionCheck :Serializable{

    @SerializedName("appDownloadURL")
    @Expose
    var appDownloadURL:String?=null

    @SerializedName("appPlatform")
    @Expose
    var appPlatform:String?=null

    /**
     * appVersionId is the only numeric field, so Gson reads it as an Int and leaves it null when
     * the key is absent.
     */
    @SerializedName("appVersionId")
    @Expose
    var appVersionId:Int?=null
    @SerializedName("buildNo")
    @Expose
    var buildNo:String?=null

    @SerializedName("isActive")
    @Expose
    var isActive:Boolean?=null

    @SerializedName("updateDate")
    @Expose
    var updateDate:String?=null

    /**
     * updateMandatory and updateWarning are non-null and start as false, so a response without
     * these keys reads as false for both.
     */
    @SerializedName("updateMandatory")
    @Expose
    var updateMandatory:Boolean =false

    @SerializedName("updateWarning")
    @Expose
    var updateWarning:Boolean = false

    @SerializedName("versionId")
    @Expose
    var versionId:String?=null
}
