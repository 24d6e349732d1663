/*
 * Checks that UserDetailsDataManager keeps the signed-in user for offline login. insertUserDetails
 * stores the holder's credentials with the password encrypted. getUserDetailsByCriteria returns
 * the stored rows and, when given a listener, hands it the stored login response as JSON. A second
 * insert with a changed password must leave exactly one row, since single() fails on zero or two.
 */
package com.raldato.einspectionplus.repository.db

import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.utility.EncryptionHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.ralnono.eforms.model.validate_user.ValidateUserRes
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDetailsDataManagerTest {
    @Test
    fun theSignedInUserIsStoredForOfflineLoginAndRewrittenWhenItChanges() {
        SessionManager.employeeCode = "E1"
        SessionManager.jwt_token = "t1"
        SessionManager.cultureLanguage = "en-US"
        SessionManager.appImageModifiedDate = ""
        SPBean.putStringVal("TENANT_CODE", "TEN")
        val holder = InspectionDataHolder().apply { userName = "ann"; password = "secret"; email = "ann@example.com" }
        val response = ValidateUserRes().apply {
            userId = "U1"; employeeCode = "E1"; defaultCompany = "C1"; defaultServCenter = "S1"; jwtToken = "t1"
        }
        // getInstance returns a nullable, and !! fails the test if no manager is available.
        val manager = UserDetailsDataManager.getInstance()!!

        manager.insertUserDetails(holder, response)
        var offlineResponse: Any? = null
        val stored = manager.getUserDetailsByCriteria(holder, object : ICallBackHelper {
            override fun callBack(data: Any?) { offlineResponse = data }
        })!!.single()
        assertEquals("ann", stored.user_name)
        // The password is compared only after EncryptionHelper.decrypt, so the row must hold a
        // value that decrypt turns back into the entered one.
        assertEquals("secret", EncryptionHelper.decrypt(stored.password!!))
        // The listener receives the response as a JSON string, and parsing it back must keep
        // defaultCompany.
        assertEquals("C1", Gson().fromJson(offlineResponse as String, ValidateUserRes::class.java).defaultCompany)

        holder.password = "changed"
        manager.insertUserDetails(holder, response)
        // With a null listener the rows are still returned; single() shows the second insert
        // rewrote the row instead of adding one.
        assertEquals("changed", EncryptionHelper.decrypt(manager.getUserDetailsByCriteria(holder, null)!!.single().password!!))
    }
}
