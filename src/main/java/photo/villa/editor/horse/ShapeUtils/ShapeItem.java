package photo.villa.editor.horse.ShapeUtils;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * One photo placed on the edit layer: the id of its ShapeView, the ImageView showing it, the
 * photo as loaded, masked and after effects, and the index of its shape mask.
 */
public class ShapeItem {

    private int viewId;
    private ImageView imageView;
    private Bitmap sourceBitmap;
    private Bitmap maskedBitmap;
    private int shapeIndex;
    private Bitmap currentBitmap;
    private Bitmap editedBitmap;

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    public void setSourceBitmap(Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
    }

    public Bitmap getMaskedBitmap() {
        return maskedBitmap;
    }

    public void setMaskedBitmap(Bitmap maskedBitmap) {
        this.maskedBitmap = maskedBitmap;
    }

    public int getShapeIndex() {
        return shapeIndex;
    }

    public void setShapeIndex(int shapeIndex) {
        this.shapeIndex = shapeIndex;
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public void setCurrentBitmap(Bitmap currentBitmap) {
        this.currentBitmap = currentBitmap;
    }

    public Bitmap getEditedBitmap() {
        return editedBitmap;
    }

    public void setEditedBitmap(Bitmap editedBitmap) {
        this.editedBitmap = editedBitmap;
    }
}
