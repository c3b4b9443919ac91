/*
 * Stand-in for update-app (com.vector.update_app), which no registry serves and whose updater is
 * not rebuilt here: written from the app's calls (library.vendor.UpdateAll), so that the
 * project's code runs. As the library does, it fetches the update information through the app's
 * HttpManager and hands it to the app's UpdateCallback; download() fetches the package through
 * the same HttpManager and hands it to the system's package installer (there is no app store).
 */
package com.vector.update_app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;

/**
 * One update check: build it with a Builder, then checkNewApp; when the callback hears of a new
 * version it may call download().
 */
public class UpdateAppManager {
    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder b) {
        activity = b.activity;
        httpManager = b.httpManager;
        updateUrl = b.updateUrl;
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }

    /** GETs the update URL; the callback reads the answer and hears whether there is a new version. */
    public void checkNewApp(final UpdateCallback callback) {
        httpManager.asyncGet(updateUrl, new HashMap<String, String>(), new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                UpdateAppBean bean;
                try {
                    bean = callback.parseJson(result);
                } catch (RuntimeException e) {
                    callback.noNewApp(String.valueOf(e.getMessage()));
                    return;
                }
                if (bean != null && bean.isUpdate()) {
                    updateApp = bean;
                    callback.hasNewApp(bean, UpdateAppManager.this);
                } else {
                    callback.noNewApp("没有新版本");
                }
            }
        });
    }

    /** Downloads the new version's package into the cache and opens it with the system installer. */
    public void download() {
        String dir = activity.getCacheDir().getPath() + File.separator;
        httpManager.download(updateApp.getApkFileUrl(), dir, "update.apk", new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
            }

            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onResponse(File file) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(install);
            }

            @Override
            public void onError(String error) {
            }
        });
    }
}
