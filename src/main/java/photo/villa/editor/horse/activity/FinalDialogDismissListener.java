/*
 * Dialog button handler for the final screen that only closes the dialog, with no change to the
 * activity.
 */
package photo.villa.editor.horse.activity;

import android.content.DialogInterface;

class FinalDialogDismissListener implements DialogInterface.OnClickListener {

    final FinalActivity activity;

    FinalDialogDismissListener(FinalActivity fa) {

        this.activity = fa;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
