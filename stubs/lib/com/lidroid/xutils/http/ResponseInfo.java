/*
 * Replacement for xUtils 2 (com.lidroid.xutils), which no registry serves: written from the app's
 * calls. The app reads only the public field {@code result}.
 */
package com.lidroid.xutils.http;

/**
 * Successful answer handed to RequestCallBack.onSuccess.
 *
 * @param <T> type of the result; HttpUtils fills it with the response body as a String
 */
public class ResponseInfo<T> {

    /** The response body. */
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
