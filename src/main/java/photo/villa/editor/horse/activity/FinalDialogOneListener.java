/*
 * Dialog option that passes the shared EditState.finalImage to the activity's imageHelper with the
 * argument "1" and then closes the dialog.
 */
package photo.villa.editor.horse.activity;

import android.content.DialogInterface;

import photo.villa.editor.horse.utils.EditState;

class FinalDialogOneListener implements DialogInterface.OnClickListener {

    final FinalActivity activity;

    FinalDialogOneListener(FinalActivity fa) {

        this.activity = fa;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no final image the helper is skipped, but the dialog still closes.
        if (EditState.finalImage != null) {
            activity.imageHelper.apply(EditState.finalImage, "1");
        }
        dialog.dismiss();
    }
}
