/*
 * Close button handler for settings: it asks the activity to show its interstitial, then finishes
 * the activity straight after that call.
 */
package photo.villa.editor.horse.activity;

import android.view.View;

class SettingsCloseListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsCloseListener(SettingsActivity sa) {

        this.activity = sa;
    }

    @Override
    public void onClick(View view) {

        activity.showInterstitialAd();
        activity.finish();
    }
}
