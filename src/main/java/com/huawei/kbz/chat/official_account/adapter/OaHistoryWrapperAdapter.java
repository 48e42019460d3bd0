/*
 * RecyclerView adapter for history rows that declares its own nested holder type. Each row's view
 * type is its own position, and binding casts every holder to that nested type.
 */
package com.huawei.kbz.chat.official_account.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class OaHistoryWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final class OaHistoryViewHolder extends RecyclerView.ViewHolder {
        protected OaHistoryViewHolder() {
            super(null);
        }

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final OaHistoryViewHolder oaHolder = (OaHistoryViewHolder) holder;
        throw null;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is recycled only
        // for the same position; e.g. position 5 gets view type 5.
        return position;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }
}
