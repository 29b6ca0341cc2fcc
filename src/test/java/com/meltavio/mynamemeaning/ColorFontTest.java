/*
 * Checks the colour and font pickers of the name screen. Each must restyle the letter column and
 * the meaning column together, and each dialog must close afterwards.
 */
package com.meltavio.mynamemeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltavio.mynamemeaning.Activities.NameMeaningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ColorFontTest {

    @Test
    public void pickedColourGoesToBothColumnsAndOkAndCancelClose() throws Exception {
        NameMeaningActivity activity = Launcher.openName("Al");
        // Runs once with OK and once with Cancel, opening the picker again each time.
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            activity.findViewById(R.id.aColor).performClick();
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(picker.isShowing());
            ViewGroup wheel = (ViewGroup) shadowOf(picker).getView();
            // Clicks the sixth swatch; its background colour is the value the text must take.
            wheel.getChildAt(5).performClick();
            int color = ((ColorDrawable) wheel.getChildAt(5).getBackground()).getColor();
            // Checked before any button is pressed, so the colour must apply on the swatch click
            // itself.
            assertEquals(color, activity.nameTextView.getCurrentTextColor());
            assertEquals(color, activity.meaningTextView.getCurrentTextColor());
            picker.getButton(button).performClick();
            // Queued main-thread work is run before the dialog's state is checked.
            Launcher.idle();
            assertFalse(picker.isShowing());
        }
    }

    @Test
    public void chosenFontGoesToBothColumns() throws Exception {
        NameMeaningActivity activity = Launcher.openName("Al");
        activity.findViewById(R.id.aFont).performClick();
        assertTrue(activity.fontPopup.isShowing());
        String[] fonts = activity.getAssets().list("fonts");
        // The popup must have one row per file in the "fonts" asset folder.
        assertEquals(fonts.length, activity.fontListView.getAdapter().getCount());
        TextView row = (TextView) activity.fontListView.getAdapter().getView(1, null, activity.fontListView);
        assertEquals(activity.fontNameList[1], row.getText().toString());
        // Compared by identity, so the row's typeface must be the very object createFromAsset
        // returns for "fonts/" plus the second file name.
        assertSame(Typeface.createFromAsset(activity.getAssets(), "fonts/" + fonts[1]), row.getTypeface());

        // Picking row 1 must put that typeface on both columns and close the popup.
        activity.fontListView.performItemClick(row, 1, 1);
        assertSame(row.getTypeface(), activity.nameTextView.getTypeface());
        assertSame(row.getTypeface(), activity.meaningTextView.getTypeface());
        assertFalse(activity.fontPopup.isShowing());
    }
}
