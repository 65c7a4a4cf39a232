/*
 * Closes the dialog and then finishes the owner's activity; dismissing first keeps a showing
 * dialog from outliving the window it is attached to.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class DismissFinishListener implements View.OnClickListener {
    final BackAdsDialog owner;
    final Dialog dialog;

    DismissFinishListener(BackAdsDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.activity.finish();
    }
}
