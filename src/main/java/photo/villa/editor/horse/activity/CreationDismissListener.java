/*
 * Dialog button handler for the creation screen that only closes the dialog, with no change to the
 * activity.
 */
package photo.villa.editor.horse.activity;

import android.content.DialogInterface;

class CreationDismissListener implements DialogInterface.OnClickListener {

    final CreationActivity activity;

    CreationDismissListener(CreationActivity ca) {

        this.activity = ca;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();

    }
}
