/*
 * CANCEL handler of the locked-frame dialog: it only closes the dialog, so no rewarded ad is
 * started and the frame stays locked.
 */
package photo.villa.editor.horse.activity;

import android.content.DialogInterface;

class LockDialogCancelListener implements DialogInterface.OnClickListener {

    final FrameClickListener frameListener;

    LockDialogCancelListener(FrameClickListener fl) {

        this.frameListener = fl;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
