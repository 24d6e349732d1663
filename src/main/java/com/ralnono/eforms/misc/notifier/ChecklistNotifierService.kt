package com.ralnono.eforms.misc.notifier

import android.content.Intent
import com.ralnono.eforms.app_manager.SessionHelper

/**
 * Hands on the intent of the screen that the checklist validation asks for (the signature screen
 * when a mandatory signature is missing). A null intent means the user declined and nothing opens.
 */
class ChecklistNotifierService {

    fun sendNotification(intent: Intent?) {
        if (intent == null) return
        SessionHelper.appContext?.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        /** The notifier of the signature screen. */
        @JvmField
        var mSignatureActivityNotifierService: ChecklistNotifierService? = ChecklistNotifierService()
    }
}
