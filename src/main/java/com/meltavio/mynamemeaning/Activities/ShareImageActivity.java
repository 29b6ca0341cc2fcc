/*
 * Loads the JPEG whose path the save step left in NameMeaningActivity.savedImagePath and shows it.
 * The share button hands the same file to a system chooser as an image/jpeg stream.
 */
package com.meltavio.mynamemeaning.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.meltavio.mynamemeaning.R;

import java.io.File;

/**
 * Shows the picture saved last and offers it to other apps.
 */
public class ShareImageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // Read once in onCreate and reused by the click handler, so the file that is shared is the
        // one on screen.
        final String path = NameMeaningActivity.savedImagePath;
        ((ImageView) findViewById(R.id.ivSavedImage)).setImageBitmap(BitmapFactory.decodeFile(path));
        findViewById(R.id.aShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
                // The chooser lets the user pick the receiving app each time.
                startActivity(Intent.createChooser(share, "Share Image"));
            }
        });
    }
}
