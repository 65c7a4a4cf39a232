package photo.villa.editor.horse.activity;

import com.google.android.gms.ads.AdListener;

class AdStatusListener extends AdListener {

    final CreationViewActivity activity;

    AdStatusListener(CreationViewActivity creationviewactivity) {
        activity = creationviewactivity;
    }

    /**
     * The banner is hidden when loading fails and shown once an ad loads.
     */
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.adView.setVisibility(8);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(0);
    }
}
