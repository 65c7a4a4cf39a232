/*
 * Each click stores fontIndex on the activity and loads the font from the assets' style folder by
 * its name in EditState.fontFileNames.
 */
package photo.villa.editor.horse.activity;

import android.graphics.Typeface;
import android.view.View;

import photo.villa.editor.horse.utils.EditState;

/**
 * Puts font fontIndex on the preview text and remembers it for the result.
 */
class AddtextStyleClickListener implements View.OnClickListener {

    final AddtextActivity activity;
    final int fontIndex;

    AddtextStyleClickListener(AddtextActivity aa, int index) {

        this.activity = aa;
        this.fontIndex = index;

    }

    @Override
    public void onClick(View view) {
        activity.typefaceIndex = fontIndex;
        // fontIndex must be a valid index into EditState.fontFileNames; a new Typeface is built
        // from assets on every click.
        activity.previewText.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                "style/" + EditState.fontFileNames[fontIndex]));
    }
}
