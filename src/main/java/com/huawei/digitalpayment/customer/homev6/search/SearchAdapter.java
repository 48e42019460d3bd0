/*
 * RecyclerView adapter that shows search result labels and turns a row tap into navigation plus a
 * history update. Rows show keywords by position, while onClick reads the matching SearchEntity
 * from the owning SearchActivity's entities list through searchCallback.target, so the two lists
 * must stay aligned. The adapter keeps the attached RecyclerView, which it uses to map a clicked
 * view back to its position, and drops it on detach. New history entries go through the callback's
 * trimSearchHistory and are saved as JSON under SearchActivity.historyCacheKey.
 */
package com.huawei.digitalpayment.customer.homev6.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.SearchCallback;
import app.router.Router;
import app.search.SearchResultHolder;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.homev6.R;

import java.util.ArrayList;

/**
 * Search Item Adapter.
 *
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.KeywordViewHolder>
    implements View.OnClickListener {
    /**
     * Labels rendered per row; getItemCount reads it directly, so it must be set before the
     * RecyclerView first asks for a count.
     */
    public ArrayList<String> keywords;
    /**
     * Non-null only while attached; onClick depends on it to resolve positions.
     */
    public RecyclerView recyclerView;
    public SearchCallback searchCallback;

    public SearchAdapter() {
        throw null;
    }

    public SearchAdapter(int ignored) {
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final SearchAdapter.KeywordViewHolder onCreateViewHolder(
        @NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.homev6_search_item, parent, false);
        KeywordViewHolder viewHolder = new KeywordViewHolder(view);
        viewHolder.label = view.findViewById(R.id.function);
        // A single listener, the adapter itself, serves every row; onClick recovers the row from
        // the clicked view.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull SearchAdapter.KeywordViewHolder holder, int position) {
        // String.valueOf renders a null label as the text "null" rather than throwing.
        holder.label.setText(String.valueOf(keywords.get(position)));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public final void onClick(View v) {
        int position = recyclerView.getChildAdapterPosition(v);
        // NO_POSITION comes back for a view whose adapter position is unknown, such as during a
        // layout change, so such taps are ignored.
        if (searchCallback != null && position != RecyclerView.NO_POSITION) {
            SearchActivity target = ((SearchActivity) searchCallback.target);
            // The history update below runs after the navigate call returns.
            Router.navigate(target, target.entities.get(position).getExecute(), null, null);
            // First saved entry: a new holder and list are created, then written.
            if (target.historyList == null) {
                target.history = new SearchResultHolder();
                target.historyList = new ArrayList<>();
                target.historyList.add(target.entities.get(position));
                // trimSearchHistory is called between the append and the save, so the stored JSON
                // reflects the list after it runs.
                searchCallback.trimSearchHistory();
                target.history.searchResults = target.historyList;
                SPUtils.getInstance("")
                    .put(SearchActivity.historyCacheKey(), GsonUtils.toJson(target.history));
            } else {
                boolean sameItem = false;
                // Duplicates are matched by keyword only. With history ["Pay"], tapping "Pay"
                // saves nothing, while tapping "Send" saves ["Pay","Send"].
                for (int i = 0; i < target.historyList.size(); i++) {
                    if (target.historyList
                        .get(i)
                        .getKeyword()
                        .equals(target.entities.get(position).getKeyword())) {
                        sameItem = true;
                    }
                }
                if (!sameItem) {
                    target.historyList.add(target.entities.get(position));
                    searchCallback.trimSearchHistory();
                    target.history.searchResults = target.historyList;
                    SPUtils.getInstance("")
                        .put(SearchActivity.historyCacheKey(), GsonUtils.toJson(target.history));
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        return keywords.size();
    }

    /**
     * Holds the row's label view, which onCreateViewHolder assigns rather than this constructor.
     */
    public final class KeywordViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public KeywordViewHolder(View itemView) {
            super(itemView);
        }
    }
}
