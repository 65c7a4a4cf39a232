/*
 * Passes each change of the opacity seek bar to the alpha of one ShapeView's photo drawable;
 * ShapeView.performClick binds a new instance for each tap that opens the menu.
 */
package photo.villa.editor.horse.ShapeUtils;

import android.widget.SeekBar;

/**
 * Sets the alpha (0..255) of the shape's photo from the opacity seek bar.
 */
class ShapeOpacityListener implements SeekBar.OnSeekBarChangeListener {

    final ShapeView shapeView;

    ShapeOpacityListener(ShapeView sv) {
        this.shapeView = sv;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress is used as the alpha directly, so it runs 0..255 because performClick sets
        // the bar's max to 255 first.
        shapeView.getShapeData().getBackground().setAlpha(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
