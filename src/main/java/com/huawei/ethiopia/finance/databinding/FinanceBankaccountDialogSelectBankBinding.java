/*
 * Holds the bank picker dialog's title, search field and bank list as final fields. The subclass
 * that maps them sets them once through the constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of finance_bankaccount_dialog_select_bank: the title, the bank search and the banks.
 */
public abstract class FinanceBankaccountDialogSelectBankBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments map to the fields in order and are not checked for null.
     */
    public FinanceBankaccountDialogSelectBankBinding(DataBindingComponent bindingComponent, View root, TextView tvTitle, EditText etSearch, RecyclerView recyclerView) {
        // Zero observable fields means this layout watches nothing for changes.
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
    }
}
