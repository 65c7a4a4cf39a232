package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

// Stand-in for the AdMob SDK's InterstitialAd: loads always succeed, and show() plays the
// callbacks of an ad the user has seen and closed.
public class InterstitialAd {

    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Reports the load on the main looper, so a listener set right after this call still hears it.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * An ad is shown once: afterwards it is no longer loaded.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
