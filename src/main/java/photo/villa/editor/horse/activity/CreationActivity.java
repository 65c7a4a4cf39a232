/*
 * Shows the images in the app's folder on external storage as a three-column grid. Each resume
 * lists the folder again through FileScanTask into a fresh CreationGalleryAdapter. Selection state
 * lives in the adapter: selectItem toggles one position, and reaching zero selected leaves
 * selection mode. Delete opens a ConfirmDialog with this screen's confirm and dismiss listeners,
 * and confirmAction removes the selected files and their rows. ScreenAds loads the banner and
 * interstitial in onCreate, and the interstitial is requested when back is pressed.
 */
package photo.villa.editor.horse.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.List;

import photo.villa.editor.horse.utils.AppConstants;
import photo.villa.editor.seaofflowers.R;

/**
 * Grid of the saved images. A tap opens the viewer; a long press starts selection mode, in which
 * taps toggle items and the selection bar offers delete and cancel.
 */
public class CreationActivity extends AppCompatActivity implements View.OnClickListener {

    String filePath;
    RecyclerView creationList;
    CreationGalleryAdapter adapter;
    /**
     * Cleared by leaveSelectionMode.
     */
    boolean selectionMode = false;
    LinearLayout defaultBar, selectionBar;
    TextView selectedCountText, emptyText;
    Button backButton, deleteButton, cancelButton;
    AdView adView;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);

        // The folder sits under the external storage root, is named by AppConstants.folderName and
        // ends in a slash.
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppConstants.folderName + "/";

        defaultBar = (LinearLayout) findViewById(R.id.layout_default_bar);
        selectionBar = (LinearLayout) findViewById(R.id.layout_selection_bar);
        selectedCountText = (TextView) findViewById(R.id.txt_selected_count);
        emptyText = (TextView) findViewById(R.id.txt_no_image);
        backButton = (Button) findViewById(R.id.btn_back);
        deleteButton = (Button) findViewById(R.id.btn_delete);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        creationList = (RecyclerView) findViewById(R.id.recycler_creation);
        adView = (AdView) findViewById(R.id.banner_adView);
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        creationList.setLayoutManager(new GridLayoutManager(this, 3));

        // The returned interstitial is kept for showInterstitialAd.
        interstitialAd = ScreenAds.load(this, adView, new CreationAdListener(this),
                new CreationInterstitialListener(this));
    }

    /**
     * Lists the folder again each time the screen shows, so images deleted in the viewer are gone.
     * A fresh adapter starts empty, so the scan only ever adds to what the list shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adapter = new CreationGalleryAdapter(this);
        creationList.setAdapter(adapter);
        // The new adapter has to be set first, since leaveSelectionMode clears that adapter's
        // selection and restores the default bar.
        leaveSelectionMode();
        // The scan fills the adapter passed here, which is the one just attached to the list.
        new FileScanTask(this, adapter).execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // The ad is requested before finish, so it appears as the screen closes.
                showInterstitialAd();
                finish();
                break;
            case R.id.btn_delete:
                ConfirmDialog.show(this, R.string.native_deletemessage,
                        new CreationConfirmListener(this), new CreationDismissListener(this));
                break;
            case R.id.btn_cancel:
                leaveSelectionMode();
                break;
            default:
                break;
        }
    }

    void onCreationsLoaded() {
        // The empty message shows only when the adapter holds no items, for example when the scan
        // found none or every item has been deleted.
        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    void selectItem(int position) {
        adapter.toggleSelection(position);
        int count = adapter.getSelectedCount();
        // Toggling the last selected item off ends the mode: select position 2, tap it again, and
        // the count is 0.
        if (count == 0) {
            leaveSelectionMode();
        } else {
            // The count is formatted into the selected_count string resource.
            selectedCountText.setText(getString(R.string.selected_count, count));
        }
    }

    void leaveSelectionMode() {
        selectionMode = false;
        adapter.clearSelection();
        selectionBar.setVisibility(View.GONE);
        defaultBar.setVisibility(View.VISIBLE);
    }

    /**
     * Deletes the selected files. Positions come in ascending order, so removing from the highest
     * down keeps the lower positions valid.
     */
    void confirmAction() {
        List<Integer> positions = adapter.getSelectedPositions();
        // With positions [1, 4], position 4 is removed first and then 1; removing 1 first would
        // move the old 4 to 3.
        for (int i = positions.size() - 1; i >= 0; i--) {
            int position = positions.get(i);
            // The path is read before removeAt, because removeAt shifts later entries down.
            new File(adapter.paths.get(position)).delete();
            adapter.removeAt(position);
        }
        // Selection mode ends and the empty message is checked again, since deleting may leave the
        // grid empty.
        leaveSelectionMode();
        onCreationsLoaded();
    }

    void showInterstitialAd() {
        ScreenAds.show(interstitialAd);
    }
}
