/*
 * Confirm-button handler for a creation viewer dialog that hands control to the activity and then
 * closes the dialog.
 */
package photo.villa.editor.horse.activity;

import android.content.DialogInterface;

class ConfirmDialogListener implements android.content.DialogInterface.OnClickListener {

    final CreationViewActivity activity;

    ConfirmDialogListener(CreationViewActivity creationviewactivity) {
        activity = creationviewactivity;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        // Runs before dismiss, so the activity's handler executes while the dialog is still open.
        activity.onDialogConfirmed();
        dialoginterface.dismiss();
    }
}
