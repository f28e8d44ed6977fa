package app.views;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The sticker that the category list adds to the canvas.
 */
public class StickerView extends EditableStickerView {

    public StickerOperationListener operationListener;

    /**
     * Told about a sticker's operations; the app's listener keeps only its sticker.
     */
    public interface StickerOperationListener {
    }

    public StickerView(Context context) {
        super(context);
    }

    /**
     * Redraws at once; the position is kept, and the height follows the new bitmap's aspect ratio.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setOperationListener(StickerOperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Redraws so the frame appears or disappears.
     */
    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }
}
