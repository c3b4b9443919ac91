/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves and whose host (the
 * QQ app) is not rebuilt here: written from the app's calls, so that the project's code runs.
 * The app's listeners (ShareListener, SharpPop) implement exactly these three methods.
 */
package com.tencent.tauth;

/**
 * Result of a QQ request such as Tencent.shareToQQ.
 */
public interface IUiListener {
    /** QQ finished the request; {@code response} is QQ's answer. */
    void onComplete(Object response);

    /** The request failed. */
    void onError(UiError error);

    /** The user cancelled in QQ. */
    void onCancel();
}
