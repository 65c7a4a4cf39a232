package photo.villa.editor.horse.StickUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A smiley or clip-art image on the sticker layer.
 */
public class ClipArt extends StickerView {

    private final ImageView image;

    /**
     * The shape, frame and effect menus are left as the editor has them.
     */
    public ClipArt(Context context, Drawable drawable, SeekBar opacitySeekBar,
                   LinearLayout navigationMenu, LinearLayout opacityMenu, LinearLayout shapeMenu,
                   LinearLayout frameMenu, LinearLayout effectMenu) {
        super(context, opacitySeekBar, opacityMenu, navigationMenu);
        image = new ImageView(context);
        image.setImageDrawable(drawable);
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Hides the border.
     */
    public void deselect() {
        setControlItemsHidden();
    }

    @Override
    int getOpacity() {
        return image.getImageAlpha();
    }

    @Override
    void setOpacity(int alpha) {
        image.setImageAlpha(alpha);
    }
}
