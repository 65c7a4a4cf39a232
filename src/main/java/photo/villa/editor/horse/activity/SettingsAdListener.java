/*
 * Ad listener for the settings screen with empty load and failure callbacks, so no screen state
 * changes either way.
 */
package photo.villa.editor.horse.activity;

import com.google.android.gms.ads.AdListener;

class SettingsAdListener extends AdListener {

    final SettingsActivity activity;

    SettingsAdListener(SettingsActivity sa) {

        this.activity = sa;

    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }
}
