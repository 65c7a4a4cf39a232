package com.lyrebirdstudio.lyrebirdlibrary;

// Stand-in for the effect library's table of effect names (same order as EffectFragment.effects).
public class EffectNames {

    public static String[] names = {
            "Gray", "Sepia", "Invert", "Bright", "Dark", "Contrast", "Soft", "Vivid", "Muted",
            "Warm", "Cool", "BGR", "GBR", "BRG", "GRB", "RBG", "Red", "Green", "Blue", "Lomo",
            "Fade", "Noir", "Vintage", "Polaroid", "Cyan", "Magenta", "Yellow", "Night",
            "Sunset", "Gold", "Ice", "Pop", "Negative", "Washed"
    };
}
