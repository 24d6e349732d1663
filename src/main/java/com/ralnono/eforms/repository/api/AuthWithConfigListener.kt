/*
 * Wraps another IAuthencateGlobal: it marks the app-config call as done, then passes the
 * completion result through unchanged.
 */
package com.ralnono.eforms.repository.api

import com.ralnono.eforms.interfaces.IAuthencateGlobal

class AuthWithConfigListener(private val authGlobal: IAuthencateGlobal) : IAuthencateGlobal {

    override fun isAuthWithConfig(isCompleted: Boolean) {
        // The flag is set before forwarding, whether or not the step completed.
        APIManager.setAppConfigApiCalled(true)
        if (isCompleted) {
            authGlobal.isAuthWithConfig(true)
        } else {
            authGlobal.isAuthWithConfig(false)
        }

    }


}
