package photo.villa.editor.horse.ShapeUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import photo.villa.editor.horse.StickUtils.DragTouchListener;

/**
 * A masked photo on the edit layer. The photo is the background of its one ImageView, so the
 * editor can swap it for a newly masked or edited one. Dragging moves the view; a tap without
 * movement clicks it, which selects it and toggles the opacity menu.
 */
public class ShapeView extends RelativeLayout {

    private final ImageView shapeImage;
    private final SeekBar opacitySeekBar;
    private final LinearLayout opacityMenu;
    private final LinearLayout navigationMenu;
    private final GradientDrawable border;

    /**
     * The shape, frame and effect menus are left as the editor has them.
     */
    public ShapeView(Context context, Bitmap masked, SeekBar opacitySeekBar, LinearLayout opacityMenu,
                     LinearLayout navigationMenu, LinearLayout shapeMenu, LinearLayout frameMenu,
                     LinearLayout effectMenu) {
        super(context);
        this.opacitySeekBar = opacitySeekBar;
        this.opacityMenu = opacityMenu;
        this.navigationMenu = navigationMenu;
        setOnTouchListener(new DragTouchListener());

        // The padding stays the same selected or not, so the photo does not shift when the
        // border appears.
        int pad = dp(3);
        setPadding(pad, pad, pad, pad);
        border = new GradientDrawable();
        border.setColor(Color.TRANSPARENT);
        border.setStroke(dp(2), Color.parseColor("#2196F3"));

        shapeImage = new ImageView(context);
        shapeImage.setBackground(new BitmapDrawable(context.getResources(), masked));
        addView(shapeImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The ImageView whose background is the masked photo.
     */
    public ImageView getShapeData() {
        return shapeImage;
    }

    /**
     * Hides the selection border.
     */
    public void deselect() {
        setBackground(null);
    }

    void select() {
        setBackground(border);
    }

    /**
     * The editor's listener runs first and clears every selection, then this view shows itself
     * selected. The opacity menu opens only if it was closed before the tap; when it was open the
     * listener has already swapped it back for the navigation menu.
     */
    @Override
    public boolean performClick() {
        boolean opacityWasVisible = opacityMenu.getVisibility() == View.VISIBLE;
        boolean handled = super.performClick();
        select();
        if (!opacityWasVisible) {
            opacityMenu.setVisibility(View.VISIBLE);
            navigationMenu.setVisibility(View.GONE);
            opacitySeekBar.setMax(255);
            // Bound before the progress is set, so setting it cannot reach another view.
            opacitySeekBar.setOnSeekBarChangeListener(new ShapeOpacityListener(this));
            opacitySeekBar.setProgress(DrawableCompat.getAlpha(shapeImage.getBackground()));
        }
        return handled;
    }

    /**
     * A background stretches to whatever size its view has, so the ImageView is sized to the
     * photo, scaled down to fit the space offered while keeping its aspect ratio.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable photo = shapeImage.getBackground();
        if (photo != null && photo.getIntrinsicWidth() > 0 && photo.getIntrinsicHeight() > 0) {
            int width = photo.getIntrinsicWidth();
            int height = photo.getIntrinsicHeight();
            float scale = Math.min(1f, Math.min(
                    fitScale(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), width),
                    fitScale(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), height)));
            LayoutParams params = (LayoutParams) shapeImage.getLayoutParams();
            params.width = Math.max(1, Math.round(width * scale));
            params.height = Math.max(1, Math.round(height * scale));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static float fitScale(int measureSpec, int padding, int size) {
        if (MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED) {
            return 1f;
        }
        return (float) (MeasureSpec.getSize(measureSpec) - padding) / size;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
