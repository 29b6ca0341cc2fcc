/*
 * Lists the files of the "namecards" asset folder, shows each one as an image cell in a grid, and
 * on a tap returns that file's path as the activity result and closes. The cards array is filled
 * once in onCreate, and both the adapter and the click listener index it by position, so a cell
 * and its result always name the same file.
 */
package com.meltavio.mynamemeaning.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.meltavio.mynamemeaning.R;

import java.io.IOException;

/**
 * Shows the name cards of the "namecards" asset folder. A tapped card is handed back with its
 * position and its "assets://" path.
 */
public class NameCardActivity extends Activity {
    public static final String CARD_FOLDER = "namecards";
    public String[] cards;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_namecard);

        try {
            // Holds file names without the folder, which is why both the loader and the result add
            // "namecards/" again.
            cards = getAssets().list(CARD_FOLDER);
        } catch (IOException e) {
            e.printStackTrace();
            // If the folder can't be read, an empty array leaves the grid with no cells instead of
            // a null adapter.
            cards = new String[0];
        }

        GridView cardGrid = findViewById(R.id.gvNameCard);
        cardGrid.setAdapter(new ArrayAdapter<String>(this, 0, cards) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView card = new ImageView(NameCardActivity.this);
                // Each cell spans the column's width and is 300 pixels tall; CENTER_CROP fills it
                // without stretching the picture.
                card.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 300));
                card.setScaleType(ImageView.ScaleType.CENTER_CROP);
                try {
                    card.setImageBitmap(BitmapFactory.decodeStream(getAssets().open(CARD_FOLDER + "/" + cards[position])));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return card;
            }
        });
        cardGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("fromAsset", "assets://" + CARD_FOLDER + "/" + cards[position]));
                finish();
            }
        });
    }
}
