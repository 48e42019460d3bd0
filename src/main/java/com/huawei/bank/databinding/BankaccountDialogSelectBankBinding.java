/*
 * Abstract data-binding base for a bank selection dialog that exposes a rounded search field, a
 * header/footer recycler list and a title text view. It only stores these views and passes the
 * component and root to ViewDataBinding, with 0 observable fields.
 */
package com.huawei.bank.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.common.widget.round.RoundEditText;

public abstract class BankaccountDialogSelectBankBinding extends ViewDataBinding {

    @NonNull
    public final RoundEditText etSearch;

    @NonNull
    public final HFRecyclerView rvList;

    @NonNull
    public final TextView tvTitle;

    public BankaccountDialogSelectBankBinding(DataBindingComponent _bindingComponent, View _root, RoundEditText etSearch, HFRecyclerView rvList, TextView tvTitle) {
        super((Object) _bindingComponent, _root, 0);
        this.etSearch = etSearch;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

}
