/*
 * Declares a singleton object that has no members of its own.
 */
package com.ralnono.eforms.misc

object Utility
