package photo.villa.editor.horse.activity;

import android.view.View;

/**
 * Tap on a clip art: clears every selection; the clip art then marks itself selected.
 */
class EditPanelCloseClickListener implements View.OnClickListener {

    final EditActivity activity;

    EditPanelCloseClickListener(EditActivity editactivity) {
        activity = editactivity;
    }

    @Override
    public void onClick(View view) {
        activity.imageSelected = false;
        activity.clearAllSelections();
    }
}
