package com.google.android.gms.ads;

// Stand-in for the AdMob SDK's AdListener: callbacks of a banner or interstitial, empty by default.
public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
