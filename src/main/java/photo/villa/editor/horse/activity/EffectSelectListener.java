/*
 * Applies a numbered filter effect to the shape currently selected in the editor. The shape is
 * found by matching its view id against the shared EditState shape list. The filtered bitmap is
 * stored on that shape item, masked with the shape's mask, and set as the background of the
 * shape's image view. The view keeps the opacity chosen on the seek bar. Before any work it checks
 * that more than one child is on the edit layer and that a shape has been tapped. If either check
 * fails it shows a toast instead.
 */
package photo.villa.editor.horse.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.Toast;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.lyrebirdstudio.lyrebirdlibrary.OnEffectSelectedListener;

import photo.villa.editor.horse.ShapeUtils.ShapeItem;
import photo.villa.editor.horse.utils.EditState;

class EffectSelectListener implements OnEffectSelectedListener {

    final EditActivity activity;

    EffectSelectListener(EditActivity editactivity) {
        activity = editactivity;
    }

    /**
     * Applies the effect at index to the selected shape and redraws it masked, keeping the current
     * opacity.
     */
    public void onEffectSelected(int index) {
        int selectedItem = activity.getSelectedItem();
        // A single child on the edit layer counts as no shape to apply an effect to.
        if (activity.editLayer.getChildCount() == 1) {
            Toast.makeText(activity.getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
        } else if (!activity.imageSelected) {
            Toast.makeText(activity.getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
        } else if (selectedItem != -1) {
            for (int k = 0; k < EditState.shapeItems.size(); k++) {
                if (EditState.shapeItems.get(k).getViewId() == selectedItem) {
                    ShapeItem shapeItem = EditState.shapeItems.get(k);
                    // A fresh copy of currentBitmap is made only when effectBitmap is already set.
                    // Otherwise the null effectBitmap is passed on as it is.
                    if (activity.effectBitmap != null) {
                        activity.effectBitmap = activity.currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    }
                    // Indexes above 33 skip applyEffect and store the unfiltered copy on the
                    // shape.
                    if (index <= 33) {
                        EffectFragment.applyEffect(index, activity.effectBitmap);
                    }
                    EditState.shapeItems.get(k).setEditedBitmap(activity.effectBitmap);
                    // Masks the edited bitmap with the shape's own mask index, so the effect shows
                    // only inside the shape outline.
                    activity.baseBitmap = activity.applyMask(shapeItem.getShapeIndex(), shapeItem.getEditedBitmap());
                    BitmapDrawable bitmapdrawable = new BitmapDrawable(activity.getResources(), activity.baseBitmap);
                    ImageView imageview = shapeItem.getImageView();
                    imageview.setBackground(null);
                    // Progress from the opacity seek bar is used directly as the drawable's alpha,
                    // so the new background keeps the opacity already chosen.
                    imageview.setBackground(bitmapdrawable);
                    imageview.getBackground().setAlpha(activity.opacitySeekBar.getProgress());
                    imageview.invalidate();
                    // Drops the activity's working bitmap references once the drawable holds the
                    // masked result.
                    if (activity.baseBitmap != null) {
                        activity.baseBitmap = null;
                        activity.maskedBitmap = null;
                        activity.maskBitmap = null;
                    }
                }
            }

        }
    }
}
