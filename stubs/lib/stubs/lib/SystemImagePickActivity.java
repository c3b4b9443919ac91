/*
 * Shared part of the stand-ins for Matisse (com.zhihu.matisse.MatisseActivity) and PhotoPicker
 * (me.iwf.photopicker.PhotoPickerActivity): an invisible activity that opens the system's image
 * picker, copies the picked images into the app's cache folder and returns their paths, because
 * the app reads plain file paths.
 */
package stubs.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class SystemImagePickActivity extends Activity {

    private static final int REQUEST_SYSTEM_PICKER = 1;

    /** The types the system picker may offer, or null for any image. */
    protected abstract String[] mimeTypes();

    /** Most images returned. */
    protected abstract int maxCount();

    /** The result extra that carries the paths. */
    protected abstract String resultKey();

    /** Why a picked image is refused, or null to take it. */
    protected String refusal(Uri uri) {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the system picker is already open; its answer still comes here.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.setType("image/*");
            if (mimeTypes() != null) {
                pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes());
            }
            if (maxCount() > 1) {
                pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            startActivityForResult(pick, REQUEST_SYSTEM_PICKER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICKER) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        try {
            for (int i = 0; i < uris.size() && paths.size() < maxCount(); i++) {
                if (refusal(uris.get(i)) == null) {
                    paths.add(toLocalPath(uris.get(i), i));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putStringArrayListExtra(resultKey(), paths);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /** A file: URI is used where it is; any other URI is copied into the cache folder. */
    private String toLocalPath(Uri uri, int index) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File file = new File(getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + index
                + "." + (extension == null ? "jpg" : extension));
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }
}
