/*
 * Shows a non-cancelable, full-width dialog with one close image button and, when the device is
 * online, fills its list with ads from a server. show() builds the window, resets adItems and
 * calls loadAds, which sends a one-time download-count request and then the ad-list request.
 * parseAdsResponse fills adItems, and populateList shows them with GridItemClickListener handling
 * taps. updateClickCount stores the tapped package and sends the click request. The base URL comes
 * from LoadMakSekure in the constructor, and each endpoint name is appended to it.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.Request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.villa.editor.horse.MitUtils.LoadMakSekure;
import photo.villa.editor.horse.utils.ConnectivityReceiver;
import photo.villa.editor.seaofflowers.R;

public class TrendingAdsDialog {
    /**
     * Same key and same preferences file as BackAdsDialog, so the first online load in either
     * dialog sets the one flag both read.
     */
    private static String INSTALL_PREF_KEY = "install_pref";
    ArrayList<AdItem> adItems;
    String downloadResponse = "";
    /**
     * Holds the most recently tapped package; it is empty until the first tap.
     */
    String clickedPackageName = "";
    Activity activity;
    private ListView adsListView;
    /**
     * The last reply's success value; it is 0 until a reply parses, and the list is shown only
     * when it is 1.
     */
    private int status = 0;
    /**
     * Package-private, unlike the private baseUrl in BackAdsDialog, so other classes in this
     * package can read it.
     */
    String baseUrl = "";
    private LoadMakSekure urlProvider;

    public TrendingAdsDialog(Activity activity) {
        this.activity = activity;
        urlProvider = new LoadMakSekure(this.activity);
        // Fetched once per dialog object; every endpoint URL is this plus a fixed name, with no
        // separator added.
        baseUrl = urlProvider.KetchAdsService();
    }

    public void show() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.layout_ontrendingdialog, null, false);
        // This is the dialog's only button, an ImageView with the id btn_yes_backadsdialog; here
        // it only dismisses.
        ImageView btnYES = v.findViewById(R.id.btn_yes_backadsdialog);
        adsListView = v.findViewById(R.id.list_adsview_backdialog);

        dialog.setContentView(v);
        // With both closing paths off, back presses and outside taps leave the dialog open; only
        // the image button's listener dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        assert window != null;
        // Starts from a copy of the window's current attributes, so only width and height change.
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Must exist before loadAds runs, because parseAdsResponse appends to it and populateList
        // reads its size.
        adItems = new ArrayList<>();

        // Offline, no request is sent, the install flag stays unset and the list stays hidden.
        if (ConnectivityReceiver.isConnected()) {
            loadAds();
        }

        btnYES.setOnClickListener(new TrendingDismissListener(this, dialog));
    }

    /**
     * The download count is sent only when the shared install flag was unset; the ad list is
     * requested on every online show.
     */
    private void loadAds() {
        boolean isInstalled = checkAndMarkInstall();
        if (!isInstalled) {
            updateDownloadCount();
        }
        fetchAds();
    }

    private boolean checkAndMarkInstall() {
        SharedPreferences sharedPref = activity.getSharedPreferences(activity.getPackageName(), Activity.MODE_PRIVATE);
        boolean isInstalled = sharedPref.getBoolean(INSTALL_PREF_KEY, false);
        if (!isInstalled) {
            // Written before the count request is queued, so a failed count is not retried on a
            // later show.
            sharedPref.edit().putBoolean(INSTALL_PREF_KEY, true).apply();
        }
        return isInstalled;
    }

    private void fetchAds() {
        // Any exception while building or queuing is printed and swallowed, and the dialog simply
        // shows no ads.
        try {
            String url = baseUrl + "getad.php";
            AdTypeThreeRequest request = new AdTypeThreeRequest(this,
                    Request.Method.POST, url,
                    new AdsHostResponseListener(this),
                    new AdsHostErrorListener(this));
            // Tagged with AppController.TAG by addToRequestQueue, so cancelling that tag would
            // cancel it too.
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Example: a reply with success 1 and two entries in data appends two items and shows the
     * list. success 0 leaves the list hidden.
     */
    final void parseAdsResponse(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            // Bad JSON or a missing success skips to the catch, leaving status at its earlier
            // value.
            status = obj.getInt("success");
            if (status == 1) {
                JSONArray dataArray = obj.getJSONArray("data");
                // A JSONException on any entry stops the loop; entries added before it stay and
                // are still shown.
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataobj = dataArray.getJSONObject(i);
                    String appname = dataobj.getString("app_name");
                    String packagename = dataobj.getString("package_name");
                    String appicon = dataobj.getString("app_icon");
                    AdItem item = new AdItem();
                    item.setAppName(appname);
                    item.setPackageName(packagename);
                    item.setAppIcon(appicon);
                    adItems.add(item);
                    // Makes AdItem.adList this dialog's own list object; with an empty data array
                    // it is never reassigned.
                    AdItem.setAdList(adItems);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Placed after the catch so partial results still reach the list.
        populateList();
    }

    private void populateList() {
        // success 1 with an empty data array yields no items, so both conditions must hold before
        // showing the list.
        boolean shouldShowList = status == 1 && adItems.size() > 0;

        if (shouldShowList && adsListView != null) {
            adsListView.setVisibility(View.VISIBLE);
            AppGridAdapter adapter = new AppGridAdapter(activity, R.layout.ads_listitem_backdialog, adItems);
            adsListView.setAdapter(adapter);
            // The adapter and this listener are both built from adItems, so row positions line up
            // with items.
            adsListView.setOnItemClickListener(new GridItemClickListener(this));
        }
    }

    private void updateDownloadCount() {
        try {
            String url = baseUrl + "updatedownloadcount.php";
            PackageNameRequest request = new PackageNameRequest(this,
                    Request.Method.POST, url,
                    new BaseUrlListener(this),
                    new SilentErrorListener(this));
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Stored in a field so the click request can take it from this object when it is made.
     */
    public void updateClickCount(String packageName) {
        // The field is set before the request object is built, which matters when a request copies
        // it in its constructor, as UpdateCountRequest does.
        clickedPackageName = packageName;
        try {
            String url = baseUrl + "updatecount.php";
            ClickCountRequest request = new ClickCountRequest(this,
                    Request.Method.POST, url,
                    new AdUrlListener(this),
                    new ClickCountErrorListener(this));

            // Adding request to request queue
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception error) {
            error.printStackTrace();
        }
    }
}
