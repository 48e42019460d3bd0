package com.huawei.payment.mvvm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mapper.BindingItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are the data-bound layout of getLayoutId; bindItem fills a row from its
 * item. The view type is the layout id. A tap on a row goes to onItemClickListener with the row's
 * position and item.
 */
public abstract class DataBindingAdapter<T> extends RecyclerView.Adapter<DataBindingViewHolder<ViewDataBinding>> {
    public final List<T> items = new ArrayList<>();

    public OnItemClickListener2<T> onItemClickListener;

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
        holder.itemView.setOnClickListener(new BindingItemClickListener(this, position));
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

    public interface OnItemClickListener2<T> {
        void onItemClick(View view, int position, T item);
    }

    /** The row-click callback of the lists that a dialog shows (the dialog keeps it). */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }
}
