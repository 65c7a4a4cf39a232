package photo.villa.editor.horse.activity;

import com.lyrebirdstudio.lyrebirdlibrary.EffectIndexListener;

/**
 * Keeps the effect list scrolled to the effect that became current.
 */
class EditIndexListener implements EffectIndexListener {

    final EditActivity activity;

    EditIndexListener(EditActivity editactivity) {
        activity = editactivity;
    }

    @Override
    public void onIndexChanged(int index) {
        activity.effectRecycler.scrollToPosition(index);
    }
}
