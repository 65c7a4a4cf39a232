/*
 * Builds the crop screen's start intent from the chosen options, and reads back the cropped file's
 * Uri.
 */
package com.standlib.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

// Stand-in for the crop library's CropImage: starts the crop screen (request 203) and reads
// back its result.
public class CropImage {

    public static final int REQUEST_CODE = 203;
    public static final int RESULT_ERROR_CODE = 204;
    static final String EXTRA_GUIDELINES = "guidelines";
    static final String EXTRA_AUTO_ZOOM = "auto_zoom";
    static final String EXTRA_FIX_ASPECT_RATIO = "fix_aspect_ratio";
    static final String EXTRA_ASPECT_X = "aspect_x";
    static final String EXTRA_ASPECT_Y = "aspect_y";

    public static ActivityBuilder activity(Uri source) {
        return new ActivityBuilder(source);
    }

    /**
     * The crop screen's result, or null when it gave no data (cancelled or failed).
     */
    public static ActivityResult getActivityResult(Intent data) {
        // This stub builds the result only from the intent's data Uri, so any non-null intent
        // gives a result; the library reads a result object from an extra, which also carries any
        // error.
        return data == null ? null : new ActivityResult(data.getData());
    }

    public static class ActivityBuilder {

        private final Uri source;
        private Guidelines guidelines = Guidelines.ON_TOUCH;
        private boolean autoZoom = true;
        private boolean fixAspectRatio;
        private int aspectX = 1;
        private int aspectY = 1;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        public ActivityBuilder setAutoZoomEnabled(boolean autoZoom) {
            this.autoZoom = autoZoom;
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectX, int aspectY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.setData(source);
            intent.putExtra(EXTRA_GUIDELINES, guidelines.name());
            intent.putExtra(EXTRA_AUTO_ZOOM, autoZoom);
            intent.putExtra(EXTRA_FIX_ASPECT_RATIO, fixAspectRatio);
            intent.putExtra(EXTRA_ASPECT_X, aspectX);
            intent.putExtra(EXTRA_ASPECT_Y, aspectY);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    public static class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The cropped image's file. */
        public Uri getUri() {
            return uri;
        }
    }
}
