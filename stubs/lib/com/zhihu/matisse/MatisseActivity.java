/*
 * Replacement for Matisse (com.zhihu.matisse), which no registry serves: written from the app's
 * calls. This invisible activity (declare it in the manifest, e.g. with
 * android:theme="@android:style/Theme.Translucent.NoTitleBar") opens the system's image picker,
 * drops files the pick's filters refuse, copies the others into the app's cache folder and returns
 * their paths for Matisse.obtainPathResult.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends Activity {

    static final String EXTRA_MIME_TYPES = "extra_mime_types";
    static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";

    /** Filters of the pick being opened; set by SelectionCreator.forResult (objects, not extras). */
    static List<Filter> pendingFilters = new ArrayList<>();

    private static final int REQUEST_SYSTEM_PICKER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the system picker is already open; its answer still comes here.
        if (savedInstanceState == null) {
            ArrayList<String> types = getIntent().getStringArrayListExtra(EXTRA_MIME_TYPES);
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.setType("image/*");
            if (types != null && !types.isEmpty()) {
                pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
            }
            if (getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1) > 1) {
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
        int max = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        ArrayList<String> paths = new ArrayList<>();
        try {
            for (int i = 0; i < uris.size() && paths.size() < max; i++) {
                Uri uri = uris.get(i);
                String refused = check(uri);
                if (refused != null) {
                    Toast.makeText(this, refused, Toast.LENGTH_SHORT).show();
                } else {
                    paths.add(toLocalPath(uri, i));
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
            result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /** The first refusal of a filter that checks this file's type, or null. */
    private String check(Uri uri) {
        String mimeType = getContentResolver().getType(uri);
        if (mimeType == null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        }
        for (Filter filter : pendingFilters) {
            if (filter.needFiltering(mimeType)) {
                String refused = filter.filter(this, uri);
                if (refused != null) {
                    return refused;
                }
            }
        }
        return null;
    }

    /** A file: URI is used where it is; any other URI is copied into the cache folder. */
    private String toLocalPath(Uri uri, int index) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File file = new File(getCacheDir(), "matisse_" + System.currentTimeMillis() + "_" + index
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
