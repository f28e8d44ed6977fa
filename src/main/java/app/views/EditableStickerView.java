package app.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker on the canvas: draws its bitmap, a frame around it while it is being edited, and can be
 * moved by touch. Touches outside the bitmap are left to the views below.
 */
public class EditableStickerView extends View {

    public Bitmap bitmap;
    public boolean inEdit;
    public final RectF bounds = new RectF();
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean placed;
    public float lastX;
    public float lastY;

    public EditableStickerView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
        framePaint.setColor(Color.rgb(255, 87, 34));
    }

    public boolean getEditMode() {
        return inEdit;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        // A sticker takes a third of the canvas width and starts in its centre.
        float width = getWidth() / 3f;
        // Keeps the bitmap's aspect ratio: a 300 px wide view gives width 100, and a 200x100
        // bitmap then gets height 50.
        float height = width * bitmap.getHeight() / bitmap.getWidth();
        // Centres only on the first draw with a bitmap; later draws keep the dragged position.
        if (!placed) {
            bounds.offsetTo((getWidth() - width) / 2f, (getHeight() - height) / 2f);
            placed = true;
        }
        // Size comes from the view width on every draw, so a resize rescales the sticker but keeps
        // its top-left corner.
        bounds.right = bounds.left + width;
        bounds.bottom = bounds.top + height;
        canvas.drawBitmap(bitmap, null, bounds, null);
        if (inEdit) {
            canvas.drawRect(bounds, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Before the first draw bounds are empty and contain no point. Returning false
                // here means no MOVE events come for this gesture, so the touch goes to the views
                // below.
                if (!bounds.contains(event.getX(), event.getY())) {
                    return false;
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves by the step since the last event, not by the distance from the down point.
                bounds.offset(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
