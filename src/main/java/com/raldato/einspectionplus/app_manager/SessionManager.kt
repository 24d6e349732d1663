/*
 * Holds the signed-in session's state in one process-wide object: configuration and authorization
 * lists, user identity, token, language, environment flags, version strings and images. Other code
 * writes these values after sign-in and reads them wherever needed, either through the properties
 * or through the renamed accessor functions below. clearAll resets only the identity fields, the
 * token, the localized strings and the profile image. Configuration and authorization lists, role,
 * language, environment, flags and version values keep their values until something overwrites
 * them.
 */
package com.raldato.einspectionplus.app_manager

import com.raldato.einspectionplus.model.roleauth.RoleAuthRes
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.model.app_config.AppConfigRes
import com.ralnono.eforms.model.validate_user.AppMenus
import com.ralnono.eforms.model.validate_user.SoAuthRes
import com.ralnono.eforms.module.document_management.util.AppConstants

object SessionManager {

    var applicationConfigurations: List<AppConfigRes>? = null
    var soAuthorization: List<SoAuthRes>? = null
    var roleAuthorizations:  List<RoleAuthRes>? = null
    var appMenus: AppMenus? = null
    var user_id: String? = null
    var employeeCode: String? = null
    var jwt_token: String? = null
    var roleId:String? = null
    var cultureLanguage :String? = null
    /**
     * Unlike the nullable fields above, this and the other non-null strings below never need a
     * null check, and clearAll leaves them as they are.
     */
    var environment:String = ""
    var adEnabled:Boolean = false
    var rememberMe: Boolean=false
    /**
     * Starts as an empty map, but clearAll sets it to null, so code that reads it after the
     * session ends must handle null.
     */
    var localisedStringMap: LinkedHashMap<String,String>? = LinkedHashMap()
    var version: String=""
    var versionCode: String=""
    var appImageModifiedDate : String? = null
    var appImage : String = ""
    var profileImage:String? =""
    var validationType: String = ""

    // Kotlin callers read and set these through Java-style accessors
    @JvmName("applicationConfigurationsTo") fun setApplicationConfigurations(value: List<AppConfigRes>?) { applicationConfigurations = value }
    @JvmName("soAuthorizationTo") fun setSoAuthorization(value: List<SoAuthRes>?) { soAuthorization = value }
    @JvmName("roleAuthorizationsTo") fun setRoleAuthorizations(value: List<RoleAuthRes>?) { roleAuthorizations = value }
    @JvmName("user_idOf") fun getUser_id() = user_id
    @JvmName("user_idTo") fun setUser_id(value: String?) { user_id = value }
    @JvmName("employeeCodeOf") fun getEmployeeCode() = employeeCode
    @JvmName("employeeCodeTo") fun setEmployeeCode(value: String?) { employeeCode = value }
    @JvmName("jwt_tokenOf") fun getJwt_token() = jwt_token
    @JvmName("jwt_tokenTo") fun setJwt_token(value: String?) { jwt_token = value }
    @JvmName("roleIdOf") fun getRoleId() = roleId
    @JvmName("roleIdTo") fun setRoleId(value: String?) { roleId = value }
    @JvmName("cultureLanguageOf") fun getCultureLanguage() = cultureLanguage
    @JvmName("cultureLanguageTo") fun setCultureLanguage(value: String?) { cultureLanguage = value }
    @JvmName("environmentOf") fun getEnvironment() = environment
    @JvmName("localisedStringMapOf") fun getLocalisedStringMap() = localisedStringMap
    @JvmName("localisedStringMapTo") fun setLocalisedStringMap(value: LinkedHashMap<String, String>?) { localisedStringMap = value }
    @JvmName("versionOf") fun getVersion() = version
    @JvmName("versionCodeOf") fun getVersionCode() = versionCode
    @JvmName("profileImageTo") fun setProfileImage(value: String?) { profileImage = value }

    /**
     * Run when the session ends; the catch branch prints the stack trace and logs through EETLog
     * at ERROR level with HIGH severity, using InspectionApp.utilityGlobalModel.
     */
    fun clearAll() {
        try {
            user_id = null
            jwt_token = null
            employeeCode = null
            localisedStringMap = null
            profileImage = null
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(InspectionApp.context, LogConstants.logDetails(e,
                LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }
}
