package table.net.hjf.Org;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Clears the app's caches: the internal cache directory and, when mounted, the external one.
 */
public class DataCleanManager {
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** Deletes what the directory holds; the directory itself stays. */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) deleteDir(child);
            child.delete();
        }
    }
}
