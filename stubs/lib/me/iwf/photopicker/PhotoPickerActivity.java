/*
 * Replacement for PhotoPicker (me.iwf.photopicker), which no registry serves: written from the
 * app's calls. This invisible activity (declare it in the manifest, e.g. with
 * android:theme="@android:style/Theme.Translucent.NoTitleBar") opens the system's image picker,
 * copies the picked images into the app's cache folder and returns their paths, because the app
 * reads plain file paths and builds "file://" URIs from them (the picking is
 * stubs.lib.SystemImagePickActivity's).
 */
package me.iwf.photopicker;

import stubs.lib.SystemImagePickActivity;

public class PhotoPickerActivity extends SystemImagePickActivity {

    @Override
    protected String[] mimeTypes() {
        return getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false)
                ? null : new String[]{"image/jpeg", "image/png", "image/webp", "image/bmp"};
    }

    @Override
    protected int maxCount() {
        return getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
    }

    @Override
    protected String resultKey() {
        return PhotoPicker.KEY_SELECTED_PHOTOS;
    }
}
