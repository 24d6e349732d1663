/*
 * Declares an empty internal class with no members or behavior.
 */
package com.raldato.einspectionplus.repository.api

internal class ValidateAppUserMethodName
