/*
 * Replacement for xUtils 2 (com.lidroid.xutils), which no registry serves: written from the app's
 * calls. The app's anonymous subclasses override exactly onSuccess and onFailure.
 */
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Result callback of {@link com.lidroid.xutils.HttpUtils#send}. Both methods are called on the
 * main thread.
 *
 * @param <T> result type; HttpUtils delivers the response body as a String
 */
public abstract class RequestCallBack<T> {

    /** The server answered with a 2xx status; {@code responseInfo.result} holds the body. */
    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    /** The connection failed or the status was not 2xx; {@code msg} is the error's message. */
    public abstract void onFailure(HttpException error, String msg);
}
