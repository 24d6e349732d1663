/*
 * Declares ChangeRentReadyMethodName, an empty internal class with no members.
 */
package com.raldato.einspectionplus.repository.api

internal class ChangeRentReadyMethodName
