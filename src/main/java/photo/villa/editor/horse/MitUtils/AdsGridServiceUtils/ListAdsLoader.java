/*
 * Loads list ads from a server and posts count updates to it, working like GridAdsLoader but with
 * adtype 5 and an AdsListCallback. The constructor reads a base URL from LoadMakSekure, takes the
 * activity as the callback when it implements AdsListCallback, and runs loadAds if
 * ConnectivityReceiver reports a connection. loadAds may first queue a download count, then queues
 * the ad request; ListAdsResponseListener hands the reply to parseAdsResponse, which appends to
 * adItems and notifies the callback.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.villa.editor.horse.MitUtils.LoadMakSekure;
import photo.villa.editor.horse.utils.ConnectivityReceiver;

public class ListAdsLoader {

    Activity activity;

    /**
     * This is set from the reply's success field. It is 0 until one is parsed, and only the value
     * 1 lets notifyListener fire.
     */
    private int status = 0;
    private ArrayList<AdItem> adItems;

    private String baseUrl = "";

    public AdsListCallback listener;

    private LoadMakSekure urlProvider;
    String downloadResponse = "";
    String clickedPackageName = "";

    private static String INSTALL_PREF_KEY = "install_pref";

    public ListAdsLoader(Activity activity) {
        this.activity = activity;
        urlProvider = new LoadMakSekure(this.activity);
        // Script names are concatenated straight onto this value, so it must carry its own
        // trailing separator.
        baseUrl = urlProvider.KetchAdsService();
        adItems = new ArrayList<>();
        setListener(listener);
        // If the activity is not an AdsListCallback, listener stays null until setListener is
        // called, which must happen before a successful parse calls notifyListener.
        if (this.activity instanceof AdsListCallback) {
            listener = (AdsListCallback) this.activity;
        }

        if (ConnectivityReceiver.isConnected()) {
            loadAds();
        }
    }

    public void setListener(AdsListCallback listener) {
        this.listener = listener;
    }


    public void loadAds() {
        // The install check runs first, so on a first run the download count is queued ahead of
        // the ad request.
        boolean isAlreadyInstalled = checkAndMarkInstall();
        if (!isAlreadyInstalled) {
            updateDownloadCount();
        }
        fetchAds();
    }


    private boolean checkAndMarkInstall() {
        // This uses the same file and key as GridAdsLoader, so a flag set by either loader stops
        // both from sending the download count.
        SharedPreferences prefs =
                activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);

        boolean isInstalled = prefs.getBoolean(INSTALL_PREF_KEY, false);

        if (!isInstalled) {
            // The flag is written before the request is sent, so this class does not send a failed
            // download count again.
            prefs.edit().putBoolean(INSTALL_PREF_KEY, true).apply();
        }

        return isInstalled;
    }

    private void notifyListener() {
        // An empty data array, or any status other than 1, means no callback.
        boolean ready = status == 1 && adItems.size() > 0;
        if (ready && adItems != null) {
            listener.onAdsLoaded(adItems);
        }
    }

    private void fetchAds() {
        try {
            String adsUrl = baseUrl + AdConstants.GET_AD_PHP;
            ListAdsRequest request = new ListAdsRequest(this, Request.Method.POST,
                    adsUrl, new ListAdsResponseListener(this), new ListAdsErrorListener(this));
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: success 1 with four entries, the second missing package_name, keeps only the first;
     * the JSONException stops the loop and notifyListener reports one item. A reply with success 0
     * adds nothing and gives no callback.
     */
    final void parseAdsResponse(String response) {
        try {
            JSONObject jsonResponse = new JSONObject(response);
            status = jsonResponse.getInt("success");

            if (status == 1) {
                JSONArray array = jsonResponse.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {

                    JSONObject object = array.getJSONObject(i);

                    String title = object.getString("app_name");
                    String packageName = object.getString("package_name");
                    String iconUrl = object.getString("app_icon");
                    AdItem item = new AdItem();
                    item.setAppName(title);
                    item.setPackageName(packageName);
                    item.setAppIcon(iconUrl);
                    adItems.add(item);
                    AdItem.setAdList(adItems);
                }
            }

        } catch (final JSONException e) {
            e.printStackTrace();
        }
        notifyListener();
    }


    private void updateDownloadCount() {
        try {
            String url = baseUrl + "updatedownloadcount.php";
            ListDownloadCountRequest request = new ListDownloadCountRequest(this,
                    Request.Method.POST, url, new ListDownloadResponseListener(this),
                    new ListDownloadErrorListener(this));
            AppController.getInstance().addToRequestQueue(request);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The click request takes clickedPackageName when it is made, so each click reports its own
     * package.
     */
    public void updateClickCount(String clickedPackageName) {
        this.clickedPackageName = clickedPackageName;
        try {
            String url = baseUrl + "updatecount.php";
            PackageClickRequest request = new PackageClickRequest(
                    this, Request.Method.POST, url, new ListClickResponseListener(this),
                    new ListClickErrorListener(this));
            AppController.getInstance().addToRequestQueue(request);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

}
