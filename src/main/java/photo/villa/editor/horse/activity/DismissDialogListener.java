/*
 * Dialog button handler for the creation viewer that just closes the dialog without notifying the
 * activity.
 */
package photo.villa.editor.horse.activity;

import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    final CreationViewActivity activity;
    DismissDialogListener(CreationViewActivity creationviewactivity) {
        activity = creationviewactivity;
    }
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
