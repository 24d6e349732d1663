/*
 * Listens for the authentication step. On success it starts the app-config call wrapped in
 * AuthWithConfigListener, so the original listener hears only after config finishes. On failure it
 * reports false to the original listener directly.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.util.Log
import com.ralnono.eforms.interfaces.IAuthencateGlobal

class InitialApiAuthListener(private val context: Context,
                             private val authGlobal: IAuthencateGlobal) : IAuthencateGlobal {
    override fun isAuthWithConfig(isCompleted: Boolean) {
        APIManager.setAuthenticateApiCalled(true)
        if (isCompleted) {
            Log.d("APIManager", "callInitialApi: appConfigApiCall: ")
            APIManager.appConfigApiCall(context, AuthWithConfigListener(authGlobal))
        }else{
            Log.d("APIManager", "callInitialApi: authenticateUserApiCall : failed")
            authGlobal.isAuthWithConfig(false)
        }
    }


}
