/*
 * Replacement for xUtils 2 (com.lidroid.xutils), which no registry serves: written from the app's
 * calls (new HttpUtils().send(HttpMethod.POST, url, params, new RequestCallBack<String>() {...})).
 * The request really goes over the network, through okhttp3 on okhttp's own worker threads; the
 * answer is handed to the callback on the main looper. okhttp's default ProxySelector honours the
 * standard http.proxyHost / http.proxyPort system properties.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends one HTTP request per {@link #send} call, asynchronously.
 */
public class HttpUtils {

    /** One client for the whole process, so connections and threads are shared. */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Sends the request in the background and returns at once. The callback gets onSuccess with the
     * response body as text when the status is 2xx, and onFailure otherwise (connection error, or
     * "status reason", e.g. "404 Not Found"). Both run on the main thread.
     *
     * @param method   GET sends no body; POST sends params' body entity (an empty body when none)
     * @param url      full request URL
     * @param params   content type and body; may be null
     * @param callBack receives the result; its result type must be String
     */
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params,
                         final RequestCallBack<T> callBack) {
        final Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if (method == HttpRequest.HttpMethod.GET) {
                builder.get();
            } else {
                byte[] body = params == null ? null : params.getBodyBytes();
                String type = params == null ? null : params.getContentType();
                MediaType mediaType = type == null ? null : MediaType.parse(type);
                builder.method(method.toString(),
                        RequestBody.create(mediaType, body == null ? new byte[0] : body));
            }
            request = builder.build();
        } catch (IOException | IllegalArgumentException e) {
            // A bad URL or an unreadable entity fails like a network error, on the main thread.
            deliverFailure(callBack, new HttpException(e));
            return;
        }

        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(callBack, new HttpException(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliverFailure(callBack, new HttpException(response.code() + " " + response.message()));
                        return;
                    }
                    final String text = response.body().string();
                    mainHandler.post(new Runnable() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public void run() {
                            callBack.onSuccess(new ResponseInfo<T>((T) text));
                        }
                    });
                } catch (IOException e) {
                    deliverFailure(callBack, new HttpException(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverFailure(final RequestCallBack<?> callBack, final HttpException error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, error.getMessage());
            }
        });
    }
}
