/*
 * Home screen: two buttons start the calculator screens, and a four-tab bottom navigation starts
 * History, Add or Settings. Tab ids 1 to 4 follow the order in which the cells are added, so
 * getChildAt(i) holds id i + 1. The navigation marks a tapped tab as selected before it calls the
 * click listener, and onResume puts the mark back on Home.
 */
package com.expensetracker.moneymeter.Activitys;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.expensetracker.meowbottomnavigation.MeowBottomNavigation;
import com.expensetracker.moneymeter.Calculator.CarLoanCalculatorActivity;
import com.expensetracker.moneymeter.Calculator.EmiCalculatorActivity;
import com.expensetracker.moneymeter.R;

/** Home: opens the calculators, and through the bottom navigation History, Add and Settings. */
public class MainActivity extends AppCompatActivity {
    /**
     * Kept in a field so onResume can reselect Home.
     */
    private MeowBottomNavigation bottomNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.EmiCalculatorBTN).setOnClickListener(
                v -> startActivity(new Intent(this, EmiCalculatorActivity.class)));
        findViewById(R.id.carloanCanculatorBTN).setOnClickListener(
                v -> startActivity(new Intent(this, CarLoanCalculatorActivity.class)));

        bottomNavigation = findViewById(R.id.bottomNavigation);
        bottomNavigation.add(new MeowBottomNavigation.Model(1, R.drawable.ic_home));
        bottomNavigation.add(new MeowBottomNavigation.Model(2, R.drawable.ic_history));
        bottomNavigation.add(new MeowBottomNavigation.Model(3, R.drawable.ic_add));
        bottomNavigation.add(new MeowBottomNavigation.Model(4, R.drawable.ic_setting));
        // No case for id 1: Home is this screen, so tapping it only moves the selection mark. No
        // reselect listener is set, so tapping the selected tab does nothing.
        bottomNavigation.setOnClickMenuListener(item -> {
            switch (item.getId()) {
                case 2:
                    startActivity(new Intent(this, HistoryActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(this, AddTransactionActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(this, SettingsActivity.class));
                    break;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Home is the selected tab whenever this screen shows, also on return from another tab.
        bottomNavigation.show(1, true);
    }
}
