/*
 * Replacement for Matisse (com.zhihu.matisse), which no registry serves: written from the app's
 * calls (Matisse.from(activity).choose(MimeType.ofImage(), false)...forResult(REQUEST_CODE_CHOOSE),
 * then Matisse.obtainPathResult(data) in onActivityResult). Instead of its own media grid it hands
 * on to the system's image picker through MatisseActivity, which must be declared in the app's
 * manifest.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.Set;

/**
 * Entry point of a pick: from() names the activity that gets the result, choose() starts the
 * settings chain.
 */
public class Matisse {

    /** Result extra: ArrayList&lt;String&gt; of local file paths of the picked files. */
    static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * Starts the settings chain for the given media types.
     *
     * @param mediaTypeExclusive whether one pick may mix images and videos; only images exist
     *                           here, so it has no effect
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** The picked files' local paths from a pick's result Intent. */
    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }
}
