/*
 * Displays the merged bitmap held in the shared EditState.finalImage and sends the save and
 * wallpaper buttons through a confirmation dialog, each with its own pair of listeners built from
 * this screen. Ads come from ScreenAds in onCreate, so interstitialAd is null whenever ads are
 * turned off in resources. showInterstitialAd hands that reference back to ScreenAds.show, which
 * tolerates the null.
 */
package photo.villa.editor.horse.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import photo.villa.editor.horse.utils.EditState;
import photo.villa.editor.horse.utils.ImageHelper;
import photo.villa.editor.seaofflowers.R;

/**
 * Shows the merged image (EditState.finalImage) and offers to save it or set it as wallpaper,
 * each after a confirmation.
 */
public class FinalActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView finalImageView;
    Button saveButton, wallpaperButton, backButton;
    ImageHelper imageHelper;
    AdView adView;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);

        finalImageView = (ImageView) findViewById(R.id.img_final);
        saveButton = (Button) findViewById(R.id.btn_save);
        wallpaperButton = (Button) findViewById(R.id.btn_wallpaper);
        backButton = (Button) findViewById(R.id.btn_back);
        adView = (AdView) findViewById(R.id.banner_adView);
        saveButton.setOnClickListener(this);
        wallpaperButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // EditState.finalImage is static and set elsewhere; if it is still null,
        // setImageBitmap(null) leaves the view empty rather than failing.
        finalImageView.setImageBitmap(EditState.finalImage);
        imageHelper = new ImageHelper(this);

        // FinalInterstitialListener shows the interstitial as soon as it has loaded.
        interstitialAd = ScreenAds.load(this, adView, new FinalAdListener(this),
                new FinalInterstitialListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // The message string tells the user which action is being confirmed; the save
                // dialog and the wallpaper dialog each get their own positive and negative
                // listener.
                ConfirmDialog.show(this, R.string.native_savemessage,
                        new FinalDialogOneListener(this), new FinalDialogCancelListener(this));
                break;
            case R.id.btn_wallpaper:
                ConfirmDialog.show(this, R.string.native_wallpapermessage,
                        new FinalDialogThreeListener(this), new FinalDialogDismissListener(this));
                break;
            case R.id.btn_back:
                // Back only closes this screen and returns to whichever screen started it.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Can be called at any time: it does nothing when ads are off or the interstitial has not
     * finished loading.
     */
    public void showInterstitialAd() {
        ScreenAds.show(interstitialAd);
    }
}
