package com.ralnono.eforms.interfaces

/**
 * data is typed Any, so the receiver must cast it to whatever the caller sends.
 */
interface ICallBackHelper {
    fun callBack(data: Any)
}
