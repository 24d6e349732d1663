package com.raldato.einspectionplus.app_manager

import com.raldato.einspectionplus.model.roleauth.RoleAuthRes
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.model.app_config.AppConfigRes
import com.ralnono.eforms.model.validate_user.AppMenus
import com.ralnono.eforms.model.validate_user.SoAuthRes
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * Holds the signed-in session in memory for the whole process. Every field is a shared mutable var
 * with no synchronisation.
 */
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
    var environment:String = ""
    var adEnabled:Boolean = false
    var rememberMe: Boolean=false
    /**
     * Starts as an empty map that keeps insertion order. clearAll sets it to null, so readers must
     * handle null as well as empty.
     */
    var localisedStringMap: LinkedHashMap<String,String>? = LinkedHashMap()
    var version: String=""
    var versionCode: String=""
    var appImageModifiedDate : String? = null
    var appImage : String = ""
    var profileImage:String? =""
    var validationType: String = ""

    /**
     * Only the identity fields below are reset. Configurations, authorizations, menus, role,
     * culture, environment and image fields keep their values.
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
