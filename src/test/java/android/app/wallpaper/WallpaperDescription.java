package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in a method signature;
 * on SDK 35 it must merely exist for the shadow to load.
 */
public final class WallpaperDescription {
}
