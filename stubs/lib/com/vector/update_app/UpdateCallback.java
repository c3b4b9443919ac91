/*
 * Stand-in for update-app (com.vector.update_app), which no registry serves and whose updater is
 * not rebuilt here: written from the app's calls (library.vendor.UpdateAll), so that the
 * project's code runs.
 */
package com.vector.update_app;

/**
 * The app's side of an update check: it reads the server's answer (parseJson) and is told
 * whether there is a new version.
 */
public abstract class UpdateCallback {

    protected abstract UpdateAppBean parseJson(String json);

    protected abstract void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager);

    /** No new version, or the answer could not be had or read. */
    protected void noNewApp(String error) {
    }
}
