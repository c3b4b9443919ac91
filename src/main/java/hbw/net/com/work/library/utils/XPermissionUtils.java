package hbw.net.com.work.library.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/**
 * 权限检查
 */
public class XPermissionUtils {

    /**
     * The mode the system's app-ops give this app for an operation: 0 allowed
     * (AppOpsManager.MODE_ALLOWED), 1 ignored (MODE_IGNORED, e.g. location turned off for the app),
     * 2 errored, 3 default. The public AppOpsManager API names an operation by its string
     * (opString, e.g. "android:fine_location"); the number op is the same operation's index in the
     * hidden API and is not needed for it.
     */
    public static int checkOp(Context context, int op, String opString) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(opString, Process.myUid(), context.getPackageName());
    }
}
