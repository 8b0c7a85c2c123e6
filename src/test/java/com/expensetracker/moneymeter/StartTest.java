/*
 * Launches the app from its splash screen and checks that it moves on to the home screen. It then
 * presses each home button and bottom-navigation item in turn and checks which screen each one
 * starts. Screens.next also builds and sets up every started screen, so each screen's startup runs
 * under Robolectric, and a crash while starting would fail the test.
 */
package com.expensetracker.moneymeter;

import static com.expensetracker.moneymeter.Screens.next;

import com.expensetracker.meowbottomnavigation.MeowBottomNavigation;
import com.expensetracker.moneymeter.Activitys.AddTransactionActivity;
import com.expensetracker.moneymeter.Activitys.HistoryActivity;
import com.expensetracker.moneymeter.Activitys.MainActivity;
import com.expensetracker.moneymeter.Activitys.SettingsActivity;
import com.expensetracker.moneymeter.Activitys.SplashActivity;
import com.expensetracker.moneymeter.Calculator.CarLoanCalculatorActivity;
import com.expensetracker.moneymeter.Calculator.EmiCalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the app's README names this test as the way to launch the app here. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensHomeWhichOpensEveryScreen() {
        // The splash screen must start MainActivity during its own setup, or next() finds no
        // started intent.
        MainActivity main = next(Robolectric.setupActivity(SplashActivity.class), MainActivity.class);

        main.findViewById(R.id.EmiCalculatorBTN).performClick();
        next(main, EmiCalculatorActivity.class);
        main.findViewById(R.id.carloanCanculatorBTN).performClick();
        next(main, CarLoanCalculatorActivity.class);

        MeowBottomNavigation bottomNavigation = main.findViewById(R.id.bottomNavigation);
        // Children 1 to 3 of the bottom navigation are pressed; child 0 is never pressed.
        bottomNavigation.getChildAt(1).performClick();
        next(main, HistoryActivity.class);
        bottomNavigation.getChildAt(2).performClick();
        next(main, AddTransactionActivity.class);
        bottomNavigation.getChildAt(3).performClick();
        next(main, SettingsActivity.class);
    }
}
