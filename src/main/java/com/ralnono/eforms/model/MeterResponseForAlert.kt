/*
 * Holds the texts and meter flag shown in the alert after a submission, with a title, message and
 * button label drawn from localization.
 */
package com.ralnono.eforms.model

import com.ralnono.eforms.repository.db.LocalizationDataManager

/**
 * Each default is looked up again whenever a new instance omits that argument, and falls back to
 * an empty string if no localization instance or value is found.
 */
class MeterResponseForAlert(
    var tlt: String = LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitSuccessTitle") ?: "",
    var msg: String = LocalizationDataManager.getInstance()?.getValueByResourceCode("SubmitSuccessMessage") ?: "",
    var ok: String = LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok") ?: "",
    var rentalErrorMsg: String = "",
    var rentalSuccessMsg: String = "",
    var meterMsg: String = "",
    var isMeterUpdated: Boolean = false,
    var soCreationSuccessMessage: String = "",
    var soCreationErrorMessage: String = ""
) {
    /**
     * Forgets the outcome of the last submission (rental, meter and service order messages), so
     * that the next alert starts from the default texts.
     */
    fun clear() {
        // Only these outcome fields are reset; tlt, msg and ok keep their current values.
        rentalErrorMsg = ""
        rentalSuccessMsg = ""
        meterMsg = ""
        isMeterUpdated = false
        soCreationSuccessMessage = ""
        soCreationErrorMessage = ""
    }

    /**
     * Lists every constructor property, with the text values in quotes.
     */
    override fun toString(): String {
        return "MeterResponseForAlert(tlt='$tlt', msg='$msg', ok='$ok', rentalErrorMsg='$rentalErrorMsg', rentalSuccessMsg='$rentalSuccessMsg', meterMsg='$meterMsg', isMeterUpdated=$isMeterUpdated, soCreationSuccessMessage='$soCreationSuccessMessage', soCreationErrorMessage='$soCreationErrorMessage')"
    }
}
