package photo.villa.editor.horse.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.function.BooleanSupplier;

import adserver.AdServer;
import photo.villa.editor.horse.MitUtils.LoadMakSekure;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: one ad server on the port the MakSekure setting names, waiting on the main
 * looper, and pictures made on the spot.
 */
public final class TestSupport {

    private static AdServer server;

    private TestSupport() {
    }

    /** Starts the ad server stand-in once, at the base URL the native library hands the app. */
    public static synchronized AdServer adServer() {
        if (server == null) {
            String url = new LoadMakSekure(RuntimeEnvironment.getApplication()).KetchAdsService();
            int port = Integer.parseInt(url.replaceAll(".*:(\\d+)/.*", "$1"));
            server = AdServer.start(port, new File("stubs/adserver/ads.json"));
        }
        return server;
    }

    /** Stops the usual ad server and serves dataFile on its port; adServer() brings the usual one back. */
    public static synchronized AdServer replaceAdServer(File dataFile) {
        AdServer usual = adServer();
        usual.stop();
        server = null;
        return AdServer.start(URI.create(usual.baseUrl()).getPort(), dataFile);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Writes a PNG of the given size and colour into the app's cache folder. */
    public static File picture(String name, int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Draws a laid-out view into a PNG file. */
    public static void screenshot(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
