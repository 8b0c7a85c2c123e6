/*
 * Room entity for the transactions table; the fields become its columns, and the constructor fills
 * every field except id.
 */
package com.expensetracker.moneymeter.Models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One saved income or expense. The date is "dd-MM-yyyy" text. */
@Entity(tableName = "transactions")
public class Transaction {
    /**
     * Left at 0 by the constructor so Room assigns the key on insert; deletion relies on this key
     * matching a stored row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String type;
    private String category;
    private double amount;
    private String date;
    private String notes;

    public Transaction(String type, String category, double amount, String date, String notes) {
        this.type = type;
        this.category = category;
        this.amount = amount;
        this.date = date;
        this.notes = notes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }

    public double getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getNotes() {
        return notes;
    }
}
