/*
 * Robolectric tests that drive the money screens end to end. Transactions are entered through the
 * Add screen's amount field and date picker, read back from the shared database on a worker
 * thread, and then counted in the History list under each spinner filter. Every test starts from
 * an emptied database and gives back the default locale it found. The add and openHistory helpers
 * each start a fresh MainActivity and use a bottom navigation tap to reach their screen.
 */
package com.expensetracker.moneymeter;

import static com.expensetracker.moneymeter.Screens.await;
import static com.expensetracker.moneymeter.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.expensetracker.meowbottomnavigation.MeowBottomNavigation;
import com.expensetracker.moneymeter.Activitys.AddTransactionActivity;
import com.expensetracker.moneymeter.Activitys.HistoryActivity;
import com.expensetracker.moneymeter.Activitys.MainActivity;
import com.expensetracker.moneymeter.Activitys.SettingsActivity;
import com.expensetracker.moneymeter.Activitys.SplashActivity;
import com.expensetracker.moneymeter.Database.AppDatabase;
import com.expensetracker.moneymeter.Database.TransactionDao;
import com.expensetracker.moneymeter.Models.Transaction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * The order must match the spinner's entries, because assertShown selects a filter by its
     * index in this array. A name that is not in the array gives index -1.
     */
    private static final String[] FILTERS = {"Lifetime", "Today", "This Week", "This Month", "This Year"};
    /**
     * Captured once per test instance, so the dates that are added and the expected counts both
     * use the same day.
     */
    private final Calendar today = Calendar.getInstance();
    /**
     * Saved before any test changes the default, so restoreLocale can put it back and later tests
     * are not affected.
     */
    private final Locale startLocale = Locale.getDefault();
    private TransactionDao dao;

    @Before
    public void emptyTheDatabase() throws InterruptedException {
        // The database outlives each test's application, so it is emptied off the main thread.
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        dao = database.transactionDao();
        Thread thread = new Thread(database::clearAllTables);
        thread.start();
        // Joining blocks until the tables are cleared, so no test sees rows left over from an
        // earlier one.
        thread.join();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(startLocale);
    }

    private List<Transaction> saved() throws InterruptedException {
        List<Transaction> saved = new ArrayList<>();
        // Queried off the main thread like the clearing above. Reading the list after join is
        // fine, because join makes the worker's additions visible here.
        Thread thread = new Thread(() -> saved.addAll(dao.getAllTransactions()));
        thread.start();
        thread.join();
        return saved;
    }

    /** Adds a transaction through the Add screen, the date chosen in its date picker. */
    private AddTransactionActivity add(int typeButton, String amount, int year, int month, int day)
            throws InterruptedException {
        // Bottom navigation item 2 opens the Add screen.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((MeowBottomNavigation) main.findViewById(R.id.bottomNavigation)).getChildAt(2).performClick();
        AddTransactionActivity add = next(main, AddTransactionActivity.class);
        add.findViewById(typeButton).performClick();
        ((EditText) add.findViewById(R.id.et_amount)).setText(amount);
        // Tapping the date field opens the picker. The month uses Calendar's zero-based constants,
        // so MARCH is 2.
        add.findViewById(R.id.et_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's posted work so the chosen date is in the field before the add
        // button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.btn_add_transaction).performClick();
        // Saving finishes the Add screen and returns to MainActivity. The finished activity is
        // returned so callers can still read its strings.
        await(add::isFinishing);
        next(add, MainActivity.class);
        return add;
    }

    private static HistoryActivity openHistory() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((MeowBottomNavigation) main.findViewById(R.id.bottomNavigation)).getChildAt(1).performClick();
        return next(main, HistoryActivity.class);
    }

    private static RecyclerView list(HistoryActivity history) {
        return history.findViewById(R.id.recycler_view_transaction);
    }

    private static void assertShown(HistoryActivity history, String filter, int count) throws InterruptedException {
        Spinner filterSpinner = history.findViewById(R.id.filterSpinner);
        filterSpinner.setSelection(Arrays.asList(FILTERS).indexOf(filter));
        // The list loads asynchronously, so the adapter may still be null. The check waits until
        // the adapter exists and holds exactly the expected count.
        await(() -> list(history).getAdapter() != null && list(history).getAdapter().getItemCount() == count);
    }

    @Test
    public void addSavesTheTypeCategoryAndDateButNeedsAnAmount() throws InterruptedException {
        AddTransactionActivity add = add(R.id.expenseBTN, "250.5", 2026, Calendar.MARCH, 7);
        assertEquals(add.getString(R.string.toast_expense_added), ShadowToast.getTextOfLatestToast());
        Transaction expense = saved().get(0);
        assertEquals("Expense", expense.getType());
        // No category was picked, so this is the value the screen saves when the spinner is left
        // unchanged.
        assertEquals("Groceries", expense.getCategory());
        assertEquals(250.5, expense.getAmount(), 0);
        // 7 March 2026 is stored as day-month-year with two-digit day and month.
        assertEquals("07-03-2026", expense.getDate());

        // Opened directly, with neither an amount nor a date entered.
        AddTransactionActivity empty = Robolectric.setupActivity(AddTransactionActivity.class);
        empty.findViewById(R.id.btn_add_transaction).performClick();
        assertEquals(empty.getString(R.string.toast_amount_date_required), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(empty).getNextStartedActivity());
        ((EditText) empty.findViewById(R.id.et_amount)).setText(".");
        ((EditText) empty.findViewById(R.id.et_date)).setText("07-03-2026");
        // "." passes as text but holds no number. Nothing is started, and the count below stays at
        // the single earlier row.
        empty.findViewById(R.id.btn_add_transaction).performClick();
        assertNull(shadowOf(empty).getNextStartedActivity());
        assertEquals(1, saved().size());
    }

    @Test
    public void filtersCompareDatesAsDates() throws InterruptedException {
        // As a calculator leaves it once Bangla is chosen: Bangla digits by default.
        Locale.setDefault(new Locale("bn"));
        // Three rows: today, the 1st of this month, and 31 December of last year.
        int year = today.get(Calendar.YEAR), month = today.get(Calendar.MONTH);
        add(R.id.incomeBTN, "1000", year, month, today.get(Calendar.DAY_OF_MONTH));
        add(R.id.expenseBTN, "200", year, month, 1);
        // In text order "31-12-<last year>" comes after every date of this year.
        add(R.id.expenseBTN, "300", year - 1, Calendar.DECEMBER, 31);

        HistoryActivity history = openHistory();
        assertShown(history, "Lifetime", 3);
        assertShown(history, "This Month", 2);
        // If today is the 1st, both current-month rows fall on today, so 2 are shown. Otherwise
        // only the row added for today is shown.
        assertShown(history, "Today", today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        // Only the two current-year rows count. The December row appears only under Lifetime.
        assertShown(history, "This Year", 2);
    }

    @Test
    public void deleteAsksFirstAndReloadsWithTheSameFilter() throws InterruptedException {
        // Both rows fall on 1 January of this year, so This Year shows 2 of the 3 rows.
        add(R.id.incomeBTN, "1000", today.get(Calendar.YEAR), Calendar.JANUARY, 1);
        add(R.id.expenseBTN, "200", today.get(Calendar.YEAR), Calendar.JANUARY, 1);
        add(R.id.expenseBTN, "300", today.get(Calendar.YEAR) - 1, Calendar.DECEMBER, 31);
        HistoryActivity history = openHistory();
        assertShown(history, "This Year", 2);

        list(history).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // A long press opens the confirmation dialog. Cancel must leave all three rows saved.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, saved().size());

        list(history).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnDelete).performClick();
        // After the delete the list reloads under the same This Year filter and shows 1 row. The
        // database keeps 2 rows, because last year's row was never shown.
        await(() -> list(history).getAdapter().getItemCount() == 1);
        assertEquals(2, saved().size());
    }

    @Test
    public void bottomNavigationAndBackLeadToTheOtherScreens() throws InterruptedException {
        HistoryActivity history = openHistory();
        MeowBottomNavigation bottomNavigation = history.findViewById(R.id.bottomNavigation);
        // Waits for the first, empty load so that the later count reflects the reload.
        await(() -> list(history).getAdapter() != null);

        // Tapping History again reloads the list.
        add(R.id.incomeBTN, "1000", 2025, Calendar.MAY, 5);
        // The row was added after History opened, so it only appears because this tap reloads the
        // list.
        bottomNavigation.getChildAt(1).performClick();
        await(() -> list(history).getAdapter().getItemCount() == 1);

        // Item 0 leads to Main, 2 to Add and 3 to Settings. The back icon leads to Main and system
        // back leads to Splash.
        bottomNavigation.getChildAt(0).performClick();
        next(history, MainActivity.class);
        bottomNavigation.getChildAt(2).performClick();
        next(history, AddTransactionActivity.class);
        bottomNavigation.getChildAt(3).performClick();
        next(history, SettingsActivity.class);
        history.findViewById(R.id.backIcon).performClick();
        next(history, MainActivity.class);
        history.onBackPressed();
        next(history, SplashActivity.class);
    }

    @Test
    public void aFailedAdIsRetriedOnlyWhileHistoryIsOpen() {
        // setup drives the activity through create, start and resume.
        ActivityController<HistoryActivity> history = Robolectric.buildActivity(HistoryActivity.class).setup();
        ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
        // Runs every task that is due now, which leaves only delayed tasks queued.
        mainLooper.idle();
        // No ad network here, so the load has failed and a retry waits 30 s. The list loads on
        // another thread and may post its result at any time, but never later than now.
        assertTrue(mainLooper.getLastScheduledTaskTime().toMillis() > SystemClock.uptimeMillis());
        history.pause().stop().destroy();
        // Advancing past the 30 s delay lets any pending retry run. Afterwards no task may be
        // scheduled in the future, so a retry does not schedule another one once the screen is
        // destroyed.
        mainLooper.idleFor(Duration.ofSeconds(30));
        assertTrue(mainLooper.getLastScheduledTaskTime().toMillis() <= SystemClock.uptimeMillis());
    }
}
