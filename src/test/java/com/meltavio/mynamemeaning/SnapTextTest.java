/*
 * Robolectric tests that drive NameMeaningActivity's text-overlay editor only through its views,
 * then check the dialog, the font and colour panels, the children of editorFrame, and the toasts.
 * Each test opens a fresh activity with Launcher.openName, so no state carries from one test to
 * the next. The two helpers are addText, which runs the whole add-text dialog, and touch, which
 * sends raw touch events.
 */
package com.meltavio.mynamemeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meltavio.mynamemeaning.Activities.NameMeaningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SnapTextTest {

    /**
     * Clicks the text tool, types, and presses done, then takes the last child of editorFrame.
     * This works only if done appends the new view at the end of the frame, and only for non-empty
     * text, since empty text is refused.
     */
    static TextView addText(NameMeaningActivity activity, String text) {
        activity.findViewById(R.id.aSnapText).performClick();
        activity.textInput.setText(text);
        activity.doneButton.performClick();
        return (TextView) activity.editorFrame.getChildAt(activity.editorFrame.getChildCount() - 1);
    }

    /**
     * The down time is 0 and the meta state is 0. The event goes straight to the view, so x and y
     * are in that view's own coordinates rather than the screen's.
     */
    static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void dialogAddsTextInPickedFontAndColour() throws Exception {
        NameMeaningActivity activity = Launcher.openName("Al");
        activity.findViewById(R.id.aSnapText).performClick();
        assertTrue(activity.textDialog.isShowing());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());

        activity.fontStyleButton.performClick();
        assertEquals(View.VISIBLE, activity.fontPanel.getVisibility());
        // Clicks position 3 with id 3 and a null view, so the grid's item listener must not rely
        // on the clicked view.
        activity.fontGrid.performItemClick(null, 3, 3);
        Typeface font = activity.textInput.getTypeface();
        // assertSame requires the very Typeface object that a fresh createFromAsset call gives for
        // presetFontFiles[3], not just an equal font.
        assertSame(Typeface.createFromAsset(activity.getAssets(), activity.presetFontFiles[3]), font);

        activity.colorButton.performClick();
        assertEquals(View.VISIBLE, activity.colorPanel.getVisibility());
        assertEquals(View.GONE, activity.fontPanel.getVisibility());
        activity.colorGrid.performItemClick(null, 4, 4);
        // The colour grid's position 4 must match element 4 of the static buildColorList, so the
        // grid and the list share one order.
        int color = (Integer) NameMeaningActivity.buildColorList().get(4);
        assertEquals(color, activity.textInput.getCurrentTextColor());

        activity.keyboardButton.performClick();
        assertEquals(View.GONE, activity.colorPanel.getVisibility());
        assertEquals(View.GONE, activity.fontPanel.getVisibility());

        int before = activity.editorFrame.getChildCount();
        activity.textInput.setText("Hello");
        activity.doneButton.performClick();
        assertFalse(activity.textDialog.isShowing());
        TextView added = (TextView) activity.editorFrame.getChildAt(before);
        assertEquals("Hello", added.getText().toString());
        assertEquals(color, added.getCurrentTextColor());
        assertSame(font, added.getTypeface());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) added.getLayoutParams()).gravity);
    }

    @Test
    public void alignmentCyclesCentreRightLeftAndEmptyTextIsRefused() throws Exception {
        NameMeaningActivity activity = Launcher.openName("Al");
        activity.findViewById(R.id.aSnapText).performClick();
        int[] gravities = {Gravity.RIGHT, Gravity.LEFT, Gravity.CENTER};
        int[] icons = {R.drawable.text_alignright, R.drawable.text_alignleft, R.drawable.text_aligncenter};
        for (int i = 0; i < 3; i++) {
            activity.gravityButton.performClick();
            // Masking with the expected value ignores the vertical gravity bits and checks only
            // that the horizontal bits are set. Starting from centre, the three clicks go right,
            // then left, then centre.
            assertEquals(gravities[i], activity.textInput.getGravity() & gravities[i]);
            // Each getDrawable call returns a new object, so the icons are compared by one sampled
            // pixel instead of by identity.
            int expected = ((BitmapDrawable) activity.getResources().getDrawable(icons[i])).getBitmap().getPixel(1, 1);
            assertEquals(expected, ((BitmapDrawable) activity.gravityButton.getDrawable()).getBitmap().getPixel(1, 1));
        }
        // After three clicks the mode is back to 0. The cycle therefore has length three, and
        // centre is mode 0.
        assertEquals(0, activity.gravityMode);

        int before = activity.editorFrame.getChildCount();
        // The text is still empty here, so done must raise the toast, keep the dialog open and add
        // no child.
        activity.doneButton.performClick();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.textDialog.isShowing());
        assertEquals(before, activity.editorFrame.getChildCount());
    }

    @Test
    public void backgroundColourGoesToTheSelectedTextOnlyOnceThereIsOne() throws Exception {
        NameMeaningActivity activity = Launcher.openName("Al");
        activity.findViewById(R.id.aSnapColor).performClick();
        assertEquals("First Add SnapText..", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.snapBackgroundLayout.getVisibility());

        TextView text = addText(activity, "Hi");
        activity.findViewById(R.id.aSnapColor).performClick();
        assertEquals(View.VISIBLE, activity.snapBackgroundLayout.getVisibility());
        // Lets layout run so that snapColorList has sized cells before the touch coordinates are
        // aimed at them.
        Launcher.idle();
        // x = 2*80+40 = 200 and y = 40 hit the middle of the third cell, index 2, assuming cells
        // 80 pixels wide.
        touch(activity.snapColorList, MotionEvent.ACTION_DOWN, 2 * 80 + 40, 40);
        touch(activity.snapColorList, MotionEvent.ACTION_UP, 2 * 80 + 40, 40);
        ColorDrawable background = (ColorDrawable) text.getBackground();
        // ColorDrawable.getColor carries the applied alpha, so forcing the top byte to 0xff
        // compares only the RGB part with the list colour.
        assertEquals((int) (Integer) NameMeaningActivity.buildColorList().get(2), background.getColor() | 0xff000000);
        // A colour picked before the opacity bar is moved starts at 128 out of 255.
        assertEquals(128, background.getAlpha());

        activity.snapOpacitySeekBar.setProgress(activity.snapOpacitySeekBar.getMax());
        assertEquals(255, background.getAlpha());
        activity.snapOpacitySeekBar.setProgress(0);
        // The lowest bar position gives an alpha of about 20, not 0, so a background never becomes
        // fully clear.
        assertEquals(20, background.getAlpha(), 1);
    }

    @Test
    public void touchedTextIsSelectedAndFollowsTheFinger() throws Exception {
        NameMeaningActivity activity = Launcher.openName("Al");
        TextView first = addText(activity, "One");
        TextView second = addText(activity, "Two");
        // Adding a text makes it the selected one, so the second text is selected before any
        // touch.
        assertSame(second, activity.selectedTextView);
        Launcher.idle();
        float x = first.getX(), y = first.getY();
        // A down event on the first text takes the selection from the second.
        touch(first, MotionEvent.ACTION_DOWN, 50, 10);
        assertSame(first, activity.selectedTextView);
        // The finger moves by (30, 40) from the down point, and the view must move by the same
        // amount.
        touch(first, MotionEvent.ACTION_MOVE, 80, 50);
        assertEquals(x + 30, first.getX(), 0.01);
        assertEquals(y + 40, first.getY(), 0.01);
        // Confirms that the drag moved the touched text only.
        assertNotEquals(first.getX(), second.getX(), 0.01);
    }
}
