/*
 * ViewHolder that keeps a typed data binding, uses the binding's root view as the item view, and
 * gets its Context from that root.
 */
package com.huawei.digitalpayment.customer.homev6.base;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public BaseViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final Context getContext() {
        return binding.getRoot().getContext();
    }
}
