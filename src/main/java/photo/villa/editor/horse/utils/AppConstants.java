/*
 * Static tables of drawable resource ids, read by index. frameImages, frameThumbs and
 * frameUnlockFlags are parallel arrays of twenty, and shapeMasks and shapeThumbs are parallel
 * arrays of six. Entry i in one array belongs with entry i in its partners, so their lengths and
 * order must change together. There are eight sticker packs of four drawables each, chosen by the
 * pack buttons of SmileyActivity.
 */
package photo.villa.editor.horse.utils;

import photo.villa.editor.seaofflowers.R;

/**
 * Drawable tables of the editor. The frame arrays are replaced or changed in place when frames
 * are unlocked, so none of them is final.
 */
public class AppConstants {

    /**
     * Name of the folder under external storage where ImageHelper writes saved JPEGs; changing it
     * sends later saves to a different folder.
     */
    public static String folderName = "PhotoEditor";

    /**
     * Entry i is the full frame for frameThumbs[i] and frameUnlockFlags[i]; for example, index 8
     * is frame9, which starts locked.
     */
    public static Integer[] frameImages = {
            R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4,
            R.drawable.frame5, R.drawable.frame6, R.drawable.frame7, R.drawable.frame8,
            R.drawable.frame9, R.drawable.frame10, R.drawable.frame11, R.drawable.frame12,
            R.drawable.frame13, R.drawable.frame14, R.drawable.frame15, R.drawable.frame16,
            R.drawable.frame17, R.drawable.frame18, R.drawable.frame19, R.drawable.frame20
    };

    // Frames 0..7 are open and show their own thumb; 8..19 show the lock thumb until unlocked.
    public static Integer[] frameThumbs = {
            R.drawable.imgthumb1, R.drawable.imgthumb2, R.drawable.imgthumb3, R.drawable.imgthumb4,
            R.drawable.imgthumb5, R.drawable.imgthumb6, R.drawable.imgthumb7, R.drawable.imgthumb8,
            R.drawable.imgthumb_lock, R.drawable.imgthumb_lock, R.drawable.imgthumb_lock, R.drawable.imgthumb_lock,
            R.drawable.imgthumb_lock, R.drawable.imgthumb_lock, R.drawable.imgthumb_lock, R.drawable.imgthumb_lock,
            R.drawable.imgthumb_lock, R.drawable.imgthumb_lock, R.drawable.imgthumb_lock, R.drawable.imgthumb_lock
    };

    // 1 = open, 0 = locked, one entry per frame.
    public static Integer[] frameUnlockFlags = {
            1, 1, 1, 1, 1, 1, 1, 1, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * Applied as photo masks; shapeThumbs[i] is the preview for shapeMasks[i], so both arrays must
     * keep the same six positions.
     */
    public static Integer[] shapeMasks = {
            R.drawable.shape_mask1, R.drawable.shape_mask2, R.drawable.shape_mask3,
            R.drawable.shape_mask4, R.drawable.shape_mask5, R.drawable.shape_mask6
    };

    /**
     * Preview images in the same order as shapeMasks.
     */
    public static Integer[] shapeThumbs = {
            R.drawable.shape_thumb1, R.drawable.shape_thumb2, R.drawable.shape_thumb3,
            R.drawable.shape_thumb4, R.drawable.shape_thumb5, R.drawable.shape_thumb6
    };

    /**
     * Each pack holds four stickers, so SmileyActivity returns positions 0 to 3; pack "1" at
     * position 0 is smiley1_1.
     */
    public static Integer[] smileyPack1 = {
            R.drawable.smiley1_1, R.drawable.smiley1_2, R.drawable.smiley1_3, R.drawable.smiley1_4
    };

    public static Integer[] smileyPack2 = {
            R.drawable.smiley2_1, R.drawable.smiley2_2, R.drawable.smiley2_3, R.drawable.smiley2_4
    };

    public static Integer[] smileyPack3 = {
            R.drawable.smiley3_1, R.drawable.smiley3_2, R.drawable.smiley3_3, R.drawable.smiley3_4
    };

    public static Integer[] smileyPack4 = {
            R.drawable.smiley4_1, R.drawable.smiley4_2, R.drawable.smiley4_3, R.drawable.smiley4_4
    };

    public static Integer[] smileyPack5 = {
            R.drawable.smiley5_1, R.drawable.smiley5_2, R.drawable.smiley5_3, R.drawable.smiley5_4
    };

    public static Integer[] smileyPack6 = {
            R.drawable.smiley6_1, R.drawable.smiley6_2, R.drawable.smiley6_3, R.drawable.smiley6_4
    };

    public static Integer[] smileyPack7 = {
            R.drawable.smiley7_1, R.drawable.smiley7_2, R.drawable.smiley7_3, R.drawable.smiley7_4
    };

    /**
     * Last of the eight packs; a ninth would also need a button id and a case in SmileyActivity.
     */
    public static Integer[] smileyPack8 = {
            R.drawable.smiley8_1, R.drawable.smiley8_2, R.drawable.smiley8_3, R.drawable.smiley8_4
    };
}
