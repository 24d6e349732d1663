/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package com.raldato.einspectionplus.repository.api

class FindUnitNumbersMethodName
