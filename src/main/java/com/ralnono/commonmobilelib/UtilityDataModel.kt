package com.ralnono.commonmobilelib

import java.io.Serializable

/**
 * What every log entry carries about the app, the user and the device, and the folder the log
 * files are written to.
 */
data class UtilityDataModel(
    var applicationName: String,
    var username: String,
    var companyName: String,
    var serviceCenterCode: String,
    var tenantCode: String,
    var applicationVersion: String,
    var deviceName: String,
    var logDir: String
) : Serializable
