/*
 * Holds a user-validation response as a Gson-mapped, Java-serializable object. Each property's
 * @SerializedName gives the JSON key it is read from and written to, and @Expose keeps the
 * property when Gson is configured to skip unannotated fields. The properties carry identity, role
 * and permission flags, time-zone text, a token, menu and authorization lists, configuration
 * entries and sync flags.
 */
package com.ralnono.eforms.model.validate_user

import com.raldato.einspectionplus.model.roleauth.RoleAuthRes
import com.ralnono.eforms.model.app_config.AppConfigRes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class ValidateUserRes : Serializable {
    /**
     * The JSON key "new" is bound to the property _new, so the Kotlin name and the wire name
     * differ; only the annotation value decides the mapping.
     */
    @SerializedName("new")
    @Expose
    var _new: Boolean = false

    @SerializedName("count")
    @Expose
    var count: String? = null

    @SerializedName("view")
    @Expose
    var view: Boolean = false

    @SerializedName("edit")
    @Expose
    var edit: Boolean = false

    @SerializedName("delete")
    @Expose
    var delete: Boolean = false

    @SerializedName("roleMenuId")
    @Expose
    var roleMenuId: String? = null

    @SerializedName("roleMenuCode")
    @Expose
    var roleMenuCode: String? = null

    @SerializedName("roleMenuDescription")
    @Expose
    var roleMenuDescription: String? = null

    @SerializedName("roleDescription")
    @Expose
    var roleDescription: String? = null

    @SerializedName("timeZone")
    @Expose
    var timeZone: String? = null

    @SerializedName("createdBy")
    @Expose
    var createdBy: String? = null

    @SerializedName("createdOn")
    @Expose
    var createdOn: String? = null

    @SerializedName("modifiedBy")
    @Expose
    var modifiedBy: String? = null

    @SerializedName("modifiedOn")
    @Expose
    var modifiedOn: String? = null

    @SerializedName("utcTime")
    @Expose
    var utcTime: String? = null

    @SerializedName("shortTimeZone")
    @Expose
    var shortTimeZone: String? = null

    @SerializedName("vdPath")
    @Expose
    var vdPath: String? = null

    @SerializedName("parentId")
    @Expose
    var parentId: String? = null

    /**
     * Arrives as text rather than a Boolean, so any test on it is a string comparison, and a
     * missing key leaves it null.
     */
    @SerializedName("isSuperAdmin")
    @Expose
    var isSuperAdmin: String? = null

    @SerializedName("tenantCode")
    @Expose
    var tenantCode: String? = null

    /**
     * A non-null Boolean compiles to a primitive field, so a missing key keeps false, and Gson
     * skips an explicit null for a primitive, so "authorize": null also leaves false.
     */
    @SerializedName("authorize")
    @Expose
    var authorize: Boolean = false

    @SerializedName("userId")
    @Expose
    var userId: String? = null

    @SerializedName("roleId")
    @Expose
    var roleId: String? = null

    @SerializedName("roleName")
    @Expose
    var roleName: String? = null

    @SerializedName("roleAuthorizationId")
    @Expose
    var roleAuthorizationId: String? = null

    @SerializedName("employeeCode")
    @Expose
    var employeeCode: String? = null

    @SerializedName("employeeName")
    @Expose
    var employeeName: String? = null

    @SerializedName("defaultServCenter")
    @Expose
    var defaultServCenter: String? = null

    @SerializedName("defaultCompany")
    @Expose
    var defaultCompany: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("isActive")
    @Expose
    var isActive: Boolean = false

    @SerializedName("profileImage")
    @Expose
    var profileImage: String? = null

    @SerializedName("jwtToken")
    @Expose
    var jwtToken: String? = null

    /**
     * Declared as ArrayList, so Gson fills it with an ArrayList that callers can change in place;
     * a missing key leaves null, not an empty list.
     */
    @SerializedName("appMenus")
    @Expose
    var appMenus: ArrayList<AppMenusItem>? = null

    @SerializedName("userName")
    @Expose
    var userName: String? = null

    @SerializedName("culture")
    @Expose
    var culture: String? = null

    @SerializedName("soAuthorization")
    @Expose
    var soAuthorization: List<SoAuthRes>? = null

    @SerializedName("roleAuthorizations")
    @Expose
    var roleAuthorizations: List<RoleAuthRes>? = null

    @SerializedName("applicationConfigurations")
    @Expose
    var applicationConfigurations: List<AppConfigRes>? = null

    @SerializedName("principalName")
    @Expose
    var principalName: String? = null

    @SerializedName("defaultServCenterDesc")
    @Expose
    var defaultServCenterDesc: String? = null

    @SerializedName("lastActivityDate")
    @Expose
    var lastActivityDate: String? = null

    /**
     * Unlike the primitive flags, this nullable Boolean starts at false, but an explicit JSON null
     * sets it to null, so readers must handle true, false and null.
     */
    @SerializedName("syncConfigSettings")
    @Expose
    var syncConfigSettings: Boolean? = false

    @SerializedName("syncRoleAuthorization")
    @Expose
    var syncRoleAuthorization: Boolean? = false

    @SerializedName("showIntroScreen")
    @Expose
    var showIntroScreen: Boolean? = false

}
