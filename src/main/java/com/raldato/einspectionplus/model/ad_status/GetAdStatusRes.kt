/*
 * Serializable Gson model for a tenant status response. It mixes app settings (ad flag,
 * environment, image, version fields, validation type) with stored user details and sync or
 * activity timestamps. Every field is a String or a Boolean, so dates and version codes arrive as
 * text and nothing in this class parses them.
 */
package com.raldato.einspectionplus.model.ad_status

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetAdStatusRes : Serializable {
    /**
     * adEnabled and rememberMe are non-null Booleans that start as false, and the no-arg
     * constructor keeps that value, so a missing key reads as false rather than null.
     */
    @SerializedName("adEnabled")
    @Expose
    var adEnabled:Boolean = false

    @SerializedName("environment")
    @Expose
    var environment:String?=null

    @SerializedName("appImage")
    @Expose
    var appImage:String?=null

    @SerializedName("version")
    @Expose
    var version:String?=null

    /**
     * versionCode and androidVersionCode are Strings, so comparing them as numbers needs an
     * explicit conversion.
     */
    @SerializedName("versionCode")
    @Expose
    var versionCode:String?=null

    @SerializedName("androidVersionCode")
    @Expose
    var androidVersionCode:String?=null

    @SerializedName("validationType")
    @Expose
    var validationType:String?=null

    @SerializedName("rememberMe")
    @Expose
    var rememberMe:Boolean = false

    @SerializedName("appImageModifiedDate")
    @Expose
    var appImageModifiedDate:String?=null


    @SerializedName("userName")
    @Expose
    var userName:String?=null

    @SerializedName("password")
    @Expose
    var password:String?=null

    @SerializedName("tenantCode")
    @Expose
    var tenantCode:String?=null

    @SerializedName("email")
    @Expose
    var email:String?=null

    @SerializedName("lastConfigSyncDate")
    @Expose
    var lastConfigSyncDate:String?=null

    @SerializedName("lastRoleSyncDate")
    @Expose
    var lastRoleSyncDate:String?=null


    @SerializedName("lastActivityDate")
    @Expose
    var lastActivityDate:String?=null
}
