/*
 * Checks the picture side of the name screen: importing from the gallery and from the name-card
 * grid, the blur bar, and dragging the name block. Each test reads its result from the bitmap
 * photoView shows, through shownPixel.
 */
package com.meltavio.mynamemeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.meltavio.mynamemeaning.Activities.NameCardActivity;
import com.meltavio.mynamemeaning.Activities.NameMeaningActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PictureTest {

    /**
     * Assumes photoView holds a BitmapDrawable; the cast fails if the picture was set another way.
     */
    static int shownPixel(NameMeaningActivity activity, int x, int y) {
        return ((BitmapDrawable) activity.photoView.getDrawable()).getBitmap().getPixel(x, y);
    }

    @Test
    public void galleryPickShowsThePickedImage() throws Exception {
        NameMeaningActivity activity = Launcher.openName("Al");
        activity.findViewById(R.id.aImport).performClick();
        activity.galleryButton.performClick();
        // Choosing the gallery must close the import popup before the pick starts.
        assertFalse(activity.galleryPopup.isShowing());
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // Request code 21 marks the gallery pick; the card grid uses 5.
        assertEquals(21, pick.requestCode);

        Bitmap picked = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.rgb(200, 120, 10));
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG at full quality is lossless, so the shown pixel can be compared exactly with the
            // fill colour.
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(Color.rgb(200, 120, 10), shownPixel(activity, 5, 5));
    }

    @Test
    public void tappedNameCardShowsInThePicture() throws Exception {
        NameMeaningActivity activity = Launcher.openName("Al");
        activity.findViewById(R.id.aImport).performClick();
        activity.wallPaperButton.performClick();
        assertFalse(activity.galleryPopup.isShowing());
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5, open.requestCode);

        // The card screen is built from the same intent the name screen started.
        NameCardActivity cards = Robolectric.buildActivity(NameCardActivity.class, open.intent).setup().get();
        GridView grid = cards.findViewById(R.id.gvNameCard);
        assertEquals(cards.getAssets().list("namecards").length, grid.getCount());
        // Tapping the second cell must finish the card screen with a result.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertTrue(cards.isFinishing());
        Intent result = shadowOf(cards).getResultIntent();
        String card = result.getStringExtra("fromAsset").replace("assets://", "");
        int expected = BitmapFactory.decodeStream(cards.getAssets().open(card)).getPixel(0, 0);

        shadowOf(activity).receiveResult(open.intent, shadowOf(cards).getResultCode(), result);
        // Pixel (3, 3) of the shown picture must equal pixel (0, 0) of the card file.
        assertEquals(expected, shownPixel(activity, 3, 3));
    }

    @Test
    public void blurBarBlursTheShownPictureUpToItsMaximum() throws Exception {
        NameMeaningActivity activity = Launcher.openName("Al");
        activity.findViewById(R.id.aSize).performClick();
        // Opening the blur panel after the size bar must hide the size bar and the snap
        // background.
        activity.findViewById(R.id.aBlur).performClick();
        assertEquals(View.VISIBLE, activity.blurPanel.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.seek_lay).getVisibility());
        assertEquals(View.GONE, activity.snapBackgroundLayout.getVisibility());

        // A single row of black, black, white, so blur along x is visible and blur along y changes
        // nothing.
        Bitmap edge = Bitmap.createBitmap(new int[]{Color.BLACK, Color.BLACK, Color.WHITE}, 3, 1, Bitmap.Config.ARGB_8888);
        activity.photoView.setImageBitmap(edge);
        activity.blurSeekBar.setProgress(1);
        // With radius 1 the window is three pixels. Pixel 0 sees black, black, black (its edge
        // repeated), giving 0. Pixel 1 sees black, black, white, giving 255 / 3 = 85. Pixel 2 sees
        // black, white, white (edge repeated), giving 170. Alpha stays 255 throughout.
        int[] expected = {0, 85, 170};
        for (int x = 0; x < 3; x++) assertEquals(Color.rgb(expected[x], expected[x], expected[x]), shownPixel(activity, x, 0));

        // Progress is taken as the radius, so at the maximum the window is 2 * max + 1 pixels. For
        // example, max 10 gives 21 pixels, 9 of them white at x = 0, so the red channel is 9 * 255
        // / 21 = 109.
        int max = activity.blurSeekBar.getMax();
        activity.blurSeekBar.setProgress(max);
        assertTrue(max > 3);
        // the window holds max - 1 + x copies of the white edge
        for (int x = 0; x < 3; x++) assertEquals((max - 1 + x) * 255 / (2 * max + 1), Color.red(shownPixel(activity, x, 0)));

        // Progress 0 must bring back the original pixels exactly.
        activity.blurSeekBar.setProgress(0);
        for (int x = 0; x < 3; x++) assertEquals(edge.getPixel(x, 0), shownPixel(activity, x, 0));
    }

    @Test
    public void nameBlockFollowsTheFinger() throws Exception {
        NameMeaningActivity activity = Launcher.openName("Al");
        View block = activity.mainLayout;
        float x = block.getX(), y = block.getY();
        // A press at (100, 100) followed by a move to (140, 70) must move the block by +40 in x
        // and -30 in y, keeping the offset taken at the press.
        block.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 100, 100, 0));
        block.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 140, 70, 0));
        assertEquals(x + 40, block.getX(), 0.01);
        assertEquals(y - 30, block.getY(), 0.01);
    }
}
