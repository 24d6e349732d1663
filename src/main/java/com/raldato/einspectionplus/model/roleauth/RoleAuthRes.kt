/*
 * Receives one role authorization record from JSON. It holds Boolean flags for the view, new,
 * edit, delete and authorize actions, their matching select flags and enable strings, and the role
 * and menu the record applies to. It implements Serializable so the whole record can be passed
 * around as one object.
 */
package com.raldato.einspectionplus.model.roleauth

import com.google.gson.annotations.Expose
import java.io.Serializable

class RoleAuthRes : Serializable {

    @Expose
    var authorize: Boolean? = null
        private set


    @Expose
    var authorizeSelect: Boolean? = null
        private set


    @Expose
    var createdBy: String? = null
        private set


    @Expose
    var createdOn: String? = null
        private set


    @Expose
    var delete: Boolean? = null
        private set


    @Expose
    var deleteSelect: Boolean? = null
        private set


    @Expose
    var edit: Boolean? = null
        private set


    @Expose
    var editSelect: Boolean? = null
        private set


    @Expose
    var enableAuthorize: String? = null
        private set


    @Expose
    var enableDelete: String? = null
        private set


    @Expose
    var enableEdit: String? = null
        private set


    @Expose
    var enableNew: String? = null
        private set


    @Expose
    var enableView: String? = null
        private set


    @Expose
    var isSysRole: Boolean? = null
        private set


    @Expose
    var modifiedBy: String? = null
        private set


    @Expose
    var modifiedOn: String? = null
        private set


    @Expose
    var new: Boolean? = null
        private set


    @Expose
    var newSelect: Boolean? = null
        private set


    @Expose
    var parentId: Int? = null
        private set


    @Expose
    var roleAuthorizationId: Int? = null
        private set


    @Expose
    var roleDescription: String? = null
        private set


    @Expose
    var roleId: Int? = null
        private set


    @Expose
    var roleMenuCode: String? = null
        private set


    @Expose
    var roleMenuDescription: String? = null
        private set


    @Expose
    var roleMenuId: Int? = null
        private set


    @Expose
    var roleName: String? = null
        private set


    @Expose
    var view: Boolean? = null
        private set


    @Expose
    var viewSelect: Boolean? = null
        private set

}
