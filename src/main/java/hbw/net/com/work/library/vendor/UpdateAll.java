/*
 * run builds an UpdateAppManager for the version URL and gives it a callback. parseJson turns the
 * server answer into an UpdateAppBean, then the library calls hasNewApp or noNewApp. The download
 * starts only when the dialog's confirm is tapped. mContext reads the installed version and shows
 * tips; mActivity hosts the manager and the dialog.
 */
package hbw.net.com.work.library.vendor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.UpdateAppHttpUtil;
import hbw.net.com.work.library.view.UpdateDialog;

/**
 * The update check, through the update-app library with the app's UpdateAppHttpUtil: the server's
 * newest version (GetQueryVersion: Version1, Path1, Scontent) against this app's versionName. A
 * different version is offered in UpdateDialog; confirming downloads and installs it.
 */
public class UpdateAll {
    private Context mContext;
    private Activity mActivity;

    public UpdateAll(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }

    /**
     * 0: the silent check at start, which says nothing when the app is up to date; 1: the user
     * asked, so "up to date" is said too.
     */
    public void run(final int type) {
        new UpdateAppManager.Builder()
                .setActivity(mActivity)
                .setHttpManager(new UpdateAppHttpUtil())
                .setUpdateUrl(ApiUrl.Apihttp + "/api/Summary/GetQueryVersion")
                .build()
                .checkNewApp(new UpdateCallback() {
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // Only the first entry of the body array is read.
                        JSONObject v = JSON.parseObject(json).getJSONArray("body").getJSONObject(0);
                        UpdateAppBean bean = new UpdateAppBean();
                        bean.setNewVersion(v.getString("Version1"));
                        bean.setApkFileUrl(v.getString("Path1"));
                        bean.setUpdateLog(v.getString("Scontent"));
                        // This is plain string inequality, not an order. A server version lower
                        // than the installed one is offered too, and when versionName falls back
                        // to "" any server version counts as new.
                        bean.setUpdate(v.getString("Version1").equals(versionName()) ? "No" : "Yes");
                        return bean;
                    }

                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, final UpdateAppManager manager) {
                        // The dialog is built on mActivity, the same activity the manager was
                        // given.
                        final UpdateDialog dialog = new UpdateDialog(mActivity);
                        dialog.setTitle("发现新版本 " + updateApp.getNewVersion() + "\n" + updateApp.getUpdateLog());
                        dialog.setUpdateItemListener(new UpdateDialog.UpdateItemListener() {
                            @Override
                            public void Click(int i) {
                                dialog.dismiss();
                                // Any other value only closes the dialog; the download is left to
                                // the manager passed into the callback.
                                if (i == 1) manager.download();
                            }
                        });
                        dialog.show();
                    }

                    @Override
                    protected void noNewApp(String error) {
                        // type is captured by the callback, so the silent check (0) ends with
                        // nothing shown.
                        if (type == 1) Comm.Tip(mContext, "已是最新版本");
                    }
                });
    }

    private String versionName() {
        try {
            // Flag 0 asks for no extra package details, since only versionName is read.
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
