/*
 * Room database with the single transactions table, built lazily and held in a static field so
 * that every caller shares one instance.
 */
package com.expensetracker.moneymeter.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.expensetracker.moneymeter.Models.Transaction;

@Database(entities = {Transaction.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public abstract TransactionDao transactionDao();

    /** The one database of the app, opened on first use. */
    public static synchronized AppDatabase getInstance(Context context) {
        // Synchronized, so worker threads that call at the same moment still build only one
        // database.
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "money_meter.db")
                    .build();
        }
        return instance;
    }
}
