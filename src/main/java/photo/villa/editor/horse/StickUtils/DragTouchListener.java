/*
 * Drags a view by the finger's offset on the screen from where the touch began. A touch released
 * before moving past the system touch slop counts as a click instead. The state captured on
 * ACTION_DOWN lives in fields, so each instance follows one gesture at a time.
 */
package photo.villa.editor.horse.StickUtils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Moves the touched view with the finger; a touch that does not move clicks the view.
 */
public class DragTouchListener implements View.OnTouchListener {

    /**
     * Raw screen coordinates are used because the view moves during the drag, which would shift
     * coordinates taken relative to it.
     */
    private float downRawX, downRawY, startX, startY;
    private boolean moved;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = view.getX();
                startY = view.getY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // With a move of 10 px right and 10 px down, hypot gives about 14.1 px; once past
                // the slop, moved stays true for the rest of the gesture.
                if (!moved && Math.hypot(dx, dy) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    moved = true;
                }
                if (moved) {
                    view.setX(startX + dx);
                    view.setY(startY + dy);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    view.performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return false;
        }
    }
}
