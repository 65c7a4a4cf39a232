/*
 * Photo intake path: Edit asks the base class for storage permission, a grant under code 200 opens
 * the gallery picker (request 1), and the picked Uri goes to the crop library. The cropped result
 * comes back under CropImage.REQUEST_CODE and is handed to EditActivity as a string extra.
 * Separately, GridAdsLoader calls onAdsLoaded through the GridAdsCallback interface, and the
 * returned list fills the app grid. Both the permission answer and the activity results arrive
 * through callbacks, so each step starts only when the previous one reports success.
 */
package photo.villa.editor.horse.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.standlib.crop.CropImage;
import com.standlib.crop.Guidelines;

import java.util.ArrayList;

import photo.villa.editor.horse.MitUtils.AdsGridServiceUtils.AdItem;
import photo.villa.editor.horse.MitUtils.AdsGridServiceUtils.AppGridAdapter;
import photo.villa.editor.horse.MitUtils.AdsGridServiceUtils.BackAdsDialog;
import photo.villa.editor.horse.MitUtils.AdsGridServiceUtils.GridAdsCallback;
import photo.villa.editor.horse.MitUtils.AdsGridServiceUtils.GridAdsLoader;
import photo.villa.editor.horse.MitUtils.AdsGridServiceUtils.TrendingAdsDialog;
import photo.villa.editor.seaofflowers.R;

/**
 * Launcher screen. Edit picks a photo from the gallery (request 1), crops it square (request
 * 203) and opens the editor with it; the other buttons open the creations, the settings and the
 * trending apps. Request 200 is the storage permission.
 */
public class MainActivity extends RuntimePermissionsActivity implements View.OnClickListener, GridAdsCallback {

    /**
     * Holds this same instance.
     */
    Activity activity;
    GridAdsLoader adsGridHelper;
    Button editButton, creationButton, settingsButton, trendingButton;
    GridView adsGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;

        editButton = (Button) findViewById(R.id.btn_edit);
        creationButton = (Button) findViewById(R.id.btn_creation);
        settingsButton = (Button) findViewById(R.id.btn_settings);
        trendingButton = (Button) findViewById(R.id.btn_trending);
        adsGrid = (GridView) findViewById(R.id.grid_ads);
        editButton.setOnClickListener(this);
        creationButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        trendingButton.setOnClickListener(this);

        // The loader registers this screen as its callback and starts loading when online.
        adsGridHelper = new GridAdsLoader(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_edit:
                // The picker is never opened directly; it opens only from onPermissionGranted,
                // once storage access is confirmed.
                requestStoragePermission();
                break;
            case R.id.btn_creation:
                startActivity(new Intent(this, CreationActivity.class));
                break;
            case R.id.btn_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.btn_trending:
                new TrendingAdsDialog(this).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdsLoaded(ArrayList<AdItem> itemList) {
        // The same list backs both the adapter and the click listener, so a tapped grid position
        // maps to the matching item.
        adsGrid.setAdapter(new AppGridAdapter(this, R.layout.ads_listitem_backdialog, itemList));
        adsGrid.setOnItemClickListener(new MainItemClickListener(this, itemList));
    }

    @Override
    public void requestStoragePermission() {
        // Code 200 is the only code onPermissionGranted reacts to, so a request under any other
        // code would be granted with no visible effect.
        requestAppPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 200);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == 200) {
            // ACTION_PICK with an image MIME type lets the user choose from any gallery app, and
            // the result returns under request code 1.
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // The same toast is shown for every request code; tapping Edit again repeats the request.
        Toast.makeText(this, R.string.permission_not_granted, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no data or no Uri, is ignored quietly.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                startCrop(data.getData());
            }
        } else if (requestCode == CropImage.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(this, EditActivity.class);
                // The crop output Uri travels as a string under the key FINAL_URI, so the
                // receiving screen must read that exact key.
                intent.putExtra("FINAL_URI", CropImage.getActivityResult(data).getUri().toString());
                startActivity(intent);
            } else if (resultCode == CropImage.RESULT_ERROR_CODE) {
                Toast.makeText(this, R.string.error_went_wrong, Toast.LENGTH_LONG).show();
            }
        }
    }

    void startCrop(Uri imageUri) {
        // Guidelines on, auto zoom off and a fixed 1:1 ratio force a square crop; start(this)
        // delivers the result to this activity's onActivityResult.
        CropImage.activity(imageUri).setGuidelines(Guidelines.ON).setAutoZoomEnabled(false).setFixAspectRatio(true).setAspectRatio(1, 1).start(this);
    }

    /**
     * Asks before leaving: No stays, Yes finishes, More opens more apps.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen stays open unless the dialog finishes
        // it.
        new BackAdsDialog(this).show();
    }
}
