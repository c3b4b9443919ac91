/*
 * Helpers for files in the app's "myimage/" folder on external storage: preparing the fixed
 * avatar.jpg path, writing a Bitmap as PNG to a given path, and recursively deleting a folder
 * tree.
 */
package hbw.net.com.work.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 操作sdcard卡的工具类
 */
public class SDCardutils {
    /**
     * Built once, when the class loads, from the external storage directory, and ends with a
     * separator so file names can be appended directly.
     */
    public static final String sdPath = Environment.getExternalStorageDirectory().toString() + File.separator + "myimage/";

    /**
     * 头像文件不存在时创建其父目录，存在时删除旧文件
     */
    public static void createFile(File file) {
        // Works on sdPath + "avatar.jpg" regardless of the argument. If the file is absent, only
        // its immediate parent folder is created (mkdir, not mkdirs); otherwise the old file is
        // deleted.
        File picPath = new File(sdPath + "avatar.jpg");
        if (!picPath.exists()) {
            picPath.getParentFile().mkdir();
        }else if(picPath.exists()){
            picPath.delete();
        }
    }

    @SuppressLint("NewApi")
    public static void saveImageToSD(String filePath, Bitmap bitmap) {
        if (bitmap != null) {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(filePath);
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The whole image is first encoded into memory and then written in one call.
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    fileOutputStream.write(byteArrayOutputStream.toByteArray());
                } finally {
                    // The stream is closed even when compressing or writing throws; IO errors are
                    // only printed.
                    fileOutputStream.close();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除指定文件夹下的文件和文件夹，非空时连同该文件夹一起删除
     *
     * @param path 文件夹路径
     */
    public static void clearSdDir(String path) {
        // Recurses into subfolders depth-first and deletes files, then deletes the folder itself
        // only if it had children. For example, an empty dir stays, while dir/a.txt and
        // dir/sub/b.txt all go, dir included.
        File rootFile = new File(path);
        if (rootFile.exists()) {
            File children[] = rootFile.listFiles();
            if (children != null && children.length > 0) {
                for (File chi : children) {
                    if (chi.exists()) {
                        if (chi.isDirectory()) {
                            clearSdDir(chi.getAbsolutePath());
                        } else {
                            chi.delete();
                        }
                    }
                }
                rootFile.delete();
            }
        }
    }
}
