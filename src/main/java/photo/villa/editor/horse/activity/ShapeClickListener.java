/*
 * Applies the tapped shape to the currently selected image in the edit layer. It refuses with a
 * toast when the layer has a single child or no image is selected. Otherwise it finds the
 * ShapeItem whose view id matches the selected item, stores the tapped position as its shape
 * index, masks its current bitmap with that shape and sets the result as the image view's
 * background at the opacity bar's level. An OutOfMemoryError is caught and only printed.
 */
package photo.villa.editor.horse.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import photo.villa.editor.horse.ShapeUtils.ShapeItem;
import photo.villa.editor.horse.utils.EditState;

class ShapeClickListener implements View.OnClickListener {

    final ShapeAdapter adapter;
    final ShapeViewHolder holder;

    ShapeClickListener(ShapeAdapter sa, ShapeViewHolder sv) {

        this.adapter = sa;
        this.holder = sv;

    }

    @Override
    public void onClick(View view) {
        try {
            // -1 means no item is selected; in that case nothing changes and no toast is shown.
            int selectedItem = adapter.editActivity.getSelectedItem();
            // The child count is checked first, so with one child the select-image message never
            // appears.
            if (adapter.editActivity.editLayer.getChildCount() == 1) {
                Toast.makeText(adapter.editActivity.getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
            } else if (!adapter.editActivity.imageSelected) {
                Toast.makeText(adapter.editActivity.getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
            } else {
                if (selectedItem != -1) {
                    // The loop does not stop at a match, so every ShapeItem with the selected view
                    // id gets the shape.
                    for (int i = 0; i < EditState.shapeItems.size(); i++) {
                        if (EditState.shapeItems.get(i).getViewId() == selectedItem) {
                            ShapeItem shapeItem = EditState.shapeItems.get(i);
                            // shapeItem is the same object, so getShapeIndex below already returns the
                            // new shape. If masking then runs out of memory, the shape stays
                            // changed.
                            EditState.shapeItems.get(i).setShapeIndex(holder.getAdapterPosition());

                            Bitmap masked = adapter.editActivity.applyMask(shapeItem.getShapeIndex(), shapeItem.getCurrentBitmap());
                            ImageView imageView = shapeItem.getImageView();
                            imageView.setBackground(null);
                            imageView.setBackground(new BitmapDrawable(adapter.editActivity.getResources(), masked));
                            // The bar's progress is used directly as the drawable alpha, which
                            // runs from 0 to 255; for example, progress 128 gives about half
                            // opacity.
                            imageView.getBackground().setAlpha(adapter.editActivity.opacitySeekBar.getProgress());

                            // When maskedBitmap is set, both it and maskBitmap are cleared; if
                            // maskedBitmap is already null, maskBitmap is left as it is.
                            if (adapter.editActivity.maskedBitmap != null) {
                                adapter.editActivity.maskedBitmap = null;
                                adapter.editActivity.maskBitmap = null;
                            }
                        }
                    }
                }
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
        }
    }
}
