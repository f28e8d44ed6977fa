/*
 * Drives DisplayActivity end to end under Robolectric. Before each test the editor opens with a
 * padded name as real_txt and the main looper is drained. Tests then click tool buttons and
 * recycler rows, idling the looper after each click, and check the static views and adapters
 * DisplayActivity exposes. The four text views are the line, a second line and their mirrored
 * copies, which every styling tool must change together.
 */
package com.fenlatra.nameart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatra.nameart.activities.DisplayActivity;

import app.adapters.CategoryAdapter;
import app.adapters.ColorAdapter;
import app.adapters.ColorAdapter2;
import app.adapters.FontAdapter;
import app.adapters.GradientAdapter;
import app.views.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The editor's text blocks and tools, stickers included. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    private DisplayActivity editor;

    @Before
    public void openEditor() {
        // The spaces around the name must be trimmed, as the first test checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayActivity.class)
                .putExtra("real_txt", " Alice ");
        // setup runs the activity through create, start, resume and becoming visible.
        editor = Robolectric.buildActivity(DisplayActivity.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task already posted to the paused main looper, such as work queued by click
        // handlers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    /** Lays the list out so its rows exist, then taps the view {@code id} of row {@code position}. */
    private static void tapRow(RecyclerView list, int position, int id) {
        // A recycler builds view holders only for rows that fit its laid-out area, so without a
        // large exact size findViewHolderForAdapterPosition could return null for rows such as 25.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 300);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle();
    }

    private static TextView[] texts() {
        return new TextView[]{DisplayActivity.realText, DisplayActivity.realText2,
                DisplayActivity.flippedText, DisplayActivity.flippedText2};
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and event time are both now, with meta state 0; dispatchTouchEvent sends the event
        // through the view's own touch handling.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void showsTheLineWithItsMirrorAndDragsIt() {
        assertEquals("Alice", DisplayActivity.realText.getText().toString());
        assertEquals("Alice", DisplayActivity.flippedText.getText().toString());
        // With one line of text, the second line's block stays hidden.
        assertEquals(View.GONE, editor.llView2.getVisibility());

        float x = editor.llView1.getX();
        float y = editor.llView1.getY();
        // Moving from (10, 10) to (60, 90) must shift the block by the same (50, 80).
        touch(editor.llView1, MotionEvent.ACTION_DOWN, 10, 10);
        touch(editor.llView1, MotionEvent.ACTION_MOVE, 60, 90);
        assertEquals(x + 50, editor.llView1.getX(), 0.01);
        assertEquals(y + 80, editor.llView1.getY(), 0.01);
    }

    @Test
    public void gradientPaintsAllTextsWithTwoOrThreeColours() {
        tap(R.id.gr_ll);
        GradientAdapter gradients = (GradientAdapter) DisplayActivity.gradientRecycler.getAdapter();
        assertEquals(View.VISIBLE, DisplayActivity.gradientRecycler.getVisibility());
        // Rows are found by their middle colour: the empty one and #ff00cc give the two- and
        // three-colour gradients.
        int twoColours = gradients.middleColors.indexOf("");
        int threeColours = gradients.middleColors.indexOf("#ff00cc");

        tapRow(DisplayActivity.gradientRecycler, twoColours, R.id.preview_text);
        Shader first = DisplayActivity.realText.getPaint().getShader();
        assertNotNull(first);
        // The line and its mirror share one Shader object.
        assertSame(first, DisplayActivity.flippedText.getPaint().getShader());
        assertEquals(twoColours, gradients.selectedIndex);

        tapRow(DisplayActivity.gradientRecycler, threeColours, R.id.preview_text);
        // A three-colour gradient makes a new shader and also reaches the second line.
        assertNotSame(first, DisplayActivity.realText.getPaint().getShader());
        assertNotNull(DisplayActivity.realText2.getPaint().getShader());

        // A text colour afterwards clears the gradient.
        tap(R.id.clr_ll);
        ColorAdapter2 palette = (ColorAdapter2) DisplayActivity.colorRecycler.getAdapter();
        // Row 3 must give all four texts palette.colors[3] as their colour and drop their shaders.
        tapRow(DisplayActivity.colorRecycler, 3, R.id.color_img_row);
        for (TextView text : texts()) {
            assertNull(text.getPaint().getShader());
            assertEquals(Color.parseColor(palette.colors[3]), text.getCurrentTextColor());
        }
    }

    @Test
    public void fontIsSetOnAllTextsAndStoredForTheGradients() {
        tap(R.id.font_ll);
        FontAdapter fonts = (FontAdapter) DisplayActivity.fontRecycler.getAdapter();
        assertTrue(fonts.fonts.size() >= 2);
        // Row 1 is used since the list has at least two fonts; every text must end up with the
        // same typeface.
        tapRow(DisplayActivity.fontRecycler, 1, R.id.preview_text);
        for (TextView text : texts()) {
            assertSame(DisplayActivity.realText.getTypeface(), text.getTypeface());
        }
        // The chosen font is stored under FONT_STYLE; the default f14.otf is returned only when
        // nothing was stored.
        assertEquals(fonts.fonts.get(1), editor.accountProvider.getFontStyle("FONT_STYLE", "f14.otf"));
        tap(R.id.gr_ll);
        assertTrue(DisplayActivity.gradientRecycler.getAdapter() instanceof GradientAdapter);
    }

    @Test
    public void backgroundImageHidesShadowsAndAColourTintsThem() throws Exception {
        tap(R.id.bg_ll);
        ColorAdapter backgrounds = (ColorAdapter) DisplayActivity.colorRecycler.getAdapter();
        // Row 0 sets an image background, which hides the text shadows.
        tapRow(DisplayActivity.colorRecycler, 0, R.id.color_img_row);
        assertEquals(View.GONE, DisplayActivity.shadowLayout1.getVisibility());
        // Glide decodes the image off the main thread.
        for (int i = 0; i < 100 && !isImage(DisplayActivity.mainSaveLayout.getBackground()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(isImage(DisplayActivity.mainSaveLayout.getBackground()));

        // Row 25 sets a plain colour, shows the shadows again and tints the shadow image with a
        // colour filter.
        tapRow(DisplayActivity.colorRecycler, 25, R.id.color_img_row);
        int colour = Color.parseColor(backgrounds.colors[25]);
        assertEquals(colour, ((ColorDrawable) DisplayActivity.mainSaveLayout.getBackground()).getColor());
        assertEquals(View.VISIBLE, DisplayActivity.shadowLayout1.getVisibility());
        assertNotNull(DisplayActivity.shadowImage.getColorFilter());
        assertEquals(25, backgrounds.selectedIndex);

        // The same adapter outside the background mode lists the colours alone.
        ColorAdapter textColours = new ColorAdapter(editor, "t_color");
        DisplayActivity.colorRecycler.setAdapter(textColours);
        // In text-colour mode the list is 20 rows shorter and row 0 maps to colors[20], so the
        // first 20 entries are skipped.
        assertEquals(backgrounds.colors.length - 20, textColours.getItemCount());
        tapRow(DisplayActivity.colorRecycler, 0, R.id.color_img_row);
        assertEquals(Color.parseColor(backgrounds.colors[20]), DisplayActivity.realText.getCurrentTextColor());
    }

    /**
     * A background counts as an image when one is set and it is not a plain ColorDrawable.
     */
    private static boolean isImage(Drawable background) {
        return background != null && !(background instanceof ColorDrawable);
    }

    @Test
    public void stickersAreAddedSwappedAndReleased() {
        tap(R.id.sticker_ll);
        assertEquals(View.VISIBLE, editor.stickerCategoryLayout.getVisibility());
        tap(R.id.ll_cat_love);
        CategoryAdapter love = (CategoryAdapter) DisplayActivity.stickerRecycler.getAdapter();
        // The love tab lists stickers from the love folder.
        assertEquals("love", love.folder);
        // Only the tapped tab is highlighted.
        assertFalse(editor.catLoveLayout.getBackground() instanceof ColorDrawable);
        // An unselected tab has a ColorDrawable of colour 0, while the selected one's background
        // is not a ColorDrawable.
        assertEquals(0, ((ColorDrawable) editor.catKingLayout.getBackground()).getColor());

        tapRow(DisplayActivity.stickerRecycler, 0, R.id.color_img_row);
        assertEquals(1, DisplayActivity.stickerContainerLayout.getChildCount());
        StickerView first = (StickerView) DisplayActivity.stickerContainerLayout.getChildAt(0);
        assertTrue(first.getEditMode());
        // The new sticker is in edit mode, and the static CategoryAdapter.stickerView points to
        // it.
        assertSame(first, CategoryAdapter.stickerView);

        // While the sticker is edited, another image replaces its picture.
        tap(R.id.ll_cat_city);
        assertEquals(0, ((ColorDrawable) editor.catLoveLayout.getBackground()).getColor());
        android.graphics.Bitmap before = first.bitmap;
        // Row 0 of the city tab is tapped while the sticker is edited: the count stays 1 and the
        // sticker's bitmap changes.
        tapRow(DisplayActivity.stickerRecycler, 0, R.id.color_img_row);
        assertEquals(1, DisplayActivity.stickerContainerLayout.getChildCount());
        assertNotSame(before, first.bitmap);

        // A tap on the canvas ends editing, so the next image is a new sticker.
        tap(R.id.main_save_layout);
        assertFalse(first.getEditMode());
        tapRow(DisplayActivity.stickerRecycler, 0, R.id.color_img_row);
        // The container now holds two stickers, and the new one must be in edit mode.
        assertEquals(2, DisplayActivity.stickerContainerLayout.getChildCount());
        assertTrue(((StickerView) DisplayActivity.stickerContainerLayout.getChildAt(1)).getEditMode());

        tap(R.id.close_sticker_btn);
        // The close button hides the whole sticker category panel.
        assertEquals(View.GONE, editor.stickerCategoryLayout.getVisibility());
    }
}
