/*
 * Runs APIManager.getFormsAppConfig on an AsyncTask background thread, wrapping the stored
 * IAuthencateGlobal in an AppConfigCallBack so the config result reaches it, while the task itself
 * returns null.
 */
package com.ralnono.eforms.repository.api

import android.content.Context
import android.os.AsyncTask
import com.ralnono.eforms.interfaces.IAuthencateGlobal

class AppConfigApiCallTask : AsyncTask<Void, Void, Void> {
    constructor(context: Context, authGlobal: IAuthencateGlobal) {
        this.context = context
        this.authGlobal = authGlobal
    }

    private var context: Context
    private var authGlobal: IAuthencateGlobal


    override fun doInBackground(vararg params: Void?): Void? {
        APIManager.getFormsAppConfig(context, AppConfigCallBack(authGlobal))
        return null
    }
}
