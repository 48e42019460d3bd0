/*
 * Holds the view binding for the recent transfer bank layout, exposing its rounded recycler view
 * as a final field assigned once in the constructor.
 */
package com.huawei.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class TransferRecentTransferBankLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RoundRecyclerView rvRecyclerView;

    public TransferRecentTransferBankLayoutBinding(DataBindingComponent _bindingComponent, View _root, RoundRecyclerView rvRecyclerView) {
        // The 0 registers no observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.rvRecyclerView = rvRecyclerView;
    }

}
