/*
 * Lists the folder named by the "filepath" extra into static arrays of files and paths, and pages
 * through them in a ViewPager that opens at the "position" extra. onPageChanged keeps the "n /
 * total" counter current: it runs once at start, and a PagePositionListener is added for later
 * page changes. Delete asks through ConfirmDialog; onDialogConfirmed deletes the current file, has
 * the adapter drop its page, and closes the screen when the array is empty. Each page fragment
 * loads its image with Glide from the path array in its arguments.
 */
package photo.villa.editor.horse.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import photo.villa.editor.seaofflowers.R;

/**
 * Pages through the images of the folder named by the "filepath" extra, starting at "position".
 * The delete button removes the image on show after a confirmation.
 */
public class CreationViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The folder's files in listFiles order, and their absolute paths at the same indices.
     */
    static File[] files;
    /**
     * Because both arrays are static, they are replaced each time a viewer screen is created.
     */
    static String[] filePaths;

    ViewPager viewPager;
    CreationPagerAdapter adapter;
    int currentPosition;
    TextView pageText;
    Button backButton, deleteButton;
    AdView adView;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation_view);

        // listFiles returns null when the path is not a readable directory, so an empty array is
        // used instead and the pager has no pages.
        File[] listed = new File(getIntent().getStringExtra("filepath")).listFiles();
        files = listed != null ? listed : new File[0];
        filePaths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            filePaths[i] = files[i].getAbsolutePath();
        }

        viewPager = (ViewPager) findViewById(R.id.pager_creation);
        pageText = (TextView) findViewById(R.id.txt_page);
        backButton = (Button) findViewById(R.id.btn_back);
        deleteButton = (Button) findViewById(R.id.btn_delete);
        adView = (AdView) findViewById(R.id.banner_adView);
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        adapter = new CreationPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The page is set before the listener is added, so the jump fires no page-change callback;
        // onPageChanged is therefore called directly to fill the counter.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        viewPager.addOnPageChangeListener(new PagePositionListener(this));
        onPageChanged();

        interstitialAd = ScreenAds.load(this, adView, new AdStatusListener(this),
                new AdNoOpListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                showInterstitialAd();
                finish();
                break;
            case R.id.btn_delete:
                ConfirmDialog.show(this, R.string.native_deletemessage,
                        new ConfirmDialogListener(this), new DismissDialogListener(this));
                break;
            default:
                break;
        }
    }

    void onPageChanged() {
        currentPosition = viewPager.getCurrentItem();
        // The counter is one-based: index 2 of 5 files reads "3 / 5".
        pageText.setText((currentPosition + 1) + " / " + files.length);
    }

    /**
     * Deletes the image on show; the screen closes once the folder has none left.
     */
    void onDialogConfirmed() {
        // The index comes from the pager, and files shares listFiles order with the pages.
        int position = viewPager.getCurrentItem();
        files[position].delete();
        adapter.removeItem(position);
        // files is read after adapter.removeItem has run.
        if (files.length == 0) {
            finish();
        } else {
            onPageChanged();
        }
    }

    void showInterstitialAd() {
        ScreenAds.show(interstitialAd);
    }

    /**
     * One page: the image at "position" of the "paths" argument.
     */
    public static class Fragment_comman extends Fragment {

        ImageView imageView;

        /**
         * The position and the whole path array go into the arguments, so the page can be rebuilt
         * from them when the fragment is recreated.
         */
        public static Fragment_comman newInstance(int position, String[] paths) {
            Fragment_comman fragment = new Fragment_comman();
            Bundle args = new Bundle();
            args.putInt("position", position);
            args.putStringArray("paths", paths);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_creation_view, container, false);
            imageView = (ImageView) view.findViewById(R.id.img_creation_view);
            int position = getArguments().getInt("position");
            String[] paths = getArguments().getStringArray("paths");
            Glide.with(this).load("file://" + paths[position]).listener(new BitmapLoadListener(this)).into(imageView);
            return view;
        }
    }
}
