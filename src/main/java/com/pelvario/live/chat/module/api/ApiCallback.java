/*
 * Defines a callback that receives either a typed result or an error message string.
 */
package com.pelvario.live.chat.module.api;

public interface ApiCallback<T> {
    void onSuccess(T t);

    void onFail(String errMsg);
}
