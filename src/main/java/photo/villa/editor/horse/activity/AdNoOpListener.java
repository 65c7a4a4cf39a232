/*
 * Ad listener for the creation viewer whose load-success and load-failure callbacks both do
 * nothing, so ad results change no view.
 */
package photo.villa.editor.horse.activity;

import com.google.android.gms.ads.AdListener;

class AdNoOpListener extends AdListener {

    final CreationViewActivity activity;

    AdNoOpListener(CreationViewActivity creationviewactivity) {
        activity = creationviewactivity;
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int i) {
    }
}
