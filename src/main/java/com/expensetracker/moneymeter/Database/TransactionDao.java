package com.expensetracker.moneymeter.Database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.expensetracker.moneymeter.Models.Transaction;

import java.util.List;

@Dao
public interface TransactionDao {
    @Insert
    void insert(Transaction transaction);

    @Delete
    void delete(Transaction transaction);

    @Query("SELECT * FROM transactions")
    List<Transaction> getAllTransactions();

    /**
     * The rows dated on or after startDate. Dates are "dd-MM-yyyy" text, whose text order is not
     * date order, so both sides are compared as yyyyMMdd.
     */
    @Query("SELECT * FROM transactions WHERE substr(date, 7, 4) || substr(date, 4, 2) || substr(date, 1, 2)"
            + " >= substr(:startDate, 7, 4) || substr(:startDate, 4, 2) || substr(:startDate, 1, 2)")
    List<Transaction> getTransactionsAfterDate(String startDate);
}
