/*
 * Backs the search history list with a ListAdapter, so each new list is diffed on a background
 * thread and only changed rows move or rebind. Rows are identified by keyword, the table's primary
 * key, and count as changed when the search time differs, so searching a stored word again rebinds
 * its row with the newer time.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.customer.digitalpayment.miniapp.macle.R;
import com.huawei.customer.digitalpayment.miniapp.macle.bean.SearchKeyWord;

/**
 * Rows of the search history: one stored keyword each; a tap hands the keyword to onItemClickListener.
 */
public class SearchKeyWordAdapter extends ListAdapter<SearchKeyWord, SearchKeyWordAdapter.ViewHolder> {
    public OnItemClickListener onItemClickListener;

    public SearchKeyWordAdapter() {
        super(new DiffUtil.ItemCallback<SearchKeyWord>() {
            // The same keyword means the same row, matching the primary key of SearchKeyWord.
            @Override
            public boolean areItemsTheSame(@NonNull SearchKeyWord oldItem, @NonNull SearchKeyWord newItem) {
                return oldItem.getKeyWord().equals(newItem.getKeyWord());
            }

            // Only the time is compared, because the keyword is already equal when this runs.
            @Override
            public boolean areContentsTheSame(@NonNull SearchKeyWord oldItem, @NonNull SearchKeyWord newItem) {
                return oldItem.getSearchTime() == newItem.getSearchTime();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.garsarex_item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchKeyWord keyWord = getItem(position);
        holder.content.setText(keyWord.getKeyWord());
        // The listener is read at tap time, so it can be set or replaced after rows are bound;
        // with none set, a tap does nothing. The captured item is the one bound at this position.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(keyWord);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(SearchKeyWord keyWord);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView content;

        /**
         * The text view is looked up once per holder rather than on every bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.tv_history_content);
        }
    }
}
