/*
 * Binds each Transaction to a transaction_item row. The adapter never edits its own list: after a
 * delete it only calls the listener. The rows shown change only when a new list is set and the
 * view rebinds.
 */
package com.expensetracker.moneymeter.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.expensetracker.moneymeter.Database.AppDatabase;
import com.expensetracker.moneymeter.Models.Transaction;
import com.expensetracker.moneymeter.R;

import java.util.List;

/**
 * Lists transactions. A long press on a row asks for confirmation, deletes the transaction off the
 * main thread, then tells the listener on the main thread.
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {

    public interface OnTransactionDeletedListener {
        void onTransactionDeleted();
    }

    private final Context context;
    private List<Transaction> transactionList;
    /**
     * Used only to post the listener call back to the main thread from the delete thread.
     */
    private final RecyclerView recyclerView;
    private final OnTransactionDeletedListener listener;

    public TransactionAdapter(Context context, List<Transaction> transactionList, RecyclerView recyclerView,
                              OnTransactionDeletedListener listener) {
        this.context = context;
        this.transactionList = transactionList;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    /**
     * Swaps the list without notifying the RecyclerView, so the caller must trigger the rebind
     * itself.
     */
    public void setTransactionList(List<Transaction> transactionList) {
        this.transactionList = transactionList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.transaction_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Transaction transaction = transactionList.get(position);
        holder.tvType.setText(transaction.getType());
        holder.tvSource.setText(transaction.getCategory());
        // Two decimals in the default locale: 250.5 shows as "250.50" in an English locale.
        holder.tvAmount.setText(String.format("%.2f", transaction.getAmount()));
        holder.tvDate.setText(transaction.getDate());
        holder.tvNotes.setText(transaction.getNotes());
        // Set on every bind so that a recycled row deletes the transaction it now shows, not the
        // one it was first bound to; returning true consumes the long press.
        holder.itemView.setOnLongClickListener(v -> {
            showDeleteConfirmation(transaction);
            return true;
        });
    }

    private void showDeleteConfirmation(Transaction transaction) {
        // Null parent: the dialog supplies the window that the layout goes in.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_delete_confirmation, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).create();
        dialogView.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
        dialogView.findViewById(R.id.btnDelete).setOnClickListener(v -> {
            dialog.dismiss();
            new Thread(() -> {
                // Room's @Delete matches rows by primary key, so the transaction must carry the id
                // read from the database.
                AppDatabase.getInstance(context).transactionDao().delete(transaction);
                recyclerView.post(listener::onTransactionDeleted);
            }).start();
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    /**
     * Looks up the five text views once per row view, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvType, tvSource, tvAmount, tvDate, tvNotes;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvSource = itemView.findViewById(R.id.tv_source);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvNotes = itemView.findViewById(R.id.tv_notes);
        }
    }
}
