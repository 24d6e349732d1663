/*
 * Runs APIManager.authenticateUser on an AsyncTask background thread, passing an
 * AuthenticateUserApiCallBack built from the stored IAuthencateGlobal so the outcome reaches it,
 * while the task itself yields no result.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.os.AsyncTask
import com.ralnono.eforms.interfaces.IAuthencateGlobal

class AuthenticateUserApiCallTask : AsyncTask<Void, Void, Void> {
    constructor(context: Context, authGlobal: IAuthencateGlobal) {
        this.context = context
        this.authGlobal = authGlobal
    }

    private var context: Context
    private var authGlobal: IAuthencateGlobal

    override fun doInBackground(vararg params: Void?): Void? {
        APIManager.authenticateUser(context, AuthenticateUserApiCallBack(authGlobal))
        return null
    }
}
