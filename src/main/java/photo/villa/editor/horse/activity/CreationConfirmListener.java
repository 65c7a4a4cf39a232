/*
 * Confirm button handler for the creation screen: it runs the activity's confirmAction first and
 * dismisses the dialog only after that returns.
 */
package photo.villa.editor.horse.activity;

import android.content.DialogInterface;

class CreationConfirmListener implements DialogInterface.OnClickListener {

    final CreationActivity activity;

    CreationConfirmListener(CreationActivity ca) {

        this.activity = ca;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.confirmAction();
        dialog.dismiss();

    }
}
