/*
 * Replacement for xUtils 2 (com.lidroid.xutils), which no registry serves: written from the app's
 * calls. The app only string-concatenates or toString()s this exception in onFailure.
 */
package com.lidroid.xutils.exception;

/**
 * Failure of a request sent with {@link com.lidroid.xutils.HttpUtils}: either no answer arrived
 * (the IOException is the cause) or the server answered with a non-2xx status (the message is the
 * status code and reason phrase, e.g. "404 Not Found").
 */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
