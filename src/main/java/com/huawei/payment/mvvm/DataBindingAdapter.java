package com.huawei.payment.mvvm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are the data-bound layout of getLayoutId; bindItem fills a row from its
 * item. The view type is the layout id.
 */
public abstract class DataBindingAdapter<T> extends RecyclerView.Adapter<DataBindingViewHolder<ViewDataBinding>> {
    public final List<T> items = new ArrayList<>();

    public void setList(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataBindingViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataBindingViewHolder<>(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder<ViewDataBinding> holder, int position) {
        bindItem(holder.binding, position, items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract int getLayoutId();

    public abstract void bindItem(ViewDataBinding binding, int position, T item);
}
