/*
 * Replacement for PhotoPicker (me.iwf.photopicker), which no registry serves: written from the
 * app's calls (PhotoPicker.builder().setPhotoCount(1)...start(activity, requestCode), then
 * data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS) in onActivityResult). Instead of
 * its own photo grid it hands on to the system's image picker through PhotoPickerActivity, which
 * must be declared in the app's manifest.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Entry point: builder() configures a pick, start() opens it. The result Intent carries the
 * picked photos as local file paths under {@link #KEY_SELECTED_PHOTOS}.
 */
public class PhotoPicker {

    /** Request code the app uses for picks (Binding_Message passes the same value, 233). */
    public static final int REQUEST_CODE = 233;

    /** Result extra: ArrayList&lt;String&gt; of file paths of the picked photos. */
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_SHOW_GIF = "SHOW_GIF";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int photoCount = 9;
        private boolean showGif;

        /** Most photos the user may pick; above 1 the system picker allows picking several. */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        /** The system picker has no camera tile, so this setting has no effect. */
        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            return this;
        }

        /** Without GIFs the system picker is asked for JPEG, PNG, WebP and BMP only. */
        public PhotoPickerBuilder setShowGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        /** The system picker has its own preview, so this setting has no effect. */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        /**
         * Opens the picker. The activity's onActivityResult later gets requestCode, RESULT_OK and
         * the paths under KEY_SELECTED_PHOTOS, or RESULT_CANCELED when nothing was picked.
         */
        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            intent.putExtra(EXTRA_SHOW_GIF, showGif);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
