/*
 * Builds the screen where the user types a text and picks its font, a plain colour, a gradient or
 * a pattern, shows the result live in one preview TextView, and hands the choices back to the
 * caller. onCreate binds the views and then fills three horizontal rows: fonts from
 * EditState.fontFileNames, colours from ColorPresets, and pattern thumbnails from the shared
 * EditState.patternItems list. Clicks on this class, and on the listener objects given this
 * activity, change the preview and the fields textColor, typefaceIndex, patternIndex, shaderIndex
 * and the two enabled flags. The confirm button packs those fields into the result Intent and
 * closes the screen.
 */
package photo.villa.editor.horse.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import photo.villa.editor.horse.ShapeUtils.PatternItem;
import photo.villa.editor.horse.utils.ColorPresets;
import photo.villa.editor.horse.utils.EditState;
import photo.villa.editor.seaofflowers.R;

/**
 * Handles the fixed buttons of its own layout through one onClick switch on view ids; the style,
 * colour and pattern cells created in code get their own listener objects, which receive this
 * activity and, for fonts and patterns, the cell's index.
 */
public class AddtextActivity extends AppCompatActivity implements View.OnClickListener {

    Activity activity;
    TextView previewText;
    ImageView backButton,confirmButton;
    ImageView addNewTextButton,setStyleButton,setColorButton,setPatternButton;
    EditText addTextEdit;

    /**
     * Initial preview string held by the activity; the preview itself shows whatever text the
     * layout or the dialog gives it.
     */
    String defaultText="hello";
    /**
     * Plain text colour sent back as TEXT_COLOR; it changes only through applyTextColor.
     */
    int textColor=Color.BLACK;
    /**
     * Index into EditState.fontFileNames; 0 matches the font set on the preview at the end of
     * onCreate.
     */
    int typefaceIndex;
    /**
     * Index into EditState.patternItems; it stays 0 unless a pattern cell reports a pick.
     */
    int patternIndex;
    /**
     * Gradient number from 0 to 13, set by the fourteen gradient buttons and matched one to one by
     * the chain in applyGradient.
     */
    int shaderIndex=0;
    /**
     * Must be true before applyGradient is called, since that method does nothing while it is
     * false; applyTextColor clears it.
     */
    boolean shaderEnabled=false;
    boolean patternEnabled=false;

    //color tags
    ImageView multiColorSelectButton,backColorPlatterButton,backMultiColorPlatterButton;
    ImageView rainbowColorButton,yellowOrangeColorButton,redBlueColorButton,orangePinkColorButton,tealGreyColorButton,cyanBlueColorButton;
    ImageView yellowGreenColorButton,ltBlueGreenColorButton,dpOrangeBlueGreyColorButton,dpOrangePurpleColorButton,tealPinkColorButton,purpleOrangeColorButton,
            tealLightBlueSwatch,cyanLightGreenSwatch;
    /**
     * The style and pattern rows and the colour scroll are filled in code; at most one of the
     * style, pattern and colour panels is opened at a time by the toggle buttons in onClick.
     */
    HorizontalScrollView styleScroll,colorScroll,patternScroll;
    LinearLayout colorPlatterLayout,multiColorPlatterLayout;

    //ad
    AdView adView;
    /**
     * Built once in onCreate and reused by loadAd.
     */
    AdRequest adRequest;


    /**
     * Order matters: initViews must run first because every later step uses the bound fields, and
     * populatePatterns must run before addPatternViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen flags are set on the window before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_addtext);

        initViews();
        activity=this;

        //ad
        adRequest = new AdRequest.Builder().build();
        loadAd();

        addStyleViews();
        addColorViews();
        // Fills the shared pattern list on first use; addPatternViews sizes its row from that
        // list, so calling it first would give an empty pattern row when the list starts empty.
        populatePatterns();
        addPatternViews();

        // Shows font 0 so the preview agrees with the default typefaceIndex of 0; a missing asset
        // here throws out of onCreate, since no try block covers this line.
        previewText.setTypeface(Typeface.createFromAsset(this.getAssets(), "style/" + EditState.fontFileNames[0]));


    }//onCreate ends

    /**
     * Binds every view from the layout and registers this activity as the click listener of the
     * fixed buttons; any id missing from the layout makes findViewById return null and the
     * following setOnClickListener calls throw.
     */
    private void initViews(){
        adView=(AdView)findViewById(R.id.banner_adView);
        backButton=(ImageView)findViewById(R.id.btn_back);
        confirmButton=(ImageView)findViewById(R.id.btn_confirm);

        colorPlatterLayout=(LinearLayout)findViewById(R.id.layout_colorplatteADDTEXT);
        multiColorPlatterLayout=(LinearLayout)findViewById(R.id.layout_multicolorplatteADDTEXT);

        backColorPlatterButton=(ImageView)findViewById(R.id.btn_backcolorplatterADDTEXT);
        backMultiColorPlatterButton=(ImageView)findViewById(R.id.btn_backmulticolorplatterADDTEXT);

        multiColorSelectButton=(ImageView)findViewById(R.id.btn_multicolorcolorselectADDTEXT);
        rainbowColorButton=(ImageView)findViewById(R.id.btn_rainbowcolorADDTEXT);
        yellowOrangeColorButton=(ImageView)findViewById(R.id.btn_yelloworangecolorADDTEXT);
        redBlueColorButton=(ImageView)findViewById(R.id.btn_redbluecolorADDTEXT);
        orangePinkColorButton=(ImageView)findViewById(R.id.btn_orangepinkcolorADDTEXT);
        tealGreyColorButton=(ImageView)findViewById(R.id.btn_tealgreycolorADDTEXT);
        cyanBlueColorButton=(ImageView)findViewById(R.id.btn_cyanbluecolorADDTEXT);
        yellowGreenColorButton=(ImageView)findViewById(R.id.btn_yellowgreencolorADDTEXT);
        ltBlueGreenColorButton=(ImageView)findViewById(R.id.btn_ltbluegreencolorADDTEXT);
        dpOrangeBlueGreyColorButton=(ImageView)findViewById(R.id.btn_dporangebluegreycolorADDTEXT);
        dpOrangePurpleColorButton=(ImageView)findViewById(R.id.btn_dporangepurplecolorADDTEXT);
        tealPinkColorButton=(ImageView)findViewById(R.id.btn_tealpinkcolorADDTEXT);
        purpleOrangeColorButton=(ImageView)findViewById(R.id.btn_purpleorangecolorADDTEXT);
        tealLightBlueSwatch=(ImageView)findViewById(R.id.btn_teallightbluecolorADDTEXT);
        cyanLightGreenSwatch=(ImageView)findViewById(R.id.btn_cyanlightgreencolorADDTEXT);

        // Each of the fourteen gradient buttons routes to onClick, where its id picks a fixed
        // shaderIndex.
        rainbowColorButton.setOnClickListener(this);
        yellowOrangeColorButton.setOnClickListener(this);
        redBlueColorButton.setOnClickListener(this);
        orangePinkColorButton.setOnClickListener(this);
        tealGreyColorButton.setOnClickListener(this);
        cyanBlueColorButton.setOnClickListener(this);
        yellowGreenColorButton.setOnClickListener(this);
        ltBlueGreenColorButton.setOnClickListener(this);
        dpOrangeBlueGreyColorButton.setOnClickListener(this);
        dpOrangePurpleColorButton.setOnClickListener(this);
        tealPinkColorButton.setOnClickListener(this);
        purpleOrangeColorButton.setOnClickListener(this);
        tealLightBlueSwatch.setOnClickListener(this);
        cyanLightGreenSwatch.setOnClickListener(this);

        addNewTextButton=(ImageView)findViewById(R.id.btn_addnewtext);
        setStyleButton=(ImageView)findViewById(R.id.btn_setstyletext);
        setColorButton=(ImageView)findViewById(R.id.btn_setcolortext);
        setPatternButton=(ImageView)findViewById(R.id.btn_setpatterntext);
        previewText=(TextView)findViewById(R.id.txt_previewtext);
        patternScroll=(HorizontalScrollView)findViewById(R.id.hscrollview_pattern);
        colorScroll=(HorizontalScrollView)findViewById(R.id.hscrollview_color);
        styleScroll=(HorizontalScrollView)findViewById(R.id.hscrollview_style);

        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        addNewTextButton.setOnClickListener(this);
        setStyleButton.setOnClickListener(this);
        setColorButton.setOnClickListener(this);
        setPatternButton.setOnClickListener(this);
        backColorPlatterButton.setOnClickListener(this);
        backMultiColorPlatterButton.setOnClickListener(this);
        multiColorSelectButton.setOnClickListener(this);
    }


    /**
     * One switch on the clicked view's id; ids not listed fall through and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_addnewtext:
                showAddTextDialog();
                break;

            case R.id.btn_back:
                finish();
                break;

            // For example, picking font 3 and the third gradient returns TEXT_TYPEFACE_POS 3,
            // TEXT_SHADER_POS 2 and TEXT_SHADER_ENABLED true, while TEXT_COLOR keeps its last
            // value.
            case R.id.btn_confirm:
                // Result for the caller under fixed extra keys. The caller must read these exact
                // names. The shader and pattern flags tell which of the position extras is in
                // effect. textColor is black until a plain colour is picked, and patternIndex is 0
                // until a pattern is picked.
                Intent intent=new Intent();
                intent.putExtra("TEXT",previewText.getText().toString());
                intent.putExtra("TEXT_COLOR",textColor);
                intent.putExtra("TEXT_TYPEFACE_POS",typefaceIndex);
                intent.putExtra("TEXT_PATTERN_POS",patternIndex);
                intent.putExtra("TEXT_PATTERN_ENABLED",patternEnabled);
                intent.putExtra("TEXT_SHADER_POS",shaderIndex);
                intent.putExtra("TEXT_SHADER_ENABLED",shaderEnabled);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;

            case R.id.btn_setcolortext:
                // The colour toggle hides the style and pattern rows and the multicolour palette
                // when it opens or closes its own panel. This keeps at most one tool row on screen.
                if(colorPlatterLayout.getVisibility()==View.GONE){
                    colorPlatterLayout.setVisibility(View.VISIBLE);
                    patternScroll.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.GONE);
                }else{
                    colorPlatterLayout.setVisibility(View.GONE);
                    patternScroll.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.GONE);
                }
                break;

            // Closes only the plain palette; the other panels keep their state.
            case R.id.btn_backcolorplatterADDTEXT:
                colorPlatterLayout.setVisibility(View.GONE);
                break;

            // Going back from the multicolour palette reopens the plain palette, but only when the
            // multicolour one is showing, so a stray click changes nothing.
            case R.id.btn_backmulticolorplatterADDTEXT:
                if(multiColorPlatterLayout.getVisibility()==View.VISIBLE){
                    multiColorPlatterLayout.setVisibility(View.GONE);
                    colorPlatterLayout.setVisibility(View.VISIBLE);
                }
                break;

            // Swaps the plain palette for the multicolour one; when the plain palette is hidden
            // the click is ignored.
            case R.id.btn_multicolorcolorselectADDTEXT:
                if(colorPlatterLayout.getVisibility()==View.VISIBLE){
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.VISIBLE);
                }
                break;

            // Each gradient button sets the flag first, then its index, then draws it; only
            // shaderEnabled is touched here, so patternEnabled keeps its value.
            case R.id.btn_rainbowcolorADDTEXT:
                shaderEnabled=true;
                shaderIndex=0;
                applyGradient(shaderIndex);
                break;

            case R.id.btn_yelloworangecolorADDTEXT:
                shaderEnabled=true;
                shaderIndex=1;
                applyGradient(shaderIndex);
                break;

            case R.id.btn_redbluecolorADDTEXT:
                shaderEnabled=true;
                shaderIndex=2;
                applyGradient(shaderIndex);
                break;

            case R.id.btn_orangepinkcolorADDTEXT:
                shaderEnabled=true;
                shaderIndex=3;
                applyGradient(shaderIndex);
                break;

            case R.id.btn_tealgreycolorADDTEXT:
                shaderEnabled=true;
                shaderIndex=4;
                applyGradient(shaderIndex);
                break;

            case R.id.btn_cyanbluecolorADDTEXT:
                shaderEnabled=true;
                shaderIndex=5;
                applyGradient(shaderIndex);
                break;

            case R.id.btn_yellowgreencolorADDTEXT:
                shaderEnabled=true;
                shaderIndex=6;
                applyGradient(shaderIndex);
                break;

            case R.id.btn_ltbluegreencolorADDTEXT:
                shaderEnabled=true;
                shaderIndex=7;
                applyGradient(shaderIndex);
                break;

            case R.id.btn_dporangebluegreycolorADDTEXT:
                shaderEnabled=true;
                shaderIndex=8;
                applyGradient(shaderIndex);
                break;

            case R.id.btn_dporangepurplecolorADDTEXT:
                shaderEnabled=true;
                shaderIndex=9;
                applyGradient(shaderIndex);
                break;

            case R.id.btn_tealpinkcolorADDTEXT:
                shaderEnabled=true;
                shaderIndex=10;
                applyGradient(shaderIndex);
                break;

            case R.id.btn_purpleorangecolorADDTEXT:
                shaderEnabled=true;
                shaderIndex=11;
                applyGradient(shaderIndex);
                break;

            case R.id.btn_teallightbluecolorADDTEXT:
                shaderEnabled=true;
                shaderIndex=12;
                applyGradient(shaderIndex);
                break;

            case R.id.btn_cyanlightgreencolorADDTEXT:
                shaderEnabled=true;
                shaderIndex=13;
                applyGradient(shaderIndex);
                break;

            // Same toggle pattern as the colour button: opening the style row closes the other
            // panels, and a second click closes all of them.
            case R.id.btn_setstyletext:
                if(styleScroll.getVisibility()==View.GONE){
                    styleScroll.setVisibility(View.VISIBLE);
                    patternScroll.setVisibility(View.GONE);
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.GONE);
                }else{
                    styleScroll.setVisibility(View.GONE);
                    patternScroll.setVisibility(View.GONE);
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.GONE);
                }
                break;

            // Opens the pattern row and closes the rest, or closes all on a second click.
            case R.id.btn_setpatterntext:
                if(patternScroll.getVisibility()==View.GONE){
                    patternScroll.setVisibility(View.VISIBLE);
                    styleScroll.setVisibility(View.GONE);
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.GONE);
                }else{
                    patternScroll.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                    colorPlatterLayout.setVisibility(View.GONE);
                    multiColorPlatterLayout.setVisibility(View.GONE);
                }
                break;
        }
    }//onClick ends



    /**
     * Any exception in the loop, such as a font asset that cannot be loaded, skips the final
     * addView, so the style row then stays empty rather than partly filled.
     */
    private void addStyleViews(){
        //adds one "Style" preview TextView per font to the style horizontal scroll view, all in one line
        try{
            LinearLayout styleViewsLayout=new LinearLayout(this);
            TextView[] styleTextViews=new TextView[EditState.fontFileNames.length];
            styleViewsLayout.setOrientation(LinearLayout.HORIZONTAL);
            styleViewsLayout.setGravity(Gravity.CENTER);
            for(int styleViewIndex=0;styleViewIndex<styleTextViews.length;styleViewIndex++){
                styleTextViews[styleViewIndex]=new TextView(this);

                styleViewsLayout.addView(styleTextViews[styleViewIndex]);

                styleTextViews[styleViewIndex].setText("Style");
                styleTextViews[styleViewIndex].setTextColor(Color.BLACK);
                styleTextViews[styleViewIndex].setTextSize(24);
                // Loads the font from the assets folder "style/" plus the file name, the same path
                // onCreate uses for font 0.
                styleTextViews[styleViewIndex].setTypeface(Typeface.createFromAsset(this.getAssets(),"style/"+EditState.fontFileNames[styleViewIndex]));
                styleTextViews[styleViewIndex].setPadding(20,8,20,8);
                styleViewsLayout.setBackgroundColor(Color.parseColor("#f2c6c6"));
                styleTextViews[styleViewIndex].setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

                // The listener receives the loop index, which is the font's position in
                // EditState.fontFileNames.
                styleTextViews[styleViewIndex].setOnClickListener(new AddtextStyleClickListener(this, styleViewIndex));
            }//for loop ends
            // The filled layout is attached once, after all cells exist.
            styleScroll.addView(styleViewsLayout);

        }catch(Exception e){
            e.printStackTrace();
        }
    }




    /**
     * An empty preset list leaves the colour row empty without error; any exception while building
     * skips attaching the row.
     */
    private void addColorViews(){
        //adds one tinted swatch per preset colour to the colour horizontal scroll view

        try{
            if(!ColorPresets.getPresetColors().isEmpty()){
                LinearLayout colorsViewLayout=new LinearLayout(this);
                ImageView[] colorsImageviews=new ImageView[ColorPresets.getPresetColors().size()];
                colorsViewLayout.setOrientation(LinearLayout.HORIZONTAL);
                for(int colorViewsIndex=0;colorViewsIndex<colorsImageviews.length;colorViewsIndex++){
                    colorsImageviews[colorViewsIndex]=new ImageView(this);
                    // View ids are the positions 0 to size minus 1.
                    colorsImageviews[colorViewsIndex].setId(colorViewsIndex);
                    // The tag carries the preset colour int; the listener's constructor receives
                    // only the activity, not the colour.
                    colorsImageviews[colorViewsIndex].setTag(ColorPresets.getPresetColors().get(colorViewsIndex));
                    colorsImageviews[colorViewsIndex].setScaleType(ImageView.ScaleType.CENTER_CROP);
                    colorsImageviews[colorViewsIndex].setImageResource(R.drawable.img_color);
                    // One white-ish swatch drawable is reused for every cell and tinted by
                    // multiplying it with the preset colour.
                    colorsImageviews[colorViewsIndex].setColorFilter(new PorterDuffColorFilter(ColorPresets.getPresetColors().get(colorViewsIndex), PorterDuff.Mode.MULTIPLY));
                    colorsViewLayout.addView(colorsImageviews[colorViewsIndex]);
                    colorsImageviews[colorViewsIndex].setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));

                    // A new listener object is created per cell, each holding this activity.
                    colorsImageviews[colorViewsIndex].setOnClickListener(new AddtextTagClickListener(this));

                }//inner for loop ends
                colorScroll.addView(colorsViewLayout);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }



     /**
      * Not called inside this class; its package visibility lets other classes in the package call
      * it. Both branches set the preview colour and textColor; the first one also removes the
      * paint shader and clears both flags. Example: after the rainbow gradient, a colour pick
      * clears the shader, so the result then has TEXT_SHADER_ENABLED false and
      * TEXT_PATTERN_ENABLED false.
      */
     final void applyTextColor(int colorTag){
         try{
             if(shaderEnabled || patternEnabled){
                 //a plain colour replaces any gradient or pattern shader
                 previewText.getPaint().setShader(null);
                 previewText.setTextColor(colorTag);
                 textColor=colorTag;
                 shaderEnabled=false;
                 patternEnabled=false;
             }else{
                 // With no shader or pattern active, only the colour changes and the flags stay
                 // false.
                 previewText.setTextColor(colorTag);
                 textColor=colorTag;
             }
         }catch(Exception x){
             x.printStackTrace();
         }
    }



    /**
     * Builds one 100 by 100 pixel thumbnail per entry of EditState.patternItems, in list order, so
     * a cell's index is also the entry's index.
     */
    private void addPatternViews(){
        /**This is To add pattern views in this activity
         */
        try{
            LinearLayout patternViewsLayout=new LinearLayout(this);

            // The row length is read from the shared list at this moment, which is why
            // populatePatterns runs first.
            ImageView[] patternImageViews=new ImageView[EditState.patternItems.size()];
            patternViewsLayout.setOrientation(LinearLayout.HORIZONTAL);
            for(int patternViewIndex=0;patternViewIndex<patternImageViews.length;patternViewIndex++){
                patternImageViews[patternViewIndex]=new ImageView(this);
                patternImageViews[patternViewIndex].setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The bitmap is requested at 90 by 90 from the pattern's drawable resource id.
                patternImageViews[patternViewIndex].setImageBitmap(EditState.decodeSampledBitmap(this.getResources(), EditState.patternItems.get(patternViewIndex).getResourceId(), 90, 90));
                patternViewsLayout.addView(patternImageViews[patternViewIndex]);
                patternImageViews[patternViewIndex].setLayoutParams(new LinearLayout.LayoutParams(
                        100,
                        100));

                 //to check which pattern was set By User
                // The pattern's position in patternItems goes to the listener.
                patternImageViews[patternViewIndex].setOnClickListener(new AddtextPatternClickListener(this, patternViewIndex));
            }//inner for loop ends

            // Skipped when any thumbnail fails, leaving the pattern row empty.
            patternScroll.addView(patternViewsLayout);


        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Closes the screen without calling setResult, so the caller gets no result data, as with the
     * back button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * EditState.patternItems is shared static state, so the 52 drawables are added only when it is
     * empty; later openings of this screen reuse the same list and keep its order, pattern1 at
     * index 0.
     */
    private void populatePatterns() {
        try {
            // This emptiness check prevents a second copy of the list, which would double the
            // pattern row and shift no indices but repeat every thumbnail.
            if (EditState.patternItems.isEmpty()) {
                EditState.patternItems.add(new PatternItem(R.drawable.pattern1));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern2));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern3));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern4));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern5));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern6));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern7));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern8));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern9));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern10));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern11));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern12));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern13));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern14));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern15));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern16));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern17));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern18));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern19));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern20));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern21));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern22));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern23));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern24));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern25));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern26));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern27));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern28));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern29));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern30));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern31));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern32));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern33));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern34));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern35));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern36));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern37));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern38));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern39));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern40));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern41));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern42));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern43));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern44));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern45));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern46));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern47));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern48));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern49));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern50));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern51));
                EditState.patternItems.add(new PatternItem(R.drawable.pattern52));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Inflates a fresh edit field each time and shows it in a dialog; the OK and CANCEL handlers
     * are separate objects given this activity.
     */
    final void showAddTextDialog(){
        /**
         * this is to call alert dialog to add text to the preview layout and change the text
         */
        try{
            // Inflated without a parent, so the layout's root parameters are not applied; the
            // dialog supplies the container.
            View v= LayoutInflater.from(this).inflate(R.layout.addtext_edittext,null);
            android.support.v7.app.AlertDialog.Builder alertDialogBuilder=new android.support.v7.app.AlertDialog.Builder(this,R.style.AlertNativeStyle);
            alertDialogBuilder.setTitle("Add New Text");
            alertDialogBuilder.setView(v);

            // The field is replaced on every call, so addTextEdit always refers to the input of
            // the most recent dialog.
            addTextEdit=(EditText)v.findViewById(R.id.edt_addtext);
            addTextEdit.requestFocus();
            addTextEdit.setHint("Enter Text");
            addTextEdit.setTextColor(Color.parseColor("#4d6571"));
            // The OK listener receives only the activity, so any text it applies must be read
            // through addTextEdit.
            alertDialogBuilder.setPositiveButton("OK",new AddtextTextDialogListener(this));
            alertDialogBuilder.setNegativeButton("CANCEL",new AddtextDismissListener(this));
            alertDialogBuilder.create().show();
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Draws one of the fourteen preset gradients over the preview text. The parameter shadows the
     * field of the same name; onClick passes the field's value, so both agree.
     */
    public void applyGradient(int shaderIndex){
        // Starts as an empty array; an index outside 0 to 13 leaves it empty, which LinearGradient
        // rejects with an exception that the catch prints, leaving the preview unchanged.
        int gradient[]=new int[0];
        try{
            // When shaderEnabled is false, the call draws nothing and returns.
            if(shaderEnabled) {
                if (shaderIndex == 0) {
                    gradient = ColorPresets.getGradient0();
                } else if (shaderIndex == 1) {
                    gradient = ColorPresets.getGradient1();
                } else if (shaderIndex == 2) {
                    gradient = ColorPresets.getGradient2();
                } else if (shaderIndex == 3) {
                    gradient = ColorPresets.getGradient3();
                } else if (shaderIndex == 4) {
                    gradient = ColorPresets.getGradient4();
                } else if (shaderIndex == 5) {
                    gradient = ColorPresets.getGradient5();
                } else if (shaderIndex == 6) {
                    gradient = ColorPresets.getGradient6();
                } else if (shaderIndex == 7) {
                    gradient = ColorPresets.getGradient7();
                } else if (shaderIndex == 8) {
                    gradient = ColorPresets.getGradient8();
                } else if (shaderIndex == 9) {
                    gradient = ColorPresets.getGradient9();
                } else if (shaderIndex == 10) {
                    gradient = ColorPresets.getGradient10();
                } else if (shaderIndex == 11) {
                    gradient = ColorPresets.getGradient11();
                } else if (shaderIndex == 12) {
                    gradient = ColorPresets.getGradient12();
                } else if (shaderIndex == 13) {
                    gradient = ColorPresets.getGradient13();
                }

                // The gradient runs straight down from y 0 to y 150 pixels, and MIRROR repeats it
                // back and forth beyond that span, so taller text sees the colours reverse every
                // 150 pixels.
                Shader gradientShader = new LinearGradient(0f, 0f, 0, 150f, gradient, null, Shader.TileMode.MIRROR);
                Matrix shaderMatrix = new Matrix();
                // The rotation is about the origin, the start point of the gradient.
                shaderMatrix.setRotate(180f);
                gradientShader.setLocalMatrix(shaderMatrix);

                // Draws the preview in software using its own paint, before the shader is set on
                // that paint.
                previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, previewText.getPaint());
                // Re-sets the current text so the view lays out and redraws; the shader attached
                // on the next line is applied on that redraw.
                setPreviewText(previewText.getText().toString());
                previewText.getPaint().setShader(gradientShader);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Non-empty text replaces the preview; an empty string keeps the current text but still goes
     * through setText, and null throws and is caught.
     */
    void setPreviewText(String text){
        try{
            if(!text.equals("")){
                previewText.setText(text);
            } else {
                // Setting the same text again still triggers a redraw, which applyGradient relies
                // on.
                previewText.setText(previewText.getText().toString());
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * The ad loads only when the isAdVisible boolean resource is true; otherwise the banner view
     * is left without a request.
     */
    private void loadAd() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            adView.loadAd(adRequest);
            // The listener is attached after the load request and receives this activity.
            adView.setAdListener(new AddtextAdListener(this));
        }
    }



}//class ends
