package com.lyrebirdstudio.lyrebirdlibrary;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

// Stand-in for the effect library's EffectFragment: only its effect table and applyEffect,
// which recolours a bitmap with one of 34 colour matrices.
public class EffectFragment {

    /** The effects, index for index with the names in EffectNames.names. */
    public static ColorMatrix[] effects;

    public static void initEffects() {
        ColorMatrix sepia = new ColorMatrix(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0});
        ColorMatrix invert = new ColorMatrix(new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0});
        ColorMatrix polaroid = new ColorMatrix(new float[]{
                1.438f, -0.062f, -0.062f, 0, -8,
                -0.122f, 1.378f, -0.122f, 0, 13,
                -0.016f, -0.016f, 1.483f, 0, -5,
                0, 0, 0, 1, 0});
        effects = new ColorMatrix[]{
                saturation(0f),
                sepia,
                invert,
                brightness(40),
                brightness(-40),
                contrast(1.4f),
                contrast(0.7f),
                saturation(1.8f),
                saturation(0.4f),
                scale(1.15f, 1f, 0.85f),
                scale(0.85f, 1f, 1.15f),
                channels(2, 1, 0),
                channels(1, 2, 0),
                channels(2, 0, 1),
                channels(1, 0, 2),
                channels(0, 2, 1),
                scale(1.3f, 0.8f, 0.8f),
                scale(0.8f, 1.3f, 0.8f),
                scale(0.8f, 0.8f, 1.3f),
                then(contrast(1.3f), saturation(1.3f)),
                then(contrast(0.8f), brightness(30)),
                then(saturation(0f), contrast(1.5f)),
                then(sepia, contrast(0.85f)),
                polaroid,
                scale(0.5f, 1f, 1f),
                scale(1f, 0.5f, 1f),
                scale(1f, 1f, 0.5f),
                then(scale(0.7f, 0.9f, 1.2f), brightness(-30)),
                then(scale(1.2f, 0.95f, 0.75f), contrast(1.1f)),
                then(sepia, saturation(1.5f)),
                then(saturation(0.5f), scale(0.8f, 0.95f, 1.2f)),
                then(saturation(2.5f), contrast(1.2f)),
                then(saturation(0f), invert),
                then(saturation(0.6f), brightness(50))
        };
    }

    /**
     * Recolours the mutable bitmap in place with effect index (0..33).
     */
    public static void applyEffect(int index, Bitmap bitmap) {
        if (effects == null) {
            initEffects();
        }
        float[] m = effects[index].getArray();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int a = p >>> 24;
            int r = (p >> 16) & 0xff;
            int g = (p >> 8) & 0xff;
            int b = p & 0xff;
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
            int na = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]);
            pixels[i] = (na << 24) | (nr << 16) | (ng << 8) | nb;
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }

    private static ColorMatrix saturation(float s) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(s);
        return cm;
    }

    private static ColorMatrix scale(float r, float g, float b) {
        ColorMatrix cm = new ColorMatrix();
        cm.setScale(r, g, b, 1f);
        return cm;
    }

    private static ColorMatrix brightness(float offset) {
        return new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** Scales each channel around the middle grey. */
    private static ColorMatrix contrast(float c) {
        float t = 128f * (1f - c);
        return new ColorMatrix(new float[]{
                c, 0, 0, 0, t,
                0, c, 0, 0, t,
                0, 0, c, 0, t,
                0, 0, 0, 1, 0});
    }

    /** New red, green and blue are taken from the given source channels (0 red, 1 green, 2 blue). */
    private static ColorMatrix channels(int r, int g, int b) {
        float[] m = new float[20];
        m[r] = 1;
        m[5 + g] = 1;
        m[10 + b] = 1;
        m[18] = 1;
        return new ColorMatrix(m);
    }

    /** first, then second. */
    private static ColorMatrix then(ColorMatrix first, ColorMatrix second) {
        ColorMatrix cm = new ColorMatrix(first);
        cm.postConcat(second);
        return cm;
    }
}
