package photo.villa.editor.horse.activity;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import photo.villa.editor.seaofflowers.R;

/**
 * A screen's banner and interstitial, loaded only when ads are enabled in resources.
 */
final class ScreenAds {

    private ScreenAds() {
    }

    /**
     * Loads the banner (when there is one) and an interstitial; null when ads are off.
     */
    static InterstitialAd load(Activity activity, AdView banner, AdListener bannerListener,
                               AdListener interstitialListener) {
        if (!activity.getResources().getBoolean(R.bool.isAdVisible)) {
            return null;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        if (banner != null) {
            banner.loadAd(adRequest);
            banner.setAdListener(bannerListener);
        }
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getResources().getString(R.string.INTERSTIAL_ID));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(interstitialListener);
        return interstitialAd;
    }

    /**
     * Shows the interstitial once it has loaded.
     */
    static void show(InterstitialAd interstitialAd) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
