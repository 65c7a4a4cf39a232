/*
 * OK handler of the locked-frame dialog: it reaches the edit activity through the frame listener
 * and its adapter, asks it to show the rewarded ad, then closes the dialog.
 */
package photo.villa.editor.horse.activity;

import android.content.DialogInterface;

class LockDialogOkListener implements DialogInterface.OnClickListener {

    final FrameClickListener frameListener;

    LockDialogOkListener(FrameClickListener fl) {

        this.frameListener = fl;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        frameListener.adapter.editActivity.showRewardedAd();
        dialog.dismiss();
    }
}
