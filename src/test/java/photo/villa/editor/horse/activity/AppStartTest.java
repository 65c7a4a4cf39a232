/*
 * Resolves the activity the manifest offers the launcher and checks that it is MainActivity with
 * its four buttons visible. It then waits until the ad grid has rows and the first row's icon
 * holds a bitmap, and only then screenshots the decor view.
 */
package photo.villa.editor.horse.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import photo.villa.editor.seaofflowers.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device's launcher would, with the ad server stand-in on loopback, lets its
 * ads load and writes a picture of the main screen to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherEntryStartsTheMainScreenWithItsButtons() throws Exception {
        TestSupport.adServer();
        // The launch intent is read from the package manager rather than naming MainActivity, so
        // the class check below tests which activity really is the entry point.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the layout is inflated
        // and findViewById can reach every button.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(MainActivity.class, activity.getClass());
        for (int id : new int[]{R.id.btn_edit, R.id.btn_creation, R.id.btn_settings, R.id.btn_trending}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        GridView ads = activity.findViewById(R.id.grid_ads);
        // The adapter and its first row only appear once the asynchronous ad request completes, so
        // the test polls here instead of asserting at once.
        TestSupport.waitFor(() -> ads.getAdapter() != null && ads.getChildCount() > 0);
        ImageView icon = ads.getChildAt(0).findViewById(R.id.appicon);
        TestSupport.waitFor(() -> {
            // Volley hands loaded images over in batches, 100 ms apart.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return icon.getDrawable() instanceof BitmapDrawable;
        });

        // A relative path, resolved against the test's working directory.
        File shot = new File("target/main-screen.png");
        TestSupport.screenshot(activity.getWindow().getDecorView(), shot);
        assertTrue(shot.length() > 0);
    }
}
