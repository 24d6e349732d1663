package com.ralnono.eforms.interfaces

/**
 * Reports a single Boolean result to the implementer. The start-up chain of APIManager also hands
 * on the result of each of its steps through isAuthenticateGlobal.
 */
interface IAuthencateGlobal {
    fun isAuthWithConfig(data: Boolean)

    fun isAuthenticateGlobal(mAuthenticateGlobal: Boolean?) {}
}
