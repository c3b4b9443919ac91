/*
 * Replacement for Matisse (com.zhihu.matisse), which no registry serves: written from the app's
 * calls (the settings chain between Matisse.choose and forResult). Matisse hands on to the system's
 * image picker here, so the settings that shape Matisse's own grid have no effect; they are kept
 * so the app's chain reads as before.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Set;

/**
 * Settings of one pick; forResult opens it.
 */
public class SelectionCreator {

    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    private final ArrayList<Filter> filters = new ArrayList<>();
    private int maxSelectable = 1;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    /** Numbered check marks in Matisse's grid; no effect with the system picker. */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /** Camera tile in Matisse's grid; the system picker offers none, so no effect. */
    public SelectionCreator capture(boolean enable) {
        return this;
    }

    /** Storage of camera photos; no effect, as there is no camera tile. */
    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    /** Most files the user may pick; above 1 the system picker allows picking several. */
    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** Adds a rule every picked file of the filter's types must pass. */
    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    /** Cell size of Matisse's grid; no effect with the system picker. */
    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    /** Screen orientation of Matisse's grid; no effect with the system picker. */
    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    /** Thumbnail scale of Matisse's grid; no effect with the system picker. */
    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    /** Image loader of Matisse's grid; the system picker loads its own thumbnails. */
    public SelectionCreator imageEngine(GlideEngine imageEngine) {
        return this;
    }

    /** Single media type in Matisse's grid; only the chosen types are asked for anyway. */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    /** "Original" switch of Matisse's preview; no effect with the system picker. */
    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    /** Size limit of the "original" switch; no effect with the system picker. */
    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    /** Toolbar behaviour of Matisse's preview; no effect with the system picker. */
    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    /**
     * Opens the picker. The activity's onActivityResult later gets requestCode, RESULT_OK and an
     * Intent for Matisse.obtainPathResult, or RESULT_CANCELED when nothing was picked.
     */
    public void forResult(int requestCode) {
        ArrayList<String> types = new ArrayList<>();
        for (MimeType type : mimeTypes) {
            types.add(type.toString());
        }
        MatisseActivity.pendingFilters = new ArrayList<>(filters);
        Intent intent = new Intent(activity, MatisseActivity.class);
        intent.putStringArrayListExtra(MatisseActivity.EXTRA_MIME_TYPES, types);
        intent.putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
        activity.startActivityForResult(intent, requestCode);
    }
}
