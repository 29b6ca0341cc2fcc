package com.meltavio.mynamemeaning;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.meltavio.mynamemeaning.Activities.NameMeaningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, run on request only:
 * mvn -q test -Dtest=StartApp -Dname="Anna Marie"
 * Opens the launcher, types the name, presses the button, prints the two columns and writes the
 * screen to target/name-meaning.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        NameMeaningActivity activity = Launcher.openName(System.getProperty("name", "Anna Marie"));
        // Meanings use limit -1 so trailing empty lines stay and each letter keeps its row; there
        // must be at least as many meanings as letters.
        String[] letters = activity.nameTextView.getText().toString().split("\n");
        String[] words = activity.meaningTextView.getText().toString().split("\n", -1);
        for (int i = 0; i < letters.length; i++) System.out.println(String.format("%-4s %s", letters[i], words[i]));

        View screen = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the decor view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/name-meaning.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/name-meaning.png");
    }
}
