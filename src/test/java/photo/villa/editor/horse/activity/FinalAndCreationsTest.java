/*
 * Tests the final screen and the two creations screens against the real folder named
 * AppConstants.folderName under external storage. One cleanup runs before and after each test: it
 * clears EditState.finalImage and CreationViewActivity's static file lists and empties and removes
 * the folder, so each test starts with no folder. startFinal puts a solid bitmap into
 * EditState.finalImage before FinalActivity starts, and creations writes coloured pictures into
 * the folder before the creations screen scans it. answer taps a button, checks the confirmation
 * dialog's message, answers it and idles the main looper, and the dialog-driven checks in this
 * class go through it.
 */
package photo.villa.editor.horse.activity;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import photo.villa.editor.horse.utils.AppConstants;
import photo.villa.editor.horse.utils.EditState;
import photo.villa.editor.seaofflowers.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The final screen (save, wallpaper) and My creations (grid, selection, delete, viewer), each
 * started as the app starts it, on pictures made here.
 */
@RunWith(RobolectricTestRunner.class)
public class FinalAndCreationsTest {

    /**
     * The folder the screens read from and save into, under Robolectric's external storage
     * directory.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.folderName);

    /**
     * Running the cleanup both before and after each test keeps the leftovers of a failed test
     * away from the next one.
     */
    @Before
    @After
    public void cleanUp() {
        EditState.finalImage = null;
        CreationViewActivity.files = null;
        CreationViewActivity.filePaths = null;
        // When the folder is missing, the loop runs over an empty array; the folder itself can
        // only be deleted once it is empty.
        for (String name : folder.exists() ? folder.list() : new String[0]) {
            new File(folder, name).delete();
        }
        folder.delete();
    }

    /** Job 1, save: the screen shows finalImage; NO only closes, YES writes it as a new file and says so. Both ads load. */
    @Test
    public void finalScreenSavesTheImageIntoTheCreationsFolder() throws Exception {
        FinalActivity activity = startFinal(Color.RED);
        // assertSame checks that the screen shows the very bitmap held in EditState.
        assertSame(EditState.finalImage,
                ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img_final)).getDrawable()).getBitmap());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertFalse("the loaded interstitial was shown", activity.interstitialAd.isLoaded());

        answer(activity, R.id.btn_save, R.string.native_savemessage, DialogInterface.BUTTON_NEGATIVE);
        // listFiles gives null here because NO left the folder uncreated.
        assertNull(folder.listFiles());

        answer(activity, R.id.btn_save, R.string.native_savemessage, DialogInterface.BUTTON_POSITIVE);
        answer(activity, R.id.btn_save, R.string.native_savemessage, DialogInterface.BUTTON_POSITIVE);
        File[] saved = folder.listFiles();
        assertEquals("each save is a new file", 2, saved.length);
        // Any saved file will do, since both hold the same red image; (20,15) is the centre of the
        // 40 by 30 image, away from the edges.
        Bitmap read = BitmapFactory.decodeFile(saved[0].getPath());
        int pixel = read.getPixel(20, 15);
        assertTrue("red, within JPEG loss", Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
        assertEquals(activity.getString(R.string.msg_save_image), ShadowToast.getTextOfLatestToast());
    }

    /** Job 1, wallpaper: NO only closes; YES makes finalImage the system wallpaper and says so. */
    @Test
    public void finalScreenSetsTheImageAsWallpaper() throws Exception {
        FinalActivity activity = startFinal(Color.BLUE);
        // The shadow records the bitmap set as wallpaper for each flag.
        WallpaperManager wallpaper = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());

        answer(activity, R.id.btn_wallpaper, R.string.native_wallpapermessage, DialogInterface.BUTTON_NEGATIVE);
        // Null means no system wallpaper was set.
        assertNull(shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM));

        answer(activity, R.id.btn_wallpaper, R.string.native_wallpapermessage, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.BLUE, shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(5, 5));
        assertEquals(activity.getString(R.string.msg_set_wallpaper), ShadowToast.getTextOfLatestToast());
    }

    /** Job 2, nothing saved yet (no folder): the list is empty and no_image_saved shows. */
    @Test
    public void emptyCreationsFolderShowsNoImageSaved() throws Exception {
        // No folder exists at this point, since cleanUp removed it.
        CreationActivity activity = startCreations();
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
        assertEquals(activity.getString(R.string.no_image_saved), activity.emptyText.getText().toString());
        assertEquals(0, activity.creationList.getAdapter().getItemCount());
    }

    /** Job 2, list and tap: every file of the folder is listed; a tap opens the viewer on it. */
    @Test
    public void creationsListTheFolderAndATapOpensTheViewer() throws Exception {
        creations(Color.RED, Color.GREEN, Color.BLUE);
        CreationActivity activity = startCreations();
        assertEquals(View.GONE, activity.emptyText.getVisibility());
        // Each of the three files gets a row in the grid.
        assertEquals(3, activity.creationList.getChildCount());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());

        // Without selection mode, a tap opens the viewer instead of selecting.
        activity.creationList.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreationViewActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer gets the folder path, the file count and the tapped position (1 here), not
        // the path of a single file.
        assertEquals(folder, new File(intent.getStringExtra("filepath")));
        assertEquals(3, intent.getIntExtra("size", 0));
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    /** Job 2, selection and delete: long press selects, taps toggle, NO keeps and YES deletes the selection. */
    @Test
    public void creationsSelectionModeTogglesAndDeletesTheSelectedFiles() throws Exception {
        creations(Color.RED, Color.GREEN, Color.BLUE);
        CreationActivity activity = startCreations();
        // Long press selects 0; the taps then select 1 and 2 and deselect 1, leaving 0 and 2, so
        // the file at position 1 is the one kept.
        String second = activity.adapter.paths.get(1);

        assertTrue(activity.creationList.getChildAt(0).performLongClick());
        assertEquals(View.VISIBLE, activity.selectionBar.getVisibility());
        assertEquals(View.GONE, activity.defaultBar.getVisibility());
        activity.creationList.getChildAt(1).performClick();
        activity.creationList.getChildAt(2).performClick();
        activity.creationList.getChildAt(1).performClick();
        assertEquals("2 selected", activity.selectedCountText.getText().toString());
        assertNull("taps select instead of opening", shadowOf(activity).getNextStartedActivity());

        answer(activity, R.id.btn_delete, R.string.native_deletemessage, DialogInterface.BUTTON_NEGATIVE);
        // NO leaves all three files in place.
        assertEquals(3, folder.listFiles().length);
        answer(activity, R.id.btn_delete, R.string.native_deletemessage, DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(new File[]{new File(second)}, folder.listFiles());
        // The adapter drops the deleted paths, and the screen leaves selection mode.
        assertEquals(Arrays.asList(second), activity.adapter.paths);
        assertEquals(View.GONE, activity.selectionBar.getVisibility());
        assertEquals(View.VISIBLE, activity.defaultBar.getVisibility());
    }

    /** Job 3, viewer: pages the folder from the tapped image, the page on show loads its file; a page change updates the count. */
    @Test
    public void viewerPagesTheFolderFromTheTappedImage() throws Exception {
        creations(Color.RED, Color.GREEN, Color.BLUE);
        CreationActivity creations = startCreations();
        // Opens the viewer on the third picture, position 2.
        CreationViewActivity viewer = openViewer(creations, 2);

        // The viewer's static filePaths is in the grid's order, so a position means the same file
        // on both screens.
        assertArrayEquals(creations.adapter.paths.toArray(), CreationViewActivity.filePaths);
        assertEquals(3, viewer.adapter.getCount());
        // The text is position + 1 over the count, so position 2 of 3 reads "3 / 3".
        assertEquals("3 / 3", viewer.pageText.getText().toString());
        // instantiateItem returns the page fragment for position 2, whose image Glide loads
        // asynchronously.
        CreationViewActivity.Fragment_comman page =
                (CreationViewActivity.Fragment_comman) viewer.adapter.instantiateItem(viewer.viewPager, 2);
        TestSupport.waitFor(() -> glideBitmap(page.imageView) != null);
        // The page's pixel is compared with the file decoded directly, which shows the page shows
        // that file.
        assertEquals(BitmapFactory.decodeFile(CreationViewActivity.filePaths[2]).getPixel(0, 0),
                glideBitmap(page.imageView).getPixel(0, 0));
        assertEquals(View.VISIBLE, viewer.adView.getVisibility());

        viewer.viewPager.setCurrentItem(0);
        // The page change listener updates the counter: position 0 reads "1 / 3".
        assertEquals("1 / 3", viewer.pageText.getText().toString());
    }

    /** Job 3, delete: NO keeps; YES deletes the file on show and its page; the last delete closes the screen. */
    @Test
    public void viewerDeletesTheImageOnShowAndClosesWhenNoneIsLeft() throws Exception {
        creations(Color.RED, Color.GREEN);
        CreationActivity creations = startCreations();
        String second = creations.adapter.paths.get(1), first = creations.adapter.paths.get(0);
        // Opens the viewer on the second file, so that is the one on show.
        CreationViewActivity viewer = openViewer(creations, 1);

        answer(viewer, R.id.btn_delete, R.string.native_deletemessage, DialogInterface.BUTTON_NEGATIVE);
        // NO keeps both pages.
        assertEquals(2, viewer.adapter.getCount());
        answer(viewer, R.id.btn_delete, R.string.native_deletemessage, DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(second).exists());
        // YES deletes the file on show and removes its path, so one path and one page are left and
        // the counter reads "1 / 1".
        assertArrayEquals(new String[]{first}, CreationViewActivity.filePaths);
        assertEquals(1, viewer.adapter.getCount());
        assertEquals("1 / 1", viewer.pageText.getText().toString());
        assertFalse(viewer.isFinishing());

        // Deleting the last picture finishes the screen instead of leaving an empty pager.
        answer(viewer, R.id.btn_delete, R.string.native_deletemessage, DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(first).exists());
        assertTrue(viewer.isFinishing());
    }

    private FinalActivity startFinal(int color) {
        // A solid 40 by 30 colour, so any pixel of what is saved or set as wallpaper can be
        // checked.
        Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        EditState.finalImage = image;
        FinalActivity activity = Robolectric.buildActivity(FinalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FinalActivity.class)).setup().get();
        // Runs posted work, such as the ad loads, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens My creations as the main screen does and waits for the scan to fill the grid. */
    private CreationActivity startCreations() throws Exception {
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreationActivity.class)).setup().get();
        // The expected count comes from the folder, so one wait serves both cases: zero files
        // shows the empty text, and otherwise the grid must have a row for each file.
        int count = folder.exists() ? folder.listFiles().length : 0;
        TestSupport.waitFor(() -> activity.emptyText.getVisibility() == (count == 0 ? View.VISIBLE : View.GONE)
                && activity.creationList.getChildCount() == count);
        return activity;
    }

    private CreationViewActivity openViewer(CreationActivity creations, int position) {
        creations.creationList.getChildAt(position).performClick();
        Intent intent = shadowOf(creations).getNextStartedActivity();
        return Robolectric.buildActivity(CreationViewActivity.class, intent).setup().get();
    }

    /** The bitmap Glide delivered into the view (it cross-fades from what was there), or null. */
    private static Bitmap glideBitmap(ImageView view) {
        Drawable d = view.getDrawable();
        // Glide may wrap its result in a TransitionDrawable for the fade; layer 1 is the newly
        // delivered image.
        d = d instanceof TransitionDrawable ? ((TransitionDrawable) d).getDrawable(1) : d;
        // Null until Glide has delivered, which lets waitFor poll on it.
        return d instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) d).getBitmap() : null;
    }

    /** Puts one small PNG per colour into the creations folder. */
    private void creations(int... colors) throws Exception {
        folder.mkdirs();
        for (int i = 0; i < colors.length; i++) {
            // renameTo reports a failed move by returning false rather than throwing, so its
            // result is asserted.
            assertTrue(TestSupport.picture("made" + i + ".png", 30, 20, colors[i]).renameTo(new File(folder, "made" + i + ".png")));
        }
    }

    /** Taps the button, checks the confirmation's message and answers it; the dialog is gone after. */
    private static void answer(Activity activity, int buttonId, int messageId, int which) {
        activity.findViewById(buttonId).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog must be showing before the answer and gone after it, which shows this answer
        // closed it.
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(messageId),
                ((TextView) dialog.findViewById(R.id.txt_titleMessage)).getText().toString());
        dialog.getButton(which).performClick();
        // Button clicks reach their listeners through the main looper, so idling runs the listener
        // before the checks that follow.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
