package app.adapters;

import app.views.StickerView;

// Operation listener attached to stickers added from the category adapter.
public class CategoryStickerOperationListener implements StickerView.StickerOperationListener {

    /**
     * The listener keeps only the sticker. The owner adapter passed in is not stored.
     */
    public final StickerView stickerView;

    public CategoryStickerOperationListener(CategoryAdapter owner, StickerView stickerView) {
        this.stickerView = stickerView;
    }
}
