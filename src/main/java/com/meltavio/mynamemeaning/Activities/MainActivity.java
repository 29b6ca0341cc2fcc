/*
 * Start screen: the user types a name, and the show button opens NameMeaningActivity with that
 * name upper-cased under the "Name" extra.
 */
package com.meltavio.mynamemeaning.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.meltavio.mynamemeaning.R;

import java.util.Locale;

public class MainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The field is read inside onClick, so the name sent is what it holds when the button is
        // pressed, not when the screen opens.
        final EditText nameInput = findViewById(R.id.aName);
        findViewById(R.id.aShow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The word list's categories are upper-case letters, compared exactly.
                startActivity(new Intent(MainActivity.this, NameMeaningActivity.class)
                        .putExtra("Name", nameInput.getText().toString().toUpperCase(Locale.ROOT)));
            }
        });
    }
}
