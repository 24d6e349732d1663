/*
 * Declares an empty class with an internal constructor and no members.
 */
package com.raldato.einspectionplus.repository.api

class EInspectionAPIManagerSetDeviceTokenMethodName internal constructor() {
}
