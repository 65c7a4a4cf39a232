/*
 * Closes the dialog and leaves the activity running; the dialog is non-cancelable, so back presses
 * do not close it.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final BackAdsDialog owner;
    final Dialog dialog;

    DismissClickListener(BackAdsDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
