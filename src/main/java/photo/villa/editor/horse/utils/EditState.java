package photo.villa.editor.horse.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import photo.villa.editor.horse.ShapeUtils.PatternItem;
import photo.villa.editor.horse.ShapeUtils.ShapeItem;

/**
 * State shared by the editor screens: the photo shapes on the edit layer, the text patterns, the
 * font files under assets "style/" and the last merged image.
 */
public class EditState {

    public static ArrayList<ShapeItem> shapeItems = new ArrayList<ShapeItem>();
    public static ArrayList<PatternItem> patternItems = new ArrayList<PatternItem>();
    public static String[] fontFileNames = {
            "font1.ttf", "font2.ttf", "font3.ttf", "font4.ttf", "font5.ttf", "font6.ttf"
    };
    public static Bitmap finalImage;

    /**
     * Draws editLayer, then stickerLayer on top of it at its place relative to editLayer, into
     * one bitmap of editLayer's size.
     */
    public static Bitmap mergeLayers(RelativeLayout editLayer, RelativeLayout stickerLayer) {
        Bitmap result = Bitmap.createBitmap(editLayer.getWidth(), editLayer.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        editLayer.draw(canvas);

        int[] editPos = new int[2];
        int[] stickerPos = new int[2];
        editLayer.getLocationInWindow(editPos);
        stickerLayer.getLocationInWindow(stickerPos);
        canvas.save();
        canvas.translate(stickerPos[0] - editPos[0], stickerPos[1] - editPos[1]);
        stickerLayer.draw(canvas);
        canvas.restore();
        return result;
    }

    /**
     * Decodes a drawable resource at the largest power-of-two reduction that still leaves it at
     * least reqWidth x reqHeight.
     */
    public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
