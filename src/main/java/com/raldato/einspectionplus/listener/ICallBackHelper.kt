/*
 * Untyped callback: the receiver must cast data itself and must handle null.
 */
package com.raldato.einspectionplus.listener

interface ICallBackHelper {
    fun callBack(data: Any?)
}
