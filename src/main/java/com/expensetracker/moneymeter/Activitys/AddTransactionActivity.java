/*
 * Collects a type, a category, an amount, a date and notes, and stores them as one Transaction.
 * The Income and Expense buttons go through selectType, which records the type and swaps the
 * category list. The date field opens a picker that writes the date text. The add button checks
 * the input, builds the Transaction and inserts it on a worker thread, then opens a new
 * MainActivity and finishes.
 */
package com.expensetracker.moneymeter.Activitys;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.expensetracker.moneymeter.Database.AppDatabase;
import com.expensetracker.moneymeter.Models.Transaction;
import com.expensetracker.moneymeter.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Saves an income or an expense, dated "dd-MM-yyyy" in ASCII digits as HistoryActivity filters
 * it.
 */
public class AddTransactionActivity extends AppCompatActivity {
    private String type;
    private Spinner spinnerCategory;
    private EditText etAmount, etDate, etNotes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_transaction);

        spinnerCategory = findViewById(R.id.spinner_category);
        etAmount = findViewById(R.id.et_amount);
        etDate = findViewById(R.id.et_date);
        etNotes = findViewById(R.id.et_notes);

        findViewById(R.id.incomeBTN).setOnClickListener(v -> selectType("Income", R.array.sources));
        findViewById(R.id.expenseBTN).setOnClickListener(v -> selectType("Expense", R.array.expenses));
        // Starts as Income so type is set even when save runs before either button is tapped.
        selectType("Income", R.array.sources);

        etDate.setOnClickListener(v -> showDatePicker());
        findViewById(R.id.btn_add_transaction).setOnClickListener(v -> saveTransaction());
    }

    /**
     * Replacing the adapter resets the spinner to the first category of the new list, so a
     * category from the other type is never kept.
     */
    private void selectType(String type, int categories) {
        this.type = type;
        spinnerCategory.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(categories)));
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // DatePicker months run 0 to 11 like Calendar's, and "MM" prints them 1-based: year
            // 2026, month 2, day 7 gives "07-03-2026".
            calendar.set(year, month, dayOfMonth);
            etDate.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void saveTransaction() {
        String amount = etAmount.getText().toString();
        String date = etDate.getText().toString();
        // Notes may be empty; only amount and date are required.
        if (amount.isEmpty() || date.isEmpty()) {
            Toast.makeText(this, R.string.toast_amount_date_required, Toast.LENGTH_SHORT).show();
            return;
        }
        Transaction transaction;
        try {
            // The spinner holds the String entries of a string array, so the cast holds; "250.5"
            // parses to 250.5.
            transaction = new Transaction(type, (String) spinnerCategory.getSelectedItem(),
                    Double.parseDouble(amount), date, etNotes.getText().toString());
        } catch (NumberFormatException e) {
            // A lone "." is not an amount.
            Toast.makeText(this, R.string.toast_amount_date_required, Toast.LENGTH_SHORT).show();
            return;
        }
        // Room refuses queries on the main thread.
        new Thread(() -> {
            AppDatabase.getInstance(this).transactionDao().insert(transaction);
            // Back on the main thread for the toast and the navigation; the finished screen is
            // replaced by a fresh MainActivity.
            runOnUiThread(() -> {
                Toast.makeText(this, transaction.getType().equals("Income") ? R.string.toast_income_added
                        : R.string.toast_expense_added, Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, MainActivity.class));
                finish();
            });
        }).start();
    }
}
