/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves and whose host (the
 * QQ app) is not rebuilt here: written from the app's calls, so that the project's code runs.
 */
package com.tencent.tauth;

/**
 * Why a QQ request failed, handed to IUiListener.onError.
 */
public class UiError {

    public final int errorCode;
    public final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "UiError{errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
