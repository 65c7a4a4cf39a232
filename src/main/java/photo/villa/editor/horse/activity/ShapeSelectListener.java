/*
 * Tap handler for an editor shape.
 */
package photo.villa.editor.horse.activity;

import android.view.View;

import photo.villa.editor.horse.ShapeUtils.ShapeItem;
import photo.villa.editor.horse.utils.EditState;

/**
 * Selects the tapped shape by matching its view id against EditState.shapeItems.
 */
class ShapeSelectListener implements android.view.View.OnClickListener {

    final EditActivity activity;

    ShapeSelectListener(EditActivity editactivity) {
        activity = editactivity;
    }

    public void onClick(View view) {
        // imageSelected is set even if no shape matches the view id, and EffectSelectListener
        // checks this flag.
        activity.imageSelected = true;
        activity.clearAllSelections();
        // A visible opacity menu is swapped back to the navigation menu when a new shape is
        // tapped.
        if (activity.opacityMenu.getVisibility() == View.VISIBLE) {
            activity.opacityMenu.setVisibility(View.GONE);
            activity.navigationMenu.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < EditState.shapeItems.size(); i++) {
            if (EditState.shapeItems.get(i).getViewId() == view.getId()) {
                // The selected item stores the view id, which EffectSelectListener later matches
                // against getViewId.
                activity.setSelectedItem(view.getId());
                ShapeItem shapeitem = EditState.shapeItems.get(i);
                // Effects are applied to a copy of this source bitmap, so each effect starts from
                // the unfiltered image.
                activity.currentBitmap = shapeitem.getSourceBitmap();
                activity.selectionIndex = shapeitem.getShapeIndex();
            }
        }
    }
}
