/*
 * Robolectric tests that reach each calculator from a fresh home screen, type into its fields,
 * press Calculate and read back the result texts and the pie chart. The helpers open, calculate,
 * text and chart hold the steps the tests share, so each test lists only its inputs and expected
 * outputs.
 */
package com.expensetracker.moneymeter;

import static com.expensetracker.moneymeter.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.expensetracker.moneymeter.Activitys.MainActivity;
import com.expensetracker.moneymeter.Calculator.CarLoanCalculatorActivity;
import com.expensetracker.moneymeter.Calculator.EmiCalculatorActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * Builds a new MainActivity on every call, so each calculator starts from an empty form.
     */
    private static <T extends Activity> T open(int button, Class<T> calculator) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(button).performClick();
        return next(main, calculator);
    }

    /**
     * Fields and values pair up by index; an empty string leaves a field empty, as the empty-field
     * test needs.
     */
    private static void calculate(Activity calculator, int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) calculator.findViewById(fields[i])).setText(values[i]);
        }
        calculator.findViewById(R.id.buttonCalculate).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<PieEntry> chart(Activity calculator) {
        // Entry 0 holds the principal and entry 1 the interest, as the assertions below read them.
        return ((PieChart) calculator.findViewById(R.id.pieChart)).getData().getDataSet().getValues();
    }

    private static final int[] EMI_FIELDS = {R.id.editTextLoanAmount, R.id.editTextInterestRate, R.id.editTextTenure};
    private static final int[] CAR_LOAN_FIELDS = {R.id.editTextCarPrice, R.id.editTextDownPayment,
            R.id.editTextInterestRate, R.id.editTextLoanTerm};

    @Test
    public void emiCalculatorShowsPaymentsAndChartThenGoesHome() {
        EmiCalculatorActivity emi = open(R.id.EmiCalculatorBTN, EmiCalculatorActivity.class);
        // Tenure is in years: a rate of 12 / 12 / 100 = 0.01 a month over 12 months gives 100000 ×
        // 0.01 × 1.01^12 / (1.01^12 − 1) ≈ 8884.88, and 12 × 8884.879 ≈ 106618.55 in total.
        calculate(emi, EMI_FIELDS, "100000", "12", "1");

        assertEquals("EMI: 8884.88 Tk", text(emi, R.id.textViewEMI));
        assertEquals("Total Interest: 6618.55 Tk", text(emi, R.id.textViewTotalInterest));
        assertEquals("Total Payment: 106618.55 Tk", text(emi, R.id.textViewTotalPayment));
        assertEquals(100000, chart(emi).get(0).getValue(), 0.01);
        assertEquals(6618.55, chart(emi).get(1).getValue(), 0.01);

        // Both the back icon and the system Back must bring back the home screen.
        emi.findViewById(R.id.backIcon).performClick();
        next(emi, MainActivity.class);
        emi.onBackPressed();
        next(emi, MainActivity.class);
    }

    @Test
    public void carLoanCalculatorFinancesThePriceLessTheDownPayment() {
        CarLoanCalculatorActivity carLoan = open(R.id.carloanCanculatorBTN, CarLoanCalculatorActivity.class);
        // The amount financed is 500000 − 100000 = 400000 at 0.005 a month over 60 months: 400000
        // × 0.005 × 1.005^60 / (1.005^60 − 1) ≈ 7733.12, and 60 × 7733.12 ≈ 463987.24.
        calculate(carLoan, CAR_LOAN_FIELDS, "500000", "100000", "6", "60");

        assertEquals("EMI: 7733.12 Tk", text(carLoan, R.id.textViewEMI));
        assertEquals("Total Payment: 463987.24 Tk", text(carLoan, R.id.textViewTotalPayment));
        assertEquals(400000, chart(carLoan).get(0).getValue(), 0.01);
    }

    @Test
    public void emptyFieldsAreMarkedAndAZeroRateSplitsThePrincipalEvenly() {
        EmiCalculatorActivity emi = open(R.id.EmiCalculatorBTN, EmiCalculatorActivity.class);
        // Only the empty rate field gets the error; the filled amount field keeps none.
        calculate(emi, EMI_FIELDS, "1200", "", "1");
        String required = emi.getString(R.string.error_empty_field);
        assertEquals(required, ((EditText) emi.findViewById(R.id.editTextInterestRate)).getError());
        assertNull(((EditText) emi.findViewById(R.id.editTextLoanAmount)).getError());
        assertEquals("Please enter all values!", text(emi, R.id.textViewEMI));
        // A zero rate means straight division: 1200 over 12 months is 100.00, and the new run
        // clears the error.
        calculate(emi, EMI_FIELDS, "1200", "0", "1");
        assertNull(((EditText) emi.findViewById(R.id.editTextInterestRate)).getError());
        assertEquals("EMI: 100.00 Tk", text(emi, R.id.textViewEMI));

        CarLoanCalculatorActivity carLoan = open(R.id.carloanCanculatorBTN, CarLoanCalculatorActivity.class);
        calculate(carLoan, CAR_LOAN_FIELDS, "", "0", "0", "12");
        assertEquals(required, ((EditText) carLoan.findViewById(R.id.editTextCarPrice)).getError());
        assertEquals("Please enter all values!", text(carLoan, R.id.textViewEMI));
        // 1300 − 100 = 1200 financed over 12 months at 0% is again 100.00.
        calculate(carLoan, CAR_LOAN_FIELDS, "1300", "100", "0", "12");
        assertEquals("EMI: 100.00 Tk", text(carLoan, R.id.textViewEMI));
    }

    @Test
    public void numbersThatDoNotParseAreRejectedWithoutACrash() {
        EmiCalculatorActivity emi = open(R.id.EmiCalculatorBTN, EmiCalculatorActivity.class);
        // A tenure of "1.5" is rejected, so tenure must be a whole number, while "." fails as a
        // number altogether.
        calculate(emi, EMI_FIELDS, "100000", "12", "1.5");
        assertEquals("Please enter valid values!", text(emi, R.id.textViewEMI));
        calculate(emi, EMI_FIELDS, ".", "12", "1");
        assertEquals("Please enter valid values!", text(emi, R.id.textViewEMI));

        CarLoanCalculatorActivity carLoan = open(R.id.carloanCanculatorBTN, CarLoanCalculatorActivity.class);
        calculate(carLoan, CAR_LOAN_FIELDS, "500000", ".", "6", "60");
        assertEquals("Please enter valid values!", text(carLoan, R.id.textViewEMI));
    }
}
