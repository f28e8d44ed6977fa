package app.editor.ui.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the touched view with the finger. Each instance keeps the offset of its own gesture.
 */
public class TouchListener implements View.OnTouchListener {

    public float offsetX;
    public float offsetY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The masked action ignores the pointer index of multi-touch events.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Remembers where the finger took the view, so it does not jump under the finger.
                offsetX = view.getX() - event.getRawX();
                offsetY = view.getY() - event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are relative to the screen, so moving the view does not shift
                // them.
                view.setX(event.getRawX() + offsetX);
                view.setY(event.getRawY() + offsetY);
                return true;
            // Every event is consumed, so the view keeps receiving the gesture.
            default:
                return true;
        }
    }
}
