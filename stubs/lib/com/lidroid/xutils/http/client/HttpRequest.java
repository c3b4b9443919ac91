/*
 * Replacement for xUtils 2 (com.lidroid.xutils), which no registry serves: written from the app's
 * calls. Only the HttpMethod enum is used by the app (always HttpMethod.POST), so this class holds
 * nothing else.
 */
package com.lidroid.xutils.http.client;

/**
 * Holder of the request methods that {@link com.lidroid.xutils.HttpUtils#send} accepts.
 */
public final class HttpRequest {

    private HttpRequest() {
    }

    /**
     * HTTP request method. GET sends no body; POST sends the body of the RequestParams.
     */
    public enum HttpMethod {
        GET("GET"),
        POST("POST");

        private final String value;

        HttpMethod(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
