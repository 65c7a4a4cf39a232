/*
 * Shows one sticker pack at a time in a grid. Every pack button goes through showPack, which swaps
 * the adapter and resets the selection, so a stored position always refers to the pack currently
 * on screen. Grid taps go to SmileyItemClickListener, which gets this activity. Done reads
 * packName, selectedPosition and hasSelection to build the result for the calling screen. The
 * banner loads only when the isAdVisible resource flag is true.
 */
package photo.villa.editor.horse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import photo.villa.editor.horse.utils.AppConstants;
import photo.villa.editor.seaofflowers.R;

/**
 * Sticker picker. Buttons "1".."8" choose a pack; Done returns the pack name (CATAGORY_NAME) and
 * the tapped position (SELECT_SMILEY_POSITION), or cancels when nothing was tapped.
 */
public class SmileyActivity extends AppCompatActivity implements View.OnClickListener {

    GridView gridView;
    SmileyAdapter smileyAdapter;
    Button doneButton;
    AdView adView;
    AdRequest adRequest;
    /**
     * Name of the pack on show, "1".."8".
     */
    String packName = "1";
    /**
     * -1 marks no sticker chosen; Done checks hasSelection, not this value.
     */
    int selectedPosition = -1;
    boolean hasSelection = false;

    /**
     * Ordered to match pack names "1" to "8"; onCreate registers every id here with onClick, so
     * adding a pack needs an id here and a case in onClick.
     */
    private static final int[] PACK_BUTTON_IDS = {
            R.id.btn_pack1, R.id.btn_pack2, R.id.btn_pack3, R.id.btn_pack4,
            R.id.btn_pack5, R.id.btn_pack6, R.id.btn_pack7, R.id.btn_pack8
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smiley);

        gridView = (GridView) findViewById(R.id.grid_smiley);
        doneButton = (Button) findViewById(R.id.btn_done);
        adView = (AdView) findViewById(R.id.banner_adView);
        for (int id : PACK_BUTTON_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        doneButton.setOnClickListener(this);
        gridView.setOnItemClickListener(new SmileyItemClickListener(this));

        // Besides showing pack 1, this sets the selection fields to their empty state before any
        // tap.
        showPack("1", AppConstants.smileyPack1);

        // The request is built even when ads are off; it is used only inside the check that
        // follows.
        adRequest = new AdRequest.Builder().build();
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            adView.loadAd(adRequest);
            adView.setAdListener(new SmileyAdListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pack1:
                showPack("1", AppConstants.smileyPack1);
                break;
            case R.id.btn_pack2:
                showPack("2", AppConstants.smileyPack2);
                break;
            case R.id.btn_pack3:
                showPack("3", AppConstants.smileyPack3);
                break;
            case R.id.btn_pack4:
                showPack("4", AppConstants.smileyPack4);
                break;
            case R.id.btn_pack5:
                showPack("5", AppConstants.smileyPack5);
                break;
            case R.id.btn_pack6:
                showPack("6", AppConstants.smileyPack6);
                break;
            case R.id.btn_pack7:
                showPack("7", AppConstants.smileyPack7);
                break;
            case R.id.btn_pack8:
                showPack("8", AppConstants.smileyPack8);
                break;
            case R.id.btn_done:
                // Without a selection, setResult is never called, so the caller receives Android's
                // default RESULT_CANCELED with no data.
                if (hasSelection) {
                    Intent intent = new Intent();
                    intent.putExtra("CATAGORY_NAME", packName);
                    // Example: tapping the third sticker of pack 3 returns CATAGORY_NAME "3" and
                    // SELECT_SMILEY_POSITION 2, which index AppConstants.smileyPack3 to give
                    // smiley3_3.
                    intent.putExtra("SELECT_SMILEY_POSITION", selectedPosition);
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Switching packs drops the selection, since a position only means something within its pack.
     */
    void showPack(String name, Integer[] pack) {
        packName = name;
        selectedPosition = -1;
        hasSelection = false;
        // Drops any item the grid still shows as checked from the previous pack.
        gridView.clearChoices();
        // A new adapter is built on every switch; the grid does not reuse the old one.
        smileyAdapter = new SmileyAdapter(this, this, pack);
        gridView.setAdapter(smileyAdapter);
    }
}
