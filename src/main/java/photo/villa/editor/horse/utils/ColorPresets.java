package photo.villa.editor.horse.utils;

import android.graphics.Color;

import java.util.ArrayList;

/**
 * Plain text colours and the text gradients, in the order of the gradient buttons of the text
 * screen.
 */
public class ColorPresets {

    public static ArrayList<Integer> getPresetColors() {
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#000000")); // black
        colors.add(Color.parseColor("#FFFFFF")); // white
        colors.add(Color.parseColor("#F44336")); // red
        colors.add(Color.parseColor("#E91E63")); // pink
        colors.add(Color.parseColor("#9C27B0")); // purple
        colors.add(Color.parseColor("#3F51B5")); // indigo
        colors.add(Color.parseColor("#2196F3")); // blue
        colors.add(Color.parseColor("#00BCD4")); // cyan
        colors.add(Color.parseColor("#4CAF50")); // green
        colors.add(Color.parseColor("#FFEB3B")); // yellow
        colors.add(Color.parseColor("#FF9800")); // orange
        colors.add(Color.parseColor("#795548")); // brown
        return colors;
    }

    /** Rainbow. */
    public static int[] getGradient0() {
        return new int[]{Color.parseColor("#F44336"), Color.parseColor("#FFEB3B"),
                Color.parseColor("#4CAF50"), Color.parseColor("#2196F3")};
    }

    /** Yellow to orange. */
    public static int[] getGradient1() {
        return new int[]{Color.parseColor("#FFEB3B"), Color.parseColor("#FF9800")};
    }

    /** Red to blue. */
    public static int[] getGradient2() {
        return new int[]{Color.parseColor("#F44336"), Color.parseColor("#2196F3")};
    }

    /** Orange to pink. */
    public static int[] getGradient3() {
        return new int[]{Color.parseColor("#FF9800"), Color.parseColor("#E91E63")};
    }

    /** Teal to grey. */
    public static int[] getGradient4() {
        return new int[]{Color.parseColor("#009688"), Color.parseColor("#9E9E9E")};
    }

    /** Cyan to blue. */
    public static int[] getGradient5() {
        return new int[]{Color.parseColor("#00BCD4"), Color.parseColor("#2196F3")};
    }

    /** Yellow to green. */
    public static int[] getGradient6() {
        return new int[]{Color.parseColor("#FFEB3B"), Color.parseColor("#4CAF50")};
    }

    /** Light blue to green. */
    public static int[] getGradient7() {
        return new int[]{Color.parseColor("#03A9F4"), Color.parseColor("#4CAF50")};
    }

    /** Deep orange to blue grey. */
    public static int[] getGradient8() {
        return new int[]{Color.parseColor("#FF5722"), Color.parseColor("#607D8B")};
    }

    /** Deep orange to purple. */
    public static int[] getGradient9() {
        return new int[]{Color.parseColor("#FF5722"), Color.parseColor("#9C27B0")};
    }

    /** Teal to pink. */
    public static int[] getGradient10() {
        return new int[]{Color.parseColor("#009688"), Color.parseColor("#E91E63")};
    }

    /** Purple to orange. */
    public static int[] getGradient11() {
        return new int[]{Color.parseColor("#9C27B0"), Color.parseColor("#FF9800")};
    }

    /** Teal to light blue. */
    public static int[] getGradient12() {
        return new int[]{Color.parseColor("#009688"), Color.parseColor("#03A9F4")};
    }

    /** Cyan to light green. */
    public static int[] getGradient13() {
        return new int[]{Color.parseColor("#00BCD4"), Color.parseColor("#8BC34A")};
    }
}
