/*
 * Checks the name screen end to end: each letter beside a word for that letter, refresh, the text
 * size bar, the exit prompt, and how the word list matches categories. words collects the "quote"
 * column of every row the helper returns for a category, and assertRows checks each shown row
 * against that list.
 */
package com.meltavio.mynamemeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;

import com.AttitudeDatabaseHelper;
import com.meltavio.mynamemeaning.Activities.NameMeaningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NameMeaningTest {

    static List<String> words(AttitudeDatabaseHelper db, String category) {
        List<String> words = new ArrayList<>();
        Cursor cursor = db.queryByCategory(category);
        while (cursor.moveToNext()) words.add(cursor.getString(cursor.getColumnIndex("quote")));
        cursor.close();
        return words;
    }

    /** One row per character of the upper-cased name: "c -" beside a word of c, blank for a space. */
    static void assertRows(NameMeaningActivity activity, String name) {
        // The -1 limit keeps trailing empty parts. Each column must split into one more part than
        // the name has characters; for example, "AL" must give three parts, of which only the
        // first two are checked.
        String[] letters = activity.nameTextView.getText().toString().split("\n", -1);
        String[] meanings = activity.meaningTextView.getText().toString().split("\n", -1);
        assertEquals(name.length() + 1, letters.length);
        assertEquals(name.length() + 1, meanings.length);
        for (int i = 0; i < name.length(); i++) {
            String c = name.substring(i, i + 1);
            assertEquals(c.equals(" ") ? "" : c + " -", letters[i]);
            if (c.equals(" ")) assertEquals("", meanings[i]);
            else assertTrue(meanings[i], words(activity.quoteDb, c).contains(meanings[i]));
        }
    }

    @Test
    public void typedNameShowsEachLetterBesideAWordOfIt() throws Exception {
        // The input is mixed case because the start screen upper-cases it; the space checks the
        // blank row.
        assertRows(Launcher.openName("Anna Marie"), "ANNA MARIE");
    }

    @Test
    public void refreshPicksNewWordsInTheSameRows() throws Exception {
        NameMeaningActivity activity = Launcher.openName("Zoe Xu");
        activity.findViewById(R.id.aRefresh).performClick();
        // After two refreshes the same row rules must still hold.
        activity.findViewById(R.id.aRefresh).performClick();
        assertRows(activity, "ZOE XU");
    }

    @Test
    public void sizeBarSetsBothColumnsToProgressPlusTwenty() throws Exception {
        NameMeaningActivity activity = Launcher.openName("Al");
        activity.findViewById(R.id.aSize).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.seek_lay).getVisibility());
        ((SeekBar) activity.findViewById(R.id.seek1)).setProgress(5);
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, activity.getResources().getDisplayMetrics());
        assertEquals(px, activity.nameTextView.getTextSize(), 0.01);
        assertEquals(px, activity.meaningTextView.getTextSize(), 0.01);
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        NameMeaningActivity activity = Launcher.openName("Al");
        activity.findViewById(R.id.aBackKey).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit without saving image?", shadowOf(dialog).getMessage().toString());
        // Cancel closes the prompt and leaves the screen open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Launcher.idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // onBackPressed must raise the same prompt, and its OK finishes the activity.
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wordListMatchesUpperCaseLettersExactly() {
        AttitudeDatabaseHelper db = new AttitudeDatabaseHelper(RuntimeEnvironment.getApplication());
        assertEquals(10, words(db, "A").size());
        // Categories match exactly: lower case and a space find nothing, which is why MainActivity
        // upper-cases the name.
        assertEquals(0, words(db, "a").size());
        assertEquals(0, words(db, " ").size());
        // A category containing quotes and an OR clause is still taken as one literal string and
        // matches nothing.
        assertEquals(0, words(db, "A' OR '1'='1").size());
        // The X list is compared in full and in order.
        assertEquals(List.of("xanthous", "xiphophyllous", "xenial", "xenodochial", "xylotomous"), words(db, "X"));
    }
}
