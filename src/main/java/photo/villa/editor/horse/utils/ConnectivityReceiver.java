package photo.villa.editor.horse.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import photo.villa.editor.horse.MitUtils.AdsGridServiceUtils.AppController;

/**
 * Tells whether the device has a network connection before ads or links are loaded.
 */
public class ConnectivityReceiver {

    /**
     * True when the active network is connected or connecting.
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppController.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
