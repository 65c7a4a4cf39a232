/*
 * Banner ad listener for the final screen: it shows the activity's adView when an ad loads and
 * sets it to GONE when loading fails.
 */
package photo.villa.editor.horse.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class FinalAdListener extends AdListener {

    final FinalActivity activity;

    FinalAdListener(FinalActivity fa) {

        this.activity = fa;

    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
