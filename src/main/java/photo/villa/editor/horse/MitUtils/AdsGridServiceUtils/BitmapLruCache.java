/*
 * Serves as Volley's image cache, keeping bitmaps by URL in an LruCache whose total size and
 * per-entry weights are both counted in kilobytes.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {
    public BitmapLruCache() {
        this(defaultCacheSizeKb());
    }

    public BitmapLruCache(final int maxSize) {
        super(maxSize);
    }

    /**
     * Example: a 256 MB heap is 262144 KB, so the cache holds 32768 KB.
     */
    public static int defaultCacheSizeKb() {
        final int maxMemoryKb = (int) (Runtime.getRuntime()
                .maxMemory() / 1024);
        return maxMemoryKb / 8;
    }

    /**
     * A 100x100 ARGB_8888 bitmap has 400 row bytes, so it weighs 40000 / 1024 = 39 KB; a bitmap
     * under 1 KB counts as 0.
     */
    protected int sizeOfBitmap(final String url, final Bitmap bitmap) {
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    }

    @Override
    public Bitmap getBitmap(final String url) {
        return this.get(url);
    }

    @Override
    public void putBitmap(final String url,
                          final Bitmap bitmap) {
        this.put(url, bitmap);
    }

    @Override
    protected int sizeOf(final String url,
                         final Bitmap bitmap) {
        return this.sizeOfBitmap(url, bitmap);
    }
}
