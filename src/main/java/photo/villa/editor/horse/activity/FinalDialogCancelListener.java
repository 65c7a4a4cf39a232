/*
 * Cancel button handler for a final-screen dialog that only closes the dialog, with no change to
 * the activity.
 */
package photo.villa.editor.horse.activity;

import android.content.DialogInterface;

class FinalDialogCancelListener implements DialogInterface.OnClickListener {

    final FinalActivity activity;

    FinalDialogCancelListener(FinalActivity fa) {

        this.activity = fa;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
