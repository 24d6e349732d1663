package com.ralnono.eforms.interfaces;

/**
 * data is typed Object, so the receiver must cast it to whatever the caller sends. Declared in
 * Java so that Kotlin receivers may take it as Any or Any?, as they do.
 */
public interface ICallBackHelper {
    void callBack(Object data);
}
