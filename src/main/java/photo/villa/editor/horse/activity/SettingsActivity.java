/*
 * Wires the privacy text and close button to listeners that receive this activity, loads an
 * interstitial with no banner, and fills the list when ListAdsLoader calls back through
 * AdsListCallback.
 */
package photo.villa.editor.horse.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import photo.villa.editor.horse.MitUtils.AdsGridServiceUtils.AdItem;
import photo.villa.editor.horse.MitUtils.AdsGridServiceUtils.AdsListCallback;
import photo.villa.editor.horse.MitUtils.AdsGridServiceUtils.AppGridAdapter;
import photo.villa.editor.horse.MitUtils.AdsGridServiceUtils.ListAdsLoader;
import photo.villa.editor.seaofflowers.R;

/**
 * Settings: the privacy policy link and a list of recommended apps. Closing may show an
 * interstitial.
 */
public class SettingsActivity extends AppCompatActivity implements AdsListCallback {

    Activity activity;
    ListAdsLoader adsHelper;
    TextView privacyText;
    ListView adsList;
    Button closeButton;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        activity = this;

        privacyText = (TextView) findViewById(R.id.txt_privacy);
        adsList = (ListView) findViewById(R.id.list_ads_settings);
        closeButton = (Button) findViewById(R.id.btn_close);
        privacyText.setOnClickListener(new PrivacyClickListener(this));
        closeButton.setOnClickListener(new SettingsCloseListener(this));

        // Passing a null banner makes ScreenAds skip the banner; the result is null when ads are
        // off in resources.
        interstitialAd = ScreenAds.load(this, null, null, new SettingsAdListener(this));

        // The loader registers this screen as its callback and starts loading when online.
        adsHelper = new ListAdsLoader(this);
    }

    @Override
    public void onAdsLoaded(ArrayList<AdItem> adList) {
        // Reuses the row layout of the back dialog; the same list feeds the click listener so
        // positions match.
        adsList.setAdapter(new AppGridAdapter(this, R.layout.ads_listitem_backdialog, adList));
        adsList.setOnItemClickListener(new SettingsItemClickListener(this, adList));
    }

    /**
     * Does nothing when ads are off or the interstitial has not loaded yet.
     */
    public void showInterstitialAd() {
        ScreenAds.show(interstitialAd);
    }
}
