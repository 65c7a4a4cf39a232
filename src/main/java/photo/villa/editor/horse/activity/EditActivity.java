/*
 * Runs the collage editing screen. It loads a starting image from the FINAL_URI extra. The user
 * can add photos cut to a shape mask, text and clip-art stickers, and a frame overlay, and must
 * confirm before saving. Adding a photo goes from the storage permission request to the gallery
 * pick (request 1), then a square crop, then addShape, which masks the bitmap and records it in
 * the shared EditState.shapeItems list. Text and smiley pickers return through request codes 2 and
 * 3 and become views in the sticker layer. A rewarded video unlocks one of frames 8 to 19 by
 * changing static AppConstants arrays, and those arrays are saved to shared preferences.
 */
package photo.villa.editor.horse.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.standlib.crop.CropImage;
import com.standlib.crop.Guidelines;

import photo.villa.editor.horse.ShapeUtils.ShapeItem;
import photo.villa.editor.horse.ShapeUtils.ShapeView;
import photo.villa.editor.horse.StickUtils.ClipArt;
import photo.villa.editor.horse.StickUtils.StickerTextView;
import photo.villa.editor.horse.StickUtils.StickerView;
import photo.villa.editor.horse.utils.AppConstants;
import photo.villa.editor.horse.utils.BitmapLoader;
import photo.villa.editor.horse.utils.EditState;
import photo.villa.editor.horse.utils.PathResolver;
import photo.villa.editor.horse.utils.PrefUtils;
import photo.villa.editor.seaofflowers.R;

public class EditActivity extends RuntimePermissionsActivity implements View.OnClickListener, RewardedVideoAdListener  {

    ShapeAdapter shapeAdapter;
    boolean isDirty;
    StickerTextView textSticker;
    ShapeView shapeView;
    FrameAdapter frameAdapter;
    Uri imageUri;
    com.lyrebirdstudio.lyrebirdlibrary.EffectAdapter effectAdapter;
    /**
     * Set true once a rewarded video has loaded; it is never reset to false here.
     */
    boolean isAdLoaded = false;
    /**
     * currentBitmap holds the last photo passed to addShape, and createEffectAdapter copies it
     * into effectBitmap. applyMask overwrites maskBitmap and maskedBitmap on every call.
     */
    Bitmap currentBitmap, maskBitmap, maskedBitmap, effectBitmap, baseBitmap;
    ImageView backButton, shapeBackButton, frameBackButton, effectBackButton, framePreview, confirmButton;
    LinearLayout addButton, shapeButton, frameButton, effectButton, stickerButton, textButton, navigationMenu, shapeMenu, frameMenu, effectMenu, opacityMenu;
    SeekBar opacitySeekBar;
    ClipArt clipArt;
    RecyclerView shapeRecycler, frameRecycler, effectRecycler;
    RelativeLayout editLayer, stickerLayer;
    AdRequest adRequest;
    InterstitialAd interstitialAd;
    Activity activity;
    /**
     * Index of the frame to unlock when a reward arrives; addReward acts only on values 8 through
     * 19, so the default 0 unlocks nothing.
     */
    int unlockIndex = 0;
    int stickerIndex, pendingIndex = 0;
    /**
     * Set to -1 when the user taps the empty edit area.
     */
    int selectedItem = 0;
    /**
     * Index into AppConstants.shapeMasks that addShape uses for every new photo.
     */
    int shapeIndex = 0;
    /**
     * Running count used as the view id of each new ShapeView, so the first shape gets id 1.
     */
    int shapeCount = 0;
    /**
     * hasShapes, hasText and hasClipArt start false and only ever become true; clearAllSelections
     * does nothing until at least one of them is set.
     */
    boolean hasShapes = false;
    int textCount = 0;
    boolean hasText = false;
    int clipArtCount = 0;
    boolean hasClipArt = false;
    int selectionIndex = 0;
    boolean imageSelected = false;
    private RewardedVideoAd rewardedVideoAd;
    private int rewardPoints;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Requests full screen before the content view is set.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);
        bindViews();

        // The rewarded video instance is created and starts loading at once, so it may be ready by
        // the time a locked frame is tapped; its listener callbacks are this activity's methods.
        MobileAds.initialize(this, getResources().getString(R.string.REWARDED_APP_ID));
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        activity = this;
        adRequest = new AdRequest.Builder().build();
        // adRequest must be built before initInterstitialAd, which passes it to loadAd.
        initInterstitialAd();

        try {
            Intent intent = getIntent();
            if (intent != null) {
                // If the extra is missing or unparseable, the exception is caught and printed, and
                // no starting image is loaded.
                imageUri = Uri.parse(intent.getStringExtra("FINAL_URI"));
                new LoadImageTask(this, imageUri).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);

        shapeRecycler.setLayoutManager(layoutManager);
        frameRecycler.setLayoutManager(layoutManager2);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        effectRecycler.setLayoutManager(layoutManager3);
    }

    /**
     * Looks up every view once and routes their clicks to onClick; it must run right after
     * setContentView, before any field below is used.
     */
    private void bindViews() {
        framePreview = (ImageView) findViewById(R.id.imageFrame);
        editLayer = (RelativeLayout) findViewById(R.id.relative_edit);
        stickerLayer = (RelativeLayout) findViewById(R.id.relative_stickerview);
        frameRecycler = (RecyclerView) findViewById(R.id.recyclerViewFrame);
        shapeRecycler = (RecyclerView) findViewById(R.id.recyclerViewShape);
        effectRecycler = (RecyclerView) findViewById(R.id.recyclerViewEffect);
        navigationMenu = (LinearLayout) findViewById(R.id.layout_navigation_menu);
        shapeMenu = (LinearLayout) findViewById(R.id.layout_shape);
        frameMenu = (LinearLayout) findViewById(R.id.layout_frame);
        effectMenu = (LinearLayout) findViewById(R.id.layout_effect);
        opacityMenu = (LinearLayout) findViewById(R.id.layout_opacity_shape);
        addButton = (LinearLayout) findViewById(R.id.btn_addNAVMENU);
        shapeButton = (LinearLayout) findViewById(R.id.btn_shapeNAVMENU);
        frameButton = (LinearLayout) findViewById(R.id.btn_frameNAVMENU);
        effectButton = (LinearLayout) findViewById(R.id.btn_effectNAVMENU);
        stickerButton = (LinearLayout) findViewById(R.id.btn_stickerNAVMENU);
        textButton = (LinearLayout) findViewById(R.id.btn_textNAVMENU);
        confirmButton = (ImageView) findViewById(R.id.btn_confirmNAVMENU);
        backButton = (ImageView) findViewById(R.id.btn_back);
        shapeBackButton = (ImageView) findViewById(R.id.btn_back_shape);
        frameBackButton = (ImageView) findViewById(R.id.btn_back_frame);
        effectBackButton = (ImageView) findViewById(R.id.btn_back_effect);
        opacitySeekBar = (SeekBar) findViewById(R.id.seekbar_opacity_shape);
        addButton.setOnClickListener(this);
        shapeButton.setOnClickListener(this);
        frameButton.setOnClickListener(this);
        effectButton.setOnClickListener(this);
        stickerButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        shapeBackButton.setOnClickListener(this);
        frameBackButton.setOnClickListener(this);
        effectBackButton.setOnClickListener(this);
        navigationMenu.setOnClickListener(this);
        shapeMenu.setOnClickListener(this);
        frameMenu.setOnClickListener(this);
        editLayer.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_addNAVMENU: {
                imageSelected = false;
                selectionIndex = 0;
                // EditState.shapeItems is shared static state holding one entry per added photo;
                // once it holds three, a new photo is refused before any permission or gallery
                // work starts.
                if (EditState.shapeItems.size() == 3) {
                    com.standlib.imagetasklib.bitmaputils.MessageUtils.show(getApplicationContext(), "Sorry, you can't add more than 3 photos");
                } else {
                    // The permission callback with code 200 opens the gallery; the chain continues
                    // in onActivityResult.
                    requestStoragePermission();
                }
                break;
            }
            case R.id.btn_back_shape: {
                shapeRecycler.scrollToPosition(0);
                shapeMenu.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;
            }


            case R.id.btn_back_effect: {
                frameRecycler.scrollToPosition(0);
                effectMenu.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;
            }

            case R.id.btn_back_frame: {
                frameRecycler.scrollToPosition(0);
                frameMenu.setVisibility(View.GONE);
                navigationMenu.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.btn_shapeNAVMENU: {
                // With exactly one child in the edit layer the shape menu is refused; with more, a
                // photo must also be selected (imageSelected true).
                if (editLayer.getChildCount() == 1) {
                    Toast.makeText(getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
                } else {
                    if (imageSelected) {
                        navigationMenu.setVisibility(View.GONE);
                        shapeMenu.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            }

            case R.id.btn_effectNAVMENU: {

                if (editLayer.getChildCount() == 1) {
                    Toast.makeText(getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
                } else {
                    if (imageSelected) {
                        navigationMenu.setVisibility(View.GONE);
                        effectMenu.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
                    }

                }

                break;
            }
            case R.id.btn_frameNAVMENU: {
                navigationMenu.setVisibility(View.GONE);
                frameMenu.setVisibility(View.VISIBLE);
                break;
            }

            // A tap on the empty edit area closes the opacity slider and restores the navigation
            // bar unless the shape or frame menu is open, then drops every selection.
            case R.id.relative_edit: {
                opacityMenu.setVisibility(View.GONE);
                if (shapeMenu.getVisibility() == View.VISIBLE || frameMenu.getVisibility() == View.VISIBLE) {
                    navigationMenu.setVisibility(View.GONE);

                } else {
                    navigationMenu.setVisibility(View.VISIBLE);
                }
                imageSelected = false;
                clearAllSelections();
                setSelectedItem(-1);
                break;
            }
            case R.id.relative_stickerview: {

                clearClipArtSelection();
                break;
            }

            case R.id.btn_back: {
                finish();
                break;
            }
            case R.id.btn_textNAVMENU: {

                // Selections and sticker handles are cleared before the text editor opens, so the
                // new text arrives with nothing else highlighted.
                deselectShapes();
                clearClipArtSelection();
                hideStickerControls();
                startActivityForResult(new Intent(getApplicationContext(), AddtextActivity.class), 2);
                break;
            }
            // Shows a non-cancelable yes/cancel dialog; the YES listener handles saving and CANCEL
            // handles dismissal, both outside this method.
            case R.id.btn_confirmNAVMENU: {

                try {
                    android.support.v7.app.AlertDialog.Builder mAlertDialog = new android.support.v7.app.AlertDialog.Builder(this, R.style.AlertNativeStyle);
                    LayoutInflater factory = LayoutInflater.from(this);
                    final View view = factory.inflate(R.layout.native_dialoglayout, null);
                    TextView title = (TextView) view.findViewById(R.id.txt_titleAlert);
                    TextView txt_message = (TextView) view.findViewById(R.id.txt_titleMessage);
                    title.setText(R.string.native_confirmationtitle);
                    txt_message.setText(R.string.native_confirmmessage);
                    mAlertDialog.setView(view);
                    mAlertDialog.setCancelable(false);
                    mAlertDialog.setPositiveButton("YES", new SaveDialogListener(EditActivity.this));
                    mAlertDialog.setNegativeButton("CANCEL", new CancelDialogListener(EditActivity.this));
                    mAlertDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.btn_stickerNAVMENU: {

                // The smiley picker reports back under request code 3 with a category and
                // position.
                startActivityForResult(new Intent(getApplicationContext(), SmileyActivity.class), 3);
                break;
            }
            default:
                break;
        }

    }

    /**
     * Loads a fresh rewarded video with a new request each time; a rewarded video can be shown
     * only once per load.
     */
    private void loadRewardedAd() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.REWARDED_AD_UNIT_ID), new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {

        Log.e("TAG", "onRewardedVideoAdLoaded");
        isAdLoaded = true;

    }

    @Override
    public void onRewardedVideoAdOpened() {

        Log.e("TAG", "onRewardedVideoAdOpened");

    }

    @Override
    public void onRewardedVideoStarted() {

        Log.e("TAG", "onRewardedVideoStarted");

    }

    @Override
    public void onRewardedVideoAdClosed() {

        Log.e("TAG", "onRewardedVideoAdClosed");
        // Reloading on close is what makes the next rewarded video available.
        loadRewardedAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

        Log.e("TAG", "onRewarded");
        // The reward amount is added to rewardPoints, and the frame at unlockIndex is unlocked.
        addReward(rewardItem.getAmount());

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.e("TAG", "onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        Log.e("TAG", "onRewardedVideoAdFailedToLoad");
    }

    final void showFrame(int id) {
        // id indexes AppConstants.frameImages directly, so a value outside that array throws
        // ArrayIndexOutOfBoundsException.
        framePreview.setImageResource(AppConstants.frameImages[id]);
    }

    /**
     * Turns a cropped photo into a masked ShapeView, adds it to the edit layer and records it in
     * EditState.shapeItems. The record keeps the source bitmap, the masked bitmap, the shape index
     * and the view id, so later code can find the original pixels again.
     */
    void addShape(Bitmap bmp) {

        deselectShapes();
        try {

            if (editLayer.getChildCount() != 0) {
                deselectShapes();
            }

            currentBitmap = bmp;
            // The mask uses the current shapeIndex. A null result, such as after an
            // OutOfMemoryError in applyMask, shows an error and adds nothing.
            Bitmap mask = applyMask(shapeIndex, bmp);
            if (mask == null) {
                com.standlib.imagetasklib.bitmaputils.MessageUtils.show(getApplicationContext(), R.string.error_went_wrong);
                return;
            }
            // The shape view receives the opacity slider and all menus so it can switch them
            // itself when it is selected.
            shapeView = new ShapeView(getApplicationContext(), mask, opacitySeekBar, opacityMenu, navigationMenu, shapeMenu, frameMenu, effectMenu);
            editLayer.addView(shapeView);
            shapeCount++;
            // Ids follow shapeCount after the increment: 1 for the first photo, 2 for the second,
            // and so on.
            shapeView.setId(shapeCount);
            ShapeItem shape = new ShapeItem();
            shape.setImageView(shapeView.getShapeData());
            shape.setViewId(shapeCount);
            shape.setSourceBitmap(bmp);
            shape.setMaskedBitmap(mask);
            shape.setShapeIndex(shapeIndex);
            shape.setCurrentBitmap(currentBitmap);
            EditState.shapeItems.add(shape);
            hasShapes = true;
            // Deselects every item, including the shape just added, so no item shows as selected.
            clearAllSelections();
            shapeView.setOnClickListener(new ShapeSelectListener(EditActivity.this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the effect list adapter only when a photo has been loaded. effectBitmap is copied as
     * a mutable ARGB_8888 bitmap the first time and reused afterwards. An OutOfMemoryError leaves
     * effectAdapter as it was.
     */
    public void createEffectAdapter() {

        try {
            if (currentBitmap != null) {
                if (effectBitmap == null) {
                    effectBitmap = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                // The effects table is static and created once, on first use.
                if (EffectFragment.effects == null) {
                    EffectFragment.initEffects();
                }
                effectAdapter = new com.lyrebirdstudio.lyrebirdlibrary.EffectAdapter(com.lyrebirdstudio.lyrebirdlibrary.EffectNames.names, new EffectSelectListener(EditActivity.this), R.color.colorWhite, R.color.colorWhite, 100, false);
                effectAdapter.setIndexListener(new EditIndexListener(EditActivity.this));
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    private void openGallery() {
        try {
            // Picks from the external image store; the result returns under request code 1.
            Intent pickIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*");
            startActivityForResult(pickIntent, 1);
        } catch (Exception e) {
            e.printStackTrace();
            com.standlib.imagetasklib.bitmaputils.MessageUtils.show(getApplicationContext(), R.string.error_went_wrong);
        }
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void deselectShapes() {
        for (int i = 0; i < editLayer.getChildCount(); i++) {
            if (editLayer.getChildAt(i) instanceof ShapeView) {
                ((ShapeView) editLayer.getChildAt(i)).deselect();
            }
        }
    }

    // Keeps only the pixels of the bitmap that lie inside the selected shape mask.
    Bitmap applyMask(int index, Bitmap bitmap) {

        // Scales the mask resource at AppConstants.shapeMasks[index] to the photo's size, draws
        // the photo, then draws the mask with DST_IN. Each result pixel keeps the photo colour
        // with alpha multiplied by the mask alpha. For example, an opaque photo pixel under a mask
        // pixel of alpha 128 comes out at about half opacity, and under alpha 0 it vanishes. Only
        // OutOfMemoryError is caught, so a bad index throws to the caller.
        if (bitmap != null) {
            try {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                maskedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                maskBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), AppConstants.shapeMasks[index]), width, height, true);
                Canvas canvas = new Canvas(maskedBitmap);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(bitmap, 0, 0, null);
                canvas.drawBitmap(maskBitmap, 0, 0, paint);
                paint.setXfermode(null);
                paint.setStyle(Paint.Style.STROKE);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                maskedBitmap = null;
            }
        }
        // This returns the field, not a local. On OutOfMemoryError it is null; on null input the
        // caller gets whatever an earlier call left there, or null if none.
        return maskedBitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Gallery result: the picked URI goes straight to the square crop screen. A null data
        // intent throws inside the try and is only printed.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                try {
                    Uri imageURI = data.getData();
                    startCrop(imageURI);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // Rebuilds the text sticker from the editor's extras; a missing extra falls back
                // to 0 or false.
                addTextSticker(data.getStringExtra("TEXT"),
                        data.getIntExtra("TEXT_COLOR", 0),
                        data.getIntExtra("TEXT_TYPEFACE_POS", 0),
                        data.getIntExtra("TEXT_PATTERN_POS", 0),
                        data.getBooleanExtra("TEXT_PATTERN_ENABLED", false),
                        data.getIntExtra("TEXT_SHADER_POS", 0),
                        data.getBooleanExtra("TEXT_SHADER_ENABLED", false));
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                addSmiley(data.getStringExtra("CATAGORY_NAME"), data.getIntExtra("SELECT_SMILEY_POSITION", 0));
            }
        }
        // Result of the crop screen
        if (requestCode == CropImage.REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri resultUri = result.getUri();
                    // Converts the crop output path to a file URI through PathResolver before
                    // BitmapLoader decodes it, then hands the bitmap to addShape.
                    Uri fileUri = Uri.parse(PathResolver.getPath(getApplicationContext(), resultUri.getPath()));
                    Bitmap bitmap = BitmapLoader.load(fileUri);
                    addShape(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.RESULT_ERROR_CODE) {
                Toast.makeText(this, R.string.error_went_wrong, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * flag selects one of eight smiley packs ("1" to "8", case ignored) and position indexes that
     * pack. Any other flag leaves sSmiley null, so unboxing it for getDrawable throws
     * NullPointerException, which the catch absorbs, and no clip art is added.
     */
    private void addSmiley(String flag, int position) {
        try {

            Integer sSmiley = null;
            if (flag.equalsIgnoreCase("1")) {

                sSmiley = AppConstants.smileyPack1[position];
            } else if (flag.equalsIgnoreCase("2")) {

                sSmiley = AppConstants.smileyPack2[position];
            } else if (flag.equalsIgnoreCase("3")) {

                sSmiley = AppConstants.smileyPack3[position];
            } else if (flag.equalsIgnoreCase("4")) {

                sSmiley = AppConstants.smileyPack4[position];
            } else if (flag.equalsIgnoreCase("5")) {

                sSmiley = AppConstants.smileyPack5[position];
            } else if (flag.equalsIgnoreCase("6")) {

                sSmiley = AppConstants.smileyPack6[position];
            } else if (flag.equalsIgnoreCase("7")) {

                sSmiley = AppConstants.smileyPack7[position];
            } else if (flag.equalsIgnoreCase("8")) {

                sSmiley = AppConstants.smileyPack8[position];
            }
            addClipArt(ContextCompat.getDrawable(getApplicationContext(), sSmiley));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the handles of every StickerView child of the sticker layer.
     */
    public void hideStickerControls() {
        try {
            for (int i = 0; i < stickerLayer.getChildCount(); i++) {
                if (stickerLayer.getChildAt(i) instanceof StickerView) {
                    ((StickerView) stickerLayer.getChildAt(i)).setControlItemsHidden();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a text sticker with its colour, font, pattern and gradient settings and centres it in
     * the sticker layer. typefacepos indexes EditState.fontFileNames, whose entries are read from
     * the assets "style/" folder.
     */
    private void addTextSticker(String string, int textColor, int typefacepos, int texturePos, boolean textureTrigger, int shaderPos, boolean shaderTrigger) {
        try {
            textSticker = new StickerTextView(this, opacitySeekBar, opacityMenu, navigationMenu, shapeMenu, frameMenu, effectMenu);
            textSticker.settext(string);
            textSticker.settextcolor(textColor);
            textSticker.settypeface(Typeface.createFromAsset(getAssets(), "style/" + EditState.fontFileNames[typefacepos]));
            textSticker.setshader(texturePos, textureTrigger);
            textSticker.setColorCombinationShaderAddText(shaderPos, shaderTrigger);
            // The text sticker is a fixed 400×250 px, centred.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(400, 250);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            stickerLayer.addView(textSticker, params);
            // The post-increment gives the first text sticker id 0, the next id 1, and so on.
            textSticker.setId(textCount++);
            hasText = true;
            imageSelected = false;
            clearAllSelections();
            // Adding a text sticker clears every selection, so no item, including the new sticker,
            // starts selected.
            textSticker.setOnClickListener(new EditPanelClickListener(EditActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startCrop(Uri imageUri) {
        // Forces a fixed 1:1 crop with guidelines and no auto zoom, so every added photo is
        // square; the result comes back under CropImage.REQUEST_CODE.
        CropImage.activity(imageUri).setGuidelines(Guidelines.ON).setAutoZoomEnabled(false).setFixAspectRatio(true).setAspectRatio(1, 1).start(this);
    }

    @Override
    public void requestStoragePermission() {
        // Request code 200 is the only code onPermissionGranted acts on.
        requestAppPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 200);
    }

    @Override
    public void onPermissionGranted(int requestCode) {

        switch (requestCode) {
            case 200: {
                openGallery();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {

    }

    /**
     * Runs the default back handling, then finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    // Unlocks the frame picked for the rewarded video and stores the unlock state.
    public void addReward(int amount) {
        // Exactly one frame can unlock per reward: unlockIndex n between 8 and 19 sets
        // frameThumbs[n] to the thumbnail for n+1 and frameUnlockFlags[n] to 1. For example,
        // unlockIndex 12 installs imgthumb13 at position 12. Any other value changes neither
        // array, but both arrays are still saved and ISUNLOCK is still set.
        rewardPoints += amount;
        if (unlockIndex == 8) {
            AppConstants.frameThumbs[8] = R.drawable.imgthumb9;
            AppConstants.frameUnlockFlags[8] = 1;
        }
        if (unlockIndex == 9) {
            AppConstants.frameThumbs[9] = R.drawable.imgthumb10;
            AppConstants.frameUnlockFlags[9] = 1;
        }
        if (unlockIndex == 10) {
            AppConstants.frameThumbs[10] = R.drawable.imgthumb11;
            AppConstants.frameUnlockFlags[10] = 1;
        }
        if (unlockIndex == 11) {
            AppConstants.frameThumbs[11] = R.drawable.imgthumb12;
            AppConstants.frameUnlockFlags[11] = 1;
        }
        if (unlockIndex == 12) {
            AppConstants.frameThumbs[12] = R.drawable.imgthumb13;
            AppConstants.frameUnlockFlags[12] = 1;
        }
        if (unlockIndex == 13) {
            AppConstants.frameThumbs[13] = R.drawable.imgthumb14;
            AppConstants.frameUnlockFlags[13] = 1;

        }
        if (unlockIndex == 14) {
            AppConstants.frameThumbs[14] = R.drawable.imgthumb15;
            AppConstants.frameUnlockFlags[14] = 1;
        }
        if (unlockIndex == 15) {
            AppConstants.frameThumbs[15] = R.drawable.imgthumb16;
            AppConstants.frameUnlockFlags[15] = 1;
        }
        if (unlockIndex == 16) {
            AppConstants.frameThumbs[16] = R.drawable.imgthumb17;
            AppConstants.frameUnlockFlags[16] = 1;
        }
        if (unlockIndex == 17) {
            AppConstants.frameThumbs[17] = R.drawable.imgthumb18;
            AppConstants.frameUnlockFlags[17] = 1;
        }
        if (unlockIndex == 18) {
            AppConstants.frameThumbs[18] = R.drawable.imgthumb19;
            AppConstants.frameUnlockFlags[18] = 1;
        }
        if (unlockIndex == 19) {
            AppConstants.frameThumbs[19] = R.drawable.imgthumb20;
            AppConstants.frameUnlockFlags[19] = 1;
        }
        // Both arrays are written in full with saveIntArray, one preference entry per element,
        // under the keys FLAG and THUMB.
        saveIntArray("FLAG", AppConstants.frameUnlockFlags);
        saveIntArray("THUMB", AppConstants.frameThumbs);

        PrefUtils.putBoolean(this, "ISUNLOCK", true);
    }

    final void showRewardedAd() {
        // Does nothing if no video has finished loading.
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }

    @Override

    protected void onResume() {

        // Resumes the rewarded video before the activity's own resume.
        rewardedVideoAd.resume(this);
        super.onResume();

        try {

            // The frame adapter is rebuilt on every resume from the static flag and thumbnail
            // arrays, so frames unlocked by addReward appear with their new thumbnails. Reading
            // indices 8 through 19 assumes frameUnlockFlags has at least 20 entries; a shorter
            // array throws here and is only printed.
            frameAdapter = new FrameAdapter(this, EditActivity.this, AppConstants.frameUnlockFlags, AppConstants.frameThumbs);
            frameRecycler.setAdapter(frameAdapter);
            // Every branch does the same thing, so the net effect is that the list scrolls to the
            // start if any of frames 8 to 19 is unlocked.
            if (AppConstants.frameUnlockFlags[8] == 1) {

                frameRecycler.scrollToPosition(0);
            }
            if (AppConstants.frameUnlockFlags[9] == 1) {
                frameRecycler.scrollToPosition(0);
            }
            if (AppConstants.frameUnlockFlags[10] == 1) {

                frameRecycler.scrollToPosition(0);
            }
            if (AppConstants.frameUnlockFlags[11] == 1) {

                frameRecycler.scrollToPosition(0);
            }
            if (AppConstants.frameUnlockFlags[12] == 1) {

                frameRecycler.scrollToPosition(0);
            }
            if (AppConstants.frameUnlockFlags[13] == 1) {

                frameRecycler.scrollToPosition(0);
            }
            if (AppConstants.frameUnlockFlags[14] == 1) {

                frameRecycler.scrollToPosition(0);
            }
            if (AppConstants.frameUnlockFlags[15] == 1) {

                frameRecycler.scrollToPosition(0);
            }
            if (AppConstants.frameUnlockFlags[16] == 1) {

                frameRecycler.scrollToPosition(0);
            }
            if (AppConstants.frameUnlockFlags[17] == 1) {

                frameRecycler.scrollToPosition(0);
            }
            if (AppConstants.frameUnlockFlags[18] == 1) {

                frameRecycler.scrollToPosition(0);
            }
            if (AppConstants.frameUnlockFlags[19] == 1) {

                frameRecycler.scrollToPosition(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a clip-art view built from the drawable to the sticker layer. It passes the opacity
     * slider and menus, gives the view an id from clipArtCount starting at 0, and clears all
     * selections.
     */
    private void addClipArt(Drawable draw) {
        try {
            clipArt = new ClipArt(this, draw, opacitySeekBar, navigationMenu, opacityMenu, shapeMenu, frameMenu, effectMenu);
            stickerLayer.addView(clipArt);
            imageSelected = false;
            hasClipArt = true;
            clipArt.setId(clipArtCount++);
            clearAllSelections();
            clipArt.setOnClickListener(new EditPanelCloseClickListener(EditActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped entirely until a shape, text or clip art has been added, since hasShapes, hasText
     * and hasClipArt only become true then.
     */
    final void clearAllSelections() {
        if (hasText || hasShapes || hasClipArt) {
            deselectShapes();
            clearClipArtSelection();
            hideStickerControls();
        }
    }

    public void clearClipArtSelection() {
        // Deselects every ClipArt child of the sticker layer; other sticker kinds are left to
        // hideStickerControls.
        for (int i = 0; i < stickerLayer.getChildCount(); i++) {
            if (stickerLayer.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) stickerLayer.getChildAt(i)).deselect();
            }
        }
    }

    @Override
    protected void onDestroy() {

        // The rewarded video is released before the activity's own destroy.
        rewardedVideoAd.destroy(this);
        super.onDestroy();

        // EditState.shapeItems is static and outlives this activity, so it is cleared here. That
        // resets the three-photo limit for the next editing session and drops its bitmap
        // references.
        if (EditState.shapeItems.size() != 0) {
            EditState.shapeItems.clear();
            currentBitmap = null;
            effectBitmap = null;
            imageSelected = false;
            selectionIndex = 0;
        }
    }

    private void initInterstitialAd() {
        // Interstitials are created only when the isAdVisible resource is true; when it is false,
        // interstitialAd stays null.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(getResources().getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new EditAdListener(EditActivity.this));
        }

    }

    public void showInterstitialAd() {
        // The same isAdVisible check keeps the method from touching the null interstitialAd when
        // ads are off.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    /**
     * Stores the array in the "NAME" preferences file as a count plus one entry per element. For
     * key FLAG with 20 values this writes Count_FLAG = 20 and IntValue_FLAG0 through
     * IntValue_FLAG19. A null element throws when unboxed. commit writes synchronously and its
     * result is ignored.
     */
    public void saveIntArray(String key, Integer[] values) {
        SharedPreferences prefs = this.getApplicationContext().getSharedPreferences("NAME", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("Count_" + key, values.length);
        int i = 0;
        for (int value : values) {
            editor.putInt("IntValue_" + key + i++, value);
        }
        editor.commit();
    }

    /**
     * Reads back what saveIntArray wrote. A key that was never saved gives an empty array, because
     * the count defaults to 0. A missing single entry defaults to its own index i.
     */
    public Integer[] loadIntArray(String key) {
        SharedPreferences prefs = this.getApplicationContext().getSharedPreferences("NAME", MODE_PRIVATE);
        int size = prefs.getInt("Count_" + key, 0);
        Integer array[] = new Integer[size];
        for (int i = 0; i < size; i++)
            array[i] = prefs.getInt("IntValue_" + key + i, i);
        return array;
    }


    @Override
    public void onPause() {

        // The rewarded video is paused before the activity's own pause.
        rewardedVideoAd.pause(this);
        super.onPause();
    }
}
