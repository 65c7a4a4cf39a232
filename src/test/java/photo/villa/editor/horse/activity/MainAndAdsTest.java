package photo.villa.editor.horse.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.standlib.crop.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import adserver.AdServer;
import photo.villa.editor.horse.MitUtils.AdsGridServiceUtils.AdItem;
import photo.villa.editor.horse.MitUtils.AdsGridServiceUtils.AppController;
import photo.villa.editor.seaofflowers.R;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, the settings screen and the promoted apps, against the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainAndAdsTest {

    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();
    private final AtomicInteger queued = new AtomicInteger();
    private final AtomicInteger finished = new AtomicInteger();
    private MainActivity main;

    /** Starts the ad server; counts the requests the app queues and finishes. */
    @Before
    public void countRequests() {
        TestSupport.adServer();
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) queued.incrementAndGet();
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) finished.incrementAndGet();
        });
    }

    /** Edit: gallery pick, crop screen, then EditActivity with the square crop as FINAL_URI. */
    @Test
    public void editPicksCropsAndOpensEditor() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        startMain();
        main.findViewById(R.id.btn_edit).performClick();
        Intent edit = pickAndCrop(TestSupport.picture("pick.png", 120, 80, 0xFFFF0000));
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        Bitmap cropped = BitmapFactory.decodeFile(Uri.parse(edit.getStringExtra("FINAL_URI")).getPath());
        assertEquals(80, cropped.getWidth());
        assertEquals(80, cropped.getHeight());
    }

    /** Edit asks for storage first: a refusal toasts, a grant opens the gallery. */
    @Test
    public void editAsksForStorage() {
        startMain();
        main.findViewById(R.id.btn_edit).performClick();
        int request = shadowOf(main).getLastRequestedPermission().requestCode;
        main.onRequestPermissionsResult(request, STORAGE, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals(main.getString(R.string.permission_not_granted), ShadowToast.getTextOfLatestToast());
        main.onRequestPermissionsResult(request, STORAGE, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_PICK, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    /** My creations and settings buttons open their screens. */
    @Test
    public void creationAndSettingsButtons() {
        startMain();
        main.findViewById(R.id.btn_creation).performClick();
        assertEquals(CreationActivity.class.getName(), lastStarted().getComponent().getClassName());
        main.findViewById(R.id.btn_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    /** Trending lists the adtype 3 apps; a tap is counted and opens the store; Close closes. */
    @Test
    public void trendingDialog() throws Exception {
        startMain();
        main.findViewById(R.id.btn_trending).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AdapterView<?> list = dialog.findViewById(R.id.list_adsview_backdialog);
        assertEquals("Mirror Cam", firstAd(list).getAppName());
        tapFirstAd(list, "com.example.mirrorcam");
        dialog.findViewById(R.id.btn_yes_backadsdialog).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Grid: icons load from the server into NetworkImageView; a tap is counted and opens the store. */
    @Test
    public void gridIconsAndTap() throws Exception {
        startMain();
        assertEquals("Color Splash", firstAd(main.adsGrid).getAppName());
        TestSupport.waitFor(() -> main.adsGrid.getChildCount() > 0);
        ImageView icon = main.adsGrid.getChildAt(0).findViewById(R.id.appicon);
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return icon.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) icon.getDrawable()).getBitmap() != null;
        });
        tapFirstAd(main.adsGrid, "com.example.colorsplash");
    }

    /** Back: the dialog lists the adtype 2 apps; No stays, More opens more apps, Yes finishes. */
    @Test
    public void backDialog() throws Exception {
        startMain();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AdapterView<?> list = dialog.findViewById(R.id.list_adsview_backdialog);
        assertEquals("Collage Maker", firstAd(list).getAppName());
        tapFirstAd(list, "com.example.collagemaker");
        dialog.findViewById(R.id.btn_no_backadsdialog).performClick();
        assertFalse(dialog.isShowing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_more_backadsdialog).performClick();
        assertEquals("market://search?q=pub:" + Uri.encode(main.getString(R.string.app_name)),
                lastStarted().getDataString());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_backadsdialog).performClick();
        assertTrue(main.isFinishing());
    }

    /** Settings: the privacy row opens privacy_url. */
    @Test
    public void settingsPrivacy() {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.txt_privacy).performClick();
        Intent view = lastStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(settings.getString(R.string.privacy_url), view.getDataString());
    }

    /** Settings lists the adtype 5 apps; a tap is counted and opens the store. */
    @Test
    public void settingsPromotedApps() throws Exception {
        SettingsActivity settings = openSettings();
        assertEquals("Frame Studio", firstAd(settings.adsList).getAppName());
        tapFirstAd(settings.adsList, "com.example.framestudio");
    }

    /** Settings close shows the loaded interstitial, then finishes. */
    @Test
    public void settingsClose() throws Exception {
        SettingsActivity settings = openSettings();
        TestSupport.waitFor(() -> settings.interstitialAd.isLoaded());
        settings.findViewById(R.id.btn_close).performClick();
        assertFalse(settings.interstitialAd.isLoaded());
        assertTrue(settings.isFinishing());
    }

    /** The install is reported once, whichever of grid, trending, exit dialog and settings loads first. */
    @Test
    public void installCountedOnce() throws Exception {
        AdServer server = TestSupport.adServer();
        int before = server.installs(app.getPackageName());
        openAll();
        TestSupport.waitFor(() -> finished.get() == queued.get());
        assertEquals(before + 1, server.installs(app.getPackageName()));
    }

    /** Offline, no screen or dialog sends anything and the privacy row opens nothing. */
    @Test
    public void offlineSendsNothing() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        openAll().findViewById(R.id.txt_privacy).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(lastStarted());
        assertEquals(0, queued.get());
    }

    /** A server answering success 0 leaves the grid, both dialogs and the settings list empty. */
    @Test
    public void successZeroShowsNoAds() throws Exception {
        File data = File.createTempFile("ads", ".json");
        Files.write(data.toPath(), "{\"1\":[],\"2\":[],\"3\":[],\"5\":[]}".getBytes());
        AdServer empty = TestSupport.replaceAdServer(data);
        try {
            SettingsActivity settings = openAll();
            TestSupport.waitFor(() -> finished.get() == queued.get());
            assertEquals(1, empty.installs(app.getPackageName()));
            assertNull(settings.adsList.getAdapter());
            assertNull(main.adsGrid.getAdapter());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                assertEquals(View.GONE, dialog.findViewById(R.id.list_adsview_backdialog).getVisibility());
            }
        } finally {
            // Later tests get the shared server back.
            empty.stop();
            TestSupport.adServer();
        }
    }

    private void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens settings with the intent main's settings button starts (main is started if need be). */
    private SettingsActivity openSettings() {
        if (main == null) {
            startMain();
        }
        main.findViewById(R.id.btn_settings).performClick();
        return Robolectric.buildActivity(SettingsActivity.class, lastStarted()).setup().get();
    }

    /** Starts main, opens its trending and exit dialogs, then settings. */
    private SettingsActivity openAll() {
        startMain();
        main.findViewById(R.id.btn_trending).performClick();
        main.onBackPressed();
        return openSettings();
    }

    private Intent lastStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Answers the gallery pick with the file and crops it on the crop screen; returns what main starts. */
    private Intent pickAndCrop(File file) {
        ShadowActivity shadow = shadowOf(main);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent cropIntent = shadow.getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).create().get();
        ViewGroup content = crop.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick(); // "Crop"
        shadow.receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        return lastStarted();
    }

    /** Waits until the view shows ads and returns the first. */
    private AdItem firstAd(AdapterView<?> view) throws Exception {
        TestSupport.waitFor(() -> view.getVisibility() == View.VISIBLE && view.getCount() > 0);
        return (AdItem) view.getItemAtPosition(0);
    }

    /** Taps the first ad: its store page opens and the server counts the click. */
    private void tapFirstAd(AdapterView<?> view, String pkg) throws Exception {
        AdServer server = TestSupport.adServer();
        int before = server.clicks(pkg);
        view.performItemClick(null, 0, 0);
        assertEquals("market://details?id=" + pkg, lastStarted().getDataString());
        TestSupport.waitFor(() -> server.clicks(pkg) == before + 1);
    }
}
