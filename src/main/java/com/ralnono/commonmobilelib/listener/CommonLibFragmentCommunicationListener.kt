package com.ralnono.commonmobilelib.listener

/**
 * What the library's screens tell the activity that hosts them.
 */
interface CommonLibFragmentCommunicationListener {
    fun testNetworkFailed(
        fileName: String,
        failedInMethod: String,
        failedErrorDescription: String,
        logDirectory: String
    )

    fun testNetworkCancelled()

    fun testNetworkSendReport(logDirectory: String)
}
