/*
 * Shows saved transactions in a list, filtered by a time range chosen in a spinner, and links to
 * the other screens through a bottom navigation bar. Every refresh goes through loadDataForFilter,
 * which queries the DAO on a new background thread and hands the list back to the main thread,
 * where it either creates the adapter or replaces its data. Spinner changes, reselecting or
 * tapping tab 2, onResume and delete callbacks all start a refresh, and the shared field
 * currentFilter decides which finished load is kept. An interstitial ad is loaded at start,
 * reloaded after it is dismissed or every 30 seconds after a failed load, and shown before a
 * navigation tap, whose navigation then runs from the ad's callbacks.
 */
package com.expensetracker.moneymeter.Activitys;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.expensetracker.meowbottomnavigation.MeowBottomNavigation;
import com.expensetracker.moneymeter.Adapter.TransactionAdapter;
import com.expensetracker.moneymeter.Database.AppDatabase;
import com.expensetracker.moneymeter.Database.TransactionDao;
import com.expensetracker.moneymeter.Models.Transaction;
import com.expensetracker.moneymeter.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HistoryActivity extends AppCompatActivity implements TransactionAdapter.OnTransactionDeletedListener {

    private static final String PREF_NAME = "currency_pref";
    private static final String KEY_CURRENCY_SYMBOL = "currency_symbol";
    private static final String KEY_CURRENCY_CODE = "currency_code";
    private static final String DEFAULT_CURRENCY_SYMBOL = "$";
    private static final String DEFAULT_CURRENCY_CODE = "USD";

    private SharedPreferences sharedPreferences;
    private AppDatabase appDatabase;
    private TransactionDao transactionDao;
    private RecyclerView recyclerViewTransaction;
    private TransactionAdapter transactionAdapter;
    private MeowBottomNavigation bottomNavigation;
    private View backIcon;
    private String currentFilter = "Lifetime";
    private InterstitialAd mInterstitialAd;
    private final Handler adRetryHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Forces light mode before super.onCreate, so the theme is already settled when the
        // activity and its layout are created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Pads the root view by the system bar insets, so the list and navigation bar are not
        // drawn under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        setupBottomNavigation();
        backIcon = findViewById(R.id.backIcon);
        backIcon.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });

        // The DAO is fetched once here and reused by every background load this screen starts.
        appDatabase = AppDatabase.getInstance(this);
        transactionDao = appDatabase.transactionDao();

        recyclerViewTransaction = findViewById(R.id.recycler_view_transaction);
        recyclerViewTransaction.setLayoutManager(new LinearLayoutManager(this));
        // The spinner is set up before the first load, so currentFilter already holds the
        // spinner's starting choice.
        setupFilterSpinner();

        // onResume runs right after onCreate and calls the same load again, so the first open
        // queries the database at least twice.
        loadDataForFilter(currentFilter);
        // Initialize the Mobile Ads SDK
        MobileAds.initialize(this);
        loadInterstitialAd();
    }

    /**
     * Returns without loading or retrying when the ad unit ID resource is empty. A loaded ad is
     * stored in mInterstitialAd with a callback that a navigation tap later replaces.
     */
    private void loadInterstitialAd() {
        String adUnitId = getString(R.string.admob_interstitial_ads_id);

        if (adUnitId == null || adUnitId.isEmpty()) {
            Log.e("AdLoading", "Invalid Ad Unit ID");
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        Log.d("AdLoading", "Requesting ad");

        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd; // Assign the loaded ad to mInterstitialAd
                Log.d("AdLoading", "Interstitial ad loaded successfully");

                // Set the full-screen content callback for ad events
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("AdEvent", "Ad dismissed");
                        mInterstitialAd = null; // Clear the ad reference
                        loadInterstitialAd(); // Preload the next ad
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        Log.e("AdEvent", "Ad failed to show: " + adError.getMessage());
                    }

                    // Clearing the reference once the ad is on screen keeps the same ad from being
                    // shown a second time.
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("AdEvent", "Ad showed successfully");
                        mInterstitialAd = null; // Clear the ad reference after it is shown
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves mInterstitialAd null, so navigation taps go straight
                // through until a retry 30000 ms (30 seconds) later succeeds.
                Log.e("AdLoading", "Ad failed to load: " + loadAdError.getMessage());
                mInterstitialAd = null; // Clear the ad if it failed to load

                // Retry loading the ad after a delay, while this screen is not destroyed
                if (!isDestroyed()) adRetryHandler.postDelayed(() -> loadInterstitialAd(), 30000);
            }
        });
    }

    /**
     * Tab ids 1 to 4 must stay in step with the cases in handleNavigationAction; a tab with any
     * other id would do nothing when tapped.
     */
    private void setupBottomNavigation() {
        bottomNavigation = findViewById(R.id.bottomNavigation);
        bottomNavigation.add(new MeowBottomNavigation.Model(1, R.drawable.ic_home));
        bottomNavigation.add(new MeowBottomNavigation.Model(2, R.drawable.ic_history));
        bottomNavigation.add(new MeowBottomNavigation.Model(3, R.drawable.ic_add));
        bottomNavigation.add(new MeowBottomNavigation.Model(4, R.drawable.ic_setting));

        bottomNavigation.setOnClickMenuListener(item -> {
            // With a loaded ad, navigation is held back until the ad is dismissed or fails to
            // show; without one, it happens at once.
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
                Log.d("AdShow", "Interstitial ad showing");

                // Set the ad event listener to handle ad events
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.d("AdEvent", "Ad dismissed");
                        loadInterstitialAd(); // Preload the next ad
                        handleNavigationAction(item); // Proceed with the navigation after dismissing the ad
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        Log.e("AdEvent", "Ad failed to show: " + adError.getMessage());
                        handleNavigationAction(item); // Proceed with the navigation if the ad fails to show
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d("AdEvent", "Ad showed successfully");
                        mInterstitialAd = null; // Clear the ad reference after it is shown
                    }
                });
            } else {
                Log.d("AdShow", "The interstitial ad wasn't ready yet.");
                handleNavigationAction(item); // No ad to show, proceed with navigation
            }
        });

        // Reselecting the history tab refreshes the list with the filter already chosen.
        bottomNavigation.setOnReselectListener(item -> {
            if (item.getId() == 2) {
                loadDataForFilter(currentFilter);
            }
        });

        // Marks tab 2 as the current one, since this screen is the history tab.
        bottomNavigation.show(2, true);
    }

    // Helper method to handle the navigation
    private void handleNavigationAction(MeowBottomNavigation.Model item) {
        // Tab 2 stays on this screen and reloads; tabs 1, 3 and 4 start their screen and finish
        // this one, so it is not left behind it.
        switch (item.getId()) {
            case 1:
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case 2:
                loadDataForFilter(currentFilter);
                break;
            case 3:
                startActivity(new Intent(this, AddTransactionActivity.class));
                finish();
                break;
            case 4:
                startActivity(new Intent(this, SettingsActivity.class));
                finish();
                break;
        }
    }


    private void setupFilterSpinner() {
        Spinner filterSpinner = findViewById(R.id.filterSpinner);
        // These strings are matched case by case in loadDataForFilter's switch, and the spinner
        // position indexes this array, so both must change together.
        final String[] filterOptions = {"Lifetime", "Today", "This Week", "This Month", "This Year"};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, filterOptions);
        filterSpinner.setAdapter(adapter);

        // Index 0 is "Lifetime", the same value currentFilter starts with.
        filterSpinner.setSelection(0);

        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // currentFilter is written here on the main thread; a load's result is shown only
                // if its filter still equals this value when it finishes.
                currentFilter = filterOptions[position];
                loadDataForFilter(currentFilter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });
    }

    private void loadDataForFilter(String filter) {
        // Each call starts its own thread, so the DAO is never queried on the main thread, and
        // several loads can run at once when calls come quickly.
        new Thread(() -> {
            // Start dates use a two-digit day and month and a four-digit year, with a dash between
            // each part, in ASCII digits as saved, whatever default locale a calculator has set.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            // The calendar starts at the current moment in the default time zone; only its date
            // fields are formatted, so the time of day has no effect.
            Calendar calendar = Calendar.getInstance();
            String startDateStr = null;

            switch (filter) {
                case "Today":
                    // Today's date becomes the start date, formatted as in the pattern above.
                    startDateStr = dateFormat.format(calendar.getTime());
                    break;
                case "This Week":
                    // Moves back to the first day of the current week for the default locale; for
                    // example, a Wednesday with Sunday as the first day goes back three days to
                    // that Sunday.
                    calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                    startDateStr = dateFormat.format(calendar.getTime());
                    break;
                case "This Month":
                    calendar.set(Calendar.DAY_OF_MONTH, 1); // Start of month
                    startDateStr = dateFormat.format(calendar.getTime());
                    break;
                case "This Year":
                    calendar.set(Calendar.DAY_OF_YEAR, 1); // Start of year
                    startDateStr = dateFormat.format(calendar.getTime());
                    break;
                case "Lifetime":
                default:
                    // No date filter for lifetime
                    break;
            }

            List<Transaction> filteredTransactions;
            // A null start date, as with "Lifetime" or an unknown filter string, reads every
            // transaction instead of a date range.
            if (startDateStr != null && !filter.equals("Lifetime")) {
                filteredTransactions = transactionDao.getTransactionsAfterDate(startDateStr);
            } else {
                filteredTransactions = transactionDao.getAllTransactions();
            }

            runOnUiThread(() -> {
                // A load for a filter that is no longer selected may finish last; it is dropped.
                if (!filter.equals(currentFilter)) return;
                // The first fully visible row is taken before the data is swapped and scrolled to
                // afterwards, so a refresh keeps roughly the same place instead of jumping to the
                // top.
                int scrollPosition = ((LinearLayoutManager) recyclerViewTransaction.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

                if (transactionAdapter == null) {
                    // The adapter is built only when the first result arrives; passing this as the
                    // listener is what makes a delete from a row call onTransactionDeleted.
                    transactionAdapter = new TransactionAdapter(this, filteredTransactions, recyclerViewTransaction, this);
                    recyclerViewTransaction.setAdapter(transactionAdapter);
                } else {
                    transactionAdapter.setTransactionList(filteredTransactions);
                    // The whole list is redrawn, because the new list can differ from the old one
                    // anywhere.
                    transactionAdapter.notifyDataSetChanged();
                }

                recyclerViewTransaction.scrollToPosition(scrollPosition);
            });
        }).start();
    }

    @Override
    public void onTransactionDeleted() {
        // After a row is deleted, the list is reloaded with the same filter, so the view matches
        // the database.
        loadDataForFilter(currentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from another screen, for example after adding a transaction there, refreshes
        // the list.
        loadDataForFilter(currentFilter);
    }

    @Override
    protected void onDestroy() {
        // Ends the ad retries, so they do not hold this screen after it closes.
        adRetryHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes to SplashActivity, and FLAG_ACTIVITY_CLEAR_TOP removes any activities above an
        // instance of it already in the task; this screen then finishes.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
