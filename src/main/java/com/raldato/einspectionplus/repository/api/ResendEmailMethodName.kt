/*
 * Declares an empty class with just an internal no-argument constructor.
 */
package com.raldato.einspectionplus.repository.api

class ResendEmailMethodName internal constructor()
