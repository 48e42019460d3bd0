/*
 * Shows a list of transfer accounts in a bottom sheet and narrows it as the user types in the
 * search box. The adapter starts with the full banks list. Each edit either puts that list back or
 * shows a new filtered list, so banks itself is never changed. A tap on a row is passed on to
 * selectListener, which the sheet's owner sets.
 */
package com.huawei.bank.transfer.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.bank.R;
import com.huawei.bank.adapter.BankAdapter;
import com.huawei.bank.databinding.BankaccountDialogSelectBankBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.common.widget.dialog.BottomDialog;
import com.huawei.payment.mvvm.DataBindingAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ui.textwatch.TextWatcherAdapter;

/**
 * Bottom sheet listing banks (or accounts) by name, with a search box that filters the list. A
 * tap goes to selectListener with the row's position and account; the listener closes the sheet.
 */
public class SelectBankDialog extends BottomDialog<BankaccountDialogSelectBankBinding> {
    /**
     * Set by the owner after construction; while it is null, taps on rows do nothing.
     */
    public DataBindingAdapter.OnItemClickListener selectListener;

    /**
     * A null or empty title falls back to the bankaccount_choose_bank string when the view is
     * created.
     */
    public final String title;

    /**
     * May be null; the sheet then shows no rows, and the search handler passes the null list
     * straight through.
     */
    public final List<TransferBankAccount> banks;

    public SelectBankDialog(String title, List<TransferBankAccount> banks) {
        this.title = title;
        this.banks = banks;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.bankaccount_dialog_select_bank;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        binding.tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.bankaccount_choose_bank) : title);
        BankAdapter adapter = new BankAdapter();
        adapter.onItemClickListener = new DataBindingAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                if (selectListener != null) {
                    // The position is the row's place in the list shown at that moment, so after a
                    // search it indexes the filtered list, not banks.
                    selectListener.onItemClick(view, position, item);
                }
            }
        };
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(adapter);
        adapter.setList(banks);
        binding.etSearch.addTextChangedListener(new TextWatcherAdapter(1) {
            @Override
            public void afterTextChanged(Editable s) {
                // A blank query shows every bank again; otherwise a case-insensitive name match.
                String query = s.toString().trim().toLowerCase(Locale.ROOT);
                // A null banks list cannot be iterated, so it is handed to the adapter as it is,
                // just like a blank query.
                if (TextUtils.isEmpty(query) || banks == null) {
                    adapter.setList(banks);
                    return;
                }
                List<TransferBankAccount> filtered = new ArrayList<>();
                for (TransferBankAccount bank : banks) {
                    // getBankNameI18n falls back to the plain bank name. A bank with neither name
                    // never matches a non-empty query. For example, the query "  Com " becomes
                    // "com" and matches "Commercial Bank".
                    String name = bank.getBankNameI18n();
                    if (!TextUtils.isEmpty(name) && name.toLowerCase(Locale.ROOT).contains(query)) {
                        filtered.add(bank);
                    }
                }
                adapter.setList(filtered);
            }
        });
        return root;
    }
}
