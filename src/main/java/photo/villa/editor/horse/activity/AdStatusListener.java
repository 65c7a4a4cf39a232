/*
 * Ad listener that shows the creation viewer's banner when an ad loads and hides it when loading
 * fails.
 */
package photo.villa.editor.horse.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AdStatusListener extends AdListener {

    final CreationViewActivity activity;

    AdStatusListener(CreationViewActivity creationviewactivity) {
        activity = creationviewactivity;
    }

    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // GONE rather than INVISIBLE, so a banner with no ad takes no space in the layout.
        activity.adView.setVisibility(View.GONE);
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
