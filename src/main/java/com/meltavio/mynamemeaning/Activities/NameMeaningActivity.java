/*
 * Turns a name passed in the launching intent into an editable card. Each character of the name is
 * listed beside a random quote that the local quote database holds for that character, over a
 * background photo that can be replaced, blurred, restyled and decorated with movable text labels.
 * onCreate wires every toolbar button, and the panel buttons hide the size, blur and
 * label-background panels before opening their own panel, popup or dialog. Labels are built in
 * showTextDialog and placed into editorFrame by textAdder, while selectedTextView tracks the label
 * that the background strip and opacity bar recolour. Saving captures editorFrame, trims it to its
 * drawn area, writes a JPEG on a background thread, then offers a done dialog that leads to the
 * share screen, through an interstitial ad when one has loaded.
 */
package com.meltavio.mynamemeaning.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.meltavio.mynamemeaning.R;
import com.meltavio.mynamemeaning.Views.AdMobBanner;
import com.meltavio.mynamemeaning.Views.KenBurnsView.HorizontalListView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.FontListAdapter;
import com.ImageStore;
import com.DraggableTouchListener;
import com.FontPopupAdapter;
import com.AttitudeDatabaseHelper;
import com.BlurManager;
import com.MainTouchListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;

/**
 * Implements OnItemClickListener so the font popup list can report picks straight to onItemClick
 * further down. Editor state lives in the public fields that follow, and the static helpers below
 * read and write those fields for the anonymous listeners.
 */
public class NameMeaningActivity extends Activity implements AdapterView.OnItemClickListener {
    /**
     * These static fields are shared by every instance of the activity. currentBitmap holds the
     * picked gallery photo and, once a save starts, the trimmed capture that is written to disk.
     */
    public static Uri selectedImageUri;
    /**
     * Side length in pixels of every colour swatch in the text-dialog colour grid and in the
     * label-background strip. getSwatchSize applies it as both width and height.
     */
    public static int swatchSize = 80;
    public static Bitmap currentBitmap;
    public static ImageView photoView;
    /**
     * SaveImageTask sets both of these paths to the same full path of the newest JPEG.
     */
    public static String lastSavedPath;
    public static String savedImagePath;
    /**
     * Last colour chosen in the flower colour picker. The picker has already applied that colour
     * to the name and meaning text by the time it is stored here.
     */
    public int pickedColor;
    /**
     * Recreated on each showTextDialog call. The panels, grids and buttons taken from it are
     * rebound to the new dialog each time.
     */
    public Dialog textDialog;
    public LinearLayout fontPanel, colorPanel;
    public GridView fontGrid, colorGrid;
    public LinearLayout importButton;
    public LinearLayout colorButtonLayout;
    public LinearLayout mainLayout;
    public LinearLayout sizeButtonLayout;
    public LinearLayout galleryButton;
    public LinearLayout wallPaperButton;
    public LinearLayout fontButtonLayout;
    public LinearLayout refreshLayout;
    public LinearLayout snapTextLayout;
    public LinearLayout snapColorLayout;
    public LinearLayout snapBackgroundLayout;
    public LinearLayout blurButtonLayout;
    public ImageView saveButton;
    public FrameLayout editorFrame;
    public LinearLayout blurPanel;
    public ImageView backButton;
    public SeekBar blurSeekBar;
    public TextView nameTextView;
    public TextView meaningTextView;
    /**
     * The label that the label-background strip and the opacity bar act on. It starts as the
     * layout's aEnteredText view, then becomes each newly added label or whichever label was
     * touched last.
     */
    public TextView selectedTextView;
    public String name;
    /**
     * Position of the quote chosen at random from quoteList for the current character.
     */
    public int quoteIndex;
    public String[] nameChars;
    public String[] fontFileNames;
    public String[] fontNameList;
    public Typeface currentTypeface;
    public Cursor cursor;
    /**
     * Source image for blurring. Null means the next blur change reads the image from photoView,
     * which is why each new background resets this field to null.
     */
    public Bitmap unblurredBitmap;
    /**
     * Scratch list reused for each character: it is cleared, filled from the cursor, and then one
     * entry is picked at random.
     */
    public ArrayList<String> quoteList = new ArrayList<>();
    public Random random;
    public AttitudeDatabaseHelper quoteDb;
    /**
     * Holds one string per character of the name, spaces included. Both the first quote listing
     * and the refresh button walk this list.
     */
    public ArrayList<String> nameCharList = new ArrayList<>();
    public PopupWindow fontPopup, galleryPopup;
    public ListView fontListView;
    public LinearLayout anchorLayout;
    public Context context = this;
    public DisplayMetrics displayMetrics;
    /**
     * Checked in onActivityResult before a picked gallery photo is applied.
     */
    public boolean galleryEnabled = true;
    public SeekBar snapOpacitySeekBar;
    public HorizontalListView snapColorList;
    public ImageView colorButton;
    public ImageView fontStyleButton;
    public ImageView gravityButton;
    public ImageView keyboardButton;
    public ImageView doneButton;
    /**
     * One colour slot shared by two features: label text colour in the text dialog and label
     * background in setupSnapBackground. Picking a colour in one feature changes the starting
     * colour of the other. It starts as white.
     */
    public int snapColor = Color.WHITE;
    public EditText textInput;
    /**
     * Alignment cycle state for the text dialog: 0 is centre, 1 is right and 2 is left.
     */
    public int gravityMode = 0;
    public InputMethodManager imm;
    public InterstitialAd interstitialAd;
    /**
     * Stays null until a cell in the text dialog's font grid is tapped, and is passed as it is to
     * addText.
     */
    public Typeface selectedTypeface;

    /**
     * Alpha 0xff makes every returned colour fully opaque. h is the hue in degrees; s and v run
     * from 0 to 1.
     */
    public static int hsvToColor(float h, float s, float v) {
        float[] hsv = new float[]{h, s, v};
        return Color.HSVToColor(0xff, hsv);
    }

/////////////////////////////////////////////////////////////////////////////////
    ///////  MY COLOR PICKER
    /////////////////////////////////////////////////////////////////////////////////

    public static ArrayList buildColorList()
    {
        // Builds the swatch palette in a fixed order: pure hues, then paler tints, then darker
        // shades, then greys. Hue runs 0, 20, ..., 360, which gives 19 steps per loop, so the
        // first three groups hold 19 + 57 + 38 = 114 colours. Both colour grids show this same
        // order.
        int h;
        ArrayList colorList = new ArrayList();
        for (h = 0; h <= 360 ; h+=20)
        {
            colorList.add(hsvToColor(h, 1, 1));
        }
        // Saturation 0.25, 0.5 and 0.75 at full value give three pastel tints per hue, added hue
        // by hue.
        for (h = 0; h <= 360 ; h+=20)
        {
            colorList.add(hsvToColor(h, 0.25f, 1));
            colorList.add(hsvToColor(h, 0.5f, 1));
            colorList.add(hsvToColor(h, 0.75f, 1));
        }
        // Value 0.5 and 0.75 at full saturation give two darker shades per hue.
        for (h = 0; h <= 360 ; h+=20)
        {
            colorList.add(hsvToColor(h, 1, 0.5f));
            colorList.add(hsvToColor(h, 1, 0.75f));
        }
        // Saturation 0 drops the hue, so these are greys ordered by value, starting at black. l
        // grows by float steps of 0.1.
        for (float l = 0.0f; l <= 1.0f ; l += 0.1f)
        {
            colorList.add(hsvToColor(0, 0, l));
        }
        return colorList;
    }

    public static int getSwatchSize()
    {
        return swatchSize;
    }


    /**
     * Font files loaded from the asset root, not from the fonts folder, for the text dialog's font
     * grid. A grid position indexes straight into this array, so the order here is the display
     * order.
     */
    public String[] presetFontFiles =
            {
                    "font1.ttf",
                    "font2.ttf",
                    "font3.ttf",
                    "font4.TTF",
                    "font5.ttf",
                    "font6.TTF",
                    "font9.ttf",
                    "font11.ttf",
                    "font12.ttf",
                    "font14.TTF",
                    "font16.TTF",
                    "font17.ttf",
                    "font18.ttf",
                    "font19.ttf",
                    "font20.ttf",
                    "font21.ttf"

            };

    /**
     * Each static helper from here down reads or writes one field of the given activity, or
     * forwards to an instance method. The setters return the value they stored.
     */
    public static Bitmap getTrimmedBitmap(NameMeaningActivity activity)
    {
        return activity.captureTrimmedBitmap();
    }



    public static int getSnapColor(NameMeaningActivity activity)
    {
        return activity.snapColor;
    }

    public static int setSnapColor(NameMeaningActivity activity, int c)
    {
        activity.snapColor = c;
        return c;
    }

    public static ImageView getGravityButton(NameMeaningActivity activity)
    {
        return activity.gravityButton;
    }

    public static Dialog getTextDialog(NameMeaningActivity activity)
    {
        return activity.textDialog;
    }

    public static EditText getTextInput(NameMeaningActivity activity)
    {
        return activity.textInput;
    }

    public static Typeface getSelectedTypeface(NameMeaningActivity activity)
    {
        return activity.selectedTypeface;
    }

    public static Typeface setSelectedTypeface(NameMeaningActivity activity, Typeface tf)
    {
        activity.selectedTypeface = tf;
        return tf;
    }

    public static LinearLayout getFontPanel(NameMeaningActivity activity)
    {
        return activity.fontPanel;
    }

    public static LinearLayout getColorPanel(NameMeaningActivity activity)
    {
        return activity.colorPanel;
    }

    public static int getGravityMode(NameMeaningActivity activity)
    {
        return activity.gravityMode;

    }
    public static int setGravityMode(NameMeaningActivity activity, int m)
    {
        activity.gravityMode = m;
        return m;

    }

    public static AttitudeDatabaseHelper getQuoteDb(NameMeaningActivity activity)
    {
        return activity.quoteDb;
    }

    public static void launchPicker(NameMeaningActivity activity)
    {
        activity.pickImage();
    }


    public static int setPickedColor(NameMeaningActivity activity, int c)
    {
        activity.pickedColor = c;
        return c;
    }


    /**
     * Builds a fresh full-screen dialog for writing a label and rebinds the dialog fields each
     * time. Font, colour and alignment choices are applied to the EditText and also to a local
     * previewText view. Done passes the text, the shared snapColor and selectedTypeface to
     * textAdder.
     */
    public void showTextDialog()
    {
        textDialog = new Dialog(this);
        textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textDialog.setContentView(R.layout.activity_addtext);
        textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED raises the keyboard while the dialog is still being built, before the input
        // takes focus below.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        final TextView previewText = new TextView(this);

        textInput = textDialog.findViewById(R.id.aEditText);
        textInput.requestFocus();


/////////////////////////////////////////////////////////////////////////////////
        ///////  FONT
        /////////////////////////////////////////////////////////////////////////////////

        fontPanel = textDialog.findViewById(R.id.lyfontlist);
        // The font and colour panels start hidden. The toolbar buttons below show at most one of
        // them at a time, and the keyboard button hides both.
        fontPanel.setVisibility(View.GONE);

        fontGrid = textDialog.findViewById(R.id.ddFontList);

        // FontListAdapter gets the preset list, so cell i maps to presetFontFiles[i] in the click
        // handler.
        fontGrid.setAdapter(new FontListAdapter(this, presetFontFiles));
        fontGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {

                // Loads from the asset root here, without the fonts/ prefix that the main font
                // popup uses. A new Typeface is created on every tap.
                setSelectedTypeface(NameMeaningActivity.this,
                        Typeface.createFromAsset(getAssets(), presetFontFiles[i]));
                getTextInput(NameMeaningActivity.this).setTypeface(getSelectedTypeface(NameMeaningActivity.this));
                previewText.setTypeface(getSelectedTypeface(NameMeaningActivity.this));
            }
        });

  /////////////////////////////////////////////////////////////////////////////////
        ///////  COLORS
        /////////////////////////////////////////////////////////////////////////////////

        colorPanel = textDialog.findViewById(R.id.lycolorlist);
        colorPanel.setVisibility(View.GONE);

        colorGrid = textDialog.findViewById(R.id.gvcolorlist);
        // Same palette as the label-background strip, built again for this dialog.
        final ArrayList colors = buildColorList();

        // Uses simple_list_item_1 only for its TextView. Each cell's text is cleared and its
        // background is set to the palette colour, which gives a square swatch of swatchSize
        // pixels.
        final ArrayAdapter<Integer> colorListAdapter = new ArrayAdapter<Integer>(this.getApplicationContext(), android.R.layout.simple_list_item_1, colors) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                TextView swatch = (TextView)super.getView(position, convertView, parent);

                swatch.setBackgroundColor((Integer) colors.get(position));
                swatch.setText("");
                // New FILL_PARENT params replace whatever params the recycled view carried, and
                // then width and height are overwritten with the fixed swatch size.
                swatch.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT));
                AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) swatch.getLayoutParams();
                layoutParams.width = getSwatchSize();
                layoutParams.height = getSwatchSize();
                swatch.setLayoutParams(layoutParams);
                swatch.requestLayout();

                // Return the view
                return swatch;
            }
        };

        colorGrid.setAdapter(colorListAdapter);
        colorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is the Integer colour from the palette list. It becomes the shared
                // snapColor first and is then applied to the input and the preview.
                setSnapColor(NameMeaningActivity.this, (Integer)parent.getItemAtPosition(position));
                getTextInput(NameMeaningActivity.this).setTextColor(getSnapColor(NameMeaningActivity.this));
                previewText.setTextColor(getSnapColor(NameMeaningActivity.this));
            }
        });

        keyboardButton = textDialog.findViewById(R.id.iv_keyboard);
        // Returns to typing: brings the keyboard back and hides both option panels.
        keyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .showSoftInput(getTextInput(NameMeaningActivity.this), InputMethodManager.SHOW_FORCED);

                    getFontPanel(NameMeaningActivity.this).setVisibility(View.GONE);
                    getColorPanel(NameMeaningActivity.this).setVisibility(View.GONE);
            }
        });

        fontStyleButton= textDialog.findViewById(R.id.iv_fontstyle);
        // Shows only the font panel and hides the keyboard.
        fontStyleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    getFontPanel(NameMeaningActivity.this).setVisibility(View.VISIBLE);
                    getColorPanel(NameMeaningActivity.this).setVisibility(View.GONE);

                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getTextInput(NameMeaningActivity.this).getWindowToken(), 0);
            }
        });

        colorButton = textDialog.findViewById(R.id.iv_color);
        // The mirror of the font button: hides the keyboard, shows the colour panel and hides the
        // font panel.
        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getTextInput(NameMeaningActivity.this).getWindowToken(), 0);

                    getColorPanel(NameMeaningActivity.this).setVisibility(View.VISIBLE);
                    getFontPanel(NameMeaningActivity.this).setVisibility(View.GONE);


            }
        });

        gravityButton = textDialog.findViewById(R.id.iv_gravity);
        gravityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap moves the cycle centre (0) → right (1) → left (2) → centre, and sets
                // the icon, the input gravity and the preview gravity together. gravityMode starts
                // at 0, so the first tap always moves to right, whatever alignment the layout gave
                // the input.
                if (getGravityMode(NameMeaningActivity.this) == 0)
                {
                    setGravityMode(NameMeaningActivity.this, 1);
                    getGravityButton(NameMeaningActivity.this).setImageDrawable(getResources().getDrawable(R.drawable.text_alignright));
                    getTextInput(NameMeaningActivity.this).setGravity(Gravity.RIGHT);
                    previewText.setGravity(Gravity.RIGHT);
                }
                else if (getGravityMode(NameMeaningActivity.this) == 1)
                {
                    gravityButton.setImageDrawable(getResources().getDrawable(R.drawable.text_alignleft));
                    getTextInput(NameMeaningActivity.this).setGravity(Gravity.LEFT);
                    previewText.setGravity(Gravity.LEFT);
                    setGravityMode(NameMeaningActivity.this, 2);
                }
                else if (getGravityMode(NameMeaningActivity.this) == 2)
                {
                    setGravityMode(NameMeaningActivity.this, 0);
                    gravityButton.setImageDrawable(getResources().getDrawable(R.drawable.text_aligncenter));
                    getTextInput(NameMeaningActivity.this).setGravity(Gravity.CENTER);
                    previewText.setGravity(Gravity.CENTER);
                }
            }
        });

        doneButton = textDialog.findViewById(R.id.iv_done);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the check below, so it also goes away when the
                // empty-text toast is shown.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                //check conditions
                String enteredText = getTextInput(NameMeaningActivity.this).getText().toString();
                // Only an empty string is rejected. Text made only of spaces passes and becomes a
                // label.
                if (enteredText.isEmpty())
                {
                    Toast.makeText(NameMeaningActivity.this, "Please Enter Text", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // The label takes the current shared snapColor, which a pick in the
                    // label-background strip may also have changed.
                    textAdder.addText(enteredText,
                            getSnapColor(NameMeaningActivity.this),
                            getSelectedTypeface(NameMeaningActivity.this));
                    getTextDialog(NameMeaningActivity.this).dismiss();

                }
            }
        });

        // The window's width and height are set to MATCH_PARENT after show(). The rest of the
        // existing window attributes are copied first so they are kept.
        textDialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = textDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * Callback that turns the dialog's text, colour and typeface into a label on the editor frame.
     */
    public interface TextAdder
    {
        public void addText(String enteredText, final int col, final Typeface fonttype);
    }

    /**
     * Each label is a new TextView across the full width of editorFrame, centred by its
     * FrameLayout gravity, with the translucent black_trans background and 20sp text. The touch
     * listener's callback makes a touched label the selectedTextView, so later background changes
     * go to that label.
     */
    public TextAdder textAdder = new TextAdder()
    {
        public void addText(String enteredText, int col, Typeface fonttype)
        {

            TextView myTextView = new TextView(NameMeaningActivity.this);
            myTextView.setOnTouchListener(new DraggableTouchListener(NameMeaningActivity.this, false, true, false,
                    new DraggableTouchListener.OnTouchCallback() {
                        @Override
                        public void onViewTouched(int id, View view) {
                            selectedTextView = (TextView) view;
                        }
                    }));

            myTextView.setText(enteredText);
            myTextView.setTypeface(fonttype);
            myTextView.setTextColor(col);

            myTextView.setBackgroundColor(getResources().getColor(R.color.black_trans));
            myTextView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

            myTextView.setGravity(Gravity.CENTER);

            // non-negative random view id
            int randomId = new Random().nextInt();
            // Math.abs turns a negative random int into a positive id. The id is not compared with
            // ids already in the frame.
            myTextView.setId(Math.abs(randomId));
            myTextView.setTextSize(20);
            myTextView.setPadding(10, 5, 10, 5);
            // The new label becomes the selection at once, before it is ever touched.
            selectedTextView = myTextView;
            editorFrame.addView(myTextView);
        }
    };

    /**
     * Fills the horizontal strip with the palette and binds the strip and the opacity bar to
     * whatever selectedTextView is at the moment of each event. It runs every time the panel is
     * opened, so the adapter and the listeners are replaced each time.
     */
    public void setupSnapBackground()
    {
        final ArrayList colors = buildColorList();

        final ArrayAdapter<Integer> colorListAdapter = new ArrayAdapter<Integer>(this.getApplicationContext(), android.R.layout.simple_list_item_1, colors) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // Same swatch cell as in the text dialog, plus 2 pixels of horizontal padding.
                TextView swatch = (TextView)super.getView(position, convertView, parent);
                swatch.setBackgroundColor((Integer) colors.get(position));
                swatch.setText("");
                swatch.setPadding(2, 0, 2, 0);
                swatch.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.FILL_PARENT));
                AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) swatch.getLayoutParams();
                layoutParams.width = getSwatchSize();
                layoutParams.height = getSwatchSize();
                swatch.setLayoutParams(layoutParams);
                swatch.requestLayout();

                // Return the view
                return swatch;
            }
        };

        snapColorList.setAdapter(colorListAdapter);
        snapColorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // A pick replaces the label's background with an opaque palette colour, and alpha
               // 128 out of 255 then makes it about half transparent. The same tap also dismisses
               // textDialog.
               setSnapColor(NameMeaningActivity.this, (Integer)parent.getItemAtPosition(position));
               selectedTextView.setBackgroundColor(getSnapColor(NameMeaningActivity.this));
               selectedTextView.getBackground().setAlpha(128);
                getTextDialog(NameMeaningActivity.this).dismiss();
            }
        });

        snapOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Alpha is progress + 20, so progress 0 still leaves alpha 20 and progress 100
                // gives 120. Through this bar the background never reaches alpha 0.
                selectedTextView.getBackground().setAlpha(progress + 20);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }


    /**
     * Creates the interstitial with the placement id from string resources and starts loading it.
     * Only dismissal is acted on: it opens the share screen. If the ad never loads,
     * showSaveDoneDialog opens the share screen directly.
     */
    public void loadInterstitialAd(Context context) {
        interstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.fb_interestial_id));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                openShareScreen();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Full-screen focusable popup listing every file in assets/fonts, anchored at the bottom of
     * anchorLayout. Row clicks go to this activity's onItemClick, which closes the popup through
     * the fontPopup field, so that field must hold the popup shown here.
     */
    public void showFontPopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.list_layout, null);
        layout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_down_cornar));
        fontPopup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        fontPopup.setContentView(layout);
        fontPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fontPopup.setOutsideTouchable(true);
        fontPopup.showAtLocation(anchorLayout, Gravity.BOTTOM, 0, 0);

        fontListView = layout.findViewById(R.id.ddList);
        fontListView.setAdapter(new FontPopupAdapter(this, fontFileNames, fontNameList));
        fontListView.setOnItemClickListener(this);

        // 20-pixel sage-coloured dividers separate the rows.
        fontListView.setDivider(new ColorDrawable(this.getResources().getColor(R.color.sage)));
        fontListView.setDividerHeight(20);

    }

    /**
     * Centred full-screen popup with two background sources: the device gallery (request code
     * PICK_IMAGE) and the name-card screen (request code 5). Both results arrive in
     * onActivityResult.
     */
    public void showGalleryPopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.activity_gallery_popup, null);
        layout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_down_cornar));
        galleryPopup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        galleryPopup.setContentView(layout);
        galleryPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        galleryPopup.setOutsideTouchable(true);
        galleryPopup.showAtLocation(anchorLayout, Gravity.CENTER, 0, 0);

        galleryButton = layout.findViewById(R.id.aGallery);
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pickImage dismisses this popup itself after it starts the picker.
                launchPicker(NameMeaningActivity.this);
            }
        });

        wallPaperButton = layout.findViewById(R.id.aWallPaper);
        wallPaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(NameMeaningActivity.this, NameCardActivity.class), 5);
                galleryPopup.dismiss();
            }
        });

    }

    /**
     * Shown after a successful save. OK shows the interstitial if it has finished loading, and the
     * ad's dismissal then opens the share screen; otherwise the share screen opens at once. Either
     * way this dialog closes.
     */
    public void showSaveDoneDialog() {
        final Dialog doneDialog = new Dialog(this, android.R.style.Theme_Translucent);
        doneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        doneDialog.setContentView(R.layout.dialog_done);
        doneDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        doneDialog.setCanceledOnTouchOutside(true);
        Button okButton = doneDialog.findViewById(R.id.delete_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }else {
                    openShareScreen();
                }
                doneDialog.dismiss();
            }
        });
        doneDialog.show();
    }

    /**
     * Applies a newly chosen background. On the gallery path, currentBitmap and photoView both
     * load from the same URI. An IOException while reading the bitmap skips setImageURI, so the
     * old background stays.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // PICK_IMAGE comes from pickImage(); 5 is the NameCardActivity request started from the
        // gallery popup.
        if (requestCode == PICK_IMAGE) {
            if (resultCode == RESULT_OK) {

                // This null check guards only the galleryEnabled block below it, since the if has
                // no braces.
                if (data != null)

                    if (galleryEnabled) {
                        selectedImageUri = data.getData();

                        try {
                            currentBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                            photoView.setImageURI(selectedImageUri);
                            // Clearing the blur source makes the next blur change start from the
                            // new photo.
                            unblurredBitmap = null;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

            }
        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                photoView.setImageBitmap(loadAssetBitmap(data.getStringExtra("fromAsset").replace("assets://", "")));
                unblurredBitmap = null;

            }
        }
    }


    /**
     * Asks before leaving. Yes finishes the activity and No only closes the alert. The toolbar
     * back button routes here too.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit without saving image?")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .show();
    }



    /**
     * Binds the views and listeners, reads the name from the intent extra Name, and fills the name
     * and meaning columns once. The quote database and random are created near the end of this
     * method. That is after the listeners are attached but before any tap can reach them, because
     * input is handled only after onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_namemeaning);

        displayMetrics = new DisplayMetrics();

        ///////////////////
        //// GET FONT FILES
        ///////////////////

        AssetManager assetManager = getAssets();
        try {
            // The fonts folder listing feeds the font popup. fontFileNames keeps the raw file
            // names used for loading, and fontNameList is passed to the adapter alongside it.
            fontFileNames = assetManager.list("fonts");
            fontNameList = assetManager.list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < fontFileNames.length; i++) {
            fontNameList[i] = fontNameList[i].replaceAll(".ttf", "1.0.0.3");

        }

        anchorLayout = findViewById(R.id.ddMainRelative);
        final LinearLayout seekLayout = findViewById(R.id.seek_lay);
        SeekBar seekBar = findViewById(R.id.seek1);

        nameTextView = findViewById(R.id.textView1);
        meaningTextView = findViewById(R.id.textView2);
        importButton = findViewById(R.id.aImport);
        mainLayout = findViewById(R.id.ll_main);

        colorButtonLayout = findViewById(R.id.aColor);
        // Colour changes apply to both text columns while the wheel moves. OK and Cancel have
        // empty handlers, so Cancel leaves the last colour on screen.
        colorButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPickerDialogBuilder
                        .with(context)
                        .setTitle("Choose color")
                        .initialColor(Color.WHITE)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                setPickedColor(NameMeaningActivity.this, selectedColor);

                                nameTextView.setTextColor(selectedColor);
                                meaningTextView.setTextColor(selectedColor);
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {

                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .build()
                        .show();

            }
        });
        findViewById(R.id.ll_main).setOnTouchListener(new MainTouchListener());
        sizeButtonLayout = findViewById(R.id.aSize);
        refreshLayout = findViewById(R.id.aRefresh);
        snapTextLayout = findViewById(R.id.aSnapText);
        snapColorLayout = findViewById(R.id.aSnapColor);
        snapBackgroundLayout = findViewById(R.id.lySnapBG);
        selectedTextView = findViewById(R.id.aEnteredText);
        blurButtonLayout = findViewById(R.id.aBlur);
        snapOpacitySeekBar = findViewById(R.id.seekbar_snapopacity);
        snapColorList = findViewById(R.id.gv_snapcolorlist);
        fontButtonLayout = findViewById(R.id.aFont);
        saveButton = findViewById(R.id.aSave);
        blurPanel = findViewById(R.id.blur_ly);
        blurSeekBar = findViewById(R.id.seek_blur);
        photoView = findViewById(R.id.ivPhotoImage);
        photoView.setImageResource(R.drawable.ic_namecard);
        editorFrame = findViewById(R.id.aFrameEditor);
        backButton = findViewById(R.id.aBackKey);

        // The text-size bar's range 0 to 25 maps to 20 to 45sp through TextSizeListener.
        // setProgress(10) runs before the listener is attached further down, so it does not resize
        // the text.
        seekBar.setMax(25);
        seekBar.setProgress(10);


        // Each of these panel buttons hides the other bottom panels before opening its own, so
        // only one of the size, blur and label-background panels shows at a time.
        importButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapBackgroundLayout.setVisibility(View.GONE);
                blurPanel.setVisibility(View.GONE);
                seekLayout.setVisibility(View.GONE);
                showGalleryPopup();

            }
        });

        sizeButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blurPanel.setVisibility(View.GONE);
                snapBackgroundLayout.setVisibility(View.GONE);
                seekLayout.setVisibility(View.VISIBLE);
            }
        });

        fontButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blurPanel.setVisibility(View.GONE);
                snapBackgroundLayout.setVisibility(View.GONE);
                seekLayout.setVisibility(View.GONE);
                showFontPopup();
            }
        });

        // Rebuilds both columns with a fresh random quote per character. It repeats the loop at
        // the end of onCreate, so the two loops must change together for a refresh to match the
        // first fill.
        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blurPanel.setVisibility(View.GONE);
                snapBackgroundLayout.setVisibility(View.GONE);
                seekLayout.setVisibility(View.GONE);

                nameTextView.setText("");
                meaningTextView.setText("");

                // A space adds no character to the name column but still adds a newline to both
                // views, and so does a character that has no quotes. This keeps row n of the name
                // column facing row n of the meaning column; for the name Al that gives "A -" and
                // "l -" against two quotes.
                for (int i = 0; i < nameCharList.size(); i++) {

                    if (!nameCharList.get(i).equalsIgnoreCase(" "))
                        nameTextView.append(nameCharList.get(i).concat(" -"));

                    cursor = getQuoteDb(NameMeaningActivity.this).queryByCategory(nameCharList.get(i));
                    quoteList.clear();
                    // nextInt runs only inside this branch, where the cursor returned at least one
                    // row, so its bound is never 0.
                    if (cursor.moveToFirst()) {
                        do {
                            quoteList.add(cursor.getString(cursor.getColumnIndex("quote")));

                        } while (cursor.moveToNext());

                        quoteIndex = random.nextInt(quoteList.size());
                        meaningTextView.append(quoteList.get(quoteIndex));

                    }
                    cursor.close();
                    nameTextView.append("\n");
                    meaningTextView.append("\n");

                }

            }
        });

        backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task is made for each tap, because an AsyncTask instance can execute only
                // once.
                new SaveImageTask().execute();
            }
        });

        snapTextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blurPanel.setVisibility(View.GONE);
                snapBackgroundLayout.setVisibility(View.GONE);
                seekLayout.setVisibility(View.GONE);
                showTextDialog();

            }
        });

        snapColorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A label background needs a label. Empty text on selectedTextView is taken to
                // mean no label has been added, and a toast is shown instead of the panel.
                if (TextUtils.isEmpty(selectedTextView.getText().toString())) {
                    Toast.makeText(NameMeaningActivity.this, "First Add SnapText..", Toast.LENGTH_SHORT).show();
                } else {
                    blurPanel.setVisibility(View.GONE);
                    seekLayout.setVisibility(View.GONE);
                    snapBackgroundLayout.setVisibility(View.VISIBLE);
                    setupSnapBackground();

                }

            }
        });

        // Opens the blur panel. The blur bar below redraws photoView on every change.
        blurButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seekLayout.setVisibility(View.GONE);
                snapBackgroundLayout.setVisibility(View.GONE);
                blurPanel .setVisibility(View.VISIBLE);
            }
        });

        blurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Assumes the photo view holds a BitmapDrawable. The image shown before the
                    // first change is kept, and each change blurs that original, so moving back
                    // down lowers the blur.
                    if (unblurredBitmap == null)
                        unblurredBitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();

                    BlurManager.with(context).radius(progress).from(unblurredBitmap).into(photoView);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekBar.setOnSeekBarChangeListener(new TextSizeListener());

        quoteDb = new AttitudeDatabaseHelper(this);
        quoteDb.getReadableDatabase();
        random = new Random();
        // Get name
        name = getIntent().getExtras().getString("Name");

        // Splitting on an empty pattern gives one string per character, so Ana becomes A, n, a.
        nameChars = name.split("");

        nameCharList = new ArrayList<String>(Arrays.asList(nameChars));
        // drop the empty leading element that older runtimes produce
        if (!nameCharList.isEmpty() && nameCharList.get(0).isEmpty())
            nameCharList.remove(0);

        // First fill of the two columns, using the same row rules as the refresh loop.
        for (int i = 0; i < nameCharList.size(); i++) {

            if (!nameCharList.get(i).equalsIgnoreCase(" "))
                nameTextView.append(nameCharList.get(i).concat(" -"));
            cursor = quoteDb.queryByCategory(nameCharList.get(i));
            quoteList.clear();
            if (cursor.moveToFirst()) {
                do {
                    quoteList.add(cursor.getString(cursor.getColumnIndex("quote")));
                } while (cursor.moveToNext());

                quoteIndex = random.nextInt(quoteList.size());
                meaningTextView.append(quoteList.get(quoteIndex));


            }
            cursor.close();
            nameTextView.append("\n");
            meaningTextView.append("\n");

        }

        // The dLoading view is shown while the banner loads and hidden when loading finishes.
        AdMobBanner banner = findViewById(R.id.nativead);
        banner.setLoading(new AdMobBanner.LoadingListener() {
            @Override
            public void onLoadFinished() {
                findViewById(R.id.dLoading).setVisibility(View.GONE);
            }

            @Override
            public void onLoadStarted() {
                findViewById(R.id.dLoading).setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Releases the interstitial if a save ever created one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/" + fontFileNames[position]);
        nameTextView.setTypeface(currentTypeface);
        meaningTextView.setTypeface(currentTypeface);
        fontPopup.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * A save runs in three steps. onPreExecute captures the frame on the UI thread and shows a
     * blocking progress dialog, doInBackground writes the JPEG, and onPostExecute reports the
     * outcome. The Boolean result is true only when the stream opened and the compress and flush
     * calls threw nothing.
     */
    public class SaveImageTask extends AsyncTask<Void, Integer, Boolean> {
        public ProgressDialog progressDialog;

        @Override
        public Boolean doInBackground(Void... param) {

            // The frame was captured on the UI thread in onPreExecute. lastSavedPath and
            // savedImagePath are static so other screens can read the newest file.
            Log.v("TAG", "saveImageInCache is called");

            // b is the capture taken in onPreExecute, which AsyncTask runs before this method. It
            // is not the gallery photo that currentBitmap may have held earlier.
            Bitmap b = currentBitmap;
            File root = Environment.getExternalStorageDirectory();
            final File dir = new File(root.getAbsolutePath() + "/" + ImageStore.folderName);

            // If the folder cannot be created, opening the stream below throws and the task
            // returns false.
            dir.mkdirs();

            // The name is the save time to the second, in yyyyMMdd_HHmmss.jpeg form. Two saves in
            // the same second produce the same name, and the later write replaces the earlier
            // file.
            final String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg";
            final File file = new File(dir, fileName);

            final String fileUri = "file://" + root.getAbsolutePath() + "/" + ImageStore.folderName + "/" + fileName;
            lastSavedPath = root.getAbsolutePath() + "/" + ImageStore.folderName + "/" + fileName;
            savedImagePath = root.getAbsolutePath() + "/" + ImageStore.folderName + "/" + fileName;
            Log.d("cache uri=", fileUri);

            try (final FileOutputStream fos = new FileOutputStream(file)) {
                // JPEG at quality 100. JPEG stores no alpha channel.
                b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                // The broadcast asks the media scanner to index the new file so that gallery apps
                // list it.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                return true;
            } catch (final Exception e) {

                e.printStackTrace();
            }
            // Reached only when the write failed, so onPostExecute can tell failure from success.
            return false;
        }

        @Override
        public void onPostExecute(final Boolean success) {
            super.onPostExecute(success);

            // The progress dialog stays up for 2 seconds after the save finishes before the done
            // dialog, or on a failed write a toast, is shown.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    progressDialog.dismiss();
                    if (success)
                        showSaveDoneDialog();
                    else
                        Toast.makeText(NameMeaningActivity.this, "Image not saved", Toast.LENGTH_SHORT).show();

                }
            }, 2000);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The frame is drawn into the drawing cache here, on the UI thread.
            currentBitmap = getTrimmedBitmap(NameMeaningActivity.this);
            // The interstitial starts loading on the first save, so it may be ready when OK is
            // tapped in the done dialog. Later saves reuse the same ad object.
            if (interstitialAd == null) {
                loadInterstitialAd(NameMeaningActivity.this);
            }

            progressDialog = new ProgressDialog(NameMeaningActivity.this);
            progressDialog.setMessage("Saving Image");
            progressDialog.setIndeterminate(true);
            // Not cancelable: the user waits for the write plus the 2-second delay in
            // onPostExecute.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Opens path relative to the asset root, decodes it and closes the stream. A failure to open
     * is only logged.
     */
    public Bitmap loadAssetBitmap(String path) {
        InputStream is = null;
        try {
            is = getAssets().open(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        if (is != null)
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        return bitmap;
    }

    /**
     * Copies editorFrame's drawing cache, turns the cache off again, and scans every pixel column
     * by column for the smallest box that holds all non-zero pixels. left and top record the first
     * such column and row. right and bottom record width minus the last such column and height
     * minus the last such row, so a smaller value means the edge lies further out.
     */
    public final Bitmap captureTrimmedBitmap() {

        editorFrame.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(editorFrame.getDrawingCache());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bitmap.setConfig(Bitmap.Config.ARGB_8888);
        }

        editorFrame.setDrawingCacheEnabled(false);


        final int targetHeight = bitmap.getHeight();
        final int targetWidth = bitmap.getWidth();

        int left, top, right, bottom;
        // Each margin starts at the full dimension so any found pixel shrinks it. If no pixel is
        // non-zero, all four stay at full size and the crop width becomes
        // width - width - width + 1, which is negative, so createBitmap throws.
        left =targetWidth;
        right=left;
        top=targetHeight;
        bottom=top;

        // Calling getPixel on every pixel costs width × height calls, for example about 2 million
        // for a 1080 × 1920 frame.
        for (int x = 0; x < targetWidth; x++) {
            for (int y = 0; y < targetHeight; y++) {
                if (bitmap.getPixel(x, y) != 0) { // non-transparent pixel
                    if (x < left) {
                        left = x;
                    }
                    // The right margin is stored as a distance from the far edge: a pixel at x =
                    // 89 in a frame 100 wide gives 11.
                    if ((targetWidth - x) < right) {
                        right = (targetWidth - x);
                    }
                    if (y < top) {
                        top = y;
                    }
                    // Rows work the same way. With height 200 and the lowest pixel at y = 149,
                    // bottom is 51; with top 5 the crop height is 200 - 5 - 51 + 1 = 145, covering
                    // rows 5 through 149.
                    if ((targetHeight - y) < bottom) {
                        bottom = (targetHeight - y);
                    }
                }

            }
        }


        Log.d("Trimed bitmap","left:"+left+" right:"+right+" top:"+top+" bottom:"+bottom);

        // Crop width is targetWidth - left - right + 1. With width 100, left 10 and right 11 this
        // gives 80 columns, x = 10 through 89, so the last opaque column is kept; the same holds
        // for the bottom row.
        bitmap = Bitmap.createBitmap(bitmap, left, top, (targetWidth - left - right + 1), (targetHeight - top - bottom + 1));

        return bitmap;
    }

    /**
     * Request code for the gallery picker, matched in onActivityResult. It is distinct from 5, the
     * name-card request.
     */
    private static final int PICK_IMAGE = 21;

    /**
     * Opens the share screen, either from the done dialog or, when an interstitial was shown, from
     * the ad's dismissal.
     */
    public void openShareScreen(){
        startActivity(new Intent(NameMeaningActivity.this,
                ShareImageActivity.class));
    }

    /**
     * Starts the system image picker and then dismisses galleryPopup. This requires
     * showGalleryPopup to have created the popup first.
     */
    public final void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_IMAGE);
        galleryPopup.dismiss();
    }

    /**
     * Sets both text columns to progress + 20 sp, so the bar's range 0 to 25 gives 20 to 45, and
     * its starting position 10 matches 30.
     */
    public class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            nameTextView.setTextSize(progress + 20);
            meaningTextView.setTextSize(progress + 20);
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }


}
