/*
 * Dialog fragment that renders a single transaction as a four-line message. The transaction is
 * kept in the fragment's arguments so that it survives the fragment being re-created.
 */
package com.huawei.ethiopia.finance.saving.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.TransactionInfo;

/** Shows one saving transaction: its type, amount, time and id. */
public class SavingTransactionDetailDialog extends DialogFragment {
    public final TransactionInfo transactionInfo;

    /** The fragment manager's, when it re-creates the dialog: the transaction comes back with its arguments. */
    public SavingTransactionDetailDialog() {
        this(null);
    }

    /**
     * The transaction goes into the arguments bundle because only arguments are restored on
     * re-creation. The field stays null in a re-created instance.
     */
    public SavingTransactionDetailDialog(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
        Bundle arguments = new Bundle();
        // TransactionInfo must be Serializable to go into the bundle this way.
        arguments.putSerializable("transactionInfo", transactionInfo);
        setArguments(arguments);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Reading from the arguments rather than the field makes this work both for a new dialog
        // and for one the fragment manager re-created.
        TransactionInfo transactionInfo = (TransactionInfo) requireArguments().getSerializable("transactionInfo");
        // Lines in order: type, amount, time, id, each shown as its toString value.
        String message = transactionInfo.getTransactionType() + "\n" + transactionInfo.getAmount() + "\n"
                + transactionInfo.getTransactionTime() + "\n" + transactionInfo.getTransactionId();
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.transaction_detail)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
