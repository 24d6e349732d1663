package com.ralnono.commonmobilelib.view.fragment

import com.ralnono.commonmobilelib.app_manager.GlobalVariables

/**
 * The network speed test as first shown from the troubleshoot menu: the same test, without the
 * report to send. A failure names the host's log folder.
 */
class TestNetworkSplashFragment(
    appName: String = "",
    baseUrl: String = "",
    timeoutSeconds: Long = 0,
    localisedStrings: HashMap<String, String> = HashMap()
) : TestNetworkFragment(appName, baseUrl, timeoutSeconds, localisedStrings, GlobalVariables.LOG_DIR ?: "") {

    override val canSendReport = false
}
