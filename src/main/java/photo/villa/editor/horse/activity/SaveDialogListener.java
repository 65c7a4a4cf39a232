/*
 * Save-button handler for the editor. It flattens the edit and sticker layers into
 * EditState.finalImage and opens FinalActivity.
 */
package photo.villa.editor.horse.activity;

import android.content.DialogInterface;
import android.content.Intent;

import photo.villa.editor.horse.utils.EditState;

class SaveDialogListener implements android.content.DialogInterface.OnClickListener {

    final EditActivity activity;

    SaveDialogListener(EditActivity editactivity) {
        activity = editactivity;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        // These three calls run before mergeLayers, so the layers are merged after the editor's
        // selection and sticker controls have been cleared.
        activity.deselectShapes();
        activity.hideStickerControls();
        activity.clearClipArtSelection();
        // The merged image goes to shared static state, where the next screen reads it from
        // EditState rather than from the intent.
        EditState.finalImage = EditState.mergeLayers(activity.editLayer, activity.stickerLayer);
        Intent intent = new Intent(activity, FinalActivity.class);
        activity.startActivity(intent);
        dialoginterface.dismiss();
    }
}
