package com.expensetracker.moneymeter.Calculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.expensetracker.moneymeter.Activitys.MainActivity;
import com.expensetracker.moneymeter.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * General loan EMI screen. The principal is entered directly, and the tenure is in whole years,
 * converted to months.
 */
public class EmiCalculatorActivity extends AppCompatActivity {
    private static final String LANGUAGE_PREF_KEY = "language_preference";
    private static final String TAG = "EmiCalculatorAcivity";

    private EditText editTextLoanAmount, editTextInterestRate, editTextTenure;
    private LinearLayout buttonCalculate;
    private TextView textViewEMI, buttonCalculateText,emi_calculator,textViewTotalInterest,textViewTotalPayment;

    private PieChart pieChart;
    private SharedPreferences sharedPreferences;
    View backIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi_calculator);

        editTextLoanAmount = findViewById(R.id.editTextLoanAmount);
        editTextInterestRate = findViewById(R.id.editTextInterestRate);
        editTextTenure = findViewById(R.id.editTextTenure);
        buttonCalculate = findViewById(R.id.buttonCalculate);
        textViewEMI = findViewById(R.id.textViewEMI);
        buttonCalculateText = findViewById(R.id.buttonCalculateText);
        textViewTotalInterest = findViewById(R.id.textViewTotalInterest);
        textViewTotalPayment = findViewById(R.id.textViewTotalPayment);
        pieChart = findViewById(R.id.pieChart);
        emi_calculator = findViewById(R.id.emi_calculator);

        // Retrieve SharedPreferences
        sharedPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE);
        // Log the language value saved in SharedPreferences
        String currentLanguage = sharedPreferences.getString(LANGUAGE_PREF_KEY, "en");
        Log.d(TAG, "Current Language from SharedPreferences: " + currentLanguage);
        // Set the language based on SharedPreferences
        setLanguageFromPreferences();
        // The locale must be applied before the labels are set, so the R.string lookups resolve in
        // the stored language.
        updateUIWithCurrentLanguage();

        buttonCalculate.setOnClickListener(v -> calculateEMI());

        backIcon = findViewById(R.id.backIcon);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launch MainActivity when the back icon is clicked
                Intent intent = new Intent(EmiCalculatorActivity.this, MainActivity.class);
                // Unlike onBackPressed, this does not finish this activity, so it stays on the
                // back stack under MainActivity.
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        setLanguageFromPreferences();
        // Re-running the label reset on every resume also clears any result shown before leaving
        // the screen.
        updateUIWithCurrentLanguage();
    }

    private void setLanguageFromPreferences() {
        String languageCode = sharedPreferences.getString(LANGUAGE_PREF_KEY, "en");
        changeLanguage(languageCode);
    }

    /**
     * Changes the process-wide default locale and the base context's resources. The default locale
     * also drives String.format, so decimal separators in the results follow the chosen language.
     */
    private void changeLanguage(String langCode) {
        Locale locale = new Locale(langCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    private void updateUIWithCurrentLanguage() {
        Log.d(TAG, "Updating UI with Language: " + sharedPreferences.getString(LANGUAGE_PREF_KEY, "en"));
        editTextLoanAmount.setHint(R.string.loan_amount);
        editTextInterestRate.setHint(R.string.interest_rate);
        editTextTenure.setHint(R.string.tenure);
        buttonCalculateText.setText(R.string.calculate_emi);
        textViewEMI.setText(R.string.emi);
        textViewTotalInterest.setText(R.string.total_interest);
        textViewTotalPayment.setText(R.string.total_payment);
        emi_calculator.setText(R.string.emi_calculator);
    }

    /**
     * Computes a standard amortised monthly payment from principal, annual rate and tenure in
     * years.
     */
    private void calculateEMI() {
        // Get the input values as strings
        String principalStr = editTextLoanAmount.getText().toString();
        String interestRateStr = editTextInterestRate.getText().toString();
        String tenureStr = editTextTenure.getText().toString();

        // Validate input values
        boolean isValid = true;

        // Every field is checked without returning early, so all empty fields show their error at
        // once. Only emptiness is checked here.
        if (principalStr.isEmpty()) {
            editTextLoanAmount.setError(getString(R.string.error_empty_field));
            isValid = false;
        } else {
            editTextLoanAmount.setError(null); // Clear error if field is filled
        }

        if (interestRateStr.isEmpty()) {
            editTextInterestRate.setError(getString(R.string.error_empty_field));
            isValid = false;
        } else {
            editTextInterestRate.setError(null); // Clear error if field is filled
        }

        if (tenureStr.isEmpty()) {
            editTextTenure.setError(getString(R.string.error_empty_field));
            isValid = false;
        } else {
            editTextTenure.setError(null); // Clear error if field is filled
        }

        // If any field is invalid, show a message instead of proceeding
        if (!isValid) {
            // This message is a literal, not a string resource, so it does not follow the language
            // setting.
            textViewEMI.setText("Please enter all values!");
            return; // Exit the method if validation fails
        }

        // Parse the input values
        double P;
        double annualInterestRate;
        int tenureYears;
        try {
            P = Double.parseDouble(principalStr);
            annualInterestRate = Double.parseDouble(interestRateStr);
            // Tenure is parsed as a whole number of years, unlike the other two fields, which
            // accept decimals.
            tenureYears = Integer.parseInt(tenureStr);
        } catch (NumberFormatException e) {
            // Text such as a lone "." is not a number.
            textViewEMI.setText("Please enter valid values!");
            return;
        }

        // Convert annual interest rate to monthly rate and tenure to months
        double r = (annualInterestRate / 12) / 100; // Monthly interest rate

        // Example: 5 years gives 60 payments.
        int n = tenureYears * 12; // Number of monthly payments
        if (n <= 0) {
            textViewEMI.setText("Please enter valid values!");
            return;
        }

        // The formula divides by (1+r)^n - 1, which is zero when r is 0, so a zero rate takes the
        // flat split P / n instead.
        double EMI;

        // Calculate the EMI using the formula
        if (r != 0) {
            // Example: P = 100000 at 12% a year gives r = 0.01. Over 1 year, n = 12 and (1.01)^12
            // ≈ 1.126825, so EMI ≈ 8884.88.
            EMI = (P * r * Math.pow(1 + r, n)) / (Math.pow(1 + r, n) - 1);
        } else {
            EMI = P / n; // If interest rate is 0, EMI is just the principal divided by the number of months
        }

        // Calculate Total Payment and Total Interest
        double totalPayment = EMI * n;
        // In the example, 8884.88 × 12 ≈ 106618.55, so about 6618.55 is interest.
        double totalInterest = totalPayment - P;

       // Display the results
        textViewEMI.setText(getString(R.string.emi) + String.format("%.2f", EMI) + " Tk");
        // Each line is the localized label followed by the amount to two decimals, formatted in
        // the default locale. The " Tk" suffix is fixed.
        textViewTotalInterest.setText(getString(R.string.total_interest) + String.format("%.2f", totalInterest) + " Tk");
        textViewTotalPayment.setText(getString(R.string.total_payment) + String.format("%.2f", totalPayment) + " Tk");

        // After calculating, update the pie chart
        updatePieChart(P, totalInterest);
    }

    private void updatePieChart(double principal, double interest) {
        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry((float) principal, "Principal"));
        entries.add(new PieEntry((float) interest, "Interest"));

        // Create a PieDataSet
        PieDataSet dataSet = new PieDataSet(entries, "Loan Breakdown");
        // Colours apply in entry order: blue for principal, red for interest.
        dataSet.setColors(new int[]{Color.BLUE, Color.RED});
        dataSet.setValueTextSize(14f);
        dataSet.setValueTextColor(Color.WHITE);

        // Create PieData and set it to the chart
        PieData data = new PieData(dataSet);
        pieChart.setData(data);

        // Invalidate the chart to refresh
        pieChart.invalidate();
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP returns to an existing MainActivity and removes anything above it. finish()
        // then closes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Clear the activity stack
        startActivity(intent);
        finish();  // Ensure this activity is closed
    }
}
