/*
 * Interstitial ad listener for the creation screen whose load and failure callbacks are both
 * empty, so neither outcome changes the screen.
 */
package photo.villa.editor.horse.activity;

import com.google.android.gms.ads.AdListener;

class CreationInterstitialListener extends AdListener {

    final CreationActivity activity;

    CreationInterstitialListener(CreationActivity ca) {

        this.activity = ca;

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int i) {

    }
}
