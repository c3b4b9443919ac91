/*
 * Stand-in for update-app (com.vector.update_app), which no registry serves and whose updater is
 * not rebuilt here: written from the app's calls (library.vendor.UpdateAll), so that the
 * project's code runs.
 */
package com.vector.update_app;

/**
 * What the app's UpdateCallback.parseJson makes of the server's answer: whether there is an
 * update ("Yes"), its version, its package's address and what it brings.
 */
public class UpdateAppBean {
    private String update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;

    public boolean isUpdate() {
        return "Yes".equals(update);
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public void setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }
}
