/*
 * Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves and whose push
 * service is not rebuilt here: written from the app's calls (JPushInterface.getRegistrationID),
 * so that the project's code runs.
 */
package cn.jpush.android.api;

import android.content.Context;

/**
 * Static entry point of the push SDK.
 */
public class JPushInterface {

    private JPushInterface() {
    }

    /**
     * The id the push service registered this device under. There is no push service in this
     * build, so the device is never registered and the id is the empty string.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
