package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

// Stand-in for the AdMob SDK's RewardedVideoAd: loads always succeed, and show() plays the
// callbacks of a video watched to the end, rewarding one item.
public class RewardedVideoAd {

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the load on the main looper, so a listener set right after this call still hears it.
     */
    public void loadAd(String adUnitId, AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * A video is shown once: afterwards it is no longer loaded.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewarded(new RewardItem(1, "reward"));
            listener.onRewardedVideoAdClosed();
        }
    }

    public void resume(Context context) {
    }

    public void pause(Context context) {
    }

    /**
     * Drops the listener, so a load still pending reports to nobody.
     */
    public void destroy(Context context) {
        listener = null;
    }
}
