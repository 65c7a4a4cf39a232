/*
 * Closes the trending dialog only; it handles that dialog's single image button, and the activity
 * keeps running.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class TrendingDismissListener implements View.OnClickListener {
    final TrendingAdsDialog owner;
    final Dialog dialog;

    TrendingDismissListener(TrendingAdsDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
