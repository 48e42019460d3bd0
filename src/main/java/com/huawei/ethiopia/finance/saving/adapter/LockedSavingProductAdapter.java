/*
 * Binds each entry of items to a two-line row showing the product name over its interest rate,
 * reusing the generic saving list's row holder and layout. A row gets a tap listener only when
 * callback is already set at the time it is bound.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge2.MultiClickListener;

import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;

import java.util.ArrayList;
import java.util.List;

import ui.callback.UpgradeDialogCallback;

/**
 * The locked (time) saving products of the saving home page. A tap hands the product to the
 * callback's target, the saving fragment.
 */
public class LockedSavingProductAdapter extends RecyclerView.Adapter<SavingListAdapter.Holder> {
    /**
     * Untyped list that the owner fills, and getItemCount reports its size. Every entry must be a
     * SavingActivatableProduct, because binding casts to that type.
     */
    public List items = new ArrayList();

    public UpgradeDialogCallback callback;

    @NonNull
    @Override
    public SavingListAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SavingListAdapter.Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SavingListAdapter.Holder holder, int position) {
        // The cast throws ClassCastException for any entry of another type.
        SavingActivatableProduct product = (SavingActivatableProduct) items.get(position);
        holder.title.setText(product.getProductName());
        holder.detail.setText(product.getInterestRate());
        // Rows bound while callback is null get no tap listener, so set callback before items are
        // shown.
        if (callback != null) {
            // The listener is built with kind 1, this adapter and the bound product.
            holder.itemView.setOnClickListener(new MultiClickListener(1, this, product));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
