/*
 * Drives the editor's text and sticker screens the way a user would, then checks both the result
 * intents and what lands in the editor's sticker layer. Each test starts EditActivity on a
 * generated 200×200 green photo. open() then catches the screen the editor asks for and builds it
 * from that intent, and finish() hands the screen's result back through the same request. Because
 * saving and shape edits write the static EditState, the fields snapshot it before each test and
 * the @After step puts it back. Colours and fonts are compared by sampled pixels and measured text
 * widths, not by object identity.
 */
package photo.villa.editor.horse.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.ArrayList;

import photo.villa.editor.horse.ShapeUtils.ShapeItem;
import photo.villa.editor.horse.StickUtils.*;
import photo.villa.editor.horse.utils.*;
import photo.villa.editor.seaofflowers.R;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Text and stickers, from the editor's buttons through AddtextActivity and SmileyActivity. */
@RunWith(RobolectricTestRunner.class)
public class TextAndStickerTest {

    /**
     * The ArrayList copy constructor takes the elements as they are now, so later clear/addAll on
     * EditState.shapeItems does not change this snapshot.
     */
    private final ArrayList<ShapeItem> shapes = new ArrayList<>(EditState.shapeItems);
    private final Bitmap finalImage = EditState.finalImage;
    private EditActivity edit;
    /**
     * Set by open() and read by finish(): the result must go back with the very intent the editor
     * started, so that its request code (2 for text, 3 for stickers) reaches the editor's result
     * handling.
     */
    private ShadowActivity.IntentForResult request;

    /** Starts the editor as MainActivity does, with a photo, and waits until it is loaded. */
    @Before
    public void startEditor() throws Exception {
        Uri photo = Uri.fromFile(TestSupport.picture("sticker-photo.png", 200, 200, Color.GREEN));
        edit = Robolectric.buildActivity(EditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EditActivity.class).putExtra("FINAL_URI", photo.toString())).setup().get();
        // The effect list's adapter is used as the sign that the editor has finished loading the
        // photo; the tests touch its layers only after that.
        TestSupport.waitFor(() -> edit.effectRecycler.getAdapter() != null);
    }

    @After
    public void restore() {
        EditState.shapeItems.clear();
        EditState.shapeItems.addAll(shapes);
        EditState.finalImage = finalImage;
    }

    /** Job 1: text, font, colour and pattern set on the text screen come back; the editor's text has the pattern. */
    @Test
    public void textScreenReturnsTextFontColourAndPattern() {
        AddtextActivity screen = open(R.id.btn_textNAVMENU, AddtextActivity.class, 2);
        AlertDialog dialog = typeText(screen, "Hi");
        assertEquals("Add New Text", ((TextView) dialog.findViewById(R.id.alertTitle)).getText());
        assertEquals("Hi", screen.previewText.getText().toString());
        assertEquals("Hi", screen.defaultText);

        // row() takes the scroll view's only child, the strip of buttons; one button per entry of
        // EditState.fontFileNames.
        ViewGroup styles = row(screen.styleScroll);
        assertEquals(EditState.fontFileNames.length, styles.getChildCount());
        assertEquals("Style", ((TextView) styles.getChildAt(2)).getText());
        styles.getChildAt(2).performClick();
        assertEquals(2, screen.typefaceIndex);
        // Typefaces made from assets cannot be compared with equals, so the width of a sample line
        // at size 40 tells them apart, to within 0.01 px.
        assertEquals(width(font(2)), width(screen.previewText.getTypeface()), 0.01f);

        ViewGroup colours = row(screen.colorScroll);
        assertEquals(ColorPresets.getPresetColors().size(), colours.getChildCount());
        colours.getChildAt(3).performClick();
        int colour = ColorPresets.getPresetColors().get(3);
        assertEquals(colour, screen.previewText.getCurrentTextColor());

        ViewGroup patternRow = row(screen.patternScroll);
        // Child 5 is the sixth button and maps to pattern6, so drawable names count from 1 while
        // positions count from 0; the shader is sampled at (32, 32).
        assertEquals(52, patternRow.getChildCount());
        patternRow.getChildAt(5).performClick();
        assertEquals(pixel(R.drawable.pattern6), shaderPixel(screen.previewText.getPaint().getShader(), 32));

        Intent result = finish(screen, R.id.btn_confirm);
        assertEquals("Hi", result.getStringExtra("TEXT"));
        // The defaults -1 and 0 are not valid answers here, so a missing extra fails the check
        // instead of passing by accident.
        assertEquals(2, result.getIntExtra("TEXT_TYPEFACE_POS", -1));
        assertEquals(colour, result.getIntExtra("TEXT_COLOR", 0));
        assertEquals(5, result.getIntExtra("TEXT_PATTERN_POS", -1));
        assertTrue(result.getBooleanExtra("TEXT_PATTERN_ENABLED", false));
        // Default true, so this passes only if the screen really sends false: picking a pattern
        // turns the gradient shader off.
        assertFalse(result.getBooleanExtra("TEXT_SHADER_ENABLED", true));
        assertEquals(pixel(R.drawable.pattern6), shaderPixel(stickerText().getPaint().getShader(), 32));
    }

    /** Job 1, empty text: OK marks the field "* Text Required" and opens the dialog again; back returns nothing. */
    @Test
    public void emptyTextIsRejectedAndBackReturnsNothing() {
        AddtextActivity screen = open(R.id.btn_textNAVMENU, AddtextActivity.class, 2);
        typeText(screen, "");
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        EditText field = shown.findViewById(R.id.edt_addtext);
        assertEquals("* Text Required", String.valueOf(field.getError()));
        // The rejected empty text leaves the preview at its starting word.
        assertEquals("hello", screen.previewText.getText().toString());
        // Back finishes with no result intent, and the editor then adds no sticker.
        assertNull(finish(screen, R.id.btn_back));
        assertEquals(0, edit.stickerLayer.getChildCount());
    }

    /** Job 1: gradient button i applies ColorPresets.getGradient0..13 in order, and so does the editor's text. */
    @Test
    public void gradientButtonsApplyTheirPresetGradients() throws Exception {
        AddtextActivity screen = open(R.id.btn_textNAVMENU, AddtextActivity.class, 2);
        // The 14 gradient buttons are found as the siblings of the rainbow button, in layout
        // order.
        ViewGroup buttons = (ViewGroup) screen.findViewById(R.id.btn_rainbowcolorADDTEXT).getParent();
        assertEquals(14, buttons.getChildCount());
        for (int i = 0; i < 14; i++) {
            buttons.getChildAt(i).performClick();
            // Button i is matched with the static ColorPresets.getGradient + i, called by
            // reflection.
            int[] colours = (int[]) ColorPresets.class.getMethod("getGradient" + i).invoke(null);
            // The expected shader is a vertical gradient from y 0 to 150 that mirrors beyond that
            // range; the five samples cover both ends and three points between.
            Shader expected = new LinearGradient(0, 0, 0, 150, colours, null, Shader.TileMode.MIRROR);
            for (int y : new int[]{0, 40, 75, 110, 150}) {
                assertColour("gradient " + i, shaderPixel(expected, y), shaderPixel(screen.previewText.getPaint().getShader(), y));
            }
        }
        Intent result = finish(screen, R.id.btn_confirm);
        // The loop clicked button 13 last, so that is the position sent back.
        assertEquals(13, result.getIntExtra("TEXT_SHADER_POS", -1));
        assertTrue(result.getBooleanExtra("TEXT_SHADER_ENABLED", false));
        // At y 0 the gradient shows its first colour, so the editor's text must start with the
        // first colour of gradient 13.
        assertColour("sticker", ColorPresets.getGradient13()[0], shaderPixel(stickerText().getPaint().getShader(), 0));
    }

    /** Job 2: the editor centres the text with its colour and font; a tap selects it alone. */
    @Test
    public void editorCentresTextStickerAndATapSelectsIt() {
        AddtextActivity screen = open(R.id.btn_textNAVMENU, AddtextActivity.class, 2);
        typeText(screen, "Sea");
        row(screen.styleScroll).getChildAt(4).performClick();
        row(screen.colorScroll).getChildAt(2).performClick();
        finish(screen, R.id.btn_confirm);

        StickerTextView text = (StickerTextView) edit.stickerLayer.getChildAt(0);
        // A centred child has left + right equal to the parent's width: in a 1000-wide layer, a
        // 200-wide sticker at 400..600 gives 400 + 600 = 1000. The same holds vertically, with 1
        // px of slack.
        assertEquals(edit.stickerLayer.getWidth(), text.getLeft() + text.getRight(), 1);
        assertEquals(edit.stickerLayer.getHeight(), text.getTop() + text.getBottom(), 1);
        assertEquals("Sea", stickerText().getText().toString());
        assertEquals((int) ColorPresets.getPresetColors().get(2), stickerText().getCurrentTextColor());
        assertEquals(width(font(4)), width(stickerText().getTypeface()), 0.01f);

        // Child 1 of the edit layer is the photo view; tapping it sets imageSelected.
        View photo = edit.editLayer.getChildAt(1);
        photo.performClick();
        assertTrue(edit.imageSelected);
        text.performClick();
        assertFalse(edit.imageSelected);
        // The selection is shown as a background, so only the tapped sticker keeps one.
        assertNull(photo.getBackground());
        assertNotNull(text.getBackground());
    }

    /** Job 3: a smiley picked from pack 5 becomes a ClipArt showing it; a tap selects it alone. */
    @Test
    public void pickedSmileyBecomesClipArt() {
        SmileyActivity screen = open(R.id.btn_stickerNAVMENU, SmileyActivity.class, 3);
        // The banner is hidden first, so the check below proves that loading an ad makes it
        // visible again.
        screen.adView.setVisibility(View.GONE);
        screen.adView.loadAd(screen.adRequest);
        idle();
        assertEquals(View.VISIBLE, screen.adView.getVisibility());
        screen.findViewById(R.id.btn_pack5).performClick();
        idle();
        GridView grid = screen.gridView;
        // Pack 5 holds four smileys.
        assertEquals(4, grid.getChildCount());
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        idle();
        assertNotNull(grid.getChildAt(2).getBackground());
        // An unselected cell has a transparent ColorDrawable rather than no background.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) grid.getChildAt(0).getBackground()).getColor());

        Intent result = finish(screen, R.id.btn_done);
        // The pack is sent as a string and the position counts from 0, so position 2 in pack 5
        // shows smiley5_3.
        assertEquals("5", result.getStringExtra("CATAGORY_NAME"));
        assertEquals(2, result.getIntExtra("SELECT_SMILEY_POSITION", -1));
        ClipArt clip = (ClipArt) edit.stickerLayer.getChildAt(0);
        assertEquals(pixel(R.drawable.smiley5_3), centre(((BitmapDrawable) ((ImageView) clip.getChildAt(0)).getDrawable()).getBitmap()));

        View photo = edit.editLayer.getChildAt(1);
        photo.performClick();
        clip.performClick();
        assertFalse(edit.imageSelected);
        assertNull(photo.getBackground());
    }

    /** Job 3: done with no smiley chosen (a pack switch drops the choice) returns and adds nothing. */
    @Test
    public void doneWithoutASmileyAddsNothing() {
        SmileyActivity smiley = open(R.id.btn_stickerNAVMENU, SmileyActivity.class, 3);
        // Picking an item and then switching packs clears the choice, so done returns no intent.
        smiley.gridView.performItemClick(smiley.gridView.getChildAt(1), 1, 0);
        smiley.findViewById(R.id.btn_pack2).performClick();
        assertNull(finish(smiley, R.id.btn_done));
        assertEquals(0, edit.stickerLayer.getChildCount());
    }

    /** Job 4: stickers drag, select one at a time, and saving merges text and clip art into the image. */
    @Test
    public void stickersDragSelectAloneAndMergeOnSave() {
        AddtextActivity screen = open(R.id.btn_textNAVMENU, AddtextActivity.class, 2);
        typeText(screen, "Top");
        finish(screen, R.id.btn_confirm);
        SmileyActivity smiley = open(R.id.btn_stickerNAVMENU, SmileyActivity.class, 3);
        // With no pack chosen the grid shows pack 1, so item 0 is smiley1_1, the drawable checked
        // after saving.
        smiley.gridView.performItemClick(smiley.gridView.getChildAt(0), 0, 0);
        finish(smiley, R.id.btn_done);
        StickerTextView text = (StickerTextView) edit.stickerLayer.getChildAt(0);
        ClipArt clip = (ClipArt) edit.stickerLayer.getChildAt(1);

        float x = clip.getX(), y = clip.getY();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. Moving from
        // (10, 10) to (70, 50) drags by (60, 40), and the view must follow by that much.
        clip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        clip.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 70, 50, 0));
        clip.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 70, 50, 0));
        assertEquals(x + 60, clip.getX(), 0.5f);
        assertEquals(y + 40, clip.getY(), 0.5f);

        text.performClick();
        clip.performClick();
        assertNull(text.getBackground());
        assertNotNull(clip.getBackground());
        text.performClick();
        assertNull(clip.getBackground());

        edit.findViewById(R.id.btn_confirmNAVMENU).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Bitmap merged = EditState.finalImage;
        // This relies on the merged image using the sticker layer's coordinates: the clip's centre
        // there must show the smiley's centre pixel.
        assertEquals(pixel(R.drawable.smiley1_1), merged.getPixel((int) (clip.getX() + clip.getWidth() / 2),
                (int) (clip.getY() + clip.getHeight() / 2)));
        boolean textDrawn = false;
        // Scans the row through the text's vertical middle, clamped to the image, for any pure
        // black pixel; black is the text colour the preview starts with.
        for (int px = Math.max(0, text.getLeft()); px < Math.min(merged.getWidth(), text.getRight()); px++) {
            textDrawn |= merged.getPixel(px, (text.getTop() + text.getBottom()) / 2) == Color.BLACK;
        }
        assertTrue("the text, in the preview's black, is in the image", textDrawn);
    }

    /** Taps an editor button and starts the screen it asked for with the intent it built. */
    private <T extends Activity> T open(int button, Class<T> screen, int requestCode) {
        edit.findViewById(button).performClick();
        // This takes the editor's last start-for-result call, so it must run right after the
        // click.
        request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        assertEquals(requestCode, request.requestCode);
        // setup() runs the screen's lifecycle up to resume, so its views and listeners exist.
        return Robolectric.buildActivity(screen, request.intent).setup().get();
    }

    /** Taps the button that ends the screen and hands its result to the editor. */
    private Intent finish(Activity screen, int button) {
        screen.findViewById(button).performClick();
        assertTrue(screen.isFinishing());
        // This is null when the screen finishes without a result, as back and an empty done do.
        Intent data = shadowOf(screen).getResultIntent();
        shadowOf(edit).receiveResult(request.intent, shadowOf(screen).getResultCode(), data);
        // Runs the work the editor posted while handling the result before the checks look at the
        // sticker layer.
        idle();
        return data;
    }

    private static AlertDialog typeText(AddtextActivity screen, String text) {
        screen.findViewById(R.id.btn_addnewtext).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_addtext)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return dialog;
    }

    /** The words of the first sticker, which is a text. */
    private TextView stickerText() {
        // A text sticker wraps the TextView as its first child.
        return (TextView) ((StickerTextView) edit.stickerLayer.getChildAt(0)).getChildAt(0);
    }

    private static ViewGroup row(ViewGroup scroll) {
        return (ViewGroup) scroll.getChildAt(0);
    }

    private static Typeface font(int index) {
        // Fonts are read from the assets folder style, as font(i) for the i-th name in
        // EditState.fontFileNames.
        return Typeface.createFromAsset(RuntimeEnvironment.getApplication().getAssets(), "style/" + EditState.fontFileNames[index]);
    }

    /** Width of a sample line, which tells the fonts apart. */
    private static float width(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTextSize(40);
        paint.setTypeface(typeface);
        return paint.measureText("Style Wgm 0123");
    }

    private static int pixel(int drawable) {
        return centre(BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable));
    }

    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** Colour the shader paints at (y, y). */
    private static int shaderPixel(Shader shader, int y) {
        // The bitmap is (y+1)×(y+1) so that (y, y) exists; for y 0 it is 1×1. drawPaint fills all
        // of it with the shader.
        Bitmap bitmap = Bitmap.createBitmap(y + 1, y + 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(shader);
        new Canvas(bitmap).drawPaint(paint);
        return bitmap.getPixel(y, y);
    }

    private static void assertColour(String what, int expected, int actual) {
        // Checks the four 8-bit channels one at a time, from blue at shift 0 up to alpha, each
        // within 3. For example, 0xFF102030 against 0xFF112131 passes.
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(what, (expected >> shift) & 0xff, (actual >> shift) & 0xff, 3);
        }
    }

    private static void idle() {
        // Runs the tasks already queued on the main looper; the fake clock does not move forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
