/*
 * Handles a tap on an asset thumbnail in a CategoryAdapter list. It marks the thumbnail selected
 * and decodes that asset into a bitmap. If an EditableStickerView in DisplayActivity's shared
 * sticker container is in edit mode, that view takes the bitmap; otherwise a new StickerView is
 * added to the container. The static CategoryAdapter.stickerView tracks the sticker in edit state,
 * so each new sticker takes that role from the previous one.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenlatra.nameart.activities.DisplayActivity;

import app.views.EditableStickerView;
import app.views.StickerView;

import java.io.IOException;
import java.io.InputStream;

public class AssetImageClickListener implements View.OnClickListener{

    /**
     * Position in owner.assetNames, also copied into owner.selectedPosition so the adapter can
     * highlight this row.
     */
    public final int index;
    public final CategoryAdapter owner;

    public AssetImageClickListener(CategoryAdapter owner, int index) {

        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {

        // highlight the selected image
        owner.selectedPosition = index;
        // Rebinds every row so the old selection loses its highlight and this one gains it.
        owner.notifyDataSetChanged();

        // get file from assets and convert the stream to bitmap
        Bitmap bitmap = null;
        // The asset path is "folder/name". If open fails, bitmap stays null.
        try (InputStream stream = owner.context.getAssets().open(owner.folder + "/" + owner.assetNames.get(index))) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // check if we are editing a sticker
        boolean isEditing = false;
        // Only the first EditableStickerView found in edit mode is changed; the loop breaks after
        // it.
        for (int i = 0; i < DisplayActivity.stickerContainerLayout.getChildCount(); i++) {
            if (DisplayActivity.stickerContainerLayout.getChildAt(i) instanceof EditableStickerView){
                if (((EditableStickerView) DisplayActivity.stickerContainerLayout.getChildAt(i)).getEditMode()){

                    EditableStickerView editingView = (EditableStickerView) DisplayActivity.stickerContainerLayout.getChildAt(i);
                    // A null bitmap left by a failed open is assigned here too.
                    editingView.bitmap = bitmap;
                    editingView.invalidate();
                    isEditing = true;
                    break;

                }
            }
        }


        // check if it's not editing another sticker
        if (!isEditing){

            StickerView stickerView = new StickerView(owner.context);
            stickerView.setBitmap(bitmap);
            stickerView.setOperationListener(new CategoryStickerOperationListener(owner, stickerView));

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams (
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );

            DisplayActivity.stickerContainerLayout.addView(stickerView, layoutParams);
            DisplayActivity.viewList.add(stickerView);
            // Clears edit state on the previously tracked sticker first, so only the newest one is
            // shown as being edited.
            if (CategoryAdapter.stickerView != null) CategoryAdapter.stickerView.setInEdit(false);
            CategoryAdapter.stickerView = stickerView;
            stickerView.setInEdit(true);
        }
    }


}
