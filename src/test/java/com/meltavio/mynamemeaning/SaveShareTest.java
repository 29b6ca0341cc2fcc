/*
 * Checks saving and sharing. The save button shows a progress dialog, and a background task writes
 * the editor frame as a JPEG into the ImageStore folder on external storage and records its path
 * in NameMeaningActivity.savedImagePath. A done dialog's OK then opens the share screen. Other
 * tests cover a frame changed during saving, a failed write, the share intent, the banner's
 * loading view and the trimmed capture.
 */
package com.meltavio.mynamemeaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ImageStore;
import com.meltavio.mynamemeaning.Activities.NameMeaningActivity;
import com.meltavio.mynamemeaning.Activities.ShareImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {

    /** Saves from the name's screen, checks the progress and the JPEG, and presses the done dialog's OK. */
    static Intent saveAndPressOk(NameMeaningActivity activity) throws Exception {
        activity.findViewById(R.id.aSave).performClick();
        // The latest dialog right after the click is the progress dialog.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("Saving Image", shadowOf(progress).getMessage().toString());
        File dir = new File(Environment.getExternalStorageDirectory(), ImageStore.folderName);
        // The write runs off the main thread, so the folder is polled up to 200 times, 50 ms
        // apart, ten seconds in all.
        for (int i = 0; i < 200 && (dir.list() == null || dir.list().length == 0); i++) Thread.sleep(50);
        String[] saved = dir.list();
        assertEquals(1, saved.length);
        // The file name must be eight digits, an underscore, six digits and ".jpeg".
        assertTrue(saved[0], saved[0].matches("\\d{8}_\\d{6}\\.jpeg"));
        // The static path must point at that file, because the share screen reads it.
        assertEquals(new File(dir, saved[0]).getAbsolutePath(), NameMeaningActivity.savedImagePath);

        // The progress dialog is still up after 1.9 s of main-thread time and gone by 2.1 s, so it
        // closes about two seconds after the click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(progress.isShowing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(progress.isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.delete_ok).performClick();
        assertFalse(done.isShowing());
        // Returns the intent OK started, or null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void saveWritesTheFrameAsJpegThenOpensTheShareScreen() throws Exception {
        NameMeaningActivity activity = Launcher.openName("Al");
        SnapTextTest.addText(activity, "Hi");
        // Layout must run so the added text has a position before the frame is saved.
        Launcher.idle();
        Intent share = saveAndPressOk(activity);
        assertEquals(ShareImageActivity.class.getName(), share.getComponent().getClassName());

        Bitmap jpeg = BitmapFactory.decodeFile(NameMeaningActivity.savedImagePath);
        // The JPEG has the editor frame's size, so the whole frame is captured.
        assertEquals(activity.editorFrame.getWidth(), jpeg.getWidth());
        assertEquals(activity.editorFrame.getHeight(), jpeg.getHeight());
        int picture = ((BitmapDrawable) activity.getResources().getDrawable(R.drawable.ic_namecard)).getBitmap().getPixel(0, 0);
        int corner = jpeg.getPixel(jpeg.getWidth() - 1, jpeg.getHeight() - 1);
        // The bottom-right corner shows the default name-card picture; JPEG is lossy, so the
        // channels are compared within 8.
        assertEquals(Color.blue(picture), Color.blue(corner), 8);
        View text = activity.editorFrame.getChildAt(activity.editorFrame.getChildCount() - 1);
        int onText = jpeg.getPixel(text.getLeft() + 2, text.getTop() + 2);
        // Two pixels inside the text's top-left corner, blue must be at least 30 below the
        // picture's, which shows the text was drawn into the file.
        assertTrue(Color.blue(onText) < Color.blue(picture) - 30);
    }

    @Test
    public void saveKeepsTheFrameAsItWasWhenTapped() throws Exception {
        List<Runnable> background = new ArrayList<>();
        // Background tasks are collected instead of run, so the test decides when the write
        // happens.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        NameMeaningActivity activity = Launcher.openName("Al");
        activity.findViewById(R.id.aSave).performClick();
        // The picture turns red after the tap but before the write runs. The file must still show
        // the name card, so the frame is captured when the button is tapped.
        activity.photoView.setImageDrawable(new ColorDrawable(Color.RED));
        Launcher.idle();
        background.get(0).run();

        Bitmap jpeg = BitmapFactory.decodeFile(NameMeaningActivity.savedImagePath);
        int picture = ((BitmapDrawable) activity.getResources().getDrawable(R.drawable.ic_namecard)).getBitmap().getPixel(0, 0);
        assertEquals(Color.red(picture), Color.red(jpeg.getPixel(0, 0)), 8);
    }

    @Test
    public void failedWriteIsNotReportedAsSaved() throws Exception {
        // Background tasks run at once on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        NameMeaningActivity activity = Launcher.openName("Al");
        File dir = new File(Environment.getExternalStorageDirectory(), ImageStore.folderName);
        dir.getParentFile().mkdirs();
        // A plain file sits where the folder should be, so the folder can't be created and the
        // write fails.
        assertTrue(dir.createNewFile());
        activity.findViewById(R.id.aSave).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(progress.isShowing());
        // No done dialog follows the progress dialog; a toast reports the failure instead.
        assertSame(progress, ShadowDialog.getLatestDialog());
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // Nothing is started, so the share screen never opens.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareScreenShowsTheSavedJpegAndSendsIt() throws Exception {
        Intent open = saveAndPressOk(Launcher.openName("Al"));
        ShareImageActivity share = Robolectric.buildActivity(ShareImageActivity.class, open).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.ivSavedImage)).getDrawable()).getBitmap();
        // The width is compared with the saved file's to show that the same JPEG is displayed.
        assertEquals(BitmapFactory.decodeFile(NameMeaningActivity.savedImagePath).getWidth(), shown.getWidth());

        share.findViewById(R.id.aShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(new File(NameMeaningActivity.savedImagePath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void loadingShowsWhileTheBannerLoads() throws Exception {
        // The activity is only created, not started or resumed, so the loading view is checked
        // before queued work runs.
        ActivityController<NameMeaningActivity> controller =
                Robolectric.buildActivity(NameMeaningActivity.class, Launcher.typeName("Al")).create();
        View loading = controller.get().findViewById(R.id.dLoading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Once queued main-thread work has run, the banner request has ended and the loading view
        // must be gone.
        Launcher.idle();
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void cropKeepsTheLastColumnAndRow() throws Exception {
        NameMeaningActivity activity = Launcher.openName("Al");
        // The picture is cleared and the name block hidden, so the red box is the only content
        // drawn.
        activity.photoView.setImageDrawable(null);
        activity.mainLayout.setVisibility(View.INVISIBLE);
        View box = new View(activity);
        box.setBackgroundColor(Color.RED);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(80, 60);
        // The box covers x 10 to 89 and y 20 to 79 of the frame.
        params.leftMargin = 10;
        params.topMargin = 20;
        activity.editorFrame.addView(box, params);
        Launcher.idle();
        // The trimmed capture must be exactly the box, 80 by 60, with its bottom-right pixel (79,
        // 59) red, so the bounds include the last column and row.
        Bitmap trimmed = activity.captureTrimmedBitmap();
        assertEquals(80, trimmed.getWidth());
        assertEquals(60, trimmed.getHeight());
        assertEquals(Color.RED, trimmed.getPixel(79, 59));
    }
}
