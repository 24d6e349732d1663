/*
 * Declares another empty singleton object with no members in this package.
 */
package com.raldato.einspectionplus.repository.api

object EquipmentOfficeMethodName
