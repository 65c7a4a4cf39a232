/*
 * Click handler for color swatches: it takes the color from the clicked view's tag and passes it
 * to the add-text activity.
 */
package photo.villa.editor.horse.activity;

import android.view.View;

class AddtextTagClickListener implements  View.OnClickListener{

    final AddtextActivity activity;

    AddtextTagClickListener(AddtextActivity aa) {

        this.activity = aa;

    }

    @Override
    public void onClick(View view) {
        // The tag must hold an Integer; the cast unboxes it, so a missing tag throws.
        int color = (int) view.getTag();
        activity.applyTextColor(color);

    }
}
