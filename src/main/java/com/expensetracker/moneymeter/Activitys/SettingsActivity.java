/*
 * Shows a spinner of language names and the current choice, and writes the chosen language's code
 * to the AppPreferences file when the change button is tapped. A spinner position and a code share
 * an index in LANGUAGE_CODES and R.array.language_array, so position 1 maps to "bn".
 */
package com.expensetracker.moneymeter.Activitys;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.expensetracker.moneymeter.R;

import java.util.Arrays;

/** Saves the language that the calculators show, as a code under "language_preference". */
public class SettingsActivity extends AppCompatActivity {
    private static final String LANGUAGE_PREF_KEY = "language_preference";
    // In the order of R.array.language_array.
    private static final String[] LANGUAGE_CODES = {"en", "bn"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        SharedPreferences sharedPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE);
        String[] languages = getResources().getStringArray(R.array.language_array);
        Spinner spinnerLanguage = findViewById(R.id.spinnerLanguage);
        spinnerLanguage.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, languages));
        TextView currentLanguage = findViewById(R.id.currentLanguage);

        // An unset preference counts as "en", index 0; a saved "bn" gives 1.
        int saved = Arrays.asList(LANGUAGE_CODES).indexOf(sharedPreferences.getString(LANGUAGE_PREF_KEY, "en"));
        spinnerLanguage.setSelection(saved);
        currentLanguage.setText(getString(R.string.language) + ": " + languages[saved]);

        findViewById(R.id.changeLanguageButton).setOnClickListener(v -> {
            int position = spinnerLanguage.getSelectedItemPosition();
            // apply() writes in the background, so the label and the toast do not wait for the
            // disk.
            sharedPreferences.edit().putString(LANGUAGE_PREF_KEY, LANGUAGE_CODES[position]).apply();
            // The label is updated by hand because nothing on this screen rereads the preference.
            currentLanguage.setText(getString(R.string.language) + ": " + languages[position]);
            Toast.makeText(this, R.string.language_changed, Toast.LENGTH_SHORT).show();
        });
    }
}
