/*
 * Stand-in for the UnionPay (云闪付) payment SDK (com.unionpay.UPPayAssistEx), whose host (the
 * UnionPay payment app and its service) can't be had here: written from the app's call
 * (UPPayAssistEx.startPay(activity, spId, sysProvider, tn, mode) in PayActivity). No payment can
 * be made, so every payment answers unpaid.
 */
package com.unionpay;

import android.content.Context;

/**
 * Starts a UnionPay payment for a transaction number (tn). With the payment app present, its
 * answer comes back in onActivityResult as the extra "pay_result" ("success", "fail", "cancel").
 */
public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;

    /** The UnionPay payment app is not there, so nothing is started: PLUGIN_NOT_FOUND. */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
