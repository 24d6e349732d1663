package com.raldato.einspectionplus.database.model

/**
 * The database and user_details name the application_configuration entity AppConfig.
 */
typealias AppConfig = ApplicationConfiguration
