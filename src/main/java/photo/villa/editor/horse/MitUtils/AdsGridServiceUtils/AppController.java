package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.app.Application;
import android.text.TextUtils;

/**
 * Singleton controller for the HTTP request queue and image loading cache.
 */
public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();
    private static AppController instance;

    private com.android.volley.RequestQueue requestQueue;
    private com.android.volley.toolbox.ImageLoader imageLoader;

    /**
     * @return the singleton instance of AppController.
     */
    public static synchronized AppController getInstance() {
        // Returns null until onCreate has run. Every caller in these dialogs dereferences the
        // result directly.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Lazily instantiates and returns the request queue.
     */
    public com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Lazily instantiates and returns the image loader backed by a bitmap cache.
     */
    public com.android.volley.toolbox.ImageLoader getImageLoader() {
        // Called first so requestQueue is non-null before it is handed to the constructor below.
        getRequestQueue();
        if (imageLoader == null) {
            imageLoader = new com.android.volley.toolbox.ImageLoader(requestQueue, new BitmapLruCache());
        }
        return imageLoader;
    }


    /**
     * Adds a request to the queue tagged with the given tag (or the default tag).
     */
    public <T> void addToRequestQueue(com.android.volley.Request<T> req, String tag) {
        // A null or empty tag falls back to TAG, so every queued request carries some tag that
        // cancelPendingRequests can match.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    /**
     * Adds a request to the queue tagged with the global default TAG.
     */
    public <T> void addToRequestQueue(com.android.volley.Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    /**
     * Cancels all pending requests identified by the given tag.
     */
    public void cancelPendingRequests(Object tag) {
        // Skips the call when no queue was ever created, instead of building one just to cancel
        // nothing.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
