/*
 * Drives EditActivity through its editing jobs: opening a cropped picture, adding photos through
 * permission, gallery and crop, masking with shapes, opacity, frames and their rewarded unlock,
 * effects, and saving the merged image. Each test builds the activity with a FINAL_URI file Uri
 * and waits until the edit layer has two children, the second being the first photo's ShapeView.
 * AppConstants and EditState are static and outlive a test, so their state is copied before each
 * test and put back after it. The helpers bind RecyclerView items by laying the list out by hand,
 * read resource ids back from drawables, and tap dialog buttons, idling the main looper
 * afterwards.
 */
package photo.villa.editor.horse.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.standlib.crop.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import photo.villa.editor.horse.ShapeUtils.ShapeView;
import photo.villa.editor.horse.utils.AppConstants;
import photo.villa.editor.horse.utils.EditState;
import photo.villa.editor.seaofflowers.R;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The editor as MainActivity starts it: FINAL_URI is the file Uri of a cropped picture. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Pixel checks compare against this exact colour, so the picture has to come back unchanged
     * after decoding and masking.
     */
    private static final int RED = Color.rgb(200, 40, 40);
    /**
     * Copies of the static frame arrays, taken because unlocking a frame changes which thumb a
     * position shows.
     */
    private Integer[] thumbs, flags;

    @Before
    public void keepStatics() {
        // clone() is a shallow copy, which is enough here because Integer elements are immutable;
        // only the array slots can change.
        thumbs = AppConstants.frameThumbs.clone();
        flags = AppConstants.frameUnlockFlags.clone();
    }

    @After
    public void restoreStatics() {
        // Reassigning the arrays undoes a frame unlock, so frame 13 is locked again for the next
        // test.
        AppConstants.frameThumbs = thumbs;
        AppConstants.frameUnlockFlags = flags;
        // Without clearing, shapes and the merged image of one test would carry into the next;
        // saveMergesLayersIntoFinalImage, for example, asserts finalImage is null after CANCEL.
        EditState.shapeItems.clear();
        EditState.finalImage = null;
    }

    /**
     * Builds the activity without starting it, so each caller chooses full setup() or a partial
     * lifecycle; the extra is the picture's file: Uri as a string.
     */
    private static ActivityController<EditActivity> editor(File picture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class);
        intent.putExtra("FINAL_URI", Uri.fromFile(picture).toString());
        return Robolectric.buildActivity(EditActivity.class, intent);
    }

    private static EditActivity open(String name) throws Exception {
        // A 400 by 400 opaque red picture.
        EditActivity edit = editor(TestSupport.picture(name, 400, 400, RED)).setup().get();
        // The picture loads asynchronously; a second child in editLayer means the first photo's
        // ShapeView has been added at index 1.
        TestSupport.waitFor(() -> edit.editLayer.getChildCount() == 2);
        return edit;
    }

    private static View item(RecyclerView list, int position) {
        // The list is measured and laid out by hand at 4000 by 200 pixels, so the positions the
        // tests use are bound; findViewHolderForAdapterPosition gives null for a position that is
        // not laid out.
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, exactly), View.MeasureSpec.makeMeasureSpec(200, exactly));
        list.layout(0, 0, 4000, 200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(EditActivity edit, int id) {
        edit.findViewById(id).performClick();
    }

    private static int thumb(EditActivity edit, int position) {
        RecyclerView list = edit.frameRecycler;
        // The thumb is the holder's ImageView background, and the shadow's created-from resource
        // id tells which drawable it is, e.g. imgthumb_lock for a locked frame.
        return shadowOf(((FrameViewHolder) list.getChildViewHolder(item(list, position))).imageView.getBackground()).getCreatedFromResId();
    }

    private static int frame(EditActivity edit) {
        // The frame in use is read back the same way, as the resource id of the preview's
        // drawable.
        return shadowOf(edit.framePreview.getDrawable()).getCreatedFromResId();
    }

    private static ShapeView shape(EditActivity edit, int child) {
        return (ShapeView) edit.editLayer.getChildAt(child);
    }

    private static Bitmap photo(EditActivity edit, int child) {
        // The masked photo is a BitmapDrawable set as the background of the shape's inner view,
        // and masking and effects are checked by reading pixels from that bitmap.
        return ((BitmapDrawable) shape(edit, child).getShapeData().getBackground()).getBitmap();
    }

    private static int alpha(EditActivity edit, int child) {
        // A photo's opacity lives in the alpha of that background drawable; in these tests it
        // equals the seek bar progress, e.g. 120 gives 120, and 255 is fully opaque.
        return shape(edit, child).getShapeData().getBackground().getAlpha();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** Taps a dialog button; the dialog passes the tap on through the main looper. */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Without idling, the button's listener would not yet have run when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Add button, storage permission (200), gallery (1), the crop screen's "Crop" and its result (203). */
    private static void addPhoto(EditActivity edit, File picture) {
        ShadowActivity shadow = shadowOf(edit);
        // Robolectric keeps the last permission request object, so comparing it before and after
        // the click tells whether this click asked for permission; once access is granted, later
        // calls skip that branch.
        ShadowActivity.PermissionsRequest before = shadow.getLastRequestedPermission();
        click(edit, R.id.btn_addNAVMENU);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        if (asked != before) {
            shadow.getNextStartedActivityForResult(); // the system's permission screen
            // Granting in the shadow application makes later permission checks pass, so the next
            // addPhoto goes straight to the gallery.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[2]); // 0: granted
        }
        // With the permission screen taken off the queue above, the next started-for-result intent
        // must be the gallery pick.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult hands the picture's Uri to the activity's onActivityResult under the
        // pick's request code, and the activity answers by starting the crop screen.
        shadow.receiveResult(pick, EditActivity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The crop screen is really run, so the result intent it sets holds what it made from the
        // picture.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        ((ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        // Feeding the crop screen's own result code and intent back completes the add, and a new
        // ShapeView appears in the edit layer.
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** Job 1: frame 0, the photo masked by the circle as a shape, and the frame, shape and effect lists. */
    @Test
    public void openShowsFramePhotoAndLists() throws Exception {
        // Frame position 0 is shown on open, which is R.drawable.frame1.
        EditActivity edit = open("open.png");
        assertEquals(R.drawable.frame1, frame(edit));
        // Point (2,2) is cut away by the circle mask and reads transparent, while (200,200), the
        // centre of the 400 by 400 picture, keeps its red.
        assertEquals(Color.TRANSPARENT, photo(edit, 1).getPixel(2, 2));
        assertEquals(RED, photo(edit, 1).getPixel(200, 200));
        // Twenty frames: position 7 still shows its own thumb and position 8 shows the lock.
        assertEquals(20, edit.frameRecycler.getAdapter().getItemCount());
        assertEquals(R.drawable.imgthumb8, thumb(edit, 7));
        assertEquals(R.drawable.imgthumb_lock, thumb(edit, 8));
        // The shape and effect lists are sized by their source arrays, so adding an entry to
        // either array changes these counts.
        assertEquals(AppConstants.shapeMasks.length, edit.shapeRecycler.getAdapter().getItemCount());
        assertEquals(com.lyrebirdstudio.lyrebirdlibrary.EffectNames.names.length, edit.effectRecycler.getAdapter().getItemCount());
    }

    /** Job 1: a missing and an unreadable picture each show error_went_wrong, close the dialog and add no shape. */
    @Test
    public void openWithoutReadablePictureShowsError() throws Exception {
        // A file that exists and has a .png name but holds text cannot be decoded; it is the
        // second failure case next to a missing file.
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "text.png");
        Files.write(text.toPath(), "text".getBytes());
        for (File picture : new File[]{new File(text.getParentFile(), "missing.png"), text}) {
            ShadowToast.reset();
            // A new activity for each case, so one failure cannot hide the other.
            EditActivity edit = editor(picture).setup().get();
            // Decoding fails asynchronously, so the test waits for the toast instead of checking
            // it right away.
            TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(edit.getString(R.string.error_went_wrong), ShadowToast.getTextOfLatestToast());
            // The loading dialog must be dismissed on the failure path as well.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // With no photo added, the shape menu refuses with its toast, which shows the failed
            // load left no shape behind.
            click(edit, R.id.btn_shapeNAVMENU);
            assertEquals("Please Add More Shape", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Job 2: photos come in through permission, gallery and crop as new masked shapes; a 4th is refused. */
    @Test
    public void addPhotoThroughGalleryAndCropUpToThree() throws Exception {
        EditActivity edit = open("first.png");
        addPhoto(edit, TestSupport.picture("second.png", 400, 300, Color.BLUE));
        addPhoto(edit, TestSupport.picture("third.png", 300, 300, Color.GREEN));
        // One other child plus three photo shapes makes four.
        assertEquals(4, edit.editLayer.getChildCount());
        // The second photo, blue, sits at child 2; its corner is masked away and its centre stays
        // blue.
        assertEquals(0, Color.alpha(photo(edit, 2).getPixel(1, 1)));
        assertTrue(Color.blue(photo(edit, 2).getPixel(150, 150)) > 240);

        click(edit, R.id.btn_addNAVMENU);
        assertEquals("Sorry, you can't add more than 3 photos", ShadowToast.getTextOfLatestToast());
        // The fourth add is refused before any permission or gallery screen starts, so nothing was
        // queued.
        assertNull(shadowOf(edit).getNextStartedActivityForResult());
    }

    /** Job 3: shape and effect menus need a selected photo; a shape thumb re-masks it, opacity kept. */
    @Test
    public void selectPhotoThenShapeThumbRemasksIt() throws Exception {
        EditActivity edit = open("shape.png");
        // Before any photo is tapped, both menus answer only with a toast.
        for (int button : new int[]{R.id.btn_shapeNAVMENU, R.id.btn_effectNAVMENU}) {
            ShadowToast.reset();
            edit.findViewById(button).performClick();
            assertEquals("Please Tap to Select Image", ShadowToast.getTextOfLatestToast());
        }

        // Tapping child 1 selects it: getSelectedItem returns the child index, and currentBitmap
        // becomes the unmasked source of shapeItems[0], the item behind child 1.
        shape(edit, 1).performClick();
        assertEquals(1, edit.getSelectedItem());
        assertSame(EditState.shapeItems.get(0).getSourceBitmap(), edit.currentBitmap);
        click(edit, R.id.btn_shapeNAVMENU);
        assertEquals(VISIBLE, edit.shapeMenu.getVisibility());

        // Opacity is set before re-masking so the test can show it survives; the first mask clears
        // (60,60), and the mask at shape position 1 keeps it red.
        edit.opacitySeekBar.setProgress(120);
        assertEquals(0, Color.alpha(photo(edit, 1).getPixel(60, 60)));
        item(edit.shapeRecycler, 1).performClick();
        // The chosen shape position is stored on the shape item.
        assertEquals(1, EditState.shapeItems.get(0).getShapeIndex());
        assertEquals(RED, photo(edit, 1).getPixel(60, 60));
        // Re-masking keeps the alpha 120 set before it.
        assertEquals(120, alpha(edit, 1));
    }

    /** Job 4: selecting a photo opens the opacity bar, which sets that photo's alpha only. */
    @Test
    public void opacityBarSetsSelectedPhotoAlpha() throws Exception {
        EditActivity edit = open("alpha.png");
        addPhoto(edit, TestSupport.picture("alpha2.png", 300, 300, Color.BLUE));
        // Selecting child 2, the blue photo, opens the opacity bar.
        shape(edit, 2).performClick();
        assertEquals(VISIBLE, edit.findViewById(R.id.layout_opacity_shape).getVisibility());
        edit.opacitySeekBar.setProgress(90);
        // Progress 90 changes child 2 only; child 1 stays fully opaque at 255.
        assertEquals(90, alpha(edit, 2));
        assertEquals(255, alpha(edit, 1));
    }

    /** Job 5: an open frame shows at once; a rewarded video unlocks a locked one, kept for the next load. */
    @Test
    public void framesOpenOrUnlockByRewardedVideo() throws Exception {
        // The controller is kept so the test can drive pause, resume and destroy itself.
        ActivityController<EditActivity> controller = editor(TestSupport.picture("frame.png", 400, 400, RED)).setup();
        EditActivity edit = controller.get();
        TestSupport.waitFor(() -> edit.editLayer.getChildCount() == 2);
        // Positions count from 0 and the drawable names from 1, so position 3 is frame4.
        item(edit.frameRecycler, 3).performClick();
        assertEquals(R.drawable.frame4, frame(edit));

        // Position 12 is locked, so the tap opens the locked-frame dialog instead of changing the
        // frame.
        item(edit.frameRecycler, 12).performClick();
        assertEquals("Locked Frame", dialogText(R.id.txt_titleAlert));
        press(BUTTON_POSITIVE);
        // After the positive answer and a pause and resume, the thumb at 12 is its own, so the
        // unlock has taken effect.
        controller.pause().resume(); // back from the video, the editor lists the frames anew
        assertEquals(R.drawable.imgthumb13, thumb(edit, 12));
        // Destroys the first editor, so the next open is a fresh activity reading the stored
        // flags.
        controller.pause().stop().destroy();

        // The next run of the app starts from the built-in arrays; the stored ones replace them.
        AppConstants.frameThumbs = thumbs.clone();
        AppConstants.frameUnlockFlags = flags.clone();
        // In the fresh editor, frame 12 opens directly as frame13, with no dialog.
        EditActivity next = open("frame.png");
        item(next.frameRecycler, 12).performClick();
        assertEquals(R.drawable.frame13, frame(next));
    }

    /** Job 5: before any rewarded ad has loaded, a locked frame only says no video is available. */
    @Test
    public void lockedFrameWithoutVideoSaysNoneAvailable() throws Exception {
        // The activity is started without waiting for the picture or idling the looper, so no
        // rewarded ad has had a chance to load when the locked frame at position 9 is tapped.
        EditActivity edit = editor(TestSupport.picture("novideo.png", 400, 400, RED))
                .create().start().postCreate(null).resume().get();
        item(edit.frameRecycler, 9).performClick();
        assertEquals("Currently no video available to watch.", dialogText(R.id.txt_titleMessage));
        press(BUTTON_POSITIVE);
        // The positive button only closes the dialog; nothing is unlocked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Job 6: an effect recolours the selected photo only, re-masked, opacity kept. */
    @Test
    public void effectRecoloursSelectedPhoto() throws Exception {
        EditActivity edit = open("effect.png");
        // A white photo, so inverting it gives a clear black.
        addPhoto(edit, TestSupport.picture("effect2.png", 300, 300, Color.WHITE));
        shape(edit, 2).performClick();
        // Opacity is set first to check that the effect keeps it.
        edit.opacitySeekBar.setProgress(150);
        click(edit, R.id.btn_effectNAVMENU);
        assertEquals(VISIBLE, edit.effectMenu.getVisibility());
        item(edit.effectRecycler, 2).performClick(); // Invert
        // Inverted white is near 0 in red; the bound of 8 allows for rounding in the colour
        // filter.
        assertTrue(Color.red(photo(edit, 2).getPixel(150, 150)) < 8); // white, inverted
        // The effect result is masked again, so the corner stays transparent.
        assertEquals(Color.TRANSPARENT, photo(edit, 2).getPixel(2, 2));
        assertEquals(150, alpha(edit, 2));
        // The first photo, child 1, is untouched by the effect.
        assertEquals(RED, photo(edit, 1).getPixel(200, 200));
    }

    /** Job 7: CANCEL only closes; YES clears the selection, merges the layers and opens FinalActivity. */
    @Test
    public void saveMergesLayersIntoFinalImage() throws Exception {
        EditActivity edit = open("save.png");
        ShapeView view = shape(edit, 1);
        // A selected ShapeView has a background; YES must clear it before merging.
        view.performClick();
        click(edit, R.id.btn_confirmNAVMENU);
        // CANCEL leaves everything alone: no merged image, no new activity, and the selection
        // background stays.
        press(BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(EditState.finalImage);
        assertNull(shadowOf(edit).getNextStartedActivity());
        assertNotNull(view.getBackground());

        click(edit, R.id.btn_confirmNAVMENU);
        press(BUTTON_POSITIVE);
        // The selection is cleared before merging, so the highlight does not end up in the saved
        // picture.
        assertNull(view.getBackground());
        View image = view.getShapeData();
        // The inner image's centre is mapped to layer coordinates by adding the shape's offset and
        // the image's offset; the merged image must be red at that point.
        assertEquals(RED, EditState.finalImage.getPixel(view.getLeft() + image.getLeft() + image.getWidth() / 2,
                view.getTop() + image.getTop() + image.getHeight() / 2));
        assertEquals(FinalActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }
}
