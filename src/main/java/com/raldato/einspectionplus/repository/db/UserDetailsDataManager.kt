/*
 * Keeps one stored user-details row for the logged-in employee in step with the current session,
 * working on the app's inspection database through its user-details DAO. insertUserDetailsToDB
 * hands insertUserDetails to a background AsyncTask. insertUserDetails reads the stored row
 * through getUserDetailsByCriteria, which looks it up by SessionManager.employeeCode. If that row
 * differs from the session it is rewritten, and if there is no row at all one is created.
 * updateJwtTokenValidateUserResponse changes only the token and the saved response JSON. Values
 * come from shared state in SessionManager and SPBean, and every failure is logged through EETLog
 * rather than rethrown.
 */
package com.raldato.einspectionplus.repository.db

import android.os.AsyncTask
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.database.model.UserDetails
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.utility.EncryptionHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.model.validate_user.ValidateUserRes
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.google.gson.Gson

class UserDetailsDataManager {
  companion object {
    /**
     * Created lazily by getInstance, and every later call returns this same object.
     */
    private var userDetailsDataManager: UserDetailsDataManager? = null

    fun getInstance(): UserDetailsDataManager? {
      if (userDetailsDataManager == null) {
        userDetailsDataManager = UserDetailsDataManager()
      }
      return userDetailsDataManager
    }
  }

  /**
   * Returns at once and runs the write on AsyncTask's shared thread pool, so the caller is not
   * told when the row is saved or whether saving failed. The outer catch only covers failures in
   * creating or starting the task.
   */
  fun insertUserDetailsToDB(
    inspectionDataHolder: InspectionDataHolder,
    validateUserRes: ValidateUserRes
  ) {
    try {
      object : AsyncTask<Void?, Void?, Void?>() {
        /**
         * Errors thrown by insertUserDetails on the worker thread are caught and logged here and
         * never reach the caller.
         */
        override fun doInBackground(vararg params: Void?): Void? {
          try {
            insertUserDetails(inspectionDataHolder, validateUserRes)
          } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
              InspectionApp.context,
              LogConstants.logDetails(
                ex,
                LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
              ),
              AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
            )
          }
          // There is no onPostExecute, so nothing runs back on the main thread after the write.
          return null
        }
      }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    } catch (ex: Exception) {
      ex.printStackTrace()
      EETLog.error(
        InspectionApp.context,
        LogConstants.logDetails(
          ex,
          LogConstants.LOG_LEVEL.ERROR.toString(),
          LogConstants.LOG_SEVERITY.HIGH.toString()
        ),
        AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
      )
    }
  }

  /**
   * Runs synchronously on the calling thread and looks at only the first row returned for the
   * session's employee code.
   */
  fun insertUserDetails(
    inspectionDataHolder: InspectionDataHolder,
    validateUserRes: ValidateUserRes
  ) {
    try {
      // A null callback means the lookup only returns rows and notifies no one.
      val userDetailsList = getUserDetailsByCriteria(inspectionDataHolder, null)
      if (userDetailsList!=null&& userDetailsList.size>0) {
        // The stored row is only rewritten when any of its values differs from the current session
        var isChanged =
          if (userDetailsList[0].user_name == inspectionDataHolder.userName) false else true
        if (!isChanged) {
          if (userDetailsList[0].email != inspectionDataHolder.email) isChanged = true
        }
        // The stored password is encrypted, so it is decrypted before comparing. The else branch
        // keeps any earlier result: if the name and email match but the password differs,
        // isChanged becomes true; if everything matches, it stays false.
        isChanged=if (
          EncryptionHelper.decrypt(userDetailsList[0].password!!) != inspectionDataHolder.password!!
        )
          true
        else
          isChanged

         if (userDetailsList[0].tenant_code != SPBean.getStringVal(SPBean.PREF_TENANT_CODE)){
          isChanged = true
        }

        if (userDetailsList[0].jwt_token != SessionManager.jwt_token) {
          isChanged = true
        }
        // The whole response is compared as serialized JSON, so a change in any serialized field
        // of ValidateUserRes triggers a rewrite.
        if (userDetailsList[0].validate_user_response != Gson().toJson(validateUserRes)) {
          isChanged = true
        }
        if (userDetailsList[0].culture != SessionManager.cultureLanguage) {
          isChanged = true
        }
        if (userDetailsList[0].rememberMe != SessionManager.rememberMe) {
          isChanged = true
        }
        if (userDetailsList[0].adEnabled != SessionManager.adEnabled) {
          isChanged = true
        }
        if (userDetailsList[0].environment != SessionManager.environment) {
          isChanged = true
        }
        if (userDetailsList[0].appImage != SessionManager.appImage) {
          isChanged = true
        }

        if (userDetailsList[0].appImageModifiedDate != SessionManager
            .appImageModifiedDate) {
          isChanged = true
        }

        // Every value is force-unwrapped. A null session value throws here, the outer catch logs
        // it, and the stored row is left as it was.
        if (isChanged) {
          InspectionApp.getInspectionDatabase()!!.userDetailsDao()!!.updateUserByCriteria(
            inspectionDataHolder.userName!!,
            inspectionDataHolder.email!!,
            EncryptionHelper.encrypt(inspectionDataHolder.password!!)!!,SPBean.getStringVal(SPBean.PREF_TENANT_CODE)!!,SessionManager.jwt_token!!,
          Gson().toJson(validateUserRes),
            SessionManager.cultureLanguage!!,
            SessionManager.rememberMe,
            SessionManager.adEnabled,
            SessionManager.environment!!,
            SessionManager.appImage!!,
            SessionManager.appImageModifiedDate!!,validateUserRes.employeeCode!!,
            validateUserRes.defaultCompany!!,validateUserRes.defaultServCenter!!)
        }

      } else {
        // No row exists for the current employee code. Every stored row is cleared first, so rows
        // of an earlier employee do not remain next to the new one.
        InspectionApp.getInspectionDatabase()!!.userDetailsDao()!!.deleteAll();
        val userDetails = UserDetails(0)
        userDetails.user_id = validateUserRes.userId!!
        userDetails.employee_no = validateUserRes.employeeCode!!
        userDetails.company = validateUserRes.defaultCompany!!
        userDetails.service_center = validateUserRes.defaultServCenter!!
        userDetails.user_name = inspectionDataHolder.userName!!
        userDetails.email = inspectionDataHolder.email!!
        // Stored encrypted. The comparison above decrypts it before checking for changes.
        userDetails.password = EncryptionHelper.encrypt(inspectionDataHolder.password!!)!!
        userDetails.tenant_code = SPBean.getStringVal(SPBean.PREF_TENANT_CODE)
        // On insert the token comes from the response, while the change check and the update path
        // read SessionManager.jwt_token.
        userDetails.jwt_token = validateUserRes.jwtToken
        userDetails.validate_user_response = Gson().toJson(validateUserRes)
        userDetails.culture = SessionManager.cultureLanguage
        userDetails.rememberMe = SessionManager.rememberMe
        userDetails.adEnabled = SessionManager.adEnabled
        userDetails.environment = SessionManager.environment
        userDetails.appImage = SessionManager.appImage
        InspectionApp.getInspectionDatabase()!!.userDetailsDao()!!.insertUserDetails(userDetails)

      }
    } catch (ex: Exception) {
      ex.printStackTrace()
      EETLog.error(
        InspectionApp.context,
        LogConstants.logDetails(
          ex,
          LogConstants.LOG_LEVEL.ERROR.toString(),
          LogConstants.LOG_SEVERITY.HIGH.toString()
        ),
        AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
      )

    }
  }

  /**
   * Looks rows up by SessionManager.employeeCode. If a callback is given and at least one row
   * exists, the callback receives the first row's saved response JSON.
   */
  fun getUserDetailsByCriteria(
    inspectionDataHolder: InspectionDataHolder,
    resultCallBack: ICallBackHelper?
  ): ArrayList<UserDetails>? {
    var userDetailsArrayList:ArrayList<UserDetails>?=null
    try {
      userDetailsArrayList = InspectionApp.getInspectionDatabase()!!.userDetailsDao()!!
        .getUserDetailsByCriteria(SessionManager.employeeCode!!) as ArrayList<UserDetails>
      // An empty result, or a null callback, means the callback is not invoked.
      if (resultCallBack!=null&&userDetailsArrayList.size>0)
        resultCallBack.callBack(userDetailsArrayList[0].validate_user_response)
    } catch (ex: Exception) {
      ex.printStackTrace()
      EETLog.error(
        InspectionApp.context,
        LogConstants.logDetails(
          ex,
          LogConstants.LOG_LEVEL.ERROR.toString(),
          LogConstants.LOG_SEVERITY.HIGH.toString()
        ),
        AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
      )
    }
    return userDetailsArrayList!!
  }
  /**
   * Refreshes the stored token on a background thread. It writes only when the stored token
   * differs from SessionManager.jwt_token: a stored "A" against a session "B" causes an update,
   * while equal tokens cause no write.
   */
  fun updateJwtTokenValidateUserResponse(inspectionDataHolder: InspectionDataHolder) {
    try {
      object : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
          try {
            val userDetailsList = getUserDetailsByCriteria( inspectionDataHolder,null)

            if (userDetailsList!=null&&userDetailsList.size>0&&userDetailsList[0].jwt_token != SessionManager.jwt_token) {
              // The saved response is deserialized so its jwtToken can be replaced. It is then
              // serialized again, which keeps the stored JSON in line with the token column
              // written next to it.
              val validateUserRes = Gson().fromJson<ValidateUserRes>(userDetailsList[0].validate_user_response,ValidateUserRes::class.java)
              validateUserRes.jwtToken = SessionManager.jwt_token
              InspectionApp.getInspectionDatabase()!!.userDetailsDao()!!.updateJWTTokenValidateRes(
                SessionManager.jwt_token!!, Gson().toJson(validateUserRes),
                SessionManager.employeeCode!!
              )
            }
          } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
              InspectionApp.context,
              LogConstants.logDetails(
                ex,
                LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
              ),
              AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
            )
          }
          // Void result with no follow-up step, as in insertUserDetailsToDB.
          return null
        }
      }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }catch (ex:Exception){
      ex.printStackTrace()
      EETLog.error(
        InspectionApp.context,
        LogConstants.logDetails(
          ex,
          LogConstants.LOG_LEVEL.ERROR.toString(),
          LogConstants.LOG_SEVERITY.HIGH.toString()
        ),
        AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!
      )
    }
  }
}
