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

    /** Opens the library's full network speed test. */
    fun loadCommonLibNetworkSpeed()

    /** Opens the library's network speed test of the start screen. */
    fun loadCommonLibNetworkSplashSpeed()

    /** A library screen came back to the front: the host may set its title. */
    fun onResumeCallbackForTitleChange()
}
