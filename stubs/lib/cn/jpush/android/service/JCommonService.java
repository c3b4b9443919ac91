/*
 * Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves and whose push
 * service is not rebuilt here: written from the app's calls (PushService extends JCommonService
 * with no overrides), so that the project's code runs.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's push service. Without the push SDK it does nothing and offers no binding.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
