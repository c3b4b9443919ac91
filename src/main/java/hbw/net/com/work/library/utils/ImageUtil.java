package hbw.net.com.work.library.utils;

import android.os.Environment;

import hbw.net.com.work.library.config.C;

import java.io.File;

/**
 * 图片工具
 */
public class ImageUtil {

    /**
     * Folder for the app's own image files, ending in File.separator: the app's external files
     * folder (its internal one when there is no external storage), taken from the current home
     * shell C.mAcitivy; before any shell exists, a "hbw" folder on the external storage.
     */
    public static String getAppRootPath() {
        File dir;
        if (C.mAcitivy != null) {
            dir = C.mAcitivy.getExternalFilesDir(null);
            if (dir == null) {
                dir = C.mAcitivy.getFilesDir();
            }
        } else {
            dir = new File(Environment.getExternalStorageDirectory(), "hbw");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
