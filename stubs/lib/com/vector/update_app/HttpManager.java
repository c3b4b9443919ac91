/*
 * Stand-in for update-app (com.vector.update_app), which no registry serves and whose updater is
 * not rebuilt here: written from the app's one implementation (UpdateAppHttpUtil), so that the
 * project's code runs. Only the network interface the updater asks the app for is kept.
 */
package com.vector.update_app;

import java.io.File;
import java.util.Map;

/**
 * Network access the updater leaves to the app: fetching the update information and downloading
 * the new APK.
 */
public interface HttpManager {

    /** GET {@code url} with {@code params}; the answer's text goes to the callback. */
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    /** POST {@code params} to {@code url}; the answer's text goes to the callback. */
    void asyncPost(String url, Map<String, String> params, Callback callBack);

    /** Downloads {@code url} into the file {@code path + fileName}, reporting to the callback. */
    void download(String url, String path, String fileName, FileCallback callback);

    /** Answer of asyncGet / asyncPost. */
    interface Callback {
        void onResponse(String result);
    }

    /** Progress of a download. */
    interface FileCallback {
        /** The download starts. */
        void onBefore();

        /** {@code progress} is the share done (0..1) of {@code total} bytes. */
        void onProgress(float progress, long total);

        /** The download finished into {@code file}. */
        void onResponse(File file);

        /** The download failed. */
        void onError(String error);
    }
}
