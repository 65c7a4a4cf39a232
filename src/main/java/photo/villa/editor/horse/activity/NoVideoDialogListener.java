/*
 * OK handler of the no-video dialog: it only closes the dialog, and no ad is requested.
 */
package photo.villa.editor.horse.activity;

import android.content.DialogInterface;

class NoVideoDialogListener implements DialogInterface.OnClickListener {

    final FrameClickListener frameListener;

    NoVideoDialogListener(FrameClickListener fl) {

        this.frameListener = fl;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
