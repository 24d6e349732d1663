/*
 * Typed result callback: success gets a value of type T, failure gets an error message.
 */
package com.raldato.einspectionplus.listener

interface EICallback<T> {
    fun success(data: T)
    fun failure(error: String)
}
