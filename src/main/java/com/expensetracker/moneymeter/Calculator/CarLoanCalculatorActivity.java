package com.expensetracker.moneymeter.Calculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
 * Car loan screen. The loan is the car price minus the down payment, repaid monthly over a term
 * given in months. Results show as EMI, total interest and total payment in Tk, with a
 * principal/interest pie chart.
 */
public class CarLoanCalculatorActivity extends AppCompatActivity {
    private static final String LANGUAGE_PREF_KEY = "language_preference";
    private static final String TAG = "CarLoanCalculatorActivity";

    private EditText editTextCarPrice, editTextDownPayment, editTextLoanTerm,editTextInterestRate;
    private LinearLayout buttonCalculate;
    private TextView textViewEMI, buttonCalculateText,car_loan_calculator,textViewTotalInterest,textViewTotalPayment;
    private PieChart pieChart;

    private SharedPreferences sharedPreferences;
    private Button settingButton;
    View backIcon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_loan_calculator);

        editTextCarPrice = findViewById(R.id.editTextCarPrice);
        editTextDownPayment = findViewById(R.id.editTextDownPayment);
        editTextLoanTerm = findViewById(R.id.editTextLoanTerm);
        editTextInterestRate = findViewById(R.id.editTextInterestRate);
        buttonCalculate = findViewById(R.id.buttonCalculate);
        textViewEMI = findViewById(R.id.textViewEMI);
        buttonCalculateText = findViewById(R.id.buttonCalculateText);
        textViewTotalInterest = findViewById(R.id.textViewTotalInterest);
        textViewTotalPayment = findViewById(R.id.textViewTotalPayment);
        pieChart = findViewById(R.id.pieChart);
        car_loan_calculator = findViewById(R.id.car_loan_calculator);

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
                Intent intent = new Intent(CarLoanCalculatorActivity.this, MainActivity.class);
                // Unlike onBackPressed, this does not finish this activity, so it stays on the
                // back stack under MainActivity.
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the stored locale on each return to this screen, so later getString calls in
        // calculateEMI use the chosen language.
        setLanguageFromPreferences();
    }

    private void setLanguageFromPreferences() {
        String languageCode = sharedPreferences.getString(LANGUAGE_PREF_KEY, "en");
        changeLanguage(languageCode);
    }

    /**
     * Changes the process-wide default locale and the base context's resources. The new
     * Configuration carries only the locale. The default locale also drives String.format, so
     * decimal separators in the results follow the chosen language.
     */
    private void changeLanguage(String langCode) {
        Locale locale = new Locale(langCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Resets every label and hint from resources. The result views go back to their bare labels,
     * so any earlier result is cleared.
     */
    private void updateUIWithCurrentLanguage() {
        Log.d(TAG, "Updating UI with Language: " + sharedPreferences.getString(LANGUAGE_PREF_KEY, "en"));
        car_loan_calculator.setText(R.string.car_loan_calculator);
        editTextCarPrice.setHint(R.string.car_price);
        editTextDownPayment.setHint(R.string.down_payment);
        editTextLoanTerm.setHint(R.string.loan_term);
        editTextInterestRate.setHint(R.string.interest_rate_);
        buttonCalculateText.setText(R.string.calculate_emi);
        textViewEMI.setText(R.string.emi);
        textViewTotalInterest.setText(R.string.total_interest);
        textViewTotalPayment.setText(R.string.total_payment);
    }

    /**
     * Computes a standard amortised monthly payment on the financed amount and shows it with its
     * totals.
     */
    private void calculateEMI() {
        // Get the input values as strings
        String carPriceStr = editTextCarPrice.getText().toString();
        String downPaymentStr = editTextDownPayment.getText().toString();
        String loanTermStr = editTextLoanTerm.getText().toString();
        String interestRateStr = editTextInterestRate.getText().toString();

        // Every field is checked without returning early, so all empty fields show their error at
        // once. Filled fields drop an error left from an earlier attempt. Only emptiness is
        // checked here.
        boolean isValid = true;

        // Validate Car Price
        if (carPriceStr.isEmpty()) {
            editTextCarPrice.setError(getString(R.string.error_empty_field));
            isValid = false;
        } else {
            editTextCarPrice.setError(null);
        }

        // Validate Down Payment
        if (downPaymentStr.isEmpty()) {
            editTextDownPayment.setError(getString(R.string.error_empty_field));
            isValid = false;
        } else {
            editTextDownPayment.setError(null);
        }

        // Validate Loan Term
        if (loanTermStr.isEmpty()) {
            editTextLoanTerm.setError(getString(R.string.error_empty_field));
            isValid = false;
        } else {
            editTextLoanTerm.setError(null);
        }

        // Validate Interest Rate
        if (interestRateStr.isEmpty()) {
            editTextInterestRate.setError(getString(R.string.error_empty_field));
            isValid = false;
        } else {
            editTextInterestRate.setError(null);
        }

        // If any field is invalid, show a message instead of proceeding
        if (!isValid) {
            // This message is a literal, not a string resource, so it does not follow the language
            // setting.
            textViewEMI.setText("Please enter all values!");
            return; // Exit the method if validation fails
        }

        // Parse the input values (Car Price, Down Payment, Loan Term, Interest Rate)
        double carPrice;
        double downPayment;
        double loanTermMonths;
        double annualInterestRate;
        try {
            carPrice = Double.parseDouble(carPriceStr);
            downPayment = Double.parseDouble(downPaymentStr);
            loanTermMonths = Double.parseDouble(loanTermStr);  // Loan term in months
            annualInterestRate = Double.parseDouble(interestRateStr);
        } catch (NumberFormatException e) {
            // Text such as a lone "." or "-" is not a number.
            textViewEMI.setText("Please enter valid values!");
            return;
        }

        // Calculate the principal (P) after the down payment
        double P = carPrice - downPayment;

        // Convert the annual interest rate to a monthly interest rate
        double r = (annualInterestRate / 12) / 100;

        // Calculate the number of monthly payments (n)
        int n = (int) loanTermMonths;
        if (n <= 0) {
            // A term under one month leaves no payment to divide by.
            textViewEMI.setText("Please enter valid values!");
            return;
        }

        // n is the term cut down to whole months, so 36.9 becomes 36. The formula divides by
        // (1+r)^n - 1, which is zero when r is 0. A zero rate therefore takes the flat split
        // instead.
        double EMI;

        // Calculate the EMI using the formula for monthly payments
        if (r != 0) {
            // Example: price 500000, down payment 100000 gives P = 400000. At 6% a year, r =
            // 0.005. Over 60 months, (1.005)^60 ≈ 1.34885, so EMI ≈ 7733.12.
            EMI = (P * r * Math.pow(1 + r, n)) / (Math.pow(1 + r, n) - 1);
        } else {
            EMI = P / n;  // If the interest rate is 0, the EMI is simply the loan amount divided by the number of payments
        }

        // Calculate Total Payment and Total Interest
        double totalPayment = EMI * n;
        // Interest is what is paid beyond the principal. In the example, 7733.12 × 60 ≈ 463987, so
        // about 63987 is interest.
        double totalInterest = totalPayment - P;

        // Display the results with labels and " Tk" currency format
        textViewEMI.setText(getString(R.string.emi) + String.format("%.2f", EMI) + " Tk");
        textViewTotalInterest.setText(getString(R.string.total_interest) + String.format("%.2f", totalInterest) + " Tk");
        textViewTotalPayment.setText(getString(R.string.total_payment) + String.format("%.2f", totalPayment) + " Tk");

        // Update the pie chart with the calculated principal and interest values
        updatePieChart(P, totalInterest);
    }


    /**
     * Replaces the chart data on each call. Values are narrowed to float for the chart library.
     */
    private void updatePieChart(double principal, double interest) {
        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry((float) principal, "Principal"));
        entries.add(new PieEntry((float) interest, "Interest"));

        PieDataSet dataSet = new PieDataSet(entries, "Loan Breakdown");
        // Colours apply in entry order: blue for principal, red for interest.
        dataSet.setColors(new int[]{Color.BLUE, Color.RED});
        dataSet.setValueTextSize(14f);
        dataSet.setValueTextColor(Color.WHITE);

        PieData data = new PieData(dataSet);
        pieChart.setData(data);
        pieChart.invalidate(); // refresh the chart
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
