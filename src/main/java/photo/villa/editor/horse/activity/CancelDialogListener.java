/*
 * Button handler for an editor dialog that only closes the dialog and changes no editor state.
 */
package photo.villa.editor.horse.activity;

import android.content.DialogInterface;

class CancelDialogListener implements android.content.DialogInterface.OnClickListener {
    final EditActivity activity;
    CancelDialogListener(EditActivity editactivity) {
        activity = editactivity;
    }
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
