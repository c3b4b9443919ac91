/*
 * Replacement for Matisse (com.zhihu.matisse), which no registry serves: written from the app's
 * calls. This invisible activity (declare it in the manifest, e.g. with
 * android:theme="@android:style/Theme.Translucent.NoTitleBar") opens the system's image picker,
 * drops files the pick's filters refuse, copies the others into the app's cache folder and returns
 * their paths for Matisse.obtainPathResult (the picking is stubs.lib.SystemImagePickActivity's).
 */
package com.zhihu.matisse;

import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;

import stubs.lib.SystemImagePickActivity;

public class MatisseActivity extends SystemImagePickActivity {

    static final String EXTRA_MIME_TYPES = "extra_mime_types";
    static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";

    /** Filters of the pick being opened; set by SelectionCreator.forResult (objects, not extras). */
    static List<Filter> pendingFilters = new ArrayList<>();

    @Override
    protected String[] mimeTypes() {
        ArrayList<String> types = getIntent().getStringArrayListExtra(EXTRA_MIME_TYPES);
        return types == null || types.isEmpty() ? null : types.toArray(new String[0]);
    }

    @Override
    protected int maxCount() {
        return getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
    }

    @Override
    protected String resultKey() {
        return Matisse.EXTRA_RESULT_SELECTION_PATH;
    }

    /** The first refusal of a filter that checks this file's type (shown as a toast), or null. */
    @Override
    protected String refusal(Uri uri) {
        String mimeType = getContentResolver().getType(uri);
        if (mimeType == null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        }
        for (Filter filter : pendingFilters) {
            if (filter.needFiltering(mimeType)) {
                String refused = filter.filter(this, uri);
                if (refused != null) {
                    Toast.makeText(this, refused, Toast.LENGTH_SHORT).show();
                    return refused;
                }
            }
        }
        return null;
    }
}
