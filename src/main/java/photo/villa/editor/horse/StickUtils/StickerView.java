package photo.villa.editor.horse.StickUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Base of the views placed on the sticker layer. Dragging moves the view; a tap without movement
 * clicks it, which shows its dashed border and binds the opacity seek bar to it.
 */
public abstract class StickerView extends FrameLayout {

    private final SeekBar opacitySeekBar;
    private final LinearLayout opacityMenu;
    private final LinearLayout navigationMenu;
    private final GradientDrawable border;

    StickerView(Context context, SeekBar opacitySeekBar, LinearLayout opacityMenu,
                LinearLayout navigationMenu) {
        super(context);
        this.opacitySeekBar = opacitySeekBar;
        this.opacityMenu = opacityMenu;
        this.navigationMenu = navigationMenu;
        setOnTouchListener(new DragTouchListener());

        // The padding stays the same selected or not, so the content does not shift when the
        // border appears.
        int pad = dp(3);
        setPadding(pad, pad, pad, pad);
        border = new GradientDrawable();
        border.setColor(Color.TRANSPARENT);
        border.setStroke(dp(2), Color.parseColor("#2196F3"), dp(6), dp(4));
    }

    /**
     * Hides the border.
     */
    public void setControlItemsHidden() {
        setBackground(null);
    }

    void setControlItemsVisible() {
        setBackground(border);
    }

    /**
     * Opacity of the content, 0..255.
     */
    abstract int getOpacity();

    abstract void setOpacity(int alpha);

    /**
     * The editor's listener runs first and clears every selection, then this view shows its
     * border and takes over the opacity menu.
     */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        setControlItemsVisible();
        opacityMenu.setVisibility(View.VISIBLE);
        navigationMenu.setVisibility(View.GONE);
        opacitySeekBar.setMax(255);
        // Bound before the progress is set, so setting it cannot reach another view.
        opacitySeekBar.setOnSeekBarChangeListener(new StickerOpacityListener(this));
        opacitySeekBar.setProgress(getOpacity());
        return handled;
    }

    int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
