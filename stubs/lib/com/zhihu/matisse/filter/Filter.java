/*
 * Replacement for Matisse (com.zhihu.matisse), which no registry serves: written from the app's
 * calls (.addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K)), where the app's
 * GifSizeFilter extends this class). Matisse hands on to the system's image picker here; each
 * picked file is checked by the filters before it is returned.
 */
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

import com.zhihu.matisse.MimeType;

import java.util.Set;

/**
 * Rule a picked file must pass. Files whose MIME type is not in {@link #constraintTypes()} are
 * not checked; the others are dropped when {@link #filter} returns a reason, and the reason is
 * shown to the user.
 */
public abstract class Filter {

    /** 1024, for sizes: 5 * K * K bytes is 5 MB. */
    public static final int K = 1024;

    /** The MIME types this filter checks. */
    protected abstract Set<MimeType> constraintTypes();

    /**
     * Checks one picked file.
     *
     * @param uri the picked file's content (or file) URI, readable through the context's
     *            ContentResolver
     * @return null when the file may be used, else a message saying why not
     */
    public abstract String filter(Context context, Uri uri);

    /** Whether this filter checks files of the given MIME type (e.g. "image/gif"). */
    public boolean needFiltering(String mimeType) {
        for (MimeType type : constraintTypes()) {
            if (type.toString().equals(mimeType)) {
                return true;
            }
        }
        return false;
    }
}
