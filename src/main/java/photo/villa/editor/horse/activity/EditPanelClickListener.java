package photo.villa.editor.horse.activity;

import android.view.View;

/**
 * Tap on a text sticker: clears every selection; the sticker then marks itself selected.
 */
class EditPanelClickListener implements View.OnClickListener {

    final EditActivity activity;

    EditPanelClickListener(EditActivity editactivity) {
        activity = editactivity;
    }

    @Override
    public void onClick(View view) {
        activity.imageSelected = false;
        activity.clearAllSelections();
    }
}
