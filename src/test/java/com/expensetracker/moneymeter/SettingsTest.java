/*
 * Checks that the language picked in settings reaches the EMI calculator. Each pass builds a fresh
 * home screen, goes to settings through the bottom navigation, picks a spinner position and
 * confirms the toast. It then opens the calculator from home, runs a fixed loan and reads back the
 * title and result. The locale is restored after each test so later tests are not affected.
 */
package com.expensetracker.moneymeter;

import static com.expensetracker.moneymeter.Screens.next;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.expensetracker.meowbottomnavigation.MeowBottomNavigation;
import com.expensetracker.moneymeter.Activitys.MainActivity;
import com.expensetracker.moneymeter.Activitys.SettingsActivity;
import com.expensetracker.moneymeter.Calculator.EmiCalculatorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Locale startLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        // The calculators set the process-wide default locale.
        Locale.setDefault(startLocale);
    }

    /**
     * Takes a spinner position, not a language code: the test expects position 1 to give Bengali
     * labels and 0 English ones.
     */
    private static EmiCalculatorActivity chooseLanguageThenOpenEmi(int position) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((MeowBottomNavigation) main.findViewById(R.id.bottomNavigation)).getChildAt(3).performClick();
        SettingsActivity settings = next(main, SettingsActivity.class);
        ((Spinner) settings.findViewById(R.id.spinnerLanguage)).setSelection(position);
        settings.findViewById(R.id.changeLanguageButton).performClick();
        assertEquals(settings.getString(R.string.language_changed), ShadowToast.getTextOfLatestToast());

        // The click is made on the home screen, so next() reads what home started, not settings.
        main.findViewById(R.id.EmiCalculatorBTN).performClick();
        EmiCalculatorActivity emi = next(main, EmiCalculatorActivity.class);
        ((EditText) emi.findViewById(R.id.editTextLoanAmount)).setText("1200");
        ((EditText) emi.findViewById(R.id.editTextInterestRate)).setText("0");
        ((EditText) emi.findViewById(R.id.editTextTenure)).setText("1");
        emi.findViewById(R.id.buttonCalculate).performClick();
        return emi;
    }

    private static String text(EmiCalculatorActivity emi, int id) {
        return ((TextView) emi.findViewById(id)).getText().toString();
    }

    @Test
    public void theChosenLanguageLabelsTheCalculators() {
        EmiCalculatorActivity emi = chooseLanguageThenOpenEmi(1);
        assertEquals("ইএমআই ক্যালকুলেটর", text(emi, R.id.emi_calculator));
        // The number is formatted with the Bengali locale here instead of being written out, so
        // the expected digits match whatever that locale gives.
        assertEquals("ইএমআই: " + String.format(new Locale("bn"), "%.2f", 100.0) + " Tk", text(emi, R.id.textViewEMI));

        emi = chooseLanguageThenOpenEmi(0);
        assertEquals("EMI Calculator", text(emi, R.id.emi_calculator));
        assertEquals("EMI: 100.00 Tk", text(emi, R.id.textViewEMI));
    }
}
