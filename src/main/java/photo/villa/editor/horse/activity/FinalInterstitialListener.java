/*
 * Interstitial listener for the final screen: it shows the ad as soon as it loads, and a failed
 * load shows nothing.
 */
package photo.villa.editor.horse.activity;

import com.google.android.gms.ads.AdListener;

class FinalInterstitialListener extends AdListener {

    final FinalActivity activity;

    FinalInterstitialListener(FinalActivity fa) {

        this.activity = fa;

    }

    @Override
    public void onAdLoaded() {
        activity.showInterstitialAd();
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }
}
