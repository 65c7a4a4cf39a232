package photo.villa.editor.horse.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Both callbacks are empty; the editor shows its interstitial itself.
 */
class EditAdListener extends AdListener {

    final EditActivity activity;

    EditAdListener(EditActivity editactivity) {
        activity = editactivity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
