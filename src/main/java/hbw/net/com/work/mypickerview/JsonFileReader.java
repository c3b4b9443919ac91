/*
 * Reads a whole file from the app's assets into a String by copying it through a 1 KB buffer into
 * an in-memory stream.
 */
package hbw.net.com.work.mypickerview;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class JsonFileReader {

    /**
     * 读取assets目录下指定文件的内容
     * @param context
     * @param fileName
     * @return
     */
    @SuppressWarnings("resource")
    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        BufferedInputStream bufferedInputStream = null;
        byte[] buffer = new byte[1024];
        int length = 0;
        try {
            bufferedInputStream = new BufferedInputStream(context.getAssets().open(fileName));
            // read returns -1 at end of stream; each chunk is appended with its actual length, so
            // a final partial buffer adds no stale bytes.
            while ((length = bufferedInputStream.read(buffer)) != -1) {
                arrayOutputStream.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Bytes are decoded with the platform default charset. If opening or reading fails,
        // whatever was read so far is returned, possibly an empty string.
        return arrayOutputStream.toString();
    }
}
