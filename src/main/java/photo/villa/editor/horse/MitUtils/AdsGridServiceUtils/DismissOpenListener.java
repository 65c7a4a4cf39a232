/*
 * Closes the dialog, then passes the owner's activity to AdsOpener.openMoreApps; the activity
 * itself is not finished here.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

import photo.villa.editor.horse.MitUtils.AdsOpener;

class DismissOpenListener implements View.OnClickListener {
    final BackAdsDialog owner;
    final Dialog dialog;

    DismissOpenListener(BackAdsDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AdsOpener.openMoreApps(owner.activity);
    }
}
