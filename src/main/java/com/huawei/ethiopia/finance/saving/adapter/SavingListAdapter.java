/*
 * Generic two-line list built on ListAdapter: submitted lists are compared on a background thread
 * by DiffUtil, and each row is filled by asking the labeler for its title and detail. A tap is
 * forwarded to onItemClickListener together with the row's position and item. Holder is public and
 * shared, so other adapters reuse the same row views.
 */
package com.huawei.ethiopia.finance.saving.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.payment.mvvm.DataBindingAdapter;

import java.util.Objects;

/**
 * A two-line list of the saving screens (accounts, products, transactions): the labeler gives each
 * row's title and detail; a tap goes to the item click listener.
 */
public class SavingListAdapter<T> extends ListAdapter<T, SavingListAdapter.Holder> {
    /** The two texts of one row. */
    public interface Labeler<T> {
        CharSequence title(T item);

        CharSequence detail(T item);
    }

    public final Labeler<T> labeler;

    /**
     * This field is read at tap time, not at bind time, so it can be set or replaced after rows
     * are already shown.
     */
    public DataBindingAdapter.OnItemClickListener<T> onItemClickListener;

    public SavingListAdapter(Labeler<T> labeler) {
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // Items match only by reference. A new list holding equal but freshly made objects
                // is therefore treated as removals plus insertions, not as content changes.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // This is only reached for the same instance, so it compares an object with
                // itself.
                return Objects.equals(oldItem, newItem);
            }
        });
        this.labeler = labeler;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform two-line layout supplies the text1 and text2 views that Holder looks up.
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T item = getItem(position);
        holder.title.setText(labeler.title(item));
        holder.detail.setText(labeler.detail(item));
        // The item is captured at bind time, while the position is read at tap time. A holder that
        // is no longer bound reports RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition(), item);
            }
        });
    }

    /** One row's views. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        public final TextView detail;

        public Holder(View itemView) {
            super(itemView);
            // Any layout given to this holder needs views with ids text1 and text2, otherwise
            // these fields are null.
            title = itemView.findViewById(android.R.id.text1);
            detail = itemView.findViewById(android.R.id.text2);
        }
    }
}
