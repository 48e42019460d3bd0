/*
 * Bottom sheet dialog for choosing a bank. It shows the banks in a three-column grid, narrows the
 * grid as the user types in the search box, and reports taps through FinanceBankDialogListener. On
 * each text change, filteredBanks is rebuilt by a case-insensitive substring match on bankName,
 * and an empty or blank query restores the full list. bankSelectListener must be set before the
 * view is created, because it is copied to the adapter once. Window placement and parent padding
 * follow the same steps as FinanceFilterDialog: bottom gravity, full width, content height, and
 * padding below the action bar.
 */
package com.huawei.ethiopia.finance.market.dialog;

import app.dialog.NoOpClickListener;
import app.dialog.BannerHelper;

import ui.textwatch.TextWatcherAdapter;

import app.ui.clicks2.NextClickAction;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.httplib.response.FinanceMarketBankConfig;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceBankaccountDialogSelectBankBinding;
import com.huawei.ethiopia.finance.market.adapter.FinanceBankAdapter;
import com.huawei.ethiopia.finance.market.FinanceBankDialogListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FinanceSelectBankDialog extends BaseDialog {
    /**
     * Read only in onCreateView; setting it afterwards does not reach the adapter.
     */
    public FinanceBankDialogListener bankSelectListener;

    /**
     * Created on the first non-empty query and reused after that: the same instance is cleared,
     * refilled and handed to the adapter again on each query.
     */
    public ArrayList<FinanceMarketBankConfig.FinanceMarketBankItem> filteredBanks;

    public FinanceBankaccountDialogSelectBankBinding binding;

    public final List<FinanceMarketBankConfig.FinanceMarketBankItem> banks;

    /**
     * Always "" because the constructor sets it so, so the title always falls back to the
     * choose-bank string.
     */
    public final String title;

    /**
     * initialize.
     *
     * @param bankList bankList
     */
    public FinanceSelectBankDialog(List<FinanceMarketBankConfig.FinanceMarketBankItem> bankList) {
        // The caller's list is kept, not copied; every search starts from it, and an empty query
        // shows it again.
        this.banks = bankList;
        this.title = "";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.finance_bankaccount_dialog_select_bank;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.finance_bankaccount_dialog_select_bank, container, false);
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(getString(R.string.bankaccount_choose_bank));
        } else {
            binding.tvTitle.setText(title);
        }
        // A span count of 3 places three banks per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        FinanceBankAdapter bankAdapter = new FinanceBankAdapter();
        binding.recyclerView.setAdapter(bankAdapter);
        bankAdapter.onItemClickListener = bankSelectListener;
        bankAdapter.setList(banks);
        // Making the content root clickable consumes its touches, so they do not reach the
        // parent's click handler set in onViewCreated.
        binding.getRoot().setOnClickListener(new NoOpClickListener());
        binding.etSearch.addTextChangedListener(new TextWatcherAdapter(1) {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a query of only spaces count as empty, which shows all banks.
                String searchContent = s.toString().trim();
                if (TextUtils.isEmpty(searchContent)) {
                    bankAdapter.setList(banks);
                } else {
                    if (filteredBanks == null) {
                        filteredBanks = new ArrayList<>();
                    }
                    filteredBanks.clear();
                    // A null or empty bank list gives an empty result for any non-empty query.
                    if (banks != null && !banks.isEmpty()) {
                        for (FinanceMarketBankConfig.FinanceMarketBankItem bankItem : banks) {
                            // Banks with a null or empty bankName never match. Both sides are
                            // lowercased with Locale.ROOT, so the result does not depend on device
                            // language; for example, the query "  PLE " trims to "PLE", lowercases
                            // to "ple", and matches "Sample Bank".
                            if (!TextUtils.isEmpty(bankItem.getBankName())
                                && bankItem.getBankName().toLowerCase(Locale.ROOT).contains(
                                searchContent.toLowerCase(Locale.ROOT))) {
                                filteredBanks.add(bankItem);
                            }
                        }
                    }
                    // The plain bankName is searched, not a localized name, so the query matches
                    // only that field.
                    bankAdapter.setList(filteredBanks);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and window setup is then
        // skipped.
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitting the
            // content.
            window.setLayout(-1, -2);
            BannerHelper.applyDialogSettings(window, R.style.BottomAnimation, dialog, true, true);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires a ViewGroup parent. BarUtils.getActionBarHeight() is added on top of the parent's existing top
        // padding.
        ViewGroup parent = (ViewGroup) view.getParent();
        parent.setPadding(parent.getPaddingLeft(), BarUtils.getActionBarHeight() + parent.getPaddingTop(),
            parent.getPaddingRight(), parent.getPaddingBottom());
        // Taps on the parent outside the content go to NextClickAction with this dialog and the
        // value 1.
        parent.setOnClickListener(new NextClickAction(this, 1));
    }
}
