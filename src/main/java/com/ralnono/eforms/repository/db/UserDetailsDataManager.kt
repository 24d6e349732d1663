/*
 * Keeps one locally stored user-details row in step with the session values held on
 * CheckListTabsModel. insertUserDetailsToDB runs insertUserDetails on a background pool; that
 * method reads the current row through getUserDetailsByCriteria, compares it field by field with
 * the session, and then updates it, inserts a new one, or writes nothing. Every lookup and write
 * is keyed by employee code, company, service centre key and template module id from
 * CheckListTabsModel, so those must be set before any call. updateJwtTokenValidateUserResponse
 * refreshes only the token and the stored validation response. Exceptions caught in each method's
 * try blocks are logged through EETLog rather than rethrown.
 */
package com.ralnono.eforms.repository.db

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.util.Base64
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.model.UserDetails
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.validate_user.ValidateUserRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.google.gson.Gson
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class UserDetailsDataManager {
    companion object {
        /**
         * Backing field for the shared instance, created by the getter below on first access.
         */
        private var userDetailsDataManager :UserDetailsDataManager?=null
        val instance :UserDetailsDataManager
            get() {
                // The first call creates the manager and later calls return that same object.
                if (userDetailsDataManager==null)
                    userDetailsDataManager= UserDetailsDataManager()
                return userDetailsDataManager!!

            }
        // Callers ask for it as getInstance() too
        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * Returns at once while the work runs on a pool thread, so the row may not exist yet when this
     * returns.
     */
    fun insertUserDetailsToDB(validateUserRes: ValidateUserRes) {
        try {
            @SuppressLint("StaticFieldLeak")
            val operation: AsyncTask<Void?, Void?, Void?> =
                object: AsyncTask<Void?, Void?, Void?>() {
                    override fun doInBackground(vararg params: Void?): Void? {
                        try {
                            insertUserDetails(validateUserRes)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            EETLog.error(
                                SessionHelper.appContext,
                                LogConstants.logDetails(
                                    e,LOG_LEVEL.ERROR.toString(),
                                    LOG_SEVERITY.HIGH.toString()
                                ), AppConstants.EX,
                                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                        }
                        return null
                    }
                }
            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // waiting in the default serial queue.
            operation.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            // Only failures in building or submitting the task reach here; errors inside
            // doInBackground are logged by the inner catch.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    // Only a one-way hash of the password is stored: it is compared to detect a change, never read back
    private fun hashPassword(password: String): String {
        // Salting with tenant code and username gives the same password different hashes for
        // different users, and renaming the user changes the hash too.
        val salt = (CheckListTabsModel.tenantCode + ":" + CheckListTabsModel.username).toByteArray(Charsets.UTF_8)
        // PBKDF2 with 10000 iterations and a 256-bit key yields 32 bytes, which NO_WRAP Base64
        // turns into a 44-character string with no line break, so the equals check below compares
        // exact strings.
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(PBEKeySpec(password.toCharArray(), salt, 10000, 256)).encoded
        return Base64.encodeToString(key, Base64.NO_WRAP)
    }

    /**
     * Does database work on the calling thread, so it is meant to run off the main thread, as
     * insertUserDetailsToDB does.
     */
    fun insertUserDetails(validateUserRes: ValidateUserRes) {
        try {
            val fileList: ArrayList<UserDetails> = getUserDetailsByCriteria(null)
            // A null session password gives a null hash, and the passwordHash!! in either write
            // path then throws, which is logged and leaves the table unchanged.
            val passwordHash = CheckListTabsModel.password?.let { hashPassword(it) }
            // Only the first matching row is compared and updated; any further rows are ignored.
            if (fileList!= null&&fileList.size>0) {
                var submittedChangeDetected=false
                // Kotlin's nullable equals counts two nulls as equal, so a field that is null both
                // in the row and in the session does not count as a change.
                if (!fileList[0]?.user_name.equals(CheckListTabsModel.username))
                    submittedChangeDetected=true
                if (!fileList[0]?.email.equals(CheckListTabsModel.email))
                    submittedChangeDetected=true
                if (!fileList[0]?.password.equals(passwordHash))
                    submittedChangeDetected=true
                if (!fileList[0]?.tenant_code.equals(CheckListTabsModel.tenantCode))
                    submittedChangeDetected=true
                if (!fileList[0]?.jwt_token.equals(CheckListTabsModel.jwt_token))
                    submittedChangeDetected=true
                // The response is compared as its Gson JSON string, so any difference in a
                // serialized field of the response counts as a change.
                if (!fileList[0]?.validate_user_response.equals(Gson().toJson(validateUserRes)))
                    submittedChangeDetected=true
                // If only the token differs, this one update still rewrites every column from the
                // session values. If nothing differs, nothing is written.
                if (submittedChangeDetected){
                    // update user details
                    SessionHelper.getChecklistDatabase()!!.userDetailsDao()!!
                        .updateUserByCriteria(
                            CheckListTabsModel.username!!,
                            CheckListTabsModel.email!!,
                            passwordHash!!,
                            CheckListTabsModel.tenantCode!!,
                            CheckListTabsModel.jwt_token!!,
                            Gson().toJson(validateUserRes),
                            CheckListTabsModel.employeeCode!!,
                            CheckListTabsModel.company!!,
                            CheckListTabsModel.serviceCenterKey!!,
                            CheckListTabsModel.templateModuleID!!
                        )
                }

            } else {
                var userDetails = UserDetails(0)
                userDetails.employee_no = CheckListTabsModel.employeeCode!!
                userDetails.company = CheckListTabsModel.company!!
                userDetails.service_center = CheckListTabsModel.serviceCenterKey!!
                userDetails.module_id = CheckListTabsModel.templateModuleID!!
                userDetails.user_name = CheckListTabsModel.username!!
                userDetails.email = CheckListTabsModel.email!!
                userDetails.password = passwordHash!!
                userDetails.tenant_code = CheckListTabsModel.tenantCode!!
                // New rows take the token from the response, while the comparison and the update
                // above use CheckListTabsModel.jwt_token.
                userDetails.jwt_token = validateUserRes.jwtToken
                // Stored as JSON so that getUserDetailsByCriteria and
                // updateJwtTokenValidateUserResponse can hand it back or parse it later.
                userDetails.validate_user_response = Gson().toJson(validateUserRes)
                SessionHelper.getChecklistDatabase()!!.userDetailsDao()!!
                    .insertUserDetails(userDetails)

            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    /**
     * Queries by the four session keys. When a callback is given and a row exists, it receives
     * that row's stored response JSON. With no rows, the callback is not called.
     */
    fun getUserDetailsByCriteria(resultCallBack: ICallBackHelper?): ArrayList<UserDetails> {
        var  fileList: ArrayList<UserDetails>? = null
            try {
                fileList= SessionHelper.getChecklistDatabase()!!.userDetailsDao()!!.
                    getUserDetailsByCriteria(
                        CheckListTabsModel.employeeCode!!,
                        CheckListTabsModel.company!!,
                        CheckListTabsModel.serviceCenterKey!!,
                        CheckListTabsModel.templateModuleID!!
                    ) as ArrayList<UserDetails>
                if (resultCallBack != null&&fileList.size>0) {
                    resultCallBack.callBack(fileList[0].validate_user_response)

                }
            }catch (e:Exception){
                e.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext, LogConstants.logDetails(
                        e,LOG_LEVEL.ERROR.toString(),
                        LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
            }

            return fileList!!
    }

    /**
     * Like insertUserDetailsToDB, this returns at once and does the read and write on a pool
     * thread.
     */
    fun updateJwtTokenValidateUserResponse(){
        try {
            @SuppressLint("StaticFieldLeak")
            val operation: AsyncTask<Void?, Void?, Void?> =
                object: AsyncTask<Void?, Void?, Void?>() {
                    override fun doInBackground(vararg params: Void?): Void? {
                        try {
                            val fileList=getUserDetailsByCriteria(null)
                            // With no stored row nothing is written, because only
                            // insertUserDetails creates rows. An equal token also skips the write.
                            if (fileList!= null&&fileList.size>0&&!fileList?.get(0)?.jwt_token.equals(
                                    CheckListTabsModel.jwt_token)) {
                                // For example, a row holding token A while the session holds B is
                                // parsed here, its jwtToken is set to B, and B plus the
                                // re-serialized JSON are written back.
                                var validateUserRes: ValidateUserRes=Gson().fromJson(fileList?.get(0)?.validate_user_response, ValidateUserRes::class.java)
                                // Keeps the token inside the stored JSON equal to the jwt_token
                                // column, so insertUserDetails does not later see the two fields
                                // disagree with the session.
                                validateUserRes.jwtToken=CheckListTabsModel.jwt_token
                                SessionHelper.getChecklistDatabase()!!.userDetailsDao()!!
                                    .updateJWTTokenValidateRes(
                                        CheckListTabsModel.jwt_token!!,
                                        Gson().toJson(validateUserRes),
                                        CheckListTabsModel.employeeCode!!,
                                        CheckListTabsModel.company!!,
                                        CheckListTabsModel.serviceCenterKey!!,
                                        CheckListTabsModel.templateModuleID!!)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            EETLog.error(
                                SessionHelper.appContext, LogConstants.logDetails(
                                    e,LOG_LEVEL.ERROR.toString(),
                                    LOG_SEVERITY.HIGH.toString()
                                ), AppConstants.EX,
                                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
                        }
                        return null
                    }
                }
            operation.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }
}
