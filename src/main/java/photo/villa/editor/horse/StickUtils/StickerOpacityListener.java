/*
 * Passes opacity seek bar progress to one StickerView's setOpacity; StickerView.performClick binds
 * a new instance on each tap and sets the bar's max to 255.
 */
package photo.villa.editor.horse.StickUtils;

import android.widget.SeekBar;

/**
 * Sets the opacity (0..255) of a sticker from the opacity seek bar.
 */
class StickerOpacityListener implements SeekBar.OnSeekBarChangeListener {

    final StickerView stickerView;

    StickerOpacityListener(StickerView sv) {
        this.stickerView = sv;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each subclass maps 0..255 onto its own alpha.
        stickerView.setOpacity(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
