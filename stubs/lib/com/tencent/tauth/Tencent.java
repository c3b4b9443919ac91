/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves and whose host (the
 * QQ app) is not rebuilt here: written from the app's calls (Tencent.createInstance(appId,
 * context), shareToQQ(activity, params, listener), Tencent.onActivityResultData(...)), so that the
 * project's code runs. There is no QQ app to hand a share to, so every share ends in onError.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry point of the QQ SDK for one QQ app id.
 */
public class Tencent {

    /** Error code handed to onError when no QQ app can take the request. */
    public static final int ERROR_QQ_NOT_AVAILABLE = -1;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * Would send the share described by {@code params} (title, summary, targetUrl, imageUrl,
     * req_type, cflag) to QQ. No QQ app is present in this build, so the listener's onError is
     * called on the main thread with {@link #ERROR_QQ_NOT_AVAILABLE}.
     */
    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_QQ_NOT_AVAILABLE,
                        "QQ is not available, share to QQ (app id " + appId + ") not sent"));
            }
        });
    }

    /**
     * Hands an activity result that belongs to a QQ request to its listener. This stand-in never
     * starts a QQ activity, so no result is QQ's: returns false and leaves the listener alone.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
