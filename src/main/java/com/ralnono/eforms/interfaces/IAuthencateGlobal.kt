package com.ralnono.eforms.interfaces

/**
 * Reports a single Boolean result to the implementer.
 */
interface IAuthencateGlobal {
    fun isAuthWithConfig(data: Boolean)
}
