package photo.villa.editor.horse.StickUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import photo.villa.editor.horse.utils.ColorPresets;
import photo.villa.editor.horse.utils.EditState;

/**
 * A text sticker: the words, font and fill chosen on the text screen, drawn centred in the
 * sticker's box.
 */
public class StickerTextView extends StickerView {

    static final float TEXT_SIZE_PX = 60f;

    private final TextView textView;

    /**
     * The shape, frame and effect menus are left as the editor has them.
     */
    public StickerTextView(Context context, SeekBar opacitySeekBar, LinearLayout opacityMenu,
                           LinearLayout navigationMenu, LinearLayout shapeMenu,
                           LinearLayout frameMenu, LinearLayout effectMenu) {
        super(context, opacitySeekBar, opacityMenu, navigationMenu);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TEXT_SIZE_PX);
        // Shaders on text are drawn in software, as on the text screen's preview.
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void settext(String text) {
        textView.setText(text);
    }

    public void settextcolor(int color) {
        textView.setTextColor(color);
    }

    public void settypeface(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    /**
     * When on, fills the text with pattern patternIndex of EditState.patternItems, tiled in both
     * directions. When off, the fill is left as it is.
     */
    public void setshader(int patternIndex, boolean on) {
        if (on) {
            Bitmap pattern = BitmapFactory.decodeResource(getResources(),
                    EditState.patternItems.get(patternIndex).getResourceId());
            applyShader(new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
    }

    /**
     * When on, fills the text with gradient gradientIndex (0..13) of ColorPresets, vertical over
     * 150 px and mirrored beyond, as on the text screen's preview. When off, the fill is left as
     * it is.
     */
    public void setColorCombinationShaderAddText(int gradientIndex, boolean on) {
        if (on) {
            int[][] gradients = {
                    ColorPresets.getGradient0(), ColorPresets.getGradient1(),
                    ColorPresets.getGradient2(), ColorPresets.getGradient3(),
                    ColorPresets.getGradient4(), ColorPresets.getGradient5(),
                    ColorPresets.getGradient6(), ColorPresets.getGradient7(),
                    ColorPresets.getGradient8(), ColorPresets.getGradient9(),
                    ColorPresets.getGradient10(), ColorPresets.getGradient11(),
                    ColorPresets.getGradient12(), ColorPresets.getGradient13()
            };
            Shader gradient = new LinearGradient(0f, 0f, 0f, 150f, gradients[gradientIndex], null,
                    Shader.TileMode.MIRROR);
            Matrix matrix = new Matrix();
            matrix.setRotate(180f);
            gradient.setLocalMatrix(matrix);
            applyShader(gradient);
        }
    }

    /**
     * The shader gives the colours but the paint's alpha still applies, so the text colour is
     * made opaque first.
     */
    private void applyShader(Shader shader) {
        textView.setTextColor(Color.BLACK);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    @Override
    int getOpacity() {
        return Math.round(textView.getAlpha() * 255);
    }

    @Override
    void setOpacity(int alpha) {
        textView.setAlpha(alpha / 255f);
    }
}
